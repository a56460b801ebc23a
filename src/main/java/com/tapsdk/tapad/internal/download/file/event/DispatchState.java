package com.tapsdk.tapad.internal.download.file.event;

/**
 * Whether something is ready.
 */
public interface DispatchState {
    boolean isReady();
}
