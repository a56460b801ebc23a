/*
 * Runs a download step as a Runnable. run calls execute, sends an InterruptedException to
 * onInterrupted after marking the thread, and ends with finish. Around the work, it passes the tag
 * and then the thread's earlier name to GuardedCallHelper.logEvent. Each hook is reached through a
 * static helper that casts its Object argument and calls the hook only when that helper's guard
 * check passes.
 */
package com.tapsdk.tapad.internal.download.file;

import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

public abstract class DownloadTask implements Runnable {
    protected final String tag;

    protected abstract void execute() throws InterruptedException;

    protected abstract void onInterrupted(InterruptedException e);

    protected abstract void finish();

    public DownloadTask(String tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Applies the tag to the current thread while running and restores the original value afterwards
        String originThreadName = TapAdCallHelper.threadNameOf(TrackerCryptoHelper.getCurrentThread());
        GuardedCallHelper.logEvent(TrackerCryptoHelper.getCurrentThread(), tagOf(this));
        try {
            invokeExecute(this);
        } catch (InterruptedException e) {
            ObjectAccessors.markInterrupted(TrackerCryptoHelper.getCurrentThread());
            invokeOnInterrupted(this, e);
        } finally {
            GuardedCallHelper.logEvent(TrackerCryptoHelper.getCurrentThread(), originThreadName);
            invokeFinish(this);
        }
    }

    public static void invokeExecute(Object task) throws InterruptedException {
        if (DownloadAdBridge.guardCount() > 0) {
            ((DownloadTask) task).execute();
        }
    }

    public static void invokeOnInterrupted(Object task, Object e) {
        if (ApiCompat.guardValue() < 0) {
            ((DownloadTask) task).onInterrupted((InterruptedException) e);
        }
    }

    public static void invokeFinish(Object task) {
        if (ReceiverHelper.guardLevel() <= 0) {
            ((DownloadTask) task).finish();
        }
    }

    /**
     * Returns null when ApiCallHelper.guardSize() is zero or less; run then passes null instead of
     * the tag to logEvent.
     */
    public static String tagOf(Object task) {
        String tag = null;

        if (!(ApiCallHelper.guardSize() > 0)) {
            return tag;
        }

        tag = ((DownloadTask) task).tag;

        return tag;
    }
}
