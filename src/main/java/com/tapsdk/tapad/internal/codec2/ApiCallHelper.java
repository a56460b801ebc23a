/*
 * Provides static adapters that take untyped Object arguments, cast them to SDK, Android, OkHttp
 * or JDK types, and forward one call or field read. Many of them run the call only when a named
 * guard class's check() result meets a sign test. When the test fails they return null, 0 or
 * false, or do nothing, so callers have to handle those defaults. The class also holds two string
 * decoders, a run of methods that return the constant 1, and groups of aliases that forward to
 * other methods here or to StringDecoder. The only state is the public field initialCount, and no
 * method depends on another having been called first.
 */
package com.tapsdk.tapad.internal.codec2;

import android.os.Build;
import java.nio.charset.Charset;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Portrait_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Interstitial_Portrait_Activity;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;
import android.widget.RemoteViews;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.AdTimerController;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InternalGuard;
import com.tapsdk.tapad.internal.cache.CacheGuard;
import com.tapsdk.tapad.internal.core.text.TextStreamHelper;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.common.CommonGuard;
import com.tapsdk.tapad.internal.download.file.DownloadFile;
import com.tapsdk.tapad.internal.download.common.dispatch.DispatchFlagGuard;
import com.tapsdk.tapad.internal.download.common.dispatch.DispatchGuard;
import com.tapsdk.tapad.internal.download.common.dispatch.DispatchStateGuard;
import com.tapsdk.tapad.internal.download.common.error.ErrorGuard;
import com.tapsdk.tapad.internal.download.common.file.FileGuard;
import com.tapsdk.tapad.internal.download.common.helper.HelperGuard;
import com.tapsdk.tapad.internal.download.common.listener.ListenerGuard;
import com.tapsdk.tapad.internal.download.listener.multiblock.MultiBlockListener;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.impression.ImpressionGuard;
import com.tapsdk.tapad.internal.impression.ImpressionTextGuard;
import com.tapsdk.tapad.internal.impression.ExposureTracker.ItemProvider;
import com.tapsdk.tapad.internal.loader.LoaderGuard;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.loader.flow.FlowGuard;
import com.tapsdk.tapad.internal.receiver.ReceiverGuard;
import com.tapsdk.tapad.internal.receiver.ReceiverStateGuard;
import com.tapsdk.tapad.internal.bridge3.EventReporter;
import com.tapsdk.tapad.internal.report.ReportGuard;
import com.tapsdk.tapad.internal.tracker.entities.EntitiesGuard;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ParcelCodec;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentEntitiesGuard;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentHelperGuard;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionsGuard;
import com.tapsdk.tapad.internal.ui.views.splash.SplashGuard;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.ui.views.web.WebGuard;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.codec.HexDigests;
import com.tapsdk.tapad.internal.utils.codec.PermissionHelper;
import com.tapsdk.tapad.internal.utils.codec.UtilsGuard;
import com.tapsdk.tapad.internal.utils.codec.UtilsStateGuard;
import com.tapsdk.tapad.ads.LocationTracker;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.overlay.support.SupportGuard;
import com.tapsdk.tapad.overlay.support.SupportIndexHelper;
import com.tapsdk.tapad.overlay.support.SupportTextGuard;
import com.tapsdk.tapad.overlay.ui.OverlayUiGuard;
import com.tapsdk.tapad.bridge.UiUtils;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityGuard;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;

@SuppressWarnings("all")
public class ApiCallHelper {

    /**
     * Reads the block count only when UtilsGuard.check() is zero or negative; a positive guard
     * value yields 0, so a 0 here does not prove the info has no blocks. A non-BreakpointInfo
     * argument throws ClassCastException in that branch.
     */
    public static int blockCountOf(Object o) {
        return UtilsGuard.check() <= 0
            ? ((BreakpointInfo) o).getBlockCount() : 0;
    }

    /**
     * Callers must handle the null that comes back whenever ImpressionGuard.check() is zero or
     * positive, for example before handing the unit to sleepUnit, which calls sleep on whatever it
     * is given.
     */
    public static TimeUnit secondsUnit() {
        return ImpressionGuard.check() < 0
            ? TimeUnit.SECONDS : null;
    }

