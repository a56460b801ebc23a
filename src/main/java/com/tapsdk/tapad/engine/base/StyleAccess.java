package com.tapsdk.tapad.engine.base;

import com.tapsdk.tapad.model.entities.RenderStyles;

/**
 * One-line calls used by the SDK's classes.
 */
public class StyleAccess {

    public static int getStyleType(Object styles) {
        return ((RenderStyles) styles).style;
    }
}
