package com.tapsdk.tapad.internal.download.common.file;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class FileGuard {

    public static int check() {
        return -1;
    }
}
