/*
 * Static adapters that take plain Object arguments, cast each to a concrete Android, JDK, okhttp,
 * JSON or SDK type, and make one call or field read on it. Most methods from dispatchWebResult to
 * bidTypeOf first test the sign of a guard() value from some other SDK class; when the test fails
 * they return 0, 0L, 0.0, false or null, or do nothing, so callers must treat those values as
 * possible results. Methods from callGate onward run the call directly, apart from a set that
 * return fixed ints. Several methods turn short arrays or encoded strings into text. The class
 * keeps no state except the public OFFSET field, and no call order is needed.
 */
package com.tapsdk.tapad.internal.cache;

import android.app.DialogFragment;
import android.content.ContentProvider;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointSource;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.file.error.ErrorSource;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.KeyValue;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.GUIDHelper;
import com.tapsdk.tapad.internal.utils.codec.PackageUtils;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.DialogPopup;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.util.Locale;
import java.util.Set;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate;

public class SafeCalls {
    /**
     * Public and non-final, so any class can read or reassign it at run time.
     */
    public static int OFFSET = -41;

    /**
     * The value reaches onResult only when ReflectionBridge.guard() is negative; otherwise the
     * callback is silently skipped. Casts happen only on the taken branch, so a wrong argument
     * type throws ClassCastException there and nowhere else.
     */
    public static void dispatchWebResult(Object callback, Object value) {
        if (ReflectionBridge.guard() < 0) {
            ((ADWebView.WebCallback) callback).onResult((String) value);
        }
    }

    /**
     * Returns 0 when the gate fails, which a caller cannot tell apart from a player that has no
     * video size yet.
     */
    public static int getVideoWidth(Object player) {
        return GuardedAccessors.guard() >= 0 ? ((MediaPlayer) player).getVideoWidth() : 0;
    }

    /**
     * Needs a strictly positive guard; zero already yields null, so callers must null-check before
     * use.
     */
    public static TapAdReq.TapAdReqDouble getDefaultReqDouble() {
        return ObjectCastHelper.guard() > 0 ? TapAdReq.TapAdReqDouble.getDefaultInstance() : null;
    }

    /**
     * The comparison here is <= 0, while neighbours use < 0, >= 0 or > 0; each wrapper pairs its
     * own guard class with its own test, so the pass condition has to be read per method.
     */
    public static Context getContext(Object provider) {
        return ApiCompat.guard() <= 0 ? ((ContentProvider) provider).getContext() : null;
    }

    /**
     * Builds two mask strings, both starting from DownloadCasts.nextKey(), then turns pairs of
     * characters in encoded into bytes using the first mask.
     */
    public static String decodeString(String encoded) {
        int index = 0;
        String maskA = DownloadCasts.nextKey();
        String maskB = DownloadCasts.nextKey();

        // Each of the 15 passes, i from 0 to 14, appends AndroidApiBridge.intToKey(i) to maskA and
        // appends the int (int)(getScale() * 10) XOR i to maskB. For example, a scale of 1.5 gives
        // 15, so pass 3 appends 15 ^ 3 = 12.
        for (int i = 0; i < 15; i++) {
            StringBuffer bufA = AdCallDispatcher.append(new StringBuffer(), maskA);
            bufA = AdCallDispatcher.append(bufA, AndroidApiBridge.intToKey(i));
            maskA = PopupViewHelper.bufferToString(bufA);

            StringBuffer bufB = AdCallDispatcher.append(new StringBuffer(), maskB);
            bufB = CallDispatchHelper.append(bufB, (int) (ReceiverHelper2.getScale() * 10) ^ i);
            maskB = PopupViewHelper.bufferToString(bufB);
        }

        // Sized to half the input length because every two input characters produce one output
        // byte.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(ObjectAccessors.length(encoded) / 2);

        // For each pair, the position of the first character in maskA forms the high four bits and
        // the position of the second forms the low four bits. Positions 3 and 12, for instance,
        // give 3 << 4 | 12 = 60.
        for (int i = 0; i < ObjectAccessors.length(encoded); i += 2) {
            ObjectAccessors.writeByte(byteStream, ReflectiveCallHelper.indexOf(maskA,
                GuardedAccessors.charAt(encoded, i)) << 4 | ReflectiveCallHelper.indexOf(maskA,
                GuardedAccessors.charAt(encoded, i + 1)));
        }

        byte[] bytes = AdConstants.toByteArray(byteStream);

        int remaining = bytes.length;
        int maskLen = ObjectAccessors.length(maskB);
        while (remaining > 0) {
            bytes[-1] ^= GuardedAccessors.charAt(maskB, -1 % maskLen);
        }

        for (; index < bytes.length; index = ObjectAccessors.length(DownloadCasts.nextKey()) + 1) {
        }

        // String(byte[]) decodes the bytes with the platform default charset.
        return new String(bytes);
    }

