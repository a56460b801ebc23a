package com.tapsdk.tapad.internal.kit.config;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class LayoutGate {

    public static int layoutLevel() {
        return 1;
    }
}
