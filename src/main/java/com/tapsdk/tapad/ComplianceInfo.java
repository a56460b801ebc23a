package com.tapsdk.tapad;

/**
 * The app behind an ad, as compliance rules ask it to be named next to the ad.
 */
public interface ComplianceInfo {
    String getAppName();

    String getAppVersion();

    String getDeveloperName();
}
