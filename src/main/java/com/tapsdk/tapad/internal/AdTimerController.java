/*
 * Runs a one-second-interval countdown for an ad and reports the remaining time to a
 * TimerListener. onEvent starts an AdCountdown for an AdInfoEvent, using the current duration
 * (6000 ms at first), and cancels it for an ExperimentTracker. Each tick writes a remaining time
 * back into the shared duration field and notifies the listener. The first time a tick is at or
 * below 2500 ms, a report is posted with the ad's view monitor URLs. The first time a tick is at
 * or below 2000 ms, one delayed message is sent to TimerHandler, which takes another second off
 * duration. The static accessors read or write the controller's fields only when their guard
 * call's sign check passes; otherwise they return null, zero or false.
 */
package com.tapsdk.tapad.internal;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.util.HashMap;

/**
 * 倒计时管理类
 */
public class AdTimerController {

    /**
     * Passed to BridgeHelper.decodeRange with range 0 to 2 and 640 to build the text that
     * formatTime puts before the seconds count.
     */
    private static final short[] encodedData = {672, 31570};

    // 剩余时间进入 2500ms 内后是否已上报
    boolean started = false;

    // 是否尚未发送延迟消息
    boolean active = true;

    /**
     * Null whenever no countdown is running; startTimer relies on this to ignore repeated starts,
     * and cancelTimer clears it.
     */
    private CountDownTimer timer;

    /**
     * Milliseconds. Ticks, onFinish and TimerHandler all rewrite it, so it holds the latest
     * remaining time rather than the original length.
     */
    long duration; // 倒计时时长

    /**
     * Receives tick updates from both AdCountdown and TimerHandler, plus the finish notification.
     */
    private final TimerListener listener;

    // 按秒递减剩余时间的 Handler
    final Handler handler;

    /**
     * 构造函数
     *
     * @param listener 监听器接口
     */
    public AdTimerController(TimerListener listener) {
        // Messages to this handler run on the looper returned by DownloadHelper.mainLooper(),
        // not necessarily the thread that created the controller.
        this.handler = new TimerHandler(this, DownloadHelper.mainLooper());
        this.listener = listener;
        // Default length, so a first countdown starts from six seconds.
        this.duration = 6000;
    }

    /**
     * 开始倒计时。
     *
     * @param adInfo 相关的广告信息
     */
    private void startTimer(AdInfo adInfo) {
        // A second start while a timer exists does nothing and leaves the running countdown and
        // duration untouched.
        if (getTimer(this) != null) {
            return;
        }
        // Uses the current duration, not a fixed length. For example, after a tick at 4000 ms has
        // stored 3000, a cancel followed by a restart counts down from 3000.
        timer = new AdCountdown(this, getDuration(this), 1000, adInfo);
        AndroidApiBridge.startCountdown(timer);
    }

    private void stopTimer() {
        // Goes through invokeCancel, so cancellation happens only when that accessor's guard
        // passes.
        invokeCancel(this);
    }

    /**
     * 取消倒计时。
     */
    private void cancelTimer() {
        CountDownTimer current = getTimer(this);
        if (current != null) {
            BridgeHelper.cancel(current);
            // Clearing the reference lets a later startTimer create a fresh countdown instead of
            // returning early.
            timer = null;
        }
    }

    /**
     * @return 返回当前剩余时间
     */
    public String formatTime() {
        // 1f * duration / 1000 gives seconds as a float, and the int cast drops the fraction. For
        // example, 3500 ms becomes 3.
        int time = (int) ObjectBridge.castDouble(1f * getDuration(this) / 1000);
        StringBuilder builder = new StringBuilder();
        // Prefix text decoded from encodedData, followed by the whole seconds.
        ObjectBridge.appendText(builder, BridgeHelper.decodeRange(getEncodedData(), 0, 2, 640));
        ActivityApiHelper.appendInt(builder, time);
        return TapAdCallHelper.toText(builder);
    }

    /**
     * 处理内部事件。
     *
     * @param event 内部事件
     */
    public void onEvent(InternalEvent event) {
        // Any event type other than these two is ignored.
        if (event instanceof AdInfoEvent) {
            invokeStart(this, TrackerCryptoHelper.extractInfo((AdInfoEvent) event));
        } else if (event instanceof ExperimentTracker) {
            invokeStop(this);
        }
    }

    /**
     * 倒计时监听器接口。
     */
    public interface TimerListener {
        void onStart();

        /**
         * 倒计时进行中回调。
         *
         * @param duration 当前的倒计时剩余时间
         */
        void onTick(long duration);

        /**
         * 错误回调。
         *
         * @param code:    错误码
         * @param message: 错误信息
         */
        void onError(int code, String message);
    }

    /**
     * Event that carries the AdInfo a new countdown is started with.
     */
    public static class AdInfoEvent extends InternalEvent {
        public AdInfo adInfo;

        public AdInfoEvent(AdInfo adInfo) {
            this.adInfo = adInfo;
        }
    }

