/*
 * Loads the first image of an ad's image list into an ImageView through Glide when run as a
 * Runnable. The constructor captures an activity, a list and a view, and run reads them back
 * through static accessors, each of which returns its field only when an external flag check
 * passes and null otherwise. run then chains Glide.with, load and into, and discards the target
 * that into returns.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

final class ImageLoadTask implements Runnable {
    final Activity activity;
    /**
     * run casts the element fetched at index 0 to ImageInfo, so the first entry must be one; later
     * entries are never read.
     */
    final List list;
    final ImageView view;

    ImageLoadTask(Activity activity, List list, ImageView imageView) {
        this.activity = activity;
        this.list = list;
        this.view = imageView;
    }

    // Each accessor returns null when its guard check fails.
    public static ImageView getView(Object obj) {
        if (DownloadHelper.getFlag() < 0) {
            return ((ImageLoadTask) obj).view;
        }
        return null;
    }

    public static Activity getActivity(Object obj) {
        if (CallDispatchHelper.getFlag() < 0) {
            return ((ImageLoadTask) obj).activity;
        }
        return null;
    }

    public static List getList(Object obj) {
        if (DownloadHelper.getFlag() <= 0) {
            return ((ImageLoadTask) obj).list;
        }
        return null;
    }

    /**
     * url is cast to String, so any other type throws ClassCastException before Glide sees it.
     */
    public static RequestBuilder load(Object requestManager, Object url) {
        if (TapAdHelper.getFlag() > 0) {
            return ((RequestManager) requestManager).load((String) url);
        }
        return null;
    }

    /**
     * into both starts the request and binds it to the view; a null requestBuilder from a failed
     * load check throws here once this check passes.
     */
    public static ViewTarget into(Object requestBuilder, Object view) {
        if (BridgeHelper.getFlag() < 0) {
            return ((RequestBuilder) requestBuilder).into((ImageView) view);
        }
        return null;
    }

    public static RequestManager with(Object activity) {
        if (CallBridge.getFlag() >= 0) {
            return Glide.with((Activity) activity);
        }
        return null;
    }

    @Override
    public void run() {
        // The activity must come first, because with needs it to pick the Glide RequestManager
        // tied to that activity's lifecycle.
        Activity activity = getActivity(this);
        RequestManager requestManager = with(activity);
        List list = getList(this);
        ImageInfo imageInfo = (ImageInfo) ObjectBridge.get(list, 0);
        String url = ObjectAccessor.getUrl(imageInfo);
        // A null from any failed accessor is passed on unchecked, so the step that receives it is
        // the one that fails.
        RequestBuilder requestBuilder = load(requestManager, url);
        ImageView imageView = getView(this);
        into(requestBuilder, imageView);
    }
}
