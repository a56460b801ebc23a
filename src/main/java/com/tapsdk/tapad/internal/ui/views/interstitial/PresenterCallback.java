/*
 * Forwards the download lifecycle events of an interstitial ad to its portrait view. Every
 * callback refreshes the view through GuardedCasts.refresh. The progress, install and failure
 * callbacks also log a message decoded from the shared encodedData array, and the progress message
 * is followed by the value n. On completion the view is refreshed first, then an InstallEvent for
 * the stored ad info is submitted to the view's DownloadPresenter.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

class PresenterCallback implements DownloadPresenter.DownloadActionHandler {

    final InterstitialProtraitView view;

    final AdInfo info;

    PresenterCallback(InterstitialProtraitView view, AdInfo info) {
        this.view = view;
        this.info = info;
    }

    @Override
    public void onDownloadStarted() {
        InterstitialProtraitView view = getView(this);
        GuardedCasts.refresh(view);
    }

    @Override
    public void onDownloadProgress(int n) {
        // The logged text is the decoded slice at offset 0, length 23 and key 2056, with the
        // progress value n appended after it.
        StringBuilder builder = new StringBuilder();
        ObjectBridge.append(
                builder,
                ObjectCastHelper.decode(
                        getEncodedData(),
                        0,
                        23,
                        2056
                )
        );
        ActivityApiHelper.append(builder, n);
        String message = TapAdCallHelper.asString(builder);
        Logger.log(message);
        InterstitialProtraitView view = getView(this);
        GuardedCasts.refresh(view);
    }

    @Override
    public void onDownloadPaused() {
        InterstitialProtraitView view = getView(this);
        GuardedCasts.refresh(view);
    }

    @Override
    public void onInstalled() {
        InterstitialProtraitView view = getView(this);
        // Decodes the next slice, entries 23 to 38, so the three slices (0–22, 23–38, 39–51) cover
        // the 52-entry array without overlap.
        String message = AdConstants.decode(
                getEncodedData(),
                23,
                16,
                2103
        );
        Logger.log(message);
        GuardedCasts.refresh(view);
    }

    @Override
    public void onDownloadCompleted() {
        InterstitialProtraitView view = getView(this);
        GuardedCasts.refresh(view);
        // The presenter is looked up from the view on each completion rather than stored, and the
        // event carries the same ad info this callback was built with.
        DownloadPresenter presenter = getPresenter(view);
        AdInfo info = getInfo(this);
        DownloadPresenter.InstallEvent item = new DownloadPresenter.InstallEvent(info);
        ErrorLogger.submit(presenter, item);
    }

    @Override
    public void onDownloadFailed() {
        InterstitialProtraitView view = getView(this);
        String message = ApiCompat.decode(
                getEncodedData(),
                39,
                13,
                1902
        );
        Logger.log(message);
        GuardedCasts.refresh(view);
    }

    /**
     * Both accessors cast their argument to PresenterCallback, so passing any other object throws
     * ClassCastException.
     */
    public static AdInfo getInfo(Object object) {
        return ((PresenterCallback) object).info;
    }

    public static InterstitialProtraitView getView(Object object) {
        return ((PresenterCallback) object).view;
    }

    /**
     * Returns the shared array itself, not a copy, so a caller that writes into it changes every
     * later decode.
     */
    public static short[] getEncodedData() {
        return encodedData;
    }

    /**
     * Casts its argument to InterstitialProtraitView before asking for its presenter, so callers
     * must pass a view even though the parameter is typed Object.
     */
    public static DownloadPresenter getPresenter(Object view) {
        return InterstitialProtraitView.downloadPresenterOf((InterstitialProtraitView) view);
    }

    // Encoded log messages, each decoded by offset, length and key.
    private static final short[] encodedData = new short[]{
            2173, 2168, 2156, 2153, 2172, 2157, 2124, 2151, 2175, 2150, 2148, 2151, 2153, 2156, 2136, 2170, 2151, 2159, 2170, 2157, 2171, 2171, 2098, 2131, 2136, 2112, 2137, 2139, 2136, 2134, 2131, 2148, 2115, 2134, 2117, 2115, 2074, 2074, 2074, 1802, 1793, 1817, 1792, 1794, 1793, 1807, 1802, 1835, 1820, 1820, 1793, 1820
    };
}
