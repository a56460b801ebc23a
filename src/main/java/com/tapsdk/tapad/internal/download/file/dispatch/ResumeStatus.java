package com.tapsdk.tapad.internal.download.file.dispatch;

import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;

/**
 * Why a task could not resume.
 */
public interface ResumeStatus {
    ResumeFailedCause getResumeFailedCause();
}
