/*
 * Reacts to a boolean result for an APK file held with its activity and presenter. If gain is true
 * and the readiness check on the APK's version passes, every action handler is notified and the
 * presenter is marked with installLaunched. In every other case a decoded message is logged and
 * each handler receives onDownloadCompleted instead.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;

import com.tapsdk.tapad.internal.cache.InstallPrompt.ResultCallback;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.File;

class PermissionCallback implements ResultCallback {

    private static final short[] encodedData = {2943, 2936, 2917, 2914, 2935, 2938, 2938, 2870, 2928, 2935, 2943, 2938};

    final DownloadPresenter presenter;
    final Activity activity;
    final File apkFile;

    PermissionCallback(DownloadPresenter presenter, Activity activity, File apkFile) {
        this.presenter = presenter;
        this.activity = activity;
        this.apkFile = apkFile;
    }

    @Override
    public void onResult(boolean gain) {
        if (gain) {
            // Runs only when gain is true. The version is read from apkFile through the activity
            // and then checked against that same activity.
            if (ObjectAccessors.checkReady(activity, DownloadHelper.getApkVersion(activity, apkFile))) {
                for (DownloadPresenter.DownloadActionHandler h : DownloadPresenter.getActionHandlers(presenter)) {
                    ReflectionBridge.notifyAvailable(h);
                }
                // The flag is set only on this path. The early return keeps the fallback loop
                // below from also running.
                presenter.installLaunched = true;
                return;
            }
        }

        // Reached when gain is false or the readiness check fails. It decodes all twelve entries
        // of encodedData with key 2838.
        Logger.log(ReceiverHelper2.decodeChars(encodedData, 0, 12, 2838));
        for (DownloadPresenter.DownloadActionHandler h : DownloadPresenter.getActionHandlers(presenter)) {
            PopupViewHelper.onDownloadCompleted(h);
        }
    }
}
