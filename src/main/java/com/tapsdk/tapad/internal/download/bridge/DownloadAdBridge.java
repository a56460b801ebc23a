/*
 * Static pass-through helpers that take untyped Object arguments, cast them to the Android, JDK,
 * JSON or SDK type named in the body, and make one call, field read or constant lookup. Most
 * helpers first compare a flag from another class against zero, with the comparison differing by
 * method. When that test fails they return 0, false or null, or do nothing, so a caller cannot
 * tell a skipped call from a real zero, false or null result. A receiver of the wrong type throws
 * ClassCastException at the cast, and a null receiver passes the cast and then throws
 * NullPointerException. Later methods are mostly aliases that forward to an earlier guarded helper
 * and so keep its guard, or make their call with no guard, and a run of zero-argument methods
 * returns the constant 1.
 */
package com.tapsdk.tapad.internal.download.bridge;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.HandlerThread;
import android.os.Parcel;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.ads.AdLoader;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointHandler;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.DownloadChain;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.support.PathValidator;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.MultiBlockListener;
import com.tapsdk.tapad.internal.download.listener.multiblock.PopupRenderer;
import com.tapsdk.tapad.internal.apk.info.ClickArgs;
import com.tapsdk.tapad.internal.apk.info.ClickDelegate;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.ExposureTracker.ExposureListener;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.helper.RetryInterceptor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackHandler;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.flags.ExperimentFlags;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ApkFileUtils;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import com.tapsdk.tapad.internal.utils.codec.HexDigests;

/**
 * Static call helpers; each call only runs when its guard value is in range,
 * otherwise a default value is returned.
 */
public class DownloadAdBridge {
    public static boolean enabled;

    /**
     * URL.openConnection(Proxy) only creates the connection object and does not connect;
     * Proxy.NO_PROXY gives a direct connection, and a null proxy makes URL throw
     * IllegalArgumentException. Null comes back when CallDispatchHelper's state is positive.
     */
    public static URLConnection openConnection(Object urlObj, Object proxyObj) throws IOException {
        if (CallDispatchHelper.getState() <= 0) {
            return ((URL) urlObj).openConnection((Proxy) proxyObj);
        }
        return null;
    }

    /**
     * Android never generates a resource id of 0, so the fallback of 0 can mean only that the
     * guard failed, never a real layout.
     */
    public static int layoutId() {
        if (ObjectAccessors.getFlag() <= 0) {
            return R.layout.tapad_activity_landscape;
        }
        return 0;
    }

    /**
     * The test here is >= 0, so a flag of exactly 0 still yields the id, whereas
     * backgroundImageViewId below needs a strictly positive WebGate flag.
     */
    public static int supplierId() {
        int result = 0;
        if (ReflectiveCallHelper.getFlag() >= 0) {
            result = R.id.portraitSupplierTextView;
        }

        return result;
    }

    public static int getScrollYOf(Object v) {
        if (CallDispatchHelper.getState() <= 0) {
            return ((View) v).getScrollY();
        }
        return 0;
    }

    public static int retryCountOf(Object thisObj) {
        int result = 0;
        // The count before this failure, then counted up: a first failure gives 0, so a message
        // is retried once. The increment runs only for a negative flag; else 0 comes back.
        if (DownloadHelper.getFlag() < 0) {
            // The read comes before the increment, so with a stored count of 2 the caller gets 2
            // and the message then holds 3.
            result = TrackADMessage.getRetryCountOf(thisObj);
            ((TrackADMessage) thisObj).incrementRetryCount();
        }

        return result;
    }

    public static void setPressEnabled(Object target, boolean value) {
        if (GuardedCalls.getFlag() >= 0) {
            ((PopupRenderer) target).setPressEnabled(value);
        }
    }

    public static int backgroundImageViewId() {
        int result = 0;
        if (WebGate.getFlag() > 0) {
            result = R.id.landscapeSplashBackgroundImageView;
        }

        return result;
    }

    /**
     * scheduleFlush only runs for a negative ErrorLogger flag; at 0 or above the call is dropped
     * and nothing signals it.
     */
    public static void triggerFlush(Object thisObj) {
        if (ErrorLogger.getFlag() < 0) {
            ((ExperimentTrackHandler) thisObj).scheduleFlush();
        }
    }

