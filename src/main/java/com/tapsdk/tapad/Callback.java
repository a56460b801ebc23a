package com.tapsdk.tapad;

import com.tapsdk.tapad.exceptions.AdException;

/**
 * Told on the main thread how TapAdManager.uploadUserAction ended.
 */
public interface Callback {
    void onSuccess();

    void onError(AdException exception);
}
