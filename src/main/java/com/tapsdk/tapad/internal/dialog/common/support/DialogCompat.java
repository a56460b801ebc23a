package com.tapsdk.tapad.internal.dialog.common.support;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class DialogCompat {

    public static int getFlag() {
        return 1;
    }
}
