/*
 * Holds the details of one app (ids, name, package, descriptive strings, score, icon, download
 * links, apk checksum and size) and carries them across Android Parcels. One constructor fills the
 * fields from a TapAdResp.AppData response object and copies each ApkUrlData into a new
 * ApkUrlInfo. writeToParcel and the Parcel constructor handle the same sixteen values in the same
 * fixed order, and CREATOR rebuilds instances from a Parcel. Each value is read or written through
 * a static helper call rather than by touching the Parcel or holder directly.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用信息
 */
public class AppInfo implements Parcelable {

    //应用ID
    public final long appId;

    //应用名称
    public final String appName;

    //应用包名
    public String packageName;

    //应用描述
    public final String appDesc;

    //应用版本
    public final String appVersion;

    //应用大小
    public final String appSize;

    //应用开发者
    public String appDeveloper;

    //应用隐私链接
    public final String appPrivacyPolicy;

    //应用权限链接
    public final String appPermissionsLink;

    //应用评分
    public final float tapScore;

    //应用图标
    public final ImageInfo appIconImage;

    //itunes Id
    public final long itunesId;

    //下载地址列表
    public List<ApkUrlInfo> apkUrls = new ArrayList<>();

    //安装包md5
    public String apkMd5;

    //apk文件大小
    public long apkSize;

    //apk下载信息地址
    public final String getDownloadInfoUrl;

    /**
     * Reads the values in exactly the order writeToParcel writes them: appId, eight strings,
     * tapScore, the icon, itunesId, the apk list, apkMd5, apkSize, then getDownloadInfoUrl.
     * Reordering one side without the other makes every later read land on the wrong data.
     */
    protected AppInfo(Parcel in) {
        this.appId = TapAdCallHelper.readLong(in);
        this.appName = DownloadAdBridge.readString(in);
        this.packageName = DownloadAdBridge.readString(in);
        this.appDesc = DownloadAdBridge.readString(in);
        this.appVersion = DownloadAdBridge.readString(in);
        this.appSize = DownloadAdBridge.readString(in);
        this.appDeveloper = DownloadAdBridge.readString(in);
        this.appPrivacyPolicy = DownloadAdBridge.readString(in);
        this.appPermissionsLink = DownloadAdBridge.readString(in);
        this.tapScore = BridgeHelper.readFloat(in);
        // The icon is read with the class loader obtained for ImageInfo.class, and the cast
        // assumes an ImageInfo was written at this position.
        this.appIconImage = (ImageInfo) ObjectAccessor.readParcelable(in, DownloadCasts.getClassLoader(ImageInfo.class));
        this.itunesId = TapAdCallHelper.readLong(in);
        // Replaces the empty list from the field initializer with the list rebuilt from the
        // Parcel.
        this.apkUrls = ReflectiveCallHelper.createTypedArrayList(in, ReflectiveCallHelper.apkUrlInfoCreator());
        this.apkMd5 = DownloadAdBridge.readString(in);
        this.apkSize = TapAdCallHelper.readLong(in);
        this.getDownloadInfoUrl = DownloadAdBridge.readString(in);
    }

