package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import java.io.InputStream;
import java.util.List;

/**
 * Holder for the experiment message types and the ExperimentList message. The other types here are
 * used only through their declared interfaces.
 */
public final class ExperimentProto {

    /**
     * Read-only view shared by an ExperimentList message and its builder. It exposes the repeated
     * Experiment entries.
     */
    public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {
        Experiment getItem(int index);

        int getItemCount();

        List<Experiment> getItemList();
    }

    /**
     * Read-only view shared by an Experiment message and its builder. Each string field also has a
     * ByteString accessor for the same field. Repeated fields are exposed as a list, a count and
     * an indexed getter.
     */
    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        String getKey();

        String getTitle();

        int getGroupsCount();

        int getItemsCount();

        ByteString getKeyBytes();

        String getDescription();

        ByteString getTitleBytes();

        List<KeyValue2> getItemsList();

        KeyValue2 getItem2(int index);

        String getVersion();

        ExperimentItem getGroups(int index);

        ByteString getDescriptionBytes();

        ByteString getVersionBytes();

        List<ExperimentItem> getGroupsList();
    }

    /**
     * Read-only view of an item list. It holds a weight and a repeated list of KeyValue entries.
     */
    public interface ItemListOrBuilder extends MessageLiteOrBuilder {
        List<KeyValue> getKeyValuesList();

        int getKeyValuesCount();

        int getWeight();

        KeyValue getKeyValues(int index);
    }

    // The static helpers below wrap single library or member calls in flattened state machines.
    public static final class ExperimentList extends GeneratedMessageLite<ExperimentList, ExperimentList.Builder>
            implements ExperimentListOrBuilder {
        /**
         * Wire tag of the repeated item field. Changing it makes already encoded lists decode
         * without their items.
         */
        public static final int ITEM_FIELD_NUMBER = 1;
        /**
         * Read through parserField. It is volatile, so a parser stored by one thread is fully
         * visible to readers on other threads.
         */
        private static volatile Parser<ExperimentList> PARSER;
        /**
         * Created once during class initialisation and shared by every caller. It is the prototype
         * the parse helpers below receive as defaultInstance.
         */
        private static final ExperimentList DEFAULT_INSTANCE = new ExperimentList();

        /**
         * Returns the message's parser only when AdConstants.flagValue() is negative. Otherwise it
         * returns null, so callers must handle null. Every helper below uses the same state chain:
         * 1616 ^ 0x661 = 49 checks the flag, 1709 ^ 0x661 = 204 performs the call, and 1678 ^
         * 0x661 = 239 returns the default value.
         */
        public static Parser parserForTypeOf(Object message) {
            // The flag is read once on entry. A change made while the loop runs has no effect on
            // this call.
            int flag = AdConstants.flagValue();
            int state = 1616;
            while (true) {
                // Each pass XORs the stored state with 0x661, so stored values and case labels
                // always differ. For example, 1616 becomes 49 on the first pass.
                state ^= 0x661;
                dispatch: {
                    Parser parserForType;
                    switch (state) {
                        // Unreachable: reaching 14 needs a stored 1647, and no assignment stores
                        // it.
                        case 14:
                            break dispatch;
                        case 49:
                            // This test decides between the real call and the fallback. It is the
                            // only place the flag matters.
                            if (flag < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            parserForType = ((GeneratedMessageLite) message).getParserForType();
                            break;
                        // Fallback path: the inner chain goes 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd
                        // = 54, and returns the null set just above.
                        case 239:
                            {
                                parserForType = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return parserForType;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        // Unreachable, since only 49, 204 and 239 ever occur. A new stored value
                        // whose XOR matches no label would spin here forever.
                        default:
                            continue;
                    }
                    return parserForType;
                }
                // 1678 ^ 0x661 = 239, so a failed flag test always ends in the fallback on the
                // next pass.
                state = 1678;
            }
        }

        /**
         * Returns MethodToInvokeSwitchMap.ordinalMap only when ObjectCallBridge.flagValue() is
         * negative. Otherwise it returns null.
         */
        public static int[] methodToInvokeMap() {
            int flag = ObjectCallBridge.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    int[] ordinalMap;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ordinalMap = MethodToInvokeSwitchMap.ordinalMap;
                            break;
                        case 239:
                            {
                                ordinalMap = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return ordinalMap;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return ordinalMap;
                }
                state = 1678;
            }
        }

        /**
         * Adds an Experiment to the list only when ReflectionBridge.flagValue() is zero or
         * negative. For a positive flag it does nothing and reports nothing.
         */
        public static void addItemOf(Object target, Object item) {
            int flag = ReflectionBridge.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag <= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ((ExperimentList) target).addItem((Experiment) item);
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Returns the PARSER field only when DownloadInvokeHelper.flagValue() is negative.
         * Otherwise it returns null, even if PARSER is set.
         */
        public static Parser parserField() {
            int flag = DownloadInvokeHelper.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    Parser<ExperimentList> parser;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            parser = PARSER;
                            break;
                        case 239:
                            {
                                parser = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return parser;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return parser;
                }
                state = 1678;
            }
        }

        /**
         * Writes the message under the given field number only when
         * ReflectiveCallHelper.flagValue() is zero or positive. For a negative flag nothing is
         * written, and the encoded output lacks that field.
         */
        public static void writeMessageOf(Object output, int fieldNumber, Object message) {
            try {
                int flag = ReflectiveCallHelper.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                ((CodedOutputStream) output).writeMessage(fieldNumber, (MessageLite) message);
                                break;
                            case 239:
                                {
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Removes the entry at index only when GuardedCallHelper.flagValue() is zero or negative.
         * For a positive flag the list is left unchanged.
         */
        public static void removeItemOf(Object target, int index) {
            int flag = GuardedCallHelper.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag <= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ((ExperimentList) target).removeItem(index);
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Parses one length-prefixed message only when TypedAccessors.flagValue() is positive. For
         * a positive flag, the library returns null when the stream is already at its end. So null
         * here can mean either end of stream or a failed flag test.
         */
        public static GeneratedMessageLite parseDelimitedFromOf(Object defaultInstance, Object input) {
            try {
                int flag = TypedAccessors.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        GeneratedMessageLite lite;
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                lite = GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) defaultInstance,
                                        (InputStream) input);
                                break;
                            case 239:
                                {
                                    lite = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return lite;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return lite;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Parses from a CodedInputStream with the given extension registry only when
         * CallBridge.flagValue() is positive. Otherwise it returns null.
         */
        public static GeneratedMessageLite parseFromCodedOf(Object defaultInstance, Object input, Object registry) {
            try {
                int flag = CallBridge.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        GeneratedMessageLite lite;
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                lite = GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                                        (CodedInputStream) input, (ExtensionRegistryLite) registry);
                                break;
                            case 239:
                                {
                                    lite = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return lite;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return lite;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Clears all entries only when DownloadAdBridge.flagValue() is positive. Otherwise it does
         * nothing.
         */
        public static void clearItemOf(Object target) {
            int flag = DownloadAdBridge.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag > 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ((ExperimentList) target).clearItem();
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Inserts the builder's entry at index only when AdCallDispatcher.flagValue() is zero or
         * negative. Otherwise it does nothing.
         */
        public static void addItemAtOf(Object target, int index, Object builder) {
            int flag = AdCallDispatcher.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag <= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ((ExperimentList) target).addItem(index, (Experiment.Builder) builder);
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Skips one field only when TypedAccessors.flagValue() is positive. This uses the same
         * test as parseDelimitedFromOf, so both run or both fall back. The library returns false
         * on an end-group tag. Since the fallback also returns false, a false result is ambiguous.
         */
        public static boolean skipFieldOf(Object input, int tag) {
            try {
                int flag = TypedAccessors.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        boolean skipField;
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                skipField = ((CodedInputStream) input).skipField(tag);
                                break;
                            case 239:
                                {
                                    skipField = false;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return skipField;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return skipField;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Lets the visitor combine this message's list with the other message's list, only when
         * ApiCompat.flagValue() is zero or negative. Otherwise it returns null, and the caller
         * receives no list.
         */
        public static Internal.ProtobufList visitListOf(Object visitor, Object mine, Object other) {
            int flag = ApiCompat.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    Internal.ProtobufList list;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag <= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            list = ((GeneratedMessageLite.Visitor) visitor)
                                    .visitList((Internal.ProtobufList) mine, (Internal.ProtobufList) other);
                            break;
                        case 239:
                            {
                                list = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return list;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return list;
                }
                state = 1678;
            }
        }

        /**
         * Reads the cached serialized size only when ReceiverHelper2.flagValue() is negative.
         * Otherwise it returns 0, which looks like a real size.
         */
        public static int memoizedSizeOf(Object message) {
            int flag = ReceiverHelper2.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    int memoizedSerializedSize;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            memoizedSerializedSize = ((GeneratedMessageLite) message).memoizedSerializedSize;
                            break;
                        case 239:
                            {
                                memoizedSerializedSize = 0;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return memoizedSerializedSize;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return memoizedSerializedSize;
                }
                state = 1678;
            }
        }

        /**
         * Parses from an InputStream with the given registry only when TapAdCallHelper.flagValue()
         * is negative. Otherwise it returns null.
         */
        public static GeneratedMessageLite parseFromStreamOf(Object defaultInstance, Object input, Object registry) {
            try {
                int flag = TapAdCallHelper.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        GeneratedMessageLite lite;
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag < 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                lite = GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance,
                                        (InputStream) input, (ExtensionRegistryLite) registry);
                                break;
                            case 239:
                                {
                                    lite = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return lite;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return lite;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Returns the library's empty repeated-field list only when GuardedAccessors.flagValue()
         * is zero or positive. Otherwise it returns null.
         */
        public static Internal.ProtobufList emptyListOf() {
            int flag = GuardedAccessors.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    Internal.ProtobufList list;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag >= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            list = GeneratedMessageLite.emptyProtobufList();
                            break;
                        case 239:
                            {
                                list = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return list;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return list;
                }
                state = 1678;
            }
        }

        /**
         * Parses a byte array only when GuardedAccessors.flagValue() is positive. With a flag of
         * 0, emptyListOf calls through but this method returns null. With a negative flag, both
         * fall back.
         */
        public static GeneratedMessageLite parseFromBytesOf(Object defaultInstance, Object data, Object registry) {
            try {
                int flag = GuardedAccessors.flagValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    dispatch: {
                        GeneratedMessageLite lite;
                        switch (state) {
                            case 14:
                                break dispatch;
                            case 49:
                                if (flag > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break dispatch;
                            case 204:
                                lite = GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (byte[]) data,
                                        (ExtensionRegistryLite) registry);
                                break;
                            case 239:
                                {
                                    lite = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return lite;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return lite;
                    }
                    state = 1678;
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Appends the builder's entry only when Logger.flagValue() is negative. Otherwise it does
         * nothing.
         */
        public static void addItemBuilderOf(Object target, Object builder) {
            int flag = Logger.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            ((ExperimentList) target).addItem((Experiment.Builder) builder);
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Attaches the partly parsed message to the exception only when ObjectBridge.flagValue()
         * is zero or negative. The library returns the same exception so it can be thrown
         * directly. The fallback returns null, and throwing that null gives a NullPointerException
         * instead.
         */
        public static InvalidProtocolBufferException setUnfinishedMessageOf(Object exception, Object message) {
            int flag = ObjectBridge.flagValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    InvalidProtocolBufferException result;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (flag <= 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            result = ((InvalidProtocolBufferException) exception).setUnfinishedMessage((MessageLite) message);
                            break;
                        case 239:
                            {
                                result = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return result;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return result;
                }
                state = 1678;
            }
        }

        /**
         * Returns the entry at index through the read-only view. The steps are: read the list with
         * itemsOf, pick the element with ObjectBridge.elementAt, cast it, then return.
         */
        public ExperimentOrBuilder getItemOrBuilder(int index) {
            Object element = null;
            // This starting key fixes which step runs first. Changing any key string changes the
            // order of steps.
            String key = "\u06e7\u06e6\u06e4";
            ExperimentOrBuilder orBuilder = null;
            // Starts as null, so the lookup step must run after the list step. Otherwise elementAt
            // receives null.
            Internal.ProtobufList list = null;
            while (true) {
                // The order of steps depends entirely on the codes that StateKeys.codeOf gives for
                // the key strings. Renaming a key or a case label can skip a step or loop forever.
                switch (StateKeys.codeOf(key)) {
                    case 56413:
                        return orBuilder;
                    case 56421:
                        // A null element casts to null. Any other element that is not an
                        // ExperimentOrBuilder throws ClassCastException here.
                        orBuilder = (ExperimentOrBuilder) element;
                        key = "\u06e3\u06e0";
                        continue;
                    case 1754597:
                        list = itemsOf(this);
                        key = "\u06e0\u06e8\u06e0";
                        continue;
                    default:
                        // The default branch catches every code not listed above. An unmatched key
                        // therefore repeats the lookup without advancing.
                        element = ObjectBridge.elementAt(list, index);
                        key = "\u06e3\u06e8";
                        continue;
                }
            }
        }

        /**
         * The wildcard type lets callers read entries as ExperimentOrBuilder. Through this
         * reference, Java allows adding only null.
         */
        public List<? extends ExperimentOrBuilder> getItemOrBuilderList() {
            return itemsOf(this);
        }
    }
}
