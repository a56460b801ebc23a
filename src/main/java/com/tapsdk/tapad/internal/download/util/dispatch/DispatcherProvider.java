package com.tapsdk.tapad.internal.download.util.dispatch;

import com.tapsdk.tapad.internal.download.DownloadDispatcher;

/**
 * Gives the dispatcher to use.
 */
public interface DispatcherProvider {
    DownloadDispatcher getDispatcher();
}
