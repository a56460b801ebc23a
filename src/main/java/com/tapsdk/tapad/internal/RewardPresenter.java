package com.tapsdk.tapad.internal;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.ads.RewardLoader;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs the countdown of a rewarded video: the time left, the point from which the video may be
 * skipped, the reward request and the end of the video. The activity hands it PauseEvent and
 * ResumeEvent as playback stops and goes on, and reads its state and texts for the skip button.
 */
public class RewardPresenter {

    /**
     * Skipping becomes possible once this much of the video has played.
     */
    private static final long SKIP_DELAY = 30000L;

    public enum RewardState {
        /** The video plays and cannot be skipped yet. */
        DEFAULT,
        /** The video may be skipped; skipping gives up the reward. */
        SKIPPABLE,
        /** The video may be skipped, and skipping still grants the reward. */
        SKIPPABLE_REWARDED,
        /** The reward time has been reached. */
        COMPLETE,
        /** The video is over or was skipped: the end card shows. */
        END
    }

    /**
     * What the activity is told while the countdown runs.
     */
    public interface RewardListener {
        /** The countdown is over or the video was skipped: show the end card. */
        void onComplete();

        /** One step of the countdown: the time left in milliseconds. */
        void onProgress(long remainingTime);

        /** The state or the texts changed. */
        void onUpdate();

        /** One step of the skip countdown: the time until skipping in milliseconds. */
        void onCountdown(long lastTick);

        /** The reward time was reached: the reward is granted. */
        void onReward();

        void onError(int code, String message);
    }

    /** Playback stopped: the countdown stops with it. */
    public static class PauseEvent extends InternalEvent {
    }

    /** Playback goes on: the countdown goes on from the time left. */
    public static class ResumeEvent extends InternalEvent {
    }

    private final Context context;
    private final RewardListener listener;
    private final long duration;
    private final AdRequest request;
    private final AdInfo adInfo;
    private final TapAdConfig config;
    private final RewardLoader rewardLoader = new RewardLoader();
    private final Set<Long> rewardKeys = new HashSet<>();
    final Handler handler;

    long remainingTime;
    long lastTick;
    boolean countingDown;
    boolean loading;
    boolean completed;
    boolean polling = true;
    boolean timerRunning = true;
    RewardState rewardState = RewardState.DEFAULT;

    private CountDownTimer countdownTimer;
    private CountDownTimer pollTimer;

    public RewardPresenter(Context context, RewardListener listener, long duration, AdRequest request,
                           AdInfo adInfo, TapAdConfig config) {
        this.context = context;
        this.listener = listener;
        this.duration = duration;
        this.request = request;
        this.adInfo = adInfo;
        this.config = config;
        this.remainingTime = duration;
        this.lastTick = Math.min(SKIP_DELAY, duration);
        this.handler = new PresenterHandler(this, Looper.getMainLooper());
        // The tracked play points: each quarter of the countdown and its end, in whole seconds.
        for (int quarter = 1; quarter <= 4; quarter++) {
            rewardKeys.add(duration * quarter / 4 / 1000 * 1000);
        }
    }

    public void onEvent(InternalEvent event) {
        if (event instanceof ResumeEvent) {
            start();
        } else if (event instanceof PauseEvent) {
            stop();
        }
    }

    private void start() {
        if (rewardState == RewardState.END || countdownTimer != null) {
            return;
        }
        countdownTimer = new RewardCountdownTimer(this, remainingTime, 1000L).start();
        if (lastTick > 0) {
            pollTimer = new RewardPollTimer(this, lastTick, 1000L).start();
        }
    }

    private void stop() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    public RewardState getState() {
        return rewardState;
    }

    /**
     * The countdown text (seconds left) and the skip text; an empty text hides its view.
     */
    public Pair<String, String> getReward() {
        if (rewardState == RewardState.END) {
            return new Pair<>("", context.getString(R.string.tapad_btn_close));
        }
        String countDown = String.valueOf((remainingTime + 999) / 1000);
        String skip = rewardState == RewardState.DEFAULT ? "" : context.getString(R.string.tapad_btn_skip);
        return new Pair<>(countDown, skip);
    }

    /**
     * Whole seconds still to watch before the reward is granted, for the give-up dialog.
     */
    public int getRewardCount() {
        long watched = duration - remainingTime;
        long left = adInfo.incentiveTime * 1000L - watched;
        return left > 0 ? (int) ((left + 999) / 1000) : 0;
    }

    /**
     * Ends the video now, as a skip: a state that grants the reward on skip grants it first.
     */
    public void finish() {
        stop();
        if (rewardState == RewardState.SKIPPABLE_REWARDED && !completed) {
            completed = true;
            listener.onReward();
        }
        rewardState = RewardState.END;
        listener.onComplete();
    }

    /**
     * The countdown ran out: the end card shows.
     */
    public void onCountdownFinished() {
        countdownTimer = null;
        rewardState = RewardState.END;
        listener.onComplete();
    }

    /**
     * The skip countdown ran out.
     */
    public void onPollFinish() {
        pollTimer = null;
        lastTick = 0;
        listener.onUpdate();
    }

    /**
     * Stops every timer; the presenter is not used again.
     */
    public void dismiss() {
        stop();
    }

    public static Set getRewardKeys(RewardPresenter presenter) {
        return presenter.rewardKeys;
    }

    public static long getRemainingTime(RewardPresenter presenter) {
        return presenter.remainingTime;
    }

    public static long getLastTick(RewardPresenter presenter) {
        return presenter.lastTick;
    }

    public static boolean isCountdownActive(RewardPresenter presenter) {
        return presenter.countingDown;
    }

    public static TapAdConfig getConfig(RewardPresenter presenter) {
        return presenter.config;
    }

    public static long getDuration(RewardPresenter presenter) {
        return presenter.duration;
    }

    public static AdInfo getAdInfo(RewardPresenter presenter) {
        return presenter.adInfo;
    }

    public static boolean isRewarded(RewardPresenter presenter) {
        return presenter.loading;
    }

    public static boolean isPollReady(RewardPresenter presenter) {
        return presenter.polling;
    }

    public static boolean isPending(RewardPresenter presenter) {
        return presenter.completed;
    }

    public static boolean isFinished(RewardPresenter presenter) {
        return presenter.timerRunning;
    }

    public static RewardListener getListener(RewardPresenter presenter) {
        return presenter.listener;
    }

    public static RewardLoader getRewardLoader(RewardPresenter presenter) {
        return presenter.rewardLoader;
    }

    public static AdRequest getRequest(RewardPresenter presenter) {
        return presenter.request;
    }
}
