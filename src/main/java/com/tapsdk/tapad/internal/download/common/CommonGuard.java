package com.tapsdk.tapad.internal.download.common;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class CommonGuard {

    public static int check() {
        return 1;
    }

    /**
     * The empty text that key building starts from.
     */
    public static String seedText() {
        return "";
    }
}
