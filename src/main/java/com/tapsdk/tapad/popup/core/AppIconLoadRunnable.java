/*
 * Loads the app image of a popup ad into an ImageView with Glide, from a Runnable that holds the
 * activity, popup and view it was built with. run() reads those three fields through static
 * accessors. It then walks from the popup to its ad, app, image record and image URL, builds a
 * Glide request manager from the activity, loads the URL and attaches the request to the view.
 * Every accessor gates its work on a seed from a separate helper and returns null when that seed
 * fails its sign test, so a null can travel down the chain. The accessors take Object and cast it,
 * so run() passes this to read its own fields.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

/**
 * Holds the inputs for one image load; the final fields are set only by the constructor, so run()
 * reads exactly what was passed in.
 */
final class AppIconLoadRunnable implements Runnable {
    /**
     * Source for the Glide request manager; getActivity hands it out only when TapAdCallHelper's
     * seed is negative.
     */
    final Activity activity;

    /**
     * Start of the chain that leads to the image URL; getPopup returns it only when WebGate's seed
     * is zero or more.
     */
    final PopupBuilder popup;

    /**
     * Target of the load; getImageView returns it only when GuardedCalls' seed is zero or more.
     */
    final ImageView imageView;

    AppIconLoadRunnable(Activity activity, PopupBuilder popup, ImageView imageView) {
        this.activity = activity;
        this.popup = popup;
        this.imageView = imageView;
    }

    // Each accessor below yields its value only when the seed check passes, otherwise null.
    public static ImageView getImageView(Object runnable) {
        int seed = GuardedCalls.seedValue();
        ImageView result = null;
        // Trace: 1616 XOR 0x661 is 49, so the first pass always runs the seed test; a pass stores
        // 1709, which XORs to 204, the case that returns the field.
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Zero counts as a pass, so only a negative GuardedCalls seed yields a null
                    // view.
                    if (seed >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return result;
                    }
                case 204:
                    // Throws ClassCastException if the argument is not an AppIconLoadRunnable.
                    return ((AppIconLoadRunnable) runnable).imageView;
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
        int seed = WebGate.seedValue();
        PopupBuilder result = null;
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Same non-negative rule as getImageView, applied to WebGate's seed, so the
                    // two results depend on different helpers.
                    if (seed >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return result;
                    }
                case 204:
                    return ((AppIconLoadRunnable) runnable).popup;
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
        int seed = TapAdCallHelper.seedValue();
        Activity result = null;
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // The test is inverted here: only a negative seed returns the activity, while
                    // zero or any positive seed gives null.
                    if (seed < 0) {
                        state = 1709;
                        break;
                    } else {
                        return result;
                    }
                case 204:
                    return ((AppIconLoadRunnable) runnable).activity;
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
     * Wraps Glide.with for an Activity passed as Object; casting null succeeds, so a null from
     * getActivity reaches Glide.with unchanged.
     */
    public static RequestManager getRequestManager(Object activity) {
        int seed = ObjectAccessors.seedValue();
        RequestManager result = null;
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
                    // Glide.with ties the returned manager to this Activity's lifecycle.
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
     * Builds a Drawable request for the URL string; when ReflectionBridge's seed is negative, load
     * is called directly on the manager, so it must be non-null then.
     */
    public static RequestBuilder loadImage(Object requestManager, Object url) {
        int seed = ReflectionBridge.seedValue();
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

    /**
     * Attaches the request to the view, which makes Glide start the load; Glide's into(ImageView)
     * must run on the main thread, so run() must execute there when this branch is taken.
     */
    public static ViewTarget intoView(Object requestBuilder, Object imageView) {
        int seed = DownloadBridge.seedValue();
        ViewTarget result = null;
        int state = 1616;
        while (true) {
            state = state ^ 0x661;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    // Strictly positive: a DownloadBridge seed of 0 skips the attach and no image
                    // reaches the view.
                    if (seed > 0) {
                        state = 1709;
                        break;
                    } else {
                        return result;
                    }
                case 204:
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

    // Loads the image of the popup ad's app into the image view, step by step via a keyed state machine.
    @Override
    public void run() {
        // Each case performs one step, stores its result in a local and sets the key for the next
        // step; a local read before the step that stores it is still null.
        String stateKey = "\u06e0\u06e7\u06e4";
        RequestBuilder requestBuilder = null;
        AppInfo appInfo = null;
        String url = null;
        ImageInfo imageInfoOf = null;
        PopupBuilder baseInfo = null;
        ImageView imageView = null;
        Activity activity2 = null;
        AdInfo adInfo = null;
        RequestManager requestManager = null;
        while (true) {
            // Only case 1755558 ends the loop; a key that switchKey maps to any unlisted value
            // falls to default, which fetches the image view.
            switch (TrackerCryptoHelper.switchKey(stateKey)) {
                case 56573:
                    url = ObjectAccessor.imageUrl(imageInfoOf);
                    stateKey = "\u06e5\u06e7\u06e4";
                    continue;
                case 1746880:
                    // Chain to the URL: the popup gives the ad info, the ad info gives the app
                    // info, the app info gives its image record and that record gives the URL used
                    // by loadImage; a null at any link is passed on to the next helper.
                    adInfo = GuardedCallHelper.adInfoOf(baseInfo);
                    stateKey = "\u06e2\u06e6\u06e7";
                    continue;
                case 1747901:
                    activity2 = getActivity(this);
                    stateKey = "\u06e4\u06e1\u06e1";
                    continue;
                case 1749635:
                    // The returned target is not kept; Glide shows the image in the view once the
                    // load completes.
                    intoView(requestBuilder, imageView);
                    stateKey = "\u06e8\u06e6\u06e4";
                    continue;
                case 1749795:
                    appInfo = BridgeHelper.appInfoOf(adInfo);
                    stateKey = "\u06e7\u06e6\u06e1";
                    continue;
                case 1751556:
                    // The manager comes from the activity fetched in the getActivity step, so that
                    // step has to run first for a non-null argument.
                    requestManager = getRequestManager(activity2);
                    stateKey = "\u06e5\u06e5\u06e4";
                    continue;
                case 1752644:
                    baseInfo = getPopup(this);
                    stateKey = "\u06df\u06e5\u06e6";
                    continue;
                case 1752706:
                    // Both inputs come from earlier steps: the manager from getRequestManager and
                    // the URL from the image record.
                    requestBuilder = loadImage(requestManager, url);
                    stateKey = "\u06e8\u06e6\u06e7";
                    continue;
                case 1754594:
                    imageInfoOf = ObjectAccessors.imageInfoOf(appInfo);
                    stateKey = "\u06e8\u06e5";
                    continue;
                case 1755558:
                    return;
                default:
                    imageView = getImageView(this);
                    stateKey = "\u06e2\u06e1\u06e2";
                    continue;
            }
        }
    }
}
