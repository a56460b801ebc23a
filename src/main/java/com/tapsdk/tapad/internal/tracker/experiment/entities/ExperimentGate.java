/*
 * Holds one method, experimentLevel, which always returns 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class ExperimentGate {

    public static int experimentLevel() {
        return 0;
    }
}
