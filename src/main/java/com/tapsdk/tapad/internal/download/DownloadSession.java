package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.helper.Flusher;

/**
 * One download session: whether it is ready, and its dispatcher.
 */
public interface DownloadSession {
    Flusher.ReadyCheckable getReady();

    DownloadDispatcher getDispatcher();
}
