/*
 * A Runnable posted by InstallFragment.startInstall that starts the install activity for one
 * downloaded file. run logs the ad's track URL and reports the ad's URL list, then stores the
 * callback in the fragment. Next it checks that the file exists, builds an Intent and picks a Uri:
 * a FileProvider Uri with a read grant when probe() returns 24 or more, otherwise a plain file Uri
 * with FLAG_ACTIVITY_NEW_TASK. After setting the data and type, it starts the activity for result
 * through the fragment, which gets the result back. Any missing file, context or Uri ends run
 * silently. Each field is read through a static accessor gated by a guard value.
 */
package com.tapsdk.tapad.internal.cache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.common.bridge.MaterialBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.File;
import java.util.List;

/*
Class: com.tapsdk.tapad.internal.cache.InstallTask
Description: 启动文件 Intent 的任务, Android 7 及以上通过 FileProvider 获取文件 Uri
*/
class InstallTask implements Runnable {

    /**
     * Fragment that owns the activity result; set once in the constructor.
     */
    final InstallFragment fragment;
    final AdInfo adInfo;
    final InstallPrompt.ResultCallback callback;
    final File apkFile;

    InstallTask(InstallFragment installFragment,
                AdInfo ad,
                InstallPrompt.ResultCallback callback,
                File apkFile) {
        this.fragment = installFragment;
        this.adInfo = ad;
        this.callback = callback;
        this.apkFile = apkFile;
    }

    /**
     * Encoded text table, read in four slices at offsets 0, 13, 50 and 74: the log prefix, the
     * Intent action, the FileProvider authority suffix and the MIME type.
     */
    private static final short[] encodedChars = {983, 976, 965, 982, 976, 1005, 970, 983, 976, 965, 968, 968, 900, 2891, 2884, 2894, 2904, 2885, 2883, 2894, 2820, 2883, 2884, 2910, 2895, 2884, 2910, 2820, 2891, 2889, 2910, 2883, 2885, 2884, 2820, 2915, 2916, 2937, 2942, 2923, 2918, 2918, 2933, 2938, 2923, 2921, 2913, 2923, 2925, 2927, 1622, 1563, 1559, 1557, 1622, 1548, 1564, 1547, 1622, 1561, 1564, 1622, 1566, 1553, 1556, 1565, 1544, 1546, 1559, 1550, 1553, 1564, 1565, 1546, 790, 775, 775, 795, 798, 788, 790, 771, 798, 792, 793, 856, 769, 793, 787, 857, 790, 793, 787, 773, 792, 798, 787, 857, 775, 790, 788, 796, 790, 784, 786, 858, 790, 773, 788, 799, 798, 769, 786};

