package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Starts a connection that is open, with the request headers it was sent with.
 */
public interface ConnectionStarter {
    void start(DownloadConnection connection, DownloadConnection.ConnectionInfo info, Map<String, List<String>> headers) throws IOException;
}
