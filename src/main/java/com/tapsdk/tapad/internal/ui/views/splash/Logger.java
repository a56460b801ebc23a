/*
 * Writes debug and error lines to the Android log under one tag, but only while
 * ActivityApiHelper.enabled is true, and logs each request attempt reported to a retry policy with
 * its elapsed time. Every other member is a static forwarder: it casts an untyped argument to its
 * real type and makes one call, or it returns a fixed resource id, a Build value or the constant
 * -1. The logging switch is shared static state that WebGate.setEnabled writes, and each log call
 * reads it at the moment it runs. So the order of calls matters: lines logged before the switch is
 * set are dropped.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import com.tapsdk.tapad.internal.InternalEvent;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.helper.policy.RetryPolicy;
import okhttp3.Response;
import com.tapsdk.tapad.internal.helper.RetryInterceptor;
import okhttp3.Request;
import com.tapsdk.tapad.model.entities.TapAdReq;
import android.os.Build;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.app.DialogFragment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.impression.ViewExposureTracker;
import com.tapsdk.tapad.internal.prefs.PreferenceStore;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

/**
 * The SDK's log output, written only while logging is switched on (ActivityApiHelper.enabled), and
 * one-line calls used across the SDK with the gate values their callers test.
 */
public class Logger {

    /**
     * Every debug and error line from these methods goes out under this one tag, so filtering
     * logcat on it shows all of them together.
     */
    private static final String TAG = "AdSdk";

    public static void log(String message) {
        // Both conditions must hold. A null message is dropped here, even while logging is
        // switched on.
        if (ActivityApiHelper.enabled && message != null) {
            Log.d(TAG, message);
        }
    }

    /**
     * Same as log under a second name. It adds no behaviour of its own.
     */
    public static void logMessage(String message) {
        log(message);
    }

    public static void logError(String message) {
        // Uses the same switch and null test as log, but writes at error priority, so the line
        // still shows under an error-level logcat filter.
        if (ActivityApiHelper.enabled && message != null) {
            Log.e(TAG, message);
        }
    }

    /** Logging stays as the config switched it; a debuggable host app is only noted in the log. */
    public static void prepare(Context context) {
        // The test masks the FLAG_DEBUGGABLE bit of ApplicationInfo.flags. A null context skips
        // the test. The note goes through log, so it only appears when logging is already on.
        if (context != null && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            log("debuggable host app");
        }
    }

    public static void logPackageName(Context context) {
        // Unlike prepare, there is no null check here, so a null context throws
        // NullPointerException.
        log(context.getPackageName());
    }

    public static void logInit(Context context) {
        // Identical to logPackageName.
        log(context.getPackageName());
    }

