package com.tapsdk.tapad.internal.download.file.bridge;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class DownloadBridgeFlags {

    public static int getFlag() {
        return 1;
    }
}
