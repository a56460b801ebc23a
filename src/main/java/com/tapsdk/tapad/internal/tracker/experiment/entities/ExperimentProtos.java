package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;
import java.io.InputStream;
import java.util.List;

/**
 * Holds the experiment message types: a read-only view of a list of Experiment items and a
 * key/value string pair.
 */
public final class ExperimentProtos {

    public interface ExperimentListOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * Valid indexes for getItem run from 0 to getItemCount() - 1. An empty list has a count of
         * 0 and no valid index.
         */
        List<Experiment> getItemList();
        Experiment getItem(int index);
        int getItemCount();
    }

    public interface KeyValueOrBuilder extends
            MessageLiteOrBuilder {
        String getKey();
        /**
         * This is the UTF-8 byte form of the same text that getKey returns.
         */
        ByteString getKeyBytes();

        String getValue();
        ByteString getValueBytes();
    }

    public static final class KeyValue extends
            GeneratedMessageLite<KeyValue, KeyValue.EntryBuilder>
            implements KeyValueOrBuilder {
        /**
         * Created once when the class loads and shared by every caller. invokeGetDefaultInstance
         * hands out this same object, not a copy.
         */
        private static final KeyValue DEFAULT_INSTANCE = new KeyValue();
        private static volatile Parser<KeyValue> PARSER;

        private String value_;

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
                if (CallBridge.getFlag() < 0) {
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
                if (AdBridge.getFlag() < 0) {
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
            if (ReflectiveCasts.getFlag() > 0) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }

        public static String invokeGetValue(Object message) {
            if (BridgeHelper.getFlag() < 0) {
                return ((KeyValue) message).value_;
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
                if (AdBridge.getFlag() <= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                            (ByteString) data);
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static void invokeSetValue(Object message, Object value) {
            // This guard admits a flag of 0, but invokeGetParser on the same flag needs a value
            // above 0. At 0, setValue runs while the parser getter returns null.
            if (ObjectCastHelper.getFlag() >= 0) {
                ((KeyValue) message).setValue((String) value);
            }
        }
    }

}
