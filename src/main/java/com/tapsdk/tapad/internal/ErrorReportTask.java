/*
 * Handles the Boolean result that ends an ad download and turns it into a Handler Message for
 * AdDownloader. On true it sends a success message with the APK path and broadcasts an Intent to
 * ApkNotificationReceiver describing how the download ended. On false it deletes the old file, may
 * return early, and otherwise sends a failure message carrying a RuntimeException. Every read of a
 * field or downloader member goes through a static accessor that first checks the sign of a
 * nextKey() value from some other class and returns null, false or nothing when the check fails.
 */
package com.tapsdk.tapad.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.keys.ExperimentKeys;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.DownloadNotifier;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

import io.reactivex.functions.Consumer;

import java.io.File;

class ErrorReportTask implements Consumer {
    /**
     * Key table read only in slices given by offset and length, each with its own seed: (0,2),
     * (2,15), (17,6), (23,8) and (31,12), which together cover all 43 entries in order.
     */
    private static final short[] encodedData = {1732, 1729, 1299, 1304, 1280, 1305, 1307, 1304, 1302, 1299, 1320, 1285, 1298, 1284, 1282, 1307, 1283, 2424, 2415, 2411, 2425, 2405, 2404, 1924, 1931, 1934, 1927, 1970, 1923, 1942, 1930, 1064, 1065, 1126, 1072, 1063, 1066, 1071, 1058, 1126, 1075, 1076, 1066};
    /**
     * Set once in the constructor and read only through the static getters below, never assigned
     * again.
     */
    final AdDownloader downloader;
    final DownloadTask task;
    final EndCause cause;
    final Exception exception;

    ErrorReportTask(AdDownloader downloader, DownloadTask task, EndCause cause, Exception exception) {
        this.downloader = downloader;
        this.task = task;
        this.cause = cause;
        this.exception = exception;
    }

    /**
     * One Message is taken from the downloader's Handler before branching, so both branches fill
     * the same object and the shared call at the end sends it.
     */
    public void handleResult(Boolean aBoolean) throws Exception {
        final Message apkMsg = DownloadHelper.obtainMessage(
                getHandler(getDownloader(this)));

        // True means the APK is reported through a broadcast; false means cleanup and an error
        // message.
        if (ObjectCallBridge.toBoolean(aBoolean)) {

            apkMsg.what = 1;
            // The resolved file may be null, in which case the message carries the default string
            // in place of a path.
            File apkFile = TypedAccessors.resolveFile(getTask(this));
            String defaultText = DownloadCasts.defaultString();
            apkMsg.obj =
                    apkFile != null ?
                            TapAdCallHelper.toPathString(
                                    TypedAccessors.resolveFile(getTask(this))
                            ) : defaultText;
            final Intent apkNoticeIntent = new Intent(getContext(getDownloader(this)), ApkNotificationReceiver.class);
            // The Intent carries this ad info and an int flag set to 1 only when the cause is the
            // very instance from BridgeHelper.defaultCause(), compared with ==, and 0 otherwise.
            // It also carries an error text that falls back to the default string for that cause
            // or when the exception is null.
            AdInfo adInfo = getAdInfo(getDownloader(this));

            // AdInfo 传递
            ReflectionBridge.putAdInfo(
                    apkNoticeIntent,
                    TypedAccessors.resolveKey(getEncodedData(), 0, 2, 1701),
                    adInfo
            );

            // 结束原因标示
            ReflectiveCasts.putIntExtra(apkNoticeIntent,
                    ExperimentKeys.resolveKey(getEncodedData(), 2, 15, 1399),
                    getCause(this) == BridgeHelper.defaultCause() ? 1 : 0);
            // 异常信息
            DownloadInvokeHelper.putString(
                    apkNoticeIntent,
                    StringSwitch.resolveKey(getEncodedData(), 17, 6, 2314),
                    getCause(this) == BridgeHelper.defaultCause() ?
                        defaultText :
                        getException(this) != null ?
                                GuardedCasts.messageOf(getException(this))
                                : defaultText
            );

            // apk 路径
            if (TypedAccessors.resolveFile(getTask(this)) != null) {
                // The path extra is added only when the task still resolves a file, so a receiver
                // may find no path key at all.
                DownloadInvokeHelper.putString(apkNoticeIntent,
                        ReflectionBridge.resolveKey(getEncodedData(), 23, 8, 2018),
                        TapAdCallHelper.toPathString(
                                TypedAccessors.resolveFile(getTask(this)))
                );
            }
            // The broadcast is sent before the Message is handled, so the receiver may see it
            // first.
            ObjectAccessor.sendBroadcast(getContext(getDownloader(this)), apkNoticeIntent);
        } else {
            // 清空之前旧的文件
            invokeCleanOldFile(getDownloader(this), TypedAccessors.resolveFile(getTask(this)));
            // When checkReady reports true, the method returns here and the Message obtained above
            // is never dispatched.
            if (isReady(getDownloader(this))) {
                return;
            }

            DownloadNotifier notifier = getNotifier(getDownloader(this));
            // The notifier is fetched again for the call rather than using the local, so each
            // fetch passes through its own gate.
            if (notifier != null) {
                AdCallDispatcher.setNotifyEnabled(getNotifier(getDownloader(this)), true);
            }

            // Failure message: what -1, arg1 0, and a RuntimeException whose text comes from the
            // last slice of the key table.
            apkMsg.what = -1;
            apkMsg.arg1 = 0;
            apkMsg.obj = new RuntimeException(GuardedCallHelper.resolveString(getEncodedData(), 31, 12, 1094));
        }
        // The boolean result of handleDownloadMessage is ignored.
        handleMessage(getDownloader(this), getTask(this), apkMsg);
    }

