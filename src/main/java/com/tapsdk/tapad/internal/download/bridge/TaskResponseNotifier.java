/*
 * Delivers a download task's response code and header map to the task's listener when run. The
 * constructor captures task, code and headers. run() steps through a loop keyed by
 * TrackerCryptoHelper.keyOf, reading each value back through a static accessor, resolving the
 * listener and calling CallBridge.notifyResponse. Each accessor returns its field or a default
 * (null, or 0 for the code) depending on the sign of a flag from another class.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

import java.util.Map;

class TaskResponseNotifier implements Runnable {
    final DownloadCollectionSink.DownloadSession session;
    final DownloadTask task;
    final Map headers;
    final int code;

    /**
     * Parameter order (code, then headers) differs from the field order; values are stored as
     * given.
     */
    TaskResponseNotifier(final DownloadCollectionSink.DownloadSession session,
                                final DownloadTask task,
                                int code, final Map headers) {
        this.session = session;
        this.task = task;
        this.code = code;
        this.headers = headers;
    }

    @Override
    public void run() {
        DownloadTask task = null;
        DownloadListener listener = null;
        // code starts at 0, so if its case has not run, the callback gets 0, which cannot be told
        // apart from a captured code of 0.
        int code = 0;
        Map headers = null;

        String k;
        // keyOf turns each key into the int that picks the next case; case 1747900 is the only
        // normal exit.
        k = "\u06E5\u06E5\u06E7";
        // Collects the captured values, resolves the listener and forwards the callback.
        for (; ; ) {
            switch (TrackerCryptoHelper.keyOf(k)) {
                case 1747900:
                    return;
                case 1747777:
                    headers = headersOf(this);
                    k = "\u06E2\u06E1\u06E1";
                    continue;
                // Unmatched key values land here and resolve the listener from the local task,
                // which is null if no taskOf case has run yet.
                default:
                    listener = ApiCompat.listenerOf(task);
                    k = "\u06E7\u06E2\u06E8";
                    continue;
                case 1747932:
                    code = codeOf(this);
                    k = "\u06E0\u06E3\u06E4";
                    continue;
                case 1754477:
                    task = taskOf(this);
                    k = "\u06E0\u06E8\u06E4";
                    continue;
                case 1752647:
                    task = taskOf(this);
                    k = "\u06E5\u06DF\u06E6";
                    continue;
                case 1749634:
                    // Locals whose cases have not run are passed in their starting state: null, or
                    // 0 for code.
                    CallBridge.notifyResponse(listener, task, code, headers);
                    k = "\u06E0\u06E7\u06E3";
                    continue;
            }
        }

    }

    // Reads the captured field behind a guard check; yields null when the check fails.
    public static DownloadTask taskOf(Object owner) {
        // A positive ObjectCastHelper flag gives 1709 ^ 1633 = 204 and returns the task. Zero or
        // negative goes through state 239 and the inner 17 then 54 steps, which return null.
        int flag = ObjectCastHelper.checkFlag();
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
                        value = ((TaskResponseNotifier) owner).task;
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
        // A DownloadBridge flag of zero or more returns the headers field; a negative flag returns
        // null.
        int flag = DownloadBridge.checkFlag();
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
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break next;
                    case 204:
                        value = ((TaskResponseNotifier) owner).headers;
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

    // Reads the captured field behind a guard check; yields 0 when the check fails.
    public static int codeOf(Object owner) {
        // Same walk with an int result: a WebGate flag of zero or more returns the code, and a
        // negative flag returns 0, set at case 239.
        int flag = WebGate.checkFlag();
        int state = 1616;
        for (; ; ) {
            state ^= 1633;
            next:
            {
                int value;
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
                        // The cast requires owner to be a TaskResponseNotifier; a null owner
                        // throws NullPointerException.
                        value = ((TaskResponseNotifier) owner).code;
                        break;
                    case 239:
                        value = 0;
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
