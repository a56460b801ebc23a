package com.tapsdk.tapad.internal.download.file.event;

/**
 * Whether a piece of work is done.
 */
public interface DispatchTask {
    boolean isDone();
}
