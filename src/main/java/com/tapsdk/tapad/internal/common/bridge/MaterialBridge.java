package com.tapsdk.tapad.internal.common.bridge;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class MaterialBridge {

    public static MaterialInfo getMaterial(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }
}
