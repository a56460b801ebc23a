/*
 * Supplies two fixed values: opaqueSign always returns 1, guardValue always returns 0.
 */
package com.tapsdk.tapad.internal;

public class GuardSource {

    public static int opaqueSign() {
        return 1;
    }

    public static int guardValue() {
        return 0;
    }
}
