package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;

import java.io.File;

/**
 * Where a task stands: waiting, running, complete on disk, stopped part way or never started.
 */
public class StatusUtil {

    public enum Status {
        PENDING,
        RUNNING,
        COMPLETED,
        IDLE,
        UNKNOWN
    }

    public static Status getStatus(DownloadTask task) {
        DownloadDispatcher dispatcher = DownloadContext.with().getDispatcher();
        if (dispatcher.isPending(task)) {
            return Status.PENDING;
        }
        if (dispatcher.isRunning(task)) {
            return Status.RUNNING;
        }
        if (isTaskAvailable(task)) {
            return Status.COMPLETED;
        }
        // A breakpoint that is kept, or a file already there, means an earlier run stopped part way.
        File file = task.getFile();
        if (getBreakpointInfo(task) != null || (file != null && file.exists())) {
            return Status.IDLE;
        }
        return Status.UNKNOWN;
    }

    /** The status with this code, its place in Status. */
    public static Status fromCode(int code) {
        return Status.values()[code];
    }

    public static Status statusOf(DownloadTask task) {
        return getStatus(task);
    }

    /** Whether the task's file was written to its end. */
    public static boolean isTaskAvailable(DownloadTask task) {
        return DownloadContext.with().getDispatcher().isCompleted(task);
    }

    /** Whether the task waits or runs in the dispatcher. */
    public static boolean hasTaskState(DownloadTask task) {
        DownloadDispatcher dispatcher = DownloadContext.with().getDispatcher();
        return dispatcher.isPending(task) || dispatcher.isRunning(task);
    }

    /** The breakpoint kept for the task, or null. */
    public static BreakpointInfo getBreakpointInfo(DownloadTask task) {
        return DownloadContext.with().getBreakpointStore().get(task.getId());
    }
}
