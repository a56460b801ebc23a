/*
 * Passes a slice of a short array and an int key unchanged to StringDecoder.fromShorts.
 */
package com.tapsdk.tapad.internal.reflect.bridge;

import com.tapsdk.tapad.core.codec.StringDecoder;

/**
 * Joins the shared decoder.
 */
public class DecodeBridge {

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }
}
