/*
 * Shows a countdown on a landscape splash view and removes the view when a timer starts or fails.
 * The timer calls onStart, onTick and onError, and each callback reaches the view through the
 * static helpers below rather than through the field directly. Each helper reads a seed and runs
 * the same small state machine: depending on the seed's sign it either does its access or returns
 * null (for hideView, does nothing). So any step of a callback may get null or be skipped, and
 * later steps receive that null unchanged.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.widget.TextView;

import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.AdTimerController;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

/**
 * One instance serves one LandscapeSplashView, passed in at construction and never replaced.
 */
class LandscapeSplashViewListener implements AdTimerController.TimerListener {

    /**
     * getOuterView is the only reader of this field, and every callback goes through it.
     */
    final LandscapeSplashView view;

    LandscapeSplashViewListener(LandscapeSplashView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        // The listener is looked up before hideView runs, and each call fetches the view again
        // through getOuterView instead of keeping it in a local.
        TapSplashAd.AdInteractionListener listener = getListener(getOuterView(this));
        AndroidApiBridge.removeListener(listener);
        hideView(getOuterView(this));
    }

    @Override
    public void onTick(long millUntilFinished) {
        // The view is fetched twice, once for the text view and once for the presenter, and each
        // fetch runs its own seed test.
        LandscapeSplashView outerView = getOuterView(this);
        TextView textView = getTextView(outerView);
        outerView = getOuterView(this);
        AdTimerController presenter = getPresenter(outerView);
        // millUntilFinished is never read, so the text passed on depends only on what
        // GuardedCasts.describe derives from the presenter.
        String adId = GuardedCasts.describe(presenter);
        ErrorLogger.show(textView, adId);
    }

    @Override
    public void onError(int code, String message) {
        // Errors take the same removal path as onStart, but the interaction listener is not passed
        // to AndroidApiBridge.removeListener.
        hideView(getOuterView(this));
    }

    // Yields the wrapped view, or null when the seed check sends the flow to the fallback branch.
    public static LandscapeSplashView getOuterView(Object o) {
        // n2 starts at 1616, and 1616 ^ 1633 = 49 selects the seed test. If n > 0, n2 becomes
        // 1678, and 1678 ^ 1633 = 239 enters the inner loop: 1740 ^ 1757 = 17, then 1771 ^ 1757 =
        // 54, which returns view while it is still null. If n <= 0, n2 becomes 1709, and 1709 ^
        // 1633 = 204 reads the field.
        int n = AdConstants.getSeed();
        LandscapeSplashView view = null;
        int n2 = 1616;
        while (true) {
            n2 = (n2 ^ 1633);
            switch (n2) {
                case 239:
                    n2 = 1740;
                    while (true) {
                        n2 = (n2 ^ 1757);
                        switch (n2) {
                            case 17:
                                n2 = 1771;
                                continue;
                            case 54:
                                return view;
                        }
                    }
                case 49:
                    if (n > 0) {
                        n2 = 1678;
                    } else {
                        n2 = 1709;
                    }
                    continue;
                case 204:
                    // o must be a LandscapeSplashViewListener; any other type throws
                    // ClassCastException, and a null o throws NullPointerException on the field
                    // read.
                    view = ((LandscapeSplashViewListener) o).view;
                    return view;
                case 14:
                    n2 = 1678;
                    continue;
            }
        }
    }

    // Yields the view's text view, or null when the seed check sends the flow to the fallback branch.
    public static TextView getTextView(Object o) {
        // The state sequence is the same as in getOuterView, but the test is n >= 0. A seed of 0
        // therefore yields null here, whereas getOuterView treats 0 as the pass case.
        int n = BridgeHelper.getSeed();
        TextView textView = null;
        int n2 = 1616;
        while (true) {
            n2 = (n2 ^ 1633);
            switch (n2) {
                case 239:
                    n2 = 1740;
                    while (true) {
                        n2 = (n2 ^ 1757);
                        switch (n2) {
                            case 17:
                                n2 = 1771;
                                continue;
                            case 54:
                                return textView;
                        }
                    }
                case 49:
                    if (n >= 0) {
                        n2 = 1678;
                    } else {
                        n2 = 1709;
                    }
                    continue;
                case 204:
                    // A null o casts without error and is handed on to getCountDownTextView as
                    // null.
                    textView = LandscapeSplashView.getCountDownTextView((LandscapeSplashView) o);
                    return textView;
                case 14:
                    n2 = 1678;
                    continue;
            }
        }
    }


    // Yields the view's interaction listener, or null when the seed check sends the flow to the fallback branch.
    public static TapSplashAd.AdInteractionListener getListener(Object o) {
        // If n > 0 the result is null, and onStart passes that null on to
        // AndroidApiBridge.removeListener.
        int n = ReceiverHelper2.getSeed();
        TapSplashAd.AdInteractionListener adInteractionListener = null;
        int n2 = 1616;
        while (true) {
            n2 = (n2 ^ 1633);
            switch (n2) {
                case 239:
                    n2 = 1740;
                    while (true) {
                        n2 = (n2 ^ 1757);
                        switch (n2) {
                            case 17:
                                n2 = 1771;
                                continue;
                            case 54:
                                return adInteractionListener;
                        }
                    }
                case 49:
                    if (n > 0) {
                        n2 = 1678;
                    } else {
                        n2 = 1709;
                    }
                    continue;
                case 204:
                    adInteractionListener = LandscapeSplashView.getInteractionListener((LandscapeSplashView) o);
                    return adInteractionListener;
                case 14:
                    n2 = 1678;
                    continue;
            }
        }
    }

    // Hides the view unless the seed check sends the flow to the fallback branch.
    public static void hideView(Object o) {
        // If n >= 0 the method returns without touching the view; only a negative seed reaches
        // invokeTryToRemoveSelf.
        int n = ReceiverHelper2.getSeed();
        int n2 = 1616;
        while (true) {
            n2 = (n2 ^ 1633);
            switch (n2) {
                case 239:
                    n2 = 1740;
                    while (true) {
                        n2 = (n2 ^ 1757);
                        switch (n2) {
                            case 17:
                                n2 = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
                case 49:
                    if (n >= 0) {
                        n2 = 1678;
                    } else {
                        n2 = 1709;
                    }
                    continue;
                case 204:
                    // onStart and onError both end here, so whether the view is removed depends
                    // only on the seed's sign.
                    LandscapeSplashView.invokeTryToRemoveSelf((LandscapeSplashView) o);
                    return;
                case 14:
                    n2 = 1678;
                    continue;
            }
        }
    }

    // Yields the view's presenter, or null when the seed check sends the flow to the fallback branch.
    public static AdTimerController getPresenter(Object o) {
        // The test is the other way round from the other helpers: n < 0 yields null, while 0 or
        // any positive seed reaches the lookup, which then goes to GuardedCasts.describe in
        // onTick.
        int n = DownloadAdBridge.getSeed();
        AdTimerController presenter = null;
        int n2 = 1616;
        while (true) {
            n2 = (n2 ^ 1633);
            switch (n2) {
                case 239:
                    n2 = 1740;
                    while (true) {
                        n2 = (n2 ^ 1757);
                        switch (n2) {
                            case 17:
                                n2 = 1771;
                                continue;
                            case 54:
                                return presenter;
                        }
                    }
                case 49:
                    if (n < 0) {
                        n2 = 1678;
                    } else {
                        n2 = 1709;
                    }
                    continue;
                case 204:
                    presenter = LandscapeSplashView.getPresenter((LandscapeSplashView) o);
                    return presenter;
                case 14:
                    n2 = 1678;
                    continue;
            }
        }
    }
}
