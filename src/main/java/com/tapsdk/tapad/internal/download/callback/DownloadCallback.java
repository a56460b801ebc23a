package com.tapsdk.tapad.internal.download.callback;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;

/**
 * Told of each request the ping client measured, with the network it went over.
 */
public interface DownloadCallback {
    void onRequestSuccess(NetworkInfo networkInfo, DownloadTaskInfo task);

    void onRequestFailure(NetworkInfo networkInfo, DownloadTaskInfo task, Exception e);
}
