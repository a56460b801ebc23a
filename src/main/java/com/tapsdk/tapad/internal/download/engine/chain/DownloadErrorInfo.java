package com.tapsdk.tapad.internal.download.engine.chain;

import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;

/**
 * An error of a download step: as text, whether there is one, and why the file cannot resume.
 */
public interface DownloadErrorInfo {
    String getMessage();

    ResumeFailedCause getCause();

    boolean hasError();

    boolean isErrorState();

    boolean isRecoverable();
}
