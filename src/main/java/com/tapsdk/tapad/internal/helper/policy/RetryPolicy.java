package com.tapsdk.tapad.internal.helper.policy;

import com.tapsdk.tapad.internal.helper.RetryInterceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The retry policy a RetryInterceptor is built with; it is handed to the request logs with each
 * attempt.
 */
public interface RetryPolicy {
    /**
     * Told of an attempt that got an answer; gives back the answer to hand on.
     */
    Response onSuccess(int attempt, RetryInterceptor.Timing timing, Request request, Response response) throws IOException;

    void onFailure(int attempt, RetryInterceptor.Timing timing, Request request, IOException error);
}
