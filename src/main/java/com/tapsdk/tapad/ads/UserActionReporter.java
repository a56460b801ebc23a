/*
 * Assembles a JSON request body describing the current app, the device and a batch of user
 * actions, sends it through an API client, and maps the response to a UserActionResult.
 * reportUserActions builds nested JSON objects: a context object holding a device object, a
 * hardware object, and an array with one object per non-null action. The keys for all of these are
 * decoded from slices of one shared short table. The static helpers each run a guard check before
 * a cast-and-call: observeRequest starts the request, mapObservable applies the response mapping,
 * and getLookupTable hands out the table. Each helper returns null when its guard check fails
 * instead of performing its work.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge.TypeToken;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentEntityHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentActionHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.UserActionResult;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the request body for a batch of user actions and sends it.
 */
public class UserActionReporter {
    /**
     * Shared source for every key and URL string in reportUserActions; each decode call reads a
     * slice given by a start offset and a length, and the slices are laid out back to back through
     * the table.
     */
    private static final short[] lookupTable = {781, 824, 809, 792, 829, 778, 797, 786, 1046, 1031, 1054, 1064, 1025, 1042, 1029, 1028, 1054, 1048, 1049, 2293, 3061, 3069, 3068, 3057, 3065, 3015, 3057, 3068, 2505, 2526, 2506, 2510, 2526, 2504, 2511, 2532, 2514, 2527, 3275, 3290, 3288, 3280, 3290, 3292, 3294, 3300, 3285, 3290, 3286, 3294, 1108, 1093, 1093, 1130, 1091, 1104, 1095, 1094, 1116, 1114, 1115, 271, 260, 269, 258, 258, 265, 256, 2200, 2185, 2185, 632, 624, 625, 636, 628, 2883, 2911, 2931, 2904, 2901, 2908, 2889, 3018, 3030, 3066, 3027, 3008, 3031, 3030, 3020, 3018, 3019, 985, 987, 976, 977, 984, 3116, 3132, 3119, 3104, 3114, 1420, 1436, 1421, 1434, 1434, 1425, 1440, 1416, 1430, 1435, 1419, 1431, 1622, 1606, 1623, 1600, 1600, 1611, 1658, 1613, 1600, 1612, 1602, 1613, 1617, 2699, 2703, 2695, 2699, 3044, 3051, 3041, 3063, 3050, 3052, 3041, 3034, 3052, 3041, 1874, 1884, 1876, 1881, 1269, 1268, 1255, 1272, 1266, 1268, 1230, 1272, 1269, 1565, 1544, 1561, 1565, 1544, 1561, 1590, 1536, 1549, 1513, 1508, 1515, 1506, 1520, 1508, 1506, 1504, 3037, 3036, 3023, 3024, 3034, 3036, 3046, 3021, 3008, 3017, 3036, 500, 504, 482, 505, 483, 485, 494, 1174, 1175, 1156, 1179, 1169, 1175, 1197, 1180, 1171, 1183, 1175, 2841, 2817, 2832, 2842, 2816, 2826, 2824, 2821, 2870, 2820, 2828, 2820, 2822, 2843, 2832, 2870, 2827, 2832, 2845, 2828, 278, 284, 278, 273, 256, 264, 314, 272, 277, 257, 260, 273, 256, 314, 273, 268, 264, 256, 2645, 2655, 2645, 2642, 2627, 2635, 2681, 2628, 2633, 2633, 2642, 2681, 2642, 2639, 2635, 2627, 900, 913, 896, 943, 927, 896, 917, 926, 943, 921, 916, 1020, 1019, 998, 993, 1012, 1017, 1017, 1008, 1009, 970, 997, 1012, 1014, 1022, 1012, 1010, 1008, 756, 757, 742, 761, 755, 757, 2571, 2569, 2590, 2563, 2565, 2564, 2613, 2590, 2579, 2586, 2575, 1789, 1791, 1768, 1781, 1779, 1778, 1731, 1768, 1781, 1777, 1785, 976, 988, 990, 964, 991, 965, 1978, 1952, 1932, 1956, 1978, 1981, 1771, 1773, 1787, 1772, 1729, 1791, 1789, 1770, 1783, 1777, 1776, 1222, 1180, 1178, 1164, 1179, 1206, 1160, 1162, 1181, 1152, 1183, 1152, 1181, 1152, 1164, 1178, 1222, 1179, 1164, 1177, 1158, 1179, 1181};

