/*
 * Gives a view a rounded-rectangle outline covering its full width and height, using the corner
 * radius captured at construction. The radius is read through getCornerRadius, whose result
 * depends on a guard value.
 */
package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;

class Stub_Standard_Portrait_Activity$RoundedOutlineProvider extends ViewOutlineProvider {
    final Stub_Standard_Portrait_Activity activity;
    final int cornerRadius;

    Stub_Standard_Portrait_Activity$RoundedOutlineProvider(Stub_Standard_Portrait_Activity activity, int cornerRadius) {
        this.activity = activity;
        this.cornerRadius = cornerRadius;
    }

    /**
     * Returns cornerRadius only when AdBridgeKt.guardValue() is zero or below, otherwise 0, which
     * gives square corners. With cornerRadius 16, a guard of 0 gives 16 and a guard of 1 gives 0.
     */
    public static int getCornerRadius(Object a) {
        int guard = AdBridgeKt.guardValue();
        if (guard <= 0) {
            return ((Stub_Standard_Portrait_Activity$RoundedOutlineProvider) a).cornerRadius;
        }
        return 0;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The rectangle runs from (0, 0) to the view's current width and height, so a 300 by 200
        // view gets an outline of exactly that size.
        int width = ObjectAccessor.viewWidth(view);
        int height = InvokeHelper.viewHeight(view);
        ApiCompat.setRoundRect(outline, 0, 0, width, height, getCornerRadius(this));
    }
}