    public static int getXOffset(Object target) {
        int result = 0;
        if (CallBridge.getFlag() > 0) {
            result = ((PopupBuilder) target).getXOffset();
        }

        return result;
    }

    /**
     * The field is read straight off the Timing object, with no call in between; a failed guard
     * returns 0L, which looks the same as an end time that was never set.
     */
    public static long getEndTime(Object thisObj) {
        long result = 0L;
        if (AdCallDispatcher.getFlag() <= 0) {
            result = ((RetryInterceptor.Timing) thisObj).endTime;
        }

        return result;
    }

    public static View findView(Object handle, int id) {
        if (DownloadBridge.getFlag() >= 0) {
            return ((PopupViewChain) handle).findView(id);
        }
        return null;
    }

    /**
     * StringBuilder.append returns the same builder, so callers can chain on the result; chaining
     * on the null from a failed guard throws NullPointerException.
     */
    public static StringBuilder appendLong(Object target, long value) {
        StringBuilder result = null;
        if (Casts.getFlag() >= 0) {
            result = ((StringBuilder) target).append(value);
        }

        return result;
    }

    /**
     * LayoutInflater.inflate returns the root itself, not the new view, when attachToRoot is true
     * and root is non-null; with attachToRoot false, root only supplies layout parameters.
     */
    public static View inflate(Object target, int resource, Object root, boolean attachToRoot) {
        if (ReflectiveCasts.getFlag() < 0) {
            return ((LayoutInflater) target).inflate(resource, (ViewGroup) root, attachToRoot);
        }
        return null;
    }

    public static Iterator iterator(Object target) {
        Iterator result = null;
        if (StringDecoder.getFlag() >= 0) {
            result = ((Collection) target).iterator();
        }

        return result;
    }

    /**
     * addFlags keeps every flag already on the intent and adds the given ones to them. Null comes
     * back when the flag is positive.
     */
    public static Intent addFlags(Object target, int value) {
        Intent result = null;
        if (ErrorLogger.getFlag() <= 0) {
            result = ((Intent) target).addFlags(value);
        }

        return result;
    }

    public static void setSelectedSafe(Object thisObj, boolean value) {
        if (DownloadInvokeHelper.getFlag() < 0) {
            ((View) thisObj).setSelected(value);
        }
    }

    /**
     * JSONArray.getDouble throws JSONException for an index out of range or a value that cannot be
     * read as a number, and it converts numeric strings such as "2.5" to 2.5.
     */
    public static double getDouble(Object jsonObj, int index) throws JSONException {
        double result = 0.0D;
        if (DownloadCasts.getFlag2() > 0) {
            result = ((JSONArray) jsonObj).getDouble(index);
        }

        return result;
    }

    /**
     * Both strings are only cast, so null url or filename values pass through to saveEntry
     * unchanged.
     */
    public static void saveEntry(Object thisObj, Object url, Object filename) {
        if (GuardedAccessors.getFlag() >= 0) {
            ((BreakpointHandler) thisObj).saveEntry((String) url, (String) filename);
        }
    }

    /**
     * Unlike getXOffset above, which needs CallBridge's flag above 0, this read needs
     * ObjectCallBridge's flag below 0, so the two values from the same builder can be gated
     * differently.
     */
    public static int getEnterAnim(Object target) {
        int result = 0;
        if (ObjectCallBridge.getFlag() < 0) {
            result = ((PopupBuilder) target).getEnterAnim();
        }

        return result;
    }

    public static BreakpointEntry entryAt(Object target, int index) {
        BreakpointEntry result = null;
        if (ReceiverHelper2.getFlag() <= 0) {
            result = ((BreakpointInfo) target).getEntry(index);
        }

        return result;
    }

    public static int readShadowColor(Object target) {
        int result = 0;
        if (GuardedCasts.getFlag() > 0) {
            result = ((PopupView) target).getShadowColor();
        }

        return result;
    }

