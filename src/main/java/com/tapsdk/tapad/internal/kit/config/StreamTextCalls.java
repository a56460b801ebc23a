package com.tapsdk.tapad.internal.kit.config;

import java.io.ByteArrayOutputStream;

/**
 * One-line calls used by the SDK's classes, and the gate value that their callers test (the value
 * with which every caller takes its working branch).
 */
public class StreamTextCalls {

    public static int textStreamLevel() {
        return -1;
    }

    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    /**
     * Only the low eight bits of value are written.
     */
    public static void writeByte(Object stream, int value) {
        ((ByteArrayOutputStream) stream).write(value);
    }
}