    /**
     * Maps the observable with the given function; returns null when the guard check fails.
     */
    public static Observable mapObservable(final Object source, final Object transform) {
        // The source is cast to Observable and the transform to RxJava's Function, so passing any
        // other types fails with ClassCastException here.
        if (GuardedCasts.guardValue() > 0) {
            return ((Observable) source).map((Function) transform);
        }
        return null;
    }

    /**
     * Returns the encoded string table; null when the guard check fails.
     */
    public static short[] getLookupTable() {
        // The sign test is the opposite of the other helpers: the table is returned only when
        // guardValue is negative.
        if (DownloadInvokeHelper.guardValue() < 0) {
            return UserActionReporter.lookupTable;
        }
        return null;
    }

    /**
     * Starts the request on the client; returns null when the guard check fails.
     */
    public static Observable observeRequest(final Object client, final Object typeReference, final Object requestUrl, final Object params, final Object extraHeaders, final Object body) {
        if (GuardedAccessors.guardValue() > 0) {
            // Arguments are cast by position to the client's request signature (type token, URL
            // string, two maps, JSON body), so callers must pass them in exactly this order.
            return ((ApiClient) client).request((TypeToken) typeReference, (String) requestUrl, (Map) params, (Map) extraHeaders, (JSONObject) body);
        }
        return null;
    }

