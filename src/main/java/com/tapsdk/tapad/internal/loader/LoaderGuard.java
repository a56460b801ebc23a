package com.tapsdk.tapad.internal.loader;

/**
 * Guard value of the loader trampolines; every caller passes on it.
 */
public class LoaderGuard {
    public static int check() {
        return -1;
    }
}
