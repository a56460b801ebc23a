/*
 * Posted by show2 after the config's duration when that duration is positive; running it passes
 * the popup to ObjectBridge.notifyShown.
 */
package com.tapsdk.tapad.geometry;

import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;

class ShownTask implements Runnable {

    final BasePopup basePopup;

    ShownTask(BasePopup basePopup) {
        this.basePopup = basePopup;
    }

    @Override
    public void run() {
        ObjectBridge.notifyShown(basePopup);
    }

}
