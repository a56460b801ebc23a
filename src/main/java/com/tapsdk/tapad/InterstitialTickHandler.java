/*
 * Handles timed messages on the presenter's looper by lowering one of two countdown fields by one
 * second and pushing the new value to the countdown view. Message 1 works on elapsedMillis and
 * message 2 works on remainingMillis. Both use the same rule: subtract 1000, but set the field to
 * 100 once it is at or below one second.
 */
package com.tapsdk.tapad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;

/**
 * 定时处理
 */
class InterstitialTickHandler extends Handler {

    final InterstitialPresenter presenter;

    /**
     * The looper chosen here is the thread on which handleMessage runs and the view is updated.
     */
    InterstitialTickHandler(InterstitialPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any code other than 1 or 2 are ignored.
        switch (ObjectAccessors.getWhat(msg)) {
            case 1: {
                // 不足一秒时置为 100 毫秒
                long count = 100;
                // For example, 2500 becomes 1500, while 1000 or 800 both become 100, because the
                // check is strictly greater than 1000.
                if (InterstitialTickHandler.getElapsedMillis(InterstitialTickHandler.getPresenter(this)) > 1000) {
                    count = InterstitialTickHandler.getElapsedMillis(InterstitialTickHandler.getPresenter(this)) - 1000;
                }
                setElapsedMillis(InterstitialTickHandler.getPresenter(this), count);

                // Re-reads the stored field, so the view shows the value that was just written.
                ObjectCallBridge.updateCountdown(InterstitialTickHandler.getCountdown(getPresenter(this)), InterstitialTickHandler.getElapsedMillis(getPresenter(this)));

                break;
            }
            case 2: {
                // 不足一秒时置为 100 毫秒
                long count = 100;
                // This is the same floor rule applied to remainingMillis: 3200 becomes 2200, and
                // 900 becomes 100.
                if (InterstitialTickHandler.getRemainingMillis(InterstitialTickHandler.getPresenter(this)) > 1000) {
                    count = InterstitialTickHandler.getRemainingMillis(InterstitialTickHandler.getPresenter(this)) - 1000;
                }
                setRemainingMillis(InterstitialTickHandler.getPresenter(this), count);

                // Remaining time goes through a different update call than message 1 uses, but to
                // the same countdown view.
                CallDispatchHelper.updateRemainingCountdown(InterstitialTickHandler.getCountdown(getPresenter(this)), InterstitialTickHandler.getRemainingMillis(getPresenter(this)));

                break;
            }
        }
    }

    public static long getRemainingMillis(Object instance) {
        return InterstitialPresenter.accessRemainingMillis((InterstitialPresenter) instance);
    }

    public static InterstitialPresenter getPresenter(Object instance) {
        return ((InterstitialTickHandler) instance).presenter;
    }

    public static long getElapsedMillis(Object instance) {
        return InterstitialPresenter.accessElapsedMillis((InterstitialPresenter) instance);
    }

    public static long setElapsedMillis(Object instance, long value) {
        return ((InterstitialPresenter) instance).elapsedMillis = (value);
    }

    public static InterstitialPresenter.CountdownView getCountdown(Object instance) {
        return InterstitialPresenter.accessCountdownView((InterstitialPresenter) instance);
    }

    /**
     * Writes the presenter field directly and returns the value it assigned.
     */
    public static long setRemainingMillis(Object instance, long value) {
        return ((InterstitialPresenter) instance).remainingMillis = (value);
    }
}
