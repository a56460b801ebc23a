package com.tapsdk.tapad.internal.download.file;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class TextGate {

    public static int textLevel() {
        return 1;
    }

    public static String seedText() {
        return "";
    }
}
