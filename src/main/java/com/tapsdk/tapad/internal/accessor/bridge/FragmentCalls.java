/*
 * Casting wrappers for popup fragments: dismiss closes a DialogPopup.PopupFragment, and attachTo
 * sets a FragmentManager on a DialogFragmentConfig and returns whatever setFragmentManager
 * returns.
 */
package com.tapsdk.tapad.internal.accessor.bridge;

import android.app.FragmentManager;

import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.DialogPopup;

public class FragmentCalls {

    public static void dismiss(Object fragment) {
        ((DialogPopup.PopupFragment) fragment).dismiss();
    }

    public static DialogFragmentConfig attachTo(Object config, Object fragmentManager) {
        return ((DialogFragmentConfig) config).setFragmentManager((FragmentManager) fragmentManager);
    }
}
