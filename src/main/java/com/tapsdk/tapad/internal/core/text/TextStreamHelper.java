package com.tapsdk.tapad.internal.core.text;

import java.io.ByteArrayOutputStream;

/**
 * One-line calls used by the SDK's classes, and the gate value that their callers test (the value
 * with which every caller takes its working branch).
 */
public class TextStreamHelper {

    public static int check() {
        return -1;
    }

    public static int length(Object text) {
        return ((String) text).length();
    }

    /**
     * Only the low eight bits of value are written.
     */
    public static void write(Object stream, int value) {
        ((ByteArrayOutputStream) stream).write(value);
    }
}
