/*
 * Stores float values in a private SharedPreferences file. The constructor opens the file whose
 * name is decoded from the second half of the short array, while the first half is decoded into
 * prefsName when the class loads. getFloat and putFloat reach the preferences through the getPrefs
 * guard.
 */
package com.tapsdk.tapad.internal.transfer.speed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;

public class PrefsStore {

    private final SharedPreferences prefs;

    private static final short[] encodedPrefsName = new short[]{
            0xccf, 0xccd, 0xcda, 0xcd9, 0xcda, 0xccd, 0xcda, 0xcd1, 0xcdc, 0xcda, 0xccc,
            0xbfa, 0xbf8, 0xbef, 0xbec, 0xbef, 0xbf8, 0xbef, 0xbe4, 0xbe9, 0xbef, 0xbf9
    };

    /**
     * This field must stay below encodedPrefsName, because static fields initialise in source
     * order and moving it up would decode a null array.
     */
    private static final String prefsName = Casts.stringFrom(getEncodedPrefsName(), 0, 11, 0xc9f);

    public PrefsStore(Context context) {
        // Entries 11 to 21 of the array are decoded with mask 0xbaa, and MODE_PRIVATE keeps the
        // file to this app.
        prefs = GuardedCalls.openPrefs(context, GuardedCallHelper.stringOf(getEncodedPrefsName(), 11, 11, 0xbaa), Context.MODE_PRIVATE);
    }

    // Yields the preferences only when the guard flag allows it.
    public static SharedPreferences getPrefs(Object store) {
        if (BridgeHelper.bridgeFlag() <= 0) {
            return ((PrefsStore) store).prefs;
        }
        return null;
    }

    public static short[] getEncodedPrefsName() {
        if (AdConstants.constantsFlag() <= 0) {
            return encodedPrefsName;
        }
        return null;
    }

    public float getFloat(String key) {
        // 0f is passed as the fallback for a key that was never written.
        return GuardedCallHelper.readFloat(getPrefs(this), key, 0f);
    }

    public void putFloat(String key, float value) {
        // The put only reaches the stored file once applyEdits runs on the same Editor, so these
        // three steps must stay in this order.
        SharedPreferences.Editor edit = DownloadBridge.edit(getPrefs(this));
        ReflectiveCallHelper.putFloat(edit, key, value);
        TypedAccessors.applyEdits(edit);
    }
}
