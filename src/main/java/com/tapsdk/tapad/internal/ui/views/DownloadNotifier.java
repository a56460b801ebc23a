/*
 * Keeps one status-bar notification in step with a download task's callbacks. initNotifications
 * must run first because it creates the manager and the builder. Until then, refresh and
 * onProgress return without posting, and onTaskEnd cancels only once the manager exists.
 * notifyTask and a COMPLETED end switch the notification between running and done, onProgress
 * fills a percentage bar, and any other end removes it. The static accessors cast their Object
 * argument, so anything but a DownloadNotifier throws ClassCastException.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The status-bar notification of one ad's app download: it names the app, shows whether the
 * download runs or is done, and takes the app's icon once BitmapLoader has fetched it.
 */
public class DownloadNotifier implements DownloadListener {

    private final Context context;
    private final AdInfo adInfo;
    private final int notificationId;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    /**
     * When false, refresh and onProgress stop posting, but onTaskEnd can still cancel the
     * notification.
     */
    private boolean notifyEnabled = true;

    public DownloadNotifier(Context context, AdInfo adInfo) {
        // The application context outlives any activity passed in and serves the system-service
        // and string lookups.
        this.context = context.getApplicationContext();
        this.adInfo = adInfo;
        // The same AdInfo always gives the same id, so each notify call replaces the earlier
        // notification instead of adding one. Two ads with equal hash codes would share a
        // notification.
        this.notificationId = adInfo.hashCode();
    }

    public static AdInfo getAdInfo(Object notifier) {
        return ((DownloadNotifier) notifier).adInfo;
    }

    public static NotificationCompat.Builder getBuilder(Object notifier) {
        return ((DownloadNotifier) notifier).builder;
    }

    public static int getNotificationId(Object notifier) {
        return ((DownloadNotifier) notifier).notificationId;
    }

    public static NotificationManager getNotificationManager(Object notifier) {
        return ((DownloadNotifier) notifier).notificationManager;
    }

    /** Builds the notification, posts it as running and starts loading the app icon. */
    public void initNotifications() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = context.getPackageName();
        // Channels exist only from API 26. Using the package name as the id puts every notifier of
        // the app on one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.tapad_downloading), NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(adInfo.appInfo == null ? null : adInfo.appInfo.appName)
                .setOnlyAlertOnce(true);
        // Posts at once as running, before the icon has loaded.
        refresh(true);
        Observable.create(new BitmapLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BitmapConsumer(this));
    }

    /** Shows the download as running (true) or as complete (false). */
    public void refresh(boolean downloading) {
        if (builder == null || !notifyEnabled) {
            return;
        }
        // While downloading, setProgress(0, 0, true) shows an indeterminate bar and ongoing blocks
        // swiping it away. When done, max 0 with indeterminate false removes the bar.
        builder.setContentText(context.getString(downloading ? R.string.tapad_downloading : R.string.tapad_download_complete))
                .setProgress(0, 0, downloading)
                .setOngoing(downloading)
                .setSmallIcon(downloading ? android.R.drawable.stat_sys_download : android.R.drawable.stat_sys_download_done);
        notificationManager.notify(notificationId, builder.build());
    }

    /** The task starts: the notification shows the download as running. */
    @Override
    public void notifyTask(DownloadTask task) {
        refresh(true);
    }

    /** A completed task shows as complete; a task that ended otherwise takes its notification away. */
    @Override
    public void onTaskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        // Any other cause, such as an error or a cancel, removes the notification instead of
        // showing it as complete.
        if (cause == EndCause.COMPLETED) {
            refresh(false);
        } else if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    // The notification shows no connection or block state.

    @Override
    public void onHeaders(DownloadTask task, Map<String, List<String>> requestHeaders) {
    }

    @Override
    public void onResponse(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders) {
    }

    @Override
    public void onResumeFailed(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
    }

    @Override
    public void onConnected(DownloadTask task, BreakpointInfo info) {
    }

    @Override
    public void onEvent(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders) {
    }

    @Override
    public void onConnectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
    }

    @Override
    public void onEvent(DownloadTask task, int blockIndex, long contentLength) {
    }

    /** The notification shows how much of the file is written. */
    @Override
    public void onProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        BreakpointInfo info = task.getInfo();
        // A total of zero or below means the length is unknown, and skipping it also avoids
        // dividing by zero.
        if (builder == null || !notifyEnabled || info == null || info.getTotalLength() <= 0) {
            return;
        }
        // Only block 0's offset is read. The product is taken in long before dividing, so large
        // files neither overflow nor truncate to 0. For example, 3,000,000 of 12,000,000 bytes
        // gives 300,000,000 / 12,000,000 = 25.
        builder.setProgress(100, (int) (100L * info.getEntry(0).getOffset() / info.getTotalLength()), false);
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Disabling only stops later posts; a notification already shown stays until cancelled or
     * replaced.
     */
    public void setNotifyEnabled(boolean enabled) {
        this.notifyEnabled = enabled;
    }
}
