/*
 * Keeps three lists of calls, waiting async, running async and running on a caller's thread, all
 * guarded by this object's lock, and moves async calls from waiting to running as places free up.
 * enqueue and execute both first run inspectCompletedOrBusy, which reports an early end through
 * the collection sink instead of creating a call. Each started call must later call finish, which
 * removes it and pulls waiting calls into the freed places. Cancelling works on any of the three
 * lists, and lookups compare tasks by id.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.bridge.DownloadCollectionSink;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.file.DownloadFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs download tasks: at most five at a time on its own threads, the rest waiting by priority.
 * A task that is already complete, or whose task or file is already busy, ends at once.
 */
public class DownloadDispatcher implements DownloadCache {

    /**
     * Caps only runningAsyncCalls; calls run through execute are never counted against it.
     */
    private static final int MAX_PARALLEL_RUNNING_COUNT = 5;

    /**
     * Kept sorted after each add, so finish always starts the head of the list first.
     */
    private final List<DownloadCall> readyAsyncCalls = new ArrayList<>();
    private final List<DownloadCall> runningAsyncCalls = new ArrayList<>();
    private final List<DownloadCall> runningSyncCalls = new ArrayList<>();
    /**
     * Created lazily by getExecutorService on the first async start.
     */
    private ExecutorService executorService;

    public void enqueue(DownloadTask task) {
        DownloadCall call;
        synchronized (this) {
            // A task that ends here never gets a call, so no slot is taken and finish is never
            // called for it.
            if (inspectCompletedOrBusy(task)) {
                return;
            }
            call = DownloadCall.create(task, true, DownloadContext.with().getBreakpointStore());
            // With five async calls running, a sixth goes to the waiting list and waits for a
            // finish.
            if (runningAsyncCalls.size() < MAX_PARALLEL_RUNNING_COUNT) {
                runningAsyncCalls.add(call);
            } else {
                readyAsyncCalls.add(call);
                Collections.sort(readyAsyncCalls);
                return;
            }
        }
        // The call is handed to the pool after the synchronized block ends, so the dispatcher's
        // lock is not held during execute.
        getExecutorService().execute(call);
    }

    public void execute(DownloadTask task) {
        DownloadCall call;
        synchronized (this) {
            if (inspectCompletedOrBusy(task)) {
                return;
            }
            call = DownloadCall.create(task, false, DownloadContext.with().getBreakpointStore());
            // Recorded as running before it runs, so isRunning and isFileBusy see it during the
            // blocking run below.
            runningSyncCalls.add(call);
        }
        // Blocks the caller until the download ends.
        call.run();
    }

    /** Ends a waiting task as canceled, or stops a running one. */
    public synchronized boolean cancel(DownloadFile task) {
        for (DownloadCall call : readyAsyncCalls) {
            if (call.task.equals(task)) {
                readyAsyncCalls.remove(call);
                // A waiting call never ran, so no listener heard it start; the task is handed to
                // the sink instead.
                sink().addAll(Collections.singletonList(call.task));
                return true;
            }
        }
        for (DownloadCall call : runningAsyncCalls) {
            if (call.task.equals(task)) {
                // A running call stays in its list until it reaches finish.
                call.cancel();
                return true;
            }
        }
        for (DownloadCall call : runningSyncCalls) {
            if (call.task.equals(task)) {
                call.cancel();
                return true;
            }
        }
        return false;
    }

    /** Stops the task with this id, waiting or running. */
    @Override
    public synchronized boolean cancel(int id) {
        for (List<DownloadCall> calls : asList()) {
            for (DownloadCall call : calls) {
                if (call.task.getId() == id) {
                    // Hands over to the cancel above, which finds the same call again by task
                    // equality, since equals compares ids.
                    return cancel(call.task);
                }
            }
        }
        return false;
    }

    /** A running call was canceled: it stops at its next read and then leaves its place. */
    public void notifyState(DownloadCall call) {
        call.cancel();
    }

