/*
 * A DialogFragment base class whose dismiss helper and activity-created callback swallow any
 * Exception, so a failure in either never reaches the caller.
 */
package com.tapsdk.tapad.internal.codec2;

import android.app.DialogFragment;
import android.os.Bundle;

import com.tapsdk.tapad.internal.accessor.ObjectAccessors;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Subclasses can call this at any time, because failures are discarded rather than thrown.
     */
    protected void dismissIfShowing() {
        try {
            ObjectAccessors.dismissSafely(this);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // If the superclass call throws, the callback returns normally instead of propagating the
        // error.
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Exception ignore) {
        }
    }
}
