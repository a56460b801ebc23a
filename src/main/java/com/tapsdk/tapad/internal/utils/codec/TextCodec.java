/*
 * Decodes a slice of a short array with an int key by handing all four arguments to
 * StringDecoder.fromShorts.
 */
package com.tapsdk.tapad.internal.utils.codec;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class TextCodec {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }
}
