/*
 * Static calls that each cast an untyped argument and make one library call on it, plus one
 * constant.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-line calls used by the SDK's classes.
 */
public class PermissionCallHelper {

    /**
     * Returns the fixed value -1 on every call and reads no state.
     */
    public static int checkGate() {
        return -1;
    }

    public static JSONObject getJSONObject(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }

    public static Type getRawType(Object type) {
        return ((ParameterizedType) type).getRawType();
    }

    /**
     * String.valueOf turns null into the text "null", so a null argument ends in
     * NumberFormatException, not NullPointerException.
     */
    public static double parseDouble(Object text) {
        return Double.parseDouble(String.valueOf(text));
    }

    /**
     * Same null handling as parseDouble; a value past the long range, such as 9223372036854775808,
     * also throws NumberFormatException.
     */
    public static long parseLong(Object text) {
        return Long.parseLong(String.valueOf(text));
    }

    public static String stringOf(Object builder) {
        return ((StringBuilder) builder).toString();
    }
}