    @Override
    public void run() {
        // The track URL is logged only when the ad has material.
        if (getAdInfo(this) != null) {
            MaterialInfo material = MaterialBridge.getMaterial(adInfo);
            if (material != null) {
                StringBuilder builder = new StringBuilder();
                ObjectBridge.append(builder, DownloadAdBridge.decodeString(getEncodedChars(), 0, 13, 932));
                ObjectBridge.append(builder, ObjectCallBridge.toText(BridgeHelper.getTrackUrl(getAdInfo(this))));
                Logger.log(TapAdCallHelper.build(builder));
            }
        }
        if (getAdInfo(this) != null) {
            // The list is reported only when it is non-null and has at least one entry.
            List<String> list = BridgeHelper.getList(getAdInfo(this));
            if (list != null) {
                int count = ReceiverHelper2.size(list);
                if (count > 0) {
                    ApiCallHelper.reportAll(ReflectiveBridge.getSource(), BridgeHelper.getList(getAdInfo(this)));
                }
            }
        }
        // The callback is stored before any early return below, so if run stops there the fragment
        // keeps a callback that no result from this launch will reach.
        setCallback(getFragment(this), getCallback(this));
        File apk = getApkFile(this);
        // A null file or a file that does not exist ends the task without starting an activity or
        // calling the callback.
        if (apk == null) {
            return;
        }
        boolean exists = ObjectCallBridge.exists(apk);
        if (!exists) {
            return;
        }
        Intent intent = new Intent(ReceiverHelper.decodeString(getEncodedChars(), 13, 37, 2858));

        Uri data = null;
        int version = ReflectiveCallHelper.probe();
        if (version >= 24) {
            // 从 Android 7 (API 24) 起通过 FileProvider 生成文件 Uri
            DownloadAdBridge.addFlags(intent, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With no context, data stays null and run returns at the null check below.
            Context context = Casts.getContext(getFragment(this));
            if (context != null) {
                StringBuilder builder = new StringBuilder();
                ObjectBridge.append(builder, ObjectAccessor.describe(context));
                ObjectBridge.append(builder, CallBridge.decodeString(getEncodedChars(), 50, 24, 1656));
                // The authority is the text from ObjectAccessor.describe(context) followed by the
                // decoded suffix; it must match a provider declared in the app manifest.
                data = getUriForFile(context, TapAdCallHelper.build(builder), getApkFile(this));
            }
        } else {
            // This branch adds no read-permission grant, because the file Uri is passed directly.
            DownloadAdBridge.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
            data = PopupViewHelper.toUri(getApkFile(this));
        }

        if (data == null) {
            return;
        }
        // Sets the Uri together with the MIME type from the last slice of the table.
        ReflectiveBridge.setData(intent, data, EntityAccessors.decodeString(getEncodedChars(), 74, 39, 887));
        // The fragment's onActivityResult gets this launch back under REQUEST_INSTALL.
        ReflectiveCallHelper.startActivityForResult(getFragment(this), intent, InstallFragment.REQUEST_INSTALL);
    }

    /**
     * Returns adInfo only when the guard is negative; otherwise null, and run skips the logging
     * and reporting.
     */
    public static AdInfo getAdInfo(Object o) {
        if (AdCallDispatcher.guard() < 0) {
            return ((InstallTask) o).adInfo;
        }
        return null;
    }

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException if the file is outside the
     * provider's configured paths; that exception is not caught here or in run.
     */
    public static Uri getUriForFile(Object o, Object o1, Object o2) {
        if (EntityAccessors.guard() <= 0) {
            return FileProvider.getUriForFile((Context) o, (String) o1, (File) o2);
        }
        return null;
    }

    public static InstallFragment getFragment(Object o) {
        if (ObjectAccessor.guard() < 0) {
            return ((InstallTask) o).fragment;
        }
        return null;
    }

    /**
     * Writes the fragment's callback and returns it only when the guard is negative; otherwise the
     * fragment keeps its earlier value.
     */
    public static InstallPrompt.ResultCallback setCallback(Object o, Object o1) {
        if (ReceiverHelper.guard() < 0) {
            return ((InstallFragment) o).callback = (InstallPrompt.ResultCallback) o1;
        }
        return null;
    }

    /**
     * This accessor needs a positive guard, unlike the others; any other value gives null, which
     * ends run before any Intent is built.
     */
    public static File getApkFile(Object o) {
        if (WebGate.guard() > 0) {
            return ((InstallTask) o).apkFile;
        }
        return null;
    }

    /**
     * Returns the table when the guard is zero or positive; otherwise null is handed to the
     * decoders.
     */
    public static short[] getEncodedChars() {
        if (WebGate.guard() >= 0) {
            return InstallTask.encodedChars;
        }
        return null;
    }

    /**
     * Returns the callback only when the guard is zero or negative; otherwise null, and
     * setCallback stores null in the fragment.
     */
    public static InstallPrompt.ResultCallback getCallback(Object o) {
        if (EntityAccessors.guard() <= 0) {
            return ((InstallTask) o).callback;
        }
        return null;
    }

}
