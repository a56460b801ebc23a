package com.tapsdk.tapad.internal.download.file.dispatch;

/**
 * Whether a task was handed to the dispatcher.
 */
public interface DownloadDispatchState {
    boolean isDispatched();
}
