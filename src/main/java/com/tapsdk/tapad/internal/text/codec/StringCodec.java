/*
 * Forwards a short array slice and its key unchanged to StringDecoder.fromShorts.
 */
package com.tapsdk.tapad.internal.text.codec;

import com.tapsdk.tapad.core.codec.StringDecoder;

/**
 * Joins the shared decoder.
 */
public class StringCodec {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }
}
