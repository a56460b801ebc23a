package com.tapsdk.tapad.internal.download.callback;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;

/**
 * Told of a measured request by its outcome: answered, or failed.
 */
public interface DownloadListener {
    /** The request was answered, with any status. */
    void onNetworkChanged(NetworkInfo networkInfo, DownloadTaskInfo task);

    /** The request failed. */
    void onError(NetworkInfo networkInfo, DownloadTaskInfo task, Exception e);
}
