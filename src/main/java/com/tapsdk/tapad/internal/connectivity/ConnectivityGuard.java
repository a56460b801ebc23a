package com.tapsdk.tapad.internal.connectivity;

/**
 * Guard value of the connectivity trampolines; every caller passes on it.
 */
public class ConnectivityGuard {
    public static int opaqueValue() {
        return -1;
    }
}
