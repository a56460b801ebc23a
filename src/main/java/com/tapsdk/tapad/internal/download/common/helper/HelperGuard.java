package com.tapsdk.tapad.internal.download.common.helper;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class HelperGuard {

    public static int check() {
        return -1;
    }
}
