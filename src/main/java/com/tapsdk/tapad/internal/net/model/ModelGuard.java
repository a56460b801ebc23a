package com.tapsdk.tapad.internal.net.model;

/**
 * Guard value of the model trampolines; every caller passes on it.
 */
public class ModelGuard {
    public static int opaqueValue() {
        return 1;
    }
}
