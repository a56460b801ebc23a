/*
 * Runnable that reports a failure to every download task in a stored collection: each task's
 * listener, the task, a fixed callback selector and the stored exception go to
 * CallBridge.dispatch.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;

import java.util.Collection;
import java.util.Iterator;

class ErrorNotifier implements Runnable {
    final DownloadCollectionSink sink;

    final Collection files;
    final Exception error;

    ErrorNotifier(DownloadCollectionSink sink, Collection files, Exception error) {
        this.sink = sink;
        this.files = files;
        this.error = error;
    }

    @Override
    public void run() {
        Iterator iterator = DownloadAdBridge.iterator(getFiles(this));
        while (CallDispatchHelper.hasNext(iterator)) {
            DownloadTask task = (DownloadTask) DownloadCasts.next(iterator);
            // getError is re-read for every task, so a dispatch carries the exception only while
            // GuardedAccessors reports zero or above; otherwise null is passed.
            CallBridge.dispatch(ApiCompat.getListener(task), task, ObjectCallBridge.fallback(), getError(this));
        }
    }

    // Accessors return null unless the state check passes.
    public static Exception getError(Object object) {
        if (GuardedAccessors.state() >= 0) {
            return ((ErrorNotifier) object).error;
        }
        return null;
    }

    public static Collection getFiles(Object object) {
        // Unlike getError, this check passes at zero or below, so a positive ObjectAccessors state
        // makes run hand null to DownloadAdBridge.iterator.
        if (ObjectAccessors.state() <= 0) {
            return ((ErrorNotifier) object).files;
        }
        return null;
    }
}
