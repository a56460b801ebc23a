package com.tapsdk.tapad.internal.download.file.dispatch;

/**
 * A size in bytes.
 */
public interface DownloadSize {
    long getSize();
}
