/*
 * Creates an AlertDialog from a Builder passed as Object and shows any Dialog; both casts throw
 * ClassCastException on other types.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import android.app.AlertDialog;
import android.app.Dialog;

public class DialogBridge {

    public static AlertDialog create(Object builder) {
        return ((AlertDialog.Builder) builder).create();
    }

    public static void show(Object dialog) {
        ((Dialog) dialog).show();
    }
}
