package com.tapsdk.tapad.internal.download;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A queue of download tasks that run one after another on a thread of their own, until the last
 * one has run or the queue is stopped.
 */
public class DownloadCallback implements DownloadFlag {

    private final List<DownloadTask> tasks;
    final DownloadQueueListener queueListener;
    private volatile boolean started;

    /** The listener may be null; it hears when the queue ends early. */
    public DownloadCallback(List<DownloadTask> tasks, DownloadQueueListener queueListener) {
        this.tasks = new ArrayList<>(tasks);
        this.queueListener = queueListener;
    }

    /** Whether the queue runs. */
    @Override
    public boolean isActive() {
        return started;
    }

    /** Runs the tasks in their order, each heard by the listener. */
    public void start(DownloadListener listener) {
        started = true;
        Thread thread = new Thread(new TaskDispatchRunner(this, tasks, listener), "Ad Download Queue");
        thread.start();
    }

    /** Runs the tasks one after another when serial, else all at once on the dispatcher's threads. */
    public void start(DownloadListener listener, boolean isSerial) {
        if (isSerial) {
            start(listener);
            return;
        }
        for (DownloadTask task : tasks) {
            task.enqueue(listener);
        }
    }

    /** Stops the queue: the running task is canceled and no further one starts. */
    public void stop() {
        started = false;
        for (DownloadTask task : tasks) {
            task.cancel();
        }
    }

    /**
     * The loop stopped before its end: the queue is no longer running, and its listener hears so,
     * on the main thread when onMainThread is set.
     */
    static void setFlag(DownloadCallback queue, boolean onMainThread) {
        queue.started = false;
        if (queue.queueListener == null) {
            return;
        }
        if (onMainThread) {
            new Handler(Looper.getMainLooper()).post(new CompletionRunner(queue));
        } else {
            new CompletionRunner(queue).run();
        }
    }
}
