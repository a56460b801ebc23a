/*
 * Offers Object-typed wrappers around Android and SDK calls: string decoding, a landscape banner's
 * interaction-layout refresh, the active network, a file's canonical path, warning logs, a package
 * name and an install check. Each method casts its argument and returns the wrapped result
 * unchanged.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.core.codec.StringDecoder;
import android.content.Context;
import android.net.ConnectivityManager;
import java.io.File;
import java.io.IOException;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import android.net.NetworkInfo;
import com.tapsdk.tapad.internal.utils.codec.TapADLogger;
import android.content.pm.PackageInfo;

public class EntityHelper {

    public static String decodeString(short[] table, int offset, int length, int key) {
        // Passes the slice bounds and key straight to StringDecoder.fromShorts.
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    /**
     * Shows the banner's current download state before the click's download action runs.
     */
    public static void dispatch(Object view) {
        ((LandscapeBannerView) view).updateInteractionLayout();
    }

    public static NetworkInfo getActiveNetworkInfo(Object manager) {
        // Returns null when no network is active, so callers must check before reading it.
        return ((ConnectivityManager) manager).getActiveNetworkInfo();
    }

    public static String getCanonicalPath(Object file) throws IOException {
        // Resolves relative parts and links through the file system, which may throw IOException.
        return ((File) file).getCanonicalPath();
    }

    public static void logMessage(String message) {
        // Writes at warning level only.
        TapADLogger.w(message);
    }

    public static String transform(Object packageInfo) {
        // Returns packageName as stored; no conversion is applied.
        return ((PackageInfo) packageInfo).packageName;
    }

    public static boolean isValid(Object context, Object packageName) {
        // Both arguments are cast, so a non-String package name fails here with
        // ClassCastException.
        return DeviceInfo.isPackageInstalled((Context) context, (String) packageName);
    }
}
