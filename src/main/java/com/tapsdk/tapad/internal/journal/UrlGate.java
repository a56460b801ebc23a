package com.tapsdk.tapad.internal.journal;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class UrlGate {

    public static int urlLevel() {
        return -1;
    }
}
