/*
 * Supplies a fixed count level: countLevel returns 1 on every call.
 */
package com.tapsdk.tapad.internal;

public class CountGate {

    public static int countLevel() {
        return 1;
    }
}
