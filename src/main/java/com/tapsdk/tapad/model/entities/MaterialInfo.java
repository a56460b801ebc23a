/*
 * Holds the title, subtitle, description, material type and image and video lists of one ad, and
 * can be passed between components as a Parcelable. It is built either from a response entry,
 * where each image and video becomes an ImageInfo or VideoInfo, or from a Parcel, which is read in
 * a fixed order that writeToParcel must keep. Field reads and list operations mostly go through
 * static helper methods instead of direct access. toString and writeToParcel run as loops whose
 * next step is picked by hashing a state string. The CREATOR and getEncodedData give out results
 * only when a helper-supplied guard value has the required sign.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 广告中包含的素材信息，包括图片、视频等
 */
public class MaterialInfo implements Parcelable {
    //标题
    public final String title;
    //主体
    public final String subTitle;
    //描述
    public final String description;
    //素材类型
    public final int materialType;

    //图片列表
    public List<ImageInfo> imageInfoList;
    //视频列表
    public List<VideoInfo> videoInfoList;

    /**
     * Both lists are created before anything else, so they exist and are simply empty when the
     * response has no images or videos.
     */
    public MaterialInfo(TapAdResp.AdResponseData adData) {
        imageInfoList = new ArrayList<>();
        videoInfoList = new ArrayList<>();
        title = AdBridgeKt.getTitle(adData);
        subTitle = ObjectAccessors.getSubTitle(adData);
        description = EntityAccessors.getDescription(adData);
        TapAdResp.MaterialType type = AdBridgeKt.getMaterialType(adData);
        // A missing type is stored as -1, so a response with no material type gives materialType
        // == -1; otherwise ReflectiveBridge.typeToInt maps the enum to an int.
        materialType = type == null ? -1 : ReflectiveBridge.typeToInt(AdBridgeKt.getMaterialType(adData));

        // The loop runs only when the image count is positive; with a count of 0 the image list
        // keeps its empty state from the start of the constructor.
        if (GuardedAccessors.getImageCount(adData) > 0) {
            Iterator iterator = ObjectCallBridge.iterator(TypedAccessors.getItems(adData));
            while (CallDispatchHelper.hasNext(iterator)) {
                // Each element is cast to AdImage, so an element of any other type throws
                // ClassCastException and ends construction.
                TapAdResp.AdImage image = (TapAdResp.AdImage) DownloadCasts.next(iterator);
                ObjectAccessor.add(GuardedCalls.getImageInfoList(this), new ImageInfo(image));
            }
        }

        // Same pattern for videos: elements are cast to RespTimer, wrapped in VideoInfo and
        // appended through the video-list accessor for this object.
        if (DownloadAdBridge.getVideoCount(adData) > 0) {
            Iterator iterator = ObjectCallBridge.iterator(ObjectAccessors.getVideos(adData));
            while (CallDispatchHelper.hasNext(iterator)) {
                TapAdResp.RespTimer video = (TapAdResp.RespTimer) DownloadCasts.next(iterator);
                ObjectAccessor.add(TapAdHelper.getVideoInfoList(this), new VideoInfo(video));
            }
        }
    }

    /**
     * Fields are read in this exact order: title, subtitle, description, material type, image
     * list, video list. If the write side used a different order, values would land in the wrong
     * fields, for example a subtitle ending up as the description.
     */
    protected MaterialInfo(Parcel in) {
        imageInfoList = new ArrayList<ImageInfo>();
        videoInfoList = new ArrayList<VideoInfo>();
        title = DownloadAdBridge.readString(in);
        subTitle = DownloadAdBridge.readString(in);
        description = DownloadAdBridge.readString(in);
        materialType = TapAdCallHelper.readInt(in);
        Creator creator = DownloadHelper.getCreator();
        // The list read with this creator replaces the empty image list set above. The second
        // creator, fetched just below, is used the same way for the video list.
        ArrayList imageList = ReflectiveCallHelper.readList(in, creator);
        imageInfoList = imageList;
        creator = ReflectiveBridge.getCreator();
        ArrayList videoList = ReflectiveCallHelper.readList(in, creator);
        videoInfoList = videoList;
    }

    /**
     * createFromParcel and newArray do not build objects directly but delegate to methods that
     * first check a guard value.
     */
    public static final Creator<MaterialInfo> CREATOR = new Creator<MaterialInfo>() {
        public MaterialInfo createMaterialInfo(Parcel parcel) {
            return new MaterialInfo(parcel);
        }

        // only creates the object while the guard value is negative
        public MaterialInfo createFromParcelOf(Parcel parcel) {
            // A flags value of 0 or more makes createFromParcel return null rather than a
            // MaterialInfo, so unmarshalling yields null in that case.
            int flags = TapAdCallHelper.getFlags();
            if (flags < 0) {
                return createMaterialInfo(parcel);
            }
            return null;
        }

        public MaterialInfo[] createArray(final int size) {
            return new MaterialInfo[size];
        }

        @Override
        public MaterialInfo createFromParcel(final Parcel parcel) {
            return createFromParcelOf(parcel);
        }

        @Override
        public MaterialInfo[] newArray(final int n) {
            return newArrayOf(n);
        }

        // only creates the array while the guard value is negative
        public MaterialInfo[] newArrayOf(final int n) {
            // When the index is 0 or more, newArray returns null instead of an array of n
            // elements.
            int index = DownloadHelper.getIndex();
            if (index < 0) {
                return createArray(n);
            }
            return null;
        }
    };

