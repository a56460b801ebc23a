/*
 * opaqueValue returns the constant 0; charAt is String.charAt, which throws on a bad index.
 */
package com.tapsdk.tapad.internal.tracker.entities;

public class EntitiesBridge {

    public static int opaqueValue() {
        return 0;
    }

    public static char charAt(String text, int index) {
        return text.charAt(index);
    }
}
