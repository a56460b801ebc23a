package com.tapsdk.tapad.base.bridge;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class BaseGuard {

    public static int opaqueValue() {
        return 1;
    }
}
