/*
 * Delivers a resume-failed event for a download to its listener on whatever thread runs this
 * Runnable. The constructor captures the task, breakpoint info and cause. run() walks a key-driven
 * loop that reads each captured value back through a static accessor, looks up the listener from
 * the task, and calls CallBridge.notifyResumeFailed. Each accessor returns its field or null
 * depending only on the sign of a flag from another class. So the values delivered depend on those
 * flags as well as on what was captured.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

class ResumeFailedNotifier implements Runnable {
    final DownloadCollectionSink.DownloadSession session;
    final DownloadTask task;
    final BreakpointInfo info;
    final ResumeFailedCause cause;

    /**
     * Stores the arguments as given without checks, so a null argument reaches the listener as
     * null unless its accessor already yields null.
     */
    ResumeFailedNotifier(final DownloadCollectionSink.DownloadSession session,
                                final DownloadTask task,
                                final BreakpointInfo info,
                                final ResumeFailedCause cause) {
        this.session = session;
        this.task = task;
        this.info = info;
        this.cause = cause;
    }

    @Override
    public void run() {
        // These locals shadow the fields of the same names and start null; each is filled only
        // when its case in the loop below runs.
        BreakpointInfo info = null;
        ResumeFailedCause cause = null;
        DownloadTask task = null;
        DownloadListener listener = null;

        String k;
        // k is the starting key; each pass turns k into an int with TrackerCryptoHelper.keyOf, and
        // that int picks which case runs next.
        k = "\u06DF\u06E4";
        // Collects the captured values, resolves the listener and forwards the callback.
        for (; ; ) {
            // Every case except default does one step, sets k to the next key and continues, so
            // the order of steps is set by the key strings; default is the only normal exit. Two
            // cases both run taskOf, so the task accessor may be read twice in one run.
            switch (TrackerCryptoHelper.keyOf(k)) {
                case 56293:
                    task = taskOf(this);
                    k = "\u06E5\u06E3\u06E2";
                    continue;
                case 1747803:
                    info = infoOf(this);
                    k = "\u06E6\u06E7\u06DF";
                    continue;
                case 1752580:
                    // The listener comes from the local task, which is still null if no taskOf
                    // case has run before this one.
                    listener = ApiCompat.listenerOf(task);
                    k = "\u06E6\u06E3\u06E0";
                    continue;
                case 1755405:
                    // The callback receives the locals as they stand at this point; any value
                    // whose case has not yet run is passed as null.
                    CallBridge.notifyResumeFailed(listener, task, info, cause);
                    k = "\u06E7\u06E0\u06E3";
                    continue;
                default:
                    return;
                case 1753662:
                    cause = causeOf(this);
                    k = "\u06E8\u06E1\u06E6";
                    continue;
                case 1753539:
                    task = taskOf(this);
                    k = "\u06E0\u06E4\u06DF";
                    continue;
            }
        }

    }

    // Reads the captured field behind a guard check; yields null when the check fails.
    public static DownloadTask taskOf(Object owner) {
        // The result depends only on this flag; owner is not read unless the flag picks the field
        // path.
        int flag = ApiCompat.checkFlag();
        // Worked trace: 1616 ^ 1633 = 49, so the first pass lands on case 49; cases 14 and default
        // are not reached from this start.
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
                        // A negative flag sets state 1709, and 1709 ^ 1633 = 204, so the next pass
                        // reads the field and returns it. Otherwise the break leaves the labelled
                        // block, state becomes 1678, and 1678 ^ 1633 = 239.
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break next;
                    case 204:
                        // The cast requires owner to be a ResumeFailedNotifier; any other type
                        // throws ClassCastException and null throws NullPointerException.
                        value = ((ResumeFailedNotifier) owner).task;
                        break;
                    case 239:
                        // The inner loop goes 1740 ^ 1757 = 17, then 1771 ^ 1757 = 54, and returns
                        // the null set here, so a zero or positive flag yields null.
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
    public static ResumeFailedCause causeOf(Object owner) {
        // Same state walk as taskOf: a negative Logger flag returns the cause field, and zero or
        // positive returns null.
        int flag = Logger.checkFlag();
        int state = 1616;
        for (; ; ) {
            state ^= 1633;
            next:
            {
                ResumeFailedCause value;
                switch (state) {
                    case 14:
                        break next;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break next;
                    case 204:
                        value = ((ResumeFailedNotifier) owner).cause;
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
    public static BreakpointInfo infoOf(Object owner) {
        // Same state walk, but with the test reversed at case 49.
        int flag = DownloadAdBridge.checkFlag();
        int state = 1616;
        for (; ; ) {
            state ^= 1633;
            next:
            {
                BreakpointInfo value;
                switch (state) {
                    case 14:
                        break next;
                    case 49:
                        // Here a flag of zero or more goes to state 204 and returns the info
                        // field, while a negative flag reaches case 239 and yields null.
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break next;
                    case 204:
                        value = ((ResumeFailedNotifier) owner).info;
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