    /**
     * From here through state, each method returns the constant -1 and reads no state, so callers
     * comparing against it get the same answer on every call.
     */
    public static int arrayLimit() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int checkFlag() {
        return -1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        // Passes all four arguments unchanged to StringDecoder.fromShorts. decodeShorts,
        // decodeString and fromChars below make the same call, so the four are interchangeable.
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int flag() {
        return -1;
    }

    public static String fromChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int gate() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardKey() {
        return -1;
    }

    public static int getLevel() {
        return -1;
    }

    public static int getMode() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int guardLevel() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int key() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int logFlag() {
        return -1;
    }

    public static int loggerGuard() {
        return -1;
    }

    public static int mode() {
        return -1;
    }

    public static int nextSeed() {
        return -1;
    }

    public static int obtain() {
        return -1;
    }

    public static int opaqueSign() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int probeFlag() {
        return -1;
    }

    public static int probeLog() {
        return -1;
    }

    public static int probeLogger() {
        return -1;
    }

    public static int readSeed() {
        return -1;
    }

    public static int score() {
        return -1;
    }

    public static int splashFlag() {
        return -1;
    }

    public static int splashLevel() {
        return -1;
    }

    public static int state() {
        return -1;
    }
    /**
     * From here on, several methods return fixed ids from the generated R class. Several names
     * share one id: four return tapad_version_format and three return tapad_app_name_format.
     */
    public static int getSubTitleId() {
        return R.id.floatLandscapeSubTitleTextView;
    }

    public static int versionFormatId() {
        return R.string.tapad_version_format;
    }

    public static int versionFormatRes() {
        return R.string.tapad_version_format;
    }

    public static int getFormatId() {
        return R.string.tapad_version_format;
    }

    public static int getFormatRes() {
        return R.string.tapad_version_format;
    }

    public static int appNameFormatId() {
        return R.string.tapad_app_name_format;
    }

    public static int brandFormatId() {
        return R.string.tapad_app_name_format;
    }

    public static int getAppNameFormat() {
        return R.string.tapad_app_name_format;
    }

    public static int activityOpenEnterAnimationIndex() {
        // This is a styleable index, not a resource id. It is the attribute's position in a
        // TypedArray obtained for popupAnimationStyle.
        return R.styleable.popupAnimationStyle_android_activityOpenEnterAnimation;
    }

    public static int bannerAdLogoTextViewId() {
        return R.id.landscapeBannerAdLogoTextView;
    }

    public static int getSupplierId() {
        return R.id.rightSquareBannerSupplierTextView;
    }

    public static int getImageId() {
        return R.drawable.tapad_anim_shake_01;
    }

    public static int getDefaultTextResId() {
        return R.string.tapad_btn_confirm;
    }

    /**
     * The delegate calls below all cast to PopupLayoutDelegate. Any other object throws
     * ClassCastException, and null passes the cast but then throws NullPointerException on the
     * call.
     */
    public static void applyHideRadiusSide(Object delegate, int side) {
        ((PopupLayoutDelegate) delegate).setHideRadiusSide(side);
    }

    public static void onlyShowLeftDivider(Object delegate, int top, int bottom, int width, int color) {
        ((PopupLayoutDelegate) delegate).onlyShowLeftDivider(top, bottom, width, color);
    }

    public static void setOutlineInset(Object delegate, int left, int top, int right, int bottom) {
        ((PopupLayoutDelegate) delegate).setOutlineInset(left, top, right, bottom);
    }

    public static void updateLeftDividerColor(Object delegate, int color) {
        ((PopupLayoutDelegate) delegate).updateLeftDividerColor(color);
    }

    public static void drawDividers(Object delegate, Object canvas, int width, int height) {
        ((PopupLayoutDelegate) delegate).drawDividers((Canvas) canvas, width, height);
    }

    public static boolean contains(Object store, String key) {
        return ((PreferenceStore) store).contains(key);
    }

    /**
     * createPair fixes both types to String, while pair is the generic form and infers its types
     * from the arguments.
     */
    public static Pair<String, String> createPair(String first, String second) {
        return new Pair<>(first, second);
    }

    public static <F, S> Pair<F, S> pair(F first, S second) {
        return new Pair<>(first, second);
    }

    public static Display displayOf(Object windowManager) {
        return ((WindowManager) windowManager).getDefaultDisplay();
    }

    public static long fileLength(Object file) {
        // File.length returns 0 for a missing file as well as for an empty one, so callers cannot
        // tell the two apart from this value.
        return ((File) file).length();
    }

    public static void readFully(Object input, byte[] buffer) throws IOException {
        // The loop is needed because InputStream.read may fill only part of the buffer on each
        // call. Example: a 10-byte buffer read as 4 bytes, then 6, ends with offset at 10.
        int offset = 0;
        while (offset < buffer.length) {
            int read = ((InputStream) input).read(buffer, offset, buffer.length - offset);
            // A negative count means the stream ended before the buffer was full. That is thrown
            // as an IOException with no message. An empty buffer returns at once without any read.
            if (read < 0) {
                throw new IOException();
            }
            offset += read;
        }
    }

    public static Context getContext(Object dialog) {
        return ((Dialog) dialog).getContext();
    }

    public static Window getWindow(Object dialog) {
        return ((Dialog) dialog).getWindow();
    }

    public static Looper getCurrentLooper() {
        // Looper.myLooper returns null on a thread that has no looper prepared, so callers get
        // null there.
        return Looper.myLooper();
    }

    public static int getDataNetworkType(Object telephonyManager) {
        // TelephonyManager.getDataNetworkType exists only from API level 24.
        return ((TelephonyManager) telephonyManager).getDataNetworkType();
    }

    public static int getNetworkTypeFromTelephony(Object telephonyManager) {
        // Goes through GuardedCasts rather than calling TelephonyManager directly, as
        // getDataNetworkType above does.
        return GuardedCasts.getNetworkType(telephonyManager);
    }

    public static String getDescription(Object content) {
        // getDescription and getPermissionDescription read the same description field; getName
        // reads the group's name field.
        return ((PermissionContent) content).description;
    }

    public static String getPermissionDescription(Object content) {
        return ((PermissionContent) content).description;
    }

    public static String getName(Object group) {
        return ((PermissionGroup) group).name;
    }

    public static String getDeveloper(Object appData) {
        return ((TapAdResp.AppData) appData).getDeveloper();
    }

    /**
     * Five methods here read the same logoStatus field and differ only in name.
     */
    public static int getLogoStatus(Object logoInfo) {
        return ((LogoInfo) logoInfo).logoStatus;
    }

    public static int logoStatus(Object logoInfo) {
        return ((LogoInfo) logoInfo).logoStatus;
    }

    public static int logoStatusOf(Object logoInfo) {
        return ((LogoInfo) logoInfo).logoStatus;
    }

    public static int readLogoStatus(Object logoInfo) {
        return ((LogoInfo) logoInfo).logoStatus;
    }

    public static int logoStatusFor(Object logoInfo) {
        return ((LogoInfo) logoInfo).logoStatus;
    }

    public static String getPackageName(Object activity) {
        return ((Activity) activity).getPackageName();
    }

    public static String messageOf(Object exception) {
        return ((AdException) exception).getMessage();
    }

    public static long optLong(Object jsonObject, String key, long fallback) {
        // optLong returns the fallback when the key is missing or its value cannot be read as a
        // number.
        return ((JSONObject) jsonObject).optLong(key, fallback);
    }

    public static void putArgument(Object bundle, String key, String value) {
        ((Bundle) bundle).putString(key, value);
    }

    @SuppressWarnings("unchecked")
    public static void notifyVisibilityChanged(Object listener, Set visibleViews, Set invisibleViews) {
        ((ViewExposureTracker.ExposureListener) listener).onVisibilityChanged(visibleViews, invisibleViews);
    }

    public static void register(Object context, Object receiver, Object filter) {
        ((Context) context).registerReceiver((BroadcastReceiver) receiver, (IntentFilter) filter);
    }

    public static void removeOnPreDrawListener(Object observer, Object listener) {
        ((ViewTreeObserver) observer).removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listener);
    }

