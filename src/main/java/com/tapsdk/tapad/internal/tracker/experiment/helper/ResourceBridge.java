/*
 * Decodes short tables through StringDecoder, reads integer attributes from a TypedArray, and
 * loads themed drawables from a context's resources.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.core.codec.StringDecoder;
import android.content.res.TypedArray;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.content.res.Resources;

public class ResourceBridge {

    public static String decodeRange(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    /**
     * Returns defaultValue when the attribute at index is not set; for example, an unset index 2
     * with default 5 gives 5.
     */
    public static int getIntValue(Object typedArray, int index, int defaultValue) {
        return ((TypedArray) typedArray).getInt(index, defaultValue);
    }

    /**
     * Resources.getDrawable throws Resources.NotFoundException for an unknown id; a null theme
     * leaves theme attributes in the drawable unresolved.
     */
    public static Drawable getDrawableFromTheme(Object context, Object theme, int id) {
        return ((Context) context).getResources().getDrawable(id, (Resources.Theme) theme);
    }
}
