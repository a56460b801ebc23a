package com.tapsdk.tapad.popup.core;

import com.tapsdk.tapad.geometry.BasePopup;

/**
 * Set on a PopupBuilder together with a Lifecycle by the host that wants to order its popups:
 * a popup built with a controller hands its events and its lifecycle to it instead of handling
 * them itself.
 */
public interface PopupController<Delegate extends BasePopup<?, ?>> {

    /** A popup asks to be shown or dismissed. */
    void dispatch(PopupEvent event);

    default void dispatchEvent(PopupEvent event) {
        dispatch(event);
    }

    void pause(PopupEvent event);

    void resume(PopupEvent event);

    void start(PopupEvent event);

    void stop(PopupEvent event);

    /** The popup's lifecycle ended: the controller forgets it. */
    void unregister(PopupEvent event);
}
