package com.tapsdk.tapad.engine.bridge;

/**
 * One-line calls used by the SDK's classes, and the gate value that their callers test (the value
 * with which every caller takes its working branch).
 */
public class DigitCalls {

    public static int digitLevel() {
        return 1;
    }

    public static String digitOf(int value) {
        return String.valueOf(value);
    }
}
