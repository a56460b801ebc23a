package com.tapsdk.tapad.internal.accessor.calls;

import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;

public class ShowCalls {

    /** Tells the show listener that the popup shows, handing it the popup's views. */
    public static void showPopup(Object showListener, Object popup) {
        ApiCompat.setAdSlotView(showListener, ((BasePopup) popup).getViewChain());
    }
}
