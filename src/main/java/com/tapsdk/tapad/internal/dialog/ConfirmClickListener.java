/*
 * Click handler for the dialog's confirm action, laid out like the cancel listener: it reads the
 * owning fragment's Callback2, passes it to StringDecoder.notifyConfirm when present, and then
 * dismisses the fragment.
 */
package com.tapsdk.tapad.internal.dialog;

import android.view.View;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.file.res.ResourceIds;

class ConfirmClickListener implements View.OnClickListener {
    final ConfirmDialogFragment fragment;

    ConfirmClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static ConfirmDialogFragment.Callback2 getCallback(Object dialog) {
        // This gate passes on a zero or positive flag, while getFragment below needs a negative
        // one.
        if (AndroidApiBridge.stateFlag() >= 0) {
            return ConfirmDialogFragment.getListener((ConfirmDialogFragment) dialog);
        }
        return null;
    }

    public static ConfirmDialogFragment getFragment(Object listener) {
        if (SafeCalls.stateFlag() < 0) {
            return ((ConfirmClickListener) listener).fragment;
        }
        return null;
    }

    public static void dismissSafely(Object dialog) {
        if (ResourceIds.stateFlag() < 0) {
            ConfirmDialogFragment.dismissSafely((ConfirmDialogFragment) dialog);
        }
    }

    @Override
    public void onClick(View view) {
        // Notification comes before dismissal, and dismissal happens even when no callback is
        // found.
        if (null != getCallback(getFragment(ConfirmClickListener.this))) {
            StringDecoder.notifyConfirm(getCallback(getFragment(ConfirmClickListener.this)));
        }
        dismissSafely(getFragment(ConfirmClickListener.this));
    }
}
