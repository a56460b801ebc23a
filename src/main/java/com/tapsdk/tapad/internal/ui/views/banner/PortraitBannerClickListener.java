/*
 * Handles a tap on the portrait banner body. Every tap opens the ad's URL through
 * ObjectBridge.handleClick. After that, the stored listener is notified only when it is non-null
 * and the view reports isUseAlone as true.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.helper.calls.access.AdViewHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

class PortraitBannerClickListener implements View.OnClickListener {

    final PortraitBannerView view;
    final Activity activity;
    final AdInfo info;
    /**
     * Supplied by the constructor and may be null; it is the only listener this class notifies.
     */
    final TapBannerAd.BannerInteractionListener listener;

    PortraitBannerClickListener(PortraitBannerView view, Activity activity, AdInfo info, TapBannerAd.BannerInteractionListener listener) {
        this.view = view;
        this.activity = activity;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Activity activity = PortraitBannerClickListener.this.activity;
        AdInfo info = PortraitBannerClickListener.this.info;
        // Runs on every tap, before the listener and useAlone checks, so the URL opens even when
        // nothing is notified.
        ObjectBridge.handleClick(activity, Casts.toUrl(info));
        TapBannerAd.BannerInteractionListener interactionListener = listener;
        if (interactionListener != null) {
            // Read only after the null check, so isUseAlone is never called when there is no
            // listener.
            boolean useAlone = PortraitBannerView.isUseAlone(view);
            if (useAlone) {
                // Reads the field directly; it holds the same value as interactionListener because it is
                // final.
                AdViewHelper.notifyListener(listener);
            }
        }
    }
}
