/*
 * Two static calls: one casts its argument to a StringBuilder and returns its text, and the other
 * returns whatever the uninstalled-ad cache loads.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import com.tapsdk.tapad.ads.UninstalledAdCache;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class PermissionAccess {

    public static String asString(Object builder) {
        return ((StringBuilder) builder).toString();
    }

    public static UninstalledAdInfo getUninstalledAdInfo() {
        return UninstalledAdCache.loadUninstalledAd();
    }
}
