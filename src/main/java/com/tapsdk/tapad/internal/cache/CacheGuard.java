/*
 * check always returns the constant 0 and reads no state.
 */
package com.tapsdk.tapad.internal.cache;

public class CacheGuard {

    public static int check() {
        return 0;
    }
}
