/*
 * Runnable that reports a progress update for one download task. It reads the task, status code
 * and offset through guarded static accessors, resolves the task's listener, and passes all four
 * to ReceiverHelper2.notifyProgress. The work runs as a state loop in which each branch does one
 * step and names the next state, so the order of steps comes from the chain of state strings, not
 * from source order.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;

class DownloadStatusUpdater implements Runnable {

    final DownloadCollectionSink.DownloadSession session;

    final DownloadTask task;

    final int status;

    final long offset;

    DownloadStatusUpdater(DownloadCollectionSink.DownloadSession session, DownloadTask task, int status, long offset) {
        this.session = session;
        this.task = task;
        this.status = status;
        this.offset = offset;
    }

    // Accessors return the default value unless the state check passes.
    public static DownloadTask getTask(Object object) {
        // Each accessor checks a different helper with its own comparison. Here the task comes
        // back only when BridgeHelper.state() is zero or negative; a state of 1, for example,
        // yields null.
        if (BridgeHelper.state() <= 0) {
            return ((DownloadStatusUpdater)object).task;
        }
        return null;
    }

    public static long getOffset(Object object) {
        if (Casts.state() > 0) {
            return ((DownloadStatusUpdater)object).offset;
        }
        return 0L;
    }

    public static int getStatus(Object object) {
        if (DownloadAdBridge.state() > 0) {
            return ((DownloadStatusUpdater)object).status;
        }
        return 0;
    }

    @Override
    public void run() {
        DownloadListener listener = null;
        DownloadTask task = null;
        long offset = 0;
        int status = 0;
        // Each step is selected by the hash of the current state string.
        String state = "\u06e8\u06e1";
        // The loop exits only through the 1753485 branch. Any step value not listed falls to
        // default, which reads the status.
        while (true) {
            switch (TrackerCryptoHelper.step(state)) {
                default:
                    status = getStatus(this);
                    state = "\u06e5\u06e8\u06e3";
                    continue;
                case 1752736:
                    offset = getOffset(this);
                    state = "\u06e3\u06e6\u06e6";
                    continue;
                case 56569:
                    task = getTask(this);
                    state = "\u06e3\u06e2\u06e6";
                    continue;
                case 1750631:
                    // The listener is taken from whatever task the local holds at this point, so a
                    // getTask branch must run earlier in the chain for it to resolve the stored
                    // task rather than the initial null.
                    listener = ApiCompat.getListener(task);
                    state = "\u06e8\u06e4";
                    continue;
                case 56572:
                    task = getTask(this);
                    state = "\u06e1\u06e3\u06df";
                    continue;
                case 1750755:
                    ReceiverHelper2.notifyProgress(listener, task, status, offset);
                    state = "\u06e6\u06e1\u06e8";
                    continue;
                case 1753485:
                    return;
            }
        }
    }
}