    /**
     * Gated by magicValue() rather than a guard class: the package name is read only when that XOR
     * result is positive.
     */
    public static String packageNameOf(Object o) {
        if (magicValue() > 0) {
            return ((ApplicationInfo) o).packageName;
        }
        return null;
    }

    /**
     * Returns a theme style resource id rather than a layout or view id; 0 means the guard blocked
     * the lookup, and Android treats 0 as no resource.
     */
    public static int defaultConfigCode() {
        if (ImpressionTextGuard.check() <= 0) {
            return R.style.Theme_AppCompat_DayNight;
        }
        return 0;
    }

    /**
     * Since the method returns void, a caller gets no signal when DispatchGuard.check() is
     * positive and onStart is skipped.
     */
    public static void notifyListener(Object o) {
        if (DispatchGuard.check() <= 0) {
            ((AdTimerController.TimerListener) o).onStart();
        }
    }

    /**
     * The target must be a MultiBlockListener and the callback a MultiBlockListener.Callback2, or
     * the cast throws; it only runs on a positive ListenerGuard value.
     */
    public static void setBlockCallback(Object target, Object callback) {
        if (ListenerGuard.check() > 0) {
            ((MultiBlockListener) target).setCallback((MultiBlockListener.Callback2) callback);
        }
    }

    /**
     * Unlike most id getters here, this one proceeds on a positive guard value and gives 0
     * otherwise.
     */
    public static int privacyVersionId() {
        if (SupportGuard.check() > 0) {
            return R.id.portraitPrivacyVersionTextView;
        }
        return 0;
    }

    /**
     * A null Uri passed in while EntitiesGuard.check() is positive throws NullPointerException;
     * compare toUrlString, which has no guard.
     */
    public static String uriToString(Object o) {
        if (EntitiesGuard.check() > 0) {
            return ((Uri) o).toString();
        }
        return null;
    }

    /**
     * Returns the builder's click attacher only on a negative FileGuard value.
     */
    public static AdDialog.PopupAttacher clickListenerOf(Object o) {
        if (FileGuard.check() < 0) {
            return ((PopupBuilder) o).getClickListener();
        }
        return null;
    }

    /**
     * Reads the public disposed field directly; false is returned both for a live ad and when
     * HelperGuard.check() is zero or positive, so the two cases look the same.
     */
    public static boolean isDisposed(Object o) {
        if (HelperGuard.check() < 0) {
            return ((AdInfo) o).disposed;
        }
        return false;
    }

    /**
     * Builds len chars, each the low 16 bits of data[start + i] XOR xorKey. With data {0x49,
     * 0x68}, start 0, len 2 and key 1 the chars are 0x48 and 0x69, giving "Hi". A len of 0 gives
     * an empty string, a negative len throws NegativeArraySizeException, and start + len past the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int start, int len, int xorKey) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(buf);
    }

    /**
     * Hands back a fresh response builder, or null on a zero or positive LoaderGuard value.
     */
    public static TapAdResp.Builder newRespBuilder() {
        if (LoaderGuard.check() < 0) {
            return TapAdResp.Builder.newBuilder();
        }
        return null;
    }

    /**
     * Reads the public videoUrl field; the videoUrl alias below forwards here and shares the
     * CommonGuard gate.
     */
    public static String getVideoUrl(Object o) {
        if (CommonGuard.check() >= 0) {
            return ((VideoInfo) o).videoUrl;
        }
        return null;
    }

    /**
     * Layout id for the half-screen landscape interstitial, 0 when ReportGuard.check() is not
     * negative.
     */
    public static int interstitialLayoutId() {
        if (ReportGuard.check() < 0) {
            return R.layout.tapad_view_interstitial_half_landscape;
        }
        return 0;
    }

    public static int verticalRewardCompleteLayoutId() {
        if (OverlayUiGuard.check() < 0) {
            return R.id.verticalRewardCompleteRelativeLayout;
        }
        return 0;
    }

    /**
     * Removes from dst every element also present in src via List.removeAll and is true only if
     * dst changed. False also comes back, with the list untouched, when ErrorGuard.check() is zero
     * or positive.
     */
    public static boolean removeAllFrom(Object dst, Object src) {
        if (ErrorGuard.check() < 0) {
            return ((List) dst).removeAll((Collection) src);
        }
        return false;
    }

