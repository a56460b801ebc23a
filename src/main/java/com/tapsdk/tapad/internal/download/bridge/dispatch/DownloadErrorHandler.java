package com.tapsdk.tapad.internal.download.bridge.dispatch;

import java.io.IOException;

/**
 * Takes the IO errors of a download and tells whether one ended it.
 */
public interface DownloadErrorHandler {
    void clear();

    void handle(IOException e);

    void handleError(IOException e);

    void handleIo(IOException e);

    boolean hasError();

    boolean isHandled();
}
