/*
 * Holds one method, guard, which always returns 0 and reads no state.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class DownloadInfoHelper {

    public static int guard() {
        return 0;
    }
}
