package com.tapsdk.tapad.base.host;

/**
 * A part whose changes its listener hears of.
 */
public interface Component {

    interface Listener {
        void onChanged(Component component);
    }
}
