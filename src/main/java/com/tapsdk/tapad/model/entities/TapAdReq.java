/*
 * Defines the protobuf-lite messages of one ad request and how each is built, encoded and decoded.
 * AdRequestInfo carries ClientInfo (media id, ReqBanner app facts, RequestImpression SDK version),
 * AdSpec (device facts with a RequestHeader network part, a HeaderSpec id part holding a
 * RequestExtra, a TapAdReqDouble location and repeated exts) and AdRequest2 (space id and repeated
 * ints). Every message keeps one frozen DEFAULT_INSTANCE; builders work on their own mutable
 * instance, copied again after each build, so a built message never changes. Encoding skips empty
 * strings, zero numbers and unset sub-messages, and GeneratedMessageLite drives each message
 * through its dynamicMethod switch.
 */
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
 * the others are its parts.
 */
public final class TapAdReq {
    /**
     * Holder class only: the private constructor keeps anyone from making a TapAdReq instance.
     */
    private TapAdReq() {
    }

    /**
     * forNumber never returns UNRECOGNIZED: an unknown number gives null, and the message getters
     * for the other enums below map that null to UNRECOGNIZED themselves.
     */
    public enum BidType implements Internal.EnumLite {
        BidType_cpm(0),
        BidType_cpc(1),
        UNRECOGNIZED(-1);

        private final int value;

        BidType(int value) {
            this.value = value;
        }

