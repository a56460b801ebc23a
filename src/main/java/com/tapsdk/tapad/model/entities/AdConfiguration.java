/*
 * Parses a JSON object into two read-only settings: a nested object handed to DefaultImages, and a
 * long timeout that falls back to 3000 when the entry is absent. Neither JSON name is stored as
 * text. Each is rebuilt from a slice of the shared short table returned by loadEncodedShorts, and
 * toString rebuilds a third slice the same way. toString runs as a loop whose next step is picked
 * by mapping a branch-key string through StringSwitch.switchKey, so those keys set the order of
 * its appends, not the layout of the cases.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Global ad configuration controlling splash properties.
 */
public class AdConfiguration {
    /**
     * Three decode calls read this table at offsets 0, 14 and 40, with lengths 14, 26 and 30.
     * Those slices cover all 70 entries exactly, so changing any value or the table length changes
     * what those calls rebuild.
     */
    private static final short[] encodedShorts = {2488, 2489, 2490, 2493, 2473, 2480, 2472, 2435, 2485, 2481, 2493, 2491,
            2489, 2479, 2295, 2292, 2280, 2277, 2295, 2284, 2267, 2288, 2285, 2281, 2273, 2283, 2289, 2288, 2267, 2281,
            2285, 2280, 2280, 2285, 2295, 2273, 2279, 2283, 2282, 2272, 3113, 3084, 3115, 3079, 3078, 3086, 3073, 3087,
            3101, 3098, 3081, 3100, 3073, 3079, 3078, 3091, 3084, 3085, 3086, 3081, 3101, 3076, 3100, 3105, 3077, 3081,
            3087, 3085, 3099, 3157};
    /**
     * Splash timeout duration in milliseconds.
     */
    public final long splashTimeoutDurationInMillis;

    /**
     * Default images for splash pages.
     */
    public final DefaultImages defaultImages;

    /**
     * Create configuration from JSON.
     * @param jsonObject source JSON object
     * @throws JSONException if parsing fails
     */
    public AdConfiguration(JSONObject jsonObject) throws JSONException {
        // loadEncodedShorts returns null when GuardedCasts.encodedLength() is not positive, and in
        // that case the decode call receives null as its table.
        short[] data = loadEncodedShorts();
        String key = CallBridge.decodeString(data, 0, 14, 2524);
        JSONObject child = SafeCalls.optJsonObject(jsonObject, key);
        // The lookup result is passed on without a check, so DefaultImages alone decides how a
        // missing nested object is handled.
        this.defaultImages = new DefaultImages(child);
        data = loadEncodedShorts();
        key = ReflectiveBridge.decodeString(data, 14, 26, 2180);
        // When the entry is missing, 3000 ms (three seconds) is used.
        this.splashTimeoutDurationInMillis = Logger.optLong(jsonObject, key, 3000L);
    }

    @Override
    public String toString() {

        short[] data = null;
        String key = null;
        String branchKey = "\u06e4\u06e1\u06e0";
        DefaultImages nestedObj = null;
        StringBuilder stringBuilder = null;

        // Each branch key selects the next step; an unknown key ends the method.
        while (true) {
            // key is reused: it first holds the decoded slice 40–69 that gets appended, then the
            // builder's text. Whatever key holds when switchKey yields an unlisted value is
            // returned, and that is null if it happens before any assignment.
            switch (StringSwitch.switchKey(branchKey)) {
                case 1748707:
                    key = TapAdCallHelper.builderToString(stringBuilder);
                    branchKey = "\u06e8\u06e0\u06e2";
                    break;
                case 1750593:
                    BridgeHelper.appendValue(stringBuilder, nestedObj);
                    branchKey = "\u06e6\u06df\u06df";
                    break;
                case 1750694:
                    key = Logger.decodeString(data, 40, 30, 3176);
                    branchKey = "\u06e4\u06e6\u06e2";
                    break;
                case 1751554:
                    nestedObj = StringSwitch.getDefaultImages(this);
                    branchKey = "\u06e3\u06e1\u06df";
                    break;
                case 1751555:
                    stringBuilder = new StringBuilder();
                    branchKey = "\u06e6\u06e8\u06e7";
                    break;
                case 1751712:
                    ObjectBridge.appendString(stringBuilder, key);
                    branchKey = "\u06e4\u06e1\u06df";
                    break;
                case 1753414:
                    BridgeHelper.appendChar(stringBuilder, '}');
                    branchKey = "\u06e1\u06e2\u06e4";
                    break;
                case 1753701:
                    data = loadEncodedShorts();
                    branchKey = "\u06e3\u06e4\u06e7";
                    break;
                default:
                    // This is the only exit from the loop, and it returns key as last assigned.
                    return key;
            }
        }
    }

    /**
     * Returns the encoded string table, or null when the guard value is not positive.
     */
    public static short[] loadEncodedShorts() {
        int guard = GuardedCasts.encodedLength();
        if (guard > 0) {
            return encodedShorts;
        }
        return null;
    }
}
