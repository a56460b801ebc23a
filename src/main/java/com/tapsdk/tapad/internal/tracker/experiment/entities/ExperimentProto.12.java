package com.tapsdk.tapad.internal.tracker.experiment.entities;
import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.guard.CallGuard;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import java.io.InputStream;
import java.util.List;

/**
 * Holds the Experiment message type and the read-only interfaces that callers use to reach it.
 */
public final class ExperimentProto {

    /**
     * Read-only view of an Experiment. Each indexed getter takes a position in its matching list.
     */
    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        String getTitle();

        String getSource();

        int getCount();

        int getVersion();

        ByteString getKeyBytes2();

        String getDescription();

        ByteString getDescriptionBytes();

        List<KeyValue2> getItemsList();

        KeyValue2 getItem2(int i);

        String getKey2();

        ExperimentItem getGroups(int i);

        ByteString getDescriptionBytes2();

        ByteString getNameBytes();

        List<ExperimentItem> getGroupsList();
    }

    /**
     * The static helpers take the receiver as Object and cast it. A receiver of the wrong type
     * therefore throws ClassCastException only when its gate check passes.
     */
    public static final class Experiment extends GeneratedMessageLite<Experiment, Experiment.ExperimentBuilder> implements ExperimentOrBuilder {
        private int bitField0;
        private String label;

        // Static accessors: each one does its work only when the gate value passes its check,
        // otherwise it returns the default value.
        public static void addAllItems(Object self, Object arg1) {
            int gate = InvokeHelper.gate();
            // Passes when the gate is zero or above. The same zero value fails the strict > and <
            // checks used elsewhere.
            if (gate >= 0) {
                ((Experiment) self).addAllItems((Iterable) arg1);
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
    }

    public interface KeyValueOrBuilder extends MessageLiteOrBuilder {
        ByteString getKeyBytes();

        ByteString getValueBytes();

        String getKey();

        String getValue();
    }
}
