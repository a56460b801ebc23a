/*
 * Gives a view a rounded-rectangle outline spanning its full width and height. getOutline reads
 * the view's width and height and the stored radius, widens the radius to float, and writes a
 * rounded rectangle from (0,0) to (width,height). A loop performs these steps, choosing each
 * branch by hashing a state string that the previous branch set. getCornerRadius returns the
 * stored radius only while ObjectCastHelper's flag is positive, and 0 otherwise.
 */
package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;

/**
 * Gives the view a rounded-rectangle outline whose corner radius is the one passed at
 * construction.
 */
class Stub_Interstitial_Landscape_Activity$RoundOutlineProvider extends ViewOutlineProvider {

    final Stub_Interstitial_Landscape_Activity activity;

    /**
     * The radius is kept as an int. getOutline widens it to float before use.
     */
    final int cornerRadius;

    Stub_Interstitial_Landscape_Activity$RoundOutlineProvider(Stub_Interstitial_Landscape_Activity activity, int cornerRadius) {
        super();

        this.activity = activity;

        this.cornerRadius = cornerRadius;
    }

    public static int getCornerRadius(Object arg) {
        // When the flag is 0 or below, the outline receives radius 0 whatever value was passed at
        // construction.
        return ObjectCastHelper.getFlag() > 0 ? ((Stub_Interstitial_Landscape_Activity$RoundOutlineProvider) arg).cornerRadius : 0;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int width = 0;
        int height = 0;
        // All locals start at 0. Each branch fills one of them, and the default branch uses them
        // as they stand.
        int rawRadius = 0;
        float radius = 0;
        // Each step sets the key of the next step; the hash of the key selects the branch.
        String state = "\u06e6\u06e3\u06e5";
        while (true) {
            switch (TrackerCryptoHelper.hashKey(state)) {
                case 1746690:
                    rawRadius = getCornerRadius(this);
                    state = "\u06e8\u06e6\u06e4";
                    break;
                case 1753544:
                    width = ObjectAccessor.getWidth(view);
                    state = "\u06e7\u06e1\u06e7";
                    break;
                case 1754445:
                    height = InvokeHelper.getHeight(view);
                    state = "\u06df\u06df\u06e2";
                    break;
                case 1754593:
                    // This is the only exit from the loop.
                    return;
                case 1755558:
                    // The int radius is widened to the float radius, so 16 gives 16.0.
                    radius = rawRadius;
                    state = "\u06df\u06e7\u06e2";
                    break;
                default:
                    // The rectangle starts at the view's top-left corner (0,0) and uses whatever
                    // width, height and radius are set at this point.
                    ApiCompat.setRoundRect(outline, 0, 0, width, height, radius);
                    state = "\u06e7\u06e6\u06e0";
                    break;
            }

        }
    }
}
