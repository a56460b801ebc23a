/*
 * Holds one method, check, which always returns 1 and reads no state.
 */
package com.tapsdk.tapad.internal.tracker.experiment.bridge;

public class ExperimentCallBridge {

    public static int check() {
        return 1;
    }
}
