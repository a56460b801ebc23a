/*
 * Runnable that walks a stored collection of download tasks and hands each task, its listener and
 * a fixed callback selector to CallBridge.dispatch, with no error argument.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

import java.util.Collection;
import java.util.Iterator;

class CollectionRunner implements Runnable {
    final DownloadCollectionSink sink;
    final Collection files;

    CollectionRunner(DownloadCollectionSink sink, Collection files) {
        this.sink = sink;
        this.files = files;
    }

    // Returns null unless the state check passes.
    public static Collection getFiles(Object object) {
        // The collection is exposed only when DownloadAdBridge reports a positive state; at zero
        // or below, callers get null instead of the field.
        if (DownloadAdBridge.state() > 0) {
            return ((CollectionRunner) object).files;
        }
        return null;
    }

    @Override
    public void run() {
        Iterator iterator = DownloadAdBridge.iterator(getFiles(this));
        while (CallDispatchHelper.hasNext(iterator)) {
            DownloadTask task = (DownloadTask) DownloadCasts.next(iterator);
            // One dispatch per task, in iteration order; the null final argument means no
            // exception goes with this callback.
            CallBridge.dispatch(ApiCompat.getListener(task), task, ReflectionBridge.fallback(), null);
        }
    }
}
