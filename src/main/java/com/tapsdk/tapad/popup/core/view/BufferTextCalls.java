package com.tapsdk.tapad.popup.core.view;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class BufferTextCalls {

    public static int bufferTextLevel() {
        return 1;
    }

    public static String textOf(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }
}