        /**
         * The number a message would store and write for this constant; UNRECOGNIZED gives -1 here
         * rather than throwing.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not know. */
        public static BidType forNumber(int value) {
            // Example: forNumber(1) gives BidType_cpc, while forNumber(2) or forNumber(-1) falls
            // to default and gives null.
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

    /**
     * Network kinds with numbers 0 to 7; RequestHeader stores the raw number, so a number outside
     * this range read from the wire still re-encodes unchanged.
     */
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

        /**
         * Setting UNRECOGNIZED through RequestHeader stores this -1, which is then written like
         * any other non-zero number.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not know. */
        public static ConnectType forNumber(int value) {
            // Example: forNumber(6) gives ConnectType_4G; forNumber(8) gives null, which
            // RequestHeader.getConnectType turns into UNRECOGNIZED.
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

    /**
     * Device kinds with numbers 0 to 2; AdSpec keeps the raw number and maps unknown ones to
     * UNRECOGNIZED only in getDeviceType.
     */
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
            // Example: forNumber(2) gives DeviceType_pad; any number other than 0, 1 and 2 gives
            // null.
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

    /**
     * Operating system kinds; only 0 and 1 are known, and AdSpec.getOsType maps any other stored
     * number to UNRECOGNIZED.
     */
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
            // Since 0 is both a known number and the field default, an unset osType reads as
            // OsType_unknown, not as UNRECOGNIZED.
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
        /**
         * Field numbers of the schema; each wire tag is the field number shifted left three bits
         * plus the wire type, so apiVersion (field 1, length-delimited type 2) parses under tag 10
         * and imp (field 5) under tag 42.
         */
        public static final int API_VERSION_FIELD_NUMBER = 1;
        public static final int REQUEST_ID_FIELD_NUMBER = 2;
        public static final int MEDIA_FIELD_NUMBER = 3;
        public static final int DEVICE_FIELD_NUMBER = 4;
        public static final int IMP_FIELD_NUMBER = 5;
        /**
         * The shared empty message: getters return it for an unset AdRequestInfo, builders and
         * parsers start from it, and the static block at the end of the class freezes it.
         */
        private static final AdRequestInfo DEFAULT_INSTANCE = new AdRequestInfo();
        /**
         * Created lazily in GET_PARSER; volatile so the double-checked locking there hands other
         * threads a fully built parser.
         */
        private static volatile Parser<AdRequestInfo> PARSER;
        /**
         * Strings start as "" and the setters refuse null, so the isEmpty tests in writeTo,
         * getSerializedSize and VISIT never meet null.
         */
        private String apiVersion_ = "";
        private String requestId_ = "";
        /**
         * Sub-messages stay null until set; null is how hasMedia, hasDevice and hasImp tell an
         * unset part from one set to an empty message.
         */
        private ClientInfo media_;
        private AdSpec device_;
        private AdRequest2 imp_;

        /**
         * Private: instances come only from NEW_MUTABLE_INSTANCE during parsing and building.
         */
        private AdRequestInfo() {
        }

        public String getApiVersion() {
            return apiVersion_;
        }

        /**
         * Reached only through AdRequestInfoBuilder after copyOnWrite; null throws
         * NullPointerException before anything is stored, so the old value stays.
         */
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
            // Never returns null: an unset media gives the shared default ClientInfo, whose
            // getters give defaults in turn, so chained reads need no null checks.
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

        /**
         * Returns the shared frozen default instance, not a new message; to fill in fields, start
         * from newBuilder() instead.
         */
        public static AdRequestInfo create() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads one AdRequestInfo from the rest of the stream through parseFrom; a malformed
         * payload raises InvalidProtocolBufferException, which is an IOException.
         */
        public static AdRequestInfo read(InputStream input) throws IOException {
            return parseFrom(input);
        }

        /**
         * Same value as getApiVersion.
         */
        public String getContent() {
            return apiVersion_;
        }

        /**
         * Same value as getRequestId.
         */
        public String getLabel() {
            return requestId_;
        }

        /**
         * Writes present fields in field-number order and skips defaults: empty strings and unset
         * sub-messages send nothing, and a reader then sees the same defaults. Each skip test must
         * match getSerializedSize, because an enclosing message writes this message's length
         * prefix from that size before calling writeTo.
         */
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
        }

        /**
         * Computes the encoded length once and caches it in memoizedSerializedSize, where -1 means
         * not yet computed; the cache holds because a built message does not change. Example:
         * apiVersion "1.0" alone gives 1 tag byte + 1 length byte + 3 bytes = 5.
         */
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
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands the default instance and the input to
         * GeneratedMessageLite, which makes a new mutable instance, runs MERGE_FROM_STREAM on it
         * and then freezes it.
         */
        public static AdRequestInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdRequestInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdRequestInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * toBuilder on the default instance goes through NEW_BUILDER, so each call returns a fresh
         * builder that shares nothing with earlier ones.
         */
        public static AdRequestInfo.AdRequestInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype in: its non-empty strings and set sub-messages are
         * taken over, so the builder begins equal to the prototype.
         */
        public static AdRequestInfo.AdRequestInfoBuilder newBuilder(AdRequestInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AdRequestInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created PARSER by way of the GET_PARSER case below.
         */
        public static Parser<AdRequestInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * GeneratedMessageLite routes every generic operation through this switch, passing the
         * operation and up to two arguments; an operation without a case throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdRequestInfo();
                // A non-null answer means initialized; with no required fields this message is
                // always initialized, and the default instance serves as that non-null answer.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: this message has no repeated fields, unlike AdSpec and
                // AdRequest2, whose MAKE_IMMUTABLE cases freeze their lists.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AdRequestInfo.AdRequestInfoBuilder();
                // Applies the visitor to every field together with a presence flag; when mergeFrom
                // uses it, a non-empty string from other replaces this one, two set sub-messages
                // are merged, and an unset one takes other's.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdRequestInfo other = (AdRequestInfo) arg1;
                    apiVersion_ = visitor.visitString(!apiVersion_.isEmpty(), apiVersion_, !other.apiVersion_.isEmpty(), other.apiVersion_);
                    requestId_ = visitor.visitString(!requestId_.isEmpty(), requestId_, !other.requestId_.isEmpty(), other.requestId_);
                    media_ = visitor.visitMessage(media_, other.media_);
                    device_ = visitor.visitMessage(device_, other.device_);
                    imp_ = visitor.visitMessage(imp_, other.imp_);
                    return this;
                }
                // Reads tag after tag until the end of input, filling this mutable instance in
                // place; a scalar field seen twice keeps the later value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of the input, which ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (length-delimited);
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
                                case 10:
                                    apiVersion_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    requestId_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 26 is field 3. If media already arrived earlier in the
                                // stream, the new part is merged into it rather than replacing it,
                                // as protobuf requires for a singular message field that appears
                                // more than once.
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
                                // Unknown fields are consumed by parseUnknownField; it returns
                                // false on an end-group tag, which ends this message.
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so both kinds are wrapped
                        // in RuntimeException with the partly filled message attached;
                        // GeneratedMessageLite unwraps the InvalidProtocolBufferException for the
                        // parse caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: the unlocked read serves the common case, and the locked
                // second check keeps two threads from each making a parser.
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
            // Freezes the shared default so no caller can change it; this runs after
            // DEFAULT_INSTANCE is assigned, since static initializers run in text order.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each setter first calls copyOnWrite, which copies the instance if build() has already
         * handed it out, so a built message stays unchanged while the builder is reused.
         */
        public static final class AdRequestInfoBuilder extends GeneratedMessageLite.Builder<AdRequestInfo, AdRequestInfoBuilder> {
            private AdRequestInfoBuilder() {
                super(AdRequestInfo.getDefaultInstance());
            }

            /**
             * Null throws NullPointerException from the private setter after copyOnWrite, and the
             * builder keeps its earlier value.
             */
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

            /**
             * Takes builderForValue.build() at call time; changes made to that builder afterwards
             * do not reach this message.
             */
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

            /**
             * Same as setApiVersion.
             */
            public AdRequestInfoBuilder setValue(String value) {
                return setApiVersion(value);
            }

            /**
             * Same as setRequestId.
             */
            public AdRequestInfoBuilder setField(String value) {
                return setRequestId(value);
            }
        }
    }

