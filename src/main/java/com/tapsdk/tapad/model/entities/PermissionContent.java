/*
 * Holds two strings, title and description, built from a JSON object or from a Parcel and written
 * back to a Parcel. The JSON constructor and writeToParcel run a loop whose next case is chosen by
 * StringSwitch.hash of a state string. The JSON keys are decoded at run time from ENCODED_KEYS,
 * which encodedKeys hands out only when DownloadAdBridge.guardValue() is not negative.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.host.content.access.TitleAccessor;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

import org.json.JSONObject;

public class PermissionContent implements Parcelable {

    /**
     * Sixteen entries: the constructor decodes positions 0 to 4 with one helper and positions 5 to
     * 15 with another.
     */
    private static final short[] ENCODED_KEYS = {2548, 2537, 2548, 2540, 2533, 1737, 1736, 1758, 1742, 1759, 1732, 1757, 1753, 1732, 1730, 1731};
    public final String title;
    public final String description;

    /**
     * Reads title before description, so writeToParcel must write the two strings in that same
     * order or the fields come back swapped.
     */
    protected PermissionContent(Parcel in) {
        title = DownloadAdBridge.readString(in);
        description = DownloadAdBridge.readString(in);
    }

    public PermissionContent(JSONObject object) {
        String value = null;
        String titleValue = null;
        String descriptionValue = null;
        String key = null;
        String state = "\u06df\u06e4\u06e3";
        short[] keys = null;
        // Each step is selected by the hash of the current state string.
states:
        while (true) {switch(StringSwitch.hash(state)) {case 1747686: keys = encodedKeys(); state = "\u06e3\u06e0\u06e2";continue;
// Looks up the value for the key decoded in an earlier case; a later case copies it into
// titleValue or descriptionValue.
case 1749694: value = ReflectionBridge.optString(object, key); state = "\u06e4\u06e3\u06e2";continue;
case 1750569: break states;
// Decodes 11 entries from offset 5; case 46 decodes the first 5, so the two calls cover the whole
// array.
case 1750565: key = GuardedCallHelper.decodeString(keys, 5, 11, 1709); state = "\u06e2\u06e7\u06e0";continue;
case 1746846: keys = encodedKeys(); state = "\u06e3\u06e7\u06e7";continue;
case 1751619: titleValue = value; state = "\u06e0\u06e0\u06e6";continue;
case 56568: descriptionValue = value; state = "\u06e3\u06e0\u06e6";continue;
case 1750787: key = AdCallDispatcher.decodeString(keys, 0, 5, 2432); state = "\u06e2\u06e3\u06df";continue;
default: state = "\u06e8\u06e0"; value = ReflectionBridge.optString(object, key); continue;}}
        // The fields are set only after the loop ends, because Java rejects assigning a final
        // field inside a loop.
        title = titleValue;
        description = descriptionValue;
    }

    public static short[] encodedKeys() {
        int guard = DownloadAdBridge.guardValue();
        int state = 1616;
        short[] result = null;
l1:
        while (true) {
            // From 1616, XOR with 0x661 gives 49, so the guard check runs first. If the guard
            // passes, state becomes 1709, which XORs to 204 and returns ENCODED_KEYS.
            state ^= 0x661;
            switch (state) {
                case 14:
                    break l1;
                case 204:
                    result = ENCODED_KEYS;
                    break l1;
                case 49:
                    // A negative guard leaves result null; zero passes.
                    if (guard < 0) {
                        break l1;
                    }
                    state = 1709;
                    break;
                case 239:
                    break l1;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gets each string through TitleAccessor.getTitle or Logger.getDescription, then writes it
        // with CallBridge.writeString; a hash with no matching case ends the method.
        String state = "\u06e1\u06e3\u06e8";
        String value = null;
        while (true) {switch(StringSwitch.hash(state)) {case 1748742: value = TitleAccessor.getTitle(this); state = "\u06e6\u06e2\u06e1";continue;
case 1748834: value = Logger.getDescription(this); state = "\u06e2\u06e8\u06e8";continue;
case 1749858: CallBridge.writeString(dest, value); state = "\u06e0\u06e4\u06df";continue;
case 1753509: CallBridge.writeString(dest, value); state = "\u06e1\u06e6\u06e7";continue;
default: return;}}
    }

    public static final Creator<PermissionContent> CREATOR = new Creator<PermissionContent>() {
        @Override
        public PermissionContent createFromParcel(Parcel in) {
            // A negative guard value yields no instance.
            if (WebGate.guardValue() < 0) {
                return null;
            }
            return new PermissionContent(in);
        }

        @Override
        public PermissionContent[] newArray(int size) {
            // Returns null instead of an array when StringSwitch.guardValue() is negative.
            if (StringSwitch.guardValue() < 0) {
                return null;
            }
            return new PermissionContent[size];
        }
    };
}
