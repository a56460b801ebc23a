package com.tapsdk.tapad.internal.loader.flow;

/**
 * Guard value of the flow trampolines; every caller passes on it.
 */
public class FlowGuard {
    public static int check() {
        return -1;
    }
}
