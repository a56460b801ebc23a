/*
 * Reacts to download state changes for a landscape banner by logging a message and updating the
 * banner view. Progress callbacks log the percentage and move the view's progress bar. Each
 * state-change callback calls ObjectAccessors.recycle on the view. Completion also asks the view's
 * download presenter to start installation for the banner's ad.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

class BannerDownloadListener implements DownloadPresenter.DownloadActionHandler {

    // Encoded log messages, read back through the decode helpers by offset and length
    private static final short[] scrambledTable = {1375, 1368, 1349, 1346, 1367, 1370, 1370, 1302, 1349, 1347, 1365,
            1365, 1363, 1349, 1349, 732, 729, 717, 712, 733, 716, 749, 710, 734, 711, 709, 710, 712, 717, 761, 731, 710,
            718, 731, 716, 730, 730, 659, 2894, 2889, 2900, 2899, 2886, 2891, 2891, 2823, 2881, 2886, 2894, 2891, 2698,
            2689, 2713, 2688, 2690, 2689, 2703, 2698, 2731, 2716, 2716, 2689, 2716};

    /**
     * Banner whose progress bar, ad info and download presenter are used by every callback.
     */
    final LandscapeBannerView view;

    BannerDownloadListener(LandscapeBannerView view) {
        this.view = view;
    }

    @Override
    public void onDownloadProgress(int i) {
        StringBuilder builder = new StringBuilder();
        // The log prefix is decoded from a 23-entry slice of the table starting at offset 15, and
        // the progress value is appended after it.
        ObjectBridge.append(builder, CallBridge.decode(scrambledTable, 15, 23, 681));
        ActivityApiHelper.append(builder, i);
        Logger.log(TapAdCallHelper.build(builder));
        // Small values are logged but leave the bar unchanged, so progress 7 only logs while 11
        // also moves the bar.
        if (i > 10) {
            ApiCallHelper.setProgress(LandscapeBannerView.getDownloadProgressBar(view), i);
        }
    }

    @Override
    public void onDownloadPaused() {
        // Each status log decodes its own slice of the shared table, with its own offset, length
        // and key.
        Logger.log(WebGate.decode(scrambledTable, 38, 12, 2855));
        ObjectAccessors.recycle(view);
    }

    @Override
    public void onInstalled() {
        ObjectAccessors.recycle(view);
    }

    @Override
    public void onDownloadCompleted() {
        ObjectAccessors.recycle(view);
        // The install event carries the ad info read from the view, and it is posted to that
        // view's own presenter.
        ErrorLogger.post(view.downloadPresenter,
                new DownloadPresenter.InstallEvent(LandscapeBannerView.getAdInfo(view)));
    }

    @Override
    public void onDownloadFailed() {
        Logger.log(WebGate.decode(scrambledTable, 50, 13, 2798));
        ObjectAccessors.recycle(view);
    }

    @Override
    public void onDownloadStarted() {
        Logger.log(DownloadCasts.decode(scrambledTable, 0, 15, 1334));
        ObjectAccessors.recycle(view);
    }


}
