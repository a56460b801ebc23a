package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.AbstractMessageLite;
import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import java.io.InputStream;
import java.util.List;

/**
 * Holder for the Experiment message type; it only nests types and has no state of its own.
 */
public final class ExperimentProto {

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        String getTitle();

        String getSource();

        int getItemCount();

        int getGroupsCount();

        ByteString getTitleBytes();

        String getLabel();

        ByteString getSourceBytes();

        List<ItemList> getGroupsList();

        ItemList getGroups(int index);

        String getKey();

        KeyValue getItem(int index);

        ByteString getLabelBytes();

        ByteString getKeyBytes();

        List<KeyValue> getItemList();
    }

    public static final class Experiment extends GeneratedMessageLite<Experiment, Experiment.Builder>
            implements ExperimentOrBuilder {
        /**
         * Single shared empty message, created once when the class is initialised.
         */
        private static final Experiment DEFAULT_INSTANCE = new Experiment();
        private String title_;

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
                ((Experiment) message).clearTitle();
            }
        }

        public static void setItemAt(Object message, int index, Object value) {
            if (AdConstants.buildFlag() <= 0) {
                ((Experiment) message).setItem(index, (KeyValue) value);
            }
        }

        public static void writeStringField(Object output, int fieldNumber, Object value) {
            try {
                // Zero passes here because the check is >= 0.
                if (CallBridge.callState() >= 0) {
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
                ((Experiment) message).setGroups(index, (ItemList) value);
            }
        }

        public static void setTitleOf(Object message, Object value) {
            if (ReceiverHelper2.receiverState() < 0) {
                ((Experiment) message).setTitle((String) value);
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
                ((Experiment) message).addItem((KeyValue) value);
            }
        }

        public static GeneratedMessageLite parseFromBytes(Object defaultInstance, Object data) {
            try {
                if (ObjectCastHelper.castState() > 0) {
                    // Malformed data makes protobuf throw InvalidProtocolBufferException, which
                    // goes to rethrow.
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (ByteString) data);
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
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

        public static GeneratedMessageLite parseFromStream(Object defaultInstance, Object input, Object registry) {
            try {
                // Only zero or a negative guard value runs the parse.
                if (SafeCalls.safeState() <= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                            (CodedInputStream) input, (ExtensionRegistryLite) registry);
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
