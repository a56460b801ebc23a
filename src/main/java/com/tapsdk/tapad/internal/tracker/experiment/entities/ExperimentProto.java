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
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.MessageLite;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import java.util.Collection;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.hooks.common.access.AccessGuard;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.lite.MergeGuards;
import com.tapsdk.tapad.internal.query.ParseGuards;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapadn.protobuf.AbstractMessageLite;
import com.tapsdk.tapad.core.data.DataState;
import com.tapsdk.tapad.internal.tracker.experiment.state.ExperimentState;
import com.tapsdk.tapad.internal.tracker.experiment.guard.CallGuard;
import com.tapsdk.tapad.extension.state.ExtensionGate;
import com.tapsdk.tapad.internal.download.support.SupportGate;
import com.tapsdk.tapad.internal.download.support.events.EventsGate;
import com.tapsdk.tapad.internal.jobs.JobsGate;
import com.tapsdk.tapad.internal.kit.config.ConfigGate;
import com.tapsdk.tapad.internal.kit.data.DataGate;
import com.tapsdk.tapad.internal.local.cache.CacheGate;
import com.tapsdk.tapad.internal.receiver.ReceiverGate;
import com.tapsdk.tapad.internal.tracker.experiment.holder.HolderGate;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionsGate;
import com.tapsdk.tapad.internal.ui.views.splash.SplashGate;
import com.tapsdk.tapad.internal.utils.codec.UtilsCheck;
import com.tapsdk.tapad.internal.utils.codec.UtilsGate;
import com.tapsdk.tapad.popup.core.view.PopupViewGate;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.common.EnumHelper;

public final class ExperimentProto {
    private ExperimentProto() {
    }

    /**
     * Empty because this file defines no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Case number of each GeneratedMessageLite.MethodToInvoke, indexed by ordinal, for the switch
     * in every dynamicMethod below.
     */
    static final class MethodToInvokeSwitchMap {
        static final int[] ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

        static {
            ordinalMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
            ordinalMap[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
            ordinalMap[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
            ordinalMap[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
            ordinalMap[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
            ordinalMap[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
            ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
            ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        }
    }

    /**
     * Inserts into a repeated field at an index, shifting later elements up by one.
     */
    static final class ListInsertHelper {
        static <E> void insertAt(List<E> list, int index, E value) {
            list.add(index, value);
        }
    }

    // Throw a checked exception without declaring it; each message class calls one of these names.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Static forms of Experiment's mutators and accessors, called by Experiment.ExperimentBuilder.
    private static void copyOnWrite(Experiment.ExperimentBuilder builder) {
        Experiment.ExperimentBuilder.copyOnWriteOf(builder);
    }

    private static GeneratedMessageLite instanceOf(Experiment.ExperimentBuilder builder) {
        return Experiment.ExperimentBuilder.instanceOf(builder);
    }

    private static void setGroups(Experiment message, int index, ItemList value) {
        message.setGroup(index, value);
    }

    private static void setGroups(Experiment message, int index, ItemList.Builder builder) {
        message.setGroup(index, builder);
    }

    private static void setItems(Experiment message, int index, KeyValue2.EntryBuilder builder) {
        message.setItem(index, builder);
    }

    private static void setItems(Experiment message, int index, KeyValue2 value) {
        message.setItem(index, value);
    }

    private static void addGroups(Experiment message, ItemList.Builder builder) {
        message.addGroup(builder);
    }

    private static void addGroups(Experiment message, ItemList value) {
        message.addGroup(value);
    }

    private static void addGroups(Experiment message, int index, ItemList.Builder builder) {
        message.addGroup(index, builder);
    }

    private static void addGroups(Experiment message, int index, ItemList value) {
        message.addGroup(index, value);
    }

    private static void addItems(Experiment message, KeyValue2.EntryBuilder builder) {
        message.addItem(builder);
    }

    private static void addItems(Experiment message, KeyValue2 value) {
        message.addItem(value);
    }

    private static void addItems(Experiment message, int index, KeyValue2.EntryBuilder builder) {
        message.addItem(index, builder);
    }

    private static void addItems(Experiment message, int index, KeyValue2 value) {
        message.addItems(index, value);
    }

    private static void addAllItems(Experiment message, Iterable<? extends KeyValue2> values) {
        message.addAllItem(values);
    }

    private static void addAllGroups(Experiment message, Iterable<? extends ItemList> values) {
        message.addAllGroups(values);
    }

    private static void setName(Experiment message, String value) {
        message.setName(value);
    }

    private static void setNameBytes(Experiment message, ByteString value) {
        message.setNameBytes(value);
    }

    private static void setLabel(Experiment message, String value) {
        message.setLabel(value);
    }

    private static void setLabelBytes(Experiment message, ByteString value) {
        message.setLabelBytes(value);
    }

    private static void setTitle(Experiment message, String value) {
        message.setLabel(value);
    }

    private static void setTitleBytes(Experiment message, ByteString value) {
        message.setLabelBytes(value);
    }

    private static void setSource(Experiment message, String value) {
        value.getClass();
        message.version = value;
    }

    private static void setSourceBytes(Experiment message, ByteString value) {
        message.setVersionBytes(value);
    }

    private static ByteString getSourceBytes(Experiment message) {
        return message.getSourceBytes();
    }

    private static ByteString getTitleBytes(Experiment message) {
        return message.getTitleBytes();
    }

    private static Internal.ProtobufList<Experiment> emptyExperiments() {
        return ExperimentList.emptyListOf();
    }

    private static void registerDefault(ExperimentList message) {
        ExperimentList.callMakeImmutable(message);
    }

    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {
        Experiment getItem(int index);

        int getItemCount();

        List<Experiment> getItemList();
    }

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        String getTitle();

        ByteString getTitleBytes();

        String getSource();

        ByteString getSourceBytes();

        int getCount();

        int getVersion();

        String getKey2();

        ByteString getKeyBytes2();

        ByteString getDescriptionBytes();

        List<ItemList> getGroupsList();

        ItemList getGroups(int index);

        KeyValue2 getItems(int index);
    }

    public interface ItemListOrBuilder extends MessageLiteOrBuilder {
        List<KeyValue> getItemsList();

        List<KeyValue> getItemsList2();

        KeyValue getItems(int index);

        int getItemsCount();

        int getCount();

        int getCount2();
    }

    public interface KeyValueOrBuilder extends MessageLiteOrBuilder {
        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();
    }

    public interface KeyValueOrBuilder2 extends MessageLiteOrBuilder {
        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();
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

        private int count_;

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
            this.count_ = i;
        }

        public static ItemList parseFrom(InputStream inputStream) throws IOException {
            return (ItemList) parseStream(defaultItemList(), inputStream);
        }

        /**
         * Zero is the value an unset int field takes on the wire.
         */
        private void clearType() {
            this.count_ = 0;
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

        // Static call-throughs: each forwards only while its guard value is in range,
        // otherwise it does nothing and returns the type's default value.
        public static void invokeEnsureItemsMutable(Object message){ if (DownloadInvokeHelper.guardValue1() <= 0)((ItemList) message).ensureItemsIsMutable();}

        /**
         * A failure here is not swallowed; whatever rethrowUnchecked returns is thrown. Null comes
         * back only when the guard blocks the call.
         */
        public static com.tapadn.protobuf.GeneratedMessageLite invokeParseFromCodedStream(Object defaultInstance, Object input, Object registry){ try { if (Logger.guardValue2() < 0)return com.tapadn.protobuf.GeneratedMessageLite.parseFrom((com.tapadn.protobuf.GeneratedMessageLite) defaultInstance, (com.tapadn.protobuf.CodedInputStream) input, (com.tapadn.protobuf.ExtensionRegistryLite) registry);} catch (Throwable $e) { throw rethrowUnchecked($e);} return null;}

        public static void invokeAddItem(Object message, int index, Object value){ if (ErrorLogger.guardValue3() < 0)((ItemList) message).addItems(index, (KeyValue) value);}

        /**
         * Callers must handle a null builder when the guard is negative.
         */
        public static com.tapadn.protobuf.GeneratedMessageLite.Builder invokeToBuilder(Object message){ if (Casts.guardValue4() >= 0)return ((com.tapadn.protobuf.GeneratedMessageLite) message).toBuilder(); return null;}

        public static com.tapadn.protobuf.InvalidProtocolBufferException invokeSetUnfinishedMessage(Object exception, Object message){ if (PopupViewHelper.guardValue5() > 0)return ((com.tapadn.protobuf.InvalidProtocolBufferException) exception).setUnfinishedMessage((com.tapadn.protobuf.MessageLite) message); return null;}

        /**
         * Size includes the tag and the length prefix. For field 1 and a 5-byte message the result is
         * 1 + 1 + 5 = 7.
         */
        public static int invokeComputeMessageSize(int fieldNumber, Object message){ if (GuardedCallHelper.guardValue6() <= 0)return CodedOutputStream.computeMessageSize(fieldNumber, (com.tapadn.protobuf.MessageLite) message); return 0;}

        public static com.tapadn.protobuf.GeneratedMessageLite invokeParseFromInputStream(Object defaultInstance, Object input, Object registry){ try { if (AndroidApiBridge.guardValue7() > 0)return com.tapadn.protobuf.GeneratedMessageLite.parseFrom((com.tapadn.protobuf.GeneratedMessageLite) defaultInstance, (java.io.InputStream) input, (com.tapadn.protobuf.ExtensionRegistryLite) registry);} catch (Throwable $e) { throw rethrowUnchecked($e);} return null;}

        /**
         * A null list here would break later list operations, so check it before storing it as the
         * items list.
         */
        public static com.tapadn.protobuf.Internal.ProtobufList invokeEmptyProtobufList(){ if (ReflectiveCasts.guardValue8() <= 0)return com.tapadn.protobuf.GeneratedMessageLite.emptyProtobufList(); return null;}

        public static void invokeAddAll(Object values, Object list){ if (TrackerCryptoHelper.guardValue9() > 0)com.tapadn.protobuf.AbstractMessageLite.addAll((Iterable) values, (Collection) list);}

        /**
         * Reads the cached size field directly and never triggers a size computation.
         */
        public static int invokeMemoizedSerializedSize(Object message){ if (ObjectAccessors.guardValue10() < 0)return ((ItemList) message).memoizedSerializedSize; return 0;}

        public static MessageLite invokeReadMessage(Object input, Object parser, Object registry){ try { if (WebGate.guardValue11() >= 0)return ((CodedInputStream) input).readMessage((com.tapadn.protobuf.Parser) parser, (com.tapadn.protobuf.ExtensionRegistryLite) registry);} catch (Throwable $e) { throw rethrowUnchecked($e);} return null;}

        public static void invokeRemoveItem(Object message, int index){ if (DownloadAdBridge.guardValue12() >= 0)((ItemList) message).removeItems(index);}

        public static com.tapadn.protobuf.GeneratedMessageLite invokeParseFromByteString(Object defaultInstance, Object data){ try { if (TapAdHelper.guardValue13() > 0)return com.tapadn.protobuf.GeneratedMessageLite.parseFrom((com.tapadn.protobuf.GeneratedMessageLite) defaultInstance, (com.tapadn.protobuf.ByteString) data);} catch (Throwable $e) { throw rethrowUnchecked($e);} return 0 == 0 ? null : null;}

        public static int invokeVisitInt(Object visitor, boolean visitedThis, int thisValue, boolean visitedOther, int otherValue){ if (CallDispatchHelper.guardValue14() < 0)return ((com.tapadn.protobuf.GeneratedMessageLite.Visitor) visitor).visitInt(visitedThis, thisValue, visitedOther, otherValue); return 0;}

        /**
         * This is the builder overload of addItem; invokeAddItem passes a built KeyValue instead.
         */
        public static void invokeAddItemBuilder(Object message, int index, Object builder){ if (SafeCalls.guardValue15() < 0)((ItemList) message).addItems(index, (KeyValue.Builder) builder);}

        public static com.tapadn.protobuf.Parser invokeGetParserForType(Object message){ if (ObjectBridge.guardValue16() < 0)return ((com.tapadn.protobuf.GeneratedMessageLite) message).getParserForType(); return null;}

        /**
         * This shares guard 3 with invokeAddItem, but the test here is <= 0. At exactly zero,
         * visitList forwards while addItem does not.
         */
        public static com.tapadn.protobuf.Internal.ProtobufList invokeVisitList(Object visitor, Object thisList, Object otherList){ if (ErrorLogger.guardValue3() <= 0)return ((com.tapadn.protobuf.GeneratedMessageLite.Visitor) visitor).visitList((com.tapadn.protobuf.Internal.ProtobufList) thisList, (com.tapadn.protobuf.Internal.ProtobufList) otherList); return null;}

        /**
         * When the guard is not positive this returns 0. A protobuf readTag result of 0 means end of
         * input, so a parse loop driven by it stops at once.
         */
        public static int invokeReadTag(Object input){ try { if (ApiCallHelper.guardValue17() > 0)return ((CodedInputStream) input).readTag();} catch (Throwable $e) { throw rethrowUnchecked($e);} return 0;}


        // Each helper below does its work only while its guard check holds;
        // otherwise it returns the default value of its result type.
        public static void makeListImmutable(Object list) {
          // The guards differ in sign and strictness from one helper to the next, so each helper must
          // keep its own comparison.
          if (ExperimentCallBridge.state() >= 0) {
            ((Internal.ProtobufList) list).makeImmutable();
          }
        }

        public static int countOf(Object message) {
          if (ReceiverHelper2.state() < 0) {
            // Reads the field directly. This runs only when the guard is strictly negative.
            return ((ItemList) message).count_;
          }
          return 0;
        }

        public static int[] methodSwitchMap() {
          if (ReflectiveCallHelper.state() > 0) {
            // Returns the shared array itself, so a caller that writes into it changes it for every
            // caller.
            return MethodToInvokeSwitchMap.ordinalMap;
          }
          return null;
        }

        public static void makeMessageImmutable(Object message) {
          if (GuardedCalls.state() >= 0) {
            ((ItemList) message).makeImmutable();
          }
        }

        public static void addAllItemsTo(Object message, Object values) {
          if (CallDispatchHelper.state() < 0) {
            ((ItemList) message).addAllItems((Iterable) values);
          }
        }

        public static GeneratedMessageLite parseFromCoded(Object defaultInstance, Object input) {
          try {
            if (ReceiverHelper2.state() <= 0) {
              return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (CodedInputStream) input);
            }
            return null;
          } catch (Throwable thrown) {
            // The caught throwable goes to rethrow and the result is thrown. The explicit throw lets
            // the compiler see that the catch never falls through.
            throw rethrow(thrown);
          }
        }

        public static boolean isListModifiable(Object list) {
          if (TapAdHelper.state() > 0) {
            return ((Internal.ProtobufList) list).isModifiable();
          }
          return false;
        }

        public static void setCountOf(Object message, int value) {
          if (ObjectAccessor.state() <= 0) {
            ((ItemList) message).setType(value);
          }
        }

        /**
         * The CodedInputStream returns false for an end-group tag and true after skipping any other
         * field.
         */
        public static boolean skipField(Object input, int tag) {
          try {
            if (ReflectiveCallHelper.state() >= 0) {
              return ((CodedInputStream) input).skipField(tag);
            }
            return false;
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        }

        /**
         * Counts tag bytes plus value bytes. For field 1 and value 300 that is 1 + 2 = 3 bytes. A
         * negative value is taken as unsigned and needs 5 bytes.
         */
        public static int computeUInt32Size(int fieldNumber, int value) {
          if (CallBridge.state() > 0) {
            return CodedOutputStream.computeUInt32Size(fieldNumber, value);
          }
          return 0;
        }

        /**
         * Writes a length-delimited field. For ITEMS_FIELD_NUMBER 1 the tag byte is (1 << 3) | 2 = 10,
         * followed by the size and the body.
         */
        public static void writeMessage(Object output, int fieldNumber, Object value) {
          try {
            if (GuardedCallHelper.state() < 0) {
              ((CodedOutputStream) output).writeMessage(fieldNumber, (MessageLite) value);
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        }

        /**
         * Reads a varint length, then that many bytes. The library also returns null when the stream
         * ends before the first byte, so null does not always mean the guard failed.
         */
        public static GeneratedMessageLite parseDelimitedFromStream(Object defaultInstance, Object input) {
          try {
            if (ObjectCastHelper.state() > 0) {
              return GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) defaultInstance,
                  (InputStream) input);
            }
            return null;
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        }

        /**
         * Callers passing the result on as a parse prototype must handle null.
         */
        public static ItemList defaultInstance() {
          if (EntityGuard.state() >= 0) {
            return DEFAULT_INSTANCE;
          }
          return null;
        }

        public static void addItemAt(Object message, int index, Object builderForValue) {
          if (ApiCompat.state() <= 0) {
            ((ItemList) message).addItems(index, (KeyValue.Builder) builderForValue);
          }
        }

        public static GeneratedMessageLite.Builder mergeBuilder(Object builder, Object other) {
          if (AdCallDispatcher.state() < 0) {
            return ((GeneratedMessageLite.Builder) builder).mergeFrom((GeneratedMessageLite) other);
          }
          return null;
        }

        public static void writeUInt32(Object output, int fieldNumber, int value) {
          try {
            if (ReflectiveCallHelper.state() >= 0) {
              ((CodedOutputStream) output).writeUInt32(fieldNumber, value);
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        }

        public static GeneratedMessageLite parseFromStream(Object defaultInstance, Object input) {
          try {
            if (ObjectCallBridge.state() <= 0) {
              return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (InputStream) input);
            }
            return null;
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        }

        public static GeneratedMessageLite parseFromBytes(Object defaultInstance, Object data, Object extensionRegistry) {
          try {
            if (Casts.state() > 0) {
              return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (byte[]) data,
                  (ExtensionRegistryLite) extensionRegistry);
            }
            return null;
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        }

        /**
         * A value above 2^31 - 1 comes back as a negative int.
         */
        public static int readUInt32(Object input) {
          try {
            if (DownloadInvokeHelper.state() <= 0) {
              return ((CodedInputStream) input).readUInt32();
            }
            return 0;
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        }

        /**
         * Sets the item at the given index when the guard value is positive.
         */
        public static void setItemsOf(Object message, int index, Object value) {
            int guard = AccessGuard.currentState();
            if (guard > 0) {
                ((ItemList) message).setItems(index, (KeyValue) value);
            }
        }

        /**
         * Parses a message from bytes, or returns null when the guard value is negative.
         */
        public static GeneratedMessageLite parseFromBytes(Object defaultInstance, Object data) {
            try {
                int guard = ReflectiveCallHelper.currentFlag();
                if (guard >= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (byte[]) data);
                }
                return null;
            } catch (Throwable thrown) {
                // Every failure goes through rethrow, including protobuf parse errors and the
                // casts of the arguments. The throw statement lets the method end here without a
                // return value.
                throw rethrow(thrown);
            }
        }

        /**
         * Returns the key-value parser, or null when the guard value is not positive.
         */
        public static Parser keyValueParser() {
            int guard = DownloadCasts.currentCode();
            if (guard > 0) {
                Parser<KeyValue> parser = KeyValue.parser();
                return parser;
            }
            return null;
        }

        /**
         * Adds an item built by the given builder when the guard value is positive.
         */
        public static void addItemsOf(Object message, Object builderForValue) {
            int guard = WebGate.currentToken();
            if (guard > 0) {
                ((ItemList) message).addItems((KeyValue.Builder) builderForValue);
            }
        }

        /**
         * Returns the cached parser, or null when the guard value is positive.
         */
        public static Parser currentParser() {
            int guard = CallDispatchHelper.currentStep();
            if (guard <= 0) {
                Parser<ItemList> parser = ItemList.PARSER;
                return parser;
            }
            return null;
        }

        /**
         * Returns a mutable copy of the given list, or null when the guard value is not negative.
         */
        public static Internal.ProtobufList mutableCopyOf(Object list) {
            int guard = ObjectCallBridge.currentSignal();
            if (guard < 0) {
                return GeneratedMessageLite.mutableCopy((Internal.ProtobufList) list);
            }
            return null;
        }

        /**
         * Parses a length-delimited message, or returns null when the guard value is negative.
         */
        public static GeneratedMessageLite parseDelimited(Object defaultInstance, Object input, Object registry) {
            try {
                int guard = ReflectiveCallHelper.currentFlag();
                if (guard >= 0) {
                    return GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) defaultInstance,
                            (InputStream) input, (ExtensionRegistryLite) registry);
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public List<KeyValue> getItemsList() {
            return itemsOf(this);
        }

        /**
         * The loop exits only through the returning case. Each case picks the next step by setting
         * the key, so editing a key string or a case value can reorder the steps or loop forever.
         */
        public KeyValueOrBuilder getItemsOrBuilder(int index) {
            Object element = null;
            String key = "\u06df\u06e4\u06df";
            KeyValueOrBuilder result = null;
            Internal.ProtobufList list = null;
            // each state key is hashed to select the next step
            while (true) {
                switch (TrackerCryptoHelper.switchKey(key)) {
                    case 56390:
                        // Throws ClassCastException if the stored element is not a
                        // KeyValueOrBuilder.
                        result = (KeyValueOrBuilder) element;
                        key = "\u06e3\u06e7\u06e0";
                        continue;
                    case 1747931:
                        element = ObjectBridge.elementAt(list, index);
                        key = "\u06e2\u06e8";
                        continue;
                    case 1750780:
                        return result;
                    default:
                        list = itemsOf(this);
                        key = "\u06e0\u06e8\u06e3";
                        continue;
                }
            }
        }

        /**
         * Returns the same list as getItemsList, typed for read-only access by callers.
         */
        public List<? extends KeyValueOrBuilder> getItemsOrBuilderList() {
            return itemsOf(this);
        }

        /**
         * This is the stored count field and is independent of the list. It can differ from
         * getItemsCount, for example 5 here while only 2 items are stored.
         */
        @Override
        public int getCount() {
            return countOf(this);
        }

        /**
         * Counts the entries actually present in the items list. It is 0 for an empty list.
         */
        @Override
        public int getItemsCount() {
            return ReceiverHelper2.sizeOf(itemsOf(this));
        }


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
                    count_ = visitIntField(visitor, thisHasCount, thisCount, otherHasCount, itemsCount(other));
                    items = visitListField(visitor, itemsOf(this), itemsOf(other));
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
                                count_ = readInt32(input);
                            } else if (tag == 18) {
                                // The item list may have been frozen by makeListImmutable; a
                                // mutable copy is taken before adding, since an add to the frozen
                                // list would not succeed.
                                boolean modifiable = isModifiable(itemsOf(this));
                                if (!modifiable) {
                                    items = copyMutable(itemsOf(this));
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

        @Override
        public List<KeyValue> getItemsList2() {
            return getItemsList();
        }

        @Override
        public int getCount2() {
            return getCount();
        }

        // Helpers that the members above call by these names.
        private static ItemList defaultItemList() {
            return DEFAULT_INSTANCE;
        }

        private static GeneratedMessageLite parseByteString(ItemList message, ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data);
        }

        private static GeneratedMessageLite parseByteArray(ItemList message, byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data);
        }

        private static GeneratedMessageLite parseByteArrayWithRegistry(ItemList message, byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data, registry);
        }

        private static GeneratedMessageLite parseCodedStream(ItemList message, CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input);
        }

        private static GeneratedMessageLite parseCodedStreamWithRegistry(ItemList message, CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input, registry);
        }

        private static GeneratedMessageLite parseStream(ItemList message, InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input);
        }

        private static GeneratedMessageLite parseStreamWithRegistry(ItemList message, InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input, registry);
        }

        private static GeneratedMessageLite parseDelimitedStream(ItemList message, InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(message, input);
        }

        private static GeneratedMessageLite parseDelimitedStreamWithRegistry(ItemList message, InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(message, input, registry);
        }

        private static GeneratedMessageLite.Builder createBuilderOf(ItemList message) {
            return message.toBuilder();
        }

        private static Parser<ItemList> parserOf(ItemList message) {
            return (Parser<ItemList>) message.getParserForType();
        }

        private static Internal.ProtobufList<KeyValue> emptyList() {
            return emptyProtobufList();
        }

        private static void ensureItemsIsMutableOf(ItemList message) {
            message.ensureItemsIsMutable();
        }

        private static <T> void addAllToList(Iterable<T> values, Internal.ProtobufList<? super T> list) {
            addAll(values, list);
        }

        private static GeneratedMessageLite.Builder mergeFromOf(Builder builder, ItemList message) {
            return builder.mergeFrom(message);
        }

        private static void makeImmutableOf(ItemList message) {
            message.makeImmutable();
        }

        private static int bitFieldOf(ItemList message) {
            return message.bitField0;
        }

        /**
         * The stored count (field 1), not the number of items.
         */
        private static int itemsCount(ItemList message) {
            return message.count_;
        }

        private static int memoizedSizeOf(ItemList message) {
            return message.memoizedSerializedSize;
        }

        private static boolean isModifiable(Internal.ProtobufList list) {
            return list.isModifiable();
        }

        private static Internal.ProtobufList copyMutable(Internal.ProtobufList list) {
            return mutableCopy(list);
        }

        private static int visitIntField(GeneratedMessageLite.Visitor visitor, boolean thisHas, int thisValue, boolean otherHas, int otherValue) {
            return visitor.visitInt(thisHas, thisValue, otherHas, otherValue);
        }

        private static Internal.ProtobufList visitListField(GeneratedMessageLite.Visitor visitor, Internal.ProtobufList mine, Internal.ProtobufList other) {
            return visitor.visitList(mine, other);
        }

        private static int readTag(CodedInputStream input) throws IOException {
            return input.readTag();
        }

        private static int readInt32(CodedInputStream input) throws IOException {
            return input.readInt32();
        }

        private static MessageLite readMessage(CodedInputStream input, Parser parser, ExtensionRegistryLite registry) throws IOException {
            return input.readMessage(parser, registry);
        }

        private static InvalidProtocolBufferException setUnfinishedMessage(InvalidProtocolBufferException e, ItemList message) {
            return e.setUnfinishedMessage(message);
        }

        private static int int32Size(int fieldNumber, int value) {
            return CodedOutputStream.computeInt32Size(fieldNumber, value);
        }

        private static int messageSize(int fieldNumber, MessageLite message) {
            return CodedOutputStream.computeMessageSize(fieldNumber, message);
        }

        private static void writeIntField(CodedOutputStream output, int fieldNumber, int value) throws IOException {
            output.writeInt32(fieldNumber, value);
        }

        private static void writeMessageField(CodedOutputStream output, int fieldNumber, MessageLite message) throws IOException {
            output.writeMessage(fieldNumber, message);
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
                    ((ItemList) itemList).addItems((KeyValue.Builder) value);
                }
            }

            /**
             * This method can reach ensureMutable, getInstance, the cast, applyAddAll and the
             * return. Its only exit returns this, so callers cannot tell whether the items were
             * actually added.
             */
            public Builder addAllItems(Iterable<? extends KeyValue> iterable) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e7\u06e7";
                ItemList item = null;
                while (true) {
                    // Which case runs next depends only on StringSwitch.hashOf(s1), and each case
                    // picks the next string. Editing a string literal changes the step sequence
                    // even when no case label is touched.
                    switch (StringSwitch.hashOf(s1)) {
                        case 1747655:
                            lite1 = getInstance(this);
                            s1 = "\u06e6\u06e8\u06e8";
                            continue;
                        case 1747841:
                            return this;
                        case 1753702:
                            // lite1 is null whenever getInstance's guard refuses. Casting null to
                            // ItemList succeeds, so the null reaches applyAddAll, whose own guard
                            // then decides whether it is used.
                            item = (ItemList) lite1;
                            s1 = "\u06e8\u06e6\u06e4";
                            continue;
                        case 1755558:
                            applyAddAll(item, iterable);
                            s1 = "\u06e0\u06e5\u06e6";
                            continue;
                        default:
                            ensureMutable(this);
                            s1 = "\u06e0\u06df\u06e6";
                            continue;
                    }
                }
            }

