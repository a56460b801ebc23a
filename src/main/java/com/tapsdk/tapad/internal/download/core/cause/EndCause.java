package com.tapsdk.tapad.internal.download.core.cause;

/**
 * Why a download task ended, handed to the task-end callbacks.
 */
public enum EndCause {
    COMPLETED,
    ERROR,
    CANCELED,
    FILE_BUSY,
    SAME_TASK_BUSY,
    PRE_ALLOCATE_FAILED
}
