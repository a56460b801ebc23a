/*
 * Sends an ad exposure acknowledgement and returns the parsed AdExpoResult. requestExposure builds
 * an ApiClient, fills a JSON body with a user id, a media id and the acknowledged ids, then
 * dispatches it with a typed result token and unwraps the reply. Every field key, the client
 * argument and the request path are decoded from slices of keyTable obtained through getKeyTable.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.bridge.TypeToken;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverCollections;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdExpoResult;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdExposureReporter {
    /**
     * Five back-to-back slices are read from this table: offsets 0, 8, 17, 25 and 33 with lengths
     * 8, 9, 8, 8 and 19, so the last slice ends exactly at the 52nd and final entry; changing any
     * length shifts every later slice.
     */
    private static final short[] keyTable = new short[]{
            3314, 3271, 3286, 3303, 3266, 3317, 3298, 3309, 993, 992, 1011, 1004, 998, 992, 986, 1004, 993, 2033, 2041, 2040, 2037, 2045,
            1987, 2037, 2040, 1778, 1780, 1767, 1765, 1773, 1753, 1775, 1762, 2223, 2273, 2276, 2221, 2275, 2287, 2286, 2278, 2281, 2279,
            2223, 2288, 2290, 2277, 2271, 2284, 2287, 2273, 2276
    };

    /**
     * Returns the table only while GuardedAccessors.size() is above zero; otherwise every decode
     * call in requestExposure is handed null.
     */
    public static short[] getKeyTable() {
        short[] table = null;
        if (GuardedAccessors.size() > 0) {
            return keyTable;
        }
        return table;
    }

    public AdExpoResult requestExposure(TapAdConfig tapAdConfig, List<String> ackIds) throws JSONException, ServiceException, IOException, NullPointerException {
        // The client is created from the dispatcher instance and the first 8-entry slice.
        ApiClient apiClient = GuardedCalls.createClient(ObjectCastHelper.dispatcherInstance(), StringDecoder.decode(getKeyTable(), 0, 8, 3238));
        // headers and params are passed along empty; only the JSON body carries data.
        Map<String, String> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        JSONObject jo = new JSONObject();
        try {
            WebGate.put(jo, DownloadInvokeHelper.decodeKey(getKeyTable(), 8, 9, 901), ObjectAccessors.getUid(SafeCalls.guidHelper()));
            ReflectiveCallHelper.put(jo, PopupViewHelper.decode(getKeyTable(), 17, 8, 1948), TapAdCallHelper.mediaIdFrom(tapAdConfig));

            JSONArray ja = new JSONArray();
            // Copies ackIds by index in list order, casting each element to String; an empty list
            // still yields an empty array under the third key.
            for (int i = 0; i < ReceiverCollections.size(ackIds); i++) {
                ReceiverHelper.add(ja, (String) ObjectBridge.get(ackIds, i));
            }
            WebGate.put(jo, ReceiverHelper.decode(getKeyTable(), 25, 8, 1670), ja);
        } catch (JSONException e) {
            ReflectiveBridge.report(e);
        }

        // The anonymous TypeToken subclass keeps the generic JsonResult<AdExpoResult> type
        // available for parsing the reply.
        JsonResult<AdExpoResult> result = (JsonResult<AdExpoResult>) CallDispatchHelper.invoke(apiClient, new TypeToken<JsonResult<AdExpoResult>>() {
        }, TapAdHelper.decode(getKeyTable(), 33, 19, 2176), headers, params, jo);
        // A null dispatch result is turned into the declared NullPointerException instead of being
        // unwrapped.
        if (result == null) {
            throw new NullPointerException();
        }
        return (AdExpoResult) ReflectiveBridge.unwrap(result);
    }
}
