package com.tapsdk.tapad.internal.kit.core;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class KitChecks {

    public static int kitChecksLevel() {
        return 1;
    }
}
