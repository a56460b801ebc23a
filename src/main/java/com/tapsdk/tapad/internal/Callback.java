package com.tapsdk.tapad.internal;

/**
 * Told once how an internal request ended: its result, or the exception that ended it.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onFail(Exception exception);
}
