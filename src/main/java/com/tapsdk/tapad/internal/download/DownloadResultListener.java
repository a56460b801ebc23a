package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.core.cause.EndCause;

/**
 * Told how a call of a task ended, with the number of its retries.
 */
public interface DownloadResultListener {
    void onResult(DownloadCall call, DownloadTask task, EndCause cause, Exception realCause, int retryCount);
}
