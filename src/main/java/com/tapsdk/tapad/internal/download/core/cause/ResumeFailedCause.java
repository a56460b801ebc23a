package com.tapsdk.tapad.internal.download.core.cause;

import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;

/**
 * Why a task could not resume from its breakpoint and starts again from the beginning.
 */
public enum ResumeFailedCause implements DownloadProgress.ProgressResult {
    INFO_DIRTY,
    OUTPUT_STREAM_NOT_SUPPORT,
    RESPONSE_ETAG_CHANGED,
    RESPONSE_PRECONDITION_FAILED,
    RESPONSE_CREATED_RANGE_NOT_FROM_0,
    RESPONSE_RESET_RANGE_NOT_FROM_0,
    CONTENT_LENGTH_CHANGED
}
