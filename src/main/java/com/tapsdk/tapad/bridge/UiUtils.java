/*
 * Static UI helpers that callers use directly: darkening a color, converting dp to pixels,
 * resolving theme attributes and drawables, checking whether an activity is alive or a touch falls
 * outside a view, and running work on the main thread. The theme methods share one lazily created
 * TypedValue, so each lookup overwrites what the previous one left there. All main-thread work
 * goes through one Handler bound to the main looper, created when the class loads. The class
 * cannot be instantiated.
 */
package com.tapsdk.tapad.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.content.res.AppCompatResources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.screen.ScreenBridge;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ResourceBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

/**
 * Helpers for display metrics, theme attributes, touch checks and main-thread posting.
 */
public class UiUtils {

    // Encoded string data, decoded by offset, length and key.
    private static final short[] encodedTable = {1949, 1954, 1981, 1976, 1981, 1944, 1977, 1956, 1953, 1982, 1292, 1369, 1306,
            1304, 1303, 1374, 1293, 1369, 1296, 1303, 1290, 1293, 1304, 1303, 1293, 1296, 1304, 1293, 1308, 1369, 1300,
            1308, 1367, 1367, 1367, 2259, 2290, 2287, 2282, 2293, 469, 468, 466, 478, 451, 487, 472, 468, 454, 401, 396,
            396, 401, 479, 452, 477, 477, 2010, 2029, 2029, 2032, 2029, 1983, 2038, 2033, 1983, 2040, 2042, 2027, 1993,
            2042, 2044, 2027, 2032, 2029, 2011, 2029, 2046, 2024, 2046, 2045, 2035, 2042, 1969, 1983, 2029, 2042, 2028,
            1993, 2042, 2044, 2027, 2032, 2029, 1954, 557, 545, 627, 612, 626, 591, 608, 620, 612, 572, 758, 713, 726,
            723, 726, 755, 722, 719, 714, 725};

    /**
     * Built at class load from the first ten entries of the table; the table is declared above, so
     * it is already initialized when this runs.
     */
    private static final String TAG = GuardedCalls.decodeTag(getEncodedTable(), 0, 10, 1997);

    /**
     * Scratch buffer for theme lookups, created on first use and reused by every later lookup
     * rather than allocated per call.
     */
    private static TypedValue sharedTypedValue;
    /**
     * Bound to the main looper when the class initializes, so every post from this class runs on
     * the main thread.
     */
    private static final android.os.Handler mainHandler = new android.os.Handler(DownloadHelper.getMainLooper());

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private UiUtils() {
        throw new UnsupportedOperationException(Logger.decodeShorts(getEncodedTable(), 10, 25, 1401));
    }

    /**
     * Darkens the RGB channels of a color by the given alpha and returns it fully opaque.
     */
    public static int blendAlpha(int srcColor, int bgColorA) {
        // The source's own alpha is discarded and the result always carries 0xFF alpha. If
        // bgColorA is zero, the input comes back unchanged, alpha included. Example: bgColorA 51
        // gives a factor of 0.8, so red 200, green 100 and blue 50 become 160, 80 and 40,
        // returning 0xFFA05028. Adding 0.5 before truncating rounds each channel to the nearest
        // integer.
        int blendedColor = srcColor;
        if (bgColorA != 0) {
            float alpha = 1.0F - (float) bgColorA / 255.0F;
            int srcBlue = srcColor & 255;
            int srcRed = srcColor >> 16 & 255;
            int srcGreen = srcColor >> 8 & 255;
            srcBlue = (int) ((double) ((float) srcBlue * alpha) + 0.5D);
            srcRed = (int) ((double) ((float) srcRed * alpha) + 0.5D);
            srcGreen = (int) ((double) ((float) srcGreen * alpha) + 0.5D);
            blendedColor = srcBlue | -16777216 | srcRed << 16 | srcGreen << 8;
        }

        return blendedColor;
    }

    public static int dpToPx(Context context, float dpValue) {
        DisplayMetrics dm = PopupViewHelper.getDisplayMetrics(CallBridge.getResources(context));
        float density = ReflectiveCasts.getDensity(dm);
        // Rounds half up for positive values. Example: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28px. A negative result truncates toward zero, so -10dp gives -27.
        return (int) (dpValue * density + 0.5F);
    }

