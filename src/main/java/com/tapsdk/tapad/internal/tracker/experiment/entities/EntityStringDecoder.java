/*
 * Decodes characters by passing a short table, its slice bounds and a key to
 * StringDecoder.fromShorts, and returns the result.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class EntityStringDecoder {

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }
}
