/*
 * Supplies a fixed gate value: guardValue always returns -1.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class GuardValues {

    public static int guardValue() {
        return -1;
    }
}
