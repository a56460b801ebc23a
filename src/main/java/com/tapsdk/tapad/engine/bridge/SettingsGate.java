package com.tapsdk.tapad.engine.bridge;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class SettingsGate {

    public static int settingsLevel() {
        return 1;
    }
}
