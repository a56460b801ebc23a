package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.dialog.ConfirmDialogFragment;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;

/**
 * Confirming makes the same close call Stub_Standard_Landscape_Activity$SkipClickListener makes in the final state. Cancelling is handed
 * back to the activity.
 */
class Stub_Standard_Landscape_Activity$AbortDialogCallback implements ConfirmDialogFragment.Callback2 {

    final Stub_Standard_Landscape_Activity activity;

    Stub_Standard_Landscape_Activity$AbortDialogCallback(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ObjectAccessor.confirmClose(activity);
    }

    @Override
    public void onCancel() {
        Stub_Standard_Landscape_Activity.invokeOnAbortRewardDialogDismissSafe(activity);
    }
}
