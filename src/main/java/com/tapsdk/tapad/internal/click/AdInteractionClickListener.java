/*
 * Handles a click on a feed ad view. When the ad has interaction info and the view's context
 * yields an activity, ObjectBridge.showInteraction presents that info. Then the caller's
 * AdInteractionListener, if there is one, gets onAdClicked with the stored view and ad, even when
 * no interaction was shown. Field reads go through static accessors that return null when their
 * probe check fails.
 */
package com.tapsdk.tapad.internal.click;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

class AdInteractionClickListener implements View.OnClickListener {
    final FeedAdImpl feedAd;

    final TapFeedAd.AdInteractionListener listener;

    /**
     * This is the view reported to the listener, which may differ from the clicked view that
     * onClick receives.
     */
    final View view;

    AdInteractionClickListener(FeedAdImpl feedAd, TapFeedAd.AdInteractionListener listener, View view) {
        this.feedAd = feedAd;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AdInfo adInfo = adInfoOf(feedAdOf(this));
        // Each nested check guards the next lookup: a missing AdInfo, interaction info or activity
        // skips showInteraction but not the listener call.
        if (adInfo != null) {
            InteractionInfo interactionInfo = Casts.interactionInfoOf(adInfoOf(feedAdOf(this)));
            if (interactionInfo != null) {
                Activity activity = AdBridgeKt.activityOf(GuardedAccessors.contextOf(v));
                if (activity != null) {
                    ObjectBridge.showInteraction(activity, Casts.interactionInfoOf(adInfoOf(feedAdOf(this))));
                }
            }
        }
        TapFeedAd.AdInteractionListener listener = interactionListenerOf(this);
        if (listener != null) {
            InvokeHelper.onAdClicked(listener, viewOf(this), feedAdOf(this));
        }
    }

    public static FeedAdImpl feedAdOf(Object obj) {
        if (GuardedCalls.probe() > 0) {
            return ((AdInteractionClickListener) obj).feedAd;
        }
        return null;
    }

    /**
     * Casts obj; the listener is returned only while ReflectiveCallHelper.probe() is positive, and
     * a null result skips the onAdClicked call.
     */
    public static TapFeedAd.AdInteractionListener interactionListenerOf(Object obj) {
        if (ReflectiveCallHelper.probe() > 0) {
            return ((AdInteractionClickListener) obj).listener;
        }
        return null;
    }

    public static View viewOf(Object obj) {
        if (StringDecoder.probe() >= 0) {
            return ((AdInteractionClickListener) obj).view;
        }
        return null;
    }

    public static AdInfo adInfoOf(Object obj) {
        if (ObjectAccessors.probe() <= 0) {
            return FeedAdImpl.adInfoOf((FeedAdImpl) obj);
        }
        return null;
    }
}
