package com.tapsdk.tapad.internal.download.bridge.dispatch;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestSpec;

import java.io.IOException;

/**
 * One block's way through a download: its breakpoint, its connection, the response and the file
 * it writes, as the connect step takes it.
 */
public interface DownloadCloser {
    void close();

    int code();

    DownloadConnection.ConnectionInfo getConnectionInfo() throws IOException;

    BreakpointInfo getInfo();

    DownloadTask getTask();

    long getLength() throws IOException;

    long getSize();

    DownloadRequestSpec getSpec();

    /** The block's connection, made on the first call. */
    DownloadConnection openConnection() throws IOException;

    void setMinInterval(long interval);
}
