package com.tapsdk.tapad.internal.hooks.common.access;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class AccessGuard {

    public static int currentState() {
        return 1;
    }
}
