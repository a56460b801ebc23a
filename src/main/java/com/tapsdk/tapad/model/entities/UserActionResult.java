/*
 * Builds a user-action outcome from a JSON response, taking an int code and a string message. Both
 * JSON keys come from slices of one short array, fetched through getEncodedChars before each
 * lookup.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class UserActionResult {
    public int code;
    public String message;

    public UserActionResult(JSONObject jsonObject) throws JSONException {
        // The first key is the 4 entries at indices 0 to 3, and the second key is the 7 entries at
        // indices 4 to 10, covering all 11 entries.
        short[] sArr = getEncodedChars();
        String str1 = ObjectCastHelper.fromChars(sArr, 0, 4, 1328);
        // Failures from either lookup surface as the declared JSONException, which leaves the
        // object unconstructed.
        this.code = Casts.getInt(jsonObject, str1);
        sArr = getEncodedChars();
        str1 = ObjectCallBridge.fromChars(sArr, 4, 7, 1831);
        this.message = ReflectionBridge.getString(jsonObject, str1);
    }

    private static final short[] encodedChars = {1363, 1375, 1364, 1365, 1866, 1858, 1876, 1876, 1862, 1856, 1858};

    // Returns the encoded text only while the runtime check value is positive.
    public static short[] getEncodedChars() {
        int check = ReflectiveCallHelper.nextValue();
        if (check > 0) {
            return encodedChars;
        }
        return null;
    }
}
