/*
 * Runnable that reports progress for a download task: it reads the task, an index and an extras
 * map from its own fields, gets the listener for that task through ApiCompat.listenerOf, and hands
 * all four to PopupViewHelper.notifyProgress. Each field is read through a static accessor guarded
 * by a separate outside state (ObjectBridge, CallBridge or EntityFlags), so any of these values
 * may come back as null or 0. run() advances through a state loop in which every case performs one
 * step and sets the next state string.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.tracker.entities.EntityFlags;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.util.Map;

class ProgressNotifier implements Runnable {
    final DownloadTask task;
    final int index;
    final DownloadCollectionSink.DownloadSession session;
    /**
     * This is a raw Map with no type parameters, so the compiler checks neither its key types nor
     * its value types.
     */
    final Map extras;

    ProgressNotifier(DownloadCollectionSink.DownloadSession session, DownloadTask task, int index, Map extras) {
        this.session = session;
        this.task = task;
        this.index = index;
        this.extras = extras;
    }

    // Reads the extras only while the bridge state is negative, otherwise yields null.
    public static Map extrasOf(Object o) {
        if (ObjectBridge.bridgeState() < 0) {
            // For any object that is not a ProgressNotifier the cast throws ClassCastException,
            // and a null argument throws NullPointerException.
            return ((ProgressNotifier) o).extras;
        }
        return null;
    }

    // Reads the index only while the call state is positive, otherwise yields 0.
    public static int indexOf(Object o) {
        if (CallBridge.callState() > 0) {
            return ((ProgressNotifier) o).index;
        }
        return 0;
    }

    // Reads the task only while the entity state is not negative, otherwise yields null.
    public static DownloadTask taskOf(Object o) {
        if (EntityFlags.entityState() >= 0) {
            return ((ProgressNotifier) o).task;
        }
        return null;
    }

    @Override
    public void run() {
        Map tempExtras = null;
        int tempIndex = 0;
        String state;
        DownloadListener listener = null;
        DownloadTask tempTask = null;
        // Each step is picked by the key of the current state string.
        S1:
        for (state = "\u06e6\u06e5\u06e5"; ; ) {
            // A key that no case names falls to the default, which reloads the task; the loop ends
            // only at the case that breaks S1.
            switch (StringSwitch.key(state)) {
                case 1747778:
                    tempExtras = extrasOf(this);
                    state = "\u06e4\u06e6\u06e4";
                    break;
                case 1746848:
                    tempIndex = indexOf(this);
                    state = "\u06e0\u06e3\u06e5";
                    break;
                case 1751714:
                    // These arguments come from earlier steps of this run, and any guard that
                    // failed leaves null or 0 in its local.
                    PopupViewHelper.notifyProgress(listener, tempTask, tempIndex, tempExtras);
                    state = "\u06e0\u06e1";
                    break;
                case 1752488:
                    listener = ApiCompat.listenerOf(tempTask);
                    state = "\u06e0\u06e6\u06e1";
                    break;
                case 1753606:
                    // Both this case and the default load the task, so the task is fetched
                    // whichever of the two states is reached.
                    tempTask = taskOf(this);
                    state = "\u06e5\u06e0\u06e3";
                    break;
                case 56321:
                    break S1;
                default:
                    tempTask = taskOf(this);
                    state = "\u06df\u06e4\u06e5";
            }
        }
    }
}
