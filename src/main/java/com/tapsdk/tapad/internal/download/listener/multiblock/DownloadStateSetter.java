package com.tapsdk.tapad.internal.download.listener.multiblock;

import android.util.SparseArray;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;

/**
 * Keeps one model per task that a listener follows, made by the listener's provider when the
 * task's breakpoint is ready, and dropped again when the task ends.
 */
public class DownloadStateSetter {

    private final SparseArray<Dispatcher> models = new SparseArray<>();
    private final DispatcherProvider provider;
    private Boolean alwaysRecoverModel;

    public DownloadStateSetter(DispatcherProvider provider) {
        this.provider = provider;
    }

    /** Whether a model that is missing is made again from the breakpoint, instead of skipped. */
    public void setState(boolean alwaysRecoverModel) {
        this.alwaysRecoverModel = alwaysRecoverModel;
    }

    public void setStateIfNotSet(boolean alwaysRecoverModel) {
        if (this.alwaysRecoverModel == null) {
            this.alwaysRecoverModel = alwaysRecoverModel;
        }
    }

    public boolean isActive() {
        return alwaysRecoverModel != null && alwaysRecoverModel;
    }

    /** A new model for the task, loaded with its breakpoint. */
    public synchronized Dispatcher addAndGetModel(DownloadTask task, BreakpointInfo info) {
        Dispatcher model = provider.createDispatcher(task.getId());
        model.init(info);
        models.put(task.getId(), model);
        return model;
    }

    /** The task's model; made again from the breakpoint when it is missing and recovery is on. */
    public synchronized Dispatcher getOrRecoverModel(DownloadTask task, BreakpointInfo info) {
        Dispatcher model = models.get(task.getId());
        if (model == null && isActive() && info != null) {
            model = addAndGetModel(task, info);
        }
        return model;
    }

    /** Drops the task's model and returns it, or a fresh one when there was none. */
    public synchronized Dispatcher removeOrCreate(DownloadTask task, BreakpointInfo info) {
        Dispatcher model = models.get(task.getId());
        models.remove(task.getId());
        if (model == null) {
            model = provider.createDispatcher(task.getId());
            if (info != null) {
                model.init(info);
            }
        }
        return model;
    }

    /** The state a listener keeps for one task. */
    public interface Dispatcher {
        int getId();

        void init(BreakpointInfo info);
    }

    /** Makes the state for a task id. */
    public interface DispatcherProvider {
        Dispatcher createDispatcher(int id);
    }
}
