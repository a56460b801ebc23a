package com.tapsdk.tapad.internal.ad.material;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

/**
 * One-line calls used by the SDK's classes.
 */
public class MaterialAccessors {

    public static MaterialInfo materialOf(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }
}
