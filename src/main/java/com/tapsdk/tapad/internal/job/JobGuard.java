package com.tapsdk.tapad.internal.job;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class JobGuard {

    public static int opaqueValue() {
        return -1;
    }
}
