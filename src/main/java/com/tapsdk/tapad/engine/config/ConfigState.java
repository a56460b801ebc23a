package com.tapsdk.tapad.engine.config;

/**
 * One-line calls used by the SDK's classes, and the gate value that their callers test (the value
 * with which every caller takes its working branch).
 */
public class ConfigState {

    public static int configStateLevel() {
        return 1;
    }

    public static String valueFor(int value) {
        return String.valueOf(value);
    }
}
