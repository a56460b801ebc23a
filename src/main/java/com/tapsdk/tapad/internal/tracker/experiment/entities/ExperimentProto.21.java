package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.AbstractMessageLite;
import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

public final class ExperimentProto {

    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {
        /**
         * The index runs from zero to getItemsCount() minus one.
         */
        Experiment getItems(int i);

        int getItemsCount();

        List<Experiment> getItemsList();
    }

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        String getName();

        String getKey();

        int getAttributesCount();

        int getVariantsCount();

        ByteString getNameBytes();

        String getValue();

        ByteString getKeyBytes();

        List<ExperimentAttribute> getAttributesList();

        /**
         * The index runs from zero to getAttributesCount() minus one.
         */
        ExperimentAttribute getAttributes(int index);

        String getDescription();

        /**
         * The index runs from zero to getVariantsCount() minus one.
         */
        ExperimentVariant getVariants(int index);

        ByteString getValueBytes();

        ByteString getDescriptionBytes();

        List<ExperimentVariant> getVariantsList();
    }

    public static final class ExperimentList extends
            GeneratedMessageLite<ExperimentList, ExperimentList.Builder> implements
            ExperimentListOrBuilder {
        /**
         * Items are field 1 and length-delimited on the wire, so each entry is tagged (1 << 3) | 2
         * = 10.
         */
        public static final int ITEMS_FIELD_NUMBER = 1;
        /**
         * Shared by every caller of defaultInstance and built once when the class loads; its items
         * list starts empty.
         */
        private static final ExperimentList DEFAULT_INSTANCE = new ExperimentList();
        /**
         * Starts as the shared empty list; ensureItemsIsMutable must run before any add so that
         * the shared list is never written to.
         */
        private Internal.ProtobufList<Experiment> items = newEmptyProtobufList();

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
                ((ExperimentList) message).addItem(index, (Experiment.Builder) builder);
            }
        }

        public static void callMakeImmutable(Object message) {
            if (Casts.guardValue() >= 0) {
                ((GeneratedMessageLite) message).makeImmutable();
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
    }
}
