/*
 * Performs the same popup app-image load as AppIconLoadRunnable. run() reads the activity, popup
 * and view through static accessors and follows the popup to its ad, app, image record and URL. It
 * hands the URL to a Glide request built from the activity and attaches that request to the view.
 * Each accessor draws its seed from its own helper and applies its own sign test, so a failing
 * test returns null instead of throwing. loadImage and intoView dereference their first argument
 * only after their seed test passes.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

/**
 * Runnable that loads the popup ad's app image into the given view with Glide. Its seed tests
 * differ from AppIconLoadRunnable's, so the same seed can give different nulls in the two classes.
 */
final class ImageLoadRunnableAlt implements Runnable {

    /**
     * Passed to Glide.with through getRequestManager; getActivity returns it only for a strictly
     * positive DownloadBridge seed.
     */
    final Activity activity;

    /**
     * Start of the chain to the image URL; getPopup hands it out when CallBridge's seed is zero or
     * more.
     */
    final PopupBuilder popup;

    /**
     * Glide target view; getImageView returns it when DownloadCasts' seed is zero or more.
     */
    final ImageView imageView;

    ImageLoadRunnableAlt(Activity activity, PopupBuilder popup, ImageView imageView) {
        this.activity = activity;
        this.popup = popup;
        this.imageView = imageView;
    }

