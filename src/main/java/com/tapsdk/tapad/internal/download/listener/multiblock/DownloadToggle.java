package com.tapsdk.tapad.internal.download.listener.multiblock;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;

/**
 * Turns a task's events into one progress over the whole file and hands it to its listener.
 */
public interface DownloadToggle {
    void setResumeFailureListener(ResumeFailureListener listener);

    ToggleItem getItem(int id);

    void apply(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    void applyTask(DownloadTask task, long increaseBytes);

    void clear(DownloadTask task);

    boolean isEnabled();

    void onTaskEnd(DownloadTask task, EndCause cause, Exception realCause);

    void setEnabled(boolean enabled);

    void toggle(DownloadTask task);

    void toggle(DownloadTask task, BreakpointInfo info);

    void toggle(boolean enabled);

    /** Hears the whole file's progress of a task. */
    interface ResumeFailureListener {
        void onResumeFailed(DownloadTask task, ResumeFailedCause cause);

        void onResumeFailed(DownloadTask task, ResumeState state);

        void onFailed(DownloadTask task, EndCause cause, Exception realCause, ResumeInfo info);

        void onProgress(DownloadTask task, long currentOffset, long totalLength);
    }

    /** What is known of a task's file at its end. */
    interface ResumeInfo {
    }

    /** What is known of a task's file when it starts. */
    interface ResumeState {
    }

    /** The progress kept for one task. */
    interface ToggleItem {
    }
}
