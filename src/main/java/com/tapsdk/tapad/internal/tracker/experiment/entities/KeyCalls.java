/*
 * keyLevel returns 0, and keyOf returns the key's String.hashCode.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class KeyCalls {

    public static int keyLevel() {
        return 0;
    }

    public static int keyOf(String key) {
        return key.hashCode();
    }
}
