package com.tapsdk.tapad.internal.download.bridge.listener.assist;

import com.tapsdk.tapad.internal.download.DownloadTask;

/**
 * Binds a listener to a download task.
 */
public interface ListenerBinder {
    ListenerBinder bind(DownloadTask task);
}