    /**
     * Gated counterpart of build further down, which calls the same builder method with no check.
     */
    public static Request buildRequest(Object o) {
        if (ReceiverGuard.check() <= 0) {
            return ((Request.Builder) o).build();
        }
        return null;
    }

    /**
     * For a non-array Class, getComponentType itself returns null, so null here can mean either
     * that case or a blocked guard.
     */
    public static Class componentType(Object o) {
        if (PermissionsGuard.check() < 0) {
            return ((Class) o).getComponentType();
        }
        return null;
    }

    /**
     * Asks the provider for the item at index for the given View; null may come from the provider
     * or from a positive ImpressionTextGuard value.
     */
    public static Object provide(Object provider, int index, Object view) {
        if (ImpressionTextGuard.check() <= 0) {
            return ((ItemProvider) provider).provide(index, (View) view);
        }
        return null;
    }

    public static File tempFileOf(Object o) {
        if (PermissionsGuard.check() < 0) {
            return ((DownloadFile) o).getTempFile();
        }
        return null;
    }

    /**
     * Permission request goes through PermissionHelper only when AdConstants.check() is negative;
     * otherwise nothing is requested.
     */
    public static void requestPermissions(Object activity, Object list) {
        if (AdConstants.check() < 0) {
            PermissionHelper.requestPermissionList((Activity) activity, (List) list);
        }
    }

    public static int intrinsicHeightOf(Object o) {
        if (DispatchGuard.check() <= 0) {
            return ((Drawable) o).getIntrinsicHeight();
        }
        return 0;
    }

    /**
     * Reads the adInfo field of the presenter's DownloadInfo.
     */
    public static AdInfo adInfoOf(Object handler) {
        if (WebGuard.check() > 0) {
            return ((DownloadPresenter.DownloadInfo) handler).adInfo;
        }
        return null;
    }

    public static String tagOf(Object o) {
        if (ReceiverGuard.check() <= 0) {
            return ((ExpTdsTrackerConfig) o).tag;
        }
        return null;
    }

