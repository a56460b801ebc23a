/*
 * Posted by show2 right away; running it calls the popup's onAfterShow hook.
 */
package com.tapsdk.tapad.geometry;

class ShowTask implements Runnable {

    final BasePopup basePopup;

    ShowTask(BasePopup basePopup) {
        this.basePopup = basePopup;
    }

    @Override
    public void run() {
        basePopup.onAfterShow();
    }

}
