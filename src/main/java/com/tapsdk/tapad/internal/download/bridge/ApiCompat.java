/*
 * Static bridge methods that each take untyped Object arguments, cast them to a concrete Android,
 * OkHttp, JSON or SDK type, and make one call on it, but only when a sign test on a guard value
 * from some class passes. When the test fails they return 0, false or null, or do nothing. The
 * guard source and the comparison direction differ from method to method, so one key value can
 * enable one wrapper and disable another. A few helpers turn short arrays or character-pair
 * strings into text. A block of methods returns fixed ints, and the tail holds aliases that
 * forward to earlier wrappers.
 */
package com.tapsdk.tapad.internal.download.bridge;

import android.animation.Animator;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.HttpRedirects;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.file.DownloadFile;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequestCallback;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequest;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.click.FeedAdImpl;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.AdCache;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge.JsonMapper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.Base64Codec;
import com.tapsdk.tapad.internal.prefs.PreferenceStore;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.dialog.ConfirmDialogFragment;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentThread;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentManager;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.NetworkUtils;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.ShakeView;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogPopup;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.security.DigestInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

// Static wrappers that run a framework or SDK call only when their guard check passes.
public class ApiCompat {
    public static int offsetValue = -60;
    /**
     * Two-entry table handed out by getShortKeys; decodeHexString passes it to the short-array
     * decoders with start indexes 0 and 1, and each of those calls reads a single element.
     */
    private static final short[] shortKeys = { (short) 3274, (short) 720 };

    /**
     * Ternary form of the guard: a key of 0 or below yields the logo header layout id, and any
     * positive key yields 0, which Android treats as no resource.
     */
    public static int getLogoHeaderLayout() {
        return ObjectCallBridge.getGuardKey() <= 0 ? R.layout.tapad_logo_header : 0;
    }

    /**
     * Casts raw to RatingBar without an instanceof check, so another type throws
     * ClassCastException; when the key is 0 or above the call is skipped without any signal.
     */
    public static void setRatingMax(Object raw, int value) {
        if (GuardedCallHelper.getGuardKey() < 0) {
            ((RatingBar) raw).setMax(value);
        }
    }

    /**
     * Returns the builder that scheme returns, so callers can chain, but a failed guard gives
     * null, so a chained call needs a null check first.
     */
    public static Uri.Builder setScheme(Object raw, Object value) {
        if (ObjectBridge.getGuardKey() < 0) {
            return ((Uri.Builder) raw).scheme((String) value);
        }
        return null;
    }

    /**
     * Strict test: a key of exactly 0 skips the outline update, unlike the >= 0 gates elsewhere in
     * this class.
     */
    public static void setRoundRect(Object raw, int left, int top, int right, int bottom, float radius) {
        if (GuardedCalls.getGuardKey() > 0) {
            ((Outline) raw).setRoundRect(left, top, right, bottom, radius);
        }
    }

    /**
     * A key of exactly 0 passes this >= 0 test, so only a negative DownloadBridge key yields null.
     */
    public static TapAdReq.OsType getOsType(Object raw) {
        if (DownloadBridge.getGuardKey() >= 0) {
            return ((TapAdReq.AdSpec) raw).getOsType();
        }
        return null;
    }

    public static int getInteractionTextViewId() {
        if (AndroidApiBridge.getGuardKey() >= 0) {
            return R.id.portraitSplashInteractionTextView;
        }
        return 0;
    }

    /**
     * Hands back the shared array itself rather than a copy, so a caller that writes into it
     * changes what later decodes read.
     */
    public static short[] getShortKeys() {
        if (Logger.getGuardKey() <= 0) {
            return shortKeys;
        }
        return null;
    }

    /**
     * Atomically decrements and returns the new value; a counter at 1 returns 0, the same as a
     * failed guard, so the result alone cannot tell the two apart.
     */
    public static int decrementCounter(Object raw) {
        if (AndroidApiBridge.getGuardKey() > 0) {
            return ((AtomicInteger) raw).decrementAndGet();
        }
        return 0;
    }

    /**
     * Reads the hide-radius side from a PopupView; a failed guard returns 0.
     */
    public static int readHideRadiusSide(Object raw) {
        if (ReceiverHelper2.getGuardKey() < 0) {
            return ((PopupView) raw).getHideRadiusSide();
        }
        return 0;
    }

