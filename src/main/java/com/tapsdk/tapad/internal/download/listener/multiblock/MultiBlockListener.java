/*
 * Tracks a multi-block download. A BlockInfo holds a DownloadInfo for the whole task and one for
 * each block, built from a BreakpointInfo by init. Each block or task event updates those entries
 * and then forwards the event to an optional Callback2. Fields are read through static accessors
 * that return the field only when a guard value has the expected sign, and otherwise return null
 * or zero. Block entries exist only after init has run on that BlockInfo. Every event method
 * returns true whether or not a callback is set.
 */
package com.tapsdk.tapad.internal.download.listener.multiblock;

import android.util.SparseArray;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.CodecGuard;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.listener.ListenerGuard;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.listener.event.EventGuard;
import com.tapsdk.tapad.internal.download.support.bridge2.group.block.BlockTaskGroup;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.logic.LogicGuard;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.UtilsGuard;

/**
 * The event methods cast their ChunkResult argument to BlockInfo, so callers must pass objects of
 * that type, such as those from createBlockInfo. Otherwise a ClassCastException is thrown, in most
 * methods before any check.
 */
public class MultiBlockListener implements PopupRenderer.Multiblock, DownloadStateSetter.DispatcherProvider {

    /**
     * Optional receiver of forwarded events; while it is null, events still update the stored
     * DownloadInfo entries but reach no one. It is always read through getCallback, so a negative
     * InvokeHelper.guardValue() also makes it look absent.
     */
    private Callback2 callback;

