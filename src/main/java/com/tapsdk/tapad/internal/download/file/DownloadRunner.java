package com.tapsdk.tapad.internal.download.file;

/**
 * One run of a download, as a runnable.
 */
public interface DownloadRunner {
    void run();
}