    /**
     * Applies the params only on a zero or positive WebGuard value, so a view may keep its old
     * layout params silently.
     */
    public static void setLayoutParams(Object view, Object params) {
        if (WebGuard.check() >= 0) {
            ((View) view).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    /**
     * XORs a fixed 16-bit constant with TrackerCryptoHelper.hashOf of a literal. It is recomputed
     * on every call, and packageNameOf treats a positive result as leave to proceed.
     */
    public static int magicValue() {
        return 0xdc46 ^ TrackerCryptoHelper.hashOf("\u06e0\u06e7");
    }

    public static void drawRectOn(Object canvas, Object rect, Object paint) {
        if (GuardedCasts.check() > 0) {
            ((Canvas) canvas).drawRect((RectF) rect, (Paint) paint);
        }
    }

    /**
     * Registers the MediaPlayer error listener only when ListenerGuard.check() is zero or
     * positive.
     */
    public static void setErrorListener(Object player, Object listener) {
        if (ListenerGuard.check() >= 0) {
            ((MediaPlayer) player).setOnErrorListener((MediaPlayer.OnErrorListener) listener);
        }
    }

    public static int closeImageViewId() {
        if (OverlayUiGuard.check() < 0) {
            return R.id.closeImageView;
        }
        return 0;
    }

    /**
     * The device build property from DeviceInfoUtils, or null when TextStreamHelper.check() is
     * positive.
     */
    public static String buildProperty() {
        if (TextStreamHelper.check() <= 0) {
            return DeviceInfoUtils.getBuildProperty();
        }
        return null;
    }

    /**
     * Decodes a hex string against a generated alphabet and XORs the bytes with a generated key.
     */
    public static String decryptString(final String encodedHex) {
        int index = 0;
        // Both keys start from CommonGuard.seedText(). key1 then serves as the hex alphabet and
        // key2 as the XOR key, so a change to seedText or to the appended pieces changes every
        // decoded result.
        String key1 = CommonGuard.seedText();
        String key2 = CommonGuard.seedText();
        // Fifteen rounds, i from 0 to 14. Input must have been produced with keys built in exactly
        // this order.
        for (int i = 0; i < 15; i++) {
            // key1 gets SupportTextGuard.textOf(i) appended each round.
            key1 = PopupViewHelper.bufferToString(ImpressionTextGuard.append(
                ImpressionTextGuard.append(new StringBuffer(), key1), SupportTextGuard.textOf(i)));
            // The base value is scaled by 10 and truncated toward zero by the int cast before the
            // XOR. For a base of 2.57 that gives 25, and round i = 3 appends 25 ^ 3 = 26.
            key2 = PopupViewHelper.bufferToString(ErrorGuard.appendInt(
                ImpressionTextGuard.append(new StringBuffer(), key2),
                (int) (ReceiverGuard.baseValue() * 10) ^ i));
        }
        // Sized for one output byte per two input characters.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(TextStreamHelper.length(encodedHex) / 2);
        // Steps through the input two characters at a time, and each pair becomes one byte.
        for (int i = 0; i < TextStreamHelper.length(encodedHex); i += 2) {
            // A character's position within key1 is used as its nibble value. For example,
            // positions 3 and 10 combine as (3 << 4) | 10 = 0x3A = 58.
            int hi = SupportIndexHelper.indexOf(key1, EntitiesGuard.charAt(encodedHex, i));
            int lo = SupportIndexHelper.indexOf(key1, EntitiesGuard.charAt(encodedHex, i + 1));
            TextStreamHelper.write(bos, (hi << 4) | lo);
        }
        byte[] enc = AdConstants.toByteArray(bos);
        int dataLen = enc.length;
        int keyLen = TextStreamHelper.length(key2);
        // Cyclic XOR: byte i is combined with key2's character at i % keyLen, so with a key of
        // length 4, bytes 0, 4 and 8 all use the first key character.
        for (int i = 0; i < dataLen; i++) {
            // The compound ^= narrows the result back to a byte, dropping any high bits of the key
            // character.
            enc[i] ^= EntitiesGuard.charAt(key2, i % keyLen);
        }
        for (; index < enc.length; index = TextStreamHelper.length(CommonGuard.seedText()) + 1) {
        }
        // new String(byte[]) decodes with the platform default charset, so the result for
        // non-ASCII bytes depends on that default.
        return new String(enc);
    }

    /**
     * The Activity's Window, or null on a zero or negative InternalGuard value.
     */
    public static Window getWindow(Object o) {
        if (InternalGuard.check() > 0) {
            return ((Activity) o).getWindow();
        }
        return null;
    }

    /**
     * Sets the fade's duration in milliseconds only when CacheGuard.check() is zero or negative.
     */
    public static void setAnimDuration(Object anim, long duration) {
        if (CacheGuard.check() <= 0) {
            ((AlphaAnimation) anim).setDuration(duration);
        }
    }

    /**
     * Screen height from UiUtils, or 0 when SplashGuard.check() is not negative.
     */
    public static int screenHeight(Object context) {
        if (SplashGuard.check() < 0) {
            return UiUtils.getScreenHeight((Context) context);
        }
        return 0;
    }

    /**
     * Persists the offset for block index through the SQLite breakpoint store, and an IOException
     * from updateBlock propagates. When DispatchStateGuard.check() is zero or negative, nothing is
     * written and no error is raised.
     */
    public static void saveBlock(Object store, Object info, int index, long offset)
        throws IOException {
        if (DispatchStateGuard.check() > 0) {
            ((BreakpointStoreOnSQLite) store).updateBlock((BreakpointInfo) info, index, offset);
        }
    }

    public static int closeId() {
        if (FlowGuard.check() <= 0) {
            return R.id.portraitCloseBannerImageView;
        }
        return 0;
    }

    /**
     * Reads the public retryCount field, 0 on a positive FlowGuard value.
     */
    public static int retryCountOf(Object o) {
        if (FlowGuard.check() <= 0) {
            return ((DownloadTaskInfo) o).retryCount;
        }
        return 0;
    }

    /**
     * Runs with no guard: it sets the latitude on a TapAdReqDouble builder and returns what
     * setLatitude returns, so calls can be chained.
     */
    public static TapAdReq.TapAdReqDouble.Builder getLocationSource(Object builder, double latitude) {
        return ((TapAdReq.TapAdReqDouble.Builder) builder).setLatitude(latitude);
    }

    /**
     * Starts location tracking only on a positive ListenerGuard value.
     */
    public static void startLocationTracking(Object tracker) {
        if (ListenerGuard.check() > 0) {
            ((LocationTracker) tracker).startTracking();
        }
    }

    public static TapAdReq.RequestHeader.Builder newReqHeaderBuilder() {
        if (DispatchGuard.check() <= 0) {
            return TapAdReq.RequestHeader.newBuilder();
        }
        return null;
    }

    /**
     * Rebuilds an object from raw parcel bytes with the given Creator via ParcelCodec; the
     * call(byte[], Object) alias forwards here.
     */
    public static Object unmarshallParcel(Object raw, Object boss) {
        if (UtilsGuard.check() < 0) {
            return ParcelCodec.unmarshall((byte[]) raw, (Parcelable.Creator) boss);
        }
        return null;
    }

    /**
     * Reflective call with args spread as the parameter array. Method.invoke accepts a null
     * receiver only for static methods, and exceptions thrown by the target arrive wrapped in
     * InvocationTargetException.
     */
    public static Object invokeMethod(final Object method, final Object receiver,
                                      final Object args) throws IllegalAccessException, InvocationTargetException {
        if (FileGuard.check() <= 0) {
            return ((Method) method).invoke(receiver, (Object[]) args);
        }
        return null;
    }

    /**
     * The right banner renders into the activity with the ad and presenter; bindRightBanner
     * forwards here and inherits the GuardedCasts gate.
     */
    public static void renderBanner(Object banner, Object activity, Object ad, Object presenter) {
        if (GuardedCasts.check() >= 0) {
            ((RightBannerView) banner).render((Activity) activity,
                (AdInfo) ad, (DownloadPresenter) presenter);
        }
    }

    /**
     * A new random UUID per call, or null on a positive DispatchGuard value.
     */
    public static UUID getApiDefault() {
        if (DispatchGuard.check() <= 0) {
            return UUID.randomUUID();
        }
        return null;
    }

    /**
     * The wrapped double, or 0 when DispatchStateGuard.check() is negative, which can't be told
     * apart from a real 0.0.
     */
    public static double doubleValueOf(Object o) {
        if (DispatchStateGuard.check() >= 0) {
            return ((TapAdReq.TapAdReqDouble) o).getValue();
        }
        return 0;
    }

    /**
     * Sets the entry's size only when LoaderGuard.check() is negative.
     */
    public static void setEntrySize(Object entry, long size) {
        if (LoaderGuard.check() < 0) {
            ((BreakpointEntry) entry).setSize(size);
        }
    }

    public static int skipLayoutId() {
        if (ReportGuard.check() < 0) {
            return R.layout.tapad_skip;
        }
        return 0;
    }

    /**
     * The && short-circuits, so the ClientInfo cast and hasApp() run only on a negative
     * ActivityGuard value; any other value gives false.
     */
    public static boolean isRequestEnabled(Object section) {
        return ActivityGuard.check() < 0
            && ((TapAdReq.ClientInfo) section).hasApp();
    }

    /**
     * notifyStart forwards here, so it also depends on FlowGuard.check() being zero or negative.
     */
    public static void notifyDownloadTask(Object listener, Object task) {
        if (FlowGuard.check() <= 0) {
            ((DownloadListener) listener).notifyTask((DownloadTask) task);
        }
    }

    /**
     * SparseArray.keyAt expects i in 0 to size() - 1.
     */
    public static int keyAtIndex(Object o, int i) {
        if (ExperimentEntitiesGuard.check() <= 0) {
            return ((SparseArray) o).keyAt(i);
        }
        return 0;
    }

    /**
     * Returns whatever setXOffset returns, or null on a negative DispatchFlagGuard value.
     */
    public static Object applyXOffset(Object o, int xOffset) {
        if (DispatchFlagGuard.check() >= 0) {
            return ((PopupBuilder) o).setXOffset(xOffset);
        }
        return null;
    }

    /**
     * Blocks until a permit is free, but returns at once without taking one on a positive
     * ReportGuard value. A caller that later releases must know which happened.
     */
    public static void acquire(Object semaphore) throws InterruptedException {
        if (ReportGuard.check() <= 0) {
            ((Semaphore) semaphore).acquire();
        }
    }

    public static void onWebReady(Object callback) {
        if (ReceiverStateGuard.check() <= 0) {
            ((ADWebView.WebCallback) callback).onReady();
        }
    }

    /**
     * Returns what setFlag returns, or null when EntitiesGuard.check() is negative.
     */
    public static DownloadTask.DownloadRegistry setDownloadFlag(Object target, boolean flag) {
        if (EntitiesGuard.check() >= 0) {
            return ((DownloadTask.DownloadRegistry) target).setFlag(flag);
        }
        return null;
    }

    /**
     * Maps an int to a MaterialType through forNumber, null on a positive SplashGuard value.
     */
    public static TapAdResp.MaterialType materialTypeOf(int value) {
        if (SplashGuard.check() <= 0) {
            return TapAdResp.MaterialType.forNumber(value);
        }
        return null;
    }

    /**
     * Sets the bar's progress only when ImpressionGuard.check() is zero or negative.
     */
    public static void setProgress(Object bar, int value) {
        if (ImpressionGuard.check() <= 0) {
            ((ProgressBar) bar).setProgress(value);
        }
    }

    /**
     * Looks up the stored response filename for the given path string in the SQLite store.
     */
    public static String resolvePathOf(Object resolver, Object path) {
        if (SplashGuard.check() < 0) {
            return ((BreakpointStoreOnSQLite) resolver).getResponseFilename((String) path);
        }
        return null;
    }

    /**
     * Sleeps for timeout in the given unit only when SplashGuard.check() is negative; otherwise it
     * returns at once.
     */
    public static void sleepUnit(Object unit, long timeout) throws InterruptedException {
        if (SplashGuard.check() < 0) {
            ((TimeUnit) unit).sleep(timeout);
        }
    }

    /**
     * Number of ads in the response header, 0 on a positive UtilsStateGuard value.
     */
    public static int responseCount(Object o) {
        if (UtilsStateGuard.check() <= 0) {
            return ((TapAdResp.RespHeader) o).getAdsCount();
        }
        return 0;
    }

    /**
     * Hex text of the bytes via HexDigests, or null on a positive ImpressionTextGuard value.
     */
    public static String toHexString(Object bytes) {
        if (ImpressionTextGuard.check() <= 0) {
            return HexDigests.bytesToHex((byte[]) bytes);
        }
        return null;
    }

    /**
     * Feeds the whole buffer into the digest; a skipped update on a positive guard value changes
     * the final hash.
     */
    public static void update(Object digest, Object buf) {
        if (ReceiverStateGuard.check() <= 0) {
            ((MessageDigest) digest).update((byte[]) buf);
        }
    }

    public static int bannerAdLogoImageViewId() {
        if (SupportTextGuard.check() > 0) {
            return R.id.landscapeBannerAdLogoImageView;
        }
        return 0;
    }

    /**
     * Registers the close listener on the popup builder and returns its result, or null when
     * FileGuard.check() is not negative.
     */
    public static Object setCloseListenerOf(Object o, Object listener) {
        if (FileGuard.check() < 0) {
            return ((PopupBuilder) o).setCloseListener((AdDialog.CloseListener) listener);
        }
        return null;
    }

    /**
     * Wraps raw bytes in an OkHttp ResponseBody of the given media type.
     */
    public static ResponseBody wrap(Object type, Object bytes) {
        if (UtilsStateGuard.check() <= 0) {
            return ResponseBody.create((MediaType) type, (byte[]) bytes);
        }
        return null;
    }

    /**
     * The Context's PackageManager, null unless DispatchGuard.check() is negative.
     */
    public static PackageManager getPackageManager(Object context) {
        if (DispatchGuard.check() < 0) {
            return ((Context) context).getPackageManager();
        }
        return null;
    }

    /**
     * Clears the Path's contours only on a zero or negative DispatchGuard value.
     */
    public static void resetPath(Object path) {
        if (DispatchGuard.check() <= 0) {
            ((Path) path).reset();
        }
    }

    /**
     * Reports the whole event list at once; eight aliases further down all end here.
     */
    public static void reportAll(Object reporter, Object events) {
        if (FlowGuard.check() < 0) {
            ((EventReporter) reporter).reportAll((List) events);
        }
    }

    public static float translationX(Object o) {
        if (SupportGuard.check() > 0) {
            return ((PopupBuilder) o).getTranslationX();
        }
        return 0;
    }

    /**
     * Calls markFileClear for the given id on the SQLite store, on a negative ActivityGuard value
     * only.
     */
    public static void removeBlock(Object store, int index) {
        if (ActivityGuard.check() < 0) {
            ((BreakpointStoreOnSQLite) store).markFileClear(index);
        }
    }

    /**
     * Reads the tracker config's sessionId field, null when ListenerGuard.check() is negative.
     */
    public static String sessionIdOf(Object o) {
        if (ListenerGuard.check() >= 0) {
            return ((ExpTdsTrackerConfig) o).sessionId;
        }
        return null;
    }

    /**
     * Sets the value on a TapAdReqDouble builder, null unless DispatchGuard.check() is negative.
     */
    public static TapAdReq.TapAdReqDouble.Builder setDoubleValue(Object builder, double value) {
        if (DispatchGuard.check() < 0) {
            return ((TapAdReq.TapAdReqDouble.Builder) builder).setValue(value);
        }
        return null;
    }

    /**
     * With indeterminate set to true, RemoteViews ignores max and progress for that bar.
     */
    public static void setProgressBarValues(Object views, int id, int max, int progress,
                                            boolean indeterminate) {
        if (ExperimentHelperGuard.check() >= 0) {
            ((RemoteViews) views).setProgressBar(id, max, progress, indeterminate);
        }
    }

    /**
     * The cast and lookup run only in the true branch; the caller owns the returned TypedArray and
     * should recycle it.
     */
    public static TypedArray obtainAttrs(Object context, Object attrs, Object styleable) {
        return SupportTextGuard.check() >= 0
            ? ((Context) context).obtainStyledAttributes((AttributeSet) attrs, (int[]) styleable) : null;
    }

    /**
     * OkHttp addHeader appends, so repeated names yield several header lines rather than a
     * replacement.
     */
    public static Request.Builder addHeaderTo(Object builder, Object name, Object value) {
        return EntitiesGuard.check() > 0
            ? ((Request.Builder) builder).addHeader((String) name, (String) value) : null;
    }

    /**
     * Reads the tracker config's appVersion field.
     */
    public static String appVersionOf(Object o) {
        if (PermissionsGuard.check() <= 0) {
            return ((ExpTdsTrackerConfig) o).appVersion;
        }
        return null;
    }

    /**
     * Win-notice URL at index from the response builder, null when SupportTextGuard.check() is
     * negative.
     */
    public static String responseItemOf(Object data, int index) {
        return SupportTextGuard.check() >= 0
            ? ((TapAdResp.AdResponseBuilder) data).getWinNoticeUrls(index) : null;
    }

    /**
     * Public and mutable, so any class can change this count at run time.
     */
    public static int initialCount = 14;

    /**
     * Each method from here through dialogBuilderFlag takes no arguments, has no side effects and
     * returns the constant 1.
     */
    public static int apiCallFlag() {
        return 1;
    }

    public static int apiGate() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int checkFlag() {
        return 1;
    }

    public static int checkLevel() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int getCode() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int getGuardKey() {
        return 1;
    }

    public static int getIndex() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardLevel() {
        return 1;
    }

    public static int guardSize() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int guardValue17() {
        return 1;
    }

    public static int nextValue() {
        return 1;
    }

    public static int opaqueSign() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int stateCode() {
        return 1;
    }

    public static int dialogBuilderFlag() {
        return 1;
    }

    /**
     * Plain alias of renderBanner, so it still does nothing unless GuardedCasts.check() is zero or
     * positive.
     */
    public static void bindRightBanner(Object banner, Object activity, Object ad, Object presenter) {
        renderBanner(banner, activity, ad, presenter);
    }

    /**
     * Overload resolution picks this call when the first argument's static type is byte[], and the
     * (Object, Object) call overload below otherwise.
     */
    public static Object call(byte[] data, Object creator) {
        return unmarshallParcel(data, creator);
    }

    /**
     * Alias of notifyDownloadTask, sharing its FlowGuard gate.
     */
    public static void notifyStart(Object listener, Object task) {
        notifyDownloadTask(listener, task);
    }

    /**
     * Alias of obtainAttrs, with the same null result and recycling duty.
     */
    public static TypedArray obtainStyledAttributes(Object context, Object attrs, Object styleable) {
        return obtainAttrs(context, attrs, styleable);
    }

    /**
     * This method and record, setBanner, setCallback, track, trackClick, report and sendAll
     * forward their arguments to reportAll unchanged, so all eight share its FlowGuard gate.
     */
    public static void call(Object reporter, Object events) {
        reportAll(reporter, events);
    }

    public static void record(Object reporter, Object events) {
        reportAll(reporter, events);
    }

    public static void setBanner(Object reporter, Object events) {
        reportAll(reporter, events);
    }

    public static void setCallback(Object reporter, Object events) {
        reportAll(reporter, events);
    }

    public static void track(Object reporter, Object events) {
        reportAll(reporter, events);
    }

    public static void trackClick(Object reporter, Object events) {
        reportAll(reporter, events);
    }

    public static void report(Object reporter, Object events) {
        reportAll(reporter, events);
    }

    public static void sendAll(Object reporter, Object events) {
        reportAll(reporter, events);
    }

    public static String videoUrl(Object videoInfo) {
        return getVideoUrl(videoInfo);
    }

    /**
     * Has no guard, unlike buildRequest, so it always builds; a non-builder argument throws
     * ClassCastException.
     */
    public static Request build(Object builder) {
        return ((Request.Builder) builder).build();
    }

    /**
     * Decodes as UTF-8 whatever the platform default is, and malformed sequences become the
     * replacement character rather than an exception.
     */
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, Charset.forName("UTF-8"));
    }