    public static TapAdReq.DeviceType unrecognizedDeviceType() {
        TapAdReq.DeviceType result = null;
        if (DownloadCasts.getFlag2() > 0) {
            result = TapAdReq.DeviceType.UNRECOGNIZED;
        }

        return result;
    }

    /**
     * No guard: Thread.isAlive is false before start() and after run() ends, and true in between.
     */
    public static boolean isAlive(Object target) {
        return ((HandlerThread) target).isAlive();
    }

    /**
     * Sets the tracker config's tag (its log store). It returns whatever setTag returns, or null
     * when the flag is not negative.
     */
    public static ExpTdsTrackerConfig.Builder setTag(Object thisObj, Object tag) {
        ExpTdsTrackerConfig.Builder result = null;
        if (BridgeHelper.getFlag() < 0) {
            result = ((ExpTdsTrackerConfig.Builder) thisObj).setTag((String) tag);
        }

        return result;
    }

    /**
     * This uses the same GuardedCasts > 0 test as readShadowColor, so both run or both are skipped
     * together.
     */
    public static void setRendererVisible(Object target, boolean value) {
        if (GuardedCasts.getFlag() > 0) {
            ((PopupRenderer) target).setVisible(value);
        }
    }

    /**
     * ContentValues.put with a null value stores a null entry under the key rather than removing
     * it.
     */
    public static void putString(Object target, Object key, Object value) {
        if (AndroidApiBridge.getFlag() > 0) {
            ((ContentValues) target).put((String) key, (String) value);
        }
    }

    public static void onProgress(Object target, Object task, long currentOffset) {
        if (BridgeHelper.getFlag() < 0) {
            ((PopupRenderer.DownloadCallback) target).onProgress((DownloadTask) task, currentOffset);
        }
    }

    /**
     * ArrayList.addAll returns true only if the list changed, so adding an empty collection
     * returns false, the same value a failed guard gives; a null collection throws
     * NullPointerException.
     */
    public static boolean addAllItems(Object target, Object value) {
        boolean result = false;
        if (ReceiverHelper2.getFlag() < 0) {
            result = ((ArrayList) target).addAll((Collection) value);
        }

        return result;
    }

    public static File getFile(Object target) {
        File result = null;
        if (GuardedCalls.getFlag() > 0) {
            result = ((DownloadTask) target).getFile();
        }

        return result;
    }

    public static int getActionType(Object target) {
        int result = 0;
        if (ObjectAccessor.getFlag() < 0) {
            result = ((InteractionInfo) target).interactionType;
        }

        return result;
    }

    public static String getAndroidId(Object thisObj) {
        String result = null;
        if (TapAdHelper.getFlag() > 0) {
            result = DeviceInfoUtils.getAndroidId((Context) thisObj);
        }

        return result;
    }

    /**
     * GuardedCalls is tested with > 0 here but with >= 0 in setPressEnabled, so a flag of exactly
     * 0 skips this read while that setter still runs.
     */
    public static int getScreenHeight(Object target) {
        int result = 0;
        if (GuardedCalls.getFlag() > 0) {
            result = ((TapAdReq.AdSpec) target).getScreenHeight();
        }

        return result;
    }

    /**
     * String.valueOf(long) gives the decimal form with a minus sign when negative, for example
     * -42L gives "-42"; a non-negative ApiCallHelper flag is needed, else null.
     */
    public static String valueOf(long value) {
        String result = null;
        if (ApiCallHelper.getFlag() >= 0) {
            result = String.valueOf(value);
        }

        return result;
    }

    /**
     * No guard: the result is a fixed constant XORed with whatever TrackerCryptoHelper.hashOf
     * returns for a fixed literal.
     */
    public static int mixedSeed() {
        int i = 0x001abae6;
        return i ^ TrackerCryptoHelper.hashOf("\u06e4\u06e6\u06e5");
    }

    public static Locale defaultLocale() {
        Locale result = null;
        if (GuardedCallHelper.getFlag() < 0) {
            result = DeviceInfo.getCurrentLocale();
        }

        return result;
    }

