/*
 * Holds the details of one APK as final fields plus a list of ApkUrlInfo entries, built either
 * from a JSON object or from a Parcel. The JSON constructor looks up each field under a key taken
 * from a slice of the shared encodedData table through getEncodedData, and toString takes its
 * labels from later slices of that same table. writeToParcel and the Parcel constructor must move
 * the seven values in the same order, so that CREATOR can rebuild the object from what was
 * written.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApkInfoDetails implements Parcelable {

    public final String name;
    public final long size;
    public final String md5;
    public final int versionCode;
    public final String versionName;
    public final String identifier;
    /**
     * The list is final and filled in place by both constructors rather than assigned, so it
     * starts empty and keeps the order of the source entries.
     */
    public final List<ApkUrlInfo> apkUrlInfoList = new ArrayList<>();


    /**
     * Reads name, size, md5, versionCode, versionName, identifier and then the URL list, in
     * exactly the order writeToParcel writes them; swapping any two reads would shift every later
     * value into the wrong field.
     */
    protected ApkInfoDetails(Parcel in) {
        name = DownloadAdBridge.readString(in);
        size = TapAdCallHelper.readLong(in);
        md5 = DownloadAdBridge.readString(in);
        versionCode = TapAdCallHelper.readInt(in);
        versionName = DownloadAdBridge.readString(in);
        identifier = DownloadAdBridge.readString(in);
        ObjectCastHelper.readTypedList(in, apkUrlInfoList, ReflectiveCallHelper.getCreator());
    }

    /**
     * Each key is a slice of the table, and the slices run back to back: each offset is the
     * previous offset plus its length, for example 0+4=4 and 4+4=8, up to 45+8=53, where the
     * toString labels begin.
     */
    public ApkInfoDetails(JSONObject jsonObject) throws JSONException {
        name = ReflectionBridge.getString(jsonObject, ReflectionBridge.decode(getEncodedData(), 0, 4, 1896));
        size = GuardedCallHelper.getLong(jsonObject, DownloadAdBridge.decode(getEncodedData(), 4, 4, 707));
        md5 = ReflectionBridge.getString(jsonObject, AdBridgeKt.decode(getEncodedData(), 8, 3, 3102));
        versionCode = Casts.getInt(jsonObject, ObjectCallBridge.decode(getEncodedData(), 11, 12, 518));
        versionName = ReflectionBridge.getString(jsonObject, ObjectAccessors.decode(getEncodedData(), 23, 12, 2862));
        identifier = ReflectionBridge.getString(jsonObject, ApiCompat.decode(getEncodedData(), 35, 10, 2349));
        JSONArray jsonArray = ReceiverHelper2.getJSONArray(jsonObject, ObjectBridge.decode(getEncodedData(), 45, 8, 2354));
        // The length is read once before the loop, and an empty array leaves apkUrlInfoList empty.
        // Each element becomes one ApkUrlInfo, appended in array order.
        for (int i = 0, len = DownloadInvokeHelper.length(jsonArray); i < len; i++) {
            ObjectAccessor.add(apkUrlInfoList, new ApkUrlInfo(TapAdCallHelper.getJSONObject(jsonArray, i)));
        }
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances from a Parcel, and
     * createFromParcel passes the work to the Parcel constructor.
     */
    public static final Creator<ApkInfoDetails> CREATOR = new Creator<ApkInfoDetails>() {
        @Override
        public ApkInfoDetails createFromParcel(Parcel in) {
            if (ReflectiveCallHelper.currentState() >= 0) {
                return new ApkInfoDetails(in);
            }
            return null;
        }

        @Override
        public ApkInfoDetails[] newArray(int size) {
            if (BridgeHelper.currentState() <= 0) {
                return new ApkInfoDetails[size];
            }
            return null;
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcelled form carries no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each label comes from the next slice of the table, starting at 53: 53+21=74, 74+7=81,
        // and so on up to 131+17=148. A closing quote follows only the string fields, not size,
        // versionCode or the list, and '}' ends the text.
        ObjectBridge.appendString(sb, GuardedCallHelper.decode(getEncodedData(), 53, 21, 2343));
        String v;
        v = TapAdCallHelper.getName(this);
        ObjectBridge.appendString(sb, v);
        BridgeHelper.appendChar(sb, '\'');
        ObjectBridge.appendString(sb, ApiCallHelper.decode(getEncodedData(), 74, 7, 1357));
        DownloadAdBridge.appendLong(sb, ObjectAccessor.getSize(this));
        ObjectBridge.appendString(sb, DownloadInvokeHelper.decode(getEncodedData(), 81, 7, 2810));
        v = ReflectiveCallHelper.getMd5(this);
        ObjectBridge.appendString(sb, v);
        BridgeHelper.appendChar(sb, '\'');
        ObjectBridge.appendString(sb, ObjectCastHelper.decode(getEncodedData(), 88, 14, 2207));
        ActivityApiHelper.appendInt(sb, TypedAccessors.getVersionCode(this));
        ObjectBridge.appendString(sb, ReflectionBridge.decode(getEncodedData(), 102, 15, 1707));
        v = SafeCalls.getVersionName(this);
        ObjectBridge.appendString(sb, v);
        BridgeHelper.appendChar(sb, '\'');
        ObjectBridge.appendString(sb, CallDispatchHelper.decode(getEncodedData(), 117, 14, 685));
        v = TrackerCryptoHelper.getIdentifier(this);
        ObjectBridge.appendString(sb, v);
        BridgeHelper.appendChar(sb, '\'');
        ObjectBridge.appendString(sb, ReflectiveCasts.decode(getEncodedData(), 131, 17, 3028));
        BridgeHelper.appendObject(sb, GuardedAccessors.getApkUrlInfoList(this));
        BridgeHelper.appendChar(sb, '}');
        return TapAdCallHelper.buildString(sb);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A parcel carries no field names, so any change to this write order needs the same change
        // in the Parcel constructor.
        CallBridge.writeString(out, TapAdCallHelper.getName(this));
        GuardedAccessors.writeLong(out, ObjectAccessor.getSize(this));
        CallBridge.writeString(out, ReflectiveCallHelper.getMd5(this));
        CallDispatchHelper.writeInt(out, TypedAccessors.getVersionCode(this));
        CallBridge.writeString(out, SafeCalls.getVersionName(this));
        CallBridge.writeString(out, TrackerCryptoHelper.getIdentifier(this));
        TrackerCryptoHelper.writeTypedList(out, GuardedAccessors.getApkUrlInfoList(this));
    }

    // Returns the encoded string table, or null when the state check fails.
    public static short[] getEncodedData() {
        if (DownloadBridge.currentState() > 0) {
            return encodedData;
        }
        return null;
    }

    /**
     * The JSON keys and the toString labels share this table. Callers read it only through
     * getEncodedData and pass an offset, a length and a per-call number to the decode helpers.
     */
    private static final short[] encodedData = {1798, 1801, 1797, 1805, 688, 682, 697, 678, 3187, 3194, 3115, 624, 611, 628, 629, 623, 617, 616, 601, 613, 617, 610, 611, 2904, 2891, 2908, 2909, 2887, 2881, 2880, 2929, 2880, 2895, 2883, 2891, 2372, 2377, 2376, 2371, 2393, 2372, 2379, 2372, 2376, 2399, 2387, 2370, 2393, 2413, 2375, 2368, 2398, 2369, 2406, 2391, 2380, 2414, 2377, 2369, 2376, 2403, 2370, 2387, 2374, 2382, 2379, 2388, 2396, 2377, 2374, 2378, 2370, 2330, 2304, 1377, 1389, 1342, 1316, 1335, 1320, 1392, 2774, 2778, 2711, 2718, 2767, 2759, 2781, 2227, 2239, 2281, 2298, 2285, 2284, 2294, 2288, 2289, 2268, 2288, 2299, 2298, 2210, 1671, 1675, 1757, 1742, 1753, 1752, 1730, 1732, 1733, 1765, 1738, 1734, 1742, 1686, 1676, 641, 653, 708, 713, 712, 707, 729, 708, 715, 708, 712, 735, 656, 650, 3064, 3060, 2997, 2980, 3007, 2945, 2982, 3000, 2973, 3002, 2994, 3003, 2968, 3005, 2983, 2976, 3049};
}
