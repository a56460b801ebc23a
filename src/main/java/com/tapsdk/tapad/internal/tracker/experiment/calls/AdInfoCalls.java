/*
 * Reads the view-monitor URL list from an ad info that is passed as a plain Object and cast to
 * AdInfo.
 */
package com.tapsdk.tapad.internal.tracker.experiment.calls;

import com.tapsdk.tapad.model.entities.AdInfo;
import java.util.List;

public class AdInfoCalls {

    public static List<String> getReportUrls(Object info) {
        // Returns the field's own list, not a copy. A non-AdInfo argument throws
        // ClassCastException, and a null argument throws NullPointerException.
        return ((AdInfo) info).viewMonitorUrls;
    }
}
