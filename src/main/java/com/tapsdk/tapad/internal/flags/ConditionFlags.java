package com.tapsdk.tapad.internal.flags;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ConditionFlags {

    public static int guardLevel() {
        return -1;
    }
}
