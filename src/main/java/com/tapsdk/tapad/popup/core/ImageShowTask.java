/*
 * Performs the same Glide load as the sibling loader: it takes the first ImageInfo of a captured
 * list, reads its URL and shows that image in a captured ImageView. Every static accessor returns
 * its field, or the Glide call result, only when its own external flag check passes, and null
 * otherwise. run differs only in reading the list before the activity, which changes nothing
 * because neither read depends on the other.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

final class ImageShowTask implements Runnable {
    final Activity activity;
    /**
     * Only index 0 is used, and it is cast to ImageInfo, so the first entry must be of that type.
     */
    final List list;
    final ImageView view;

    ImageShowTask(Activity activity, List list, ImageView imageView) {
        this.activity = activity;
        this.list = list;
        this.view = imageView;
    }

    // Each accessor returns null when its guard check fails.
    public static Activity getActivity(Object obj) {
        if (ErrorLogger.getFlag() < 0) {
            return ((ImageShowTask) obj).activity;
        }
        return null;
    }

    /**
     * The comparison here is <= 0, so a flag value of 0 still passes, unlike the accessors that
     * use < 0.
     */
    public static RequestManager with(Object activity) {
        if (ReceiverHelper2.getFlag() <= 0) {
            return Glide.with((Activity) activity);
        }
        return null;
    }

    public static List getList(Object obj) {
        if (GuardedCallHelper.getFlag() <= 0) {
            return ((ImageShowTask) obj).list;
        }
        return null;
    }

    public static ImageView getView(Object obj) {
        if (ReflectionBridge.getFlag() < 0) {
            return ((ImageShowTask) obj).view;
        }
        return null;
    }

    public static RequestBuilder load(Object requestManager, Object url) {
        if (AdBridgeKt.getFlag() <= 0) {
            return ((RequestManager) requestManager).load((String) url);
        }
        return null;
    }

    /**
     * This is the only check in this class that needs a strictly positive flag, so a value of 0
     * returns null here and no image is shown.
     */
    public static ViewTarget into(Object requestBuilder, Object view) {
        if (InvokeHelper.getFlag() > 0) {
            return ((RequestBuilder) requestBuilder).into((ImageView) view);
        }
        return null;
    }

    @Override
    public void run() {
        List list = getList(this);
        Activity activity = getActivity(this);
        // with needs the activity read on the line above, and load and into then build on its
        // result in that order.
        RequestManager requestManager = with(activity);
        ImageInfo imageInfo = (ImageInfo) ObjectBridge.get(list, 0);
        String url = ObjectAccessor.getUrl(imageInfo);
        RequestBuilder requestBuilder = load(requestManager, url);
        ImageView imageView = getView(this);
        into(requestBuilder, imageView);
    }
}
