package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.model.entities.AppInfo;

public class TrackerHelper {

    public static String getAppPrivacyPolicy(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    public static float getTapScore(Object appInfo) {
        return ((AppInfo) appInfo).tapScore;
    }
}
