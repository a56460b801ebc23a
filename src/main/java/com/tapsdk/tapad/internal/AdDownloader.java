package com.tapsdk.tapad.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.file.listener.DownloadSpeedListener;
import com.tapsdk.tapad.internal.ui.views.DownloadNotifier;
import com.tapsdk.tapad.internal.utils.codec.ApkFileUtils;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads the apk of one ad to AdConstants.getApkPath(context, adInfo) through the download
 * engine, shows its progress notification, checks the finished file and tells its callback, on the
 * main thread, the progress, the end with an error or the ready file.
 */
public class AdDownloader {

    /**
     * What the owner of a download is told, on the main thread.
     */
    public interface DownloadCallback {
        /** The download's progress in percent. */
        void onStatus(int status);

        void onError(int code, Exception exception);

        /** The apk is complete and checked. */
        void onFileReady(File file);
    }

    /**
     * Keeps the listeners that hear each download task and runs a task with all of them at once.
     */
    public static class DownloadDispatcher {
        private static final DownloadDispatcher INSTANCE = new DownloadDispatcher();

        private final Map<Integer, List<DownloadListener>> listeners = new HashMap<>();
        private final Set<Integer> autoRemoved = new HashSet<>();

        public static DownloadDispatcher getInstance() {
            return INSTANCE;
        }

        /** The listener hears the task from its next event on. */
        public synchronized void onTaskStart(DownloadTask task, DownloadListener listener) {
            List<DownloadListener> list = listeners.get(task.getId());
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(task.getId(), list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }

        public synchronized void removeListener(DownloadTask task, DownloadListener listener) {
            List<DownloadListener> list = listeners.get(task.getId());
            if (list != null) {
                list.remove(listener);
                if (list.isEmpty()) {
                    listeners.remove(task.getId());
                }
            }
        }

        /** The listeners of the task with this id are let go when the task ends. */
        public synchronized void notifyProgress(int taskId) {
            autoRemoved.add(taskId);
        }

        private synchronized void onEnd(DownloadTask task) {
            if (autoRemoved.remove(task.getId())) {
                listeners.remove(task.getId());
            }
        }

        /** Whether the task still waits or runs with this listener attached. */
        public synchronized boolean onTaskCheck(DownloadTask task, DownloadListener listener) {
            List<DownloadListener> list = listeners.get(task.getId());
            return list != null && list.contains(listener) && task.isRunning();
        }

        /** Attaches the listener and starts the task, unless it already waits or runs. */
        public void onTaskRetry(DownloadTask task, DownloadListener listener) {
            onTaskStart(task, listener);
            if (!task.isRunning()) {
                task.enqueue(new Unified());
            }
        }

        private synchronized DownloadListener[] listenersOf(DownloadTask task) {
            List<DownloadListener> list = listeners.get(task.getId());
            return list == null ? new DownloadListener[0] : list.toArray(new DownloadListener[0]);
        }

        /**
         * Hands each event of a task to every listener attached to it.
         */
        private class Unified implements DownloadListener {
            @Override
            public void notifyTask(DownloadTask task) {
                for (DownloadListener l : listenersOf(task)) {
                    l.notifyTask(task);
                }
            }

            @Override
            public void onHeaders(DownloadTask task, Map<String, List<String>> requestHeaders) {
                for (DownloadListener l : listenersOf(task)) {
                    l.onHeaders(task, requestHeaders);
                }
            }

            @Override
            public void onResponse(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders) {
                for (DownloadListener l : listenersOf(task)) {
                    l.onResponse(task, responseCode, responseHeaders);
                }
            }

            @Override
            public void onResumeFailed(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
                for (DownloadListener l : listenersOf(task)) {
                    l.onResumeFailed(task, info, cause);
                }
            }

            @Override
            public void onConnected(DownloadTask task, BreakpointInfo info) {
                for (DownloadListener l : listenersOf(task)) {
                    l.onConnected(task, info);
                }
            }

            @Override
            public void onEvent(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders) {
                for (DownloadListener l : listenersOf(task)) {
                    l.onEvent(task, blockIndex, requestHeaders);
                }
            }

            @Override
            public void onConnectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
                for (DownloadListener l : listenersOf(task)) {
                    l.onConnectEnd(task, blockIndex, responseCode, responseHeaders);
                }
            }

            @Override
            public void onEvent(DownloadTask task, int blockIndex, long contentLength) {
                for (DownloadListener l : listenersOf(task)) {
                    l.onEvent(task, blockIndex, contentLength);
                }
            }

            @Override
            public void onProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                for (DownloadListener l : listenersOf(task)) {
                    l.onProgress(task, blockIndex, increaseBytes);
                }
            }

