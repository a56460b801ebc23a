/*
 * Handles a successful user-action upload by signalling the stored callback through
 * `TapAdHelper.notifySuccess`. The `UserActionResult` value itself is not passed on to the
 * callback.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.model.entities.UserActionResult;

import io.reactivex.functions.Consumer;

/**
 * 上传回调
 */
class UploadResultConsumer implements Consumer<UserActionResult> {

    final TapAdManager manager;
    final Callback callback;

    UploadResultConsumer(TapAdManager tapAdManager, Callback callback) {
        this.manager = tapAdManager;
        this.callback = callback;
    }

    @Override
    public void accept(UserActionResult userActionResult) throws Exception {
        TapAdHelper.notifySuccess(this.callback);
    }
}
