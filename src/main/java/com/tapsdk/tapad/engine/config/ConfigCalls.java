package com.tapsdk.tapad.engine.config;

/**
 * One-line calls used by the SDK's classes.
 */
public class ConfigCalls {

    public static int indexOf(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }
}
