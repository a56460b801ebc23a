/*
 * Defines the protobuf-lite message types of an ad response, along with the enums they use, and
 * serializes, parses and builds them. RespHeader is the root. It holds a status code, a text
 * message and a repeated list of AdResponseBuilder entries. Each entry nests AppData (which holds
 * AdImage and ApkUrlData), AdResponseData (which holds AdImage and RespTimer), AdResponse,
 * RenderStylesInfo, two Interaction values, CloseButton and eight repeated url lists. Each message
 * class keeps one frozen DEFAULT_INSTANCE and creates one shared parser lazily. It writes no
 * scalar field that sits at zero or empty and no nested message that is unset, and it routes
 * copying, merging, freezing and stream parsing through dynamicMethod. Values are made through
 * each type's Builder, whose setters copy before changing and then call the message's private
 * setters. parseFrom or parser() turn bytes back into a message.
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
 * The ad response message (protobuf-lite 3.0.1). RespHeader is the message read off the wire and
 * Builder is its builder; the others are its parts.
 */
public final class TapAdResp {
    /**
     * Only holds nested types, so the private constructor keeps anyone from creating an instance
     * of the outer class.
     */
    private TapAdResp() {
    }

    /**
     * Wire numbers for how an Interaction acts. Interaction stores the raw int rather than the
     * constant, so a number not listed here survives parsing and writing, and it only turns into
     * UNRECOGNIZED when read through getInteractionType.
     */
    public enum InteractionType implements Internal.EnumLite {
        InteractionType_unknown(0),
        InteractionType_download(1),
        InteractionType_landing(2),
        InteractionType_deeplink(3),
        /**
         * Used by the getters when the stored number has no constant. Its own number is -1. The
         * setters store getNumber(), so passing this constant stores -1, which is non-zero and is
         * therefore written to the wire.
         */
        UNRECOGNIZED(-1);

        /**
         * The wire number, fixed when the constant is created and returned unchanged by getNumber.
         */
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
            // Maps each known number to its constant. Every other int falls to default, including
            // -1, so forNumber(-1) gives null rather than UNRECOGNIZED. The message getters turn
            // that null into UNRECOGNIZED themselves.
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

    /**
     * Wire numbers for the materialType field of AdResponseData. For example, a stored 2 reads
     * back through getMaterialType as MaterialType_video.
     */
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
            // Only 0, 1 and 2 match. A value such as 3, or any negative number, reaches default
            // and yields null.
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

    /**
     * Wire numbers for Interaction's triggerStyle field. Only 0 and 1 are known, so a stored 2
     * reads back as UNRECOGNIZED through getTriggerStyle, while getTriggerStyleValue still returns
     * 2.
     */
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
            // Two cases only; any int other than 0 or 1 returns null.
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

    /**
     * Wire numbers for RespTimer's videoType field, stored there as a raw int and mapped back
     * through forNumber.
     */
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
            // Numbers 0 to 2 map to constants; anything else, including -1, returns null.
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

    /**
     * Builds RespHeader values. Each mutator first calls copyOnWrite, so a RespHeader already
     * returned by build() is not changed by later calls on the same builder. It then calls the
     * matching private method on RespHeader, which holds the null checks.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RespHeader, Builder> {
        /**
         * Private: instances come from RespHeader's NEW_BUILDER case, reached through newBuilder()
         * or toBuilder().
         */
        private Builder() {
            // The shared default instance is handed to the library as the template the builder
            // starts from, so a new builder begins with code 0, an empty msg and no ads.
            super(RespHeader.getDefaultInstance());
        }

        /**
         * Zero is accepted but is the default, so writeTo omits it and a parsed copy reads 0
         * again.
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * A null value throws NullPointerException inside RespHeader.setMsg. An empty string is
         * stored, but it is then left out of the serialized bytes.
         */
        public Builder setMsg(String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * Appends one ad at the end of the list. A null ad throws in RespHeader.addAds after
         * copyOnWrite has run, so the ads already held stay as they were.
         */
        public Builder addAds(AdResponseBuilder value) {
            copyOnWrite();
            instance.addAds(value);
            return this;
        }

        /**
         * Appends every element of values in iteration order after the ads already present; the
         * list is made mutable first.
         */
        public Builder addAllAds(Iterable<? extends AdResponseBuilder> values) {
            copyOnWrite();
            instance.addAllAds(values);
            return this;
        }

        /**
         * Static convenience that delegates to RespHeader.newBuilder, so each call returns a
         * separate empty builder.
         */
        public static Builder newBuilder() {
            return RespHeader.newBuilder();
        }
    }

    /** The ad response: a status code, its message and the ads. */
    public static final class RespHeader extends GeneratedMessageLite<RespHeader, TapAdResp.Builder> {
        /**
         * Field numbers used by writeTo and in the tags matched during parsing. A tag is the field
         * number times 8 plus the wire type: code (1, varint) is tag 8, msg (2, length-delimited)
         * is 18 and ads (3, length-delimited) is 26.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        public static final int ADS_FIELD_NUMBER = 3;
        /**
         * The one shared empty RespHeader. It is returned by getDefaultInstance and create, serves
         * as the builder template and backs the parser. The static block at the end of the class
         * freezes its list.
         */
        private static final RespHeader DEFAULT_INSTANCE = new RespHeader();
        /**
         * Stays null until the first GET_PARSER request. It is volatile so that a parser stored by
         * one thread is seen fully built by others in the double-checked lock below.
         */
        private static volatile Parser<RespHeader> PARSER;
        /**
         * The fields follow proto3 rules: 0, an empty string and an empty list all mean absent.
         * That is why writeTo, getSerializedSize and VISIT each test against those values instead
         * of tracking presence.
         */
        private int code_;
        private String msg_ = "";
        /**
         * Starts as the shared immutable empty list. ensureAdsIsMutable swaps in a modifiable copy
         * before the first element is added.
         */
        private Internal.ProtobufList<AdResponseBuilder> ads_ = emptyProtobufList();

        /**
         * Private: instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case and
         * parsing.
         */
        private RespHeader() {
        }

        public int getCode() {
            return code_;
        }

        /**
         * Private, so outside code changes the code only through a Builder, which copies the
         * instance first when needed.
         */
        private void setCode(int value) {
            code_ = value;
        }

        public String getMsg() {
            return msg_;
        }

        private void setMsg(String value) {
            // Rejects null here so that msg_ is never null. writeTo and VISIT call isEmpty on it
            // without a null test.
            if (value == null) {
                throw new NullPointerException();
            }
            msg_ = value;
        }

        /**
         * Returns the field itself, not a copy. After MAKE_IMMUTABLE has run on this message, the
         * returned list refuses changes with UnsupportedOperationException.
         */
        public List<AdResponseBuilder> getAdsList() {
            return ads_;
        }

        /**
         * Size of the live list; 0 when no ads were set or parsed.
         */
        public int getAdsCount() {
            return ads_.size();
        }

        /**
         * Throws IndexOutOfBoundsException when index is negative or not below getAdsCount().
         */
        public AdResponseBuilder getAds(int index) {
            return ads_.get(index);
        }

