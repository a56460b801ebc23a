package com.tapsdk.tapad.internal.download.file.event;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class AppendCalls {

    public static int appendLevel() {
        return -1;
    }

    public static StringBuffer appendInt(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }
}
