/*
 * Handles a click on the skip control of the landscape reward activity by reading the reward
 * presenter's current state and choosing one action. When the code resolved from the ad info is 0,
 * the listener checks three states. Otherwise it checks four, and the alternate state opens an
 * abort dialog instead of finishing. The presenter's state is fetched again for each comparison
 * through getRewardPresenterSafe. Every matched branch returns, so a click performs at most one
 * action, and a state that matches none does nothing.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.helper.lookup.StateLookup;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdInfo;

class Stub_Standard_Landscape_Activity$SkipClickListener implements View.OnClickListener {

    final Stub_Standard_Landscape_Activity activity;
    final AdInfo info;

    Stub_Standard_Landscape_Activity$SkipClickListener(Stub_Standard_Landscape_Activity activity, AdInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // The reward states are checked in a different order depending on the ad's code
        if (InvokeHelper.resolveCode(GuardedCallHelper.infoCode(info)) == 0) {
            // Presenter state: the presenter is handed to TrackerCryptoHelper.applyPresenter and
            // the click ends there.
            if (WebGate.stateOf(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity)) == GuardedCallHelper.presenterState()) {
                TrackerCryptoHelper.applyPresenter(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity));
                return;
            }

            // In this branch the alternate state finishes the ad at once: the presenter is
            // invoked, the activity is marked for completion, and the reward bridge is notified.
            if (WebGate.stateOf(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity)) == StateLookup.alternateState()) {
                InvokeHelper.invokePresenter(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity));
                // gotoComplete is set before the bridge is notified, so the activity already reads
                // as completing when the listener runs.
                activity.gotoComplete = true;
                // The bridge is notified only when it is non-null. Without a bridge, the
                // completion flag is still set.
                if (Stub_Standard_Landscape_Activity.getRewardBridge(activity) != null) {
                    ReflectiveCallHelper.notifyListener(Stub_Standard_Landscape_Activity.getRewardBridge(activity));
                }
                return;
            }

            // Final state: the activity's close is confirmed. Any other state falls through to the
            // return and the click does nothing.
            if (WebGate.stateOf(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity)) == ObjectCastHelper.finalState()) {
                ObjectAccessor.confirmClose(activity);
            }
            // This return keeps a code-0 click from also running the checks below.
            return;
        }

        // The first check matches the code-0 path, so the presenter state behaves the same for
        // every ad.
        if (WebGate.stateOf(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity)) == GuardedCallHelper.presenterState()) {
            TrackerCryptoHelper.applyPresenter(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity));
            return;
        }

        if (WebGate.stateOf(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity)) == StateLookup.alternateState()) {
            // Unlike the code-0 path, the alternate state here asks for confirmation through the
            // abort dialog instead of completing.
            Stub_Standard_Landscape_Activity.invokeShowAbortRewardDialog(activity);
            return;
        }

        // The skippable rewarded state finishes the same way the code-0 alternate state does:
        // invoke, set gotoComplete, and notify the bridge if present.
        if (WebGate.stateOf(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity)) == SafeCalls.skippableRewardedState()) {
            InvokeHelper.invokePresenter(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity));
            activity.gotoComplete = true;
            if (Stub_Standard_Landscape_Activity.getRewardBridge(activity) != null) {
                ReflectiveCallHelper.notifyListener(Stub_Standard_Landscape_Activity.getRewardBridge(activity));
            }
            return;
        }

        // Final state confirms the close. If no state matches, the click has no effect.
        if (WebGate.stateOf(Stub_Standard_Landscape_Activity.getRewardPresenterSafe(activity)) == ObjectCastHelper.finalState()) {
            ObjectAccessor.confirmClose(activity);
        }
    }
}
