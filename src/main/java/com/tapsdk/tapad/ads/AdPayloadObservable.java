/*
 * Builds one JSON request payload for each subscription and hands it to an RxJava emitter.
 * subscribe fills nested objects (config, status, environment, an optional user object, a
 * one-element request array and an optional location) from the stored config, request and type,
 * plus values read from the context and helper classes, with every key sliced from the static
 * short table. The static accessors put each emitter call and each field read behind a runtime
 * check, so when a check fails they return null or false, or do nothing. A JSONException during
 * building ends in onError with no onNext; otherwise the payload goes to onNext and then
 * onComplete.
 */
package com.tapsdk.tapad.ads;

import android.util.Pair;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.store.PreferenceStore;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each subscribe call builds a fresh payload from the same four constructor inputs, so one
 * instance can serve repeated subscriptions without sharing JSON state between them.
 */
class AdPayloadObservable implements ObservableOnSubscribe<JSONObject> {

    final AdLoader loader;
    /**
     * Read inside subscribe only through getConfig, never directly, so every use re-runs that
     * accessor's check.
     */
    final TapAdConfig config;
    /**
     * Read only through getRequest, when the request entry's store value is written.
     */
    final AdRequest request;
    /**
     * Read only through getType, which decides whether the index array gets any entries.
     */
    final AdType type;

    /**
     * Only stores the arguments; nothing is checked or built until subscribe runs.
     */
    AdPayloadObservable(AdLoader loader, TapAdConfig config, AdRequest request, AdType type) {
        this.loader = loader;
        this.config = config;
        this.request = request;
        this.type = type;
    }

