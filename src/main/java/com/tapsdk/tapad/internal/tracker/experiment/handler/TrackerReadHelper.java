/*
 * One accessor, checkState, that returns the constant 1 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.handler;

public class TrackerReadHelper {

    public static int checkState() {
        return 1;
    }
}
