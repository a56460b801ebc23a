/*
 * Holds one method, getFlag, which always returns 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class EntityFlags {

    public static int getFlag() {
        return 0;
    }
}
