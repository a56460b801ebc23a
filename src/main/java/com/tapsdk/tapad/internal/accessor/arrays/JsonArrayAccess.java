/*
 * Casts its arguments to JSONObject and String and returns optJSONArray's result, which is null
 * when the key is missing.
 */
package com.tapsdk.tapad.internal.accessor.arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonArrayAccess {

    public static JSONArray optJsonArray(Object jsonObject, Object key) {
        return ((JSONObject) jsonObject).optJSONArray((String) key);
    }
}
