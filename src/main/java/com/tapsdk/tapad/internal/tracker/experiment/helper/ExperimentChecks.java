/*
 * One accessor, state, that returns the constant -1 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

public class ExperimentChecks {

    public static int state() {
        return -1;
    }
}
