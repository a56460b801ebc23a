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
 * The ad request message (protobuf-lite 3.0.1). AdRequestInfo is the message that goes on the wire;
 * the messages after AdRequest2 are the forms other accessors read and write under their own names.
 */
public final class TapAdReq {
    private TapAdReq() {
    }

    public enum BidType implements Internal.EnumLite {
        BidType_cpm(0),
        BidType_cpc(1),
        UNRECOGNIZED(-1);

        private final int value;

        BidType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not know. */
        public static BidType forNumber(int value) {
            switch (value) {
                case 0:
                    return BidType_cpm;
                case 1:
                    return BidType_cpc;
                default:
                    return null;
            }
        }
    }

    public enum ConnectType implements Internal.EnumLite {
        ConnectType_unknown(0),
        ConnectType_ethernet(1),
        ConnectType_wifi(2),
        ConnectType_mobile(3),
        ConnectType_2G(4),
        ConnectType_3G(5),
        ConnectType_4G(6),
        ConnectType_5G(7),
        UNRECOGNIZED(-1);

        private final int value;

        ConnectType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not know. */
        public static ConnectType forNumber(int value) {
            switch (value) {
                case 0:
                    return ConnectType_unknown;
                case 1:
                    return ConnectType_ethernet;
                case 2:
                    return ConnectType_wifi;
                case 3:
                    return ConnectType_mobile;
                case 4:
                    return ConnectType_2G;
                case 5:
                    return ConnectType_3G;
                case 6:
                    return ConnectType_4G;
                case 7:
                    return ConnectType_5G;
                default:
                    return null;
            }
        }
    }

    public enum DeviceType implements Internal.EnumLite {
        DeviceType_unknown(0),
        DeviceType_phone(1),
        DeviceType_pad(2),
        UNRECOGNIZED(-1);

        private final int value;

        DeviceType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not know. */
        public static DeviceType forNumber(int value) {
            switch (value) {
                case 0:
                    return DeviceType_unknown;
                case 1:
                    return DeviceType_phone;
                case 2:
                    return DeviceType_pad;
                default:
                    return null;
            }
        }
    }

    public enum OsType implements Internal.EnumLite {
        OsType_unknown(0),
        OsType_android(1),
        UNRECOGNIZED(-1);

        private final int value;

        OsType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not know. */
        public static OsType forNumber(int value) {
            switch (value) {
                case 0:
                    return OsType_unknown;
                case 1:
                    return OsType_android;
                default:
                    return null;
            }
        }
    }

    /** The ad request the SDK posts: api version, request id, the media, the device and the ad space asked for. */
    public static final class AdRequestInfo extends GeneratedMessageLite<AdRequestInfo, AdRequestInfo.AdRequestInfoBuilder> {
        public static final int API_VERSION_FIELD_NUMBER = 1;
        public static final int REQUEST_ID_FIELD_NUMBER = 2;
        public static final int MEDIA_FIELD_NUMBER = 3;
        public static final int DEVICE_FIELD_NUMBER = 4;
        public static final int IMP_FIELD_NUMBER = 5;
        public static final int ITEMS_FIELD_NUMBER = 6;
        public static final int TYPE_FIELD_NUMBER = 7;
        public static final int ENABLED_FIELD_NUMBER = 8;
        public static final int PARAMS_FIELD_NUMBER = 9;
        public static final int SECTION_FIELD_NUMBER = 10;
        private static final AdRequestInfo DEFAULT_INSTANCE = new AdRequestInfo();
        private static volatile Parser<AdRequestInfo> PARSER;
        private String apiVersion_ = "";
        private String requestId_ = "";
        private ClientInfo media_;
        private AdSpec device_;
        private AdRequest2 imp_;
        private Internal.ProtobufList<String> items_ = emptyProtobufList();
        private int type_;
        private boolean enabled_;
        private AdRequestParams params_;
        private RequestSection section_;

        private AdRequestInfo() {
        }

        public String getApiVersion() {
            return apiVersion_;
        }

        private void setApiVersion(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            apiVersion_ = value;
        }

        public String getRequestId() {
            return requestId_;
        }

        private void setRequestId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            requestId_ = value;
        }

        public boolean hasMedia() {
            return media_ != null;
        }

        public ClientInfo getMedia() {
            return media_ == null ? ClientInfo.getDefaultInstance() : media_;
        }

        private void setMedia(ClientInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            media_ = value;
        }

        public boolean hasDevice() {
            return device_ != null;
        }

        public AdSpec getDevice() {
            return device_ == null ? AdSpec.getDefaultInstance() : device_;
        }

        private void setDevice(AdSpec value) {
            if (value == null) {
                throw new NullPointerException();
            }
            device_ = value;
        }

        public boolean hasImp() {
            return imp_ != null;
        }

        public AdRequest2 getImp() {
            return imp_ == null ? AdRequest2.getDefaultInstance() : imp_;
        }

