package com.tapsdk.tapad.internal.helper.policy;

/**
 * The retry policy a RetryInterceptor is built with; it is handed to the request logs with each
 * attempt.
 */
public interface RetryPolicy {
}
