/*
 * A test over download tasks that answers true for each task it picks.
 */
package com.tapsdk.tapad.internal.download.file.helper;

import com.tapsdk.tapad.internal.download.DownloadTask;

/**
 * Picks download tasks.
 */
public interface TaskPredicate {
    boolean test(DownloadTask task);
}
