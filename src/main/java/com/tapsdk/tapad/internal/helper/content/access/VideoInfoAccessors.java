/*
 * Returns a MaterialInfo's videoInfoList field itself, not a copy.
 */
package com.tapsdk.tapad.internal.helper.content.access;

import com.tapsdk.tapad.model.entities.MaterialInfo;

import java.util.List;

public class VideoInfoAccessors {

    public static List getVideoInfos(Object materialInfo) {
        return ((MaterialInfo) materialInfo).videoInfoList;
    }
}
