/*
 * One accessor, checkFlag, that returns the constant 0 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.runtime;

public class ExperimentGuard {

    public static int checkFlag() {
        return 0;
    }
}
