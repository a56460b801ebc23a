package com.tapsdk.tapad.internal.kit.data;

import com.tapsdk.tapad.ads.OaidHelper;

/**
 * Hands out the helper that keeps the device's OAID.
 */
public class StoreProvider {

    public static OaidHelper getStore() {
        return OaidHelper.getInstance();
    }
}
