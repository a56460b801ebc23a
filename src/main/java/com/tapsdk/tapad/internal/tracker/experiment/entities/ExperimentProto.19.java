package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import java.util.List;

/**
 * Holder for the experiment message types; builders send every read and write through its static
 * helpers.
 */
public final class ExperimentProto {

    public interface KeyValueOrBuilder extends MessageLiteOrBuilder {
        ByteString getKeyBytes();

        ByteString getValueBytes();

        String getKey();

        String getValue();
    }

    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {
        Experiment getItem(int index);

        int getItemCount();

        List<Experiment> getItemList();
    }

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        String getName();

        String getLabel();

        int getItemsCount();

        int getGroupsCount();

        ByteString getNameBytes();

        String getSource();

        ByteString getLabelBytes();

        List<KeyValue2> getItemsList();

        KeyValue2 getItems(int index);

        String getTitle();

        ItemList getGroups(int index);

        ByteString getSourceBytes();

        ByteString getTitleBytes();

        List<ItemList> getGroupsList();
    }

    public interface ItemListOrBuilder extends MessageLiteOrBuilder {
        List<KeyValue> getItemsList2();

        int getCount2();

        int getItemsCount();

        KeyValue getItems(int index);
    }

    /**
     * Message for one experiment, with string fields plus repeated KeyValue2 items and repeated
     * ItemList groups.
     */
    public static final class Experiment extends GeneratedMessageLite<Experiment, Experiment.ExperimentBuilder> implements ExperimentOrBuilder {
        private String title;

        /**
         * Every mutator here follows the same order: copyOnWrite first, then fetch the instance
         * and write to it. The instance is fetched only after the copy step, so the write reaches
         * the object that is current after it. Fetching it earlier could send the write to an
         * object the copy step has already replaced.
         */
        public static final class ExperimentBuilder extends GeneratedMessageLite.Builder<Experiment, ExperimentBuilder>
                implements ExperimentOrBuilder {

            /**
             * Replaces the group at index, while add inserts. Both index forms pass index on
             * unchanged, so range checks rest with the helper.
             */
            public ExperimentBuilder setGroups(int index, ItemList value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setGroups((Experiment) ExperimentProto.instanceOf(this), index, value);
                return this;
            }

            /**
             * This overload takes a builder rather than a built value; the helper receives the
             * builder itself.
             */
            public ExperimentBuilder setItems(int index, KeyValue2.EntryBuilder builderForValue) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setItems((Experiment) ExperimentProto.instanceOf(this), index, builderForValue);
                return this;
            }

            public ExperimentBuilder setItems(int index, KeyValue2 value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setItems((Experiment) ExperimentProto.instanceOf(this), index, value);
                return this;
            }

            /**
             * Bytes setters are the ByteString form of the matching String field, paired as in
             * ExperimentOrBuilder.
             */
            public ExperimentBuilder setNameBytes(ByteString value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setNameBytes((Experiment) ExperimentProto.instanceOf(this), value);
                return this;
            }

            public ExperimentBuilder addGroups(ItemList.Builder builderForValue) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.addGroups((Experiment) ExperimentProto.instanceOf(this), builderForValue);
                return this;
            }

            public ExperimentBuilder addGroups(ItemList value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.addGroups((Experiment) ExperimentProto.instanceOf(this), value);
                return this;
            }

            public ExperimentBuilder addItems(KeyValue2.EntryBuilder builderForValue) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.addItems((Experiment) ExperimentProto.instanceOf(this), builderForValue);
                return this;
            }

            public ExperimentBuilder addItems(KeyValue2 value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.addItems((Experiment) ExperimentProto.instanceOf(this), value);
                return this;
            }

            /**
             * Appends every element of values in one call, after a single copyOnWrite.
             */
            public ExperimentBuilder addAllItems(Iterable<? extends KeyValue2> values) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.addAllItems((Experiment) ExperimentProto.instanceOf(this), values);
                return this;
            }

            public ExperimentBuilder setName(String value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setName((Experiment) ExperimentProto.instanceOf(this), value);
                return this;
            }

            public ExperimentBuilder addGroups(int index, ItemList.Builder builderForValue) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.addGroups((Experiment) ExperimentProto.instanceOf(this), index, builderForValue);
                return this;
            }

            public ExperimentBuilder addGroups(int index, ItemList value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.addGroups((Experiment) ExperimentProto.instanceOf(this), index, value);
                return this;
            }

            public ExperimentBuilder addItems(int index, KeyValue2.EntryBuilder builderForValue) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.addItems((Experiment) ExperimentProto.instanceOf(this), index, builderForValue);
                return this;
            }

            public ExperimentBuilder addItems(int index, KeyValue2 value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.addItems((Experiment) ExperimentProto.instanceOf(this), index, value);
                return this;
            }

            public ExperimentBuilder setLabelBytes(ByteString value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setLabelBytes((Experiment) ExperimentProto.instanceOf(this), value);
                return this;
            }

            public ExperimentBuilder addAllGroups(Iterable<? extends ItemList> values) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.addAllGroups((Experiment) ExperimentProto.instanceOf(this), values);
                return this;
            }

            public ExperimentBuilder setLabel(String value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setLabel((Experiment) ExperimentProto.instanceOf(this), value);
                return this;
            }

            public ExperimentBuilder setSourceBytes(ByteString value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setSourceBytes((Experiment) ExperimentProto.instanceOf(this), value);
                return this;
            }

            public ExperimentBuilder setSource(String value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setSource((Experiment) ExperimentProto.instanceOf(this), value);
                return this;
            }

            /**
             * Read-only accessors skip copyOnWrite because they do not modify the instance.
             */
            @Override
            public KeyValue2 getItems(int index) {
                return ApiCompat.itemAt((Experiment) ExperimentProto.instanceOf(this), index);
            }

            public ExperimentBuilder setTitleBytes(ByteString value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setTitleBytes((Experiment) ExperimentProto.instanceOf(this), value);
                return this;
            }

            public ExperimentBuilder setTitle(String value) {
                ExperimentProto.copyOnWrite(this);
                ExperimentProto.setTitle((Experiment) ExperimentProto.instanceOf(this), value);
                return this;
            }

            @Override
            public String getTitle() {
                return DownloadBridge.titleOf((Experiment) ExperimentProto.instanceOf(this));
            }

            @Override
            public ItemList getGroups(int index) {
                return ReflectiveCasts.groupAt((Experiment) ExperimentProto.instanceOf(this), index);
            }

            @Override
            public ByteString getSourceBytes() {
                return ExperimentProto.getSourceBytes((Experiment) ExperimentProto.instanceOf(this));
            }

            @Override
            public ByteString getTitleBytes() {
                return ExperimentProto.getTitleBytes((Experiment) ExperimentProto.instanceOf(this));
            }

            /**
             * The helper returns a raw List; wrap supplies the List<ItemList> type the interface
             * requires.
             */
            @Override
            public List<ItemList> getGroupsList() {
                Experiment instance = (Experiment) ExperimentProto.instanceOf(this);
                List groups = ExperimentFields.groupsOf(instance);
                return ObjectCastHelper.wrap(groups);
            }
        }
    }

    /**
     * Message wrapping a repeated list of Experiment entries.
     */
    public static final class ExperimentList extends GeneratedMessageLite<ExperimentList, ExperimentList.Builder> implements ExperimentListOrBuilder {
        /**
         * Wire field number of items_; changing it breaks reading of data already encoded with 1.
         */
        public static final int ITEMS_FIELD_NUMBER = 1;
        /**
         * Volatile, so a parser stored by one thread is seen by others; it is null until assigned.
         */
        private static volatile Parser<ExperimentList> PARSER;
        /**
         * Declared before the static block, so it is built before registerDefault receives it.
         */
        private static final ExperimentList DEFAULT_INSTANCE = new ExperimentList();
        /**
         * Starts as an empty list, not null, so a new message reads as having zero items.
         */
        private Internal.ProtobufList<Experiment> items_ = ExperimentProto.emptyExperiments();

        static {
            ExperimentProto.registerDefault(DEFAULT_INSTANCE);
        }

        /**
         * Private, so instances come only from code inside this class, such as DEFAULT_INSTANCE.
         */
        private ExperimentList() {}
    }
}
