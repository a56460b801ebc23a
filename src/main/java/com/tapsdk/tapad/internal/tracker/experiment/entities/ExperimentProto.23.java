package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ExperimentProto {

    public interface KeyValueOrBuilder2 extends MessageLiteOrBuilder {

        ByteString getKeyBytes();

        ByteString getValueBytes();

        String getKey();

        String getValue();
    }

    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {

        int getItemCount();

        List<Experiment> getItemList();

        Experiment getItem(int index);
    }

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {

        String getName();

        String getVersion();

        int getParamCount();

        int getGroupCount();

        ByteString getIdBytes();

        String getId();

        ByteString getNameBytes();

        List<KeyValue2> getParamList();

        KeyValue2 getParam(int index);

        String getDescription();

        ExperimentGroup getGroup(int index);

        ByteString getVersionBytes();

        ByteString getDescriptionBytes();

        List<ExperimentGroup> getGroupList();
    }

    public interface ExperimentGroupOrBuilder extends MessageLiteOrBuilder {

        List<GroupEntry> getEntryList();

        int getEntryCount();

        int getWeight();

        GroupEntry getEntry(int index);
    }

    /**
     * Lite message with two string fields: key as field 1 and value as field 2. Each string can
     * also be read as bytes.
     */
    public static final class KeyValue2 extends GeneratedMessageLite<KeyValue2, KeyValue2.EntryBuilder> implements KeyValueOrBuilder2 {
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;

        private static volatile Parser<KeyValue2> PARSER;
        /**
         * Shared default message. It backs getDefaultInstance, newBuilder, parser and every
         * parseFrom overload.
         */
        private static final KeyValue2 DEFAULT_INSTANCE = new KeyValue2();
        private String key;
        private String value;

        static {
            // DEFAULT_INSTANCE is declared above this block, and static initializers run in
            // textual order, so the instance exists before it is registered. Moving the block
            // above the field would register null.
            registerDefault(DEFAULT_INSTANCE);
        }

        /**
         * Both fields start from the same value returned by InvokeHelper.emptyString(), so a fresh
         * instance never holds null in key or value.
         */
        private KeyValue2() {
            String empty = InvokeHelper.emptyString();
            key = empty;
            value = empty;
        }

        private void resetKey() {
            key = WebGate.resolveKey(ReflectionBridge.target());
        }

        private void resetValue() {
            value = Logger.formatValue(ReflectionBridge.target());
        }

        public static KeyValue2 getDefaultInstance() {
            return defaultInstance();
        }

        public static EntryBuilder newBuilder() {
            // The cast assumes newBuilderFor returns this type's EntryBuilder. Any other builder
            // type throws ClassCastException here.
            return (EntryBuilder) newBuilderFor(defaultInstance());
        }

        public static Parser<KeyValue2> parser() {
            return parserOf(defaultInstance());
        }

        /**
         * Every parseFrom overload parses against the default instance. The ByteString and byte[]
         * forms declare only InvalidProtocolBufferException. The stream forms declare IOException
         * because reading the input can also fail.
         */
        public static KeyValue2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (KeyValue2) parseBytes(defaultInstance(), data);
        }

        public static KeyValue2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (KeyValue2) parseBytesWithRegistry(defaultInstance(), data, extensionRegistry);
        }

        public static KeyValue2 parseFrom(CodedInputStream input) throws IOException {
            return (KeyValue2) parseCodedStream(defaultInstance(), input);
        }

        public static KeyValue2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (KeyValue2) parseCodedStreamWithRegistry(defaultInstance(), input, extensionRegistry);
        }

        public static KeyValue2 parseFrom(InputStream input) throws IOException {
            return (KeyValue2) parseInput(defaultInstance(), input);
        }

        public static KeyValue2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (KeyValue2) parseInputWithRegistry(defaultInstance(), input, extensionRegistry);
        }

        public static KeyValue2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (KeyValue2) parseArray(defaultInstance(), data);
        }

        public static KeyValue2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (KeyValue2) parseArrayWithRegistry(defaultInstance(), data, extensionRegistry);
        }

    }

    /**
     * Message holding a repeated list of Experiment items under field 1.
     */
    public static final class ExperimentList extends GeneratedMessageLite<ExperimentList, ExperimentList.Builder> implements ExperimentListOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 1;

        /**
         * The static helpers take Object and cast to the expected types. A wrong argument type
         * throws ClassCastException instead of failing at compile time.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ExperimentList, ExperimentList.Builder> implements ExperimentListOrBuilder {

            /**
             * Casts values to a raw Iterable, so its element type is not checked at this point.
             */
            public static void addAllEntriesTo(Object list, Object values) {
                ExperimentList.appendAllEntries((ExperimentList) list, (Iterable) values);
            }

            public static ExperimentList getDefaultList() {
                return ExperimentList.getDefaultInstance();
            }

            public static void addEntryAt(Object list, int index, Object value) {
                ExperimentList.addEntryBuilderAt((ExperimentList) list, index, (Experiment.ExperimentBuilder) value);
            }

            // The message currently held by the given builder.
            public static GeneratedMessageLite instanceOf(Object builder) {
                return ((Builder) builder).instance;
            }

            public static void addEntryTo(Object list, Object value) {
                ExperimentList.appendEntry((ExperimentList) list, (Experiment) value);
            }

            public Builder clearEntries() {
                // Each mutator calls copyOnWriteOf before reading the builder's instance, so the
                // list it edits is the one held after that step. Reading the instance first would
                // edit the message held before it.
                copyOnWriteOf(this);
                ExperimentList list = (ExperimentList) instanceOf(this);
                clearItemsOf(list);
                return this;
            }

            public Builder removeEntry(int index) {
                copyOnWriteOf(this);
                ExperimentList list = (ExperimentList) instanceOf(this);
                removeEntryFrom(list, index);
                return this;
            }

            public Builder addEntry(int index, Experiment.ExperimentBuilder value) {
                copyOnWriteOf(this);
                ExperimentList list = (ExperimentList) instanceOf(this);
                addEntryAt(list, index, value);
                return this;
            }

            /**
             * Passes to setEntryFrom, not to an insert helper. Use insertEntry to add at an index
             * without going through setEntryFrom.
             */
            public Builder addEntry(int index, Experiment value) {
                copyOnWriteOf(this);
                ExperimentList list = (ExperimentList) instanceOf(this);
                setEntryFrom(list, index, value);
                return this;
            }

            /**
             * Unlike addEntry(int, ExperimentBuilder), this form appends at the end through
             * addEntryBuilderTo.
             */
            public Builder addEntry(Experiment.ExperimentBuilder value) {
                copyOnWriteOf(this);
                ExperimentList list = (ExperimentList) instanceOf(this);
                addEntryBuilderTo(list, value);
                return this;
            }

            public Builder addEntry(Experiment value) {
                copyOnWriteOf(this);
                ExperimentList list = (ExperimentList) instanceOf(this);
                addEntryTo(list, value);
                return this;
            }

            public Builder addAllEntries(Iterable<? extends Experiment> values) {
                copyOnWriteOf(this);
                ExperimentList list = (ExperimentList) instanceOf(this);
                addAllEntriesTo(list, values);
                return this;
            }

            public Builder insertEntry(int index, Experiment.ExperimentBuilder value) {
                copyOnWriteOf(this);
                ExperimentList list = (ExperimentList) instanceOf(this);
                insertEntryBuilderFrom(list, index, value);
                return this;
            }

            public Builder insertEntry(int index, Experiment value) {
                copyOnWriteOf(this);
                ExperimentList list = (ExperimentList) instanceOf(this);
                insertEntryFrom(list, index, value);
                return this;
            }

            /**
             * Readers skip copyOnWriteOf and read the builder's current instance as it stands.
             */
            @Override
            public Experiment getItem(int index) {
                ExperimentList list = (ExperimentList) instanceOf(this);
                return ApiCompat.getEntry(list, index);
            }

            @Override
            public int getItemCount() {
                return ObjectCastHelper.countItems((ExperimentList) instanceOf(this));
            }

            @Override
            public List<Experiment> getItemList() {
                // The list from GuardedCallHelper.itemList goes through ObjectCastHelper.toList
                // before it is returned.
                ExperimentList list = (ExperimentList) instanceOf(this);
                return ObjectCastHelper.toList(GuardedCallHelper.itemList(list));
            }

        }

    }
}
