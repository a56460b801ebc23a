/*
 * Gathers device and app facts as strings or numbers: device name and model, OS release, SDK
 * level, locale, app version, whether a package is installed, and storage and memory sizes. Most
 * methods are single helper calls. Two static members are shared: the secureValue cache, and the
 * encodedData table that the decode calls read by offset, length and key. Both are read only
 * through gate methods, which return null when their check fails. Failures are logged and turned
 * into an empty string, null or 0, depending on the method.
 */
package com.tapsdk.tapad.internal.tracker.experiment.codec;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.StatFs;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.apk.info.pm.AppInfoHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.PackageInfoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.BuilderCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.util.Locale;

public class DeviceInfo {

    /**
     * Cache written only by getSecureValue and read through getCachedSecureValue; it starts as "".
     */
    static String secureValue = "";

    public static String getDeviceName() {
        return GuardedCasts.getBuildProperty();
    }

    // Reads the value once through the content resolver and caches it; a fixed fallback is cached on failure.
    public static String getSecureValue(Context context) {
        // The read goes through the gate, so a null result counts as not cached whenever the gate
        // state is not negative.
        boolean z = GuardedCallHelper.isEmpty(getCachedSecureValue());
        if (!z) {
            return getCachedSecureValue();
        }
        try {
            // The setting name is entries 0–9 of the table, decoded with key 1011.
            secureValue = GuardedAccessors.getSecureString(CallDispatchHelper.getContentResolver(context), CallBridge.decode(getEncodedData(), 0, 10, 1011));
        } catch (Exception e) {
            ErrorLogger.logError(e);
            // The fallback is entries 10–17, decoded with key 409, so a failed read is not retried
            // on later calls.
            secureValue = GuardedCasts.decode(getEncodedData(), 10, 8, 409);
        }
        // This is read through the gate again, so the caller gets null even after a successful
        // store if the state is not negative.
        return getCachedSecureValue();
    }


