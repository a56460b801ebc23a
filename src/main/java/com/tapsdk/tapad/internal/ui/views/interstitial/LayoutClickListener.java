/*
 * Opens the ad's interaction page on click. The stored ad info is converted to an InteractionInfo
 * and, when that is not null, passed with the stored activity to ObjectBridge.openPage.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

class LayoutClickListener implements View.OnClickListener {

    final InterstitialProtraitView view;

    final AdInfo adInfo;

    final Activity activity;

    LayoutClickListener(InterstitialProtraitView view, AdInfo adInfo, Activity activity) {
        this.view = view;
        this.adInfo = adInfo;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InteractionInfo interaction = Casts.toInteraction(adInfo);
        // A null interaction makes the click do nothing at all.
        if (interaction != null) {
            ObjectBridge.openPage(activity, interaction);
        }
    }
}
