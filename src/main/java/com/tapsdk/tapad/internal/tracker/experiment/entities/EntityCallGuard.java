/*
 * Holds one method, guardValue, which always returns -1.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class EntityCallGuard {

    public static int guardValue() {
        return -1;
    }
}
