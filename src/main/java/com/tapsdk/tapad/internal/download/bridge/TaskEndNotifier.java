/*
 * Delivers a task-end event, with its end cause and the underlying exception, to the task's
 * listener when run. The constructor captures task, cause and exception. run() steps through a
 * loop keyed by TrackerCryptoHelper.keyOf, reading each value back through a static accessor,
 * resolving the listener from the task and calling CallBridge.notifyEnd. Each accessor returns its
 * field only when its own flag source reports a positive value, and otherwise returns null.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

class TaskEndNotifier implements Runnable {
    final DownloadCollectionSink.DownloadSession session;
    final DownloadTask task;
    final EndCause cause;
    final Exception exception;

    /**
     * The exception parameter is stored in the exception field; all references are kept as given,
     * with no checks.
     */
    TaskEndNotifier(final DownloadCollectionSink.DownloadSession session,
                           final DownloadTask task,
                           final EndCause cause, final Exception realCause) {
        this.session = session;
        this.task = task;
        this.cause = cause;
        this.exception = realCause;
    }

    @Override
    public void run() {
        // Locals shadow the fields and start null; the callback receives whatever they hold when
        // its case runs.
        DownloadTask task = null;
        EndCause cause = null;
        Exception exception = null;
        DownloadListener listener = null;

        String k;
        // Each pass maps k to an int with keyOf; the matching case does one step and sets the next
        // key.
        k = "\u06E4\u06E7";
        // Collects the captured values, resolves the listener and forwards the callback.
        for (; ; ) {
            // Here default does not exit: any key with no matching case runs the exceptionOf step.
            // The only normal exit is case 1747841.
            switch (TrackerCryptoHelper.keyOf(k)) {
                case 56451:
                    task = taskOf(this);
                    k = "\u06E4\u06E4\u06E8";
                    continue;
                case 1751656:
                    // The listener is looked up from the local task, which stays null until one of
                    // the two taskOf cases has run.
                    listener = ApiCompat.listenerOf(task);
                    k = "\u06E1\u06E6\u06E8";
                    continue;
                case 1749697:
                    cause = causeOf(this);
                    k = "\u06E1\u06E6\u06E0";
                    continue;
                case 1748835:
                    task = taskOf(this);
                    k = "\u06E2\u06E3\u06E2";
                    continue;
                case 1748677:
                    // Any local not yet filled at this point, including exception, goes to the
                    // listener as null.
                    CallBridge.notifyEnd(listener, task, cause, exception);
                    k = "\u06E0\u06E5\u06E6";
                    continue;
                default:
                    exception = exceptionOf(this);
                    k = "\u06E1\u06E1\u06E5";
                    continue;
                case 1747841:
                    return;
            }
        }
    }

    // Reads the captured field behind a guard check; yields null when the check fails.
    public static Exception exceptionOf(Object owner) {
        // The field is returned only when this flag is positive; zero or negative gives null.
        int flag = DownloadBridge.checkFlag();
        int state = 1616;
        for (; ; ) {
            state ^= 1633;
            next:
            {
                Exception value;
                switch (state) {
                    case 14:
                        break next;
                    case 49:
                        // Trace: state starts at 1616 ^ 1633 = 49. A positive flag gives 1709 ^
                        // 1633 = 204, which returns the field. Otherwise state becomes 1678, 1678
                        // ^ 1633 = 239, and the inner loop (17, then 54) returns null.
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break next;
                    case 204:
                        // The cast requires owner to be a TaskEndNotifier; a null owner throws
                        // NullPointerException.
                        value = ((TaskEndNotifier) owner).exception;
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
    public static EndCause causeOf(Object owner) {
        // The WebGate flag decides the result: positive returns the cause field, and zero or
        // negative returns null.
        int flag = WebGate.checkFlag();
        int state = 1616;
        for (; ; ) {
            state ^= 1633;
            next:
            {
                EndCause value;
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
                        value = ((TaskEndNotifier) owner).cause;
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
    public static DownloadTask taskOf(Object owner) {
        // The Casts flag decides the result: positive returns the task field, and zero or negative
        // returns null.
        int flag = Casts.checkFlag();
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
                        value = ((TaskEndNotifier) owner).task;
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