    /**
     * The fallback 0 has the same value as PackageManager.PERMISSION_GRANTED, while a denial is
     * -1, so callers should not treat 0 as proof that the check ran.
     */
    public static int checkPermission(Object raw, Object value, Object extra) {
        if (AndroidApiBridge.getGuardKey() >= 0) {
            return ((PackageManager) raw).checkPermission((String) value, (String) extra);
        }
        return 0;
    }

    /**
     * File.delete returns false when nothing was removed, which matches the failed-guard result.
     */
    public static boolean deleteFile(Object raw) {
        if (DownloadAdBridge.getGuardKey() > 0) {
            return ((File) raw).delete();
        }
        return false;
    }

    /**
     * Reads the click monitor URL entry at the given index from the response builder.
     */
    public static String getResponseValue(Object raw, int index) {
        if (ObjectCastHelper.getGuardKey() >= 0) {
            return ((TapAdResp.AdResponseBuilder) raw).getClickMonitorUrls(index);
        }
        return null;
    }

    /**
     * IntentFilter.addAction adds the action string to the filter's set of accepted actions.
     */
    public static void addAction(Object raw, Object value) {
        if (com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors.getGuardKey() <= 0) {
            ((IntentFilter) raw).addAction((String) value);
        }
    }

    /**
     * Passes value as a Class, extra as a String, queryParams and headers as Maps and body as a
     * JSONObject to ApiClient.fetchClass. Checked exceptions from that call pass through
     * unchanged, and null comes back when the ObjectBridge key is 0 or above.
     */
    public static Object performRequest(Object raw, Object value, Object extra,
                                              Object queryParams, Object headers, Object body)
            throws ServiceException, IOException, JSONException {
        if (ObjectBridge.getGuardKey() < 0) {
            return ((ApiClient) raw).fetchClass((Class) value, (String) extra, (Map) queryParams, (Map) headers, (JSONObject) body);
        }
        return null;
    }

    /**
     * Binds the feed ad to the video view only for a strictly positive DownloadCasts key.
     */
    public static void attachFeedAd(Object raw, Object value) {
        if (DownloadCasts.getGuardKey() > 0) {
            ((FeedAdVideoView) raw).setFeedAd((FeedAdImpl) value);
        }
    }

    /**
     * Date.getTime gives milliseconds since the epoch, so the fallback 0 is indistinguishable from
     * a date at the epoch itself.
     */
    public static long getDateTime(Object raw) {
        if (GuardedCasts.getGuardKey() > 0) {
            return ((Date) raw).getTime();
        }
        return 0L;
    }

    /**
     * Stops the shake view's sensor only when the TypedAccessors key is strictly positive.
     */
    public static void stopSensor(Object raw) {
        if (TypedAccessors.getGuardKey() > 0) {
            ((ShakeView) raw).stopSensor();
        }
    }

    /**
     * Returns the task's listener, or null only when the TapAdHelper key is negative.
     */
    public static DownloadListener getListener(Object raw) {
        if (TapAdHelper.getGuardKey() >= 0) {
            return ((DownloadTask) raw).getListener();
        }
        return null;
    }

    /**
     * MeasureSpec.getSize strips the mode bits: a spec built from 300 with EXACTLY gives 300, and
     * so does one built from 300 with AT_MOST.
     */
    public static int getSpecSize(int spec) {
        if (ObjectAccessor.getGuardKey() < 0) {
            return View.MeasureSpec.getSize(spec);
        }
        return 0;
    }

    /**
     * Returns the device SDK version string from DeviceInfo, or null when the ActivityApiHelper
     * key is 0 or above.
     */
    public static String getDeviceSdkVersion() {
        if (ActivityApiHelper.getGuardKey() < 0) {
            return DeviceInfo.getSdkVersion();
        }
        return null;
    }

    /**
     * Returns the popup builder's background drawable, or null when the AdBridgeKt key is
     * positive.
     */
    public static Drawable getPopupBackground(Object raw) {
        if (AdBridgeKt.getGuardKey() <= 0) {
            return ((PopupBuilder) raw).getBackground();
        }
        return null;
    }

    /**
     * URLConnection.getRequestProperty throws IllegalStateException once the connection is open,
     * so this must run before connecting.
     */
    public static String getRequestHeader(Object raw, Object value) {
        if (ObjectBridge.getGuardKey() <= 0) {
            return ((URLConnection) raw).getRequestProperty((String) value);
        }
        return null;
    }

