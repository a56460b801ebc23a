package com.tapsdk.tapad.internal.download.registry;

/**
 * Registered downloads by position.
 */
public interface DownloadRegistry {
    DownloadRegistry getTask(int index);
}
