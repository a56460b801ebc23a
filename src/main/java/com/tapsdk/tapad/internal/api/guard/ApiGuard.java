package com.tapsdk.tapad.internal.api.guard;

/**
 * Guard value of the tracker API trampolines; every caller passes on it.
 */
public class ApiGuard {
    public static int guard() {
        return 1;
    }
}
