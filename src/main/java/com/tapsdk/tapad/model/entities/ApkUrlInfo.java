/*
 * Holds a url string and a long expire value, built from a JSON object, from a
 * TapAdResp.ApkUrlData response, or from a Parcel. The JSON constructor and toString read their
 * keys and labels as slices of one shared short table. writeToParcel writes url and then expire,
 * and the Parcel constructor reads them back in that order, so the two must change together.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

import org.json.JSONObject;

/**
 * Both fields are final, so an instance does not change after construction and can be passed
 * between components as a Parcelable.
 */
public class ApkUrlInfo implements Parcelable {

    // Encoded characters of the JSON keys and toString labels, decoded on use.
    private static final short[] encodedTable = {1456, 1463, 1449, 316, 289, 297, 304, 299, 316, 2453, 2468, 2495, 2433, 2470, 2488, 2461, 2490, 2482, 2491, 2479, 2465, 2470, 2488, 2537, 2547, 2171, 2167, 2098, 2095, 2087, 2110, 2085, 2098, 2154};

    public final String url;
    public final long expire;

    public ApkUrlInfo(JSONObject data) {
        short[] table = ApkUrlInfo.loadEncodedTable();
        // The offset and length pairs used here and below (0,3; 3,6; 9,16; 25,9) cover all 34
        // table entries with no gaps or overlap, so growing one slice means shifting the ones
        // after it.
        String key = GuardedAccessors.decodeKey(table, 0, 3, 1477);
        this.url = ReflectionBridge.optString(data, key);
        table = ApkUrlInfo.loadEncodedTable();
        key = DownloadCasts.decodeKey(table, 3, 6, 345);
        this.expire = GuardedCallHelper.optLong(data, key);
    }

    /**
     * Reads url, then expire, matching the write order in writeToParcel; reading them in another
     * order would put the wrong bytes into each field.
     */
    protected ApkUrlInfo(Parcel in) {
        this.url = DownloadAdBridge.readString(in);
        this.expire = TapAdCallHelper.readLong(in);
    }

    public ApkUrlInfo(TapAdResp.ApkUrlData response) {
        this.url = DownloadCasts.urlOf(response);
        this.expire = ObjectAccessors.expireOf(response);
    }

    public static short[] loadEncodedTable() {
        return ApkUrlInfo.encodedTable;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds the text as a label, the url, a closing quote, a second label, the expire value,
        // and a closing brace.
        String str = GuardedCasts.decodeValue(ApkUrlInfo.loadEncodedTable(), 9, 16, 2516);
        ObjectBridge.appendString(sb, str);
        str = CallDispatchHelper.getUrl(this);
        ObjectBridge.appendString(sb, str);
        BridgeHelper.appendChar(sb, '\'');
        str = TypedAccessors.decodeLabel(ApkUrlInfo.loadEncodedTable(), 25, 9, 2135);
        ObjectBridge.appendString(sb, str);
        long v1 = Casts.getExpire(this);
        DownloadAdBridge.appendLong(sb, v1);
        BridgeHelper.appendChar(sb, '}');
        str = TapAdCallHelper.buildString(sb);
        return str;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String string = CallDispatchHelper.getUrl(this);
        CallBridge.writeString(dest, string);
        long v2 = Casts.getExpire(this);
        GuardedAccessors.writeLong(dest, v2);
    }

    /**
     * Android finds this public static field by its name, CREATOR, when it rebuilds instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<ApkUrlInfo> CREATOR = new Parcelable.Creator<ApkUrlInfo>() {

        public ApkUrlInfo fromParcel(Parcel parcel) {
            return new ApkUrlInfo(parcel);
        }

        public ApkUrlInfo[] newInfoArray(int size) {
            return new ApkUrlInfo[size];
        }

        @Override
        public ApkUrlInfo createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public ApkUrlInfo[] newArray(int size) {
            return newInfoArray(size);
        }

    };
}
