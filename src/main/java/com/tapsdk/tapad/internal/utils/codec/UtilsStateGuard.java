/*
 * Supplies a fixed result: check always returns 0.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class UtilsStateGuard {

    public static int check() {
        return 0;
    }
}
