/*
 * Holds one method, gate, which always returns 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class EntityGate {

    public static int gate() {
        return 0;
    }
}
