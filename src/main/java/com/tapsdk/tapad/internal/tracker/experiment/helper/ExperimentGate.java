/*
 * Two constant accessors: gate returns 1 and probe returns 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

public class ExperimentGate {

    public static int gate() {
        return 1;
    }

    public static int probe() {
        return 0;
    }
}
