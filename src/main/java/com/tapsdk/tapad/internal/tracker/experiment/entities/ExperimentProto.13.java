package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.extension.state.ExtensionGate;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointGate;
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
import java.io.InputStream;
import java.util.List;

public final class ExperimentProto {

    public interface KeyValueOrBuilder2 extends MessageLiteOrBuilder {

        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();
    }

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {

        String getExperimentId();

        ByteString getExperimentIdBytes();

        String getTitle();

        ByteString getTitleBytes();

        String getDescription();

        ByteString getDescriptionBytes();

        int getVersion();

        List<ExperimentItem> getGroupsList();

        ExperimentItem getGroups(int index);

        String getSource();

        ByteString getSourceBytes();

        int getCount();

        List<ExperimentOption> getItemsList();

        ExperimentOption getItems(int index);
    }

    public static final class Experiment extends
            GeneratedMessageLite<Experiment, Experiment.ExperimentBuilder> implements
            ExperimentOrBuilder {
        /**
         * Stays null until assigned elsewhere. It is volatile because currentParser reads it
         * without a lock, so a parser stored by one thread is seen by others.
         */
        private static volatile Parser<Experiment> PARSER;
        /**
         * Built once when the class loads. defaultInstance always hands back this same object,
         * never a new one.
         */
        private static final Experiment DEFAULT_INSTANCE = new Experiment();
        private String experimentId;
        private String label;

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
            int gate = BreakpointGate.state();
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
                ((Experiment) message).addGroup((ExperimentItem.Builder) builderForValue);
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
                ((Experiment) message).addGroup(index, (ExperimentItem) value);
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
    }
}
