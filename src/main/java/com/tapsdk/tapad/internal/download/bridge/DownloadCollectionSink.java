package com.tapsdk.tapad.internal.download.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tapsdk.tapad.internal.download.DownloadContext;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.util.ConnectivityUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Hands every download callback to the task's own listener on the main thread, through the
 * runnables of this package, and holds the rules the engine's calls follow.
 */
public class DownloadCollectionSink implements DownloadProgress {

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
    @Override
    public boolean accept(DownloadTask task) {
        long minInterval = task.getMinIntervalMillisCallbackProcess();
        return minInterval <= 0 || SystemClock.uptimeMillis() - task.getLastCallbackProcessTs() >= minInterval;
    }

    /** Null when the response lets the block go on from the bytes the info keeps of it, else why the file starts over. */
    @Override
    public DownloadProgress.ProgressResult computeProgress(DownloadConnection.ConnectionInfo connection, int blockIndex, BreakpointInfo info) {
        if (info == null || info.getEntry(blockIndex).getOffset() <= 0) {
            return ResumeFailedCause.INFO_DIRTY;
        }
        try {
            return connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL ? null : ResumeFailedCause.RESPONSE_PRECONDITION_FAILED;
        } catch (IOException e) {
            return ResumeFailedCause.RESPONSE_PRECONDITION_FAILED;
        }
    }

    /** Checks the network before the task connects. */
    @Override
    public void process(DownloadTask task) throws IOException {
        release();
    }

    /** Fails when the device has no connected network. */
    @Override
    public void release() throws UnknownHostException {
        if (!update(false)) {
            throw new UnknownHostException("No network");
        }
    }

    /** The task takes the file name that the response gives when it has none of its own; the info keeps the task's name. */
    @Override
    public void report(String filename, DownloadTask task, BreakpointInfo info) throws IOException {
        if (task.getFilename() == null) {
            task.setKey(filename);
        }
        info.setFilename(task.getFilename());
    }

    /** How many downloads run now. */
    @Override
    public long size() {
        return DownloadContext.with().getDispatcher().size();
    }

    /** Whether the info describes the task's file at this length, so that the task may go on from it. */
    @Override
    public boolean update(DownloadTask task, BreakpointInfo info, long length) {
        return info.matches(task) && info.getTotalLength() == length;
    }

    /** Whether the network allows a download now; with unmeteredOnly, only an unmetered network does. */
    @Override
    public boolean update(boolean unmeteredOnly) {
        ConnectivityManager manager = (ConnectivityManager) DownloadContext.with().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return ConnectivityUtil.checkConnectivity(manager) && !(unmeteredOnly && manager.isActiveNetworkMetered());
    }

    /** The task takes its breakpoint as the store keeps it. */
    @Override
    public void update(DownloadTask task, BreakpointStoreOnSQLite store) {
        DownloadTask.Starter.start(task, store.get(task.getId()));
    }

    /** Whether the response brings the body to write: the whole file, or its rest when a range was asked for. */
    @Override
    public boolean update(int responseCode, boolean ranged) {
        return responseCode == HttpURLConnection.HTTP_OK || ranged && responseCode == HttpURLConnection.HTTP_PARTIAL;
    }

    /** The percent of the task's file that the offset reaches, 0 while its length is unknown. */
    @Override
    public int update(DownloadTask task, long currentOffset) {
        long length = DownloadTask.Helper.contentLength(task);
        return length > 0 ? (int) (currentOffset * 100 / length) : 0;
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
