package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.loader.config.ConfigGate;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;
import java.util.List;

/**
 * Holds the experiment message types and their accessor interface; everything here is nested, and
 * this outer class has no state of its own.
 */
public final class ExperimentProto {

    /**
     * Read-only view that both Experiment and ExperimentBuilder implement, so one type can read
     * fields from either. Single fields come back as String or ByteString. Repeated fields come
     * back three ways: a count, an indexed getter and the whole list.
     */
    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        String getDescription();

        String getKey();

        int getItemCount();

        int getGroupCount();

        ByteString getKeyBytes2();

        String getLabel();

        ByteString getLabelBytes();

        List<KeyValue2> getItemList();

        KeyValue2 getItem(int index);

        String getExperimentId();

        ExperimentItem getGroup(int index);

        ByteString getDescriptionBytes2();

        ByteString getExperimentIdBytes();

        List<ExperimentItem> getGroupList();
    }

    /**
     * Message type on the protobuf lite runtime. ExperimentBuilder is the second type argument,
     * which is how the runtime's builder methods return this builder type rather than a base type.
     */
    public static final class Experiment extends GeneratedMessageLite<Experiment, Experiment.ExperimentBuilder> implements ExperimentOrBuilder {
        private String experimentId;

        // Static wrappers: each one runs its call only when the guard value meets its condition;
        // the switch states around it only pad the control flow.
        public static final class ExperimentBuilder
                extends GeneratedMessageLite.Builder<Experiment, ExperimentBuilder>
                implements ExperimentOrBuilder {
            /**
             * Passes one ExperimentItem to Experiment.addGroup, but only when the guard read at
             * entry is above zero; otherwise it returns without touching the instance. Both
             * arguments are typed Object, so a wrong runtime type shows up as a
             * ClassCastException, and only on the path that makes the call. Being void, it gives
             * the caller no sign of which path ran.
             */
            public static void invokeAddGroup(Object instance, Object paramObject) {
                // The guard is read once, before the loop, so a change to that state during the
                // call cannot change which path is taken.
                int guard = GuardedAccessors.getState();
                // This start value must XOR to 49 on the first turn, so the guard check always
                // comes before anything else.
                int sentinel = 0x650;
                while (true) {
                    // Path with the numbers: 0x650 ^ 0x661 = 0x31 (49), the check. On a pass,
                    // 0x6ad ^ 0x661 = 0xcc (204), the call. On a fail, the reset below sets 0x68e,
                    // and 0x68e ^ 0x661 = 0xef (239), the exit. State 14 and the default branch
                    // are never reached from these values.
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            // Each wrapper has its own comparison here. Changing it changes when
                            // the call happens, not just the flow.
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            // Leaving the switch lands on the reset below, which is the only way
                            // into state 239.
                            break;
                        case 204:
                            Experiment.addGroup((Experiment) instance, (ExperimentItem) paramObject);
                            return;
                        case 239:
                            // Inner loop: 0x6cc ^ 0x6dd = 0x11 (17), then 0x6eb ^ 0x6dd = 0x36
                            // (54), which returns. It always ends after two turns.
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    // Any replacement must still XOR with 0x661 to a listed case. Otherwise the
                    // default branch flips between two unmatched values forever.
                    sentinel = 0x68e;
                }
            }

            /**
             * Same state path as invokeAddGroup; it calls Experiment.addItem with one KeyValue2.
             * It runs when the guard is zero or above, so a zero guard still adds.
             */
            public static void invokeAddItem(Object instance, Object paramObject) {
                int guard = TapAdHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard >= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.addItem((Experiment) instance, (KeyValue2) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.addAllGroups only when the guard is above zero. The cast is to raw
             * Iterable, so element types are not checked here; a wrong element can only fail
             * later, inside the callee.
             */
            public static void invokeAddAllGroups(Object instance, Object paramObject) {
                int guard = GuardedCalls.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.addAllGroups((Experiment) instance, (Iterable) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setGroup with a GroupBuilder, not an ExperimentItem; it runs only
             * when the guard is above zero. The index is passed through unchanged, with no range
             * check in this wrapper.
             */
            public static void invokeSetGroup(Object instance, int paramInt, Object paramObject) {
                int guard = DownloadAdBridge.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setGroup((Experiment) instance, paramInt, (ExperimentItem.GroupBuilder) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.addEntry with a KeyValue2.EntryBuilder. It runs only when the guard
             * is below zero, the reverse of most wrappers here: a zero or positive guard skips it.
             */
            public static void invokeAddEntry(Object instance, Object paramObject) {
                int guard = ConfigGate.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard < 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.addEntry((Experiment) instance, (KeyValue2.EntryBuilder) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.removeItem when the guard is zero or above. The index is not
             * checked here, so any out-of-range value reaches the callee as given.
             */
            public static void invokeRemoveItem(Object instance, int paramInt) {
                int guard = GuardedCalls.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard >= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.removeItem((Experiment) instance, paramInt);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Returns Experiment.getDefaultInstance only when the guard is above zero. Otherwise
             * it returns null, so callers must handle null from this wrapper.
             */
            public static Experiment invokeGetDefaultInstance() {
                int guard = WebGate.getState();
                int sentinel = 0x650;
                // Stays null on the skip path; the return in state 54 hands this null back.
                Experiment result = null;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            result = Experiment.getDefaultInstance();
                            return result;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return result;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Reads getDescriptionBytes2 when the guard is zero or above, otherwise returns null.
             * This is an instance call, so a null instance throws NullPointerException on the call
             * path. The skip path never touches the instance.
             */
            public static ByteString invokeGetDescriptionBytes2(Object instance) {
                int guard = GuardedCasts.getState();
                int sentinel = 0x650;
                ByteString result = null;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard >= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            result = ((Experiment) instance).getDescriptionBytes2();
                            return result;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return result;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.clearEntries only when the guard is above zero.
             * invokeClearDescription reads the same helper but accepts zero, so with a guard of 0
             * the description is cleared and the entries are not.
             */
            public static void invokeClearEntries(Object instance) {
                int guard = ObjectCastHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.clearEntries((Experiment) instance);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setItem with one KeyValue2 at the given index, only when the guard
             * is above zero. The index is not checked here.
             */
            public static void invokeSetItem(Object instance, int paramInt, Object paramObject) {
                int guard = CallDispatchHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setItem((Experiment) instance, paramInt, (KeyValue2) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setExperimentId with a String, only when the guard is zero or
             * below. A positive guard leaves the id as it was.
             */
            public static void invokeSetExperimentId(Object instance, Object paramObject) {
                int guard = DownloadCasts.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard <= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setExperimentId((Experiment) instance, (String) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.addAllItems, only when the guard is below zero. As with
             * invokeAddAllGroups, the raw Iterable cast does not check element types.
             */
            public static void invokeAddAllItems(Object instance, Object paramObject) {
                int guard = ObjectAccessor.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard < 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.addAllItems((Experiment) instance, (Iterable) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.clearDescription when the guard is zero or above; see
             * invokeClearEntries for how the two differ at zero.
             */
            public static void invokeClearDescription(Object instance) {
                int guard = ObjectCastHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard >= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.clearDescription((Experiment) instance);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setExperimentIdBytes with a ByteString when the guard is zero or
             * above. It reads a different helper from invokeSetExperimentId, so the String and
             * byte setters run under separate conditions.
             */
            public static void invokeSetExperimentIdBytes(Object instance, Object paramObject) {
                int guard = ReflectiveCallHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard >= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setExperimentIdBytes((Experiment) instance, (ByteString) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.clearLabel only when the guard is above zero.
             */
            public static void invokeClearLabel(Object instance) {
                int guard = ReflectiveCasts.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.clearLabel((Experiment) instance);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Reads getKeyBytes2 only when the guard is above zero, otherwise returns null. It
             * reads the same helper as invokeGetDescriptionBytes2 but is stricter: with a guard of
             * 0, that one returns bytes and this one returns null.
             */
            public static ByteString invokeGetKeyBytes2(Object instance) {
                int guard = GuardedCasts.getState();
                int sentinel = 0x650;
                // Stays null unless the call branch runs.
                ByteString result = null;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard > 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            result = ((Experiment) instance).getKeyBytes2();
                            return result;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return result;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setLabelBytes only when the guard is below zero.
             */
            public static void invokeSetLabelBytes(Object instance, Object paramObject) {
                int guard = TapAdCallHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard < 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setLabelBytes((Experiment) instance, (ByteString) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.setLabel with a String when the guard is zero or below. It reads a
             * different helper from invokeSetLabelBytes, so the two label setters do not share a
             * condition.
             */
            public static void invokeSetLabel(Object instance, Object paramObject) {
                int guard = ErrorLogger.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard <= 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.setLabel((Experiment) instance, (String) paramObject);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.clearItems only when the guard is below zero; zero or above leaves
             * the items in place.
             */
            public static void invokeClearItems(Object instance) {
                int guard = Logger.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard < 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.clearItems((Experiment) instance);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }

            /**
             * Calls Experiment.clearName only when the guard is below zero.
             */
            public static void invokeClearName(Object instance) {
                int guard = ActivityApiHelper.getState();
                int sentinel = 0x650;
                while (true) {
                    sentinel ^= 0x661;
                    switch (sentinel) {
                        default:
                            continue;
                        case 14:
                            break;
                        case 49:
                            if (guard < 0) {
                                sentinel = 0x6ad;
                                continue;
                            }
                            break;
                        case 204:
                            Experiment.clearName((Experiment) instance);
                            return;
                        case 239:
                            sentinel = 0x6cc;
                            while (true) {
                                sentinel ^= 0x6dd;
                                switch (sentinel) {
                                    default:
                                        continue;
                                    case 17:
                                        sentinel = 0x6eb;
                                        continue;
                                    case 54:
                                        return;
                                }
                            }
                    }
                    sentinel = 0x68e;
                }
            }
        }
    }

}
