/*
 * Gives callers one static entry point that takes untyped Object arguments, casts each to its
 * concrete type and forwards a single platform, library or SDK call, returning the result. Most
 * methods first test another class's state() value; when the test fails they skip the call and
 * return a neutral default (null, 0, 0L or false) or do nothing. Because each cast sits inside the
 * taken branch, a wrong-typed argument throws ClassCastException only when the guard passes. The
 * later methods have no guard, several groups differ only in name, and a set of string helpers
 * delegate to StringDecoder or XOR short values with a key.
 */
package com.tapsdk.tapad.bridge;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.LocaleList;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle;
import com.tapsdk.tapad.internal.download.listener.multiblock.MultiBlockListener;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge.JsonMapper;
import com.tapsdk.tapad.internal.bridge.TypeToken;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.helper.RetryInterceptor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentReport;
import com.tapsdk.tapad.internal.tracker.experiment.helper.TrackerCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.PopupEvent;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import okhttp3.HttpUrl;

import okio.Okio;
import okio.Source;

import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.core.codec.StringDecoder;
import java.util.Collection;
import okhttp3.Response;
import android.location.LocationManager;

public class ObjectCallBridge {
    /**
     * Static and public, so every caller shares one value; no method of this class reads or writes
     * it.
     */
    public static boolean enabled = true;

    /**
     * The string and token are cast only when AdBridge.state() is negative; otherwise null comes
     * back, which a caller cannot tell apart from a JSON value that mapped to null.
     */
    public static Object parseJson(Object str, Object type) throws JSONException {
        return AdBridge.state() < 0 ? JsonMapper.fromJson((String) str, (TypeToken) type) : null;
    }

    /**
     * The guard value comes from computeKeyFlag, so the hash is computed again on every call
     * rather than cached; release runs only for a negative result.
     */
    public static void releaseProgress(Object progress) throws UnknownHostException {
        if (computeKeyFlag() < 0) {
            ((DownloadProgress) progress).release();
        }
    }

    /**
     * Adds nothing of its own: the guard and the release both come from releaseProgress.
     */
    public static void dispatch(Object progress) throws UnknownHostException {
        releaseProgress(progress);
    }

    /**
     * Reports whether the network is available, and false whenever the BridgeGuard test fails, so
     * false can mean either case.
     */
    public static boolean isComplete(Object context) {
        return BridgeGuard.state() > 0 ? DeviceInfoUtils.isNetworkAvailable((Context) context) : false;
    }

    public static boolean checkActivityState(Object activity) {
        return CallDispatchHelper.state() < 0 ? ((Activity) activity).isDestroyed() : false;
    }

    public static void dispatchPopupEvent(Object controller, Object event) {
        if (TypedAccessors.state() >= 0) {
            ((PopupController) controller).dispatch((PopupEvent) event);
        }
    }

    /**
     * Returns the splash timeout field in milliseconds; the 0L fallback looks the same as a
     * configured zero timeout.
     */
    public static long getTtl(Object config) {
        return SafeCalls.state() <= 0 ? ((AdConfiguration) config).splashTimeoutDurationInMillis : 0L;
    }

    /**
     * The second argument is cast to TapAdReq.TapAdReqDouble and passed to setSlot; the builder's
     * own return value comes back, or null when the guard fails, so chained calls on the result
     * need a null check.
     */
    public static TapAdReq.AdSpec.AdSpecBuilder applyLocation(Object builder, Object config) {
        return WebGate.state() > 0
                ? ((TapAdReq.AdSpec.AdSpecBuilder) builder).setSlot((TapAdReq.TapAdReqDouble) config) : null;
    }

    /**
     * A null cause or exception passes the casts, since Java allows null in any reference cast,
     * and reaches onTaskEnd unchanged.
     */
    public static void onDownloadEnd(Object toggle, Object task, Object cause, Object exception) {
        if (CallBridge.state() > 0) {
            ((DownloadToggle) toggle).onTaskEnd((DownloadTask) task, (EndCause) cause, (Exception) exception);
        }
    }

    /**
     * The first argument must already be a DownloadTask.DownloadRegistry, not a DownloadTask; the
     * id is passed straight to find.
     */
    public static DownloadTask.DownloadRegistry findRegistry(Object task, int id) {
        return ActivityApiHelper.state() <= 0 ? ((DownloadTask.DownloadRegistry) task).find(id) : null;
    }

    public static String getPackageName(Object info) {
        return ObjectAccessors.state() <= 0 ? ((AppInfo) info).packageName : null;
    }

