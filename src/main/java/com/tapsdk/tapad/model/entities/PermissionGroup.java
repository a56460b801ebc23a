/*
 * Pairs a name string with an optional PermissionDetails, built from a JSON object or a Parcel and
 * written back to a Parcel. The JSON constructor reads the name and an array under keys decoded
 * from ENCODED_KEYS, and builds PermissionDetails only when the array is present. In the Parcel
 * form, the name is a string and the details are a nested Parcelable read with a class loader
 * taken from PermissionGroup.class. The Parcel constructor and writeToParcel both step through
 * cases chosen by StringSwitch.hash of a state string.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PermissionGroup implements Parcelable {

    /**
     * Fifteen entries: positions 0 to 3 give the name key and positions 4 to 14 give the array
     * key.
     */
    private static final short[] ENCODED_KEYS = {1516, 1507, 1519, 1511, 791, 770, 789, 778, 782, 788, 788, 782, 776, 777, 788};
    public final String name;
    public final PermissionDetails permissionDetails;

    /**
     * The values go into locals and are assigned to the final fields only after the loop, because
     * Java forbids assigning a final field inside a loop.
     */
    protected PermissionGroup(Parcel in) {
        String state = "\u06e0\u06e8\u06df";
        String readName = null;
        String nameValue = null;
        Parcelable parcelable = null;
        PermissionDetails details = null;
        PermissionDetails detailsValue = null;
        ClassLoader loader = null;
        // Each step is selected by the hash of the current state string.
states:
        while (true) {switch(StringSwitch.hash(state)) {case 1747927: readName = DownloadAdBridge.readString(in); state = "\u06e1\u06e7\u06e3";continue;
case 1748648: parcelable = ObjectAccessor.readParcelable(in, loader); state = "\u06e3\u06e0\u06e8";continue;
case 1748861: nameValue = readName; state = "\u06e2\u06e6\u06e1";continue;
case 1749636: detailsValue = details; state = "\u06e3\u06e8\u06e4";continue;
// This class loader is passed to readParcelable in case 1748648 so the nested details object can
// be resolved.
case 1749789: loader = DownloadCasts.getClassLoader(PermissionGroup.class); state = "\u06e1\u06e0\u06e7";continue;
case 1750815: break states;
// Throws ClassCastException if the parcel holds a Parcelable of a different type at this position.
default: details = (PermissionDetails) parcelable; state = "\u06e2\u06e1\u06e3";continue;}}
        name = nameValue;
        permissionDetails = detailsValue;
    }

    public PermissionGroup(JSONObject object) throws JSONException {
        name = ReflectionBridge.optString(object, ErrorLogger.decodeString(encodedKeys(), 0, 4, 1410));
        JSONArray array = CallBridge.optJSONArray(object, ApiCallHelper.decodeString(encodedKeys(), 4, 11, 871));
        // A missing or non-array value leaves permissionDetails null; a JSONException from
        // building PermissionDetails propagates to the caller.
        if (array != null) {
            permissionDetails = new PermissionDetails(array);
        } else {
            permissionDetails = null;
        }
    }

    /**
     * Returns ENCODED_KEYS only when TypedAccessors.guardValue() is positive. This is the reverse
     * of PermissionContent.encodedKeys, where zero passes.
     */
    public static short[] encodedKeys() {
        int guard = TypedAccessors.guardValue();
        int state = 1616;
        short[] result = null;
l1:
        while (true) {
            // 1616 XOR 0x661 gives 49. A positive guard sets 1709, which XORs to 204 and selects
            // ENCODED_KEYS; otherwise the loop exits with null.
            state ^= 0x661;
            switch (state) {
                case 14:
                    break l1;
                case 204:
                    result = ENCODED_KEYS;
                    break l1;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        break;
                    }
                    break l1;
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
        PermissionDetails details = null;
        String state = "\u06e1\u06e1\u06e2";
        String nameValue = null;
        while (true) {switch(StringSwitch.hash(state)) {case 1748674: state = "\u06e3\u06e2\u06e0"; nameValue = Logger.getName(this);continue;
// Writes the details fetched through ReflectiveCasts.getPermissionDetails as a nested Parcelable,
// passing the caller's flags through.
case 1747714: state = "\u06e0\u06e4\u06e1"; ReceiverHelper2.writeParcelable(dest, details, flags);continue;
case 1750625: state = "\u06e7\u06e5\u06df"; CallBridge.writeString(dest, nameValue);continue;
case 1754561: state = "\u06e0\u06e1\u06e3"; details = ReflectiveCasts.getPermissionDetails(this);continue;
default: return;}}
    }

    public static final Creator<PermissionGroup> CREATOR = new Creator<PermissionGroup>() {
        @Override
        public PermissionGroup createFromParcel(Parcel in) {
            // A negative guard value yields no instance.
            if (GuardedCasts.guardValue() < 0) {
                return null;
            }
            return new PermissionGroup(in);
        }

        @Override
        public PermissionGroup[] newArray(int size) {
            // Returns null instead of an array when AdBridgeKt.guardValue() is positive.
            if (AdBridgeKt.guardValue() > 0) {
                return null;
            }
            return new PermissionGroup[size];
        }
    };
}
