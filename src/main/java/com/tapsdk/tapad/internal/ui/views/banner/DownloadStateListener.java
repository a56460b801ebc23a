/*
 * Receives download lifecycle callbacks for one banner and ad, and refreshes the banner after each
 * event so its view follows the download state. Progress, failure and installed events also log a
 * message decoded from a slice of the shared table. On completion it also passes an install event
 * for the ad to the banner's download presenter, which moves a finished download on to
 * installation.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

/**
 * 下载状态监听
 */
class DownloadStateListener implements DownloadPresenter.DownloadActionHandler {
    // Encoded log texts, decoded by offset, length and key
    private static final short[] shortTable = new short[]{3252, 3249, 3237, 3232, 3253, 3236, 3205, 3246, 3254, 3247,
            3245, 3246, 3232, 3237, 3217, 3251, 3246, 3238, 3251, 3236, 3250, 3250, 3323, 737, 746, 754, 747, 745, 746,
            740, 737, 726, 753, 740, 759, 753, 680, 680, 680, 584, 579, 603, 578, 576, 579, 589, 584, 617, 606, 606,
            579, 606};

    final BottomBannerView banner;
    final AdInfo adInfo;

    DownloadStateListener(BottomBannerView banner, AdInfo adInfo) {
        this.banner = banner;
        this.adInfo = adInfo;
    }

    /**
     * Every decode call reads this same array by offset and length. The slices 0 to 23, 23 to 39
     * and 39 to 52 cover all 52 entries, and each slice uses its own key.
     */
    public static short[] shortTableOf() {
        return shortTable;
    }

    @Override
    public void onDownloadStarted() {
        ReflectionBridge.refresh(bannerOf(this));
    }

    @Override
    public void onDownloadProgress(int progress) {
        // The message is the decoded text from the first 23 entries followed by the progress
        // value. It is logged before the banner refresh.
        StringBuilder log = new StringBuilder();
        String action = ActivityApiHelper.decode(shortTableOf(), 0, 23, 3265);
        ObjectBridge.append(log, action);
        ActivityApiHelper.append(log, progress);
        action = TapAdCallHelper.stringOf(log);
        Logger.log(action);

        ReflectionBridge.refresh(bannerOf(this));
    }

    @Override
    public void onDownloadPaused() {
        ReflectionBridge.refresh(bannerOf(this));
    }

    @Override
    public void onDownloadFailed() {
        // Decodes the 16 entries starting at 23, using key 645.
        String action = CallBridge.decode(shortTableOf(), 23, 16, 645);
        Logger.log(action);

        ReflectionBridge.refresh(bannerOf(this));
    }

    @Override
    public void onDownloadCompleted() {
        ReflectionBridge.refresh(bannerOf(this));

        // The refresh runs before the event is sent, so the view is updated first. The presenter
        // is read from the banner's downloadPresenter field at completion time.
        DownloadPresenter presenter = presenterOf(bannerOf(this));
        DownloadPresenter.InstallEvent action2 = new DownloadPresenter.InstallEvent(adInfoOf(this));
        ErrorLogger.dispatchEvent(presenter, action2);
    }

    @Override
    public void onInstalled() {
        // Decodes the final 13 entries starting at 39, using key 556.
        String action = DownloadInvokeHelper.decode(shortTableOf(), 39, 13, 556);
        Logger.log(action);

        ReflectionBridge.refresh(bannerOf(this));
    }

    /**
     * presenterOf casts to BottomBannerView, while bannerOf and adInfoOf cast to
     * DownloadStateListener. Passing any other type throws ClassCastException.
     */
    public static DownloadPresenter presenterOf(Object view) {
        return ((BottomBannerView) view).downloadPresenter;
    }

    public static AdInfo adInfoOf(Object obj) {
        return ((DownloadStateListener) obj).adInfo;
    }

    public static BottomBannerView bannerOf(Object obj) {
        return ((DownloadStateListener) obj).banner;
    }
}