    /**
     * Builds the info from a response AppData. Scalars and strings are copied one by one, and the
     * nested icon and apk url data are wrapped in this package's own entity types.
     */
    public AppInfo(TapAdResp.AppData holder) {
        this.appId = ExperimentCallBridge.getAppId(holder);
        this.appName = SafeCalls.getName(holder);
        this.packageName = ExperimentCallBridge.getPackageName(holder);
        this.appDesc = TapAdCallHelper.getDesc(holder);
        this.appVersion = ActivityApiHelper.getVersion(holder);
        this.appSize = ReceiverHelper2.getSize(holder);
        this.appDeveloper = Logger.getDeveloper(holder);
        this.appPrivacyPolicy = InvokeHelper.getPrivacyPolicy(holder);
        this.appPermissionsLink = CallDispatchHelper.getPermissionsLink(holder);
        this.tapScore = TapAdHelper.getScore(holder);
        // A new ImageInfo is created here every time, wrapping whatever icon data the holder
        // returns.
        this.appIconImage = new ImageInfo(WebGate.getIconImage(holder));
        this.itunesId = ObjectBridge.getItunesId(holder);

        // The apk list already exists, empty, from its field initializer. When the count is zero
        // or negative the loop is skipped and the list stays empty. With a count of 2, each entry
        // the iterator yields is wrapped in an ApkUrlInfo and appended in iteration order.
        int apkUrlCount = ObjectAccessors.getApkUrlCount(holder);
        if (apkUrlCount > 0) {
            Iterator iterator = ObjectCallBridge.iterator(GuardedCalls.getApkUrls(holder));
            while (CallDispatchHelper.hasNext(iterator)) {
                TapAdResp.ApkUrlData apk = (TapAdResp.ApkUrlData) DownloadCasts.next(iterator);
                ObjectAccessor.add(BridgeHelper.getApkUrls(this), new ApkUrlInfo(apk));
            }
        }

        this.apkMd5 = ReflectionBridge.getApkMd5(holder);
        this.apkSize = ObjectCallBridge.getApkSize(holder);

        this.getDownloadInfoUrl = ActivityApiHelper.getDownloadInfoUrl(holder);
    }


    @Override
    public int describeContents() {
        // Returns no content flags, so this type declares no special objects such as file
        // descriptors in its Parcel.
        return 0;
    }

    /**
     * Writes the sixteen values in the order the Parcel constructor reads them. The flags argument
     * is passed on only to the nested icon parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GuardedAccessors.writeLong(dest, ObjectCallBridge.getAppId(this));
        CallBridge.writeString(dest, AdCallDispatcher.getAppName(this));
        CallBridge.writeString(dest, ObjectCallBridge.getPackageName(this));
        CallBridge.writeString(dest, ReflectiveCasts.getAppDesc(this));
        CallBridge.writeString(dest, TapAdHelper.getAppVersion(this));
        CallBridge.writeString(dest, SafeCalls.getAppSize(this));
        CallBridge.writeString(dest, ReflectionBridge.getAppDeveloper(this));
        CallBridge.writeString(dest, TrackerHelper.getAppPrivacyPolicy(this));
        CallBridge.writeString(dest, AdBridge.getAppPermissionsLink(this));
        ReflectiveBridge.writeFloat(dest, TrackerHelper.getTapScore(this));
        ReceiverHelper2.writeParcelable(dest, ObjectAccessors.getAppIconImage(this), flags);
        GuardedAccessors.writeLong(dest, ReflectionBridge.getItunesId(this));
        // The apk list is written as a typed list, which the read side rebuilds with
        // createTypedArrayList and the ApkUrlInfo creator.
        TrackerHelper.writeTypedList(dest, BridgeHelper.getApkUrls(this));
        CallBridge.writeString(dest, Casts.getApkMd5(this));
        GuardedAccessors.writeLong(dest, GuardedAccessors.getApkSize(this));
        // The last value written; the Parcel constructor reads it last into getDownloadInfoUrl.
        CallBridge.writeString(dest, DownloadBridge.getDownloadInfoUrl(this));
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            // Returns a new AppInfo only when AndroidApiBridge.readCount() is positive. Otherwise
            // it returns null and reads nothing from the Parcel.
            return AndroidApiBridge.readCount() > 0 ? parseParcel(in) : null;
        }

        // Delegates to the protected Parcel constructor, which consumes all sixteen values.
        public AppInfo parseParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            // The array is created only when ReflectionBridge.readCount() is zero or negative;
            // otherwise null is returned.
            return ReflectionBridge.readCount() <= 0 ? createArray(size) : null;
        }

        // Returns an array of the requested size whose entries all start as null.
        public AppInfo[] createArray(int size) {
            return new AppInfo[size];
        }
    };
}
