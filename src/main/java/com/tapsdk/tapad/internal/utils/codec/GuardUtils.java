/*
 * Supplies a fixed gate value: guardValue always returns 0.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class GuardUtils {

    public static int guardValue() {
        return 0;
    }
}
