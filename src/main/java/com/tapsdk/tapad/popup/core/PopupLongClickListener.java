/*
 * Long-click listener for a popup view that hands the event, together with the dialog, the clicked
 * view and the view chain, to the click handler that ErrorLogger reads from the builder.
 */
package com.tapsdk.tapad.popup.core;

import android.view.View;

import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;

final class PopupLongClickListener implements View.OnLongClickListener {

    private final PopupBuilder builder;
    private final AdDialog dialog;
    private final PopupViewChain viewChain;

    PopupLongClickListener(PopupBuilder builder, AdDialog dialog, PopupViewChain viewChain) {
        this.builder = builder;
        this.dialog = dialog;
        this.viewChain = viewChain;
    }

    @Override
    public boolean onLongClick(View v) {
        // The handler is fetched again for the call, not cached; the builder has to return it both
        // times.
        if (ErrorLogger.getClickHandler(this.builder) != null) {
            return ObjectCastHelper.handleLongClick(
                    ErrorLogger.getClickHandler(this.builder),
                    this.dialog, v, this.viewChain);
        }
        // With no handler the long click is not consumed, so Android keeps handling it normally.
        return false;
    }
}
