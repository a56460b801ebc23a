/*
 * Click handler that goes back through the embedded web view's history and dismisses the owning
 * fragment only when there is no page to return to. The fragment attaches it to its back image
 * view. The static helpers cast their argument and read the fragment's containerWebView or call
 * its dismissDialog.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.view.View;

import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;

class DismissClickListener implements View.OnClickListener {
    final WebViewDialogFragment fragment;

    DismissClickListener(WebViewDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static ADWebView getContainerWebView(Object instance) {
        return ((WebViewDialogFragment) instance).containerWebView;
    }

    public static void dismissFragment(Object instance) {
        WebViewDialogFragment.dismissDialog((WebViewDialogFragment) instance);
    }

    public static WebViewDialogFragment getFragment(Object instance) {
        return ((DismissClickListener) instance).fragment;
    }

    @Override
    public void onClick(View v) {
        // This is checked on every click, so repeated taps go back one page at a time and then
        // close the dialog.
        if (ObjectAccessor.canGoBack(getContainerWebView(getFragment(this)))) {
            BridgeHelper.goBack(getContainerWebView(getFragment(this)));
        } else {
            dismissFragment(getFragment(this));
        }
    }
}
