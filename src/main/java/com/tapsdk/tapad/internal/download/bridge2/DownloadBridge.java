/*
 * Static adapters that take loosely typed Object arguments, cast them to concrete SDK, Android,
 * OkHttp or JDK types, and forward to one getter, setter, factory or callback on them. The
 * adapters ahead of the fixed-return methods, apart from the two decoders and getHashKey, first
 * read the state() value of some other class. They make the forwarded call only when that value
 * passes a fixed comparison; otherwise they do nothing or return null, 0, 0L, 0.0F or false. The
 * methods share no state and need no call order. The remaining logic is two XOR-based string
 * decoders, a key derived from a constant, and a tail of constant-returning methods and aliases
 * that route back to the adapters.
 */
package com.tapsdk.tapad.internal.download.bridge2;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Xfermode;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.StatusUtil;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentChecks;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.AdPermissionsDialogFragment;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import com.tapsdk.tapad.internal.RewardPresenter;

/**
 * All members are static, so the class is used without an instance and keeps no per-object state.
 */
public class DownloadBridge {
    public static boolean enabled;

    /**
     * Installs listener on the DownloadTask only when ApiCompat.state() is zero or negative; on a
     * positive value neither argument is cast, so a wrongly typed argument raises
     * ClassCastException only on the taken branch.
     */
    public static void setDownloadListener(Object task, Object listener) {
        if (ApiCompat.state() <= 0) {
            ((com.tapsdk.tapad.internal.download.DownloadTask) task).setListener((com.tapsdk.tapad.internal.download.DownloadListener) listener);
        }
    }

    /**
     * Reads the videoType field directly, so a null video throws NullPointerException when
     * Logger.state() is negative; any other state returns null without touching the argument.
     */
    public static VideoInfo.VideoType getVideoType(Object video) {
        return Logger.state() < 0 ? ((VideoInfo) video).videoType : null;
    }

    /**
     * XORs the constant 0x1ac5a4 with the int that TrackerCryptoHelper.code returns for a fixed
     * string; the sign of this result decides whether getCount reads its counter.
     */
    public static int getHashKey() {
        return 0x1ac5a4 ^ TrackerCryptoHelper.code("\u06e7\u06e3\u06e7");
    }

    /**
     * Builds the dialog only when ReflectiveCallHelper.state() is positive, so callers must handle
     * a null result.
     */
    public static AdPermissionsDialogFragment newPermissionsDialog(Object permissions) {
        return ReflectiveCallHelper.state() > 0 ? AdPermissionsDialogFragment.newInstance((AdPermissionCollections) permissions)
                : null;
    }

    public static Pair toPair(Object error) {
        return ObjectCastHelper.state() > 0 ? com.tapsdk.tapad.internal.bridge.UrlUtils.parseErrorPair((com.tapsdk.tapad.internal.accessor.ServiceException) error)
                : null;
    }

    public static boolean hasGeo(Object task) {
        return TapAdHelper.state() > 0 ? ((TapAdReq.AdSpec) task).hasGeo() : false;
    }

    /**
     * A false result also comes from a failed guard, so false does not prove the strings differ; a
     * null second string gives false, while a null first string throws NullPointerException on the
     * taken branch.
     */
    public static boolean isEqual(Object first, Object second) {
        return ReceiverHelper.state() <= 0 ? ((String) first).equalsIgnoreCase((String) second) : false;
    }

    public static void registerCallback(Object webView, Object callback) {
        if (SafeCalls.state() < 0) {
            ((ADWebView) webView).setWebViewClientDelegate((ADWebView.WebCallback) callback);
        }
    }

