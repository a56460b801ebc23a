/*
 * Click handler for the close button that sends a tap to the owning BannerDialog's notifyDismiss,
 * which also calls the dialog's DismissListener.
 */
package com.tapsdk.tapad.internal.banner.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final BannerDialog owner;

    CloseClickListener(BannerDialog dialogFragment) {
        owner = dialogFragment;
    }

    public static BannerDialog outerOf(Object o) {
        return ((CloseClickListener) o).owner;
    }

    /**
     * Casts to BannerDialog, so it must be given the owner and not the listener.
     */
    public static void dismiss(Object o) {
        BannerDialog.notifyDismiss((BannerDialog) o);
    }

    @Override
    public void onClick(View view) {
        dismiss(outerOf(this));
    }

}
