package com.tapsdk.tapad.internal.transfer.listener;

import okhttp3.ResponseBody;

/**
 * The answer to a measured request.
 */
public class PendingHelper {
    private final int index;
    private final long endTime;
    private final int retryCount;
    private final long downloadedBytes;
    private final long totalBytes;
    private final ResponseBody body;

    /** endTime is in milliseconds; index is the status code of the answer, read back as the response code. */
    public PendingHelper(int index, long endTime, int retryCount, long downloadedBytes, long totalBytes,
            ResponseBody body) {
        this.index = index;
        this.endTime = endTime;
        this.retryCount = retryCount;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.body = body;
    }

    public int getIndex() {
        return index;
    }

    /** When the answer was complete, in milliseconds. */
    public long getPendingCount() {
        return endTime;
    }

    /** How often the request was tried again. */
    public int size() {
        return retryCount;
    }

    /** The bytes of the answer that were read. */
    public long readLong() {
        return downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public ResponseBody getBody() {
        return body;
    }
}
