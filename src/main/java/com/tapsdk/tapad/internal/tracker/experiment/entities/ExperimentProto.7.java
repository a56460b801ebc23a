package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.lite.MergeGuards;
import com.tapsdk.tapad.internal.query.ParseGuards;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ExperimentProto {

    public interface KeyValueOrBuilder extends MessageLiteOrBuilder {
        ByteString getKeyBytes();

        ByteString getValueBytes();

        String getKey();

        String getValue();
    }

    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {
        Experiment getExperiments(int index);

        int getExperimentsCount();

        List<Experiment> getExperimentsList();
    }

    public interface ItemListOrBuilder extends MessageLiteOrBuilder {
        List<KeyValue> getItemsList();

        int getItemsCount();

        int getIndex();

        KeyValue getItems(int index);
    }

    public interface EntryOrBuilder extends MessageLiteOrBuilder {
        ByteString getKeyBytes();

        ByteString getValueBytes();

        String getKey();

        String getValue();
    }

    public static final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder> implements ItemListOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 1;

        public static final class Builder extends GeneratedMessageLite.Builder<ItemList, Builder> implements ItemListOrBuilder {

            public Builder setItems(int index, KeyValue.Builder builderForValue) {
                // Copy-on-write must run before the instance is fetched, so the edit lands on the
                // builder's own copy and not on a message it already built.
                builderCopyOnWrite(this);
                GeneratedMessageLite message = builderInstance(this);
                ItemList itemList = (ItemList) message;
                setItemBuilder(itemList, index, builderForValue);
                return this;
            }

            public Builder setItems(int index, KeyValue value) {
                builderCopyOnWrite(this);
                GeneratedMessageLite message = builderInstance(this);
                ItemList itemList = (ItemList) message;
                setItemMessage(itemList, index, value);
                return this;
            }

            @Override
            public KeyValue getItems(int index) {
                // A read does not mutate, so no copy-on-write is needed here.
                GeneratedMessageLite message = builderInstance(this);
                ItemList itemList = (ItemList) message;
                return Logger.itemAt(itemList, index);
            }
        }
    }

    public static final class KeyValue extends GeneratedMessageLite<KeyValue, KeyValue.Builder> implements KeyValueOrBuilder {
        /**
         * Field numbers are the wire tags. Changing 1 or 2 breaks reading data that was already
         * serialized.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        /**
         * Volatile, so a parser published by one thread is seen fully by other threads.
         */
        private static volatile Parser<KeyValue> PARSER;
        /**
         * Every factory and parse method starts from this shared instance. A parse uses it only as
         * the type prototype and returns a separate message.
         */
        private static final KeyValue DEFAULT_INSTANCE = new KeyValue();
        private String key;
        private String value;

        static {
            // This runs once at class load, before any factory can hand out the default instance.
            prepareDefaultInstance(DEFAULT_INSTANCE);
        }

        /**
         * Both fields start from the same initial string, so a fresh message never holds null.
         */
        private KeyValue() {
            String initial = DownloadCasts.initialString();
            key = initial;
            value = initial;
        }

        private void clearKey() {
            key = ObjectAccessor.keyOf(EntityDefaults.defaultEntry());
        }

        private void clearValue() {
            value = GuardedAccessors.valueOf(EntityDefaults.defaultEntry());
        }

        public static KeyValue getDefaultInstance() {
            return keyValueDefaultInstance();
        }

        public static Builder newBuilder() {
            return (Builder) newBuilderFor(keyValueDefaultInstance());
        }

        public static Parser<KeyValue> parser() {
            return parserFor(keyValueDefaultInstance());
        }

        public static KeyValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (KeyValue) parseByteString(keyValueDefaultInstance(), data);
        }

        public static KeyValue parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            KeyValue message = keyValueDefaultInstance();
            GeneratedMessageLite parsed = parseByteStringWithRegistry(message, data, registry);
            message = (KeyValue) parsed;
            return message;
        }

        public static KeyValue parseFrom(CodedInputStream input) throws IOException {
            return (KeyValue) parseCodedStream(keyValueDefaultInstance(), input);
        }

        public static KeyValue parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            KeyValue message = keyValueDefaultInstance();
            GeneratedMessageLite parsed = parseCodedWithRegistry(message, input, registry);
            message = (KeyValue) parsed;
            return message;
        }

        public static KeyValue parseDelimitedFrom(InputStream input) throws IOException {
            return (KeyValue) parseDelimited(keyValueDefaultInstance(), input);
        }

        public static KeyValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            KeyValue message = keyValueDefaultInstance();
            GeneratedMessageLite parsed = parseDelimitedWithRegistry(message, input, registry);
            message = (KeyValue) parsed;
            return message;
        }

        public static KeyValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (KeyValue) parseBytes(keyValueDefaultInstance(), data);
        }

        public static KeyValue parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            KeyValue message = keyValueDefaultInstance();
            GeneratedMessageLite parsed = parseBytesWithRegistry(message, data, registry);
            message = (KeyValue) parsed;
            return message;
        }

        private void setKey(String newKey) {
            // Null is rejected here; clearKey is the way back to the default.
            if (newKey == null) {
                throw new NullPointerException();
            }
            key = newKey;
        }

        public static KeyValue parseFrom(InputStream input) throws IOException {
            return (KeyValue) parseStream(keyValueDefaultInstance(), input);
        }

        public static KeyValue parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            KeyValue message = keyValueDefaultInstance();
            GeneratedMessageLite parsed = parseStreamWithRegistry(message, input, registry);
            message = (KeyValue) parsed;
            return message;
        }

        private void setKeyBytes(ByteString bytes) {
            if (bytes == null) {
                throw new NullPointerException();
            }
            // The check runs before the assignment, so if it throws, key keeps its prior value.
            checkUtf8(bytes);
            key = toUtf8String(bytes);
        }

        private void setValue(String newValue) {
            // Null is rejected; clearValue restores the default entry's value.
            if (newValue == null) {
                throw new NullPointerException();
            }
            value = newValue;
        }

        public static Builder newBuilder(KeyValue prototype) {
            KeyValue defaultMessage = keyValueDefaultInstance();
            GeneratedMessageLite.Builder builder = newBuilderFor(defaultMessage);
            Builder result = (Builder) builder;
            builder = mergeBuilder(result, prototype);
            result = (Builder) builder;
            return result;
        }

        private void setValueBytes(ByteString bytes) {
            if (bytes == null) {
                throw new NullPointerException();
            }
            // Validated before assignment, so a rejected byte string leaves value unchanged.
            checkUtf8(bytes);
            value = toUtf8String(bytes);
        }

        // Each helper below does its work only while its guard value allows it; otherwise it does nothing or returns null.
        public static void writeStringField(Object output, int fieldNumber, Object text) {
            try {
                // The write happens only when the guard is above zero; otherwise the field is left
                // out of the output with no error.
                if (ObjectCastHelper.writeGuard() > 0) {
                    ((CodedOutputStream) output).writeString(fieldNumber, (String) text);
                }
            } catch (Throwable thrown) {
                // Any throwable from the guard or the write goes through rethrow$ and is thrown
                // from here.
                throw rethrow$(thrown);
            }
        }

        public static GeneratedMessageLite parseStream(Object message, Object input) {
            try {
                // Parses when the guard is zero or above; a negative guard makes
                // parseFrom(InputStream) return null.
                if (DownloadCasts.streamGuard() >= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) message, (InputStream) input);
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        public static GeneratedMessageLite parseDelimited(Object message, Object input) {
            try {
                // This check runs the other way from streamGuard: it parses only when the guard is
                // zero or below, and returns null otherwise.
                if (ParseGuards.parseGuard() <= 0) {
                    return GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) message,
                            (InputStream) input);
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        public static GeneratedMessageLite.Builder mergeBuilder(Object builder, Object message) {
            // A positive guard returns null, so newBuilder(prototype) then returns null instead of
            // a builder.
            if (MergeGuards.mergeGuard() <= 0) {
                return ((GeneratedMessageLite.Builder) builder).mergeFrom((GeneratedMessageLite) message);
            }
            return null;
        }

        public static String toUtf8String(Object bytes) {
            // When the guard is zero or below this returns null, and setKeyBytes and setValueBytes
            // then store null.
            if (GuardedCalls.stringGuard() > 0) {
                return ((ByteString) bytes).toStringUtf8();
            }
            return null;
        }

        public static GeneratedMessageLite parseBytesWithRegistry(Object message, Object data, Object registry) {
            try {
                // Same sense as parseDelimited: it parses only when parseGuard is zero or below.
                if (ParseGuards.parseGuard() <= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) message, (byte[]) data,
                            (ExtensionRegistryLite) registry);
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Returns the raw field with no copy, or null when the guard is zero or below.
         */
        public static String valueFieldOf(Object message) {
            if (GuardedCalls.stringGuard() > 0) {
                return ((KeyValue) message).value;
            }
            return null;
        }

        /**
         * Delegates the merge choice for one string field to the visitor, or returns null when the
         * guard is zero or below.
         */
        public static String visitStringField(Object visitor, boolean thisHas, Object thisValue, boolean otherHas, Object otherValue) {
            if (InvokeHelper.visitGuard() > 0) {
                return ((GeneratedMessageLite.Visitor) visitor).visitString(thisHas, (String) thisValue, otherHas, (String) otherValue);
            }
            return null;
        }
    }
}
