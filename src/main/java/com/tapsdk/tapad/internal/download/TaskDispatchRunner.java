/*
 * Runnable that walks a list of download tasks and dispatches each one to a listener, stopping
 * early once the callback reports it is not enabled. The callback, task list and listener are
 * fixed at construction and read back through static accessors, each gated by a counter from a
 * different helper: tasksOf yields the list only when its counter is positive, while callbackOf,
 * listenerOf and setCallbackFlag act only when theirs is zero or negative. run reads the callback
 * afresh for each task, so a change in its enabled state takes effect at the next task.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;

import java.util.Iterator;
import java.util.List;

/**
 * 下载回调的一次调用。
 */
class TaskDispatchRunner implements Runnable {
    /**
     * Raw list; run casts every element to DownloadTask, so an element of another type ends the
     * loop with a ClassCastException.
     */
    final List tasks;
    final DownloadCallback callback;
    final DownloadListener listener;

    TaskDispatchRunner(DownloadCallback callback, List tasks, DownloadListener listener) {
        this.callback = callback;
        this.tasks = tasks;
        this.listener = listener;
    }

    public static DownloadCallback callbackOf(final Object receiver) {
        int readCount = ObjectAccessors.readCount();

        // 计数为正时返回 null
        if (readCount <= 0) {
            return ((TaskDispatchRunner) receiver).callback;
        }
        return null;
    }

    public static void setCallbackFlag(final Object receiver, final boolean flag) {
        int count = AdBridgeKt.getCount();

        // 计数为正时不做任何事
        if (count <= 0) {
            DownloadCallback.setFlag(((DownloadCallback) receiver), flag);
        }
    }

    public static List tasksOf(final Object receiver) {
        int updateStep = GuardedAccessors.readCount();

        // 计数不为正时返回 null
        if (updateStep > 0) {
            return ((TaskDispatchRunner) receiver).tasks;
        }
        return null;
    }

    public static DownloadListener listenerOf(final Object receiver) {
        int updateStep = ObjectBridge.readCount();

        // 计数为正时返回 null
        if (updateStep <= 0) {
            return ((TaskDispatchRunner) receiver).listener;
        }
        return null;
    }

    @Override
    public void run() {
        final Iterator iterator = ObjectCallBridge.iteratorOf(tasksOf(TaskDispatchRunner.this));
        DownloadTask task;

        while (CallDispatchHelper.hasNext(iterator)) {
            task = (DownloadTask) DownloadCasts.nextTask(iterator);
            final boolean isAvailable = TypedAccessors.isEnabled(callbackOf(TaskDispatchRunner.this));

            // 不可用时只设置标记并结束，剩余任务不再分发
            if (!isAvailable) {
                // The flag comes from the task just taken, which is itself left undispatched.
                setCallbackFlag(callbackOf(TaskDispatchRunner.this), ObjectAccessors.isReady(task));
                return;
            }

            // listenerOf is read again for each task, so the listener passed is null whenever its
            // counter is positive.
            DownloadInvokeHelper.dispatch(task, listenerOf(TaskDispatchRunner.this));
        }
    }
}