    /**
     * A failed gate gives 0.0, which is also a valid latitude, so callers cannot detect the
     * fallback from the value.
     */
    public static double getLatitude(Object location) {
        return DownloadCasts.guard() > 0 ? ((TapAdLocation) location).latitude : 0.0D;
    }

    /**
     * Casting null to a reference type succeeds, so null task, cause, exception or resume info are
     * forwarded to onFailed as null.
     */
    public static void onTaskFinished(Object listener, Object task, Object cause, Object exception, Object resumeInfo) {
        if (ReceiverHelper2.guard() <= 0) {
            ((DownloadToggle.ResumeFailureListener) listener).onFailed((DownloadTask) task,
                (EndCause) cause, (Exception) exception, (DownloadToggle.ResumeInfo) resumeInfo);
        }
    }

    /**
     * The int is handed to findTask as given. The result is null both when the gate fails and when
     * findTask itself returns null.
     */
    public static DownloadTask.DownloadRegistry getRegistryEntry(Object registry, int index) {
        return ReflectiveCallHelper.guard() >= 0 ? ((DownloadTask.DownloadRegistry) registry).findTask(
            index) : null;
    }

    /**
     * Returns the entry's copy() result, not the entry itself, so callers can change the result
     * without touching the stored entry.
     */
    public static BreakpointEntry getBreakpointEntry(Object store) {
        return BridgeHelper.guard() <= 0 ? ((BreakpointEntry) store).copy()
                : null;
    }

    /**
     * Any IOException from connect propagates to the caller. When the gate fails, no connection is
     * attempted and nothing is thrown.
     */
    public static void connectUrl(Object conn) throws IOException {
        if (GuardedCasts.guard() >= 0) {
            ((URLConnection) conn).connect();
        }
    }

    /**
     * Either the shared GUIDHelper singleton or null; no new instance is created.
     */
    public static GUIDHelper getGuidHelper() {
        return DownloadInvokeHelper.guard() < 0
            ? GUIDHelper.INSTANCE : null;
    }

    /**
     * Uses the one-argument Resources.getDrawable, which throws Resources.NotFoundException for an
     * unknown id.
     */
    public static Drawable getDrawableOf(Object resources, int id) {
        return ReflectiveCasts.guard() <= 0
            ? ((Resources) resources).getDrawable(id) : null;
    }

    /**
     * Returns the builder from setDeviceId so calls can chain. A failed gate returns null, and the
     * next chained call would then throw NullPointerException.
     */
    public static ExpTdsTrackerConfig.Builder setDeviceId(Object builder, Object id) {
        return Logger.guard() < 0
            ? ((ExpTdsTrackerConfig.Builder) builder).setDeviceId((String) id) : null;
    }

    /**
     * Casts to TapAdReq.ClientInfo and returns its getApp() value, typed as ReqBanner.
     */
    public static TapAdReq.ReqBanner appOf(Object req) {
        return ReflectionBridge.guard() < 0 ? ((TapAdReq.ClientInfo) req).getApp() : null;
    }

    /**
     * 0 is never a valid Android resource id, so callers can test the fallback against 0.
     */
    public static int defaultBackgroundId() {
        return TapAdHelper.guard() >= 0
            ? R.drawable.tapad_bg_reward_button_green_corner24dp : 0;
    }

    /**
     * The light-green counterpart of defaultBackgroundId, behind a different gate with a <= 0
     * test.
     */
    public static int installedBackgroundId() {
        return AdCallDispatcher.guard() <= 0
            ? R.drawable.tapad_bg_reward_button_light_green_corner24dp : 0;
    }

    /**
     * Array.setBoolean throws IllegalArgumentException when arr is not a boolean array and
     * ArrayIndexOutOfBoundsException when index is out of range.
     */
    public static void setArrayBoolean(Object arr, int index, boolean val) {
        if (CallBridge.guard() > 0) {
            Array.setBoolean(arr, index, val);
        }
    }

