/*
 * One accessor, getFlag, that returns the constant -1 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.guard;

public class ExperimentGate {

    public static int getFlag() {
        return -1;
    }
}
