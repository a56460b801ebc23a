/*
 * Finds a view by id, decodes through StringDecoder, gets a view's property animator, and reads an
 * AdInfo's renderStyles.
 */
package com.tapsdk.tapad.internal.log.format;

import android.view.View;
import android.view.ViewPropertyAnimator;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;

/**
 * One-line calls used by the SDK's classes.
 */
public class FormatAccess {

    /**
     * Searches the view and its descendants, and returns null when no view has that id.
     */
    public static View findViewById(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * animate returns the view's one ViewPropertyAnimator, so every caller shares it.
     */
    public static ViewPropertyAnimator animate(Object view) {
        return ((View) view).animate();
    }

    public static RenderStyles getRenderStyles(Object adInfo) {
        return ((AdInfo) adInfo).renderStyles;
    }
}
