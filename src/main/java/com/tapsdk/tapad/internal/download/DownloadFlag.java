package com.tapsdk.tapad.internal.download;

/**
 * Whether something is active.
 */
public interface DownloadFlag {
    boolean isActive();
}
