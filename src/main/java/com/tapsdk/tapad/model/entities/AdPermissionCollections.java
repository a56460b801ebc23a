/*
 * Holds two permission groups, sensitive and general, built from a JSON object or rebuilt from a
 * parcel. The JSON constructor looks up each group under a key read from the shared short array.
 * writeToParcel and the parcel constructor must use the same slot order, sensitive first and
 * general second, or the groups would swap when unparceled.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.file.info.FieldAccessHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPermissionCollections implements Parcelable {
    public final PermissionGroup generalPermissionGroup;
    public final PermissionGroup sensitivePermissionGroup;


    /**
     * Reads the sensitive slot before the general one to match the write order, passing a class
     * loader for PermissionGroup so the nested objects can be created.
     */
    protected AdPermissionCollections(Parcel in) {
        PermissionGroup valGeneralPermissionGroup;
        PermissionGroup valSensitivePermissionGroup;
        ClassLoader parcelClassLoader = DownloadCasts.loaderOf(PermissionGroup.class);
        valSensitivePermissionGroup = (PermissionGroup) ObjectAccessor.readParcelable(in, parcelClassLoader);
        sensitivePermissionGroup = valSensitivePermissionGroup;
        parcelClassLoader = DownloadCasts.loaderOf(PermissionGroup.class);
        valGeneralPermissionGroup = (PermissionGroup) ObjectAccessor.readParcelable(in, parcelClassLoader);
        generalPermissionGroup = valGeneralPermissionGroup;
    }

    public AdPermissionCollections(final JSONObject jsonObject) throws JSONException{
        // This key comes from array entries 0 to 20 (21 values); a null lookup leaves the group
        // null instead of failing.
        final JSONObject sensitivePermissionJson = CallBridge.getJsonObject(jsonObject, TrackerCryptoHelper.readString(encodedValues(), 0, 21, 2285));
        sensitivePermissionGroup = sensitivePermissionJson != null ? new PermissionGroup(sensitivePermissionJson) : null;
        // This key uses the remaining 19 entries from index 21, so the two ranges together cover
        // all 40 values.
        final JSONObject generalPermissionJson = CallBridge.getJsonObject(jsonObject, DownloadInvokeHelper.readString(encodedValues(), 21, 19, 1975));
        generalPermissionGroup = generalPermissionJson != null ? new PermissionGroup(generalPermissionJson) : null;
    }

    /**
     * Gives the static read helpers the array, which they index by offset and length.
     */
    public static short[] encodedValues() {
        return encodedValues;
    }
    // Encoded key strings, decoded at runtime
    private static final short[] encodedValues = new short[]{2206, 2184, 2179, 2206, 2180, 2201, 2180, 2203, 2184, 2226, 2205, 2184, 2207, 2176, 2180, 2206, 2206, 2180, 2178, 2179, 2206, 2000, 2002, 2009, 2002, 1989, 2006, 2011, 2024, 1991, 2002, 1989, 2010, 2014, 1988, 1988, 2014, 2008, 2009, 1988};




    /**
     * The platform calls createFromParcel to rebuild instances.
     */
    public static final Parcelable.Creator<AdPermissionCollections> CREATOR = new Parcelable.Creator<AdPermissionCollections>(){
        @Override
        public AdPermissionCollections createFromParcel(Parcel in) {
            return new AdPermissionCollections(in);
        }

        @Override
        public AdPermissionCollections[] newArray(int size) {
            return new AdPermissionCollections[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First slot, read back as the sensitive group.
        ReceiverHelper2.writeParcelable(dest, ActivityApiHelper.sensitiveGroup(this), flags);
        ReceiverHelper2.writeParcelable(dest, FieldAccessHelper.generalGroup(this), flags);
    }
}