    /**
     * Yields EndCause.ERROR only when the TapAdCallHelper guard is negative, otherwise null.
     */
    public static EndCause fallback() {
        return TapAdCallHelper.state() < 0 ? EndCause.ERROR : null;
    }

    public static TapAdResp.AdResponseBuilder.Builder copyResponse(Object resp) {
        return CallDispatchHelper.state() <= 0
                ? TapAdResp.AdResponseBuilder.newBuilder((TapAdResp.AdResponseBuilder) resp) : null;
    }

    /**
     * LocaleList.getDefault exists only from Android API level 24, so this needs that level or
     * newer when the guard passes.
     */
    public static LocaleList getLocaleTag() {
        return TapAdCallHelper.state() <= 0 ? LocaleList.getDefault() : null;
    }

    public static String getRegion(Object config) {
        return DownloadInvokeHelper.state() < 0 ? ((ExpTdsTrackerConfig) config).region : null;
    }

    public static int getMaterialType(Object info) {
        return ObjectBridge.state() < 0 ? ((MaterialInfo) info).materialType : 0;
    }

    public static boolean isMainFrame(Object request) {
        return ApiCompat.state() < 0 ? ((WebResourceRequest) request).isForMainFrame() : false;
    }

    /**
     * Android never assigns resource id 0, so a 0 result marks the failed guard rather than a real
     * view id.
     */
    public static int getLayoutId() {
        return TrackerCallBridge.state() > 0 ? R.id.shakeImageView : 0;
    }

    public static boolean isOpen(Object popup) {
        return EntityAccessors.state() <= 0 ? ((PopupView) popup).isShowing() : false;
    }

    /**
     * BluetoothAdapter.getName needs the platform's Bluetooth permission on the device, in
     * addition to the ObjectCastHelper guard passing.
     */
    public static String getBluetoothName(Object adapter) {
        return ObjectCastHelper.state() >= 0 ? ((BluetoothAdapter) adapter).getName() : null;
    }

