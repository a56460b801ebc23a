/*
 * Reacts to download events for the portrait banner. Started, failed and installed each log a
 * message decoded from their own slice of encodedChunks and release the view through
 * AdViewHelper.release. Progress logs a decoded prefix plus the value and may update the progress
 * bar. Completed builds an InstallEvent from the view's ad and binds it to the view's presenter.
 * Paused only releases the view. Four handlers run as loops in which StringSwitch.keyOf of the
 * current tag string picks the case, and each case sets the tag for the next step.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.helper.calls.access.AdViewHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.permissions.BuilderCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

class PortraitBannerDownloadListener implements DownloadPresenter.DownloadActionHandler {

    /**
     * The banner whose presenter, progress bar and ad info the handlers read, and which each
     * handler except onDownloadCompleted's bind step passes to AdViewHelper.release.
     */
    final PortraitBannerView view;

    PortraitBannerDownloadListener(PortraitBannerView view) {
        this.view = view;
    }

    /**
     * The offset and length pairs (0,15), (15,23), (38,12) and (50,13) tile these 63 values with
     * no gap or overlap, one slice each for started, progress, failed and installed. Inserting or
     * removing values shifts every later slice.
     */
    private static final short[] encodedChunks = {1741, 1738, 1751, 1744, 1733, 1736, 1736, 1668, 1751, 1745, 1735,
            1735, 1729, 1751, 1751, 2588, 2585, 2573, 2568, 2589, 2572, 2605, 2566, 2590, 2567, 2565, 2566, 2568,
            2573, 2617, 2587, 2566, 2574, 2587, 2572, 2586, 2586, 2643, 2170, 2173, 2144, 2151, 2162, 2175, 2175,
            2099, 2165, 2162, 2170, 2175, 2435, 2440, 2448, 2441, 2443, 2440, 2438, 2435, 2466, 2453, 2453, 2440,
            2453};

    @Override
    public void onDownloadStarted() {
        // Each step picks the next one through the key of its tag string.
        String tag = "\u06df\u06df\u06e0";
        // Each local stays null until its own case runs, so the tag chain must set chunks before
        // the decode step and _view before release.
        String msg = null;
        short[] chunks = null;
        PortraitBannerView _view = null;
        // The loop leaves only through the return case; a tag whose key matches no listed case
        // runs the default branch, which logs msg.
        while (true) {
            switch (StringSwitch.keyOf(tag)) {
                case 1746688:
                    chunks = encodedChunks;
                    tag = "\u06e7\u06e3\u06e2";
                    break;
                case 1754502:
                    // Decodes the first slice, 15 values starting at offset 0, with its own last
                    // argument.
                    msg = GuardedCallHelper.decode(chunks, 0, 15, 1700);
                    tag = "\u06e4\u06df\u06e4";
                    break;
                case 1755401:
                    _view = view;
                    tag = "\u06e8\u06e4\u06e8";
                    break;
                case 1755405:
                    return;
                case 1755500:
                    // Frees the view here, while onDownloadProgress only updates its bar.
                    AdViewHelper.release(_view);
                    tag = "\u06e8\u06e1\u06e6";
                    break;
                default:
                    Logger.log(msg);
                    tag = "\u06e8\u06e1\u06e2";
                    break;
            }
        }
    }

    @Override
    public void onDownloadProgress(int progress) {
        StringBuilder builder = new StringBuilder();
        // The log line is the decoded slice at offset 15, length 23, followed by the progress
        // number.
        ObjectBridge.append(builder, GuardedCallHelper.decode(encodedChunks, 15, 23, 2665));
        ActivityApiHelper.appendInt(builder, progress);
        String log = BuilderCallHelper.builderToString(builder);
        Logger.log(log);
        // Each pass XORs the state with 0x661. For progress 42: 1616 ^ 1633 = 49, 42 > 10 gives
        // 1709, and 1709 ^ 1633 = 204, which sets the bar. For progress 5: 49 gives 1678, and 1678
        // ^ 1633 = 239, which returns.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    // Only values above 10 reach the bar; progress 10 or less is logged but leaves
                    // the bar unchanged.
                    if (progress > 10) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    // Sets the bar read from the view and ends the call; this is the only path
                    // that touches the bar.
                    ApiCallHelper.setProgress(PortraitBannerView.getDownloadProgressBar(view), progress);
                    return;
                case 239:
                    return;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDownloadCompleted() {
        String tag = "\u06df\u06e4\u06e1";
        PortraitBannerView _view = null;
        AdInfo _ad = null;
        DownloadPresenter _presenter = null;
        // Starts null and is built from _ad, so the ad must be read from the view before this
        // event is created and bound.
        DownloadPresenter.InstallEvent _detailInfo = null;
        while (true) {
            switch (StringSwitch.keyOf(tag)) {
                case 56544:
                    // Created from whatever _ad holds at this step; if the ad lookup returned
                    // null, the event carries null.
                    _detailInfo = new DownloadPresenter.InstallEvent(_ad);
                    tag = "\u06e1\u06e0\u06e1";
                    break;
                case 1746844:
                    _view = view;
                    tag = "\u06e8\u06e5\u06e8";
                    break;
                case 1747839:
                    return;
                case 1748642:
                    // Binds the install event to the presenter taken from the view in the default
                    // branch.
                    ErrorLogger.bind(_presenter, _detailInfo);
                    tag = "\u06e0\u06e5\u06e4";
                    break;
                case 1749605:
                    _ad = PortraitBannerView.getAdInfo(_view);
                    tag = "\u06e7\u06e7";
                    break;
                case 1755437:
                    _view = view;
                    tag = "\u06e6\u06e1\u06e5";
                    break;
                case 1755531:
                    AdViewHelper.release(_view);
                    tag = "\u06e8\u06e2\u06e7";
                    break;
                default:
                    // Reads the presenter field from _view, so a case that assigns _view must run
                    // earlier in the chain.
                    _presenter = _view.downloadPresenter;
                    tag = "\u06e2\u06e0\u06e3";
                    break;
            }
        }
    }

    @Override
    public void onDownloadFailed() {
        String tag = "\u06e8\u06e0\u06e2";
        String msg = null;
        short[] chunks = null;
        PortraitBannerView _view = null;
        while (true) {
            switch (StringSwitch.keyOf(tag)) {
                case 56512:
                    AdViewHelper.release(_view);
                    tag = "\u06e6\u06df\u06e2";
                    break;
                case 1746756:
                    Logger.log(msg);
                    tag = "\u06e8\u06e8\u06e3";
                    break;
                case 1747710:
                    // Decodes the failure slice, 12 values from offset 38, with
                    // DownloadInvokeHelper rather than GuardedCallHelper.
                    msg = DownloadInvokeHelper.decode(chunks, 38, 12, 2067);
                    tag = "\u06df\u06e1\u06e6";
                    break;
                case 1753417:
                    return;
                case 1755619:
                    _view = view;
                    tag = "\u06e6\u06e6";
                    break;
                default:
                    chunks = encodedChunks;
                    tag = "\u06e0\u06e1\u06df";
                    break;
            }
        }
    }

    @Override
    public void onInstalled() {
        String tag = "\u06df\u06e7\u06e1";
        String msg = null;
        short[] chunks = null;
        PortraitBannerView _view = null;
        while (true) {
            switch (StringSwitch.keyOf(tag)) {
                case 1746757:
                    Logger.log(msg);
                    tag = "\u06e5\u06e1\u06e0";
                    break;
                case 1747929:
                    AdViewHelper.release(_view);
                    tag = "\u06e6\u06e1\u06e4";
                    break;
                case 1752516:
                    _view = view;
                    tag = "\u06e0\u06e8\u06e1";
                    break;
                case 1753481:
                    return;
                case 1753635:
                    // Decodes the last slice, 13 values from offset 50, ending at the array's
                    // final value.
                    msg = AdViewHelper.decode(chunks, 50, 13, 2535);
                    tag = "\u06df\u06e1\u06e7";
                    break;
                default:
                    chunks = encodedChunks;
                    tag = "\u06e6\u06e6\u06e3";
                    break;
            }
        }
    }

    @Override
    public void onDownloadPaused() {
        // Unlike the other handlers, a pause only releases the view, with no log line and no tag
        // loop.
        AdViewHelper.release(view);
    }
}
