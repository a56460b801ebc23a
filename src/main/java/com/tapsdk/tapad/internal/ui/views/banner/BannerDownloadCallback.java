/*
 * Turns download lifecycle callbacks for a banner ad into view updates. Every callback passes the
 * held RightBannerView to AndroidApiBridge.dispatch. The progress, installed and failed callbacks
 * first log text decoded from the shared static table. On completion, the view's download
 * presenter also receives an install event built from the held AdInfo. Fields are read only
 * through static accessors, each of which checks separate external state and returns null when its
 * check fails.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

class BannerDownloadCallback implements DownloadPresenter.DownloadActionHandler {
    /**
     * Holds 52 entries, read as three consecutive slices by the decode calls below: entries 0 to
     * 22, 23 to 38 and 39 to 51. These match the start and count pairs 0/23, 23/16 and 39/13.
     */
    private static final short[] encodedChars = {2946, 2951, 2963, 2966, 2947, 2962, 2995, 2968, 2944, 2969, 2971, 2968, 2966, 2963, 2983, 2949, 2968, 2960, 2949, 2962, 2948, 2948, 3021, 2836, 2847, 2823, 2846, 2844, 2847, 2833, 2836, 2851, 2820, 2833, 2818, 2820, 2909, 2909, 2909, 2332, 2327, 2319, 2326, 2324, 2327, 2329, 2332, 2365, 2314, 2314, 2327, 2314};
    /**
     * Both fields are set once by the constructor and never reassigned, so the same view and ad
     * info serve every callback.
     */
    final RightBannerView view;
    final AdInfo info;

    BannerDownloadCallback(RightBannerView view, AdInfo info) {
        this.view = view;
        this.info = info;
    }

    @Override
    public void onDownloadPaused() {
        AndroidApiBridge.dispatch(getView(this));
    }

    @Override
    public void onDownloadProgress(int i) {
        // The logged line is the decoded prefix followed by the progress value, so a progress of
        // 42 logs the prefix with 42 appended.
        StringBuilder sb = new StringBuilder();
        short[] chars = getEncodedChars();
        String prefix = ErrorLogger.decodeRange(chars, 0, 23, 3063);
        ObjectBridge.appendText(sb, prefix);
        ActivityApiHelper.appendInt(sb, i);
        String text = TapAdCallHelper.toText(sb);
        Logger.log(text);
        RightBannerView view = getView(this);
        AndroidApiBridge.dispatch(view);
    }

    @Override
    public void onDownloadStarted() {
        AndroidApiBridge.dispatch(getView(this));
    }

    @Override
    public void onInstalled() {
        String text = GuardedCasts.decodeSegment(getEncodedChars(), 23, 16, 2928);
        Logger.log(text);
        RightBannerView view = getView(this);
        AndroidApiBridge.dispatch(view);
    }

    @Override
    public void onDownloadCompleted() {
        // The view is dispatched before the install event is applied, and it is fetched again
        // through the guarded accessor rather than reused.
        RightBannerView view = getView(this);
        AndroidApiBridge.dispatch(view);
        view = getView(this);
        DownloadPresenter downloadPresenter = getPresenter(view);
        // The presenter is read from the view's downloadPresenter field, and the event carries
        // this callback's ad info.
        ErrorLogger.applyAction(downloadPresenter, new DownloadPresenter.InstallEvent(getInfo(this)));
    }

    @Override
    public void onDownloadFailed() {
        String text = StringDecoder.decode(getEncodedChars(), 39, 13, 2424);
        Logger.log(text);
        RightBannerView view = getView(this);
        AndroidApiBridge.dispatch(view);
    }

    // Each accessor below yields its value only while the guard check passes, otherwise null.
    public static short[] getEncodedChars() {
        int state = GuardedCalls.getState();
        if (state > 0) {
            return encodedChars;
        }
        return null;
    }

    /**
     * Unlike the other accessors, this one passes its check only when Logger.getMode() is
     * negative.
     */
    public static AdInfo getInfo(Object obj) {
        int mode = Logger.getMode();
        if (mode < 0) {
            return ((BannerDownloadCallback) obj).info;
        }
        return null;
    }

    public static DownloadPresenter getPresenter(Object view) {
        int flag = DownloadBridge.getFlag();
        if (flag > 0) {
            return ((RightBannerView) view).downloadPresenter;
        }
        return null;
    }

    /**
     * Every callback goes through this accessor, so when ApiCallHelper.getIndex() is not positive,
     * each dispatch receives null.
     */
    public static RightBannerView getView(Object obj) {
        int index = ApiCallHelper.getIndex();
        if (index > 0) {
            return ((BannerDownloadCallback) obj).view;
        }
        return null;
    }
}
