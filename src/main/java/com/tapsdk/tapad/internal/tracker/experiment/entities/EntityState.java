/*
 * Holds one method, getFlag, which always returns 1.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class EntityState {

    public static int getFlag() {
        return 1;
    }
}
