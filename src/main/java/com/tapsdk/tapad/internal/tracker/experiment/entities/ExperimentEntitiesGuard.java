/*
 * Holds one method, check, which always returns 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class ExperimentEntitiesGuard {

    public static int check() {
        return 0;
    }
}
