/*
 * Static calls that return the fixed -1 and a Math.random value in [0.0, 1.0).
 */
package com.tapsdk.tapad.internal.receiver;

public class RandomCalls {

    public static int randomLevel() {
        return -1;
    }

    public static double nextRandom() {
        return Math.random();
    }
}