    /**
     * Resolves a theme attribute; attribute references are resolved once more through the theme.
     */
    public static int resolveThemeAttr(Resources.Theme theme, int attrResId) {
        if (getSharedTypedValue() == null) {
            sharedTypedValue = new TypedValue();
        }
        // References are resolved (the last argument is true). A missing attribute returns 0,
        // which callers cannot tell apart from a resolved value of 0.
        boolean resolved = CallDispatchHelper.resolveAttribute(theme, attrResId, getSharedTypedValue(), true);
        if (!resolved) return 0;
        TypedValue tv = getSharedTypedValue();
        // If the data still names an attribute, it is looked up once more through the theme. Only
        // this one extra level is followed.
        if (ObjectAccessor.getType(tv) == TypedValue.TYPE_ATTRIBUTE) {
            return ObjectAccessor.getThemeColor(theme, ReceiverHelper2.getData(tv));
        }
        return ReceiverHelper2.getData(tv);
    }

    /**
     * Resolves a theme attribute to a drawable: colors become a ColorDrawable,
     * attribute references go through the theme, other values load their resource id.
     */
    public static Drawable getThemeDrawable(Context context, Resources.Theme theme, int attrResId) {
        Drawable drawable = null;
        // A zero attribute id returns null before the shared buffer is touched.
        if (attrResId == 0) return null;

        TypedValue tv = getSharedTypedValue();
        if (tv == null) {
            sharedTypedValue = new TypedValue();
        }
        boolean resolved = CallDispatchHelper.resolveAttribute(theme, attrResId, getSharedTypedValue(), true);
        if (resolved) {
            int type = ObjectAccessor.getType(getSharedTypedValue());
            // Any color-int type becomes a ColorDrawable whose color is the raw ARGB data.
            if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                drawable = new ColorDrawable(ReceiverHelper2.getData(getSharedTypedValue()));
            } else {
                TypedValue value = getSharedTypedValue();
                if (ObjectAccessor.getType(value) == TypedValue.TYPE_ATTRIBUTE) {
                    drawable = ResourceBridge.getDrawableFromTheme(context, theme, ReceiverHelper2.getData(value));
                } else {
                    // Other types load by resource id. An id of 0 leaves the result null.
                    int resourceId = ReflectiveBridge.getResourceId(value);
                    if (resourceId != 0) {
                        drawable = AndroidApiBridge.getDrawableCompat(context, resourceId);
                    }
                }
            }
        }
        return drawable;
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs right away, before this method returns. From any
        // other thread it is queued and runs later.
        if (Logger.getCurrentLooper() == DownloadHelper.getMainLooper()) {
            GuardedCasts.runNow(runnable);
        } else {
            ObjectBridge.post(getMainHandler(), runnable);
        }
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        // Always queued, even when called from the main thread, so the runnable never runs inline.
        ReflectiveCasts.postDelayed(getMainHandler(), runnable, delayMillis);
    }

    /**
     * Returns true only for an activity that is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        // A context that is not an Activity is reported as not alive.
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        // A finishing activity is rejected before the destroyed check is made.
        if (ObjectCallBridge.isFinishing(activity)) {
            return false;
        }
        if (InvokeHelper.isDestroyed(activity)) {
            return false;
        }

        return true;
    }

    /**
     * Checks whether the event lies outside the view's bounds extended by the touch slop.
     */
    public static boolean isTouchOutside(View view, MotionEvent event) {

        // The event is read before the view is checked, so a null event fails here even when the
        // view is null.
        int x = (int) event.getX();
        int y = (int) event.getY();

        // A null view counts as a touch inside, so it returns false.
        if (view == null) {
            StringDecoder.decode(getEncodedTable(), 35, 5, 2182);
            AdCallDispatcher.decode(getEncodedTable(), 40, 17, 433);
            return false;
        }
        Resources res = DownloadCasts.getResources(GuardedAccessors.getParent(view));
        int slop = GuardedCasts.getTouchSlop(res);//Đặt phạm vi cảm ứng bên ngoài
        // The slop widens the bounds on every side. Example: with slop 24 and width 300, x = -24
        // and x = 324 count as inside, while x = -25 and x = 325 count as outside.
        if (x < -slop || y < -slop) {
            return true;
        }

        int width = view.getWidth();
        if (x > slop + width) {
            return true;
        }
        int height = InvokeHelper.getHeight(view);
        if (y > height + slop) {
            return true;
        }
        return false;
    }

    /**
     * Reads four attribute values from the given style and returns them in a fixed order.
     */
    public static int[] resolveAttrValues(Context context, int attrResId) {
        // attrResId is passed as the default style resource, with no AttributeSet and no default
        // style attribute. The values therefore come only from that style.
        final TypedArray typedArray = ObjectAccessor.obtainStyledAttributes(context, null,
                CallBridge.getAttrs(), 0,
                attrResId);
        int count = Casts.length(typedArray);
        int fourthValue = 0;
        int thirdValue = 0;
        int secondValue = 0;
        int firstValue = 0;
        // Only attributes the style actually defines are visited. Any value it leaves out stays 0
        // in the result.
        for (int i = 0; i < count; i++) {
            int attr = ObjectAccessors.getAttrIndex(typedArray, i);
            // The attribute ids are fetched only as far as needed to find a match.
            if (attr == Logger.activityOpenEnterAnimationIndex()) {
                firstValue = ResourceBridge.getIntValue(typedArray, attr, 0);
            } else if (attr == TypedAccessors.getTypeMask()) {
                secondValue = ResourceBridge.getIntValue(typedArray, attr, 0);
            } else if (attr == TapAdHelper.getOther()) {
                thirdValue = ResourceBridge.getIntValue(typedArray, attr, 0);
            } else if (attr == ReflectiveCallHelper.getTypeColor()) {
                fourthValue = ResourceBridge.getIntValue(typedArray, attr, 0);
            }
        }
        // Recycling must come after the last read, because the array cannot be used once it is
        // recycled.
        GuardedAccessors.recycle(typedArray);
        // The output order is fixed by the branch that matched, not by the order the attributes
        // were read in.
        return new int[]{firstValue, secondValue, thirdValue, fourthValue};
    }

    /**
     * Loads a drawable, logging the failure and returning null if loading throws.
     */
    public static Drawable getDrawableSafely(Context context, int resId) {
        Drawable drawable = null;
        // Only Exception subclasses are caught. This includes the ClassCastException from
        // loadDrawable when the context is not a Context.
        try {
            drawable = loadDrawable(context, resId);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            ObjectBridge.append(sb, DownloadInvokeHelper.decodeRange(getEncodedTable(), 57, 38, 1951));
            ActivityApiHelper.appendInt(sb, resId);
            ObjectBridge.append(sb, ResourceBridge.decodeRange(getEncodedTable(), 95, 10, 513));
            ObjectBridge.append(sb, SafeCalls.getResourceName(CallBridge.getResources(context), resId));
            ObjectBridge.append(sb, GuardedCasts.describe(e));
            TapAdCallHelper.log(sb);
            DownloadCasts.decodeRange(getEncodedTable(), 105, 10, 678);
            // A failed load returns null, the same result as when loadDrawable skips loading.
            drawable = null;
        }
        return drawable;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return PopupViewHelper.getDisplayMetrics(CallBridge.getResources(context));
    }

    public static int getScreenWidth(Context context) {
        return ObjectBridge.getWidth(ScreenBridge.getDisplay(context));
    }

    public static int getScreenHeight(Context context) {
        return TapAdCallHelper.getHeight(ScreenBridge.getDisplay(context));
    }

    public static Drawable loadDrawable(Object context, int attrResId) {
        Drawable drawable = null;
        // The drawable is loaded only while ObjectAccessor.getReferenceCount() is zero or less.
        // Otherwise null is returned without touching the context.
        if (ObjectAccessor.getReferenceCount() <= 0) {
            drawable = AppCompatResources.getDrawable((Context) context, attrResId);
        }
        return drawable;
    }

    public static short[] getEncodedTable() {
        // The table is returned only while ReceiverHelper2.getEncodedIndex() is negative;
        // otherwise the result is null.
        return ReceiverHelper2.getEncodedIndex() < 0 ? encodedTable : null;
    }

    public static TypedValue getSharedTypedValue() {
        // Returns the shared buffer only while CallBridge.getSharedIndex() is non-negative, and
        // null otherwise, whether or not the buffer exists.
        return CallBridge.getSharedIndex() >= 0 ? sharedTypedValue : null;
    }

    public static Handler getMainHandler() {
        // Returns the main handler only while DownloadCasts.getHandlerIndex() is non-negative;
        // otherwise it returns null, which both posting methods pass straight on.
        return DownloadCasts.getHandlerIndex() >= 0 ? mainHandler : null;
    }
}
