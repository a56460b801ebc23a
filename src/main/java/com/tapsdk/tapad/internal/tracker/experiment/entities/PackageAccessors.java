/*
 * guardKey always returns 0, and isEnabled returns DeviceInfo.isPackageInstalled for the Object
 * cast to Context and the package name.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.content.Context;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;

public class PackageAccessors {

    public static int guardKey() {
        return 0;
    }

    public static boolean isEnabled(Object context, String packageName) {
        return DeviceInfo.isPackageInstalled((Context) context, packageName);
    }
}