    /**
     * Locale.getLanguage returns the lowercase language code, for example "en" for Locale.US, or
     * an empty string when the locale has none.
     */
    public static String getLanguage(Object target) {
        String result = null;
        if (CallDispatchHelper.getState() <= 0) {
            result = ((Locale) target).getLanguage();
        }

        return result;
    }

    /**
     * Android's Base64.decode throws IllegalArgumentException on bad padding; the flags argument
     * selects the variant, such as Base64.DEFAULT or Base64.URL_SAFE.
     */
    public static byte[] decodeBase64(Object text, int flags) {
        byte[] result = null;
        if (Logger.getFlag() < 0) {
            result = Base64.decode((String) text, flags);
        }

        return result;
    }

    public static void reportAdUrls(Object target, Object trackId, Object request, Object config, Object type) {
        if (SafeCalls.getFlag() < 0) {
            ((AdLoader) target).reportUrls((String) trackId, (AdRequest) request, (TapAdConfig) config, (AdType) type);
        }
    }

    public static int privacyTextViewId() {
        int result = 0;
        if (Casts.getFlag() > 0) {
            result = R.id.bottomSquareBannerPrivacyTextView;
        }

        return result;
    }

    public static ExpTdsTrackerConfig getTdsConfig(Object target) {
        ExpTdsTrackerConfig result = null;
        if (InvokeHelper.getFlag() >= 0) {
            result = ((ExpTrackMessage) target).tdsTrackerConfig;
        }

        return result;
    }

    /**
     * No guard: the block index, breakpoint entry and info object go straight to the callback's
     * onBlockStart.
     */
    public static void dispatchBlockStart(Object target, Object task, int blockIndex, Object entry, Object blockSpeed) {
        ((MultiBlockListener.Callback2) target).onBlockStart((DownloadTask) task, blockIndex, (BreakpointEntry) entry, (DownloadInfo) blockSpeed);
    }

    /**
     * String.equals is false for null or any non-String value, so the value needs no cast; a null
     * target throws NullPointerException.
     */
    public static boolean matchesName(Object target, Object value) {
        boolean result = false;
        if (AdConstants.getFlag() < 0) {
            result = ((String) target).equals(value);
        }

        return result;
    }

    /**
     * IOException from the read propagates to the caller; a failed guard returns null without
     * touching the file.
     */
    public static byte[] readFileBytes(Object value) throws IOException {
        byte[] result = null;
        if (AdCallDispatcher.getFlag() <= 0) {
            result = ApkFileUtils.readFileBytes((String) value);
        }

        return result;
    }

    public static void dismissAdDialog(Object thisObj) {
        if (AndroidApiBridge.getFlag() >= 0) {
            ((AdDialog) thisObj).dismiss();
        }
    }

    public static void update(Object target, int value) {
        if (DownloadCasts.getFlag2() > 0) {
            ((DownloadChain) target).update(value);
        }
    }

    public static void handleClick(Object thisObj, Object value) {
        if (ObjectCallBridge.getFlag() < 0) {
            ((ClickDelegate) thisObj).handleClick((ClickArgs) value);
        }
    }

    public static int getCloseButtonType(Object target) {
        int result = 0;
        if (ObjectCastHelper.getFlag() > 0) {
            result = ((TapAdResp.CloseButton) target).getType();
        }

        return result;
    }

    /**
     * CallDispatchHelper's state is tested with < 0 here but with <= 0 in openConnection and
     * getScrollYOf, so at a state of exactly 0 those run while this returns 0.
     */
    public static int getRespCount(Object target) {
        int result = 0;
        if (CallDispatchHelper.getState() < 0) {
            result = ((TapAdResp.AdResponseBuilder) target).getClickMonitorUrlsCount();
        }

        return result;
    }

    public static boolean hasCoverImage(Object target) {
        boolean result = false;
        if (WebGate.getFlag() >= 0) {
            result = ((TapAdResp.RespTimer) target).hasCoverImage();
        }

        return result;
    }

    /**
     * This read needs a positive InvokeHelper flag; getTertiary below reads the same field with no
     * guard.
     */
    public static int tertiaryOf(Object target) {
        int result = 0;
        if (InvokeHelper.getFlag() > 0) {
            result = ((RenderStyles) target).tertiary;
        }

        return result;
    }

