/*
 * Gives a view a rounded-rectangle outline that covers the view's full width and height and uses
 * the corner radius fixed at construction. getOutline reads the radius through the guarded
 * radiusOf accessor and the view's size through helper calls, then hands them to setRoundRect.
 * Each step is chosen by the state-string switch until the returning case is reached.
 */
package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

class Stub_Standard_Landscape_Activity$BannerOutlineProvider extends ViewOutlineProvider {
    final /* synthetic */ Stub_Standard_Landscape_Activity activity;
    /**
     * Corner radius as given to the constructor, read only through radiusOf.
     */
    final int radius;

    Stub_Standard_Landscape_Activity$BannerOutlineProvider(Stub_Standard_Landscape_Activity activity, int radius) {
        this.activity = activity;
        this.radius = radius;
    }

    public static int radiusOf(Object obj) {
        // Yields 0 unless the guard value is positive.
        if (PopupViewHelper.seed() > 0) {
            return ((Stub_Standard_Landscape_Activity$BannerOutlineProvider) obj).radius;
        }
        return 0;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        // Locals start at zero, so any value read before its own step has run is passed on as
        // zero.
        float cornerRadius = 0.0f;
        // Each step is selected by the hash of the current state string.
        String state = "\u06e6\u06e5\u06e6";
        int rawRadius = 0;
        int height = 0;
        int width = 0;
        while (true) {
            switch (TrackerCryptoHelper.hashKey(state)) {
                case 56505:
                    height = InvokeHelper.height(view);
                    state = "\u06e5\u06e2\u06e5";
                    continue;
                case 1752734:
                    // The rectangle is anchored at (0, 0). For a 300 by 100 view with radius 12,
                    // it covers the whole view with corners of 12.
                    ApiCompat.setRoundRect(outline, 0, 0, width, height, cornerRadius);
                    state = "\u06e6\u06df\u06e0";
                    continue;
                case 1753415:
                    return;
                case 1753544:
                    // Widens the int radius to float; for example, 12 becomes 12.0f.
                    cornerRadius = rawRadius;
                    state = "\u06e5\u06e8\u06e1";
                    continue;
                case 1753607:
                    width = ObjectAccessor.width(view);
                    state = "\u06e6\u06df";
                    continue;
                default:
                    rawRadius = radiusOf(this);
                    state = "\u06e6\u06e3\u06e5";
                    continue;
            }
        }
    }
}
