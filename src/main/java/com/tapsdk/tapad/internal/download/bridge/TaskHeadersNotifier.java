/*
 * Forwards a download task's header map to the task's listener when run. The constructor captures
 * the task and headers. run() steps through a loop keyed by TrackerCryptoHelper.keyOf, reading the
 * task and headers back through static accessors, looking up the listener from the task and
 * calling ReflectiveBridge.notifyHeaders. The two accessors test their flags in opposite
 * directions, so task and headers can each come back as null independently.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;

import java.util.Map;

class TaskHeadersNotifier implements Runnable {
    final DownloadCollectionSink.DownloadSession session;
    final DownloadTask task;
    /**
     * A raw Map is stored as given; its key and value types are whatever the caller supplies.
     */
    final Map headers;

    TaskHeadersNotifier(final DownloadCollectionSink.DownloadSession session,
                               final DownloadTask task,
                               final Map headers) {
        this.session = session;
        this.task = task;
        this.headers = headers;
    }

    @Override
    public void run() {
        DownloadTask task = null;
        DownloadListener listener = null;
        Map headers = null;

        String k;
        // Each pass maps k with keyOf; any value with no case falls to default, which runs taskOf,
        // and case 1752616 is the only normal exit.
        k = "\u06E0\u06E8\u06E2";
        // Collects the captured values, resolves the listener and forwards the callback.
        for (; ; ) {
            switch (TrackerCryptoHelper.keyOf(k)) {
                default:
                    task = taskOf(this);
                    k = "\u06E2\u06DF\u06E6";
                    continue;
                case 1749577:
                    // This uses the local task, which is still null until a taskOf case has run.
                    listener = ApiCompat.listenerOf(task);
                    k = "\u06DF\u06E6\u06E1";
                    continue;
                case 1748703:
                    headers = headersOf(this);
                    k = "\u06E5\u06E6\u06E1";
                    continue;
                case 1746906:
                    task = taskOf(this);
                    k = "\u06E1\u06E2\u06E0";
                    continue;
                case 1752616:
                    return;
                case 1752672:
                    // Locals whose cases have not run yet are passed here as null.
                    ReflectiveBridge.notifyHeaders(listener, task, headers);
                    k = "\u06E5\u06E4\u06E7";
                    continue;
            }
        }
    }

    // Reads the captured field behind a guard check; yields null when the check fails.
    public static DownloadTask taskOf(Object owner) {
        // A positive flag gives state 1709 ^ 1633 = 204 and returns the task. Zero or negative
        // goes through 1678 ^ 1633 = 239 and the inner 17 then 54 steps, which return null.
        int flag = TrackerCryptoHelper.checkFlag();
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
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break next;
                    case 204:
                        value = ((TaskHeadersNotifier) owner).task;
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

    // Reads the captured field behind a guard check; yields null when the check fails.
    public static Map headersOf(Object owner) {
        // The test at case 49 is reversed here: a flag of zero or less returns the headers field,
        // and a positive flag returns null.
        int flag = DownloadInvokeHelper.checkFlag();
        int state = 1616;
        for (; ; ) {
            state ^= 1633;
            next:
            {
                Map value;
                switch (state) {
                    case 14:
                        break next;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break next;
                    case 204:
                        // The cast requires owner to be a TaskHeadersNotifier; a null owner throws
                        // NullPointerException.
                        value = ((TaskHeadersNotifier) owner).headers;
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
