package com.tapsdk.tapad.internal.download.file.listener;

import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.listener.multiblock.MultiBlockListener;
import com.tapsdk.tapad.internal.download.listener.multiblock.PopupRenderer;

import java.util.List;
import java.util.Map;

/**
 * A listener that hears a task as offsets and speeds: the raw events go through a PopupRenderer
 * with a MultiBlockListener, which measure them and call the a(...) methods below.
 */
public abstract class DownloadSpeedListener implements DownloadListener, MultiBlockListener.Callback2 {

    private final PopupRenderer assist;

    public DownloadSpeedListener() {
        MultiBlockListener speedAssist = new MultiBlockListener();
        speedAssist.setCallback(this);
        assist = new PopupRenderer(speedAssist);
        assist.setChunkHandler(speedAssist);
    }

    /** The task starts. */
    public abstract void a(DownloadTask task);

    /** A block's connection is about to be made with these headers. */
    public abstract void a(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders);

    /** A block's connection was answered. */
    public abstract void a(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders);

    /** The breakpoint is ready; fromBreakpoint tells whether the file goes on from it. */
    public abstract void a(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint,
            MultiBlockListener.BlockInfo model);

    /** A block has reached this offset, at this speed. */
    public abstract void a(DownloadTask task, int blockIndex, long currentBlockOffset, DownloadInfo blockSpeed);

    /** The file has reached this offset, at this speed. */
    public abstract void a(DownloadTask task, long currentOffset, DownloadInfo taskSpeed);

    /** A block is finished. */
    public abstract void a(DownloadTask task, int blockIndex, BreakpointEntry entry, DownloadInfo blockSpeed);

    /** The task ended. */
    public abstract void a(DownloadTask task, EndCause cause, Exception realCause, DownloadInfo taskSpeed);

    @Override
    public void notifyTask(DownloadTask task) {
        a(task);
    }

    /** The trial request tells nothing about offsets, so it is not passed on. */
    @Override
    public void onHeaders(DownloadTask task, Map<String, List<String>> requestHeaders) {
    }

    /** The trial response tells nothing about offsets, so it is not passed on. */
    @Override
    public void onResponse(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders) {
    }

    @Override
    public void onResumeFailed(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        assist.infoReady(task, info, false);
    }

    @Override
    public void onConnected(DownloadTask task, BreakpointInfo info) {
        assist.infoReady(task, info, true);
    }

    @Override
    public void onEvent(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders) {
        a(task, blockIndex, requestHeaders);
    }

    @Override
    public void onConnectEnd(DownloadTask task, int blockIndex, int responseCode,
            Map<String, List<String>> responseHeaders) {
        a(task, blockIndex, responseCode, responseHeaders);
    }

    /** The length of a block's body is in its breakpoint already, so it is not passed on. */
    @Override
    public void onEvent(DownloadTask task, int blockIndex, long contentLength) {
    }

    @Override
    public void onProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        assist.onProgress(task, blockIndex, increaseBytes);
    }

    @Override
    public void onTaskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        assist.taskEnd(task, cause, realCause);
    }

    @Override
    public void onTaskStart(DownloadTask task, BreakpointInfo info, boolean resumed, MultiBlockListener.BlockInfo model) {
        a(task, info, resumed, model);
    }

    @Override
    public void onBlockProgress(DownloadTask task, int blockIndex, long currentBlockOffset, DownloadInfo blockSpeed) {
        a(task, blockIndex, currentBlockOffset, blockSpeed);
    }

    @Override
    public void onProgress(DownloadTask task, long currentOffset, DownloadInfo taskSpeed) {
        a(task, currentOffset, taskSpeed);
    }

    @Override
    public void onBlockStart(DownloadTask task, int blockIndex, BreakpointEntry entry, DownloadInfo blockSpeed) {
        a(task, blockIndex, entry, blockSpeed);
    }

    @Override
    public void onTaskEnd(DownloadTask task, EndCause cause, Exception realCause, DownloadInfo taskSpeed) {
        a(task, cause, realCause, taskSpeed);
    }
}
