/*
 * Holds one method, flowState, which always returns 1.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class ExperimentFlow {

    public static int flowState() {
        return 1;
    }
}
