package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.tapsdk.tapad.internal.AppointmentInfo;
import com.tapsdk.tapad.internal.InternalEvent;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Runs the countdown of a full-screen interstitial: the display time left (InterstitialCountdown,
 * stepped by InterstitialTickHandler's message 1) and the time until the ad may be skipped
 * (message 2). The activity hands it PauseEvent and ResumeEvent as playback stops and goes on,
 * reads its state and texts, and is told each step through the callback it was built with.
 */
public class InterstitialPresenter {
    /**
     * The ad may be skipped once this much of it has been shown.
     */
    private static final long SKIP_DELAY = 5000L;

    public enum RewardState {
        /** The ad shows and cannot be skipped yet. */
        DEFAULT,
        /** The ad may be skipped. */
        SKIPPABLE,
        /** The display time is over: the ad may be closed. */
        END
    }

    /** Told each step of the display countdown: the time left in milliseconds. */
    public interface ProgressListener {
        void onProgress(long millis);
    }

    /** Told each step of the skip countdown: the time until skipping in milliseconds. */
    public interface Callback {
        void onTimeout(long millis);
    }

    /** What the countdown steps are shown on. */
    public interface CountdownView extends ProgressListener, Callback {
    }

    /** The portrait screen's callback. */
    public interface PresenterCallback {
        void onAdClosed();

        void onError(int code, String errMsg);

        void onAdTick(long millis);

        void onAdSkipped();

        void onAdProgress(long millis);
    }

    /**
     * The landscape screen's callback: a(long) a step of either countdown, a() the end of the
     * display time; the screen closes on a(), b() and b(long).
     */
    public interface c {
        void a();

        void a(long millis);

        void b();

        void b(long millis);

        void onError(int code, String errMsg);
    }

    private final Activity activity;
    private final AdInfo adInfo;
    private final long totalMillis;
    private final PresenterCallback portraitCallback;
    private final c landscapeCallback;
    final Handler handler;

    long elapsedMillis;
    long remainingMillis;
    boolean active;
    RewardState rewardState = RewardState.DEFAULT;
    private InterstitialCountdown countdown;

    /**
     * Each step of either countdown is shown through the screen's tick. Each step of the skip
     * countdown (message 2) goes on a second later until it reaches the handler's floor; then the
     * ad may be skipped.
     */
    private final CountdownView countdownView = new CountdownView() {
        @Override
        public void onProgress(long millis) {
            tick(millis);
        }

        @Override
        public void onTimeout(long millis) {
            if (rewardState != RewardState.DEFAULT) {
                return;
            }
            if (millis > 100) {
                handler.sendEmptyMessageDelayed(2, 1000L);
            } else {
                rewardState = RewardState.SKIPPABLE;
                millis = 0;
            }
            tick(millis);
        }
    };

    /** The screens' only callbacks that keep them open: the one that shows a countdown step. */
    private void tick(long millis) {
        if (portraitCallback != null) {
            portraitCallback.onAdTick(millis);
        } else {
            landscapeCallback.a(millis);
        }
    }

    private InterstitialPresenter(Activity activity, PresenterCallback portraitCallback, c landscapeCallback, long duration, AdInfo adInfo) {
        this.activity = activity;
        this.adInfo = adInfo;
        this.totalMillis = duration;
        this.elapsedMillis = duration;
        this.remainingMillis = Math.min(SKIP_DELAY, duration);
        this.portraitCallback = portraitCallback;
        this.landscapeCallback = landscapeCallback;
        this.handler = new InterstitialTickHandler(this, Looper.getMainLooper());
    }

    public InterstitialPresenter(Activity activity, PresenterCallback callback, long duration, AdInfo adInfo) {
        this(activity, callback, null, duration, adInfo);
    }

    public InterstitialPresenter(Activity activity, c callback, long duration, AdInfo adInfo) {
        this(activity, null, callback, duration, adInfo);
    }

    public void onEvent(InternalEvent event) {
        if (event instanceof RewardPresenter.ResumeEvent) {
            start();
        } else if (event instanceof RewardPresenter.PauseEvent) {
            stop();
        }
    }

    private void start() {
        if (rewardState == RewardState.END || countdown != null) {
            return;
        }
        countdown = new InterstitialCountdown(this, elapsedMillis, 1000L);
        countdown.start();
        if (rewardState == RewardState.DEFAULT) {
            handler.sendEmptyMessageDelayed(2, 1000L);
        }
    }

    private void stop() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The display time ran out: the ad may be closed.
     */
    public void onCountdownFinished() {
        stop();
        rewardState = RewardState.END;
        if (portraitCallback != null) {
            portraitCallback.onAdClosed();
        } else {
            landscapeCallback.a();
        }
    }

    public RewardState getState() {
        return rewardState;
    }

    public RewardState getRewardState() {
        return rewardState;
    }

    /**
     * The countdown text (seconds left) and the skip text; an empty text hides its view.
     */
    public Pair<String, String> getPair() {
        if (rewardState == RewardState.END) {
            return new Pair<>("", activity.getString(R.string.tapad_btn_close));
        }
        String countDown = String.valueOf((elapsedMillis + 999) / 1000);
        String skip = rewardState == RewardState.DEFAULT ? "" : activity.getString(R.string.tapad_btn_skip);
        return new Pair<>(countDown, skip);
    }

    /**
     * The advertised app was booked: the ad has done its job and may be closed.
     */
    public void notifyAppointmentSuccess(AppointmentInfo info) {
        onCountdownFinished();
    }

    /**
     * Stops every timer; the presenter is not used again.
     */
    public void release() {
        active = true;
        stop();
    }

    public static long accessElapsedMillis(InterstitialPresenter presenter) {
        return presenter.elapsedMillis;
    }

    public static long accessRemainingMillis(InterstitialPresenter presenter) {
        return presenter.remainingMillis;
    }

    public static long accessTotalMillis(InterstitialPresenter presenter) {
        return presenter.totalMillis;
    }

    public static boolean accessActive(InterstitialPresenter presenter) {
        return presenter.active;
    }

    public static AdInfo accessAdInfo(InterstitialPresenter presenter) {
        return presenter.adInfo;
    }

    public static CountdownView accessCountdownView(InterstitialPresenter presenter) {
        return presenter.countdownView;
    }
}
