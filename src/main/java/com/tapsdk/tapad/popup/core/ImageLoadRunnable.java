/*
 * Loads a single popup image: when run, it takes the element at index 0 of the stored list as an
 * ImageInfo, gets a URL from it through ObjectAccessor, and hands that URL to Glide scoped to the
 * stored activity, which then loads the image into the stored view. The small static helpers only
 * read this instance's fields or wrap single Glide calls, and run chains them in order.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

final class ImageLoadRunnable implements Runnable {
    /**
     * Scopes the Glide request, so the load follows this activity's lifecycle.
     */
    final Activity activity;
    /**
     * Raw list of which run reads only index 0.
     */
    final List list;
    final ImageView imageView;

    ImageLoadRunnable(Activity activity, List list, ImageView imageView) {
        this.activity = activity;
        this.list = list;
        this.imageView = imageView;
    }

    /**
     * The unchecked warning is suppressed because the builder is passed raw, without its resource
     * type.
     */
    @SuppressWarnings("unchecked")
    private static ViewTarget loadInto(RequestBuilder builder, ImageView view) {
        return builder.into(view);
    }

    private static Activity getActivity(Object object) {
        return ((ImageLoadRunnable) object).activity;
    }

    private static RequestManager getRequestManager(Activity activity) {
        return Glide.with(activity);
    }

    private static ImageView getImageView(Object object) {
        return ((ImageLoadRunnable) object).imageView;
    }

    private static List getList(Object object) {
        return ((ImageLoadRunnable) object).list;
    }

    private static RequestBuilder<Drawable> loadUrl(RequestManager requestManager, String url) {
        return requestManager.load(url);
    }

    @Override
    public void run() {
        // Loads the first image of the list into the image view.
        ImageView imageView = getImageView(this);
        Activity activity = getActivity(this);
        RequestManager requestManager = getRequestManager(activity);
        List list = getList(this);
        // The cast means a first element that is not an ImageInfo makes run throw a
        // ClassCastException.
        ImageInfo imageInfo = (ImageInfo) ObjectBridge.getAt(list, 0);
        String url = ObjectAccessor.getImageUrl(imageInfo);
        RequestBuilder<Drawable> builder = loadUrl(requestManager, url);
        // Glide loads asynchronously, so the view may update after run returns; the returned
        // target is not kept.
        loadInto(builder, imageView);
    }
}
