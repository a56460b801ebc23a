package com.tapsdk.tapad.internal.model.access;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class AdInfoAccessors {

    public static MaterialInfo getMediaInfo(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }
}
