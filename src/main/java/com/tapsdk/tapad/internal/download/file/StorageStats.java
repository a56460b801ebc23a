package com.tapsdk.tapad.internal.download.file;

import android.os.StatFs;

/**
 * Free space of a volume.
 */
public class StorageStats {

    /** The bytes an app may still write to the volume. */
    public static long availableBytes(StatFs statFs) {
        return statFs.getAvailableBytes();
    }
}
