/*
 * One gate check that returns the constant 1 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.gate;

public class ExperimentGate {

    public static int checkGate() {
        return 1;
    }
}
