package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;

/**
 * 下载回调的一次调用。
 */
class CompletionRunner implements Runnable {
    final DownloadCallback callback;

    CompletionRunner(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * The receiver must be a DownloadCallback, or the cast throws when the count is not positive.
     */
    public static DownloadQueueListener queueListenerOf(final Object receiver) {
        int eventStep = ObjectAccessor.getCount();

        // 计数为正时返回 null
        if (eventStep <= 0) {
            return ((DownloadCallback) receiver).queueListener;
        }
        return null;
    }

    public static DownloadCallback callbackOf(final Object receiver) {
        int step = AdConstants.getCount();

        // 计数为正时返回 null
        if (step <= 0) {
            return ((CompletionRunner) receiver).callback;
        }
        return null;
    }

    @Override
    public void run() {
        // The callback is read once, so the queue listener and the dispatch target come from the
        // same instance.
        DownloadCallback instance = callbackOf(CompletionRunner.this);
        ObjectAccessor.dispatch(queueListenerOf(instance), instance);
    }
}