    // hands out the encoded data only while the guard value is positive
    public static short[] getEncodedData() {
        // The guard must be strictly positive: a guard of 0 returns null, just like a negative
        // one.
        int guard = GuardedAccessors.getGuardValue();
        if (guard > 0) {
            return encodedData;
        }
        return null;
    }

    /**
     * Assigned once in the static initializer at the bottom of the class and read through
     * getEncodedData.
     */
    private static final short[] encodedData;

    @Override
    public int describeContents() {
        // Returning 0 tells the Parcelable framework that the written data carries no file
        // descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // s is the current state, s2 holds the most recent text piece and finally the finished
        // string, and encodedData holds whatever getEncodedData returned for the next decoding
        // step.
        List list = null;
        String s = "\u06e2\u06e0\u06e5";
        String s2 = null;
        StringBuilder stringBuilder = null;
        short[] encodedData = null;
        // each step is selected by the hash of the state string
        while (true) {
            // Each case performs one step and assigns the next state string. The loop ends only in
            // the case that returns s2. The default case also performs a step, so a hash that
            // matches no case still moves to a new state.
            switch (TrackerCryptoHelper.hash(s)) {
                case 56389: {
                    ObjectBridge.append(stringBuilder, s2);
                    list = GuardedCalls.getImageInfoList(this);
                    s = "\u06df\u06e8\u06e6";
                    break;
                }
                case 56475: {
                    return s2;
                }
                case 1746849: {
                    // The decode calls use the argument pairs (0,20), (20,12), (32,15), (47,15),
                    // (62,16) and (78,16). Each pair starts where the previous one ends, and
                    // together they cover exactly the 94 entries of encodedData.
                    s2 = AdConstants.decodeChars(encodedData,32,15,1485);
                    ObjectBridge.append(stringBuilder, s2);
                    s = "\u06e0\u06e0\u06e4";
                    break;
                }
                case 1746939: {
                    BridgeHelper.appendChar(stringBuilder, '\'');
                    encodedData = getEncodedData();
                    s = "\u06df\u06e4\u06e6";
                    break;
                }
                case 1746973: {
                    BridgeHelper.appendObject(stringBuilder, list);
                    encodedData = getEncodedData();
                    s = "\u06e0\u06e8\u06e7";
                    break;
                }
                case 1747657: {
                    BridgeHelper.appendChar(stringBuilder, '\'');
                    encodedData = getEncodedData();
                    s = "\u06e6\u06e6";
                    break;
                }
                case 1747684: {
                    s2 = TapAdCallHelper.getTitle(this);
                    ObjectBridge.append(stringBuilder, s2);
                    s = "\u06e7\u06e4\u06e4";
                    break;
                }
                case 1747841: {
                    s2 = GuardedCallHelper.getDescription(this);
                    ObjectBridge.append(stringBuilder, s2);
                    s = "\u06e0\u06df\u06e8";
                    break;
                }
                case 1747935: {
                    s2 = ExperimentHelper.decodeChars(encodedData,78,16,1597);
                    ObjectBridge.append(stringBuilder, s2);
                    s = "\u06e3\u06e3\u06e4";
                    break;
                }
                case 1748615: {
                    s2 = TypedAccessors.decodeChars(encodedData,47,15,2768);
                    ObjectBridge.append(stringBuilder, s2);
                    s = "\u06e7\u06e5\u06e5";
                    break;
                }
                case 1748742: {
                    encodedData = getEncodedData();
                    s = "\u06e2\u06e7";
                    s2 = ObjectCallBridge.decodeChars(encodedData,62,16,3158);
                    break;
                }
                case 1749607: {
                    stringBuilder = new StringBuilder();
                    encodedData = getEncodedData();
                    s = "\u06e6\u06e3\u06e2";
                    break;
                }
                case 1750660: {
                    list = TapAdHelper.getVideoInfoList(this);
                    BridgeHelper.appendObject(stringBuilder, list);
                    s = "\u06e5\u06e6\u06e1";
                    break;
                }
                case 1752610: {
                    s2 = ActivityApiHelper.getSubTitle(this);
                    ObjectBridge.append(stringBuilder, s2);
                    s = "\u06df\u06e7\u06e3";
                    break;
                }
                case 1752672: {
                    BridgeHelper.appendChar(stringBuilder, '}');
                    // The closing brace is appended before the builder is turned into a string.
                    // That string goes into s2 so the returning case can hand it back.
                    s2 = TapAdCallHelper.toStringOf(stringBuilder);
                    s = "\u06e5\u06e0";
                    break;
                }
                case 1753541: {
                    s2 = Casts.decodeChars(encodedData,0,20,924);
                    ObjectBridge.append(stringBuilder, s2);
                    s = "\u06e0\u06e5\u06e6";
                    break;
                }
                case 1754535: {
                    BridgeHelper.appendChar(stringBuilder, '\'');
                    encodedData = getEncodedData();
                    s = "\u06e1\u06df\u06e5";
                    break;
                }
                case 1754567: {
                    // The material type goes in as a raw int, so an entry with no type shows -1.
                    ActivityApiHelper.appendValue(stringBuilder, ObjectCallBridge.getMaterialType(this));
                    s = "\u06e1\u06e3\u06e8";
                    break;
                }
                default: {
                    s2 = ObjectAccessor.decodeChars(encodedData,20,12,533);
                    ObjectBridge.append(stringBuilder, s2);
                    s = "\u06e5\u06e4\u06e1";
                    break;
                }
            }
        }
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // i2 holds the material type, s2 the string about to be written and list the list about to
        // be written, each filled by a fetch step before its write step.
        String s = "\u06e7\u06e1\u06e5";
        int i2 = 0;
        String s2 = null;
        List list = null;
        // each step is selected by the hash of the state string
        while (true) {
            // Steps either fetch a value into i2, s2 or list, or write the held value to the
            // parcel. The overall sequence must match what the Parcel constructor reads: three
            // strings, one int, then the image list and the video list.
            switch (TrackerCryptoHelper.hash(s)) {
                case 1746694: {
                    CallDispatchHelper.writeInt(parcel, i2);
                    s = "\u06e4\u06e5";
                    break;
                }
                case 1746720: {
                    TrackerCryptoHelper.writeList(parcel, list);
                    s = "\u06e2\u06e6\u06e5";
                    break;
                }
                case 1747777: {
                    s2 = TapAdCallHelper.getTitle(this);
                    s = "\u06e3\u06e3\u06df";
                    break;
                }
                case 1749641: {
                    CallBridge.writeString(parcel, s2);
                    s = "\u06e0\u06e3\u06e4";
                    break;
                }
                case 1749793: {
                    list = TapAdHelper.getVideoInfoList(this);
                    s = "\u06e5\u06e5\u06e1";
                    break;
                }
                case 1750570: {
                    s2 = ActivityApiHelper.getSubTitle(this);
                    s = "\u06e2\u06e1\u06e8";
                    break;
                }
                case 1750655: {
                    CallBridge.writeString(parcel, s2);
                    s = "\u06e8\u06e6\u06e6";
                    break;
                }
                case 1751495: {
                    // Returning here ends serialization; nothing after this step is written.
                    return;
                }
                case 1752641: {
                    TrackerCryptoHelper.writeList(parcel, list);
                    s = "\u06e4\u06df\u06e2";
                    break;
                }
                case 1754443: {
                    s2 = GuardedCallHelper.getDescription(this);
                    s = "\u06e7\u06e1\u06e6";
                    break;
                }
                case 1754444: {
                    CallBridge.writeString(parcel, s2);
                    s = "\u06e3\u06e0\u06e7";
                    break;
                }
                case 1755560: {
                    i2 = ObjectCallBridge.getMaterialType(this);
                    s = "\u06df\u06df\u06e6";
                    break;
                }
                default: {
                    // The unmatched-hash branch fetches the image list, which a later step passes
                    // to TrackerCryptoHelper.writeList.
                    list = GuardedCalls.getImageInfoList(this);
                    s = "\u06df\u06e0\u06e1";
                    break;
                }
            }
        }
    }

    static {
        // Holds 94 values, which the toString decode calls split into six consecutive slices: 20 +
        // 12 + 15 + 15 + 16 + 16 = 94.
        encodedData = new short[] { 977, 1021, 1000, 1017, 1006, 1013, 1021, 1008, 981, 1010, 1018, 1011, 999, 1000, 1013, 1000, 1008, 1017, 929, 955, 569, 565, 614, 608, 631, 577, 636, 609, 633, 624, 552, 562, 1505, 1517, 1449, 1448, 1470, 1454, 1471, 1444, 1469, 1465, 1444, 1442, 1443, 1520, 1514, 2812, 2800, 2749, 2737, 2724, 2741, 2722, 2745, 2737, 2748, 2692, 2729, 2720, 2741, 2797, 3194, 3190, 3135, 3131, 3127, 3121, 3123, 3103, 3128, 3120, 3129, 3098, 3135, 3109, 3106, 3179, 1553, 1565, 1611, 1620, 1625, 1624, 1618, 1652, 1619, 1627, 1618, 1649, 1620, 1614, 1609, 1536 };
    }
}
