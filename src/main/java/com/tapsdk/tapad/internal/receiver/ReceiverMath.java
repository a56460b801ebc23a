/*
 * check returns the constant -1; ratio returns a fresh Math.random value in [0, 1).
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverMath {

    public static int check() {
        return -1;
    }

    public static double ratio() {
        return Math.random();
    }
}
