/*
 * One accessor, guardValue, that returns the constant 0 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.guard;

public class ExperimentGuard {

    public static int guardValue() {
        return 0;
    }
}