    /**
     * ImageView.setAlpha(float) sets view opacity, where 0 is fully transparent and 1 is opaque.
     */
    public static void setAlpha(Object raw, float value) {
        if (ReceiverHelper2.getGuardKey() <= 0) {
            ((ImageView) raw).setAlpha(value);
        }
    }

    /**
     * Runs the cache callback only when the DownloadInvokeHelper key is 0 or below.
     */
    public static void invokeCallback(Object raw) {
        if (DownloadInvokeHelper.getGuardKey() <= 0) {
            ((AdCache.Callback2) raw).run();
        }
    }

    /**
     * Delivers the loaded reward video to the listener only when the Logger key is negative.
     */
    public static void notifyRewardVideoLoad(Object raw, Object value) {
        if (Logger.getGuardKey() < 0) {
            ((TapAdNative.RewardVideoAdListener) raw).onRewardVideoAdLoad((TapRewardVideoAd) value);
        }
    }

    // Maps each character pair of the input to a byte through key1, then XORs the bytes with key2.
    public static String decodeHexString(String input) {
        int offset = 0;
        // Both keys start from the same seed source, but key1 then grows by one digit per round
        // and key2 by one int per round.
        String key1 = DownloadCasts.seedString();
        String key2 = DownloadCasts.seedString();
        // Fifteen rounds: key2's int is randomValue times 10, truncated, then XORed with the round
        // index, so 0.47 in round 3 gives (int) 4.7 = 4, and 4 ^ 3 = 7.
        for (int i = 0; i < 15; i++) {
            StringBuffer k1Buffer = AdCallDispatcher.append(new StringBuffer(), key1);
            key1 = PopupViewHelper.bufferToString(AdCallDispatcher.append(k1Buffer, AndroidApiBridge.digitOf(i)));
            StringBuffer k2Buffer = AdCallDispatcher.append(new StringBuffer(), key2);
            key2 = PopupViewHelper.bufferToString(CallDispatchHelper.appendInt(k2Buffer, ((((int) (ReceiverHelper2.randomValue() * 10)) ^ i))));
        }

        // Initial capacity is half the input length, since two characters become one byte; a
        // 20-character input yields 10 bytes.
        ByteArrayOutputStream decodeBytes = new ByteArrayOutputStream(ObjectAccessors.length(input) / 2);

        // Steps two characters at a time and reads index i2 + 1, so the input is expected to have
        // even length.
        for (int i2 = 0; i2 < ObjectAccessors.length(input); i2 += 2) {
            // The first character's position in key1 forms the high four bits and the second's
            // forms the low four; positions 3 and 10 give (3 << 4) | 10 = 58.
            ObjectAccessors.write(decodeBytes, (ReflectiveCallHelper.indexOf(key1, GuardedAccessors.charAt(input, i2)) << 4) | ReflectiveCallHelper.indexOf(key1, GuardedAccessors.charAt(input, i2 + 1)));
        }

        byte[] ret = AdConstants.toByteArray(decodeBytes);
        String key3 = BridgeHelper.decodeShorts(getShortKeys(), 0, 1, 3243);
        while (ObjectAccessors.length(key3) > 0) {
            key3 = DownloadCasts.seedString();
            if (ObjectAccessors.length(key3) == 0) {
                key3 = ObjectCastHelper.decodeShorts(getShortKeys(), 1, 1, 689);
            }
        }

        int ret_length = ObjectAccessors.length(key3);
        int key2_length = ObjectAccessors.length(key2);

        for (int i4 = 0; i4 < ret_length; i4++) {
            ret[i4] = (byte) (ret[i4] ^ GuardedAccessors.charAt(key2, i4 % key2_length));
        }
        for (; offset < ret.length; offset = ObjectAccessors.length(DownloadCasts.seedString()) + 1) {}

        // The String constructor without a charset decodes the bytes with the platform default
        // charset.
        return new String(ret);
    }

    /**
     * Collections.sort sorts the list in place with a stable merge sort; a null comparator falls
     * back to the elements' natural ordering.
     */
    public static void sortList(Object raw, Object value) {
        if (ReflectionBridge.getGuardKey() < 0) {
            Collections.sort((List) raw, (Comparator) value);
        }
    }

