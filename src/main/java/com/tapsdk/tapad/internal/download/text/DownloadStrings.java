/*
 * Passes data, offset, size and mask unchanged to StringDecoder.fromShorts and returns its string.
 */
package com.tapsdk.tapad.internal.download.text;

import com.tapsdk.tapad.core.codec.StringDecoder;

/**
 * Joins the shared decoder.
 */
public class DownloadStrings {

    public static String decode(short[] data, int offset, int size, int mask) {
        return StringDecoder.fromShorts(data, offset, size, mask);
    }
}
