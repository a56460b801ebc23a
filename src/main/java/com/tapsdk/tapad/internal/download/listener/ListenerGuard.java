package com.tapsdk.tapad.internal.download.listener;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ListenerGuard {

    public static int guardValue() {
        return 1;
    }
}