    // encoded key table, sliced by the decodeKey helpers
    private static final short[] encodedTable = new short[] { 3311, 3320,
            3319, 3267, 3304, 3301, 3308, 3321, 2282, 2299, 2274, 2260, 2301,
            2286, 2297, 2296, 2274, 2276, 2277, 1108, 1116, 1117, 1104, 1112,
            1126, 1104, 1117, 2786, 2805, 2785, 2789, 2805, 2787, 2788, 2767,
            2809, 2804, 1856, 1873, 1875, 1883, 1873, 1879, 1877, 1903, 1886,
            1873, 1885, 1877, 1279, 1262, 1262, 1217, 1256, 1275, 1260, 1261,
            1271, 1265, 1264, 2466, 2473, 2464, 2479, 2479, 2468, 2477, 2790,
            2784, 2784, 2805, 2786, 2784, 2790, 2803, 2798, 2792, 2793, 2776,
            2788, 2799, 2790, 2793, 2793, 2786, 2795, 1871, 1886, 1886, 3197,
            3178, 3173, 3153, 3192, 3179, 3196, 3197, 3175, 3169, 3168, 3153,
            3181, 3169, 3178, 3179, 1125, 1138, 1149, 1097, 1120, 1139, 1124,
            1125, 1151, 1145, 1144, 1097, 1144, 1143, 1147, 1139, 3213, 3216,
            3215, 3208, 3216, 3213, 3216, 3215, 3211, 2961, 2964, 2974, 2991,
            2947, 2964, 2971, 2433, 2441, 2440, 2437, 2445, 3114, 3110, 3111,
            3111, 3116, 3114, 3133, 3094, 3133, 3120, 3129, 3116, 1962, 1960,
            1979, 1979, 1952, 1964, 1979, 1368, 1363, 1346, 1345, 1369, 1348,
            1373, 2264, 2244, 2280, 2243, 2254, 2247, 2258, 2378, 2390, 2426,
            2387, 2368, 2391, 2390, 2380, 2378, 2379, 718, 716, 711, 710, 719,
            2676, 2660, 2679, 2680, 2674, 1025, 1041, 1024, 1047, 1047, 1052,
            1069, 1029, 1051, 1046, 1030, 1050, 2844, 2828, 2845, 2826, 2826,
            2817, 2864, 2823, 2826, 2822, 2824, 2823, 2843, 1225, 1229, 1221,
            1225, 3035, 3028, 3038, 3016, 3029, 3027, 3038, 3045, 3027, 3038,
            1923, 1933, 1925, 1928, 1544, 1545, 1562, 1541, 1551, 1545, 1587,
            1541, 1544, 1375, 1354, 1371, 1375, 1354, 1371, 1396, 1346, 1359,
            1333, 1336, 1335, 1342, 1324, 1336, 1342, 1340, 3021, 3020, 3039,
            3008, 3018, 3020, 3062, 3037, 3024, 3033, 3020, 2660, 2664, 2674,
            2665, 2675, 2677, 2686, 950, 951, 932, 955, 945, 951, 909, 956, 947,
            959, 951, 1307, 1283, 1298, 1304, 1282, 1288, 1290, 1287, 1332,
            1286, 1294, 1286, 1284, 1305, 1298, 1332, 1289, 1298, 1311, 1294,
            2205, 2199, 2205, 2202, 2187, 2179, 2225, 2203, 2206, 2186, 2191,
            2202, 2187, 2225, 2202, 2183, 2179, 2187, 2508, 2502, 2508, 2507,
            2522, 2514, 2528, 2525, 2512, 2512, 2507, 2528, 2507, 2518, 2514,
            2522, 3271, 3282, 3267, 3308, 3292, 3267, 3286, 3293, 3308, 3290,
            3287, 2777, 2764, 2781, 2802, 2766, 2753, 2756, 2760, 2755, 2777,
            2802, 2756, 2761, 1601, 1606, 1627, 1628, 1609, 1604, 1604, 1613,
            1612, 1655, 1624, 1609, 1611, 1603, 1609, 1615, 1613, 634, 635, 616,
            631, 637, 635, 643, 660, 656, 669, 686, 656, 662, 660, 1766, 1777,
            1781, 1784, 1739, 1767, 1777, 1772, 838, 849, 838, 851, 838, 853,
            888, 852, 834, 863, 3124, 3107, 3124, 3105, 3124, 3111, 3082, 3129,
            3120, 3107, 3120, 3129, 608, 634, 598, 615, 620, 638, 598, 636, 634,
            620, 635, 2641, 2635, 2663, 2632, 2649, 2625, 2653, 2652, 2663,
            2637, 2635, 2653, 2634, 1851, 1825, 1805, 1840, 1847, 1845, 1851,
            1852, 1805, 1855, 1851, 1825, 1825, 1851, 1853, 1852, 1805, 1844,
            1851, 1852, 1851, 1825, 1850, 1847, 1846, 1031, 1040, 1031, 1042,
            1031, 1044, 1081, 1046, 1031, 1055, 1027, 1026, 1081, 1042, 1033,
            1033, 1034, 1081, 1029, 1032, 1042, 694, 688, 678, 689, 290, 289,
            304, 306, 308, 270, 312, 309, 2973, 2974, 2974, 2975, 2980, 2952,
            2962, 2945, 2974, 2881, 2888, 2888, 2909, 2891, 2906, 2909, 2621,
            2616, 2563, 2607, 2604, 2621, 2623, 2617, 2279, 2282, 2303, 1812,
            1814, 1823, 1360, 1363, 1375, 1373, 1352, 1365, 1363, 1362, 1379,
            1373, 1375, 1375, 1353, 1358, 1373, 1375, 1349, 1872, 1884, 1884,
            1857, 1879, 1900, 1863, 1882, 1886, 1878, 847, 845, 839, 447, 441,
            444, 444, 419, 446, 440, 403, 420, 440, 440, 444, 447, 1741, 1736,
            1779, 1729, 1731, 1736, 1737, 1728, 2679, 2656, 2676, 2650, 2672,
            2672, 2668, 2657 };

    // each accessor below only acts when its runtime check value passes
    public static void emitNext(Object o, Object value) {
        // Forwards to onNext only for a strictly positive flag; zero or a negative value drops the
        // item silently.
        if (ExperimentBridge.flag() > 0) {
            ((ObservableEmitter) o).onNext(value);
        }
    }

    public static void emitError(Object o, Object error) {
        // Unlike emitNext, zero passes here, because the test is non-negative rather than strictly
        // positive.
        if (PopupViewHelper.mode() >= 0) {
            ((ObservableEmitter) o).onError((Throwable) error);
        }
    }

