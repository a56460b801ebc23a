package com.tapsdk.tapad.internal.download;

/**
 * Holds the listener that hears a download task.
 */
public interface DownloadListenerHolder {
    void setListener(DownloadListener listener);
}
