/*
 * Casting wrappers: close closes a FileInputStream, lengthOf returns a String's length in UTF-16
 * units, and write appends one byte to a ByteArrayOutputStream.
 */
package com.tapsdk.tapad.internal.apk.info.streams;

public class StreamHelper {

    public static void close(Object target) throws java.io.IOException {
        ((java.io.FileInputStream) target).close();
    }

    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    /**
     * Only the low eight bits of value are written.
     */
    public static void write(Object stream, int value) {
        ((java.io.ByteArrayOutputStream) stream).write(value);
    }
}
