package com.tapsdk.tapad.internal.download.assist;

import com.tapsdk.tapad.internal.download.support.request.DownloadRequest;

/**
 * Takes a request to carry out.
 */
public interface DownloadExecutor {
    DownloadExecutor attach(DownloadRequest request);
}
