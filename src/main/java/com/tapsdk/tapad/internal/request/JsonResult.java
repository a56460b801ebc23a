/*
 * Wraps a JSON response as a boolean flag plus an optional payload converted to a caller-supplied
 * class, reading both keys from the shared encodedData table through decode helpers.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json结构调用返回值
 */
public final class JsonResult<T> {

    public final boolean flag;

    /**
     * 键不存在时为 null
     */
    public final T value;

    @SuppressWarnings("unchecked")
    JsonResult(JSONObject json, Class<T> clazz) throws JSONException {
        // The flag key comes from the first seven entries of encodedData and the payload key from
        // the next four, each decoded with its own helper and constant.
        flag = ObjectCallBridge.getBoolean(json, ObjectAccessor.decode(getEncodedData(), 0, 7, 1078));
        String valueKey = ErrorLogger.decode(getEncodedData(), 7, 4, 1838);
        value = AdCallDispatcher.has(json, valueKey) ? (T) ApiCompat.fromJson(SafeCalls.getObject(json, valueKey), clazz) : null;
    }

    public static short[] getEncodedData() {
        return encodedData;
    }

    private static final short[] encodedData = {1093, 1091, 1109, 1109, 1107, 1093, 1093, 1866, 1871, 1882, 1871};
}
