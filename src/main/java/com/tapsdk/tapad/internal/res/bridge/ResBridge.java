/*
 * Each helper casts an untyped argument to VideoInfo, Activity or EventReporter and touches one
 * member. decode forwards to StringDecoder.fromShorts, and getRootLayoutId returns an id from the
 * SDK's R class.
 */
package com.tapsdk.tapad.internal.res.bridge;

import android.app.Activity;
import android.view.Window;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.bridge3.EventReporter;
import com.tapsdk.tapad.model.entities.VideoInfo;
import java.util.List;

/**
 * One-line calls used by the SDK's classes.
 */
public class ResBridge {

    public static int getRootLayoutId() {
        return R.id.verticalRewardCompleteRelativeLayout;
    }

    public static String getVideoUrl(Object videoInfo) {
        return ((VideoInfo) videoInfo).videoUrl;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static Window getWindow(Object activity) {
        return ((Activity) activity).getWindow();
    }

    /**
     * urls is cast to a raw List and passed whole to reportAll.
     */
    public static void report(Object reporter, Object urls) {
        ((EventReporter) reporter).reportAll((List) urls);
    }
}
