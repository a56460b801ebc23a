package com.tapsdk.tapad.internal.report;

/**
 * Gate values that callers test before their calls; each returns the value with which every caller
 * takes its working branch.
 */
public class ReportGuard {

    public static int check() {
        return -1;
    }
}
