/*
 * Gathers device and environment details for the ad SDK: a telephony device identifier, a
 * settings-based identifier, locale text, screen size and a tablet check, memory and storage
 * totals, network state, installed packages and a one-shot location fix. Two identifiers are
 * cached in static fields: getDeviceId stores its result in cachedName and sets the initialized
 * flag under the class lock, and resolveDeviceId stores its result in cachedValue. Service names,
 * permissions, paths and log text come from helper calls that decode encodedTable. requestLocation
 * sets up the static LocationManager and a weak callback reference, and the nested
 * LocationUpdateListener uses that callback once, then unregisters itself and clears the
 * reference.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityHelper;
import com.tapsdk.tapad.internal.tracker.experiment.handler.ExperimentHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public class DeviceInfoUtils {

    /**
     * Result of the first getDeviceId attempt, returned by every later call; it is read and
     * written only inside getDeviceId's class-level lock or through getCachedName.
     */
    private static String cachedName = "";
    /**
     * Stays null until resolveDeviceId assigns it. While GuardedCallHelper.isEmpty reports it
     * empty, resolveDeviceId runs its settings lookup again.
     */
    private static String cachedValue;
    /**
     * Set to true after the first getDeviceId attempt even if that attempt threw or found nothing,
     * so a failed read is never retried.
     */
    private static boolean initialized;
    /**
     * Fetched lazily by requestLocation and kept afterwards; the listener reads it back through
     * getLocationManager to unregister itself.
     */
    private static LocationManager locationManager;

    /**
     * Source of the text decoded at call sites in this class, each call passing it with its own
     * fixed numeric arguments; the nested listener decodes from a separate table of its own.
     */
    private static final short[] encodedTable = {656, 671, 661, 643, 670, 664, 661, 686, 664, 661, 2087, 2087, 2087, 2087, 2087, 2087, 2087, 2087, 838, 836, 853, 769, 832, 847, 837, 851, 846, 840, 837, 872, 837, 769, 839, 832, 840, 845, 769, 836, 851, 851, 846, 851, 769, 796, 769, 612, 619, 609, 631, 618, 620, 609, 555, 620, 619, 625, 608, 619, 625, 555, 612, 614, 625, 620, 618, 619, 555, 584, 580, 588, 587, 2392, 2391, 2397, 2379, 2390, 2384, 2397, 2327, 2384, 2391, 2381, 2396, 2391, 2381, 2327, 2394, 2392, 2381, 2396, 2398, 2390, 2379, 2368, 2327, 2421, 2424, 2412, 2423, 2426, 2417, 2428, 2411, 292, 291, 315, 300, 289, 292, 297, 365, 317, 300, 319, 300, 288, 318, 2301, 2302, 2290, 2288, 2277, 2296, 2302, 2303, 2429, 2410, 2430, 2426, 2410, 2428, 2427, 2351, 2403, 2400, 2412, 2414, 2427, 2406, 2400, 2401, 2351, 2428, 2410, 2429, 2425, 2406, 2412, 2410, 2351, 2409, 2414, 2406, 2403, 2503, 2504, 2498, 2516, 2505, 2511, 2498, 2440, 2518, 2499, 2516, 2507, 2511, 2517, 2517, 2511, 2505, 2504, 2440, 2535, 2533, 2533, 2531, 2549, 2549, 2553, 2528, 2543, 2536, 2531, 2553, 2538, 2537, 2533, 2535, 2546, 2543, 2537, 2536, 3118, 3129, 3130, 421, 434, 433, 2935, 2936, 2930, 2916, 2937, 2943, 2930, 2872, 2918, 2931, 2916, 2939, 2943, 2917, 2917, 2943, 2937, 2936, 2872, 2903, 2901, 2901, 2899, 2885, 2885, 2889, 2901, 2905, 2903, 2884, 2885, 2899, 2889, 2906, 2905, 2901, 2903, 2882, 2911, 2905, 2904, 1035, 1024, 1041, 1042, 1034, 1047, 1038, 893, 886, 871, 868, 892, 865, 888, 666, 667, 724, 642, 661, 664, 669, 656, 724, 644, 646, 667, 642, 669, 656, 657, 646, 1091, 1089, 1104, 1028, 1096, 1099, 1095, 1093, 1104, 1101, 1099, 1098, 1028, 1090, 1093, 1101, 1096, 1028, 1089, 1110, 1110, 1099, 1110, 1028, 1054, 1028, 3074, 3098, 3101, 3100, 3095, 3108, 3078, 3081, 3143, 3081, 3080, 3091, 3143, 3072, 3074, 3091, 3143, 3118, 3114, 3106, 3118, 3143, 3086, 3081, 3073, 3080, 3145, 2578, 2645, 2647, 2630, 2578, 2651, 2655, 2647, 2651, 2578, 2644, 2643, 2651, 2654, 2578, 2647, 2624, 2624, 2653, 2624, 2578, 2575, 2578, 2626, 2650, 2653, 2652, 2647, 3277, 3302, 3319, 3316, 3308, 3313, 3304, 3276, 3315, 3302, 3313, 3298, 3319, 3308, 3313, 3262, 2311, 2359, 2336, 2305, 2358, 2356, 2362, 2364, 2365, 2331, 2358, 2367, 2339, 2358, 2337, 607, 605, 603, 2273, 2275, 2276, 2223, 2211, 2210, 2210, 2217, 2223, 2232, 2213, 2234, 2213, 2232, 2229, 3103, 3076, 3073, 3076, 3077, 3101, 3076, 2925, 2931, 2932, 2942, 2933, 2925, 442, 501, 426, 424, 437, 441, 501, 439, 447, 439, 435, 436, 444, 437, 1974, 3017, 3005, 2949, 3018, 3016, 1104, 1089, 1097, 1095, 1093, 1089, 408, 402, 415, 409, 417, 396, 395, 400, 400, 407, 400, 409, 417, 407, 400, 417, 397, 415, 400, 410, 412, 401, 390};

    /**
     * The check, read and store steps all run under the class lock, so concurrent first callers
     * perform only one telephony read and every caller then sees the same cached value.
     */
    public static String getDeviceId(Context context) {
        synchronized (DeviceInfoUtils.class) {
            if (!isInitialized()) {
                String deviceId = DownloadCasts.emptyString();
                try {
                    // When TrackerCryptoHelper reports no telephony, no lookup happens and
                    // deviceId keeps the empty default, which is still cached below.
                    if (TrackerCryptoHelper.isTelephonyAvailable(context)) {
                        TelephonyManager telephonyManager = (TelephonyManager) ActivityApiHelper.getSystemService(context, ObjectCastHelper.decodeString(getEncodedTable(), 297, 5, 3186));
                        if (telephonyManager != null) {
                            // Three paths by getIndexValue(): above 28 the SIM must be available
                            // before ReceiverHelper reads the ID, and a decoded message is logged
                            // otherwise; from 26 to 28 ReceiverHelper reads it directly; below 26
                            // DownloadInvokeHelper reads it. For example, 29 takes the SIM check,
                            // 27 reads directly and 25 uses the last path.
                            if (ReflectiveCallHelper.getIndexValue() > 28) {
                                if (ReflectionBridge.isSimAvailable(telephonyManager)) {
                                    deviceId = ReceiverHelper.readDeviceId(telephonyManager);
                                } else {
                                    Logger.log(TapAdCallHelper.decodeString(getEncodedTable(), 302, 22, 3175));
                                }
                            } else if (ReflectiveCallHelper.getIndexValue() >= 26) {
                                deviceId = ReceiverHelper.readDeviceId(telephonyManager);
                            } else {
                                deviceId = DownloadInvokeHelper.readDeviceId(telephonyManager);
                            }
                        }
                    }
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    ObjectBridge.appendString(sb, WebGate.decodeString(getEncodedTable(), 324, 23, 2610));
                    ObjectBridge.appendString(sb, GuardedCasts.getExceptionMessage(e));
                    Logger.log(TapAdCallHelper.buildString(sb));
                }
                // Caching happens after every attempt, successful or not, which is what makes
                // later calls skip straight to getCachedName.
                cachedName = deviceId;
                initialized = true;
                return deviceId;
            }
            return getCachedName();
        }
    }

    public static String getLocaleLanguage() {
        // The language is taken from the locale returned by ObjectCastHelper.getLocale.
        Locale locale = ObjectCastHelper.getLocale();
        return DownloadAdBridge.getLanguage(locale);
    }

    public static List<PackageInfo> getInstalledPackages(Context context) {
        // Stays null when context is null or when any Throwable is thrown during the query, so
        // callers must handle null and not only an empty list.
        List<PackageInfo> list = null;
        if (context != null) {
            try {
                PackageManager packageManager = ApiCallHelper.getPackageManager(context);
                list = PopupViewHelper.queryPackages(packageManager, 5);
            } catch (Throwable th) {
            }
        }
        return list;
    }

    public static int getPhoneType(Context context) {
        // Returns 0 when no TelephonyManager is obtained or the operator name is null.
        TelephonyManager telephonyManager = (TelephonyManager) ActivityApiHelper.getSystemService(context, BridgeHelper.decodeString(getEncodedTable(), 347, 5, 2610));
        if (telephonyManager != null) {
            String networkName = WebGate.getNetworkOperatorName(telephonyManager);
            StringBuilder sb = new StringBuilder();
            ObjectBridge.appendString(sb, ReceiverHelper2.decodeRange(getEncodedTable(), 352, 16, 3203));
            ObjectBridge.appendString(sb, networkName);
            TapAdCallHelper.buildString(sb);
            ActivityApiHelper.touchString(getEncodedTable(), 368, 15, 2387);
            if (networkName != null) {
                // Returns 1 when the operator name contains either of two decoded substrings,
                // checked one after the other, and 0 when it contains neither.
                if (AndroidApiBridge.containsText(networkName, ReflectionBridge.decodeString(getEncodedTable(), 383, 3, 619))) {
                    return 1;
                }
                return AndroidApiBridge.containsText(networkName, ApiCallHelper.decodeString(getEncodedTable(), 386, 3, 2261)) ? 1 : 0;
            }
            return 0;
        }
        return 0;
    }

    public static String getMacAddress() {
        // A null or zero-length value gives the empty default.
        String readMacAddress = AndroidApiBridge.readMacAddress();
        if (readMacAddress == null || ObjectAccessors.lengthOf(readMacAddress) == 0) {
            return DownloadCasts.emptyString();
        }
        // A value of 40 characters or fewer is returned unchanged; a longer one goes through
        // ObjectBridge.decodeRange with bounds 0 and 40.
        return ObjectAccessors.lengthOf(readMacAddress) <= 40 ? readMacAddress : ObjectBridge.decodeRange(readMacAddress, 0, 40);
    }

    public static String getHardwareAddress() {
        String readHardwareAddress = AndroidApiBridge.readHardwareAddress();
        // Same rules as getMacAddress: empty default for null or zero length, and a 40-character
        // bound applied through decodeRange.
        if (readHardwareAddress == null || ObjectAccessors.lengthOf(readHardwareAddress) == 0) {
            return DownloadCasts.emptyString();
        }
        return ObjectAccessors.lengthOf(readHardwareAddress) <= 40 ? readHardwareAddress : ObjectBridge.decodeRange(readHardwareAddress, 0, 40);
    }

    public static String getAndroidId(Context context) {
        // Runs under the same class lock as getDeviceId. The value read for this app's own package
        // with flag 0 is passed through EntityHelper.transform; any exception is logged and gives
        // null.
        synchronized (DeviceInfoUtils.class) {
            try {
                return EntityHelper.transform(TrackerCryptoHelper.readValue(ApiCallHelper.getPackageManager(context), ObjectAccessor.getPackageName(context), 0));
            } catch (Exception e) {
                ErrorLogger.logException(e);
                return null;
            }
        }
    }

    public static String getBuildProperty() {
        String str;
        try {
            // Any exception while reading or converting the property gives the empty default
            // instead of propagating.
            str = ObjectCallBridge.toStringValue(CallBridge.getSystemProperty());
        } catch (Exception e) {
            str = DownloadCasts.emptyString();
        }
        return str;
    }

    public static String getSerial(Context context) {
        // Same lock, same PackageManager read and same null-on-exception rule as getAndroidId,
        // except that the value goes through GuardedAccessors.transform.
        synchronized (DeviceInfoUtils.class) {
            try {
                return GuardedAccessors.transform(TrackerCryptoHelper.readValue(ApiCallHelper.getPackageManager(context), ObjectAccessor.getPackageName(context), 0));
            } catch (Exception e) {
                ErrorLogger.logException(e);
                return null;
            }
        }
    }

    public static String getDeviceModel() {
        String readProperty = AdConstants.readProperty();
        // Only null triggers the decoded fallback; an empty property value is returned as it is.
        if (readProperty == null) {
            readProperty = GuardedCallHelper.decodeString(getEncodedTable(), 401, 7, 3178);
        }
        return readProperty;
    }

    // Large screen layouts, or a diagonal of at least seven inches, count as tablets.
    public static boolean isTablet(Context context) {
        // Masking with 0xf keeps the screen-size class of the configuration; values 3 and 4 are
        // the large and extra-large size classes of Android's Configuration.
        int screenLayout = InvokeHelper.getScreenLayout(ObjectAccessors.getConfiguration(context.getResources()));
        if ((screenLayout & 0xf) >= 3) {
            return true;
        }
        Display displayOf = Logger.displayOf((WindowManager) ActivityApiHelper.getSystemService(context, ObjectAccessors.decodeString(getEncodedTable(), 408, 6, 2842)));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics fills the metrics for the full display, so the size below includes any
        // area taken by system bars.
        ExperimentHelper.getRealMetrics(displayOf, displayMetrics);
        // Each side in inches is its pixel count divided by that axis's dpi, and the diagonal is
        // the square root of the sum of their squares. For example, 1200 px at 200 dpi is 6 in and
        // 1600 px at 200 dpi is 8 in, so the diagonal is sqrt(36 + 64) = 10, which gives true;
        // 1080 px and 2340 px at 440 dpi give about sqrt(6.0 + 28.3), roughly 5.9, which gives
        // false.
        return ReceiverHelper.sqrt(ErrorLogger.pow(TapAdCallHelper.getWidthPixels(displayMetrics) / DownloadHelper.getXdpi(displayMetrics), 2.0d) + ErrorLogger.pow(ObjectBridge.getHeightPixels(displayMetrics) / DownloadBridge.getYdpi(displayMetrics), 2.0d)) >= 7.0d;
    }

    public static String getLocaleString() {
        StringBuilder sb = new StringBuilder();
        // The locale is fetched twice: its tag comes first, then a decoded string, then its
        // language.
        ObjectBridge.appendString(sb, PopupViewHelper.getLocaleTag(ObjectCastHelper.getLocale()));
        ObjectBridge.appendString(sb, EntityHelper.decodeString(getEncodedTable(), 414, 1, 407));
        ObjectBridge.appendString(sb, DownloadAdBridge.getLanguage(ObjectCastHelper.getLocale()));
        return TapAdCallHelper.buildString(sb);
    }

    public static long getTotalMemory() {
        RandomAccessFile randomAccessFile = null;
        double totalMemory;
        try {
            // The file path and the open mode are both decoded strings.
            randomAccessFile = new RandomAccessFile(TypedAccessors.decodeString(getEncodedTable(), 415, 13, 474), ReflectionBridge.decodeString(getEncodedTable(), 428, 1, 1988));
            // Only the first line of the file is read and matched.
            String line = ReceiverHelper.readLine(randomAccessFile);
            Matcher matcherOf = Casts.matcherOf(AndroidApiBridge.compilePattern(AndroidApiBridge.decodeString(getEncodedTable(), 429, 5, 3041)), line);
            String value = DownloadCasts.emptyString();
            // Each match overwrites value with its group 1, so the last match wins; with no match
            // the empty default is what gets parsed.
            while (AdBridgeKt.findNext(matcherOf)) {
                value = ObjectCastHelper.groupValue(matcherOf, 1);
            }
            CallBridge.closeFile(randomAccessFile);
            totalMemory = TrackerCryptoHelper.parseDouble(value);
        } catch (IOException e) {
            ObjectAccessor.logIoException(e);
            totalMemory = 0.0d;
        } finally {
            if (randomAccessFile != null) {
                try {
                    CallBridge.closeFile(randomAccessFile);
                } catch (IOException e) {
                }
            }
        }
        // The cast drops any fractional part, so a parsed 3.9 is returned as 3.
        return (long) totalMemory;
    }

    public static boolean isRooted() {
        String readMacAddress = AndroidApiBridge.readMacAddress();
        // True only when the value from readMacAddress equals a decoded constant according to
        // DownloadBridge.isEqual.
        return DownloadBridge.isEqual(Casts.decodeString(getEncodedTable(), 434, 6, 1064), readMacAddress);
    }

    public static boolean isClassPresent() {
        // True when the class loader from AdBridgeKt can load a class with a decoded name;
        // loadClassOrNull returns null when it cannot.
        return ReceiverHelper2.loadClassOrNull(AdBridgeKt.getClassLoader(), AdCallDispatcher.decodeString(getEncodedTable(), 440, 23, 510)) != null;
    }

    public static boolean isNetworkAvailable(Context context) {
        // Stays false for a null context, a missing ConnectivityManager or no active network; the
        // service is looked up through the application context.
        boolean connected = false;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) ActivityApiHelper.getSystemService(TapAdHelper.getApplicationContext(context), AndroidApiBridge.decodeString(getEncodedTable(), 389, 12, 2252));
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = EntityHelper.getActiveNetworkInfo(connectivityManager);
                connected = activeNetworkInfo != null && DownloadHelper.isConnected(activeNetworkInfo);
            }
        }
        return connected;
    }

    public static long[] getStorageInfo() {
        // Index 0 holds available bytes and index 1 holds total bytes.
        long[] storageInfo = new long[2];
        File dataDirectory = GuardedCallHelper.getDataDirectory();
        String path;
        try {
            // If the canonical path cannot be resolved, the raw path of the same directory is
            // used, so StatFs always gets a path.
            path = EntityHelper.getCanonicalPath(dataDirectory);
        } catch (IOException e) {
            path = dataDirectory.getPath();
        }
        StatFs statFs = new StatFs(path);
        long blockSize = ReflectiveCasts.getBlockSize(statFs);
        long blockCount = AdConstants.getBlockCount(statFs);
        long availableBlocks = ExperimentHelper.getAvailableBlocks(statFs);
        // Both values are block counts multiplied by block size. For example, 1,000,000 blocks of
        // 4096 bytes give 4,096,000,000 total bytes, and 250,000 available blocks give
        // 1,024,000,000.
        storageInfo[0] = availableBlocks * blockSize;
        storageInfo[1] = blockSize * blockCount;
        return storageInfo;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getCachedName() {
        return cachedName;
    }

    public static short[] getEncodedTable() {
        return encodedTable;
    }

    public static String getCachedValue() {
        return cachedValue;
    }

    /**
     * Handles one location request. The first fix or the first provider-disabled event is
     * delivered to the callback held in the outer locationCallback, after which the shared
     * listener is unregistered and the reference is cleared.
     */
    static class LocationUpdateListener implements LocationListener {
        /**
         * Decoded only by this listener, for its own log and failure messages.
         */
        private static final short[] encodedTable = {2153, 2093, 2080, 2106, 2088, 2091, 2085, 2092, 787, 784, 796, 798, 779, 790, 784, 785, 863, 783, 781, 784, 777, 790, 795, 794, 781, 863, 794, 785, 798, 797, 787, 794};

        LocationUpdateListener() {
        }

        /**
         * Writes the outer class's static field, which requestLocation also sets when a new
         * request begins.
         */
        private static void setLocationCallbackRef(WeakReference<Callback<Location>> reference) {
            locationCallback = reference;
        }

        @Override
        public void onLocationChanged(Location location) {
            // A result is delivered only when a reference is set and its referent has not been
            // collected; a caller that kept no strong reference to its callback gets nothing.
            if (getLocationCallbackRef() != null) {
                if (TapAdCallHelper.getReferent(getLocationCallbackRef()) != null) {
                    ObjectAccessors.notifyResult((Callback) TapAdCallHelper.getReferent(getLocationCallbackRef()), location);
                }
            }
            // Unregistering right after the first fix stops the zero-interval, zero-distance
            // updates requested in requestLocation. Because one listener instance serves both
            // providers, this single call stops both.
            if (getLocationManager() != null) {
                ReflectiveBridge.removeLocationUpdates(getLocationManager(), getLocationListener());
            }
            // Clearing the reference means any event still arriving before removal finds no
            // callback, so each request is answered at most once.
            setLocationCallbackRef(null);
        }

        @Override
        public void onStatusChanged(String str, int i, Bundle bundle) {
            // Any Throwable from the interface's default method is swallowed, so status changes
            // never reach the caller.
            try {
                LocationListener.super.onStatusChanged(str, i, bundle);
            } catch (Throwable th) {
            }
        }

        @Override
        public void onProviderEnabled(String str) {
            // Only logs a decoded message; the pending callback and the registrations are left as
            // they are.
            Logger.log(ReflectiveBridge.decodeString(encodedTable, 8, 24, 895));
        }

        @Override
        public void onProviderDisabled(String str) {
            // Fails the callback with a RuntimeException whose message is the provider name
            // followed by a decoded suffix, then unregisters and clears the reference as
            // onLocationChanged does. Disabling either provider therefore ends the whole request.
            if (getLocationCallbackRef() != null) {
                if (TapAdCallHelper.getReferent(getLocationCallbackRef()) != null) {
                    Callback callback = (Callback) TapAdCallHelper.getReferent(getLocationCallbackRef());
                    StringBuilder sb = new StringBuilder();
                    ObjectBridge.appendString(sb, str);
                    ObjectBridge.appendString(sb, StringDecoder.decodeString(encodedTable, 0, 8, 2121));
                    ObjectCallBridge.notifyFailure(callback, new RuntimeException(TapAdCallHelper.buildString(sb)));
                }
            }
            if (getLocationManager() != null) {
                ReflectiveBridge.removeLocationUpdates(getLocationManager(), getLocationListener());
            }
            setLocationCallbackRef(null);
        }
    }

    // Returns the larger screen dimension first.
    public static int[] getScreenSize(Context context) {
        DisplayMetrics displayMetrics = PopupViewHelper.createMetrics(CallBridge.getDefaultDisplay(context));
        int widthPixels = TapAdCallHelper.getWidthPixels(displayMetrics);
        int heightPixels = ObjectBridge.getHeightPixels(displayMetrics);
        if (heightPixels > widthPixels) {
            int i = heightPixels;
            heightPixels = widthPixels;
            widthPixels = i;
        }
        return new int[]{widthPixels, heightPixels};
    }

    /**
     * Failures found here are reported at once through notifyFailure; a fix arrives later through
     * LocationUpdateListener.
     */
    public static void requestLocation(Context context, Callback<Location> callback) {
        // A null context fails immediately, before any manager or callback state changes.
        if (context == null) {
            ObjectCallBridge.notifyFailure(callback, new RuntimeException(GuardedAccessors.decodeString(getEncodedTable(), 103, 14, 333)));
            return;
        }
        try {
            // The static manager is reused across calls; only the first call fetches it from the
            // context, and if that lookup gives null the callback fails.
            LocationManager currentManager = getLocationManager();
            if (currentManager == null) {
                locationManager = (LocationManager) ActivityApiHelper.getSystemService(context, AdConstants.decodeString(getEncodedTable(), 117, 8, 2193));
                if (locationManager == null) {
                    ObjectCallBridge.notifyFailure(callback, new RuntimeException(AdConstants.decodeString(getEncodedTable(), 125, 29, 2319)));
                    return;
                }
            }
            // A new request replaces any earlier callback, so an earlier pending caller is never
            // notified. The reference is weak, so the caller must keep its callback alive.
            locationCallback = new WeakReference<>(callback);
            boolean requested = false;
            // The first provider is registered only when its decoded permission is granted and the
            // provider is enabled. Zero time and zero distance make the first available update
            // fire the listener.
            if (ObjectBridge.checkPermission(context, TapAdHelper.decodeString(getEncodedTable(), 154, 39, 2470))) {
                LocationManager locationManager3 = getLocationManager();
                String decodeString = ReflectiveBridge.decodeString(getEncodedTable(), 193, 3, 3145);
                if (ApiCompat.isProviderEnabled(locationManager3, decodeString)) {
                    AndroidApiBridge.requestLocationUpdates(getLocationManager(), ObjectAccessors.decodeString(getEncodedTable(), 196, 3, 450), 0L, 0.0f, getLocationListener());
                    requested = true;
                }
            }
            // The second provider additionally requires ObjectCallBridge.isLocationAvailable. Both
            // providers can be registered on the same listener, and whichever reports first ends
            // the request.
            if (ObjectCallBridge.isLocationAvailable(context) && ObjectBridge.checkPermission(context, CallBridge.decodeString(getEncodedTable(), 199, 41, 2838))) {
                LocationManager locationManager4 = getLocationManager();
                String decodeString2 = ObjectCallBridge.decodeString(getEncodedTable(), 240, 7, 1125);
                if (ApiCompat.isProviderEnabled(locationManager4, decodeString2)) {
                    AndroidApiBridge.requestLocationUpdates(getLocationManager(), ObjectCallBridge.decodeString(getEncodedTable(), 247, 7, 787), 0L, 0.0f, getLocationListener());
                    requested = true;
                }
            }
            // When neither provider could be registered, the callback fails right away instead of
            // waiting.
            if (!requested) {
                ObjectCallBridge.notifyFailure(callback, new RuntimeException(ApiCompat.decodeString(getEncodedTable(), 254, 17, 756)));
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            ObjectBridge.appendString(sb, ObjectBridge.decodeString(getEncodedTable(), 271, 26, 1060));
            ObjectBridge.appendString(sb, GuardedCasts.getExceptionMessage(e));
            EntityHelper.logMessage(TapAdCallHelper.buildString(sb));
            ObjectCallBridge.notifyFailure(callback, e);
        }
    }

    /**
     * Shared between requestLocation, which sets it, and the listener, which reads it and clears
     * it after one delivery.
     */
    private static WeakReference<Callback<Location>> locationCallback;
    /**
     * A single shared instance, so one removeLocationUpdates call removes every registration that
     * requestLocation made.
     */
    private static final LocationListener locationListener = new LocationUpdateListener();

    public static WeakReference getLocationCallbackRef() {
        return locationCallback;
    }

    public static LocationManager getLocationManager() {
        return locationManager;
    }

    public static LocationListener getLocationListener() {
        return locationListener;
    }

    public static List<ResolveInfo> queryResolveInfo(Context context) {
        // Builds an intent from two decoded strings and returns the activities PackageManager
        // resolves for it with flags 0.
        Intent intent = new Intent(ReceiverHelper2.decodeRange(getEncodedTable(), 45, 26, 517), null);
        ReceiverHelper.setAction(intent, GuardedCalls.decodeString(getEncodedTable(), 71, 32, 2361));
        PackageManager packageManager = ApiCallHelper.getPackageManager(context);
        return Casts.queryActivities(packageManager, intent, 0);
    }

    public static String resolveDeviceId(Context context, TapAdConfig tapAdConfig) {
        // A non-empty cached value is returned without checking the config or the permission
        // again.
        if (!GuardedCallHelper.isEmpty(getCachedValue())) {
            return getCachedValue();
        }
        // A null config, a missing custom controller or a refused permission returns the empty
        // default without caching anything, so a later call checks again.
        if (tapAdConfig != null) {
            TapAdCustomController customController = PopupViewHelper.getCustomController(tapAdConfig);
            if (customController != null) {
                if (!GuardedCalls.isPermissionGranted(customController)) {
                    return DownloadCasts.emptyString();
                }
                try {
                    // The setting is read through the context's ContentResolver under a decoded
                    // key and cached; a successful read that is empty is read again on the next
                    // call.
                    cachedValue = GuardedAccessors.getSettingString(CallDispatchHelper.getContentResolver(context), TrackerCryptoHelper.decodeString(getEncodedTable(), 0, 10, 753));
                } catch (Exception e) {
                    // On failure a decoded fallback is cached and the error is logged; the early
                    // return at the top reuses that fallback on later calls whenever isEmpty
                    // reports it non-empty.
                    cachedValue = DownloadInvokeHelper.decodeString(getEncodedTable(), 10, 8, 2071);
                    StringBuilder sb = new StringBuilder();
                    ObjectBridge.appendString(sb, EntityHelper.decodeString(getEncodedTable(), 18, 27, 801));
                    ObjectBridge.appendString(sb, GuardedCasts.getExceptionMessage(e));
                    Logger.log(TapAdCallHelper.buildString(sb));
                    return getCachedValue();
                }
                return getCachedValue();
            }
            return DownloadCasts.emptyString();
        }
        return DownloadCasts.emptyString();
    }
}
