package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.bridge.DownloadHandler;

/**
 * Takes the dispatcher to use and gives its handler.
 */
public interface DownloadController {
    void register(DownloadDispatcher dispatcher);

    DownloadHandler getHandler();
}
