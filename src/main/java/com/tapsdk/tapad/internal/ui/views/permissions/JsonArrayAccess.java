package com.tapsdk.tapad.internal.ui.views.permissions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-line calls used by the SDK's classes.
 */
public class JsonArrayAccess {

    public static JSONObject getJSONObject(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }
}
