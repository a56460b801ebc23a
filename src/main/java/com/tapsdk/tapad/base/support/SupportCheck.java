package com.tapsdk.tapad.base.support;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class SupportCheck {

    public static int opaqueValue() {
        return -1;
    }
}
