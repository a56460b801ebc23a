/*
 * Holds a list of PermissionContent entries, filled from a JSON array or read back from a Parcel
 * as a typed list. The JSON constructor walks the array with an XOR state loop that runs once per
 * element. Each pass creates a PermissionContent from that element and appends it to the list that
 * GuardedAccessors.getPermissionContentList returns for this instance. writeToParcel writes that
 * list through StringSwitch.writeList, and the Parcel constructor rebuilds it with the creator
 * from GuardedCallHelper.contentCreator.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.permissions.JsonArrayAccess;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PermissionDetails implements Parcelable {

    /**
     * The JSON constructor starts this as an empty ArrayList; the Parcel constructor sets it to
     * whatever ReflectiveCallHelper.createTypedArrayList returns.
     */
    public final List<PermissionContent> permissionContentList;

    protected PermissionDetails(Parcel in) {
        String state = "\u06e3\u06e7\u06e5";
        List<PermissionContent> contents = null;
        List<PermissionContent> result = null;
        Creator<PermissionContent> creator = null;
        // Each step is selected by the hash of the current state string.
states:
        while (true) {switch(StringSwitch.hash(state)) {case 1752549: state = "\u06e1\u06e3\u06e6"; contents = ReflectiveCallHelper.createTypedArrayList(in, creator);continue;
case 1748740: result = contents; state = "\u06e1\u06df\u06e6";continue;
case 1750785: creator = GuardedCallHelper.contentCreator(); state = "\u06e5\u06e2\u06e2";continue;
default: break states;}}
        permissionContentList = result;
    }

    public PermissionDetails(JSONArray array) throws JSONException {
        // The list is created before the loop, so the first appended element has somewhere to go.
        permissionContentList = new ArrayList<>();
        int index = 0;
l1:
        while (true) {
            // The length is read again on each outer pass, after the list append and the index
            // increment.
            int length = DownloadInvokeHelper.length(array);
            int state = 1616;
l2:
            while (true) {
                // 1616 XOR 0x661 gives 49. If index is below length, state becomes 1709, which
                // XORs to 204 and leaves the inner loop to process that element. Otherwise the
                // constructor finishes; an empty array leaves the list empty.
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break l1;
                    case 204:
                        break l2;
                    case 49:
                        if (index < length) {
                            state = 1709;
                            continue;
                        }
                        break l1;
                    case 239:
                        break l1;
                }
            }
            List<PermissionContent> contents = GuardedAccessors.getPermissionContentList(this);
            // Each element must be an object that PermissionContent's JSON constructor can read.
            PermissionContent content = new PermissionContent(JsonArrayAccess.getJSONObject(array, index));
            ObjectAccessor.add(contents, content);
            index++;
            int exitState = 1740;
            while (true) {
                // 1740 XOR 0x6dd gives 17, so exitState becomes 1771, which XORs to 54 and starts
                // the next outer pass. An array of length 2 therefore appends two entries.
                exitState ^= 0x6dd;
                switch (exitState) {
                    case 17:
                        exitState = 1771;
                        break;
                    case 54:
                        continue l1;
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String state = "\u06e2\u06df";
        List<PermissionContent> contents = null;
        while (true) {switch(StringSwitch.hash(state)) {case 1752552: return;
case 56381: contents = GuardedAccessors.getPermissionContentList(this); state = "\u06e5\u06e0\u06e3";continue;
// The default case writes the list fetched by case 56381 and then moves to the state that returns.
default: StringSwitch.writeList(dest, contents); state = "\u06e5\u06e2\u06e5";continue;}}
    }

    public static final Parcelable.Creator<PermissionDetails> CREATOR = new Parcelable.Creator<PermissionDetails>() {
        @Override
        public PermissionDetails createFromParcel(Parcel in) {
            // A positive guard value yields no instance.
            if (SafeCalls.guardValue() > 0) {
                return null;
            }
            return new PermissionDetails(in);
        }

        @Override
        public PermissionDetails[] newArray(int size) {
            // Zero also yields null here, unlike createFromParcel, which fails only on a positive
            // value.
            if (GuardedAccessors.guardValue() <= 0) {
                return null;
            }
            return new PermissionDetails[size];
        }
    };
}
