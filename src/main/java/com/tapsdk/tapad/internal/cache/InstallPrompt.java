/*
 * Shows an install prompt for a downloaded APK by attaching an InstallFragment to an Activity and
 * giving it the file, the ad details and the listener. show() takes the Activity from a weak
 * reference and passes it through invokeShowFragment to showFragment. showFragment reuses a
 * fragment already registered under a fixed tag, or adds a new one, and then calls
 * Casts.startInstall. Each static accessor reads its field only when its own mask() value passes a
 * check and returns null otherwise, and invokeShowFragment does nothing unless its mask is
 * negative.
 */
package com.tapsdk.tapad.internal.cache;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.File;
import java.lang.ref.WeakReference;

public class InstallPrompt {

    /**
     * Passed to DownloadInvokeHelper.decodeString with start 0, length 15 and 769 to form the
     * fragment tag; its 15 entries match that length.
     */
    private static final short[] codeTable = {840, 879, 882, 885, 864, 877, 877, 839, 883, 864,
            870, 876, 868, 879, 885};
    /**
     * Held weakly so the prompt does not keep the Activity alive; show() returns early once the
     * reference has been cleared.
     */
    private final WeakReference<Activity> activityRef;
    private final File apkFile;
    private final AdInfo adInfo;
    private final AdCache.Callback2 listener;

    public InstallPrompt(Activity activity, File apkFile,
                         AdInfo adInfo, AdCache.Callback2 listener) {
        this.activityRef = new WeakReference<>(activity);
        this.apkFile = apkFile;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    private void showFragment(Activity activity,
                              final ResultCallback callback, final AdCache.Callback2 listener) {
        // The same tag is used both to find and to add the fragment, so repeated calls on one
        // FragmentManager reuse a single InstallFragment.
        final String FRAGMENT_TAG = DownloadInvokeHelper.decodeString(getCodeTable(), 0, 15, 769);
        if (activity == null) return;

        // When isUsable returns true, the method returns without showing anything.
        boolean isDestroyed = ObjectCallBridge.isUsable(activity);
        if (isDestroyed) {
            return;
        }

        try {
            FragmentManager fm = GuardedAccessors.getFragmentManager(activity);
            InstallFragment installFragment =
                    (InstallFragment) TapAdHelper.findFragment(fm, FRAGMENT_TAG);
            // The lookup by tag stops a second fragment being added when show() is called again;
            // an existing fragment is simply given the new callback by startInstall.
            if (installFragment == null) {
                installFragment = new InstallFragment();
                int sdkVersion = ReflectiveCallHelper.sdkVersion();
                FragmentTransaction ft = ReceiverHelper2.addFragment(CallDispatchHelper.beginTransaction(fm), installFragment, FRAGMENT_TAG);
                if (sdkVersion >= Build.VERSION_CODES.N) {
                    AdConstants.commitAllowingStateLoss(ft);
                } else {
                    ErrorLogger.commit(ft);
                }
            }
            // Fields are read through the static accessors, so any accessor whose mask check fails
            // hands null to startInstall in place of that value.
            Casts.startInstall(installFragment, callback, getApkFile(this), getAdInfo(this), getListener(this));
        } catch (Exception e) {
            // the prompt is silently skipped when the fragment cannot be shown
        }
    }

    public void show(ResultCallback callback) {
        // The referent is fetched a second time on the next line, so if it is collected in
        // between, null reaches showFragment, which then returns at its null check.
        if (TapAdCallHelper.referent(getActivityRef(this)) == null) return;
        invokeShowFragment(this, (Activity) TapAdCallHelper.referent(getActivityRef(this)), callback, getListener(this));
    }

    /**
     * Passed to InstallFragment through startInstall together with the APK file and the ad
     * details.
     */
    public interface ResultCallback {
        void onResult(boolean isCancel);
    }

    // Static accessors; each yields null when its guard value fails the check.
    public static AdCache.Callback2 getListener(Object obj) {
        int state = ObjectCastHelper.mask();
        if (state >= 0) {
            return ((InstallPrompt) obj).listener;
        }
        return null;
    }

    public static AdInfo getAdInfo(Object obj) {
        int state = BridgeHelper.mask();
        if (state <= 0) {
            return ((InstallPrompt) obj).adInfo;
        }
        return null;
    }

    public static File getApkFile(Object obj) {
        int state = ActivityApiHelper.mask();
        if (state < 0) {
            return ((InstallPrompt) obj).apkFile;
        }
        return null;
    }

    public static short[] getCodeTable() {
        int state = AdConstants.mask();
        if (state < 0) {
            return codeTable;
        }
        return null;
    }

    public static WeakReference getActivityRef(Object obj) {
        int state = InvokeHelper.mask();
        if (state > 0) {
            return ((InstallPrompt) obj).activityRef;
        }
        return null;
    }

    /**
     * The untyped parameters are cast back only when the mask is negative, and passing objects of
     * other types then throws ClassCastException.
     */
    public static void invokeShowFragment(Object prompt, Object activity, Object resultCallback, Object listener) {
        int state = TapAdCallHelper.mask();
        if (state < 0) {
            ((InstallPrompt) prompt).showFragment((Activity) activity, (ResultCallback) resultCallback, (AdCache.Callback2) listener);
        }
    }
}
