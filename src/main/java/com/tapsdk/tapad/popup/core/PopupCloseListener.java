/*
 * Handles a tap on the popup's close control. It first dismisses the close listener found for the
 * popup builder, if there is one. It then closes the popup through exactly one route: the AdDialog
 * if its accessor returns one, otherwise the PopupFragment. Each accessor returns its field only
 * when an external flag check passes, so a failed check acts just like a null field.
 */
package com.tapsdk.tapad.popup.core;

import android.view.View;

import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.kit.dispatch.ListenerBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

final class PopupCloseListener implements View.OnClickListener {
    final AdDialog adDialog;
    final PopupBuilder popupBuilder;
    final DialogPopup.PopupFragment popupFragment;

    PopupCloseListener(PopupBuilder popupBuilder, AdDialog adDialog, DialogPopup.PopupFragment popupFragment) {
        this.popupBuilder = popupBuilder;
        this.adDialog = adDialog;
        this.popupFragment = popupFragment;
    }

    // Each accessor returns null when its guard check fails.
    public static AdDialog getAdDialog(Object obj) {
        if (AdCallDispatcher.getFlag() < 0) {
            return ((PopupCloseListener) obj).adDialog;
        }
        return null;
    }

    public static DialogPopup.PopupFragment getPopupFragment(Object obj) {
        if (ReceiverHelper.getFlag() < 0) {
            return ((PopupCloseListener) obj).popupFragment;
        }
        return null;
    }

    public static PopupBuilder getPopupBuilder(Object obj) {
        if (BridgeHelper.getFlag() <= 0) {
            return ((PopupCloseListener) obj).popupBuilder;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // The lookup runs twice, once to test it and once to pass it on, so it must give the same
        // result both times for the dismiss to receive a non-null value.
        if (Logger.closeListenerOf(getPopupBuilder(this)) != null) {
            CallDispatchHelper.dismiss(Logger.closeListenerOf(getPopupBuilder(this)));
        }
        AdDialog dialog = getAdDialog(this);
        // The dialog takes precedence: when it is present the return skips the fragment, so both
        // are never handled in one click.
        if (dialog != null) {
            DownloadAdBridge.process(dialog);
            return;
        }
        DialogPopup.PopupFragment fragment = getPopupFragment(this);
        // This is reached only when the dialog accessor returned null, either because the field is
        // null or because its check failed.
        if (fragment != null) {
            ListenerBridge.invoke(fragment);
        }
    }
}