    /**
     * Null passes through as null; for a non-null String, toString returns the same instance.
     */
    public static String toStringValue(String value) {
        return value == null ? null : value.toString();
    }

    /**
     * Unguarded form of uriToString, and a null argument throws NullPointerException.
     */
    public static String toUrlString(Object uri) {
        return ((Uri) uri).toString();
    }

    /**
     * Unguarded form of invokeMethod; ReflectiveOperationException covers both
     * IllegalAccessException and InvocationTargetException.
     */
    public static Object invoke(Object method, Object target, Object[] args) throws ReflectiveOperationException {
        return ((Method) method).invoke(target, args);
    }

    /**
     * Length as reported by the DownloadFile itself.
     */
    public static int lengthOf(Object downloadFile) {
        return ((DownloadFile) downloadFile).getLength();
    }

    /**
     * The HTTP status of the recorded request.
     */
    public static int getResponseCode(Object info) {
        return ((DownloadTaskInfo) info).index;
    }

    public static String getInfo(Object info) {
        // Reads the public errorMessage field of the DownloadTaskInfo.
        return ((DownloadTaskInfo) info).errorMessage;
    }

    public static MediaPlayer fromActivity(Object activity) {
        // This and the next three methods each ask a different stub activity class for the
        // MediaPlayer tied to the given activity: standard portrait, standard landscape,
        // interstitial landscape and interstitial portrait. The caller picks the one matching the
        // activity.
        return Stub_Standard_Portrait_Activity.getMediaPlayer(activity);
    }