    /** The waiting or running task that is the same as this one, or null. */
    public synchronized DownloadTask resolve(DownloadTask task) {
        for (List<DownloadCall> calls : asList()) {
            DownloadCall call = find(calls, task);
            if (call != null) {
                return call.task;
            }
        }
        return null;
    }

    /** Called by a call when it has ended; starts waiting calls for the freed places. */
    public synchronized void finish(DownloadCall call) {
        if (call.async) {
            runningAsyncCalls.remove(call);
        } else {
            runningSyncCalls.remove(call);
        }
        // Example: five running and two waiting; one finishes, leaving four, so the head of the
        // waiting list is started and the loop stops at five again.
        while (!readyAsyncCalls.isEmpty() && runningAsyncCalls.size() < MAX_PARALLEL_RUNNING_COUNT) {
            DownloadCall next = readyAsyncCalls.remove(0);
            runningAsyncCalls.add(next);
            getExecutorService().execute(next);
        }
    }

    /** How many calls run now. */
    public synchronized int size() {
        // Waiting calls are not counted.
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }

    public synchronized boolean isPending(DownloadTask task) {
        return find(readyAsyncCalls, task) != null;
    }

    public synchronized boolean isRunning(DownloadTask task) {
        return find(runningAsyncCalls, task) != null || find(runningSyncCalls, task) != null;
    }

    private boolean inspectCompletedOrBusy(DownloadTask task) {
        // Checked first, so a finished file is reported as completed even if another task now
        // targets it.
        if (task.isPassIfAlreadyCompleted() && isCompleted(task)) {
            sink().accept(Collections.singletonList(task), Collections.emptyList(), Collections.emptyList());
            return true;
        }
        // The task's first, second or third list slot in accept tells which of the three checks
        // matched.
        if (isPending(task) || isRunning(task)) {
            sink().accept(Collections.emptyList(), Collections.singletonList(task), Collections.emptyList());
            return true;
        }
        // Two tasks with different ids but one target file are kept from writing it at the same
        // time.
        if (isFileBusy(task)) {
            sink().accept(Collections.emptyList(), Collections.emptyList(), Collections.singletonList(task));
            return true;
        }
        return false;
    }

    /** A file that is there and has no breakpoint left was written to its end. */
    boolean isCompleted(DownloadTask task) {
        File file = task.getFile();
        // A task whose name still comes from the response has no file yet and counts as not
        // completed.
        if (file == null || !file.exists()) {
            return false;
        }
        BreakpointStoreOnSQLite store = DownloadContext.with().getBreakpointStore();
        // The breakpoint store is looked up by the task's id.
        return store.get(task.getId()) == null;
    }

    private boolean isFileBusy(DownloadTask task) {
        File file = task.getFile();
        if (file == null) {
            return false;
        }
        for (List<DownloadCall> calls : asList()) {
            for (DownloadCall call : calls) {
                // Waiting calls count too, so a file is busy as soon as another task for it is
                // queued.
                if (file.equals(call.task.getFile())) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<List<DownloadCall>> asList() {
        List<List<DownloadCall>> lists = new ArrayList<>();
        lists.add(readyAsyncCalls);
        lists.add(runningAsyncCalls);
        lists.add(runningSyncCalls);
        return lists;
    }

    private static DownloadCall find(List<DownloadCall> calls, DownloadTask task) {
        for (DownloadCall call : calls) {
            if (call.task.equals(task)) {
                return call;
            }
        }
        return null;
    }

    private static DownloadCollectionSink sink() {
        return DownloadContext.with().getCollectionSink();
    }

    private synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            // The pool keeps no idle core threads, hands each call straight to a thread through
            // the SynchronousQueue, and lets idle threads end after 60 seconds; the limit of five
            // comes from the lists, not from the pool.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), DownloadUtil.newThreadFactory("Ad Download", false));
        }
        return executorService;
    }
}
