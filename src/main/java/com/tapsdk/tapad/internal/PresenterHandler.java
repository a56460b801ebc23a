/*
 * Counts down two millisecond values held on a RewardPresenter, one second per message, on the
 * Looper it is given. A message with what 1 steps remainingTime and a message with what 2 steps
 * lastTick. After each step the new value goes to the presenter's listener through DownloadBridge.
 * The handler never posts messages itself; each message it receives causes exactly one step. The
 * static helpers cast a plain Object to reach the handler's presenter or that presenter's fields.
 */
package com.tapsdk.tapad.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;

class PresenterHandler extends Handler {
    final RewardPresenter presenter;

    PresenterHandler(RewardPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Value stored when one second or less is left
        long next = 100L;
        switch (msg.what) {
            case 1:
                RewardPresenter p = getPresenter(this);
                long remaining = getRemainingTime(p);
                // Example: 3500 left becomes 2500. Exactly 1000 or 800 left is not above 1000, so
                // the stored value becomes 100.
                if (remaining > 1000L) {
                    next = getRemainingTime(getPresenter(this)) - 1000L;
                }
                setRemainingTime(p, next);
                // The value is read back from the presenter after the write, so the listener gets
                // exactly what was stored.
                DownloadBridge.updateRemainingTime(getListener(getPresenter(this)), getRemainingTime(getPresenter(this)));
                break;
            case 2:
                RewardPresenter pp = getPresenter(this);
                long rem = getLastTick(pp);
                if (rem > 1000L) {
                    next = getLastTick(getPresenter(this)) - 1000L;
                }
                setLastTick(pp, next);
                // Same step as case 1, applied to lastTick and reported through updateLastTick.
                DownloadBridge.updateLastTick(getListener(getPresenter(this)), getLastTick(getPresenter(this)));
                break;
            default:
                break;
        }
    }

    /**
     * These helpers throw ClassCastException if they are passed an object of another type.
     */
    public static RewardPresenter getPresenter(Object object) {
        return ((PresenterHandler) object).presenter;
    }

    public static long getRemainingTime(Object object) {
        return RewardPresenter.getRemainingTime((RewardPresenter) object);
    }

    public static long setRemainingTime(Object object, long time) {
        return ((RewardPresenter) object).remainingTime = time;
    }

    public static RewardPresenter.RewardListener getListener(Object object) {
        return RewardPresenter.getListener((RewardPresenter) object);
    }

    public static long getLastTick(Object object) {
        return RewardPresenter.getLastTick((RewardPresenter) object);
    }

    public static long setLastTick(Object object, long time) {
        return ((RewardPresenter) object).lastTick = time;
    }
}