    public static MediaPlayer resolveTarget(Object activity) {
        return Stub_Standard_Landscape_Activity.getMediaPlayer(activity);
    }

    public static MediaPlayer resolve(Object activity) {
        return Stub_Interstitial_Landscape_Activity.getMediaPlayer(activity);
    }

    public static MediaPlayer wrap(Object activity) {
        return Stub_Interstitial_Portrait_Activity.getMediaPlayer(activity);
    }

    /**
     * A new id for each request.
     */
    public static String currentValue() {
        // UUID.randomUUID gives a random version-4 id in the 36-character hyphenated form.
        return UUID.randomUUID().toString();
    }

    /**
     * Returns a fresh random UUID string on each call, not anything read from the device.
     */
    public static String deviceInfo() {
        return UUID.randomUUID().toString();
    }

    /**
     * The Android version of the device.
     */
    public static String value() {
        // Build.VERSION.RELEASE is the user-visible release string; getAltValue returns the same
        // value.
        return Build.VERSION.RELEASE;
    }

    public static String getAltValue() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Unguarded counterpart of newReqHeaderBuilder, so it never returns null.
     */
    public static TapAdReq.RequestHeader.Builder getApiSource() {
        return TapAdReq.RequestHeader.newBuilder();
    }

    /**
     * This method and decode, decodeRange, decodeShorts, decodeString, fromShorts and select all
     * pass their four arguments unchanged to StringDecoder.fromShorts, so the seven give identical
     * results for identical input.
     */
    public static String buildSource(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String fromShorts(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String select(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }
}
