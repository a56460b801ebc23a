package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import java.util.List;

public final class ExperimentProto {

    /**
     * These are the read accessors shared by the message and its builder. The builder answers them
     * from its current instance, so their results follow getInstance's guard.
     */
    public interface ItemListOrBuilder extends MessageLiteOrBuilder {

        int getCount2();
        KeyValue getItems(int i);

        List<KeyValue> getItemsList2();

        int getItemsCount();
    }

    public static final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder> implements ItemListOrBuilder {

        public static final int ITEMS_FIELD_NUMBER = 1;
        /**
         * Every mutator here follows the same shape: make the builder mutable, fetch its instance,
         * cast it to ItemList, hand it to a static apply helper, and return this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ItemList, Builder> implements ItemListOrBuilder {

            /**
             * This method can reach ensureMutable, getInstance, the cast, applyAddAll and the
             * return. Its only exit returns this, so callers cannot tell whether the items were
             * actually added.
             */
            public Builder addAllItems(Iterable<? extends KeyValue> iterable) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e7\u06e7";
                ItemList item = null;
                while (true) {
                    // Which case runs next depends only on StringSwitch.hashOf(s1), and each case
                    // picks the next string. Editing a string literal changes the step sequence
                    // even when no case label is touched.
                    switch (StringSwitch.hashOf(s1)) {
                        case 1747655:
                            lite1 = getInstance(this);
                            s1 = "\u06e6\u06e8\u06e8";
                            continue;
                        case 1747841:
                            return this;
                        case 1753702:
                            // lite1 is null whenever getInstance's guard refuses. Casting null to
                            // ItemList succeeds, so the null reaches applyAddAll, whose own guard
                            // then decides whether it is used.
                            item = (ItemList) lite1;
                            s1 = "\u06e8\u06e6\u06e4";
                            continue;
                        case 1755558:
                            applyAddAll(item, iterable);
                            s1 = "\u06e0\u06e5\u06e6";
                            continue;
                        default:
                            ensureMutable(this);
                            s1 = "\u06e0\u06df\u06e6";
                            continue;
                    }
                }
            }

