/*
 * Drives the reward ad's main countdown, with all shared state kept on a RewardPresenter and
 * written through static casting helpers. Each tick stores the time left and works out the elapsed
 * time. It then reports tracked time points, starts a reward request at 90% of the reward time and
 * marks completion at the full reward time. After 30 seconds it also picks a state. Within the
 * last 2000 ms it sends a what=1 message to the presenter's handler, which lowers remainingTime by
 * one step. onFinish may mark completion, sends one tracking event and then calls
 * InvokeHelper.onCountdownFinished.
 */
package com.tapsdk.tapad.internal;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.ads.RewardLoader;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.helper.content.access.VideoInfoAccessors;
import com.tapsdk.tapad.internal.model.access.AdInfoAccessors;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.text.ExperimentStrings;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RewardResult;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Set;

class RewardCountdownTimer extends CountDownTimer {
    final RewardPresenter presenter;

    RewardCountdownTimer(RewardPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        setRemainingTime(getPresenter(this), millisUntilFinished);
        // Example: with a duration of 30000 and 24300 left, elapsed is 30000 - 24300 + 1000 =
        // 6700.
        long elapsed = (getDuration(getPresenter(this)) - getRemainingTime(getPresenter(this))) + 1000;
        // Rounds down to whole seconds, so 6700 becomes 6000. That value, boxed as a Long, is the
        // key looked up in the presenter's reward key set.
        long truncated = (elapsed / 1000) * 1000;
        // Each tracked time point is reported once and then removed
        if (SafeCalls.contains(getRewardKeys(getPresenter(this)), TapAdCallHelper.boxLong(truncated))) {
            // While the countdown-active flag is set, a matching point stays in the set and is not
            // reported.
            if (!isCountdownActive(getPresenter(this))) {
                ReceiverHelper.remove(getRewardKeys(getPresenter(this)), TapAdCallHelper.boxLong(truncated));
                HashMap<String, String> map = new HashMap<>();
                RewardPresenter p = getPresenter(this);
                // Compares elapsed time with the first video's duration times 1000. Example:
                // elapsed 15000 against a 15 s video gives a drift of 0, so the flag becomes true;
                // a drift of 500 or more makes it false.
                long drift = ReflectiveBridge.abs(elapsed
                        - ReflectiveBridge.getVideoDuration((VideoInfo) ObjectBridge.getItem(
                                VideoInfoAccessors.getVideoInfos(AdInfoAccessors.getMediaInfo(getAdInfo(p))), 0)) * 1000);
                setCountingDown(p, drift < 500L);
                StringBuilder sb = new StringBuilder();
                // Both map values are the same prefix followed by a number. Each key is read from
                // a different slice of encodedChars.
                String prefix = ObjectCastHelper.getPrefix();
                ObjectBridge.append(sb, prefix);
                DownloadAdBridge.append(sb, truncated);
                map.put(Logger.decode(getEncodedChars(), 20, 8, 1394), TapAdCallHelper.stringOf(sb));
                StringBuilder sb2 = new StringBuilder();
                ObjectBridge.append(sb2, prefix);
                ActivityApiHelper.append(sb2, isCountdownActive(getPresenter(this)) ? 1 : 0);
                map.put(ExperimentStrings.decode(getEncodedChars(), 28, 11, 2568), TapAdCallHelper.stringOf(sb2));
                TrackerCryptoHelper.track(ReflectiveBridge.getTrackContext(), ObjectBridge.getTrackInfo(getAdInfo(getPresenter(this))), map);
            }
        }
        // The reward is requested once 90% of the reward time has passed
        long duration = (int) (ObjectCastHelper.getRewardTime(getAdInfo(getPresenter(this))) * 0.9F * 1000.0F);
        if (elapsed >= duration && !isRewarded(getPresenter(this))) {
            setLoading(getPresenter(this), true);
            // The loader's request is subscribed on a new thread and observed on the Android main
            // thread. The loading flag is set before the request starts.
            subscribe(observeOn(subscribeOn(loadReward(getRewardLoader(getPresenter(this)), getRequest(getPresenter(this)), getAdInfo(getPresenter(this)), getConfig(getPresenter(this))), getIoScheduler()), getMainScheduler()), new Consumer<RewardResult>() {
                @Override
                public void accept(RewardResult result) throws Exception {
                    onResult(result);
                }

                public void onResult(RewardResult rewardResult) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    onError(throwable);
                }

                // Errors of the reward request are ignored
                public void onError(Throwable th) throws Exception {
                }
            });
        }
        long rewardTime = ObjectCastHelper.getRewardTime(getAdInfo(getPresenter(this)));
        // Completion needs the full reward time in ms, for example 30 becomes 30000, and the
        // pending flag must be clear. onFinish runs the same check, so a short timer still reaches
        // it.
        if (elapsed >= 1000L * rewardTime && !isPending(getPresenter(this))) {
            setCompleted(getPresenter(this), true);
            TrackerCryptoHelper.onRewardComplete(getListener(getPresenter(this)));
        }
        // Once 30 s have elapsed, the state is set again on every tick. An expire-time value of 0
        // selects the skippable state; any other value selects the other state.
        if (elapsed >= 30000L) {
            int typeValue = InvokeHelper.intValueOf(ReflectiveCasts.getExpireTime(getAdInfo(getPresenter(this))));
            if (typeValue == 0) {
                setState(getPresenter(this), ApiCompat.getSkippableState());
            } else {
                setState(getPresenter(this), SafeCalls.getNonZeroTypeState());
            }
        }
        // The listener gets the raw milliseconds left, not the value rounded to whole seconds.
        DownloadBridge.updateRemainingTime(getListener(getPresenter(this)), millisUntilFinished);
        // Ticks with more than 2000 ms left end here, so the handoff below only happens near the
        // end.
        if (millisUntilFinished > 2000) {
            return;
        }
        // The polling flag is cleared before the message is sent. The handler then lowers
        // remainingTime by 1000 ms, or sets it to 100 if 1000 or less is left.
        if (isPollReady(getPresenter(this))) {
            setPolling(getPresenter(this), false);
            Message obtain = ReceiverHelper.obtainMessage();
            obtain.what = 1;
            TypedAccessors.sendMessageDelayed(getHandler(getPresenter(this)), obtain, 1000L);
        }
    }

    @Override
    public void onFinish() {
        if (!isPending(getPresenter(this))) {
            setCompleted(getPresenter(this), true);
            TrackerCryptoHelper.onRewardComplete(getListener(getPresenter(this)));
        }
        if (!isCountdownActive(getPresenter(this))) {
            // Elapsed time in whole seconds. Example: a duration of 30000 with 800 left gives
            // (30000 - 800 + 1000) / 1000 = 30, reported as 30000 ms.
            long newTimelapse = ((getDuration(getPresenter(this)) - getRemainingTime(getPresenter(this))) + 1000) / 1000;
            HashMap<String, String> map = new HashMap<>();
            StringBuilder sb = new StringBuilder();
            ObjectBridge.append(sb, ObjectCastHelper.getPrefix());
            DownloadAdBridge.append(sb, newTimelapse * 1000);
            map.put(GuardedCalls.decode(getEncodedChars(), 0, 8, 2238), TapAdCallHelper.stringOf(sb));
            // The second entry is fixed: both its key and its value come from slices of
            // encodedChars.
            map.put(DownloadInvokeHelper.decode(getEncodedChars(), 8, 11, 436), ObjectAccessors.decode(getEncodedChars(), 19, 1, 2380));
            TrackerCryptoHelper.track(ReflectiveBridge.getTrackContext(), ObjectBridge.getTrackInfo(getAdInfo(getPresenter(this))), map);
        }
        // This runs after the completion check and the tracking event, whether or not either of
        // them fired.
        InvokeHelper.onCountdownFinished(getPresenter(this));
    }

    /**
     * These helpers cast their argument and throw ClassCastException if it has the wrong type. The
     * setters return the value they assign.
     */
    public static RewardPresenter getPresenter(Object object) {
        return ((RewardCountdownTimer) object).presenter;
    }

    public static Set getRewardKeys(Object object) {
        return RewardPresenter.getRewardKeys((RewardPresenter) object);
    }

    public static long getRemainingTime(Object object) {
        return RewardPresenter.getRemainingTime((RewardPresenter) object);
    }

    public static long setRemainingTime(Object object, long time) {
        return ((RewardPresenter) object).remainingTime = time;
    }

    public static boolean setCountingDown(Object object, boolean value) {
        return ((RewardPresenter) object).countingDown = value;
    }

    public static boolean isCountdownActive(Object object) {
        return RewardPresenter.isCountdownActive((RewardPresenter) object);
    }

    public static TapAdConfig getConfig(Object object) {
        return RewardPresenter.getConfig((RewardPresenter) object);
    }

    public static long getDuration(Object object) {
        return RewardPresenter.getDuration((RewardPresenter) object);
    }

    public static AdInfo getAdInfo(Object object) {
        return RewardPresenter.getAdInfo((RewardPresenter) object);
    }

    public static short[] getEncodedChars() {
        return encodedChars;
    }

    public static boolean isRewarded(Object object) {
        return RewardPresenter.isRewarded((RewardPresenter) object);
    }

    public static boolean isPollReady(Object object) {
        return RewardPresenter.isPollReady((RewardPresenter) object);
    }

    public static boolean isPending(Object object) {
        return RewardPresenter.isPending((RewardPresenter) object);
    }

    public static boolean setLoading(Object object, boolean value) {
        return ((RewardPresenter) object).loading = value;
    }

    public static boolean setCompleted(Object object, boolean value) {
        return ((RewardPresenter) object).completed = value;
    }

    public static RewardPresenter.RewardListener getListener(Object object) {
        return RewardPresenter.getListener((RewardPresenter) object);
    }

    public static RewardLoader getRewardLoader(Object object) {
        return RewardPresenter.getRewardLoader((RewardPresenter) object);
    }

    public static AdRequest getRequest(Object object) {
        return RewardPresenter.getRequest((RewardPresenter) object);
    }

    public static Scheduler getIoScheduler() {
        // Schedulers.newThread starts a new thread for each subscription, so every reward request
        // runs on its own thread.
        return Schedulers.newThread();
    }

    public static Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public static Disposable subscribe(Object object, Object arg0, Object arg1) {
        // Returns the Disposable, but onTick does not keep it, so the request is never cancelled
        // from this class.
        return ((Observable) object).subscribe((Consumer) arg0, (Consumer) arg1);
    }

    public static Observable loadReward(Object object, Object arg0, Object arg1, Object arg2) {
        return ((RewardLoader) object).requestReward((AdRequest) arg0, (AdInfo) arg1, (TapAdConfig) arg2);
    }

    public static Observable observeOn(Object object, Object arg0) {
        return ((Observable) object).observeOn((Scheduler) arg0);
    }

    public static Observable subscribeOn(Object object, Object arg0) {
        return ((Observable) object).subscribeOn((Scheduler) arg0);
    }

    public static boolean setPolling(Object object, boolean value) {
        return ((RewardPresenter) object).polling = value;
    }

    public static Handler getHandler(Object object) {
        return ((RewardPresenter) object).handler;
    }

    public static RewardPresenter.RewardState setState(Object object, Object state) {
        return ((RewardPresenter) object).rewardState = (RewardPresenter.RewardState) state;
    }

    /**
     * Every decode call reads a slice of this array by offset and length: 0/8, 8/11, 19/1, 20/8
     * and 28/11. Together these cover all 39 entries with no overlap.
     */
    private static final short[] encodedChars = {2266, 2251, 2252, 2271, 2250, 2263, 2257, 2256, 477, 455, 491, 466, 477, 474, 477, 455, 476, 465, 464, 2429, 1302, 1287, 1280, 1299, 1286, 1307, 1309, 1308, 2657, 2683, 2647, 2670, 2657, 2662, 2657, 2683, 2656, 2669, 2668};
}