    /**
     * Builds a string of start2 characters, each the short at start + i XORed with end; s[start] =
     * 100 and end = 7 give 100 ^ 7 = 99 for the first char. Needs start + start2 <= s.length, or
     * ArrayIndexOutOfBoundsException follows, and a negative start2 throws
     * NegativeArraySizeException.
     */
    public static String decode(short[] s, int start, int start2, int end) {
        char[] ret = new char[start2];
        for (int i = 0; i < start2; i++) {
            ret[i] = (char) (s[start + i] ^ end);
        }
        return new String(ret);
    }

    /**
     * ViewPropertyAnimator.setListener replaces any earlier listener; passing null removes it.
     */
    public static ViewPropertyAnimator setListener(Object raw, Object value) {
        if (ObjectAccessors.getGuardKey() <= 0) {
            return ((ViewPropertyAnimator) raw).setListener((Animator.AnimatorListener) value);
        }
        return null;
    }

    /**
     * Delegates the permission test to NetworkUtils with the context and permission name.
     */
    public static boolean hasPermission(Object raw, Object value) {
        if (GuardedCalls.getGuardKey() >= 0) {
            return NetworkUtils.isPermissionGranted((Context) raw, (String) value);
        }
        return false;
    }

    /**
     * Indexed read from the experiment's key-value list, gated on a strictly negative key.
     */
    public static ExperimentProto.KeyValue2 itemAt(Object raw, int index) {
        if (com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors.getGuardKey() < 0) {
            return ((ExperimentProto.Experiment) raw).getKeyValue(index);
        }
        return null;
    }

    /**
     * Returns the AdSpec default instance, or null when the ReflectionBridge key is positive.
     */
    public static TapAdReq.AdSpec getDefaultParams() {
        if (ReflectionBridge.getGuardKey() <= 0) {
            return TapAdReq.AdSpec.getDefaultInstance();
        }
        return null;
    }

    /**
     * JSONException from the mapper passes through to the caller.
     */
    public static Map toMap(Object raw) throws JSONException {
        if (ReflectionBridge.getGuardKey() <= 0) {
            return JsonMapper.toMap((JSONObject) raw);
        }
        return null;
    }

    /**
     * Indexed read from the experiment list, gated on a strictly positive key.
     */
    public static ExperimentProto.Experiment getEntry(Object raw, int index) {
        if (GuardedAccessors.getGuardKey() > 0) {
            return ((ExperimentProto.ExperimentList) raw).getExperiment(index);
        }
        return null;
    }

    /**
     * Compares two DownloadFile objects via isSameFile; a failed guard reports them as different.
     */
    public static boolean isSameDownloadFile(Object raw, Object extra) {
        if (StringDecoder.getGuardKey() > 0) {
            return ((DownloadFile) raw).isSameFile((DownloadFile) extra);
        }
        return false;
    }

    /**
     * Returns the frame layout's measured height, which is 0 until the view has been measured, the
     * same as the failed-guard result.
     */
    public static int getMeasuredHeight(Object raw) {
        if (ActivityApiHelper.getGuardKey() < 0) {
            return ((FrameLayout) raw).getMeasuredHeight();
        }
        return 0;
    }

    /**
     * Gated on this class's own getGuardKey and reads the longitude field directly.
     */
    public static double longitudeOf(Object raw) {
        if (getGuardKey() <= 0) {
            return ((TapAdLocation) raw).longitude;
        }
        return 0D;
    }

    /**
     * The constant has its top bit set, so the result is negative exactly when keyOf returns a
     * non-negative value; only that sign matters to longitudeOf and closeStream.
     */
    public static int getGuardKey() {
        return 0xffe5543a ^ TrackerCryptoHelper.keyOf("\u06e0\u06e8\u06e0");
    }

    /**
     * LocationManager.isProviderEnabled takes the provider name as a string.
     */
    public static boolean isProviderEnabled(Object raw, Object extra) {
        if (AdConstants.getGuardKey() <= 0) {
            return ((LocationManager) raw).isProviderEnabled((String) extra);
        }
        return false;
    }

    /**
     * Returns the context's class loader, or null when the BridgeHelper key is 0 or above.
     */
    public static ClassLoader getLoader(Object raw) {
        if (BridgeHelper.getGuardKey() < 0) {
            return ((Context) raw).getClassLoader();
        }
        return null;
    }

    /**
     * File.separator is "/" on Android.
     */
    public static String getFileSeparator() {
        if (BridgeHelper.getGuardKey() <= 0) {
            return File.separator;
        }
        return null;
    }

