package com.tapsdk.tapad.internal.render.bridge;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class RenderCalls {

    public static int renderLevel() {
        return 1;
    }
}
