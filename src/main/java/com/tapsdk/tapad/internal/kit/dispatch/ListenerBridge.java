package com.tapsdk.tapad.internal.kit.dispatch;

import com.tapsdk.tapad.popup.core.DialogPopup;

/**
 * One-line calls used by the SDK's classes.
 */
public class ListenerBridge {

    public static void invoke(Object fragment) {
        ((DialogPopup.PopupFragment) fragment).dismiss();
    }
}