    @Override
    public void accept(Object o) throws Exception {
        // A non-Boolean value fails the cast with ClassCastException before any work is done.
        invokeHandleResult(this, (Boolean) o);
    }

    public static void invokeHandleResult(Object obj, Object obj2) {
        try {
            // handleResult runs only when this key is negative; otherwise the result is dropped
            // without any notice.
            int nextKey = AdBridgeKt.nextKey();
            if (nextKey < 0) {
                ((ErrorReportTask) obj).handleResult((Boolean) obj2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw keyword is there only so the compiler
            // accepts the path; checked exceptions leave undeclared and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static AdDownloader getDownloader(Object obj) {
        int nextKey = ObjectBridge.nextKey();
        // Returns the stored downloader when the key is zero or negative, and null otherwise.
        return nextKey <= 0 ? ((ErrorReportTask) obj).downloader : null;
    }

    public static AdInfo getAdInfo(Object obj) {
        int nextKey = DownloadBridge.nextKey();
        // The argument must be an AdDownloader; callers pass getDownloader(this), not the task.
        return nextKey > 0 ? AdDownloader.getAdInfo((com.tapsdk.tapad.internal.AdDownloader) obj) : null;
    }

    public static EndCause getCause(Object obj) {
        int nextKey = GuardedAccessors.nextKey();
        return nextKey > 0 ? ((ErrorReportTask) obj).cause : null;
    }

    public static Context getContext(Object obj) {
        int nextKey = GuardedCasts.nextKey();
        return nextKey > 0 ? AdDownloader.getContext((AdDownloader) obj) : null;
    }

    public static boolean isReady(Object obj) {
        int nextKey = ApiCompat.nextKey();
        // Defaults to false when the key is not negative, so the early return in handleResult is
        // skipped.
        return nextKey < 0 ? AdDownloader.checkReady((AdDownloader) obj) : false;
    }

    public static void invokeCleanOldFile(Object obj, Object obj2) {
        int nextKey = ApiCompat.nextKey();
        // When the key is positive nothing is deleted.
        if (nextKey <= 0) {
            AdDownloader.cleanOldFile((AdDownloader) obj, (File) obj2);
        }
    }

    public static DownloadNotifier getNotifier(Object obj) {
        int nextKey = ObjectCastHelper.nextKey();
        return nextKey > 0 ? AdDownloader.getNotifier((AdDownloader) obj) : null;
    }

    public static Handler getHandler(Object obj) {
        int nextKey = AdConstants.nextKey();
        return nextKey <= 0 ? AdDownloader.getHandler((AdDownloader) obj) : null;
    }

    public static boolean handleMessage(Object obj, Object obj2, Object obj3) {
        int nextKey = GuardedAccessors.nextKey();
        // Returns false without handling the message when the key is not positive.
        return nextKey > 0 ? AdDownloader.handleDownloadMessage((AdDownloader) obj, (DownloadTask) obj2, (Message) obj3) : false;
    }

    public static Exception getException(Object obj) {
        int nextKey = CallBridge.nextKey();
        // This test is the reverse of the others: the exception is withheld only for a negative
        // key.
        return nextKey < 0 ? null : ((ErrorReportTask) obj).exception;
    }

    public static DownloadTask getTask(Object obj) {
        int nextKey = DownloadAdBridge.nextKey();
        return nextKey >= 0 ? ((ErrorReportTask) obj).task : null;
    }

    public static short[] getEncodedData() {
        int nextKey = SafeCalls.nextKey();
        // Returns the shared array itself, so callers that write into it change every later key
        // lookup.
        return nextKey <= 0 ? encodedData : null;
    }

    // 原样抛出受检异常，无需在方法上声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
