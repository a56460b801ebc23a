/*
 * Handles a tap on the reward ad's skip control. The tap reads the ad's reward setting, then
 * compares the reward presenter's current state with state values from several helpers. The first
 * match performs one action and returns, and a state matching none does nothing. The actions are
 * forwarding the click to the presenter, completing the reward and notifying the activity's ad
 * listener, showing the give-up dialog, or exiting the ad.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdInfo;

class Stub_Standard_Portrait_Activity$SkipClickListener implements View.OnClickListener {
    /**
     * Ad whose reward setting selects the branch in onClick, and the activity whose presenter,
     * listener and flag it acts on.
     */
    final AdInfo info;
    final Stub_Standard_Portrait_Activity activity;

    Stub_Standard_Portrait_Activity$SkipClickListener(Stub_Standard_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        return ((Stub_Standard_Portrait_Activity$SkipClickListener) obj).activity;
    }

    public static AdInfo getAdInfo(Object obj) {
        return ((Stub_Standard_Portrait_Activity$SkipClickListener) obj).info;
    }

    /**
     * Takes the activity, not this listener, and returns its reward presenter.
     */
    public static RewardPresenter getPresenter(Object obj) {
        return Stub_Standard_Portrait_Activity.getRewardPresenter((Stub_Standard_Portrait_Activity) obj);
    }

    public static AdCallbackRegistry.AdListener getAdListener(Object obj) {
        return Stub_Standard_Portrait_Activity.getRewardBridge((Stub_Standard_Portrait_Activity) obj);
    }

    /**
     * Asks the activity to show its abort-reward dialog; onClick uses it only for a non-zero
     * setting.
     */
    public static void showAbortRewardDialog(Object obj) {
        Stub_Standard_Portrait_Activity.callShowAbortRewardDialog((Stub_Standard_Portrait_Activity) obj);
    }

    /**
     * Returns the value just assigned, so the result always equals value.
     */
    public static boolean setGotoComplete(Object obj, boolean value) {
        return ((Stub_Standard_Portrait_Activity) obj).gotoComplete = value;
    }

    @Override
    public void onClick(View v) {
        // The ad's reward setting decides which presenter states finish the ad or grant the reward
        int rewardSetting = InvokeHelper.toInt(GuardedCallHelper.getRewardSetting(getAdInfo(this)));
        // With setting 0, the complete state finishes the reward at once, with no dialog.
        if (rewardSetting == 0) {
            // Each check reads the presenter's state again through WebGate.getState.
            if (WebGate.getState(getPresenter(getActivity(this)))
                    == GuardedCallHelper.presenterState()) {
                StringSwitch.handleClick(getPresenter(getActivity(this)));
                return;
            }
            if (WebGate.getState(getPresenter(getActivity(this)))
                    == ObjectAccessors.completeState()) {
                // Completes the reward, sets the activity's gotoComplete flag, then calls the ad
                // listener only if one is set.
                InvokeHelper.completeReward(getPresenter(getActivity(this)));
                setGotoComplete(getActivity(this), true);
                AdCallbackRegistry.AdListener adListener = getAdListener(getActivity(this));
                if (adListener != null) {
                    ReflectiveCallHelper.callListener(getAdListener(getActivity(this)));
                }
                return;
            }
            if (WebGate.getState(getPresenter(getActivity(this)))
                    == ObjectCastHelper.exitState()) {
                // The exit state leaves the ad; any other state reaches the return with no action.
                ObjectAccessor.exitAd(getActivity(this));
            }
            return;
        }
        // For any non-zero setting, a skip in the complete state first asks with the give-up dialog.
        if (WebGate.getState(getPresenter(getActivity(this)))
                == GuardedCallHelper.presenterState()) {
            StringSwitch.handleClick(getPresenter(getActivity(this)));
            return;
        }
        if (WebGate.getState(getPresenter(getActivity(this)))
                == ObjectAccessors.completeState()) {
            showAbortRewardDialog(getActivity(this));
            return;
        }
        // For a non-zero setting the reward state, not the complete state, finishes the reward
        // directly. With setting 1 in the complete state the user gets the dialog instead.
        if (WebGate.getState(getPresenter(getActivity(this)))
                == SafeCalls.rewardState()) {
            InvokeHelper.completeReward(getPresenter(getActivity(this)));
            setGotoComplete(getActivity(this), true);
            AdCallbackRegistry.AdListener adListener = getAdListener(getActivity(this));
            if (adListener != null) {
                ReflectiveCallHelper.callListener(getAdListener(getActivity(this)));
            }
            return;
        }
        // The exit state ends the ad the same way for either setting.
        if (WebGate.getState(getPresenter(getActivity(this)))
                == ObjectCastHelper.exitState()) {
            ObjectAccessor.exitAd(getActivity(this));
        }
    }
}
