package com.tapsdk.tapad.internal.connectivity.cache;

/**
 * Guard value of the cache trampolines; every caller passes on it.
 */
public class CacheGuard {
    public static int opaqueValue() {
        return -1;
    }
}