    /**
     * Resources.getColor(int) throws Resources.NotFoundException for an unknown id.
     */
    public static int getResourceColor(Object raw, int value) {
        if (ApiCallHelper.getGuardKey() >= 0) {
            return ((Resources) raw).getColor(value);
        }
        return 0;
    }

    /**
     * Parcel.readByte advances the read position, so a skipped read leaves the position unchanged
     * and shifts every later read from the same parcel.
     */
    public static byte readByte(Object raw) {
        if (AdConstants.getGuardKey() < 0) {
            return ((Parcel) raw).readByte();
        }
        return 0;
    }

    /**
     * Writes the long through DownloadTask.Accessor rather than a method on the task.
     */
    public static void setTaskLong(Object raw, long value) {
        if (ReflectiveCasts.getGuardKey() <= 0) {
            DownloadTask.Accessor.setValue((DownloadTask) raw, value);
        }
    }

    /**
     * Installs the resume-failure listener on the toggle only when the AdBridgeKt key is negative.
     */
    public static void applyResumeFailureListener(Object raw, Object value) {
        if (AdBridgeKt.getGuardKey() < 0) {
            ((DownloadToggle) raw).setResumeFailureListener((DownloadToggle.ResumeFailureListener) value);
        }
    }

    /**
     * Decodes the string with the given Base64Codec instance, or returns null when the AdBridgeKt
     * key is positive.
     */
    public static byte[] decodeBase64(Object raw, Object value) {
        if (AdBridgeKt.getGuardKey() <= 0) {
            return ((Base64Codec) raw).decode((String) value);
        }
        return null;
    }

    /**
     * Returns the dialog style resource id, or 0 when the GuardedCalls key is negative.
     */
    public static int getDialogStyleId() {
        if (GuardedCalls.getGuardKey() >= 0) {
            return R.style.TapAd_Dialog;
        }
        return 0;
    }

    /**
     * Fragment.getString resolves through the hosting activity's resources and throws
     * IllegalStateException when the fragment is not attached.
     */
    public static String getString(Object raw, int index) {
        if (ReflectionBridge.getGuardKey() < 0) {
            return ((DialogFragment) raw).getString(index);
        }
        return null;
    }

    /**
     * The int parameter selects ArrayList.remove(int index), not remove(Object), so it returns the
     * removed element and throws IndexOutOfBoundsException for a bad index.
     */
    public static Object removeListItem(Object raw, int index) {
        if (SafeCalls.getGuardKey() < 0) {
            return ((ArrayList) raw).remove(index);
        }
        return null;
    }

    /**
     * Returns the download-complete string id, or 0 when the GuardedCallHelper key is positive.
     */
    public static int getDownloadCompleteStringId() {
        if (GuardedCallHelper.getGuardKey() <= 0) {
            return R.string.tapad_download_complete;
        }
        return 0;
    }

    /**
     * Stores the int under the given key only for a strictly positive DownloadBridge key.
     */
    public static void putInt(Object raw, Object key, int value) {
        if (DownloadBridge.getGuardKey() > 0) {
            ((PreferenceStore) raw).putInt((String) key, value);
        }
    }

    /**
     * Closing a DigestInputStream also closes the stream it wraps; the gate uses this class's key,
     * so it closes only when keyOf returns a non-negative value.
     */
    public static void closeStream(Object raw) throws IOException {
        if (getGuardKey() < 0) {
            ((DigestInputStream) raw).close();
        }
    }

    /**
     * Returns the builder from setField so calls can chain, or null when the InvokeHelper key is
     * negative.
     */
    public static TapAdReq.ReqBanner.ReqBannerBuilder compose(Object raw, Object value) {
        if (InvokeHelper.getGuardKey() >= 0) {
            return ((TapAdReq.ReqBanner.ReqBannerBuilder) raw).setField((String) value);
        }
        return null;
    }

    /**
     * Passes index and the cast callback straight to ConfirmDialogFragment.newInstance.
     */
    public static ConfirmDialogFragment createAbortDialog(int index, Object value) {
        if (InvokeHelper.getGuardKey() >= 0) {
            return ConfirmDialogFragment.newInstance(index, (ConfirmDialogFragment.Callback2) value);
        }
        return null;
    }

