/*
 * Sizes a frame layout so its height follows a width-to-height ratio applied to the incoming
 * width, with the ratio coming from layout attributes or from resetExpectedSize. The
 * attribute-taking constructors run init through the guarded invokeInit, which reads the two ratio
 * values with defaults 4 and 3 and logs them. onMeasure reads the values back through the guarded
 * static getters and passes exact specs for both axes to FrameLayout. resetExpectedSize overwrites
 * both values and schedules a new measure pass.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public class PortraitSplashFixedAspectRatioFrameLayout extends FrameLayout {

    /**
     * Ratio terms used by onMeasure; the height term also serves there as a pixel cap on the
     * measured height.
     */
    private int mAspectRatioWidth;
    private int mAspectRatioHeight;

    private static final short[] encodedShorts = {
            1570, 1584, 1587, 1574, 1568, 1591, 1635, 1585, 1570, 1591, 1578, 1580, 1657, 1643, 1670,
            3103
    };

    /**
     * This constructor skips init, so both ratio fields hold the 4:3 defaults until resetExpectedSize is called.
     */
    public PortraitSplashFixedAspectRatioFrameLayout(Context context) {
        super(context);
        mAspectRatioWidth = 4;
        mAspectRatioHeight = 3;
    }

    public PortraitSplashFixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        invokeInit(this, context, attrs);
    }

    public PortraitSplashFixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        invokeInit(this, context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The two ratio values come from the returned TypedArray at the indices the helper calls
        // give, falling back to 4 and 3 when the attribute is absent.
        TypedArray typedArray = ApiCallHelper.obtainStyledAttributes(context, attrs, ReflectiveBridge.newIntArray());
        mAspectRatioWidth = ReflectiveCallHelper.getTypedInt(typedArray, DownloadCasts.getIndex(), 4);
        mAspectRatioHeight = ReflectiveCallHelper.getTypedInt(typedArray, GuardedCasts.getIndex(), 3);
        // message made of the encoded text parts with the configured width and height between them
        StringBuilder builder = new StringBuilder();
        ObjectBridge.append(builder, ReceiverHelper.decodeString(getEncodedShorts(), 0, 14, 1603));
        ActivityApiHelper.append(builder, getAspectRatioWidth(this));
        ObjectBridge.append(builder, Logger.decodeString(getEncodedShorts(), 14, 1, 1706));
        ActivityApiHelper.append(builder, getAspectRatioHeight(this));
        ObjectBridge.append(builder, CallDispatchHelper.decodeString(getEncodedShorts(), 15, 1, 3126));
        String logStr = TapAdCallHelper.builderToString(builder);
        Logger.logMessage(logStr);
        // Recycled only after both reads and the log message, since the array is not used again.
        GuardedAccessors.recycle(typedArray);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are taken from the incoming specs, so their modes are ignored.
        int width = ApiCompat.getSpecSize(widthMeasureSpec);
        int height = ApiCompat.getSpecSize(heightMeasureSpec);
        int expectHeight = getAspectRatioHeight(this);
        // Integer division truncates, e.g. width 1080 with the 4:3 default gives 1080 * 3 / 4 =
        // 810.
        int realHeight = width * expectHeight / getAspectRatioWidth(this);
        // The ratio height caps the result only when the computed height exceeds both the
        // available height and that term. For example, with ratio 1080:1920, width 1200 and
        // available height 1500, realHeight is 2133, so the view is measured 1920 tall.
        if (realHeight > height && realHeight > expectHeight) {
            super.onMeasure(ObjectAccessors.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    ObjectAccessors.makeMeasureSpec(expectHeight, View.MeasureSpec.EXACTLY));
        } else {
            // Otherwise the computed height is used even when it is larger than the available
            // height, as in width 1080 with ratio 1080:1920 and an available height of 1500, which
            // yields 1920.
            super.onMeasure(ObjectAccessors.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    ObjectAccessors.makeMeasureSpec(realHeight, View.MeasureSpec.EXACTLY));
        }
    }

    // returns the stored width only while the guard value is positive
    public static int getAspectRatioWidth(Object obj) {
        int guard = AndroidApiBridge.getFlag();
        if (guard > 0) {
            return ((PortraitSplashFixedAspectRatioFrameLayout) obj).mAspectRatioWidth;
        }
        return 0;
    }

    // returns the stored height only while the guard value is not negative
    public static int getAspectRatioHeight(Object obj) {
        int guard = ReflectiveCallHelper.getFlag();
        if (guard >= 0) {
            return ((PortraitSplashFixedAspectRatioFrameLayout) obj).mAspectRatioHeight;
        }
        return 0;
    }

    /**
     * Unlike init, this path writes no log message. The new values are also read as the pixel cap
     * in onMeasure.
     */
    public void resetExpectedSize(int width, int height) {
        mAspectRatioWidth = width;
        mAspectRatioHeight = height;
        // Needed so onMeasure runs again with the new ratio; without it the old size stays until
        // some other layout request.
        TrackerCryptoHelper.requestLayout(this);
    }

    // runs init only while the guard value is not negative
    public static void invokeInit(Object obj, Object context, Object attrs) {
        int guard = GuardedCasts.getFlag();
        if (guard >= 0) {
            ((PortraitSplashFixedAspectRatioFrameLayout) obj).init((Context) context, (AttributeSet) attrs);
        }
    }

    // returns the encoded data only while the guard value is positive
    public static short[] getEncodedShorts() {
        int guard = StringDecoder.getFlag();
        if (guard > 0) {
            return encodedShorts;
        }
        return null;
    }

}
