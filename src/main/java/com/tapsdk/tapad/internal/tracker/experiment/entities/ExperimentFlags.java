/*
 * Holds one method, guardLevel, which always returns 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class ExperimentFlags {

    public static int guardLevel() {
        return 0;
    }
}
