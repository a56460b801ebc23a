/*
 * Signals the start of a download task to its listener when run. The constructor captures the
 * task. run() steps through a loop keyed by TrackerCryptoHelper.keyOf, reading the task through
 * taskOf, looking up the listener from it and calling ApiCallHelper.notifyStart.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;

class TaskStartNotifier implements Runnable {
    final DownloadCollectionSink.DownloadSession session;
    final DownloadTask task;

    TaskStartNotifier(final DownloadCollectionSink.DownloadSession session,
                             final DownloadTask task) {
        this.session = session;
        this.task = task;
    }

    @Override
    public void run() {
        DownloadListener listener = null;
        // Both locals start null; the callback gets them as they stand when its case runs.
        DownloadTask task = null;

        String k;
        k = "\u06E3\u06E5\u06E4";
        // Collects the captured task, resolves the listener and forwards the callback.
        for (; ; ) {
            switch (TrackerCryptoHelper.keyOf(k)) {
                // Any key value without a case lands here and resolves the listener from the local
                // task, which is null until a taskOf case has run; case 1751714 is the only normal
                // exit.
                default:
                    listener = ApiCompat.listenerOf(task);
                    k = "\u06E5\u06E2\u06E3";
                    continue;
                case 1750722:
                    task = taskOf(this);
                    k = "\u06E1\u06E1";
                    continue;
                case 1751714:
                    return;
                case 1752550:
                    task = taskOf(this);
                    k = "\u06E1\u06E7\u06E4";
                    continue;
                case 1748862:
                    ApiCallHelper.notifyStart(listener, task);
                    k = "\u06E4\u06E6\u06E4";
                    continue;
            }
        }
    }

    // Reads the captured field behind a guard check; yields null when the check fails.
    public static DownloadTask taskOf(Object owner) {
        // A GuardedAccessors flag of zero or more gives state 1709 ^ 1633 = 204 and returns the
        // task. A negative flag goes through 1678 ^ 1633 = 239 and the inner 17 then 54 steps,
        // which return null.
        int flag = GuardedAccessors.checkFlag();
        int state = 1616;
        for (; ; ) {
            state ^= 1633;
            next:
            {
                DownloadTask value;
                switch (state) {
                    case 14:
                        break next;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break next;
                    case 204:
                        // The cast requires owner to be a TaskStartNotifier; a null owner throws
                        // NullPointerException.
                        value = ((TaskStartNotifier) owner).task;
                        break;
                    case 239:
                        value = null;
                        state = 1740;
                        for (; ; ) {
                            state ^= 1757;
                            switch (state) {
                                case 17:
                                    state = 1771;
                                    continue;
                                case 54:
                                    return value;
                                default:
                                    continue;
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }
}
