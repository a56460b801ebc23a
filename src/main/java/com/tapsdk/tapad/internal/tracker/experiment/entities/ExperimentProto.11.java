package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.AbstractMessageLite;
import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.data.DataState;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.state.ExperimentState;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

public final class ExperimentProto {

    public interface GroupEntryOrBuilder extends MessageLiteOrBuilder {
        ByteString getKeyBytes();

        ByteString getValueBytes();

        String getKey();

        String getValue();
    }

    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {
        Experiment getItem(int index);

        int getItemCount();

        List<Experiment> getItemList();
    }

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        String getLabel();

        String getExperimentId();

        int getItemsCount();

        int getGroupsCount();

        ByteString getLabelBytes();

        String getVersion();

        ByteString getExperimentIdBytes();

        List<KeyValue2> getItemsList();

        KeyValue2 getItems(int index);

        String getName();

        ItemList getGroups(int index);

        ByteString getVersionBytes();

        ByteString getNameBytes();

        List<ItemList> getGroupsList();
    }

    public interface ItemListOrBuilder extends MessageLiteOrBuilder {
        List<GroupEntry> getEntriesList();

        int getEntriesCount();

        int getNumber();

        GroupEntry getEntries(int index);
    }

    public interface KeyValueOrBuilder2 extends MessageLiteOrBuilder {
        ByteString getKeyBytes();

        ByteString getValueBytes();

        String getKey();

        String getValue();
    }

    /**
     * This message holds label, experimentId, version and name plus the repeated items and groups
     * lists. Its mutators are private and are reached through the static helpers below.
     */
    public static final class Experiment extends
            GeneratedMessageLite<Experiment, Experiment.ExperimentBuilder> implements
            ExperimentOrBuilder {
        private Internal.ProtobufList<KeyValue2> items;
        private String label;
        private String experimentId;
        private String version;
        private String name;
        private Internal.ProtobufList<ItemList> groups;

        private void addItems(int index, KeyValue2 value) {
            // A null value throws NullPointerException before the list is touched, so nothing is
            // inserted.
            if (value == null) {
                throw new NullPointerException();
            }
            // Mutability is ensured before the list is fetched, so the add goes to whatever list
            // ensureItemsMutable leaves in the items field.
            ensureItemsMutable(this);
            ProtoListCalls.add(invokeItems(this), index, value);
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
            ensureGroupsMutable(this);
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
            this.name = name;
        }

        private void setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkNotNull(value);
            name = bytesToString(value);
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
                ((Experiment) experiment).addItems((KeyValue2) value);
            }
        }

        public static void invokeSetGroups(Object experiment, int index, Object builder) {
            int state = StringDecoder.flowState();
            if (state >= 0) {
                ((Experiment) experiment).setGroups(index, (ItemList.Builder) builder);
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
                ((Experiment) experiment).addItems(index, (KeyValue2.EntryBuilder) builder);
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
    }
}
