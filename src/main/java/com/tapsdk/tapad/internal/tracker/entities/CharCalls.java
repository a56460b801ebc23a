/*
 * charLevel returns the constant 1; charAt is String.charAt, which throws on a bad index.
 */
package com.tapsdk.tapad.internal.tracker.entities;

public class CharCalls {

    public static int charLevel() {
        return 1;
    }

    public static char charAt(String text, int index) {
        return text.charAt(index);
    }
}
