package com.tapsdk.tapad.internal.download.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Hands every download callback to the task's own listener on the main thread, through the
 * runnables of this package.
 */
public class DownloadCollectionSink {

    private final Handler handler;
    private final DownloadListener transmit;

    public DownloadCollectionSink() {
        handler = new Handler(Looper.getMainLooper());
        transmit = new DownloadSession(handler);
    }

    /** The listener the engine reports to; it forwards to each task's own listener. */
    public DownloadListener getListener() {
        return transmit;
    }

    /** Whether enough time has passed since the task's last progress callback. */
    public boolean accept(DownloadTask task) {
        long minInterval = task.getMinIntervalMillisCallbackProcess();
        return minInterval <= 0 || SystemClock.uptimeMillis() - task.getLastCallbackProcessTs() >= minInterval;
    }

    /** Ends the completed, same-task-busy and file-busy tasks, in that order. */
    public void accept(Collection completed, Collection sameTaskConflict, Collection fileBusy) {
        if (completed.size() == 0 && sameTaskConflict.size() == 0 && fileBusy.size() == 0) {
            return;
        }
        handler.post(new MultiQueueRunner(this, completed, sameTaskConflict, fileBusy));
    }

    /** Ends the given tasks as canceled. */
    public void addAll(Collection canceled) {
        if (canceled.size() <= 0) {
            return;
        }
        handler.post(new CollectionRunner(this, canceled));
    }

    /**
     * Posts each callback of the engine as one runnable; the runnable looks up the task's listener
     * when it runs.
     */
    public static class DownloadSession implements DownloadListener {
        private final Handler handler;

        DownloadSession(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void notifyTask(DownloadTask task) {
            handler.post(new TaskStartNotifier(this, task));
        }

        @Override
        public void onHeaders(DownloadTask task, Map<String, List<String>> requestHeaders) {
            handler.post(new TaskHeadersNotifier(this, task, requestHeaders));
        }

        @Override
        public void onResponse(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders) {
            handler.post(new TaskResponseNotifier(this, task, responseCode, responseHeaders));
        }

        @Override
        public void onResumeFailed(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
            handler.post(new ResumeFailedNotifier(this, task, info, cause));
        }

        @Override
        public void onConnected(DownloadTask task, BreakpointInfo info) {
            handler.post(new DownloadStarter(this, task, info));
        }

        @Override
        public void onEvent(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders) {
            handler.post(new ProgressNotifier(this, task, blockIndex, requestHeaders));
        }

        @Override
        public void onConnectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
            handler.post(new ResponseHandler(this, task, blockIndex, responseCode, responseHeaders));
        }

        @Override
        public void onEvent(DownloadTask task, int blockIndex, long contentLength) {
            handler.post(new ErrorCodeNotifier(this, task, blockIndex, contentLength));
        }

        @Override
        public void onProgress(DownloadTask task, int blockIndex, long increaseBytes) {
            task.setLastCallbackProcessTs(SystemClock.uptimeMillis());
            handler.post(new DownloadStatusUpdater(this, task, blockIndex, increaseBytes));
        }

        @Override
        public void onTaskEnd(DownloadTask task, EndCause cause, Exception realCause) {
            handler.post(new TaskEndNotifier(this, task, cause, realCause));
        }
    }
}
