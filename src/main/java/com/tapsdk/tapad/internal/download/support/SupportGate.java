package com.tapsdk.tapad.internal.download.support;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class SupportGate {

    public static int state() {
        return 1;
    }
}
