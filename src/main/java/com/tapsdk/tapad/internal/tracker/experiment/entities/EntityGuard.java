/*
 * Holds one method, state, which always returns 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class EntityGuard {

    public static int state() {
        return 0;
    }
}
