package com.tapsdk.tapad.internal.request.common;

import java.io.ByteArrayOutputStream;

/**
 * One-line calls on strings and byte streams.
 */
public class TextAccessors {
    public static int length(String text) {
        return text.length();
    }

    public static void write(ByteArrayOutputStream stream, int value) {
        stream.write(value);
    }
}
