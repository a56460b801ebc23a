/*
 * Holds two Object-typed pass-throughs: one reads a video's cover image field, the other queues a
 * Runnable on a View after a delay.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;
import android.view.View;

public class EntityAccess {

    public static ImageInfo getCoverImage(Object video) {
        return ((VideoInfo) video).coverImage;
    }

    public static boolean postDelayed(Object view, Runnable action, long delayMillis) {
        // Returns View.postDelayed's result; false means the Runnable was not queued and will not
        // run.
        return ((View) view).postDelayed(action, delayMillis);
    }
}
