package com.tapsdk.tapad.popup.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The PopupView that a PopupRootView makes for itself; it reads no attributes, so every value
 * starts at its default until the view's setters change it.
 */
public class PopupLayoutDelegate extends PopupView {

    public PopupLayoutDelegate(Context context, AttributeSet attrs, int defStyleAttr, View owner) {
        super(owner);
    }
}
