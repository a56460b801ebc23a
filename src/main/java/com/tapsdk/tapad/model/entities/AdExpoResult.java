/*
 * Builds a list of AdExpoInfo objects from one JSON array held inside a JSON object, and can print
 * that list. The array's name is decoded from slice 0–6 of the short table, and toString decodes
 * slice 7–32 as its label. The list exists even when the array is missing. Items are added through
 * AdCallDispatcher.getExpoInfoList(this) rather than through the field directly.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.accessor.arrays.JsonArrayAccess;
import com.tapsdk.tapad.internal.collection.ListOps;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the list of exposure infos parsed from JSON.
 */
public class AdExpoResult {
    /**
     * 33 entries: offsets 0 and 7 with lengths 7 and 26 cover them exactly.
     */
    private static final short[] encodedShorts = {689, 660, 643, 691, 671, 670, 662, 741, 704, 737, 732, 724, 715,
            758, 705, 727, 721, 712, 720, 735, 705, 732, 724, 715, 749, 714, 706, 715, 744, 717, 727, 720, 665};
    public final List<AdExpoInfo> expoInfoList;

    public AdExpoResult(JSONObject jsonObject) throws JSONException {
        int index = 0;
        // The list is created before the lookup, so it is empty rather than null when the array is
        // absent or holds no usable items.
        this.expoInfoList = new ArrayList<>();
        JSONArray jsonArray = JsonArrayAccess.optJsonArray(jsonObject,
                TypedAccessors.decodeString(loadEncodedShorts(), 0, 7, 752));
        if (jsonArray != null) {
            // The length is read again on each pass. For example, with an array of 3 where the
            // helper returns null for index 1, indices 0 and 2 become entries and the list holds
            // 2.
            while (index < DownloadInvokeHelper.lengthOf(jsonArray)) {
                JSONObject item = TapAdCallHelper.optJsonObject(jsonArray, index);
                if (item != null) {
                    // Entries keep array order; null items are skipped rather than replaced.
                    ListOps.add(AdCallDispatcher.getExpoInfoList(this), new AdExpoInfo(item));
                }
                index++;
            }
        }
    }

    @Override
    public String toString() {

        StringBuilder stringBuilder = null;
        String value = null;
        short[] data = null;
        String branchKey = "\u06e1\u06e5\u06e4";
        List<AdExpoInfo> expoInfoList = null;

        // Each branch key selects the next step.
        while (true) {
            // The cases use continue, and the default case falls out of the switch after loading
            // the table, so the loop runs again. Only case 1748677 returns.
            switch (StringSwitch.switchKey(branchKey)) {
                case 56508:
                    BridgeHelper.appendValue(stringBuilder, expoInfoList);
                    branchKey = "\u06e4\u06df\u06e3";
                    continue;
                case 1746751:
                    value = TypedAccessors.decodeString(data, 7, 26, 676);
                    branchKey = "\u06e2\u06e4\u06e0";
                    continue;
                case 1748677:
                    return value;
                case 1748800:
                    stringBuilder = new StringBuilder();
                    branchKey = "\u06e3\u06e1\u06e6";
                    continue;
                case 1749726:
                    ObjectBridge.appendString(stringBuilder, value);
                    branchKey = "\u06e6\u06e2\u06e0";
                    continue;
                case 1751496:
                    BridgeHelper.appendChar(stringBuilder, '}');
                    branchKey = "\u06e5\u06e6\u06e7";
                    continue;
                case 1752678:
                    value = TapAdCallHelper.builderToString(stringBuilder);
                    branchKey = "\u06e1\u06e1\u06e5";
                    continue;
                case 1753508:
                    expoInfoList = AdCallDispatcher.getExpoInfoList(this);
                    branchKey = "\u06e6\u06e2";
                    continue;
                default:
                    data = loadEncodedShorts();
                    branchKey = "\u06df\u06e1\u06e1";
            }
        }
    }

    /**
     * Returns the encoded string table, or null when the guard value is not negative.
     */
    public static short[] loadEncodedShorts() {
        // Here the table is returned only for a negative guard; zero or a positive value gives
        // null.
        int guard = BridgeHelper.encodedLength();
        if (guard < 0) {
            return encodedShorts;
        }
        return null;
    }
}
