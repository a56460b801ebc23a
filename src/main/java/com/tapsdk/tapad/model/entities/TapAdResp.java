package com.tapsdk.tapad.model.entities;

import com.tapadn.protobuf.AbstractMessageLite;
import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The ad response message (protobuf-lite 3.0.1). RespHeader is the message read off the wire and
 * Builder is its builder; the messages after Interaction are the forms other accessors read under
 * their own names.
 */
public final class TapAdResp {
    private TapAdResp() {
    }

    public enum InteractionType implements Internal.EnumLite {
        InteractionType_unknown(0),
        InteractionType_download(1),
        InteractionType_landing(2),
        InteractionType_deeplink(3),
        UNRECOGNIZED(-1);

        private final int value;

        InteractionType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not know. */
        public static InteractionType forNumber(int value) {
            switch (value) {
                case 0:
                    return InteractionType_unknown;
                case 1:
                    return InteractionType_download;
                case 2:
                    return InteractionType_landing;
                case 3:
                    return InteractionType_deeplink;
                default:
                    return null;
            }
        }
    }

    public enum MaterialType implements Internal.EnumLite {
        MaterialType_unknown(0),
        MaterialType_image(1),
        MaterialType_video(2),
        UNRECOGNIZED(-1);

        private final int value;

        MaterialType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not know. */
        public static MaterialType forNumber(int value) {
            switch (value) {
                case 0:
                    return MaterialType_unknown;
                case 1:
                    return MaterialType_image;
                case 2:
                    return MaterialType_video;
                default:
                    return null;
            }
        }
    }

    public enum TriggerStyle implements Internal.EnumLite {
        TriggerStyle_default(0),
        TriggerStyle_shake(1),
        UNRECOGNIZED(-1);

        private final int value;

        TriggerStyle(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not know. */
        public static TriggerStyle forNumber(int value) {
            switch (value) {
                case 0:
                    return TriggerStyle_default;
                case 1:
                    return TriggerStyle_shake;
                default:
                    return null;
            }
        }
    }

    public enum VideoType implements Internal.EnumLite {
        VideoType_unknown(0),
        VideoType_horizontal(1),
        VideoType_vertical(2),
        UNRECOGNIZED(-1);

        private final int value;