    /**
     * Reads the public packageName field of the ActivityInfo.
     */
    public static String packageNameOf(Object raw) {
        if (GuardedCalls.getGuardKey() >= 0) {
            return ((ActivityInfo) raw).packageName;
        }
        return null;
    }

    /**
     * Maps the JSONObject onto an instance of the given class; JSONException passes through.
     */
    public static Object fromJson(Object raw, Object value) throws JSONException {
        if (AdBridgeKt.getGuardKey() < 0) {
            return JsonMapper.fromJsonObject((JSONObject) raw, (Class) value);
        }
        return null;
    }

    /**
     * Strict > 0 gate, while notifyProgress uses <= 0, so one InvokeHelper and AdConstants key
     * pair can deliver one of these callbacks and not the other.
     */
    public static void notifyCountdown(Object raw, long value) {
        if (InvokeHelper.getGuardKey() > 0) {
            ((RewardPresenter.RewardListener) raw).onCountdown(value);
        }
    }

    /**
     * Returns the score layout id, or 0 when the AdCallDispatcher key is 0 or above.
     */
    public static int scoreLayoutId() {
        if (AdCallDispatcher.getGuardKey() < 0) {
            return R.id.portraitScoreLinearLayout;
        }
        return 0;
    }

    /**
     * Reports whether the response builder has an app set, or false when the Casts key is 0 or
     * below.
     */
    public static boolean hasApp(Object raw) {
        if (Casts.getGuardKey() > 0) {
            return ((TapAdResp.AdResponseBuilder) raw).hasApp();
        }
        return false;
    }

    /**
     * Attaches the popup view chain to the ad slot only when the TapAdCallHelper key is negative.
     */
    public static void setAdSlotView(Object raw, Object value) {
        if (TapAdCallHelper.getGuardKey() < 0) {
            ((AdDialog.AdSlot) raw).setView((PopupViewChain) value);
        }
    }

    /**
     * The status test itself is delegated to HttpRedirects.isRedirectStatus.
     */
    public static boolean isRedirectCode(int code) {
        if (DownloadAdBridge.getGuardKey() >= 0) {
            return HttpRedirects.isRedirectStatus(code);
        }
        return false;
    }

    /**
     * Reads the avatarLevel field from CustomUser.
     */
    public static int getUserField(Object raw) {
        if (ErrorLogger.getGuardKey() < 0) {
            return ((CustomUser) raw).avatarLevel;
        }
        return 0;
    }

    /**
     * CopyOnWriteArrayList.size reads the current backing array without locking, so the count can
     * change right after it returns.
     */
    public static int sizeOf(Object raw) {
        if (TapAdHelper.getGuardKey() >= 0) {
            return ((CopyOnWriteArrayList) raw).size();
        }
        return 0;
    }

    /**
     * Returns the requestBody field of the task info, or null when the CallBridge key is 0 or
     * below.
     */
    public static RequestBody getRequestBody(Object raw) {
        if (CallBridge.getGuardKey() > 0) {
            return ((DownloadTaskInfo) raw).requestBody;
        }
        return null;
    }

    /**
     * Returns the request's headers, or null when that CallBridge key is negative.
     */
    public static Headers getHeaders(Object raw) {
        if (com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge.getGuardKey() >= 0) {
            return ((Request) raw).headers();
        }
        return null;
    }

    /**
     * Shows the popup fragment with the given manager and tag string.
     */
    public static void showFragment(Object raw, Object value, Object extra) {
        if (CallDispatchHelper.getGuardKey() <= 0) {
            ((DialogPopup.PopupFragment) raw).show((FragmentManager) value, (String) extra);
        }
    }

    /**
     * Returns the RESPONSE_ETAG_CHANGED cause, or null when the StringDecoder key is 0 or below.
     */
    public static ResumeFailedCause getResumeEtagChanged() {
        if (StringDecoder.getGuardKey() > 0) {
            return ResumeFailedCause.RESPONSE_ETAG_CHANGED;
        }
        return null;
    }

    /**
     * Delivers the progress value only when the AdConstants key is 0 or below.
     */
    public static void notifyProgress(Object raw, long value) {
        if (AdConstants.getGuardKey() <= 0) {
            ((RewardPresenter.RewardListener) raw).onProgress(value);
        }
    }

