package com.tapsdk.tapad.extension.state;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ExtensionGate {

    public static int state() {
        return 1;
    }
}
