package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

import java.io.IOException;
import java.util.List;

public final class ExperimentProto {

    public static final class KeyValue extends GeneratedMessageLite<KeyValue, KeyValue.Builder> implements KeyValueOrBuilder {
        private String value_;

        @Override
        public int getSerializedSize() {
            int size = memoizedSizeOf(this);
            // -1 marks the size as not yet computed. Any other value is the cached result, so the
            // fields must not change once the size has been read.
            if (size != -1) {
                return size;
            }
            size = 0;
            // Empty strings are left off the wire, so an empty key adds no bytes. These checks
            // must match writeTo exactly, or the reported size will disagree with the bytes
            // written.
            if (!CallDispatchHelper.isEmpty(keyField(this))) {
                size += computeStringSize(1, SafeCalls.key(this));
            }
            if (!CallDispatchHelper.isEmpty(valueField(this))) {
                size += computeStringSize(2, GuardedAccessors.value(this));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getValue() {
            return valueField(this);
        }

        /**
         * Writes field 1 then field 2 under the same emptiness tests as getSerializedSize. With
         * both empty, nothing is written at all.
         */
        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            if (!CallDispatchHelper.isEmpty(keyField(this))) {
                writeString(stream, 1, SafeCalls.key(this));
            }
            if (!CallDispatchHelper.isEmpty(valueField(this))) {
                writeString(stream, 2, GuardedAccessors.value(this));
            }
        }

        /**
         * The cast to T lets any Throwable, checked ones included, escape without a throws clause.
         * The declared return value is never produced.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KeyValue, Builder> implements KeyValueOrBuilder {
            /**
             * defaultMessage can return null when its guard is positive, and that null is handed
             * to the superclass constructor.
             */
            private Builder() {
                super(defaultMessage());
            }

            // Each helper below only acts while its guard state allows it.
            public static void callSetValue(Object o, Object o1) {
                if (DownloadBridge.state() > 0) {
                    KeyValue.setValue((KeyValue) o, (String) o1);
                }
            }

            /**
             * Mutators call this first so that the writes that follow land on the builder's own
             * instance.
             */
            public static void callCopyOnWrite(Object o) {
                if (DownloadInvokeHelper.state() <= 0) {
                    ((Builder) o).copyOnWrite();
                }
            }

            public static void callSetKeyBytes(Object o, Object o1) {
                if (DownloadBridge.state() > 0) {
                    KeyValue.setKeyBytes((KeyValue) o, (ByteString) o1);
                }
            }

            public static ByteString valueBytesOf(Object o) {
                if (CallDispatchHelper.state() <= 0) {
                    return ((KeyValue) o).getValueBytes();
                }
                return null;
            }

            public static void callClearKey(Object o) {
                if (ReceiverHelper.state() <= 0) {
                    KeyValue.clearKey((KeyValue) o);
                }
            }

            public static void callSetKey(Object o, Object o1) {
                // The comparison here is strict, so a state of exactly zero skips the write. The
                // other setters use their own thresholds.
                if (ApiCompat.state() < 0) {
                    KeyValue.setKey((KeyValue) o, (String) o1);
                }
            }

            public static ByteString keyBytesOf(Object o) {
                if (TapAdCallHelper.state() <= 0) {
                    return ((KeyValue) o).getKeyBytes();
                }
                return null;
            }

            public static void callSetValueBytes(Object o, Object o1) {
                if (DownloadAdBridge.state() > 0) {
                    KeyValue.setValueBytes((KeyValue) o, (ByteString) o1);
                }
            }

            public static void callClearValue(Object o) {
                if (BridgeHelper.state() <= 0) {
                    KeyValue.clearValue((KeyValue) o);
                }
            }

            public static KeyValue defaultMessage() {
                if (BridgeHelper.state() <= 0) {
                    return KeyValue.defaultInstance();
                }
                return null;
            }

            public static GeneratedMessageLite instanceOf(Object o) {
                // Any negative state yields null, which then flows into the casts and helpers of
                // every builder method.
                if (DownloadCasts.state() >= 0) {
                    return ((Builder) o).instance;
                }
                return null;
            }

            /**
             * If the guard blocks the clear, the method still returns this, so chained calls
             * continue without any sign the field was left as it was.
             */
            public Builder clearKey() {
                callCopyOnWrite(this);
                KeyValue keyValue = (KeyValue) instanceOf(this);
                callClearKey(keyValue);
                return this;
            }

            public Builder clearValue() {
                callCopyOnWrite(this);
                KeyValue keyValue = (KeyValue) instanceOf(this);
                callClearValue(keyValue);
                return this;
            }

            /**
             * The bytes go in unchanged, and only callSetKeyBytes's guard decides whether they are
             * stored.
             */
            public Builder setKeyBytes(ByteString string) {
                callCopyOnWrite(this);
                KeyValue keyValue = (KeyValue) instanceOf(this);
                callSetKeyBytes(keyValue, string);
                return this;
            }

            public Builder setKey(String s) {
                callCopyOnWrite(this);
                KeyValue keyValue = (KeyValue) instanceOf(this);
                callSetKey(keyValue, s);
                return this;
            }

            public Builder setValueBytes(ByteString string) {
                callCopyOnWrite(this);
                KeyValue keyValue = (KeyValue) instanceOf(this);
                callSetValueBytes(keyValue, string);
                return this;
            }

            public Builder setValue(String s) {
                callCopyOnWrite(this);
                KeyValue keyValue = (KeyValue) instanceOf(this);
                callSetValue(keyValue, s);
                return this;
            }

            /**
             * Returns null, not an empty ByteString, whenever TapAdCallHelper's state is positive.
             */
            @Override
            public ByteString getKeyBytes() {
                return keyBytesOf((KeyValue) instanceOf(this));
            }

            @Override
            public ByteString getValueBytes() {
                return valueBytesOf((KeyValue) instanceOf(this));
            }

            @Override
            public String getKey() {
                return SafeCalls.key((KeyValue) instanceOf(this));
            }

            @Override
            public String getValue() {
                return GuardedAccessors.value((KeyValue) instanceOf(this));
            }
        }
    }

