package com.tapsdk.tapad.internal.download.callback;

import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;

import java.io.IOException;

/**
 * Takes the measurements of finished requests.
 */
public interface RequestTask {
    /** A request was answered. */
    void submit(DownloadTaskInfo task);

    /** A request failed on the way. */
    void onFailure(DownloadTaskInfo task, IOException e);

    /** A request was answered with an error. */
    void onError(DownloadTaskInfo task, Exception e);
}
