/*
 * Returns the fixed values 0 and -1, and a Math.random double in [0.0, 1.0).
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverGuard {

    public static int check() {
        return 0;
    }

    public static int opaqueValue() {
        return -1;
    }

    public static double baseValue() {
        return Math.random();
    }
}
