package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.download.core.cause.EndCause;

/**
 * Told when a task ends, with why.
 */
public interface EndCallback {
    void onEnd(int id, EndCause cause, Exception exception);
}
