/*
 * Click listener that forwards each click straight to PopupViewHelper.handleClick, using the
 * target, dialog and view chain fixed at construction; unlike the action listener, it does not
 * check the target for null.
 */
package com.tapsdk.tapad.popup.core;

import android.view.View;

import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

/**
 * 把点击事件转交给 PopupViewHelper
 */
final class PopupButtonClickListener implements View.OnClickListener {

    final AdDialog.Target target;
    final AdDialog          dialog;
    final PopupViewChain    viewChain;

    PopupButtonClickListener(AdDialog.Target target, AdDialog dialog, PopupViewChain viewChain) {
        this.target = target;
        this.dialog = dialog;
        this.viewChain = viewChain;
    }

    @Override
    public void onClick(View v) {
        PopupViewHelper.handleClick(target, dialog, v, viewChain);
    }
}
