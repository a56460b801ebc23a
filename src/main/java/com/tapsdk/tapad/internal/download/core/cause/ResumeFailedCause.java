package com.tapsdk.tapad.internal.download.core.cause;

/**
 * Why a task could not resume from its breakpoint and starts again from the beginning.
 */
public enum ResumeFailedCause {
    INFO_DIRTY,
    OUTPUT_STREAM_NOT_SUPPORT,
    RESPONSE_ETAG_CHANGED,
    RESPONSE_PRECONDITION_FAILED,
    RESPONSE_CREATED_RANGE_NOT_FROM_0,
    RESPONSE_RESET_RANGE_NOT_FROM_0,
    CONTENT_LENGTH_CHANGED
}