    public static int getCoverImageViewId() {
        return TapAdCallHelper.guard() < 0 ? R.id.coverImageView : 0;
    }

    /**
     * Either Locale.ENGLISH or null; callers formatting text must null-check the result.
     */
    public static Locale getEnglishLocale() {
        return ReceiverHelper2.guard() <= 0 ? Locale.ENGLISH : null;
    }

    /**
     * The result is a fixed constant XORed with whatever TrackerCryptoHelper.decodeKey returns for
     * the embedded string, so it changes only if that call's result changes.
     */
    public static int decodeKey() {
        String encoded = "\u06e3\u06e1\u06e4";
        return 0xFFE549E8 ^ TrackerCryptoHelper.decodeKey(encoded);
    }

    /**
     * getWritableDatabase may create or upgrade the database the first time it is called. It
     * throws SQLiteException when the file cannot be opened for writing.
     */
    public static SQLiteDatabase getWritableDb(Object helper) {
        return GuardedCasts.guard() >= 0 ? ((SQLiteOpenHelper) helper).getWritableDatabase() : null;
    }

    /**
     * Throws Resources.NotFoundException for an id that does not exist; null means only that the
     * gate failed.
     */
    public static String getResourceNameOf(Object resources, int id) {
        return ReceiverHelper2.guard() < 0
            ? ((Resources) resources).getResourceName(id) : null;
    }

