/*
 * Supplies fixed values: check, guardValue and opaqueValue each return -1.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class UtilsGuard {

    public static int check() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int opaqueValue() {
        return -1;
    }
}
