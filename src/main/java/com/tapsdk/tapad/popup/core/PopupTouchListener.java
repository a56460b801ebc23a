/*
 * Touch listener that closes a popup when a touch falls outside its view: it dismisses the ad
 * dialog when one is set, and otherwise dismisses the fragment.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.geometry.AdDialog;

final class PopupTouchListener implements View.OnTouchListener {

    private final View view;
    private final Dialog dialog;
    private final AdDialog adDialog;
    private final DialogPopup.PopupFragment fragment;

    PopupTouchListener(
            View view, Dialog dialog,
            AdDialog adDialog, DialogPopup.PopupFragment fragment) {
        this.view = view;
        this.dialog = dialog;
        this.adDialog = adDialog;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches for which WebGate.isTouchOutside is false are left unconsumed, so the view keeps
        // handling them as usual.
        if (!WebGate.isTouchOutside(view, event)) {
            return false;
        }

        if (ReceiverHelper2.isDialogShowing(this.dialog)) {
            AdDialog ad = adDialog;
            // The ad dialog takes priority; the fragment is dismissed only when no ad dialog was
            // supplied, and either way the touch is consumed.
            if (ad != null) {
                DownloadAdBridge.dismissAdDialog(ad);
                return true;
            }
            CallBridge.dismissFragment(this.fragment);
            return true;
        }
        return false;
    }
}
