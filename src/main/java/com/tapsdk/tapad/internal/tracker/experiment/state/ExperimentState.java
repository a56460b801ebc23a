/*
 * One accessor, flowState, that returns the constant -1 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.state;

public class ExperimentState {

    public static int flowState() {
        return -1;
    }
}
