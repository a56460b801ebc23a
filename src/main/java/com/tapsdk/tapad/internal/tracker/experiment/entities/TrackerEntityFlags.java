/*
 * Two constant accessors returning 0 and -1; neither reads any state.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class TrackerEntityFlags {

    public static int getEntityFlag() {
        return 0;
    }

    public static int trackerFlag() {
        return -1;
    }
}