    public static short[] getEncodedTable() {
        // subscribe slices every key from this array, so a null return here would reach each
        // decodeKey call as a null table.
        if (TapAdHelper.mode() >= 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * Needs a strictly positive mode; otherwise the stream is never completed by this class.
     */
    public static void emitComplete(Object o) {
        if (Casts.mode() > 0) {
            ((ObservableEmitter) o).onComplete();
        }
    }

    public static AdRequest getRequest(Object o) {
        // Returns the field only for a negative mode, and null otherwise.
        if (Logger.mode() < 0) {
            return ((AdPayloadObservable) o).request;
        }
        return null;
    }

    public static TapAdConfig getConfig(Object o) {
        // Also gated on a negative mode, so the config is available only when that check returns a
        // value below zero.
        if (TapAdCallHelper.mode() < 0) {
            return ((AdPayloadObservable) o).config;
        }
        return null;
    }

    public static AdType getType(Object o) {
        // This accessor is gated on a positive mode, the opposite sign test from getRequest and
        // getConfig.
        if (DownloadBridge.mode() > 0) {
            return ((AdPayloadObservable) o).type;
        }
        return null;
    }

    public static boolean isDisposed(Object o) {
        // When the check fails this reports false, meaning "not disposed", so the error path still
        // tries emitError.
        if (ObjectAccessors.mode() < 0) {
            return ((ObservableEmitter) o).isDisposed();
        }
        return false;
    }

    @Override
    public void subscribe(ObservableEmitter<JSONObject> emitter) throws Exception {
        // Decoded once and used twice: as the preference key read below and as the key under which
        // the result is written into versionJson.
        final String storeKey = SafeCalls.decodeKey(getEncodedTable(), 0, 8, 3228);
        final JSONObject payload = new JSONObject();

        // Only JSONException is caught by this block; any other exception thrown while building
        // leaves subscribe directly, skipping both emit paths below.
        try {
            // The first slices run back to back: offset 0 length 8, then 8+11=19, then 19+8=27,
            // and each later call starts where the previous slice ended.
            WebGate.putValue(payload, ObjectCallBridge.decodeKey(getEncodedTable(), 8, 11, 2187),
                    BridgeHelper.getMediaVersion(getConfig(this)));
            final JSONObject configJson = new JSONObject();

            // Uses putField instead of WebGate.putValue; configJson is still attached to the
            // payload later, at the offset-137 key.
            ReflectiveCallHelper.putField(configJson, AndroidApiBridge.decodeKey(getEncodedTable(), 19, 8, 1081),
                    TapAdCallHelper.mediaKeyOf(getConfig(this)));

            WebGate.putValue(payload, AdCallDispatcher.decodeKey(getEncodedTable(), 27, 10, 2704),
                    ApiCallHelper.currentValue());
            final JSONObject contextJson = new JSONObject();

            // Both context values here are read from the same DownloadInvokeHelper.getContext()
            // source used throughout this method.
            WebGate.putValue(contextJson, AndroidApiBridge.decodeKey(getEncodedTable(), 37, 12, 1840),
                    DownloadAdBridge.getAndroidId(DownloadInvokeHelper.getContext()));

            WebGate.putValue(contextJson, AdCallDispatcher.decodeKey(getEncodedTable(), 49, 11, 1182),
                    TapAdCallHelper.appVersionName(DownloadInvokeHelper.getContext()));

            // The getter is called up to three times, and the entry is written only when its
            // result is non-null and has a positive length, so an empty string adds no key.
            if (AndroidApiBridge.getKey(getConfig(this)) != null
                    && ObjectAccessors.lengthOf(AndroidApiBridge.getKey(getConfig(this))) > 0) {
                WebGate.putValue(contextJson, TrackerCryptoHelper.decodeKey(getEncodedTable(), 60, 7, 2497),
                        AndroidApiBridge.getKey(getConfig(this)));
            }

            // Same presence rule as the entry above, applied to getAltKey.
            if (ReflectiveCallHelper.getAltKey(getConfig(this)) != null
                    && ObjectAccessors.lengthOf(ReflectiveCallHelper.getAltKey(getConfig(this))) > 0) {
                WebGate.putValue(contextJson, ReflectiveCasts.decodeKey(getEncodedTable(), 67, 19, 2695),
                        ReflectiveCallHelper.getAltKey(getConfig(this)));
            }

            // contextJson is nested inside configJson, not placed at the top level of the payload.
            WebGate.putValue(configJson, ReflectiveBridge.decodeKey(getEncodedTable(), 86, 3, 1838),
                    contextJson);
            final JSONObject versionJson = new JSONObject();

            // A fixed literal is written on every call; it does not depend on config, request or
            // context.
            AndroidApiBridge.putInt(versionJson, ApiCompat.decodeKey(getEncodedTable(), 89, 16, 3086),
                    31603015);
            WebGate.putValue(versionJson, ObjectBridge.decodeKey(getEncodedTable(), 105, 16, 1046),
                    InvokeHelper.decodeKey(getEncodedTable(), 121, 9, 3262));

            // getTyped falls back to the boxed -1 when the store has no entry for storeKey, so -1
            // acts as the "absent" sentinel before unboxing.
            int storedValue = SafeCalls.unbox(
                    (Integer) TypedAccessors.getTyped(ReflectiveBridge.getStore(), storeKey,
                            Integer.class, ReflectionBridge.box(-1)));
            // An absent entry is reported as 1: a missing key gives -1, which becomes 1, while a
            // stored 3 passes through as 3. A stored -1 is indistinguishable from absence and also
            // becomes 1.
            if (storedValue == -1) {
                storedValue = 1;
            }

            AndroidApiBridge.putInt(versionJson, storeKey, storedValue);
            // versionJson is nested in configJson, next to contextJson.
            WebGate.putValue(configJson, AdBridgeKt.decodeKey(getEncodedTable(), 130, 7, 3056),
                    versionJson);

            // From here on configJson is complete; later steps do not touch it.
            WebGate.putValue(payload, ReflectiveBridge.decodeKey(getEncodedTable(), 137, 5, 2540),
                    configJson);
            final JSONObject statusJson = new JSONObject();

            int flagValue;
            try {
                // Any Exception from getFlag or toInt is turned into 0, so a failure here never
                // aborts the payload.
                flagValue = SafeCalls.toInt(AdBridgeKt.getFlag(DownloadInvokeHelper.getContext()));
            } catch (Exception ex) {
                flagValue = 0;
            }

            AndroidApiBridge.putInt(statusJson, TapAdCallHelper.decodeKey(getEncodedTable(), 142, 12, 3145),
                    flagValue);

            // Unlike the flag above, this read is not wrapped, so an exception from readValue
            // leaves subscribe unless it is a JSONException.
            AndroidApiBridge.putInt(statusJson, ActivityApiHelper.decodeKey(getEncodedTable(), 154, 7, 1993),
                    GuardedCalls.readValue(DownloadInvokeHelper.getContext()));

            WebGate.putValue(payload, ReceiverHelper.decodeKey(getEncodedTable(), 161, 7, 1334),
                    statusJson);

            final JSONObject environmentJson = new JSONObject();

            // Written as the literal 1 on every call.
            AndroidApiBridge.putInt(environmentJson, ActivityApiHelper.decodeKey(getEncodedTable(), 168, 7, 2231),
                    1);

            WebGate.putValue(environmentJson, ReflectiveCallHelper.decodeKey(getEncodedTable(), 175, 10, 2341),
                    BridgeHelper.decodeValue());

            WebGate.putValue(environmentJson, ReflectiveCasts.decodeKey(getEncodedTable(), 185, 5, 675),
                    AndroidApiBridge.defaultValue());

            WebGate.putValue(environmentJson, CallBridge.decodeKey(getEncodedTable(), 190, 5, 2582),
                    Logger.brand());

            // Indexes 0 and 1 are read below, so the returned array needs at least two elements; a
            // shorter one throws an exception that the JSONException handler does not catch.
            final int[] sizes = ObjectBridge.getSizes(DownloadInvokeHelper.getContext());

            AndroidApiBridge.putInt(environmentJson, ActivityApiHelper.decodeKey(getEncodedTable(), 195, 12, 1138),
                    sizes[0]);

            AndroidApiBridge.putInt(environmentJson, InvokeHelper.decodeKey(getEncodedTable(), 207, 13, 2927),
                    sizes[1]);

            // The choice of source for the value under nameKey depends on this result.
            final boolean controlled = ErrorLogger.canUsePhoneState(PopupViewHelper.configOf(getConfig(this)));
            final String nameKey = StringDecoder.decodeKey(getEncodedTable(), 220, 4, 1184);

            // When allowed, the fetched value is written without any emptiness check; in the other
            // branch the caller-supplied name is written only if non-null and non-empty.
            if (controlled) {
                WebGate.putValue(environmentJson, nameKey,
                        ObjectCallBridge.fetchName(DownloadInvokeHelper.getContext()));
            } else {
                final String callerName = ObjectBridge.getCallerName(PopupViewHelper.configOf(getConfig(this)));
                if (callerName != null && ObjectAccessors.lengthOf(callerName) > 0) {
                    WebGate.putValue(environmentJson, nameKey, callerName);
                }
            }

            final String oaid;
            // A non-empty source on the config wins; only when it is empty does the value come
            // from oaidHelper. For example, a config source "abc" is used as is and oaidHelper is
            // never asked.
            if (!GuardedCallHelper.isEmpty(ReflectiveBridge.getSource(PopupViewHelper.configOf(getConfig(this))))) {
                oaid = ReflectiveBridge.getSource(PopupViewHelper.configOf(getConfig(this)));
            } else {
                oaid = ReceiverHelper2.oaidOf(CallBridge.oaidHelper());
            }

            // Device id is computed from both the context and the config, and is written
            // unconditionally.
            WebGate.putValue(environmentJson, ReflectionBridge.decodeKey(getEncodedTable(), 224, 10, 3002),
                    ReflectiveCasts.getDeviceId(DownloadInvokeHelper.getContext(), getConfig(this)));

            // Whichever source supplied oaid, nothing is written when it is empty.
            if (!GuardedCallHelper.isEmpty(oaid)) {
                WebGate.putValue(environmentJson, GuardedAccessors.decodeKey(getEncodedTable(), 234, 4, 2028),
                        oaid);
            }

            WebGate.putValue(environmentJson, ReflectiveBridge.decodeKey(getEncodedTable(), 238, 9, 1644),
                    ObjectAccessors.getUid(SafeCalls.currentGuidHelper()));

            WebGate.putValue(environmentJson, DownloadAdBridge.decodeKey(getEncodedTable(), 247, 9, 1323),
                    DownloadCasts.getPlatformFlag());

            WebGate.putValue(environmentJson, AdBridgeKt.decodeKey(getEncodedTable(), 256, 8, 1369),
                    BridgeHelper.localeLanguage());

            // The key is held in a local only for this single write.
            final String modeKey = ObjectCastHelper.decodeKey(getEncodedTable(), 264, 11, 2985);
            // Encodes the check as 2 when enabled and 1 when not, so 0 never appears for this key.
            AndroidApiBridge.putInt(environmentJson, modeKey,
                    CallBridge.isEnabled(DownloadInvokeHelper.getContext()) ? 2 : 1);

            WebGate.putValue(environmentJson, SafeCalls.decodeKey(getEncodedTable(), 275, 7, 2567),
                    ExperimentBridge.getValue());

            WebGate.putValue(environmentJson, TypedAccessors.decodeKey(getEncodedTable(), 282, 11, 978),
                    ApiCallHelper.getAltValue());

            ReflectiveCallHelper.putField(environmentJson, ReflectiveCasts.decodeKey(getEncodedTable(), 293, 20, 1387),
                    ObjectBridge.getFieldValue());
            // These two keys are always written as 0.
            AndroidApiBridge.putInt(environmentJson, WebGate.decodeKey(getEncodedTable(), 313, 18, 2286), 0);
            AndroidApiBridge.putInt(environmentJson, SafeCalls.decodeKey(getEncodedTable(), 331, 16, 2495), 0);

            final String sourceName = ReflectiveBridge.getStringValue(DownloadCasts.currentSource());

            // Both checks are needed: a null source name and an empty one each leave the key out.
            if (sourceName != null && ObjectAccessors.lengthOf(sourceName) > 0) {
                WebGate.putValue(environmentJson, ReceiverHelper.decodeKey(getEncodedTable(), 347, 11, 3251),
                        sourceName);
            }

            // Same null-and-length rule as sourceName, applied to the value from clientIdOf.
            final String altName = DownloadInvokeHelper.clientIdOf(getConfig(this));

            if (altName != null && ObjectAccessors.lengthOf(altName) > 0) {
                WebGate.putValue(environmentJson, DownloadInvokeHelper.decodeKey(getEncodedTable(), 358, 13, 2733),
                        altName);
            }

            final String[] names = AdBridgeKt.toPackageArray(ReflectionBridge.getNames());

            // An empty array leaves the key out instead of writing [] to the environment object.
            if (names.length > 0) {
                WebGate.putValue(environmentJson, GuardedCallHelper.decodeKey(getEncodedTable(), 371, 17, 1576),
                        Casts.toJsonArray(names));
            }

            // environmentJson is attached after all of its optional keys are settled.
            WebGate.putValue(payload, DownloadAdBridge.decodeKey(getEncodedTable(), 388, 6, 542),
                    environmentJson);

            // Without a user, no user object is added to the payload at all.
            final CustomUser customUser = DownloadCasts.getUser(PopupViewHelper.configOf(getConfig(this)));
            if (customUser != null) {
                final JSONObject userJson = new JSONObject();

                // Each of the eight user fields uses -1 as "unset": the getter is called once to
                // test and again to write, and only values other than -1 are stored. A user with
                // every field at -1 still gets an empty object attached.
                if (ExperimentBridge.getUserIndex(customUser) != -1) {
                    AndroidApiBridge.putInt(userJson, AdConstants.decodeKey(getEncodedTable(), 394, 8, 753),
                            ExperimentBridge.getUserIndex(customUser));
                }

                if (ActivityApiHelper.realSexOf(customUser) != -1) {
                    AndroidApiBridge.putInt(userJson, DownloadAdBridge.decodeKey(getEncodedTable(), 402, 8, 1684),
                            ActivityApiHelper.realSexOf(customUser));
                }

                if (InvokeHelper.getIndex(customUser) != -1) {
                    AndroidApiBridge.putInt(userJson, TrackerCryptoHelper.decodeKey(getEncodedTable(), 410, 10, 807),
                            InvokeHelper.getIndex(customUser));
                }

                if (ApiCompat.getUserField(customUser) != -1) {
                    AndroidApiBridge.putInt(userJson, SafeCalls.decodeKey(getEncodedTable(), 420, 12, 3157),
                            ApiCompat.getUserField(customUser));
                }

                if (ReflectiveCallHelper.getUserMode(customUser) != -1) {
                    AndroidApiBridge.putInt(userJson, CallBridge.decodeKey(getEncodedTable(), 432, 11, 521),
                            ReflectiveCallHelper.getUserMode(customUser));
                }

                if (AdConstants.getUserSize(customUser) != -1) {
                    AndroidApiBridge.putInt(userJson, GuardedCalls.decodeKey(getEncodedTable(), 443, 13, 2616),
                            AdConstants.getUserSize(customUser));
                }

                if (PopupViewHelper.getUserLevel(customUser) != -1) {
                    AndroidApiBridge.putInt(userJson, PopupViewHelper.decodeKey(getEncodedTable(), 456, 25, 1874),
                            PopupViewHelper.getUserLevel(customUser));
                }

                if (TapAdCallHelper.avatarPayedToolCount(customUser) != -1) {
                    AndroidApiBridge.putInt(userJson, AdBridgeKt.decodeKey(getEncodedTable(), 481, 21, 1126),
                            TapAdCallHelper.avatarPayedToolCount(customUser));
                }

                // Attached inside the non-null branch, so the key exists exactly when a user was
                // supplied.
                WebGate.putValue(payload, ExperimentBridge.decodeKey(getEncodedTable(), 502, 4, 707),
                        userJson);
            }

            final JSONObject requestJson = new JSONObject();

            // The request's store value comes from the request held by this instance, read through
            // getRequest.
            AndroidApiBridge.putInt(requestJson, AndroidApiBridge.decodeKey(getEncodedTable(), 506, 8, 337),
                    TapAdHelper.getStoreValue(getRequest(this)));

            final JSONArray indexArray = new JSONArray();

            // When the type check fails, indexArray stays empty but is still attached below.
            if (CallDispatchHelper.isEnabled(getType(this), Casts.getAdTypes())) {
                final PreferenceStore store = ReflectiveBridge.getStore();

                // Missing entries default to -1 through the boxed fallback, as with storeKey
                // above.
                final int limit = SafeCalls.unbox(
                        (Integer) TypedAccessors.getTyped(store,
                                ApiCompat.decodeKey(getEncodedTable(), 514, 9, 3067),
                                Integer.class, ReflectionBridge.box(-1)));

                // With limit 3 the array becomes [1, 2, 3]; with -1 it stays empty. Zero or any
                // other negative value also gives no entries, because the loop condition fails
                // immediately.
                if (limit != -1) {
                    for (int index = 1; index <= limit; index++) {
                        DownloadAdBridge.putInt(indexArray, index);
                    }
                }
            }

            // Written even when empty, so the key is always present in requestJson.
            WebGate.putValue(requestJson, ApiCompat.decodeKey(getEncodedTable(), 523, 7, 2862),
                    indexArray);

            // The request array always holds exactly one entry, the requestJson built above.
            final JSONArray requestArray = new JSONArray();
            ReceiverHelper.addItem(requestArray, requestJson);
            WebGate.putValue(payload, ObjectBridge.decodeKey(getEncodedTable(), 530, 8, 2652),
                    requestArray);

            final JSONObject location = new JSONObject();

            // The pair's value is cast to TapAdLocation below, so whatever locationTracker returns
            // has to carry that type in its value slot.
            final Pair locationPair = Casts.castPair(ObjectCastHelper.locationTracker());
            // Location is written only when both the pair and its value are present; otherwise the
            // payload has no location key.
            if (locationPair != null && BridgeHelper.pairValue(locationPair) != null) {
                // Latitude, longitude and the extra value go through putLocation rather than
                // WebGate.putValue.
                GuardedCallHelper.putLocation(location,
                        AdConstants.decodeKey(getEncodedTable(), 538, 3, 2187),
                        SafeCalls.latitudeOf(
                                (TapAdLocation) BridgeHelper.pairValue(locationPair)));
                GuardedCallHelper.putLocation(location,
                        ReflectionBridge.decodeKey(getEncodedTable(), 541, 3, 1912),
                        ApiCompat.longitudeOf(
                                (TapAdLocation) BridgeHelper.pairValue(locationPair)));
                GuardedCallHelper.putLocation(location,
                        AndroidApiBridge.decodeKey(getEncodedTable(), 544, 17, 1340),
                        GuardedAccessors.locationExtra(
                                (TapAdLocation) BridgeHelper.pairValue(locationPair)));
                // The first element of the pair is stored alongside the coordinates in the same
                // object.
                WebGate.putValue(location, ObjectAccessors.decodeKey(getEncodedTable(), 561, 10, 1843),
                        DownloadCasts.pairFirst(locationPair));
                WebGate.putValue(payload, AndroidApiBridge.decodeKey(getEncodedTable(), 571, 3, 808),
                        location);
            }

            // These two top-level counters are always written as 0.
            AndroidApiBridge.putInt(payload, ReceiverHelper2.decodeKey(getEncodedTable(), 574, 13, 460), 0);
            AndroidApiBridge.putInt(payload, ReceiverHelper2.decodeKey(getEncodedTable(), 587, 8, 1708), 0);
            // This is the last top-level key; after it the payload is complete and only the emit
            // steps remain.
            WebGate.putValue(payload, SafeCalls.decodeKey(getEncodedTable(), 595, 8, 2565),
                    ReflectiveCallHelper.getAdCache(ApiCallHelper.currentValue()));
        } catch (JSONException e) {
            // Reporting is wrapped separately so a failure inside onError does not escape
            // subscribe.
            try {
                // The disposed check only skips emitError when isDisposed's own runtime check
                // passes and the emitter really is disposed.
                if (!isDisposed(emitter)) {
                    emitError(emitter, e);
                }
            } catch (Throwable ignored) {
                // failures while reporting the error are dropped
            }
            // Returning here makes sure a partly built payload is never sent to onNext.
            return;
        }

        try {
            // onNext then onComplete, in that order; each is still subject to its own accessor's
            // check, so either may silently not fire.
            emitNext(emitter, payload);
            emitComplete(emitter);
        } catch (Throwable e) {
            // If onNext or onComplete throws, the error is sent to onError without first checking
            // isDisposed, unlike the build-failure path.
            try {
                emitError(emitter, e);
            } catch (Throwable ignored) {
                // failures while reporting the error are dropped
            }
        }
    }
}
