package com.tapsdk.tapad.internal.work;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class WorkCalls {

    public static int workLevel() {
        return -1;
    }
}