    // The static accessors return the field only when their guard check passes, otherwise the default value.
    public static SparseArray getBlockInfos(Object o) {
        int guard = LogicGuard.guardValue();
        // The state starts at 1616, and 1616 ^ 0x661 = 49, so the guard test runs first. A
        // negative guard sets 1709, which XORs to 204 and reads the field. Otherwise 1678 XORs to
        // 239, which returns null after an inner step loop: 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd =
        // 54.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                SparseArray<DownloadInfo> blockInfos;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        // Throws ClassCastException if o is not a BlockInfo.
                        blockInfos = ((BlockInfo) o).blockInfos;
                        break;
                    case 239:
                        {
                            blockInfos = null;
                            int step = 1740;
                            while (true) {
                                step ^= 0x6dd;
                                switch (step) {
                                    case 17:
                                        step = 1771;
                                        continue;
                                    case 54:
                                        return blockInfos;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return blockInfos;
            }
            state = 1678;
        }
    }

    public static BreakpointInfo getBreakpointInfo(Object o) {
        int guard = EventGuard.guardValue();
        // Same state sequence as getBlockInfos, here keyed on EventGuard. The field is read only
        // when the guard is negative; any other value yields null.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                BreakpointInfo breakpointInfo;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        // The cast needs a ChunkResult; blockInfos elsewhere is read through the
                        // BlockInfo subclass instead.
                        breakpointInfo = ((PopupRenderer.ChunkResult) o).breakpointInfo;
                        break;
                    case 239:
                        {
                            breakpointInfo = null;
                            int step = 1740;
                            while (true) {
                                step ^= 0x6dd;
                                switch (step) {
                                    case 17:
                                        step = 1771;
                                        continue;
                                    case 54:
                                        return breakpointInfo;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return breakpointInfo;
            }
            state = 1678;
        }
    }

    public static DownloadInfo getBlockTask(Object o) {
        int guard = CodecGuard.guardValue();
        // Unlike the first two accessors, this one reads the field only for a positive CodecGuard
        // value, so zero or a negative value gives null.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                DownloadInfo blockTask;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        blockTask = ((BlockInfo) o).blockTask;
                        break;
                    case 239:
                        {
                            blockTask = null;
                            int step = 1740;
                            while (true) {
                                step ^= 0x6dd;
                                switch (step) {
                                    case 17:
                                        step = 1771;
                                        continue;
                                    case 54:
                                        return blockTask;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return blockTask;
            }
            state = 1678;
        }
    }

    public static SparseArray getBlockOffsets(Object o) {
        int guard = CodecGuard.guardValue();
        // Shares CodecGuard and its positive-only test with getBlockTask, so both accessors
        // succeed or fail together for the same guard value.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                SparseArray<Long> offsets;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        offsets = ((PopupRenderer.ChunkResult) o).blockOffsets;
                        break;
                    case 239:
                        {
                            offsets = null;
                            int step = 1740;
                            while (true) {
                                step ^= 0x6dd;
                                switch (step) {
                                    case 17:
                                        step = 1771;
                                        continue;
                                    case 54:
                                        return offsets;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return offsets;
            }
            state = 1678;
        }
    }

    public static Callback2 getCallback(Object o) {
        int guard = InvokeHelper.guardValue();
        // This guard passes on zero as well as positive values. A negative value returns null,
        // which the event methods treat exactly like an unset callback.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                Callback2 callback;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        callback = ((MultiBlockListener) o).callback;
                        break;
                    case 239:
                        {
                            callback = null;
                            int step = 1740;
                            while (true) {
                                step ^= 0x6dd;
                                switch (step) {
                                    case 17:
                                        step = 1771;
                                        continue;
                                    case 54:
                                        return callback;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return callback;
            }
            state = 1678;
        }
    }

    public static long getBytes(Object o) {
        int guard = UtilsGuard.guardValue();
        // The only accessor with a primitive result. When UtilsGuard is not negative it returns
        // 0L, so the whole-task progress dispatch then reports zero bytes.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                long bytes;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        bytes = ((PopupRenderer.ChunkResult) o).bytes;
                        break;
                    case 239:
                        {
                            bytes = 0L;
                            int step = 1740;
                            while (true) {
                                step ^= 0x6dd;
                                switch (step) {
                                    case 17:
                                        step = 1771;
                                        continue;
                                    case 54:
                                        return bytes;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return bytes;
            }
            state = 1678;
        }
    }

    @Override
    public DownloadStateSetter.Dispatcher createDispatcher(int id) {
        // Every call creates a new dispatcher bound to this listener and the given id; nothing is
        // cached here.
        return WebGate.newDispatcher(this, id);
    }

    public void setCallback(Callback2 callback2) {
        // Replaces any earlier callback. Passing null stops forwarding, because every event method
        // tests the callback for null before dispatching.
        this.callback = callback2;
    }

    @Override
    public boolean onBlockProgress(DownloadTask downloadTask, int blockIndex, long bytes, PopupRenderer.ChunkResult chunkResult) {
        // The cast comes first, so a chunkResult that is not a BlockInfo throws before anything is
        // stored.
        BlockInfo blockInfo = (BlockInfo) chunkResult;
        // Passes bytes to ReflectiveCasts.setDuration, first for the block entry at blockIndex and
        // then for the task entry. Both updates happen before the callback test, so they run even
        // when nothing is forwarded.
        ReflectiveCasts.setDuration((DownloadInfo) TapAdHelper.valueAt(getBlockInfos(blockInfo), blockIndex), bytes);
        ReflectiveCasts.setDuration(getBlockTask(blockInfo), bytes);

        Callback2 callback = getCallback(this);
        // State 49 tests the callback. Non-null goes to 204, dispatches and falls into 239; null
        // goes through 1678 to 239. Both paths return true.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (callback != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The block-level call receives the blockOffsets value stored at blockIndex,
                    // unboxed to long, together with the block entry that GuardedCasts.blockTaskAt
                    // returns.
                    ObjectCallBridge.dispatchBlockProgress(callback, downloadTask, blockIndex,
                            AndroidApiBridge.unbox((Long) TapAdHelper.valueAt(getBlockOffsets(chunkResult), blockIndex)),
                            GuardedCasts.blockTaskAt(blockInfo, blockIndex));
                    // A second, whole-task progress call follows, using getBytes(chunkResult) and
                    // the task entry. getCallback is read again here, so it passes through the
                    // guard a second time.
                    ReceiverHelper.dispatchProgress(getCallback(this), downloadTask, getBytes(chunkResult), getBlockTask(blockInfo));
                // There is no break after the dispatch calls, so control falls into this case and
                // returns true.
                case 239:
                    return true;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public boolean onBlockStart(DownloadTask downloadTask, int blockIndex, PopupRenderer.ChunkResult chunkResult) {
        BlockInfo blockInfo = (BlockInfo) chunkResult;
        // Resets the block's DownloadInfo with ReceiverHelper.reset before the callback test, so a
        // block restart clears its entry even when nothing is forwarded.
        ReceiverHelper.reset((DownloadInfo) TapAdHelper.valueAt(getBlockInfos(blockInfo), blockIndex));

        Callback2 callback = getCallback(this);
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (callback != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Passes the BreakpointEntry at blockIndex, taken from the chunk's
                    // BreakpointInfo through getBreakpointInfo (null when its guard fails), plus
                    // the block's own entry.
                    DownloadAdBridge.dispatchBlockStart(callback, downloadTask, blockIndex,
                            DownloadAdBridge.entryAt(getBreakpointInfo(chunkResult), blockIndex),
                            GuardedCasts.blockTaskAt(blockInfo, blockIndex));
                // Falls through after the dispatch call; both paths end here with true.
                case 239:
                    return true;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public boolean onTaskStart(DownloadTask downloadTask, BreakpointInfo breakpointInfo, boolean resumed,
            PopupRenderer.ChunkResult chunkResult) {
        // Only forwards the event and touches no stored entry. chunkResult is cast to BlockInfo
        // only inside the dispatch branch, so with no callback a non-BlockInfo argument does not
        // throw.
        Callback2 callback = getCallback(this);
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (callback != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    AdCallDispatcher.dispatchTaskStart(callback, downloadTask, breakpointInfo, resumed, (BlockInfo) chunkResult);
                case 239:
                    return true;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public boolean onTaskEnd(DownloadTask downloadTask, EndCause endCause, Exception e, PopupRenderer.ChunkResult chunkResult) {
        // The cast runs before any check, so a wrong chunkResult type throws here even without a
        // callback. The result is null when CodecGuard.guardValue() is not positive.
        DownloadInfo blockTask = getBlockTask((BlockInfo) chunkResult);
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                resolve: switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        // A non-null entry takes 1709 to 204, where it is reset; the inner step
                        // loop (17, then 54) then leaves the switch through break resolve. A null
                        // entry takes 1678 to 239 instead.
                        if (blockTask != null) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        {
                            ReceiverHelper.reset(blockTask);
                            int step = 1740;
                            while (true) {
                                step ^= 0x6dd;
                                switch (step) {
                                    case 17:
                                        step = 1771;
                                        continue;
                                    case 54:
                                        break resolve;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 239:
                        // No task-level entry yet: report a fresh one instead.
                        blockTask = new DownloadInfo();
                        break;
                    default:
                        continue;
                }
                Callback2 callback = getCallback(this);
                // 1864 ^ 0x759 = 17 runs the callback test. A non-null callback sets 48736, which
                // XORs to 47417 and dispatches before falling into 47384. A null callback sets
                // 48705, which XORs to 47384 directly. Both paths return true.
                int dispatchState = 1864;
                while (true) {
                    dispatchState ^= 0x759;
                    switch (dispatchState) {
                        case 17:
                            if (callback != null) {
                                dispatchState = 48736;
                                continue;
                            }
                            break;
                        case 47417:
                            // blockTask here is either the reset task entry or the fresh
                            // DownloadInfo from case 239, so it is never null.
                            AdCallDispatcher.dispatchTaskEnd(callback, downloadTask, endCause, e, blockTask);
                        case 47384:
                            return true;
                        case 47483:
                            break;
                        default:
                            continue;
                    }
                    dispatchState = 48705;
                }
            }
            state = 1678;
        }
    }

    public BlockInfo createBlockInfo(int id) {
        // Each call returns a new BlockInfo. Its fields stay null until init is called with a
        // BreakpointInfo.
        return new BlockInfo(id);
    }

    /**
     * Per-task record pairing one task-level DownloadInfo with one DownloadInfo per block, keyed
     * by block index. The listener's event methods fill it in.
     */
    public static class BlockInfo extends PopupRenderer.ChunkResult implements BlockTaskGroup {
        /**
         * Task-level entry; null until init runs, then replaced on every later init.
         */
        DownloadInfo blockTask;
        /**
         * Holds block entries under keys 0 to blockCount - 1 after init; each key maps to its own
         * DownloadInfo.
         */
        SparseArray<DownloadInfo> blockInfos;

        public BlockInfo(int id) {
            super(id);
        }

        public static DownloadInfo getBlockTask(Object o) {
            // Reads the field only for a positive ListenerGuard value and returns null otherwise;
            // getBlockTask() delegates here.
            int guard = ListenerGuard.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                flow: {
                    DownloadInfo blockTask;
                    switch (state) {
                        case 14:
                            break flow;
                        case 49:
                            if (guard > 0) {
                                state = 1709;
                                continue;
                            }
                            break flow;
                        case 204:
                            blockTask = ((BlockInfo) o).blockTask;
                            break;
                        case 239:
                            {
                                blockTask = null;
                                int step = 1740;
                                while (true) {
                                    step ^= 0x6dd;
                                    switch (step) {
                                        case 17:
                                            step = 1771;
                                            continue;
                                        case 54:
                                            return blockTask;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return blockTask;
                }
                state = 1678;
            }
        }

        public static SparseArray getBlockInfos(Object obj) {
            // init uses this accessor rather than the outer class's one. A GuardedAccessors value
            // that is not positive therefore hands null to CallBridge.put during init.
            int guard = GuardedAccessors.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                flow: {
                    SparseArray<DownloadInfo> blockInfos;
                    switch (state) {
                        case 14:
                            break flow;
                        case 49:
                            if (guard > 0) {
                                state = 1709;
                                continue;
                            }
                            break flow;
                        case 204:
                            blockInfos = ((BlockInfo) obj).blockInfos;
                            break;
                        case 239:
                            {
                                blockInfos = null;
                                int step = 1740;
                                while (true) {
                                    step ^= 0x6dd;
                                    switch (step) {
                                        case 17:
                                            step = 1771;
                                            continue;
                                        case 54:
                                            return blockInfos;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return blockInfos;
                }
                state = 1678;
            }
        }

        @Override
        public void init(BreakpointInfo breakpointInfo) {
            // Each init allocates a new task entry and a new map, so entries recorded before a
            // repeated init are discarded.
            super.init(breakpointInfo);
            blockTask = new DownloadInfo();
            blockInfos = new SparseArray<>();
            // The number of blocks comes from the BreakpointInfo and bounds the fill loop below.
            int blockCount = GuardedCallHelper.blockCount(breakpointInfo);
            int index = 0;
            // One entry per block of the breakpoint info.
            fill: while (true) {
                // Each pass of fill restarts the state at 1616, which gives 49 and tests index <
                // blockCount. True goes to 204 and adds an entry; false goes through 1678 to 239
                // and returns. Example: blockCount 3 stores keys 0, 1 and 2, then returns on the
                // fourth test. A count of zero or less stores nothing.
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    switch (state) {
                        case 14:
                            break;
                        case 49:
                            if (index < blockCount) {
                                state = 1709;
                                continue;
                            }
                            break;
                        case 204:
                            {
                                // Unqualified getBlockInfos here resolves to BlockInfo's own
                                // static accessor, the innermost one in scope, not the outer
                                // class's LogicGuard version.
                                CallBridge.put(getBlockInfos(this), index, new DownloadInfo());
                                index++;
                                int step = 1740;
                                while (true) {
                                    step ^= 0x6dd;
                                    switch (step) {
                                        case 17:
                                            step = 1771;
                                            continue;
                                        case 54:
                                            // After the step loop reaches 54, this jumps back to
                                            // the outer fill label, restarting the state for the
                                            // next bound test.
                                            continue fill;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        case 239:
                            return;
                        default:
                            continue;
                    }
                    state = 1678;
                }
            }
        }

        public DownloadInfo getBlockTaskAt(int blockIndex) {
            // TrackerCryptoHelper.switchKey(s) picks the next step on each pass. The branches read
            // the block map with getBlockInfos, take the value at blockIndex with
            // TapAdHelper.valueAt, cast it to DownloadInfo into result, and return result.
            Object value = null;
            String s = "\u06e3\u06e5\u06e2";
            DownloadInfo result = null;
            SparseArray blockInfos = null;
            while (true) {
                switch (TrackerCryptoHelper.switchKey(s)) {
                    case 1748827:
                        value = TapAdHelper.valueAt(blockInfos, blockIndex);
                        s = "\u06e4\u06e0\u06e6";
                        continue;
                    case 1749570:
                        return result;
                    case 1750720:
                        blockInfos = getBlockInfos(this);
                        s = "\u06e1\u06e6\u06e0";
                        continue;
                    default:
                        result = (DownloadInfo) value;
                        s = "\u06e2\u06df\u06df";
                        continue;
                }
            }
        }

        public DownloadInfo getBlockTask() {
            // Delegates to the guarded static accessor, so it yields null whenever
            // ListenerGuard.guardValue() is not positive, even after init.
            return getBlockTask(this);
        }
    }

    /**
     * Receiver of forwarded events. The listener reaches it only through bridge helpers, and only
     * when getCallback returns non-null.
     */
    public interface Callback2 {
        /**
         * From onBlockProgress, bytes carries the stored blockOffsets value for the block, not the
         * method's bytes argument.
         */
        void onBlockProgress(DownloadTask downloadTask, int blockIndex, long bytes, DownloadInfo downloadInfo);

        /**
         * breakpointEntry is the entry at blockIndex in the chunk's BreakpointInfo, and
         * downloadInfo is that block's stored entry.
         */
        void onBlockStart(DownloadTask downloadTask, int blockIndex, BreakpointEntry breakpointEntry, DownloadInfo downloadInfo);

        /**
         * Sent after each block progress call, with bytes from the chunk's getBytes value and the
         * task-level entry.
         */
        void onProgress(DownloadTask downloadTask, long bytes, DownloadInfo downloadInfo);

        /**
         * downloadInfo is the reset task entry, or a fresh DownloadInfo when the task entry was
         * missing.
         */
        void onTaskEnd(DownloadTask downloadTask, EndCause endCause, Exception exception, DownloadInfo downloadInfo);

        /**
         * Receives the BlockInfo passed to onTaskStart without the listener reading or changing
         * it.
         */
        void onTaskStart(DownloadTask downloadTask, BreakpointInfo breakpointInfo, boolean resumed, BlockInfo blockInfo);
    }
}
