/*
 * Click handler that closes the owning WebViewDialogFragment through DialogCloseBridge.close,
 * whatever the page history. The fragment attaches it to its close image view.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.view.View;

import com.tapsdk.tapad.internal.control.dialog.DialogCloseBridge;

class BackClickListener implements View.OnClickListener {
    final WebViewDialogFragment fragment;

    BackClickListener(WebViewDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static WebViewDialogFragment getFragment(Object instance) {
        return ((BackClickListener) instance).fragment;
    }

    @Override
    public void onClick(View v) {
        DialogCloseBridge.close(getFragment(this));
    }
}
