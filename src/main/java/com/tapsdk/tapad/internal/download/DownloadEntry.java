package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;

/**
 * Gives the progress of a download.
 */
public interface DownloadEntry {
    DownloadProgress getProgress();
}
