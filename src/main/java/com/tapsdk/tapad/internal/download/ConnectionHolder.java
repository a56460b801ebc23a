package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;

/**
 * Holds a connection that is made.
 */
public interface ConnectionHolder {
    DownloadConnection.ConnectionInfo getConnected();
}
