package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

/**
 * Click handler that only opens the interaction of the stored info. It has no install or download
 * handling.
 */
class OpenDetailClickListener implements View.OnClickListener {

    OpenDetailClickListener(RightBannerView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    final Activity activity;
    final RightBannerView view;
    final AdInfo info;

    @Override
    public void onClick(View v) {
        InteractionInfo mInteractionInfo = null;
        Activity activity = null;
        AdInfo info = null;
        // This starting key selects the first step; each step then chooses the next.
        String key = "\u06e0\u06e8\u06e0";

        // Each step sets the key that selects the next one; an unknown key ends the click.
        while (true) {
            switch (TrackerCryptoHelper.switchKey(key)) {
                case 1746694:
                    info = infoOf(this);
                    key = "\u06e1\u06e2\u06e3";
                    break;
                case 1747928:
                    activity = activityOf(this);
                    key = "\u06df\u06df\u06e6";
                    break;
                case 1748706:
                    // This step reads info, so the step that loads info has to run before it.
                    mInteractionInfo = Casts.interactionInfoOf(info);
                    key = "\u06e8\u06df\u06e7";
                    break;
                case 1755344:
                    // The activity and the interaction info must both be set by earlier steps
                    // before this open runs, or null is passed along.
                    ObjectBridge.open(activity, mInteractionInfo);
                    key = "\u06e2\u06e7\u06df";
                    break;
                default:
                    return;
            }
        }
    }

    // The field is only handed out while the guard value is not negative; otherwise null.
    public static Activity activityOf(Object o) {
        int guard = Casts.guardValue();
        if (guard >= 0) {
            return ((OpenDetailClickListener) o).activity;
        }
        return null;
    }

    // The field is only handed out while the guard value is not negative; otherwise null.
    public static AdInfo infoOf(Object o) {
        int guard = InvokeHelper.guardValue();
        if (guard >= 0) {
            return ((OpenDetailClickListener) o).info;
        }
        return null;
    }
}
