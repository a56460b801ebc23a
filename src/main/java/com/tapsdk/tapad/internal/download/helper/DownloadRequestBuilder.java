package com.tapsdk.tapad.internal.download.helper;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.util.helper.DownloadResult;

import java.io.IOException;

/**
 * Makes the writer of a task's file and finishes the file once it is written.
 */
public interface DownloadRequestBuilder {
    DownloadRequestSpec build(DownloadTask task, BreakpointInfo info, BreakpointStoreOnSQLite store);

    void attachTask(DownloadTask task) throws IOException;

    DownloadResult build();
}