        VideoType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not know. */
        public static VideoType forNumber(int value) {
            switch (value) {
                case 0:
                    return VideoType_unknown;
                case 1:
                    return VideoType_horizontal;
                case 2:
                    return VideoType_vertical;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RespHeader, Builder> {
        private Builder() {
            super(RespHeader.getDefaultInstance());
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder addAds(AdResponseBuilder value) {
            copyOnWrite();
            instance.addAds(value);
            return this;
        }

        public Builder addAllAds(Iterable<? extends AdResponseBuilder> values) {
            copyOnWrite();
            instance.addAllAds(values);
            return this;
        }

        public static Builder newBuilder() {
            return RespHeader.newBuilder();
        }
    }

    /** The ad response: a status code, its message and the ads. */
    public static final class RespHeader extends GeneratedMessageLite<RespHeader, TapAdResp.Builder> {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        public static final int ADS_FIELD_NUMBER = 3;
        private static final RespHeader DEFAULT_INSTANCE = new RespHeader();
        private static volatile Parser<RespHeader> PARSER;
        private int code_;
        private String msg_ = "";
        private Internal.ProtobufList<AdResponseBuilder> ads_ = emptyProtobufList();

        private RespHeader() {
        }

        public int getCode() {
            return code_;
        }

        private void setCode(int value) {
            code_ = value;
        }

        public String getMsg() {
            return msg_;
        }

        private void setMsg(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            msg_ = value;
        }

        public List<AdResponseBuilder> getAdsList() {
            return ads_;
        }

        public int getAdsCount() {
            return ads_.size();
        }

        public AdResponseBuilder getAds(int index) {
            return ads_.get(index);
        }

        private void ensureAdsIsMutable() {
            if (!ads_.isModifiable()) {
                ads_ = mutableCopy(ads_);
            }
        }

        private void addAds(AdResponseBuilder value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAdsIsMutable();
            ads_.add(value);
        }

        private void addAllAds(Iterable<? extends AdResponseBuilder> values) {
            ensureAdsIsMutable();
            AbstractMessageLite.addAll(values, ads_);
        }

        public static RespHeader create() {
            return DEFAULT_INSTANCE;
        }

        public String getContent() {
            return msg_;
        }

        public List<AdResponseBuilder> getItems() {
            return ads_;
        }

        public AdResponseBuilder getByIndex(int index) {
            return ads_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (code_ != 0) {
                output.writeInt32(1, code_);
            }
            if (!msg_.isEmpty()) {
                output.writeString(2, msg_);
            }
            for (int i = 0; i < ads_.size(); i++) {
                output.writeMessage(3, ads_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (code_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, code_);
            }
            if (!msg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, msg_);
            }
            for (int i = 0; i < ads_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, ads_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RespHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RespHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RespHeader parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TapAdResp.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TapAdResp.Builder newBuilder(RespHeader prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RespHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RespHeader> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RespHeader();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    ads_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new TapAdResp.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespHeader other = (RespHeader) arg1;
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    ads_ = visitor.visitList(ads_, other.ads_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    code_ = input.readInt32();
                                    break;
                                case 18:
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    ensureAdsIsMutable();
                                    ads_.add(input.readMessage(AdResponseBuilder.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RespHeader.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /** One ad: its ids, bid, times, button, app, material, logo, styles, interactions and tracking urls. */
    public static final class AdResponseBuilder extends GeneratedMessageLite<AdResponseBuilder, AdResponseBuilder.Builder> {
        public static final int TRACK_ID_FIELD_NUMBER = 1;
        public static final int SPACE_ID_FIELD_NUMBER = 2;
        public static final int BID_TYPE_FIELD_NUMBER = 3;
        public static final int BID_PRICE_FIELD_NUMBER = 4;
        public static final int OFFSET_FIELD_NUMBER = 5;
        public static final int INCENTIVE_TIME_FIELD_NUMBER = 6;
        public static final int EXPIRE_TIME_FIELD_NUMBER = 7;
        public static final int BTN_NAME_FIELD_NUMBER = 8;
        public static final int APP_FIELD_NUMBER = 9;
        public static final int MATERIAL_FIELD_NUMBER = 10;
        public static final int LOGO_FIELD_NUMBER = 11;
        public static final int RENDER_STYLES_FIELD_NUMBER = 12;
        public static final int VIEW_INTERACTION_FIELD_NUMBER = 13;
        public static final int BTN_INTERACTION_FIELD_NUMBER = 14;
        public static final int CLOSE_BUTTON_FIELD_NUMBER = 15;
        public static final int CLICK_MONITOR_URLS_FIELD_NUMBER = 16;
        public static final int VIEW_MONITOR_URLS_FIELD_NUMBER = 17;
        public static final int VIDEO_VIEW_MONITOR_URLS_FIELD_NUMBER = 18;
        public static final int WIN_NOTICE_URLS_FIELD_NUMBER = 19;
        public static final int DOWNLOAD_START_MONITOR_URLS_FIELD_NUMBER = 20;
        public static final int DOWNLOAD_FINISH_URLS_FIELD_NUMBER = 21;
        public static final int INSTALL_START_MONITOR_URLS_FIELD_NUMBER = 22;
        public static final int INSTALLED_MONITOR_URLS_FIELD_NUMBER = 23;
        public static final int RESPONSE_INFO_FIELD_NUMBER = 24;
        public static final int CODE_FIELD_NUMBER = 25;
        public static final int SIZE_FIELD_NUMBER = 26;
        public static final int FLAG_FIELD_NUMBER = 27;
        public static final int ENABLED_FIELD_NUMBER = 28;
        public static final int READY_FIELD_NUMBER = 29;
        public static final int READ_FLAG_FIELD_NUMBER = 30;
        public static final int VALUE_FIELD_NUMBER = 31;
        public static final int ENTRIES_FIELD_NUMBER = 32;
        public static final int LIST_FIELD_NUMBER = 33;
        private static final AdResponseBuilder DEFAULT_INSTANCE = new AdResponseBuilder();
        private static volatile Parser<AdResponseBuilder> PARSER;
        private String trackId_ = "";
        private long spaceId_;
        private int bidType_;
        private long bidPrice_;
        private int offset_;
        private int incentiveTime_;
        private long expireTime_;
        private String btnName_ = "";
        private AppData app_;
        private AdResponseData material_;
        private AdResponse logo_;
        private RenderStylesInfo renderStyles_;
        private Interaction viewInteraction_;
        private Interaction btnInteraction_;
        private CloseButton closeButton_;
        private Internal.ProtobufList<String> clickMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> viewMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> videoViewMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> winNoticeUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> downloadStartMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> downloadFinishUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> installStartMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> installedMonitorUrls_ = emptyProtobufList();
        private ResponseInfo responseInfo_;
        private int code_;
        private int size_;
        private boolean flag_;
        private boolean enabled_;
        private boolean ready_;
        private boolean readFlag_;
        private Internal.ProtobufList<String> value_ = emptyProtobufList();
        private Internal.ProtobufList<String> entries_ = emptyProtobufList();
        private Internal.ProtobufList<String> list_ = emptyProtobufList();

        private AdResponseBuilder() {
        }

        public String getTrackId() {
            return trackId_;
        }

        private void setTrackId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            trackId_ = value;
        }

        public long getSpaceId() {
            return spaceId_;
        }

        private void setSpaceId(long value) {
            spaceId_ = value;
        }

        public int getBidTypeValue() {
            return bidType_;
        }

        public TapAdReq.BidType getBidType() {
            TapAdReq.BidType result = TapAdReq.BidType.forNumber(bidType_);
            return result == null ? TapAdReq.BidType.UNRECOGNIZED : result;
        }

        private void setBidType(TapAdReq.BidType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bidType_ = value.getNumber();
        }

        public long getBidPrice() {
            return bidPrice_;
        }

        private void setBidPrice(long value) {
            bidPrice_ = value;
        }

        public int getOffset() {
            return offset_;
        }

        private void setOffset(int value) {
            offset_ = value;
        }

        public int getIncentiveTime() {
            return incentiveTime_;
        }

        private void setIncentiveTime(int value) {
            incentiveTime_ = value;
        }

        public long getExpireTime() {
            return expireTime_;
        }

        private void setExpireTime(long value) {
            expireTime_ = value;
        }

        public String getBtnName() {
            return btnName_;
        }

        private void setBtnName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            btnName_ = value;
        }

        public boolean hasApp() {
            return app_ != null;
        }

        public AppData getApp() {
            return app_ == null ? AppData.getDefaultInstance() : app_;
        }

        private void setApp(AppData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            app_ = value;
        }

        public boolean hasMaterial() {
            return material_ != null;
        }

        public AdResponseData getMaterial() {
            return material_ == null ? AdResponseData.getDefaultInstance() : material_;
        }

        private void setMaterial(AdResponseData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            material_ = value;
        }

        public boolean hasLogo() {
            return logo_ != null;
        }

        public AdResponse getLogo() {
            return logo_ == null ? AdResponse.getDefaultInstance() : logo_;
        }

        private void setLogo(AdResponse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            logo_ = value;
        }

        public boolean hasRenderStyles() {
            return renderStyles_ != null;
        }

        public RenderStylesInfo getRenderStyles() {
            return renderStyles_ == null ? RenderStylesInfo.getDefaultInstance() : renderStyles_;
        }

        private void setRenderStyles(RenderStylesInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            renderStyles_ = value;
        }

        public boolean hasViewInteraction() {
            return viewInteraction_ != null;
        }

        public Interaction getViewInteraction() {
            return viewInteraction_ == null ? Interaction.getDefaultInstance() : viewInteraction_;
        }

        private void setViewInteraction(Interaction value) {
            if (value == null) {
                throw new NullPointerException();
            }
            viewInteraction_ = value;
        }

        public boolean hasBtnInteraction() {
            return btnInteraction_ != null;
        }

        public Interaction getBtnInteraction() {
            return btnInteraction_ == null ? Interaction.getDefaultInstance() : btnInteraction_;
        }

        private void setBtnInteraction(Interaction value) {
            if (value == null) {
                throw new NullPointerException();
            }
            btnInteraction_ = value;
        }

        public boolean hasCloseButton() {
            return closeButton_ != null;
        }

        public CloseButton getCloseButton() {
            return closeButton_ == null ? CloseButton.getDefaultInstance() : closeButton_;
        }

        private void setCloseButton(CloseButton value) {
            if (value == null) {
                throw new NullPointerException();
            }
            closeButton_ = value;
        }

        public List<String> getClickMonitorUrlsList() {
            return clickMonitorUrls_;
        }

        public int getClickMonitorUrlsCount() {
            return clickMonitorUrls_.size();
        }

        public String getClickMonitorUrls(int index) {
            return clickMonitorUrls_.get(index);
        }

        private void ensureClickMonitorUrlsIsMutable() {
            if (!clickMonitorUrls_.isModifiable()) {
                clickMonitorUrls_ = mutableCopy(clickMonitorUrls_);
            }
        }

        private void addClickMonitorUrls(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureClickMonitorUrlsIsMutable();
            clickMonitorUrls_.add(value);
        }

        private void addAllClickMonitorUrls(Iterable<? extends String> values) {
            ensureClickMonitorUrlsIsMutable();
            AbstractMessageLite.addAll(values, clickMonitorUrls_);
        }

        public List<String> getViewMonitorUrlsList() {
            return viewMonitorUrls_;
        }

        public int getViewMonitorUrlsCount() {
            return viewMonitorUrls_.size();
        }

        public String getViewMonitorUrls(int index) {
            return viewMonitorUrls_.get(index);
        }

        private void ensureViewMonitorUrlsIsMutable() {
            if (!viewMonitorUrls_.isModifiable()) {
                viewMonitorUrls_ = mutableCopy(viewMonitorUrls_);
            }
        }

        private void addViewMonitorUrls(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureViewMonitorUrlsIsMutable();
            viewMonitorUrls_.add(value);
        }

        private void addAllViewMonitorUrls(Iterable<? extends String> values) {
            ensureViewMonitorUrlsIsMutable();
            AbstractMessageLite.addAll(values, viewMonitorUrls_);
        }

        public List<String> getVideoViewMonitorUrlsList() {
            return videoViewMonitorUrls_;
        }

        public int getVideoViewMonitorUrlsCount() {
            return videoViewMonitorUrls_.size();
        }

        public String getVideoViewMonitorUrls(int index) {
            return videoViewMonitorUrls_.get(index);
        }

        private void ensureVideoViewMonitorUrlsIsMutable() {
            if (!videoViewMonitorUrls_.isModifiable()) {
                videoViewMonitorUrls_ = mutableCopy(videoViewMonitorUrls_);
            }
        }

        private void addVideoViewMonitorUrls(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVideoViewMonitorUrlsIsMutable();
            videoViewMonitorUrls_.add(value);
        }

        private void addAllVideoViewMonitorUrls(Iterable<? extends String> values) {
            ensureVideoViewMonitorUrlsIsMutable();
            AbstractMessageLite.addAll(values, videoViewMonitorUrls_);
        }

        public List<String> getWinNoticeUrlsList() {
            return winNoticeUrls_;
        }

        public int getWinNoticeUrlsCount() {
            return winNoticeUrls_.size();
        }

        public String getWinNoticeUrls(int index) {
            return winNoticeUrls_.get(index);
        }

        private void ensureWinNoticeUrlsIsMutable() {
            if (!winNoticeUrls_.isModifiable()) {
                winNoticeUrls_ = mutableCopy(winNoticeUrls_);
            }
        }

        private void addWinNoticeUrls(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureWinNoticeUrlsIsMutable();
            winNoticeUrls_.add(value);
        }

        private void addAllWinNoticeUrls(Iterable<? extends String> values) {
            ensureWinNoticeUrlsIsMutable();
            AbstractMessageLite.addAll(values, winNoticeUrls_);
        }

        public List<String> getDownloadStartMonitorUrlsList() {
            return downloadStartMonitorUrls_;
        }

        public int getDownloadStartMonitorUrlsCount() {
            return downloadStartMonitorUrls_.size();
        }

        public String getDownloadStartMonitorUrls(int index) {
            return downloadStartMonitorUrls_.get(index);
        }

        private void ensureDownloadStartMonitorUrlsIsMutable() {
            if (!downloadStartMonitorUrls_.isModifiable()) {
                downloadStartMonitorUrls_ = mutableCopy(downloadStartMonitorUrls_);
            }
        }

        private void addDownloadStartMonitorUrls(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDownloadStartMonitorUrlsIsMutable();
            downloadStartMonitorUrls_.add(value);
        }

        private void addAllDownloadStartMonitorUrls(Iterable<? extends String> values) {
            ensureDownloadStartMonitorUrlsIsMutable();
            AbstractMessageLite.addAll(values, downloadStartMonitorUrls_);
        }

        public List<String> getDownloadFinishUrlsList() {
            return downloadFinishUrls_;
        }

        public int getDownloadFinishUrlsCount() {
            return downloadFinishUrls_.size();
        }

        public String getDownloadFinishUrls(int index) {
            return downloadFinishUrls_.get(index);
        }

        private void ensureDownloadFinishUrlsIsMutable() {
            if (!downloadFinishUrls_.isModifiable()) {
                downloadFinishUrls_ = mutableCopy(downloadFinishUrls_);
            }
        }

        private void addDownloadFinishUrls(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDownloadFinishUrlsIsMutable();
            downloadFinishUrls_.add(value);
        }

        private void addAllDownloadFinishUrls(Iterable<? extends String> values) {
            ensureDownloadFinishUrlsIsMutable();
            AbstractMessageLite.addAll(values, downloadFinishUrls_);
        }

        public List<String> getInstallStartMonitorUrlsList() {
            return installStartMonitorUrls_;
        }

        public int getInstallStartMonitorUrlsCount() {
            return installStartMonitorUrls_.size();
        }

        public String getInstallStartMonitorUrls(int index) {
            return installStartMonitorUrls_.get(index);
        }

        private void ensureInstallStartMonitorUrlsIsMutable() {
            if (!installStartMonitorUrls_.isModifiable()) {
                installStartMonitorUrls_ = mutableCopy(installStartMonitorUrls_);
            }
        }

        private void addInstallStartMonitorUrls(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInstallStartMonitorUrlsIsMutable();
            installStartMonitorUrls_.add(value);
        }

        private void addAllInstallStartMonitorUrls(Iterable<? extends String> values) {
            ensureInstallStartMonitorUrlsIsMutable();
            AbstractMessageLite.addAll(values, installStartMonitorUrls_);
        }

        public List<String> getInstalledMonitorUrlsList() {
            return installedMonitorUrls_;
        }

        public int getInstalledMonitorUrlsCount() {
            return installedMonitorUrls_.size();
        }

        public String getInstalledMonitorUrls(int index) {
            return installedMonitorUrls_.get(index);
        }

        private void ensureInstalledMonitorUrlsIsMutable() {
            if (!installedMonitorUrls_.isModifiable()) {
                installedMonitorUrls_ = mutableCopy(installedMonitorUrls_);
            }
        }

        private void addInstalledMonitorUrls(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInstalledMonitorUrlsIsMutable();
            installedMonitorUrls_.add(value);
        }

        private void addAllInstalledMonitorUrls(Iterable<? extends String> values) {
            ensureInstalledMonitorUrlsIsMutable();
            AbstractMessageLite.addAll(values, installedMonitorUrls_);
        }

        public boolean hasResponseInfo() {
            return responseInfo_ != null;
        }

        public ResponseInfo getResponseInfo() {
            return responseInfo_ == null ? ResponseInfo.getDefaultInstance() : responseInfo_;
        }

        public int getCode() {
            return code_;
        }

        public int getSize() {
            return size_;
        }

        public boolean getFlag() {
            return flag_;
        }

        public boolean isEnabled() {
            return enabled_;
        }

        public boolean isReady() {
            return ready_;
        }

        public boolean readFlag() {
            return readFlag_;
        }

        public List<String> getValueList() {
            return value_;
        }

        public int getValueCount() {
            return value_.size();
        }

        public String getValue(int index) {
            return value_.get(index);
        }

        private void ensureValueIsMutable() {
            if (!value_.isModifiable()) {
                value_ = mutableCopy(value_);
            }
        }

        public List<String> getEntries() {
            return entries_;
        }

        public int getEntriesCount() {
            return entries_.size();
        }

        public String getEntries(int index) {
            return entries_.get(index);
        }

        private void ensureEntriesIsMutable() {
            if (!entries_.isModifiable()) {
                entries_ = mutableCopy(entries_);
            }
        }

        public List<String> getList() {
            return list_;
        }

        public int getListCount() {
            return list_.size();
        }

        public String getList(int index) {
            return list_.get(index);
        }

        private void ensureListIsMutable() {
            if (!list_.isModifiable()) {
                list_ = mutableCopy(list_);
            }
        }

        public AdResponseData build() {
            return getMaterial();
        }

        public String getToken() {
            return trackId_;
        }

        public int getCount() {
            return clickMonitorUrls_.size();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!trackId_.isEmpty()) {
                output.writeString(1, trackId_);
            }
            if (spaceId_ != 0L) {
                output.writeInt64(2, spaceId_);
            }
            if (bidType_ != 0) {
                output.writeEnum(3, bidType_);
            }
            if (bidPrice_ != 0L) {
                output.writeInt64(4, bidPrice_);
            }
            if (offset_ != 0) {
                output.writeInt32(5, offset_);
            }
            if (incentiveTime_ != 0) {
                output.writeInt32(6, incentiveTime_);
            }
            if (expireTime_ != 0L) {
                output.writeInt64(7, expireTime_);
            }
            if (!btnName_.isEmpty()) {
                output.writeString(8, btnName_);
            }
            if (app_ != null) {
                output.writeMessage(9, getApp());
            }
            if (material_ != null) {
                output.writeMessage(10, getMaterial());
            }
            if (logo_ != null) {
                output.writeMessage(11, getLogo());
            }
            if (renderStyles_ != null) {
                output.writeMessage(12, getRenderStyles());
            }
            if (viewInteraction_ != null) {
                output.writeMessage(13, getViewInteraction());
            }
            if (btnInteraction_ != null) {
                output.writeMessage(14, getBtnInteraction());
            }
            if (closeButton_ != null) {
                output.writeMessage(15, getCloseButton());
            }
            for (int i = 0; i < clickMonitorUrls_.size(); i++) {
                output.writeString(16, clickMonitorUrls_.get(i));
            }
            for (int i = 0; i < viewMonitorUrls_.size(); i++) {
                output.writeString(17, viewMonitorUrls_.get(i));
            }
            for (int i = 0; i < videoViewMonitorUrls_.size(); i++) {
                output.writeString(18, videoViewMonitorUrls_.get(i));
            }
            for (int i = 0; i < winNoticeUrls_.size(); i++) {
                output.writeString(19, winNoticeUrls_.get(i));
            }
            for (int i = 0; i < downloadStartMonitorUrls_.size(); i++) {
                output.writeString(20, downloadStartMonitorUrls_.get(i));
            }
            for (int i = 0; i < downloadFinishUrls_.size(); i++) {
                output.writeString(21, downloadFinishUrls_.get(i));
            }
            for (int i = 0; i < installStartMonitorUrls_.size(); i++) {
                output.writeString(22, installStartMonitorUrls_.get(i));
            }
            for (int i = 0; i < installedMonitorUrls_.size(); i++) {
                output.writeString(23, installedMonitorUrls_.get(i));
            }
            if (responseInfo_ != null) {
                output.writeMessage(24, getResponseInfo());
            }
            if (code_ != 0) {
                output.writeInt32(25, code_);
            }
            if (size_ != 0) {
                output.writeInt32(26, size_);
            }
            if (flag_) {
                output.writeBool(27, flag_);
            }
            if (enabled_) {
                output.writeBool(28, enabled_);
            }
            if (ready_) {
                output.writeBool(29, ready_);
            }
            if (readFlag_) {
                output.writeBool(30, readFlag_);
            }
            for (int i = 0; i < value_.size(); i++) {
                output.writeString(31, value_.get(i));
            }
            for (int i = 0; i < entries_.size(); i++) {
                output.writeString(32, entries_.get(i));
            }
            for (int i = 0; i < list_.size(); i++) {
                output.writeString(33, list_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!trackId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, trackId_);
            }
            if (spaceId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, spaceId_);
            }
            if (bidType_ != 0) {
                size += CodedOutputStream.computeEnumSize(3, bidType_);
            }
            if (bidPrice_ != 0L) {
                size += CodedOutputStream.computeInt64Size(4, bidPrice_);
            }
            if (offset_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, offset_);
            }
            if (incentiveTime_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, incentiveTime_);
            }
            if (expireTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(7, expireTime_);
            }
            if (!btnName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, btnName_);
            }
            if (app_ != null) {
                size += CodedOutputStream.computeMessageSize(9, getApp());
            }
            if (material_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getMaterial());
            }
            if (logo_ != null) {
                size += CodedOutputStream.computeMessageSize(11, getLogo());
            }
            if (renderStyles_ != null) {
                size += CodedOutputStream.computeMessageSize(12, getRenderStyles());
            }
            if (viewInteraction_ != null) {
                size += CodedOutputStream.computeMessageSize(13, getViewInteraction());
            }
            if (btnInteraction_ != null) {
                size += CodedOutputStream.computeMessageSize(14, getBtnInteraction());
            }
            if (closeButton_ != null) {
                size += CodedOutputStream.computeMessageSize(15, getCloseButton());
            }
            for (int i = 0; i < clickMonitorUrls_.size(); i++) {
                size += CodedOutputStream.computeStringSize(16, clickMonitorUrls_.get(i));
            }
            for (int i = 0; i < viewMonitorUrls_.size(); i++) {
                size += CodedOutputStream.computeStringSize(17, viewMonitorUrls_.get(i));
            }
            for (int i = 0; i < videoViewMonitorUrls_.size(); i++) {
                size += CodedOutputStream.computeStringSize(18, videoViewMonitorUrls_.get(i));
            }
            for (int i = 0; i < winNoticeUrls_.size(); i++) {
                size += CodedOutputStream.computeStringSize(19, winNoticeUrls_.get(i));
            }
            for (int i = 0; i < downloadStartMonitorUrls_.size(); i++) {
                size += CodedOutputStream.computeStringSize(20, downloadStartMonitorUrls_.get(i));
            }
            for (int i = 0; i < downloadFinishUrls_.size(); i++) {
                size += CodedOutputStream.computeStringSize(21, downloadFinishUrls_.get(i));
            }
            for (int i = 0; i < installStartMonitorUrls_.size(); i++) {
                size += CodedOutputStream.computeStringSize(22, installStartMonitorUrls_.get(i));
            }
            for (int i = 0; i < installedMonitorUrls_.size(); i++) {
                size += CodedOutputStream.computeStringSize(23, installedMonitorUrls_.get(i));
            }
            if (responseInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(24, getResponseInfo());
            }
            if (code_ != 0) {
                size += CodedOutputStream.computeInt32Size(25, code_);
            }
            if (size_ != 0) {
                size += CodedOutputStream.computeInt32Size(26, size_);
            }
            if (flag_) {
                size += CodedOutputStream.computeBoolSize(27, flag_);
            }
            if (enabled_) {
                size += CodedOutputStream.computeBoolSize(28, enabled_);
            }
            if (ready_) {
                size += CodedOutputStream.computeBoolSize(29, ready_);
            }
            if (readFlag_) {
                size += CodedOutputStream.computeBoolSize(30, readFlag_);
            }
            for (int i = 0; i < value_.size(); i++) {
                size += CodedOutputStream.computeStringSize(31, value_.get(i));
            }
            for (int i = 0; i < entries_.size(); i++) {
                size += CodedOutputStream.computeStringSize(32, entries_.get(i));
            }
            for (int i = 0; i < list_.size(); i++) {
                size += CodedOutputStream.computeStringSize(33, list_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdResponseBuilder.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdResponseBuilder.Builder newBuilder(AdResponseBuilder prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdResponseBuilder getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdResponseBuilder> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdResponseBuilder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    clickMonitorUrls_.makeImmutable();
                    viewMonitorUrls_.makeImmutable();
                    videoViewMonitorUrls_.makeImmutable();
                    winNoticeUrls_.makeImmutable();
                    downloadStartMonitorUrls_.makeImmutable();
                    downloadFinishUrls_.makeImmutable();
                    installStartMonitorUrls_.makeImmutable();
                    installedMonitorUrls_.makeImmutable();
                    value_.makeImmutable();
                    entries_.makeImmutable();
                    list_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AdResponseBuilder.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdResponseBuilder other = (AdResponseBuilder) arg1;
                    trackId_ = visitor.visitString(!trackId_.isEmpty(), trackId_, !other.trackId_.isEmpty(), other.trackId_);
                    spaceId_ = visitor.visitLong(spaceId_ != 0L, spaceId_, other.spaceId_ != 0L, other.spaceId_);
                    bidType_ = visitor.visitInt(bidType_ != 0, bidType_, other.bidType_ != 0, other.bidType_);
                    bidPrice_ = visitor.visitLong(bidPrice_ != 0L, bidPrice_, other.bidPrice_ != 0L, other.bidPrice_);
                    offset_ = visitor.visitInt(offset_ != 0, offset_, other.offset_ != 0, other.offset_);
                    incentiveTime_ = visitor.visitInt(incentiveTime_ != 0, incentiveTime_, other.incentiveTime_ != 0, other.incentiveTime_);
                    expireTime_ = visitor.visitLong(expireTime_ != 0L, expireTime_, other.expireTime_ != 0L, other.expireTime_);
                    btnName_ = visitor.visitString(!btnName_.isEmpty(), btnName_, !other.btnName_.isEmpty(), other.btnName_);
                    app_ = visitor.visitMessage(app_, other.app_);
                    material_ = visitor.visitMessage(material_, other.material_);
                    logo_ = visitor.visitMessage(logo_, other.logo_);
                    renderStyles_ = visitor.visitMessage(renderStyles_, other.renderStyles_);
                    viewInteraction_ = visitor.visitMessage(viewInteraction_, other.viewInteraction_);
                    btnInteraction_ = visitor.visitMessage(btnInteraction_, other.btnInteraction_);
                    closeButton_ = visitor.visitMessage(closeButton_, other.closeButton_);
                    clickMonitorUrls_ = visitor.visitList(clickMonitorUrls_, other.clickMonitorUrls_);
                    viewMonitorUrls_ = visitor.visitList(viewMonitorUrls_, other.viewMonitorUrls_);
                    videoViewMonitorUrls_ = visitor.visitList(videoViewMonitorUrls_, other.videoViewMonitorUrls_);
                    winNoticeUrls_ = visitor.visitList(winNoticeUrls_, other.winNoticeUrls_);
                    downloadStartMonitorUrls_ = visitor.visitList(downloadStartMonitorUrls_, other.downloadStartMonitorUrls_);
                    downloadFinishUrls_ = visitor.visitList(downloadFinishUrls_, other.downloadFinishUrls_);
                    installStartMonitorUrls_ = visitor.visitList(installStartMonitorUrls_, other.installStartMonitorUrls_);
                    installedMonitorUrls_ = visitor.visitList(installedMonitorUrls_, other.installedMonitorUrls_);
                    responseInfo_ = visitor.visitMessage(responseInfo_, other.responseInfo_);
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    size_ = visitor.visitInt(size_ != 0, size_, other.size_ != 0, other.size_);
                    flag_ = visitor.visitBoolean(flag_, flag_, other.flag_, other.flag_);
                    enabled_ = visitor.visitBoolean(enabled_, enabled_, other.enabled_, other.enabled_);
                    ready_ = visitor.visitBoolean(ready_, ready_, other.ready_, other.ready_);
                    readFlag_ = visitor.visitBoolean(readFlag_, readFlag_, other.readFlag_, other.readFlag_);
                    value_ = visitor.visitList(value_, other.value_);
                    entries_ = visitor.visitList(entries_, other.entries_);
                    list_ = visitor.visitList(list_, other.list_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    trackId_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    spaceId_ = input.readInt64();
                                    break;
                                case 24:
                                    bidType_ = input.readEnum();
                                    break;
                                case 32:
                                    bidPrice_ = input.readInt64();
                                    break;
                                case 40:
                                    offset_ = input.readInt32();
                                    break;
                                case 48:
                                    incentiveTime_ = input.readInt32();
                                    break;
                                case 56:
                                    expireTime_ = input.readInt64();
                                    break;
                                case 66:
                                    btnName_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    app_ = app_ == null ? input.readMessage(AppData.parser(), extensionRegistry)
                                            : app_.toBuilder().mergeFrom(input.readMessage(AppData.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 82:
                                    material_ = material_ == null ? input.readMessage(AdResponseData.parser(), extensionRegistry)
                                            : material_.toBuilder().mergeFrom(input.readMessage(AdResponseData.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 90:
                                    logo_ = logo_ == null ? input.readMessage(AdResponse.parser(), extensionRegistry)
                                            : logo_.toBuilder().mergeFrom(input.readMessage(AdResponse.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 98:
                                    renderStyles_ = renderStyles_ == null ? input.readMessage(RenderStylesInfo.parser(), extensionRegistry)
                                            : renderStyles_.toBuilder().mergeFrom(input.readMessage(RenderStylesInfo.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 106:
                                    viewInteraction_ = viewInteraction_ == null ? input.readMessage(Interaction.parser(), extensionRegistry)
                                            : viewInteraction_.toBuilder().mergeFrom(input.readMessage(Interaction.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 114:
                                    btnInteraction_ = btnInteraction_ == null ? input.readMessage(Interaction.parser(), extensionRegistry)
                                            : btnInteraction_.toBuilder().mergeFrom(input.readMessage(Interaction.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 122:
                                    closeButton_ = closeButton_ == null ? input.readMessage(CloseButton.parser(), extensionRegistry)
                                            : closeButton_.toBuilder().mergeFrom(input.readMessage(CloseButton.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 130:
                                    ensureClickMonitorUrlsIsMutable();
                                    clickMonitorUrls_.add(input.readStringRequireUtf8());
                                    break;
                                case 138:
                                    ensureViewMonitorUrlsIsMutable();
                                    viewMonitorUrls_.add(input.readStringRequireUtf8());
                                    break;
                                case 146:
                                    ensureVideoViewMonitorUrlsIsMutable();
                                    videoViewMonitorUrls_.add(input.readStringRequireUtf8());
                                    break;
                                case 154:
                                    ensureWinNoticeUrlsIsMutable();
                                    winNoticeUrls_.add(input.readStringRequireUtf8());
                                    break;
                                case 162:
                                    ensureDownloadStartMonitorUrlsIsMutable();
                                    downloadStartMonitorUrls_.add(input.readStringRequireUtf8());
                                    break;
                                case 170:
                                    ensureDownloadFinishUrlsIsMutable();
                                    downloadFinishUrls_.add(input.readStringRequireUtf8());
                                    break;
                                case 178:
                                    ensureInstallStartMonitorUrlsIsMutable();
                                    installStartMonitorUrls_.add(input.readStringRequireUtf8());
                                    break;
                                case 186:
                                    ensureInstalledMonitorUrlsIsMutable();
                                    installedMonitorUrls_.add(input.readStringRequireUtf8());
                                    break;
                                case 194:
                                    responseInfo_ = responseInfo_ == null ? input.readMessage(ResponseInfo.parser(), extensionRegistry)
                                            : responseInfo_.toBuilder().mergeFrom(input.readMessage(ResponseInfo.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 200:
                                    code_ = input.readInt32();
                                    break;
                                case 208:
                                    size_ = input.readInt32();
                                    break;
                                case 216:
                                    flag_ = input.readBool();
                                    break;
                                case 224:
                                    enabled_ = input.readBool();
                                    break;
                                case 232:
                                    ready_ = input.readBool();
                                    break;
                                case 240:
                                    readFlag_ = input.readBool();
                                    break;
                                case 250:
                                    ensureValueIsMutable();
                                    value_.add(input.readStringRequireUtf8());
                                    break;
                                case 258:
                                    ensureEntriesIsMutable();
                                    entries_.add(input.readStringRequireUtf8());
                                    break;
                                case 266:
                                    ensureListIsMutable();
                                    list_.add(input.readStringRequireUtf8());
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AdResponseBuilder.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AdResponseBuilder, Builder> {
            private Builder() {
                super(AdResponseBuilder.getDefaultInstance());
            }

            public Builder setTrackId(String value) {
                copyOnWrite();
                instance.setTrackId(value);
                return this;
            }

            public Builder setSpaceId(long value) {
                copyOnWrite();
                instance.setSpaceId(value);
                return this;
            }

            public Builder setBidType(TapAdReq.BidType value) {
                copyOnWrite();
                instance.setBidType(value);
                return this;
            }

            public Builder setBidPrice(long value) {
                copyOnWrite();
                instance.setBidPrice(value);
                return this;
            }

            public Builder setOffset(int value) {
                copyOnWrite();
                instance.setOffset(value);
                return this;
            }

            public Builder setIncentiveTime(int value) {
                copyOnWrite();
                instance.setIncentiveTime(value);
                return this;
            }

            public Builder setExpireTime(long value) {
                copyOnWrite();
                instance.setExpireTime(value);
                return this;
            }

            public Builder setBtnName(String value) {
                copyOnWrite();
                instance.setBtnName(value);
                return this;
            }

            public Builder setApp(AppData value) {
                copyOnWrite();
                instance.setApp(value);
                return this;
            }

            public Builder setApp(AppData.Builder builderForValue) {
                copyOnWrite();
                instance.setApp(builderForValue.build());
                return this;
            }

            public Builder setMaterial(AdResponseData value) {
                copyOnWrite();
                instance.setMaterial(value);
                return this;
            }

            public Builder setMaterial(AdResponseData.Builder builderForValue) {
                copyOnWrite();
                instance.setMaterial(builderForValue.build());
                return this;
            }

            public Builder setLogo(AdResponse value) {
                copyOnWrite();
                instance.setLogo(value);
                return this;
            }

            public Builder setLogo(AdResponse.Builder builderForValue) {
                copyOnWrite();
                instance.setLogo(builderForValue.build());
                return this;
            }

            public Builder setRenderStyles(RenderStylesInfo value) {
                copyOnWrite();
                instance.setRenderStyles(value);
                return this;
            }

            public Builder setRenderStyles(RenderStylesInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setRenderStyles(builderForValue.build());
                return this;
            }

            public Builder setViewInteraction(Interaction value) {
                copyOnWrite();
                instance.setViewInteraction(value);
                return this;
            }

            public Builder setViewInteraction(Interaction.Builder builderForValue) {
                copyOnWrite();
                instance.setViewInteraction(builderForValue.build());
                return this;
            }

            public Builder setBtnInteraction(Interaction value) {
                copyOnWrite();
                instance.setBtnInteraction(value);
                return this;
            }

            public Builder setBtnInteraction(Interaction.Builder builderForValue) {
                copyOnWrite();
                instance.setBtnInteraction(builderForValue.build());
                return this;
            }

            public Builder setCloseButton(CloseButton value) {
                copyOnWrite();
                instance.setCloseButton(value);
                return this;
            }

            public Builder setCloseButton(CloseButton.Builder builderForValue) {
                copyOnWrite();
                instance.setCloseButton(builderForValue.build());
                return this;
            }

            public Builder addClickMonitorUrls(String value) {
                copyOnWrite();
                instance.addClickMonitorUrls(value);
                return this;
            }

            public Builder addAllClickMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllClickMonitorUrls(values);
                return this;
            }

            public Builder addViewMonitorUrls(String value) {
                copyOnWrite();
                instance.addViewMonitorUrls(value);
                return this;
            }

            public Builder addAllViewMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllViewMonitorUrls(values);
                return this;
            }

            public Builder addVideoViewMonitorUrls(String value) {
                copyOnWrite();
                instance.addVideoViewMonitorUrls(value);
                return this;
            }

            public Builder addAllVideoViewMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllVideoViewMonitorUrls(values);
                return this;
            }

            public Builder addWinNoticeUrls(String value) {
                copyOnWrite();
                instance.addWinNoticeUrls(value);
                return this;
            }

            public Builder addAllWinNoticeUrls(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllWinNoticeUrls(values);
                return this;
            }

            public Builder addDownloadStartMonitorUrls(String value) {
                copyOnWrite();
                instance.addDownloadStartMonitorUrls(value);
                return this;
            }

            public Builder addAllDownloadStartMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllDownloadStartMonitorUrls(values);
                return this;
            }

            public Builder addDownloadFinishUrls(String value) {
                copyOnWrite();
                instance.addDownloadFinishUrls(value);
                return this;
            }

            public Builder addAllDownloadFinishUrls(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllDownloadFinishUrls(values);
                return this;
            }

            public Builder addInstallStartMonitorUrls(String value) {
                copyOnWrite();
                instance.addInstallStartMonitorUrls(value);
                return this;
            }

            public Builder addAllInstallStartMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllInstallStartMonitorUrls(values);
                return this;
            }

            public Builder addInstalledMonitorUrls(String value) {
                copyOnWrite();
                instance.addInstalledMonitorUrls(value);
                return this;
            }

            public Builder addAllInstalledMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllInstalledMonitorUrls(values);
                return this;
            }
        }
    }

    /** The ad's material: texts, type, images and videos. */
    public static final class AdResponseData extends GeneratedMessageLite<AdResponseData, AdResponseData.Builder> {
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int SUB_TITLE_FIELD_NUMBER = 2;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public static final int MATERIAL_TYPE_FIELD_NUMBER = 4;
        public static final int IMAGE_FIELD_NUMBER = 5;
        public static final int VIDEO_FIELD_NUMBER = 6;
        private static final AdResponseData DEFAULT_INSTANCE = new AdResponseData();
        private static volatile Parser<AdResponseData> PARSER;
        private String title_ = "";
        private String subTitle_ = "";
        private String description_ = "";
        private int materialType_;
        private Internal.ProtobufList<AdImage> image_ = emptyProtobufList();
        private Internal.ProtobufList<RespTimer> video_ = emptyProtobufList();

        private AdResponseData() {
        }

        public String getTitle() {
            return title_;
        }

        private void setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            title_ = value;
        }

        public String getSubTitle() {
            return subTitle_;
        }

        private void setSubTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            subTitle_ = value;
        }

        public String getDescription() {
            return description_;
        }

        private void setDescription(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            description_ = value;
        }

        public int getMaterialTypeValue() {
            return materialType_;
        }

        public MaterialType getMaterialType() {
            MaterialType result = MaterialType.forNumber(materialType_);
            return result == null ? MaterialType.UNRECOGNIZED : result;
        }

        private void setMaterialType(MaterialType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            materialType_ = value.getNumber();
        }

        public List<AdImage> getImageList() {
            return image_;
        }

        public int getImageCount() {
            return image_.size();
        }

        public AdImage getImage(int index) {
            return image_.get(index);
        }

        private void ensureImageIsMutable() {
            if (!image_.isModifiable()) {
                image_ = mutableCopy(image_);
            }
        }

        private void addImage(AdImage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImageIsMutable();
            image_.add(value);
        }

        private void addAllImage(Iterable<? extends AdImage> values) {
            ensureImageIsMutable();
            AbstractMessageLite.addAll(values, image_);
        }

        public List<RespTimer> getVideoList() {
            return video_;
        }

        public int getVideoCount() {
            return video_.size();
        }

        public RespTimer getVideo(int index) {
            return video_.get(index);
        }

        private void ensureVideoIsMutable() {
            if (!video_.isModifiable()) {
                video_ = mutableCopy(video_);
            }
        }

        private void addVideo(RespTimer value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVideoIsMutable();
            video_.add(value);
        }

        private void addAllVideo(Iterable<? extends RespTimer> values) {
            ensureVideoIsMutable();
            AbstractMessageLite.addAll(values, video_);
        }

        public int getCount() {
            return image_.size();
        }

        public List<AdImage> getItems() {
            return image_;
        }

        public RespTimer getTimer(int index) {
            return video_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!title_.isEmpty()) {
                output.writeString(1, title_);
            }
            if (!subTitle_.isEmpty()) {
                output.writeString(2, subTitle_);
            }
            if (!description_.isEmpty()) {
                output.writeString(3, description_);
            }
            if (materialType_ != 0) {
                output.writeEnum(4, materialType_);
            }
            for (int i = 0; i < image_.size(); i++) {
                output.writeMessage(5, image_.get(i));
            }
            for (int i = 0; i < video_.size(); i++) {
                output.writeMessage(6, video_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!title_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, title_);
            }
            if (!subTitle_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, subTitle_);
            }
            if (!description_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, description_);
            }
            if (materialType_ != 0) {
                size += CodedOutputStream.computeEnumSize(4, materialType_);
            }
            for (int i = 0; i < image_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, image_.get(i));
            }
            for (int i = 0; i < video_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, video_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdResponseData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdResponseData.Builder newBuilder(AdResponseData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdResponseData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdResponseData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdResponseData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    image_.makeImmutable();
                    video_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AdResponseData.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdResponseData other = (AdResponseData) arg1;
                    title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                    subTitle_ = visitor.visitString(!subTitle_.isEmpty(), subTitle_, !other.subTitle_.isEmpty(), other.subTitle_);
                    description_ = visitor.visitString(!description_.isEmpty(), description_, !other.description_.isEmpty(), other.description_);
                    materialType_ = visitor.visitInt(materialType_ != 0, materialType_, other.materialType_ != 0, other.materialType_);
                    image_ = visitor.visitList(image_, other.image_);
                    video_ = visitor.visitList(video_, other.video_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    title_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    subTitle_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    description_ = input.readStringRequireUtf8();
                                    break;
                                case 32:
                                    materialType_ = input.readEnum();
                                    break;
                                case 42:
                                    ensureImageIsMutable();
                                    image_.add(input.readMessage(AdImage.parser(), extensionRegistry));
                                    break;
                                case 50:
                                    ensureVideoIsMutable();
                                    video_.add(input.readMessage(RespTimer.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AdResponseData.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AdResponseData, Builder> {
            private Builder() {
                super(AdResponseData.getDefaultInstance());
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            public Builder setSubTitle(String value) {
                copyOnWrite();
                instance.setSubTitle(value);
                return this;
            }

            public Builder setDescription(String value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }

            public Builder setMaterialType(MaterialType value) {
                copyOnWrite();
                instance.setMaterialType(value);
                return this;
            }

            public Builder addImage(AdImage value) {
                copyOnWrite();
                instance.addImage(value);
                return this;
            }

            public Builder addAllImage(Iterable<? extends AdImage> values) {
                copyOnWrite();
                instance.addAllImage(values);
                return this;
            }

            public Builder addVideo(RespTimer value) {
                copyOnWrite();
                instance.addVideo(value);
                return this;
            }

            public Builder addAllVideo(Iterable<? extends RespTimer> values) {
                copyOnWrite();
                instance.addAllVideo(values);
                return this;
            }
        }
    }

    /** One image: its url and size. */
    public static final class AdImage extends GeneratedMessageLite<AdImage, AdImage.Builder> {
        public static final int IMAGE_URL_FIELD_NUMBER = 1;
        public static final int WIDTH_FIELD_NUMBER = 2;
        public static final int HEIGHT_FIELD_NUMBER = 3;
        private static final AdImage DEFAULT_INSTANCE = new AdImage();
        private static volatile Parser<AdImage> PARSER;
        private String imageUrl_ = "";
        private int width_;
        private int height_;

        private AdImage() {
        }

        public String getImageUrl() {
            return imageUrl_;
        }

        private void setImageUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            imageUrl_ = value;
        }

        public int getWidth() {
            return width_;
        }

        private void setWidth(int value) {
            width_ = value;
        }

        public int getHeight() {
            return height_;
        }

        private void setHeight(int value) {
            height_ = value;
        }

        public int readInt() {
            return width_;
        }

        public int getIndex() {
            return height_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!imageUrl_.isEmpty()) {
                output.writeString(1, imageUrl_);
            }
            if (width_ != 0) {
                output.writeInt32(2, width_);
            }
            if (height_ != 0) {
                output.writeInt32(3, height_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!imageUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, imageUrl_);
            }
            if (width_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, width_);
            }
            if (height_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, height_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdImage.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdImage.Builder newBuilder(AdImage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdImage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdImage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdImage();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AdImage.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdImage other = (AdImage) arg1;
                    imageUrl_ = visitor.visitString(!imageUrl_.isEmpty(), imageUrl_, !other.imageUrl_.isEmpty(), other.imageUrl_);
                    width_ = visitor.visitInt(width_ != 0, width_, other.width_ != 0, other.width_);
                    height_ = visitor.visitInt(height_ != 0, height_, other.height_ != 0, other.height_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    imageUrl_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    width_ = input.readInt32();
                                    break;
                                case 24:
                                    height_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AdImage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AdImage, Builder> {
            private Builder() {
                super(AdImage.getDefaultInstance());
            }

            public Builder setImageUrl(String value) {
                copyOnWrite();
                instance.setImageUrl(value);
                return this;
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                instance.setHeight(value);
                return this;
            }
        }
    }

    /** One video: its urls, expiry, length, type and cover image. */
    public static final class RespTimer extends GeneratedMessageLite<RespTimer, RespTimer.Builder> {
        public static final int VIDEO_URL_FIELD_NUMBER = 1;
        public static final int VIDEO_URL_H265_FIELD_NUMBER = 2;
        public static final int URL_EXPIRES_FIELD_NUMBER = 3;
        public static final int DURATION_FIELD_NUMBER = 4;
        public static final int VIDEO_TYPE_FIELD_NUMBER = 5;
        public static final int COVER_IMAGE_FIELD_NUMBER = 6;
        private static final RespTimer DEFAULT_INSTANCE = new RespTimer();
        private static volatile Parser<RespTimer> PARSER;
        private String videoUrl_ = "";
        private String videoUrlH265_ = "";
        private long urlExpires_;
        private int duration_;
        private int videoType_;
        private AdImage coverImage_;

        private RespTimer() {
        }

        public String getVideoUrl() {
            return videoUrl_;
        }

        private void setVideoUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            videoUrl_ = value;
        }

        public String getVideoUrlH265() {
            return videoUrlH265_;
        }

        private void setVideoUrlH265(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            videoUrlH265_ = value;
        }

        public long getUrlExpires() {
            return urlExpires_;
        }

        private void setUrlExpires(long value) {
            urlExpires_ = value;
        }

        public int getDuration() {
            return duration_;
        }

        private void setDuration(int value) {
            duration_ = value;
        }

        public int getVideoTypeValue() {
            return videoType_;
        }

        public VideoType getVideoType() {
            VideoType result = VideoType.forNumber(videoType_);
            return result == null ? VideoType.UNRECOGNIZED : result;
        }

        private void setVideoType(VideoType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            videoType_ = value.getNumber();
        }

        public boolean hasCoverImage() {
            return coverImage_ != null;
        }

        public AdImage getCoverImage() {
            return coverImage_ == null ? AdImage.getDefaultInstance() : coverImage_;
        }

        private void setCoverImage(AdImage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            coverImage_ = value;
        }

        public static RespTimer create() {
            return DEFAULT_INSTANCE;
        }

        public String elapsedMillis() {
            return videoUrl_;
        }

        public int getElapsed() {
            return duration_;
        }

        public int getTime() {
            return duration_;
        }

        public AdImage image() {
            return getCoverImage();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!videoUrl_.isEmpty()) {
                output.writeString(1, videoUrl_);
            }
            if (!videoUrlH265_.isEmpty()) {
                output.writeString(2, videoUrlH265_);
            }
            if (urlExpires_ != 0L) {
                output.writeInt64(3, urlExpires_);
            }
            if (duration_ != 0) {
                output.writeInt32(4, duration_);
            }
            if (videoType_ != 0) {
                output.writeEnum(5, videoType_);
            }
            if (coverImage_ != null) {
                output.writeMessage(6, getCoverImage());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!videoUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, videoUrl_);
            }
            if (!videoUrlH265_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, videoUrlH265_);
            }
            if (urlExpires_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, urlExpires_);
            }
            if (duration_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, duration_);
            }
            if (videoType_ != 0) {
                size += CodedOutputStream.computeEnumSize(5, videoType_);
            }
            if (coverImage_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getCoverImage());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RespTimer.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RespTimer.Builder newBuilder(RespTimer prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RespTimer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RespTimer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RespTimer();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RespTimer.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespTimer other = (RespTimer) arg1;
                    videoUrl_ = visitor.visitString(!videoUrl_.isEmpty(), videoUrl_, !other.videoUrl_.isEmpty(), other.videoUrl_);
                    videoUrlH265_ = visitor.visitString(!videoUrlH265_.isEmpty(), videoUrlH265_, !other.videoUrlH265_.isEmpty(), other.videoUrlH265_);
                    urlExpires_ = visitor.visitLong(urlExpires_ != 0L, urlExpires_, other.urlExpires_ != 0L, other.urlExpires_);
                    duration_ = visitor.visitInt(duration_ != 0, duration_, other.duration_ != 0, other.duration_);
                    videoType_ = visitor.visitInt(videoType_ != 0, videoType_, other.videoType_ != 0, other.videoType_);
                    coverImage_ = visitor.visitMessage(coverImage_, other.coverImage_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    videoUrl_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    videoUrlH265_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    urlExpires_ = input.readInt64();
                                    break;
                                case 32:
                                    duration_ = input.readInt32();
                                    break;
                                case 40:
                                    videoType_ = input.readEnum();
                                    break;
                                case 50:
                                    coverImage_ = coverImage_ == null ? input.readMessage(AdImage.parser(), extensionRegistry)
                                            : coverImage_.toBuilder().mergeFrom(input.readMessage(AdImage.parser(), extensionRegistry)).buildPartial();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RespTimer.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RespTimer, Builder> {
            private Builder() {
                super(RespTimer.getDefaultInstance());
            }

            public Builder setVideoUrl(String value) {
                copyOnWrite();
                instance.setVideoUrl(value);
                return this;
            }

            public Builder setVideoUrlH265(String value) {
                copyOnWrite();
                instance.setVideoUrlH265(value);
                return this;
            }

            public Builder setUrlExpires(long value) {
                copyOnWrite();
                instance.setUrlExpires(value);
                return this;
            }

            public Builder setDuration(int value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }

            public Builder setVideoType(VideoType value) {
                copyOnWrite();
                instance.setVideoType(value);
                return this;
            }

            public Builder setCoverImage(AdImage value) {
                copyOnWrite();
                instance.setCoverImage(value);
                return this;
            }

            public Builder setCoverImage(AdImage.Builder builderForValue) {
                copyOnWrite();
                instance.setCoverImage(builderForValue.build());
                return this;
            }
        }
    }

    /** The advertised app and where its apk is downloaded. */
    public static final class AppData extends GeneratedMessageLite<AppData, AppData.Builder> {
        public static final int APP_ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
        public static final int DESC_FIELD_NUMBER = 4;
        public static final int VERSION_FIELD_NUMBER = 5;
        public static final int SIZE_FIELD_NUMBER = 6;
        public static final int DEVELOPER_FIELD_NUMBER = 7;
        public static final int PRIVACY_POLICY_FIELD_NUMBER = 8;
        public static final int PERMISSIONS_LINK_FIELD_NUMBER = 9;
        public static final int SCORE_FIELD_NUMBER = 10;
        public static final int ICON_IMAGE_FIELD_NUMBER = 11;
        public static final int ITUNES_ID_FIELD_NUMBER = 12;
        public static final int APK_URLS_FIELD_NUMBER = 13;
        public static final int APK_MD5_FIELD_NUMBER = 14;
        public static final int APK_SIZE_FIELD_NUMBER = 15;
        public static final int DOWNLOAD_INFO_URL_FIELD_NUMBER = 16;
        private static final AppData DEFAULT_INSTANCE = new AppData();
        private static volatile Parser<AppData> PARSER;
        private long appId_;
        private String name_ = "";
        private String packageName_ = "";
        private String desc_ = "";
        private String version_ = "";
        private String size_ = "";
        private String developer_ = "";
        private String privacyPolicy_ = "";
        private String permissionsLink_ = "";
        private float score_;
        private AdImage iconImage_;
        private long itunesId_;
        private Internal.ProtobufList<ApkUrlData> apkUrls_ = emptyProtobufList();
        private String apkMd5_ = "";
        private long apkSize_;
        private String downloadInfoUrl_ = "";

        private AppData() {
        }

        public long getAppId() {
            return appId_;
        }

        private void setAppId(long value) {
            appId_ = value;
        }

        public String getName() {
            return name_;
        }

        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
        }

        public String getPackageName() {
            return packageName_;
        }

        private void setPackageName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            packageName_ = value;
        }

        public String getDesc() {
            return desc_;
        }

        private void setDesc(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            desc_ = value;
        }

        public String getVersion() {
            return version_;
        }

        private void setVersion(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            version_ = value;
        }

        public String getSize() {
            return size_;
        }

        private void setSize(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            size_ = value;
        }

        public String getDeveloper() {
            return developer_;
        }

        private void setDeveloper(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            developer_ = value;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy_;
        }

        private void setPrivacyPolicy(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            privacyPolicy_ = value;
        }

        public String getPermissionsLink() {
            return permissionsLink_;
        }

        private void setPermissionsLink(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            permissionsLink_ = value;
        }

        public float getScore() {
            return score_;
        }

        private void setScore(float value) {
            score_ = value;
        }

        public boolean hasIconImage() {
            return iconImage_ != null;
        }

        public AdImage getIconImage() {
            return iconImage_ == null ? AdImage.getDefaultInstance() : iconImage_;
        }

        private void setIconImage(AdImage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            iconImage_ = value;
        }

        public long getItunesId() {
            return itunesId_;
        }

        private void setItunesId(long value) {
            itunesId_ = value;
        }

        public List<ApkUrlData> getApkUrlsList() {
            return apkUrls_;
        }

        public int getApkUrlsCount() {
            return apkUrls_.size();
        }

        public ApkUrlData getApkUrls(int index) {
            return apkUrls_.get(index);
        }

        private void ensureApkUrlsIsMutable() {
            if (!apkUrls_.isModifiable()) {
                apkUrls_ = mutableCopy(apkUrls_);
            }
        }

        private void addApkUrls(ApkUrlData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureApkUrlsIsMutable();
            apkUrls_.add(value);
        }

        private void addAllApkUrls(Iterable<? extends ApkUrlData> values) {
            ensureApkUrlsIsMutable();
            AbstractMessageLite.addAll(values, apkUrls_);
        }

        public String getApkMd5() {
            return apkMd5_;
        }

        private void setApkMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            apkMd5_ = value;
        }

        public long getApkSize() {
            return apkSize_;
        }

        private void setApkSize(long value) {
            apkSize_ = value;
        }

        public String getDownloadInfoUrl() {
            return downloadInfoUrl_;
        }

        private void setDownloadInfoUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            downloadInfoUrl_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (appId_ != 0L) {
                output.writeInt64(1, appId_);
            }
            if (!name_.isEmpty()) {
                output.writeString(2, name_);
            }
            if (!packageName_.isEmpty()) {
                output.writeString(3, packageName_);
            }
            if (!desc_.isEmpty()) {
                output.writeString(4, desc_);
            }
            if (!version_.isEmpty()) {
                output.writeString(5, version_);
            }
            if (!size_.isEmpty()) {
                output.writeString(6, size_);
            }
            if (!developer_.isEmpty()) {
                output.writeString(7, developer_);
            }
            if (!privacyPolicy_.isEmpty()) {
                output.writeString(8, privacyPolicy_);
            }
            if (!permissionsLink_.isEmpty()) {
                output.writeString(9, permissionsLink_);
            }
            if (score_ != 0F) {
                output.writeFloat(10, score_);
            }
            if (iconImage_ != null) {
                output.writeMessage(11, getIconImage());
            }
            if (itunesId_ != 0L) {
                output.writeInt64(12, itunesId_);
            }
            for (int i = 0; i < apkUrls_.size(); i++) {
                output.writeMessage(13, apkUrls_.get(i));
            }
            if (!apkMd5_.isEmpty()) {
                output.writeString(14, apkMd5_);
            }
            if (apkSize_ != 0L) {
                output.writeInt64(15, apkSize_);
            }
            if (!downloadInfoUrl_.isEmpty()) {
                output.writeString(16, downloadInfoUrl_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (appId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, appId_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, name_);
            }
            if (!packageName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, packageName_);
            }
            if (!desc_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, desc_);
            }
            if (!version_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, version_);
            }
            if (!size_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, size_);
            }
            if (!developer_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, developer_);
            }
            if (!privacyPolicy_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, privacyPolicy_);
            }
            if (!permissionsLink_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, permissionsLink_);
            }
            if (score_ != 0F) {
                size += CodedOutputStream.computeFloatSize(10, score_);
            }
            if (iconImage_ != null) {
                size += CodedOutputStream.computeMessageSize(11, getIconImage());
            }
            if (itunesId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(12, itunesId_);
            }
            for (int i = 0; i < apkUrls_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(13, apkUrls_.get(i));
            }
            if (!apkMd5_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, apkMd5_);
            }
            if (apkSize_ != 0L) {
                size += CodedOutputStream.computeInt64Size(15, apkSize_);
            }
            if (!downloadInfoUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(16, downloadInfoUrl_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AppData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AppData.Builder newBuilder(AppData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AppData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AppData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    apkUrls_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AppData.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AppData other = (AppData) arg1;
                    appId_ = visitor.visitLong(appId_ != 0L, appId_, other.appId_ != 0L, other.appId_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_, !other.packageName_.isEmpty(), other.packageName_);
                    desc_ = visitor.visitString(!desc_.isEmpty(), desc_, !other.desc_.isEmpty(), other.desc_);
                    version_ = visitor.visitString(!version_.isEmpty(), version_, !other.version_.isEmpty(), other.version_);
                    size_ = visitor.visitString(!size_.isEmpty(), size_, !other.size_.isEmpty(), other.size_);
                    developer_ = visitor.visitString(!developer_.isEmpty(), developer_, !other.developer_.isEmpty(), other.developer_);
                    privacyPolicy_ = visitor.visitString(!privacyPolicy_.isEmpty(), privacyPolicy_, !other.privacyPolicy_.isEmpty(), other.privacyPolicy_);
                    permissionsLink_ = visitor.visitString(!permissionsLink_.isEmpty(), permissionsLink_, !other.permissionsLink_.isEmpty(), other.permissionsLink_);
                    score_ = visitor.visitFloat(score_ != 0F, score_, other.score_ != 0F, other.score_);
                    iconImage_ = visitor.visitMessage(iconImage_, other.iconImage_);
                    itunesId_ = visitor.visitLong(itunesId_ != 0L, itunesId_, other.itunesId_ != 0L, other.itunesId_);
                    apkUrls_ = visitor.visitList(apkUrls_, other.apkUrls_);
                    apkMd5_ = visitor.visitString(!apkMd5_.isEmpty(), apkMd5_, !other.apkMd5_.isEmpty(), other.apkMd5_);
                    apkSize_ = visitor.visitLong(apkSize_ != 0L, apkSize_, other.apkSize_ != 0L, other.apkSize_);
                    downloadInfoUrl_ = visitor.visitString(!downloadInfoUrl_.isEmpty(), downloadInfoUrl_, !other.downloadInfoUrl_.isEmpty(), other.downloadInfoUrl_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    appId_ = input.readInt64();
                                    break;
                                case 18:
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    packageName_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    desc_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    version_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    size_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    developer_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    privacyPolicy_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    permissionsLink_ = input.readStringRequireUtf8();
                                    break;
                                case 85:
                                    score_ = input.readFloat();
                                    break;
                                case 90:
                                    iconImage_ = iconImage_ == null ? input.readMessage(AdImage.parser(), extensionRegistry)
                                            : iconImage_.toBuilder().mergeFrom(input.readMessage(AdImage.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 96:
                                    itunesId_ = input.readInt64();
                                    break;
                                case 106:
                                    ensureApkUrlsIsMutable();
                                    apkUrls_.add(input.readMessage(ApkUrlData.parser(), extensionRegistry));
                                    break;
                                case 114:
                                    apkMd5_ = input.readStringRequireUtf8();
                                    break;
                                case 120:
                                    apkSize_ = input.readInt64();
                                    break;
                                case 130:
                                    downloadInfoUrl_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AppData.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppData, Builder> {
            private Builder() {
                super(AppData.getDefaultInstance());
            }

            public Builder setAppId(long value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder setPackageName(String value) {
                copyOnWrite();
                instance.setPackageName(value);
                return this;
            }

            public Builder setDesc(String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            public Builder setVersion(String value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }

            public Builder setSize(String value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }

            public Builder setDeveloper(String value) {
                copyOnWrite();
                instance.setDeveloper(value);
                return this;
            }

            public Builder setPrivacyPolicy(String value) {
                copyOnWrite();
                instance.setPrivacyPolicy(value);
                return this;
            }

            public Builder setPermissionsLink(String value) {
                copyOnWrite();
                instance.setPermissionsLink(value);
                return this;
            }

            public Builder setScore(float value) {
                copyOnWrite();
                instance.setScore(value);
                return this;
            }

            public Builder setIconImage(AdImage value) {
                copyOnWrite();
                instance.setIconImage(value);
                return this;
            }

            public Builder setIconImage(AdImage.Builder builderForValue) {
                copyOnWrite();
                instance.setIconImage(builderForValue.build());
                return this;
            }

            public Builder setItunesId(long value) {
                copyOnWrite();
                instance.setItunesId(value);
                return this;
            }

            public Builder addApkUrls(ApkUrlData value) {
                copyOnWrite();
                instance.addApkUrls(value);
                return this;
            }

            public Builder addAllApkUrls(Iterable<? extends ApkUrlData> values) {
                copyOnWrite();
                instance.addAllApkUrls(values);
                return this;
            }

            public Builder setApkMd5(String value) {
                copyOnWrite();
                instance.setApkMd5(value);
                return this;
            }

            public Builder setApkSize(long value) {
                copyOnWrite();
                instance.setApkSize(value);
                return this;
            }

            public Builder setDownloadInfoUrl(String value) {
                copyOnWrite();
                instance.setDownloadInfoUrl(value);
                return this;
            }
        }
    }

    /** One apk download url and when it expires. */
    public static final class ApkUrlData extends GeneratedMessageLite<ApkUrlData, ApkUrlData.Builder> {
        public static final int URL_FIELD_NUMBER = 1;
        public static final int EXPIRE_FIELD_NUMBER = 2;
        private static final ApkUrlData DEFAULT_INSTANCE = new ApkUrlData();
        private static volatile Parser<ApkUrlData> PARSER;
        private String url_ = "";
        private long expire_;

        private ApkUrlData() {
        }

        public String getUrl() {
            return url_;
        }

        private void setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            url_ = value;
        }

        public long getExpire() {
            return expire_;
        }

        private void setExpire(long value) {
            expire_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!url_.isEmpty()) {
                output.writeString(1, url_);
            }
            if (expire_ != 0L) {
                output.writeInt64(2, expire_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!url_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, url_);
            }
            if (expire_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, expire_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ApkUrlData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApkUrlData.Builder newBuilder(ApkUrlData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ApkUrlData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ApkUrlData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ApkUrlData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ApkUrlData.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ApkUrlData other = (ApkUrlData) arg1;
                    url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                    expire_ = visitor.visitLong(expire_ != 0L, expire_, other.expire_ != 0L, other.expire_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    url_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    expire_ = input.readInt64();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ApkUrlData.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ApkUrlData, Builder> {
            private Builder() {
                super(ApkUrlData.getDefaultInstance());
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            public Builder setExpire(long value) {
                copyOnWrite();
                instance.setExpire(value);
                return this;
            }
        }
    }

    /** The ad's logo: image, title and status. */
    public static final class AdResponse extends GeneratedMessageLite<AdResponse, AdResponse.Builder> {
        public static final int LOGO_IMAGE_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        private static final AdResponse DEFAULT_INSTANCE = new AdResponse();
        private static volatile Parser<AdResponse> PARSER;
        private AdImage logoImage_;
        private String title_ = "";
        private int status_;

        private AdResponse() {
        }

        public boolean hasLogoImage() {
            return logoImage_ != null;
        }

        public AdImage getLogoImage() {
            return logoImage_ == null ? AdImage.getDefaultInstance() : logoImage_;
        }

        private void setLogoImage(AdImage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            logoImage_ = value;
        }

        public String getTitle() {
            return title_;
        }

        private void setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            title_ = value;
        }

        public int getStatus() {
            return status_;
        }

        private void setStatus(int value) {
            status_ = value;
        }

        public AdImage getAdImage() {
            return getLogoImage();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (logoImage_ != null) {
                output.writeMessage(1, getLogoImage());
            }
            if (!title_.isEmpty()) {
                output.writeString(2, title_);
            }
            if (status_ != 0) {
                output.writeInt32(3, status_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (logoImage_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getLogoImage());
            }
            if (!title_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, title_);
            }
            if (status_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, status_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdResponse.Builder newBuilder(AdResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AdResponse.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdResponse other = (AdResponse) arg1;
                    logoImage_ = visitor.visitMessage(logoImage_, other.logoImage_);
                    title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    logoImage_ = logoImage_ == null ? input.readMessage(AdImage.parser(), extensionRegistry)
                                            : logoImage_.toBuilder().mergeFrom(input.readMessage(AdImage.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 18:
                                    title_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    status_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AdResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AdResponse, Builder> {
            private Builder() {
                super(AdResponse.getDefaultInstance());
            }

            public Builder setLogoImage(AdImage value) {
                copyOnWrite();
                instance.setLogoImage(value);
                return this;
            }

            public Builder setLogoImage(AdImage.Builder builderForValue) {
                copyOnWrite();
                instance.setLogoImage(builderForValue.build());
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
        }
    }

    /** The render styles the ad is shown with. */
    public static final class RenderStylesInfo extends GeneratedMessageLite<RenderStylesInfo, RenderStylesInfo.Builder> {
        public static final int STYLE_FIELD_NUMBER = 1;
        public static final int PRIMARY_FIELD_NUMBER = 2;
        public static final int SECONDARY_FIELD_NUMBER = 3;
        public static final int TERTIARY_FIELD_NUMBER = 4;
        private static final RenderStylesInfo DEFAULT_INSTANCE = new RenderStylesInfo();
        private static volatile Parser<RenderStylesInfo> PARSER;
        private int style_;
        private int primary_;
        private int secondary_;
        private int tertiary_;

        private RenderStylesInfo() {
        }

        public int getStyle() {
            return style_;
        }

        private void setStyle(int value) {
            style_ = value;
        }

        public int getPrimary() {
            return primary_;
        }

        private void setPrimary(int value) {
            primary_ = value;
        }

        public int getSecondary() {
            return secondary_;
        }

        private void setSecondary(int value) {
            secondary_ = value;
        }

        public int getTertiary() {
            return tertiary_;
        }

        private void setTertiary(int value) {
            tertiary_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (style_ != 0) {
                output.writeInt32(1, style_);
            }
            if (primary_ != 0) {
                output.writeInt32(2, primary_);
            }
            if (secondary_ != 0) {
                output.writeInt32(3, secondary_);
            }
            if (tertiary_ != 0) {
                output.writeInt32(4, tertiary_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (style_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, style_);
            }
            if (primary_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, primary_);
            }
            if (secondary_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, secondary_);
            }
            if (tertiary_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, tertiary_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RenderStylesInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RenderStylesInfo.Builder newBuilder(RenderStylesInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RenderStylesInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RenderStylesInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RenderStylesInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RenderStylesInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RenderStylesInfo other = (RenderStylesInfo) arg1;
                    style_ = visitor.visitInt(style_ != 0, style_, other.style_ != 0, other.style_);
                    primary_ = visitor.visitInt(primary_ != 0, primary_, other.primary_ != 0, other.primary_);
                    secondary_ = visitor.visitInt(secondary_ != 0, secondary_, other.secondary_ != 0, other.secondary_);
                    tertiary_ = visitor.visitInt(tertiary_ != 0, tertiary_, other.tertiary_ != 0, other.tertiary_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    style_ = input.readInt32();
                                    break;
                                case 16:
                                    primary_ = input.readInt32();
                                    break;
                                case 24:
                                    secondary_ = input.readInt32();
                                    break;
                                case 32:
                                    tertiary_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RenderStylesInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RenderStylesInfo, Builder> {
            private Builder() {
                super(RenderStylesInfo.getDefaultInstance());
            }

            public Builder setStyle(int value) {
                copyOnWrite();
                instance.setStyle(value);
                return this;
            }

            public Builder setPrimary(int value) {
                copyOnWrite();
                instance.setPrimary(value);
                return this;
            }

            public Builder setSecondary(int value) {
                copyOnWrite();
                instance.setSecondary(value);
                return this;
            }

            public Builder setTertiary(int value) {
                copyOnWrite();
                instance.setTertiary(value);
                return this;
            }
        }
    }

    /** The close button's type. */
    public static final class CloseButton extends GeneratedMessageLite<CloseButton, CloseButton.Builder> {
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final CloseButton DEFAULT_INSTANCE = new CloseButton();
        private static volatile Parser<CloseButton> PARSER;
        private int type_;

        private CloseButton() {
        }

        public int getType() {
            return type_;
        }

        private void setType(int value) {
            type_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (type_ != 0) {
                output.writeInt32(1, type_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (type_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, type_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CloseButton.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static CloseButton.Builder newBuilder(CloseButton prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static CloseButton getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CloseButton> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CloseButton();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new CloseButton.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CloseButton other = (CloseButton) arg1;
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    type_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (CloseButton.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CloseButton, Builder> {
            private Builder() {
                super(CloseButton.getDefaultInstance());
            }

            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
        }
    }

    /** What a click does: its type, trigger, floating layer and the urls it opens. */
    public static final class Interaction extends GeneratedMessageLite<Interaction, Interaction.Builder> {
        public static final int INTERACTION_TYPE_FIELD_NUMBER = 1;
        public static final int TRIGGER_STYLE_FIELD_NUMBER = 2;
        public static final int FLOATING_LAYER_STYLE_FIELD_NUMBER = 3;
        public static final int LANDING_URL_FIELD_NUMBER = 4;
        public static final int DEEP_LINK_URL_FIELD_NUMBER = 5;
        private static final Interaction DEFAULT_INSTANCE = new Interaction();
        private static volatile Parser<Interaction> PARSER;
        private int interactionType_;
        private int triggerStyle_;
        private int floatingLayerStyle_;
        private String landingUrl_ = "";
        private String deepLinkUrl_ = "";

        private Interaction() {
        }

        public int getInteractionTypeValue() {
            return interactionType_;
        }

        public InteractionType getInteractionType() {
            InteractionType result = InteractionType.forNumber(interactionType_);
            return result == null ? InteractionType.UNRECOGNIZED : result;
        }

        private void setInteractionType(InteractionType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            interactionType_ = value.getNumber();
        }

        public int getTriggerStyleValue() {
            return triggerStyle_;
        }

        public TriggerStyle getTriggerStyle() {
            TriggerStyle result = TriggerStyle.forNumber(triggerStyle_);
            return result == null ? TriggerStyle.UNRECOGNIZED : result;
        }

        private void setTriggerStyle(TriggerStyle value) {
            if (value == null) {
                throw new NullPointerException();
            }
            triggerStyle_ = value.getNumber();
        }

        public int getFloatingLayerStyle() {
            return floatingLayerStyle_;
        }

        private void setFloatingLayerStyle(int value) {
            floatingLayerStyle_ = value;
        }

        public String getLandingUrl() {
            return landingUrl_;
        }

        private void setLandingUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            landingUrl_ = value;
        }

        public String getDeepLinkUrl() {
            return deepLinkUrl_;
        }

        private void setDeepLinkUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deepLinkUrl_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (interactionType_ != 0) {
                output.writeEnum(1, interactionType_);
            }
            if (triggerStyle_ != 0) {
                output.writeEnum(2, triggerStyle_);
            }
            if (floatingLayerStyle_ != 0) {
                output.writeInt32(3, floatingLayerStyle_);
            }
            if (!landingUrl_.isEmpty()) {
                output.writeString(4, landingUrl_);
            }
            if (!deepLinkUrl_.isEmpty()) {
                output.writeString(5, deepLinkUrl_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (interactionType_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, interactionType_);
            }
            if (triggerStyle_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, triggerStyle_);
            }
            if (floatingLayerStyle_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, floatingLayerStyle_);
            }
            if (!landingUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, landingUrl_);
            }
            if (!deepLinkUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, deepLinkUrl_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Interaction.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Interaction.Builder newBuilder(Interaction prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Interaction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Interaction> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Interaction();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Interaction.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Interaction other = (Interaction) arg1;
                    interactionType_ = visitor.visitInt(interactionType_ != 0, interactionType_, other.interactionType_ != 0, other.interactionType_);
                    triggerStyle_ = visitor.visitInt(triggerStyle_ != 0, triggerStyle_, other.triggerStyle_ != 0, other.triggerStyle_);
                    floatingLayerStyle_ = visitor.visitInt(floatingLayerStyle_ != 0, floatingLayerStyle_, other.floatingLayerStyle_ != 0, other.floatingLayerStyle_);
                    landingUrl_ = visitor.visitString(!landingUrl_.isEmpty(), landingUrl_, !other.landingUrl_.isEmpty(), other.landingUrl_);
                    deepLinkUrl_ = visitor.visitString(!deepLinkUrl_.isEmpty(), deepLinkUrl_, !other.deepLinkUrl_.isEmpty(), other.deepLinkUrl_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    interactionType_ = input.readEnum();
                                    break;
                                case 16:
                                    triggerStyle_ = input.readEnum();
                                    break;
                                case 24:
                                    floatingLayerStyle_ = input.readInt32();
                                    break;
                                case 34:
                                    landingUrl_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    deepLinkUrl_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Interaction.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Interaction, Builder> {
            private Builder() {
                super(Interaction.getDefaultInstance());
            }

            public Builder setInteractionType(InteractionType value) {
                copyOnWrite();
                instance.setInteractionType(value);
                return this;
            }

            public Builder setTriggerStyle(TriggerStyle value) {
                copyOnWrite();
                instance.setTriggerStyle(value);
                return this;
            }

            public Builder setFloatingLayerStyle(int value) {
                copyOnWrite();
                instance.setFloatingLayerStyle(value);
                return this;
            }

            public Builder setLandingUrl(String value) {
                copyOnWrite();
                instance.setLandingUrl(value);
                return this;
            }

            public Builder setDeepLinkUrl(String value) {
                copyOnWrite();
                instance.setDeepLinkUrl(value);
                return this;
            }
        }
    }

    public static final class AdInfo extends GeneratedMessageLite<AdInfo, AdInfo.Builder> {
        public static final int ENTRIES_LIST_FIELD_NUMBER = 1;
        public static final int ITEMS_LIST_FIELD_NUMBER = 2;
        private static final AdInfo DEFAULT_INSTANCE = new AdInfo();
        private static volatile Parser<AdInfo> PARSER;
        private Internal.ProtobufList<String> entriesList_ = emptyProtobufList();
        private Internal.ProtobufList<String> itemsList_ = emptyProtobufList();

        private AdInfo() {
        }

        public List<String> getEntriesList() {
            return entriesList_;
        }

        public int getEntriesListCount() {
            return entriesList_.size();
        }

        public String getEntriesList(int index) {
            return entriesList_.get(index);
        }

        private void ensureEntriesListIsMutable() {
            if (!entriesList_.isModifiable()) {
                entriesList_ = mutableCopy(entriesList_);
            }
        }

        public List<String> getItemsList() {
            return itemsList_;
        }

        public int getItemsListCount() {
            return itemsList_.size();
        }

        public String getItemsList(int index) {
            return itemsList_.get(index);
        }

        private void ensureItemsListIsMutable() {
            if (!itemsList_.isModifiable()) {
                itemsList_ = mutableCopy(itemsList_);
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < entriesList_.size(); i++) {
                output.writeString(1, entriesList_.get(i));
            }
            for (int i = 0; i < itemsList_.size(); i++) {
                output.writeString(2, itemsList_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < entriesList_.size(); i++) {
                size += CodedOutputStream.computeStringSize(1, entriesList_.get(i));
            }
            for (int i = 0; i < itemsList_.size(); i++) {
                size += CodedOutputStream.computeStringSize(2, itemsList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdInfo.Builder newBuilder(AdInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    entriesList_.makeImmutable();
                    itemsList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AdInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdInfo other = (AdInfo) arg1;
                    entriesList_ = visitor.visitList(entriesList_, other.entriesList_);
                    itemsList_ = visitor.visitList(itemsList_, other.itemsList_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    ensureEntriesListIsMutable();
                                    entriesList_.add(input.readStringRequireUtf8());
                                    break;
                                case 18:
                                    ensureItemsListIsMutable();
                                    itemsList_.add(input.readStringRequireUtf8());
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AdInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AdInfo, Builder> {
            private Builder() {
                super(AdInfo.getDefaultInstance());
            }
        }
    }

    public static final class AdItem extends GeneratedMessageLite<AdItem, AdItem.Builder> {
        public static final int COUNT_FIELD_NUMBER = 1;
        public static final int MATERIAL_FIELD_NUMBER = 2;
        private static final AdItem DEFAULT_INSTANCE = new AdItem();
        private static volatile Parser<AdItem> PARSER;
        private int count_;
        private boolean material_;

        private AdItem() {
        }

        public int getCount() {
            return count_;
        }

        public boolean hasMaterial() {
            return material_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (count_ != 0) {
                output.writeInt32(1, count_);
            }
            if (material_) {
                output.writeBool(2, material_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (count_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, count_);
            }
            if (material_) {
                size += CodedOutputStream.computeBoolSize(2, material_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdItem.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdItem.Builder newBuilder(AdItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdItem();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AdItem.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdItem other = (AdItem) arg1;
                    count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                    material_ = visitor.visitBoolean(material_, material_, other.material_, other.material_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    count_ = input.readInt32();
                                    break;
                                case 16:
                                    material_ = input.readBool();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AdItem.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AdItem, Builder> {
            private Builder() {
                super(AdItem.getDefaultInstance());
            }
        }
    }

    public static final class Dimension extends GeneratedMessageLite<Dimension, Dimension.Builder> {
        public static final int SIZE_VALUE_FIELD_NUMBER = 1;
        private static final Dimension DEFAULT_INSTANCE = new Dimension();
        private static volatile Parser<Dimension> PARSER;
        private int sizeValue_;

        private Dimension() {
        }

        public int getSizeValue() {
            return sizeValue_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (sizeValue_ != 0) {
                output.writeInt32(1, sizeValue_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (sizeValue_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, sizeValue_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Dimension.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Dimension.Builder newBuilder(Dimension prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Dimension getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Dimension> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Dimension();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Dimension.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Dimension other = (Dimension) arg1;
                    sizeValue_ = visitor.visitInt(sizeValue_ != 0, sizeValue_, other.sizeValue_ != 0, other.sizeValue_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    sizeValue_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Dimension.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Dimension, Builder> {
            private Builder() {
                super(Dimension.getDefaultInstance());
            }
        }
    }

    public static final class Entry extends GeneratedMessageLite<Entry, Entry.Builder> {
        public static final int ITEMS_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        private static final Entry DEFAULT_INSTANCE = new Entry();
        private static volatile Parser<Entry> PARSER;
        private Internal.ProtobufList<String> items_ = emptyProtobufList();
        private String name_ = "";

        private Entry() {
        }

        public List<String> getItems() {
            return items_;
        }

        public int getItemsCount() {
            return items_.size();
        }

        public String getItems(int index) {
            return items_.get(index);
        }

        private void ensureItemsIsMutable() {
            if (!items_.isModifiable()) {
                items_ = mutableCopy(items_);
            }
        }

        public String getName() {
            return name_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < items_.size(); i++) {
                output.writeString(1, items_.get(i));
            }
            if (!name_.isEmpty()) {
                output.writeString(2, name_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream.computeStringSize(1, items_.get(i));
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, name_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Entry.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Entry.Builder newBuilder(Entry prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Entry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Entry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Entry();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    items_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Entry.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Entry other = (Entry) arg1;
                    items_ = visitor.visitList(items_, other.items_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    ensureItemsIsMutable();
                                    items_.add(input.readStringRequireUtf8());
                                    break;
                                case 18:
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Entry.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Entry, Builder> {
            private Builder() {
                super(Entry.getDefaultInstance());
            }
        }
    }

    public static final class Material extends GeneratedMessageLite<Material, Material.Builder> {
        public static final int TEXT_FIELD_NUMBER = 1;
        private static final Material DEFAULT_INSTANCE = new Material();
        private static volatile Parser<Material> PARSER;
        private String text_ = "";

        private Material() {
        }

        public String getText() {
            return text_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!text_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, text_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Material.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Material.Builder newBuilder(Material prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Material getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Material> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Material();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Material.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Material other = (Material) arg1;
                    text_ = visitor.visitString(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    text_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Material.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Material, Builder> {
            private Builder() {
                super(Material.getDefaultInstance());
            }
        }
    }

    public static final class Metric extends GeneratedMessageLite<Metric, Metric.Builder> {
        public static final int COUNT_FIELD_NUMBER = 1;
        private static final Metric DEFAULT_INSTANCE = new Metric();
        private static volatile Parser<Metric> PARSER;
        private int count_;

        private Metric() {
        }

        public int getCount() {
            return count_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (count_ != 0) {
                output.writeInt32(1, count_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (count_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, count_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Metric.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Metric.Builder newBuilder(Metric prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Metric getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Metric> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Metric();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Metric.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Metric other = (Metric) arg1;
                    count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    count_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Metric.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Metric, Builder> {
            private Builder() {
                super(Metric.getDefaultInstance());
            }
        }
    }

    public static final class Option extends GeneratedMessageLite<Option, Option.Builder> {
        public static final int ENABLED_FIELD_NUMBER = 1;
        private static final Option DEFAULT_INSTANCE = new Option();
        private static volatile Parser<Option> PARSER;
        private boolean enabled_;

        private Option() {
        }

        public boolean isEnabled() {
            return enabled_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (enabled_) {
                output.writeBool(1, enabled_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (enabled_) {
                size += CodedOutputStream.computeBoolSize(1, enabled_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Option.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Option.Builder newBuilder(Option prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Option getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Option> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Option();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Option.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Option other = (Option) arg1;
                    enabled_ = visitor.visitBoolean(enabled_, enabled_, other.enabled_, other.enabled_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    enabled_ = input.readBool();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Option.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Option, Builder> {
            private Builder() {
                super(Option.getDefaultInstance());
            }
        }
    }

    public static final class Payload extends GeneratedMessageLite<Payload, Payload.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final Payload DEFAULT_INSTANCE = new Payload();
        private static volatile Parser<Payload> PARSER;
        private String value_ = "";

        private Payload() {
        }

        public String getValue() {
            return value_;
        }

        private void setValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            value_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!value_.isEmpty()) {
                output.writeString(1, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!value_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Payload.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Payload.Builder newBuilder(Payload prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Payload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Payload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Payload();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Payload.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Payload other = (Payload) arg1;
                    value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    value_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Payload.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Payload, Builder> {
            private Builder() {
                super(Payload.getDefaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class Record extends GeneratedMessageLite<Record, Record.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final Record DEFAULT_INSTANCE = new Record();
        private static volatile Parser<Record> PARSER;
        private int value_;

        private Record() {
        }

        public int getValue() {
            return value_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (value_ != 0) {
                output.writeInt32(1, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (value_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Record.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Record.Builder newBuilder(Record prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Record getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Record> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Record();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Record.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Record other = (Record) arg1;
                    value_ = visitor.visitInt(value_ != 0, value_, other.value_ != 0, other.value_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    value_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Record.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Record, Builder> {
            private Builder() {
                super(Record.getDefaultInstance());
            }
        }
    }

    public static final class RespDetail extends GeneratedMessageLite<RespDetail, RespDetail.Builder> {
        public static final int COUNT_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        private static final RespDetail DEFAULT_INSTANCE = new RespDetail();
        private static volatile Parser<RespDetail> PARSER;
        private int count_;
        private int status_;

        private RespDetail() {
        }

        public int getCount() {
            return count_;
        }

        public int getStatus() {
            return status_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (count_ != 0) {
                output.writeInt32(1, count_);
            }
            if (status_ != 0) {
                output.writeInt32(2, status_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (count_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, count_);
            }
            if (status_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, status_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RespDetail.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RespDetail.Builder newBuilder(RespDetail prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RespDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RespDetail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RespDetail();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RespDetail.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespDetail other = (RespDetail) arg1;
                    count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                    status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    count_ = input.readInt32();
                                    break;
                                case 16:
                                    status_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RespDetail.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RespDetail, Builder> {
            private Builder() {
                super(RespDetail.getDefaultInstance());
            }
        }
    }

    public static final class RespHolder extends GeneratedMessageLite<RespHolder, RespHolder.Builder> {
        public static final int APP_NAME_FIELD_NUMBER = 1;
        public static final int APP_VERSION_FIELD_NUMBER = 2;
        public static final int DATA_FIELD_NUMBER = 3;
        public static final int ITEMS_FIELD_NUMBER = 4;
        public static final int LENGTH_FIELD_NUMBER = 5;
        public static final int TEXT_FIELD_NUMBER = 6;
        public static final int TIMESTAMP_FIELD_NUMBER = 7;
        public static final int VALUE_FIELD_NUMBER = 8;
        public static final int READ_FLOAT_FIELD_NUMBER = 9;
        private static final RespHolder DEFAULT_INSTANCE = new RespHolder();
        private static volatile Parser<RespHolder> PARSER;
        private String appName_ = "";
        private String appVersion_ = "";
        private String data_ = "";
        private Internal.ProtobufList<String> items_ = emptyProtobufList();
        private long length_;
        private String text_ = "";
        private long timestamp_;
        private String value_ = "";
        private float readFloat_;

        private RespHolder() {
        }

        public String getAppName() {
            return appName_;
        }

        public String getAppVersion() {
            return appVersion_;
        }

        public String getData() {
            return data_;
        }

        public List<String> getItems() {
            return items_;
        }

        public int getItemsCount() {
            return items_.size();
        }

        public String getItems(int index) {
            return items_.get(index);
        }

        private void ensureItemsIsMutable() {
            if (!items_.isModifiable()) {
                items_ = mutableCopy(items_);
            }
        }

        public long getLength() {
            return length_;
        }

        public String getText() {
            return text_;
        }

        public long getTimestamp() {
            return timestamp_;
        }

        public String getValue() {
            return value_;
        }

        public float readFloat() {
            return readFloat_;
        }

        public String value() {
            return value_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!appName_.isEmpty()) {
                output.writeString(1, appName_);
            }
            if (!appVersion_.isEmpty()) {
                output.writeString(2, appVersion_);
            }
            if (!data_.isEmpty()) {
                output.writeString(3, data_);
            }
            for (int i = 0; i < items_.size(); i++) {
                output.writeString(4, items_.get(i));
            }
            if (length_ != 0L) {
                output.writeInt64(5, length_);
            }
            if (!text_.isEmpty()) {
                output.writeString(6, text_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(7, timestamp_);
            }
            if (!value_.isEmpty()) {
                output.writeString(8, value_);
            }
            if (readFloat_ != 0F) {
                output.writeFloat(9, readFloat_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!appName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, appName_);
            }
            if (!appVersion_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, appVersion_);
            }
            if (!data_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, data_);
            }
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream.computeStringSize(4, items_.get(i));
            }
            if (length_ != 0L) {
                size += CodedOutputStream.computeInt64Size(5, length_);
            }
            if (!text_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, text_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream.computeInt64Size(7, timestamp_);
            }
            if (!value_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, value_);
            }
            if (readFloat_ != 0F) {
                size += CodedOutputStream.computeFloatSize(9, readFloat_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RespHolder.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RespHolder.Builder newBuilder(RespHolder prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RespHolder getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RespHolder> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RespHolder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    items_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new RespHolder.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespHolder other = (RespHolder) arg1;
                    appName_ = visitor.visitString(!appName_.isEmpty(), appName_, !other.appName_.isEmpty(), other.appName_);
                    appVersion_ = visitor.visitString(!appVersion_.isEmpty(), appVersion_, !other.appVersion_.isEmpty(), other.appVersion_);
                    data_ = visitor.visitString(!data_.isEmpty(), data_, !other.data_.isEmpty(), other.data_);
                    items_ = visitor.visitList(items_, other.items_);
                    length_ = visitor.visitLong(length_ != 0L, length_, other.length_ != 0L, other.length_);
                    text_ = visitor.visitString(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                    readFloat_ = visitor.visitFloat(readFloat_ != 0F, readFloat_, other.readFloat_ != 0F, other.readFloat_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    appName_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    appVersion_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    data_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    ensureItemsIsMutable();
                                    items_.add(input.readStringRequireUtf8());
                                    break;
                                case 40:
                                    length_ = input.readInt64();
                                    break;
                                case 50:
                                    text_ = input.readStringRequireUtf8();
                                    break;
                                case 56:
                                    timestamp_ = input.readInt64();
                                    break;
                                case 66:
                                    value_ = input.readStringRequireUtf8();
                                    break;
                                case 77:
                                    readFloat_ = input.readFloat();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RespHolder.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RespHolder, Builder> {
            private Builder() {
                super(RespHolder.getDefaultInstance());
            }
        }
    }

    public static final class RespInfo extends GeneratedMessageLite<RespInfo, RespInfo.Builder> {
        public static final int LABEL_FIELD_NUMBER = 1;
        private static final RespInfo DEFAULT_INSTANCE = new RespInfo();
        private static volatile Parser<RespInfo> PARSER;
        private String label_ = "";

        private RespInfo() {
        }

        public String getLabel() {
            return label_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!label_.isEmpty()) {
                output.writeString(1, label_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!label_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, label_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RespInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RespInfo.Builder newBuilder(RespInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RespInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RespInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RespInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RespInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespInfo other = (RespInfo) arg1;
                    label_ = visitor.visitString(!label_.isEmpty(), label_, !other.label_.isEmpty(), other.label_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    label_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RespInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RespInfo, Builder> {
            private Builder() {
                super(RespInfo.getDefaultInstance());
            }
        }
    }

    public static final class RespMeta extends GeneratedMessageLite<RespMeta, RespMeta.Builder> {
        public static final int PRIORITY_FIELD_NUMBER = 1;
        private static final RespMeta DEFAULT_INSTANCE = new RespMeta();
        private static volatile Parser<RespMeta> PARSER;
        private int priority_;

        private RespMeta() {
        }

        public int getPriority() {
            return priority_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (priority_ != 0) {
                output.writeInt32(1, priority_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (priority_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, priority_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RespMeta.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RespMeta.Builder newBuilder(RespMeta prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RespMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RespMeta> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RespMeta();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RespMeta.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespMeta other = (RespMeta) arg1;
                    priority_ = visitor.visitInt(priority_ != 0, priority_, other.priority_ != 0, other.priority_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    priority_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RespMeta.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RespMeta, Builder> {
            private Builder() {
                super(RespMeta.getDefaultInstance());
            }
        }
    }

    public static final class RespOutput extends GeneratedMessageLite<RespOutput, RespOutput.Builder> {
        public static final int BYTE_COUNT_FIELD_NUMBER = 1;
        private static final RespOutput DEFAULT_INSTANCE = new RespOutput();
        private static volatile Parser<RespOutput> PARSER;
        private int byteCount_;

        private RespOutput() {
        }

        public int getByteCount() {
            return byteCount_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (byteCount_ != 0) {
                output.writeInt32(1, byteCount_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (byteCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, byteCount_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RespOutput.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RespOutput.Builder newBuilder(RespOutput prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RespOutput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RespOutput> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RespOutput();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RespOutput.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespOutput other = (RespOutput) arg1;
                    byteCount_ = visitor.visitInt(byteCount_ != 0, byteCount_, other.byteCount_ != 0, other.byteCount_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    byteCount_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RespOutput.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RespOutput, Builder> {
            private Builder() {
                super(RespOutput.getDefaultInstance());
            }
        }
    }

    public static final class RespValue extends GeneratedMessageLite<RespValue, RespValue.Builder> {
        public static final int TEXT_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final RespValue DEFAULT_INSTANCE = new RespValue();
        private static volatile Parser<RespValue> PARSER;
        private String text_ = "";
        private int value_;

        private RespValue() {
        }

        public String getText() {
            return text_;
        }

        public int getValue() {
            return value_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
            if (value_ != 0) {
                output.writeInt32(2, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!text_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, text_);
            }
            if (value_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RespValue.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RespValue.Builder newBuilder(RespValue prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RespValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RespValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RespValue();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RespValue.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespValue other = (RespValue) arg1;
                    text_ = visitor.visitString(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
                    value_ = visitor.visitInt(value_ != 0, value_, other.value_ != 0, other.value_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    text_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    value_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RespValue.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RespValue, Builder> {
            private Builder() {
                super(RespValue.getDefaultInstance());
            }
        }
    }

    public static final class ResponseData extends GeneratedMessageLite<ResponseData, ResponseData.Builder> {
        public static final int AD_COUNT_FIELD_NUMBER = 1;
        public static final int AD_RESPONSE_FIELD_NUMBER = 2;
        public static final int CODE_FIELD_NUMBER = 3;
        public static final int COUNT_FIELD_NUMBER = 4;
        public static final int EXPIRE_TIME_FIELD_NUMBER = 5;
        public static final int FLAG_FIELD_NUMBER = 6;
        public static final int HOLDER_FIELD_NUMBER = 7;
        public static final int ITEM_FIELD_NUMBER = 8;
        public static final int PAGE_COUNT_FIELD_NUMBER = 9;
        public static final int SIZE_FIELD_NUMBER = 10;
        public static final int TEXT_FIELD_NUMBER = 11;
        public static final int TIME_FIELD_NUMBER = 12;
        public static final int VALID_FIELD_NUMBER = 13;
        private static final ResponseData DEFAULT_INSTANCE = new ResponseData();
        private static volatile Parser<ResponseData> PARSER;
        private int adCount_;
        private AdResponse adResponse_;
        private int code_;
        private int count_;
        private long expireTime_;
        private boolean flag_;
        private RespHolder holder_;
        private Internal.ProtobufList<String> item_ = emptyProtobufList();
        private int pageCount_;
        private TapAdRespSize size_;
        private String text_ = "";
        private long time_;
        private boolean valid_;

        private ResponseData() {
        }

        public int getAdCount() {
            return adCount_;
        }

        public boolean hasAdResponse() {
            return adResponse_ != null;
        }

        public AdResponse getAdResponse() {
            return adResponse_ == null ? AdResponse.getDefaultInstance() : adResponse_;
        }

        public int getCode() {
            return code_;
        }

        public int getCount() {
            return count_;
        }

        public long getExpireTime() {
            return expireTime_;
        }

        public boolean getFlag() {
            return flag_;
        }

        public boolean hasHolder() {
            return holder_ != null;
        }

        public RespHolder getHolder() {
            return holder_ == null ? RespHolder.getDefaultInstance() : holder_;
        }

        public List<String> getItemList() {
            return item_;
        }

        public int getItemCount() {
            return item_.size();
        }

        public String getItem(int index) {
            return item_.get(index);
        }

        private void ensureItemIsMutable() {
            if (!item_.isModifiable()) {
                item_ = mutableCopy(item_);
            }
        }

        public int getPageCount() {
            return pageCount_;
        }

        public boolean hasSize() {
            return size_ != null;
        }

        public TapAdRespSize getSize() {
            return size_ == null ? TapAdRespSize.getDefaultInstance() : size_;
        }

        public String getText() {
            return text_;
        }

        public long getTime() {
            return time_;
        }

        public boolean isValid() {
            return valid_;
        }

        public int count() {
            return count_;
        }

        public List<String> getItems() {
            return item_;
        }

        public String getLabel(int index) {
            return item_.get(index);
        }

        public String getString(int index) {
            return item_.get(index);
        }

        public String getValueAt(int index) {
            return item_.get(index);
        }

        public List<String> getList() {
            return item_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (adCount_ != 0) {
                output.writeInt32(1, adCount_);
            }
            if (adResponse_ != null) {
                output.writeMessage(2, getAdResponse());
            }
            if (code_ != 0) {
                output.writeInt32(3, code_);
            }
            if (count_ != 0) {
                output.writeInt32(4, count_);
            }
            if (expireTime_ != 0L) {
                output.writeInt64(5, expireTime_);
            }
            if (flag_) {
                output.writeBool(6, flag_);
            }
            if (holder_ != null) {
                output.writeMessage(7, getHolder());
            }
            for (int i = 0; i < item_.size(); i++) {
                output.writeString(8, item_.get(i));
            }
            if (pageCount_ != 0) {
                output.writeInt32(9, pageCount_);
            }
            if (size_ != null) {
                output.writeMessage(10, getSize());
            }
            if (!text_.isEmpty()) {
                output.writeString(11, text_);
            }
            if (time_ != 0L) {
                output.writeInt64(12, time_);
            }
            if (valid_) {
                output.writeBool(13, valid_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (adCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, adCount_);
            }
            if (adResponse_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getAdResponse());
            }
            if (code_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, code_);
            }
            if (count_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, count_);
            }
            if (expireTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(5, expireTime_);
            }
            if (flag_) {
                size += CodedOutputStream.computeBoolSize(6, flag_);
            }
            if (holder_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getHolder());
            }
            for (int i = 0; i < item_.size(); i++) {
                size += CodedOutputStream.computeStringSize(8, item_.get(i));
            }
            if (pageCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(9, pageCount_);
            }
            if (size_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getSize());
            }
            if (!text_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, text_);
            }
            if (time_ != 0L) {
                size += CodedOutputStream.computeInt64Size(12, time_);
            }
            if (valid_) {
                size += CodedOutputStream.computeBoolSize(13, valid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ResponseData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ResponseData.Builder newBuilder(ResponseData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ResponseData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ResponseData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ResponseData();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    item_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new ResponseData.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ResponseData other = (ResponseData) arg1;
                    adCount_ = visitor.visitInt(adCount_ != 0, adCount_, other.adCount_ != 0, other.adCount_);
                    adResponse_ = visitor.visitMessage(adResponse_, other.adResponse_);
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                    expireTime_ = visitor.visitLong(expireTime_ != 0L, expireTime_, other.expireTime_ != 0L, other.expireTime_);
                    flag_ = visitor.visitBoolean(flag_, flag_, other.flag_, other.flag_);
                    holder_ = visitor.visitMessage(holder_, other.holder_);
                    item_ = visitor.visitList(item_, other.item_);
                    pageCount_ = visitor.visitInt(pageCount_ != 0, pageCount_, other.pageCount_ != 0, other.pageCount_);
                    size_ = visitor.visitMessage(size_, other.size_);
                    text_ = visitor.visitString(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
                    time_ = visitor.visitLong(time_ != 0L, time_, other.time_ != 0L, other.time_);
                    valid_ = visitor.visitBoolean(valid_, valid_, other.valid_, other.valid_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    adCount_ = input.readInt32();
                                    break;
                                case 18:
                                    adResponse_ = adResponse_ == null ? input.readMessage(AdResponse.parser(), extensionRegistry)
                                            : adResponse_.toBuilder().mergeFrom(input.readMessage(AdResponse.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 24:
                                    code_ = input.readInt32();
                                    break;
                                case 32:
                                    count_ = input.readInt32();
                                    break;
                                case 40:
                                    expireTime_ = input.readInt64();
                                    break;
                                case 48:
                                    flag_ = input.readBool();
                                    break;
                                case 58:
                                    holder_ = holder_ == null ? input.readMessage(RespHolder.parser(), extensionRegistry)
                                            : holder_.toBuilder().mergeFrom(input.readMessage(RespHolder.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 66:
                                    ensureItemIsMutable();
                                    item_.add(input.readStringRequireUtf8());
                                    break;
                                case 72:
                                    pageCount_ = input.readInt32();
                                    break;
                                case 82:
                                    size_ = size_ == null ? input.readMessage(TapAdRespSize.parser(), extensionRegistry)
                                            : size_.toBuilder().mergeFrom(input.readMessage(TapAdRespSize.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 90:
                                    text_ = input.readStringRequireUtf8();
                                    break;
                                case 96:
                                    time_ = input.readInt64();
                                    break;
                                case 104:
                                    valid_ = input.readBool();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ResponseData.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseData, Builder> {
            private Builder() {
                super(ResponseData.getDefaultInstance());
            }
        }
    }

    public static final class ResponseDetail extends GeneratedMessageLite<ResponseDetail, ResponseDetail.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final ResponseDetail DEFAULT_INSTANCE = new ResponseDetail();
        private static volatile Parser<ResponseDetail> PARSER;
        private String value_ = "";

        private ResponseDetail() {
        }

        public String getValue() {
            return value_;
        }

        private void setValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            value_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!value_.isEmpty()) {
                output.writeString(1, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!value_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ResponseDetail.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ResponseDetail.Builder newBuilder(ResponseDetail prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ResponseDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ResponseDetail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ResponseDetail();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ResponseDetail.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ResponseDetail other = (ResponseDetail) arg1;
                    value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    value_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ResponseDetail.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseDetail, Builder> {
            private Builder() {
                super(ResponseDetail.getDefaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class ResponseField extends GeneratedMessageLite<ResponseField, ResponseField.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final ResponseField DEFAULT_INSTANCE = new ResponseField();
        private static volatile Parser<ResponseField> PARSER;
        private String value_ = "";

        private ResponseField() {
        }

        public String getValue() {
            return value_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!value_.isEmpty()) {
                output.writeString(1, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!value_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ResponseField.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ResponseField.Builder newBuilder(ResponseField prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ResponseField getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ResponseField> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ResponseField();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ResponseField.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ResponseField other = (ResponseField) arg1;
                    value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    value_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ResponseField.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseField, Builder> {
            private Builder() {
                super(ResponseField.getDefaultInstance());
            }
        }
    }

    public static final class ResponseInfo extends GeneratedMessageLite<ResponseInfo, ResponseInfo.Builder> {
        public static final int CODE_FIELD_NUMBER = 1;
        private static final ResponseInfo DEFAULT_INSTANCE = new ResponseInfo();
        private static volatile Parser<ResponseInfo> PARSER;
        private int code_;

        private ResponseInfo() {
        }

        public int getCode() {
            return code_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (code_ != 0) {
                output.writeInt32(1, code_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (code_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, code_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ResponseInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ResponseInfo.Builder newBuilder(ResponseInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ResponseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ResponseInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ResponseInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ResponseInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ResponseInfo other = (ResponseInfo) arg1;
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    code_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ResponseInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseInfo, Builder> {
            private Builder() {
                super(ResponseInfo.getDefaultInstance());
            }
        }
    }

    public static final class ResponseItem extends GeneratedMessageLite<ResponseItem, ResponseItem.Builder> {
        public static final int TEXT_FIELD_NUMBER = 1;
        private static final ResponseItem DEFAULT_INSTANCE = new ResponseItem();
        private static volatile Parser<ResponseItem> PARSER;
        private String text_ = "";

        private ResponseItem() {
        }

        public String getText() {
            return text_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!text_.isEmpty()) {
                output.writeString(1, text_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!text_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, text_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ResponseItem.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ResponseItem.Builder newBuilder(ResponseItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ResponseItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ResponseItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ResponseItem();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ResponseItem.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ResponseItem other = (ResponseItem) arg1;
                    text_ = visitor.visitString(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    text_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ResponseItem.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseItem, Builder> {
            private Builder() {
                super(ResponseItem.getDefaultInstance());
            }
        }
    }

    public static final class ResponseSection extends GeneratedMessageLite<ResponseSection, ResponseSection.ResponseSectionBuilder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final ResponseSection DEFAULT_INSTANCE = new ResponseSection();
        private static volatile Parser<ResponseSection> PARSER;
        private String value_ = "";

        private ResponseSection() {
        }

        public String getValue() {
            return value_;
        }

        private void setValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            value_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!value_.isEmpty()) {
                output.writeString(1, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!value_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ResponseSection.ResponseSectionBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ResponseSection.ResponseSectionBuilder newBuilder(ResponseSection prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ResponseSection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ResponseSection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ResponseSection();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ResponseSection.ResponseSectionBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ResponseSection other = (ResponseSection) arg1;
                    value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    value_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ResponseSection.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class ResponseSectionBuilder extends GeneratedMessageLite.Builder<ResponseSection, ResponseSectionBuilder> {
            private ResponseSectionBuilder() {
                super(ResponseSection.getDefaultInstance());
            }

            public ResponseSectionBuilder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class Size extends GeneratedMessageLite<Size, Size.Builder> {
        public static final int SIZE_FIELD_NUMBER = 1;
        private static final Size DEFAULT_INSTANCE = new Size();
        private static volatile Parser<Size> PARSER;
        private int size_;

        private Size() {
        }

        public int getSize() {
            return size_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (size_ != 0) {
                output.writeInt32(1, size_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (size_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, size_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Size.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Size.Builder newBuilder(Size prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Size getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Size> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Size();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Size.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Size other = (Size) arg1;
                    size_ = visitor.visitInt(size_ != 0, size_, other.size_ != 0, other.size_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    size_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Size.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Size, Builder> {
            private Builder() {
                super(Size.getDefaultInstance());
            }
        }
    }

    public static final class Status extends GeneratedMessageLite<Status, Status.Builder> {
        public static final int STATUS_CODE_FIELD_NUMBER = 1;
        private static final Status DEFAULT_INSTANCE = new Status();
        private static volatile Parser<Status> PARSER;
        private int statusCode_;

        private Status() {
        }

        public int getStatusCode() {
            return statusCode_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (statusCode_ != 0) {
                output.writeInt32(1, statusCode_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (statusCode_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, statusCode_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Status.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Status.Builder newBuilder(Status prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Status getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Status> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Status();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Status.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Status other = (Status) arg1;
                    statusCode_ = visitor.visitInt(statusCode_ != 0, statusCode_, other.statusCode_ != 0, other.statusCode_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    statusCode_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Status.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Status, Builder> {
            private Builder() {
                super(Status.getDefaultInstance());
            }
        }
    }

    public static final class Summary extends GeneratedMessageLite<Summary, Summary.Builder> {
        public static final int COUNT_FIELD_NUMBER = 1;
        private static final Summary DEFAULT_INSTANCE = new Summary();
        private static volatile Parser<Summary> PARSER;
        private int count_;

        private Summary() {
        }

        public int getCount() {
            return count_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (count_ != 0) {
                output.writeInt32(1, count_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (count_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, count_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Summary.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Summary.Builder newBuilder(Summary prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Summary getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Summary> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Summary();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Summary.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Summary other = (Summary) arg1;
                    count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    count_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Summary.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Summary, Builder> {
            private Builder() {
                super(Summary.getDefaultInstance());
            }
        }
    }

    public static final class TapAdRespSize extends GeneratedMessageLite<TapAdRespSize, TapAdRespSize.SizeBuilder> {
        public static final int COUNT_FIELD_NUMBER = 1;
        public static final int SIZE_FIELD_NUMBER = 2;
        public static final int TEXT_FIELD_NUMBER = 3;
        public static final int TRIGGER_STYLE_FIELD_NUMBER = 4;
        private static final TapAdRespSize DEFAULT_INSTANCE = new TapAdRespSize();
        private static volatile Parser<TapAdRespSize> PARSER;
        private int count_;
        private int size_;
        private String text_ = "";
        private int triggerStyle_;

        private TapAdRespSize() {
        }

        public int getCount() {
            return count_;
        }

        public int getSize() {
            return size_;
        }

        public String getText() {
            return text_;
        }

        public int getTriggerStyleValue() {
            return triggerStyle_;
        }

        public TriggerStyle getTriggerStyle() {
            TriggerStyle result = TriggerStyle.forNumber(triggerStyle_);
            return result == null ? TriggerStyle.UNRECOGNIZED : result;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (count_ != 0) {
                output.writeInt32(1, count_);
            }
            if (size_ != 0) {
                output.writeInt32(2, size_);
            }
            if (!text_.isEmpty()) {
                output.writeString(3, text_);
            }
            if (triggerStyle_ != 0) {
                output.writeEnum(4, triggerStyle_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (count_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, count_);
            }
            if (size_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, size_);
            }
            if (!text_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, text_);
            }
            if (triggerStyle_ != 0) {
                size += CodedOutputStream.computeEnumSize(4, triggerStyle_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static TapAdRespSize.SizeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TapAdRespSize.SizeBuilder newBuilder(TapAdRespSize prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TapAdRespSize getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TapAdRespSize> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TapAdRespSize();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new TapAdRespSize.SizeBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TapAdRespSize other = (TapAdRespSize) arg1;
                    count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                    size_ = visitor.visitInt(size_ != 0, size_, other.size_ != 0, other.size_);
                    text_ = visitor.visitString(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
                    triggerStyle_ = visitor.visitInt(triggerStyle_ != 0, triggerStyle_, other.triggerStyle_ != 0, other.triggerStyle_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    count_ = input.readInt32();
                                    break;
                                case 16:
                                    size_ = input.readInt32();
                                    break;
                                case 26:
                                    text_ = input.readStringRequireUtf8();
                                    break;
                                case 32:
                                    triggerStyle_ = input.readEnum();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TapAdRespSize.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class SizeBuilder extends GeneratedMessageLite.Builder<TapAdRespSize, SizeBuilder> {
            private SizeBuilder() {
                super(TapAdRespSize.getDefaultInstance());
            }
        }
    }

    public static final class TimerInfo extends GeneratedMessageLite<TimerInfo, TimerInfo.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final TimerInfo DEFAULT_INSTANCE = new TimerInfo();
        private static volatile Parser<TimerInfo> PARSER;
        private long value_;

        private TimerInfo() {
        }

        public long getValue() {
            return value_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (value_ != 0L) {
                output.writeInt64(1, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (value_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static TimerInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TimerInfo.Builder newBuilder(TimerInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TimerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TimerInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TimerInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new TimerInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TimerInfo other = (TimerInfo) arg1;
                    value_ = visitor.visitLong(value_ != 0L, value_, other.value_ != 0L, other.value_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    value_ = input.readInt64();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TimerInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TimerInfo, Builder> {
            private Builder() {
                super(TimerInfo.getDefaultInstance());
            }
        }
    }

    public static final class Timing extends GeneratedMessageLite<Timing, Timing.Builder> {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private static final Timing DEFAULT_INSTANCE = new Timing();
        private static volatile Parser<Timing> PARSER;
        private long timestamp_;

        private Timing() {
        }

        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (timestamp_ != 0L) {
                output.writeInt64(1, timestamp_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (timestamp_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, timestamp_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Timing.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Timing.Builder newBuilder(Timing prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Timing getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Timing> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Timing();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Timing.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Timing other = (Timing) arg1;
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    timestamp_ = input.readInt64();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Timing.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Timing, Builder> {
            private Builder() {
                super(Timing.getDefaultInstance());
            }
        }
    }

    public static final class Validity extends GeneratedMessageLite<Validity, Validity.Builder> {
        public static final int EXPIRED_FIELD_NUMBER = 1;
        private static final Validity DEFAULT_INSTANCE = new Validity();
        private static volatile Parser<Validity> PARSER;
        private boolean expired_;

        private Validity() {
        }

        public boolean isExpired() {
            return expired_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (expired_) {
                output.writeBool(1, expired_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (expired_) {
                size += CodedOutputStream.computeBoolSize(1, expired_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Validity.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Validity.Builder newBuilder(Validity prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Validity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Validity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Validity();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Validity.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Validity other = (Validity) arg1;
                    expired_ = visitor.visitBoolean(expired_, expired_, other.expired_, other.expired_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    expired_ = input.readBool();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Validity.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Validity, Builder> {
            private Builder() {
                super(Validity.getDefaultInstance());
            }
        }
    }
}
