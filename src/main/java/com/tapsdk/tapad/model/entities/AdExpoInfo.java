/*
 * Reads a tracking string and an integer status from a JSON object and can print them back. Both
 * JSON names come from slices of a private short table, and each JSON read uses whichever name was
 * decoded most recently. The order of steps therefore decides which name pairs with which field,
 * and that order is chosen by StringSwitch.switchKey on branch-key strings. The constructor and
 * toString both run as such loops: the constructor ends only at case 1753478, and toString only at
 * case 1753609, which returns its value variable.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import org.json.JSONObject;

public class AdExpoInfo {
    /**
     * The decode calls read offsets 0, 8, 19 and 39 with lengths 8, 11, 20 and 13. Those slices
     * cover all 52 entries with no gaps or overlaps.
     */
    private static final short[] encodedShorts = {300, 298, 313, 315, 307, 263, 305, 316, 1006, 1011, 1019, 996, 980,
            1016, 1023, 1002, 1023, 1022, 1016, 2665, 2636, 2669, 2640, 2648, 2631, 2657, 2630, 2638, 2631, 2643, 2652,
            2650, 2633, 2635, 2627, 2657, 2636, 2581, 2575, 2795, 2791, 2722, 2751, 2743, 2728, 2708, 2739, 2726, 2739,
            2738, 2740, 2810};
    /**
     * The constructor fills this from JSON; because the field is not final, it can be reassigned
     * after construction.
     */
    public String trackId;
    public int expoStatus;

    public AdExpoInfo(JSONObject jsonObject) {
        String key = null;
        short[] data = null;
        String value = null;
        int status = 0;
        String branchKey = "\u06e8\u06e1\u06e6";

        // Each branch key selects the next step.
        while (true) {
            // The default case here does not exit. Any unlisted switch value decodes the slice at
            // 8–18 and continues, so the loop stops only when a key maps to 1753478.
            switch (StringSwitch.switchKey(branchKey)) {
                case 56450:
                    data = loadEncodedShorts();
                    branchKey = "\u06e8\u06e0\u06e2";
                    break;
                case 1748803:
                    this.expoStatus = status;
                    branchKey = "\u06e6\u06e1\u06e1";
                    break;
                case 1749670:
                    key = StringDecoder.decodeString(data, 0, 8, 344);
                    branchKey = "\u06e5\u06df\u06e5";
                    break;
                case 1752459:
                    // The string and the int are first staged in the locals value and status and
                    // copied into the fields in separate steps, so a field is set only once its
                    // copy case runs.
                    value = ReflectionBridge.optString(jsonObject, key);
                    branchKey = "\u06e7\u06e7\u06e2";
                    break;
                case 1753478:
                    return;
                case 1754626:
                    this.trackId = value;
                    branchKey = "\u06e4\u06e6";
                    break;
                case 1755405:
                    data = loadEncodedShorts();
                    branchKey = "\u06e2\u06e2\u06e6";
                    break;
                case 1755586:
                    status = Casts.optInt(jsonObject, key);
                    branchKey = "\u06e1\u06e5\u06e7";
                    break;
                default:
                    key = ObjectCastHelper.decodeString(data, 8, 11, 907);
                    branchKey = "\u06e8\u06e7\u06e1";
                    break;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = null;
        String value = null;
        short[] data = null;
        int status = 0;
        String branchKey = "\u06e6\u06e5\u06df";

        // Each branch key selects the next step.
        while (true) {
            // value is reused for each decoded label, then the track id, then the builder text, so
            // each append writes whatever value holds at that step. The status is appended as an
            // int, and the quote and '}' are appended as single chars.
            switch (StringSwitch.switchKey(branchKey)) {
                case 1746814:
                    ObjectBridge.appendString(stringBuilder, value);
                    branchKey = "\u06e1\u06e2\u06e2";
                    break;
                case 1746935:
                    status = GuardedCasts.getExpoStatus(this);
                    branchKey = "\u06e1\u06e1\u06e0";
                    break;
                case 1747649:
                    ObjectBridge.appendString(stringBuilder, value);
                    branchKey = "\u06df\u06e7\u06df";
                    break;
                case 1748615:
                    ObjectBridge.appendString(stringBuilder, value);
                    branchKey = "\u06e6\u06e4\u06e7";
                    break;
                case 1748672:
                    ActivityApiHelper.appendInt(stringBuilder, status);
                    branchKey = "\u06e6\u06e2\u06e0";
                    break;
                case 1748705:
                    BridgeHelper.appendChar(stringBuilder, '\'');
                    branchKey = "\u06e7\u06e2\u06e2";
                    break;
                case 1750538:
                    data = loadEncodedShorts();
                    branchKey = "\u06e8\u06e3\u06e7";
                    break;
                case 1753508:
                    BridgeHelper.appendChar(stringBuilder, '}');
                    branchKey = "\u06e2\u06e8\u06df";
                    break;
                case 1753577:
                    value = AdConstants.readTrackId(this);
                    branchKey = "\u06df\u06e3\u06e2";
                    break;
                case 1753600:
                    stringBuilder = new StringBuilder();
                    branchKey = "\u06e3\u06df\u06e6";
                    break;
                case 1753609:
                    // Returns value as last assigned; the default case is the step that stores the
                    // builder's text into it.
                    return value;
                case 1754471:
                    data = loadEncodedShorts();
                    branchKey = "\u06e8\u06e0\u06e3";
                    break;
                case 1755371:
                    value = ObjectBridge.decodeString(data, 39, 13, 2759);
                    branchKey = "\u06e0\u06df\u06e0";
                    break;
                case 1755468:
                    value = AdBridgeKt.decodeString(data, 19, 20, 2600);
                    branchKey = "\u06e1\u06df\u06e5";
                    break;
                default:
                    value = TapAdCallHelper.builderToString(stringBuilder);
                    branchKey = "\u06e6\u06e5\u06e8";
                    break;
            }
        }
    }

    /**
     * Returns the encoded string table, or null when the guard value is not positive.
     */
    public static short[] loadEncodedShorts() {
        // The guard comes from CallBridge.encodedLength(), and a result of zero or below yields
        // null.
        int guard = CallBridge.encodedLength();
        if (guard > 0) {
            return encodedShorts;
        }
        return null;
    }
}
