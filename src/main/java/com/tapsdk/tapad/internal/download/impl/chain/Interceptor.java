package com.tapsdk.tapad.internal.download.impl.chain;

import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;

import java.io.IOException;

/**
 * The steps of a download chain.
 */
public interface Interceptor {

    /** The step that makes the connection and hands back its response. */
    interface Connect {
        DownloadConnection.ConnectionInfo interceptConnect(DownloadCloser download) throws IOException;
    }
}
