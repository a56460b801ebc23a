/*
 * Decodes a slice of a short table with a key by passing all four arguments to
 * StringDecoder.fromShorts.
 */
package com.tapsdk.tapad.internal.tracker.experiment.text;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class ExperimentStrings {

    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }
}
