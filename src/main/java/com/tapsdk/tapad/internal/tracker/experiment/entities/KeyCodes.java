/*
 * codeOf returns the key's String.hashCode, so "a" gives 97; guard returns 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class KeyCodes {

    public static int codeOf(String key) {
        return key.hashCode();
    }

    public static int guard() {
        return 0;
    }
}
