package com.tapsdk.tapad.internal.ui.views;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.model.entities.AdInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The status-bar notification of one ad's app download: it names the app, shows whether the
 * download runs or is done, and takes the app's icon once BitmapLoader has fetched it.
 */
public class DownloadNotifier {

    private final Context context;
    private final AdInfo adInfo;
    private final int notificationId;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private boolean notifyEnabled = true;

    public DownloadNotifier(Context context, AdInfo adInfo) {
        this.context = context.getApplicationContext();
        this.adInfo = adInfo;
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.tapad_downloading), NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(adInfo.appInfo == null ? null : adInfo.appInfo.appName)
                .setOnlyAlertOnce(true);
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
        builder.setContentText(context.getString(downloading ? R.string.tapad_downloading : R.string.tapad_download_complete))
                .setProgress(0, 0, downloading)
                .setOngoing(downloading)
                .setSmallIcon(downloading ? android.R.drawable.stat_sys_download : android.R.drawable.stat_sys_download_done);
        notificationManager.notify(notificationId, builder.build());
    }

    /** The task has ended: the notification shows the download as complete. */
    public void notifyTask(DownloadTask task) {
        refresh(false);
    }

    public void setNotifyEnabled(boolean enabled) {
        this.notifyEnabled = enabled;
    }
}
