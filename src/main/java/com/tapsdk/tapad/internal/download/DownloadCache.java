package com.tapsdk.tapad.internal.download;

/**
 * Stops download tasks by id.
 */
public interface DownloadCache {
    boolean cancel(int id);
}
