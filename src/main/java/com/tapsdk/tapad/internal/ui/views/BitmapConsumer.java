package com.tapsdk.tapad.internal.ui.views;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import io.reactivex.functions.Consumer;

/**
 * 通知栏 Bitmap 展示
 */
class BitmapConsumer implements Consumer<Bitmap> {

    /**
     * Supplies the builder, notification manager and id used when the notification is reposted;
     * every read goes through getNotifier.
     */
    final DownloadNotifier notifier;

    BitmapConsumer(DownloadNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void accept(Bitmap bitmap) throws Exception {
        // The bitmap is shown only when the PopupViewHelper guard value is positive; otherwise it
        // is silently dropped.
        applyBitmap(this, bitmap);
    }

    public void showNotification(Bitmap bitmap) {
        // Bitmap 不为 null 时才设置通知栏大图并重新发出通知
        if (bitmap != null) {
            // The large icon must be set on the shared builder before buildNotification runs, or
            // the posted notification is built without it; the returned builder is not needed.
            setLargeIcon(getBuilder(getNotifier(this)), bitmap);
            // Reposts under the notifier's own id, so the icon refresh targets that notifier's
            // notification.
            DownloadAdBridge.postNotification(getNotificationManager(getNotifier(this)),
                    getNotificationId(getNotifier(this)), buildNotification(getBuilder(getNotifier(this))));
        }
    }

    /**
     * {@code consumer.showNotification((Bitmap) bitmap)}, only when the guard value is positive
     */
    public static void applyBitmap(Object consumer, Object bitmap) {
        if (PopupViewHelper.guardValue() > 0) {
            ((BitmapConsumer) consumer).showNotification((Bitmap) bitmap);
        }
    }

    /**
     * @return {@code builder.setLargeIcon((Bitmap) bitmap)}, or {@code null} when the guard value is positive
     */
    public static NotificationCompat.Builder setLargeIcon(Object builder, Object bitmap) {
        // The condition is inverted compared with the other helpers: the call happens only when
        // the guard value is zero or negative.
        if (ErrorLogger.guardValue() <= 0) {
            return ((NotificationCompat.Builder) builder).setLargeIcon((Bitmap) bitmap);
        }
        return null;
    }

    /**
     * @return the notification id of {@code notifier}, or {@code 0} when the guard value is negative
     */
    public static int getNotificationId(Object notifier) {
        if (GuardedAccessors.guardValue() >= 0) {
            return DownloadNotifier.getNotificationId((DownloadNotifier) notifier);
        }
        return 0;
    }

    /**
     * @return {@code builder.build()}, or {@code null} when the guard value is not positive
     */
    public static Notification buildNotification(Object builder) {
        if (ReflectiveCallHelper.guardValue() > 0) {
            return ((NotificationCompat.Builder) builder).build();
        }
        return null;
    }

    /**
     * @return the notification manager of {@code notifier}, or {@code null} when the guard value is not negative
     */
    public static NotificationManager getNotificationManager(Object notifier) {
        if (ObjectAccessor.guardValue() < 0) {
            return DownloadNotifier.getNotificationManager((DownloadNotifier) notifier);
        }
        return null;
    }

    /**
     * @return {@code consumer.notifier}, or {@code null} when the guard value is negative
     */
    public static DownloadNotifier getNotifier(Object consumer) {
        // A null here makes every later notifier lookup in showNotification receive null.
        if (CallBridge.guardValue() >= 0) {
            return ((BitmapConsumer) consumer).notifier;
        }
        return null;
    }

    /**
     * @return the notification builder of {@code notifier}, or {@code null} when the guard value is not positive
     */
    public static NotificationCompat.Builder getBuilder(Object notifier) {
        if (GuardedAccessors.guardValue() > 0) {
            return DownloadNotifier.getBuilder((DownloadNotifier) notifier);
        }
        return null;
    }
}
