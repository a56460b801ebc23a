package com.tapsdk.tapad.internal.tracking;

import com.tapsdk.tapad.internal.bridge3.EventReporter;

/**
 * One-line calls used by the SDK's classes.
 */
public class TrackerCalls {

    public static EventReporter getTracker() {
        return EventReporter.getInstance();
    }
}
