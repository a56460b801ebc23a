package com.tapsdk.tapad.internal;

/**
 * What every ad load listener is told when a load fails.
 */
public interface CommonListener {
    void onError(int code, String message);
}