    public interface KeyValueOrBuilder extends MessageLiteOrBuilder {
        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();
    }

    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {
        Experiment getItem(int index);

        int getItemCount();

        List<Experiment> getItemList();
    }

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        String getDescription();

        ByteString getDescriptionBytes();

        String getExperimentKey();

        ByteString getExperimentKeyBytes();

        ExperimentItem getGroups(int index);

        int getGroupsCount();

        List<ExperimentItem> getGroupsList();

        String getLabel();

        ByteString getLabelBytes();

        KeyValue2 getItems(int index);

        int getItemsCount();

        List<KeyValue2> getItemsList();

        String getVersion();

        ByteString getVersionBytes();
    }

    public static final class Experiment extends GeneratedMessageLite<Experiment, Experiment.ExperimentBuilder> implements ExperimentOrBuilder {
        private static final Experiment DEFAULT_INSTANCE = new Experiment();
        /**
         * Field numbers 1 to 6 are wire tags. Renumbering them breaks reading of data already
         * encoded with these numbers.
         */
        public static final int EXPERIMENT_KEY_FIELD_NUMBER = 1;
        public static final int EXPERIMENT_NAME_FIELD_NUMBER = 2;
        public static final int LAYER_NAME_FIELD_NUMBER = 3;
        public static final int PARAM_NAME_FIELD_NUMBER = 4;
        public static final int PARAMS_FIELD_NUMBER = 5;
        /**
         * Volatile so that a parser assigned by one thread is visible to the others.
         */
        private static volatile Parser<Experiment> PARSER = null;
        public static final int VARIANTS_FIELD_NUMBER = 6;
        /**
         * Holds per-field presence bits for this message.
         */
        private int bitField0;
        private Internal.ProtobufList<ExperimentItem> groups;
        private Internal.ProtobufList<KeyValue2> items;
        private String experimentId;
        private String description;
        private String label;
        private String version;
    }
}
