package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class PackageAccessors {

    public static int guardKey() {
        return 0;
    }
}
