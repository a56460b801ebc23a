package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.hooks.common.access.AccessGuard;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import java.io.InputStream;
import java.util.List;

/**
 * Holds the lite protobuf message types and their read-only views for experiment data.
 */
public final class ExperimentProto {

    public interface KeyValueOrBuilder extends MessageLiteOrBuilder {

        String getKey();

        ByteString
        getKeyBytes();

        String getValue();

        ByteString
        getValueBytes();
    }

    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {

        Experiment getItem(int index);

        int getItemCount();

        List<Experiment>
        getItemList();
    }

    public interface ItemListOrBuilder extends MessageLiteOrBuilder {

        List<KeyValue>
        getItemsList();

        int getCount();

        int getItemsCount();

        KeyValue getItems(int index);
    }

    /**
     * Lite message with a repeated KeyValue field (items) and a separate int count. The static
     * helpers take Object and cast it, so passing the wrong type throws ClassCastException rather
     * than being skipped.
     */
    public static final class ItemList extends
            GeneratedMessageLite<
                    ItemList, ItemList.Builder> implements
            ItemListOrBuilder {

        /**
         * Wire tag of the repeated items field. Changing it breaks compatibility with data already
         * encoded.
         */
        public static final int ITEMS_FIELD_NUMBER = 1;
        /**
         * Volatile so that a parser stored by one thread is seen by readers on other threads. It
         * can still be null until it is assigned.
         */
        private static volatile Parser<ItemList> PARSER;
        private int count_;

        /**
         * Calls {@code clearItems()} on the given message when the guard value is negative.
         */
        public static void clearItemsOf(Object message) {
            int guard = ObjectAccessor.currentMode();
            if (guard < 0) {
                ((ItemList) message).clearItems();
            }
        }

        /**
         * Returns the count field of the given message, or 0 when the guard value is negative.
         */
        public static int countOf(Object message) {
            int guard = GuardedCalls.currentLevel();
            if (guard >= 0) {
                return ((ItemList) message).count_;
            }
            return 0;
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
    }
}
