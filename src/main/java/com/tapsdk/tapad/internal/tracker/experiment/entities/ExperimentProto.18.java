package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import java.util.List;

public final class ExperimentProto {
    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {

        String getTitle();

        String getSource();

        int getCount();

        int getVersion();

        ByteString getKeyBytes2();

        String getKey2();

        ByteString getDescriptionBytes();

        List<ExperimentItem> getGroupsList();

        ExperimentItem getGroups(int index);

        String getDescription();

        ExperimentOption getItem2(int index);

        ByteString getDescriptionBytes2();

        ByteString getNameBytes();

        List<ExperimentOption> getItemsList();
    }

    public static final class Experiment extends
            GeneratedMessageLite<Experiment, Experiment.ExperimentBuilder>
            implements ExperimentOrBuilder {
        private String label;

        /**
         * Builder over an Experiment message; each mutator writes through to the message held by
         * the builder and returns this, so calls can be chained.
         */
        public static final class ExperimentBuilder extends GeneratedMessageLite.Builder<
                Experiment, ExperimentBuilder> implements ExperimentOrBuilder {

            // 各辅助方法仅在对应状态码满足条件时执行，否则直接返回（取值时返回 null）
            public static ByteString descriptionBytesOf(Object msg) {
                if (StringDecoder.stateCode() >= 0) {
                    return ((Experiment) msg).getDescriptionBytes();
                }
                return null;
            }

            public static void clearKeyOf(Object msg) {
                if (StringDecoder.stateCode() > 0) {
                    Experiment.clearKey((Experiment) msg);
                }
            }

            public static void setTitleOf(Object msg, Object value) {
                if (ErrorLogger.stateCode() <= 0) {
                    Experiment.setTitle((Experiment) msg, (String) value);
                }
            }

            public static ByteString nameBytesOf(Object msg) {
                if (ReceiverHelper.stateCode() <= 0) {
                    return ((Experiment) msg).getNameBytes();
                }
                return null;
            }

            /**
             * Gives back the builder's message only for a positive StateCodes code; otherwise
             * null, and every getter and mutator below passes that null on unchanged.
             */
            public static GeneratedMessageLite instanceOf(Object builder) {
                if (StateCodes.stateCode() > 0) {
                    return ((ExperimentBuilder) builder).instance;
                }
                return null;
            }

            public static void setItemsOf(Object msg, int index, Object value) {
                if (ApiCallHelper.stateCode() > 0) {
                    Experiment.setItems((Experiment) msg, index, (ExperimentOption) value);
                }
            }

            public static void addItemsOf(Object msg, Object builderForValue) {
                if (StateCodes.stateCode() > 0) {
                    Experiment.addItems((Experiment) msg, (ExperimentOption.Builder) builderForValue);
                }
            }

            /**
             * Unlike the other setters, this runs only for a strictly negative code, so a zero
             * code skips the version write.
             */
            public static void setVersionOf(Object msg, int value) {
                if (GuardedCallHelper.stateCode() < 0) {
                    Experiment.setVersion((Experiment) msg, value);
                }
            }

            /**
             * This indexed overload is gated on WebGate with >= 0, while the two-argument overload
             * is gated on StateCodes with > 0, so one can run when the other does not.
             */
            public static void addItemsOf(Object msg, int index, Object builderForValue) {
                if (WebGate.stateCode() >= 0) {
                    Experiment.addItems((Experiment) msg, index, (ExperimentOption.Builder) builderForValue);
                }
            }

            public static void setGroupsOf(Object msg, int index, Object builderForValue) {
                if (ReceiverHelper.stateCode() <= 0) {
                    Experiment.setGroups((Experiment) msg, index, (ExperimentItem.Builder) builderForValue);
                }
            }

            /**
             * When the call goes through, the builder's message is made private to this builder
             * before any write, so a message already returned by build keeps its values.
             */
            public static void copyOnWriteOf(Object builder) {
                if (ApiCallHelper.stateCode() >= 0) {
                    ((ExperimentBuilder) builder).copyOnWrite();
                }
            }

            @Override
            public String getTitle() {
                return ObjectCastHelper.titleOf((Experiment) instanceOf(this));
            }

            /**
             * copyOnWriteOf must come before instanceOf: the copy can replace the held message,
             * and a reference taken earlier would point at the old, shared one.
             */
            public ExperimentBuilder clearTitle() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearTitleOf(experiment);
                return this;
            }

            public ExperimentBuilder clearSource() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearSourceOf(experiment);
                return this;
            }

            public ExperimentBuilder clearKey() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearKeyOf(experiment);
                return this;
            }

            public ExperimentBuilder clearDescription() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearDescriptionOf(experiment);
                return this;
            }

            /**
             * The value goes in as given; no range check is made here, so zero and negative counts
             * are stored as they are.
             */
            public ExperimentBuilder setCount(int value) {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                setCountOf(experiment, value);
                return this;
            }

            @Override
            public String getSource() {
                return DownloadInvokeHelper.sourceOf((Experiment) instanceOf(this));
            }

            public ExperimentBuilder clearGroups() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearGroupsOf(experiment);
                return this;
            }

            public ExperimentBuilder setVersion(int value) {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                setVersionOf(experiment, value);
                return this;
            }

            @Override
            public int getCount() {
                return TapAdHelper.countOf((Experiment) instanceOf(this));
            }

            @Override
            public int getVersion() {
                return CallBridge.versionOf((Experiment) instanceOf(this));
            }

            public ExperimentBuilder clearItems() {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                clearItemsOf(experiment);
                return this;
            }

            @Override
            public ByteString getKeyBytes2() {
                return keyBytesOf((Experiment) instanceOf(this));
            }

            @Override
            public String getKey2() {
                return DownloadHelper.keyOf((Experiment) instanceOf(this));
            }

            @Override
            public ByteString getDescriptionBytes() {
                return descriptionBytesOf((Experiment) instanceOf(this));
            }

            /**
             * The list comes from the current message without copyOnWriteOf, so it reflects later
             * writes only if the message is not replaced by a copy in between.
             */
            @Override
            public List<ExperimentItem> getGroupsList() {
                Experiment experiment = (Experiment) instanceOf(this);
                List groups = ObjectAccessors.groupsListOf(experiment);
                List result = ObjectCastHelper.unmodifiableListOf(groups);
                return result;
            }

            /**
             * The index follows java.util.List insertion rules: equal to the current size appends,
             * and anything outside 0 to size is expected to fail at the list.
             */
            public ExperimentBuilder addItems(int index, ExperimentOption.Builder builderForValue) {
                copyOnWriteOf(this);
                Experiment experiment = (Experiment) instanceOf(this);
                addItemsOf(experiment, index, builderForValue);
                return this;
            }
        }
    }
}
