/*
 * Reports each attempt handed to this RetryPolicy: onSuccess for any attempt that got a response,
 * error statuses included, and onFailure for one that ended in an IOException. Both build the
 * request side through measure, and onSuccess adds a MeasuredResponse and picks the callback
 * method by status.
 */
package com.tapsdk.tapad.internal.net.interceptor;

import com.tapsdk.tapad.internal.helper.RetryInterceptor;
import com.tapsdk.tapad.internal.helper.policy.RetryPolicy;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequestCallback;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredResponse;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequest;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The policy of the ad client's monitoring interceptor: each attempt it is handed is measured
 * (url, start and end, body sizes, status) and told to the callback, which passes it on to the
 * ping client. The answer's body is read once and handed on unchanged.
 */
public class ApplicationInterceptor implements RetryPolicy {
    private final MeasuredRequestCallback callback;

    public ApplicationInterceptor(MeasuredRequestCallback callback) {
        this.callback = callback;
    }

    private static MeasuredRequest measure(int attempt, RetryInterceptor.Timing timing, Request request, String errorMessage) {
        return new MeasuredRequest(attempt, request.url().url(), request.url().encodedPath(), timing.startTime, request.body(), errorMessage);
    }

    @Override
    public Response onSuccess(int attempt, RetryInterceptor.Timing timing, Request request, Response response) throws IOException {
        ResponseBody body = response.body();
        // bytes() drains the one-shot body, so every later step works from this array; a missing
        // body becomes an empty array.
        byte[] bytes = body == null ? new byte[0] : body.bytes();
        // contentLength is -1 when the length is unknown, and then the count of bytes read stands
        // in: a chunked 2048-byte answer gives 2048.
        long totalBytes = body == null || body.contentLength() < 0 ? bytes.length : body.contentLength();
        MeasuredResponse answer = new MeasuredResponse(response.code(), timing.endTime, attempt, bytes.length, totalBytes,
                ResponseBody.create(body == null ? null : body.contentType(), bytes));
        MeasuredRequest measured = measure(attempt, timing, request, null);
        // Statuses 200 to 299 count as success; a 404 "Not Found" goes to onRequestFailure with an
        // IOException of "404 Not Found" that is passed on, not thrown.
        if (response.isSuccessful()) {
            callback.onRequestSuccess(measured, answer);
        } else {
            callback.onRequestFailure(measured, answer, new IOException(response.code() + " " + response.message()));
        }
        // The drained body is replaced by a fresh one over the same bytes and content type.
        return response.newBuilder().body(ResponseBody.create(body == null ? null : body.contentType(), bytes)).build();
    }

    @Override
    public void onFailure(int attempt, RetryInterceptor.Timing timing, Request request, IOException error) {
        callback.onRequestIoError(measure(attempt, timing, request, error.getMessage()), error);
    }
}
