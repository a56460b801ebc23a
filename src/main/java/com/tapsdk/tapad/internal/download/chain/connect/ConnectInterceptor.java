/*
 * Implements the connect step of the download interceptor chain: it prepares progress tracking for
 * the task, opens a connection from the download, then reads and returns that connection's info
 * after dispatching the progress.
 */
package com.tapsdk.tapad.internal.download.chain.connect;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.DownloadContext;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.impl.chain.Interceptor;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

import java.io.IOException;

/**
 * Has no fields, so each call works only from the download passed in and the context it obtains.
 */
public class ConnectInterceptor implements Interceptor.Connect {

    @Override
    public DownloadConnection.ConnectionInfo interceptConnect(DownloadCloser download) throws IOException {
        DownloadContext info = AdConstants.create();
        DownloadProgress progress = GuardedCasts.toProgress(info);
        DownloadTask task = ReceiverHelper2.toTask(download);
        // Preparation runs before the connection is opened.
        DownloadHelper.prepare(progress, task);
        // An IOException here propagates to the caller and skips the progress dispatch below.
        DownloadConnection conn = ErrorLogger.openConnection(download);
        DownloadConnection.ConnectionInfo connectionInfo = ObjectAccessor.getConnectionInfo(conn);
        // Dispatches only after the connection info has been read.
        ObjectCallBridge.dispatch(progress);
        return connectionInfo;
    }
}
