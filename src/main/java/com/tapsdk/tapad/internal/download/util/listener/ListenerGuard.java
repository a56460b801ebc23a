package com.tapsdk.tapad.internal.download.util.listener;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ListenerGuard {

    public static int opaqueValue() {
        return 1;
    }
}
