/*
 * Looks up PackageInfo through a PackageManager passed as an Object. A package that is not
 * installed makes getPackageInfo throw NameNotFoundException, which reaches the caller.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoHelper {

    public static PackageInfo getPackageInfo(Object packageManager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        // flags are PackageManager GET_ bits that choose which extra PackageInfo fields are filled
        // in.
        return ((PackageManager) packageManager).getPackageInfo(packageName, flags);
    }
}
