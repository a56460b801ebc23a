package com.tapsdk.tapad.internal.report.bridge;

import com.tapsdk.tapad.internal.bridge3.EventReporter;
import java.util.List;

/**
 * One-line calls used by the SDK's classes.
 */
public class ReportCalls {

    public static void send(Object reporter, Object urls) {
        ((EventReporter) reporter).reportAll((List) urls);
    }
}