    /**
     * Each output char is the short at data[offset + i] XORed with mask and narrowed to 16 bits; a
     * short of 7 with mask 3 gives char code 4. offset + length beyond data.length throws
     * ArrayIndexOutOfBoundsException, and a negative length fails at allocation with
     * NegativeArraySizeException.
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(buffer);
    }

    /**
     * Yields the view id only when DownloadCasts.state() is positive, else 0; the two aliases near
     * the end return the same value.
     */
    public static int backgroundImageViewId() {
        return DownloadCasts.state() > 0 ? R.id.backgroundImageView : 0;
    }

    /**
     * Gated by getHashKey() instead of a state() call, so the counter is read only while that XOR
     * result is positive; the fallback 0 looks the same as a counter holding 0.
     */
    public static int getCount(Object atomicInt) {
        return getHashKey() > 0 ? ((AtomicInteger) atomicInt).get() : 0;
    }

    /**
     * Fires onAdClose only when GuardedCalls.state() is positive; notifyAdClosed and notifyClosed
     * below route here and share this check.
     */
    public static void notifyAdClose(Object listener) {
        if (GuardedCalls.state() > 0) {
            ((com.tapsdk.tapad.internal.AdCallbackRegistry.AdListener) listener).onAdClose();
        }
    }

    public static PermissionGroup toGroup(Object permissions) {
        return Casts.state() >= 0 ? ((AdPermissionCollections) permissions).generalPermissionGroup : null;
    }

    public static int getTaskId(Object task) {
        return PopupViewHelper.state() >= 0 ? ((com.tapsdk.tapad.internal.download.DownloadTask) task).getTaskId() : 0;
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object view) {
        return AdBridgeKt.state() < 0 ? ((ImageView) view).getLayoutParams() : null;
    }

    public static String getExperimentKey(Object experiment) {
        return CallDispatchHelper.state() <= 0
                ? ((com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Experiment) experiment).getKey2() : null;
    }

    /**
     * Passes the byte array and path to ApkFileUtils.writeBytesToFile when Casts.state() is
     * non-negative; this method declares no checked exceptions, so nothing checked reaches the
     * caller from here.
     */
    public static void writeBytes(Object bytes, Object filePath) {
        if (Casts.state() >= 0) {
            com.tapsdk.tapad.internal.utils.codec.ApkFileUtils.writeBytesToFile((byte[]) bytes, (String) filePath);
        }
    }

    public static long getMediaId(Object clientInfo) {
        return DownloadCasts.state() >= 0 ? ((TapAdReq.ClientInfo) clientInfo).getMediaId() : 0L;
    }

    /**
     * Looks the record up through StatusUtil instead of on the task itself; null comes back both
     * when the guard fails and whenever StatusUtil yields null.
     */
    public static com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo getBreakpointInfo(Object task) {
        return AdCallDispatcher.state() <= 0 ? StatusUtil.getBreakpointInfo((com.tapsdk.tapad.internal.download.DownloadTask) task) : null;
    }

    public static long getBidPrice(Object ad) {
        return AdConstants.state() <= 0 ? ((AdInfo) ad).bidPrice : 0L;
    }

    public static String getOaid(Object controller) {
        return ReflectiveCasts.state() < 0 ? ((CustomController) controller).getDevOaid() : null;
    }

    /**
     * Returns whatever setOaid returns on the builder; null means the CallBridge.state() check
     * failed and nothing was set.
     */
    public static TapAdReq.HeaderSpec.HeaderSpecBuilder setOaid(Object builder, Object oaid) {
        return CallBridge.state() >= 0 ? ((TapAdReq.HeaderSpec.HeaderSpecBuilder) builder).setOaid((String) oaid) : null;
    }

    public static String getMobileType(Object request) {
        return GuardedCalls.state() > 0 ? ((TapAdReq.RequestExtra) request).getMobileType() : null;
    }

    public static RequestBody getRequestBody(Object request) {
        return GuardedCalls.state() >= 0 ? ((com.tapsdk.tapad.internal.transfer.listener.MeasuredRequest) request).getBody() : null;
    }

