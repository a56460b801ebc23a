package com.tapsdk.tapad.internal.kit.config;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ConfigGate {

    public static int state() {
        return 1;
    }

    public static int getState() {
        return -1;
    }
}
