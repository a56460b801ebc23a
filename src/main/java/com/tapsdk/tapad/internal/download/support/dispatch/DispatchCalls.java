package com.tapsdk.tapad.internal.download.support.dispatch;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class DispatchCalls {

    public static int dispatchLevel() {
        return -1;
    }
}
