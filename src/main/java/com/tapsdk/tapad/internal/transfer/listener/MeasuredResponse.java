package com.tapsdk.tapad.internal.transfer.listener;

import okhttp3.ResponseBody;

/**
 * The answer to a measured request.
 */
public class MeasuredResponse {
    private final int code;
    private final long endTime;
    private final int retryCount;
    private final long downloadedBytes;
    private final long totalBytes;
    private final ResponseBody body;

    /** endTime is in milliseconds; code is the status code of the answer. */
    public MeasuredResponse(int code, long endTime, int retryCount, long downloadedBytes, long totalBytes,
            ResponseBody body) {
        this.code = code;
        this.endTime = endTime;
        this.retryCount = retryCount;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    /** When the answer was complete, in milliseconds. */
    public long getEndTime() {
        return endTime;
    }

    /** How often the request was tried again. */
    public int getRetryCount() {
        return retryCount;
    }

    /** The bytes of the answer that were read. */
    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public ResponseBody getBody() {
        return body;
    }
}
