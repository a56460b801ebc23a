package com.tapsdk.tapad.base.bridge;

/**
 * One-line calls used by the SDK's classes.
 */
public class NumberTextBridge {

    public static String intToString(int value) {
        return String.valueOf(value);
    }
}
