/*
 * Handles a click on a banner's action element by converting the ad's AdInfo into an
 * InteractionInfo and passing it, with the activity, to ObjectBridge.open.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

class BannerActionClickListener implements View.OnClickListener{

    final AdInfo info;
    final Activity activity;
    final FloatBottomLandscapeBannerView view;

    BannerActionClickListener(FloatBottomLandscapeBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Conversion uses Casts.toInteractionInfo, whereas BannerClickListener uses
        // Casts.getInteractionInfo for the same AdInfo.
        InteractionInfo interactionInfo = Casts.toInteractionInfo(info);

        ObjectBridge.open(activity, interactionInfo);
    }
}
