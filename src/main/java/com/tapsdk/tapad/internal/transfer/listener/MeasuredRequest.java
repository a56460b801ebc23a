package com.tapsdk.tapad.internal.transfer.listener;

import java.net.URL;

import okhttp3.RequestBody;

/**
 * A request as the network interceptor measured it.
 */
public class MeasuredRequest {
    private final int index;
    private final URL url;
    private final String tag;
    private final long startTime;
    private final RequestBody body;
    private final String errorMessage;

    /**
     * tag names the request (its file name); startTime is in milliseconds; errorMessage is null
     * unless the request failed.
     */
    public MeasuredRequest(int index, URL url, String tag, long startTime, RequestBody body, String errorMessage) {
        this.index = index;
        this.url = url;
        this.tag = tag;
        this.startTime = startTime;
        this.body = body;
        this.errorMessage = errorMessage;
    }

    public int getIndex() {
        return index;
    }

    public URL getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public long getStartTime() {
        return startTime;
    }

    public RequestBody getBody() {
        return body;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
