package com.tapsdk.tapad.internal.lite;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class MergeGuards {

    public static int mergeGuard() {
        return -1;
    }
}
