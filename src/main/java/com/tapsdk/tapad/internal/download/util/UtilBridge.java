package com.tapsdk.tapad.internal.download.util;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class UtilBridge {

    public static int opaqueValue() {
        return 1;
    }

    public static String initialString() {
        return "";
    }
}
