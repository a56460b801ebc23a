package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

import java.io.InputStream;

/**
 * Holds the protobuf-lite message types for experiments. ExperimentList's repeated items field
 * uses field number 1.
 */
public final class ExperimentProto {

    public interface ExperimentListOrBuilder extends
            com.tapadn.protobuf.MessageLiteOrBuilder {

        java.util.List<com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Experiment>
        getItemList();

        com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Experiment getItem(int index);

        int getItemCount();
    }

    public static final class ExperimentList extends
            com.tapadn.protobuf.GeneratedMessageLite<
                    ExperimentList, Builder> implements
            ExperimentListOrBuilder {

        public static final int ITEMS_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty list. The list is replaced by a mutable copy before any
         * change, so the shared instance is never written to.
         */
        private com.tapadn.protobuf.Internal.ProtobufList<Experiment> items_ =
                emptyItemList();

        private void ensureItemsIsMutable() {
            // A false result always leads to a copy, including when isListModifiable returns false
            // because of its guard. Changes then only reach this message's own list.
            boolean modifiable = isListModifiable(itemsOf(this));
            if (!modifiable) {
                items_ =
                        mutableCopyOf(itemsOf(this));
            }
        }

        private void setItem(
                int index, Experiment value) {
            // Null is rejected before the list is made mutable or touched, so a failed call leaves
            // items_ as it was.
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
                int index, Experiment.Builder builderForValue) {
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
            ListInserter.insertElement(itemsOf(this), index, value);
        }

        private void addItem(
                Experiment.Builder builderForValue) {
            makeItemsMutable(this);
            ObjectAccessor.addElement(itemsOf(this), buildMessage(builderForValue));
        }

        private void addItem(
                int index, Experiment.Builder builderForValue) {
            makeItemsMutable(this);
            ListInserter.insertElement(itemsOf(this), index,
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
            items_ = emptyItemList();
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
    }
}
