package com.tapsdk.tapad.internal.network.helper;

/**
 * Guard value read before a network view id is handed out; every caller passes on it.
 */
public class NetworkGuard {
    public static int checkFlag() {
        return 1;
    }
}
