/*
 * Supplies the fixed state code 1; it reads no state and takes no input.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class StateCodes {

    public static int stateCode() {
        return 1;
    }
}