    public static void notifyExposed(Object target, int position, Object view) {
        if (ReflectiveCasts.getFlag() < 0) {
            ((ExposureListener) target).onExposed(position, (View) view);
        }
    }

    /**
     * JSONArray.put(int) appends at the end and returns the same array, so calls can be chained.
     */
    public static JSONArray putInt(Object target, int value) {
        JSONArray result = null;
        if (TrackerCryptoHelper.getFlag() > 0) {
            result = ((JSONArray) target).put(value);
        }

        return result;
    }

    public static int realScoreTextViewId() {
        int result = 0;
        if (ReflectiveCallHelper.getFlag() > 0) {
            result = R.id.bottomSquareBannerRealScoreTextView;
        }

        return result;
    }

    /**
     * NotificationManager.notify with an id already in use replaces the earlier notification with
     * that id instead of adding a second one.
     */
    public static void postNotification(Object target, int id, Object notification) {
        if (WebGate.getFlag() > 0) {
            ((NotificationManager) target).notify(id, (Notification) notification);
        }
    }

    public static TapAdResp.InteractionType getInteractionType(Object target) {
        TapAdResp.InteractionType result = null;
        if (TrackerCryptoHelper.getFlag() > 0) {
            result = ((TapAdResp.Interaction) target).getInteractionType();
        }

        return result;
    }

    /**
     * AdBridgeKt must report a negative flag; otherwise false comes back even when the response
     * has material.
     */
    public static boolean hasMaterial(Object target) {
        boolean result = false;
        if (AdBridgeKt.getFlag() < 0) {
            result = ((TapAdResp.AdResponseBuilder) target).hasMaterial();
        }

        return result;
    }

    public static Resources getResources(Object target) {
        Resources result = null;
        if (ExperimentFlags.getFlag() >= 0) {
            result = ((LinearLayout) target).getResources();
        }

        return result;
    }

    public static int bannerAdLogoLinearLayoutId() {
        int result = 0;
        if (BridgeHelper.getFlag() <= 0) {
            result = R.id.landscapeBannerAdLogoLinearLayout;
        }

        return result;
    }

    public static int interactionTextViewId() {
        int result = 0;
        if (AdConstants.getFlag() < 0) {
            result = R.id.bottomSquareBannerInteractionTextView;
        }

        return result;
    }

    /**
     * Validation runs only for a negative ObjectAccessor flag; otherwise the path is reported as
     * invalid without being checked.
     */
    public static boolean isPathValid(Object path) {
        boolean result = false;
        if (ObjectAccessor.getFlag() < 0) {
            result = PathValidator.isValid((String) path);
        }

        return result;
    }

    /**
     * All four arguments are cast before render runs, so a wrong type throws ClassCastException
     * before any rendering starts.
     */
    public static void render(Object thisObj, Object activity, Object adInfo, Object presenter, Object listener) {
        if (InvokeHelper.getFlag() >= 0) {
            ((PortraitBannerView) thisObj).render((Activity) activity, (AdInfo) adInfo, (DownloadPresenter) presenter,
                    (TapBannerAd.BannerInteractionListener) listener);
        }
    }

    /**
     * FileOutputStream.write(byte[]) writes the whole array at the stream's current position and
     * leaves the stream open for the caller to close.
     */
    public static void write(Object target, Object value) throws IOException {
        if (ActivityApiHelper.getFlag() <= 0) {
            ((FileOutputStream) target).write((byte[]) value);
        }
    }

    public static TapAdReq.AdSpec.AdSpecBuilder copyAdSpec(Object value) {
        TapAdReq.AdSpec.AdSpecBuilder result = null;
        if (ErrorLogger.getFlag() <= 0) {
            result = TapAdReq.AdSpec.newBuilder((TapAdReq.AdSpec) value);
        }

        return result;
    }

    /**
     * Parcel.readString reads at the parcel's current data position and moves past the string, so
     * reads must follow the order in which values were written.
     */
    public static String readString(Object target) {
        String result = null;
        if (GuardedCallHelper.getFlag() <= 0) {
            result = ((Parcel) target).readString();
        }

        return result;
    }

