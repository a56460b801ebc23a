/*
 * Runnable that gathers a download task, its breakpoint info and the listener that
 * ApiCompat.listenerOf returns for that task, then passes all three to ObjectBridge.startTask. The
 * fields are set once in the constructor and read back through static accessors, and each accessor
 * returns its field only when an outside state check passes, so a read may yield null instead.
 * run() walks a state loop in which every case does one step and names the next state, until the
 * case that breaks S1 is reached.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.constants.AdConstants;

class DownloadStarter implements Runnable {
    final DownloadTask task;
    final BreakpointInfo info;
    /**
     * The session is stored but never read anywhere in this class.
     */
    final DownloadCollectionSink.DownloadSession session;

    DownloadStarter(DownloadCollectionSink.DownloadSession session, DownloadTask task, BreakpointInfo info) {
        this.session = session;
        this.task = task;
        this.info = info;
    }

    // Reads the task only while the guard value is positive, otherwise yields null.
    public static DownloadTask taskOf(Object o) {
        if (GuardedCasts.guardValue() > 0) {
            // The cast throws ClassCastException for any object that is not a DownloadStarter, and
            // NullPointerException for null.
            return ((DownloadStarter) o).task;
        }
        return null;
    }

    // Reads the breakpoint info only while the flag value is not positive, otherwise yields null.
    public static BreakpointInfo infoOf(Object o) {
        if (AdConstants.flagValue() <= 0) {
            return ((DownloadStarter) o).info;
        }
        return null;
    }

    @Override
    public void run() {
        DownloadTask tempTask = null;
        BreakpointInfo tempInfo = null;
        DownloadListener listener = null;

        String state;

        // Each step is picked by the key of the current state string.
        S1:
        for (state = "\u06e5\u06e6\u06df"; ; ) {
            // A key that no case names falls to the default, which looks up the listener, so an
            // unmatched state string keeps the loop running rather than ending it.
            switch (StringSwitch.key(state)) {
                case 1752670:
                    tempTask = taskOf(this);
                    state = "\u06e0\u06e6\u06e1";
                    break;
                case 1750571:
                    // This receives whatever the earlier cases stored in the locals; a failed
                    // guard leaves tempTask or tempInfo null here.
                    ObjectBridge.startTask(listener, tempTask, tempInfo);
                    state = "\u06e6\u06e5\u06e7";
                    break;
                case 1748612:
                    tempInfo = infoOf(this);
                    state = "\u06e3\u06e0\u06e8";
                    break;
                case 1753608:
                    // This is the only exit from the loop.
                    break S1;
                case 1752456:
                    tempTask = taskOf(this);
                    state = "\u06e1\u06df\u06e2";
                    break;
                default:
                    listener = ApiCompat.listenerOf(tempTask);
                    state = "\u06e5\u06df\u06e2";
            }
        }
    }
}
