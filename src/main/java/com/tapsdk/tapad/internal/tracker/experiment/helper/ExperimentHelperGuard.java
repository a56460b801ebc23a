/*
 * One accessor, check, that returns the constant 0 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

public class ExperimentHelperGuard {

    public static int check() {
        return 0;
    }
}
