package com.tapsdk.tapad.internal.transfer.listener;

import java.io.IOException;

/**
 * Told of each request the network interceptor saw: answered, answered with an error, or failed
 * on the way.
 */
public interface MeasuredRequestCallback {
    void onRequestSuccess(MeasuredRequest request, MeasuredResponse response);

    void onRequestFailure(MeasuredRequest request, MeasuredResponse response, Exception exception);

    void onRequestIoError(MeasuredRequest request, IOException e);
}
