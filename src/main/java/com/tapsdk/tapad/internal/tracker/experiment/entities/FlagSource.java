package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class FlagSource {

    public static int guard() {
        return 0;
    }

    public static int probeValue() {
        return 0;
    }
}
