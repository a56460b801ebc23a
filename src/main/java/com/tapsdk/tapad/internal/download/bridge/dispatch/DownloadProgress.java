package com.tapsdk.tapad.internal.download.bridge.dispatch;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;

import java.io.IOException;
import java.net.UnknownHostException;

/**
 * The rules a download follows: when its progress is reported, whether the network allows it,
 * whether a response lets it resume, and where its file name and breakpoint come from.
 */
public interface DownloadProgress {
    boolean accept(DownloadTask task);

    ProgressResult computeProgress(DownloadConnection.ConnectionInfo connection, int blockIndex, BreakpointInfo info);

    /** Checks the network before the task connects. */
    void process(DownloadTask task) throws IOException;

    void release() throws UnknownHostException;

    void report(String filename, DownloadTask task, BreakpointInfo info) throws IOException;

    long size();

    boolean update(DownloadTask task, BreakpointInfo info, long length);

    boolean update(boolean unmeteredOnly);

    void update(DownloadTask task, BreakpointStoreOnSQLite store);

    boolean update(int responseCode, boolean ranged);

    int update(DownloadTask task, long currentOffset);

    /** Why a response does not let a block resume. */
    interface ProgressResult {
    }

    /** Holds the file name of a download. */
    interface Snapshot {
        String getFilename();
    }

    /** Writes what is buffered. */
    interface Writer {
        void flush() throws IOException;
    }
}