    // Each accessor below yields its value only when the seed check passes, otherwise null.
    public static ImageView getImageView(Object runnable) {
        int seed = DownloadCasts.seedValue();
        ImageView result = null;
        // Trace: 1616 XOR 0x661 is 49, so the seed test runs on the first pass; a pass stores
        // 1709, whose XOR with 0x661 is 204, the case that returns the field.
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Zero counts as a pass, so only a negative DownloadCasts seed hides the view.
                    if (seed >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return result;
                    }
                case 204:
                    return ((ImageLoadRunnableAlt) runnable).imageView;
                case 239:
                    for (int state2 = 1740; true; state2 = 1771) {
                        state2 = state2 ^ 0x6dd;
                        switch (state2) {
                            case 17:
                                break;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    public static RequestManager getRequestManager(Object activity) {
        // A seed of zero or less yields the manager, so zero passes here, unlike
        // AppIconLoadRunnable's strictly negative test.
        int seed = BridgeHelper.seedValue();
        RequestManager result = null;
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return result;
                    }
                case 204:
                    // Glide.with binds the manager to this Activity's lifecycle; the cast lets a
                    // null from getActivity through to Glide unchanged.
                    return Glide.with((Activity) activity);
                case 239:
                    int state2 = 1740;
                    while (true) {
                        state2 = state2 ^ 0x6dd;
                        switch (state2) {
                            case 17:
                                state2 = 1771;
                                break;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    /**
     * Builds a Drawable request for the URL; CallDispatchHelper's seed must be strictly negative,
     * and then the manager must be non-null because load is called on it directly.
     */
    public static RequestBuilder loadImage(Object requestManager, Object url) {
        int seed = CallDispatchHelper.seedValue();
        RequestBuilder<Drawable> result = null;
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        break;
                    } else {
                        return result;
                    }
                case 204:
                    // The URL argument is cast to String, so any other type throws
                    // ClassCastException, while null passes the cast.
                    return ((RequestManager) requestManager).load((String) url);
                case 239:
                    int state2 = 1740;
                    while (true) {
                        state2 = state2 ^ 0x6dd;
                        switch (state2) {
                            case 17:
                                state2 = 1771;
                                break;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    public static ViewTarget intoView(Object requestBuilder, Object imageView) {
        // Only a negative seed attaches the request. In AppIconLoadRunnable the same step needs a
        // positive seed.
        int seed = ReflectiveCasts.seedValue();
        ViewTarget result = null;
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        break;
                    } else {
                        return result;
                    }
                case 204:
                    // Glide's into(ImageView) must run on the main thread, so run() must execute
                    // there when a negative seed reaches this case.
                    return ((RequestBuilder) requestBuilder).into((ImageView) imageView);
                case 239:
                    int state2 = 1740;
                    while (true) {
                        state2 = state2 ^ 0x6dd;
                        switch (state2) {
                            case 17:
                                state2 = 1771;
                                break;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    public static PopupBuilder getPopup(Object runnable) {
        int seed = CallBridge.seedValue();
        PopupBuilder result = null;
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Same non-negative rule as getImageView, applied to CallBridge's seed.
                    if (seed >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return result;
                    }
                case 204:
                    return ((ImageLoadRunnableAlt) runnable).popup;
                case 239:
                    int state2 = 1740;
                    while (true) {
                        state2 = state2 ^ 0x6dd;
                        switch (state2) {
                            case 17:
                                state2 = 1771;
                                break;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    public static Activity getActivity(Object runnable) {
        int seed = DownloadBridge.seedValue();
        Activity result = null;
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // DownloadBridge is also the seed source for AppIconLoadRunnable.intoView,
                    // which applies the same strictly positive test; here zero or a negative seed
                    // gives a null activity.
                    if (seed > 0) {
                        state = 1709;
                        break;
                    } else {
                        return result;
                    }
                case 204:
                    return ((ImageLoadRunnableAlt) runnable).activity;
                case 239:
                    int state2 = 1740;
                    while (true) {
                        state2 = state2 ^ 0x6dd;
                        switch (state2) {
                            case 17:
                                state2 = 1771;
                                break;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    // Loads the image of the popup ad's app into the image view, step by step via a keyed state machine.
    @Override
    public void run() {
        // Each case performs one step, stores the result in a local and sets the next key; a local
        // read before the step that fills it is still null.
        String stateKey = "\u06e8\u06e3\u06e8";
        RequestBuilder requestBuilder = null;
        RequestManager requestManager = null;
        PopupBuilder popupBuilder = null;
        ImageView imageView = null;
        Activity activity = null;
        String url = null;
        AdInfo adInfo = null;
        ImageInfo imageInfoOf = null;
        AppInfo appInfo = null;
        while (true) {
            // Only case 1749856 ends the loop; a key that switchKey maps to any unlisted value
            // runs the default step, which reads the URL from the image record.
            switch (TrackerCryptoHelper.switchKey(stateKey)) {
                case 56514:
                    // The activity comes from the getActivity step, so that step has to run first
                    // for Glide.with to get a non-null argument.
                    requestManager = getRequestManager(activity);
                    stateKey = "\u06e7\u06e8\u06e4";
                    continue;
                case 1749730:
                    imageView = getImageView(this);
                    stateKey = "\u06df\u06e1\u06e7";
                    continue;
                case 1754659:
                    popupBuilder = getPopup(this);
                    stateKey = "\u06e2\u06df\u06e1";
                    continue;
                case 1755469:
                    activity = getActivity(this);
                    stateKey = "\u06e6\u06e8";
                    continue;
                case 1755491:
                    // Needs the manager from getRequestManager and the URL from the default step;
                    // either one is null if its step has not yet run.
                    requestBuilder = loadImage(requestManager, url);
                    stateKey = "\u06e2\u06e4\u06e4";
                    continue;
                case 1746757:
                    // The returned target is dropped; attaching the request is what starts the
                    // load, and the image appears once Glide finishes.
                    intoView(requestBuilder, imageView);
                    stateKey = "\u06e2\u06e8\u06e6";
                    continue;
                case 1749572:
                    // Chain to the URL: the ad info comes from the popup, then the app info, then
                    // its image record, then that record's URL; a null at any link is passed on to
                    // the next helper.
                    adInfo = GuardedCallHelper.adInfoOf(popupBuilder);
                    stateKey = "\u06e6\u06e3\u06e5";
                    continue;
                case 1752670:
                    imageInfoOf = ObjectAccessors.imageInfoOf(appInfo);
                    stateKey = "\u06e6\u06df\u06e3";
                    continue;
                case 1753544:
                    appInfo = BridgeHelper.appInfoOf(adInfo);
                    stateKey = "\u06e5\u06e6\u06df";
                    continue;
                default:
                    url = ObjectAccessor.imageUrl(imageInfoOf);
                    stateKey = "\u06e8\u06e4\u06df";
                    continue;
                case 1749856:
                    return;
            }
        }
    }
}
