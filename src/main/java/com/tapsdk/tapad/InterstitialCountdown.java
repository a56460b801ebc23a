/*
 * Counts down an interstitial ad's display time and reports how long it was shown. Each tick
 * stores the remaining milliseconds in the presenter's elapsedMillis field and refreshes the
 * presenter's countdown view. While at least one second is left, a tick also posts message 1 to
 * the presenter's handler, one second later. When the timer ends, a tracking event is sent if the
 * presenter reports it is not active. The presenter is then told the countdown has finished in
 * every case.
 */
package com.tapsdk.tapad;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;

/**
 * 倒计时
 */
class InterstitialCountdown extends CountDownTimer {
    /**
     * Gives the decode helpers in onFinish the shared table; each call reads its own offset and
     * length from it.
     */
    public static short[] getEncodedTable() {
        return encodedTable;
    }

    /**
     * {@link InterstitialPresenter}
     */
    final InterstitialPresenter presenter;

    /**
     * 编码字符串表
     */
    private static final short[] encodedTable = new short[]{
            (short) 2425,
            (short) 2408,
            (short) 2415,
            (short) 2428,
            (short) 2409,
            (short) 2420,
            (short) 2418,
            (short) 2419,
            (short) 521,
            (short) 531,
            (short) 575,
            (short) 518,
            (short) 521,
            (short) 526,
            (short) 521,
            (short) 531,
            (short) 520,
            (short) 517,
            (short) 516,
            (short) 2828
    };

    /**
     * Both durations go straight to CountDownTimer; the presenter supplies all the state that
     * onTick and onFinish read and write.
     */
    InterstitialCountdown(InterstitialPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Although the field is named elapsed, it receives the time left, so onFinish later reads
        // back the value from the last tick.
        setElapsedMillis(getPresenter(this), (millisUntilFinished));

        ObjectCallBridge.updateCountdown(InterstitialCountdown.getCountdown(getPresenter(this)), millisUntilFinished);

        // Below one second no delayed message is posted, so the handler never lowers the field on
        // the last tick.
        if (millisUntilFinished >= 1000) {
            Message message = ReceiverHelper.obtainMessage();
            // what 1 selects the handler branch that takes one second off elapsedMillis.
            message.what = 1;
            // 发送延时
            TypedAccessors.sendMessageDelayed(getHandler(getPresenter(this)), message, 1000);
        }
    }

    @Override
    public void onFinish() {
        if (!isPresenterActive(getPresenter(this))) {
            // Shown seconds, rounded down after adding one second, e.g. total 5000 and elapsed 300
            // give (5000 - 300 + 1000) / 1000 = 5.
            long totalView = (getTotalMillis(getPresenter(this)) - getElapsedMillis(this.getPresenter(this)) + 1000) / 1000;

            HashMap params = new HashMap<>();
            StringBuilder builder = new StringBuilder();
            ObjectBridge.append(builder, DownloadCasts.getPrefix());
            // Whole seconds are turned back into milliseconds, so 5 seconds is appended as 5000.
            DownloadAdBridge.appendLong(builder, totalView * 1000L);
            String realTotalView = TapAdCallHelper.asString(builder);
            // The key comes from table entries 0 to 7, and the value is the prefixed duration
            // string.
            ReflectiveCasts.put(params, DownloadInvokeHelper.decode(getEncodedTable(), 0, 8, 2333), realTotalView);
            // Both the key (entries 8 to 18) and the value (entry 19) are decoded from the table.
            ReflectiveCasts.put(params, DownloadCasts.decode(getEncodedTable(), 8, 11, 608), ObjectCastHelper.decode(getEncodedTable(), 19, 1, 2877));

            // Sends the event with tracking data taken from the presenter's ad info.
            TrackerCryptoHelper.trackEvent(ReflectiveBridge.getInstance(), ObjectBridge.extractTrackInfo(getAdInfo(getPresenter(this))), params);
        }

        // 通知倒计时结束
        ObjectAccessors.notifyCountdownFinished(this.getPresenter(this));
    }

    /**
     * These static helpers take Object and cast it, so passing anything other than the expected
     * type throws ClassCastException.
     */
    public static long getElapsedMillis(Object instance) {
        return InterstitialPresenter.accessElapsedMillis((InterstitialPresenter) instance);
    }

    public static boolean isPresenterActive(Object instance) {
        return InterstitialPresenter.accessActive((InterstitialPresenter) instance);
    }

    /**
     * Writes the presenter field directly and returns the value it assigned.
     */
    public static long setElapsedMillis(Object instance, long value) {
        return ((InterstitialPresenter) instance).elapsedMillis = (value);
    }

    public static InterstitialPresenter getPresenter(Object instance) {
        return ((InterstitialCountdown) instance).presenter;
    }

    public static long getTotalMillis(Object instance) {
        return InterstitialPresenter.accessTotalMillis((InterstitialPresenter) instance);
    }

    public static AdInfo getAdInfo(Object instance) {
        return InterstitialPresenter.accessAdInfo((InterstitialPresenter) instance);
    }

    public static InterstitialPresenter.CountdownView getCountdown(Object instance) {
        return InterstitialPresenter.accessCountdownView((InterstitialPresenter) instance);
    }

    public static Handler getHandler(Object instance) {
        return ((InterstitialPresenter) instance).handler;
    }
}
