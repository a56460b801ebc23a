package com.tapsdk.tapad.internal.connectivity.filter;

/**
 * Guard value of the filter trampolines; every caller passes on it.
 */
public class FilterGuard {
    public static int opaqueValue() {
        return -1;
    }
}
