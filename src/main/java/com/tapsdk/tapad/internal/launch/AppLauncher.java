package com.tapsdk.tapad.internal.launch;

import android.content.Context;
import com.tapsdk.tapad.internal.utils.codec.PackageUtils;

/**
 * One-line calls used by the SDK's classes.
 */
public class AppLauncher {

    public static boolean launchApp(Object context, Object packageName) {
        return PackageUtils.launchPackage((Context) context, (String) packageName);
    }
}