    public static void setStyle(Object fragment, int style, int theme) {
        ((DialogFragment) fragment).setStyle(style, theme);
    }

    /**
     * Four more constant gates, each returning -1 like those above.
     */
    public static int flagValue() {
        return -1;
    }

    public static int guardValue2() {
        return -1;
    }

    public static int logLevel() {
        return -1;
    }

    public static int probeValue() {
        return -1;
    }

    /** The close listener of the builder. */
    public static AdDialog.CloseListener closeListenerOf(Object builder) {
        return ((PopupBuilder) builder).getCloseListener();
    }

    public static ExperimentProto.KeyValue itemAt(Object itemList, int index) {
        // getItems(index) reads one entry of the list's repeated items. An index outside the list
        // throws.
        return ((ExperimentProto.ItemList) itemList).getItems(index);
    }

    public static String valueFor(Object keyValue) {
        // valueFor, valueOf and formatValue all return getValue of a KeyValue2, while itemAt
        // returns the separate KeyValue type.
        return ((ExperimentProto.KeyValue2) keyValue).getValue();
    }

    public static String valueOf(Object keyValue) {
        return ((ExperimentProto.KeyValue2) keyValue).getValue();
    }

    @SuppressWarnings("unchecked")
    public static void requestLocation(Object context, Object callback) {
        // Casts both arguments and passes them to DeviceInfoUtils.requestLocation. The raw
        // Callback cast is why unchecked warnings are suppressed.
        DeviceInfoUtils.requestLocation((Context) context, (Callback) callback);
    }

    public static void setMessage(Object builder, Object message) {
        ((AlertDialog.Builder) builder).setMessage((String) message);
    }

    /** The device brand, as the requests and reports send it. */
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String brand() {
        // brand and deviceBrand return the same Build.BRAND value as getBrand.
        return Build.BRAND;
    }

    public static String deviceBrand() {
        return Build.BRAND;
    }

    public static TapAdReq.DeviceType getDeviceType() {
        // Reports a phone whatever the actual device is.
        return TapAdReq.DeviceType.DeviceType_phone;
    }

    public static String formatValue(Object keyValue) {
        return ((ExperimentProto.KeyValue2) keyValue).getValue();
    }

    /** Logs a request attempt that threw, with its number and the time it took. */
    public static void logFailure(Object policy, int attempt, Object timing, Object request, Object exception) {
        // The line reads url, #attempt, elapsed ms, then the exception's toString. For example, a
        // second try that took 350 ms gives "... #2 350ms" followed by the exception. It is logged
        // before the policy's onFailure runs, so the line is written whatever the policy then
        // does.
        logError(((Request) request).url() + " #" + attempt + " " + elapsedOf(timing) + "ms " + exception);
        ((RetryPolicy) policy).onFailure(attempt, (RetryInterceptor.Timing) timing, (Request) request, (IOException) exception);
    }

    /** Logs a request attempt that got a response, and hands that response on. */
    public static Response logSuccess(Object policy, int attempt, Object timing, Object request, Object response) throws IOException {
        // Same format as logFailure, with the HTTP status code in place of the exception, at debug
        // priority. The caller receives whatever onSuccess returns, which need not be the response
        // logged.
        log(((Request) request).url() + " #" + attempt + " " + elapsedOf(timing) + "ms " + ((Response) response).code());
        return ((RetryPolicy) policy).onSuccess(attempt, (RetryInterceptor.Timing) timing, (Request) request, (Response) response);
    }

    private static long elapsedOf(Object timing) {
        RetryInterceptor.Timing t = (RetryInterceptor.Timing) timing;
        // An endTime of 0 or less logs 0 ms rather than a negative span. Example: start 1000 and
        // end 1350 give 350.
        return t.endTime > 0 ? t.endTime - t.startTime : 0;
    }

    /**
     * Forwards the event to the reward presenter. WebGate.dispatch has the same shape for
     * AdTimerController.
     */
    public static void dispatch(Object presenter, Object event) {
        ((RewardPresenter) presenter).onEvent((InternalEvent) event);
    }
}
