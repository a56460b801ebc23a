/*
 * Holds one method, guard, which always returns -1 and reads no state.
 */
package com.tapsdk.tapad.internal.tracker.experiment.check;

public class ExperimentChecks {

    public static int guard() {
        return -1;
    }
}
