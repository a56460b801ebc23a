/*
 * Holds two constant getters with no state: checkValue returns 1 and entityGuard returns -1.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class EntityChecks {

    public static int checkValue() {
        return 1;
    }

    public static int entityGuard() {
        return -1;
    }
}