            /**
             * This method steps through ensureMutable, getInstance, the cast and applyAddItem, and
             * always returns this. The append happens only if both getInstance's guard and
             * applyAddItem's guard allow it.
             */
            public Builder addItem(KeyValue keyValue) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e7\u06e7\u06e3";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 56381:
                            lite1 = getInstance(this);
                            s1 = "\u06e5\u06e4\u06e8";
                            continue;
                        case 1750566:
                            return this;
                        case 1754627:
                            ensureMutable(this);
                            s1 = "\u06e2\u06df";
                            continue;
                        case 1754660:
                            applyAddItem(item, keyValue);
                            s1 = "\u06e3\u06e0\u06e3";
                            continue;
                        default:
                            item = (ItemList) lite1;
                            s1 = "\u06e7\u06e8\u06e5";
                            continue;
                    }
                }
            }

            /**
             * Unlike the other mutators, this overload calls appendItemBuilder directly rather
             * than through a guarded apply helper. Whether it mutates does not depend on a guard
             * value beyond the one inside getInstance.
             */
            public Builder addItem(KeyValue.Builder builder) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e7\u06e5";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 56542:
                            ensureMutable(this);
                            s1 = "\u06df\u06e6\u06e5";
                            continue;
                        case 1746910:
                            lite1 = getInstance(this);
                            s1 = "\u06e7\u06e0\u06e1";
                            continue;
                        case 1751686:
                            appendItemBuilder(item, builder);
                            s1 = "\u06df\u06e8\u06e3";
                            continue;
                        case 1754408:
                            item = (ItemList) lite1;
                            s1 = "\u06e4\u06e5\u06e7";
                            continue;
                        default:
                            return this;
                    }
                }
            }

            /**
             * Index i and the builder are handed to addItems, which inserts the built entry at
             * index i.
             */
            public Builder addItem(int i, KeyValue.Builder builder) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e5\u06e7\u06e1";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 56510:
                            lite1 = getInstance(this);
                            s1 = "\u06e2\u06e2\u06e1";
                            continue;
                        case 1749665:
                            item = (ItemList) lite1;
                            s1 = "\u06e5\u06e3\u06e0";
                            continue;
                        case 1752578:
                            item.addItems(i, builder);
                            s1 = "\u06e6\u06e8\u06e7";
                            continue;
                        case 1753701:
                            return this;
                        default:
                            ensureMutable(this);
                            s1 = "\u06e6\u06e4";
                            continue;
                    }
                }
            }

            /**
             * The change goes through applySetItem2 to replaceItem. That path is guarded by
             * DownloadInvokeHelper.size(), not by the CallDispatchHelper guard that applySetItem
             * uses.
             */
            public Builder setItem(int i, KeyValue keyValue) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e3\u06e6\u06e5";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 56571:
                            applySetItem2(item, i, keyValue);
                            s1 = "\u06e7\u06e4\u06e5";
                            continue;
                        case 1747902:
                            lite1 = getInstance(this);
                            s1 = "\u06e8\u06e3\u06e1";
                            continue;
                        case 1750754:
                            ensureMutable(this);
                            s1 = "\u06e0\u06e7\u06e5";
                            continue;
                        case 1755462:
                            item = (ItemList) lite1;
                            s1 = "\u06e8\u06e3";
                            continue;
                        default:
                            return this;
                    }
                }
            }

            @Override
            public List<KeyValue> getItemsList2() {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e3\u06e2\u06e6";
                List items = null;
                List itemsList = null;
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 1748611:
                            itemsList = Casts.getItemsList(item);
                            s1 = "\u06e8\u06e6\u06e1";
                            continue;
                        case 1750631:
                            lite1 = getInstance(this);
                            s1 = "\u06e4\u06df\u06e7";
                            continue;
                        case 1751500:
                            item = (ItemList) lite1;
                            s1 = "\u06e1\u06df\u06e1";
                            continue;
                        case 1755555:
                            items = ObjectCastHelper.asList(itemsList);
                            s1 = "\u06e7\u06df\u06e6";
                            continue;
                        default:
                            return items;
                    }
                }
            }

            @Override
            public int getItemsCount() {
                // countItems receives the raw getInstance result, which is null whenever
                // DownloadAdBridge.check() is negative.
                return FlagSource.countItems((ItemList) getInstance(this));
            }

            @Override
            public int getCount2() {
                // Like getItemsCount, this passes a possibly null instance straight to
                // ObjectAccessors.getCount.
                return ObjectAccessors.getCount((ItemList) getInstance(this));
            }

            /**
             * This leads to applyClear and then clearAll. It always returns this, whether or not
             * the clear was allowed.
             */
            public Builder clearItems() {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e4\u06e3\u06e7";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 1747805:
                            item = (ItemList) lite1;
                            s1 = "\u06e4\u06df\u06e0";
                            continue;
                        case 1751493:
                            applyClear(item);
                            s1 = "\u06e4\u06e4\u06e5";
                            continue;
                        case 1751653:
                            return this;
                        case 1754472:
                            lite1 = getInstance(this);
                            s1 = "\u06e0\u06e4\u06e1";
                            continue;
                        default:
                            ensureMutable(this);
                            s1 = "\u06e7\u06e2\u06e3";
                            continue;
                    }
                }
            }

            /**
             * This leads to applyReset and then clearList. That path is a separate helper from
             * clearItems with its own guard, so one can be refused while the other is allowed.
             */
            public Builder resetItems() {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e3\u06e2\u06e0";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 1746814:
                            return this;
                        case 1750625:
                            ensureMutable(this);
                            s1 = "\u06e5\u06e8\u06e5";
                            continue;
                        case 1751716:
                            item = (ItemList) lite1;
                            s1 = "\u06e7\u06e1\u06e5";
                            continue;
                        case 1752738:
                            lite1 = getInstance(this);
                            s1 = "\u06e4\u06e6\u06e6";
                            continue;
                        default:
                            applyReset(item);
                            s1 = "\u06df\u06e3\u06e2";
                            continue;
                    }
                }
            }

            /**
             * This leads to applyRemoveItem and then dropItem. A zero guard value skips the
             * removal here.
             */
            public Builder removeItem(int i) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e1\u06e1\u06e5";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 1746788:
                            applyRemoveItem(item, i);
                            s1 = "\u06e8\u06e6\u06e4";
                            continue;
                        case 1748677:
                            ensureMutable(this);
                            s1 = "\u06e4\u06e7\u06e3";
                            continue;
                        case 1751744:
                            lite1 = getInstance(this);
                            s1 = "\u06e3\u06df\u06e8";
                            continue;
                        case 1755558:
                            return this;
                        default:
                            item = (ItemList) lite1;
                            s1 = "\u06df\u06e2\u06e7";
                            continue;
                    }
                }
            }

            /**
             * This leads to applyRemoveItemAt and then dropItemAt. A zero guard value still allows
             * the removal here.
             */
            public Builder removeItemAt(int i) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e8\u06e6\u06e1";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 1747866:
                            return this;
                        case 1748767:
                            applyRemoveItemAt(item, i);
                            s1 = "\u06e0\u06e6\u06e0";
                            continue;
                        case 1753574:
                            lite1 = getInstance(this);
                            s1 = "\u06e8\u06e2\u06e4";
                            continue;
                        case 1755555:
                            ensureMutable(this);
                            s1 = "\u06e6\u06e4\u06e4";
                            continue;
                        default:
                            item = (ItemList) lite1;
                            s1 = "\u06e1\u06e4\u06e2";
                            continue;
                    }
                }
            }

            // Runs the call only while the guard value allows it; the state machine always ends in a return.
            public static void applyAddAll(Object obj, Object obj2) {
                int accessFlag = ReflectionBridge.measure();
                int state = 1616;
                while (true) {
                    // The first pass turns 1616 into 49 (0x650 ^ 0x661 = 0x031), so the guard test
                    // in case 49 always runs before anything else. The other apply helpers and
                    // getInstance follow the same arithmetic.
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            // No assignment in this method produces 14, since the state only ever
                            // becomes 49, 204 or 239 after the XOR. This case never runs.
                            case 14:
                                break checked;
                            case 49:
                                // appendAll runs only when accessFlag is zero or negative. A
                                // positive value makes the whole call a silent no-op, and the
                                // caller gets no signal.
                                if (accessFlag <= 0) {
                                    // 1709 becomes 204 on the next pass (0x6AD ^ 0x661 = 0x0CC).
                                    // Case 204 is the only place appendAll is called.
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                appendAll((ItemList) obj, (Iterable) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        // 1740 ^ 0x6dd = 17, and then 1771 ^ 0x6dd = 54, so this
                                        // inner loop always returns on its second pass.
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    // This is reached when the guard refuses. On the next pass 1678 becomes 239
                    // (0x68E ^ 0x661 = 0x0EF), and that case leaves without calling appendAll.
                    state = 1678;
                }
            }

            public static void applyAddItem(Object obj, Object obj2) {
                int accessFlag = DownloadAdBridge.check();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // appendItem runs only for a non-negative
                                // DownloadAdBridge.check(). The same source guards getInstance, so
                                // a negative value stops both the instance read and the append.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                // Both arguments are cast before appendItem runs. A wrong type
                                // throws ClassCastException here rather than inside appendItem.
                                appendItem((ItemList) obj, (KeyValue) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            }

            public static void applyRemoveItem(Object obj, int i) {
                int accessFlag = StringSwitch.mode();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // This is a strict test, so zero skips dropItem. applyRemoveItemAt
                                // uses >= 0 and does run on zero, which means the two removal
                                // paths behave differently for the same guard value.
                                if (accessFlag > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                dropItem((ItemList) obj, i);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            }

            public static void applyRemoveItemAt(Object obj, int i) {
                int accessFlag = StringSwitch.mode();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // dropItemAt runs when the guard is zero or positive. A negative
                                // value turns the removal into a no-op.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                dropItemAt((ItemList) obj, i);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            }

            public static void applySetItem(Object obj, int i, Object obj2) {
                int accessFlag = CallDispatchHelper.gate();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // setItemAt runs only when CallDispatchHelper.gate() is zero or
                                // negative.
                                if (accessFlag <= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                setItemAt((ItemList) obj, i, (KeyValue) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            }

            public static void applySetItem2(Object obj, int i, Object obj2) {
                int accessFlag = DownloadInvokeHelper.size();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // replaceItem runs only when DownloadInvokeHelper.size() is zero
                                // or negative. A positive value leaves the item at index i
                                // unchanged.
                                if (accessFlag <= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                replaceItem((ItemList) obj, i, (KeyValue) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            }

            public static void applyClear(Object obj) {
                int accessFlag = DownloadAdBridge.check();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // clearAll runs only for a non-negative guard. This is the
                                // opposite sign from applyReset, so clearItems and resetItems can
                                // be refused under different conditions.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                clearAll((ItemList) obj);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            }

            public static void applyReset(Object obj) {
                int accessFlag = ObjectCallBridge.value();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // clearList runs only when ObjectCallBridge.value() is zero or
                                // negative.
                                if (accessFlag <= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                clearList((ItemList) obj);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            }

            public static void applySetItemBuilder(Object obj, int i, Object obj2) {
                int accessFlag = StringDecoder.key();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // setItemBuilder runs only when StringDecoder.key() is zero or
                                // positive.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                setItemBuilder((ItemList) obj, i, (KeyValue.Builder) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            }

            public static void applySetItemBuilder2(Object obj, int i, Object obj2) {
                int accessFlag = WebGate.state();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // setItemBuilderAt runs only when WebGate.state() is zero or
                                // positive.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                setItemBuilderAt((ItemList) obj, i, (KeyValue.Builder) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            }

            // Reads the builder's message instance, or null when the guard value does not allow it.
            public static GeneratedMessageLite getInstance(Object builder) {
                int accessFlag = DownloadAdBridge.check();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        GeneratedMessageLite instance;
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // Only a non-negative accessFlag reaches the field read in case
                                // 204. A negative one leaves through case 239 and returns null,
                                // which every builder accessor then passes on.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                // This reads the builder's instance field directly. The cast
                                // throws ClassCastException for any object that is not a
                                // GeneratedMessageLite.Builder.
                                instance = ((Builder) builder).instance;
                                break;
                            case 239:
                                {
                                    // instance must be assigned before the return in case 54,
                                    // otherwise Java's definite-assignment rule would reject this
                                    // path. It gives null on the refused path.
                                    instance = null;
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return instance;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return instance;
                    }
                    state = 1678;
                }
            }

            @Override
            public List<KeyValue> getItemsList() {
                return getItemsList2();
            }

            @Override
            public int getCount() {
                return getCount2();
            }

            /**
             * Sets the count, field 1 (the experiment tracker puts a log's time there).
             */
            public Builder setCount(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            // Helpers that the members above call by these names.
            private static ItemList builderPrototype() {
                return DEFAULT_INSTANCE;
            }

            private static void ensureMutable(Builder builder) {
                builder.copyOnWrite();
            }

            private static void builderCopyOnWrite(Builder builder) {
                builder.copyOnWrite();
            }

            private static GeneratedMessageLite builderInstance(Builder builder) {
                return builder.instance;
            }

            private static void appendAll(ItemList message, Iterable values) {
                message.addAllItems(values);
            }

            private static void appendItem(ItemList message, KeyValue value) {
                message.addItems(value);
            }

            private static void appendItemBuilder(ItemList message, KeyValue.Builder builder) {
                message.addItems(builder);
            }

            private static void clearAll(ItemList message) {
                message.clearItems();
            }

            private static void clearList(ItemList message) {
                message.clearItems();
            }

            private static void dropItem(ItemList message, int index) {
                message.removeItems(index);
            }

            private static void dropItemAt(ItemList message, int index) {
                message.removeItems(index);
            }

            private static void setItemAt(ItemList message, int index, KeyValue value) {
                message.setItems(index, value);
            }

            private static void replaceItem(ItemList message, int index, KeyValue value) {
                message.setItems(index, value);
            }

            private static void setItemMessage(ItemList message, int index, KeyValue value) {
                message.setItems(index, value);
            }

            private static void setItemBuilder(ItemList message, int index, KeyValue.Builder builder) {
                message.setItems(index, builder);
            }

            private static void setItemBuilderAt(ItemList message, int index, KeyValue.Builder builder) {
                message.setItems(index, builder);
            }

            public static ItemList newItemList() {
                int accessFlag = GuardedCasts.flag();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        ItemList item;
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // The default instance is returned only for a non-negative
                                // GuardedCasts.flag(). Otherwise the method returns null from the
                                // inner loop, so callers must handle null.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                item = ItemList.getDefaultInstance();
                                break;
                            case 239:
                                {
                                    // This null is what the refused path returns. It is also
                                    // required so that the return in case 54 compiles.
                                    item = null;
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return item;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return item;
                    }
                    state = 1678;
                }
            }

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


        /**
         * A false result, whether from the guard or from the stream, is the protobuf signal for an
         * end-group tag, so a parse loop that checks it ends there.
         */
        public static boolean skipField(Object input, int tag) {
            // The protobuf readers declare IOException; catching Throwable here lets the signature
            // omit it and routes every failure, including a bad cast, to rethrow$.
            try {
                if (ReflectiveCasts.skipFieldGuard() <= 0) {
                    return ((CodedInputStream) input).skipField(tag);
                }
                return false;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static String readString(Object input) {
            try {
                if (ApiCompat.readStringGuard() <= 0) {
                    // Bytes that are not valid UTF-8 make this throw instead of returning a
                    // string.
                    return ((CodedInputStream) input).readStringRequireUtf8();
                }
                return null;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static GeneratedMessageLite.Builder toBuilder(Object message) {
            if (ActivityApiHelper.toBuilderGuard() <= 0) {
                return ((GeneratedMessageLite) message).toBuilder();
            }
            return null;
        }

        public static GeneratedMessageLite parseFrom(
                Object defaultInstance,
                Object input,
                Object extensionRegistry) {
            try {
                if (EntityGuards.parseFromGuard() <= 0) {
                    return GeneratedMessageLite.parseFrom(
                            (GeneratedMessageLite) defaultInstance,
                            (CodedInputStream) input,
                            (ExtensionRegistryLite) extensionRegistry);
                }
                return null;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static void invokeSetKeyBytes(Object message, Object value) {
            // The guard tests are not uniform: some methods act on a value above zero, others at
            // or below zero, or strictly below. Check the operator before reusing a guard
            // elsewhere.
            if (InvokeHelper.setKeyBytesGuard() > 0) {
                ((KeyValue) message).setKeyBytes((ByteString) value);
            }
        }

        public static GeneratedMessageLite parseFromBytes(
                Object defaultInstance,
                Object data,
                Object extensionRegistry) {
            try {
                if (DownloadBridge.parseFromGuard2() > 0) {
                    return GeneratedMessageLite.parseFrom(
                            (GeneratedMessageLite) defaultInstance,
                            (ByteString) data,
                            (ExtensionRegistryLite) extensionRegistry);
                }
                return null;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns null unless the guard value is strictly negative.
         */
        public static int[] getOrdinalMap() {
            if (ObjectAccessors.guardValue() < 0) {
                return MethodToInvokeSwitchMap.ordinalMap;
            }
            return null;
        }

        public static void clearKeyOf(Object message) {
            if (TypedAccessors.clearKeyGuard() > 0) {
                ((KeyValue) message).clearKey();
            }
        }

        /**
         * Returns 0 when the guard fails, so a size total built from this leaves out the field's
         * bytes entirely.
         */
        public static int computeStringSize(int fieldNumber, Object value) {
            if (AdBridgeKt.computeSizeGuard() < 0) {
                return CodedOutputStream.computeStringSize(
                        fieldNumber,
                        (String) value);
            }
            return 0;
        }

        public static ByteString copyFromUtf8(Object text) {
            if (TapAdCallHelper.copyGuard() <= 0) {
                return ByteString.copyFromUtf8((String) text);
            }
            return null;
        }

        /**
         * The field is volatile, so a parser set by another thread is seen here without locking.
         */
        public static Parser getParser() {
            if (SafeCalls.getParserGuard() <= 0) {
                return PARSER;
            }
            return null;
        }

        /**
         * The arguments are cast without a type check, so a wrong type throws ClassCastException
         * straight to the caller. These methods have no try block.
         */
        public static void invokeSetValue(Object message, Object value) {
            if (ObjectAccessors.guardValue() <= 0) {
                ((KeyValue) message).setValue((String) value);
            }
        }

        public static GeneratedMessageLite parseFromByteArray(
                Object defaultInstance,
                Object data) {
            try {
                if (DownloadAdBridge.parseFromGuard() > 0) {
                    return GeneratedMessageLite.parseFrom(
                            (GeneratedMessageLite) defaultInstance,
                            (byte[]) data);
                }
                return null;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static GeneratedMessageLite.MergeFromVisitor getVisitor() {
            if (GuardedAccessors.getVisitorGuard() > 0) {
                return GeneratedMessageLite.MergeFromVisitor.INSTANCE;
            }
            return null;
        }

        public static GeneratedMessageLite parseFromStream(
                Object defaultInstance,
                Object input) {
            try {
                if (ObjectAccessors.guardValue() < 0) {
                    return GeneratedMessageLite.parseFrom(
                            (GeneratedMessageLite) defaultInstance,
                            (CodedInputStream) input);
                }
                return null;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Reads the field directly rather than through getKey().
         */
        public static String getKeyOf(Object message) {
            if (BridgeHelper.getKeyGuard() < 0) {
                return ((KeyValue) message).key;
            }
            return null;
        }

        /**
         * When the guard fails this returns 0, which protobuf readers treat as end of input, so a
         * loop driven by this method stops instead of reading further fields.
         */
        public static int readTag(Object input) {
            try {
                if (TapAdHelper.readTagGuard() >= 0) {
                    return ((CodedInputStream) input).readTag();
                }
                return 0;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static Parser getParserForType(Object message) {
            if (ReflectiveCallHelper.getParserForTypeGuard() >= 0) {
                return ((GeneratedMessageLite) message).getParserForType();
            }
            return null;
        }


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

        @Override
        public String getKey() {
            return keyField(this);
        }

        @Override
        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(keyField(this));
        }

        @Override
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(valueField(this));
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (MethodToInvokeSwitchMap.ordinalMap[method.ordinal()]) {
                case 1:
                    return new KeyValue();
                case 2:
                    return keyValueDefaultInstance();
                case 3:
                    return null;
                case 4:
                    return new Builder();
                case 5: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    KeyValue other = (KeyValue) arg1;
                    key = visitor.visitString(!keyField(this).isEmpty(), keyField(this),
                            !keyField(other).isEmpty(), keyField(other));
                    value = visitor.visitString(!valueField(this).isEmpty(), valueField(this),
                            !valueField(other).isEmpty(), valueField(other));
                    return this;
                }
                case 6: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    key = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    value = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return keyValueDefaultInstance();
                }
                case 7:
                    break;
                case 8: {
                    if (PARSER == null) {
                        synchronized (KeyValue.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(keyValueDefaultInstance());
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return keyValueDefaultInstance();
        }

        // Helpers that the members above call by these names.
        private static KeyValue keyValueDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static void writeString(CodedOutputStream output, int fieldNumber, String text) throws IOException {
            output.writeString(fieldNumber, text);
        }

        private static GeneratedMessageLite parseByteString(KeyValue message, ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data);
        }

        private static GeneratedMessageLite parseBytes(KeyValue message, byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data);
        }

        private static GeneratedMessageLite parseCodedStream(KeyValue message, CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input);
        }

        private static Parser<KeyValue> parserFor(KeyValue message) {
            return (Parser<KeyValue>) message.getParserForType();
        }

        private static void prepareDefaultInstance(KeyValue message) {
            message.makeImmutable();
        }

        private static GeneratedMessageLite.Builder newBuilderFor(KeyValue message) {
            return message.toBuilder();
        }

        private static String keyField(KeyValue message) {
            return message.key;
        }

        private static String valueField(KeyValue message) {
            return message.value;
        }

        private static int memoizedSizeOf(KeyValue message) {
            return message.memoizedSerializedSize;
        }

        private static void checkUtf8(ByteString bytes) {
            checkByteStringIsUtf8(bytes);
        }

        private static GeneratedMessageLite parseByteStringWithRegistry(KeyValue message, ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data, registry);
        }

        private static GeneratedMessageLite parseCodedWithRegistry(KeyValue message, CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input, registry);
        }

        private static GeneratedMessageLite parseDelimitedWithRegistry(KeyValue message, InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(message, input, registry);
        }

        private static GeneratedMessageLite parseStreamWithRegistry(KeyValue message, InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input, registry);
        }

        private static void setKey(KeyValue message, String key) {
            message.setKey(key);
        }

        private static void setKeyBytes(KeyValue message, ByteString bytes) {
            message.setKeyBytes(bytes);
        }

        private static void setValue(KeyValue message, String value) {
            message.setValue(value);
        }

        private static void setValueBytes(KeyValue message, ByteString bytes) {
            message.setValueBytes(bytes);
        }

        private static void clearKey(KeyValue message) {
            message.clearKey();
        }

        private static void clearValue(KeyValue message) {
            message.clearValue();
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
                    return KeyValue.getDefaultInstance();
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

        // Each accessor below only acts when its guard flag is in range;
        // otherwise it does nothing or returns the type's default value.
        public static InvalidProtocolBufferException invokeSetUnfinishedMessage(Object exception, Object message) {
            if (WebGate.getFlag() >= 0) {
                return ((InvalidProtocolBufferException) exception).setUnfinishedMessage((MessageLite) message);
            }
            return null;
        }

        public static void invokeWriteString(Object output, int fieldNumber, Object value) {
            try {
                // When the guard fails, nothing is written and no error is raised, so the field is
                // simply absent from the encoded output.
                if (EntityFlags.getFlag() <= 0) {
                    ((CodedOutputStream) output).writeString(fieldNumber, (String) value);
                }
            } catch (Throwable thrown) {
                // Any Throwable from the guarded call, including InvalidProtocolBufferException
                // from malformed input, reaches sneakyThrow and its result is thrown, so a failure
                // is never turned into a null return.
                throw sneakyThrow(thrown);
            }
        }

        public static void invokeClearValue(Object message) {
            if (GuardedAccessors.getFlag() >= 0) {
                ((KeyValue) message).clearValue();
            }
        }

        public static GeneratedMessageLite invokeParseFromCodedInput(Object defaultInstance, Object input,
                Object extensionRegistry) {
            try {
                if (Logger.getFlag() <= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                            (CodedInputStream) input, (ExtensionRegistryLite) extensionRegistry);
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static GeneratedMessageLite invokeParseDelimitedFrom(Object defaultInstance, Object input) {
            try {
                if (DownloadInvokeHelper.getFlag() < 0) {
                    return GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) defaultInstance,
                            (InputStream) input);
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static GeneratedMessageLite invokeParseDelimitedFromWithRegistry(Object defaultInstance, Object input,
                Object extensionRegistry) {
            try {
                if (ObjectCallBridge.getFlag() < 0) {
                    return GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) defaultInstance,
                            (InputStream) input, (ExtensionRegistryLite) extensionRegistry);
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static GeneratedMessageLite invokeParseFromByteStringWithRegistry(Object defaultInstance, Object data,
                Object extensionRegistry) {
            try {
                if (Casts.getFlag() > 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                            (ByteString) data, (ExtensionRegistryLite) extensionRegistry);
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static void invokeMakeImmutable(Object message) {
            if (EntityState.getFlag() > 0) {
                ((KeyValue) message).makeImmutable();
            }
        }

        public static Parser invokeGetParser() {
            if (ObjectCastHelper.getFlag() > 0) {
                // PARSER starts null and nothing here fills it, so this can return null even when
                // the guard passes.
                return PARSER;
            }
            return null;
        }

        public static GeneratedMessageLite.Builder invokeToBuilder(Object message) {
            if (CallDispatchHelper.getFlag() < 0) {
                return ((GeneratedMessageLite) message).toBuilder();
            }
            return null;
        }

        public static GeneratedMessageLite invokeParseFromStreamWithRegistry(Object defaultInstance, Object input,
                Object extensionRegistry) {
            try {
                if (AdBridgeKt.getFlag() < 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                            (InputStream) input, (ExtensionRegistryLite) extensionRegistry);
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static int invokeGetMemoizedSerializedSize(Object message) {
            if (ObjectAccessor.getFlag() <= 0) {
                // This reads the cached size field directly and computes nothing, so the result is
                // whatever was last stored in it.
                return ((KeyValue) message).memoizedSerializedSize;
            }
            return 0;
        }

        public static Parser invokeGetParserForType(Object message) {
            if (ErrorLogger.getFlag() < 0) {
                return ((GeneratedMessageLite) message).getParserForType();
            }
            return null;
        }

        public static KeyValue invokeGetDefaultInstance() {
            if (GuardedCasts.getFlag() > 0) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }

        public static String invokeGetValue(Object message) {
            if (BridgeHelper.getFlag() < 0) {
                return ((KeyValue) message).value;
            }
            return null;
        }

        public static GeneratedMessageLite.MergeFromVisitor invokeGetMergeVisitor() {
            if (ActivityApiHelper.getFlag() <= 0) {
                // The visitor is a shared singleton, so every caller gets the same instance.
                return GeneratedMessageLite.MergeFromVisitor.INSTANCE;
            }
            return null;
        }

        public static GeneratedMessageLite invokeParseFromByteString(Object defaultInstance, Object data) {
            try {
                if (AdBridgeKt.getFlag() <= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                            (ByteString) data);
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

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

        private Internal.ProtobufList<ItemList> groups;

        private Internal.ProtobufList<KeyValue2> items;

        private String experimentId;

        private String description;

        private String label;

        private String version;

        /**
         * Plain int fields 7 and 8, read through getCount and getVersion.
         */
        private int count;

        private int versionCode;

        static {
          // Registers the shared empty instance so the lite runtime can find it by class when building
          // and parsing.
          DEFAULT_INSTANCE.makeImmutable();
        }

        // Both lists start empty; every string field starts from the same default text.
        private Experiment() {
          groups = emptyProtobufList();
          String text = DownloadCasts.defaultText();
          label = text;
          description = text;
          version = text;
          experimentId = text;
          items = emptyProtobufList();
        }

        /**
         * Resets label, despite the method name, to the default text produced by the helper chain.
         */
        private void clearAddress() {
          label = DownloadBridge.asDefaultText(InvokeHelper.defaultValue());
        }

        private void clearItems() {
          items = emptyProtobufList();
        }

        private void clearGroups() {
          groups = emptyProtobufList();
        }

        /**
         * Resets description to the default text.
         */
        private void clearDescription() {
          description = DownloadInvokeHelper.asDefaultText(InvokeHelper.defaultValue());
        }

        /**
         * Resets version to the default text.
         */
        private void clearToken() {
          version = DownloadHelper.asDefaultText(InvokeHelper.defaultValue());
        }

        private void removeItem(int index) {
          // Every mutator makes its list mutable first; removing or setting on the shared empty list
          // would fail.
          ensureItemsMutableOf(this);
          TypedAccessors.removeAt(getItemsOf(this), index);
        }

        /**
         * Resets label to the default text.
         */
        private void clearLabel() {
          label = ObjectCastHelper.asDefaultText(InvokeHelper.defaultValue());
        }

        private void removeGroup(int index) {
          ensureGroupsMutableOf(this);
          TypedAccessors.removeAt(getGroupsOf(this), index);
        }

        // Replaces the items list with a mutable copy when it cannot be changed in place.
        private void ensureItemsMutable() {
          // The lists start as the shared empty list from emptyProtobufList(), so the first write
          // needs its own copy.
          boolean modifiable = isModifiable(getItemsOf(this));
          if (!modifiable) {
            // The copy replaces the field, so writes after this go to a list owned by this message
            // only.
            items = makeMutableCopy(getItemsOf(this));
          }
        }

        // Replaces the groups list with a mutable copy when it cannot be changed in place.
        private void ensureGroupsMutable() {
          boolean modifiable = isModifiable(getGroupsOf(this));
          if (!modifiable) {
            groups = makeMutableCopy(getGroupsOf(this));
          }
        }

        public static Experiment getDefaultInstance() {
          return defaultInstance();
        }

        public static ExperimentBuilder newBuilder() {
          return (ExperimentBuilder) newBuilderOf(defaultInstance());
        }

        public static Parser<Experiment> parser() {
          return parserOf(defaultInstance());
        }

        /**
         * All parseFrom overloads parse starting from the shared default instance; fields absent from
         * the input keep their defaults.
         */
        public static Experiment parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
          return (Experiment) parseFromByteString(defaultInstance(), data);
        }

        public static Experiment parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return (Experiment) parseFromByteStringWithRegistry(defaultInstance(), data, extensionRegistry);
        }

        public static Experiment parseFrom(CodedInputStream input)
            throws IOException {
          return (Experiment) parseFromCodedStream(defaultInstance(), input);
        }

        public static Experiment parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return (Experiment) parseFromCodedStreamWithRegistry(defaultInstance(), input, extensionRegistry);
        }

        public static Experiment parseFrom(InputStream input)
            throws IOException {
          return (Experiment) parseFromInputStream(defaultInstance(), input);
        }

        public static Experiment parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return (Experiment) parseFromInputStreamWithRegistry(defaultInstance(), input, extensionRegistry);
        }

        public static Experiment parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return (Experiment) parseFromBytes(defaultInstance(), data);
        }

        public static Experiment parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return (Experiment) parseFromBytesWithRegistry(defaultInstance(), data, extensionRegistry);
        }

        /**
         * The builder is built before the list is changed, and the built message is what gets stored
         * at index.
         */
        private void setGroup(
            int index, ItemList.Builder builder) {
          ensureGroupsMutableOf(this);
          AdCallDispatcher.setAt(getGroupsOf(this), index, buildOf(builder));
        }

        private void setGroup(int index, ItemList value) {
          // Rejects null with NullPointerException before the list is made mutable or touched, so a
          // failed call leaves groups unchanged.
          value.getClass();
          ensureGroupsMutableOf(this);
          AdCallDispatcher.setAt(getGroupsOf(this), index, value);
        }

        private void setItem(
            int index, KeyValue2.EntryBuilder builder) {
          ensureItemsMutableOf(this);
          AdCallDispatcher.setAt(getItemsOf(this), index, buildOf(builder));
        }

        private void setItem(int index, KeyValue2 value) {
          // Same null guard as for groups, so items never receives a null element through this path.
          value.getClass();
          ensureItemsMutableOf(this);
          AdCallDispatcher.setAt(getItemsOf(this), index, value);
        }

        private void addGroup(
            ItemList.Builder builder) {
          ensureGroupsMutableOf(this);
          ObjectAccessor.addTo(getGroupsOf(this), buildOf(builder));
        }

        private void addGroup(ItemList value) {
          value.getClass();
          ensureGroupsMutableOf(this);
          ObjectAccessor.addTo(getGroupsOf(this), value);
        }

        private void addItem(
            KeyValue2.EntryBuilder builder) {
          ensureItemsMutableOf(this);
          ObjectAccessor.addTo(getItemsOf(this), buildOf(builder));
        }

        private void addItem(KeyValue2 value) {
          value.getClass();
          ensureItemsMutableOf(this);
          ObjectAccessor.addTo(getItemsOf(this), value);
        }

        /**
         * The whole iterable is appended after the existing items, in iteration order.
         */
        private void addAllItem(
            Iterable<? extends KeyValue2> values) {
          ensureItemsMutableOf(this);
          addAllToList(values, getItemsOf(this));
        }

        /**
         * Stores the value in label; a null value is rejected before the field changes.
         */
        private void ajustAddress(
            String value) {
          // getClass() throws NullPointerException for null, so label never holds null.
          value.getClass();
          label = value;
        }

        /**
         * Expects a length prefix before the message bytes, so several messages can be read in turn
         * from one stream.
         */
        public static Experiment parseDelimitedFrom(InputStream input)
            throws IOException {
          return (Experiment) parseDelimitedFromStream(defaultInstance(), input);
        }

        public static Experiment parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return (Experiment) parseDelimitedFromStreamWithRegistry(defaultInstance(), input, extensionRegistry);
        }

        /**
         * Inserts at index, shifting later groups up by one, unlike setGroup, which replaces.
         */
        private void addGroup(
            int index, ItemList.Builder builder) {
          ensureGroupsMutableOf(this);
          ListInsertHelper.insertAt(getGroupsOf(this), index, buildOf(builder));
        }

        private void addGroup(
            int index, ItemList value) {
          value.getClass();
          ensureGroupsMutableOf(this);
          ListInsertHelper.insertAt(getGroupsOf(this), index, value);
        }

        private void addItem(
            int index, KeyValue2.EntryBuilder builder) {
          ensureItemsMutableOf(this);
          ListInsertHelper.insertAt(getItemsOf(this), index, buildOf(builder));
        }


        private void addItems(int index, KeyValue2 value) {
            // A null value throws NullPointerException before the list is touched, so nothing is
            // inserted.
            if (value == null) {
                throw new NullPointerException();
            }
            // Mutability is ensured before the list is fetched, so the add goes to whatever list
            // ensureItemsMutable leaves in the items field.
            ensureItemsMutable(this);
            ListInsertHelper.insertAt(invokeItems(this), index, value);
        }

        /**
         * A null argument throws before any field changes. Otherwise version holds the string
         * produced by bytesToString.
         */
        private void setVersionBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkNotNull(value);
            version = bytesToString(value);
        }

        private void addAllGroups(Iterable<? extends ItemList> values) {
            Internal.ProtobufList list;
            // As with items, ensureGroupsMutable runs before groupsOf reads the field, so addAll
            // writes into the list left in place.
            ensureGroupsMutableOf(this);
            list = groupsOf(this);
            invokeAddAll(values, list);
        }

        /**
         * The String setters store the given reference as is. The Bytes variants store the result
         * of bytesToString instead.
         */
        private void setLabel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            label = value;
        }

        private void setLabelBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkNotNull(value);
            label = bytesToString(value);
        }

        private void setName(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            label = name;
        }

        private void setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkNotNull(value);
            label = bytesToString(value);
        }

        private void setExperimentId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            experimentId = value;
        }

        private void setExperimentIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkNotNull(value);
            experimentId = bytesToString(value);
        }

        /**
         * The builder starts from the default instance and then merges the prototype into it, so
         * the prototype's set fields take precedence.
         */
        public static ExperimentBuilder newBuilder(Experiment prototype) {
            Experiment defaultInstance = defaultInstance();
            GeneratedMessageLite.Builder builder = builderOf(defaultInstance);
            ExperimentBuilder experimentBuilder = (ExperimentBuilder) builder;
            builder = mergeBuilder(experimentBuilder, prototype);
            experimentBuilder = (ExperimentBuilder) builder;
            return experimentBuilder;
        }

        // The static helpers below only act when their guard value allows it.
        public static void invokeAddItems(Object experiment, Object value) {
            int state = BridgeHelper.flowState();
            if (state >= 0) {
                ((Experiment) experiment).addItem((KeyValue2) value);
            }
        }

        public static void invokeSetGroups(Object experiment, int index, Object builder) {
            int state = StringDecoder.flowState();
            if (state >= 0) {
                ((Experiment) experiment).setGroup(index, (ItemList.Builder) builder);
            }
        }

        public static void invokeSetLabelBytes(Object experiment, Object value) {
            int state = DownloadAdBridge.flowState();
            if (state >= 0) {
                ((Experiment) experiment).setLabelBytes((ByteString) value);
            }
        }

        public static Internal.ProtobufList invokeItems(Object experiment) {
            int state = DataState.flowState();
            // The backing items list comes back only when the state is strictly positive. A state
            // of zero or below gives null.
            if (state > 0) {
                return ((Experiment) experiment).items;
            }
            return null;
        }

        public static void invokeSetName(Object experiment, Object value) {
            int state = ObjectBridge.flowState();
            if (state > 0) {
                ((Experiment) experiment).setName((String) value);
            }
        }

        public static void invokeAddItemsAt(Object experiment, int index, Object builder) {
            int state = ObjectAccessor.flowState();
            // The insert runs when the state is zero or negative and is skipped when it is
            // positive, the opposite of invokeAddItems.
            if (state <= 0) {
                ((Experiment) experiment).addItem(index, (KeyValue2.EntryBuilder) builder);
            }
        }

        public static void invokeSetExperimentId(Object experiment, Object value) {
            int state = ActivityApiHelper.flowState();
            // The id is set only when the state is zero or negative. A positive state leaves
            // experimentId unchanged.
            if (state <= 0) {
                ((Experiment) experiment).setExperimentId((String) value);
            }
        }

        public static void invokeAddAll(Object values, Object list) {
            int state = DownloadHelper.flowState();
            // The values are added only when the state is positive. Otherwise they are dropped
            // without an error.
            if (state > 0) {
                AbstractMessageLite.addAll((Iterable) values, (Collection) list);
            }
        }

        public static GeneratedMessageLite parseFromBytes(Object defaultInstance, Object data, Object registry) {
            try {
                // When the state is not positive, no input is read and null is returned instead of
                // a message.
                int state = ExperimentFlow.flowState();
                if (state > 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (ByteString) data,
                            (ExtensionRegistryLite) registry);
                }
                return null;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        public static void invokeSetExperimentIdBytes(Object experiment, Object value) {
            int state = ExperimentState.flowState();
            // This setter is the only one gated on a strictly negative state, so a state of zero
            // skips the update without any error.
            if (state < 0) {
                ((Experiment) experiment).setExperimentIdBytes((ByteString) value);
            }
        }

        public static GeneratedMessageLite buildMessage(Object builder) {
            int state = DownloadCasts.flowState();
            // build() runs only when the state is zero or below. Otherwise the builder is left
            // unbuilt and null is returned.
            if (state <= 0) {
                return ((GeneratedMessageLite.Builder) builder).build();
            }
            return null;
        }

        public static GeneratedMessageLite parseFromStream(Object defaultInstance, Object input, Object registry) {
            try {
                // As with the ByteString parse, a non-positive state returns null without reading
                // the stream.
                int state = ObjectCastHelper.flowState();
                if (state > 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (InputStream) input,
                            (ExtensionRegistryLite) registry);
                }
                return null;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        public static int[] switchMap() {
            int state = CallBridge.flowState();
            if (state <= 0) {
                // This returns the shared ordinalMap array itself, so a caller writing into it
                // changes it for every other caller.
                return MethodToInvokeSwitchMap.ordinalMap;
            }
            return null;
        }

        public static void invokeClearItems(Object experiment) {
            int state = ReflectiveCallHelper.flowState();
            if (state > 0) {
                ((Experiment) experiment).clearItems();
            }
        }

        // Static accessors: each one does its work only when the gate value passes its check,
        // otherwise it returns the default value.
        public static void addAllItems(Object self, Object arg1) {
            int gate = InvokeHelper.gate();
            // Passes when the gate is zero or above. The same zero value fails the strict > and <
            // checks used elsewhere.
            if (gate >= 0) {
                ((Experiment) self).addAllItem((Iterable) arg1);
            }
        }

        public static void removeItem(Object self, int index) {
            int gate = ApiCallHelper.gate();
            // Strict check, so a zero gate skips the removal.
            if (gate > 0) {
                ((Experiment) self).removeItem(index);
            }
        }

        public static void removeGroup(Object self, int index) {
            int gate = CallGuard.gate();
            // Runs only on a negative gate, so a zero or positive gate leaves the groups
            // untouched.
            if (gate < 0) {
                ((Experiment) self).removeGroup(index);
            }
        }

        public static int getBitField0(Object self) {
            int gate = PopupViewHelper.gate();
            if (gate >= 0) {
                return ((Experiment) self).bitField0;
            }
            // Zero stands for both a blocked read and an empty bit field, and callers cannot tell
            // them apart.
            return 0;
        }

        public static GeneratedMessageLite
        parseDelimitedFromStream(Object descriptor, Object arg1, Object arg2) {
            // Any Throwable from the parse or the casts, checked ones included, goes through
            // rethrowUnchecked. Whatever that returns is thrown, so this method declares no
            // checked exception.
            try {
                int gate = ReceiverHelper2.gate();
                if (gate < 0) {
                    return GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) descriptor, (InputStream) arg1, (ExtensionRegistryLite) arg2);
                }
                // A blocked gate returns null rather than an empty message, so callers must check
                // the result before use.
                return null;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static GeneratedMessageLite parseFromCodedStream(Object reader, Object arg1) {
            try {
                int gate = ObjectAccessor.gate();
                if (gate < 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) reader, (CodedInputStream) arg1);
                }
                return null;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static GeneratedMessageLite parseFromBytes(Object buffer, Object arg1) {
            try {
                int gate = Casts.gate();
                // Needs a strictly positive gate, while mergeFrom passes on zero. One gate value
                // can enable one call and block the other.
                if (gate > 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) buffer, (byte[]) arg1);
                }
                return null;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static GeneratedMessageLite.Builder
        mergeFrom(Object self, Object arg1) {
            int gate = Logger.gate();
            if (gate <= 0) {
                return ((GeneratedMessageLite.Builder) self).mergeFrom((GeneratedMessageLite) arg1);
            }
            // Null means no merge took place. The builder passed in is left as it was.
            return null;
        }

        public static MessageLite readMessage(Object reader, Object arg1, Object arg2) {
            try {
                int gate = SafeCalls.gate();
                if (gate < 0) {
                    return ((CodedInputStream) reader).readMessage((Parser) arg1, (ExtensionRegistryLite) arg2);
                }
                return null;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static void setVersionBytes(Object self, Object arg1) {
            int gate = ReflectiveCallHelper.gate();
            if (gate > 0) {
                ((Experiment) self).setVersionBytes((ByteString) arg1);
            }
        }

        public static void clearDescription(Object self) {
            int gate = CallGuard.gate();
            if (gate < 0) {
                ((Experiment) self).clearDescription();
            }
        }

        public static String getLabel(Object self) {
            int gate = ObjectBridge.gate();
            if (gate >= 0) {
                return ((Experiment) self).label;
            }
            // Null can mean either a blocked gate or a label that was never set.
            return null;
        }

        public static void makeImmutable(Object self) {
            int gate = DownloadBridge.gate();
            // The receiver is cast to a ProtobufList, not an Experiment. Once this call runs, that
            // list rejects further changes.
            if (gate > 0) {
                ((Internal.ProtobufList<?>) self).makeImmutable();
            }
        }

        public static void setItem(Object self, int index, Object arg2) {
            int gate = TapAdCallHelper.gate();
            if (gate <= 0) {
                ((Experiment) self).setItem(index, (KeyValue2.EntryBuilder) arg2);
            }
        }

        public static void ensureItemsMutable(Object self) {
            int gate = ObjectAccessors.gate();
            if (gate <= 0) {
                ((Experiment) self).ensureItemsMutable();
            }
        }

        public static void clearAddress(Object self) {
            int gate = ObjectAccessor.gate();
            if (gate <= 0) {
                ((Experiment) self).clearAddress();
            }
        }

        public static void clearGroups(Object self) {
            int gate = DownloadHelper.gate();
            if (gate < 0) {
                ((Experiment) self).clearGroups();
            }
        }

        public static void addItem(Object self, Object arg1) {
            int gate = GuardedAccessors.gate();
            if (gate > 0) {
                ((Experiment) self).addItem((KeyValue2.EntryBuilder) arg1);
            }
        }

        /**
         * Returns the KeyValue2 parser, or null when the gate check fails.
         */
        public static Parser getItemParser() {
            int gate = CallBridge.gate();
            if (gate >= 0) {
                Parser<KeyValue2> parser = KeyValue2.parser();
                return parser;
            }
            return null;
        }

        // Each helper below performs its call only when its gate value allows it,
        // otherwise it returns the default value of its result type.
        public static String readStringRequireUtf8(Object input) {
            // Any failure from the read, checked IOExceptions included, goes to rethrow and is
            // thrown from here. Only a closed gate gives null, never a failure.
            try {
                int gate = SupportGate.state();
                if (gate > 0) {
                    return ((CodedInputStream) input).readStringRequireUtf8();
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The open direction differs between helpers. Here zero or below allows the call, but
         * readStringRequireUtf8 needs a positive value, so a gate of 0 runs this one and skips
         * that one.
         */
        public static boolean isModifiable(Object list) {
            int gate = UtilsCheck.state();
            if (gate <= 0) {
                return ((Internal.ProtobufList) list).isModifiable();
            }
            // A closed gate reports every list as not modifiable, whatever its real state.
            return false;
        }

        public static GeneratedMessageLite parseMessageFromBytes(Object message, Object data, Object extensionRegistry) {
            try {
                int gate = DataGate.state();
                if (gate > 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) message, (byte[]) data,
                            (ExtensionRegistryLite) extensionRegistry);
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static Parser parserOf(Object message) {
            int gate = PermissionsGate.state();
            if (gate <= 0) {
                return ((GeneratedMessageLite) message).getParserForType();
            }
            return null;
        }

        /**
         * Only a strictly negative gate performs the skip. For zero or positive the result is
         * false, which a protobuf parse loop takes as a signal to stop reading.
         */
        public static boolean skipField(Object input, int tag) {
            try {
                int gate = SplashGate.state();
                if (gate < 0) {
                    return ((CodedInputStream) input).skipField(tag);
                }
                return false;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static Internal.ProtobufList visitList(Object visitor, Object mine, Object other) {
            int gate = EventsGate.state();
            if (gate < 0) {
                return ((GeneratedMessageLite.Visitor) visitor)
                        .visitList((Internal.ProtobufList) mine, (Internal.ProtobufList) other);
            }
            return null;
        }

        /**
         * Reads the field directly rather than through getExperimentId.
         */
        public static String experimentIdOf(Object message) {
            int gate = GuardedCasts.state();
            if (gate > 0) {
                return ((Experiment) message).experimentId;
            }
            return null;
        }

        /**
         * This is the only helper where zero also counts as open, since the test is greater than
         * or equal to 0.
         */
        public static void addGroupTo(Object message, Object builderForValue) {
            int gate = ConfigGate.state();
            if (gate >= 0) {
                ((Experiment) message).addGroup((ItemList.Builder) builderForValue);
            }
        }

        public static int memoizedSizeOf(Object message) {
            int gate = PermissionsGate.state();
            if (gate < 0) {
                return ((Experiment) message).memoizedSerializedSize;
            }
            return 0;
        }

        /**
         * With the gate closed this returns 0, the same value CodedInputStream gives at end of
         * input. A tag-reading parse loop using it then stops as if the data had ended.
         */
        public static int readTag(Object input) {
            try {
                int gate = PopupViewGate.state();
                if (gate > 0) {
                    return ((CodedInputStream) input).readTag();
                }
                return 0;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static Experiment defaultInstance() {
            int gate = CacheGate.state();
            if (gate <= 0) {
                return Experiment.DEFAULT_INSTANCE;
            }
            return null;
        }

        public static Parser currentParser() {
            int gate = PermissionsGate.state();
            if (gate <= 0) {
                return Experiment.PARSER;
            }
            return null;
        }

        public static void ensureGroupsMutableOf(Object message) {
            int gate = UtilsGate.state();
            if (gate <= 0) {
                ((Experiment) message).ensureGroupsMutable();
            }
        }

        public static Internal.ProtobufList copyMutable(Object list) {
            int gate = UtilsGate.state();
            if (gate <= 0) {
                return GeneratedMessageLite.mutableCopy((Internal.ProtobufList) list);
            }
            return null;
        }

        /**
         * With the gate closed the exception is not given the partial message, and null comes back
         * in place of the exception.
         */
        public static InvalidProtocolBufferException withUnfinishedMessage(Object exception, Object message) {
            int gate = ExtensionGate.state();
            if (gate > 0) {
                return ((InvalidProtocolBufferException) exception).setUnfinishedMessage((MessageLite) message);
            }
            return null;
        }

        public static void setExperimentIdOf(Object message, Object value) {
            int gate = HolderGate.state();
            if (gate > 0) {
                ((Experiment) message).setExperimentId((String) value);
            }
        }

        public static void addGroupAt(Object message, int index, Object value) {
            int gate = JobsGate.state();
            if (gate < 0) {
                ((Experiment) message).addGroup(index, (ItemList) value);
            }
        }

        /**
         * Only a negative gate parses. Stream errors go through rethrow, like the other parse
         * helpers, so they never turn into the null default.
         */
        public static GeneratedMessageLite parseMessageFromStream(Object message, Object input) {
            try {
                int gate = ReceiverGate.state();
                if (gate < 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) message, (InputStream) input);
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static void makeImmutableOf(Object message) {
            int gate = HolderGate.state();
            if (gate > 0) {
                ((Experiment) message).makeImmutable();
            }
        }


        /*
         * Static call bridges: each one runs its call only when its guard value
         * passes the check, otherwise it returns the default value.
         */
        public static String visitStringField(Object visitor, boolean thisPresent, Object thisValue,
                boolean otherPresent, Object otherValue) {
            // Each bridge checks its guard in its own way: some pass on zero and some do not. Here
            // only a negative value runs the visit; zero returns null.
            if (ReceiverHelper2.receiverState() < 0) {
                return ((GeneratedMessageLite.Visitor) visitor).visitString(thisPresent, (String) thisValue,
                        otherPresent, (String) otherValue);
            }
            // Callers get null rather than a merged value, so they must handle null.
            return null;
        }

        public static int stringFieldSize(int fieldNumber, Object value) {
            if (GuardedCasts.guardLevel() > 0) {
                return CodedOutputStream.computeStringSize(fieldNumber, (String) value);
            }
            // A size total built from this result leaves out the field's bytes when the guard
            // fails.
            return 0;
        }

        public static int messageFieldSize(int fieldNumber, Object value) {
            if (ObjectCallBridge.bridgeState() <= 0) {
                return CodedOutputStream.computeMessageSize(fieldNumber, (MessageLite) value);
            }
            return 0;
        }

        public static void addAllItemTo(Object message, Object values) {
            // When the guard fails the call does nothing and throws no error.
            if (ReflectiveCasts.castMode() <= 0) {
                ((Experiment) message).addAllItem((Iterable) values);
            }
        }

        public static Internal.ProtobufList emptyList() {
            if (DownloadInvokeHelper.invokeState() < 0) {
                return GeneratedMessageLite.emptyProtobufList();
            }
            // Returns null, not an empty list, when the guard fails.
            return null;
        }

        public static void checkUtf8(Object bytes) {
            if (AdCallDispatcher.dispatchState() <= 0) {
                // Protobuf throws IllegalArgumentException here when the bytes are not valid
                // UTF-8.
                AbstractMessageLite.checkByteStringIsUtf8((ByteString) bytes);
            }
        }

        public static GeneratedMessageLite.Builder toBuilderOf(Object message) {
            if (Logger.logLevel() < 0) {
                return ((GeneratedMessageLite) message).toBuilder();
            }
            return null;
        }

        public static void clearTitleOf(Object message) {
            if (DownloadHelper.helperState() <= 0) {
                ((Experiment) message).clearAddress();
            }
        }

        public static void setItemAt(Object message, int index, Object value) {
            if (AdConstants.buildFlag() <= 0) {
                ((Experiment) message).setItem(index, (KeyValue2) value);
            }
        }

        public static void writeStringField(Object output, int fieldNumber, Object value) {
            try {
                // Zero passes here because the check is >= 0.
                if (com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge.callState() >= 0) {
                    ((CodedOutputStream) output).writeString(fieldNumber, (String) value);
                }
            } catch (Throwable thrown) {
                // writeString declares IOException. Throwing the result of rethrow tells the
                // compiler this path never completes normally.
                throw rethrow(thrown);
            }
        }

        public static void setGroupsAt(Object message, int index, Object value) {
            if (AdCallDispatcher.dispatchState() < 0) {
                ((Experiment) message).setGroup(index, (ItemList) value);
            }
        }

        public static void setTitleOf(Object message, Object value) {
            if (ReceiverHelper2.receiverState() < 0) {
                ((Experiment) message).setLabel((String) value);
            }
        }

        public static ByteString utf8Bytes(Object value) {
            // Only a positive value passes, so zero yields null.
            if (EntityChecks.checkValue() > 0) {
                return ByteString.copyFromUtf8((String) value);
            }
            return null;
        }

        public static void addItemTo(Object message, Object value) {
            if (EntityChecks.checkValue() > 0) {
                ((Experiment) message).addItem((KeyValue2) value);
            }
        }

        public static GeneratedMessageLite.MergeFromVisitor mergeFromVisitor() {
            if (ReceiverHelper2.receiverState() <= 0) {
                // Returns the shared singleton visitor, not a new one.
                return GeneratedMessageLite.MergeFromVisitor.INSTANCE;
            }
            return null;
        }

        public static GeneratedMessageLite parseDelimited(Object defaultInstance, Object input) {
            try {
                if (DownloadAdBridge.adBridgeState() >= 0) {
                    // Protobuf reads a varint length prefix and then that many bytes. It returns
                    // null when the stream is already at its end, so null here does not always
                    // mean the guard failed.
                    return GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) defaultInstance,
                            (InputStream) input);
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static void writeMessageField(Object output, int fieldNumber, Object value) {
            try {
                if (GuardedCallHelper.guardState() <= 0) {
                    ((CodedOutputStream) output).writeMessage(fieldNumber, (MessageLite) value);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }



        @Override
        protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (methodToInvokeTable()[EnumHelper.ordinal(method)]) {
            case 1:
              return new Experiment();
            case 2:
              return experimentDefaultInstance();
            case 3:
              // Both repeated fields are frozen in place. Any later parse into them must copy them
              // first.
              makeListImmutable(groupsOf(this));
              makeListImmutable(itemsOf(this));
              return null;
            case 4:
              return new ExperimentBuilder();
            case 5: {
              GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
              Experiment other = (Experiment) arg1;
              groups = visitList(visitor, groupsOf(this), groupsOf(other));
              label = visitString(visitor, !CallDispatchHelper.isEmpty(labelOf(this)), labelOf(this),
                  !CallDispatchHelper.isEmpty(labelOf(other)), labelOf(other));
              description = visitString(visitor, !CallDispatchHelper.isEmpty(descriptionOf(this)), descriptionOf(this),
                  !CallDispatchHelper.isEmpty(descriptionOf(other)), descriptionOf(other));
              version = visitString(visitor, !CallDispatchHelper.isEmpty(versionOf(this)), versionOf(this),
                  !CallDispatchHelper.isEmpty(versionOf(other)), versionOf(other));
              experimentId = visitString(visitor, !CallDispatchHelper.isEmpty(experimentIdOf(this)), experimentIdOf(this),
                  !CallDispatchHelper.isEmpty(experimentIdOf(other)), experimentIdOf(other));
              items = visitList(visitor, itemsOf(this), itemsOf(other));
              count = visitor.visitInt(count != 0, count, other.count != 0, other.count);
              versionCode = visitor.visitInt(versionCode != 0, versionCode, other.versionCode != 0, other.versionCode);
              GeneratedMessageLite.MergeFromVisitor mergeVisitor = mergeFromVisitor();
              // Presence bits are combined only for a merge. Other visitors leave this message's bits
              // as they are.
              if (visitor == mergeVisitor) {
                bitField0 = bitFieldOf(this) | bitFieldOf(other);
              }
              return this;
            }
            case 6: {
              CodedInputStream stream = (CodedInputStream) arg0;
              ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
              boolean done = false;
              // Reads tags until the end of input or an unskippable field
              while (!done) {
                try {
                  int tag = readTag(stream);
                  Internal.ProtobufList list;
                  Parser parser;
                  // Each tag is the field number shifted left by 3, ORed with wire type 2
                  // (length-delimited). For example, 42 = (5 << 3) | 2 is field 5, and 50 = (6 << 3) |
                  // 2 is field 6.
                  switch (tag) {
                    // A tag of 0 means the input is exhausted, so parsing ends normally.
                    case 0:
                      done = true;
                      continue;
                    case 10:
                      // After the lists are frozen, they must be copied into a modifiable list before
                      // a repeated element can be appended, or the add would fail.
                      if (!isListModifiable(groupsOf(this))) {
                        groups = mutableListCopy(groupsOf(this));
                      }
                      list = groupsOf(this);
                      parser = itemListParser();
                      break;
                    case 18:
                      label = readString(stream);
                      continue;
                    case 26:
                      description = readString(stream);
                      continue;
                    case 34:
                      version = readString(stream);
                      continue;
                    case 42:
                      experimentId = readString(stream);
                      continue;
                    case 56:
                      count = stream.readInt32();
                      continue;
                    case 64:
                      versionCode = stream.readInt32();
                      continue;
                    case 50:
                      if (!isListModifiable(itemsOf(this))) {
                        items = mutableListCopy(itemsOf(this));
                      }
                      list = itemsOf(this);
                      parser = keyValue2Parser();
                      break;
                    default:
                      // Unknown fields are skipped. Parsing stops only when the skip reports that no
                      // further field follows.
                      if (!skipField(stream, tag)) {
                        done = true;
                      }
                      continue;
                  }
                  MessageLite message = readMessage(stream, parser, extensionRegistry);
                  ObjectAccessor.add(list, message);
                } catch (InvalidProtocolBufferException ex) {
                  // Both failure kinds are rethrown unchecked and carry this partially filled message,
                  // so the fields read before the error stay reachable.
                  throw new RuntimeException(withUnfinishedMessage(ex, this));
                } catch (IOException ex) {
                  throw new RuntimeException(withUnfinishedMessage(
                      new InvalidProtocolBufferException(TapAdCallHelper.getMessage(ex)), this));
                }
              }
              // The parsed values live in this instance. The return value here is only the shared
              // default.
              return experimentDefaultInstance();
            }
            case 7:
              // Falls through to the final return of the default instance.
              break;
            case 8: {
              Parser parser = experimentParser();
              if (parser == null) {
                // Double-checked creation under the class lock. The volatile field makes sure only one
                // parser is published and that it is seen by all threads.
                synchronized (Experiment.class) {
                  Parser current = experimentParser();
                  if (current == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(experimentDefaultInstance());
                  }
                }
              }
              return experimentParser();
            }
            default:
              throw new UnsupportedOperationException();
          }
          return experimentDefaultInstance();
        }


        @Override
        public int getSerializedSize() {
            // A result other than -1 is a size already worked out for this instance, so it is
            // returned without walking the fields again.
            int size = memoizedSizeOf(this);
            if (size != -1) {
                return size;
            }

            // The fields, their order and their skip conditions must match writeTo exactly, or the
            // bytes written will not match the size reported here.
            size = 0;

            // case 1: groups
            for (int i = 0; i < ReceiverHelper2.listSize(groupsOf(this)); i++) {
                // Each element is counted as its own entry under field 1, so an empty list adds
                // nothing.
                size += computeMessageSize(1, (MessageLite) ObjectBridge.listGet(groupsOf(this), i));
            }

            // case 2: label
            if (!CallDispatchHelper.isEmpty(labelOf(this))) {
                // The check is on the string but the size is taken from its encoded bytes, so an
                // empty string adds zero bytes.
                size += computeFieldSize(2, toByteString(labelOf(this)));
            }

            // case 3: description
            if (!CallDispatchHelper.isEmpty(descriptionOf(this))) {
                size += computeFieldSize(3, toByteString(descriptionOf(this)));
            }

            // case 4: version
            if (!CallDispatchHelper.isEmpty(versionOf(this))) {
                size += computeFieldSize(4, toByteString(versionOf(this)));
            }

            // case 5: experimentId
            if (!CallDispatchHelper.isEmpty(experimentIdOf(this))) {
                size += computeFieldSize(5, toByteString(experimentIdOf(this)));
            }

            // case 6: items
            for (int i = 0; i < ReceiverHelper2.listSize(itemsOf(this)); i++) {
                size += computeMessageSize(6, (MessageLite) ObjectBridge.listGet(itemsOf(this), i));
            }

            // cases 7 and 8: count and version code, left out when zero
            if (count != 0) {
                size += CodedOutputStream.computeInt32Size(7, count);
            }
            if (versionCode != 0) {
                size += CodedOutputStream.computeInt32Size(8, versionCode);
            }

            // Cached so that later calls return at the earlier check.
            memoizedSerializedSize = size;

            return memoizedSerializedSize;
        }

        @Override
        public String getKey2() {
            return labelOf(this);
        }

        @Override
        public ItemList getGroups(int index) {
            return (ItemList) ObjectBridge.listGet(groupsOf(this), index);
        }

        public ByteString getDescriptionBytes2() {
            return toByteString(descriptionOf(this));
        }

        public ByteString getNameBytes() {
            return toByteString(labelOf(this));
        }

        /**
         * Writes in ascending field order, 1 to 6, with the same skip rules that getSerializedSize
         * counts.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // case 1: groups
            for (int i = 0; i < ReceiverHelper2.listSize(groupsOf(this)); i++) {
                writeMessage(output, 1, (MessageLite) ObjectBridge.listGet(groupsOf(this), i));
            }

            // case 2: label
            if (!CallDispatchHelper.isEmpty(labelOf(this))) {
                writeField(output, 2, toByteString(labelOf(this)));
            }

            // case 3: description
            if (!CallDispatchHelper.isEmpty(descriptionOf(this))) {
                writeField(output, 3, toByteString(descriptionOf(this)));
            }

            // case 4: version
            if (!CallDispatchHelper.isEmpty(versionOf(this))) {
                writeField(output, 4, toByteString(versionOf(this)));
            }

            // case 5: experimentId
            if (!CallDispatchHelper.isEmpty(experimentIdOf(this))) {
                writeField(output, 5, toByteString(experimentIdOf(this)));
            }

            // case 6: items
            for (int i = 0; i < ReceiverHelper2.listSize(itemsOf(this)); i++) {
                writeMessage(output, 6, (MessageLite) ObjectBridge.listGet(itemsOf(this), i));
            }

            // cases 7 and 8: count and version code
            if (count != 0) {
                output.writeInt32(7, count);
            }
            if (versionCode != 0) {
                output.writeInt32(8, versionCode);
            }
        }

        @Override
        public List<ItemList> getGroupsList() {
            return groupsOf(this);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            // Type erasure turns this cast into a no-op, so a checked exception escapes without
            // being declared. The RuntimeException return type lets callers write "throw
            // sneakyRethrow(e)".
            throw (T) thrown;
        }

        @Override
        public String getTitle() {
            return labelOf(this);
        }

        @Override
        public ByteString getTitleBytes() {
            return toByteString(labelOf(this));
        }

        @Override
        public ByteString getKeyBytes2() {
            return toByteString(labelOf(this));
        }

        public String getDescription() {
            return descriptionOf(this);
        }

        @Override
        public ByteString getDescriptionBytes() {
            return toByteString(descriptionOf(this));
        }

        @Override
        public String getSource() {
            return versionOf(this);
        }

        @Override
        public ByteString getSourceBytes() {
            return toByteString(versionOf(this));
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getVersion() {
            return versionCode;
        }

        @Override
        public KeyValue2 getItems(int index) {
            return getItemsOf(this).get(index);
        }

        public KeyValue2 getKeyValue(int index) {
            return getItems(index);
        }

        public List<KeyValue2> itemList() {
            return getItemsOf(this);
        }

        // Helpers that the members above call by these names.
        private static Experiment experimentDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static GeneratedMessageLite parseDelimitedFromStream(Experiment message, InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(message, input);
        }

        private static Parser experimentParser() {
            return PARSER;
        }

        private static int[] methodToInvokeTable() {
            return MethodToInvokeSwitchMap.ordinalMap;
        }

        private static GeneratedMessageLite.Builder newBuilderOf(Experiment message) {
            return message.toBuilder();
        }

        private static GeneratedMessageLite.Builder builderOf(Experiment message) {
            return message.toBuilder();
        }

        private static GeneratedMessageLite.Builder mergeBuilder(ExperimentBuilder builder, Experiment message) {
            return builder.mergeFrom(message);
        }

        private static Parser parserOf(Experiment message) {
            return message.getParserForType();
        }

        private static Internal.ProtobufList<ItemList> groupsOf(Experiment message) {
            return message.groups;
        }

        private static Internal.ProtobufList<ItemList> getGroupsOf(Experiment message) {
            return message.groups;
        }

        private static Internal.ProtobufList<KeyValue2> itemsOf(Experiment message) {
            return message.items;
        }

        private static Internal.ProtobufList<KeyValue2> getItemsOf(Experiment message) {
            return message.items;
        }

        private static String labelOf(Experiment message) {
            return message.label;
        }

        private static String descriptionOf(Experiment message) {
            return message.description;
        }

        private static String versionOf(Experiment message) {
            return message.version;
        }

        private static int bitFieldOf(Experiment message) {
            return message.bitField0;
        }

        private static void ensureItemsMutableOf(Experiment message) {
            message.ensureItemsMutable();
        }

        private static Internal.ProtobufList makeMutableCopy(Internal.ProtobufList list) {
            return mutableCopy(list);
        }

        private static Internal.ProtobufList mutableListCopy(Internal.ProtobufList list) {
            return mutableCopy(list);
        }

        private static boolean isListModifiable(Internal.ProtobufList list) {
            return list.isModifiable();
        }

        private static void makeListImmutable(Internal.ProtobufList list) {
            list.makeImmutable();
        }

        private static <T> void addAllToList(Iterable<T> values, Internal.ProtobufList<? super T> list) {
            addAll(values, list);
        }

        private static ItemList buildOf(ItemList.Builder builder) {
            return builder.build();
        }

        private static KeyValue2 buildOf(KeyValue2.EntryBuilder builder) {
            return builder.build();
        }

        private static Parser itemListParser() {
            return ItemList.parser();
        }

        private static Parser keyValue2Parser() {
            return KeyValue2.parser();
        }

        private static String visitString(GeneratedMessageLite.Visitor visitor, boolean thisHas, String thisValue, boolean otherHas, String otherValue) {
            return visitor.visitString(thisHas, thisValue, otherHas, otherValue);
        }

        private static String readString(CodedInputStream input) throws IOException {
            return input.readStringRequireUtf8();
        }

        private static void checkNotNull(ByteString bytes) {
            checkByteStringIsUtf8(bytes);
        }

        private static String bytesToString(ByteString bytes) {
            return bytes.toStringUtf8();
        }

        private static ByteString toByteString(String text) {
            return ByteString.copyFromUtf8(text);
        }

        private static int computeFieldSize(int fieldNumber, ByteString bytes) {
            return CodedOutputStream.computeBytesSize(fieldNumber, bytes);
        }

        private static int computeMessageSize(int fieldNumber, MessageLite message) {
            return CodedOutputStream.computeMessageSize(fieldNumber, message);
        }

        private static void writeField(CodedOutputStream output, int fieldNumber, ByteString bytes) throws IOException {
            output.writeBytes(fieldNumber, bytes);
        }

        private static void writeMessage(CodedOutputStream output, int fieldNumber, MessageLite message) throws IOException {
            output.writeMessage(fieldNumber, message);
        }

        private static GeneratedMessageLite parseFromByteString(Experiment message, ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data);
        }

        private static GeneratedMessageLite parseFromByteStringWithRegistry(Experiment message, ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data, registry);
        }

        private static GeneratedMessageLite parseFromBytesWithRegistry(Experiment message, byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data, registry);
        }

        private static GeneratedMessageLite parseFromCodedStreamWithRegistry(Experiment message, CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input, registry);
        }

        private static GeneratedMessageLite parseFromInputStream(Experiment message, InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input);
        }

        private static GeneratedMessageLite parseFromInputStreamWithRegistry(Experiment message, InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input, registry);
        }

        private static GeneratedMessageLite parseDelimitedFromStreamWithRegistry(Experiment message, InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(message, input, registry);
        }

        // Static forms of the mutators, called by the builder.
        private static void addGroup(Experiment message, ItemList value) {
            message.addGroup(value);
        }

        private static void setGroup(Experiment message, int index, ItemList value) {
            message.setGroup(index, value);
        }

        private static void setGroup(Experiment message, int index, ItemList.Builder builder) {
            message.setGroup(index, builder);
        }

        private static void addAllGroups(Experiment message, Iterable<? extends ItemList> values) {
            message.addAllGroups(values);
        }

        private static void addItem(Experiment message, KeyValue2 value) {
            message.addItem(value);
        }

        private static void addEntry(Experiment message, KeyValue2.EntryBuilder builder) {
            message.addItem(builder);
        }

        private static void setItem(Experiment message, int index, KeyValue2 value) {
            message.setItem(index, value);
        }

        private static void setItemBuilder(Experiment message, int index, KeyValue2.EntryBuilder builder) {
            message.setItem(index, builder);
        }

        private static void clearItems(Experiment message) {
            message.clearItems();
        }

        private static void clearEntries(Experiment message) {
            message.clearItems();
        }

        private static void clearLabel(Experiment message) {
            message.clearLabel();
        }

        private static void clearName(Experiment message) {
            message.clearAddress();
        }

        private static void clearKey(Experiment message) {
            message.clearAddress();
        }

        private static void setLabel(Experiment message, String value) {
            message.setLabel(value);
        }

        private static void setTitle(Experiment message, String value) {
            message.setLabel(value);
        }

        private static void setLabelBytes(Experiment message, ByteString value) {
            message.setLabelBytes(value);
        }

        private static void setExperimentId(Experiment message, String value) {
            message.setExperimentId(value);
        }

        private static void setExperimentIdBytes(Experiment message, ByteString value) {
            message.setExperimentIdBytes(value);
        }

        private static void setDescriptionBytes(Experiment message, ByteString value) {
            checkNotNull(value);
            message.description = bytesToString(value);
        }

        private static void setVersion(Experiment message, int value) {
            message.versionCode = value;
        }

        public static final class ExperimentBuilder extends Builder<Experiment, ExperimentBuilder> implements ExperimentOrBuilder {
            /**
             * Starts from the shared default instance.
             */
            private ExperimentBuilder() {
                super(defaultInstance());
            }

            /**
             * Each setter applies its change only when its guard comparison holds. Otherwise it
             * returns without changing anything or throwing. A value of the wrong type fails with
             * ClassCastException.
             */
            public static void setLabelValue(Object message, Object value) {
                if (ObjectAccessors.currentCount() < 0) {
                    Experiment.setLabel((Experiment) message, (String) value);
                }
            }

            public static void setLabelBytesValue(Object message, Object value) {
                if (EntityAccessors.currentOffset() <= 0) {
                    Experiment.setLabelBytes((Experiment) message, (ByteString) value);
                }
            }

            public static void setItemValueAt(Object message, int index, Object value) {
                if (StringDecoder.currentLimit() > 0) {
                    Experiment.setItem((Experiment) message, index, (KeyValue2) value);
                }
            }

            public static void setGroupValueAt(Object message, int index, Object value) {
                if (DownloadCasts.currentPosition() >= 0) {
                    Experiment.setGroup((Experiment) message, index, (ItemList) value);
                }
            }

            public static void setDescriptionBytesValue(Object message, Object value) {
                if (DownloadHelper.currentMode() < 0) {
                    Experiment.setDescriptionBytes((Experiment) message, (ByteString) value);
                }
            }

            public static void setItemBuilderAt(Object message, int index, Object value) {
                if (CallBridge.currentIndex() >= 0) {
                    Experiment.setItemBuilder((Experiment) message, index, (KeyValue2.EntryBuilder) value);
                }
            }

            /**
             * Passes one ExperimentItem to Experiment.addGroup, but only when the guard read at
             * entry is above zero; otherwise it returns without touching the instance. Both
             * arguments are typed Object, so a wrong runtime type shows up as a
             * ClassCastException, and only on the path that makes the call. Being void, it gives
             * the caller no sign of which path ran.
             */
            public static void invokeAddGroup(Object instance, Object paramObject) {
                // The guard is read once, before the loop, so a change to that state during the
                // call cannot change which path is taken.
                int guard = GuardedAccessors.getState();
                // This start value must XOR to 49 on the first turn, so the guard check always
                // comes before anything else.
                int sentinel = 0x650;
                while (true) {
                    // Path with the numbers: 0x650 ^ 0x661 = 0x31 (49), the check. On a pass,
                    // 0x6ad ^ 0x661 = 0xcc (204), the call. On a fail, the reset below sets 0x68e,
                    // and 0x68e ^ 0x661 = 0xef (239), the exit. State 14 and the default branch
                    // are never reached from these values.
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            // Each wrapper has its own comparison here. Changing it changes when
                            // the call happens, not just the flow.
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            // Leaving the switch lands on the reset below, which is the only way
                            // into state 239.
                            break;
                        case 204:
                            Experiment.addGroup((Experiment) instance, (ItemList) paramObject);
                            return;
                        case 239:
                            // Inner loop: 0x6cc ^ 0x6dd = 0x11 (17), then 0x6eb ^ 0x6dd = 0x36
                            // (54), which returns. It always ends after two turns.
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    // Any replacement must still XOR with 0x661 to a listed case. Otherwise the
                    // default branch flips between two unmatched values forever.
                    sentinel = 0x68e;
                }
            }

            /**
             * Same state path as invokeAddGroup; it calls Experiment.addItem with one KeyValue2.
             * It runs when the guard is zero or above, so a zero guard still adds.
             */
            public static void invokeAddItem(Object instance, Object paramObject) {
                int guard = TapAdHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard >= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.addItem((Experiment) instance, (KeyValue2) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.addAllGroups only when the guard is above zero. The cast is to raw
             * Iterable, so element types are not checked here; a wrong element can only fail
             * later, inside the callee.
             */
            public static void invokeAddAllGroups(Object instance, Object paramObject) {
                int guard = GuardedCalls.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.addAllGroups((Experiment) instance, (Iterable) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setGroup with a GroupBuilder, not an ExperimentItem; it runs only
             * when the guard is above zero. The index is passed through unchanged, with no range
             * check in this wrapper.
             */
            public static void invokeSetGroup(Object instance, int paramInt, Object paramObject) {
                int guard = DownloadAdBridge.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setGroup((Experiment) instance, paramInt, (ItemList.Builder) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.addEntry with a KeyValue2.EntryBuilder. It runs only when the guard
             * is below zero, the reverse of most wrappers here: a zero or positive guard skips it.
             */
            public static void invokeAddEntry(Object instance, Object paramObject) {
                int guard = ConfigGate.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard < 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.addEntry((Experiment) instance, (KeyValue2.EntryBuilder) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.removeItem when the guard is zero or above. The index is not
             * checked here, so any out-of-range value reaches the callee as given.
             */
            public static void invokeRemoveItem(Object instance, int paramInt) {
                int guard = GuardedCalls.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard >= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.removeItem((Experiment) instance, paramInt);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Returns Experiment.getDefaultInstance only when the guard is above zero. Otherwise
             * it returns null, so callers must handle null from this wrapper.
             */
            public static Experiment invokeGetDefaultInstance() {
                int guard = WebGate.getState();
                int sentinel = 0x650;
                // Stays null on the skip path; the return in state 54 hands this null back.
                Experiment result = null;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            result = Experiment.getDefaultInstance();
                            return result;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return result;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Reads getDescriptionBytes2 when the guard is zero or above, otherwise returns null.
             * This is an instance call, so a null instance throws NullPointerException on the call
             * path. The skip path never touches the instance.
             */
            public static ByteString invokeGetDescriptionBytes2(Object instance) {
                int guard = GuardedCasts.getState();
                int sentinel = 0x650;
                ByteString result = null;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard >= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            result = ((Experiment) instance).getDescriptionBytes2();
                            return result;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return result;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.clearEntries only when the guard is above zero.
             * invokeClearDescription reads the same helper but accepts zero, so with a guard of 0
             * the description is cleared and the entries are not.
             */
            public static void invokeClearEntries(Object instance) {
                int guard = ObjectCastHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.clearEntries((Experiment) instance);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setItem with one KeyValue2 at the given index, only when the guard
             * is above zero. The index is not checked here.
             */
            public static void invokeSetItem(Object instance, int paramInt, Object paramObject) {
                int guard = CallDispatchHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setItem((Experiment) instance, paramInt, (KeyValue2) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setExperimentId with a String, only when the guard is zero or
             * below. A positive guard leaves the id as it was.
             */
            public static void invokeSetExperimentId(Object instance, Object paramObject) {
                int guard = DownloadCasts.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard <= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setExperimentId((Experiment) instance, (String) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.addAllItems, only when the guard is below zero. As with
             * invokeAddAllGroups, the raw Iterable cast does not check element types.
             */
            public static void invokeAddAllItems(Object instance, Object paramObject) {
                int guard = ObjectAccessor.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard < 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.addAllItems((Experiment) instance, (Iterable) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.clearDescription when the guard is zero or above; see
             * invokeClearEntries for how the two differ at zero.
             */
            public static void invokeClearDescription(Object instance) {
                int guard = ObjectCastHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard >= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.clearDescription((Experiment) instance);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setExperimentIdBytes with a ByteString when the guard is zero or
             * above. It reads a different helper from invokeSetExperimentId, so the String and
             * byte setters run under separate conditions.
             */
            public static void invokeSetExperimentIdBytes(Object instance, Object paramObject) {
                int guard = ReflectiveCallHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard >= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setExperimentIdBytes((Experiment) instance, (ByteString) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.clearLabel only when the guard is above zero.
             */
            public static void invokeClearLabel(Object instance) {
                int guard = ReflectiveCasts.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.clearLabel((Experiment) instance);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Reads getKeyBytes2 only when the guard is above zero, otherwise returns null. It
             * reads the same helper as invokeGetDescriptionBytes2 but is stricter: with a guard of
             * 0, that one returns bytes and this one returns null.
             */
            public static ByteString invokeGetKeyBytes2(Object instance) {
                int guard = GuardedCasts.getState();
                int sentinel = 0x650;
                // Stays null unless the call branch runs.
                ByteString result = null;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            result = ((Experiment) instance).getKeyBytes2();
                            return result;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return result;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setLabelBytes only when the guard is below zero.
             */
            public static void invokeSetLabelBytes(Object instance, Object paramObject) {
                int guard = TapAdCallHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard < 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setLabelBytes((Experiment) instance, (ByteString) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setLabel with a String when the guard is zero or below. It reads a
             * different helper from invokeSetLabelBytes, so the two label setters do not share a
             * condition.
             */
            public static void invokeSetLabel(Object instance, Object paramObject) {
                int guard = ErrorLogger.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard <= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setLabel((Experiment) instance, (String) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.clearItems only when the guard is below zero; zero or above leaves
             * the items in place.
             */
            public static void invokeClearItems(Object instance) {
                int guard = Logger.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard < 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.clearItems((Experiment) instance);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.clearName only when the guard is below zero.
             */
            public static void invokeClearName(Object instance) {
                int guard = ActivityApiHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard < 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.clearName((Experiment) instance);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            // 各辅助方法仅在对应状态码满足条件时执行，否则直接返回（取值时返回 null）
            public static ByteString descriptionBytesOf(Object msg) {
                if (StringDecoder.stateCode() >= 0) {
                    return ((Experiment) msg).getDescriptionBytes();
                }
                return null;
            }

            public static void clearKeyOf(Object msg) {
                if (StringDecoder.stateCode() > 0) {
                    Experiment.clearKey((Experiment) msg);
                }
            }

            public static void setTitleOf(Object msg, Object value) {
                if (ErrorLogger.stateCode() <= 0) {
                    Experiment.setTitle((Experiment) msg, (String) value);
                }
            }

            public static ByteString nameBytesOf(Object msg) {
                if (ReceiverHelper.stateCode() <= 0) {
                    return ((Experiment) msg).getNameBytes();
                }
                return null;
            }

            /**
             * Gives back the builder's message only for a positive StateCodes code; otherwise
             * null, and every getter and mutator below passes that null on unchanged.
             */
            public static GeneratedMessageLite instanceOf(Object builder) {
                if (StateCodes.stateCode() > 0) {
                    return ((ExperimentBuilder) builder).instance;
                }
                return null;
            }

            public static void setItemsOf(Object msg, int index, Object value) {
                if (ApiCallHelper.stateCode() > 0) {
                    ExperimentProto.setItems((Experiment) msg, index, (KeyValue2) value);
                }
            }

            public static void addItemsOf(Object msg, Object builderForValue) {
                if (StateCodes.stateCode() > 0) {
                    ExperimentProto.addItems((Experiment) msg, (KeyValue2.EntryBuilder) builderForValue);
                }
            }

            /**
             * Unlike the other setters, this runs only for a strictly negative code, so a zero
             * code skips the version write.
             */
            public static void setVersionOf(Object msg, int value) {
                if (GuardedCallHelper.stateCode() < 0) {
                    Experiment.setVersion((Experiment) msg, value);
                }
            }

            /**
             * This indexed overload is gated on WebGate with >= 0, while the two-argument overload
             * is gated on StateCodes with > 0, so one can run when the other does not.
             */
            public static void addItemsOf(Object msg, int index, Object builderForValue) {
                if (WebGate.stateCode() >= 0) {
                    ExperimentProto.addItems((Experiment) msg, index, (KeyValue2.EntryBuilder) builderForValue);
                }
            }

            public static void setGroupsOf(Object msg, int index, Object builderForValue) {
                if (ReceiverHelper.stateCode() <= 0) {
                    ExperimentProto.setGroups((Experiment) msg, index, (ItemList.Builder) builderForValue);
                }
            }

            /**
             * When the call goes through, the builder's message is made private to this builder
             * before any write, so a message already returned by build keeps its values.
             */
            public static void copyOnWriteOf(Object builder) {
                if (ApiCallHelper.stateCode() >= 0) {
                    ((ExperimentBuilder) builder).copyOnWrite();
                }
            }

            @Override
            public String getTitle() {
                return ObjectCastHelper.titleOf((Experiment) instanceOf(this));
            }

            /**
             * copyOnWriteOf must come before instanceOf: the copy can replace the held message,
             * and a reference taken earlier would point at the old, shared one.
             */
            public ExperimentBuilder clearTitle() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearTitleOf(experiment);
                return this;
            }

            public ExperimentBuilder clearSource() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearSourceOf(experiment);
                return this;
            }

            public ExperimentBuilder clearKey() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearKeyOf(experiment);
                return this;
            }

            public ExperimentBuilder clearDescription() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearDescriptionOf(experiment);
                return this;
            }

            /**
             * The value goes in as given; no range check is made here, so zero and negative counts
             * are stored as they are.
             */
            public ExperimentBuilder setCount(int value) {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                setCountOf(experiment, value);
                return this;
            }

            @Override
            public String getSource() {
                return DownloadInvokeHelper.sourceOf((Experiment) instanceOf(this));
            }

            public ExperimentBuilder clearGroups() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearGroupsOf(experiment);
                return this;
            }

            public ExperimentBuilder setVersion(int value) {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                setVersionOf(experiment, value);
                return this;
            }

            @Override
            public int getCount() {
                return TapAdHelper.countOf((Experiment) instanceOf(this));
            }

            @Override
            public int getVersion() {
                return com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge.versionOf((Experiment) instanceOf(this));
            }

            public ExperimentBuilder clearItems() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearItemsOf(experiment);
                return this;
            }

            @Override
            public ByteString getKeyBytes2() {
                return keyBytesOf((Experiment) instanceOf(this));
            }

            @Override
            public String getKey2() {
                return DownloadHelper.keyOf((Experiment) instanceOf(this));
            }

            @Override
            public ByteString getDescriptionBytes() {
                return descriptionBytesOf((Experiment) instanceOf(this));
            }

            /**
             * The list comes from the current message without copyOnWriteOf, so it reflects later
             * writes only if the message is not replaced by a copy in between.
             */
            @Override
            public List<ItemList> getGroupsList() {
                Experiment experiment = (Experiment) instanceOf(this);
                List groups = ObjectAccessors.groupsListOf(experiment);
                List result = ObjectCastHelper.unmodifiableListOf(groups);
                return result;
            }

            /**
             * The index follows java.util.List insertion rules: equal to the current size appends,
             * and anything outside 0 to size is expected to fail at the list.
             */
            public ExperimentBuilder addItems(int index, KeyValue2.EntryBuilder builderForValue) {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                addItemsOf(experiment, index, builderForValue);
                return this;
            }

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

            // Helpers that the members above call by these names.
            private static void clearDescriptionOf(Experiment message) {
                message.description = Experiment.experimentDefaultInstance().description;
            }

            private static void clearSourceOf(Experiment message) {
                message.clearToken();
            }

            private static void clearGroupsOf(Experiment message) {
                message.clearGroups();
            }

            private static void clearItemsOf(Experiment message) {
                message.clearItems();
            }

            private static ByteString keyBytesOf(Experiment message) {
                return message.getKeyBytes2();
            }

            private static void setCountOf(Experiment message, int value) {
                message.count = value;
            }
        }
    }

    /**
     * Message wrapping a repeated list of Experiment entries.
     */
    public static final class ExperimentList extends GeneratedMessageLite<ExperimentList, ExperimentList.Builder> implements ExperimentListOrBuilder {
        /**
         * Wire field number of items; changing it breaks reading of data already encoded with 1.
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
        private Internal.ProtobufList<Experiment> items = ExperimentProto.emptyExperiments();

        static {
            ExperimentProto.registerDefault(DEFAULT_INSTANCE);
        }

        /**
         * Private, so instances come only from code inside this class, such as DEFAULT_INSTANCE.
         */
        private ExperimentList() {}

        private void ensureItemsIsMutable() {
            // A false result always leads to a copy, including when isListModifiable returns false
            // because of its guard. Changes then only reach this message's own list.
            boolean modifiable = isListModifiable(itemsOf(this));
            if (!modifiable) {
                items =
                        mutableCopyOf(itemsOf(this));
            }
        }

        private void setItem(
                int index, Experiment value) {
            // Null is rejected before the list is made mutable or touched, so a failed call leaves
            // items as it was.
            if (value == null) {
                throw new NullPointerException();
            }
            makeItemsMutable(this);
            AdCallDispatcher.setElement(itemsOf(this), index, value);
        }

        /**
         * This overload has no null check; the builder is built into a message first, and that
         * message is stored.
         */
        private void setItem(
                int index, Experiment.ExperimentBuilder builderForValue) {
            makeItemsMutable(this);
            AdCallDispatcher.setElement(itemsOf(this), index, buildMessage(builderForValue));
        }

        private void addItem(Experiment value) {
            if (value == null) {
                throw new NullPointerException();
            }
            makeItemsMutable(this);
            ObjectAccessor.addElement(itemsOf(this), value);
        }

        private void addItem(int index, Experiment value) {
            if (value == null) {
                throw new NullPointerException();
            }
            makeItemsMutable(this);
            // Inserting at index shifts the item there and all later items up by one.
            ListInsertHelper.insertAt(itemsOf(this), index, value);
        }

        private void addItem(
                Experiment.ExperimentBuilder builderForValue) {
            makeItemsMutable(this);
            ObjectAccessor.addElement(itemsOf(this), buildMessage(builderForValue));
        }

        private void addItem(
                int index, Experiment.ExperimentBuilder builderForValue) {
            makeItemsMutable(this);
            ListInsertHelper.insertAt(itemsOf(this), index,
                    buildMessage(builderForValue));
        }

        private void addAllItems(
                Iterable<? extends Experiment> values) {
            makeItemsMutable(this);
            addAllTo(
                    values, itemsOf(this));
        }

        private void clearItems() {
            // The list is swapped for the empty list rather than cleared in place, because the
            // current list may not be modifiable.
            items = emptyItemList();
        }

        private void removeItem(int index) {
            makeItemsMutable(this);
            // Removing shifts later items down by one.
            TypedAccessors.removeElement(itemsOf(this), index);
        }

        public static ExperimentList parseFrom(
                com.tapadn.protobuf.ByteString data)
                throws com.tapadn.protobuf.InvalidProtocolBufferException {
            // Every parseFrom starts from the default instance. Fields missing from the input keep
            // their default values.
            return (ExperimentList) parseByteString(defaultExperimentList(), data);
        }

        public static ExperimentList parseFrom(
                com.tapadn.protobuf.ByteString data,
                com.tapadn.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.tapadn.protobuf.InvalidProtocolBufferException {
            return (ExperimentList) parseByteStringWithRegistry(defaultExperimentList(), data, extensionRegistry);
        }

        public static ExperimentList parseFrom(byte[] data)
                throws com.tapadn.protobuf.InvalidProtocolBufferException {
            return (ExperimentList) parseByteArray(defaultExperimentList(), data);
        }

        public static ExperimentList parseFrom(
                byte[] data,
                com.tapadn.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.tapadn.protobuf.InvalidProtocolBufferException {
            return (ExperimentList) parseByteArrayWithRegistry(defaultExperimentList(), data, extensionRegistry);
        }

        public static ExperimentList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return (ExperimentList) parseInput(defaultExperimentList(), input);
        }

        public static ExperimentList parseFrom(
                java.io.InputStream input,
                com.tapadn.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return (ExperimentList) parseInputWithRegistry(defaultExperimentList(), input, extensionRegistry);
        }

        public static ExperimentList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // The input is read as a varint length and then that many bytes. Standard protobuf
            // returns null here when the stream is already at end of input.
            return (ExperimentList) parseDelimitedInput(defaultExperimentList(), input);
        }

        public static ExperimentList parseDelimitedFrom(
                java.io.InputStream input,
                com.tapadn.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return (ExperimentList) parseDelimitedInputWithRegistry(defaultExperimentList(), input, extensionRegistry);
        }

        public static ExperimentList parseFrom(
                com.tapadn.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return (ExperimentList) parseCodedInput(defaultExperimentList(), input);
        }

        public static ExperimentList parseFrom(
                com.tapadn.protobuf.CodedInputStream input,
                com.tapadn.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return (ExperimentList) parseCodedInputWithRegistry(defaultExperimentList(), input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) createBuilderFor(defaultExperimentList());
        }

        public static Builder newBuilder(ExperimentList prototype) {
            Builder builder = (Builder) createBuilderFor(defaultExperimentList());
            // The builder starts empty and the prototype is merged in. If mergeBuilder returns
            // null, this method returns null.
            return (Builder) mergeBuilder(builder, prototype);
        }

        public static ExperimentList getDefaultInstance() {
            return defaultExperimentList();
        }

        public static com.tapadn.protobuf.Parser<ExperimentList> parser() {
            return parserFor(defaultExperimentList());
        }

        // Size of a message field; 0 when the guard value is positive.
        public static int messageSize(int fieldNumber, Object message) {
            if (ErrorLogger.guardValue() <= 0) {
                // The size counts the tag, the length prefix and the body. For field 1 with a
                // 10-byte body: 1 tag byte (value 10) + 1 length byte + 10 = 12 bytes.
                return CodedOutputStream.computeMessageSize(fieldNumber, (MessageLite) message);
            }
            return 0;
        }

        // Parser of Experiment; null when the guard value is negative.
        public static Parser experimentParser() {
            if (ReflectiveCallHelper.guardValue() >= 0) {
                return Experiment.parser();
            }
            return null;
        }

        // Merges a message into a builder; null when the guard value is negative.
        public static GeneratedMessageLite.Builder mergeBuilder(Object builder, Object message) {
            if (ObjectCastHelper.guardValue() >= 0) {
                // Set singular fields of the message overwrite those in the builder, and repeated
                // fields are appended.
                return ((GeneratedMessageLite.Builder) builder).mergeFrom((GeneratedMessageLite) message);
            }
            return null;
        }

        // Parses a length-delimited message; null unless the guard value is positive.
        public static GeneratedMessageLite parseDelimitedInputWithRegistry(Object defaultInstance, Object input,
                Object extensionRegistry) {
            try {
                if (AndroidApiBridge.guardValue() > 0) {
                    return GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) defaultInstance,
                            (InputStream) input, (ExtensionRegistryLite) extensionRegistry);
                }
                return null;
            } catch (Throwable thrown) {
                // Any failure, including a parse error, is passed to rethrow$. The leading throw
                // lets the compiler treat this path as ending.
                throw rethrow$(thrown);
            }
        }

        // Sets an item of the given list message unless the guard value is positive.
        public static void setItemOf(Object message, int index, Object value) {
            if (ReceiverHelper.guardValue() <= 0) {
                ((ExperimentList) message).setItem(index, (Experiment) value);
            }
        }

        // Parses a message from a coded stream; null unless the guard value is positive.
        public static GeneratedMessageLite parseCodedInput(Object defaultInstance, Object input) {
            try {
                if (GuardedAccessors.guardValue() > 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                            (CodedInputStream) input);
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        // Whether the list may be changed in place; false unless the guard value is positive.
        public static boolean isListModifiable(Object list) {
            if (GuardedCalls.guardValue() > 0) {
                return ((Internal.ProtobufList) list).isModifiable();
            }
            return false;
        }


        // Each of the helpers below performs its call only when the guard value passes;
        // otherwise it returns the default value.
        public static void callAddAllItems(Object message, Object values) {
            // Each helper below compares its guard against zero in its own way, so helpers can
            // differ on whether a zero guard passes.
            if (ReflectiveCallHelper.guardValue() >= 0) {
                ((ExperimentList) message).addAllItems((Iterable) values);
            }
        }

        public static void callAddItemBuilder(Object message, int index, Object builder) {
            if (EntityCallGuard.guardValue() <= 0) {
                ((ExperimentList) message).addItem(index, (Experiment.ExperimentBuilder) builder);
            }
        }

        public static void callMakeImmutable(Object message) {
            if (Casts.guardValue() >= 0) {
                ((ExperimentList) message).makeImmutable();
            }
        }

        /**
         * Returns null rather than the input list when the guard fails, so a caller must not treat
         * the result as a copy.
         */
        public static Internal.ProtobufList callMutableCopy(Object list) {
            if (TypedAccessors.guardValue() > 0) {
                return GeneratedMessageLite.mutableCopy((Internal.ProtobufList) list);
            }
            return null;
        }

        /**
         * Passes only when the guard is at most zero, while the overload taking a registry passes
         * at zero or above.
         */
        public static GeneratedMessageLite callParseFromByteString(Object defaultInstance, Object data) {
            try {
                if (ReflectiveCasts.guardValue() <= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (ByteString) data);
                }
                return null;
            } catch (Throwable error) {
                // Parse failures, including malformed bytes, leave through rethrow$ rather than
                // being caught here, so callers still see the error.
                throw rethrow$(error);
            }
        }

        public static int callReadTag(Object input) {
            try {
                // A zero result here is also what readTag returns at end of input, so a read loop
                // cannot tell a failed guard from an empty stream.
                if (DownloadInvokeHelper.guardValue() < 0) {
                    return ((CodedInputStream) input).readTag();
                }
                return 0;
            } catch (Throwable error) {
                throw rethrow$(error);
            }
        }

        public static GeneratedMessageLite callParseFromStream(Object defaultInstance, Object input) {
            try {
                if (GuardedCallHelper.guardValue() < 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (InputStream) input);
                }
                return null;
            } catch (Throwable error) {
                throw rethrow$(error);
            }
        }

        public static void callMakeListImmutable(Object list) {
            if (ObjectCastHelper.guardValue() > 0) {
                ((Internal.ProtobufList) list).makeImmutable();
            }
        }

        public static GeneratedMessageLite.MergeFromVisitor mergeFromVisitor() {
            if (ApiCallHelper.guardValue() > 0) {
                return GeneratedMessageLite.MergeFromVisitor.INSTANCE;
            }
            return null;
        }

        public static GeneratedMessageLite.Builder callToBuilder(Object message) {
            if (ActivityApiHelper.guardValue() < 0) {
                return ((GeneratedMessageLite) message).toBuilder();
            }
            return null;
        }

        public static GeneratedMessageLite callParseFromByteString(Object defaultInstance, Object data,
                Object extensionRegistry) {
            try {
                if (DownloadCasts.guardValue() >= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (ByteString) data,
                            (ExtensionRegistryLite) extensionRegistry);
                }
                return null;
            } catch (Throwable error) {
                throw rethrow$(error);
            }
        }

        /**
         * Hands back the message's own list and not a copy, so changes through it reach the
         * message.
         */
        public static Internal.ProtobufList getItemsOf(Object message) {
            if (ActivityApiHelper.guardValue() < 0) {
                Internal.ProtobufList<Experiment> items = ((ExperimentList) message).items;
                return items;
            }
            return null;
        }

        public static GeneratedMessageLite callBuild(Object builder) {
            if (WebGate.guardValue() > 0) {
                return ((GeneratedMessageLite.Builder) builder).build();
            }
            return null;
        }

        public static MessageLite callReadMessage(Object input, Object parser, Object extensionRegistry) {
            try {
                if (TapAdHelper.guardValue() >= 0) {
                    return ((CodedInputStream) input).readMessage((Parser) parser,
                            (ExtensionRegistryLite) extensionRegistry);
                }
                return null;
            } catch (Throwable error) {
                throw rethrow$(error);
            }
        }

        public static GeneratedMessageLite callParseFromBytes(Object defaultInstance, Object data) {
            try {
                if (ReflectionBridge.guardValue() <= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (byte[]) data);
                }
                return null;
            } catch (Throwable error) {
                throw rethrow$(error);
            }
        }

        /**
         * The null result on a failed guard reaches callers that expect the shared default
         * message.
         */
        public static ExperimentList defaultInstance() {
            if (EntityCallGuard.guardValue() < 0) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }

        public static void callEnsureItemsIsMutable(Object message) {
            if (ObjectAccessors.guardValue() <= 0) {
                ((ExperimentList) message).ensureItemsIsMutable();
            }
        }

        public static void callAddItem(Object message, int index, Object value) {
            if (DownloadHelper.guardValue() < 0) {
                ((ExperimentList) message).addItem(index, (Experiment) value);
            }
        }

        /**
         * In protobuf a null element in values raises NullPointerException instead of being added.
         */
        public static void callAddAll(Object values, Object list) {
            if (ObjectCallBridge.guardValue() <= 0) {
                AbstractMessageLite.addAll((Iterable) values, (Collection) list);
            }
        }

        /**
         * Wire tag of the repeated item field. Changing it makes already encoded lists decode
         * without their items.
         */
        public static final int ITEM_FIELD_NUMBER = 1;

        /**
         * Returns the message's parser only when AdConstants.flagValue() is negative. Otherwise it
         * returns null, so callers must handle null. Every helper below uses the same state chain:
         * 1616 ^ 0x661 = 49 checks the flag, 1709 ^ 0x661 = 204 performs the call, and 1678 ^
         * 0x661 = 239 returns the default value.
         */
        public static Parser parserForTypeOf(Object message) {
            // The flag is read once on entry. A change made while the loop runs has no effect on
            // this call.
            int flag = AdConstants.flagValue();
            int state = 1616;
            while (true) {
                // Each pass XORs the stored state with 0x661, so stored values and case labels
                // always differ. For example, 1616 becomes 49 on the first pass.
                state ^= 0x661;
                dispatch: {
                    Parser parserForType;
                    switch (state) {
                        // Unreachable: reaching 14 needs a stored 1647, and no assignment stores
                        // it.
                        case 14:
                            break dispatch;
                        case 49:
                            // This test decides between the real call and the fallback. It is the
                            // only place the flag matters.
                            if (flag < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            parserForType = ((GeneratedMessageLite) message).getParserForType();
                            break;
                        // Fallback path: the inner chain goes 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd
                        // = 54, and returns the null set just above.
                        case 239:
                            {
                                parserForType = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return parserForType;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        // Unreachable, since only 49, 204 and 239 ever occur. A new stored value
                        // whose XOR matches no label would spin here forever.
                        default:
                            continue;
                    }
                    return parserForType;
                }
                // 1678 ^ 0x661 = 239, so a failed flag test always ends in the fallback on the
                // next pass.
                state = 1678;
            }
        }

        /**
         * Returns MethodToInvokeSwitchMap.ordinalMap only when ObjectCallBridge.flagValue() is
         * negative. Otherwise it returns null.
         */
        public static int[] methodToInvokeMap() {
            int flag = ObjectCallBridge.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    int[] ordinalMap;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ordinalMap = MethodToInvokeSwitchMap.ordinalMap;
                            break;
                        case 239:
                            {
                                ordinalMap = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return ordinalMap;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return ordinalMap;
                }
                state = 1678;
            }
        }

        /**
         * Adds an Experiment to the list only when ReflectionBridge.flagValue() is zero or
         * negative. For a positive flag it does nothing and reports nothing.
         */
        public static void addItemOf(Object target, Object item) {
            int flag = ReflectionBridge.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag <= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ((ExperimentList) target).addItem((Experiment) item);
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Returns the PARSER field only when DownloadInvokeHelper.flagValue() is negative.
         * Otherwise it returns null, even if PARSER is set.
         */
        public static Parser parserField() {
            int flag = DownloadInvokeHelper.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    Parser<ExperimentList> parser;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            parser = PARSER;
                            break;
                        case 239:
                            {
                                parser = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return parser;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return parser;
                }
                state = 1678;
            }
        }

        /**
         * Writes the message under the given field number only when
         * ReflectiveCallHelper.flagValue() is zero or positive. For a negative flag nothing is
         * written, and the encoded output lacks that field.
         */
        public static void writeMessageOf(Object output, int fieldNumber, Object message) {
            try {
                int flag = ReflectiveCallHelper.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                ((CodedOutputStream) output).writeMessage(fieldNumber, (MessageLite) message);
                                break;
                            case 239:
                                {
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Removes the entry at index only when GuardedCallHelper.flagValue() is zero or negative.
         * For a positive flag the list is left unchanged.
         */
        public static void removeItemOf(Object target, int index) {
            int flag = GuardedCallHelper.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag <= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ((ExperimentList) target).removeItem(index);
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Parses one length-prefixed message only when TypedAccessors.flagValue() is positive. For
         * a positive flag, the library returns null when the stream is already at its end. So null
         * here can mean either end of stream or a failed flag test.
         */
        public static GeneratedMessageLite parseDelimitedFromOf(Object defaultInstance, Object input) {
            try {
                int flag = TypedAccessors.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        GeneratedMessageLite lite;
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                lite = GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) defaultInstance,
                                        (InputStream) input);
                                break;
                            case 239:
                                {
                                    lite = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return lite;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return lite;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Parses from a CodedInputStream with the given extension registry only when
         * CallBridge.flagValue() is positive. Otherwise it returns null.
         */
        public static GeneratedMessageLite parseFromCodedOf(Object defaultInstance, Object input, Object registry) {
            try {
                int flag = CallBridge.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        GeneratedMessageLite lite;
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                lite = GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                                        (CodedInputStream) input, (ExtensionRegistryLite) registry);
                                break;
                            case 239:
                                {
                                    lite = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return lite;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return lite;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Clears all entries only when DownloadAdBridge.flagValue() is positive. Otherwise it does
         * nothing.
         */
        public static void clearItemOf(Object target) {
            int flag = DownloadAdBridge.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag > 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ((ExperimentList) target).clearItems();
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Inserts the builder's entry at index only when AdCallDispatcher.flagValue() is zero or
         * negative. Otherwise it does nothing.
         */
        public static void addItemAtOf(Object target, int index, Object builder) {
            int flag = AdCallDispatcher.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag <= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ((ExperimentList) target).addItem(index, (Experiment.ExperimentBuilder) builder);
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Skips one field only when TypedAccessors.flagValue() is positive. This uses the same
         * test as parseDelimitedFromOf, so both run or both fall back. The library returns false
         * on an end-group tag. Since the fallback also returns false, a false result is ambiguous.
         */
        public static boolean skipFieldOf(Object input, int tag) {
            try {
                int flag = TypedAccessors.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        boolean skipField;
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                skipField = ((CodedInputStream) input).skipField(tag);
                                break;
                            case 239:
                                {
                                    skipField = false;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return skipField;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return skipField;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Lets the visitor combine this message's list with the other message's list, only when
         * ApiCompat.flagValue() is zero or negative. Otherwise it returns null, and the caller
         * receives no list.
         */
        public static Internal.ProtobufList visitListOf(Object visitor, Object mine, Object other) {
            int flag = ApiCompat.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    Internal.ProtobufList list;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag <= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            list = ((GeneratedMessageLite.Visitor) visitor)
                                    .visitList((Internal.ProtobufList) mine, (Internal.ProtobufList) other);
                            break;
                        case 239:
                            {
                                list = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return list;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return list;
                }
                state = 1678;
            }
        }

        /**
         * Reads the cached serialized size only when ReceiverHelper2.flagValue() is negative.
         * Otherwise it returns 0, which looks like a real size.
         */
        public static int memoizedSizeOf(Object message) {
            int flag = ReceiverHelper2.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    int memoizedSerializedSize;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            memoizedSerializedSize = ((ExperimentList) message).memoizedSerializedSize;
                            break;
                        case 239:
                            {
                                memoizedSerializedSize = 0;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return memoizedSerializedSize;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return memoizedSerializedSize;
                }
                state = 1678;
            }
        }

        /**
         * Parses from an InputStream with the given registry only when TapAdCallHelper.flagValue()
         * is negative. Otherwise it returns null.
         */
        public static GeneratedMessageLite parseFromStreamOf(Object defaultInstance, Object input, Object registry) {
            try {
                int flag = TapAdCallHelper.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        GeneratedMessageLite lite;
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag < 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                lite = GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                                        (InputStream) input, (ExtensionRegistryLite) registry);
                                break;
                            case 239:
                                {
                                    lite = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return lite;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return lite;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns the library's empty repeated-field list only when GuardedAccessors.flagValue()
         * is zero or positive. Otherwise it returns null.
         */
        public static Internal.ProtobufList emptyListOf() {
            int flag = GuardedAccessors.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    Internal.ProtobufList list;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag >= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            list = GeneratedMessageLite.emptyProtobufList();
                            break;
                        case 239:
                            {
                                list = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return list;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return list;
                }
                state = 1678;
            }
        }

        /**
         * Parses a byte array only when GuardedAccessors.flagValue() is positive. With a flag of
         * 0, emptyListOf calls through but this method returns null. With a negative flag, both
         * fall back.
         */
        public static GeneratedMessageLite parseFromBytesOf(Object defaultInstance, Object data, Object registry) {
            try {
                int flag = GuardedAccessors.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        GeneratedMessageLite lite;
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                lite = GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (byte[]) data,
                                        (ExtensionRegistryLite) registry);
                                break;
                            case 239:
                                {
                                    lite = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return lite;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return lite;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Appends the builder's entry only when Logger.flagValue() is negative. Otherwise it does
         * nothing.
         */
        public static void addItemBuilderOf(Object target, Object builder) {
            int flag = Logger.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ((ExperimentList) target).addItem((Experiment.ExperimentBuilder) builder);
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Attaches the partly parsed message to the exception only when ObjectBridge.flagValue()
         * is zero or negative. The library returns the same exception so it can be thrown
         * directly. The fallback returns null, and throwing that null gives a NullPointerException
         * instead.
         */
        public static InvalidProtocolBufferException setUnfinishedMessageOf(Object exception, Object message) {
            int flag = ObjectBridge.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    InvalidProtocolBufferException result;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag <= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            result = ((InvalidProtocolBufferException) exception).setUnfinishedMessage((MessageLite) message);
                            break;
                        case 239:
                            {
                                result = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return result;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return result;
                }
                state = 1678;
            }
        }

        /**
         * Returns the entry at index through the read-only view. The steps are: read the list with
         * itemsOf, pick the element with ObjectBridge.elementAt, cast it, then return.
         */
        public ExperimentOrBuilder getItemOrBuilder(int index) {
            Object element = null;
            // This starting key fixes which step runs first. Changing any key string changes the
            // order of steps.
            String key = "\u06e7\u06e6\u06e4";
            ExperimentOrBuilder orBuilder = null;
            // Starts as null, so the lookup step must run after the list step. Otherwise elementAt
            // receives null.
            Internal.ProtobufList list = null;
            while (true) {
                // The order of steps depends entirely on the codes that StateKeys.codeOf gives for
                // the key strings. Renaming a key or a case label can skip a step or loop forever.
                switch (StateKeys.codeOf(key)) {
                    case 56413:
                        return orBuilder;
                    case 56421:
                        // A null element casts to null. Any other element that is not an
                        // ExperimentOrBuilder throws ClassCastException here.
                        orBuilder = (ExperimentOrBuilder) element;
                        key = "\u06e3\u06e0";
                        continue;
                    case 1754597:
                        list = itemsOf(this);
                        key = "\u06e0\u06e8\u06e0";
                        continue;
                    default:
                        // The default branch catches every code not listed above. An unmatched key
                        // therefore repeats the lookup without advancing.
                        element = ObjectBridge.elementAt(list, index);
                        key = "\u06e3\u06e8";
                        continue;
                }
            }
        }

        /**
         * The wildcard type lets callers read entries as ExperimentOrBuilder. Through this
         * reference, Java allows adding only null.
         */
        public List<? extends ExperimentOrBuilder> getItemOrBuilderList() {
            return itemsOf(this);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (methodToInvokeMap()[method.ordinal()]) {
                case 1:
                    return new ExperimentList();
                case 2:
                    return defaultInstance();
                case 3:
                    callMakeListImmutable(itemsOf(this));
                    return null;
                case 4:
                    return new Builder();
                case 5: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ExperimentList other = (ExperimentList) arg1;
                    items = visitListOf(visitor, itemsOf(this), itemsOf(other));
                    return this;
                }
                case 6: {
                    // Field 1 is the only field: each tag 10 = (1 << 3) | 2 carries one Experiment.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        int tag = callReadTag(input);
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            if (!isListModifiable(itemsOf(this))) {
                                items = callMutableCopy(itemsOf(this));
                            }
                            itemsOf(this).add((Experiment) callReadMessage(input, experimentParser(), extensionRegistry));
                        } else if (!skipFieldOf(input, tag)) {
                            done = true;
                        }
                    }
                    return defaultInstance();
                }
                case 7:
                    break;
                case 8: {
                    if (parserField() == null) {
                        synchronized (ExperimentList.class) {
                            if (parserField() == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance());
                            }
                        }
                    }
                    return parserField();
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return defaultInstance();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSizeOf(this);
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < itemsOf(this).size(); i++) {
                size += messageSize(1, itemsOf(this).get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < itemsOf(this).size(); i++) {
                writeMessageOf(output, 1, itemsOf(this).get(i));
            }
        }

        @Override
        public Experiment getItem(int index) {
            return itemsOf(this).get(index);
        }

        public Experiment getExperiment(int index) {
            return getItem(index);
        }

        @Override
        public int getItemCount() {
            return itemsOf(this).size();
        }

        @Override
        public List<Experiment> getItemList() {
            return itemsOf(this);
        }

        // Helpers that the members above call by these names.
        private static ExperimentList defaultExperimentList() {
            return DEFAULT_INSTANCE;
        }

        private static GeneratedMessageLite parseByteString(ExperimentList message, ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data);
        }

        private static GeneratedMessageLite parseByteStringWithRegistry(ExperimentList message, ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data, registry);
        }

        private static GeneratedMessageLite parseByteArray(ExperimentList message, byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data);
        }

        private static GeneratedMessageLite parseByteArrayWithRegistry(ExperimentList message, byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data, registry);
        }

        private static GeneratedMessageLite parseInput(ExperimentList message, InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input);
        }

        private static GeneratedMessageLite parseInputWithRegistry(ExperimentList message, InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input, registry);
        }

        private static GeneratedMessageLite parseDelimitedInput(ExperimentList message, InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(message, input);
        }

        private static GeneratedMessageLite parseCodedInputWithRegistry(ExperimentList message, CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input, registry);
        }

        private static GeneratedMessageLite.Builder createBuilderFor(ExperimentList message) {
            return message.toBuilder();
        }

        private static Parser<ExperimentList> parserFor(ExperimentList message) {
            return (Parser<ExperimentList>) message.getParserForType();
        }

        private static Internal.ProtobufList<Experiment> mutableCopyOf(Internal.ProtobufList<Experiment> list) {
            return mutableCopy(list);
        }

        private static <T> void addAllTo(Iterable<T> values, Internal.ProtobufList<? super T> list) {
            addAll(values, list);
        }

        private static Internal.ProtobufList<Experiment> emptyItemList() {
            return emptyProtobufList();
        }

        private static Internal.ProtobufList<Experiment> itemsOf(ExperimentList message) {
            return message.items;
        }

        private static void makeItemsMutable(ExperimentList message) {
            message.ensureItemsIsMutable();
        }

        private static Experiment buildMessage(Experiment.ExperimentBuilder builder) {
            return builder.build();
        }

        private static void appendEntry(ExperimentList message, Experiment value) {
            message.addItem(value);
        }

        private static void appendAllEntries(ExperimentList message, Iterable<? extends Experiment> values) {
            message.addAllItems(values);
        }

        private static void addEntryBuilderAt(ExperimentList message, int index, Experiment.ExperimentBuilder builder) {
            message.addItem(index, builder);
        }

        /**
         * The static helpers take Object and cast to the expected types. A wrong argument type
         * throws ClassCastException instead of failing at compile time.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ExperimentList, ExperimentList.Builder> implements ExperimentListOrBuilder {
            private Builder() {
                super(defaultExperimentList());
            }

            // Helpers that the members above call by these names.
            private static void copyOnWriteOf(Builder builder) {
                builder.copyOnWrite();
            }

            private static void clearItemsOf(ExperimentList message) {
                message.clearItems();
            }

            private static void removeEntryFrom(ExperimentList message, int index) {
                message.removeItem(index);
            }

            private static void setEntryFrom(ExperimentList message, int index, Experiment value) {
                message.setItem(index, value);
            }

            private static void addEntryBuilderTo(ExperimentList message, Experiment.ExperimentBuilder builder) {
                message.addItem(builder);
            }

            private static void insertEntryBuilderFrom(ExperimentList message, int index, Experiment.ExperimentBuilder builder) {
                message.addItem(index, builder);
            }

            private static void insertEntryFrom(ExperimentList message, int index, Experiment value) {
                message.addItem(index, value);
            }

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



        // Parses from a stream only while the gate flag is negative; otherwise yields null.
        public static GeneratedMessageLite parseFromStreamHelper(Object obj, Object obj2) {
            try {
                if (AdConstants.getFlagValue() < 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) obj,
                            (InputStream) obj2);
                }
                return null;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Parses from bytes only while the gate flag is not positive; otherwise yields null.
        public static GeneratedMessageLite parseFromBytesHelper(Object obj, Object obj2) {
            try {
                if (DownloadInvokeHelper.getFlag() <= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) obj,
                            (byte[]) obj2);
                }
                return null;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Visits a string field only while the gate flag is positive; otherwise yields null.
        public static String visitStringField(Object obj, boolean z, Object obj2, boolean z2, Object obj3) {
            if (Casts.getFlag() > 0) {
                return ((GeneratedMessageLite.Visitor) obj).visitString(z, (String) obj2, z2, (String) obj3);
            }
            return null;
        }

        @Override
        public String getKey() {
            return keyOf(this);
        }

        @Override
        public ByteString getKeyBytes() {
            return utf8Bytes(keyOf(this));
        }

        @Override
        public String getValue() {
            return valueOf(this);
        }

        @Override
        public ByteString getValueBytes() {
            return utf8Bytes(valueOf(this));
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Empty strings are never written, so a default value costs no bytes on the wire. The
            // size computation below must use the same tests, or the size will not match what
            // writeTo emits.
            if (!CallDispatchHelper.isEmpty(keyOf(this))) {
                writeString(output, 1, WebGate.keyFor(this));
            }
            if (!CallDispatchHelper.isEmpty(valueOf(this))) {
                writeString(output, 2, Logger.valueFor(this));
            }
        }

        @Override
        public int getSerializedSize() {
            // A memoized size of -1 means the size has not been computed yet. Any other value is
            // returned as is, so it must be reset if a field changes after the first call.
            int size = memoizedSizeOf(this);
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!CallDispatchHelper.isEmpty(keyOf(this))) {
                size += computeStringSize(1, WebGate.keyFor(this));
            }
            if (!CallDispatchHelper.isEmpty(valueOf(this))) {
                size += computeStringSize(2, Logger.valueFor(this));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // The switch table maps each MethodToInvoke ordinal to a case number. Any ordinal it
            // maps outside 1 to 8 ends in UnsupportedOperationException.
            switch (methodToInvokeSwitchTable()[ReflectiveBridge.ordinalOf(method)]) {
                case 1:
                    return new KeyValue2();
                case 2:
                    return defaultInstance();
                case 3:
                    return null;
                case 4:
                    return new EntryBuilder();
                case 5: {
                    // Merge the string fields through the visitor
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    KeyValue2 other = (KeyValue2) arg1;
                    // The visitor receives, in order: whether this side holds a non-empty value,
                    // that value, and the same pair for the other message.
                    key = visitStringField(visitor, !CallDispatchHelper.isEmpty(keyOf(this)), keyOf(this),
                            !CallDispatchHelper.isEmpty(keyOf(other)), keyOf(other));
                    value = visitStringField(visitor, !CallDispatchHelper.isEmpty(valueOf(this)), valueOf(this),
                            !CallDispatchHelper.isEmpty(valueOf(other)), valueOf(other));
                    return this;
                }
                case 6: {
                    // Read fields from the coded stream until the end tag
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type. A tag of 0 marks the
                            // end of input.
                            int tag = readTag(input);
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Field 1, wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                                case 10:
                                    key = readString(input);
                                    break;
                                // Field 2, wire type 2: 2 << 3 | 2 = 18.
                                case 18:
                                    value = readString(input);
                                    break;
                                default:
                                    // Unknown fields are skipped so that newer senders stay
                                    // readable. A false result ends the loop, as for an end-group
                                    // tag.
                                    if (!skipField(input, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(withUnfinishedMessage(e, this));
                        } catch (IOException e) {
                            // I/O failures are rewrapped as InvalidProtocolBufferException so
                            // callers see one exception type. The partly read message travels with
                            // it.
                            throw new RuntimeException(withUnfinishedMessage(
                                    new InvalidProtocolBufferException(TapAdCallHelper.messageOf(e)), this));
                        }
                    }
                    return defaultInstance();
                }
                case 7:
                    break;
                case 8: {
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built. The lock on the class keeps concurrent
                    // first calls from creating a second parser.
                    if (currentParser() == null) {
                        synchronized (KeyValue2.class) {
                            if (currentParser() == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance());
                            }
                        }
                    }
                    return currentParser();
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return defaultInstance();
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Helpers that the members above call by these names.
        private static KeyValue2 defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static void registerDefault(KeyValue2 message) {
            message.makeImmutable();
        }

        private static Parser currentParser() {
            return PARSER;
        }

        private static int[] methodToInvokeSwitchTable() {
            return MethodToInvokeSwitchMap.ordinalMap;
        }

        private static GeneratedMessageLite.Builder newBuilderFor(KeyValue2 message) {
            return message.toBuilder();
        }

        private static Parser<KeyValue2> parserOf(KeyValue2 message) {
            return (Parser<KeyValue2>) message.getParserForType();
        }

        private static String keyOf(KeyValue2 message) {
            return message.key;
        }

        private static String valueOf(KeyValue2 message) {
            return message.value;
        }

        private static ByteString utf8Bytes(String text) {
            return ByteString.copyFromUtf8(text);
        }

        private static int memoizedSizeOf(KeyValue2 message) {
            return message.memoizedSerializedSize;
        }

        private static int computeStringSize(int fieldNumber, String text) {
            return CodedOutputStream.computeStringSize(fieldNumber, text);
        }

        private static void writeString(CodedOutputStream output, int fieldNumber, String text) throws IOException {
            output.writeString(fieldNumber, text);
        }

        private static int readTag(CodedInputStream input) throws IOException {
            return input.readTag();
        }

        private static String readString(CodedInputStream input) throws IOException {
            return input.readStringRequireUtf8();
        }

        private static boolean skipField(CodedInputStream input, int tag) throws IOException {
            return input.skipField(tag);
        }

        private static InvalidProtocolBufferException withUnfinishedMessage(InvalidProtocolBufferException e, KeyValue2 message) {
            return e.setUnfinishedMessage(message);
        }

        private static GeneratedMessageLite parseBytes(KeyValue2 message, ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data);
        }

        private static GeneratedMessageLite parseBytesWithRegistry(KeyValue2 message, ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data, registry);
        }

        private static GeneratedMessageLite parseCodedStream(KeyValue2 message, CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input);
        }

        private static GeneratedMessageLite parseCodedStreamWithRegistry(KeyValue2 message, CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input, registry);
        }

        private static GeneratedMessageLite parseInput(KeyValue2 message, InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input);
        }

        private static GeneratedMessageLite parseInputWithRegistry(KeyValue2 message, InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, input, registry);
        }

        private static GeneratedMessageLite parseArray(KeyValue2 message, byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data);
        }

        private static GeneratedMessageLite parseArrayWithRegistry(KeyValue2 message, byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(message, data, registry);
        }

        // Static forms of the mutators, called by the builder.
        private static void setKey(KeyValue2 message, String key) {
            key.getClass();
            message.key = key;
        }

        private static void setKeyBytes(KeyValue2 message, ByteString bytes) {
            checkByteStringIsUtf8(bytes);
            message.key = bytes.toStringUtf8();
        }

        private static void setValue(KeyValue2 message, String value) {
            value.getClass();
            message.value = value;
        }

        private static void setValueBytes(KeyValue2 message, ByteString bytes) {
            checkByteStringIsUtf8(bytes);
            message.value = bytes.toStringUtf8();
        }

        private static void clearKey(KeyValue2 message) {
            message.resetKey();
        }

        private static void clearValue(KeyValue2 message) {
            message.resetValue();
        }

        public static final class EntryBuilder extends GeneratedMessageLite.Builder< KeyValue2, EntryBuilder> implements KeyValueOrBuilder2 {
            private EntryBuilder() {
              // The builder starts from the shared default message. If defaultMessage()'s check fails,
              // it starts from null instead.
              super(defaultMessage());
            }

            // Each helper below only does its work when its runtime check passes.
            public static GeneratedMessageLite instanceOf(Object builder) {
              // Returns null when the check fails, so every getter and setter then works on a null
              // message.
              if (FlagSource.probeValue() <= 0) {
                return ((EntryBuilder) builder).instance;
              }
              return null;
            }

            public static ByteString keyBytesOf(Object message) {
              if (DownloadCasts.probeValue() > 0) {
                return ((KeyValue2) message).getKeyBytes();
              }
              return null;
            }

            public static KeyValue2 defaultMessage() {
              if (AdConstants.probeValue() <= 0) {
                return KeyValue2.getDefaultInstance();
              }
              return null;
            }

            public static ByteString valueBytesOf(Object message) {
              if (DownloadCasts.probeValue() > 0) {
                return ((KeyValue2) message).getValueBytes();
              }
              return null;
            }

            public static void setValueOf(Object message, Object value) {
              if (TapAdHelper.probeValue() > 0) {
                KeyValue2.setValue((KeyValue2) message, (String) value);
              }
            }

            /**
             * This check is strict, unlike most helpers, so a probe value of zero skips the copy.
             */
            public static void copyOnWriteOf(Object builder) {
              if (Logger.probeValue() < 0) {
                ((EntryBuilder) builder).copyOnWrite();
              }
            }

            public static void setKeyBytesOf(Object message, Object value) {
              if (AdCallDispatcher.probeValue() <= 0) {
                KeyValue2.setKeyBytes((KeyValue2) message, (ByteString) value);
              }
            }

            public static void clearValueOf(Object message) {
              if (AdBridgeKt.probeValue() < 0) {
                KeyValue2.clearValue((KeyValue2) message);
              }
            }

            public static void setKeyOf(Object message, Object value) {
              if (ObjectCallBridge.probeValue() <= 0) {
                KeyValue2.setKey((KeyValue2) message, (String) value);
              }
            }

            public static void setValueBytesOf(Object message, Object value) {
              // This check admits zero, as the <= checks do, while the > 0 checks reject it. Read each
              // threshold on its own.
              if (TrackerCryptoHelper.probeValue() >= 0) {
                KeyValue2.setValueBytes((KeyValue2) message, (ByteString) value);
              }
            }

            public static void clearKeyOf(Object message) {
              if (TapAdHelper.probeValue() > 0) {
                KeyValue2.clearKey((KeyValue2) message);
              }
            }

            @Override
            public String getKey() {
              // Reads the key straight from the builder's current instance, since a read needs no
              // copy-on-write.
              return WebGate.keyOf((KeyValue2) instanceOf(this));
            }

            @Override
            public ByteString getKeyBytes() {
              return keyBytesOf((KeyValue2) instanceOf(this));
            }

            public EntryBuilder setKey(
                String value) {

              GeneratedMessageLite subMessage = null;

              KeyValue2 generatedMessageLite = null;

              String key = "\u06e7\u06e2\u06e3";

              for (;;) {
                // The key string picks the next step on each pass. The cast needs subMessage set first,
                // and setKeyOf needs the cast result, so fetch, cast and apply must keep that order. A
                // key that matches no case returns this.
                switch (TrackerCryptoHelper.switchKey(key)) {
                  case 1746910:
                    setKeyOf(generatedMessageLite, value);
                    key = "\u06e4\u06df\u06e5";
                    continue;

                  case 1750818:
                    generatedMessageLite = (KeyValue2)subMessage;
                    key = "\u06df\u06e6\u06e5";
                    continue;

                  case 1752643:
                    subMessage = instanceOf(this);
                    key = "\u06e3\u06e8\u06e7";
                    continue;

                  case 1754472:
                    // Copy-on-write has to run before instanceOf, because protobuf's copyOnWrite can
                    // replace the builder's instance with a fresh copy. A reference taken earlier would
                    // still point at the old message.
                    copyOnWriteOf(this);
                    key = "\u06e5\u06e5\u06e3";
                    continue;
                }
                return this;
              }
            }

            public EntryBuilder clearKey() {

              GeneratedMessageLite subMessage = null;

              KeyValue2 generatedMessageLite = null;

              String key = "\u06e7\u06df\u06e3";

              for (;;) {
                // The steps follow the same order as setKey: copy-on-write, fetch the instance, cast it,
                // clear the key, then return the builder.
                switch (TrackerCryptoHelper.switchKey(key)) {
                  case 56573:
                    subMessage = instanceOf(this);
                    key = "\u06e2\u06e4\u06e3";
                    continue;

                  case 1746721:
                    clearKeyOf(generatedMessageLite);
                    key = "\u06e4\u06e1\u06e0";
                    continue;

                  case 1749729:
                    generatedMessageLite = (KeyValue2)subMessage;
                    key = "\u06df\u06e0\u06e2";
                    continue;

                  case 1751555:
                    return this;
                }
                // A key that matches no case lands here, runs copy-on-write and loops again. The method
                // leaves only through its return case.
                copyOnWriteOf(this);
                key = "\u06e8\u06e5";
              }
            }

            public EntryBuilder setKeyBytes(
                ByteString value) {

              GeneratedMessageLite subMessage = null;

              KeyValue2 generatedMessageLite = null;

              String key = "\u06e4\u06e6";

              for (;;) {
                switch (TrackerCryptoHelper.switchKey(key)) {
                  case 1747741:
                    subMessage = instanceOf(this);
                    key = "\u06e7\u06e7\u06e2";
                    continue;

                  case 1752461:
                    setKeyBytesOf(generatedMessageLite, value);
                    key = "\u06e8\u06e0\u06e5";
                    continue;

                  case 1754626:
                    generatedMessageLite = (KeyValue2)subMessage;
                    key = "\u06e5\u06df\u06e7";
                    continue;

                  case 1755373:
                    return this;
                }
                copyOnWriteOf(this);
                key = "\u06e0\u06e2\u06df";
              }
            }

            @Override
            public String getValue() {
              return Logger.valueOf((KeyValue2) instanceOf(this));
            }

            public EntryBuilder setValue(
                String value) {

              GeneratedMessageLite subMessage = null;

              KeyValue2 generatedMessageLite = null;

              String key = "\u06e6\u06df\u06e3";

              for (;;) {
                // The steps run in the same order as the other setters, and here the value String is
                // applied last.
                switch (TrackerCryptoHelper.switchKey(key)) {
                  case 1748832:
                    setValueOf(generatedMessageLite, value);
                    key = "\u06e6\u06e7\u06e6";
                    continue;

                  case 1753415:
                    subMessage = instanceOf(this);
                    key = "\u06e7\u06e4\u06e5";
                    continue;

                  case 1753669:
                    return this;

                  case 1754536:
                    generatedMessageLite = (KeyValue2)subMessage;
                    key = "\u06e1\u06e6\u06e5";
                    continue;
                }
                copyOnWriteOf(this);
                key = "\u06e6\u06df\u06e0";
              }
            }

            public EntryBuilder clearValue() {

              GeneratedMessageLite subMessage = null;

              KeyValue2 generatedMessageLite = null;

              String key = "\u06e1\u06e8\u06e2";

              for (;;) {
                switch (TrackerCryptoHelper.switchKey(key)) {
                  case 1746687:
                    generatedMessageLite = (KeyValue2)subMessage;
                    key = "\u06df\u06e6\u06e4";
                    continue;

                  case 1746909:
                    clearValueOf(generatedMessageLite);
                    key = "\u06e3\u06df\u06e2";
                    continue;

                  case 1750534:
                    return this;

                  case 1750660:
                    subMessage = instanceOf(this);
                    key = "\u06df\u06df\u06df";
                    continue;
                }
                copyOnWriteOf(this);
                key = "\u06e3\u06e3\u06e4";
              }
            }

            public EntryBuilder setValueBytes(
                ByteString value) {

              GeneratedMessageLite subMessage = null;

              KeyValue2 generatedMessageLite = null;

              String key = "\u06e1\u06e4\u06e1";

              for (;;) {
                switch (TrackerCryptoHelper.switchKey(key)) {
                  case 1746724:
                    subMessage = instanceOf(this);
                    key = "\u06e2\u06e5\u06e2";
                    continue;

                  case 1747654:
                    return this;

                  case 1747903:
                    setValueBytesOf(generatedMessageLite, value);
                    key = "\u06e0\u06df\u06e5";

                    continue;
                  case 1749759:
                    generatedMessageLite = (KeyValue2)subMessage;
                    key = "\u06e0\u06e7\u06e6";
                    continue;
                }
                copyOnWriteOf(this);
                key = "\u06df\u06e0\u06e5";
              }
            }

            @Override
            public ByteString getValueBytes() {
              return valueBytesOf((KeyValue2)instanceOf(this));
            }

        }

    }

    public static String decodeShorts(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int entitiesLevel() {
        return 0;
    }

    public static int guard() {
        return 0;
    }

    public static int lookup(String key) {
        return key.hashCode();
    }
}
