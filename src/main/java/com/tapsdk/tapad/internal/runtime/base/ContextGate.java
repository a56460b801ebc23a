package com.tapsdk.tapad.internal.runtime.base;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ContextGate {

    public static int contextLevel() {
        return 1;
    }
}