        /**
         * Replaces the list rather than editing it whenever it cannot be modified. That covers
         * both the shared empty list and a list frozen by MAKE_IMMUTABLE.
         */
        private void ensureAdsIsMutable() {
            if (!ads_.isModifiable()) {
                ads_ = mutableCopy(ads_);
            }
        }

        /**
         * Tests for null before copying the list, so a rejected call leaves ads_ exactly as it
         * was.
         */
        private void addAds(AdResponseBuilder value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAdsIsMutable();
            ads_.add(value);
        }

        /**
         * Makes the list mutable first, then appends all values through the library helper in
         * iteration order.
         */
        private void addAllAds(Iterable<? extends AdResponseBuilder> values) {
            ensureAdsIsMutable();
            AbstractMessageLite.addAll(values, ads_);
        }

        /**
         * Returns the shared frozen default instance, not a new message. Every caller gets the
         * same object, with code 0, an empty msg and no ads.
         */
        public static RespHeader create() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns msg_, the same value as getMsg.
         */
        public String getContent() {
            return msg_;
        }

        /**
         * Returns the same live list as getAdsList, with the same freezing rule.
         */
        public List<AdResponseBuilder> getItems() {
            return ads_;
        }

        /**
         * Same as getAds, with the same index bounds.
         */
        public AdResponseBuilder getByIndex(int index) {
            return ads_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (code_ != 0) {
                // A negative code is still written, as a ten-byte varint, since the only test is
                // against zero.
                output.writeInt32(1, code_);
            }
            if (!msg_.isEmpty()) {
                output.writeString(2, msg_);
            }
            // Each ad becomes its own field-3 entry in list order. Parsing appends entries as they
            // arrive, so the order survives a round trip.
            for (int i = 0; i < ads_.size(); i++) {
                output.writeMessage(3, ads_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // The library keeps -1 here until the size has been computed once. After that the
            // cached number is returned and nothing in this method resets it.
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
                // Each ad adds its tag byte, a varint length prefix and its own getSerializedSize.
                size += CodedOutputStream.computeMessageSize(3, ads_.get(i));
            }
            // Caches the total so later calls return at once.
            memoizedSerializedSize = size;
            return size;
        }

        public static RespHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Parses through the library using DEFAULT_INSTANCE as the prototype. Malformed bytes,
            // or invalid UTF-8 in msg, raise InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RespHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Same parsing as the byte-array form, reading from a ByteString.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RespHeader parseFrom(InputStream input) throws IOException {
            // Reads the whole stream as one message; read failures surface as IOException.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TapAdResp.Builder newBuilder() {
            // Returns an empty builder; toBuilder reaches the NEW_BUILDER case below.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TapAdResp.Builder newBuilder(RespHeader prototype) {
            // Merges prototype into an empty builder through the VISIT case, so non-zero and
            // non-empty fields are taken and its ads are appended.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RespHeader getDefaultInstance() {
            // Always the same frozen object; it is never null.
            return DEFAULT_INSTANCE;
        }