            /**
             * This method steps through ensureMutable, getInstance, the cast and applyAddItem, and
             * always returns this. The append happens only if both getInstance's guard and
             * applyAddItem's guard allow it.
             */
            public Builder addItem(KeyValue keyValue) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e7\u06e7\u06e3";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 56381:
                            lite1 = getInstance(this);
                            s1 = "\u06e5\u06e4\u06e8";
                            continue;
                        case 1750566:
                            return this;
                        case 1754627:
                            ensureMutable(this);
                            s1 = "\u06e2\u06df";
                            continue;
                        case 1754660:
                            applyAddItem(item, keyValue);
                            s1 = "\u06e3\u06e0\u06e3";
                            continue;
                        default:
                            item = (ItemList) lite1;
                            s1 = "\u06e7\u06e8\u06e5";
                            continue;
                    }
                }
            }

            /**
             * Unlike the other mutators, this overload calls appendItemBuilder directly rather
             * than through a guarded apply helper. Whether it mutates does not depend on a guard
             * value beyond the one inside getInstance.
             */
            public Builder addItem(KeyValue.Builder builder) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e7\u06e5";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 56542:
                            ensureMutable(this);
                            s1 = "\u06df\u06e6\u06e5";
                            continue;
                        case 1746910:
                            lite1 = getInstance(this);
                            s1 = "\u06e7\u06e0\u06e1";
                            continue;
                        case 1751686:
                            appendItemBuilder(item, builder);
                            s1 = "\u06df\u06e8\u06e3";
                            continue;
                        case 1754408:
                            item = (ItemList) lite1;
                            s1 = "\u06e4\u06e5\u06e7";
                            continue;
                        default:
                            return this;
                    }
                }
            }

            /**
             * Index i and the builder are handed to applySetItemBuilder, which reaches
             * setItemBuilder only when StringDecoder.key() is zero or positive.
             */
            public Builder addItem(int i, KeyValue.Builder builder) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e5\u06e7\u06e1";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 56510:
                            lite1 = getInstance(this);
                            s1 = "\u06e2\u06e2\u06e1";
                            continue;
                        case 1749665:
                            item = (ItemList) lite1;
                            s1 = "\u06e5\u06e3\u06e0";
                            continue;
                        case 1752578:
                            applySetItemBuilder(item, i, builder);
                            s1 = "\u06e6\u06e8\u06e7";
                            continue;
                        case 1753701:
                            return this;
                        default:
                            ensureMutable(this);
                            s1 = "\u06e6\u06e4";
                            continue;
                    }
                }
            }

            /**
             * The change goes through applySetItem2 to replaceItem. That path is guarded by
             * DownloadInvokeHelper.size(), not by the CallDispatchHelper guard that applySetItem
             * uses.
             */
            public Builder setItem(int i, KeyValue keyValue) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e3\u06e6\u06e5";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 56571:
                            applySetItem2(item, i, keyValue);
                            s1 = "\u06e7\u06e4\u06e5";
                            continue;
                        case 1747902:
                            lite1 = getInstance(this);
                            s1 = "\u06e8\u06e3\u06e1";
                            continue;
                        case 1750754:
                            ensureMutable(this);
                            s1 = "\u06e0\u06e7\u06e5";
                            continue;
                        case 1755462:
                            item = (ItemList) lite1;
                            s1 = "\u06e8\u06e3";
                            continue;
                        default:
                            return this;
                    }
                }
            }

            @Override
            public List<KeyValue> getItemsList2() {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e3\u06e2\u06e6";
                List items = null;
                List itemsList = null;
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 1748611:
                            itemsList = Casts.getItemsList(item);
                            s1 = "\u06e8\u06e6\u06e1";
                            continue;
                        case 1750631:
                            lite1 = getInstance(this);
                            s1 = "\u06e4\u06df\u06e7";
                            continue;
                        case 1751500:
                            item = (ItemList) lite1;
                            s1 = "\u06e1\u06df\u06e1";
                            continue;
                        case 1755555:
                            items = ObjectCastHelper.asList(itemsList);
                            s1 = "\u06e7\u06df\u06e6";
                            continue;
                        default:
                            return items;
                    }
                }
            }

            @Override
            public int getItemsCount() {
                // countItems receives the raw getInstance result, which is null whenever
                // DownloadAdBridge.check() is negative.
                return FlagSource.countItems((ItemList) getInstance(this));
            }

            @Override
            public int getCount2() {
                // Like getItemsCount, this passes a possibly null instance straight to
                // ObjectAccessors.getCount.
                return ObjectAccessors.getCount((ItemList) getInstance(this));
            }

            /**
             * This leads to applyClear and then clearAll. It always returns this, whether or not
             * the clear was allowed.
             */
            public Builder clearItems() {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e4\u06e3\u06e7";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 1747805:
                            item = (ItemList) lite1;
                            s1 = "\u06e4\u06df\u06e0";
                            continue;
                        case 1751493:
                            applyClear(item);
                            s1 = "\u06e4\u06e4\u06e5";
                            continue;
                        case 1751653:
                            return this;
                        case 1754472:
                            lite1 = getInstance(this);
                            s1 = "\u06e0\u06e4\u06e1";
                            continue;
                        default:
                            ensureMutable(this);
                            s1 = "\u06e7\u06e2\u06e3";
                            continue;
                    }
                }
            }

            /**
             * This leads to applyReset and then clearList. That path is a separate helper from
             * clearItems with its own guard, so one can be refused while the other is allowed.
             */
            public Builder resetItems() {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e3\u06e2\u06e0";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 1746814:
                            return this;
                        case 1750625:
                            ensureMutable(this);
                            s1 = "\u06e5\u06e8\u06e5";
                            continue;
                        case 1751716:
                            item = (ItemList) lite1;
                            s1 = "\u06e7\u06e1\u06e5";
                            continue;
                        case 1752738:
                            lite1 = getInstance(this);
                            s1 = "\u06e4\u06e6\u06e6";
                            continue;
                        default:
                            applyReset(item);
                            s1 = "\u06df\u06e3\u06e2";
                            continue;
                    }
                }
            }

            /**
             * This leads to applyRemoveItem and then dropItem. A zero guard value skips the
             * removal here.
             */
            public Builder removeItem(int i) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e1\u06e1\u06e5";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 1746788:
                            applyRemoveItem(item, i);
                            s1 = "\u06e8\u06e6\u06e4";
                            continue;
                        case 1748677:
                            ensureMutable(this);
                            s1 = "\u06e4\u06e7\u06e3";
                            continue;
                        case 1751744:
                            lite1 = getInstance(this);
                            s1 = "\u06e3\u06df\u06e8";
                            continue;
                        case 1755558:
                            return this;
                        default:
                            item = (ItemList) lite1;
                            s1 = "\u06df\u06e2\u06e7";
                            continue;
                    }
                }
            }

            /**
             * This leads to applyRemoveItemAt and then dropItemAt. A zero guard value still allows
             * the removal here.
             */
            public Builder removeItemAt(int i) {
                GeneratedMessageLite lite1 = null;
                String s1 = "\u06e8\u06e6\u06e1";
                ItemList item = null;
                while (true) {
                    switch (StringSwitch.hashOf(s1)) {
                        case 1747866:
                            return this;
                        case 1748767:
                            applyRemoveItemAt(item, i);
                            s1 = "\u06e0\u06e6\u06e0";
                            continue;
                        case 1753574:
                            lite1 = getInstance(this);
                            s1 = "\u06e8\u06e2\u06e4";
                            continue;
                        case 1755555:
                            ensureMutable(this);
                            s1 = "\u06e6\u06e4\u06e4";
                            continue;
                        default:
                            item = (ItemList) lite1;
                            s1 = "\u06e1\u06e4\u06e2";
                            continue;
                    }
                }
            }

            // Runs the call only while the guard value allows it; the state machine always ends in a return.
            public static void applyAddAll(Object obj, Object obj2) {
                int accessFlag = ReflectionBridge.measure();
                int state = 1616;
                while (true) {
                    // The first pass turns 1616 into 49 (0x650 ^ 0x661 = 0x031), so the guard test
                    // in case 49 always runs before anything else. The other apply helpers and
                    // getInstance follow the same arithmetic.
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            // No assignment in this method produces 14, since the state only ever
                            // becomes 49, 204 or 239 after the XOR. This case never runs.
                            case 14:
                                break checked;
                            case 49:
                                // appendAll runs only when accessFlag is zero or negative. A
                                // positive value makes the whole call a silent no-op, and the
                                // caller gets no signal.
                                if (accessFlag <= 0) {
                                    // 1709 becomes 204 on the next pass (0x6AD ^ 0x661 = 0x0CC).
                                    // Case 204 is the only place appendAll is called.
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                appendAll((ItemList) obj, (Iterable) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        // 1740 ^ 0x6dd = 17, and then 1771 ^ 0x6dd = 54, so this
                                        // inner loop always returns on its second pass.
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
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
                    // This is reached when the guard refuses. On the next pass 1678 becomes 239
                    // (0x68E ^ 0x661 = 0x0EF), and that case leaves without calling appendAll.
                    state = 1678;
                }
            }

            public static void applyAddItem(Object obj, Object obj2) {
                int accessFlag = DownloadAdBridge.check();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // appendItem runs only for a non-negative
                                // DownloadAdBridge.check(). The same source guards getInstance, so
                                // a negative value stops both the instance read and the append.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                // Both arguments are cast before appendItem runs. A wrong type
                                // throws ClassCastException here rather than inside appendItem.
                                appendItem((ItemList) obj, (KeyValue) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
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

            public static void applyRemoveItem(Object obj, int i) {
                int accessFlag = StringSwitch.mode();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // This is a strict test, so zero skips dropItem. applyRemoveItemAt
                                // uses >= 0 and does run on zero, which means the two removal
                                // paths behave differently for the same guard value.
                                if (accessFlag > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                dropItem((ItemList) obj, i);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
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

            public static void applyRemoveItemAt(Object obj, int i) {
                int accessFlag = StringSwitch.mode();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // dropItemAt runs when the guard is zero or positive. A negative
                                // value turns the removal into a no-op.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                dropItemAt((ItemList) obj, i);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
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

            public static void applySetItem(Object obj, int i, Object obj2) {
                int accessFlag = CallDispatchHelper.gate();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // setItemAt runs only when CallDispatchHelper.gate() is zero or
                                // negative.
                                if (accessFlag <= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                setItemAt((ItemList) obj, i, (KeyValue) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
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

            public static void applySetItem2(Object obj, int i, Object obj2) {
                int accessFlag = DownloadInvokeHelper.size();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // replaceItem runs only when DownloadInvokeHelper.size() is zero
                                // or negative. A positive value leaves the item at index i
                                // unchanged.
                                if (accessFlag <= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                replaceItem((ItemList) obj, i, (KeyValue) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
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

            public static void applyClear(Object obj) {
                int accessFlag = DownloadAdBridge.check();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // clearAll runs only for a non-negative guard. This is the
                                // opposite sign from applyReset, so clearItems and resetItems can
                                // be refused under different conditions.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                clearAll((ItemList) obj);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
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

            public static void applyReset(Object obj) {
                int accessFlag = ObjectCallBridge.value();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // clearList runs only when ObjectCallBridge.value() is zero or
                                // negative.
                                if (accessFlag <= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                clearList((ItemList) obj);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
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

            public static void applySetItemBuilder(Object obj, int i, Object obj2) {
                int accessFlag = StringDecoder.key();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // setItemBuilder runs only when StringDecoder.key() is zero or
                                // positive.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                setItemBuilder((ItemList) obj, i, (KeyValue.Builder) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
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

            public static void applySetItemBuilder2(Object obj, int i, Object obj2) {
                int accessFlag = WebGate.state();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // setItemBuilderAt runs only when WebGate.state() is zero or
                                // positive.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                setItemBuilderAt((ItemList) obj, i, (KeyValue.Builder) obj2);
                                break;
                            case 239:
                                {
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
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

            // Reads the builder's message instance, or null when the guard value does not allow it.
            public static GeneratedMessageLite getInstance(Object builder) {
                int accessFlag = DownloadAdBridge.check();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        GeneratedMessageLite instance;
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // Only a non-negative accessFlag reaches the field read in case
                                // 204. A negative one leaves through case 239 and returns null,
                                // which every builder accessor then passes on.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                // This reads the builder's instance field directly. The cast
                                // throws ClassCastException for any object that is not a
                                // GeneratedMessageLite.Builder.
                                instance = ((GeneratedMessageLite.Builder) builder).instance;
                                break;
                            case 239:
                                {
                                    // instance must be assigned before the return in case 54,
                                    // otherwise Java's definite-assignment rule would reject this
                                    // path. It gives null on the refused path.
                                    instance = null;
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return instance;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return instance;
                    }
                    state = 1678;
                }
            }

            public static ItemList newItemList() {
                int accessFlag = GuardedCasts.flag();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    checked: {
                        ItemList item;
                        switch (state) {
                            case 14:
                                break checked;
                            case 49:
                                // The default instance is returned only for a non-negative
                                // GuardedCasts.flag(). Otherwise the method returns null from the
                                // inner loop, so callers must handle null.
                                if (accessFlag >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break checked;
                            case 204:
                                item = ItemList.getDefaultInstance();
                                break;
                            case 239:
                                {
                                    // This null is what the refused path returns. It is also
                                    // required so that the return in case 54 compiles.
                                    item = null;
                                    int exitState = 1740;
                                    while (true) {
                                        exitState ^= 0x6dd;
                                        switch (exitState) {
                                            case 17:
                                                exitState = 1771;
                                                continue;
                                            case 54:
                                                return item;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return item;
                    }
                    state = 1678;
                }
            }
        }
    }
}
