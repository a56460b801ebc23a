package com.tapsdk.tapad.internal.tracker.experiment.helper;

import android.app.AlertDialog;

public class DialogBridge {

    public static AlertDialog create(Object builder) {
        return ((AlertDialog.Builder) builder).create();
    }
}
