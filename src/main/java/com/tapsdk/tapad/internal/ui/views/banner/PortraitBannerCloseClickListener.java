package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;

/**
 * Click handler for the portrait banner. It keeps the view and the interaction listener and reads
 * both back through the guarded accessors below.
 */
class PortraitBannerCloseClickListener implements View.OnClickListener {

    final PortraitBannerView view;
    final TapBannerAd.BannerInteractionListener listener;

    PortraitBannerCloseClickListener(PortraitBannerView view, TapBannerAd.BannerInteractionListener listener) {
        this.view = view;
        this.listener = listener;
    }

    // Each accessor only acts when its guard code is in the expected range
    public static TapBannerAd.BannerInteractionListener getListener(Object object) {
        if (GuardedCalls.getCode() > 0) {
            return ((PortraitBannerCloseClickListener) object).listener;
        }
        return null;
    }

    public static PortraitBannerView getView(Object object) {
        if (GuardedAccessors.getCode() > 0) {
            return ((PortraitBannerCloseClickListener) object).view;
        }
        return null;
    }

    public static void removeBanner(Object object) {
        // The banner is removed only when the code is zero or below. Any positive code makes this a
        // no-op.
        if (AdBridgeKt.getCode() <= 0) {
            PortraitBannerView.callTryToRemoveSelf((PortraitBannerView) object);
        }
    }

    public static boolean isUseAlone(Object object) {
        // This returns false unless the code is strictly negative, so a zero code counts as not
        // used alone.
        if (ObjectAccessors.getCode() < 0) {
            return PortraitBannerView.isUseAlone((PortraitBannerView) object);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The removal runs before the listener and useAlone checks, so a click always attempts
        // it. The view passed here may be null when its guard fails.
        removeBanner(getView(this));
        TapBannerAd.BannerInteractionListener listener = getListener(this);
        if (listener != null) {
            if (!isUseAlone(getView(this))) {
                return;
            }
            // The listener is fetched again here, so its guard code is read a second time.
            ReceiverHelper2.dispatchAdClick(getListener(this));
        }
    }
}
