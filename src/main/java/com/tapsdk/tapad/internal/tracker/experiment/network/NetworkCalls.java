/*
 * One accessor, networkLevel, that returns the constant -1 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.network;

public class NetworkCalls {

    public static int networkLevel() {
        return -1;
    }
}
