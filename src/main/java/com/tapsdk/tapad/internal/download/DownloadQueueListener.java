package com.tapsdk.tapad.internal.download;

/**
 * Told when a queue of download tasks has ended.
 */
public interface DownloadQueueListener {
    void onQueueEnd(DownloadCallback queue);
}
