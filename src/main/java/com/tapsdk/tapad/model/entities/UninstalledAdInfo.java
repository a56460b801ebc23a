/*
 * Carries a downloaded ad package's AdInfo together with the local file path, and moves that pair
 * across Parcel boundaries. The Parcel constructor and writeToParcel handle the same two fields in
 * the same order: the AdInfo parcelable first, then the path string. CREATOR rebuilds instances
 * through fromParcel, which calls the protected constructor. toString takes its label text from
 * two slices of a shared short array, fetched through getEncodedChars, and places the ad info and
 * path between them.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

public class UninstalledAdInfo implements Parcelable {
    public final String downloadFilePath; // 下载好文件的存储路径
    public final AdInfo adInfo; // 广告对象数据

    /**
     * Used only through CREATOR.fromParcel, so the read order here must match writeToParcel or the
     * path would be read from the wrong position.
     */
    protected UninstalledAdInfo(Parcel in) {
        // The loader comes from this class so that the nested AdInfo parcelable can be resolved
        // when the Parcel is unpacked.
        ClassLoader loader = DownloadCasts.getClassLoader(UninstalledAdInfo.class);
        Parcelable parcelable = ObjectAccessor.readParcelable(in, loader);
        // A parcel whose first entry is not an AdInfo fails at this cast with a
        // ClassCastException.
        this.adInfo = (AdInfo) parcelable;
        this.downloadFilePath = DownloadAdBridge.readString(in);
    }

    /**
     * Both references are stored as given with no null check, and both fields are final, so they
     * cannot change after construction.
     */
    public UninstalledAdInfo(AdInfo adInfo, String path) {
        this.adInfo = adInfo;
        this.downloadFilePath = path;
    }

    /**
     * Holds 45 entries in two slices: indices 0 to 24 are used for the first label in toString,
     * and indices 25 to 44 for the second.
     */
    private static final short[] encodedChars = {2718, 2725, 2722, 2725, 2744, 2751, 2730, 2727, 2727, 2734, 2735, 2698, 2735, 2690, 2725, 2733, 2724, 2736, 2730, 2735, 2690, 2725, 2733, 2724, 2806, 1055, 1043, 1111, 1116, 1092, 1117, 1119, 1116, 1106, 1111, 1141, 1114, 1119, 1110, 1123, 1106, 1095, 1115, 1038, 1044};

    // Returns the encoded text only while the runtime check value is negative.
    public static short[] getEncodedChars() {
        int check = ApiCompat.nextValue();
        if (check < 0) {
            return encodedChars;
        }
        // Callers such as toString pass this null straight on to the decoding helpers.
        return null;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ad info is written before the path, which is the same order the Parcel constructor
        // reads them back.
        AdInfo info = TypedAccessors.getAdInfo(this);
        ReceiverHelper2.writeParcelable(dest, info, flags);
        String path = ObjectBridge.getDownloadFilePath(this);
        CallBridge.writeString(dest, path);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        short[] sArr = getEncodedChars();
        // First slice: 25 entries starting at index 0.
        String text = Logger.fromChars(sArr, 0, 25, 2763);
        ObjectBridge.append(sb, text);
        AdInfo info = TypedAccessors.getAdInfo(this);
        BridgeHelper.append(sb, info);
        sArr = getEncodedChars();
        // Second slice: 20 entries starting at index 25, which ends exactly at the array's last
        // entry, index 44.
        text = AdConstants.fromChars(sArr, 25, 20, 1075);
        ObjectBridge.append(sb, text);
        text = ObjectBridge.getDownloadFilePath(this);
        ObjectBridge.append(sb, text);
        // The closing quote and brace end the quoted path and the whole text.
        BridgeHelper.appendChar(sb, '\'');
        BridgeHelper.appendChar(sb, '}');
        return TapAdCallHelper.buildString(sb);
    }

    /**
     * The raw Creator type is why both methods return Object and Object[] rather than the typed
     * forms.
     */
    public static final Creator<UninstalledAdInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return createFromParcelImpl(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayImpl(size);
        }

        // Only builds the instance while the runtime check value is positive.
        private UninstalledAdInfo createFromParcelImpl(Parcel source) {
            int check = ApiCallHelper.nextValue();
            if (check > 0) {
                return fromParcel(source);
            }
            return null;
        }

        // Only builds the array while the runtime check value is not positive.
        private UninstalledAdInfo[] newArrayImpl(int size) {
            int check = ReceiverHelper2.nextValue();
            if (check <= 0) {
                return newInfoArray(size);
            }
            return null;
        }

        // Reads nothing itself; all parcel reading happens in the protected constructor.
        public UninstalledAdInfo fromParcel(Parcel in) {
            return new UninstalledAdInfo(in);
        }

        public UninstalledAdInfo[] newInfoArray(int size) {
            return new UninstalledAdInfo[size];
        }
    };
}
