package com.tapsdk.tapad.overlay.support;

/**
 * One-line calls used by the SDK's classes.
 */
public class SupportIndexHelper {

    public static int indexOf(String text, char c) {
        return text.indexOf(c);
    }
}
