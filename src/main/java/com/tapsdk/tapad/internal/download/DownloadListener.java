package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.util.listener.callback.TaskEndListener;

import java.util.List;
import java.util.Map;

/**
 * Every step of one download task, in the order the engine reports them: start, the trial
 * request, whether the file starts over or resumes, the block's connection and fetch, and the end.
 */
public interface DownloadListener extends TaskEndListener {

    /** The task starts. */
    void notifyTask(DownloadTask task);

    /** The trial request is about to be sent with these headers. */
    void onHeaders(DownloadTask task, Map<String, List<String>> requestHeaders);

    /** The trial request was answered. */
    void onResponse(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders);

    /** The file is written from its beginning, for the given cause. */
    void onResumeFailed(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    /** The file goes on from its breakpoint. */
    void onConnected(DownloadTask task, BreakpointInfo info);

    /** A block's connection is about to be made with these headers. */
    void onEvent(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders);

    /** A block's connection was answered. */
    void onConnectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders);

    /** A block starts fetching a body of the given length (-1 when unknown). */
    void onEvent(DownloadTask task, int blockIndex, long contentLength);

    /** Bytes of a block reached the file. */
    void onProgress(DownloadTask task, int blockIndex, long increaseBytes);

    /** The task ended. */
    @Override
    void onTaskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
