/*
 * Reacts to the pre-draw pass of a view tree, where it is registered by ViewExposureTracker.
 * Before each draw it passes its owning tracker to TapAdHelper.notifyExposureCheck. It always
 * returns true, so the draw always goes ahead.
 */
package com.tapsdk.tapad.internal.impression;

import android.view.ViewTreeObserver;

import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;

class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Set once by the constructor; this is the tracker that each pre-draw callback reports to.
     */
    final ViewExposureTracker owner;

    PreDrawListener(ViewExposureTracker owner) {
        this.owner = owner;
    }

    /**
     * Returns the owner only when the DownloadHelper seed is zero or negative, and null otherwise.
     */
    public static ViewExposureTracker getOwner(Object object) {
        int __cipherMode = DownloadHelper.readSeed();
        ViewExposureTracker local = null;
        if (__cipherMode <= 0) {
            local = ((PreDrawListener) object).owner;
        }
        return local;
    }

    @Override
    public boolean onPreDraw() {
        TapAdHelper.notifyExposureCheck(getOwner(this));
        return true;
    }
}
