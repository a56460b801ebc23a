package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.helper.DownloadRequestBuilder;

/**
 * Gives a builder for a download request.
 */
public interface DownloadEngine {
    DownloadRequestBuilder requestBuilder();
}
