package com.tapsdk.tapad.internal.report.calls;

import com.tapsdk.tapad.internal.bridge3.EventReporter;
import java.util.List;

/**
 * One-line calls used by the SDK's classes.
 */
public class ReporterCalls {

    public static void report(Object reporter, Object urls) {
        ((EventReporter) reporter).reportAll((List) urls);
    }
}
