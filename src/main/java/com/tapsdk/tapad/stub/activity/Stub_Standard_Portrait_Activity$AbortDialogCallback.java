/*
 * Sends the two answers of a confirmation dialog to the portrait activity, through static helpers
 * that take a plain Object and cast it.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.dialog.ConfirmDialogFragment;

/**
 * Answers the close-confirmation dialog. Confirming leaves the ad through exitAd, and cancelling
 * hands control back to the activity's onAbortRewardDialogDismiss.
 */
class Stub_Standard_Portrait_Activity$AbortDialogCallback implements ConfirmDialogFragment.Callback2 {

    final Stub_Standard_Portrait_Activity activity;

    Stub_Standard_Portrait_Activity$AbortDialogCallback(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    /**
     * The cast throws ClassCastException for anything but this callback type.
     */
    public static Stub_Standard_Portrait_Activity getActivity(Object obj) {
        return ((Stub_Standard_Portrait_Activity$AbortDialogCallback) obj).activity;
    }

    /**
     * The argument is cast to the activity, so onCancel passes the activity it looked up, not the
     * callback itself.
     */
    public static void onAbortRewardDialogDismiss(Object obj) {
        Stub_Standard_Portrait_Activity.callOnAbortRewardDialogDismiss((Stub_Standard_Portrait_Activity) obj);
    }

    @Override
    public void onConfirm() {
        ObjectAccessor.exitAd(getActivity(this));
    }

    @Override
    public void onCancel() {
        onAbortRewardDialogDismiss(getActivity(this));
    }

}
