/*
 * Dialog that keeps its BannerDialog so Back can report the dismissal; after the normal Back
 * handling it calls CallBridge.notifyDismiss directly, so the DismissListener is not called from
 * here.
 */
package com.tapsdk.tapad.internal.banner.dialog;

import android.app.Dialog;
import android.content.Context;

import com.tapsdk.tapad.internal.bridge.CallBridge;

class FullScreenDialog extends Dialog {

    final BannerDialog owner;

    FullScreenDialog(BannerDialog dialogFragment, Context context, int themeResId) {
        super(context, themeResId);
        owner = dialogFragment;
    }

    public static BannerDialog outerOf(Object o) {
        return ((FullScreenDialog) o).owner;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CallBridge.notifyDismiss(outerOf(this));
    }

}
