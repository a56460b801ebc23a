/*
 * Provides static helpers that turn a ServiceException into a (number, message) pair and build or
 * read URL strings. parseErrorPair treats the exception's message as JSON and looks up four keys
 * decoded from the class's own short table, which loadEncodedChars releases only while
 * GuardedCallHelper's count is negative. It then falls back to the exception's status code or
 * message when parsing fails or yields nothing. The URL helpers wrap java.net.URL and
 * android.net.Uri.Builder through helper calls, and several return an empty string instead of
 * throwing.
 */
package com.tapsdk.tapad.internal.bridge;

import android.net.Uri;
import android.util.Pair;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class UrlUtils {

    private static Random random = new Random();

    /**
     * The result's number defaults to -1 and its message defaults to an empty string. Both are
     * overwritten only by what the JSON or the fallbacks provide.
     */
    public static Pair<Integer, String> parseErrorPair(ServiceException serviceException) {
        JSONObject jsonObject;
        // The four keys are slices 0 to 3, 3 to 17, 20 to 4 and 24 to 4 (start and length) of the
        // 28-entry table, so each entry is used once.
        String key = ReceiverHelper.readSlice(loadEncodedChars(), 0, 3, 993);
        String key4 = CallBridge.readSlice(loadEncodedChars(), 3, 17, 472);
        String key3 = ObjectAccessors.readSlice(loadEncodedChars(), 20, 4, 2255);
        String key2 = SafeCalls.readSlice(loadEncodedChars(), 24, 4, 1038);
        String message = DownloadCasts.emptyString();
        int num = -1;

        int statusCode;
        try {
            jsonObject = new JSONObject(TypedAccessors.readMessage(serviceException));
            // The nested object under key2 must be present before any field is read. If it is
            // absent, num and message keep their defaults.
            if (AdCallDispatcher.hasKey(jsonObject, key2)) {
                JSONObject dataJson = SafeCalls.getJsonObject(jsonObject, key2);
                if (AdCallDispatcher.hasKey(dataJson, key3)) {
                    num = ReflectiveCasts.getIntValue(dataJson, key3);
                }
                if (AdCallDispatcher.hasKey(dataJson, key4)) {
                    message = ObjectCastHelper.getString(dataJson, key4);
                }
                // key is consulted only when key4 gave an empty or missing message, so key4 takes
                // priority.
                if (ObjectAccessors.lengthOf(message) == 0 && AdCallDispatcher.hasKey(dataJson, key)) {
                    message = ObjectCastHelper.getString(dataJson, key);
                }
            }
        } catch (Exception e) {
            // Setting jsonObject to null here is what lets the status-code return below run. The
            // exception's own message is preferred, and the parse error's message is used only if
            // that one is blank.
            jsonObject = null;
            ErrorLogger.logError(e);
            if (!GuardedCallHelper.isBlank(GuardedCasts.messageOf(serviceException))) {
                message = GuardedCasts.messageOf(serviceException);
            } else {
                message = GuardedCasts.messageOf(e);
            }
        }

        // Parse failure with a status of 400 or more returns at once, pairing the status with
        // readMessage rather than the message chosen in the catch. For example, status 502 gives
        // (502, readMessage text).
        if (jsonObject == null) {
            statusCode = AdConstants.statusCodeOf(serviceException);
            if (statusCode >= 400) {
                return new Pair<Integer, String>(ReflectionBridge.boxInt(statusCode), TypedAccessors.readMessage(serviceException));
            }
        }

        // The status replaces num only when num is exactly 0. For example, parsed num 0 with
        // status 503 gives 503, but a missing key2 leaves num at -1, which stays -1 even for
        // status 500.
        statusCode = AdConstants.statusCodeOf(serviceException);
        if (statusCode >= 400) {
            if (num == 0) {
                num = statusCode;
            }
        }

        return new Pair<Integer, String>(ReflectionBridge.boxInt(num), message);
    }

    public static String getFileName(String url) {
        try {
            URL url1 = new URL(url);
            // getUrlValue is called twice, once for the null check and once for the result. A null
            // value becomes an empty string, never null.
            return TrackerCryptoHelper.getUrlValue(url1) != null ? TrackerCryptoHelper.getUrlValue(url1) : DownloadCasts.emptyString();
        } catch (MalformedURLException e) {
            // An invalid URL falls back to the empty value below.
        }
        return DownloadCasts.emptyString();
    }

    public static String buildUrl(String baseUrl, String key, String value) {
        // The builder is filled in order: first the scheme from baseUrl, then a segment from key,
        // then a suffix from value. Any failure when building the final Uri is caught below.
        Uri.Builder builder = ReflectiveBridge.appendSuffix(
                ReflectiveBridge.appendSegment(ApiCompat.setScheme(new Uri.Builder(), baseUrl), key), value);

        String buildUrl;
        try {
            Uri uri = AdBridgeKt.buildUri(builder);
            buildUrl = ApiCallHelper.toUrlString(uri);
            return buildUrl;
        } catch (Exception e) {
            ErrorLogger.logError(e);
            return DownloadCasts.emptyString();
        }
    }

    public static String buildUrlWithParams(String baseUrl, Map<String, String> params) {
        Uri uri = AdConstants.parseUri(baseUrl);
        Uri.Builder uriBuilder = com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors.toBuilder(uri);
        // A null map leaves baseUrl's own query untouched, and the result is only the reparsed and
        // rebuilt base.
        if (params != null) {
            Iterator iterator = DownloadCasts.iteratorOf(TrackerCryptoHelper.entrySetOf(params));
            while (CallDispatchHelper.hasNext(iterator)) {
                // Keys and values are cast to String, so a map holding other types would throw
                // ClassCastException here. Parameters are appended in the map's iteration order.
                Map.Entry entry = (Map.Entry) DownloadCasts.nextElement(iterator);
                DownloadInvokeHelper.appendParam(uriBuilder, (String) WebGate.getKey(entry),
                        (String) ActivityApiHelper.getValue(entry));
            }
        }

        return ApiCallHelper.toUrlString(AdBridgeKt.buildUri(uriBuilder));
    }

    public static short[] loadEncodedChars() {
        int v0 = GuardedCallHelper.currentCount();
        short[] ret = null;

        int v1 = 1616;

        // Dispatch loop: the table is only handed out while the counter is negative.
        label_1: while (true) {
            // Each pass XORs v1 with 0x661. 1616 becomes 49, where a negative count sets 1709, and
            // 1709 becomes 204, which hands out the table. A zero or positive count leaves ret
            // null.
            v1 ^= 0x661;
            switch (v1) {
                case 14: {
                    break label_1;
                }
                case 49: {
                    if (v0 < 0) {
                        v1 = 1709;
                        continue;
                    }
                    break label_1;
                }
                case 204: {
                    ret = encodedChars;
                    break label_1;
                }
                case 239: {
                    int i = 1740;

                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17: {
                                i = 1771;
                                continue;
                            }

                            case 54: {
                                break label_1;
                            }
                        }
                    }
                }
            }
        }

        return ret;
    }

    /**
     * The table has 28 entries, exactly covered by the four key slices in parseErrorPair.
     */
    private static final short[] encodedChars = {908, 914, 902, 445, 426, 426, 439, 426, 391, 444, 445, 427, 443, 426,
            433, 424, 428, 433, 439, 438, 2220, 2208, 2219, 2218, 1130, 1135, 1146, 1135};

}