    /**
     * Builds a string of len characters: each one is chars[offset + i] XOR key, cut to 16 bits.
     * For example 5 ^ 3 gives character code 6. offset + len must not exceed chars.length, and a
     * negative len throws NegativeArraySizeException.
     */
    public static String xorChars(short[] chars, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    /**
     * Takes a DownloadTask, not a breakpoint entry, and reads its length through
     * DownloadTask.Helper.
     */
    public static long getContentLength(Object entry) {
        return Casts.state() >= 0 ? DownloadTask.Helper.contentLength((DownloadTask) entry) : 0L;
    }

    public static String getUrlString(Object url) {
        return ApiCompat.state() < 0 ? ((HttpUrl) url).toString() : null;
    }

    public static int landscapeSplashLayoutId() {
        return InvokeHelper.state() >= 0 ? R.layout.tapad_view_splash_landscape : 0;
    }

    /**
     * A null value throws NullPointerException when unboxed, but only if the BridgeGuard test
     * passes.
     */
    public static boolean unboxBoolean(Object value) {
        return BridgeGuard.state() > 0 ? ((Boolean) value).booleanValue() : false;
    }

    /**
     * The int and long are forwarded in the same order to onBlockProgress, after the task and
     * before the cast info.
     */
    public static void dispatchBlockProgress(Object callback, Object task,
                                          int cause, long totalLength, Object info) {
        if (ObjectCastHelper.state() > 0) {
            ((MultiBlockListener.Callback2) callback).onBlockProgress((DownloadTask) task,
                    cause, totalLength, (DownloadInfo) info);
        }
    }

    public static long getEntryLength(Object entry) {
        return BridgeGuard.state() >= 0 ? ((BreakpointEntry) entry).getLength() : 0L;
    }

    public static void setRect(Object outline, int left, int top, int right, int bottom) {
        if (GuardedCasts.state() >= 0) {
            ((Outline) outline).setRect(left, top, right, bottom);
        }
    }

    /**
     * Runs Java deserialization on the stream; null can mean a failed guard or a serialized null,
     * and stream errors propagate as IOException or ClassNotFoundException.
     */
    public static Object readObject(Object stream) throws IOException, ClassNotFoundException {
        return ReflectionBridge.state() <= 0 ? ((ObjectInputStream) stream).readObject() : null;
    }

    public static void onSkippedVideo(Object listener) {
        if (ObjectCastHelper.state() > 0) {
            ((TapRewardVideoAd.RewardAdInteractionListener) listener).onSkippedVideo();
        }
    }

    public static String getConnectionHeader(Object conn, Object key) {
        return ReflectionBridge.state() < 0 ?
                ((DownloadConnection.ConnectionInfo) conn).getHeader((String) key) : null;
    }

    public static void setOnClick(Object view, Object listener) {
        if (AndroidApiBridge.state() >= 0) {
            ((FrameLayout) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static int getBottomSquareId() {
        return DownloadHelper.state() < 0 ? R.id.bottomSquareFloatScoreRelativeLayout : 0;
    }

    public static long elapsedRealtime() {
        return ReflectiveCallHelper.state() > 0 ? SystemClock.elapsedRealtime() : 0L;
    }

    /**
     * The boolean is Future.cancel's mayInterruptIfRunning argument; false is returned both when
     * the guard fails and when the task could not be cancelled.
     */
    public static boolean cancelFuture(Object future, boolean flag) {
        return DownloadInvokeHelper.state() < 0 ? ((Future) future).cancel(flag) : false;
    }

    /**
     * optBoolean gives false for a missing key or a value that cannot be read as a boolean, so
     * false has three possible causes here.
     */
    public static boolean getBoolean(Object json, Object key) {
        return TypedAccessors.state() > 0 ? ((JSONObject) json).optBoolean((String) key) : false;
    }

    /**
     * SQLiteDatabase.insert returns the new row id or -1 on error; 0L appears only when
     * computeKeyFlag is positive.
     */
    public static long insertRow(Object db, Object table, Object nullCol, Object values) {
        return computeKeyFlag() <= 0
                ? ((SQLiteDatabase) db).insert((String) table, (String) nullCol, (ContentValues) values) : 0L;
    }

    public static int getScoreLayoutId() {
        return ObjectBridge.state() <= 0 ? R.id.rightSquareBannerScoreRelativeLayout : 0;
    }

    /**
     * Every argument is cast before render is called, in this order: view, activity, ad info,
     * download presenter, listener.
     */
    public static void renderInterstitial(Object view, Object activity, Object info,
                                          Object presenter, Object listener) {
        if (Logger.state() < 0) {
            ((InterstitialProtraitView) view).render((Activity) activity, (AdInfo) info,
                    (DownloadPresenter) presenter, (TapInterstitialAd.InterstitialAdInteractionListener) listener);
        }
    }

    /**
     * Forwards the value to the listener's onProgress unchanged; nothing is computed here.
     */
    public static void updateCountdown(Object presenter, long value) {
        if (TapAdCallHelper.state() <= 0) {
            ((InterstitialPresenter.ProgressListener) presenter).onProgress(value);
        }
    }

    public static Context getContext(Object view) {
        return ReflectiveCasts.state() <= 0 ? ((ViewGroup) view).getContext() : null;
    }

    /**
     * Returns the same animator so calls can be chained, or null when the GuardedCasts test fails.
     */
    public static ViewPropertyAnimator setDuration(Object animator, long ms) {
        return GuardedCasts.state() >= 0 ? ((ViewPropertyAnimator) animator).setDuration(ms) : null;
    }

    public static void onDownloadStart(Object listener) {
        if (BridgeGuard.state() >= 0) {
            ((TapAppDownloadListener) listener).onDownloadStart();
        }
    }

    public static long getAppId(Object info) {
        return Casts.state() > 0 ? ((AppInfo) info).appId : 0L;
    }

    /**
     * Returns the device id from DeviceInfoUtils, not a display name.
     */
    public static String fetchName(Object context) {
        return GuardedAccessors.state() >= 0 ? DeviceInfoUtils.getDeviceId((Context) context) : null;
    }

    public static void clearMultiBlock(Object toggle, Object task) {
        if (GuardedCasts.state() >= 0) {
            ((DownloadToggle) toggle).clear((DownloadTask) task);
        }
    }

    public static void clearWindowFlags(Object window, int flags) {
        if (GuardedCallHelper.state() <= 0) {
            ((Window) window).clearFlags(flags);
        }
    }

    public static int getRespBytes(Object output) {
        return AdCallDispatcher.state() < 0 ? ((TapAdResp.RespHeader) output).getSerializedSize() : 0;
    }

    public static String getAvailableStorage() {
        return ObjectBridge.state() <= 0 ? DeviceInfo.getAvailableStorage() : null;
    }

    public static void onIdle(Object listener) {
        if (ReflectionBridge.state() <= 0) {
            ((TapAppDownloadListener) listener).onIdle();
        }
    }

    public static boolean fileExists(Object file) {
        return AdBridge.state() <= 0 ? ((File) file).exists() : false;
    }

    // Constant flag from a string hash, used as a guard by other members.
    public static int computeKeyFlag() {
        // This is recomputed on every call. dispatch acts only when the result is negative,
        // and insertRow only when it is zero or below.
        return 0xffe5420d ^ TrackerCryptoHelper.hashOf("\u06e5\u06e1\u06e0");
    }

    public static String format(Object format, double value) {
        return GuardedCasts.state() >= 0 ? ((DecimalFormat) format).format(value) : null;
    }

    public static void notifyFailure(Object callback, Object exception) {
        if (AdCallDispatcher.state() < 0) {
            ((Callback) callback).onFail((Exception) exception);
        }
    }

    public static int getRewardState(Object presenter) {
        return TypedAccessors.state() >= 0 ? ((RewardPresenter) presenter).getRewardCount() : 0;
    }

    public static boolean containsKey(Object map, Object key) {
        return DownloadInvokeHelper.state() <= 0 ? ((Map) map).containsKey(key) : false;
    }

    public static boolean prefsContains(Object prefs, Object key) {
        return GuardedCallHelper.state() < 0 ? ((SharedPreferences) prefs).contains((String) key) : false;
    }

    public static TapAdReq.RequestHeader.Builder wrapCall(Object builder, Object type) {
        return AdBridge.state() <= 0
                ? ((TapAdReq.RequestHeader.Builder) builder).setConnectType((TapAdReq.ConnectType) type) : null;
    }

    public static int getMaterialNumber(Object type) {
        return DownloadAdBridge.state() > 0 ? ((TapAdResp.MaterialType) type).getNumber() : 0;
    }

    public static FeedAdVideoView.MediaState preparedState() {
        return GuardedAccessors.state() > 0 ? FeedAdVideoView.MediaState.MEDIA_PREPARED : null;
    }

    /**
     * Writes len bytes starting at off; off + len must fit inside the array, and IOException from
     * the stream propagates.
     */
    public static void writeChunk(Object output, Object bytes, int off, int len) throws IOException {
        if (ReceiverHelper2.state() <= 0) {
            ((OutputStream) output).write((byte[]) bytes, off, len);
        }
    }

    public static RetryInterceptor build(Object builder) {
        return CallDispatchHelper.state() <= 0 ? ((RetryInterceptor.Builder) builder).build() : null;
    }

    public static void setSurfaceOf(Object player, Object surface) {
        if (PopupViewHelper.state() >= 0) {
            ((MediaPlayer) player).setSurface((Surface) surface);
        }
    }

    public static TapAdLocation wrap(Object controller) {
        return ApiCallHelper.state() > 0 ? ((TapAdCustomController) controller).getTapAdLocation() : null;
    }

    public static void closeBreakpoint(Object entry) {
        if (AdCallDispatcher.state() <= 0) {
            ((BreakpointEntry) entry).close();
        }
    }

    public static long getApkSize(Object holder) {
        return TapAdCallHelper.state() < 0 ? ((TapAdResp.AppData) holder).getApkSize() : 0L;
    }

    public static int getFeedVideoId() {
        return ErrorLogger.state() <= 0 ? R.id.feedAdVideoView : 0;
    }

    public static String getDetailValue(Object info) {
        return ObjectAccessor.state() < 0 ? ((DownloadInfo) info).getDetail() : null;
    }

    /**
     * Casts to List here, while iterator and toIterator accept any Collection.
     */
    public static Iterator iteratorOf(Object collection) {
        return TapAdHelper.state() > 0 ? ((List) collection).iterator() : null;
    }

    /**
     * InputStream.read returns -1 at end of stream, while the fallback 0 is also a valid byte, so
     * a failed guard looks like reading a zero byte.
     */
    public static int readByte(Object stream) throws IOException {
        return TrackerCryptoHelper.state() >= 0 ? ((InputStream) stream).read() : 0;
    }

    public static int realScoreId() {
        return ObjectCastHelper.state() > 0 ? R.id.portraitRealScoreTextView : 0;
    }

    /**
     * Okio.source wraps the stream without copying it; closing the returned Source closes the
     * stream.
     */
    public static Source sourceOf(Object stream) {
        return ObjectCastHelper.state() > 0 ? Okio.source((InputStream) stream) : null;
    }

    public static long getCreateTime(Object message) {
        return EntityAccessors.state() < 0 ? ((ExpTrackMessage) message).createTime : 0L;
    }

    public static void setCancelable(Object dialog, boolean cancelable) {
        if (DownloadCasts.state() > 0) {
            ((Dialog) dialog).setCancelable(cancelable);
        }
    }

    public static ExperimentReport setError(Object report, Object message) {
        return DownloadInvokeHelper.state() <= 0 ? ((ExperimentReport) report).setErrorMessage((String) message) : null;
    }

    /**
     * View.postDelayed also returns false when the runnable could not be queued, so false has two
     * possible causes.
     */
    public static boolean postDelayed(Object image, Object runnable, long delay) {
        return ReceiverHelper.state() <= 0 ? ((ImageView) image).postDelayed((Runnable) runnable, delay) : false;
    }

    /**
     * The returned Cursor belongs to the caller, who must close it; args may be null when the SQL
     * has no placeholders.
     */
    public static Cursor rawQuery(Object db, Object sql, Object args) {
        return ErrorLogger.state() < 0 ? ((SQLiteDatabase) db).rawQuery((String) sql, (String[]) args) : null;
    }

    /**
     * Builds two keys, m and n, starting from DownloadCasts.getKey(); each of the 15 rounds
     * appends AndroidApiBridge.keyAt(k) to m and (int) (seed * 10) ^ k to n. The input s is then
     * read as pairs of characters, so it needs an even length.
     */
    public static String getKey(String s) {
        int i = 0;
        String m = DownloadCasts.getKey();
        String n = DownloadCasts.getKey();
        for (int k = 0; k < 15; k++) {
            m = PopupViewHelper.asString(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(),
                    m), AndroidApiBridge.keyAt(k)));
            n = PopupViewHelper.asString(CallDispatchHelper.append(AdCallDispatcher.append(new StringBuffer(),
                    n), (int) (ReceiverHelper2.seed() * 10) ^ k));
        }
        // Each pair of characters in s gives two positions in m, combined into one byte
        ByteArrayOutputStream stream = new ByteArrayOutputStream(ObjectAccessors.lengthOf(s) / 2);
        // Each pair gives one value: the first character's index in m, shifted left by four, ORed
        // with the second character's index. Indices 1 and 10 give 1 << 4 | 10 = 26.
        for (int k = 0; k < ObjectAccessors.lengthOf(s); k += 2) {
            ObjectAccessors.writeTo(stream,
                    ReflectiveCallHelper.indexOf(m, GuardedAccessors.charAt(s, k)) << 4
                    | ReflectiveCallHelper.indexOf(m, GuardedAccessors.charAt(s, k + 1)));
        }
        byte[] bytes = AdConstants.toByteArray(stream);
        int length = bytes.length;
        int keyLength = ObjectAccessors.lengthOf(n);
        while (length > 0) {
            bytes[-1] ^= GuardedAccessors.charAt(n, -1 % keyLength);
        }
        for (; i < bytes.length; i = ObjectAccessors.lengthOf(DownloadCasts.getKey()) + 1) {}
        // The byte array becomes a String through the platform's default charset.
        return new String(bytes);
    }

    /**
     * This member and the other no-argument int methods below all return the constant -1, so any
     * test of them with < 0 or <= 0 succeeds and any test with >= 0 or > 0 fails.
     */
    public static int bridgeFlag() { return -1; }

    public static int bridgeState() { return -1; }

    public static int checkState() { return -1; }

    public static int currentSignal() { return -1; }

    public static int flag() { return -1; }

    public static int flagValue() { return -1; }

    public static int gate() { return -1; }

    public static int getGuardKey() { return -1; }

    public static int guard() { return -1; }

    public static int guardLevel() { return -1; }

    public static int guardValue() { return -1; }

    public static int level() { return -1; }

    public static int objectGate() { return -1; }

    public static int pollState() { return -1; }

    public static int probeDim() { return -1; }

    public static int probeState() { return -1; }

    public static int probeValue() { return -1; }

    public static int seed() { return -1; }

    public static int size() { return -1; }

    public static int state() { return -1; }

    public static int stateFlag() { return -1; }

    public static int statusGuard() { return -1; }

    public static int value() { return -1; }

    /**
     * This and the next seven helpers differ only in name: each passes its four arguments
     * unchanged to StringDecoder.fromShorts.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeMethodName(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String fromChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String getKeyName(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Returns -1; callers pick this method over getFlag(Object) by passing no argument.
     */
    public static int check() { return -1; }

    public static int getFlag() { return -1; }

    /**
     * From here on no method has a guard, so each cast and call always runs, and a wrong type or a
     * null receiver throws at once.
     */
    public static boolean containsInstance(Object map, Object key) {
        return ((Map) map).containsKey(key);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * exists, matches and isInstalled all return File.exists() for the same cast argument.
     */
    public static boolean exists(Object file) {
        return ((File) file).exists();
    }

    public static boolean matches(Object file) {
        return ((File) file).exists();
    }

    public static boolean isInstalled(Object file) {
        return ((File) file).exists();
    }

    public static String formatNumber(Object format, double value) {
        return ((DecimalFormat) format).format(value);
    }

    /**
     * Always returns EndCause.CANCELED.
     */
    public static EndCause getCancelCause() {
        return EndCause.CANCELED;
    }

    /**
     * Overloads getFlag(), but returns the AppInfo package name rather than an int.
     */
    public static String getFlag(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    /**
     * Returns the package name as a String; a caller whose argument is typed File selects
     * isEnabled(File) instead, because that overload is more specific.
     */
    public static String isEnabled(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    public static String packageNameOf(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    /**
     * Returns the presenter's reward count, the same value as getRewardState but with no guard.
     */
    public static int abortDialogSource(Object presenter) {
        return ((RewardPresenter) presenter).getRewardCount();
    }

    /**
     * isFinished and isFinishing both report Activity.isFinishing().
     */
    public static boolean isFinished(Object activity) {
        return ((Activity) activity).isFinishing();
    }

    public static boolean isFinishing(Object activity) {
        return ((Activity) activity).isFinishing();
    }

    /**
     * Returns true once the activity has been destroyed.
     */
    public static boolean isUsable(Object activity) {
        return ((Activity) activity).isDestroyed();
    }

    /**
     * isTrue, toBoolean and unwrapBoolean all unbox the argument; a null value throws
     * NullPointerException.
     */
    public static boolean isTrue(Object value) {
        return ((Boolean) value).booleanValue();
    }

    public static boolean toBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    public static boolean unwrapBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    public static Iterator iterator(Object collection) {
        return ((Collection) collection).iterator();
    }

    public static Iterator toIterator(Object collection) {
        return ((Collection) collection).iterator();
    }

    public static ViewPropertyAnimator setAnimationDuration(Object animator, long duration) {
        return ((ViewPropertyAnimator) animator).setDuration(duration);
    }

    public static void setOnClickListener(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static String readString(Object response, Object name) {
        return ((Response) response).header((String) name);
    }

    /**
     * Chosen at compile time only when the argument's static type is File; with an Object argument
     * the String-returning isEnabled(Object) is used.
     */
    public static boolean isEnabled(File file) {
        return file.exists();
    }

    /**
     * Looks up the LocationManager from the context and returns true when the GPS provider or the
     * network provider is enabled; the network provider is checked only if GPS is off.
     */
    public static boolean isLocationAvailable(Object context) {
        LocationManager manager = (LocationManager) ((Context) context).getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Same device id lookup as fetchName but with no guard.
     */
    public static String resolveTarget(Object context) {
        return DeviceInfoUtils.getDeviceId((Context) context);
    }

    /**
     * Returns materialType as getMaterialType does, with no fallback value.
     */
    public static int getStatus(Object info) {
        return ((MaterialInfo) info).materialType;
    }

    /**
     * Calls pause with the event, unlike dispatchPopupEvent, which calls dispatch.
     */
    public static void pause(Object controller, Object popup) {
        ((PopupController) controller).pause((PopupEvent) popup);
    }

    /**
     * String.valueOf(Object) returns the text "null" for a null argument, so this never returns
     * null; toText behaves the same.
     */
    public static String toStringValue(Object value) {
        return String.valueOf(value);
    }

    /**
     * This and the members below that take Object all return AppInfo.packageName, as
     * getPackageName does without its guard.
     */
    public static String asTarget(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    public static String getPermission(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    public static String packageOf(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    public static String toKey(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    public static String toText(Object list) {
        return String.valueOf(list);
    }

    public static String getValue(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    public static String normalize(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    public static String toObject(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    public static String unwrap(Object appInfo) {
        return ((AppInfo) appInfo).packageName;
    }

    /**
     * Chosen when the argument's static type is AppInfo; an Object-typed argument selects
     * wrap(Object), which returns a TapAdLocation.
     */
    public static String wrap(AppInfo appInfo) {
        return appInfo.packageName;
    }
}
