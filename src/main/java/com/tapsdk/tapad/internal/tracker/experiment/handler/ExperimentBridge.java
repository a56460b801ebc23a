package com.tapsdk.tapad.internal.tracker.experiment.handler;

public class ExperimentBridge {

    public static int guardValue() {
        return 1;
    }
}
