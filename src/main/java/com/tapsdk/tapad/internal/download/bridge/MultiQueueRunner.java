/*
 * Runnable that notifies three separate groups of download tasks in turn: the first collection,
 * then the second, then the third. Each group is walked with the same helper iteration and cast,
 * but each dispatch uses its own fallback selector, so the three groups receive different
 * callbacks. No exception is passed for any group; the final dispatch argument is null every time.
 */
package com.tapsdk.tapad.internal.download.bridge;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.InvokeHelper;

import java.util.Collection;
import java.util.Iterator;

class MultiQueueRunner implements Runnable {

    final DownloadCollectionSink sink;

    final Collection files, secondFiles, thirdFiles;

    MultiQueueRunner(DownloadCollectionSink sink, Collection files, Collection secondFiles, Collection thirdFiles) {
        this.sink = sink;
        this.files = files;
        this.secondFiles = secondFiles;
        this.thirdFiles = thirdFiles;
    }

    @Override
    public void run() {
        Iterator iterator = DownloadAdBridge.iterator(getFiles(this));
        while (CallDispatchHelper.hasNext(iterator)) {
            DownloadTask task = (DownloadTask) DownloadCasts.next(iterator);
            CallBridge.dispatch(ApiCompat.getListener(task), task, BridgeHelper.fallback(), null);
        }

        // This loop starts only after the first group has been fully dispatched, so the groups are
        // never interleaved.
        Iterator iterator2 = DownloadAdBridge.iterator(getSecondFiles(this));
        while (CallDispatchHelper.hasNext(iterator2)) {
            DownloadTask task = (DownloadTask) DownloadCasts.next(iterator2);
            CallBridge.dispatch(ApiCompat.getListener(task), task, SafeCalls.fallback(), null);
        }

        // The third group uses InvokeHelper.fallback(), distinct from the BridgeHelper and
        // SafeCalls selectors above.
        Iterator iterator3 = DownloadAdBridge.iterator(getThirdFiles(this));
        while (CallDispatchHelper.hasNext(iterator3)) {
            DownloadTask task = (DownloadTask) DownloadCasts.next(iterator3);
            CallBridge.dispatch(ApiCompat.getListener(task), task, InvokeHelper.fallback(), null);
        }
    }

    // Accessors return null unless the state check passes.
    public static Collection getSecondFiles(Object object) {
        // Each collection has its own guard: the second needs ReflectiveCallHelper above zero, the
        // first needs TapAdHelper at zero or more, and the third needs ReflectiveCasts at zero or
        // below. A failed guard yields null for that group only.
        if (ReflectiveCallHelper.state() > 0) {
            return ((MultiQueueRunner)object).secondFiles;
        }
        return null;
    }

    public static Collection getFiles(Object object) {
        if (TapAdHelper.state() >= 0) {
            return ((MultiQueueRunner)object).files;
        }
        return null;
    }

    public static Collection getThirdFiles(Object object) {
        if (ReflectiveCasts.state() <= 0) {
            return ((MultiQueueRunner)object).thirdFiles;
        }
        return null;
    }
}
