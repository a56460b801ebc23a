/*
 * probeReceiver returns the constant -1; seedFactor returns a fresh Math.random value in [0, 1).
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverSeeds {

    public static int probeReceiver() {
        return -1;
    }

    public static double seedFactor() {
        return Math.random();
    }
}