    /** The media: its id, the app that hosts the SDK and the SDK itself. */
    public static final class ClientInfo extends GeneratedMessageLite<ClientInfo, ClientInfo.Builder> {
        /**
         * Tags: media id is field 1 as a varint (tag 8), app is field 2 (tag 18), sdk is field 3
         * (tag 26).
         */
        public static final int MEDIA_ID_FIELD_NUMBER = 1;
        public static final int APP_FIELD_NUMBER = 2;
        public static final int SDK_FIELD_NUMBER = 3;
        private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
        private static volatile Parser<ClientInfo> PARSER;
        /**
         * 0 is the default: a media id of 0 is neither written nor distinguishable from an unset
         * id after parsing.
         */
        private long mediaId_;
        private ReqBanner app_;
        private RequestImpression sdk_;

        private ClientInfo() {
        }

        public long getMediaId() {
            return mediaId_;
        }

        /**
         * No null check is needed for a primitive; any long, negatives included, is stored.
         */
        private void setMediaId(long value) {
            mediaId_ = value;
        }

        public boolean hasApp() {
            return app_ != null;
        }

        /**
         * Never returns null: an unset app gives ReqBanner's default, whose four strings are all
         * empty.
         */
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

        /**
         * Writes mediaId only when non-zero, then app and sdk only when set, in field order.
         */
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

        /**
         * Memoized as in AdRequestInfo. Example: mediaId 300 alone is 1 tag byte + 2 varint bytes
         * = 3; a negative mediaId takes 1 + 10 = 11 bytes, since negative int64 values use the
         * full ten-byte varint.
         */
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

        /**
         * Copies only what is set in prototype; a zero mediaId there leaves the builder's own
         * zero.
         */
        public static ClientInfo.Builder newBuilder(ClientInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ClientInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClientInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Same dispatch as in AdRequestInfo, over this message's three fields.
         */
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
                    // visitLong treats non-zero as present, so merging in a ClientInfo whose
                    // mediaId is 0 keeps this one's id.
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
                                // Tag 8 is field 1 with wire type 0 (varint).
                                case 8:
                                    mediaId_ = input.readInt64();
                                    break;
                                // Tag 18 is field 2; a second app in the stream merges into the
                                // first rather than replacing it.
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
                        // Wrapped as in AdRequestInfo, carrying the partly filled ClientInfo.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazy, locked creation of the one parser, as in AdRequestInfo.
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
            // Freezes ClientInfo's shared default after it is assigned.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for ClientInfo; setApp and setSdk also accept a builder, whose current state is
         * built and stored at call time.
         */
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
        /**
         * Four string fields, parsed under tags 10, 18, 26 and 34.
         */
        public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
        public static final int VERSION_NAME_FIELD_NUMBER = 2;
        public static final int MEDIA_NAME_FIELD_NUMBER = 3;
        public static final int MEDIA_KEY_FIELD_NUMBER = 4;
        private static final ReqBanner DEFAULT_INSTANCE = new ReqBanner();
        private static volatile Parser<ReqBanner> PARSER;
        /**
         * All four default to ""; an empty value is never written and reads back as "".
         */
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

        /**
         * Same as newBuilder(banner): a new builder holding banner's non-empty strings.
         */
        public static ReqBannerBuilder toBuilder(ReqBanner banner) {
            return newBuilder(banner);
        }

        /**
         * Same value as getMediaKey.
         */
        public String getBannerKey() {
            return mediaKey_;
        }

        /**
         * Writes each of the four strings in field order, skipping any that is empty.
         */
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

        /**
         * Example: packageName "a.b" and versionName "1" with the rest empty give (1 + 1 + 3) + (1
         * + 1 + 1) = 8 bytes.
         */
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

        /**
         * Same dispatch as in AdRequestInfo; MAKE_IMMUTABLE has nothing to freeze here.
         */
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
                    // Merging takes each non-empty string from other and keeps this one's where
                    // other's is empty.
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
                                // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited
                                // and checked as UTF-8.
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
                        // Wrapped as in AdRequestInfo, carrying the partly filled ReqBanner.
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
            // Freezes ReqBanner's shared default after it is assigned.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for ReqBanner; the last three methods are other names for plain setters.
         */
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

            /**
             * Sets versionName.
             */
            public ReqBannerBuilder withParam(String value) {
                return setVersionName(value);
            }

            /**
             * Sets packageName.
             */
            public ReqBannerBuilder withSlot(String value) {
                return setPackageName(value);
            }

            /**
             * Sets mediaName.
             */
            public ReqBannerBuilder setField(String value) {
                return setMediaName(value);
            }
        }
    }

