/*
 * Copies one ad out of the response builder into plain fields, wrapping each nested part in its
 * own entity type, or rebuilds the same record from a Parcel through CREATOR. The Parcel
 * constructor and writeToParcel must walk the fields in the same order, since a Parcel holds no
 * field names, only values in sequence. mediaExtraInfoMap, cachedVideoUri and disposed are never
 * taken from the response: they start empty, null and false, and only the parcel round trip
 * carries whatever other code has put in them.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告信息: one ad of the response, with its app, material, logo, styles, interactions and tracking
 * urls, carried across processes as a Parcelable.
 */
public class AdInfo implements Parcelable {

    //广告追踪ID
    public final String trackId;

    //广告位ID
    public final Long spaceId;

    //竞价类型
    public final int bidType;

    //竞价价格
    public final long bidPrice;

    //激励视频奖励所需的播放时长偏移
    public final int offset;

    //激励时长
    public final int incentiveTime;

    //过期时间
    public final long expireTime;

    //按钮文案
    public final String btnName;

    //应用信息, null when the ad advertises no app
    public final AppInfo appInfo;

    //素材信息
    public final MaterialInfo materialInfo;

    //logo 信息
    public final LogoInfo logoInfo;

    //渲染样式
    public final RenderStyles renderStyles;

    //点击广告主体的交互
    public final InteractionInfo viewInteractionInfo;

    //点击按钮的交互
    public final InteractionInfo btnInteractionInfo;

    //关闭按钮
    public final CloseButtonInfo closeButtonInfo;

    //各类监测地址
    public final List<String> clickMonitorUrls;
    public final List<String> viewMonitorUrls;
    public final List<String> videoViewMonitorUrls;
    public final List<String> winNoticeUrls;
    public final List<String> downloadStartMonitorUrls;
    public final List<String> downloadFinishUrls;
    public final List<String> installStartMonitorUrls;
    public final List<String> installedMonitorUrls;

    //媒体透传信息
    public final Map<String, String> mediaExtraInfoMap = new HashMap<>();

    //缓存后的视频地址
    public String cachedVideoUri;

    //广告是否已释放
    public boolean disposed;

