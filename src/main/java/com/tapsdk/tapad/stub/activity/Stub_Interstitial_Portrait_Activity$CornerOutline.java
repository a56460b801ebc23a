/*
 * Supplies a rounded-rectangle outline for a view, using the corner radius given at construction.
 * getOutline runs a loop that turns a state string into a key with TrackerCryptoHelper.stateKey.
 * Each key reads the view's width or height, reads the stored radius, converts it to float, sets
 * the outline from (0, 0) to (width, height), or ends.
 */
package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.InvokeHelper;

class Stub_Interstitial_Portrait_Activity$CornerOutline extends ViewOutlineProvider {
    final Stub_Interstitial_Portrait_Activity activity;
    final int radius;

    Stub_Interstitial_Portrait_Activity$CornerOutline(Stub_Interstitial_Portrait_Activity activity, int radius) {
        this.activity = activity;
        this.radius = radius;
    }

    /**
     * Returns the stored radius only when TrackerCryptoHelper.trackerGuard() is positive.
     * Otherwise it returns 0, which yields square corners. A non-CornerOutline obj makes the cast
     * throw.
     */
    public static int getRadius(Object obj) {
        if (TrackerCryptoHelper.trackerGuard() > 0) {
            return ((Stub_Interstitial_Portrait_Activity$CornerOutline) obj).radius;
        }
        return 0;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        float cornerRadius = 0.0F;
        // State keys step through width, height and radius, then set the rounded outline.
        String state = "\u06e3\u06e3\u06df";
        int rawRadius = 0;
        int width = 0;
        int height = 0;
        while (true) {
            switch (TrackerCryptoHelper.stateKey(state)) {
                case 1746690:
                    height = InvokeHelper.viewHeight(view);
                    state = "\u06df\u06e4\u06e4";
                    continue;
                case 1746847:
                    rawRadius = getRadius(this);
                    state = "\u06e6\u06e7\u06e8";
                    continue;
                // This is the only key that leaves the loop. Every other case sets a new state
                // string and continues.
                case 1746967:
                    return;
                case 1750655:
                    width = ObjectAccessor.viewWidth(view);
                    state = "\u06df\u06df\u06e2";
                    continue;
                case 1753671:
                    // Widens the int radius to the float setRoundRect takes; for example, a radius
                    // of 12 becomes 12.0F.
                    cornerRadius = rawRadius;
                    state = "\u06e5\u06df\u06e4";
                    continue;
                default:
                    // Uses whatever width, height and cornerRadius hold when this step runs. Any
                    // value not yet read stays at its initial 0.
                    ApiCompat.setRoundRect(outline, 0, 0, width, height, cornerRadius);
                    state = "\u06df\u06e8\u06e0";
                    continue;
            }
        }
    }
}
