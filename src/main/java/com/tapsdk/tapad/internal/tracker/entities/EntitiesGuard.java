package com.tapsdk.tapad.internal.tracker.entities;

public class EntitiesGuard {

    public static int check() {
        return 1;
    }
}
