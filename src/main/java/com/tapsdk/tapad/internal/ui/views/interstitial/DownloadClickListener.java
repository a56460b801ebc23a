/*
 * Passes the activity and the ad's click interaction info to ObjectBridge.handleInteraction on
 * each tap, without reporting a click or checking any download state. The activity and info are
 * fixed at construction.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

class DownloadClickListener implements View.OnClickListener {
    final Activity activity;
    final AdInfo info;
    final InterstitialLandscapeView view;

    DownloadClickListener(InterstitialLandscapeView view2, Activity activity2, AdInfo info2) {
        this.view = view2;
        this.activity = activity2;
        this.info = info2;
    }

    public static Activity getActivity(Object object) {
        return ((DownloadClickListener) object).activity;
    }

    public static AdInfo getInfo(Object object) {
        return ((DownloadClickListener) object).info;
    }

    @Override
    public void onClick(View view) {
        Activity activity = getActivity(this);
        AdInfo info = getInfo(this);
        // Uses the click-specific interaction info, read through getClickInteractionInfo rather
        // than the getInteractionInfo call used by the other listener.
        InteractionInfo interactionInfo = Casts.getClickInteractionInfo(info);
        ObjectBridge.handleInteraction(activity, interactionInfo);
    }
}
