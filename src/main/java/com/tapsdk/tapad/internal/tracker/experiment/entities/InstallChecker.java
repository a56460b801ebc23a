/*
 * Answers whether a package is installed: it casts the Object to Context and returns
 * DeviceInfo.isPackageInstalled unchanged.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.content.Context;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;

public class InstallChecker {

    public static boolean isInstalled(Object context, String packageName) {
        // A non-Context argument throws ClassCastException.
        return DeviceInfo.isPackageInstalled((Context) context, packageName);
    }
}
