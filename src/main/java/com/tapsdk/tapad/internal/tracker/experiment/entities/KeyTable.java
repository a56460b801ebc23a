/*
 * checkState returns 1, and codeOf returns String.hashCode, which throws on a null key.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class KeyTable {

    public static int checkState() {
        return 1;
    }

    public static int codeOf(String key) {
        return key.hashCode();
    }
}
