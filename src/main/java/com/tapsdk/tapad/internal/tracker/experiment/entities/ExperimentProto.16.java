package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;

import java.io.IOException;
import java.util.List;

public final class ExperimentProto {
    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {

        String getTitle();

        String getSource();

        int getCount();

        int getVersion();

        ByteString getKeyBytes2();

        String getDescription();

        ByteString getDescriptionBytes();

        List<KeyValue2> getItemsList();

        KeyValue2 getItem2(int index);

        String getKey2();

        ItemList getGroups(int index);

        ByteString getDescriptionBytes2();

        ByteString getNameBytes();

        List<ItemList> getGroupsList();
    }

    /**
     * Message with six fields: groups (1) and items (6) are repeated messages, and fields 2 to 5
     * are strings that are left out when empty.
     */
    public static final class Experiment extends
            GeneratedMessageLite<Experiment, Experiment.ExperimentBuilder> implements ExperimentOrBuilder {

        private String text;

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

            // case 2: key2
            if (!CallDispatchHelper.isEmpty(labelOf(this))) {
                // The check is on the string but the size is taken from its encoded bytes, so an
                // empty string adds zero bytes.
                size += computeFieldSize(2, DownloadBridge.keyBytes2Of(this));
            }

            // case 3: title
            if (!CallDispatchHelper.isEmpty(titleOf(this))) {
                size += computeFieldSize(3, ObjectCastHelper.titleBytesOf(this));
            }

            // case 4: description
            if (!CallDispatchHelper.isEmpty(descriptionOf(this))) {
                size += computeFieldSize(4, DownloadHelper.descriptionBytesOf(this));
            }

            // case 5: name
            if (!CallDispatchHelper.isEmpty(nameOf(this))) {
                size += computeFieldSize(5, DownloadInvokeHelper.nameBytesOf(this));
            }

            // case 6: items
            for (int i = 0; i < ReceiverHelper2.listSize(itemsOf(this)); i++) {
                size += computeMessageSize(6, (MessageLite) ObjectBridge.listGet(itemsOf(this), i));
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

        @Override
        public ByteString getDescriptionBytes2() {
            return toByteString(descriptionOf(this));
        }

        @Override
        public ByteString getNameBytes() {
            return toByteString(nameOf(this));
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

            // case 2: key2
            if (!CallDispatchHelper.isEmpty(labelOf(this))) {
                writeField(output, 2, DownloadBridge.keyBytes2Of(this));
            }

            // case 3: title
            if (!CallDispatchHelper.isEmpty(titleOf(this))) {
                writeField(output, 3, ObjectCastHelper.titleBytesOf(this));
            }

            // case 4: description
            if (!CallDispatchHelper.isEmpty(descriptionOf(this))) {
                writeField(output, 4, DownloadHelper.descriptionBytesOf(this));
            }

            // case 5: name
            if (!CallDispatchHelper.isEmpty(nameOf(this))) {
                writeField(output, 5, DownloadInvokeHelper.nameBytesOf(this));
            }

            // case 6: items
            for (int i = 0; i < ReceiverHelper2.listSize(itemsOf(this)); i++) {
                writeMessage(output, 6, (MessageLite) ObjectBridge.listGet(itemsOf(this), i));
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

        public static final class ExperimentBuilder extends
                Builder<Experiment, ExperimentBuilder> implements ExperimentOrBuilder {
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

        }
    }

}
