package com.tapsdk.tapad.internal.layout;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class StringGate {

    public static int stringLevel() {
        return -1;
    }
}
