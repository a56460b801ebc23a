/*
 * A fixed gate value of 1, and a decode that passes its table arguments straight to
 * StringDecoder.fromShorts.
 */
package com.tapsdk.tapad.core.codec;

public class CodecStrings {

    public static int guardValue() { return 1; }

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }
}
