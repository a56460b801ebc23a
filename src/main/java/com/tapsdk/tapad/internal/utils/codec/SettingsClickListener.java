/*
 * Click listener for the permission dialog's positive action. It keeps the Activity given at
 * construction and, on click, passes it to ReceiverHelper2.openSettings.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.app.Activity;
import android.content.DialogInterface;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;

final class SettingsClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    SettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(Object object) {
        Activity activity = null;

        // Reads the stored activity by casting its argument. Returns null when
        // StringDecoder.guardValue() is negative, and onClick then passes that null on.
        if (StringDecoder.guardValue() >= 0) {
            activity = ((SettingsClickListener) object).activity;
        }

        return activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = getActivity(this);
        ReceiverHelper2.openSettings(activity);
    }


}
