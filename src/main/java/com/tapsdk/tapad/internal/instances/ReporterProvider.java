package com.tapsdk.tapad.internal.instances;

import com.tapsdk.tapad.internal.bridge3.EventReporter;

/**
 * One-line calls used by the SDK's classes.
 */
public class ReporterProvider {

    public static EventReporter getReporter() {
        return EventReporter.getInstance();
    }
}
