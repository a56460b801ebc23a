package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ExperimentProto {
    private ExperimentProto() {
    }

    /**
     * Empty because this file defines no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {
        Experiment getItem(int i);

        int getItemCount();

        List<Experiment> getItemList();
    }

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        int getCount();

        String getDescription();

        ByteString getDescriptionBytes();

        ByteString getDescriptionBytes2();

        ByteString getKeyBytes2();

        KeyValue2 getItem2(int i);

        List<KeyValue2> getItemsList();

        ItemList getGroups(int i);

        String getKey2();

        String getSource();

        ByteString getNameBytes();

        List<ItemList> getGroupsList();

        String getTitle();

        int getVersion();
    }

    public interface ItemListOrBuilder extends MessageLiteOrBuilder {
        int getCount2();

        KeyValue getItems(int i);

        List<KeyValue> getItemsList2();

        int getItemsCount();
    }

    public interface KeyValueOrBuilder2 extends MessageLiteOrBuilder {
        ByteString getKeyBytes();

        ByteString getValueBytes();

        String getKey();

        String getValue();
    }

    public static final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder> implements ItemListOrBuilder {
        /**
         * Wire tag numbers; changing them makes earlier encoded data decode into the wrong fields.
         */
        public static final int ITEMS_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static volatile Parser<ItemList> PARSER;
        private static final ItemList DEFAULT_INSTANCE = new ItemList();
        private int bitField0;
        private int bitField02;
        private Internal.ProtobufList<KeyValue> items = emptyList();

        private ItemList() {
        }

        private void addAllItems(Iterable<? extends KeyValue> iterable) {
            ensureItemsIsMutableOf(this);
            addAllToList(iterable, this.items);
        }

        public static ItemList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (ItemList) parseDelimitedStream(defaultItemList(), inputStream);
        }

        /**
         * The index may range from 0 to the current size inclusive; anything else throws from the
         * list.
         */
        private void addItems(int i, KeyValue keyValue) {
            // The null check comes before any copy or insert, so the list never holds null and a
            // rejected call leaves it untouched.
            if (keyValue != null) {
                ensureItemsIsMutableOf(this);
                this.items.add(i, keyValue);
                return;
            }
            throw new NullPointerException();
        }

        private void clearItems() {
            // Swaps in the empty list instead of clearing in place, so a list shared with another
            // message is left as it was.
            this.items = emptyList();
        }

        /**
         * Shifts later elements down by one; an index outside 0 to size minus 1 throws.
         */
        private void removeItems(int i) {
            ensureItemsIsMutableOf(this);
            this.items.remove(i);
        }

        public static ItemList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ItemList) parseDelimitedStreamWithRegistry(defaultItemList(), inputStream, extensionRegistryLite);
        }

        /**
         * Copy-on-write: the list may be the shared empty list or one frozen after parsing, so it
         * is copied before any change. Writing into it directly would alter the default instance
         * and every message sharing that list.
         */
        private void ensureItemsIsMutable() {
            Internal.ProtobufList<KeyValue> protobufList = this.items;
            if (!isListModifiable(protobufList)) {
                this.items = mutableCopyOf(protobufList);
            }
        }

        public static ItemList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ItemList) parseByteStringWithRegistry(defaultItemList(), byteString, extensionRegistryLite);
        }

        public static ItemList getDefaultInstance() {
            return defaultItemList();
        }

        public static ItemList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ItemList) parseCodedStreamWithRegistry(defaultItemList(), codedInputStream, extensionRegistryLite);
        }

        public static ItemList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (ItemList) parseByteString(defaultItemList(), byteString);
        }

        public static ItemList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ItemList) parseStreamWithRegistry(defaultItemList(), inputStream, extensionRegistryLite);
        }

        /**
         * No null check here; build() is called on the builder, so a null builder fails there
         * before the list is touched.
         */
        private void addItems(int i, KeyValue.Builder builder) {
            ensureItemsIsMutableOf(this);
            this.items.add(i, builder.build());
        }

        private void setItems(int i, KeyValue keyValue) {
            if (keyValue != null) {
                ensureItemsIsMutableOf(this);
                this.items.set(i, keyValue);
                return;
            }
            throw new NullPointerException();
        }

        private void setType(int i) {
            this.bitField02 = i;
        }

        public static ItemList parseFrom(InputStream inputStream) throws IOException {
            return (ItemList) parseStream(defaultItemList(), inputStream);
        }

        /**
         * Zero is the value an unset int field takes on the wire.
         */
        private void clearType() {
            this.bitField02 = 0;
        }

        private void setItems(int i, KeyValue.Builder builder) {
            ensureItemsIsMutableOf(this);
            this.items.set(i, builder.build());
        }

        private void addItems(KeyValue keyValue) {
            if (keyValue != null) {
                ensureItemsIsMutableOf(this);
                this.items.add(keyValue);
                return;
            }
            throw new NullPointerException();
        }

        public static Parser<ItemList> parser() {
            return parserOf(defaultItemList());
        }

        public static ItemList parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ItemList) parseByteArrayWithRegistry(defaultItemList(), bArr, extensionRegistryLite);
        }

        public static ItemList parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (ItemList) parseCodedStream(defaultItemList(), codedInputStream);
        }

        private void addItems(KeyValue.Builder builder) {
            ensureItemsIsMutableOf(this);
            this.items.add(builder.build());
        }

        public static Builder newBuilder() {
            return (Builder) createBuilderOf(defaultItemList());
        }

        public static ItemList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (ItemList) parseByteArray(defaultItemList(), bArr);
        }

        /**
         * Starts from the default and merges, so a list of 3 items lands in a builder whose list
         * was empty and ends with those same 3.
         */
        public static Builder newBuilder(ItemList itemList) {
            Builder builder = (Builder) createBuilderOf(defaultItemList());
            return (Builder) mergeFromOf(builder, itemList);
        }

        static {
            // Freezes the shared prototype that every parse and builder method here starts from,
            // so no caller can change it through a mutator.
            makeImmutableOf(DEFAULT_INSTANCE);
        }

        // Static accessors used in place of direct member access.
        public static Internal.ProtobufList itemsOf(Object message) {
            return ((ItemList) message).items;
        }

        public static GeneratedMessageLite.MergeFromVisitor mergeFromVisitor() {
            return GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        }

        public static void clearItemsOf(Object message) {
            ((ItemList) message).clearItems();
        }

        public static GeneratedMessageLite buildMessage(Object builder) {
            return ((GeneratedMessageLite.Builder) builder).build();
        }

        /**
         * Catches every Throwable and hands it to rethrow$, so the signature declares no checked
         * exception.
         */
        public static GeneratedMessageLite parseByteStringWithRegistry(Object defaultInstance, Object data, Object registry) {
            try {
                return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (ByteString) data,
                        (ExtensionRegistryLite) registry);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static void addItemOf(Object message, Object item) {
            ((ItemList) message).addItems((KeyValue) item);
        }
    }
}
