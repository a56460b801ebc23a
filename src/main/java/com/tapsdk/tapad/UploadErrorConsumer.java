/*
 * Turns an error from the user-action upload into an SDK callback. Each throwable is wrapped in an
 * `AdException` and passed, with the stored callback, to `ReflectiveCasts.notifyError`.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;

import io.reactivex.functions.Consumer;

/**
 * 上传回调
 */
class UploadErrorConsumer implements Consumer<Throwable> {

    final TapAdManager manager;
    final Callback callback;

    UploadErrorConsumer(TapAdManager tapAdManager, Callback callback) {
        this.manager = tapAdManager;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AdException adException = new AdException(throwable);
        ReflectiveCasts.notifyError(this.callback, adException);
    }
}
