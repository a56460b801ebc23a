package com.tapsdk.tapad.internal.download.task;

import com.tapsdk.tapad.internal.download.DownloadTask;

/**
 * Makes a download task from its builder.
 */
public interface DownloadCreator {
    DownloadTask create(DownloadTask.DownloadRegistry builder);
}
