/*
 * Fixed -1 and 0 values, a random double, and casts for Set.clear and Map.remove.
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverCalls {

    public static int check() {
        return -1;
    }

    public static void clear(Object target) {
        ((java.util.Set) target).clear();
    }

    public static int readSeed() {
        return 0;
    }

    /**
     * Returns the old value, or null when the key was absent.
     */
    public static java.lang.Object remove(Object target, Object p1) {
        return ((java.util.Map) target).remove(p1);
    }

    public static double randomValue() {
        return Math.random();
    }
}
