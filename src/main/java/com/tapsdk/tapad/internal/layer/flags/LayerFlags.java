package com.tapsdk.tapad.internal.layer.flags;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class LayerFlags {

    public static int guardValue() {
        return -1;
    }
}
