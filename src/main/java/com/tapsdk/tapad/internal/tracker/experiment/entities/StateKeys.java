/*
 * Maps a key to its String.hashCode, so a null key throws NullPointerException.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class StateKeys {

    public static int codeOf(String key) {
        return key.hashCode();
    }
}
