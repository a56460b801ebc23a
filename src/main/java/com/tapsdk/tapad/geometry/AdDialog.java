package com.tapsdk.tapad.geometry;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;

/**
 * A popup as its builder's listeners see it, and the listener types that a PopupBuilder holds.
 */
public interface AdDialog {

    /** Shows the popup. */
    void show2();

    /** Shows the popup; its show listener gets this view chain. */
    void show(PopupViewChain chain);

    void dismiss();

    void setPopup(Popup<?> popup);

    void setPopupView(PopupView popupView);

    /** A click on one of the popup's views. */
    interface ViewListener {
        void onViewEvent(AdDialog dialog, View view, PopupViewChain chain);
    }

    /** A long click on one of the popup's views; returns true when it consumed the press. */
    interface ViewHandler {
        boolean handle(AdDialog dialog, View view, PopupViewChain chain);
    }

    interface Target extends ViewListener {
    }

    interface ClickHandler extends ViewHandler {
    }

    /** Takes both the clicks and the long clicks of the views it is registered for. */
    interface PopupAttacher extends Target, ClickHandler {
    }

    interface PopupClickHandler extends PopupAttacher {
    }

    /** The long-click handler for the builder's view ids. */
    interface KeyListener extends PopupClickHandler {
    }

    /** A handler registered for one view id. */
    interface AttachListener extends PopupClickHandler {
    }

    /** Gets the popup when it has been shown or dismissed. */
    interface DialogHandler {
        void onDialog(AdDialog dialog);
    }

    interface AdConfigHolder extends DialogHandler {
    }

    /** Told when the popup is dismissed. */
    interface DismissListener extends AdConfigHolder {
    }

    /** Gets the popup's views before the popup shows. */
    interface AdSlot {
        void setView(PopupViewChain chain);
    }

    interface ShowListener extends AdSlot {
    }

    /** Told when a touch outside the popup's content dismisses it; true keeps it open. */
    interface TouchListener {
        boolean onTouchOutside(AdDialog dialog);
    }

    /** Gets the text of the popup's text view. */
    interface TextHandler {
        void onText(String text);
    }

    interface PopupTextSetter extends TextHandler {
    }

    /** Something that a popup's close button or back press dismisses. */
    interface Controller {
        void dismiss();
    }

    /** Told when the close button is clicked, before the popup is dismissed. */
    interface CloseListener extends Controller {
    }

    /** A dialog that a popup activity started for it and dismisses when it is done. */
    interface DownloadPresenter {
        void dismiss(Activity activity);
    }
}
