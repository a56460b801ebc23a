package com.tapsdk.tapad.internal.download;


/**
 * Takes the dispatcher to use and gives its handler.
 */
public interface DownloadController {
    void register(DownloadDispatcher dispatcher);

    DownloadDispatcher getHandler();
}
