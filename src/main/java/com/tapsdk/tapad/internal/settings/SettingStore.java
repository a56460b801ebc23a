/*
 * Keeps an on/off integer flag backed by a SharedStore. The constructor loads the flag through a
 * reflective lookup on the store, and setFlag writes it back as text under a key decoded from
 * codeTable. The static accessors return the real values only when another class's state check
 * passes; otherwise they return 0 or null.
 */
package com.tapsdk.tapad.internal.settings;

import android.content.Context;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.filecache.SharedStore;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public class SettingStore {
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;
    // Encoded key strings, decoded in slices of 21 entries
    private static final short[] codeTable = {2430, 2408, 2425, 2425, 2404, 2403, 2410, 2430, 2386, 2427, 2402, 2401, 2424,
            2400, 2408, 2386, 2430, 2425, 2412, 2425, 2408, 2870, 2848, 2865, 2865, 2860, 2859, 2850, 2870, 2842, 2867,
            2858, 2857, 2864, 2856, 2848, 2842, 2870, 2865, 2852, 2865, 2848, 2055, 2065, 2048, 2048, 2077, 2074, 2067,
            2055, 2091, 2050, 2075, 2072, 2049, 2073, 2065, 2091, 2055, 2048, 2069, 2048, 2065};
    /**
     * Decoded from the first slice of the table, entries 0 to 20.
     */
    public static final String key = CallDispatchHelper.decodeString(getCodeTable(), 0, 21, 2317);

    SharedStore helper;
    private int flag;

    public SettingStore(Context context) {
        SharedStore store = helper = new SharedStore(context);
        try {
            // The lookup name comes from the second slice, entries 21 to 41; any Throwable here
            // leaves flag at 0, so the constructor never fails on a bad store.
            Object field = ObjectCastHelper.getField(store, BridgeHelper.decodeString(getCodeTable(), 21, 21, 2885));
            flag = ReflectiveCallHelper.readInt(field, 0);
        } catch (Throwable throwable) {
            flag = 0;
        }
    }

    /**
     * Casts o to SettingStore, so any other argument throws ClassCastException; returns 0 while
     * StringSwitch state is negative.
     */
    public static int readFlag(Object o) {
        if (StringSwitch.getState() >= 0) {
            return ((SettingStore) o).flag;
        }
        return 0;
    }

    /**
     * Returns null unless ReflectionBridge state is zero or below; setFlag passes this result
     * straight to putString.
     */
    public static SharedStore readStore(Object o) {
        if (ReflectionBridge.getState() <= 0) {
            return ((SettingStore) o).helper;
        }
        return null;
    }

    /**
     * Callers hand this straight to the decoders, so a negative DownloadBridge state gives them
     * null.
     */
    public static short[] getCodeTable() {
        if (DownloadBridge.getState() >= 0) {
            return codeTable;
        }
        return null;
    }

    public int getFlag() {
        return readFlag(this);
    }

    public void setFlag(boolean switchState) {
        // true maps to FLAG_ON (1), false to FLAG_OFF (0).
        int newFlagValue = switchState ? 1 : 0;
        flag = newFlagValue;

        SharedStore store = readStore(this);
        StringBuilder sb = new StringBuilder();
        // Reads the flag back through readFlag, so the text starts with 0 whenever StringSwitch
        // state is negative, even after setting true.
        ActivityApiHelper.appendInt(sb, readFlag(this));
        ObjectBridge.appendValue(sb, DownloadCasts.getValue());
        String msg = TapAdCallHelper.toText(sb);
        // Stored under the key from the third slice, entries 42 to 62.
        GuardedCalls.putString(store, ApiCompat.decodeString(getCodeTable(), 42, 21, 2164), msg);
    }
}
