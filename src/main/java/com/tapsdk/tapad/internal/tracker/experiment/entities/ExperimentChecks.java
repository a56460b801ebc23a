package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.content.Context;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;

public class ExperimentChecks {

    /**
     * True when the app with this package name is installed. A banner click with the download
     * action opens the installed app instead of starting a download.
     */
    public static boolean check(Object context, Object packageName) {
        return DeviceInfo.isPackageInstalled((Context) context, (String) packageName);
    }
}