        private void setImp(AdRequest2 value) {
            if (value == null) {
                throw new NullPointerException();
            }
            imp_ = value;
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

        public int getType() {
            return type_;
        }

        public boolean isEnabled() {
            return enabled_;
        }

        public boolean hasParams() {
            return params_ != null;
        }

        public AdRequestParams getParams() {
            return params_ == null ? AdRequestParams.getDefaultInstance() : params_;
        }

        private void setParams(AdRequestParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            params_ = value;
        }

        public boolean hasSection() {
            return section_ != null;
        }

        public RequestSection getSection() {
            return section_ == null ? RequestSection.getDefaultInstance() : section_;
        }

        private void setSection(RequestSection value) {
            if (value == null) {
                throw new NullPointerException();
            }
            section_ = value;
        }

        public static AdRequestInfo create() {
            return DEFAULT_INSTANCE;
        }

        public static AdRequestInfo read(InputStream input) throws IOException {
            return parseFrom(input);
        }

        public String getContent() {
            return apiVersion_;
        }

        public String getLabel() {
            return requestId_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!apiVersion_.isEmpty()) {
                output.writeString(1, apiVersion_);
            }
            if (!requestId_.isEmpty()) {
                output.writeString(2, requestId_);
            }
            if (media_ != null) {
                output.writeMessage(3, getMedia());
            }
            if (device_ != null) {
                output.writeMessage(4, getDevice());
            }
            if (imp_ != null) {
                output.writeMessage(5, getImp());
            }
            for (int i = 0; i < items_.size(); i++) {
                output.writeString(6, items_.get(i));
            }
            if (type_ != 0) {
                output.writeInt32(7, type_);
            }
            if (enabled_) {
                output.writeBool(8, enabled_);
            }
            if (params_ != null) {
                output.writeMessage(9, getParams());
            }
            if (section_ != null) {
                output.writeMessage(10, getSection());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!apiVersion_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, apiVersion_);
            }
            if (!requestId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, requestId_);
            }
            if (media_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getMedia());
            }
            if (device_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getDevice());
            }
            if (imp_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getImp());
            }
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream.computeStringSize(6, items_.get(i));
            }
            if (type_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, type_);
            }
            if (enabled_) {
                size += CodedOutputStream.computeBoolSize(8, enabled_);
            }
            if (params_ != null) {
                size += CodedOutputStream.computeMessageSize(9, getParams());
            }
            if (section_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getSection());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdRequestInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdRequestInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdRequestInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdRequestInfo.AdRequestInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdRequestInfo.AdRequestInfoBuilder newBuilder(AdRequestInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdRequestInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdRequestInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdRequestInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    items_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AdRequestInfo.AdRequestInfoBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdRequestInfo other = (AdRequestInfo) arg1;
                    apiVersion_ = visitor.visitString(!apiVersion_.isEmpty(), apiVersion_, !other.apiVersion_.isEmpty(), other.apiVersion_);
                    requestId_ = visitor.visitString(!requestId_.isEmpty(), requestId_, !other.requestId_.isEmpty(), other.requestId_);
                    media_ = visitor.visitMessage(media_, other.media_);
                    device_ = visitor.visitMessage(device_, other.device_);
                    imp_ = visitor.visitMessage(imp_, other.imp_);
                    items_ = visitor.visitList(items_, other.items_);
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    enabled_ = visitor.visitBoolean(enabled_, enabled_, other.enabled_, other.enabled_);
                    params_ = visitor.visitMessage(params_, other.params_);
                    section_ = visitor.visitMessage(section_, other.section_);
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
                                    apiVersion_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    requestId_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    media_ = media_ == null ? input.readMessage(ClientInfo.parser(), extensionRegistry)
                                            : media_.toBuilder().mergeFrom(input.readMessage(ClientInfo.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 34:
                                    device_ = device_ == null ? input.readMessage(AdSpec.parser(), extensionRegistry)
                                            : device_.toBuilder().mergeFrom(input.readMessage(AdSpec.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 42:
                                    imp_ = imp_ == null ? input.readMessage(AdRequest2.parser(), extensionRegistry)
                                            : imp_.toBuilder().mergeFrom(input.readMessage(AdRequest2.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 50:
                                    ensureItemsIsMutable();
                                    items_.add(input.readStringRequireUtf8());
                                    break;
                                case 56:
                                    type_ = input.readInt32();
                                    break;
                                case 64:
                                    enabled_ = input.readBool();
                                    break;
                                case 74:
                                    params_ = params_ == null ? input.readMessage(AdRequestParams.parser(), extensionRegistry)
                                            : params_.toBuilder().mergeFrom(input.readMessage(AdRequestParams.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 82:
                                    section_ = section_ == null ? input.readMessage(RequestSection.parser(), extensionRegistry)
                                            : section_.toBuilder().mergeFrom(input.readMessage(RequestSection.parser(), extensionRegistry)).buildPartial();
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
                        synchronized (AdRequestInfo.class) {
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

        public static final class AdRequestInfoBuilder extends GeneratedMessageLite.Builder<AdRequestInfo, AdRequestInfoBuilder> {
            private AdRequestInfoBuilder() {
                super(AdRequestInfo.getDefaultInstance());
            }

            public AdRequestInfoBuilder setApiVersion(String value) {
                copyOnWrite();
                instance.setApiVersion(value);
                return this;
            }

            public AdRequestInfoBuilder setRequestId(String value) {
                copyOnWrite();
                instance.setRequestId(value);
                return this;
            }

            public AdRequestInfoBuilder setMedia(ClientInfo value) {
                copyOnWrite();
                instance.setMedia(value);
                return this;
            }

            public AdRequestInfoBuilder setMedia(ClientInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setMedia(builderForValue.build());
                return this;
            }

            public AdRequestInfoBuilder setDevice(AdSpec value) {
                copyOnWrite();
                instance.setDevice(value);
                return this;
            }

            public AdRequestInfoBuilder setDevice(AdSpec.AdSpecBuilder builderForValue) {
                copyOnWrite();
                instance.setDevice(builderForValue.build());
                return this;
            }

            public AdRequestInfoBuilder setImp(AdRequest2 value) {
                copyOnWrite();
                instance.setImp(value);
                return this;
            }

            public AdRequestInfoBuilder setImp(AdRequest2.AdRequestTimestampBuilder builderForValue) {
                copyOnWrite();
                instance.setImp(builderForValue.build());
                return this;
            }

            public AdRequestInfoBuilder setValue(String value) {
                return setApiVersion(value);
            }

            public AdRequestInfoBuilder setField(String value) {
                return setRequestId(value);
            }

            public AdRequestInfoBuilder setSection(RequestSection value) {
                copyOnWrite();
                instance.setSection(value);
                return this;
            }

            public AdRequestInfoBuilder withParams(AdRequestParams value) {
                copyOnWrite();
                instance.setParams(value);
                return this;
            }
        }
    }

    /** The media: its id, the app that hosts the SDK and the SDK itself. */
    public static final class ClientInfo extends GeneratedMessageLite<ClientInfo, ClientInfo.Builder> {
        public static final int MEDIA_ID_FIELD_NUMBER = 1;
        public static final int APP_FIELD_NUMBER = 2;
        public static final int SDK_FIELD_NUMBER = 3;
        private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
        private static volatile Parser<ClientInfo> PARSER;
        private long mediaId_;
        private ReqBanner app_;
        private RequestImpression sdk_;

        private ClientInfo() {
        }

        public long getMediaId() {
            return mediaId_;
        }

        private void setMediaId(long value) {
            mediaId_ = value;
        }

        public boolean hasApp() {
            return app_ != null;
        }

        public ReqBanner getApp() {
            return app_ == null ? ReqBanner.getDefaultInstance() : app_;
        }

        private void setApp(ReqBanner value) {
            if (value == null) {
                throw new NullPointerException();
            }
            app_ = value;
        }

        public boolean hasSdk() {
            return sdk_ != null;
        }

        public RequestImpression getSdk() {
            return sdk_ == null ? RequestImpression.getDefaultInstance() : sdk_;
        }

        private void setSdk(RequestImpression value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sdk_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (mediaId_ != 0L) {
                output.writeInt64(1, mediaId_);
            }
            if (app_ != null) {
                output.writeMessage(2, getApp());
            }
            if (sdk_ != null) {
                output.writeMessage(3, getSdk());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (mediaId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, mediaId_);
            }
            if (app_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getApp());
            }
            if (sdk_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getSdk());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ClientInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ClientInfo.Builder newBuilder(ClientInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ClientInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClientInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClientInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ClientInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ClientInfo other = (ClientInfo) arg1;
                    mediaId_ = visitor.visitLong(mediaId_ != 0L, mediaId_, other.mediaId_ != 0L, other.mediaId_);
                    app_ = visitor.visitMessage(app_, other.app_);
                    sdk_ = visitor.visitMessage(sdk_, other.sdk_);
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
                                    mediaId_ = input.readInt64();
                                    break;
                                case 18:
                                    app_ = app_ == null ? input.readMessage(ReqBanner.parser(), extensionRegistry)
                                            : app_.toBuilder().mergeFrom(input.readMessage(ReqBanner.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 26:
                                    sdk_ = sdk_ == null ? input.readMessage(RequestImpression.parser(), extensionRegistry)
                                            : sdk_.toBuilder().mergeFrom(input.readMessage(RequestImpression.parser(), extensionRegistry)).buildPartial();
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
                        synchronized (ClientInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ClientInfo, Builder> {
            private Builder() {
                super(ClientInfo.getDefaultInstance());
            }

            public Builder setMediaId(long value) {
                copyOnWrite();
                instance.setMediaId(value);
                return this;
            }

            public Builder setApp(ReqBanner value) {
                copyOnWrite();
                instance.setApp(value);
                return this;
            }

            public Builder setApp(ReqBanner.ReqBannerBuilder builderForValue) {
                copyOnWrite();
                instance.setApp(builderForValue.build());
                return this;
            }

            public Builder setSdk(RequestImpression value) {
                copyOnWrite();
                instance.setSdk(value);
                return this;
            }

            public Builder setSdk(RequestImpression.Builder builderForValue) {
                copyOnWrite();
                instance.setSdk(builderForValue.build());
                return this;
            }
        }
    }

    /** The app that hosts the SDK. */
    public static final class ReqBanner extends GeneratedMessageLite<ReqBanner, ReqBanner.ReqBannerBuilder> {
        public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
        public static final int VERSION_NAME_FIELD_NUMBER = 2;
        public static final int MEDIA_NAME_FIELD_NUMBER = 3;
        public static final int MEDIA_KEY_FIELD_NUMBER = 4;
        private static final ReqBanner DEFAULT_INSTANCE = new ReqBanner();
        private static volatile Parser<ReqBanner> PARSER;
        private String packageName_ = "";
        private String versionName_ = "";
        private String mediaName_ = "";
        private String mediaKey_ = "";

        private ReqBanner() {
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

        public String getVersionName() {
            return versionName_;
        }

        private void setVersionName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            versionName_ = value;
        }

        public String getMediaName() {
            return mediaName_;
        }

        private void setMediaName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mediaName_ = value;
        }

        public String getMediaKey() {
            return mediaKey_;
        }

        private void setMediaKey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mediaKey_ = value;
        }

        public static ReqBannerBuilder toBuilder(ReqBanner banner) {
            return newBuilder(banner);
        }

        public String getBannerKey() {
            return mediaKey_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!packageName_.isEmpty()) {
                output.writeString(1, packageName_);
            }
            if (!versionName_.isEmpty()) {
                output.writeString(2, versionName_);
            }
            if (!mediaName_.isEmpty()) {
                output.writeString(3, mediaName_);
            }
            if (!mediaKey_.isEmpty()) {
                output.writeString(4, mediaKey_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!packageName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, packageName_);
            }
            if (!versionName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, versionName_);
            }
            if (!mediaName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, mediaName_);
            }
            if (!mediaKey_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, mediaKey_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReqBanner.ReqBannerBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReqBanner.ReqBannerBuilder newBuilder(ReqBanner prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReqBanner getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReqBanner> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReqBanner();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ReqBanner.ReqBannerBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReqBanner other = (ReqBanner) arg1;
                    packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_, !other.packageName_.isEmpty(), other.packageName_);
                    versionName_ = visitor.visitString(!versionName_.isEmpty(), versionName_, !other.versionName_.isEmpty(), other.versionName_);
                    mediaName_ = visitor.visitString(!mediaName_.isEmpty(), mediaName_, !other.mediaName_.isEmpty(), other.mediaName_);
                    mediaKey_ = visitor.visitString(!mediaKey_.isEmpty(), mediaKey_, !other.mediaKey_.isEmpty(), other.mediaKey_);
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
                                    packageName_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    versionName_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    mediaName_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    mediaKey_ = input.readStringRequireUtf8();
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
                        synchronized (ReqBanner.class) {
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

        public static final class ReqBannerBuilder extends GeneratedMessageLite.Builder<ReqBanner, ReqBannerBuilder> {
            private ReqBannerBuilder() {
                super(ReqBanner.getDefaultInstance());
            }

            public ReqBannerBuilder setPackageName(String value) {
                copyOnWrite();
                instance.setPackageName(value);
                return this;
            }

            public ReqBannerBuilder setVersionName(String value) {
                copyOnWrite();
                instance.setVersionName(value);
                return this;
            }

            public ReqBannerBuilder setMediaName(String value) {
                copyOnWrite();
                instance.setMediaName(value);
                return this;
            }

            public ReqBannerBuilder setMediaKey(String value) {
                copyOnWrite();
                instance.setMediaKey(value);
                return this;
            }

            public ReqBannerBuilder withParam(String value) {
                return setPackageName(value);
            }

            public ReqBannerBuilder withSlot(String value) {
                return setVersionName(value);
            }

            public ReqBannerBuilder setField(String value) {
                return setMediaName(value);
            }
        }
    }

    /** The SDK that sends the request: its version name and version code. */
    public static final class RequestImpression extends GeneratedMessageLite<RequestImpression, RequestImpression.Builder> {
        public static final int VERSION_NAME_FIELD_NUMBER = 1;
        public static final int VERSION_CODE_FIELD_NUMBER = 2;
        private static final RequestImpression DEFAULT_INSTANCE = new RequestImpression();
        private static volatile Parser<RequestImpression> PARSER;
        private String versionName_ = "";
        private long versionCode_;

        private RequestImpression() {
        }

        public String getVersionName() {
            return versionName_;
        }

        private void setVersionName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            versionName_ = value;
        }

        public long getVersionCode() {
            return versionCode_;
        }

        private void setVersionCode(long value) {
            versionCode_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!versionName_.isEmpty()) {
                output.writeString(1, versionName_);
            }
            if (versionCode_ != 0L) {
                output.writeInt64(2, versionCode_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!versionName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, versionName_);
            }
            if (versionCode_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, versionCode_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestImpression.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestImpression.Builder newBuilder(RequestImpression prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RequestImpression getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestImpression> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestImpression();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RequestImpression.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestImpression other = (RequestImpression) arg1;
                    versionName_ = visitor.visitString(!versionName_.isEmpty(), versionName_, !other.versionName_.isEmpty(), other.versionName_);
                    versionCode_ = visitor.visitLong(versionCode_ != 0L, versionCode_, other.versionCode_ != 0L, other.versionCode_);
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
                                    versionName_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    versionCode_ = input.readInt64();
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
                        synchronized (RequestImpression.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RequestImpression, Builder> {
            private Builder() {
                super(RequestImpression.getDefaultInstance());
            }

            public Builder setVersionName(String value) {
                copyOnWrite();
                instance.setVersionName(value);
                return this;
            }

            public Builder setVersionCode(long value) {
                copyOnWrite();
                instance.setVersionCode(value);
                return this;
            }
        }
    }

    /** Extra device facts: the extra value, the mobile type and the media extension. */
    public static final class RequestExtra extends GeneratedMessageLite<RequestExtra, RequestExtra.ReqVideoBuilder> {
        public static final int EXTRA_FIELD_NUMBER = 1;
        public static final int MOBILE_TYPE_FIELD_NUMBER = 2;
        public static final int MEDIA_EXT_FIELD_NUMBER = 3;
        private static final RequestExtra DEFAULT_INSTANCE = new RequestExtra();
        private static volatile Parser<RequestExtra> PARSER;
        private String extra_ = "";
        private String mobileType_ = "";
        private String mediaExt_ = "";

        private RequestExtra() {
        }

        public String getExtra() {
            return extra_;
        }

        private void setExtra(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            extra_ = value;
        }

        public String getMobileType() {
            return mobileType_;
        }

        private void setMobileType(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mobileType_ = value;
        }

        public String getMediaExt() {
            return mediaExt_;
        }

        private void setMediaExt(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mediaExt_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!extra_.isEmpty()) {
                output.writeString(1, extra_);
            }
            if (!mobileType_.isEmpty()) {
                output.writeString(2, mobileType_);
            }
            if (!mediaExt_.isEmpty()) {
                output.writeString(3, mediaExt_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!extra_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, extra_);
            }
            if (!mobileType_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, mobileType_);
            }
            if (!mediaExt_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, mediaExt_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestExtra.ReqVideoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestExtra.ReqVideoBuilder newBuilder(RequestExtra prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RequestExtra getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestExtra> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestExtra();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RequestExtra.ReqVideoBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestExtra other = (RequestExtra) arg1;
                    extra_ = visitor.visitString(!extra_.isEmpty(), extra_, !other.extra_.isEmpty(), other.extra_);
                    mobileType_ = visitor.visitString(!mobileType_.isEmpty(), mobileType_, !other.mobileType_.isEmpty(), other.mobileType_);
                    mediaExt_ = visitor.visitString(!mediaExt_.isEmpty(), mediaExt_, !other.mediaExt_.isEmpty(), other.mediaExt_);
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
                                    extra_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    mobileType_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    mediaExt_ = input.readStringRequireUtf8();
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
                        synchronized (RequestExtra.class) {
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

        public static final class ReqVideoBuilder extends GeneratedMessageLite.Builder<RequestExtra, ReqVideoBuilder> {
            private ReqVideoBuilder() {
                super(RequestExtra.getDefaultInstance());
            }

            public ReqVideoBuilder setExtra(String value) {
                copyOnWrite();
                instance.setExtra(value);
                return this;
            }

            public ReqVideoBuilder setMobileType(String value) {
                copyOnWrite();
                instance.setMobileType(value);
                return this;
            }

            public ReqVideoBuilder setMediaExt(String value) {
                copyOnWrite();
                instance.setMediaExt(value);
                return this;
            }

            public ReqVideoBuilder putExtra(String value) {
                return setMobileType(value);
            }
        }
    }

    /** Device identifiers, each with its md5, and the extra device facts. */
    public static final class HeaderSpec extends GeneratedMessageLite<HeaderSpec, HeaderSpec.HeaderSpecBuilder> {
        public static final int IMEI_FIELD_NUMBER = 1;
        public static final int IMEI_MD5_FIELD_NUMBER = 2;
        public static final int OAID_FIELD_NUMBER = 3;
        public static final int OAID_MD5_FIELD_NUMBER = 4;
        public static final int ANDROID_ID_FIELD_NUMBER = 5;
        public static final int ANDROID_ID_MD5_FIELD_NUMBER = 6;
        public static final int EXTRA_FIELD_NUMBER = 7;
        public static final int FLAG_FIELD_NUMBER = 8;
        private static final HeaderSpec DEFAULT_INSTANCE = new HeaderSpec();
        private static volatile Parser<HeaderSpec> PARSER;
        private String imei_ = "";
        private String imeiMd5_ = "";
        private String oaid_ = "";
        private String oaidMd5_ = "";
        private String androidId_ = "";
        private String androidIdMd5_ = "";
        private RequestExtra extra_;
        private boolean flag_;

        private HeaderSpec() {
        }

        public String getImei() {
            return imei_;
        }

        private void setImei(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            imei_ = value;
        }

        public String getImeiMd5() {
            return imeiMd5_;
        }

        private void setImeiMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            imeiMd5_ = value;
        }

        public String getOaid() {
            return oaid_;
        }

        private void setOaid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            oaid_ = value;
        }

        public String getOaidMd5() {
            return oaidMd5_;
        }

        private void setOaidMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            oaidMd5_ = value;
        }

        public String getAndroidId() {
            return androidId_;
        }

        private void setAndroidId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            androidId_ = value;
        }

        public String getAndroidIdMd5() {
            return androidIdMd5_;
        }

        private void setAndroidIdMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            androidIdMd5_ = value;
        }

        public boolean hasExtra() {
            return extra_ != null;
        }

        public RequestExtra getExtra() {
            return extra_ == null ? RequestExtra.getDefaultInstance() : extra_;
        }

        private void setExtra(RequestExtra value) {
            if (value == null) {
                throw new NullPointerException();
            }
            extra_ = value;
        }

        public boolean getFlag() {
            return flag_;
        }

        public static HeaderSpec create() {
            return DEFAULT_INSTANCE;
        }

        public static HeaderSpecBuilder toBuilder(HeaderSpec spec) {
            return newBuilder(spec);
        }

        public int getHeaderCount() {
            return getSerializedSize();
        }

        public String getRequestId() {
            return imei_;
        }

        public String getValue() {
            return oaid_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!imei_.isEmpty()) {
                output.writeString(1, imei_);
            }
            if (!imeiMd5_.isEmpty()) {
                output.writeString(2, imeiMd5_);
            }
            if (!oaid_.isEmpty()) {
                output.writeString(3, oaid_);
            }
            if (!oaidMd5_.isEmpty()) {
                output.writeString(4, oaidMd5_);
            }
            if (!androidId_.isEmpty()) {
                output.writeString(5, androidId_);
            }
            if (!androidIdMd5_.isEmpty()) {
                output.writeString(6, androidIdMd5_);
            }
            if (extra_ != null) {
                output.writeMessage(7, getExtra());
            }
            if (flag_) {
                output.writeBool(8, flag_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!imei_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, imei_);
            }
            if (!imeiMd5_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, imeiMd5_);
            }
            if (!oaid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, oaid_);
            }
            if (!oaidMd5_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, oaidMd5_);
            }
            if (!androidId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, androidId_);
            }
            if (!androidIdMd5_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, androidIdMd5_);
            }
            if (extra_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getExtra());
            }
            if (flag_) {
                size += CodedOutputStream.computeBoolSize(8, flag_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static HeaderSpec.HeaderSpecBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HeaderSpec.HeaderSpecBuilder newBuilder(HeaderSpec prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static HeaderSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HeaderSpec> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HeaderSpec();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new HeaderSpec.HeaderSpecBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    HeaderSpec other = (HeaderSpec) arg1;
                    imei_ = visitor.visitString(!imei_.isEmpty(), imei_, !other.imei_.isEmpty(), other.imei_);
                    imeiMd5_ = visitor.visitString(!imeiMd5_.isEmpty(), imeiMd5_, !other.imeiMd5_.isEmpty(), other.imeiMd5_);
                    oaid_ = visitor.visitString(!oaid_.isEmpty(), oaid_, !other.oaid_.isEmpty(), other.oaid_);
                    oaidMd5_ = visitor.visitString(!oaidMd5_.isEmpty(), oaidMd5_, !other.oaidMd5_.isEmpty(), other.oaidMd5_);
                    androidId_ = visitor.visitString(!androidId_.isEmpty(), androidId_, !other.androidId_.isEmpty(), other.androidId_);
                    androidIdMd5_ = visitor.visitString(!androidIdMd5_.isEmpty(), androidIdMd5_, !other.androidIdMd5_.isEmpty(), other.androidIdMd5_);
                    extra_ = visitor.visitMessage(extra_, other.extra_);
                    flag_ = visitor.visitBoolean(flag_, flag_, other.flag_, other.flag_);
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
                                    imei_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    imeiMd5_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    oaid_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    oaidMd5_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    androidId_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    androidIdMd5_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    extra_ = extra_ == null ? input.readMessage(RequestExtra.parser(), extensionRegistry)
                                            : extra_.toBuilder().mergeFrom(input.readMessage(RequestExtra.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 64:
                                    flag_ = input.readBool();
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
                        synchronized (HeaderSpec.class) {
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

        public static final class HeaderSpecBuilder extends GeneratedMessageLite.Builder<HeaderSpec, HeaderSpecBuilder> {
            private HeaderSpecBuilder() {
                super(HeaderSpec.getDefaultInstance());
            }

            public HeaderSpecBuilder setImei(String value) {
                copyOnWrite();
                instance.setImei(value);
                return this;
            }

            public HeaderSpecBuilder setImeiMd5(String value) {
                copyOnWrite();
                instance.setImeiMd5(value);
                return this;
            }

            public HeaderSpecBuilder setOaid(String value) {
                copyOnWrite();
                instance.setOaid(value);
                return this;
            }

            public HeaderSpecBuilder setOaidMd5(String value) {
                copyOnWrite();
                instance.setOaidMd5(value);
                return this;
            }

            public HeaderSpecBuilder setAndroidId(String value) {
                copyOnWrite();
                instance.setAndroidId(value);
                return this;
            }

            public HeaderSpecBuilder setAndroidIdMd5(String value) {
                copyOnWrite();
                instance.setAndroidIdMd5(value);
                return this;
            }

            public HeaderSpecBuilder setExtra(RequestExtra value) {
                copyOnWrite();
                instance.setExtra(value);
                return this;
            }

            public HeaderSpecBuilder setExtra(RequestExtra.ReqVideoBuilder builderForValue) {
                copyOnWrite();
                instance.setExtra(builderForValue.build());
                return this;
            }

            public HeaderSpecBuilder setHeader(String value) {
                return setImeiMd5(value);
            }

            public HeaderSpecBuilder setValue(String value) {
                return setOaidMd5(value);
            }
        }
    }

    /** The network the device is on. */
    public static final class RequestHeader extends GeneratedMessageLite<RequestHeader, RequestHeader.Builder> {
        public static final int CONNECT_TYPE_FIELD_NUMBER = 1;
        public static final int CARRIER_FIELD_NUMBER = 2;
        private static final RequestHeader DEFAULT_INSTANCE = new RequestHeader();
        private static volatile Parser<RequestHeader> PARSER;
        private int connectType_;
        private String carrier_ = "";

        private RequestHeader() {
        }

        public int getConnectTypeValue() {
            return connectType_;
        }

        public ConnectType getConnectType() {
            ConnectType result = ConnectType.forNumber(connectType_);
            return result == null ? ConnectType.UNRECOGNIZED : result;
        }

        private void setConnectType(ConnectType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            connectType_ = value.getNumber();
        }

        public String getCarrier() {
            return carrier_;
        }

        private void setCarrier(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            carrier_ = value;
        }

        public static Builder toBuilder(RequestHeader header) {
            return newBuilder(header);
        }

        public String getValue() {
            return carrier_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (connectType_ != 0) {
                output.writeEnum(1, connectType_);
            }
            if (!carrier_.isEmpty()) {
                output.writeString(2, carrier_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (connectType_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, connectType_);
            }
            if (!carrier_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, carrier_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestHeader.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestHeader.Builder newBuilder(RequestHeader prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RequestHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestHeader> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestHeader();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RequestHeader.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestHeader other = (RequestHeader) arg1;
                    connectType_ = visitor.visitInt(connectType_ != 0, connectType_, other.connectType_ != 0, other.connectType_);
                    carrier_ = visitor.visitString(!carrier_.isEmpty(), carrier_, !other.carrier_.isEmpty(), other.carrier_);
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
                                    connectType_ = input.readEnum();
                                    break;
                                case 18:
                                    carrier_ = input.readStringRequireUtf8();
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
                        synchronized (RequestHeader.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RequestHeader, Builder> {
            private Builder() {
                super(RequestHeader.getDefaultInstance());
            }

            public Builder setConnectType(ConnectType value) {
                copyOnWrite();
                instance.setConnectType(value);
                return this;
            }

            public Builder setCarrier(String value) {
                copyOnWrite();
                instance.setCarrier(value);
                return this;
            }
        }
    }

    /** The device: system, model, screen, network, identifiers, type, location, extension parts and user agent. */
    public static final class AdSpec extends GeneratedMessageLite<AdSpec, AdSpec.AdSpecBuilder> {
        public static final int OS_TYPE_FIELD_NUMBER = 1;
        public static final int OS_VERSION_FIELD_NUMBER = 2;
        public static final int MODEL_FIELD_NUMBER = 3;
        public static final int BRAND_FIELD_NUMBER = 4;
        public static final int SCREEN_WIDTH_FIELD_NUMBER = 5;
        public static final int SCREEN_HEIGHT_FIELD_NUMBER = 6;
        public static final int NETWORK_FIELD_NUMBER = 7;
        public static final int DEVICE_IDS_FIELD_NUMBER = 8;
        public static final int DEVICE_TYPE_FIELD_NUMBER = 9;
        public static final int GEO_FIELD_NUMBER = 10;
        public static final int EXTS_FIELD_NUMBER = 11;
        public static final int USER_AGENT_FIELD_NUMBER = 12;
        public static final int VALID_FIELD_NUMBER = 13;
        private static final AdSpec DEFAULT_INSTANCE = new AdSpec();
        private static volatile Parser<AdSpec> PARSER;
        private int osType_;
        private String osVersion_ = "";
        private String model_ = "";
        private String brand_ = "";
        private int screenWidth_;
        private int screenHeight_;
        private RequestHeader network_;
        private HeaderSpec deviceIds_;
        private int deviceType_;
        private TapAdReqDouble geo_;
        private Internal.ProtobufList<String> exts_ = emptyProtobufList();
        private String userAgent_ = "";
        private boolean valid_;

        private AdSpec() {
        }

        public int getOsTypeValue() {
            return osType_;
        }

        public OsType getOsType() {
            OsType result = OsType.forNumber(osType_);
            return result == null ? OsType.UNRECOGNIZED : result;
        }

        private void setOsType(OsType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osType_ = value.getNumber();
        }

        public String getOsVersion() {
            return osVersion_;
        }

        private void setOsVersion(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osVersion_ = value;
        }

        public String getModel() {
            return model_;
        }

        private void setModel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            model_ = value;
        }

        public String getBrand() {
            return brand_;
        }

        private void setBrand(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            brand_ = value;
        }

        public int getScreenWidth() {
            return screenWidth_;
        }

        private void setScreenWidth(int value) {
            screenWidth_ = value;
        }

        public int getScreenHeight() {
            return screenHeight_;
        }

        private void setScreenHeight(int value) {
            screenHeight_ = value;
        }

        public boolean hasNetwork() {
            return network_ != null;
        }

        public RequestHeader getNetwork() {
            return network_ == null ? RequestHeader.getDefaultInstance() : network_;
        }

        private void setNetwork(RequestHeader value) {
            if (value == null) {
                throw new NullPointerException();
            }
            network_ = value;
        }

        public boolean hasDeviceIds() {
            return deviceIds_ != null;
        }

        public HeaderSpec getDeviceIds() {
            return deviceIds_ == null ? HeaderSpec.getDefaultInstance() : deviceIds_;
        }

        private void setDeviceIds(HeaderSpec value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deviceIds_ = value;
        }

        public int getDeviceTypeValue() {
            return deviceType_;
        }

        public DeviceType getDeviceType() {
            DeviceType result = DeviceType.forNumber(deviceType_);
            return result == null ? DeviceType.UNRECOGNIZED : result;
        }

        private void setDeviceType(DeviceType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deviceType_ = value.getNumber();
        }

        public boolean hasGeo() {
            return geo_ != null;
        }

        public TapAdReqDouble getGeo() {
            return geo_ == null ? TapAdReqDouble.getDefaultInstance() : geo_;
        }

        private void setGeo(TapAdReqDouble value) {
            if (value == null) {
                throw new NullPointerException();
            }
            geo_ = value;
        }

        public List<String> getExtsList() {
            return exts_;
        }

        public int getExtsCount() {
            return exts_.size();
        }

        public String getExts(int index) {
            return exts_.get(index);
        }

        private void ensureExtsIsMutable() {
            if (!exts_.isModifiable()) {
                exts_ = mutableCopy(exts_);
            }
        }

        private void addExts(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExtsIsMutable();
            exts_.add(value);
        }

        private void addAllExts(Iterable<? extends String> values) {
            ensureExtsIsMutable();
            AbstractMessageLite.addAll(values, exts_);
        }

        public String getUserAgent() {
            return userAgent_;
        }

        private void setUserAgent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            userAgent_ = value;
        }

        public boolean isValid() {
            return valid_;
        }

        public static AdSpecBuilder builder() {
            return newBuilder();
        }

        public static AdSpecBuilder toBuilder(AdSpec spec) {
            return newBuilder(spec);
        }

        public HeaderSpec getHeader() {
            return getDeviceIds();
        }

        public RequestHeader getRequestHeader() {
            return getNetwork();
        }

        public String getSlotId() {
            return userAgent_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (osType_ != 0) {
                output.writeEnum(1, osType_);
            }
            if (!osVersion_.isEmpty()) {
                output.writeString(2, osVersion_);
            }
            if (!model_.isEmpty()) {
                output.writeString(3, model_);
            }
            if (!brand_.isEmpty()) {
                output.writeString(4, brand_);
            }
            if (screenWidth_ != 0) {
                output.writeInt32(5, screenWidth_);
            }
            if (screenHeight_ != 0) {
                output.writeInt32(6, screenHeight_);
            }
            if (network_ != null) {
                output.writeMessage(7, getNetwork());
            }
            if (deviceIds_ != null) {
                output.writeMessage(8, getDeviceIds());
            }
            if (deviceType_ != 0) {
                output.writeEnum(9, deviceType_);
            }
            if (geo_ != null) {
                output.writeMessage(10, getGeo());
            }
            for (int i = 0; i < exts_.size(); i++) {
                output.writeString(11, exts_.get(i));
            }
            if (!userAgent_.isEmpty()) {
                output.writeString(12, userAgent_);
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
            if (osType_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, osType_);
            }
            if (!osVersion_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, osVersion_);
            }
            if (!model_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, model_);
            }
            if (!brand_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, brand_);
            }
            if (screenWidth_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, screenWidth_);
            }
            if (screenHeight_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, screenHeight_);
            }
            if (network_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getNetwork());
            }
            if (deviceIds_ != null) {
                size += CodedOutputStream.computeMessageSize(8, getDeviceIds());
            }
            if (deviceType_ != 0) {
                size += CodedOutputStream.computeEnumSize(9, deviceType_);
            }
            if (geo_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getGeo());
            }
            for (int i = 0; i < exts_.size(); i++) {
                size += CodedOutputStream.computeStringSize(11, exts_.get(i));
            }
            if (!userAgent_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(12, userAgent_);
            }
            if (valid_) {
                size += CodedOutputStream.computeBoolSize(13, valid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdSpec.AdSpecBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdSpec.AdSpecBuilder newBuilder(AdSpec prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdSpec> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdSpec();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    exts_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AdSpec.AdSpecBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdSpec other = (AdSpec) arg1;
                    osType_ = visitor.visitInt(osType_ != 0, osType_, other.osType_ != 0, other.osType_);
                    osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_, !other.osVersion_.isEmpty(), other.osVersion_);
                    model_ = visitor.visitString(!model_.isEmpty(), model_, !other.model_.isEmpty(), other.model_);
                    brand_ = visitor.visitString(!brand_.isEmpty(), brand_, !other.brand_.isEmpty(), other.brand_);
                    screenWidth_ = visitor.visitInt(screenWidth_ != 0, screenWidth_, other.screenWidth_ != 0, other.screenWidth_);
                    screenHeight_ = visitor.visitInt(screenHeight_ != 0, screenHeight_, other.screenHeight_ != 0, other.screenHeight_);
                    network_ = visitor.visitMessage(network_, other.network_);
                    deviceIds_ = visitor.visitMessage(deviceIds_, other.deviceIds_);
                    deviceType_ = visitor.visitInt(deviceType_ != 0, deviceType_, other.deviceType_ != 0, other.deviceType_);
                    geo_ = visitor.visitMessage(geo_, other.geo_);
                    exts_ = visitor.visitList(exts_, other.exts_);
                    userAgent_ = visitor.visitString(!userAgent_.isEmpty(), userAgent_, !other.userAgent_.isEmpty(), other.userAgent_);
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
                                    osType_ = input.readEnum();
                                    break;
                                case 18:
                                    osVersion_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    model_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    brand_ = input.readStringRequireUtf8();
                                    break;
                                case 40:
                                    screenWidth_ = input.readInt32();
                                    break;
                                case 48:
                                    screenHeight_ = input.readInt32();
                                    break;
                                case 58:
                                    network_ = network_ == null ? input.readMessage(RequestHeader.parser(), extensionRegistry)
                                            : network_.toBuilder().mergeFrom(input.readMessage(RequestHeader.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 66:
                                    deviceIds_ = deviceIds_ == null ? input.readMessage(HeaderSpec.parser(), extensionRegistry)
                                            : deviceIds_.toBuilder().mergeFrom(input.readMessage(HeaderSpec.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 72:
                                    deviceType_ = input.readEnum();
                                    break;
                                case 82:
                                    geo_ = geo_ == null ? input.readMessage(TapAdReqDouble.parser(), extensionRegistry)
                                            : geo_.toBuilder().mergeFrom(input.readMessage(TapAdReqDouble.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 90:
                                    ensureExtsIsMutable();
                                    exts_.add(input.readStringRequireUtf8());
                                    break;
                                case 98:
                                    userAgent_ = input.readStringRequireUtf8();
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
                        synchronized (AdSpec.class) {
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

        public static final class AdSpecBuilder extends GeneratedMessageLite.Builder<AdSpec, AdSpecBuilder> {
            private AdSpecBuilder() {
                super(AdSpec.getDefaultInstance());
            }

            public AdSpecBuilder setOsType(OsType value) {
                copyOnWrite();
                instance.setOsType(value);
                return this;
            }

            public AdSpecBuilder setOsVersion(String value) {
                copyOnWrite();
                instance.setOsVersion(value);
                return this;
            }

            public AdSpecBuilder setModel(String value) {
                copyOnWrite();
                instance.setModel(value);
                return this;
            }

            public AdSpecBuilder setBrand(String value) {
                copyOnWrite();
                instance.setBrand(value);
                return this;
            }

            public AdSpecBuilder setScreenWidth(int value) {
                copyOnWrite();
                instance.setScreenWidth(value);
                return this;
            }

            public AdSpecBuilder setScreenHeight(int value) {
                copyOnWrite();
                instance.setScreenHeight(value);
                return this;
            }

            public AdSpecBuilder setNetwork(RequestHeader value) {
                copyOnWrite();
                instance.setNetwork(value);
                return this;
            }

            public AdSpecBuilder setNetwork(RequestHeader.Builder builderForValue) {
                copyOnWrite();
                instance.setNetwork(builderForValue.build());
                return this;
            }

            public AdSpecBuilder setDeviceIds(HeaderSpec value) {
                copyOnWrite();
                instance.setDeviceIds(value);
                return this;
            }

            public AdSpecBuilder setDeviceIds(HeaderSpec.HeaderSpecBuilder builderForValue) {
                copyOnWrite();
                instance.setDeviceIds(builderForValue.build());
                return this;
            }

            public AdSpecBuilder setDeviceType(DeviceType value) {
                copyOnWrite();
                instance.setDeviceType(value);
                return this;
            }

            public AdSpecBuilder setGeo(TapAdReqDouble value) {
                copyOnWrite();
                instance.setGeo(value);
                return this;
            }

            public AdSpecBuilder setGeo(TapAdReqDouble.Builder builderForValue) {
                copyOnWrite();
                instance.setGeo(builderForValue.build());
                return this;
            }

            public AdSpecBuilder addExts(String value) {
                copyOnWrite();
                instance.addExts(value);
                return this;
            }

            public AdSpecBuilder addAllExts(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllExts(values);
                return this;
            }

            public AdSpecBuilder setUserAgent(String value) {
                copyOnWrite();
                instance.setUserAgent(value);
                return this;
            }

            public AdSpecBuilder setName(String value) {
                return setOsVersion(value);
            }

            public AdSpecBuilder withValue(String value) {
                return setModel(value);
            }

            public AdSpecBuilder setSlotIndex(int value) {
                return setScreenWidth(value);
            }

            public AdSpecBuilder setMode(int value) {
                return setScreenHeight(value);
            }

            public AdSpecBuilder setRequestHeader(RequestHeader value) {
                return setNetwork(value);
            }

            public AdSpecBuilder withHeader(HeaderSpec value) {
                return setDeviceIds(value);
            }

            public AdSpecBuilder setSlot(TapAdReqDouble value) {
                return setGeo(value);
            }

            public AdSpecBuilder addAll(Iterable<String> values) {
                return addAllExts(values);
            }

            public AdSpecBuilder setSpecId(String value) {
                return setUserAgent(value);
            }
        }
    }

    /** The device location. */
    public static final class TapAdReqDouble extends GeneratedMessageLite<TapAdReqDouble, TapAdReqDouble.Builder> {
        public static final int LATITUDE_FIELD_NUMBER = 1;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        private static final TapAdReqDouble DEFAULT_INSTANCE = new TapAdReqDouble();
        private static volatile Parser<TapAdReqDouble> PARSER;
        private double latitude_;
        private double longitude_;

        private TapAdReqDouble() {
        }

        public double getLatitude() {
            return latitude_;
        }

        private void setLatitude(double value) {
            latitude_ = value;
        }

        public double getLongitude() {
            return longitude_;
        }

        private void setLongitude(double value) {
            longitude_ = value;
        }

        public double getValue() {
            return latitude_;
        }

        public double getRatio() {
            return longitude_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (latitude_ != 0D) {
                output.writeDouble(1, latitude_);
            }
            if (longitude_ != 0D) {
                output.writeDouble(2, longitude_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (latitude_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(1, latitude_);
            }
            if (longitude_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(2, longitude_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static TapAdReqDouble.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TapAdReqDouble.Builder newBuilder(TapAdReqDouble prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TapAdReqDouble getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TapAdReqDouble> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TapAdReqDouble();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new TapAdReqDouble.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TapAdReqDouble other = (TapAdReqDouble) arg1;
                    latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_, other.latitude_ != 0D, other.latitude_);
                    longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_, other.longitude_ != 0D, other.longitude_);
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
                                case 9:
                                    latitude_ = input.readDouble();
                                    break;
                                case 17:
                                    longitude_ = input.readDouble();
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
                        synchronized (TapAdReqDouble.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<TapAdReqDouble, Builder> {
            private Builder() {
                super(TapAdReqDouble.getDefaultInstance());
            }

            public Builder setLatitude(double value) {
                copyOnWrite();
                instance.setLatitude(value);
                return this;
            }

            public Builder setLongitude(double value) {
                copyOnWrite();
                instance.setLongitude(value);
                return this;
            }

            public Builder setValue(double value) {
                return setLatitude(value);
            }
        }
    }

    /** The ad space the request asks an ad for. */
    public static final class AdRequest2 extends GeneratedMessageLite<AdRequest2, AdRequest2.AdRequestTimestampBuilder> {
        public static final int SPACE_ID_FIELD_NUMBER = 1;
        public static final int EXPIRE_TIME_FIELD_NUMBER = 2;
        public static final int VALUE_AT_FIELD_NUMBER = 3;
        private static final AdRequest2 DEFAULT_INSTANCE = new AdRequest2();
        private static volatile Parser<AdRequest2> PARSER;
        private long spaceId_;
        private long expireTime_;
        private Internal.IntList valueAt_ = emptyIntList();

        private AdRequest2() {
        }

        public long getSpaceId() {
            return spaceId_;
        }

        private void setSpaceId(long value) {
            spaceId_ = value;
        }

        public long getExpireTime() {
            return expireTime_;
        }

        public List<Integer> getValueAtList() {
            return valueAt_;
        }

        public int getValueAtCount() {
            return valueAt_.size();
        }

        public int valueAt(int index) {
            return valueAt_.getInt(index);
        }

        private void ensureValueAtIsMutable() {
            if (!valueAt_.isModifiable()) {
                valueAt_ = mutableCopy(valueAt_);
            }
        }

        public static AdRequestTimestampBuilder create() {
            return newBuilder();
        }

        public long getTimestamp() {
            return spaceId_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (spaceId_ != 0L) {
                output.writeInt64(1, spaceId_);
            }
            if (expireTime_ != 0L) {
                output.writeInt64(2, expireTime_);
            }
            for (int i = 0; i < valueAt_.size(); i++) {
                output.writeInt32(3, valueAt_.getInt(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (spaceId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, spaceId_);
            }
            if (expireTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, expireTime_);
            }
            for (int i = 0; i < valueAt_.size(); i++) {
                size += CodedOutputStream.computeInt32Size(3, valueAt_.getInt(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdRequest2.AdRequestTimestampBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdRequest2.AdRequestTimestampBuilder newBuilder(AdRequest2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdRequest2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdRequest2> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdRequest2();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    valueAt_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AdRequest2.AdRequestTimestampBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdRequest2 other = (AdRequest2) arg1;
                    spaceId_ = visitor.visitLong(spaceId_ != 0L, spaceId_, other.spaceId_ != 0L, other.spaceId_);
                    expireTime_ = visitor.visitLong(expireTime_ != 0L, expireTime_, other.expireTime_ != 0L, other.expireTime_);
                    valueAt_ = visitor.visitIntList(valueAt_, other.valueAt_);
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
                                    spaceId_ = input.readInt64();
                                    break;
                                case 16:
                                    expireTime_ = input.readInt64();
                                    break;
                                case 24:
                                    ensureValueAtIsMutable();
                                    valueAt_.addInt(input.readInt32());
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
                        synchronized (AdRequest2.class) {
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

        public static final class AdRequestTimestampBuilder extends GeneratedMessageLite.Builder<AdRequest2, AdRequestTimestampBuilder> {
            private AdRequestTimestampBuilder() {
                super(AdRequest2.getDefaultInstance());
            }

            public AdRequestTimestampBuilder setSpaceId(long value) {
                copyOnWrite();
                instance.setSpaceId(value);
                return this;
            }
        }
    }

    public static final class AdRequestTimestamp extends GeneratedMessageLite<AdRequestTimestamp, AdRequestTimestamp.AdRequestTimestampBuilder> {
        public static final int SET_TIMESTAMP_FIELD_NUMBER = 1;
        private static final AdRequestTimestamp DEFAULT_INSTANCE = new AdRequestTimestamp();
        private static volatile Parser<AdRequestTimestamp> PARSER;
        private long setTimestamp_;

        private AdRequestTimestamp() {
        }

        public long getSetTimestamp() {
            return setTimestamp_;
        }

        private void setSetTimestamp(long value) {
            setTimestamp_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (setTimestamp_ != 0L) {
                output.writeInt64(1, setTimestamp_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (setTimestamp_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, setTimestamp_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdRequestTimestamp.AdRequestTimestampBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdRequestTimestamp.AdRequestTimestampBuilder newBuilder(AdRequestTimestamp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdRequestTimestamp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdRequestTimestamp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdRequestTimestamp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AdRequestTimestamp.AdRequestTimestampBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdRequestTimestamp other = (AdRequestTimestamp) arg1;
                    setTimestamp_ = visitor.visitLong(setTimestamp_ != 0L, setTimestamp_, other.setTimestamp_ != 0L, other.setTimestamp_);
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
                                    setTimestamp_ = input.readInt64();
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
                        synchronized (AdRequestTimestamp.class) {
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

        public static final class AdRequestTimestampBuilder extends GeneratedMessageLite.Builder<AdRequestTimestamp, AdRequestTimestampBuilder> {
            private AdRequestTimestampBuilder() {
                super(AdRequestTimestamp.getDefaultInstance());
            }

            public AdRequestTimestampBuilder setTimestamp(long value) {
                copyOnWrite();
                instance.setSetTimestamp(value);
                return this;
            }
        }
    }

    public static final class AdRequestParams extends GeneratedMessageLite<AdRequestParams, AdRequestParams.RequestSlotBuilder> {
        public static final int COUNT_FIELD_NUMBER = 1;
        public static final int DEVICE_TYPE_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 3;
        public static final int OS_TYPE_FIELD_NUMBER = 4;
        public static final int PARAM_FIELD_NUMBER = 5;
        public static final int SLOT_FIELD_NUMBER = 6;
        public static final int VALUE_FIELD_NUMBER = 7;
        public static final int ENABLED_FIELD_NUMBER = 8;
        public static final int TO_DOUBLE_FIELD_NUMBER = 9;
        private static final AdRequestParams DEFAULT_INSTANCE = new AdRequestParams();
        private static volatile Parser<AdRequestParams> PARSER;
        private int count_;
        private int deviceType_;
        private String id_ = "";
        private int osType_;
        private Internal.ProtobufList<String> param_ = emptyProtobufList();
        private String slot_ = "";
        private String value_ = "";
        private boolean enabled_;
        private TapAdReqDouble toDouble_;

        private AdRequestParams() {
        }

        public int getCount() {
            return count_;
        }

        public int getDeviceTypeValue() {
            return deviceType_;
        }

        public DeviceType getDeviceType() {
            DeviceType result = DeviceType.forNumber(deviceType_);
            return result == null ? DeviceType.UNRECOGNIZED : result;
        }

        private void setDeviceType(DeviceType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deviceType_ = value.getNumber();
        }

        public String getId() {
            return id_;
        }

        public int getOsTypeValue() {
            return osType_;
        }

        public OsType getOsType() {
            OsType result = OsType.forNumber(osType_);
            return result == null ? OsType.UNRECOGNIZED : result;
        }

        public List<String> getParamList() {
            return param_;
        }

        public int getParamCount() {
            return param_.size();
        }

        public String getParam(int index) {
            return param_.get(index);
        }

        private void ensureParamIsMutable() {
            if (!param_.isModifiable()) {
                param_ = mutableCopy(param_);
            }
        }

        public String getSlot() {
            return slot_;
        }

        public String getValue() {
            return value_;
        }

        public boolean isEnabled() {
            return enabled_;
        }

        public boolean hasToDouble() {
            return toDouble_ != null;
        }

        public TapAdReqDouble toDouble() {
            return toDouble_ == null ? TapAdReqDouble.getDefaultInstance() : toDouble_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (count_ != 0) {
                output.writeInt32(1, count_);
            }
            if (deviceType_ != 0) {
                output.writeEnum(2, deviceType_);
            }
            if (!id_.isEmpty()) {
                output.writeString(3, id_);
            }
            if (osType_ != 0) {
                output.writeEnum(4, osType_);
            }
            for (int i = 0; i < param_.size(); i++) {
                output.writeString(5, param_.get(i));
            }
            if (!slot_.isEmpty()) {
                output.writeString(6, slot_);
            }
            if (!value_.isEmpty()) {
                output.writeString(7, value_);
            }
            if (enabled_) {
                output.writeBool(8, enabled_);
            }
            if (toDouble_ != null) {
                output.writeMessage(9, toDouble());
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
            if (deviceType_ != 0) {
                size += CodedOutputStream.computeEnumSize(2, deviceType_);
            }
            if (!id_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, id_);
            }
            if (osType_ != 0) {
                size += CodedOutputStream.computeEnumSize(4, osType_);
            }
            for (int i = 0; i < param_.size(); i++) {
                size += CodedOutputStream.computeStringSize(5, param_.get(i));
            }
            if (!slot_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, slot_);
            }
            if (!value_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, value_);
            }
            if (enabled_) {
                size += CodedOutputStream.computeBoolSize(8, enabled_);
            }
            if (toDouble_ != null) {
                size += CodedOutputStream.computeMessageSize(9, toDouble());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdRequestParams.RequestSlotBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdRequestParams.RequestSlotBuilder newBuilder(AdRequestParams prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdRequestParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdRequestParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdRequestParams();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    param_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AdRequestParams.RequestSlotBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdRequestParams other = (AdRequestParams) arg1;
                    count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                    deviceType_ = visitor.visitInt(deviceType_ != 0, deviceType_, other.deviceType_ != 0, other.deviceType_);
                    id_ = visitor.visitString(!id_.isEmpty(), id_, !other.id_.isEmpty(), other.id_);
                    osType_ = visitor.visitInt(osType_ != 0, osType_, other.osType_ != 0, other.osType_);
                    param_ = visitor.visitList(param_, other.param_);
                    slot_ = visitor.visitString(!slot_.isEmpty(), slot_, !other.slot_.isEmpty(), other.slot_);
                    value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                    enabled_ = visitor.visitBoolean(enabled_, enabled_, other.enabled_, other.enabled_);
                    toDouble_ = visitor.visitMessage(toDouble_, other.toDouble_);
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
                                    deviceType_ = input.readEnum();
                                    break;
                                case 26:
                                    id_ = input.readStringRequireUtf8();
                                    break;
                                case 32:
                                    osType_ = input.readEnum();
                                    break;
                                case 42:
                                    ensureParamIsMutable();
                                    param_.add(input.readStringRequireUtf8());
                                    break;
                                case 50:
                                    slot_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    value_ = input.readStringRequireUtf8();
                                    break;
                                case 64:
                                    enabled_ = input.readBool();
                                    break;
                                case 74:
                                    toDouble_ = toDouble_ == null ? input.readMessage(TapAdReqDouble.parser(), extensionRegistry)
                                            : toDouble_.toBuilder().mergeFrom(input.readMessage(TapAdReqDouble.parser(), extensionRegistry)).buildPartial();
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
                        synchronized (AdRequestParams.class) {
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

        public static final class RequestSlotBuilder extends GeneratedMessageLite.Builder<AdRequestParams, RequestSlotBuilder> {
            private RequestSlotBuilder() {
                super(AdRequestParams.getDefaultInstance());
            }

            public RequestSlotBuilder withDeviceType(DeviceType value) {
                copyOnWrite();
                instance.setDeviceType(value);
                return this;
            }
        }
    }

    public static final class AdRequestSettings extends GeneratedMessageLite<AdRequestSettings, AdRequestSettings.ReqVideoBuilder> {
        public static final int SETTING_FIELD_NUMBER = 1;
        public static final int WITH_VALUE_FIELD_NUMBER = 2;
        public static final int SETTING_VALUE_FIELD_NUMBER = 3;
        private static final AdRequestSettings DEFAULT_INSTANCE = new AdRequestSettings();
        private static volatile Parser<AdRequestSettings> PARSER;
        private String setting_ = "";
        private String withValue_ = "";
        private String settingValue_ = "";

        private AdRequestSettings() {
        }

        public String getSetting() {
            return setting_;
        }

        public String getWithValue() {
            return withValue_;
        }

        private void setWithValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            withValue_ = value;
        }

        public String getSettingValue() {
            return settingValue_;
        }

        public static AdRequestSettings create() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!setting_.isEmpty()) {
                output.writeString(1, setting_);
            }
            if (!withValue_.isEmpty()) {
                output.writeString(2, withValue_);
            }
            if (!settingValue_.isEmpty()) {
                output.writeString(3, settingValue_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!setting_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, setting_);
            }
            if (!withValue_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, withValue_);
            }
            if (!settingValue_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, settingValue_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdRequestSettings.ReqVideoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdRequestSettings.ReqVideoBuilder newBuilder(AdRequestSettings prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdRequestSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdRequestSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdRequestSettings();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AdRequestSettings.ReqVideoBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdRequestSettings other = (AdRequestSettings) arg1;
                    setting_ = visitor.visitString(!setting_.isEmpty(), setting_, !other.setting_.isEmpty(), other.setting_);
                    withValue_ = visitor.visitString(!withValue_.isEmpty(), withValue_, !other.withValue_.isEmpty(), other.withValue_);
                    settingValue_ = visitor.visitString(!settingValue_.isEmpty(), settingValue_, !other.settingValue_.isEmpty(), other.settingValue_);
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
                                    setting_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    withValue_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    settingValue_ = input.readStringRequireUtf8();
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
                        synchronized (AdRequestSettings.class) {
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

        public static final class ReqVideoBuilder extends GeneratedMessageLite.Builder<AdRequestSettings, ReqVideoBuilder> {
            private ReqVideoBuilder() {
                super(AdRequestSettings.getDefaultInstance());
            }

            public ReqVideoBuilder withValue(String value) {
                copyOnWrite();
                instance.setWithValue(value);
                return this;
            }
        }
    }

    public static final class Block extends GeneratedMessageLite<Block, Block.Builder> {
        public static final int SET_VALUE_FIELD_NUMBER = 1;
        private static final Block DEFAULT_INSTANCE = new Block();
        private static volatile Parser<Block> PARSER;
        private String setValue_ = "";

        private Block() {
        }

        public String getSetValue() {
            return setValue_;
        }

        private void setSetValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            setValue_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!setValue_.isEmpty()) {
                output.writeString(1, setValue_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!setValue_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, setValue_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Block.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Block.Builder newBuilder(Block prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Block getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Block> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Block();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Block.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Block other = (Block) arg1;
                    setValue_ = visitor.visitString(!setValue_.isEmpty(), setValue_, !other.setValue_.isEmpty(), other.setValue_);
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
                                    setValue_ = input.readStringRequireUtf8();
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
                        synchronized (Block.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Block, Builder> {
            private Builder() {
                super(Block.getDefaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setSetValue(value);
                return this;
            }
        }
    }

    public static final class Detail extends GeneratedMessageLite<Detail, Detail.Builder> {
        public static final int SET_NODE_FIELD_NUMBER = 1;
        private static final Detail DEFAULT_INSTANCE = new Detail();
        private static volatile Parser<Detail> PARSER;
        private Node setNode_;

        private Detail() {
        }

        public boolean hasSetNode() {
            return setNode_ != null;
        }

        public Node getSetNode() {
            return setNode_ == null ? Node.getDefaultInstance() : setNode_;
        }

        private void setSetNode(Node value) {
            if (value == null) {
                throw new NullPointerException();
            }
            setNode_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (setNode_ != null) {
                output.writeMessage(1, getSetNode());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (setNode_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getSetNode());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Detail.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Detail.Builder newBuilder(Detail prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Detail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Detail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Detail();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Detail.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Detail other = (Detail) arg1;
                    setNode_ = visitor.visitMessage(setNode_, other.setNode_);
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
                                    setNode_ = setNode_ == null ? input.readMessage(Node.parser(), extensionRegistry)
                                            : setNode_.toBuilder().mergeFrom(input.readMessage(Node.parser(), extensionRegistry)).buildPartial();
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
                        synchronized (Detail.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Detail, Builder> {
            private Builder() {
                super(Detail.getDefaultInstance());
            }

            public Builder setNode(Node value) {
                copyOnWrite();
                instance.setSetNode(value);
                return this;
            }

            public Builder setNode(Node.Builder builderForValue) {
                copyOnWrite();
                instance.setSetNode(builderForValue.build());
                return this;
            }
        }
    }

    public static final class DoubleValue extends GeneratedMessageLite<DoubleValue, DoubleValue.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final DoubleValue DEFAULT_INSTANCE = new DoubleValue();
        private static volatile Parser<DoubleValue> PARSER;
        private double value_;

        private DoubleValue() {
        }

        public double getValue() {
            return value_;
        }

        private void setValue(double value) {
            value_ = value;
        }

        public static Builder create() {
            return newBuilder();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (value_ != 0D) {
                output.writeDouble(1, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (value_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(1, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DoubleValue.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DoubleValue.Builder newBuilder(DoubleValue prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DoubleValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DoubleValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DoubleValue();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new DoubleValue.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DoubleValue other = (DoubleValue) arg1;
                    value_ = visitor.visitDouble(value_ != 0D, value_, other.value_ != 0D, other.value_);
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
                                case 9:
                                    value_ = input.readDouble();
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
                        synchronized (DoubleValue.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<DoubleValue, Builder> {
            private Builder() {
                super(DoubleValue.getDefaultInstance());
            }

            public Builder setValue(double value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class Entry extends GeneratedMessageLite<Entry, Entry.Builder> {
        public static final int SET_VALUE_FIELD_NUMBER = 1;
        private static final Entry DEFAULT_INSTANCE = new Entry();
        private static volatile Parser<Entry> PARSER;
        private String setValue_ = "";

        private Entry() {
        }

        public String getSetValue() {
            return setValue_;
        }

        private void setSetValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            setValue_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!setValue_.isEmpty()) {
                output.writeString(1, setValue_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!setValue_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, setValue_);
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
                    return null;
                case NEW_BUILDER:
                    return new Entry.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Entry other = (Entry) arg1;
                    setValue_ = visitor.visitString(!setValue_.isEmpty(), setValue_, !other.setValue_.isEmpty(), other.setValue_);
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
                                    setValue_ = input.readStringRequireUtf8();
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

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setSetValue(value);
                return this;
            }
        }
    }

    public static final class Extra extends GeneratedMessageLite<Extra, Extra.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final Extra DEFAULT_INSTANCE = new Extra();
        private static volatile Parser<Extra> PARSER;
        private String value_ = "";

        private Extra() {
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

        public static Extra.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Extra.Builder newBuilder(Extra prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Extra getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Extra> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Extra();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Extra.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Extra other = (Extra) arg1;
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
                        synchronized (Extra.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Extra, Builder> {
            private Builder() {
                super(Extra.getDefaultInstance());
            }
        }
    }

    public static final class Header extends GeneratedMessageLite<Header, Header.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final Header DEFAULT_INSTANCE = new Header();
        private static volatile Parser<Header> PARSER;
        private String value_ = "";

        private Header() {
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

        public static Header.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Header.Builder newBuilder(Header prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Header getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Header> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Header();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Header.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Header other = (Header) arg1;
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
                        synchronized (Header.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Header, Builder> {
            private Builder() {
                super(Header.getDefaultInstance());
            }
        }
    }

    public static final class NameInfo extends GeneratedMessageLite<NameInfo, NameInfo.Builder> {
        public static final int SET_NAME_FIELD_NUMBER = 1;
        private static final NameInfo DEFAULT_INSTANCE = new NameInfo();
        private static volatile Parser<NameInfo> PARSER;
        private String setName_ = "";

        private NameInfo() {
        }

        public String getSetName() {
            return setName_;
        }

        private void setSetName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            setName_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!setName_.isEmpty()) {
                output.writeString(1, setName_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!setName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, setName_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static NameInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static NameInfo.Builder newBuilder(NameInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static NameInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NameInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NameInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new NameInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    NameInfo other = (NameInfo) arg1;
                    setName_ = visitor.visitString(!setName_.isEmpty(), setName_, !other.setName_.isEmpty(), other.setName_);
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
                                    setName_ = input.readStringRequireUtf8();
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
                        synchronized (NameInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<NameInfo, Builder> {
            private Builder() {
                super(NameInfo.getDefaultInstance());
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setSetName(value);
                return this;
            }
        }
    }

    public static final class Node extends GeneratedMessageLite<Node, Node.Builder> {
        public static final int ITEMS_FIELD_NUMBER = 1;
        private static final Node DEFAULT_INSTANCE = new Node();
        private static volatile Parser<Node> PARSER;
        private Internal.ProtobufList<String> items_ = emptyProtobufList();

        private Node() {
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < items_.size(); i++) {
                output.writeString(1, items_.get(i));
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
            memoizedSerializedSize = size;
            return size;
        }

        public static Node.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Node.Builder newBuilder(Node prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Node getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Node> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Node();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    items_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Node.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Node other = (Node) arg1;
                    items_ = visitor.visitList(items_, other.items_);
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
                        synchronized (Node.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Node, Builder> {
            private Builder() {
                super(Node.getDefaultInstance());
            }
        }
    }

    public static final class Params extends GeneratedMessageLite<Params, Params.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final Params DEFAULT_INSTANCE = new Params();
        private static volatile Parser<Params> PARSER;
        private String value_ = "";

        private Params() {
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

        public static Params.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Params.Builder newBuilder(Params prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Params getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Params> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Params();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Params.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Params other = (Params) arg1;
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
                        synchronized (Params.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Params, Builder> {
            private Builder() {
                super(Params.getDefaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class Position extends GeneratedMessageLite<Position, Position.Builder> {
        public static final int SET_VALUE_FIELD_NUMBER = 1;
        private static final Position DEFAULT_INSTANCE = new Position();
        private static volatile Parser<Position> PARSER;
        private double setValue_;

        private Position() {
        }

        public double getSetValue() {
            return setValue_;
        }

        private void setSetValue(double value) {
            setValue_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (setValue_ != 0D) {
                output.writeDouble(1, setValue_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (setValue_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(1, setValue_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Position.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Position.Builder newBuilder(Position prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Position getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Position> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Position();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Position.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Position other = (Position) arg1;
                    setValue_ = visitor.visitDouble(setValue_ != 0D, setValue_, other.setValue_ != 0D, other.setValue_);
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
                                case 9:
                                    setValue_ = input.readDouble();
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
                        synchronized (Position.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Position, Builder> {
            private Builder() {
                super(Position.getDefaultInstance());
            }

            public Builder setValue(double value) {
                copyOnWrite();
                instance.setSetValue(value);
                return this;
            }
        }
    }

    public static final class Profile extends GeneratedMessageLite<Profile, Profile.Builder> {
        public static final int TEXT_FIELD_NUMBER = 1;
        private static final Profile DEFAULT_INSTANCE = new Profile();
        private static volatile Parser<Profile> PARSER;
        private String text_ = "";

        private Profile() {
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

        public static Profile.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Profile.Builder newBuilder(Profile prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Profile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Profile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Profile();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Profile.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Profile other = (Profile) arg1;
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
                        synchronized (Profile.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Profile, Builder> {
            private Builder() {
                super(Profile.getDefaultInstance());
            }
        }
    }

    public static final class RangeSpec extends GeneratedMessageLite<RangeSpec, RangeSpec.RangeSpecBuilder> {
        public static final int SET_LOWER_FIELD_NUMBER = 1;
        private static final RangeSpec DEFAULT_INSTANCE = new RangeSpec();
        private static volatile Parser<RangeSpec> PARSER;
        private long setLower_;

        private RangeSpec() {
        }

        public long getSetLower() {
            return setLower_;
        }

        private void setSetLower(long value) {
            setLower_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (setLower_ != 0L) {
                output.writeInt64(1, setLower_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (setLower_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, setLower_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RangeSpec.RangeSpecBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RangeSpec.RangeSpecBuilder newBuilder(RangeSpec prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RangeSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RangeSpec> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RangeSpec();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RangeSpec.RangeSpecBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RangeSpec other = (RangeSpec) arg1;
                    setLower_ = visitor.visitLong(setLower_ != 0L, setLower_, other.setLower_ != 0L, other.setLower_);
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
                                    setLower_ = input.readInt64();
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
                        synchronized (RangeSpec.class) {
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

        public static final class RangeSpecBuilder extends GeneratedMessageLite.Builder<RangeSpec, RangeSpecBuilder> {
            private RangeSpecBuilder() {
                super(RangeSpec.getDefaultInstance());
            }

            public RangeSpecBuilder setLower(long value) {
                copyOnWrite();
                instance.setSetLower(value);
                return this;
            }
        }
    }

    public static final class ReqBuilder extends GeneratedMessageLite<ReqBuilder, ReqBuilder.ReqBuilderConfig> {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ITEM_FIELD_NUMBER = 2;
        public static final int REQUEST_ID_FIELD_NUMBER = 3;
        public static final int SETTINGS_FIELD_NUMBER = 4;
        public static final int VALUE_TEXT_FIELD_NUMBER = 5;
        public static final int SET_HEADER_FIELD_NUMBER = 6;
        public static final int SET_SLOT_ID_FIELD_NUMBER = 7;
        public static final int WITH_NAME_FIELD_NUMBER = 8;
        private static final ReqBuilder DEFAULT_INSTANCE = new ReqBuilder();
        private static volatile Parser<ReqBuilder> PARSER;
        private String id_ = "";
        private Internal.ProtobufList<ReqItem> item_ = emptyProtobufList();
        private String requestId_ = "";
        private AdRequestSettings settings_;
        private String valueText_ = "";
        private String setHeader_ = "";
        private String setSlotId_ = "";
        private String withName_ = "";

        private ReqBuilder() {
        }

        public String getId() {
            return id_;
        }

        public List<ReqItem> getItemList() {
            return item_;
        }

        public int getItemCount() {
            return item_.size();
        }

        public ReqItem getItem(int index) {
            return item_.get(index);
        }

        private void ensureItemIsMutable() {
            if (!item_.isModifiable()) {
                item_ = mutableCopy(item_);
            }
        }

        public String getRequestId() {
            return requestId_;
        }

        public boolean hasSettings() {
            return settings_ != null;
        }

        public AdRequestSettings getSettings() {
            return settings_ == null ? AdRequestSettings.getDefaultInstance() : settings_;
        }

        private void setSettings(AdRequestSettings value) {
            if (value == null) {
                throw new NullPointerException();
            }
            settings_ = value;
        }

        public String valueText() {
            return valueText_;
        }

        public String getSetHeader() {
            return setHeader_;
        }

        private void setSetHeader(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            setHeader_ = value;
        }

        public String getSetSlotId() {
            return setSlotId_;
        }

        private void setSetSlotId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            setSlotId_ = value;
        }

        public String getWithName() {
            return withName_;
        }

        private void setWithName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            withName_ = value;
        }

        public List<ReqItem> getItems() {
            return item_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!id_.isEmpty()) {
                output.writeString(1, id_);
            }
            for (int i = 0; i < item_.size(); i++) {
                output.writeMessage(2, item_.get(i));
            }
            if (!requestId_.isEmpty()) {
                output.writeString(3, requestId_);
            }
            if (settings_ != null) {
                output.writeMessage(4, getSettings());
            }
            if (!valueText_.isEmpty()) {
                output.writeString(5, valueText_);
            }
            if (!setHeader_.isEmpty()) {
                output.writeString(6, setHeader_);
            }
            if (!setSlotId_.isEmpty()) {
                output.writeString(7, setSlotId_);
            }
            if (!withName_.isEmpty()) {
                output.writeString(8, withName_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!id_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, id_);
            }
            for (int i = 0; i < item_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, item_.get(i));
            }
            if (!requestId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, requestId_);
            }
            if (settings_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getSettings());
            }
            if (!valueText_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, valueText_);
            }
            if (!setHeader_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, setHeader_);
            }
            if (!setSlotId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, setSlotId_);
            }
            if (!withName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, withName_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReqBuilder.ReqBuilderConfig newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReqBuilder.ReqBuilderConfig newBuilder(ReqBuilder prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReqBuilder getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReqBuilder> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReqBuilder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    item_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new ReqBuilder.ReqBuilderConfig();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReqBuilder other = (ReqBuilder) arg1;
                    id_ = visitor.visitString(!id_.isEmpty(), id_, !other.id_.isEmpty(), other.id_);
                    item_ = visitor.visitList(item_, other.item_);
                    requestId_ = visitor.visitString(!requestId_.isEmpty(), requestId_, !other.requestId_.isEmpty(), other.requestId_);
                    settings_ = visitor.visitMessage(settings_, other.settings_);
                    valueText_ = visitor.visitString(!valueText_.isEmpty(), valueText_, !other.valueText_.isEmpty(), other.valueText_);
                    setHeader_ = visitor.visitString(!setHeader_.isEmpty(), setHeader_, !other.setHeader_.isEmpty(), other.setHeader_);
                    setSlotId_ = visitor.visitString(!setSlotId_.isEmpty(), setSlotId_, !other.setSlotId_.isEmpty(), other.setSlotId_);
                    withName_ = visitor.visitString(!withName_.isEmpty(), withName_, !other.withName_.isEmpty(), other.withName_);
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
                                    id_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    ensureItemIsMutable();
                                    item_.add(input.readMessage(ReqItem.parser(), extensionRegistry));
                                    break;
                                case 26:
                                    requestId_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    settings_ = settings_ == null ? input.readMessage(AdRequestSettings.parser(), extensionRegistry)
                                            : settings_.toBuilder().mergeFrom(input.readMessage(AdRequestSettings.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 42:
                                    valueText_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    setHeader_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    setSlotId_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    withName_ = input.readStringRequireUtf8();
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
                        synchronized (ReqBuilder.class) {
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

        public static final class ReqBuilderConfig extends GeneratedMessageLite.Builder<ReqBuilder, ReqBuilderConfig> {
            private ReqBuilderConfig() {
                super(ReqBuilder.getDefaultInstance());
            }

            public ReqBuilderConfig setHeader(String value) {
                copyOnWrite();
                instance.setSetHeader(value);
                return this;
            }

            public ReqBuilderConfig setSlotId(String value) {
                copyOnWrite();
                instance.setSetSlotId(value);
                return this;
            }

            public ReqBuilderConfig withName(String value) {
                copyOnWrite();
                instance.setWithName(value);
                return this;
            }

            public ReqBuilderConfig withVideo(AdRequestSettings.ReqVideoBuilder value) {
                copyOnWrite();
                instance.setSettings(value.build());
                return this;
            }
        }
    }

    public static final class ReqDefaults extends GeneratedMessageLite<ReqDefaults, ReqDefaults.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final ReqDefaults DEFAULT_INSTANCE = new ReqDefaults();
        private static volatile Parser<ReqDefaults> PARSER;
        private String value_ = "";

        private ReqDefaults() {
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

        public static ReqDefaults.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReqDefaults.Builder newBuilder(ReqDefaults prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReqDefaults getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReqDefaults> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReqDefaults();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ReqDefaults.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReqDefaults other = (ReqDefaults) arg1;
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
                        synchronized (ReqDefaults.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ReqDefaults, Builder> {
            private Builder() {
                super(ReqDefaults.getDefaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class ReqDetail extends GeneratedMessageLite<ReqDetail, ReqDetail.Builder> {
        public static final int DETAIL_ID_FIELD_NUMBER = 1;
        private static final ReqDetail DEFAULT_INSTANCE = new ReqDetail();
        private static volatile Parser<ReqDetail> PARSER;
        private String detailId_ = "";

        private ReqDetail() {
        }

        public String getDetailId() {
            return detailId_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!detailId_.isEmpty()) {
                output.writeString(1, detailId_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!detailId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, detailId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReqDetail.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReqDetail.Builder newBuilder(ReqDetail prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReqDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReqDetail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReqDetail();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ReqDetail.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReqDetail other = (ReqDetail) arg1;
                    detailId_ = visitor.visitString(!detailId_.isEmpty(), detailId_, !other.detailId_.isEmpty(), other.detailId_);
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
                                    detailId_ = input.readStringRequireUtf8();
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
                        synchronized (ReqDetail.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ReqDetail, Builder> {
            private Builder() {
                super(ReqDetail.getDefaultInstance());
            }
        }
    }

    public static final class ReqDouble extends GeneratedMessageLite<ReqDouble, ReqDouble.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final ReqDouble DEFAULT_INSTANCE = new ReqDouble();
        private static volatile Parser<ReqDouble> PARSER;
        private double value_;

        private ReqDouble() {
        }

        public double getValue() {
            return value_;
        }

        private void setValue(double value) {
            value_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (value_ != 0D) {
                output.writeDouble(1, value_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (value_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(1, value_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReqDouble.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReqDouble.Builder newBuilder(ReqDouble prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReqDouble getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReqDouble> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReqDouble();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ReqDouble.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReqDouble other = (ReqDouble) arg1;
                    value_ = visitor.visitDouble(value_ != 0D, value_, other.value_ != 0D, other.value_);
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
                                case 9:
                                    value_ = input.readDouble();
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
                        synchronized (ReqDouble.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ReqDouble, Builder> {
            private Builder() {
                super(ReqDouble.getDefaultInstance());
            }

            public Builder setValue(double value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class ReqItem extends GeneratedMessageLite<ReqItem, ReqItem.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final ReqItem DEFAULT_INSTANCE = new ReqItem();
        private static volatile Parser<ReqItem> PARSER;
        private String value_ = "";

        private ReqItem() {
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

        public static ReqItem.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReqItem.Builder newBuilder(ReqItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReqItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReqItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReqItem();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ReqItem.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReqItem other = (ReqItem) arg1;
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
                        synchronized (ReqItem.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ReqItem, Builder> {
            private Builder() {
                super(ReqItem.getDefaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class RequestEntry extends GeneratedMessageLite<RequestEntry, RequestEntry.Builder> {
        public static final int CODE_FIELD_NUMBER = 1;
        private static final RequestEntry DEFAULT_INSTANCE = new RequestEntry();
        private static volatile Parser<RequestEntry> PARSER;
        private int code_;

        private RequestEntry() {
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

        public static RequestEntry.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestEntry.Builder newBuilder(RequestEntry prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RequestEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestEntry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestEntry();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RequestEntry.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestEntry other = (RequestEntry) arg1;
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
                        synchronized (RequestEntry.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RequestEntry, Builder> {
            private Builder() {
                super(RequestEntry.getDefaultInstance());
            }
        }
    }

    public static final class RequestInfo extends GeneratedMessageLite<RequestInfo, RequestInfo.Builder> {
        public static final int ITEM_FIELD_NUMBER = 1;
        private static final RequestInfo DEFAULT_INSTANCE = new RequestInfo();
        private static volatile Parser<RequestInfo> PARSER;
        private Internal.ProtobufList<RequestItem> item_ = emptyProtobufList();

        private RequestInfo() {
        }

        public List<RequestItem> getItemList() {
            return item_;
        }

        public int getItemCount() {
            return item_.size();
        }

        public RequestItem getItem(int index) {
            return item_.get(index);
        }

        private void ensureItemIsMutable() {
            if (!item_.isModifiable()) {
                item_ = mutableCopy(item_);
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < item_.size(); i++) {
                output.writeMessage(1, item_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < item_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, item_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestInfo.Builder newBuilder(RequestInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RequestInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    item_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new RequestInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestInfo other = (RequestInfo) arg1;
                    item_ = visitor.visitList(item_, other.item_);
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
                                    ensureItemIsMutable();
                                    item_.add(input.readMessage(RequestItem.parser(), extensionRegistry));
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
                        synchronized (RequestInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RequestInfo, Builder> {
            private Builder() {
                super(RequestInfo.getDefaultInstance());
            }
        }
    }

    public static final class RequestItem extends GeneratedMessageLite<RequestItem, RequestItem.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final RequestItem DEFAULT_INSTANCE = new RequestItem();
        private static volatile Parser<RequestItem> PARSER;
        private String value_ = "";

        private RequestItem() {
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

        public static RequestItem.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestItem.Builder newBuilder(RequestItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RequestItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestItem();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RequestItem.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestItem other = (RequestItem) arg1;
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
                        synchronized (RequestItem.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RequestItem, Builder> {
            private Builder() {
                super(RequestItem.getDefaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class RequestPayload extends GeneratedMessageLite<RequestPayload, RequestPayload.Builder> {
        public static final int ITEMS_FIELD_NUMBER = 1;
        private static final RequestPayload DEFAULT_INSTANCE = new RequestPayload();
        private static volatile Parser<RequestPayload> PARSER;
        private Internal.ProtobufList<String> items_ = emptyProtobufList();

        private RequestPayload() {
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

        public String getValue(int index) {
            return items_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < items_.size(); i++) {
                output.writeString(1, items_.get(i));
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
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestPayload.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestPayload.Builder newBuilder(RequestPayload prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RequestPayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestPayload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestPayload();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    items_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new RequestPayload.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestPayload other = (RequestPayload) arg1;
                    items_ = visitor.visitList(items_, other.items_);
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
                        synchronized (RequestPayload.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RequestPayload, Builder> {
            private Builder() {
                super(RequestPayload.getDefaultInstance());
            }
        }
    }

    public static final class RequestSection extends GeneratedMessageLite<RequestSection, RequestSection.RequestSectionBuilder> {
        public static final int DURATION_FIELD_NUMBER = 1;
        public static final int REQ_BANNER_FIELD_NUMBER = 2;
        public static final int SECTION_FIELD_NUMBER = 3;
        public static final int ENABLED_FIELD_NUMBER = 4;
        public static final int SLOT_FIELD_NUMBER = 5;
        private static final RequestSection DEFAULT_INSTANCE = new RequestSection();
        private static volatile Parser<RequestSection> PARSER;
        private long duration_;
        private ReqBanner reqBanner_;
        private SectionInfo section_;
        private boolean enabled_;
        private Slot slot_;

        private RequestSection() {
        }

        public long getDuration() {
            return duration_;
        }

        private void setDuration(long value) {
            duration_ = value;
        }

        public boolean hasReqBanner() {
            return reqBanner_ != null;
        }

        public ReqBanner getReqBanner() {
            return reqBanner_ == null ? ReqBanner.getDefaultInstance() : reqBanner_;
        }

        private void setReqBanner(ReqBanner value) {
            if (value == null) {
                throw new NullPointerException();
            }
            reqBanner_ = value;
        }

        public boolean hasSection() {
            return section_ != null;
        }

        public SectionInfo getSection() {
            return section_ == null ? SectionInfo.getDefaultInstance() : section_;
        }

        public boolean isEnabled() {
            return enabled_;
        }

        public boolean hasSlot() {
            return slot_ != null;
        }

        public Slot getSlot() {
            return slot_ == null ? Slot.getDefaultInstance() : slot_;
        }

        private void setSlot(Slot value) {
            if (value == null) {
                throw new NullPointerException();
            }
            slot_ = value;
        }

        public static RequestSectionBuilder copy(RequestSection section) {
            return newBuilder(section);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (duration_ != 0L) {
                output.writeInt64(1, duration_);
            }
            if (reqBanner_ != null) {
                output.writeMessage(2, getReqBanner());
            }
            if (section_ != null) {
                output.writeMessage(3, getSection());
            }
            if (enabled_) {
                output.writeBool(4, enabled_);
            }
            if (slot_ != null) {
                output.writeMessage(5, getSlot());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (duration_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, duration_);
            }
            if (reqBanner_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getReqBanner());
            }
            if (section_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getSection());
            }
            if (enabled_) {
                size += CodedOutputStream.computeBoolSize(4, enabled_);
            }
            if (slot_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getSlot());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestSection.RequestSectionBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestSection.RequestSectionBuilder newBuilder(RequestSection prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RequestSection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestSection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestSection();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RequestSection.RequestSectionBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestSection other = (RequestSection) arg1;
                    duration_ = visitor.visitLong(duration_ != 0L, duration_, other.duration_ != 0L, other.duration_);
                    reqBanner_ = visitor.visitMessage(reqBanner_, other.reqBanner_);
                    section_ = visitor.visitMessage(section_, other.section_);
                    enabled_ = visitor.visitBoolean(enabled_, enabled_, other.enabled_, other.enabled_);
                    slot_ = visitor.visitMessage(slot_, other.slot_);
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
                                    duration_ = input.readInt64();
                                    break;
                                case 18:
                                    reqBanner_ = reqBanner_ == null ? input.readMessage(ReqBanner.parser(), extensionRegistry)
                                            : reqBanner_.toBuilder().mergeFrom(input.readMessage(ReqBanner.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 26:
                                    section_ = section_ == null ? input.readMessage(SectionInfo.parser(), extensionRegistry)
                                            : section_.toBuilder().mergeFrom(input.readMessage(SectionInfo.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 32:
                                    enabled_ = input.readBool();
                                    break;
                                case 42:
                                    slot_ = slot_ == null ? input.readMessage(Slot.parser(), extensionRegistry)
                                            : slot_.toBuilder().mergeFrom(input.readMessage(Slot.parser(), extensionRegistry)).buildPartial();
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
                        synchronized (RequestSection.class) {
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

        public static final class RequestSectionBuilder extends GeneratedMessageLite.Builder<RequestSection, RequestSectionBuilder> {
            private RequestSectionBuilder() {
                super(RequestSection.getDefaultInstance());
            }

            public RequestSectionBuilder withLong(long value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }

            public RequestSectionBuilder setBanner(ReqBanner value) {
                copyOnWrite();
                instance.setReqBanner(value);
                return this;
            }

            public RequestSectionBuilder withSlot(Slot value) {
                copyOnWrite();
                instance.setSlot(value);
                return this;
            }
        }
    }

    public static final class RequestSpec extends GeneratedMessageLite<RequestSpec, RequestSpec.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final RequestSpec DEFAULT_INSTANCE = new RequestSpec();
        private static volatile Parser<RequestSpec> PARSER;
        private int value_;

        private RequestSpec() {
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

        public static RequestSpec.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RequestSpec.Builder newBuilder(RequestSpec prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RequestSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestSpec> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestSpec();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new RequestSpec.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RequestSpec other = (RequestSpec) arg1;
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
                        synchronized (RequestSpec.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<RequestSpec, Builder> {
            private Builder() {
                super(RequestSpec.getDefaultInstance());
            }
        }
    }

    public static final class Section extends GeneratedMessageLite<Section, Section.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final Section DEFAULT_INSTANCE = new Section();
        private static volatile Parser<Section> PARSER;
        private String value_ = "";

        private Section() {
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

        public static Section.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Section.Builder newBuilder(Section prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Section getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Section> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Section();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Section.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Section other = (Section) arg1;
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
                        synchronized (Section.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Section, Builder> {
            private Builder() {
                super(Section.getDefaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class SectionInfo extends GeneratedMessageLite<SectionInfo, SectionInfo.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final SectionInfo DEFAULT_INSTANCE = new SectionInfo();
        private static volatile Parser<SectionInfo> PARSER;
        private String value_ = "";

        private SectionInfo() {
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

        public static SectionInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SectionInfo.Builder newBuilder(SectionInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SectionInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SectionInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SectionInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new SectionInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SectionInfo other = (SectionInfo) arg1;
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
                        synchronized (SectionInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<SectionInfo, Builder> {
            private Builder() {
                super(SectionInfo.getDefaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class Slot extends GeneratedMessageLite<Slot, Slot.Builder> {
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final Slot DEFAULT_INSTANCE = new Slot();
        private static volatile Parser<Slot> PARSER;
        private String value_ = "";

        private Slot() {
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

        public static Builder create() {
            return newBuilder();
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

        public static Slot.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Slot.Builder newBuilder(Slot prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Slot getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Slot> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Slot();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Slot.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Slot other = (Slot) arg1;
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
                        synchronized (Slot.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Slot, Builder> {
            private Builder() {
                super(Slot.getDefaultInstance());
            }

            public Builder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }
    }

    public static final class SlotInfo extends GeneratedMessageLite<SlotInfo, SlotInfo.Builder> {
        public static final int SLOT_ID_FIELD_NUMBER = 1;
        private static final SlotInfo DEFAULT_INSTANCE = new SlotInfo();
        private static volatile Parser<SlotInfo> PARSER;
        private String slotId_ = "";

        private SlotInfo() {
        }

        public String getSlotId() {
            return slotId_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!slotId_.isEmpty()) {
                output.writeString(1, slotId_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!slotId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, slotId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static SlotInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SlotInfo.Builder newBuilder(SlotInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SlotInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SlotInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SlotInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new SlotInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SlotInfo other = (SlotInfo) arg1;
                    slotId_ = visitor.visitString(!slotId_.isEmpty(), slotId_, !other.slotId_.isEmpty(), other.slotId_);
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
                                    slotId_ = input.readStringRequireUtf8();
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
                        synchronized (SlotInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<SlotInfo, Builder> {
            private Builder() {
                super(SlotInfo.getDefaultInstance());
            }
        }
    }

    public static final class Spec extends GeneratedMessageLite<Spec, Spec.Builder> {
        public static final int COUNT_FIELD_NUMBER = 1;
        private static final Spec DEFAULT_INSTANCE = new Spec();
        private static volatile Parser<Spec> PARSER;
        private int count_;

        private Spec() {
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

        public static Spec.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Spec.Builder newBuilder(Spec prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Spec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Spec> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Spec();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Spec.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Spec other = (Spec) arg1;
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
                        synchronized (Spec.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Spec, Builder> {
            private Builder() {
                super(Spec.getDefaultInstance());
            }
        }
    }

    public static final class Timeout extends GeneratedMessageLite<Timeout, Timeout.Builder> {
        public static final int TIMEOUT_MILLIS_FIELD_NUMBER = 1;
        private static final Timeout DEFAULT_INSTANCE = new Timeout();
        private static volatile Parser<Timeout> PARSER;
        private long timeoutMillis_;

        private Timeout() {
        }

        public long getTimeoutMillis() {
            return timeoutMillis_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (timeoutMillis_ != 0L) {
                output.writeInt64(1, timeoutMillis_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (timeoutMillis_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, timeoutMillis_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Timeout.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Timeout.Builder newBuilder(Timeout prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Timeout getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Timeout> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Timeout();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Timeout.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Timeout other = (Timeout) arg1;
                    timeoutMillis_ = visitor.visitLong(timeoutMillis_ != 0L, timeoutMillis_, other.timeoutMillis_ != 0L, other.timeoutMillis_);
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
                                    timeoutMillis_ = input.readInt64();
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
                        synchronized (Timeout.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Timeout, Builder> {
            private Builder() {
                super(Timeout.getDefaultInstance());
            }
        }
    }

    public static final class TokenInfo extends GeneratedMessageLite<TokenInfo, TokenInfo.Builder> {
        public static final int TOKEN_FIELD_NUMBER = 1;
        private static final TokenInfo DEFAULT_INSTANCE = new TokenInfo();
        private static volatile Parser<TokenInfo> PARSER;
        private String token_ = "";

        private TokenInfo() {
        }

        public String getToken() {
            return token_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!token_.isEmpty()) {
                output.writeString(1, token_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!token_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, token_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static TokenInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TokenInfo.Builder newBuilder(TokenInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TokenInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TokenInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TokenInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new TokenInfo.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TokenInfo other = (TokenInfo) arg1;
                    token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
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
                                    token_ = input.readStringRequireUtf8();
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
                        synchronized (TokenInfo.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<TokenInfo, Builder> {
            private Builder() {
                super(TokenInfo.getDefaultInstance());
            }
        }
    }
}
