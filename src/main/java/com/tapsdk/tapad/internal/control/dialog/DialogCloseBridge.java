package com.tapsdk.tapad.internal.control.dialog;

import com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment;

/**
 * One-line calls used by the SDK's classes.
 */
public class DialogCloseBridge {

    public static void close(Object fragment) {
        WebViewDialogFragment.dismissDialog(fragment);
    }
}
