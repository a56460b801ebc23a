/*
 * canOpen returns DeviceInfo.isPackageInstalled for the Object cast to Context and the package
 * name.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.content.Context;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;

public class OpenChecks {

    public static boolean canOpen(Object context, String packageName) {
        // A non-Context argument throws ClassCastException before the check.
        return DeviceInfo.isPackageInstalled((Context) context, packageName);
    }
}
