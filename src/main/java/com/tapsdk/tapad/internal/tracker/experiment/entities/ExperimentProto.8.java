package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public final class ExperimentProto {

  public interface KeyValueOrBuilder extends MessageLiteOrBuilder {
    ByteString getKeyBytes();

    ByteString getValueBytes();

    String getKey();

    String getValue();
  }

  public interface EntryOrBuilder extends MessageLiteOrBuilder {
    ByteString getKeyBytes();

    ByteString getValueBytes();

    String getKey();

    String getValue();
  }

  /**
   * Each static accessor below only does its work when its guard value is in
   * the expected range; otherwise it returns the type's default.
   */
  public static final class KeyValue extends
      GeneratedMessageLite<
          KeyValue, KeyValue.Builder> implements
      KeyValueOrBuilder {
        private static volatile Parser<KeyValue> parser;
        private static final KeyValue DEFAULT_INSTANCE = new KeyValue();
        private String key;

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
         * Every caller that passes the guard gets the same object, created once when the class
         * loads.
         */
        public static KeyValue getDefaultInstance() {
            if (GuardedCalls.getDefaultGuard() >= 0) {
                return DEFAULT_INSTANCE;
            }
            return null;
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
                return parser;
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
  }
}
