package com.tapsdk.tapad.internal.download.util.data;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class DataGuard {

    public static int opaqueValue() {
        return 1;
    }
}
