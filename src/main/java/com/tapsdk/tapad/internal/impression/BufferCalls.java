/*
 * bufferLevel is the constant 0. appendText appends a String to a StringBuffer and returns that
 * buffer.
 */
package com.tapsdk.tapad.internal.impression;

public class BufferCalls {

    public static int bufferLevel() {
        return 0;
    }

    public static java.lang.StringBuffer appendText(Object target, Object p1) {
        return ((java.lang.StringBuffer) target).append((String) p1);
    }
}
