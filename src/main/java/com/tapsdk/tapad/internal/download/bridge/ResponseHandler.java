/*
 * Runnable that delivers a response for a download task: it carries the task, an offset, a length
 * and an extras map, reads each one back through a guarded static accessor, gets the listener via
 * ApiCompat.listenerOf and passes everything to ReceiverHelper2.notifyResponse. The accessors each
 * depend on a different outside state (ObjectCastHelper, BridgeHelper, ObjectBridge or
 * GuardedCasts) and fall back to 0 or null when that check fails. run() is a state loop in which
 * each case does one step and sets the next state string.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;

import java.util.Map;

class ResponseHandler implements Runnable {
    final DownloadTask task;
    /**
     * The offset and the length get no range check here; the constructor stores whatever values it
     * receives.
     */
    final int offset;
    final int length;
    final Map extras;
    final DownloadCollectionSink.DownloadSession session;

    ResponseHandler(DownloadCollectionSink.DownloadSession session, DownloadTask task, int offset, int length, Map extras) {
        this.session = session;
        this.task = task;
        this.offset = offset;
        this.length = length;
        this.extras = extras;
    }

    // Reads the length only while the cast state is positive, otherwise yields 0.
    public static int lengthOf(Object o) {
        if (ObjectCastHelper.castState() > 0) {
            return ((ResponseHandler) o).length;
        }
        return 0;
    }

    // Reads the offset only while the helper state is not positive, otherwise yields 0.
    public static int offsetOf(Object o) {
        if (BridgeHelper.helperState() <= 0) {
            return ((ResponseHandler) o).offset;
        }
        return 0;
    }

    // Reads the task only while the bridge state is negative, otherwise yields null.
    public static DownloadTask taskOf(Object o) {
        // The task is returned only while ObjectBridge.bridgeState() is negative, so a zero or
        // positive state gives null to whichever step stores it.
        if (ObjectBridge.bridgeState() < 0) {
            return ((ResponseHandler) o).task;
        }
        return null;
    }

    // Reads the extras only while the guard value is positive, otherwise yields null.
    public static Map extrasOf(Object o) {
        if (GuardedCasts.guardValue() > 0) {
            return ((ResponseHandler) o).extras;
        }
        return null;
    }

    @Override
    public void run() {
        int tempLength = 0;
        Map tempExtras = null;
        String state;
        int tempOffset = 0;
        DownloadListener listener = null;
        DownloadTask tempTask = null;
        // Each step is picked by the key of the current state string.
        S1:
        for (state = "\u06e3\u06e0\u06e2"; ; ) {
            // Unlike the other notifiers, here the default case leaves the loop, so any key
            // without its own case stops run().
            switch (StringSwitch.key(state)) {
                case 56445:
                    // Two cases load the task, and each one leads to a different next state.
                    tempTask = taskOf(this);
                    state = "\u06e8\u06e2";
                    break;
                case 56570:
                    tempOffset = offsetOf(this);
                    state = "\u06e1\u06df\u06e5";
                    break;
                case 1747773:
                    tempExtras = extrasOf(this);
                    state = "\u06e1\u06e7\u06e6";
                    break;
                case 1748615:
                    tempLength = lengthOf(this);
                    state = "\u06e0\u06e3\u06e0";
                    break;
                case 1748864:
                    // The arguments are whatever the earlier cases stored; a failed guard leaves 0
                    // or null in the matching local.
                    ReceiverHelper2.notifyResponse(listener, tempTask, tempOffset, tempLength, tempExtras);
                    state = "\u06df\u06e7\u06e0";
                    break;
                case 1750565:
                    tempTask = taskOf(this);
                    state = "\u06e4\u06df\u06df";
                    break;
                case 1751492:
                    listener = ApiCompat.listenerOf(tempTask);
                    state = "\u06e4\u06e1";
                    break;
                default:
                    break S1;
            }
        }
    }
}
