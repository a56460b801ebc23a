/*
 * Supplies fixed values: opaqueValue always returns -1 and state always returns 0.
 */
package com.tapsdk.tapad.internal.utils.codec;

public class UtilsCheck {

    public static int opaqueValue() {
        return -1;
    }

    public static int state() {
        return 0;
    }
}
