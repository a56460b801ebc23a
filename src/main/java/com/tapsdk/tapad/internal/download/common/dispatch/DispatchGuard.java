package com.tapsdk.tapad.internal.download.common.dispatch;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class DispatchGuard {

    public static int check() {
        return -1;
    }
}
