/*
 * One accessor, reportLevel, that returns the constant 0 on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

public class ReportGate {

    public static int reportLevel() {
        return 0;
    }
}
