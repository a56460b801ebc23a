/*
 * Appends an int's decimal text to a buffer handed over as Object.
 */
package com.tapsdk.tapad.internal.download.file.text;

/**
 * One buffer call.
 */
public class StringBufferHelper {

    public static StringBuffer appendInt(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }
}