    /**
     * Delivers the request and its IOException to the callback only when the Casts key is strictly
     * positive.
     */
    public static void notifyCallbackFailure(Object raw, Object value, Object extra) {
        if (Casts.getGuardKey() > 0) {
            ((MeasuredRequestCallback) raw).onRequestIoError((MeasuredRequest) value, (IOException) extra);
        }
    }

    /**
     * Signals readiness only when the GuardedCalls key is 0 or above.
     */
    public static void notifyReady(Object raw) {
        if (GuardedCalls.getGuardKey() >= 0) {
            ((ExperimentThread.Callback2) raw).onReady();
        }
    }

    /**
     * Reads the instance field of ExperimentManager.InstanceHolder.
     */
    public static ExperimentManager instance() {
        if (CallDispatchHelper.getGuardKey() <= 0) {
            return ExperimentManager.InstanceHolder.instance;
        }
        return null;
    }

    /**
     * Returns the unknown OS type constant, or null when the ErrorLogger key is positive.
     */
    public static TapAdReq.OsType getOsTypeUnknown() {
        if (ErrorLogger.getGuardKey() <= 0) {
            return TapAdReq.OsType.OsType_unknown;
        }
        return null;
    }

    /**
     * This and each later zero-argument int method through flagValue, except seed, returns a
     * constant -1 with no side effects, so it passes a < 0 or <= 0 test and fails a > 0 or >= 0
     * test.
     */
    public static int apiLevel() { return -1; }

    public static int check() { return -1; }

    public static int checkCompat() { return -1; }

    public static int checkFlag() { return -1; }

    public static int gate() { return -1; }

    public static int getApiFlag() { return -1; }

    public static int getCheckValue() { return -1; }

    public static int getFlag() { return -1; }

    public static int getSeed() { return -1; }

    public static int getState() { return -1; }

    public static int guard() { return -1; }

    public static int guardCode() { return -1; }

    public static int guardKey() { return -1; }

    public static int guardLevel() { return -1; }

    public static int guardValue() { return -1; }

    public static int key() { return -1; }

    public static int nextKey() { return -1; }

    public static int nextSeed() { return -1; }

    public static int nextValue() { return -1; }

    public static int opaqueSign() { return -1; }

    public static int probe() { return -1; }

    public static int probeCompat() { return -1; }

    public static int probeMap() { return -1; }

    public static int probeState() { return -1; }

    public static int readInt() { return -1; }

    public static int sdkGuard() { return -1; }

    public static int state() { return -1; }

    public static int stateCode() { return -1; }

    public static int viewTypeGuard() { return -1; }

    /**
     * The only fixed value here that is positive: it passes > 0 and >= 0 tests.
     */
    public static int seed() { return 1; }

    /**
     * This and the next three decode methods pass their arguments unchanged to
     * StringDecoder.fromShorts, so they give identical results for identical arguments.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Goes through setListener, so it inherits that method's ObjectAccessors gate and its null
     * result.
     */
    public static ViewPropertyAnimator attachEndListener(Object raw, Object value) { return setListener(raw, value); }

    /**
     * No guard here, unlike getResourceColor; the context is cast directly, and an unknown id
     * throws Resources.NotFoundException.
     */
    public static int getColor(Object context, int id) { return ((Context) context).getResources().getColor(id); }

    public static int colorOf(Object context, int id) { return getColor(context, id); }

    /**
     * Routes through decodeBase64, so the AdBridgeKt gate still applies.
     */
    public static byte[] stringToBytes(Object raw, Object value) { return decodeBase64(raw, value); }

    /**
     * Both stop and stopShake funnel into stopSensor and its strictly positive TypedAccessors
     * gate.
     */
    public static void stop(Object raw) { stopSensor(raw); }

    public static void stopShake(Object raw) { stopSensor(raw); }

    /**
     * Ungated field read, unlike readLongitude, which passes through longitudeOf's gate.
     */
    public static double readAccuracy(Object raw) { return ((TapAdLocation) raw).accuracy; }

    public static double readLongitude(Object raw) { return longitudeOf(raw); }

    /**
     * Returns the SKIPPABLE constant with no guard.
     */
    public static RewardPresenter.RewardState getSkippableState() { return RewardPresenter.RewardState.SKIPPABLE; }

    public static int readStringGuard() { return -1; }

    public static int flagValue() { return -1; }

    /**
     * Forwards to getListener, so a negative TapAdHelper key yields null.
     */
    public static DownloadListener listenerOf(Object task) { return getListener(task); }
}
