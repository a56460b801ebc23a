package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

import java.io.IOException;
import java.util.List;

public final class ExperimentProto {

    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {

        Experiment getItem(int index);

        int getItemCount();

        List<ExperimentProto.Experiment> getItemList();
    }

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {

        String getId();

        String getName();

        int getGroupsCount();

        int getItemListsCount();

        ByteString getIdBytes();

        String getTitle();

        ByteString getNameBytes();

        List<Group> getGroupsList();

        Group getGroups(int index);

        String getDescription();

        ItemList getItemLists(int index);

        ByteString getTitleBytes();

        ByteString getDescriptionBytes();

        List<ItemList> getItemListsList();
    }

    public interface ItemListOrBuilder extends com.tapadn.protobuf.MessageLiteOrBuilder {

        java.util.List<ExperimentProto.KeyValue>
        getItemsList();

        ExperimentProto.KeyValue getItems(int index);

        int getItemsCount();

        int getCount2();
    }

    public static final class ItemList extends
            GeneratedMessageLite<ItemList, ItemList.Builder> implements ItemListOrBuilder {

        public static final int ITEMS_FIELD_NUMBER = 1;
        private static volatile com.tapadn.protobuf.Parser<ItemList> PARSER;
        private int bitField0;
        private int bitField02;
        private Internal.ProtobufList<ExperimentProto.KeyValue> items_ = emptyItemsList();

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (methodSwitchMap()[ObjectAccessor.ordinal(method)]) {
                case 1:
                    return new ItemList();
                case 2:
                    return defaultInstance();
                case 3:
                    makeListImmutable(itemsOf(this));
                    return null;
                case 4:
                    return new Builder();
                case 5: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ItemList other = (ItemList) arg1;
                    // A zero count counts as absent, so a merge keeps this side's count unless the
                    // other side's is nonzero.
                    boolean thisHasCount = itemsCount(this) != 0;
                    int thisCount = itemsCount(this);
                    boolean otherHasCount = itemsCount(other) != 0;
                    bitField02 = visitIntField(visitor, thisHasCount, thisCount, otherHasCount, itemsCount(other));
                    items_ = visitListField(visitor, itemsOf(this), itemsOf(other));
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = mergeFromVisitor();
                    // The bit field is OR-ed only for a merge; other visitors leave it as it is.
                    if (visitor == mergeVisitor) {
                        bitField0 = bitFieldOf(this) | bitFieldOf(other);
                    }
                    return this;
                }
                case 6: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = readTag(input);
                            // A tag of 0 marks the end of input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                bitField02 = readInt32(input);
                            } else if (tag == 18) {
                                // The item list may have been frozen by makeListImmutable; a
                                // mutable copy is taken before adding, since an add to the frozen
                                // list would not succeed.
                                boolean modifiable = isModifiable(itemsOf(this));
                                if (!modifiable) {
                                    items_ = copyMutable(itemsOf(this));
                                }
                                ReflectiveBridge.add(itemsOf(this),
                                        readMessage(input, keyValueParser(), extensionRegistry));
                            } else if (!skipField(input, tag)) {
                                // skipField returns false on an end-group tag, which ends this
                                // message.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly parsed message is attached to the exception and the
                            // exception is rethrown unchecked, because dynamicMethod declares no
                            // checked exceptions.
                            throw new RuntimeException(setUnfinishedMessage(e, this));
                        } catch (IOException e) {
                            throw new RuntimeException(setUnfinishedMessage(
                                    new InvalidProtocolBufferException(TapAdCallHelper.messageOf(e)), this));
                        }
                    }
                    // Parsing fills this instance in place; the return value is not the parsed
                    // result.
                    return defaultInstance();
                }
                case 7:
                    break;
                case 8: {
                    Parser parser = currentParser();
                    if (parser == null) {
                        // Double-checked locking: PARSER is volatile and re-read under the class
                        // lock, so concurrent first callers create only one parser.
                        synchronized (ItemList.class) {
                            Parser lockedParser = currentParser();
                            if (lockedParser == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance());
                            }
                        }
                    }
                    return currentParser();
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // Case 7 breaks out of the switch and reaches this return.
            return defaultInstance();
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet; after that the cached value is
            // returned, so it would be stale if fields changed later.
            int size = memoizedSizeOf(this);
            if (size != -1) {
                return size;
            }
            int count = itemsCount(this);
            size = 0;
            // Field 1 is left out when zero. writeTo applies the same rule, and both must agree or
            // a length prefix written from this size will not match the bytes.
            if (count != 0) {
                size = int32Size(1, count);
            }
            for (int index = 0; index < ReceiverHelper2.size(itemsOf(this)); index++) {
                size += messageSize(2, (MessageLite) ObjectBridge.getAt(itemsOf(this), index));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public KeyValue getItems(int index) {
            Internal.ProtobufList list = itemsOf(this);
            Object item = ObjectBridge.getAt(list, index);
            return (KeyValue) item;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            int count = itemsCount(this);
            if (count != 0) {
                writeIntField(output, 1, count);
            }
            for (int index = 0; index < ReceiverHelper2.size(itemsOf(this)); index++) {
                writeMessageField(output, 2, (MessageLite) ObjectBridge.getAt(itemsOf(this), index));
            }
        }

        /**
         * The cast to T is erased at runtime, so a checked cause is thrown without being declared.
         */
        private static <T extends java.lang.Throwable>
        RuntimeException rethrow(Throwable cause) throws T {
            throw (T) cause;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ItemList, Builder> implements ItemListOrBuilder {
            private Builder() {
                super(builderPrototype());
            }

            public static void copyItems(Object builder) {
                if (TapAdCallHelper.getStatus() < 0) {
                    ((Builder) builder).copyOnWrite();
                }
            }

            public static void addItemsTo(Object itemList, Object value) {
                if (ObjectAccessors.itemCount() <= 0) {
                    ItemList.addItems((ItemList) itemList, (KeyValue.Builder) value);
                }
            }
        }
    }
}
