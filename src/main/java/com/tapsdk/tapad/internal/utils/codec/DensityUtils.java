/*
 * Converts a dp length to whole pixels by multiplying it by the display density read from the
 * context's resources.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.content.Context;

import com.tapsdk.tapad.internal.layout.metrics.DisplayMetricsHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */

public class DensityUtils {

    public static int dpToPx(final Context context, final float dpValue) {
        final float scale = DisplayMetricsHelper.getDensity(PopupViewHelper.getDisplayMetrics(CallBridge.getResources(context)));
        // The cast truncates rather than rounds, so 1.5 dp at scale 1.5 gives 2 (from 2.25).
        return (int) (dpValue * scale);
    }
}
