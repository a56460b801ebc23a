/*
 * isEnabled returns DeviceInfo.isPackageInstalled for the Object cast to Context and the given
 * package name.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.content.Context;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;

public class PackageStates {

    public static boolean isEnabled(Object context, String packageName) {
        // A non-Context argument throws ClassCastException.
        return DeviceInfo.isPackageInstalled((Context) context, packageName);
    }
}
