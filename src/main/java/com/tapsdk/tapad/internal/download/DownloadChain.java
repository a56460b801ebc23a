package com.tapsdk.tapad.internal.download;

/**
 * Keeps the listeners of download tasks and runs tasks with them.
 */
public interface DownloadChain {
    boolean handleTask(DownloadTask task, DownloadListener listener);

    void process(DownloadTask task, DownloadListener listener);

    boolean supports(DownloadTask task, DownloadListener listener);

    void update(int id);
}