    /**
     * Only appInfo is tested with hasApp; every other nested entity is constructed from whatever
     * its getter returns, so after this constructor those six fields are never null.
     */
    public AdInfo(TapAdResp.AdResponseBuilder ad) {
        this.trackId = ad.getTrackId();
        this.spaceId = ad.getSpaceId();
        this.bidType = ad.getBidTypeValue();
        this.bidPrice = ad.getBidPrice();
        this.offset = ad.getOffset();
        this.incentiveTime = ad.getIncentiveTime();
        this.expireTime = ad.getExpireTime();
        this.btnName = ad.getBtnName();
        // A null appInfo can still be parcelled: writeParcelable writes a null marker for it and
        // readParcelable turns that marker back into null.
        this.appInfo = ad.hasApp() ? new AppInfo(ad.getApp()) : null;
        this.materialInfo = new MaterialInfo(ad.getMaterial());
        this.logoInfo = new LogoInfo(ad.getLogo());
        this.renderStyles = new RenderStyles(ad.getRenderStyles());
        this.viewInteractionInfo = new InteractionInfo(ad.getViewInteraction());
        this.btnInteractionInfo = new InteractionInfo(ad.getBtnInteraction());
        this.closeButtonInfo = new CloseButtonInfo(ad.getCloseButton());
        // Each url list is copied into a new ArrayList owned by this object, so writeStringList
        // later gets a non-null list and changes here do not reach the response's list.
        this.clickMonitorUrls = new ArrayList<>(ad.getClickMonitorUrlsList());
        this.viewMonitorUrls = new ArrayList<>(ad.getViewMonitorUrlsList());
        this.videoViewMonitorUrls = new ArrayList<>(ad.getVideoViewMonitorUrlsList());
        this.winNoticeUrls = new ArrayList<>(ad.getWinNoticeUrlsList());
        this.downloadStartMonitorUrls = new ArrayList<>(ad.getDownloadStartMonitorUrlsList());
        this.downloadFinishUrls = new ArrayList<>(ad.getDownloadFinishUrlsList());
        this.installStartMonitorUrls = new ArrayList<>(ad.getInstallStartMonitorUrlsList());
        this.installedMonitorUrls = new ArrayList<>(ad.getInstalledMonitorUrlsList());
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected AdInfo(Parcel in) {
        // The read order here is the wire format: adding, removing or moving one read without the
        // same change in writeToParcel shifts every later field onto the wrong bytes.
        this.trackId = in.readString();
        this.spaceId = in.readLong();
        this.bidType = in.readInt();
        this.bidPrice = in.readLong();
        this.offset = in.readInt();
        this.incentiveTime = in.readInt();
        this.expireTime = in.readLong();
        this.btnName = in.readString();
        // Each nested entity is read with its own class's loader so the Parcel can find that
        // class's CREATOR; the null marker written for a missing appInfo reads back as null.
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.materialInfo = in.readParcelable(MaterialInfo.class.getClassLoader());
        this.logoInfo = in.readParcelable(LogoInfo.class.getClassLoader());
        this.renderStyles = in.readParcelable(RenderStyles.class.getClassLoader());
        this.viewInteractionInfo = in.readParcelable(InteractionInfo.class.getClassLoader());
        this.btnInteractionInfo = in.readParcelable(InteractionInfo.class.getClassLoader());
        this.closeButtonInfo = in.readParcelable(CloseButtonInfo.class.getClassLoader());
        // createStringArrayList returns a new ArrayList, or null only when a null list was
        // written; lists from the response constructor are never null, so they come back non-null.
        this.clickMonitorUrls = in.createStringArrayList();
        this.viewMonitorUrls = in.createStringArrayList();
        this.videoViewMonitorUrls = in.createStringArrayList();
        this.winNoticeUrls = in.createStringArrayList();
        this.downloadStartMonitorUrls = in.createStringArrayList();
        this.downloadFinishUrls = in.createStringArrayList();
        this.installStartMonitorUrls = in.createStringArrayList();
        this.installedMonitorUrls = in.createStringArrayList();
        // readMap fills the existing map in place because the field is final and already holds an
        // empty HashMap; the String loader serves for keys and values, which are strings.
        in.readMap(mediaExtraInfoMap, String.class.getClassLoader());
        this.cachedVideoUri = in.readString();
        // disposed travels as an int, 1 for true and 0 for false; any non-zero value reads back as
        // true.
        this.disposed = in.readInt() != 0;
    }

    /**
     * 0 declares that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in exactly the order the Parcel constructor reads; flags are passed down unchanged to
     * every nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trackId);
        // writeLong takes a primitive, so the boxed spaceId is unboxed here and a null spaceId
        // would throw NullPointerException.
        dest.writeLong(spaceId);
        dest.writeInt(bidType);
        dest.writeLong(bidPrice);
        dest.writeInt(offset);
        dest.writeInt(incentiveTime);
        dest.writeLong(expireTime);
        dest.writeString(btnName);
        dest.writeParcelable(appInfo, flags);
        dest.writeParcelable(materialInfo, flags);
        dest.writeParcelable(logoInfo, flags);
        dest.writeParcelable(renderStyles, flags);
        dest.writeParcelable(viewInteractionInfo, flags);
        dest.writeParcelable(btnInteractionInfo, flags);
        dest.writeParcelable(closeButtonInfo, flags);
        dest.writeStringList(clickMonitorUrls);
        dest.writeStringList(viewMonitorUrls);
        dest.writeStringList(videoViewMonitorUrls);
        dest.writeStringList(winNoticeUrls);
        dest.writeStringList(downloadStartMonitorUrls);
        dest.writeStringList(downloadFinishUrls);
        dest.writeStringList(installStartMonitorUrls);
        dest.writeStringList(installedMonitorUrls);
        // writeMap writes each key and value with a type marker, which readMap uses to rebuild
        // them as strings.
        dest.writeMap(mediaExtraInfoMap);
        dest.writeString(cachedVideoUri);
        dest.writeInt(disposed ? 1 : 0);
    }

    /**
     * Android finds this field by its name CREATOR when readParcelable or a similar read rebuilds
     * an AdInfo, so it must stay public static and keep this name.
     */
    public static final Creator<AdInfo> CREATOR = new Creator<AdInfo>() {
        @Override
        public AdInfo createFromParcel(Parcel in) {
            return new AdInfo(in);
        }

        @Override
        public AdInfo[] newArray(int size) {
            return new AdInfo[size];
        }
    };
}
