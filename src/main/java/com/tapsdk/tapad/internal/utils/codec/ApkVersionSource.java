/*
 * Source for Observable.create that reads package info from the archive file, hands one string or
 * null to the emitter, and then completes. File and context reads go through getFile and
 * getContext, and emissions go through emitNext and emitComplete. Each of these is guarded by a
 * state check on another helper: when a guard fails, the accessors give null and the emitters do
 * nothing. ApkFileUtils subscribes to it on the io scheduler, since parsing the archive is disk
 * work.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.apk.info.reader.PackageInfoHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.CallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * Emits exactly one value and then completes. The value is the archive's package name, or null
 * when the file is missing or has no package info.
 */
final class ApkVersionSource implements ObservableOnSubscribe<String> {
    final File file;
    final Context context;

    ApkVersionSource(File file, Context context) {
        this.file = file;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // Both negative paths, a null or missing file and an archive without package info, pass
        // null to emitNext. That keeps the one-value-then-complete shape on every path.
        try {
            if (getFile(this) != null && ObjectCallBridge.fileExists(getFile(this))) {
                PackageInfo packageInfo = ReceiverHelper.getPackageArchiveInfo(ApiCallHelper.getPackageManager(getContext(this)),
                        CallHelper.getFilePath(getFile(this)), PackageManager.GET_ACTIVITIES);

                if (packageInfo != null) {
                    emitNext(emitter, ApiCallHelper.toStringValue(PackageInfoHelper.getVersionName(packageInfo)));
                } else {
                    emitNext(emitter, null);
                }
            } else {
                emitNext(emitter, null);
            }
        } catch (Exception e) {
            // An exception from the lookup is logged as a decoded prefix followed by its message,
            // then the stream gets null and completes. The early return keeps onComplete below
            // from being called a second time.
            StringBuilder builder = new StringBuilder();
            ObjectBridge.appendText(builder, InvokeHelper.decodeString(getEncodedTable(), 0, 24, 699));
            ObjectBridge.appendText(builder, GuardedCasts.getMessage(e));

            Logger.log(CallHelper.buildString(builder));

            emitNext(emitter, null);
            emitComplete(emitter);
            return;
        }
        emitComplete(emitter);
    }

    public static File getFile(Object receiver) {
        if (GuardedAccessors.getState() >= 0) {
            return ((ApkVersionSource) receiver).file;
        }
        return null;
    }

    public static Context getContext(Object receiver) {
        if (PackageInfoHelper.getState() > 0) {
            return ((ApkVersionSource) receiver).context;
        }
        return null;
    }

    /**
     * Passes value to onNext as given, null included. Does nothing when the guard check fails.
     */
    public static void emitNext(Object emitter, Object value) {
        if (PopupViewHelper.getState() >= 0) {
            ((ObservableEmitter) emitter).onNext(value);
        }
    }

    /**
     * Does nothing when the guard check fails, which leaves the stream without a completion
     * signal.
     */
    public static void emitComplete(Object emitter) {
        if (DownloadAdBridge.getState() > 0) {
            ((ObservableEmitter) emitter).onComplete();
        }
    }

    /**
     * Source of the log prefix that subscribe decodes. Returns null when the guard check fails.
     */
    public static short[] getEncodedTable() {
        if (Casts.getState() >= 0) {
            return encodedTable;
        }
        return null;
    }

    private static final short[] encodedTable = {715, 730, 713, 712, 734, 667, 730, 715, 720, 667, 715, 720, 732, 757, 730, 726, 734, 667, 733, 730, 722, 727, 667, 641};
}