    /** The SDK that sends the request: its version name and version code. */
    public static final class RequestImpression extends GeneratedMessageLite<RequestImpression, RequestImpression.Builder> {
        /**
         * A string under tag 10 and an int64 under tag 16.
         */
        public static final int VERSION_NAME_FIELD_NUMBER = 1;
        public static final int VERSION_CODE_FIELD_NUMBER = 2;
        private static final RequestImpression DEFAULT_INSTANCE = new RequestImpression();
        private static volatile Parser<RequestImpression> PARSER;
        private String versionName_ = "";
        /**
         * 0 is the default and is not written, so a version code of 0 cannot be told apart from an
         * unset one.
         */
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

        /**
         * Any long is stored, negatives included.
         */
        private void setVersionCode(long value) {
            versionCode_ = value;
        }

        /**
         * Writes versionName when non-empty, then versionCode when non-zero.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!versionName_.isEmpty()) {
                output.writeString(1, versionName_);
            }
            if (versionCode_ != 0L) {
                output.writeInt64(2, versionCode_);
            }
        }

        /**
         * Example: versionName "1.2" and versionCode 5 give (1 + 1 + 3) + (1 + 1) = 7 bytes.
         */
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

        /**
         * Same dispatch as in AdRequestInfo, over two scalar fields.
         */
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
                    // Merging takes other's versionName when non-empty and other's versionCode
                    // when non-zero, keeping this one's values otherwise.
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
                                // Tag 16 is field 2 as a varint.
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
                        // Wrapped as in AdRequestInfo, carrying the partly filled
                        // RequestImpression.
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
            // Freezes RequestImpression's shared default after it is assigned.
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
        /**
         * Three string fields under tags 10, 18 and 26.
         */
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

        /**
         * Each empty string is skipped, so an all-empty RequestExtra encodes to 0 bytes; if it is
         * set on a HeaderSpec it still costs 2 bytes there, a tag and a zero length.
         */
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

        /**
         * Example: mobileType "ab" alone gives 1 + 1 + 2 = 4 bytes.
         */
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

        /**
         * Returns a ReqVideoBuilder, this message's builder type.
         */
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

        /**
         * Same dispatch as in AdRequestInfo, over three string fields.
         */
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
                    // Merging takes each non-empty string from other and keeps this one's where
                    // other's is empty.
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
                                // Tags 10, 18 and 26 are fields 1 to 3, length-delimited.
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
                        // Wrapped as in AdRequestInfo, carrying the partly filled RequestExtra.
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
            // Freezes RequestExtra's shared default after it is assigned.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for RequestExtra; putExtra at the end forwards to one of the plain setters.
         */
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

            /**
             * Sets mobileType, field 2.
             */
            public ReqVideoBuilder putExtra(String value) {
                return setMobileType(value);
            }
        }
    }

    /** Device identifiers, each with its md5, and the extra device facts. */
    public static final class HeaderSpec extends GeneratedMessageLite<HeaderSpec, HeaderSpec.HeaderSpecBuilder> {
        /**
         * Six string fields under tags 10, 18, 26, 34, 42 and 50, and one sub-message, extra,
         * under tag 58.
         */
        public static final int IMEI_FIELD_NUMBER = 1;
        public static final int IMEI_MD5_FIELD_NUMBER = 2;
        public static final int OAID_FIELD_NUMBER = 3;
        public static final int OAID_MD5_FIELD_NUMBER = 4;
        public static final int ANDROID_ID_FIELD_NUMBER = 5;
        public static final int ANDROID_ID_MD5_FIELD_NUMBER = 6;
        public static final int EXTRA_FIELD_NUMBER = 7;
        private static final HeaderSpec DEFAULT_INSTANCE = new HeaderSpec();
        private static volatile Parser<HeaderSpec> PARSER;
        /**
         * Each identifier and its md5 are separate fields; this message stores whatever strings it
         * is given and computes no hash itself.
         */
        private String imei_ = "";
        private String imeiMd5_ = "";
        private String oaid_ = "";
        private String oaidMd5_ = "";
        private String androidId_ = "";
        private String androidIdMd5_ = "";
        /**
         * Null until set; hasExtra tells an unset extra from one set to an empty RequestExtra.
         */
        private RequestExtra extra_;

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

