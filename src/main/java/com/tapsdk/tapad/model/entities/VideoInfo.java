/*
 * Copies one ad video's fields out of a TapAdResp.RespTimer response and carries them between
 * processes as a Parcelable. writeToParcel and the Parcel constructor must stay in step, with the
 * video type travelling as its enum ordinal.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of an ad's material, built from the response and carried across processes as a
 * Parcelable.
 */
public class VideoInfo implements Parcelable {

    /** The orientation the video was made for. */
    public enum VideoType {
        /**
         * The parcel carries the ordinal, so reordering these constants changes which type a
         * written value reads back as.
         */
        UNKNOWN, HORIZONTAL, VERTICAL
    }

    //视频地址
    public final String videoUrl;

    //H265 视频地址
    public final String videoUrlH265;

    //地址过期时间
    public final long urlExpires;

    //视频时长
    public final int duration;

    //视频类型
    public final VideoType videoType;

    //封面图
    public final ImageInfo coverImage;

    public VideoInfo(TapAdResp.RespTimer video) {
        this.videoUrl = video.getVideoUrl();
        this.videoUrlH265 = video.getVideoUrlH265();
        this.urlExpires = video.getUrlExpires();
        this.duration = video.getDuration();
        this.videoType = toVideoType(video.getVideoType());
        // When the response has no cover image this is null; writeParcelable and readParcelable
        // carry that null through.
        this.coverImage = video.hasCoverImage() ? new ImageInfo(video.getCoverImage()) : null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected VideoInfo(Parcel in) {
        this.videoUrl = in.readString();
        this.videoUrlH265 = in.readString();
        this.urlExpires = in.readLong();
        this.duration = in.readInt();
        // VERTICAL is written as 2 and read back as values()[2]; an ordinal outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        this.videoType = VideoType.values()[in.readInt()];
        this.coverImage = in.readParcelable(ImageInfo.class.getClassLoader());
    }

    /**
     * Any response constant other than the two listed maps to UNKNOWN. A null type throws
     * NullPointerException at the switch.
     */
    private static VideoType toVideoType(TapAdResp.VideoType type) {
        switch (type) {
            case VideoType_horizontal:
                return VideoType.HORIZONTAL;
            case VideoType_vertical:
                return VideoType.VERTICAL;
            default:
                return VideoType.UNKNOWN;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoUrl);
        dest.writeString(videoUrlH265);
        dest.writeLong(urlExpires);
        dest.writeInt(duration);
        dest.writeInt(videoType.ordinal());
        dest.writeParcelable(coverImage, flags);
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
