package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.view.View;

public class ExperimentLogger {

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
