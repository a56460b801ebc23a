/*
 * Decodes a string by passing a short table, its slice bounds and a key to
 * StringDecoder.fromShorts.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class ExperimentEntityHelper {

    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }
}