    /**
     * Returns the client's response mapped through mapObservable; the body carries, in insertion
     * order, a fixed value, the result of ApiCallHelper.deviceInfo(), the context object, the
     * hardware object and the action array.
     */
    public Observable<UserActionResult> reportUserActions(UserAction[] userActions, TapAdConfig tapAdConfig) {
        // Read once because the same value is written under two separate hardware keys further
        // down, so both entries always match.
        String sharedValue = DownloadCasts.text();
        // Key strings come from consecutive table slices, e.g. offset 0 with length 8, then 8 with
        // length 11, then 19 with length 1, then 20 with length 8.
        ApiClient apiClient = GuardedCalls.createClient(ObjectCastHelper.instance(), ReflectiveCallHelper.decode(getLookupTable(), 0, 8, 857));

        JSONObject apiRequestBody = new JSONObject();
        try {
            WebGate.put(apiRequestBody, CallBridge.decode(getLookupTable(), 8, 11, 1143),
                    DownloadAdBridge.decode(getLookupTable(), 19, 1, 2244));
            JSONObject bodyContext = new JSONObject();
            // bodyContext is filled here but attached to the body only later, after deviceInfo has
            // been nested inside it.
            ReflectiveCallHelper.putValue(bodyContext, DownloadAdBridge.decode(getLookupTable(), 20, 8, 2968),
                    TapAdCallHelper.configMediaId(tapAdConfig));
            WebGate.put(apiRequestBody, InvokeHelper.decode(getLookupTable(), 28, 10, 2491),
                    ApiCallHelper.deviceInfo());
            JSONObject deviceInfo = new JSONObject();
            WebGate.put(deviceInfo, AdCallDispatcher.decode(getLookupTable(), 38, 12, 3259),
                    DownloadAdBridge.getAndroidId(DownloadInvokeHelper.context()));
            WebGate.put(deviceInfo, GuardedCasts.decode(getLookupTable(), 50, 11, 1077),
                    TapAdCallHelper.getAppVersionName(DownloadInvokeHelper.context()));
            // The entry is written only for a non-null value whose length is above zero, so an
            // empty setting leaves the key absent rather than sending an empty string.
            if (AndroidApiBridge.configValue(tapAdConfig) != null && ObjectAccessors.length(AndroidApiBridge.configValue(tapAdConfig)) > 0) {
                WebGate.put(deviceInfo, GuardedCasts.decode(getLookupTable(), 61, 7, 364),
                        AndroidApiBridge.configValue(tapAdConfig));
            }
            // Nesting happens after all deviceInfo fields are set, so the context object carries
            // the complete device object.
            WebGate.put(bodyContext, ObjectBridge.decode(getLookupTable(), 68, 3, 2297),
                    deviceInfo);
            WebGate.put(apiRequestBody, ExperimentEntityHelper.decode(getLookupTable(), 71, 5, 533),
                    bodyContext);
            JSONObject hardWareInfo = new JSONObject();
            // A constant 1 is written here, not a value read at runtime.
            AndroidApiBridge.putInt(hardWareInfo, AdConstants.decode(getLookupTable(), 76, 7, 2860),
                    1);
            WebGate.put(hardWareInfo, GuardedCalls.decode(getLookupTable(), 83, 10, 2981),
                    BridgeHelper.osRelease());
            WebGate.put(hardWareInfo, SafeCalls.decode(getLookupTable(), 93, 5, 948),
                    AndroidApiBridge.emptyValue());
            WebGate.put(hardWareInfo, ReflectiveCasts.decode(getLookupTable(), 98, 5, 3150),
                    Logger.deviceBrand());
            // The array must hold at least two entries, because index 0 and index 1 go under two
            // different keys; a shorter array throws ArrayIndexOutOfBoundsException, which the
            // JSONException handler does not catch.
            int[] displayInfo = ObjectBridge.toIntArray(DownloadInvokeHelper.context());
            AndroidApiBridge.putInt(hardWareInfo, GuardedCallHelper.decode(getLookupTable(), 103, 12, 1535),
                    displayInfo[0]);
            AndroidApiBridge.putInt(hardWareInfo, AdCallDispatcher.decode(getLookupTable(), 115, 13, 1573),
                    displayInfo[1]);
            // Exactly one source feeds nameKey: the fetched name when canUsePhoneState allows it,
            // otherwise the configured value if it is non-empty; when neither applies, the key is
            // left out.
            boolean enabled = ErrorLogger.canUsePhoneState(PopupViewHelper.configOf(tapAdConfig));
            String nameKey = AdCallDispatcher.decode(getLookupTable(), 128, 4, 2786);
            if (enabled) {
                WebGate.put(hardWareInfo, nameKey,
                        ObjectCallBridge.fetchName(DownloadInvokeHelper.context()));
            } else {
                // Only a non-empty configured value is sent
                String configKey = ObjectBridge.keyFor(PopupViewHelper.configOf(tapAdConfig));
                if (configKey != null && ObjectAccessors.length(configKey) > 0) {
                    WebGate.put(hardWareInfo, nameKey, configKey);
                }
            }
            WebGate.put(hardWareInfo, ReceiverHelper2.decode(getLookupTable(), 132, 10, 2949),
                    ReflectiveCasts.deviceIdOf(DownloadInvokeHelper.context(), tapAdConfig));
            // sharedValue is stored here and again under the key at offset 155.
            WebGate.put(hardWareInfo, ReceiverHelper.decode(getLookupTable(), 142, 4, 1853),
                    sharedValue);
            WebGate.put(hardWareInfo, ApiCompat.decode(getLookupTable(), 146, 9, 1169),
                    ObjectAccessors.getUid(SafeCalls.value()));
            WebGate.put(hardWareInfo, ReceiverHelper.decode(getLookupTable(), 155, 9, 1641),
                    sharedValue);
            WebGate.put(hardWareInfo, Casts.decode(getLookupTable(), 164, 8, 1413),
                    BridgeHelper.getLocaleLanguage());
            // Encoded as 2 when CallBridge.isEnabled is true and 1 when it is false, so 0 never
            // appears in this field.
            AndroidApiBridge.putInt(hardWareInfo, DownloadInvokeHelper.decode(getLookupTable(), 172, 11, 3001),
                    CallBridge.isEnabled(DownloadInvokeHelper.context()) ? 2 : 1);
            WebGate.put(hardWareInfo, AndroidApiBridge.decode(getLookupTable(), 183, 7, 407),
                    ExperimentActionHelper.value());
            WebGate.put(hardWareInfo, StringDecoder.decode(getLookupTable(), 190, 11, 1266),
                    ApiCallHelper.value());
            ReflectiveCallHelper.putValue(hardWareInfo, ReflectionBridge.decode(getLookupTable(), 201, 20, 2921),
                    ObjectBridge.value());
            // This field and the next one are always sent as the constant 0.
            AndroidApiBridge.putInt(hardWareInfo, ErrorLogger.decode(getLookupTable(), 221, 18, 357),
                    0);
            AndroidApiBridge.putInt(hardWareInfo, Logger.decode(getLookupTable(), 239, 16, 2598),
                    0);
            String railName = ReflectiveBridge.toStringOrNull(DownloadCasts.nextText());
            // Added only when toStringOrNull yields a non-null string with length above zero.
            if (railName != null && ObjectAccessors.length(railName) > 0) {
                WebGate.put(hardWareInfo, ObjectBridge.decode(getLookupTable(), 255, 11, 1008),
                        railName);
            }
            String[] networkTypes = AdBridgeKt.toPackageArray(ReflectionBridge.value());
            // An empty array skips the field; otherwise Casts.join combines all entries into one
            // value.
            if (networkTypes.length > 0) {
                WebGate.put(hardWareInfo, TrackerCryptoHelper.decode(getLookupTable(), 266, 17, 917),
                        Casts.join(networkTypes));
            }

            // hardWareInfo is attached only after every optional field above has been decided.
            WebGate.put(apiRequestBody, GuardedCasts.decode(getLookupTable(), 283, 6, 656),
                    hardWareInfo);

            JSONArray actArray = new JSONArray();
            // Iterating a null userActions array throws NullPointerException. Null elements are
            // skipped, so the JSON array can be shorter than the input, and an all-null input
            // yields an empty array.
            for (UserAction userAction : userActions) {
                if (userAction != null) {
                    JSONObject actObj = new JSONObject();
                    // Each action object gets four fields, three through putInt and one through
                    // putValue, with keys from consecutive slices starting at offsets 289, 300,
                    // 311 and 317.
                    AndroidApiBridge.putInt(actObj, ObjectAccessor.decode(getLookupTable(), 289, 11, 2666),
                            ExperimentActionHelper.actionType(userAction));
                    ReflectiveCallHelper.putValue(actObj, GuardedCalls.decode(getLookupTable(), 300, 11, 1692),
                            GuardedCallHelper.actionValue(userAction));
                    AndroidApiBridge.putInt(actObj, ExperimentActionHelper.decode(getLookupTable(), 311, 6, 945),
                            InvokeHelper.actionKind(userAction));
                    AndroidApiBridge.putInt(actObj, ReflectiveCasts.decode(getLookupTable(), 317, 6, 2003),
                            ObjectBridge.actionFlag(userAction));
                    ReceiverHelper.add(actArray, actObj);
                }
            }

            // This is the last put inside the try, so a JSONException anywhere earlier means the
            // action array is not included.
            WebGate.put(apiRequestBody, AdConstants.decode(getLookupTable(), 323, 11, 1694),
                    actArray);

        } catch (JSONException e) {
            // The request is still sent with the fields added so far
        }

        UserActionReporter self = this;
        // The anonymous subclass keeps the full generic type JsonResult<UserActionResult> in its
        // superclass signature at runtime. The two empty maps fill the params and extraHeaders
        // positions, and the URL is the 23-entry slice at offset 334.
        Observable<JsonResult<UserActionResult>> request = observeRequest(apiClient, new TypeToken<JsonResult<UserActionResult>>() {
        }, DownloadInvokeHelper.decode(getLookupTable(), 334, 23, 1257),
                new HashMap<String, String>(),
                new HashMap<String, String>(),
                apiRequestBody);

        // The mapping runs lazily: apply is called for each emitted JsonResult only once the
        // returned Observable is subscribed.
        return mapObservable(request, new Function<JsonResult<UserActionResult>, UserActionResult>() {
            @Override
            public UserActionResult apply(JsonResult<UserActionResult> baseApiResponse) throws Exception {
                if (ActivityApiHelper.guardValue() < 0) {
                    // unwrap extracts the payload from the JsonResult, and it is cast to
                    // UserActionResult.
                    return (UserActionResult) ReflectiveBridge.unwrap(baseApiResponse);
                }
                return null;
            }
        });
    }
}