        public static Parser<RespHeader> parser() {
            // Reaches the GET_PARSER case, which builds the shared parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh message with default fields, used by the library as the target for
                    // copies and parsing.
                    return new RespHeader();
                case IS_INITIALIZED:
                    // A non-null answer means the message is initialized. There are no required
                    // fields to check, so the default instance serves as that answer.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes only the ads list. Scalar and string fields can change only through
                    // the private setters, which the builder reaches after copying.
                    ads_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    // Each call makes a new builder, which starts from the default instance.
                    return new TapAdResp.Builder();
                // Used for merging and equality: arg0 is the visitor and arg1 the other message.
                // The boolean before each value tells the visitor whether that side is
                // non-default. In a merge, code 5 merged with code 0 stays 5, while 5 merged with
                // 9 becomes 9.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespHeader other = (RespHeader) arg1;
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    // During a merge the other message's ads are appended after this message's
                    // ads.
                    ads_ = visitor.visitList(ads_, other.ads_);
                    return this;
                }
                // Fills this instance in place from the stream. The loop runs until the input ends
                // (tag 0) or an end-group tag. A scalar seen twice keeps its last value, while ads
                // accumulate.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Returns 0 once the input is exhausted, which the first case below
                            // treats as the end.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // Field 1 read as a varint; values are truncated to 32 bits.
                                    code_ = input.readInt32();
                                    break;
                                case 18:
                                    // Field 2; bytes that are not valid UTF-8 throw
                                    // InvalidProtocolBufferException.
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    // Each field-3 entry is parsed with AdResponseBuilder's own
                                    // parser and appended. The list must be made mutable first,
                                    // because it may still be the shared empty list.
                                    ensureAdsIsMutable();
                                    ads_.add(input.readMessage(AdResponseBuilder.parser(), extensionRegistry));
                                    break;
                                default:
                                    // Handles tags this switch does not know, including a known
                                    // field sent with another wire type. For example, field 1 sent
                                    // length-delimited arrives as tag 10, not 8, and lands here. A
                                    // false result from parseUnknownField ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw a checked exception, so the error is wrapped
                        // in a RuntimeException. The partly filled message is attached as the
                        // unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Turns the I/O error into an InvalidProtocolBufferException that keeps
                        // only its message text, so both failure paths carry the same exception
                        // type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // The parsed data now lives in this instance; the returned default instance is
                    // not the result.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    // Lets the library find the shared default without reflection.
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Fast path with no locking once the parser exists.
                    if (PARSER == null) {
                        synchronized (RespHeader.class) {
                            // A second check inside the lock stops two racing threads from both
                            // storing a parser, so only one is ever kept.
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Reached for any MethodToInvoke this class does not handle.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Runs once at class load, right after DEFAULT_INSTANCE is created, so the shared
            // default's empty list is frozen before any caller can see it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /** One ad: its ids, bid, times, button, app, material, logo, styles, interactions and tracking urls. */
    public static final class AdResponseBuilder extends GeneratedMessageLite<AdResponseBuilder, AdResponseBuilder.Builder> {
        /**
         * Field numbers 1 to 23. Fields 16 to 23 need two-byte tags: 16 × 8 + 2 = 130 does not fit
         * in one seven-bit varint byte, which is why the parser matches 130 to 186 for the url
         * lists.
         */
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
        /**
         * The shared, frozen empty ad, returned by getters of parents whose ad is unset and used
         * as the builder and parser template.
         */
        private static final AdResponseBuilder DEFAULT_INSTANCE = new AdResponseBuilder();
        /**
         * Created lazily with double-checked locking in GET_PARSER; volatile publishes it to other
         * threads.
         */
        private static volatile Parser<AdResponseBuilder> PARSER;
        /**
         * The scalar fields use proto3 defaults: an empty string or zero means absent and is
         * neither written nor taken in a merge.
         */
        private String trackId_ = "";
        /**
         * spaceId_, bidPrice_ and expireTime_ are 64-bit, and each is written as an int64 varint.
         */
        private long spaceId_;
        /**
         * Holds the raw wire number of a TapAdReq.BidType, which may be a number that enum has no
         * constant for.
         */
        private int bidType_;
        private long bidPrice_;
        private int offset_;
        private int incentiveTime_;
        private long expireTime_;
        private String btnName_ = "";
        /**
         * The nested messages stay null until they are set or parsed. Their getters return the
         * type's default instance instead, and the hasX methods tell the two cases apart.
         */
        private AppData app_;
        private AdResponseData material_;
        private AdResponse logo_;
        private RenderStylesInfo renderStyles_;
        private Interaction viewInteraction_;
        private Interaction btnInteraction_;
        private CloseButton closeButton_;
        /**
         * The first of eight independent repeated string lists. Each starts as the shared empty
         * list and is made mutable on its first add.
         */
        private Internal.ProtobufList<String> clickMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> viewMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> videoViewMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> winNoticeUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> downloadStartMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> downloadFinishUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> installStartMonitorUrls_ = emptyProtobufList();
        private Internal.ProtobufList<String> installedMonitorUrls_ = emptyProtobufList();

        private AdResponseBuilder() {
        }

        public String getTrackId() {
            return trackId_;
        }

        /**
         * Null throws, which keeps trackId_ non-null for the isEmpty tests in writeTo,
         * getSerializedSize and VISIT.
         */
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

        /**
         * The raw stored number, even one TapAdReq.BidType cannot map.
         */
        public int getBidTypeValue() {
            return bidType_;
        }

        /**
         * forNumber gives null for a number it does not list, and that null is replaced by
         * UNRECOGNIZED, so this getter never returns null.
         */
        public TapAdReq.BidType getBidType() {
            TapAdReq.BidType result = TapAdReq.BidType.forNumber(bidType_);
            return result == null ? TapAdReq.BidType.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's getNumber(); a null constant throws before anything changes.
         */
        private void setBidType(TapAdReq.BidType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bidType_ = value.getNumber();
        }

        public long getBidPrice() {
            return bidPrice_;
        }

        /**
         * Any long is stored; zero means absent and is not written.
         */
        private void setBidPrice(long value) {
            bidPrice_ = value;
        }

        public int getOffset() {
            return offset_;
        }

        /**
         * offset_ and incentiveTime_ are int32: zero is skipped on write, and a negative value is
         * written as a ten-byte varint.
         */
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

        /**
         * Null throws. An empty name is stored but is not written, so a parsed copy also reads it
         * as empty.
         */
        private void setBtnName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            btnName_ = value;
        }

        /**
         * True only when app_ was set or parsed. getApp alone cannot tell, because it never
         * returns null.
         */
        public boolean hasApp() {
            return app_ != null;
        }

        public AppData getApp() {
            // Falls back to AppData's shared default, so callers can read fields without a null
            // check.
            return app_ == null ? AppData.getDefaultInstance() : app_;
        }

        /**
         * Replaces any earlier app outright. Parsing a second field-9 entry merges instead.
         */
        private void setApp(AppData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            app_ = value;
        }

        /**
         * Tells an unset material apart from one explicitly set to an empty AdResponseData.
         */
        public boolean hasMaterial() {
            return material_ != null;
        }

        public AdResponseData getMaterial() {
            // Returns AdResponseData's frozen default when no material was set.
            return material_ == null ? AdResponseData.getDefaultInstance() : material_;
        }

        private void setMaterial(AdResponseData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            material_ = value;
        }

        /**
         * The logo is held as an AdResponse message.
         */
        public boolean hasLogo() {
            return logo_ != null;
        }

        public AdResponse getLogo() {
            // Returns AdResponse's shared default when no logo was set or parsed.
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
            // Returns RenderStylesInfo's default when unset, so all four style ints then read 0.
            return renderStyles_ == null ? RenderStylesInfo.getDefaultInstance() : renderStyles_;
        }

        private void setRenderStyles(RenderStylesInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            renderStyles_ = value;
        }

        /**
         * The view and button interactions are separate fields, 13 and 14, of the same Interaction
         * type, and each has its own has-method.
         */
        public boolean hasViewInteraction() {
            return viewInteraction_ != null;
        }

        public Interaction getViewInteraction() {
            // Returns Interaction's default when unset, whose interaction type reads as
            // InteractionType_unknown.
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
            // Same fallback as the view interaction, applied to field 14.
            return btnInteraction_ == null ? Interaction.getDefaultInstance() : btnInteraction_;
        }

        private void setBtnInteraction(Interaction value) {
            if (value == null) {
                throw new NullPointerException();
            }
            btnInteraction_ = value;
        }

        /**
         * Distinguishes an unset close button from one whose type is 0.
         */
        public boolean hasCloseButton() {
            return closeButton_ != null;
        }

        public CloseButton getCloseButton() {
            // Returns CloseButton's default when unset, so getType then reads 0.
            return closeButton_ == null ? CloseButton.getDefaultInstance() : closeButton_;
        }

        private void setCloseButton(CloseButton value) {
            if (value == null) {
                throw new NullPointerException();
            }
            closeButton_ = value;
        }

        /**
         * Click urls from field 16 (tag 130), in wire order. This is the live list: once
         * MAKE_IMMUTABLE has run, changing it from outside throws UnsupportedOperationException.
         */
        public List<String> getClickMonitorUrlsList() {
            return clickMonitorUrls_;
        }

        public int getClickMonitorUrlsCount() {
            return clickMonitorUrls_.size();
        }

        /**
         * Throws IndexOutOfBoundsException outside 0 to getClickMonitorUrlsCount() - 1.
         */
        public String getClickMonitorUrls(int index) {
            return clickMonitorUrls_.get(index);
        }

        /**
         * Copies the list when it is the shared empty list or a frozen one, so an add never
         * changes a list another message may hold.
         */
        private void ensureClickMonitorUrlsIsMutable() {
            if (!clickMonitorUrls_.isModifiable()) {
                clickMonitorUrls_ = mutableCopy(clickMonitorUrls_);
            }
        }

        /**
         * The null check runs before the copy, so a rejected call leaves the list as it was.
         */
        private void addClickMonitorUrls(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureClickMonitorUrlsIsMutable();
            clickMonitorUrls_.add(value);
        }

        /**
         * Makes the list mutable, then appends every value in iteration order after the existing
         * urls.
         */
        private void addAllClickMonitorUrls(Iterable<? extends String> values) {
            ensureClickMonitorUrlsIsMutable();
            AbstractMessageLite.addAll(values, clickMonitorUrls_);
        }

        /**
         * Urls from field 17 (tag 138), kept in wire order, following the same freezing rule as
         * the click urls.
         */
        public List<String> getViewMonitorUrlsList() {
            return viewMonitorUrls_;
        }

        public int getViewMonitorUrlsCount() {
            return viewMonitorUrls_.size();
        }

        public String getViewMonitorUrls(int index) {
            return viewMonitorUrls_.get(index);
        }

        /**
         * Same copy-before-add rule as for the click urls.
         */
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

        /**
         * Urls from field 18 (tag 146), kept independent of the view urls of field 17.
         */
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

        /**
         * Null is rejected before the list is copied or grown.
         */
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

        /**
         * Urls from field 19 (tag 154), in wire order.
         */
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

        /**
         * Appends one url; duplicates are kept, since nothing checks for them.
         */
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

        /**
         * Urls from field 20 (tag 162).
         */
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

        /**
         * Urls from field 21 (tag 170).
         */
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

        /**
         * Urls from field 22 (tag 178).
         */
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

        /**
         * Urls from field 23 (tag 186), the last field of the message.
         */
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

        /**
         * Returns getMaterial(): the material submessage, or AdResponseData's default instance
         * when material_ is null. No new object is made.
         */
        public AdResponseData build() {
            return getMaterial();
        }

        /**
         * Returns trackId_, the same value as getTrackId.
         */
        public String getToken() {
            return trackId_;
        }

        /**
         * Counts only the click urls of field 16; the other seven lists are not included.
         */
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
                // Writes the raw stored number, so an unknown number read from the wire is written
                // back unchanged.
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
            // A nested message is written whenever it is non-null, even if all its fields are
            // default. An empty app becomes tag 74 with length 0, so hasApp is still true after a
            // round trip.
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
            // Each url is its own field-16 entry. Unlike the scalar strings above, an empty string
            // inside a list is still written.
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
                // For spaceId 300 this adds 3: one tag byte and two varint bytes.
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
                // Adds the tag, a length prefix and AppData's own serialized size, which is itself
                // cached.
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
                // Adds the two-byte tag, a length prefix and the url's UTF-8 byte count for each
                // entry, empty ones included.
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
            // Cached for later calls; nothing in this method clears it.
            memoizedSerializedSize = size;
            return size;
        }

        public static AdResponseBuilder.Builder newBuilder() {
            // Returns an empty builder for one ad.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AdResponseBuilder.Builder newBuilder(AdResponseBuilder prototype) {
            // Copies prototype's non-default fields into a new builder through VISIT; its url
            // lists are appended.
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
                    // Freezes all eight url lists. The nested messages are not touched in this
                    // case.
                    clickMonitorUrls_.makeImmutable();
                    viewMonitorUrls_.makeImmutable();
                    videoViewMonitorUrls_.makeImmutable();
                    winNoticeUrls_.makeImmutable();
                    downloadStartMonitorUrls_.makeImmutable();
                    downloadFinishUrls_.makeImmutable();
                    installStartMonitorUrls_.makeImmutable();
                    installedMonitorUrls_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AdResponseBuilder.Builder();
                // In a merge, scalars follow the non-default rule, the eight url lists are
                // appended, and visitMessage combines nested messages. The nested merge works the
                // same whether one side or both sides are set.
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
                    // When both sides hold an app, the library merges the two rather than letting
                    // one replace the other.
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
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Reads tags until the end of input or an end-group tag. Scalars seen
                        // twice keep the last value; url lists and repeated nested entries
                        // accumulate.
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // Tag 10 is field 1, length-delimited; invalid UTF-8 throws.
                                    trackId_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    // Tag 16 is field 2 as a varint.
                                    spaceId_ = input.readInt64();
                                    break;
                                case 24:
                                    // Stores any number, known or not; getBidType maps unknown
                                    // ones to UNRECOGNIZED.
                                    bidType_ = input.readEnum();
                                    break;
                                case 32:
                                    // Tag 32 is field 4. bidPrice_ is read as a signed 64-bit
                                    // varint.
                                    bidPrice_ = input.readInt64();
                                    break;
                                case 40:
                                    offset_ = input.readInt32();
                                    break;
                                case 48:
                                    incentiveTime_ = input.readInt32();
                                    break;
                                case 56:
                                    // Tag 56 is field 7, also a 64-bit varint.
                                    expireTime_ = input.readInt64();
                                    break;
                                case 66:
                                    btnName_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    // When app_ already exists, the new entry is merged into it
                                    // rather than replacing it. For example, a first field-9 entry
                                    // carrying a name and a second carrying a version leave both
                                    // set.
                                    app_ = app_ == null ? input.readMessage(AppData.parser(), extensionRegistry)
                                            : app_.toBuilder().mergeFrom(input.readMessage(AppData.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 82:
                                    // Same merge-on-repeat rule for material (field 10, tag 82).
                                    material_ = material_ == null ? input.readMessage(AdResponseData.parser(), extensionRegistry)
                                            : material_.toBuilder().mergeFrom(input.readMessage(AdResponseData.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 90:
                                    // Same merge-on-repeat rule for the logo (field 11, tag 90).
                                    logo_ = logo_ == null ? input.readMessage(AdResponse.parser(), extensionRegistry)
                                            : logo_.toBuilder().mergeFrom(input.readMessage(AdResponse.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 98:
                                    renderStyles_ = renderStyles_ == null ? input.readMessage(RenderStylesInfo.parser(), extensionRegistry)
                                            : renderStyles_.toBuilder().mergeFrom(input.readMessage(RenderStylesInfo.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 106:
                                    // View interaction, field 13 (tag 106). A repeat merges into
                                    // the existing value, so a later non-empty landing url
                                    // overrides an earlier one.
                                    viewInteraction_ = viewInteraction_ == null ? input.readMessage(Interaction.parser(), extensionRegistry)
                                            : viewInteraction_.toBuilder().mergeFrom(input.readMessage(Interaction.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 114:
                                    // Button interaction, field 14 (tag 114), parsed with the same
                                    // Interaction parser but stored separately.
                                    btnInteraction_ = btnInteraction_ == null ? input.readMessage(Interaction.parser(), extensionRegistry)
                                            : btnInteraction_.toBuilder().mergeFrom(input.readMessage(Interaction.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 122:
                                    // Close button, field 15 (tag 122), merged on repeat like the
                                    // other nested messages.
                                    closeButton_ = closeButton_ == null ? input.readMessage(CloseButton.parser(), extensionRegistry)
                                            : closeButton_.toBuilder().mergeFrom(input.readMessage(CloseButton.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 130:
                                    // Tag 130 arrives as the two bytes 0x82 0x01. Each occurrence
                                    // appends one url after the list has been made mutable.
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
                                    // Tag 186 is field 23, the last known tag; anything after it
                                    // goes to the default branch.
                                    ensureInstalledMonitorUrlsIsMutable();
                                    installedMonitorUrls_.add(input.readStringRequireUtf8());
                                    break;
                                default:
                                    // Unknown tags go to parseUnknownField; a false result,
                                    // returned for an end-group tag, stops the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the checked exception and attaches this partly parsed ad, because
                        // dynamicMethod cannot declare it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Repackages I/O failures as InvalidProtocolBufferException, keeping only
                        // the message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // The fields were filled into this instance; the returned default is not the
                    // parse result.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        // Locks on the class so that only one parser is stored even when threads
                        // race.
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
            // Freezes the default's eight empty lists once, at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds AdResponseBuilder values. Every setter calls copyOnWrite and then delegates to
         * the message's private setter, so the null checks there apply.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AdResponseBuilder, Builder> {
            /**
             * Private: builders come from the NEW_BUILDER case, reached through newBuilder() or
             * toBuilder().
             */
            private Builder() {
                super(AdResponseBuilder.getDefaultInstance());
            }

            /**
             * Null throws NullPointerException inside the message setter.
             */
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

            /**
             * Null throws. UNRECOGNIZED stores -1, which is then written to the wire because it is
             * non-zero.
             */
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

            /**
             * Replaces any app set earlier; no merge happens on this path.
             */
            public Builder setApp(AppData value) {
                copyOnWrite();
                instance.setApp(value);
                return this;
            }

            /**
             * Calls build() on the given builder right now. Later changes to that builder do not
             * reach this ad.
             */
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

            /**
             * Takes a snapshot of the material builder at call time through build().
             */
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

            /**
             * Builds the logo immediately. A later change to the given builder needs another call
             * to take effect.
             */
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

            /**
             * Snapshots the view interaction at call time.
             */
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

            /**
             * Snapshots the button interaction; it does not change the view interaction.
             */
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

            /**
             * Appends one click url. Null throws, and duplicates are kept.
             */
            public Builder addClickMonitorUrls(String value) {
                copyOnWrite();
                instance.addClickMonitorUrls(value);
                return this;
            }

            /**
             * Appends all given urls after any already present.
             */
            public Builder addAllClickMonitorUrls(Iterable<? extends String> values) {
                copyOnWrite();
                instance.addAllClickMonitorUrls(values);
                return this;
            }

            /**
             * Appends to field 17's list only.
             */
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

            /**
             * Appends one win notice url to field 19.
             */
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

            /**
             * Appends one url to field 21.
             */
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

            /**
             * Appends one url to field 23.
             */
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
        /**
         * Tags for these fields: 10, 18 and 26 for the three strings, 32 for the enum, 42 for each
         * image and 50 for each video.
         */
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int SUB_TITLE_FIELD_NUMBER = 2;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public static final int MATERIAL_TYPE_FIELD_NUMBER = 4;
        public static final int IMAGE_FIELD_NUMBER = 5;
        public static final int VIDEO_FIELD_NUMBER = 6;
        private static final AdResponseData DEFAULT_INSTANCE = new AdResponseData();
        private static volatile Parser<AdResponseData> PARSER;
        /**
         * Three independent UTF-8 strings. Each is empty by default and omitted when empty.
         */
        private String title_ = "";
        private String subTitle_ = "";
        private String description_ = "";
        /**
         * Raw MaterialType number, which may be one the enum does not list.
         */
        private int materialType_;
        /**
         * Images are AdImage messages and videos are RespTimer messages; both lists start as the
         * shared empty list.
         */
        private Internal.ProtobufList<AdImage> image_ = emptyProtobufList();
        private Internal.ProtobufList<RespTimer> video_ = emptyProtobufList();

        private AdResponseData() {
        }

        public String getTitle() {
            return title_;
        }

        private void setTitle(String value) {
            // Null throws, keeping the string fields non-null for the isEmpty tests.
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

        /**
         * The raw number, kept even when MaterialType has no constant for it.
         */
        public int getMaterialTypeValue() {
            return materialType_;
        }

        public MaterialType getMaterialType() {
            // For example, a stored 5 reads back as UNRECOGNIZED here, while getMaterialTypeValue
            // still returns 5.
            MaterialType result = MaterialType.forNumber(materialType_);
            return result == null ? MaterialType.UNRECOGNIZED : result;
        }

        private void setMaterialType(MaterialType value) {
            // Stores getNumber() of the constant; UNRECOGNIZED stores -1.
            if (value == null) {
                throw new NullPointerException();
            }
            materialType_ = value.getNumber();
        }

        /**
         * The live image list, frozen after MAKE_IMMUTABLE has run on this message.
         */
        public List<AdImage> getImageList() {
            return image_;
        }

        public int getImageCount() {
            return image_.size();
        }

        public AdImage getImage(int index) {
            return image_.get(index);
        }

        /**
         * Copies a frozen or shared list before the first add.
         */
        private void ensureImageIsMutable() {
            if (!image_.isModifiable()) {
                image_ = mutableCopy(image_);
            }
        }

        /**
         * Null is rejected before the list changes.
         */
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

        /**
         * The live list of RespTimer entries parsed from field 6, in wire order.
         */
        public List<RespTimer> getVideoList() {
            return video_;
        }

        public int getVideoCount() {
            return video_.size();
        }

        public RespTimer getVideo(int index) {
            return video_.get(index);
        }

        /**
         * Same copy-before-add rule, applied to the video list.
         */
        private void ensureVideoIsMutable() {
            if (!video_.isModifiable()) {
                video_ = mutableCopy(video_);
            }
        }

        /**
         * Appends one video; null throws.
         */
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

        /**
         * Counts images only; getVideoCount counts videos.
         */
        public int getCount() {
            return image_.size();
        }

        /**
         * The same live list as getImageList.
         */
        public List<AdImage> getItems() {
            return image_;
        }

        /**
         * The same as getVideo: throws IndexOutOfBoundsException when index is outside 0 to
         * getVideoCount() - 1.
         */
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
                // Written as a varint of the raw number, so an unknown number read in is written
                // out again.
                output.writeEnum(4, materialType_);
            }
            // Images come before videos, in field-number order and in list order.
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
                // Each image adds a one-byte tag, a length prefix and the AdImage's own size.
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
                    // Freezes both lists so that a built or parsed material cannot be grown
                    // through its getters.
                    image_.makeImmutable();
                    video_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AdResponseData.Builder();
                // In a merge, non-empty strings and a non-zero type from the other side win, and
                // both lists are appended.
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
                        // Reads until the end of input or an end-group tag. A repeated title keeps
                        // the last one, while images and videos accumulate.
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
                                    // Tag 32 is field 4 as a varint. Any number is stored, known
                                    // or not.
                                    materialType_ = input.readEnum();
                                    break;
                                case 42:
                                    ensureImageIsMutable();
                                    // Each tag-42 entry parses one AdImage and appends it.
                                    image_.add(input.readMessage(AdImage.parser(), extensionRegistry));
                                    break;
                                case 50:
                                    ensureVideoIsMutable();
                                    // Each tag-50 entry parses one RespTimer and appends it.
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
                        // Wraps the checked exception with this partly filled material attached.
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
            // Freezes the shared default's two empty lists at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds AdResponseData values, copying on write before each change.
         */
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

            /**
             * Null throws; UNRECOGNIZED stores -1.
             */
            public Builder setMaterialType(MaterialType value) {
                copyOnWrite();
                instance.setMaterialType(value);
                return this;
            }

            /**
             * Appends one image; null throws.
             */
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

            /**
             * Appends one video; null throws.
             */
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
        /**
         * Tags: 10 for the url, 16 for the width, 24 for the height.
         */
        public static final int IMAGE_URL_FIELD_NUMBER = 1;
        public static final int WIDTH_FIELD_NUMBER = 2;
        public static final int HEIGHT_FIELD_NUMBER = 3;
        private static final AdImage DEFAULT_INSTANCE = new AdImage();
        private static volatile Parser<AdImage> PARSER;
        /**
         * width_ and height_ are int32 with 0 as the unset value. Nothing here checks that they
         * are positive.
         */
        private String imageUrl_ = "";
        private int width_;
        private int height_;

        private AdImage() {
        }

        public String getImageUrl() {
            return imageUrl_;
        }

        private void setImageUrl(String value) {
            // Null throws; an empty url is stored and not written.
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

        /**
         * Returns width_, the same value as getWidth; it reads nothing from any stream.
         */
        public int readInt() {
            return width_;
        }

        /**
         * Returns height_, the same value as getHeight.
         */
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
                    // There are no lists to freeze, so nothing needs to be done.
                    return null;
                case NEW_BUILDER:
                    return new AdImage.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AdImage other = (AdImage) arg1;
                    // In a merge, the other image's non-empty url and non-zero sizes replace this
                    // one's, and zero sizes leave this one's in place.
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
                                    // Tag 10 is field 1; invalid UTF-8 throws.
                                    imageUrl_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    // Tag 16 is the width as a varint, truncated to 32 bits.
                                    width_ = input.readInt32();
                                    break;
                                case 24:
                                    height_ = input.readInt32();
                                    break;
                                default:
                                    // Unknown tags are passed on, and a false result ends the
                                    // loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the checked exception with the partly parsed image attached.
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
            // Freezes the default at class load, although this message has no lists.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds AdImage values, copying on write before each change.
         */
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
        /**
         * Tags: 10 and 18 for the two url strings, 24 for the expiry, 32 for the duration, 40 for
         * the type and 50 for the cover image.
         */
        public static final int VIDEO_URL_FIELD_NUMBER = 1;
        public static final int VIDEO_URL_H265_FIELD_NUMBER = 2;
        public static final int URL_EXPIRES_FIELD_NUMBER = 3;
        public static final int DURATION_FIELD_NUMBER = 4;
        public static final int VIDEO_TYPE_FIELD_NUMBER = 5;
        public static final int COVER_IMAGE_FIELD_NUMBER = 6;
        private static final RespTimer DEFAULT_INSTANCE = new RespTimer();
        private static volatile Parser<RespTimer> PARSER;
        /**
         * Two separate url strings. Either may be empty, and each is written only when non-empty.
         */
        private String videoUrl_ = "";
        private String videoUrlH265_ = "";
        /**
         * A 64-bit value written as an int64 varint; 0 means unset.
         */
        private long urlExpires_;
        private int duration_;
        /**
         * Raw VideoType number, kept even when unknown.
         */
        private int videoType_;
        /**
         * Null until set or parsed; getCoverImage then falls back to AdImage's default.
         */
        private AdImage coverImage_;

        private RespTimer() {
        }

        public String getVideoUrl() {
            return videoUrl_;
        }

        private void setVideoUrl(String value) {
            // Null throws before anything is stored.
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

        /**
         * The raw stored number, even one VideoType does not list.
         */
        public int getVideoTypeValue() {
            return videoType_;
        }

        public VideoType getVideoType() {
            // A number outside 0 to 2 reads back as UNRECOGNIZED rather than null.
            VideoType result = VideoType.forNumber(videoType_);
            return result == null ? VideoType.UNRECOGNIZED : result;
        }

        private void setVideoType(VideoType value) {
            // Null throws; UNRECOGNIZED stores -1.
            if (value == null) {
                throw new NullPointerException();
            }
            videoType_ = value.getNumber();
        }

        /**
         * Tells an unset cover apart from one set to an empty AdImage.
         */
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

        /**
         * Returns the shared frozen default, not a new message: empty urls, zeros and no cover.
         */
        public static RespTimer create() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns videoUrl_, a String, the same value as getVideoUrl.
         */
        public String elapsedMillis() {
            return videoUrl_;
        }

        /**
         * Returns duration_, the same as getDuration.
         */
        public int getElapsed() {
            return duration_;
        }

        /**
         * Also returns duration_; three methods give this one value.
         */
        public int getTime() {
            return duration_;
        }

        /**
         * Same as getCoverImage: AdImage's default instance when no cover is set.
         */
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
                // A negative expiry is non-zero and is written, taking ten varint bytes.
                output.writeInt64(3, urlExpires_);
            }
            if (duration_ != 0) {
                output.writeInt32(4, duration_);
            }
            if (videoType_ != 0) {
                output.writeEnum(5, videoType_);
            }
            if (coverImage_ != null) {
                // An empty cover becomes tag 50 with length 0, so hasCoverImage is true after
                // parsing it.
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
                    // Nothing to freeze; the cover image is not touched here.
                    return null;
                case NEW_BUILDER:
                    return new RespTimer.Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RespTimer other = (RespTimer) arg1;
                    // Non-empty urls from the other side replace this one's in a merge, and empty
                    // ones leave this one's in place.
                    videoUrl_ = visitor.visitString(!videoUrl_.isEmpty(), videoUrl_, !other.videoUrl_.isEmpty(), other.videoUrl_);
                    videoUrlH265_ = visitor.visitString(!videoUrlH265_.isEmpty(), videoUrlH265_, !other.videoUrlH265_.isEmpty(), other.videoUrlH265_);
                    urlExpires_ = visitor.visitLong(urlExpires_ != 0L, urlExpires_, other.urlExpires_ != 0L, other.urlExpires_);
                    duration_ = visitor.visitInt(duration_ != 0, duration_, other.duration_ != 0, other.duration_);
                    videoType_ = visitor.visitInt(videoType_ != 0, videoType_, other.videoType_ != 0, other.videoType_);
                    // Merges the two cover images when both are set and takes whichever one exists
                    // otherwise.
                    coverImage_ = visitor.visitMessage(coverImage_, other.coverImage_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Reads until the end of input. Repeated scalars keep the last value, and
                        // repeated cover entries merge.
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
                                    // Tag 24 is field 3 as a signed 64-bit varint.
                                    urlExpires_ = input.readInt64();
                                    break;
                                case 32:
                                    duration_ = input.readInt32();
                                    break;
                                case 40:
                                    // Tag 40 is field 5. Any number is stored, and getVideoType
                                    // maps unknown ones.
                                    videoType_ = input.readEnum();
                                    break;
                                case 50:
                                    // A second tag-50 entry is merged into the first cover rather
                                    // than replacing it.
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
                        // Wraps the checked exception with the partly parsed video attached.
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
            // Freezes the shared default at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds RespTimer values, copying on write before each change.
         */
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

            /**
             * Builds the cover image at call time; later changes to that builder are not seen
             * here.
             */
            public Builder setCoverImage(AdImage.Builder builderForValue) {
                copyOnWrite();
                instance.setCoverImage(builderForValue.build());
                return this;
            }
        }
    }

    /** The advertised app and where its apk is downloaded. */
    public static final class AppData extends GeneratedMessageLite<AppData, AppData.Builder> {
        /**
         * Sixteen fields. Score (10) is a float, so its tag is 10 × 8 + 5 = 85, wire type fixed32.
         * The apk urls (13) are repeated messages, and field 16 needs the two-byte tag 130.
         */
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
        /**
         * 64-bit id written as an int64 varint; 0 means unset.
         */
        private long appId_;
        /**
         * The text fields, each empty by default and written only when non-empty.
         */
        private String name_ = "";
        private String packageName_ = "";
        private String desc_ = "";
        private String version_ = "";
        /**
         * size_ is text, while apkSize_ (field 15) is a 64-bit number. The two are stored and
         * written independently.
         */
        private String size_ = "";
        private String developer_ = "";
        private String privacyPolicy_ = "";
        private String permissionsLink_ = "";
        /**
         * A 32-bit float written in four fixed bytes, not as a varint.
         */
        private float score_;
        /**
         * Null until set or parsed; getIconImage falls back to AdImage's default.
         */
        private AdImage iconImage_;
        /**
         * 64-bit value written as an int64 varint when non-zero.
         */
        private long itunesId_;
        /**
         * Repeated ApkUrlData entries in wire order; starts as the shared empty list.
         */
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
            // Null throws, so isEmpty never meets null later on.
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

        /**
         * Returns 0.0 when the score was never set or was written as zero.
         */
        public float getScore() {
            return score_;
        }

        private void setScore(float value) {
            score_ = value;
        }

        /**
         * Tells an unset icon apart from an empty one.
         */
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

        /**
         * The live list, frozen after MAKE_IMMUTABLE has run on this message.
         */
        public List<ApkUrlData> getApkUrlsList() {
            return apkUrls_;
        }

        public int getApkUrlsCount() {
            return apkUrls_.size();
        }

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 to getApkUrlsCount() - 1.
         */
        public ApkUrlData getApkUrls(int index) {
            return apkUrls_.get(index);
        }

        /**
         * Copies a frozen or shared list before the first add.
         */
        private void ensureApkUrlsIsMutable() {
            if (!apkUrls_.isModifiable()) {
                apkUrls_ = mutableCopy(apkUrls_);
            }
        }

        /**
         * Null is rejected before the list changes.
         */
        private void addApkUrls(ApkUrlData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureApkUrlsIsMutable();
            apkUrls_.add(value);
        }

        /**
         * Appends all given entries after the existing ones, in iteration order.
         */
        private void addAllApkUrls(Iterable<? extends ApkUrlData> values) {
            ensureApkUrlsIsMutable();
            AbstractMessageLite.addAll(values, apkUrls_);
        }

        public String getApkMd5() {
            return apkMd5_;
        }

        private void setApkMd5(String value) {
            // Null throws; an empty checksum string is stored and not written.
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
            // In Java -0.0F == 0F, so a negative-zero score is also left out and parses back as 0.
            // NaN is not equal to 0 and is written.
            if (score_ != 0F) {
                // Always five bytes: the tag byte 0x55 (85), then four little-endian bytes.
                output.writeFloat(10, score_);
            }
            if (iconImage_ != null) {
                output.writeMessage(11, getIconImage());
            }
            if (itunesId_ != 0L) {
                output.writeInt64(12, itunesId_);
            }
            // Each entry is its own field-13 message with a tag, a length and the entry's bytes.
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
                // Field 16 is written with the two-byte tag 0x82 0x01.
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
                // Fixed at 5: one tag byte plus four float bytes.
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
                    // Freezes only the apk url list; the icon image is not touched.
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
                    // In a merge, the other score replaces this one unless it equals 0F.
                    score_ = visitor.visitFloat(score_ != 0F, score_, other.score_ != 0F, other.score_);
                    iconImage_ = visitor.visitMessage(iconImage_, other.iconImage_);
                    itunesId_ = visitor.visitLong(itunesId_ != 0L, itunesId_, other.itunesId_ != 0L, other.itunesId_);
                    // The other message's apk urls are appended after this message's.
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
                        // Reads until the end of input. Repeated scalars keep the last value,
                        // while apk url entries accumulate.
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // Tag 8 is field 1, read as a signed 64-bit varint.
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
                                    // Tag 85 carries four fixed bytes, read as a float.
                                    score_ = input.readFloat();
                                    break;
                                case 90:
                                    // A repeated icon entry (tag 90) merges into the icon already
                                    // read.
                                    iconImage_ = iconImage_ == null ? input.readMessage(AdImage.parser(), extensionRegistry)
                                            : iconImage_.toBuilder().mergeFrom(input.readMessage(AdImage.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 96:
                                    itunesId_ = input.readInt64();
                                    break;
                                case 106:
                                    ensureApkUrlsIsMutable();
                                    // Each tag-106 entry parses one ApkUrlData and appends it.
                                    apkUrls_.add(input.readMessage(ApkUrlData.parser(), extensionRegistry));
                                    break;
                                case 114:
                                    apkMd5_ = input.readStringRequireUtf8();
                                    break;
                                case 120:
                                    // Tag 120 is field 15 as a 64-bit varint.
                                    apkSize_ = input.readInt64();
                                    break;
                                case 130:
                                    // Tag 130 here is field 16 of AppData. Tags only have meaning
                                    // within their own message, so it does not clash with tag 130
                                    // in AdResponseBuilder.
                                    downloadInfoUrl_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown tags go to parseUnknownField; false ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the checked exception with the partly parsed app attached.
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
            // Freezes the default's empty apk url list at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds AppData values, copying on write before each change.
         */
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

            /**
             * Any float is accepted; only a value equal to 0F is left off the wire.
             */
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

            /**
             * Builds the icon at call time through build().
             */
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

            /**
             * Appends one apk url entry; null throws.
             */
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
        /**
         * Tags: 10 for the url string and 16 for the expiry varint.
         */
        public static final int URL_FIELD_NUMBER = 1;
        public static final int EXPIRE_FIELD_NUMBER = 2;
        private static final ApkUrlData DEFAULT_INSTANCE = new ApkUrlData();
        private static volatile Parser<ApkUrlData> PARSER;
        /**
         * The url, empty by default and left out when empty.
         */
        private String url_ = "";
        /**
         * A 64-bit value, 0 when unset.
         */
        private long expire_;

        private ApkUrlData() {
        }

        public String getUrl() {
            return url_;
        }

        private void setUrl(String value) {
            // Null throws before anything is stored.
            if (value == null) {
                throw new NullPointerException();
            }
            url_ = value;
        }

        /**
         * Returns the raw 64-bit value as parsed or set; it is not converted here.
         */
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
                    // In a merge, a non-empty url and a non-zero expiry from the other entry win.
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
                                    // Tag 10: the url, which must be valid UTF-8.
                                    url_ = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    // Tag 16: the expiry as a signed 64-bit varint.
                                    expire_ = input.readInt64();
                                    break;
                                default:
                                    // Unknown tags are passed on, and false ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the checked exception with the partly parsed entry attached.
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
            // Freezes the shared default at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds ApkUrlData values, copying on write before each change.
         */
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
        /**
         * Field 1 here is a nested AdImage (tag 10), followed by a title string (tag 18) and a
         * status int32 (tag 24).
         */
        public static final int LOGO_IMAGE_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        private static final AdResponse DEFAULT_INSTANCE = new AdResponse();
        private static volatile Parser<AdResponse> PARSER;
        /**
         * Null until set or parsed; getLogoImage falls back to AdImage's default.
         */
        private AdImage logoImage_;
        private String title_ = "";
        /**
         * Plain int32 with no enum mapping; 0 means unset.
         */
        private int status_;

        private AdResponse() {
        }

        /**
         * Tells an unset logo image apart from an empty one.
         */
        public boolean hasLogoImage() {
            return logoImage_ != null;
        }

        public AdImage getLogoImage() {
            return logoImage_ == null ? AdImage.getDefaultInstance() : logoImage_;
        }

        private void setLogoImage(AdImage value) {
            // Null throws; an existing image is replaced, not merged.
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

        /**
         * The raw int as stored; no range is checked.
         */
        public int getStatus() {
            return status_;
        }

        private void setStatus(int value) {
            status_ = value;
        }

        /**
         * Same as getLogoImage: AdImage's default when no logo image is set.
         */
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
                    // Merges the two logo images when both exist and otherwise keeps whichever is
                    // set.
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
                                    // A repeated tag-10 entry merges into the logo image already
                                    // read.
                                    logoImage_ = logoImage_ == null ? input.readMessage(AdImage.parser(), extensionRegistry)
                                            : logoImage_.toBuilder().mergeFrom(input.readMessage(AdImage.parser(), extensionRegistry)).buildPartial();
                                    break;
                                case 18:
                                    title_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    // Tag 24: status as an int32 varint.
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
                        // Wraps the checked exception with the partly parsed logo attached.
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
            // Freezes the shared default at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds AdResponse values, copying on write before each change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AdResponse, Builder> {
            private Builder() {
                super(AdResponse.getDefaultInstance());
            }

            public Builder setLogoImage(AdImage value) {
                copyOnWrite();
                instance.setLogoImage(value);
                return this;
            }

            /**
             * Snapshots the image builder at call time.
             */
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
        /**
         * Four int32 fields with tags 8, 16, 24 and 32.
         */
        public static final int STYLE_FIELD_NUMBER = 1;
        public static final int PRIMARY_FIELD_NUMBER = 2;
        public static final int SECONDARY_FIELD_NUMBER = 3;
        public static final int TERTIARY_FIELD_NUMBER = 4;
        private static final RenderStylesInfo DEFAULT_INSTANCE = new RenderStylesInfo();
        private static volatile Parser<RenderStylesInfo> PARSER;
        /**
         * Plain ints with no enum mapping. Each is 0 by default and omitted when 0.
         */
        private int style_;
        private int primary_;
        private int secondary_;
        private int tertiary_;

        private RenderStylesInfo() {
        }

        /**
         * Returns the raw style number; what each value means is not decided here.
         */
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
                    // In a merge each style is taken from the other side only when it is non-zero
                    // there, so a 0 never clears a value.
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
                                    // Tags 8 to 32 each read one int32 varint into the matching
                                    // field.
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
                                    // Unknown tags are passed on, and false ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the checked exception with the partly parsed styles attached.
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
            // Freezes the shared default at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds RenderStylesInfo values, copying on write before each change.
         */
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
        /**
         * The single field, tag 8, read as a varint.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final CloseButton DEFAULT_INSTANCE = new CloseButton();
        private static volatile Parser<CloseButton> PARSER;
        /**
         * A plain int with no enum mapping; 0 means unset.
         */
        private int type_;

        private CloseButton() {
        }

        /**
         * Returns the raw type number.
         */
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
                    // A merge takes the other type unless it is 0.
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
                                    // Tag 8: type as an int32 varint.
                                    type_ = input.readInt32();
                                    break;
                                default:
                                    // Unknown tags are passed on, and false ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the checked exception with the partly parsed button attached.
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
            // Freezes the shared default at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds CloseButton values, copying on write before the change.
         */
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
        /**
         * Tags: 8 and 16 for the two enums, 24 for the floating layer int, 34 and 42 for the two
         * url strings.
         */
        public static final int INTERACTION_TYPE_FIELD_NUMBER = 1;
        public static final int TRIGGER_STYLE_FIELD_NUMBER = 2;
        public static final int FLOATING_LAYER_STYLE_FIELD_NUMBER = 3;
        public static final int LANDING_URL_FIELD_NUMBER = 4;
        public static final int DEEP_LINK_URL_FIELD_NUMBER = 5;
        private static final Interaction DEFAULT_INSTANCE = new Interaction();
        private static volatile Parser<Interaction> PARSER;
        /**
         * The interaction type and trigger style hold raw enum numbers. floatingLayerStyle_ is a
         * plain int with no enum.
         */
        private int interactionType_;
        private int triggerStyle_;
        private int floatingLayerStyle_;
        /**
         * Two url strings, each empty by default and written only when non-empty.
         */
        private String landingUrl_ = "";
        private String deepLinkUrl_ = "";

        private Interaction() {
        }

        /**
         * The raw number, kept even when InteractionType has no constant for it.
         */
        public int getInteractionTypeValue() {
            return interactionType_;
        }

        public InteractionType getInteractionType() {
            // For example, a stored 3 gives InteractionType_deeplink, and a stored 7 gives
            // UNRECOGNIZED.
            InteractionType result = InteractionType.forNumber(interactionType_);
            return result == null ? InteractionType.UNRECOGNIZED : result;
        }

        private void setInteractionType(InteractionType value) {
            // Null throws; UNRECOGNIZED stores -1.
            if (value == null) {
                throw new NullPointerException();
            }
            interactionType_ = value.getNumber();
        }

        /**
         * The raw trigger number, which may be unknown to TriggerStyle.
         */
        public int getTriggerStyleValue() {
            return triggerStyle_;
        }

        public TriggerStyle getTriggerStyle() {
            // Any number other than 0 or 1 reads back as UNRECOGNIZED.
            TriggerStyle result = TriggerStyle.forNumber(triggerStyle_);
            return result == null ? TriggerStyle.UNRECOGNIZED : result;
        }

        private void setTriggerStyle(TriggerStyle value) {
            // Null throws before the field changes.
            if (value == null) {
                throw new NullPointerException();
            }
            triggerStyle_ = value.getNumber();
        }

        /**
         * Raw int with no enum mapping; 0 when unset.
         */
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
            // Null throws; an empty url is stored and not written.
            if (value == null) {
                throw new NullPointerException();
            }
            landingUrl_ = value;
        }

        public String getDeepLinkUrl() {
            return deepLinkUrl_;
        }

        private void setDeepLinkUrl(String value) {
            // Null throws before anything is stored.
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
                    // In a merge, non-zero numbers and non-empty urls from the other side win.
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
                                    // Tag 8: stores any number, and getInteractionType maps
                                    // unknown ones.
                                    interactionType_ = input.readEnum();
                                    break;
                                case 16:
                                    // Tag 16: the trigger style as a raw enum number.
                                    triggerStyle_ = input.readEnum();
                                    break;
                                case 24:
                                    // Tag 24: a plain int32, not an enum.
                                    floatingLayerStyle_ = input.readInt32();
                                    break;
                                case 34:
                                    // Tag 34 is field 4; invalid UTF-8 throws.
                                    landingUrl_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    // Tag 42 is field 5; invalid UTF-8 throws.
                                    deepLinkUrl_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown tags are passed on, and false ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the checked exception with the partly parsed interaction attached.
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
            // Freezes the shared default at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Builds Interaction values, copying on write before each change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Interaction, Builder> {
            private Builder() {
                super(Interaction.getDefaultInstance());
            }

            /**
             * Null throws; UNRECOGNIZED stores -1.
             */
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

            /**
             * Any int is accepted; 0 is left off the wire.
             */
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
}
