/*
 * Supplies fixed values: check and opaqueValue both return 1 on every call.
 */
package com.tapsdk.tapad.internal;

public class InternalGuard {

    public static int check() {
        return 1;
    }

    public static int opaqueValue() {
        return 1;
    }
}
