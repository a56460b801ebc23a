/*
 * Gathers Object-typed pass-throughs that cast their argument and return one field or call result:
 * JSON lookup, ad description, package name, app score, install check and string decoding. It also
 * holds fixed values: two resource ids, an enum constant, and ints 0 and -1.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import org.json.JSONObject;
import android.content.pm.PackageInfo;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.model.entities.TapAdResp;
import android.content.Context;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

public class EntityAccessors {

    public static int currentOffset() {
        return 0;
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        // Hands the table, the slice given by offset and length, and the key to
        // StringDecoder.fromShorts unchanged.
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int guard() {
        return 0;
    }

    public static int probeHandler() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static Object get(Object json, String key) {
        // Uses opt rather than get, so a missing key yields null instead of throwing
        // JSONException.
        return ((JSONObject) json).opt(key);
    }

    public static String getDescription(Object adData) {
        return ((TapAdResp.AdResponseData) adData).getDescription();
    }

    public static DownloadPresenter.DownloadState getDownloadingState() {
        // Always yields the DOWNLOADING constant, whatever the current state is.
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static String packageNameOf(Object info) {
        return ((PackageInfo) info).packageName;
    }

    public static int titleId() {
        return R.id.portraitTitleTextView;
    }

    public static boolean isAppInstalled(Object context, String packageName) {
        // A non-Context argument throws ClassCastException before the install check runs.
        return DeviceInfo.isPackageInstalled((Context) context, packageName);
    }

    public static float getScore(Object appInfo) {
        // Reads the float field as stored, without rounding.
        return ((AppInfo) appInfo).tapScore;
    }
}
