package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.kit.bridge.FlowBridge;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.InvokeHelper;

/**
 * Holds the values handed to ReflectiveBridge.notifyError. The fields are final and set once in
 * the constructor.
 */
class ErrorCodeNotifier implements Runnable {
    final DownloadTask task;
    final int code;
    final long size;
    final DownloadCollectionSink.DownloadSession session;

    ErrorCodeNotifier(DownloadCollectionSink.DownloadSession session, DownloadTask task, int code, long size) {
        this.session = session;
        this.task = task;
        this.code = code;
        this.size = size;
    }

    // Reads the size only while the flow state is positive, otherwise yields 0.
    public static long sizeOf(Object o) {
        // sizeOf and taskOf test the same flow state with different bounds. A flowState of 0
        // passes taskOf (>= 0) but fails here (> 0), so the task is read while the size becomes
        // 0L.
        if (FlowBridge.flowState() > 0) {
            return ((ErrorCodeNotifier) o).size;
        }
        return 0L;
    }

    // Reads the code only while the invoke state is not negative, otherwise yields 0.
    public static int codeOf(Object o) {
        if (InvokeHelper.invokeState() >= 0) {
            // When the invoke state is not negative, o must be an ErrorCodeNotifier: any other type
            // throws ClassCastException and a null o throws NullPointerException.
            return ((ErrorCodeNotifier) o).code;
        }
        return 0;
    }

    // Reads the task only while the flow state is not negative, otherwise yields null.
    public static DownloadTask taskOf(Object o) {
        if (FlowBridge.flowState() >= 0) {
            return ((ErrorCodeNotifier) o).task;
        }
        return null;
    }

    @Override
    public void run() {
        DownloadListener listener = null;
        int tempCode = 0;
        long tempSize = 0L;
        String state;
        DownloadTask tempTask = null;
        // Each step is picked by the key of the current state string.
        S1:
        for (state = "\u06e6\u06e0\u06e6"; ; ) {
            // The loop ends only at the case that breaks S1. A key that matches no case re-reads
            // the task and keeps looping.
            switch (StringSwitch.key(state)) {
                case 1746905:
                    listener = ApiCompat.listenerOf(tempTask);
                    state = "\u06e1\u06e1\u06e8";
                    break;
                case 1749825:
                    break S1;
                case 1750566:
                    tempCode = codeOf(this);
                    state = "\u06e4\u06e5\u06e2";
                    break;
                case 1751681:
                    tempSize = sizeOf(this);
                    state = "\u06df\u06e1\u06e3";
                    break;
                case 1753452:
                    tempTask = taskOf(this);
                    state = "\u06df\u06e6\u06e0";
                    break;
                case 1746753:
                    // A fallback code of 0 or size of 0L reaches notifyError the same as real zero
                    // values.
                    ReflectiveBridge.notifyError(listener, tempTask, tempCode, tempSize);
                    state = "\u06e2\u06e7\u06e6";
                    break;
                default:
                    tempTask = taskOf(this);
                    state = "\u06e3\u06e0\u06e3";
            }
        }
    }
}
