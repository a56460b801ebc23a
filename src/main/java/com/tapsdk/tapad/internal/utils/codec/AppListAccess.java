/*
 * Hands callers the shared AppListCache from AppListCache.getInstance().
 */
package com.tapsdk.tapad.internal.utils.codec;

import com.tapsdk.tapad.ads.AppListCache;

public class AppListAccess {
    public static AppListCache getAppListCache() {
        return AppListCache.getInstance();
    }
}
