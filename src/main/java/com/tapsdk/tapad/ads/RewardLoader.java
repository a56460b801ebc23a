/*
 * Builds and sends a reward request, then turns the response into its RewardResult data. The JSON
 * body holds the request's user id, the ad info as JSON and an optional extra token, and it is
 * posted to a path through an ApiClient. The client name, the body keys and the path all come from
 * slices of one short table, each decoded with its own parameter. lookupKeys, mapObservable,
 * observeObject and the mapping function each act only when their guard value passes, and return
 * null otherwise.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.TypeToken;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RewardResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardLoader {

    public Observable<RewardResult> requestReward(
            AdRequest request, AdInfo adInfo, TapAdConfig tapAdConfig) {
        // The client name is decoded from the first eight table entries.
        ApiClient apiClient = GuardedCalls.createClient(ObjectCastHelper.getEventDispatcher(), DownloadAdBridge.substring(lookupKeys(), 0, 8, 646));
        JSONObject jsonObject = new JSONObject();
        try {
            // If any put throws, the remaining puts are skipped, but the partly filled body is
            // still sent below.
            WebGate.put(jsonObject, BridgeHelper.decodeKey(lookupKeys(), 8, 7, 2178), CallDispatchHelper.userIdOf(request));
            WebGate.put(jsonObject, TapAdHelper.decodeKey(lookupKeys(), 15, 8, 3136), AdConstants.toJson(adInfo));
            // The request's extra value is added only when it is present and not empty.
            if (ObjectAccessors.getToken(request) != null) {
                // A present but empty token has length 0 and is left out of the body.
                int tokenLength = ObjectAccessors.length(ObjectAccessors.getToken(request));
                if (tokenLength > 0)
                    WebGate.put(jsonObject, ObjectCallBridge.getKeyName(lookupKeys(), 23, 5, 1246), ObjectAccessors.getToken(request));
            }
        } catch (JSONException e) {
            ReflectiveBridge.logError(e);
        }
        // The anonymous subclass lets the generic argument JsonResult<RewardResult> be recovered
        // at runtime through its superclass type.
        Observable<JsonResult<RewardResult>> resultObservable = observeObject(
                apiClient,
                new TypeToken<JsonResult<RewardResult>>() {
                },
                GuardedAccessors.decodeKey(lookupKeys(), 28, 24, 1500),
                jsonObject
        );
        return mapObservable(resultObservable, new Function<JsonResult<RewardResult>, RewardResult>() {
            @Override
            public RewardResult apply(JsonResult<RewardResult> adItemJsonResult) throws Exception {
                if (BridgeHelper.state() <= 0) {
                    return (RewardResult) ReflectiveBridge.extractData(adItemJsonResult);
                }
                return null;
            }
        });
    }

    /**
     * The table is sliced as 0–8 for the client name, 8–15 for the user key, 15–23 for the ad info
     * key, 23–28 for the token key and 28–52 for the path, which accounts for all 52 entries.
     */
    private static final short[] lookupKeys = {
            722, 743, 758, 711, 738, 725, 706, 717, 2295, 2289, 2279, 2288, 2269, 2283, 2278, 3124, 3122, 3105, 3107, 3115, 3103, 3113, 3108, 1211, 1190, 1194, 1196, 1215, 1523, 1469, 1464, 1521, 1471, 1459, 1458, 1466, 1461, 1467, 1523, 1454, 1465, 1451, 1469, 1454, 1464, 1411, 1450, 1465, 1454, 1461, 1466, 1445
    };

    // The encoded keys are only handed out while the guard value is positive.
    public static short[] lookupKeys() {
        if (ApiCallHelper.state() > 0) {
            return RewardLoader.lookupKeys;
        }
        return null;
    }

    /**
     * The raw arguments are cast back to Observable and Function, and the mapping is applied only
     * while the ObjectBridge size is negative.
     */
    public static Observable mapObservable(Object observable, Object function) {
        if (ObjectBridge.size() < 0) {
            return ((Observable) observable).map((Function) function);
        }
        return null;
    }

    /**
     * The request is issued only while the DownloadAdBridge size is zero or more, and it returns
     * an Observable of the typed response.
     */
    public static Observable observeObject(Object apiClient, Object typeToken, Object path, Object data) {
        if (DownloadAdBridge.size() >= 0) {
            return ((ApiClient) apiClient).request((TypeToken) typeToken, (String) path, (JSONObject) data);
        }
        return null;
    }
}
