/*
 * Click listener that resolves a target from the builder at click time and, only when it is
 * non-null, passes the target, dialog, clicked view and view chain to PopupViewHelper.handleClick;
 * a null target turns the click into a no-op.
 */
package com.tapsdk.tapad.popup.core;

import android.view.View;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

/**
 * 从 builder 取出目标，不为空时把点击事件转交给 PopupViewHelper
 */
final class PopupActionClickListener implements View.OnClickListener {

    /**
     * The builder is kept instead of a target, so whatever target it yields when clicked is used.
     */
    final PopupBuilder builder;
    final AdDialog       dialog;
    final PopupViewChain viewChain;

    PopupActionClickListener(PopupBuilder builder, AdDialog dialog, PopupViewChain viewChain) {
        this.builder = builder;
        this.dialog = dialog;
        this.viewChain = viewChain;
    }

    @Override
    public void onClick(View v) {
        if (AdConstants.builderTarget(builder) != null) {
            PopupViewHelper.handleClick(AdConstants.builderTarget(builder), dialog, v, viewChain);
        }
    }
}
