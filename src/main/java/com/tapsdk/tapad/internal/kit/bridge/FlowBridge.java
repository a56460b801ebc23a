package com.tapsdk.tapad.internal.kit.bridge;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class FlowBridge {

    public static int flowState() {
        return 1;
    }
}