            @Override
            public void onTaskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                for (DownloadListener l : listenersOf(task)) {
                    l.onTaskEnd(task, cause, realCause);
                }
                onEnd(task);
            }
        }
    }

    private final Context context;
    private final AdInfo adInfo;
    private DownloadCallback callback;
    private final Handler handler;
    private final DownloadTaskHelper downloadInfo;
    private DownloadTask downloadTask;
    private DownloadNotifier notifier;
    private Timer timer;
    /** The download's progress in percent, 0 while none is known. */
    private final AtomicInteger status = new AtomicInteger();
    /** Seconds since the last progress; the watchdog gives up past five. */
    private final AtomicInteger selectedIndex = new AtomicInteger();
    /** Set while a started download is under way. */
    private final AtomicBoolean forceDownload = new AtomicBoolean();
    private volatile boolean released;

    public AdDownloader(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
        this.handler = new EventHandler(this, Looper.getMainLooper());
        this.downloadInfo = new DownloadTaskHelper(this);
    }

    public void bindCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts the download from the ad's first apk url, once the url is found still valid.
     */
    public void start() {
        released = false;
        String url = adInfo.appInfo.apkUrls.isEmpty() ? null : adInfo.appInfo.apkUrls.get(0).url;
        Observable.create(new AdLoadSubscriber(this, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskStatusConsumer(this, url));
    }

    /**
     * Stops the download and its callbacks; the breakpoint stays, so a later start goes on.
     */
    public void release() {
        released = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        callback = null;
    }

    /**
     * Tells the callback the progress it last had.
     */
    public void notifyCallback() {
        if (callback != null) {
            callback.onStatus(status.get());
        }
    }

    /**
     * Makes the task for the url; false when there is no url or the task already runs.
     */
    private boolean startDownload(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        if (downloadTask != null && downloadTask.isRunning()) {
            return false;
        }
        File apkFile = AdConstants.getApkPath(context, adInfo);
        downloadTask = new DownloadTask.DownloadRegistry(url, apkFile.getParentFile())
                .setValue(apkFile.getName())
                .setFlag(false)
                .getTask();
        forceDownload.set(true);
        selectedIndex.set(0);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new RetryTimerTask(this), 1000L, 1000L);
        return true;
    }

    /**
     * Shows the download's progress notification.
     */
    private void observeFileCheck(Context context) {
        if (notifier == null) {
            notifier = new DownloadNotifier(context, adInfo);
            notifier.initNotifications();
        }
    }

    /**
     * The task ended complete: the file is checked off the main thread, then reported.
     */
    private void onDownloadError(DownloadTask task, EndCause cause, Exception e) {
        Observable.create(new FileCheckSubscriber(this, task))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorReportTask(this, task, cause, e));
    }

    /**
     * Whether the file is the apk the ad names; a file whose checksum differs is deleted.
     */
    private boolean cleanOldFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (isApk(file)) {
            return true;
        }
        file.delete();
        return false;
    }

    /**
     * Whether the file is the apk the ad names, by its checksum.
     */
    private boolean isApk(File file) {
        String md5 = adInfo.appInfo.apkMd5;
        return md5 == null || md5.length() == 0 || md5.equalsIgnoreCase(ApkFileUtils.readFileAsString(file));
    }

    /**
     * Hands the task's end message to the handler and detaches the task's listeners.
     */
    private boolean handleDownloadMessage(DownloadTask task, Message message) {
        if (message.what == 1) {
            // the checked apk is ready: the ad's download finish tracking
            ApiCallHelper.reportAll(ReflectiveBridge.getSource(), TapAdHelper.getDownloadFinishUrls(adInfo));
        }
        DownloadDispatcher.getInstance().removeListener(task, downloadInfo);
        if (notifier != null) {
            DownloadDispatcher.getInstance().removeListener(task, notifier);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        return handler.sendMessage(message);
    }

    public static void observeFileCheck(AdDownloader downloader, Context context) {
        downloader.observeFileCheck(context);
    }

    public static void accessObserveFileCheck(AdDownloader downloader, Context context) {
        downloader.observeFileCheck(context);
    }

    public static boolean accessStartDownload(AdDownloader downloader, String url) {
        return downloader.startDownload(url);
    }

    public static void onDownloadError(AdDownloader downloader, DownloadTask task, EndCause cause, Exception e) {
        downloader.onDownloadError(task, cause, e);
    }

    public static boolean handleDownloadMessage(AdDownloader downloader, DownloadTask task, Message message) {
        return downloader.handleDownloadMessage(task, message);
    }

    public static boolean cleanOldFileOf(AdDownloader downloader, File file) {
        return downloader.cleanOldFile(file);
    }

    public static void cleanOldFile(AdDownloader downloader, File file) {
        if (file != null) {
            file.delete();
        }
    }

    /**
     * A released downloader reports nothing more.
     */
    public static boolean checkReady(AdDownloader downloader) {
        return downloader.released;
    }

    /**
     * Whether the whole apk is in place; the part that a stopped download left stays, for its breakpoint.
     */
    public static boolean hasReadyFile(AdDownloader downloader) {
        File file = AdConstants.getApkPath(downloader.context, downloader.adInfo);
        return file.exists() && downloader.isApk(file);
    }

    /**
     * Progress came in: the watchdog starts counting again.
     */
    public static void cleanCache(AdDownloader downloader) {
        downloader.selectedIndex.set(0);
    }

    public static AdInfo getAdInfo(AdDownloader downloader) {
        return downloader.adInfo;
    }

    public static AdInfo _getAdInfo(AdDownloader downloader) {
        return downloader.adInfo;
    }

    public static Context getContext(AdDownloader downloader) {
        return downloader.context;
    }

    public static Context accessContext(AdDownloader downloader) {
        return downloader.context;
    }

    public static DownloadCallback _getCallback(AdDownloader downloader) {
        return downloader.callback;
    }

    public static DownloadCallback accessCallback(AdDownloader downloader) {
        return downloader.callback;
    }

    public static Handler getHandler(AdDownloader downloader) {
        return downloader.handler;
    }

    public static Timer getTimer(AdDownloader downloader) {
        return downloader.timer;
    }

    public static DownloadTask getDownloadTask(AdDownloader downloader) {
        return downloader.downloadTask;
    }

    public static DownloadTask accessDownloadTask(AdDownloader downloader) {
        return downloader.downloadTask;
    }

    public static DownloadSpeedListener getDownloadInfo(AdDownloader downloader) {
        return downloader.downloadInfo;
    }

    public static DownloadSpeedListener accessDownloadInfo(AdDownloader downloader) {
        return downloader.downloadInfo;
    }

    public static DownloadNotifier getNotifier(AdDownloader downloader) {
        return downloader.notifier;
    }

    public static DownloadNotifier accessNotifier(AdDownloader downloader) {
        return downloader.notifier;
    }

    public static AtomicInteger getStatus(AdDownloader downloader) {
        return downloader.status;
    }

    public static AtomicInteger getSelectedIndex(AdDownloader downloader) {
        return downloader.selectedIndex;
    }

    public static int accessSelectedIndex(AdDownloader downloader) {
        return downloader.selectedIndex.get();
    }

    public static AtomicBoolean getForceDownload(AdDownloader downloader) {
        return downloader.forceDownload;
    }

    public static boolean accessForceDownload(AdDownloader downloader) {
        return downloader.forceDownload.get();
    }
}