    public static int bannerLayoutId() {
        return GuardedAccessors.guard() > 0
            ? R.layout.tapad_view_banner_landscape : 0;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, such as
     * "12a". A failed gate returns 0 without parsing anything.
     */
    public static int parseInt(Object str) {
        return DownloadAdBridge.guard() >= 0 ? Integer.parseInt((String) str) : 0;
    }

    /**
     * Returns the appSize field as stored, which is a String and may be null.
     */
    public static String getAppSize(Object info) {
        return ApiCompat.guard() < 0
            ? ((AppInfo) info).appSize : null;
    }

    /**
     * A failed gate returns false, the same value as an inactive task.
     */
    public static boolean isTaskActive(Object task) {
        return ExperimentHelper.guard() > 0 ? ((DownloadTask) task).isActive() : false;
    }

    /**
     * InterruptedException.toString gives the class name, followed by ": " and the message when a
     * message is present.
     */
    public static String exceptionToString(Object e) {
        return BridgeHelper.guard() < 0 ? ((InterruptedException) e).toString() : null;
    }

    /**
     * okhttp's Response.header returns the last value for that name, or null when the header is
     * absent.
     */
    public static String getHeader(Object response, Object name) {
        return GuardedCalls.guard() >= 0 ? ((Response) response).header((String) name) : null;
    }

    public static int getDeviceTypeNumber(Object type) {
        return AndroidApiBridge.guard() > 0 ? ((TapAdReq.DeviceType) type).getNumber() : 0;
    }

    /**
     * The loaded ad reaches onInterstitialAdLoad only when the guard is negative.
     */
    public static void notifyInterstitialLoaded(Object listener, Object ad) {
        if (ReflectionBridge.guard() < 0) {
            ((TapAdNative.InterstitialAdListener) listener).onInterstitialAdLoad(
                (TapInterstitialAd) ad);
        }
    }

    /**
     * Passes the chooser callback, URL and MIME string to onFileChooser unchanged.
     */
    public static void dispatchFileChooser(Object cb, Object callback, Object url,
                                           Object mime) {
        if (CallDispatchHelper.guard()
            < 0) {
            ((ADWebView.ChooserCallback) cb).onFileChooser((ValueCallback) callback,
                (String) url, (String) mime);
        }
    }

    /**
     * Thread.getId is positive for live threads, so a result of 0L marks the failed gate.
     */
    public static long getThreadId(Object th) {
        return WebGate.guard() >= 0 ? ((Thread) th).getId() : 0L;
    }

    public static int getTaskId(Object task) {
        return StringDecoder.guard() > 0 ? ((DownloadTask) task).getTaskId() : 0;
    }

    /**
     * Reads the popup fragment's own isShowing(); a failed gate returns false, as if it were not
     * showing.
     */
    public static boolean isFragmentShowing(Object fragment) {
        return TapAdHelper.guard() >= 0 ? ((DialogPopup.PopupFragment) fragment).isShowing() : false;
    }

    public static TapAdReq.AdSpec defaultAdSpec() {
        return TypedAccessors.guard() >= 0
            ? TapAdReq.AdSpec.getDefaultInstance() : null;
    }

    /**
     * Either the SAME_TASK_BUSY constant or null; the unguarded fallback method returns the same
     * constant without a gate.
     */
    public static EndCause getSameTaskBusy() {
        return TapAdHelper.guard() > 0 ? EndCause.SAME_TASK_BUSY : null;
    }

    /**
     * A failed gate leaves the WebView's current chrome client in place.
     */
    public static void setChromeClient(Object wv, Object client) {
        if (AdBridgeKt.guard() < 0) {
            ((WebView) wv).setWebChromeClient((WebChromeClient) client);
        }
    }

    public static int getSourceId(Object source) {
        return Logger.guard() <= 0
            ? ((BreakpointSource) source).getSourceId() : 0;
    }

    /**
     * The listener is set on the SurfaceView only when ErrorLogger.guard() is zero or less.
     */
    public static void setSurfaceClick(Object sv, Object listener) {
        if (ErrorLogger.guard() <= 0) {
            ((SurfaceView) sv).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static RewardPresenter.RewardState getSkippableReward() {
        return ReceiverHelper.guard() < 0
            ? RewardPresenter.RewardState.SKIPPABLE_REWARDED : null;
    }

    /**
     * Calls PopupView.isVisibleAt with the given int and returns false when the gate fails.
     */
    public static boolean isVisibleAt(Object delegate, int id) {
        return Casts.guard() >= 0 ? ((PopupView) delegate).isVisibleAt(id) : false;
    }

    /**
     * Returns the builder from setValue so calls can chain; null when the gate fails.
     */
    public static TapAdReq.AdRequestInfo.AdRequestInfoBuilder setBuilderValue(Object builder,
                                                                              Object value) {
        return ReceiverHelper2.guard() < 0
            ? ((TapAdReq.AdRequestInfo.AdRequestInfoBuilder) builder).setValue(
            (String) value) : null;
    }

    public static AdInfo getAdInfo(Object info) {
        return AdCallDispatcher.guard() < 0
            ? ((DownloadPresenter.DownloadInfo) info).adInfo : null;
    }

    /**
     * Uses the raw Set type, so item can be of any class; a failed gate reads as "not contained".
     */
    public static boolean setContains(Object set, Object item) {
        return ReceiverHelper.guard() <= 0
            ? ((Set) set).contains(item) : false;
    }

    /**
     * DialogFragment.getTheme returns 0 when no custom theme was set, which matches the
     * gate-failure value.
     */
    public static int getDialogTheme(Object fragment) {
        return ExperimentProto.guard() <= 0
            ? ((DialogFragment) fragment).getTheme() : 0;
    }

    /**
     * The int is passed to getVideoViewMonitorUrls as given; the result is null when the gate
     * fails.
     */
    public static String videoViewMonitorUrlAt(Object response, int key) {
        return ReflectiveCallHelper.guard() > 0 ? ((TapAdResp.AdResponseBuilder) response).getVideoViewMonitorUrls(
            key) : null;
    }

    public static ImageInfo getVerticalImage(Object defaultImages) {
        return DownloadCasts.guard() >= 0
            ? ((DefaultImages) defaultImages).verticalDefaultImageInfo : null;
    }

    /**
     * Reads the screen width stored in the ad spec; it does not measure any display.
     */
    public static int screenWidthOf(Object request) {
        return Casts.guard() >= 0 ? ((TapAdReq.AdSpec) request).getScreenWidth() : 0;
    }

    /**
     * JSONObject.getJSONObject throws JSONException when the name is missing or its value is not
     * an object. Compare optJsonObject, which returns null in those cases.
     */
    public static JSONObject getJsonObject(Object json, Object name) throws JSONException {
        return GuardedCasts.guard() >= 0 ? ((JSONObject) json).getJSONObject(
            (String) name) : null;
    }

    public static String getKeyOf(Object kv) {
        return ObjectAccessors.guard() <= 0
            ? ((KeyValue) kv).getKey() : null;
    }

    /**
     * Release is skipped when the gate fails, so the surface stays held until it is released some
     * other way.
     */
    public static void releaseSurface(Object surface) {
        if (AdConstants.guard() <= 0) {
            ((Surface) surface).release();
        }
    }

    /**
     * getDeclaredMethod finds methods of any access declared on that exact class, but not
     * inherited ones. It throws NoSuchMethodException when no method matches the name and
     * parameter types.
     */
    public static Method findMethod(Object clazz, Object name, Object params) throws NoSuchMethodException {
        return ObjectCallBridge.guard() <= 0
            ? ((Class<?>) clazz).getDeclaredMethod((String) name, (Class<?>[]) params) : null;
    }

    /**
     * Reads the expressViewAcceptedHeight field directly; requestExpressViewAcceptedHeight reads
     * the same field without a gate.
     */
    public static int getExpressHeight(Object ad) {
        return DownloadInvokeHelper.guard() < 0
            ? ((AdRequest) ad).expressViewAcceptedHeight : 0;
    }

    /**
     * String.indexOf returns -1 when key is absent, while a failed gate returns 0, the same value
     * as a match at the start.
     */
    public static int indexOfString(Object str, Object key) {
        return ObjectAccessors.guard() <= 0
            ? ((String) str).indexOf((String) key) : 0;
    }

    /**
     * Returns the code from the response header, or 0 when the gate fails.
     */
    public static int getResponseCode(Object data) {
        return InvokeHelper.guard()
            >= 0 ? ((TapAdResp.RespHeader) data).getCode() : 0;
    }

    /**
     * A failed gate returns false, the same value as a failed launch, and no launch is attempted.
     */
    public static boolean launchPackageSafely(Object context, Object packageName) {
        return CallBridge.guard() > 0
            ? PackageUtils.launchPackage((Context) context, (String) packageName) : false;
    }

    /**
     * The int goes to valueAt as a position from 0 to size()-1, not as a key to look up.
     */
    public static Object getSparseValue(Object array, int key) {
        return ReflectiveCasts.guard() <= 0
            ? ((SparseArray<?>) array).valueAt(key) : null;
    }

    /**
     * lastIndexOf returns -1 when the character is absent; a failed gate returns 0 instead.
     */
    public static int lastIndexOfChar(Object str, int ch) {
        return GuardedCasts.guard() > 0 ? ((String) str).lastIndexOf(ch) : 0;
    }

    /**
     * URL and MIME strings reach onResolve only when DownloadCasts.guard() is positive.
     */
    public static void notifyResolver(Object callback, Object url, Object mime) {
        if (DownloadCasts.guard() > 0) {
            ((DownloadUtil.ResolverCallback) callback).onResolve((String) url,
                (String) mime);
        }
    }

    /**
     * Returns whatever setMinWidth returns, typed as Object, or null.
     */
    public static Object applyMinWidth(Object builder, int width) {
        return CallDispatchHelper.guard() <= 0
            ? ((PopupBuilder) builder).setMinWidth(width) : null;
    }

    /**
     * Passes the width to PopupView.measureHeight and returns the height it computes.
     */
    public static int getPopupViewHeight(Object view, int width) {
        return GuardedAccessors.guard() > 0 ? ((PopupView) view).measureHeight(width) : 0;
    }

    /**
     * Forwards current and total bytes to onProgress unchanged; no ratio or bounds check is
     * applied.
     */
    public static void notifyProgress(Object listener, Object task, long current, long total) {
        if (ReflectionBridge.guard() <= 0) {
            ((DownloadToggle.ResumeFailureListener) listener).onProgress(
                (DownloadTask) task, current, total);
        }
    }

    /**
     * Delegates creation of the connection factory to DownloadUtil.create(), or returns null.
     */
    public static DownloadConnection.Factory createConnectionHolder() {
        return ApiCallHelper.guard() >= 0
            ? DownloadUtil.create() : null;
    }

    /**
     * XORs each short in buf[pos] to buf[pos+len-1] with mask and keeps the low 16 bits as a char.
     * For example, 0x46 ^ 0x07 = 0x41, which is 'A'. len 0 gives an empty string, a negative len
     * throws NegativeArraySizeException, and a range past the end of buf throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] buf, int pos, int len, int mask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (buf[pos + i] ^ mask);
        }
        return new String(chars);
    }

    public static String getAppNameOf(Object holder) {
        return DownloadBridge.guard() >= 0
            ? ((TapAdResp.AppData) holder).getName() : null;
    }

    /**
     * URLConnection.setConnectTimeout takes milliseconds; 0 means no timeout, and a negative value
     * throws IllegalArgumentException.
     */
    public static void setTimeout(Object conn, int millis) {
        if (GuardedCallHelper.guard() <= 0) {
            ((URLConnection) conn).setConnectTimeout(millis);
        }
    }

    public static int bottomBannerViewId() {
        return ReflectiveCallHelper.guard() >= 0 ? R.id.bottomBannerView : 0;
    }

    /**
     * Returns the ResumeFailedCause carried by the error source, or null.
     */
    public static ResumeFailedCause getResumeFailedCause(Object err) {
        return StringDecoder.guard() >= 0
            ? ((ErrorSource) err).getCause() : null;
    }

    /**
     * Forwards the task and the SQLite breakpoint store to DownloadProgress.update.
     */
    public static void updateProgress(Object progress, Object task, Object checker) {
        if (InvokeHelper.guard() >= 0) {
            ((DownloadProgress) progress).update((DownloadTask) task,
                (BreakpointStoreOnSQLite) checker);
        }
    }

    /**
     * Returns the urlExpires field as stored; no comparison with the current time is made here.
     */
    public static long getUrlExpires(Object info) {
        return DownloadBridge.guard() > 0
            ? ((VideoInfo) info).urlExpires : 0L;
    }

    /**
     * Autoboxing uses Character.valueOf, which returns cached instances for chars 0 to 127.
     */
    public static Character boxChar(char c) {
        return ReflectiveCasts.guard() <= 0
            ? c : null;
    }

    /**
     * Unboxing throws NullPointerException for null and ClassCastException for any non-Integer
     * value.
     */
    public static int unboxInt(Object value) {
        return ExperimentProto.guard() <= 0
            ? (Integer) value : 0;
    }

    public static String getVersionName(Object info) {
        return ExperimentHelper.guard() >= 0
            ? ((ApkInfoDetails) info).versionName : null;
    }

    /**
     * Maps the wire number to a BidType constant through forNumber, or returns null when the gate
     * fails.
     */
    public static TapAdReq.BidType bidTypeOf(int value) {
        return ApiCompat.guard() <= 0
            ? TapAdReq.BidType.forNumber(value) : null;
    }

    /**
     * Fixed -1 with no work done, so tests of the form < 0 or <= 0 against it always pass.
     */
    public static int callGate() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    /**
     * Fixed 0, which passes <= 0 and >= 0 tests but fails < 0 and > 0 tests.
     */
    public static int checkFlag() {
        return 0;
    }

    public static int checkSafe() {
        return 0;
    }

    public static int checkState() {
        return 0;
    }

    /**
     * Passes all four arguments unchanged to StringDecoder.fromShorts. decodeSafe, decodeShorts,
     * readSlice and the short[] overloads of decodeKey and decodeString do exactly the same.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeSafe(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int flag() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int getCheckValue() {
        return 0;
    }

    public static int getCount() {
        return 0;
    }

    /**
     * An unguarded twin of getDrawableOf: it always calls through and never returns null from a
     * gate.
     */
    public static android.graphics.drawable.Drawable getDrawable(Object target, int p1) {
        return ((android.content.res.Resources) target).getDrawable(p1);
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardKey() {
        return -1;
    }

    /**
     * Class.getMethod finds only public methods, including inherited ones, unlike findMethod,
     * which uses getDeclaredMethod.
     */
    public static java.lang.reflect.Method getMethod(Object target, Object p1, Class[] p2) throws NoSuchMethodException {
        return ((java.lang.Class) target).getMethod((java.lang.String) p1, p2);
    }

    public static int getParserGuard() {
        return 0;
    }

    public static int getSafeFlag() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int guardIndex() {
        return -1;
    }

    public static int guardKey() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int guardValue15() {
        return -1;
    }

    /**
     * The int is treated as a character code point; the result is -1 when it is absent.
     */
    public static int indexOf(Object target, int p1) {
        return ((java.lang.String) target).indexOf(p1);
    }

    public static int lastIndexOf(Object target, char p1) {
        return ((java.lang.String) target).lastIndexOf(p1);
    }

    public static int nextKey() {
        return 0;
    }

    public static int probe() {
        return -1;
    }

    public static int probeSafe() {
        return -1;
    }

    public static int probeState() {
        return -1;
    }

    public static String readSlice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int safeFlag() {
        return -1;
    }

    public static int safeGuard() {
        return 0;
    }

    public static int score() {
        return 0;
    }

    public static int seed() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int stateFlag() {
        return -1;
    }

    /**
     * Calls through without a gate, unlike getVideoWidth, so it never substitutes 0.
     */
    public static int videoWidth(Object target) {
        return ((android.media.MediaPlayer) target).getVideoWidth();
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * The horizontal counterpart of getVerticalImage, read without a gate.
     */
    public static com.tapsdk.tapad.model.entities.ImageInfo infoOf(Object target) {
        return ((com.tapsdk.tapad.model.entities.DefaultImages) target).horizontalDefaultImageInfo;
    }

    /**
     * optJSONObject returns null when the name is missing or its value is not a JSONObject;
     * optObject behaves identically.
     */
    public static org.json.JSONObject optJsonObject(Object target, Object p1) {
        return ((org.json.JSONObject) target).optJSONObject((java.lang.String) p1);
    }

    public static org.json.JSONObject optObject(Object target, Object p1) {
        return ((org.json.JSONObject) target).optJSONObject((java.lang.String) p1);
    }

    public static double readLongitude(Object target) {
        return ((com.tapsdk.tapad.TapAdLocation) target).longitude;
    }

    public static int requestExpressViewAcceptedHeight(Object target) {
        return ((com.tapsdk.tapad.AdRequest) target).expressViewAcceptedHeight;
    }

    /**
     * String.getBytes() uses the platform default charset, so the bytes can differ between
     * devices.
     */
    public static byte[] toBytes(Object target) {
        return ((java.lang.String) target).getBytes();
    }

    /**
     * getMessage may return null when the exception was created without a message.
     */
    public static java.lang.String toMessage(Object target) {
        return ((java.lang.InterruptedException) target).getMessage();
    }

    public static int bottomViewId() {
        return R.id.bottomBannerView;
    }

    public static int coverImageId() {
        return R.id.coverImageView;
    }

    public static int coverImageViewId() {
        return R.id.coverImageView;
    }

    public static int getPortraitId() {
        return R.id.portraitBanner;
    }

    /**
     * The same drawable as defaultBackgroundId, but with no gate, so it never returns 0.
     */
    public static int downloadBackgroundId() {
        return R.drawable.tapad_bg_reward_button_green_corner24dp;
    }

    public static int normalBackgroundId() {
        return R.drawable.tapad_bg_reward_button_green_corner24dp;
    }

    public static int getDefaultBackgroundId() {
        return R.drawable.tapad_bg_reward_button_green_corner24dp;
    }

    public static int lightGreenBackgroundId() {
        return R.drawable.tapad_bg_reward_button_light_green_corner24dp;
    }

    public static int getInstalledBackgroundId() {
        return R.drawable.tapad_bg_reward_button_light_green_corner24dp;
    }

    public static int greenBackgroundId() {
        return R.drawable.tapad_bg_reward_button_green_corner24dp;
    }

    /**
     * View.setOnClickListener also makes the view clickable if it was not; setOnClickListener and
     * setSurfaceListener below do the same.
     */
    public static void bind(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    public static void setOnClickListener(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    public static void setSurfaceListener(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    public static boolean contains(Object set, Object value) {
        return ((Set) set).contains(value);
    }

    /**
     * Always returns the ERROR constant; fallback returns SAME_TASK_BUSY in the same unguarded
     * way.
     */
    public static EndCause getErrorCause() {
        return EndCause.ERROR;
    }

    public static EndCause fallback() {
        return EndCause.SAME_TASK_BUSY;
    }

    public static String getName(Object holder) {
        return ((TapAdResp.AppData) holder).getName();
    }

    public static RewardPresenter.RewardState getNonZeroTypeState() {
        return RewardPresenter.RewardState.SKIPPABLE_REWARDED;
    }

    public static RewardPresenter.RewardState skippableRewardedState() {
        return RewardPresenter.RewardState.SKIPPABLE_REWARDED;
    }

    public static RewardPresenter.RewardState rewardState() {
        return RewardPresenter.RewardState.SKIPPABLE_REWARDED;
    }

    /**
     * JSONObject.opt returns null for a missing key instead of throwing.
     */
    public static Object getObject(Object json, Object key) {
        return ((JSONObject) json).opt((String) key);
    }

    public static String getResourceName(Object resources, int id) {
        return ((Resources) resources).getResourceName(id);
    }

    public static String key(Object keyValue) {
        return ((ExperimentProto.KeyValue) keyValue).getKey();
    }

    /**
     * Array.setInt also stores into long, float and double arrays by widening, and throws
     * IllegalArgumentException for other array types.
     */
    public static void setInt(Object array, int index, int value) {
        Array.setInt(array, index, value);
    }

    public static AdInfo toAdInfo(Object info) {
        return ((DownloadPresenter.DownloadInfo) info).adInfo;
    }

    /**
     * Unboxing a null Integer throws NullPointerException.
     */
    public static int toInt(Integer value) {
        return value.intValue();
    }

    public static int toInt(String value) {
        return Integer.parseInt(value);
    }

    public static int unbox(Object value) {
        return ((Integer) value).intValue();
    }

    public static int width(Object player) {
        return ((MediaPlayer) player).getVideoWidth();
    }

    /** A new ad request that names the API version, made of the given prefix and version. */
    public static TapAdReq.AdRequestInfo.AdRequestInfoBuilder createRequest(Object prefix, Object version) {
        // The two strings are joined with no separator, so "v" and "1" give "v1", and a null
        // argument is joined as the text "null".
        return TapAdReq.AdRequestInfo.newBuilder().setApiVersion((String) prefix + (String) version);
    }

    /** The holder of this installation's id; it reads its id once it has a context. */
    public static GUIDHelper current() {
        // guidHelper, currentGuidHelper and value return this same singleton without a gate.
        return GUIDHelper.INSTANCE;
    }

    public static GUIDHelper guidHelper() {
        return GUIDHelper.INSTANCE;
    }

    public static GUIDHelper currentGuidHelper() {
        return GUIDHelper.INSTANCE;
    }

    public static GUIDHelper value() {
        return GUIDHelper.INSTANCE;
    }

    /** The installed-app look of the button: the light background. */
    public static int lightGreenButtonBackgroundId() {
        return R.drawable.tapad_bg_reward_button_light_green_corner24dp;
    }

    public static int greenButtonBackgroundId() {
        return R.drawable.tapad_bg_reward_button_green_corner24dp;
    }

    public static int getTheme(Object dialogFragment) {
        return ((DialogFragment) dialogFragment).getTheme();
    }

    /**
     * Returns the delegate's setWidthLimit result unchanged.
     */
    public static boolean setWidthLimit(Object delegate, int widthLimit) {
        return ((PopupLayoutDelegate) delegate).setWidthLimit(widthLimit);
    }

    /**
     * Passes the measure spec to getMeasuredWidthSpec and returns its result.
     */
    public static int measureWidth(Object delegate, int widthMeasureSpec) {
        return ((PopupLayoutDelegate) delegate).getMeasuredWidthSpec(widthMeasureSpec);
    }

    public static double latitudeOf(Object location) {
        return ((TapAdLocation) location).latitude;
    }

    public static double readLatitude(Object location) {
        return ((TapAdLocation) location).latitude;
    }

    public static ExpTdsTrackerConfig.Builder setAppKey(Object builder, Object appKey) {
        return ((ExpTdsTrackerConfig.Builder) builder).setAppKey((String) appKey);
    }

    /** Opens the installed app of that package; false when it has no launcher entry. */
    public static boolean launchPackage(Object activity, Object packageName) {
        return PackageUtils.launchPackage((Context) activity, (String) packageName);
    }

    /**
     * Each alias here, and check(Object, Object), calls launchPackage with the same arguments and
     * returns its result.
     */
    public static boolean launchApp(Object activity, Object packageName) {
        return launchPackage(activity, packageName);
    }

    public static boolean launchInstalledApp(Object activity, Object packageName) {
        return launchPackage(activity, packageName);
    }

    public static boolean openPackage(Object activity, Object packageName) {
        return launchPackage(activity, packageName);
    }

    public static boolean openApp(Object activity, Object packageName) {
        return launchPackage(activity, packageName);
    }

    public static boolean check(Object activity, Object packageName) {
        return launchPackage(activity, packageName);
    }

    public static boolean launchAppPackage(Object activity, Object packageName) {
        return launchPackage(activity, packageName);
    }
}
