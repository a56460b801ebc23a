package com.tapsdk.tapad.internal.holder;

import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Holds the ad that it shows or acts on.
 */
public interface AdInfoHolder {

    AdInfo getAdInfo();
}