        /**
         * Never returns null: an unset extra gives RequestExtra's default, whose strings are
         * empty.
         */
        public RequestExtra getExtra() {
            return extra_ == null ? RequestExtra.getDefaultInstance() : extra_;
        }

        private void setExtra(RequestExtra value) {
            if (value == null) {
                throw new NullPointerException();
            }
            extra_ = value;
        }

        /**
         * Returns the shared frozen default, not a new message; build through newBuilder to set
         * fields.
         */
        public static HeaderSpec create() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same as newBuilder(spec).
         */
        public static HeaderSpecBuilder toBuilder(HeaderSpec spec) {
            return newBuilder(spec);
        }

        /**
         * Returns the encoded byte length from getSerializedSize, not a count of entries; e.g.
         * with only imei "123" set it is 1 + 1 + 3 = 5.
         */
        public int getHeaderCount() {
            return getSerializedSize();
        }

        /**
         * Same value as getImei.
         */
        public String getRequestId() {
            return imei_;
        }

        /**
         * Same value as getOaid.
         */
        public String getValue() {
            return oaid_;
        }

        /**
         * Writes the six strings in field order when non-empty, then extra when set.
         */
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
        }

        /**
         * Memoized as in AdRequestInfo; a set extra adds its own size plus 1 tag byte and its
         * length prefix.
         */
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

        /**
         * Same dispatch as in AdRequestInfo, over six strings and one sub-message.
         */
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
                    // Merging takes each non-empty string from other; the extra parts are merged
                    // when both are set, otherwise whichever is set is kept.
                    imei_ = visitor.visitString(!imei_.isEmpty(), imei_, !other.imei_.isEmpty(), other.imei_);
                    imeiMd5_ = visitor.visitString(!imeiMd5_.isEmpty(), imeiMd5_, !other.imeiMd5_.isEmpty(), other.imeiMd5_);
                    oaid_ = visitor.visitString(!oaid_.isEmpty(), oaid_, !other.oaid_.isEmpty(), other.oaid_);
                    oaidMd5_ = visitor.visitString(!oaidMd5_.isEmpty(), oaidMd5_, !other.oaidMd5_.isEmpty(), other.oaidMd5_);
                    androidId_ = visitor.visitString(!androidId_.isEmpty(), androidId_, !other.androidId_.isEmpty(), other.androidId_);
                    androidIdMd5_ = visitor.visitString(!androidIdMd5_.isEmpty(), androidIdMd5_, !other.androidIdMd5_.isEmpty(), other.androidIdMd5_);
                    extra_ = visitor.visitMessage(extra_, other.extra_);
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
                                // Tag 58 is field 7, length-delimited; an extra seen a second time
                                // merges into the one read before.
                                case 58:
                                    extra_ = extra_ == null ? input.readMessage(RequestExtra.parser(), extensionRegistry)
                                            : extra_.toBuilder().mergeFrom(input.readMessage(RequestExtra.parser(), extensionRegistry)).buildPartial();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped as in AdRequestInfo, carrying the partly filled HeaderSpec.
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
            // Freezes HeaderSpec's shared default after it is assigned.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for HeaderSpec; setHeader and setValue at the end forward to two of the md5
         * setters.
         */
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

            /**
             * Sets imeiMd5.
             */
            public HeaderSpecBuilder setHeader(String value) {
                return setImeiMd5(value);
            }

