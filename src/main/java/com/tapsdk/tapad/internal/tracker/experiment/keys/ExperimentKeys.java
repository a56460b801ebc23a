/*
 * Resolves a key string by passing table, offset, length and key unchanged to
 * StringDecoder.fromShorts.
 */
package com.tapsdk.tapad.internal.tracker.experiment.keys;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class ExperimentKeys {

    public static String resolveKey(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }
}