    /**
     * Returns whether the package manager knows the given package.
     */
    public static boolean isPackageInstalled(Context context, String uri) {
        ApplicationInfo applicationInfo;
        // Only NameNotFoundException is caught here; any other exception reaches the caller.
        try {
            applicationInfo = AppInfoHelper.getApplicationInfo(ApiCallHelper.getPackageManager(context), uri, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ObjectCastHelper.logException(e);
            applicationInfo = null;
        }
        if (applicationInfo != null) {
            return true;
        }
        return false;
    }

    // Steps run in the order given by the key strings.
    public static String getLocaleString() {
        short[] sArr = null;
        String str = null;
        StringBuilder stringBuilder = null;
        Locale locale = null;
        // Key string of the first step; each case sets the key for the next step until a case
        // returns.
        String str2 = "\u06e5\u06e8\u06e4";

        while (true) {
            // TrackerCryptoHelper.switchKey turns the current key string into the int the cases
            // match on.
            switch (TrackerCryptoHelper.switchKey(str2)) {
                case 1748892:
                    // Decodes the single entry 18 with key 1001; it is later appended to the
                    // builder along with the locale parts.
                    str = ErrorLogger.decode(sArr, 18, 1, 1001);
                    str2 = "\u06e1\u06e6\u06e0";
                    continue;
                case 1749608:
                    // Loads the table before the decode step uses it; if the gate fails, sArr
                    // becomes null.
                    sArr = getEncodedData();
                    str2 = "\u06e1\u06e8\u06e3";
                    continue;
                case 1749855:
                    stringBuilder = new StringBuilder();
                    str2 = "\u06e4\u06e8\u06e7";
                    continue;
                case 1750535:
                    ObjectBridge.append(stringBuilder, str);
                    str2 = "\u06e8\u06e3\u06e1";
                    continue;
                case 1751593:
                    ObjectBridge.append(stringBuilder, str);
                    str2 = "\u06e2\u06e0\u06e6";
                    continue;
                case 1751779:
                    str = PopupViewHelper.formatLocale(locale);
                    str2 = "\u06e4\u06e2\u06e7";
                    continue;
                case 1752737:
                    locale = DownloadAdBridge.defaultLocale();
                    str2 = "\u06e2\u06e8\u06e5";
                    continue;
                case 1753449:
                    str = DownloadAdBridge.languageOf(locale);
                    str2 = "\u06e3\u06df\u06e3";
                    continue;
                case 1755462:
                    str = BuilderCallHelper.builderToString(stringBuilder);
                    str2 = "\u06e8\u06e3\u06e4";
                    continue;
                // The only exit from the loop: it returns whatever str holds last.
                case 1755465:
                    return str;
                // A key that matches no listed case still appends str and moves on, so it counts
                // as one of the steps.
                default:
                    ObjectBridge.append(stringBuilder, str);
                    str2 = "\u06e6\u06e0\u06e3";
                    continue;
            }
        }
    }

    public static String getVersionName(Context context) {
        String str;
        try {
            // Looks up this app's own package with flags 0.
            str = GuardedAccessors.getVersionName(PackageInfoHelper.getPackageInfo(ApiCallHelper.getPackageManager(context), ObjectAccessor.getPackageName(context), 0));
        } catch (PackageManager.NameNotFoundException e) {
            ObjectCastHelper.logException(e);
            // A missing package gives the empty string from DownloadCasts rather than null.
            return DownloadCasts.getEmptyString();
        }
        return str;
    }

    public static int getVersionCode(Context context) {
        // Stays 0 if the package lookup throws NameNotFoundException.
        int i = 0;
        try {
            i = BridgeHelper.extractVersionCode(PackageInfoHelper.getPackageInfo(ApiCallHelper.getPackageManager(context), ObjectAccessor.getPackageName(context), 0));
        } catch (PackageManager.NameNotFoundException e) {
            ObjectCastHelper.logException(e);
        }
        return i;
    }

    public static String getSdkVersion() {
        return GuardedAccessors.intToString(ReflectiveCallHelper.getSdkInt());
    }

    public static String getAvailableStorage() {
        String str;
        try {
            // The path is decoded by TrackerCryptoHelper from GuardedCallHelper.getEncodedPath();
            // StatFs throws if the path is not valid.
            StatFs statFs = new StatFs(TrackerCryptoHelper.decode(GuardedCallHelper.getEncodedPath()));
            long availableBlocks = CallBridge.getAvailableBlocks(statFs);
            // Free bytes are block size times available blocks. For example, 4096 × 1000 gives
            // "4096000", an unformatted decimal string.
            str = DownloadAdBridge.longToString(ReflectiveCasts.getBlockSizeLong(statFs) * availableBlocks);
        } catch (Exception e) {
            GuardedCalls.logError(ErrorLogger.getTag(), GuardedAccessors.getErrorMessage(e));
            // Any failure, including StatFs construction, logs the message and returns the empty
            // string.
            return DownloadCasts.getEmptyString();
        }
        return str;
    }

    public static String getTotalStorage(Context context) {
        String str;
        try {
            StatFs statFs = new StatFs(TrackerCryptoHelper.decode(GuardedCallHelper.getEncodedPath()));
            int sdkInt = ReflectiveCallHelper.getSdkInt();
            long blockCountLong;
            long blockSizeLong;
            // From API 18 the long getters are used. Below that, the int getters are widened to
            // long before the multiply.
            if (sdkInt >= 18) {
                blockCountLong = AdConstants.getBlockCountLong(statFs);
                blockSizeLong = ReflectiveCasts.getBlockSizeLong(statFs);
            } else {
                blockCountLong = AndroidApiBridge.getBlockCount(statFs);
                blockSizeLong = ObjectCastHelper.getBlockSize(statFs);
            }
            // The byte product is formatted by ObjectAccessors.formatSize with the context, unlike
            // the raw string from getAvailableStorage.
            return ObjectAccessors.formatSize(context, blockSizeLong * blockCountLong);
        } catch (Exception e) {
            ErrorLogger.logError(e);
            // On failure this method returns null, not the empty string.
            str = null;
        }
        return str;
    }

    public static String getAvailableMemory(Context context) {
        String str;
        try {
            // The service name is entries 19–26 of the table, decoded with key 1652.
            ActivityManager activityManager = (ActivityManager) ActivityApiHelper.getSystemService(context, ApiCallHelper.decode(getEncodedData(), 19, 8, 1652));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            // A missing service returns null before MemoryInfo is filled.
            if (activityManager == null) {
                return null;
            }
            AdCallDispatcher.getMemoryInfo(activityManager, memoryInfo);
            // The availMem value is formatted through ObjectAccessors.formatSize with the context.
            return ObjectAccessors.formatSize(context, CallBridge.getAvailMem(memoryInfo));
        } catch (Exception e) {
            ErrorLogger.logError(e);
            str = null;
        }
        return str;
    }

    public static String getOsVersion() {
        return AndroidApiBridge.getRelease();
    }

    public static String getDeviceModel() {
        return AndroidApiBridge.getModel();
    }

    public static String getConstantValue() {
        // Decodes entries 35–41 of the table with key 2693. It returns whatever that decode yields
        // when the gate gives null.
        return SafeCalls.decode(getEncodedData(), 35, 7, 2693);
    }

    public static Locale getCurrentLocale() {
        // From API 24 the locale is parsed from a tag string. Older levels use
        // ObjectCastHelper.getLocale().
        if (ReflectiveCallHelper.getSdkInt() >= 24) {
            return ReflectiveBridge.parseLocale(ObjectCallBridge.getLocaleTag(), 0);
        }
        return ObjectCastHelper.getLocale();
    }

    public static String getTotalMemory(Context context) {
        String str;
        try {
            // The service name is entries 27–34 of the table, decoded with key 431.
            ActivityManager activityManager = (ActivityManager) ActivityApiHelper.getSystemService(context, CallDispatchHelper.decode(getEncodedData(), 27, 8, 431));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            AdCallDispatcher.getMemoryInfo(activityManager, memoryInfo);
            // The value read from the filled MemoryInfo is returned as an unformatted decimal
            // string.
            str = DownloadAdBridge.longToString(ObjectCastHelper.getAvailMem(memoryInfo));
        } catch (Exception e) {
            GuardedCalls.logError(ErrorLogger.getTag(), GuardedAccessors.getErrorMessage(e));
            // Any failure logs the message and returns the empty string.
            return DownloadCasts.getEmptyString();
        }
        return str;
    }

    // Returns the cached value only while the gate value is negative.
    public static String getCachedSecureValue() {
        // Gate value from ReceiverHelper2; the cache is visible only for negative values.
        int state = ReceiverHelper2.getState();
        if (state < 0) {
            return secureValue;
        }
        return null;
    }


    // Returns the encoded table only while the gate value is positive.
    public static short[] getEncodedData() {
        // Gate value from ObjectCastHelper; callers get null when it is 0 or less, and the decode
        // calls receive that null.
        int count = ObjectCastHelper.getCount();
        if (count > 0) {
            return encodedData;
        }
        return null;
    }

    /**
     * 42 entries, read as six back-to-back slices: 0–9, 10–17, 18, 19–26, 27–34 and 35–41.
     */
    private static final short[] encodedData = {914, 925, 919, 897, 924, 922, 919, 940, 922, 919, 425, 425, 425, 425, 425, 425, 425, 425, 964, 1557, 1559, 1536, 1565, 1538, 1565, 1536, 1549, 462, 460, 475, 454, 473, 454, 475, 470, 2756, 2795, 2785, 2807, 2794, 2796, 2785};
}