            /**
             * Sets oaidMd5.
             */
            public HeaderSpecBuilder setValue(String value) {
                return setOaidMd5(value);
            }
        }
    }

    /** The network the device is on. */
    public static final class RequestHeader extends GeneratedMessageLite<RequestHeader, RequestHeader.Builder> {
        /**
         * connectType is an enum varint under tag 8; carrier is a string under tag 18.
         */
        public static final int CONNECT_TYPE_FIELD_NUMBER = 1;
        public static final int CARRIER_FIELD_NUMBER = 2;
        private static final RequestHeader DEFAULT_INSTANCE = new RequestHeader();
        private static volatile Parser<RequestHeader> PARSER;
        /**
         * Holds the raw number, not the enum, so a number unknown to ConnectType read from the
         * wire survives re-encoding.
         */
        private int connectType_;
        private String carrier_ = "";

        private RequestHeader() {
        }

        public int getConnectTypeValue() {
            return connectType_;
        }

        /**
         * Maps the raw number back to ConnectType; a number forNumber does not know, such as 8,
         * comes out as UNRECOGNIZED while getConnectTypeValue still gives 8.
         */
        public ConnectType getConnectType() {
            ConnectType result = ConnectType.forNumber(connectType_);
            return result == null ? ConnectType.UNRECOGNIZED : result;
        }

        /**
         * Stores value.getNumber(); for UNRECOGNIZED that is -1, which is non-zero and so is
         * written, taking 10 varint bytes as a negative int32.
         */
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

        /**
         * Same as newBuilder(header).
         */
        public static Builder toBuilder(RequestHeader header) {
            return newBuilder(header);
        }

        /**
         * Same value as getCarrier.
         */
        public String getValue() {
            return carrier_;
        }

        /**
         * ConnectType_unknown (0) is the default and is not written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (connectType_ != 0) {
                output.writeEnum(1, connectType_);
            }
            if (!carrier_.isEmpty()) {
                output.writeString(2, carrier_);
            }
        }

        /**
         * Example: ConnectType_wifi (2) and carrier "ab" give (1 + 1) + (1 + 1 + 2) = 6 bytes.
         */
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

        /**
         * Same dispatch as in AdRequestInfo, over one enum and one string.
         */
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
                    // visitInt treats a non-zero connect type as present, so merging in
                    // ConnectType_unknown keeps this one's type.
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
                                // Tag 8 is field 1; readEnum returns the raw number without
                                // checking it against ConnectType.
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
                        // Wrapped as in AdRequestInfo, carrying the partly filled RequestHeader.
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
            // Freezes RequestHeader's shared default after it is assigned.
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
        /**
         * Tags of the twelve fields: varints under 8, 40, 48 and 72; strings under 18, 26, 34 and
         * 98; sub-messages under 58, 66 and 82; repeated exts under 90.
         */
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
        private static final AdSpec DEFAULT_INSTANCE = new AdSpec();
        private static volatile Parser<AdSpec> PARSER;
        /**
         * osType_ and deviceType_ hold raw enum numbers, mapped to OsType and DeviceType only in
         * their getters.
         */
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
        /**
         * Starts as the shared empty, unmodifiable list; ensureExtsIsMutable swaps in a modifiable
         * copy before the first add.
         */
        private Internal.ProtobufList<String> exts_ = emptyProtobufList();
        private String userAgent_ = "";

        private AdSpec() {
        }

        public int getOsTypeValue() {
            return osType_;
        }

        /**
         * Any stored number other than 0 or 1 reads as OsType.UNRECOGNIZED.
         */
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

        /**
         * Any int is stored; 0 is the default and is not written, so a zero width cannot be told
         * apart from an unset one, and the same holds for height.
         */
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

        /**
         * Never returns null: an unset network gives RequestHeader's default, ConnectType_unknown
         * with an empty carrier.
         */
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

        /**
         * Maps the raw number; anything but 0, 1 and 2 reads as DeviceType.UNRECOGNIZED.
         */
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

        /**
         * Never returns null: an unset geo gives TapAdReqDouble's default, 0.0 for both
         * coordinates.
         */
        public TapAdReqDouble getGeo() {
            return geo_ == null ? TapAdReqDouble.getDefaultInstance() : geo_;
        }

        private void setGeo(TapAdReqDouble value) {
            if (value == null) {
                throw new NullPointerException();
            }
            geo_ = value;
        }

        /**
         * Returns the live internal list; on a built message MAKE_IMMUTABLE has frozen it, so add
         * or remove on it throws UnsupportedOperationException.
         */
        public List<String> getExtsList() {
            return exts_;
        }

        public int getExtsCount() {
            return exts_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getExtsCount() - 1.
         */
        public String getExts(int index) {
            return exts_.get(index);
        }

        /**
         * Copies the list only while it is unmodifiable, so repeated adds on the same instance
         * copy it once.
         */
        private void ensureExtsIsMutable() {
            if (!exts_.isModifiable()) {
                exts_ = mutableCopy(exts_);
            }
        }

        /**
         * Null is refused before the list is touched, so a failed add leaves exts unchanged.
         */
        private void addExts(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExtsIsMutable();
            exts_.add(value);
        }

        /**
         * Appends the values in iteration order after the entries already present; it does not
         * replace them.
         */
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

        /**
         * Same as newBuilder().
         */
        public static AdSpecBuilder builder() {
            return newBuilder();
        }

        /**
         * Same as newBuilder(spec).
         */
        public static AdSpecBuilder toBuilder(AdSpec spec) {
            return newBuilder(spec);
        }

        /**
         * Same as getDeviceIds, so never null.
         */
        public HeaderSpec getHeader() {
            return getDeviceIds();
        }

        /**
         * Same as getNetwork, so never null.
         */
        public RequestHeader getRequestHeader() {
            return getNetwork();
        }

        /**
         * Same value as getUserAgent.
         */
        public String getSlotId() {
            return userAgent_;
        }

        /**
         * Writes scalars and set sub-messages in field order, then one tag 11 entry per exts
         * element in list order, then userAgent; an empty exts writes nothing.
         */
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
        }

        /**
         * Each exts element adds its own tag and length; e.g. exts ["ab", "c"] add (1 + 1 + 2) +
         * (1 + 1 + 1) = 7 bytes, and screenWidth 1080 adds 1 tag byte + 2 varint bytes = 3.
         */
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

        /**
         * Same dispatch as in AdRequestInfo, except that MAKE_IMMUTABLE also freezes the exts
         * list.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdSpec();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing exts keeps the list of a built or default message from changing;
                    // the other fields need no freezing.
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
                    // Merging appends other's exts after this one's entries rather than replacing
                    // the list.
                    exts_ = visitor.visitList(exts_, other.exts_);
                    userAgent_ = visitor.visitString(!userAgent_.isEmpty(), userAgent_, !other.userAgent_.isEmpty(), other.userAgent_);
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
                                // Tags 40 and 48 are fields 5 and 6 as varints.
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
                                // Tag 90 is field 11; each occurrence appends one element, so
                                // stream order is kept.
                                case 90:
                                    ensureExtsIsMutable();
                                    exts_.add(input.readStringRequireUtf8());
                                    break;
                                case 98:
                                    userAgent_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped as in AdRequestInfo, carrying the partly filled AdSpec.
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
            // Freezes AdSpec's shared default, including its empty exts list, after it is
            // assigned.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builder for AdSpec; the methods after setUserAgent are other names for plain setters.
         */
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

            /**
             * Appends one value; null throws NullPointerException and leaves the list as it was.
             */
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

            /**
             * Sets osVersion.
             */
            public AdSpecBuilder setName(String value) {
                return setOsVersion(value);
            }

            /**
             * Sets model.
             */
            public AdSpecBuilder withValue(String value) {
                return setModel(value);
            }

            /**
             * Sets screenWidth.
             */
            public AdSpecBuilder setSlotIndex(int value) {
                return setScreenWidth(value);
            }

            /**
             * Sets screenHeight.
             */
            public AdSpecBuilder setMode(int value) {
                return setScreenHeight(value);
            }

            /**
             * Sets network.
             */
            public AdSpecBuilder setRequestHeader(RequestHeader value) {
                return setNetwork(value);
            }

            /**
             * Sets deviceIds.
             */
            public AdSpecBuilder withHeader(HeaderSpec value) {
                return setDeviceIds(value);
            }

            /**
             * Sets geo.
             */
            public AdSpecBuilder setSlot(TapAdReqDouble value) {
                return setGeo(value);
            }

            /**
             * Appends to exts, as addAllExts does.
             */
            public AdSpecBuilder addAll(Iterable<String> values) {
                return addAllExts(values);
            }

            /**
             * Sets userAgent.
             */
            public AdSpecBuilder setSpecId(String value) {
                return setUserAgent(value);
            }
        }
    }

    /** The device location. */
    public static final class TapAdReqDouble extends GeneratedMessageLite<TapAdReqDouble, TapAdReqDouble.Builder> {
        /**
         * Both doubles use wire type 1 (fixed 64-bit), so they parse under tags 9 and 17 and each
         * takes 1 + 8 = 9 bytes when written.
         */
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

        /**
         * Same value as getLatitude.
         */
        public double getValue() {
            return latitude_;
        }

        /**
         * Same value as getLongitude.
         */
        public double getRatio() {
            return longitude_;
        }

        /**
         * A coordinate equal to 0.0 is not written; since -0.0 == 0.0 in Java, -0.0 is skipped too
         * and reads back as 0.0.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (latitude_ != 0D) {
                output.writeDouble(1, latitude_);
            }
            if (longitude_ != 0D) {
                output.writeDouble(2, longitude_);
            }
        }

        /**
         * Example: latitude 31.2 and longitude 0.0 give 9 bytes, as only latitude is counted.
         */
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

        /**
         * Same dispatch as in AdRequestInfo, over two doubles.
         */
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
                    // visitDouble treats non-zero as present, so merging in a 0.0 coordinate keeps
                    // this one's value.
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
                                // Tag 9 is field 1 with wire type 1; readDouble takes 8
                                // little-endian bytes.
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
                        // Wrapped as in AdRequestInfo, carrying the partly filled TapAdReqDouble.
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
            // Freezes TapAdReqDouble's shared default after it is assigned.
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

            /**
             * Sets latitude.
             */
            public Builder setValue(double value) {
                return setLatitude(value);
            }
        }
    }

    /** The ad space the request asks an ad for. */
    public static final class AdRequest2 extends GeneratedMessageLite<AdRequest2, AdRequest2.AdRequestTimestampBuilder> {
        /**
         * spaceId is an int64 under tag 8; valueAt is a repeated int32 written as one tag 16 entry
         * per element.
         */
        public static final int SPACE_ID_FIELD_NUMBER = 1;
        public static final int VALUE_AT_FIELD_NUMBER = 2;
        private static final AdRequest2 DEFAULT_INSTANCE = new AdRequest2();
        private static volatile Parser<AdRequest2> PARSER;
        private long spaceId_;
        /**
         * Starts as the shared empty, unmodifiable IntList; ensureValueAtIsMutable copies it
         * before the first add.
         */
        private Internal.IntList valueAt_ = emptyIntList();

        private AdRequest2() {
        }

        public long getSpaceId() {
            return spaceId_;
        }

        private void setSpaceId(long value) {
            spaceId_ = value;
        }

        /**
         * Returns the live internal list; once the message is built it is frozen, so changing it
         * then throws UnsupportedOperationException.
         */
        public List<Integer> getValueAtList() {
            return valueAt_;
        }

        public int getValueAtCount() {
            return valueAt_.size();
        }

        /**
         * getInt reads the primitive without boxing; an index outside 0 to getValueAtCount() - 1
         * throws IndexOutOfBoundsException.
         */
        public int valueAt(int index) {
            return valueAt_.getInt(index);
        }

        private void ensureValueAtIsMutable() {
            if (!valueAt_.isModifiable()) {
                valueAt_ = mutableCopy(valueAt_);
            }
        }

        /**
         * Unlike AdRequestInfo.create and HeaderSpec.create, which return the default message,
         * this returns a new builder.
         */
        public static AdRequestTimestampBuilder create() {
            return newBuilder();
        }

        /**
         * Same value as getSpaceId.
         */
        public long getTimestamp() {
            return spaceId_;
        }

        /**
         * Writes spaceId when non-zero, then each valueAt element as its own tag 16 entry in list
         * order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (spaceId_ != 0L) {
                output.writeInt64(1, spaceId_);
            }
            for (int i = 0; i < valueAt_.size(); i++) {
                output.writeInt32(2, valueAt_.getInt(i));
            }
        }

        /**
         * Example: spaceId 1 with valueAt [1, 2] gives 2 + 2 + 2 = 6 bytes; a negative element
         * takes 1 + 10 = 11 bytes.
         */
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
            for (int i = 0; i < valueAt_.size(); i++) {
                size += CodedOutputStream.computeInt32Size(2, valueAt_.getInt(i));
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

        /**
         * Same dispatch as in AdRequestInfo, except that MAKE_IMMUTABLE also freezes the valueAt
         * list.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdRequest2();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing valueAt keeps a built message's list from changing.
                    valueAt_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AdRequest2.AdRequestTimestampBuilder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdRequest2 other = (AdRequest2) arg1;
                    spaceId_ = visitor.visitLong(spaceId_ != 0L, spaceId_, other.spaceId_ != 0L, other.spaceId_);
                    // Merging takes other's spaceId when non-zero and appends other's values after
                    // this one's.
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
                                // Each tag 16 adds one element at the end, after making the list
                                // modifiable.
                                case 16:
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
                        // Wrapped as in AdRequestInfo, carrying the partly filled AdRequest2.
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
            // Freezes AdRequest2's shared default, including its empty list, after it is assigned.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class AdRequestTimestampBuilder extends GeneratedMessageLite.Builder<AdRequest2, AdRequestTimestampBuilder> {
            private AdRequestTimestampBuilder() {
                super(AdRequest2.getDefaultInstance());
            }

            /**
             * Any long is stored; 0 is the default and is not written.
             */
            public AdRequestTimestampBuilder setSpaceId(long value) {
                copyOnWrite();
                instance.setSpaceId(value);
                return this;
            }
        }
    }
}
