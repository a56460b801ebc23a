/*
 * Posted by dismiss; running it calls checkAndPrepare on the popup it holds.
 */
package com.tapsdk.tapad.geometry;

class DismissTask implements Runnable {

    final BasePopup basePopup;

    DismissTask(BasePopup basePopup) {
        this.basePopup = basePopup;
    }

    @Override
    public void run() {
        basePopup.checkAndPrepare();
    }
}
