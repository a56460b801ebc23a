package com.tapsdk.tapad.internal.download.util.listener.callback;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;

/**
 * Told when a download task ends, with why.
 */
public interface TaskEndListener {
    void onTaskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
