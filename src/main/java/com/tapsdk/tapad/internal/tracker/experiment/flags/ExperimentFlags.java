/*
 * Supplies the constant flag 0 through one static accessor, independent of any state.
 */
package com.tapsdk.tapad.internal.tracker.experiment.flags;

public class ExperimentFlags {

    public static int getFlag() {
        return 0;
    }
}
