/*
 * One accessor, gate, that returns the constant 1 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.report;

public class ReportGate {

    public static int gate() {
        return 1;
    }
}
