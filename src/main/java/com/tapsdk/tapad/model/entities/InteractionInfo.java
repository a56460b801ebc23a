package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a click on the ad does, built from the response and carried across processes as a
 * Parcelable. interactionType 1 downloads the app, 2 opens the landing url, 3 the deep link.
 */
public class InteractionInfo implements Parcelable {

    //交互类型
    public final int interactionType;

    //触发方式
    public final int triggerStyle;

    //浮层样式
    public final int floatingLayerStyle;

    //落地页地址
    public final String landingUrl;

    //deeplink 地址
    public final String deepLinkUrl;

    public InteractionInfo(TapAdResp.Interaction interaction) {
        this.interactionType = interaction.getInteractionTypeValue();
        this.triggerStyle = interaction.getTriggerStyleValue();
        this.floatingLayerStyle = interaction.getFloatingLayerStyle();
        this.landingUrl = interaction.getLandingUrl();
        this.deepLinkUrl = interaction.getDeepLinkUrl();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected InteractionInfo(Parcel in) {
        this.interactionType = in.readInt();
        this.triggerStyle = in.readInt();
        this.floatingLayerStyle = in.readInt();
        this.landingUrl = in.readString();
        this.deepLinkUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(interactionType);
        dest.writeInt(triggerStyle);
        dest.writeInt(floatingLayerStyle);
        dest.writeString(landingUrl);
        dest.writeString(deepLinkUrl);
    }

    public static final Creator<InteractionInfo> CREATOR = new Creator<InteractionInfo>() {
        @Override
        public InteractionInfo createFromParcel(Parcel in) {
            return new InteractionInfo(in);
        }

        @Override
        public InteractionInfo[] newArray(int size) {
            return new InteractionInfo[size];
        }
    };
}
