/*
 * Returns a fixed 0, or a Math.random value in [0.0, 1.0).
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverBridge {

    public static int opaqueValue() {
        return 0;
    }

    public static double random() {
        return Math.random();
    }
}
