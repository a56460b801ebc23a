package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

class LandscapeBannerClickListener implements View.OnClickListener {

    final LandscapeBannerView view;
    final Activity activity;
    final AdInfo info;


    LandscapeBannerClickListener(LandscapeBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // This runs on every click, before the listener and useAlone checks.
        ObjectBridge.startActivity(activity, Casts.toObject(info));
        TapBannerAd.BannerInteractionListener interactionListener = view.bannerInteractionListener;
        if (interactionListener == null) {
            return;
        }
        // The click is reported only when a listener is set and isUseAlone returns true.
        final boolean useAlone = LandscapeBannerView.isUseAlone(view);
        if (!useAlone) {
            return;
        }
        TapAdHelper.notifyClick(view.bannerInteractionListener);
    }


}
