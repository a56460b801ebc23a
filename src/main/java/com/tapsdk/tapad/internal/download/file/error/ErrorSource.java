package com.tapsdk.tapad.internal.download.file.error;

import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;

/**
 * An error that tells why a task could not resume.
 */
public interface ErrorSource {
    ResumeFailedCause getCause();
}
