package com.tapsdk.tapad.internal.request.service;

/**
 * Guard value of the access trampolines; every caller passes on it.
 */
public class AccessGuard {
    public static int getFlag() {
        return 1;
    }
}
