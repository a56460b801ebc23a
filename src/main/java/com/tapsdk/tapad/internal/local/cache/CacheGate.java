package com.tapsdk.tapad.internal.local.cache;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class CacheGate {

    public static int state() {
        return -1;
    }
}
