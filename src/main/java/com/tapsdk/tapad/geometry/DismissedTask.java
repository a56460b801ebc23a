/*
 * Posted by dismiss when no controller exists and the guard passes; running it calls
 * checkAndPrepare.
 */
package com.tapsdk.tapad.geometry;

class DismissedTask implements Runnable {

    final BasePopup basePopup;

    DismissedTask(BasePopup basePopup) {
        this.basePopup = basePopup;
    }

    @Override
    public void run() {
        basePopup.checkAndPrepare();
    }
}
