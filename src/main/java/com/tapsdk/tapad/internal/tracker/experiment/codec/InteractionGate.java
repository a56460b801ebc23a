/*
 * Holds one method, interactionLevel, which always returns -1 and reads no state.
 */
package com.tapsdk.tapad.internal.tracker.experiment.codec;

public class InteractionGate {

    public static int interactionLevel() {
        return -1;
    }
}
