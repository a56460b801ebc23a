/*
 * Wraps three calls, each taking plain Objects and casting them: the landscape banner's icon id, a
 * refresh of that banner's interaction layout, and an install check.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import android.content.Context;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;

public class ExperimentBridge {

    public static int iconImageViewId() {
        return R.id.landscapeIconImageView;
    }

    /**
     * Gives the interaction button the background of the current download state.
     */
    public static void setBackground(Object view) {
        ((LandscapeBannerView) view).updateInteractionLayout();
    }

    public static boolean isInstalled(Object context, String packageName) {
        // A non-Context argument fails with ClassCastException; otherwise the result is
        // DeviceInfo's, unchanged.
        return DeviceInfo.isPackageInstalled((Context) context, packageName);
    }
}
