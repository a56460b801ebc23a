/*
 * Collects constant int getters that return -1 or 0. It also holds Object-typed pass-throughs for
 * string decoding, a landing URL and an install check, two banner resource ids, and apply, which
 * registers a tracker config and application with the ExperimentManager singleton.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.core.codec.StringDecoder;
import android.app.Application;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentManager;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.R;
import android.content.Context;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;

public class ExperimentAccessors {

    public static int check() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        // Passes the slice bounds and key straight to StringDecoder.fromShorts.
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int experimentFlag() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int probe() {
        return 0;
    }

    /**
     * Registers the tracker config, and with it its Experiment, with the experiment manager.
     */
    public static void apply(Object manager, Object config, Object application) {
        // Casts config and application first, so a wrong type throws ClassCastException before
        // registration.
        ExperimentManager.getInstance().register((ExpTdsTrackerConfig) config, (Application) application);
    }

    public static int getDetailViewId() {
        return R.id.bottomSquareFloatPrivacyTextView;
    }

    public static String getUrl(Object interactionInfo) {
        // Returns landingUrl as stored, with no check.
        return ((InteractionInfo) interactionInfo).landingUrl;
    }

    public static int iconImageViewId() {
        return R.id.bottomSquareBannerIconImageView;
    }

    public static boolean isAppInstalled(Object context, String packageName) {
        // A non-Context argument throws ClassCastException before the install check.
        return DeviceInfo.isPackageInstalled((Context) context, packageName);
    }
}
