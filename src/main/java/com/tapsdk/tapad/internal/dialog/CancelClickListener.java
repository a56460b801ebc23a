/*
 * Click handler for the dialog's cancel action. On a click it asks the owning
 * ConfirmDialogFragment for its Callback2 and passes it to CallDispatchHelper.notifyCancel when
 * one is found, then dismisses the fragment.
 */
package com.tapsdk.tapad.internal.dialog;

import android.view.View;

import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

class CancelClickListener implements View.OnClickListener {
    /**
     * Owning dialog, set once in the constructor and read only through getFragment.
     */
    final ConfirmDialogFragment fragment;

    CancelClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static void dismissSafely(Object dialog) {
        if (ReflectionBridge.stateFlag() <= 0) {
            ConfirmDialogFragment.dismissSafely((ConfirmDialogFragment) dialog);
        }
    }

    public static ConfirmDialogFragment getFragment(Object listener) {
        if (BridgeHelper.stateFlag() < 0) {
            return ((CancelClickListener) listener).fragment;
        }
        return null;
    }

    public static ConfirmDialogFragment.Callback2 getCallback(Object dialog) {
        if (ActivityApiHelper.stateFlag() < 0) {
            return ConfirmDialogFragment.getListener((ConfirmDialogFragment) dialog);
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // Each static accessor returns null when its state flag check fails, so a null callback
        // skips the notify step while the dismiss below still runs.
        if (null != getCallback(getFragment(CancelClickListener.this))) {
            CallDispatchHelper.notifyCancel(getCallback(getFragment(CancelClickListener.this)));
        }
        dismissSafely(getFragment(CancelClickListener.this));
    }
}
