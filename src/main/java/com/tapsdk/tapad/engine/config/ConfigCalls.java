package com.tapsdk.tapad.engine.config;

/**
 * One-line calls used by the SDK's classes, and the gate value that their callers test (the value
 * with which every caller takes its working branch).
 */
public class ConfigCalls {

    public static int configLevel() {
        return 1;
    }

    public static int indexOf(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }
}