    /**
     * Returns the controller's duration only when the guard sign is non-negative; otherwise it
     * returns 0. The other top-level accessors follow the same pattern with their own guard and
     * default.
     */
    public static long getDuration(Object object) {
        long result;
        if (ObjectCastHelper.opaqueSign() >= 0) {
            result = ((AdTimerController) object).duration;
        } else {
            result = 0;
        }
        return result;
    }

    public static AdTimerController.TimerListener getListener(Object object) {
        AdTimerController.TimerListener timerListener;
        if (ApiCompat.opaqueSign() < 0) {
            timerListener = ((AdTimerController) object).listener;
        } else {
            timerListener = null;
        }
        return timerListener;
    }

    public static boolean isStarted(Object object) {
        boolean result;
        if (Casts.opaqueSign() > 0) {
            result = ((AdTimerController) object).started;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Runs cancelTimer on the given controller only when the guard sign is at most zero.
     */
    public static void invokeCancel(Object object) {
        if (Logger.opaqueSign() <= 0) {
            ((AdTimerController) object).cancelTimer();
        }
    }

    public static void invokeStart(Object object, Object object2) {
        if (TapAdHelper.opaqueSign() >= 0) {
            ((AdTimerController) object).startTimer((AdInfo) object2);
        }
    }

    public static void invokeStop(Object object) {
        if (GuardedAccessors.opaqueSign() > 0) {
            ((AdTimerController) object).stopTimer();
        }
    }

    public static boolean isActive(Object object) {
        boolean result;
        if (DownloadHelper.opaqueSign() <= 0) {
            result = ((AdTimerController) object).active;
        } else {
            result = false;
        }
        return result;
    }

    public static short[] getEncodedData() {
        short[] data;
        if (ErrorLogger.opaqueSign() < 0) {
            data = AdTimerController.encodedData;
        } else {
            data = null;
        }
        return data;
    }

    /**
     * startTimer and cancelTimer read the timer through this accessor, so a null result makes
     * startTimer create a new countdown and makes cancelTimer skip cancelling.
     */
    public static CountDownTimer getTimer(Object object) {
        CountDownTimer countDownTimer;
        if (GuardSource.opaqueSign() >= 0) {
            countDownTimer = ((AdTimerController) object).timer;
        } else {
            countDownTimer = null;
        }
        return countDownTimer;
    }

    /**
     * 处理倒计时相关消息的内部类
     */
    static class TimerHandler extends Handler {
        /**
         * The controller whose duration this handler decrements.
         */
        final AdTimerController owner;

        TimerHandler(AdTimerController owner, Looper looper) {
            super(looper);
            this.owner = owner;
        }

        public static long getOwnerDuration(Object object) {
            long duration;
            if (AdCallDispatcher.opaqueSign() <= 0) {
                duration = getDuration((AdTimerController) object);
            } else {
                duration = 0;
            }
            return duration;
        }

        /**
         * Writes the value into the owner's duration and returns it, or returns 0L without writing
         * when the guard fails.
         */
        public static long setOwnerDuration(Object object, long value) {
            long duration;
            if (WebGate.opaqueSign() >= 0) {
                duration = ((AdTimerController) object).duration = value;
            } else {
                duration = 0L;
            }
            return duration;
        }

        public static AdTimerController.TimerListener getOwnerListener(Object object) {
            AdTimerController.TimerListener listener;
            if (ObjectBridge.opaqueSign() < 0) {
                listener = getListener((AdTimerController) object);
            } else {
                listener = null;
            }
            return listener;
        }

        public static AdTimerController getOwner(Object object) {
            AdTimerController owner;
            if (ObjectAccessors.opaqueSign() <= 0) {
                owner = ((TimerHandler) object).owner;
            } else {
                owner = null;
            }
            return owner;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the handler's looper one second after AdCountdown sends its message.
            AdTimerController owner = getOwner(this);
            long duration = getOwnerDuration(owner);
            // Subtracts a second but never goes below zero. For example, 1500 becomes 500, while
            // 1000 or 800 become 0.
            if (duration > 1000) {
                duration = getOwnerDuration(getOwner(this)) - 1000;
            } else {
                duration = 0;
            }
            setOwnerDuration(owner, duration);
            // The listener gets the duration as re-read after the update, so it sees the clamped
            // value.
            ActivityApiHelper.notifyTick(getOwnerListener(getOwner(this)), getOwnerDuration(getOwner(this)));
        }
    }

    /**
     * 自定义的倒计时类。
     */
    static class AdCountdown extends CountDownTimer {

        /**
         * Decoded over range 0 to 8 with 813 to form the key of the reported entry.
         */
        private static final short[] encodedData = {841, 856, 863, 844, 857, 836, 834, 835};
        /**
         * Controller whose fields this countdown updates and whose listener and handler it uses.
         */
        final AdTimerController owner;
        final AdInfo adInfo; // 相关的广告信息

        AdCountdown(AdTimerController adTimerController, long duration, long interval, AdInfo adInfo) {
            super(duration, interval);
            this.owner = adTimerController;
            this.adInfo = adInfo;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Stores one second less than the time actually remaining, for example 3000 becomes
            // 2000, while the listener below receives the unreduced millisUntilFinished.
            setDuration(getOwner(this), millisUntilFinished - 1000);
            ActivityApiHelper.notifyTick(getOwnerListener(getOwner(this)), millisUntilFinished);
            // The started flag limits this report to the first qualifying tick for the
            // controller's lifetime, because only this line sets it and nothing shown resets it.
            if (millisUntilFinished <= 2500 && !isOwnerStarted(getOwner(this))) {
                setStarted(getOwner(this), true);
                HashMap<String, String> hashMap = new HashMap<>();
                String value = GuardedAccessors.lookupKey(2500);
                ReflectiveCasts.putEntry(hashMap, ReflectiveCasts.decodeRange(getEncodedData(), 0, 8, 813), value);
                // Sends the one-entry map to the endpoint from ReflectiveBridge, along with the
                // view monitor URLs read from this countdown's AdInfo.
                TrackerCryptoHelper.post(ReflectiveBridge.getEndpoint(), ObjectCastHelper.readViewMonitorUrls(getAdInfo(this)), hashMap);
            }
            // Ticks above 2000 ms stop here, so the delayed message below is considered only near
            // the end.
            if (millisUntilFinished > 2000) {
                return;
            }
            if (!isOwnerActive(getOwner(this))) {
                return;
            }
            // Clearing active before sending makes later ticks return at the check above, so only
            // one delayed message is queued.
            setActive(getOwner(this), false);
            Message msg = ReceiverHelper.obtainMessage();
            // After 1000 ms, TimerHandler.handleMessage takes another second off the owner's
            // duration and reports it.
            TypedAccessors.sendDelayed(getHandler(getOwner(this)), msg, 1000L);
        }

        @Override
        public void onFinish() {
            // Zeroes the shared duration so formatTime and readers of the field see the countdown
            // as finished.
            setDuration(getOwner(this), 0);
            ApiCallHelper.notifyListener(getOwnerListener(getOwner(this)));
        }

        public static AdInfo getAdInfo(Object object) {
            AdInfo adInfo;
            if (ApiCallHelper.opaqueSign() > 0) {
                adInfo = ((AdCountdown) object).adInfo;
            } else {
                adInfo = null;
            }
            return adInfo;
        }

        /**
         * Casts its argument to AdTimerController, so callers pass the owner, not the countdown.
         */
        public static Handler getHandler(Object object) {
            Handler handler;
            if (GuardedAccessors.opaqueSign() > 0) {
                handler = ((AdTimerController) object).handler;
            } else {
                handler = null;
            }
            return handler;
        }

        /**
         * Returns null when the guard fails; callers pass the result straight on without a null
         * check.
         */
        public static AdTimerController getOwner(Object object) {
            AdTimerController owner;
            if (Casts.opaqueSign() > 0) {
                owner = ((AdCountdown) object).owner;
            } else {
                owner = null;
            }
            return owner;
        }

        public static TimerListener getOwnerListener(Object object) {
            TimerListener listener;
            if (AdCallDispatcher.opaqueSign() <= 0) {
                listener = getListener((AdTimerController) object);
            } else {
                listener = null;
            }
            return listener;
        }

        public static boolean isOwnerActive(Object object) {
            boolean active;
            if (ReceiverHelper.opaqueSign() < 0) {
                active = isActive((AdTimerController) object);
            } else {
                active = false;
            }
            return active;
        }

        public static boolean isOwnerStarted(Object object) {
            boolean started;
            if (ReceiverHelper2.opaqueSign() < 0) {
                started = isStarted((AdTimerController) object);
            } else {
                started = false;
            }
            return started;
        }

        /**
         * Writes the value into the owner's duration and returns it, or returns 0L without writing
         * when the guard fails.
         */
        public static long setDuration(Object object, long value) {
            long duration;
            if (GuardedAccessors.opaqueSign() > 0) {
                duration = ((AdTimerController) object).duration = value;
            } else {
                duration = 0L;
            }
            return duration;
        }

        /**
         * Returns the value written, or false without writing when the guard fails.
         */
        public static boolean setActive(Object object, boolean value) {
            boolean active;
            if (AdConstants.opaqueSign() <= 0) {
                active = ((AdTimerController) object).active = value;
            } else {
                active = false;
            }
            return active;
        }

        /**
         * Same as setActive, but for the started flag that limits the 2500 ms report to one.
         */
        public static boolean setStarted(Object object, boolean value) {
            boolean started;
            if (Logger.opaqueSign() <= 0) {
                started = ((AdTimerController) object).started = value;
            } else {
                started = false;
            }
            return started;
        }

        /**
         * Returns this class's table for the report key, or null when the guard fails.
         */
        public static short[] getEncodedData() {
            short[] data;
            if (GuardedCasts.opaqueSign() >= 0) {
                data = AdCountdown.encodedData;
            } else {
                data = null;
            }
            return data;
        }
    }
}
