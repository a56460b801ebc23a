package com.tapsdk.tapad.internal.download.file.dispatch;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class DispatchGate {

    public static int dispatchLevel() {
        return 1;
    }
}
