package com.tapsdk.tapad.popup.core;

import android.content.Context;

import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;

/**
 * A built popup as its host and its PopupController see it.
 */
public interface PopupEvent {

    void show();

    void dismiss();

    BasePopup<?, ?> getDelegate();

    Context getContext();

    int getType();

    PopupViewChain getViewChain();
}