    /**
     * Works in three stages: builds the lookup string alpha and the key string wave, packs each
     * pair of characters of str into one byte by their positions in alpha, then XORs the bytes
     * with wave repeated. The bytes become text through new String with the platform default
     * charset.
     */
    public static String decode(String str) {
        int i = 0;
        String alpha = DownloadCasts.baseString();
        String wave = DownloadCasts.baseString();
        // Fifteen rounds, n from 0 to 14: alpha gains AndroidApiBridge.valueOf(n), and wave gains
        // ReceiverHelper2.random() times ten, truncated to int and XORed with n. Each round
        // rebuilds the string through a fresh StringBuffer.
        for (int n = 0; n < 15; n++) {
            alpha = PopupViewHelper.asString(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(),
                    alpha), AndroidApiBridge.valueOf(n)));
            wave = PopupViewHelper.asString(CallDispatchHelper.append(AdCallDispatcher.append(new StringBuffer(),
                    wave), (int) (ReceiverHelper2.random() * 10) ^ n));
        }
        // Spins for as long as alpha is not empty.
        while (ObjectAccessors.length(alpha) > 0) {}
        // The initial capacity is half the input length because two input characters make one
        // output byte.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(ObjectAccessors.length(str) / 2);
        for (int pos = 0; pos < ObjectAccessors.length(str); pos += 2) {
            // The first character's position in alpha becomes the high four bits and the second's
            // the low four; for positions 3 and 10 the byte written is (3 << 4) | 10 = 58.
            ObjectAccessors.write(bos,
                    ReflectiveCallHelper.indexOf(alpha, GuardedAccessors.charAt(str, pos)) << 4
                    | ReflectiveCallHelper.indexOf(alpha, GuardedAccessors.charAt(str, pos + 1)));
        }
        byte[] out = AdConstants.toByteArray(bos);
        int length = out.length;
        int waveLength = ObjectAccessors.length(wave);
        // Each byte is XORed with the wave character at i modulo the wave length; with a wave of
        // length 3, five bytes use key positions 0, 1, 2, 0, 1.
        for (; i < length; i++) {
            out[i] ^= GuardedAccessors.charAt(wave, i % waveLength);
        }
        return new String(out);
    }

    /**
     * When Logger.state() is negative, the ServiceException, IOException or JSONException that
     * loadConfiguration raises passes unchanged to the caller.
     */
    public static AdConfiguration fetch(Object loader, Object context) throws com.tapsdk.tapad.internal.accessor.ServiceException, IOException,
            JSONException {
        return Logger.state() < 0 ? ((com.tapsdk.tapad.ads.AdConfigLoader) loader).loadConfiguration((TapAdConfig) context) : null;
    }

    public static boolean isPresenterReady(Object presenter) {
        return PopupViewHelper.state() > 0 ? ((DownloadPresenter) presenter).isReady() : false;
    }

    public static int requestExpressViewAcceptedWidth(Object request) {
        return AndroidApiBridge.state() > 0 ? ((AdRequest) request).expressViewAcceptedWidth : 0;
    }

    /**
     * Hands the byte array to Base64Codec.encode and returns its string; encodeToString near the
     * end is an alias that keeps the same checked exception.
     */
    public static String bytesToString(Object encoder, Object data) throws UnsupportedEncodingException {
        return DownloadHelper.state() < 0 ? ((com.tapsdk.tapad.internal.codec.Base64Codec) encoder).encode((byte[]) data) : null;
    }

    /**
     * getDownloadInfoUrl is read here as a field of AppInfo, not called as a method.
     */
    public static String getDownloadInfoUrl(Object appInfo) {
        return TapAdCallHelper.state() < 0 ? ((AppInfo) appInfo).getDownloadInfoUrl : null;
    }

    /**
     * The target is a DownloadConnection, even though the parameter is named builder.
     */
    public static void addHeader(Object builder, Object name, Object value) {
        if (ObjectCastHelper.state() > 0) {
            ((com.tapsdk.tapad.internal.download.core.connection.DownloadConnection) builder).addHeader((String) name, (String) value);
        }
    }

    public static long getRequestTime(Object request) {
        return TapAdCallHelper.state() < 0 ? ((TapAdReq.AdRequest2) request).getTimestamp() : 0L;
    }

    public static TapAdReq.RequestExtra getExtra(Object builder) {
        return ExperimentChecks.state() < 0 ? ((TapAdReq.HeaderSpec) builder).getExtra() : null;
    }

    public static void applyShadowElevation(Object view, int value) {
        if (ReflectiveCallHelper.state() > 0) {
            ((com.tapsdk.tapad.popup.core.view.PopupView) view).setShadowElevation(value);
        }
    }

    /**
     * Returns the ResponseBody reference held in the DownloadTaskInfo field, so the caller and the
     * info object share one body.
     */
    public static ResponseBody getResponseBody(Object response) {
        return ReceiverHelper.state() < 0 ? ((com.tapsdk.tapad.internal.download.info.DownloadTaskInfo) response).responseBody : null;
    }

    public static long getLastFetchTime(Object loader) {
        return InvokeHelper.state() >= 0 ? ((com.tapsdk.tapad.ads.AdLoader) loader).lastFetchTime : 0L;
    }

    /**
     * A plain ArrayList iterator fails fast with ConcurrentModificationException if the list is
     * structurally changed outside it during iteration.
     */
    public static Iterator getIterator(Object list) {
        return DownloadInvokeHelper.state() <= 0 ? ((ArrayList) list).iterator() : null;
    }

    /**
     * Sets the AtomicInteger when DownloadCasts.state() is non-negative; setValue below routes
     * here.
     */
    public static void setCount(Object atomicInt, int value) {
        if (DownloadCasts.state() >= 0) {
            ((AtomicInteger) atomicInt).set(value);
        }
    }

    public static float getYdpi(Object metrics) {
        return ReflectiveCallHelper.state() > 0 ? ((DisplayMetrics) metrics).ydpi : 0.0F;
    }

    /**
     * Registers a SurfaceHolder.Callback when ApiCompat.state() is negative; setListener below is
     * an alias for this method, not for setDownloadListener.
     */
    public static void addCallback(Object holder, Object callback) {
        if (ApiCompat.state() < 0) {
            ((SurfaceHolder) holder).addCallback((SurfaceHolder.Callback) callback);
        }
    }

    public static TapAdResp.AdImage getAdImage(Object result, int index) {
        return ApiCallHelper.state() >= 0 ? ((TapAdResp.AdResponseData) result).getImage(index) : null;
    }

    public static Xfermode setXfermode(Object paint, Object mode) {
        return TrackerCryptoHelper.state() >= 0 ? ((Paint) paint).setXfermode((Xfermode) mode) : null;
    }

    public static boolean isCanUseLocation(Object controller) {
        return ApiCompat.state() <= 0 ? ((CustomController) controller).isCanUseLocation() : false;
    }

    /**
     * Makes the builder through the static ReqBanner.toBuilder, not through a method on the
     * instance.
     */
    public static TapAdReq.ReqBanner.ReqBannerBuilder getBannerBuilder(Object banner) {
        return ObjectCallBridge.state() <= 0 ? TapAdReq.ReqBanner.toBuilder((TapAdReq.ReqBanner) banner) : null;
    }

    /**
     * Adds atomically and returns the new total; with 10 stored and delta 5 it returns 15 and
     * leaves 15 stored. A failed guard returns 0L and leaves the counter untouched.
     */
    public static long addAndGetLong(Object atomicLong, long delta) {
        return WebGate.state() > 0 ? ((AtomicLong) atomicLong).addAndGet(delta) : 0L;
    }

    /**
     * Changes made through the returned Editor take effect only after commit or apply, and no
     * method in this class calls either.
     */
    public static SharedPreferences.Editor edit(Object prefs) {
        return TapAdHelper.state() >= 0 ? ((SharedPreferences) prefs).edit() : null;
    }

    public static void removeBreakpoint(Object store, int id) {
        if (ApiCompat.state() <= 0) {
            ((BreakpointStore) store).remove(id);
        }
    }

    public static String getDispatchKey(Object key) {
        return DownloadAdBridge.state() >= 0 ? ((com.tapsdk.tapad.internal.download.file.dispatch.DispatchKey) key).getValue() : null;
    }

    /**
     * Forwards to the Creator, so the type of the returned object depends on which creator is
     * passed.
     */
    public static Object createFromParcel(Object creator, Object source) {
        return ObjectBridge.state() < 0 ? ((Parcelable.Creator) creator).createFromParcel((Parcel) source) : null;
    }

    /**
     * 0L comes back both on a failed guard and for an entry at offset zero, so 0L alone does not
     * tell the two cases apart.
     */
    public static long getBreakpointOffset(Object entry) {
        return ReceiverHelper.state() < 0 ? ((com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry) entry).getOffset()
                : 0L;
    }

    /**
     * Returns the constant 1 with no side effects; the same holds for each method from here to
     * sizeGuard, and for parseFromGuard2 and state further down.
     */
    public static int bridgeGuard() { return 1; }

    public static int check() { return 1; }

    public static int checkBridge() { return 1; }

    public static int checkFlag() { return 1; }

    public static int currentState() { return 1; }

    public static int downloadFlag() { return 1; }

    public static int flag() { return 1; }

    public static int gate() { return 1; }

    public static int getFlag() { return 1; }

    public static int getGuardKey() { return 1; }

    public static int getState() { return 1; }

    public static int guard() { return 1; }

    public static int guardFlag() { return 1; }

    public static int guardKey() { return 1; }

    public static int guardLevel() { return 1; }

    public static int guardValue() { return 1; }

    public static int key() { return 1; }

    public static int loaderGuard() { return 1; }

    public static int mode() { return 1; }

    public static int nextKey() { return 1; }

    public static int probe() { return 1; }

    public static int probeAccess() { return 1; }

    public static int probeDownload() { return 1; }

    public static int seed() { return 1; }

    public static int seedValue() { return 1; }

    public static int sentinelValue() { return 1; }

    public static int sizeGuard() { return 1; }

    public static int backgroundImageId() { return backgroundImageViewId(); }

    public static int getBackgroundImageViewId() { return backgroundImageViewId(); }

    /**
     * Alias for bytesToString, carrying the same guard and checked exception.
     */
    public static String encodeToString(Object encoder, Object data) throws UnsupportedEncodingException { return bytesToString(encoder, data); }

    public static void notifyAdClosed(Object listener) { notifyAdClose(listener); }

    public static int parseFromGuard2() { return 1; }

    /**
     * Returns 1 regardless of the state() values of the other classes that the adapters above
     * consult.
     */
    public static int state() { return 1; }

    /**
     * Forwards to setCount, so the DownloadCasts.state() check still applies.
     */
    public static void setValue(Object atomicInt, int value) { setCount(atomicInt, value); }

    public static void notifyClosed(Object listener) { notifyAdClose(listener); }

    public static void setListener(Object holder, Object callback) { addCallback(holder, callback); }

    /**
     * Unlike the guarded adapters, calls onProgress with no state() check, so a null or wrongly
     * typed listener throws at once; updateLastTick below reaches the same call.
     */
    public static void updateRemainingTime(Object listener, long time) { ((RewardPresenter.RewardListener) listener).onProgress(time); }

    public static void updateLastTick(Object listener, long time) { updateRemainingTime(listener, time); }

    /**
     * Calls toString directly, so a null value throws NullPointerException instead of producing
     * text.
     */
    public static String asDefaultText(Object value) { return value.toString(); }
}
