package com.tapsdk.tapad.internal.download.listener.multiblock;

import android.util.SparseArray;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;

/**
 * Turns a task's raw fetch events into offsets: each task gets a ChunkResult with the offset of
 * every block and of the whole file. Each event goes first to the chunk handler, and to the
 * callback only when the handler leaves it.
 */
public class PopupRenderer {

    private final DownloadStateSetter models;
    private DownloadChunkHandler chunkHandler;
    private DownloadCallback callback;

    public PopupRenderer(DownloadStateSetter.DispatcherProvider provider) {
        models = new DownloadStateSetter(provider);
    }

    public void setChunkHandler(DownloadChunkHandler chunkHandler) {
        this.chunkHandler = chunkHandler;
    }

    public void addCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /** Whether a task's model is made again from its breakpoint when it is missing. */
    public boolean isActive() {
        return models.isActive();
    }

    public void setPressEnabled(boolean alwaysRecoverModel) {
        models.setState(alwaysRecoverModel);
    }

    public void setVisible(boolean alwaysRecoverModel) {
        models.setStateIfNotSet(alwaysRecoverModel);
    }

    /** The bytes of the task's file that are written, as far as its model knows. */
    public long render(DownloadTask task) {
        ChunkResult model = (ChunkResult) models.getOrRecoverModel(task, task.getInfo());
        return model == null ? 0 : model.bytes;
    }

    /** The task's breakpoint is ready: from the beginning, or from the breakpoint. */
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint) {
        ChunkResult model = (ChunkResult) models.addAndGetModel(task, info);
        if (chunkHandler != null && chunkHandler.onTaskStart(task, info, fromBreakpoint, model)) {
            return;
        }
        if (callback != null) {
            callback.onInfoReady(task, info, fromBreakpoint, model);
        }
    }

    public void onProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        ChunkResult model = (ChunkResult) models.getOrRecoverModel(task, task.getInfo());
        if (model == null) {
            return;
        }
        long blockOffset = model.blockOffsets.get(blockIndex) + increaseBytes;
        model.blockOffsets.put(blockIndex, blockOffset);
        model.bytes += increaseBytes;
        if (chunkHandler != null && chunkHandler.onBlockProgress(task, blockIndex, increaseBytes, model)) {
            return;
        }
        if (callback != null) {
            callback.onProgress(task, blockIndex, blockOffset);
            callback.onProgress(task, model.bytes);
        }
    }

    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        ChunkResult model = (ChunkResult) models.removeOrCreate(task, task.getInfo());
        if (chunkHandler != null && chunkHandler.onTaskEnd(task, cause, realCause, model)) {
            return;
        }
        if (callback != null) {
            callback.onTaskEnd(task, cause, realCause, model);
        }
    }

    /** What a task's file holds: the written offset of each block and of the whole file. */
    public static class ChunkResult implements DownloadStateSetter.Dispatcher {
        final int id;
        BreakpointInfo breakpointInfo;
        SparseArray<Long> blockOffsets;
        long bytes;

        public ChunkResult(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public void init(BreakpointInfo info) {
            breakpointInfo = info;
            bytes = 0;
            blockOffsets = new SparseArray<>();
            for (int i = 0; i < info.getBlockCount(); i++) {
                long offset = info.getEntry(i).getOffset();
                blockOffsets.put(i, offset);
                bytes += offset;
            }
        }

        /** Adds written bytes to the whole file's offset. */
        public void setProgress(long increaseBytes) {
            bytes += increaseBytes;
        }
    }

    /** Takes each event with the task's model; true when it has handled the event. */
    public interface DownloadChunkHandler {
        boolean onTaskStart(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, ChunkResult model);

        boolean onBlockProgress(DownloadTask task, int blockIndex, long increaseBytes, ChunkResult model);

        boolean onBlockStart(DownloadTask task, int blockIndex, ChunkResult model);

        boolean onTaskEnd(DownloadTask task, EndCause cause, Exception realCause, ChunkResult model);
    }

    /** A chunk handler that also makes the models it reads. */
    public interface Multiblock extends DownloadChunkHandler, DownloadStateSetter.DispatcherProvider {
    }

    /** Hears the offsets of a task. */
    public interface DownloadCallback {
        void onInfoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, ChunkResult model);

        void onProgress(DownloadTask task, int blockIndex, long currentBlockOffset);

        void onProgress(DownloadTask task, long currentOffset);

        void onBlockUpdate(DownloadTask task, int blockIndex, BreakpointEntry entry);

        void onTaskEnd(DownloadTask task, EndCause cause, Exception realCause, ChunkResult model);
    }

    /** A callback for the offsets of a task, as addCallback takes it. */
    public interface BlockCallback extends DownloadCallback {
    }
}
