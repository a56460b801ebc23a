/*
 * Long-click listener that passes the stored handler, dialog, clicked view and view chain to
 * ObjectCastHelper.handleLongClick and returns its boolean, which Android reads as whether the
 * long press was consumed; true also stops the normal click from firing.
 */
package com.tapsdk.tapad.popup.core;

import android.view.View;

import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;

/**
 * 把长按事件转交给 ObjectCastHelper，并返回其结果
 */
final class PopupButtonLongClickListener implements View.OnLongClickListener {

    final AdDialog.PopupClickHandler handler;
    final AdDialog                   dialog;
    final PopupViewChain             viewChain;

    PopupButtonLongClickListener(AdDialog.PopupClickHandler handler, AdDialog dialog, PopupViewChain viewChain) {
        this.handler = handler;
        this.dialog = dialog;
        this.viewChain = viewChain;
    }

    @Override
    public boolean onLongClick(View v) {
        return ObjectCastHelper.handleLongClick(handler, dialog, v, viewChain);
    }
}