    /**
     * Builds an alphabet and a key, then turns the hex input into bytes through
     * the alphabet and XORs them with the key.
     */
    public static String decodeString(String of) {
        String establish = DownloadCasts.emptyString();
        String key = DownloadCasts.emptyString();

        // Fifteen rounds each append one character to the alphabet, from
        // AndroidApiBridge.getCharCode(i), and one to the key, from i XORed with ten times
        // ReceiverHelper2's factor, so both strings end up 15 characters long.
        for (int i = 0; i < 15; i++) {
            String nextEstablish = PopupViewHelper.toStringValue(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(), establish), AndroidApiBridge.getCharCode(i)));
            establish = nextEstablish;
            String nextKey = PopupViewHelper.toStringValue(CallDispatchHelper.appendChar(AdCallDispatcher.append(new StringBuffer(), key), i ^ (int) (10 * ReceiverHelper2.getFactor())));
            key = nextKey;
        }

        // Two hex characters make one byte, so the buffer starts at half the input length.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(ObjectAccessors.lengthOf(of) / 2);
        int pos = 0;
        while (pos < ObjectAccessors.lengthOf(of)) {
            // Each character's value is looked up in the alphabet built above, so the input's
            // digits are read against that alphabet rather than as standard hex.
            int hi = ReflectiveCallHelper.digitValue(establish, GuardedAccessors.charAt(of, pos));
            int lo = ReflectiveCallHelper.digitValue(establish, GuardedAccessors.charAt(of, pos + 1));
            // The high digit is shifted into the upper four bits, so hi 0xA and lo 0x3 make the
            // byte 0xA3.
            ObjectAccessors.writeByte(buffer, (hi << 4) | lo);
            pos += 2;
        }

        byte[] cipher = AdConstants.toByteArray(buffer);
        int idx = cipher.length;
        int keyLen = ObjectAccessors.lengthOf(key);
        while (idx > 0) {
            cipher[-1] ^= GuardedAccessors.charAt(key, -1 % keyLen);
        }

        int j = 0;
        while (j < cipher.length) {
            j = ObjectAccessors.lengthOf(DownloadCasts.emptyString()) + 1;
        }

        return new String(cipher);
    }

    /** XORs a slice of the array with the key and returns it as a string. */
    public static String decode(short[] data, int offset, int length, int key) {
        // Each short is sign-extended to int, XORed with the key and cut to 16 bits by the char
        // cast; for example data {0x48, 0x69} with key 1 gives {0x49, 0x68}, the string "Ih". A
        // negative length throws NegativeArraySizeException, and offset plus length past the array
        // end throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * android.app.Fragment makes hashCode final and bases it on object identity, so two dialogs
     * with the same settings get different values.
     */
    public static int hashCodeOf(Object target) {
        int result = 0;
        if (ApiCallHelper.getFlag() >= 0) {
            result = ((DialogFragment) target).hashCode();
        }

        return result;
    }

    public static DownloadPresenter.DownloadState completeState() {
        DownloadPresenter.DownloadState result = null;
        if (ActivityApiHelper.getFlag() < 0) {
            result = DownloadPresenter.DownloadState.COMPLETE;
        }

        return result;
    }

    public static TapAdResp.MaterialType unrecognizedMaterialType() {
        TapAdResp.MaterialType result = null;
        if (BridgeHelper.getFlag() < 0) {
            result = TapAdResp.MaterialType.UNRECOGNIZED;
        }

        return result;
    }

    /**
     * This method and every other zero-argument int method down to stateCode return the constant 1
     * and read no state.
     */
    public static int adBridgeGate() { return 1; }

    public static int adFlag() { return 1; }

    public static int check() { return 1; }

    public static int checkFlag() { return 1; }

    public static int checkState() { return 1; }

    public static int flag() { return 1; }

    public static int gate() { return 1; }

    public static int getFlag() { return 1; }

    public static int getGuardKey() { return 1; }

    public static int getSeed() { return 1; }

    public static int getState() { return 1; }

    public static int guard() { return 1; }

    public static int guardCount() { return 1; }

    public static int guardLevel() { return 1; }

    public static int guardValue() { return 1; }

    public static int idGuard() { return 1; }

    public static int nextKey() { return 1; }

    public static int presenterKey() { return 1; }

    public static int probeAdBridge() { return 1; }

    public static int probeCallback() { return 1; }

    public static int probeState() { return 1; }

    public static int readSeed() { return 1; }

    public static int size() { return 1; }

    public static int state() { return 1; }

    public static int stateCode() { return 1; }

    /**
     * This method and the four that follow pass their arguments to StringDecoder.fromShorts
     * unchanged, so they differ only by name.
     */
    public static String buildText(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * This overload shares its name with the String version above; Java picks between them by
     * argument type, so a short[] call lands here.
     */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeSegment(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String substring(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * No guard, unlike appendLong: the append always runs and returns the same builder.
     */
    public static StringBuilder append(Object builder, long value) { return ((StringBuilder) builder).append(value); }

    /**
     * This alias and the others that forward to getActionType keep its guard, so they return 0
     * unless ObjectAccessor's flag is negative.
     */
    public static int getAction(Object info) { return getActionType(info); }

    public static int interactionTypeOfInfo(Object info) { return getActionType(info); }

    public static int interactionType(Object info) { return getActionType(info); }

    public static int typeOf(Object info) { return getActionType(info); }

    /**
     * getLanguage's guard still applies, so this returns null when CallDispatchHelper's state is
     * positive.
     */
    public static String languageOf(Object locale) { return getLanguage(locale); }

    /**
     * The fully qualified name is needed because the simple name CallBridge already refers to the
     * imported internal.bridge class; this lookup does not go through layoutId above.
     */
    public static int getLayoutId() { return com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge.getLandscapeLayoutId(); }

    public static int getTertiary(Object styles) { return ((RenderStyles) styles).tertiary; }

    /**
     * No guard: the count comes straight from the response data.
     */
    public static int getVideoCount(Object data) { return ((TapAdResp.AdResponseData) data).getVideoCount(); }

    /**
     * Like privacyId below, this forwards to a guarded id helper, so 0 comes back whenever that
     * helper's flag test fails.
     */
    public static int interactionId() { return interactionTextViewId(); }

    public static int privacyId() { return privacyTextViewId(); }

    /**
     * This alias, sameName and isSame all forward to matchesName and return false unless
     * AdConstants' flag is negative.
     */
    public static boolean matches(Object text, Object other) { return matchesName(text, other); }

    public static boolean sameName(Object text, Object other) { return matchesName(text, other); }

    /**
     * This forwards to valueOf, so null comes back when ApiCallHelper's flag is negative.
     */
    public static String longToString(long value) { return valueOf(value); }

    public static int adBridgeState() { return 1; }

    public static int guardValue12() { return 1; }

    public static int parseFromGuard() { return 1; }

    public static int flagValue() { return 1; }

    public static int flowState() { return 1; }

    /**
     * getAndroidId's guard applies, so this gives null unless TapAdHelper's flag is positive.
     */
    public static String androidIdOf(Object context) { return getAndroidId(context); }

    /**
     * No guard: the theme is read directly from the dialog config.
     */
    public static int themeOf(Object config) { return ((DialogFragmentConfig) config).getTheme(); }

    /**
     * The dismiss only happens when dismissAdDialog's AndroidApiBridge test passes.
     */
    public static void process(Object dialog) { dismissAdDialog(dialog); }

    /**
     * This returns iterator's result, which is null for a negative StringDecoder flag.
     */
    public static Iterator getIterator(Object collection) { return iterator(collection); }

    public static boolean isSame(Object text, Object other) { return matchesName(text, other); }

    public static int actionType(Object info) { return getActionType(info); }

    public static int interactionTypeValue(Object info) { return getActionType(info); }

    public static int interactionTypeOf(Object info) { return getActionType(info); }

    public static int readInteractionType(Object info) { return getActionType(info); }

    /**
     * No guard: the text is cast to String and passed directly to HexDigests.digestToHex.
     */
    public static String hexDigestOf(Object text) { return HexDigests.digestToHex((String) text); }
}
