/*
 * Runs a second countdown on the same RewardPresenter. Each tick stores the time left in lastTick
 * and forwards it to the listener. Within the last 2000 ms, if the presenter reports finished, it
 * clears timerRunning and sends a what=2 message delayed by 1000 ms. The presenter's handler uses
 * that message to lower lastTick by one step. onFinish hands the presenter to
 * TrackerCryptoHelper.onPollFinish.
 */
package com.tapsdk.tapad.internal;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;

class RewardPollTimer extends CountDownTimer {
    final RewardPresenter presenter;

    RewardPollTimer(RewardPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The value is stored before it is forwarded, so the presenter and the listener agree.
        setLastTick(getPresenter(this), millisUntilFinished);
        DownloadBridge.updateLastTick(getListener(getPresenter(this)), millisUntilFinished);
        // Example: with 2500 left nothing more happens on this tick; with 1800 left the finished
        // check runs.
        if (millisUntilFinished <= 2000) {
            if (isFinished(getPresenter(this))) {
                // timerRunning is cleared before the delayed message is sent. Because the message
                // waits 1000 ms, the handler's step applies to the lastTick value stored at that
                // time.
                setTimerRunning(getPresenter(this), false);
                Message obtain = ReceiverHelper.obtainMessage();
                obtain.what = 2;
                TypedAccessors.sendMessageDelayed(getHandler(getPresenter(this)), obtain, 1000L);
            }
        }
    }

    @Override
    public void onFinish() {
        TrackerCryptoHelper.onPollFinish(getPresenter(this));
    }

    /**
     * These helpers cast their argument and throw ClassCastException if it has the wrong type. The
     * setters return the value they assign.
     */
    public static RewardPresenter getPresenter(Object object) {
        return ((RewardPollTimer) object).presenter;
    }

    public static RewardPresenter.RewardListener getListener(Object object) {
        return RewardPresenter.getListener((RewardPresenter) object);
    }

    public static boolean isFinished(Object object) {
        return RewardPresenter.isFinished((RewardPresenter) object);
    }

    public static Handler getHandler(Object object) {
        return ((RewardPresenter) object).handler;
    }

    public static long setLastTick(Object object, long time) {
        return ((RewardPresenter) object).lastTick = time;
    }

    public static boolean setTimerRunning(Object object, boolean value) {
        return ((RewardPresenter) object).timerRunning = value;
    }
}
