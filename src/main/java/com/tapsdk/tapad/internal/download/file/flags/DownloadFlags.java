package com.tapsdk.tapad.internal.download.file.flags;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class DownloadFlags {

    public static int getFlag() {
        return 1;
    }
}
