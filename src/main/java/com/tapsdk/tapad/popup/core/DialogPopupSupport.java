package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;

/**
 * Builds the view of a DialogPopup from its config and sets up the window of the fragment's
 * dialog. The dialog is null for a fragment recreated by the system, which then dismisses itself.
 */
final class DialogPopupSupport {

    private DialogPopupSupport() {
    }

    /** Binds the config's presenter to the activity that the popup is shown in. */
    static PopupBuilder prepare(AdDialog dialog, PopupBuilder config) {
        Context context = config.getContext();
        if (context instanceof Activity) {
            config.attachActivity((Activity) context);
        }
        return config;
    }

    /**
     * Makes the root view (the container holding the content view, or the content view alone)
     * and registers the builder's handlers on its views: the shared click and long-click
     * handlers on the ids of b(int...), the per-id ones, and closing on the ids of a(int...).
     */
    static PopupBuilder bind(AdDialog dialog, DialogPopup.PopupFragment fragment, PopupBuilder config) {
        View content = config.getContentView();
        ViewGroup container = config.getContainer();
        View root = content;
        if (container != null) {
            if (content != null && content.getParent() == null) {
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (config.sizeParams != null) {
                    params.width = config.sizeParams.getX();
                    params.height = config.sizeParams.getY();
                }
                if (config.marginParams != null) {
                    params.leftMargin = config.marginParams.getLeft();
                    params.topMargin = config.marginParams.getBottom();
                }
                container.addView(content, params);
            }
            root = container;
        }
        config.setRootView(root);

        PopupViewChain chain = new PopupViewChain(root);
        int[] ids = config.getViewIds();
        if (ids != null) {
            for (int id : ids) {
                chain.setOnClickListener(id, new PopupActionClickListener(config, dialog, chain));
                chain.setOnLongClickListener(id, new PopupLongClickListener(config, dialog, chain));
            }
        }
        SparseArray<AdDialog.PopupClickHandler> clickHandlers = config.g();
        for (int i = 0; clickHandlers != null && i < clickHandlers.size(); i++) {
            chain.setOnClickListener(clickHandlers.keyAt(i),
                    new PopupButtonClickListener(clickHandlers.valueAt(i), dialog, chain));
        }
        SparseArray<AdDialog.AttachListener> longClickHandlers = config.getViewListeners();
        for (int i = 0; longClickHandlers != null && i < longClickHandlers.size(); i++) {
            chain.setOnLongClickListener(longClickHandlers.keyAt(i),
                    new PopupButtonLongClickListener(longClickHandlers.valueAt(i), dialog, chain));
        }
        int[] closeIds = config.getGravities();
        if (closeIds != null) {
            for (int id : closeIds) {
                chain.setOnClickListener(id, new PopupCloseListener(config, dialog, fragment));
            }
        }
        return config;
    }

    /**
     * Sizes and places the dialog's window as the config says. With an anchor view, touches that
     * the popup does not take go on to the anchor, and one that it takes dismisses the popup.
     */
    static void attach(AdDialog dialog, DialogPopup.PopupFragment fragment, Dialog hostDialog,
                       View contentView, PopupBuilder config) {
        if (hostDialog == null) {
            return;
        }
        hostDialog.setCanceledOnTouchOutside(config.isTouchOutside());
        hostDialog.setCancelable(config.isBackPressDismiss());
        Window window = hostDialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = config.getWidth();
        params.height = config.getHeight();
        params.gravity = config.getGravity();
        params.x = config.getXOffset();
        params.y = config.getYOffset();
        params.dimAmount = config.getDimAmount();
        window.setAttributes(params);
        if (config.getBackground() != null) {
            window.setBackgroundDrawable(config.getBackground());
        }
        if (config.getAnchorView() != null) {
            window.getDecorView().setOnTouchListener(
                    new PopupTouchListener(config.getAnchorView(), hostDialog, dialog, fragment));
        }
    }
}
