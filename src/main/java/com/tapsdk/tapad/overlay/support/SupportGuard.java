package com.tapsdk.tapad.overlay.support;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class SupportGuard {

    public static int check() {
        return 1;
    }

    public static int opaqueValue() {
        return 1;
    }
}
