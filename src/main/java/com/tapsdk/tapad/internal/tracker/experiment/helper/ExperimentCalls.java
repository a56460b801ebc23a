/*
 * Decodes short tables through StringDecoder, returns the constant 1 and the banner container id,
 * and measures displays and rectangles passed as Object.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.core.codec.StringDecoder;
import android.view.Display;
import android.util.DisplayMetrics;
import com.tapsdk.tapad.R;
import android.graphics.Rect;

public class ExperimentCalls {

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int experimentLevel() {
        return 1;
    }

    public static int getContainerId() {
        return R.id.bannerContainerRelativeLayout;
    }

    /**
     * Fills metrics in place with the app-usable size, which can leave out system bars; handler
     * ExperimentHelper's getRealMetrics gives the full display size.
     */
    public static void getMetrics(Object display, Object metrics) {
        ((Display) display).getMetrics((DisplayMetrics) metrics);
    }

    /**
     * Rect.height is bottom minus top with no check, so an unsorted rect with top 10 and bottom 4
     * gives -6.
     */
    public static int getRectHeight(Object rect) {
        return ((Rect) rect).height();
    }
}
