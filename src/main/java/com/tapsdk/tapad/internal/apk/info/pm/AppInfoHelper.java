/*
 * Forwards to PackageManager.getApplicationInfo with the given package name and flags; a package
 * that is not installed raises NameNotFoundException, which passes to the caller.
 */
package com.tapsdk.tapad.internal.apk.info.pm;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppInfoHelper {
    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName, flags);
    }
}
