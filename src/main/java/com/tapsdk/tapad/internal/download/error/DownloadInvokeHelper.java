/*
 * Wraps many single calls behind static methods. Most take plain Object arguments, cast them to a
 * concrete SDK, Android, JDK or OkHttp type, and make one call. That call runs only when a check()
 * value from some class passes a comparison with zero; otherwise the method does nothing or
 * returns null, 0, 0L, 0.0 or false. Other members rebuild strings from short arrays or encoded
 * text with XOR. readBody buffers a stream and stores it in the file cache. The rest are constant
 * check() methods, aliases that forward to a gated method, and a few ungated casts.
 */
package com.tapsdk.tapad.internal.download.error;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tapsdk.tapad.AppContextHolder;
import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.ads.AppListCache;
import com.tapsdk.tapad.ads.OaidHelper;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.AdCache;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.DownloadChain;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.core.connection.ConnectionResponse;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.file.DownloadUtils;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.DownloadCall;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle;
import com.tapsdk.tapad.internal.filecache.FileStore;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequestCallback;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequest;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.transfer.speed.SpeedMonitor;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge.JsonMapper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentReport;
import com.tapsdk.tapad.internal.bridge3.TrackHandler;
import com.tapsdk.tapad.internal.ui.views.DownloadNotifier;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.PackageUtils;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupRootView;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import com.tapsdk.tapad.internal.tracker.experiment.model.ApiData;
import android.util.Log;

/**
 * All members are static, so callers reach every helper through the class name without holding an
 * instance.
 */
public class DownloadInvokeHelper {
    public static boolean enabled = true;

    /**
     * decodeString reads this table through getEncodedShorts, taking a one-element slice at index
     * 0 and another at index 1.
     */
    private static final short[] encodedShorts = {2724, 1492};

    /**
     * Runs the OkHttp call synchronously on the calling thread, and only when
     * ReceiverHelper.check() is below zero. Any other result skips the request and returns null,
     * so callers must cope with a null Response as well as an IOException.
     */
    public static Response execute(Object call) throws IOException {
        if (ReceiverHelper.check() < 0) return ((Call) call).execute();
        return null;
    }
    /**
     * The gate is `<= 0`, so a check() result of 0 still lets the toggle run; only positive
     * results skip it.
     */
    public static void applyToggle(Object downloadToggle, Object task, Object info) {
        if (DownloadHelper.check() <= 0) {
            ((DownloadToggle)downloadToggle).toggle((DownloadTask)task, (BreakpointInfo)info);
        }
    }
    /**
     * Returns null rather than an empty list when TapAdCallHelper.check() is positive, so a null
     * result can mean the gate failed.
     */
    public static List viewMonitorUrlsOf(Object result) {
        if (TapAdCallHelper.check() <= 0) return ((TapAdResp.AdResponseBuilder) result).getViewMonitorUrlsList();
        return null;
    }
    /**
     * ConnectivityManager.getActiveNetwork itself returns null when no network is active, so a
     * null here can mean that case or a failed gate.
     */
    public static Network getActiveNetwork(Object connectivityManager) {
        if (BridgeHelper.check() < 0) return ((ConnectivityManager)connectivityManager).getActiveNetwork();
        return null;
    }
    /**
     * This gate needs a positive CallBridge.check(); with a result of -1 the method returns null.
     * The value returned is the header's getImei result.
     */
    public static String requestIdOf(Object requestBuilder) {
        if (CallBridge.check() > 0) return ((TapAdReq.HeaderSpec) requestBuilder).getImei();
        return null;
    }
    /**
     * Passes for any check() result of 0 or more. A result of -1 makes the method return null
     * without touching the request.
     */
    public static URL getUrl(Object request) {
        if (ObjectCastHelper.check() >= 0) return ((MeasuredRequest)request).getUrl();
        return null;
    }
    /**
     * Builds two strings from a shared key, reads the input as pairs of characters indexed into
     * the first string to get bytes, XORs part of those bytes with the second string, and returns
     * the bytes as a String.
     */
    public static String decodeString(String str) {
        int m = 0;
        // base1 and keyStr start from the same key string and grow over fifteen rounds. base1
        // gains AndroidApiBridge.getCharAt(k) each round; keyStr gains a value made from
        // ReceiverHelper2.nextRandom() times ten, XORed with k.
        String base1 = DownloadCasts.getKeyString();
        String keyStr = DownloadCasts.getKeyString();
        for (int k = 0; k < 15; k++) {
            StringBuffer bufA = new StringBuffer();
            base1 = PopupViewHelper.toStr(AdCallDispatcher.append(AdCallDispatcher.append(bufA, base1), AndroidApiBridge.getCharAt(k)));
            StringBuffer bufB = new StringBuffer();
            keyStr = PopupViewHelper.toStr(CallDispatchHelper.appendChar(AdCallDispatcher.append(bufB, keyStr), (int)(ReceiverHelper2.nextRandom() * 10) ^ k));
        }
        // Each output byte comes from two input characters, so the stream starts at half the input
        // length. An 8-character input yields 4 bytes.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(ObjectAccessors.length(str) / 2);
        for (int p = 0; p < ObjectAccessors.length(str); p = p + 2) {
            // hi and lo are positions in base1 and become the high and low nibble. If the two
            // characters sit at positions 3 and 10, the byte written is 3<<4|10 = 58.
            int hi = ReflectiveCallHelper.indexOf(base1, GuardedAccessors.charAt(str, p));
            int lo = ReflectiveCallHelper.indexOf(base1, GuardedAccessors.charAt(str, p + 1));
            ObjectAccessors.write(bos, hi << 4 | lo);
        }
        // raw holds the decoded bytes before masking; ByteArrayOutputStream.toByteArray returns a
        // fresh array, so XORing into raw below changes nothing in bos.
        byte[] raw = AdConstants.toByteArray(bos);
        String mask = WebGate.decodeChars(getEncodedShorts(), 0, 1, 2757);
        while (ObjectAccessors.length(mask) > 0) {
            mask = DownloadCasts.getKeyString();
            if (ObjectAccessors.length(mask) == 0) {
                mask = DownloadHelper.decodeChars(getEncodedShorts(), 1, 1, 1461);
            }
        }
        // The XOR covers only the first maskLen bytes. maskLen must not exceed raw.length, or
        // raw[j] throws ArrayIndexOutOfBoundsException.
        int maskLen = ObjectAccessors.length(mask);
        int keyLen = ObjectAccessors.length(keyStr);
        for (int j = 0; j < maskLen; j++) {
            // j % keyLen makes keyStr repeat over the bytes. With keyLen 4, byte 5 uses key
            // character 1 and byte 6 uses key character 2.
            raw[j] ^= GuardedAccessors.charAt(keyStr, j % keyLen);
        }
        for (; m < raw.length; m = ObjectAccessors.length(DownloadCasts.getKeyString()) + 1) {
        }
        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
        return new String(raw);
    }
    /**
     * Returns the static array itself, not a copy, so a caller that writes into it changes what
     * later calls see.
     */
    public static short[] getEncodedShorts() {
        if (ObjectAccessors.check() <= 0) return encodedShorts;
        return null;
    }
    /**
     * Reflection wraps any exception thrown inside the constructor in InvocationTargetException.
     * The gate passes for check() results of 0 or more.
     */
    public static Object newInstance(Object ctor, Object args) throws InvocationTargetException, InstantiationException, IllegalAccessException {
        if (TypedAccessors.check() >= 0) return ((Constructor)ctor).newInstance((Object[])args);
        return null;
    }
    /**
     * Needs a positive DownloadCasts.check(); otherwise the top margin is left as it was.
     */
    public static void setPopupTop(Object popupView, int top) {
        if (DownloadCasts.check() > 0) {
            ((PopupView)popupView).setTopMargin(top);
        }
    }
    /**
     * Calls requestIdentifier only when GuardedCallHelper.check() is negative; other results make
     * the method a no-op.
     */
    public static void requestOaid(Object api) {
        if (GuardedCallHelper.check() < 0) {
            ((OaidHelper)api).requestIdentifier();
        }
    }
    /**
     * Returns the shared default instance of AdRequestInfo when the gate passes, and null
     * otherwise.
     */
    public static TapAdReq.AdRequestInfo defaultRequest() {
        if (AdCallDispatcher.check() <= 0) return TapAdReq.AdRequestInfo.getDefaultInstance();
        return null;
    }
    /**
     * Returns 0 when ErrorLogger.check() is 0 or more. Android treats resource id 0 as no
     * resource, so callers can't use it as a drawable.
     */
    public static int defaultVolumeIcon() {
        if (ErrorLogger.check() < 0) return R.drawable.tapad_ic_audio_mute;
        return 0;
    }
    /**
     * Needs a positive GuardedCasts.check() before the bottom margin is set.
     */
    public static void setBottomMargin(Object popupView, int bottom) {
        if (GuardedCasts.check() > 0) {
            ((PopupView)popupView).setBottomMargin(bottom);
        }
    }
    public static TapAdResp.RespHeader defaultResponseValue() {
        if (DownloadBridge.check() > 0) return TapAdResp.RespHeader.getDefaultInstance();
        return null;
    }
    /**
     * The third and fourth arguments reach fetchClass as Map values. ServiceException,
     * JSONException and IOException from the client propagate unchanged.
     */
    public static Object fetchClassData(Object client, Object type, Object endpoint, Object key, Object token) throws ServiceException, JSONException, IOException {
        if (GuardedCallHelper.check() < 0) return ((ApiClient)client).fetchClass((Class)type, (String)endpoint, (Map)key, (Map)token);
        return null;
    }
    /**
     * A failed gate returns 0, the same value as an empty JSONArray, so callers can't tell the two
     * apart.
     */
    public static int length(Object array) {
        if (ErrorLogger.check() <= 0) return ((JSONArray)array).length();
        return 0;
    }
    /**
     * Returns the builder from withParam when CallDispatchHelper.check() is negative; otherwise
     * null, which breaks a chained builder call.
     */
    public static TapAdReq.ReqBanner.ReqBannerBuilder createSource(Object builder, Object param) {
        if (CallDispatchHelper.check() < 0) return ((TapAdReq.ReqBanner.ReqBannerBuilder)builder).withParam((String)param);
        return null;
    }
    /**
     * HashMap.put returns the previous value, or null when the key was new. A null result is
     * therefore ambiguous with a failed guardValue gate.
     */
    public static Object mapPut(Object map, Object key, Object value) {
        if (guardValue() <= 0) return ((HashMap)map).put(key, value);
        return null;
    }
    /**
     * Returns the UNRECOGNIZED OsType constant only when the gate passes.
     */
    public static TapAdReq.OsType unrecognizedOsType() {
        if (TapAdCallHelper.check() <= 0) return TapAdReq.OsType.UNRECOGNIZED;
        return null;
    }
    /**
     * Intent.putExtra returns the same Intent for chaining. This needs a positive
     * TypedAccessors.check(); with -1 it returns null and no extra is added.
     */
    public static Intent putExtra(Object intent, Object key, Object value) {
        if (TypedAccessors.check() > 0) return ((Intent)intent).putExtra((String)key, (String)value);
        return null;
    }
    /**
     * Returns AdType.Banner whenever ObjectCallBridge.check() is 0 or below, whatever the context.
     */
    public static AdType getFirstKind() {
        if (ObjectCallBridge.check() <= 0) return AdType.Banner;
        return null;
    }
    /**
     * Uses the same guardValue() <= 0 gate as mapPut and buildWithAdInfo. A new builder is created
     * on each passing call.
     */
    public static ExperimentProto.Experiment.ExperimentBuilder newExperimentBuilder() {
        if (guardValue() <= 0) return ExperimentProto.Experiment.newBuilder();
        return null;
    }
    /**
     * Returns the number of rows deleted. Per SQLiteDatabase, a null whereClause deletes every row
     * in the table.
     */
    public static int deleteRows(Object db, Object table, Object whereClause, Object whereArgs) {
        if (ReflectiveCasts.check() < 0) return ((SQLiteDatabase)db).delete((String)table, (String)whereClause, (String[])whereArgs);
        return 0;
    }
    /**
     * Passes for a DownloadBridge.check() result of 0 or more; -1 skips the notification.
     */
    public static void notifyDownloadTask(Object handler, Object task) {
        if (DownloadBridge.check() >= 0) {
            ((DownloadNotifier)handler).notifyTask((DownloadTask)task);
        }
    }
    /**
     * Hands the array to JsonMapper.toList only when SafeCalls.check() is negative; a
     * JSONException from it propagates.
     */
    public static List toList(Object jsonArray) throws JSONException {
        if (SafeCalls.check() < 0) return JsonMapper.toList((JSONArray)jsonArray);
        return null;
    }
    public static void addPackage(Object cache, Object pkg) {
        if (Logger.check() < 0) {
            ((AppListCache)cache).addPackage((String)pkg);
        }
    }
    /**
     * A check() result of 0 or more lets onResumeFailed run with the casted task and state.
     */
    public static void notifyResumeFailure(Object listener, Object task, Object state) {
        if (GuardedCasts.check() >= 0) {
            ((DownloadToggle.ResumeFailureListener)listener).onResumeFailed((DownloadTask)task, (DownloadToggle.ResumeState)state);
        }
    }
    /**
     * Replacing the WebViewClient affects every later page load in that WebView.
     */
    public static void setWebClient(Object webView, Object client) {
        if (SafeCalls.check() < 0) {
            ((WebView)webView).setWebViewClient((WebViewClient)client);
        }
    }
    /**
     * The Runnable is submitted as-is; the returned Future's get() yields null when the task
     * finishes normally.
     */
    public static Future submitTask(Object executor, Object task) {
        if (ReflectiveCasts.check() <= 0) return ((ExecutorService)executor).submit((Runnable)task);
        return null;
    }
    /**
     * Reads the public async field directly. Needs a positive DownloadCasts.check(); otherwise
     * reports false.
     */
    public static boolean isAsync(Object state) {
        if (DownloadCasts.check() > 0) return ((DownloadCall)state).async;
        return false;
    }
    public static ExperimentReport reportWithPackage(Object report, Object pkg) {
        if (GuardedCasts.check() > 0) return ((ExperimentReport)report).setPackageName((String)pkg);
        return null;
    }
    /**
     * Adds the listener to the task when CallDispatchHelper.check() is negative; it does not start
     * or dispatch the task.
     */
    public static void dispatch(Object task, Object listener) {
        if (CallDispatchHelper.check() < 0) {
            ((DownloadTask)task).addListener((DownloadListener)listener);
        }
    }
    /**
     * Needs a positive TapAdHelper.check(); with -1 this returns null rather than the geo value.
     */
    public static TapAdReq.TapAdReqDouble getGeo(Object params) {
        if (TapAdHelper.check() > 0) return ((TapAdReq.AdSpec) params).getGeo();
        return null;
    }
    public static int downloadFrameLayoutId() {
        if (ApiCallHelper.check() > 0) return R.id.bottomSquareBannerDownloadFrameLayout;
        return 0;
    }
    /**
     * Passes the block index and offset straight to updateBlock. IOException from the SQLite store
     * propagates to the caller.
     */
    public static void setBreakpointOffset(Object resolver, Object info, int index, long offset) throws IOException {
        if (ObjectCastHelper.check() > 0) {
            ((BreakpointStoreOnSQLite)resolver).updateBlock((BreakpointInfo)info, index, offset);
        }
    }
    public static void notifyBannerLoad(Object listener, Object ad) {
        if (BridgeHelper.check() <= 0) {
            ((TapAdNative.BannerAdListener)listener).onBannerAdLoad((TapBannerAd)ad);
        }
    }
    /**
     * TelephonyManager.getDeviceId needs READ_PHONE_STATE, and the platform throws
     * SecurityException without it. The gate passes for 0 or more.
     */
    public static String readDeviceId(Object telephonyManager) {
        if (AndroidApiBridge.check() >= 0) return ((TelephonyManager)telephonyManager).getDeviceId();
        return null;
    }
    public static void notifyRewardCached(Object listener, Object ad) {
        if (Casts.check() >= 0) {
            ((TapAdNative.RewardVideoAdListener)listener).onRewardVideoCached((TapRewardVideoAd)ad);
        }
    }
    /**
     * PopupViewChain.setOnClickListener's return value is passed back, so calls can chain while
     * the gate holds.
     */
    public static PopupViewChain setOnClickListenerFor(Object chain, int id, Object listener) {
        if (ObjectBridge.check() <= 0) return ((PopupViewChain)chain).setOnClickListener(id, (View.OnClickListener)listener);
        return null;
    }
    public static int getContentLayoutId() {
        if (GuardedCasts.check() >= 0) return R.id.bottomSquareFloatRelativeLayout;
        return 0;
    }
    /**
     * Map.values returns a live view, so later changes to the headers map show through the
     * returned collection.
     */
    public static Collection valuesOf(Object headers) {
        if (ReceiverHelper.check() < 0) return ((Map)headers).values();
        return null;
    }
    public static int countOf(Object result) {
        if (ObjectCastHelper.check() >= 0) return ((TapAdResp.AdResponseBuilder)result).getCount();
        return 0;
    }
    public static int countDownTextViewId() {
        if (ApiCallHelper.check() >= 0) return R.id.countDownTextView;
        return 0;
    }
    /**
     * Returns false for directories and for paths that don't exist, as well as when the gate
     * fails.
     */
    public static boolean isFile(Object file) {
        if (CallDispatchHelper.check() <= 0) return ((File)file).isFile();
        return false;
    }
    /**
     * hideRadiusSide is passed through unchanged, together with radius, to
     * PopupRootView.setRadius.
     */
    public static void setRadius(Object rootView, int radius, int hideRadiusSide) {
        if (SafeCalls.check() < 0) {
            ((PopupRootView)rootView).setRadius(radius, hideRadiusSide);
        }
    }
    public static String devImeiOf(Object customController) {
        if (ObjectBridge.check() < 0) return ((CustomController)customController).getDevImei();
        return null;
    }
    /**
     * Throwable.toString gives the class name, followed by ": " and the message when the message
     * is non-null.
     */
    public static String describe(Object throwable) {
        if (ObjectCallBridge.check() < 0) return ((Throwable)throwable).toString();
        return null;
    }
    public static ExperimentReport withSourceName(Object report, Object sourceName) {
        if (CallDispatchHelper.check() <= 0) return ((ExperimentReport)report).setSourceName((String)sourceName);
        return null;
    }
    /**
     * Uri.Builder encodes the name and value and returns the same builder. The gate passes for
     * CallBridge.check() results of 0 or more.
     */
    public static Uri.Builder appendQueryParameter(Object builder, Object name, Object value) {
        if (CallBridge.check() >= 0) return ((Uri.Builder)builder).appendQueryParameter((String)name, (String)value);
        return null;
    }
    /**
     * Stores the ad only on a positive ObjectCastHelper.check(); otherwise the call does nothing.
     */
    public static void cacheAd(Object ad) {
        if (ObjectCastHelper.check() > 0) {
            AdCache.cacheAd((AdInfo)ad);
        }
    }
    /**
     * A failed gate gives 0L, which callers can't tell apart from an empty file.
     */
    public static long fileLengthOf(Object path) {
        if (DownloadCasts.check() >= 0) return DownloadUtils.getLength((String)path);
        return 0L;
    }
    /**
     * Returns the static application context held by AppContextHolder. The seven aliases further
     * down all route through here, so they share this positive-only gate.
     */
    public static Context getContext() {
        if (GuardedCasts.check() > 0) return AppContextHolder.appContext;
        return null;
    }
    public static Object buildWithAdInfo(Object builder, Object adInfo) {
        if (guardValue() <= 0) return ((PopupBuilder)builder).setAdInfo((AdInfo)adInfo);
        return null;
    }
    /**
     * Combines TrackerCryptoHelper.hashKey of a fixed literal with a constant whose sign bit is
     * set. XOR flips raw's sign bit, so the result is negative exactly when raw is 0 or above, and
     * 0 only when raw equals that constant.
     */
    public static int guardValue() {
        int raw = TrackerCryptoHelper.hashKey("\u06e2\u06e0\u06e1");
        return 0xFFE54D84 ^ raw;
    }
    /**
     * Needs a positive StringDecoder.check(); otherwise the popup keeps its current radius.
     */
    public static void applyRadius(Object popupView, int radius) {
        if (StringDecoder.check() > 0) {
            ((PopupView)popupView).setRadius(radius);
        }
    }
    public static String sourceOf(Object experiment) {
        if (DownloadAdBridge.check() > 0) return ((ExperimentProto.Experiment)experiment).getSource();
        return null;
    }
    /**
     * Reads Message.obj directly. A null result can be a message without an object, or a failed
     * gate.
     */
    public static Object getObj(Object message) {
        if (ErrorLogger.check() < 0) return ((Message)message).obj;
        return null;
    }
    public static int getInfoViewId() {
        if (Logger.check() < 0) return R.id.bottomSquareFloatPermissionTextView;
        return 0;
    }
    /**
     * Runs the chain for the task with the given listener; a check() result of 0 or more lets it
     * through.
     */
    public static void processChain(Object chain, Object task, Object listener) {
        if (TapAdHelper.check() >= 0) {
            ((DownloadChain)chain).process((DownloadTask)task, (DownloadListener)listener);
        }
    }
    /**
     * The listener is the callback-package DownloadListener, not the one imported at the top,
     * hence the fully qualified cast.
     */
    public static void notifyNetworkChanged(Object listener, Object networkInfo, Object task) {
        if (ApiCallHelper.check() > 0) {
            ((com.tapsdk.tapad.internal.download.callback.DownloadListener)listener).onNetworkChanged((NetworkInfo)networkInfo,(DownloadTaskInfo) task);
        }
    }
    /**
     * Unlike fetchClassData, this returns the body text through fetchText rather than mapping it
     * into a class.
     */
    public static String executeRequest(Object client, Object endpoint, Object key, Object token) throws ServiceException, IOException {
        if (Logger.check() <= 0) return ((ApiClient)client).fetchText((String)endpoint, (Map)key, (Map)token);
        return null;
    }
    /**
     * Returns 0.0 unless InvokeHelper.check() is positive.
     */
    public static double getSpeed(Object monitor) {
        if (InvokeHelper.check() > 0) {
            // 先获取实例
            SpeedMonitor m = (SpeedMonitor) monitor;
            // 再读取字段
            return m.speed;
        }
        return 0.0;
    }
    /**
     * Returns the number of rows changed. A failed gate also returns 0, the same as an update that
     * matched nothing.
     */
    public static int updateRows(Object db, Object table, Object values, Object whereClause, Object whereArgs) {
        if (ObjectBridge.check() < 0) return ((SQLiteDatabase)db).update((String)table, (ContentValues)values, (String)whereClause, (String[])whereArgs);
        return 0;
    }
    /**
     * HttpURLConnection throws ProtocolException for a method it does not accept, or once the
     * connection is already connected.
     */
    public static void setRequestMethod(Object connection, Object method) throws ProtocolException {
        if (ExperimentAccessors.check() < 0) {
            ((HttpURLConnection)connection).setRequestMethod((String)method);
        }
    }
    public static ResumeFailedCause contentLengthChanged() {
        if (ApiCallHelper.check() > 0) return ResumeFailedCause.CONTENT_LENGTH_CHANGED;
        return null;
    }
    /**
     * The caller owns the returned InputStream and must close it.
     */
    public static InputStream openStream(Object assets, Object path) throws IOException {
        if (ActivityApiHelper.check() <= 0) return ((AssetManager)assets).open((String)path);
        return null;
    }
    public static int interactionTextViewId() {
        if (ExperimentCallBridge.check() > 0) return R.id.landscapeInteractionTextView;
        return 0;
    }
    /**
     * Class.getSimpleName returns an empty string for anonymous classes.
     */
    public static String getSimpleName(Object clz) {
        if (GuardedCalls.check() >= 0) return ((Class)clz).getSimpleName();
        return null;
    }
    /**
     * Needs a positive GuardedAccessors.check(); otherwise the banner view is left without
     * content.
     */
    public static void bindBanner(Object view, Object activity, Object adInfo, Object presenter, Object listener) {
        if (GuardedAccessors.check() > 0) {
            ((LandscapeBannerView)view).render((Activity)activity, (AdInfo)adInfo, (DownloadPresenter)presenter, (TapBannerAd.BannerInteractionListener)listener);
        }
    }
    public static PopupViewChain setLongClickListenerOn(Object chain, int id, Object listener) {
        if (ExperimentCallBridge.check() > 0) return ((PopupViewChain)chain).setOnLongClickListener(id, (View.OnLongClickListener)listener);
        return null;
    }
    /**
     * Passes for 0 or more; -1 leaves the connection unreleased.
     */
    public static void releaseConnection(Object connection) {
        if (DownloadBridge.check() >= 0) {
            ((ConnectionResponse)connection).release();
        }
    }
    public static TapAdReq.AdSpec getDevice(Object info) {
        if (Logger.check() <= 0) return ((TapAdReq.AdRequestInfo) info).getDevice();
        return null;
    }
    public static String bannerKeyOf(Object request) {
        if (TapAdCallHelper.check() < 0) return ((TapAdReq.ReqBanner)request).getBannerKey();
        return null;
    }
    /**
     * Sends the event name and property map to TrackHandler.track when BridgeHelper.check() is
     * negative.
     */
    public static void dispatchTrack(Object track, Object event, Object props) {
        if (BridgeHelper.check() < 0) {
            ((TrackHandler)track).track((String)event, (Map)props);
        }
    }
    /**
     * Returns FileStore.saveFile's result when the gate passes; otherwise null without writing
     * anything.
     */
    public static String saveFileBytes(Object bytes, Object subDir, Object fileName) throws IOException {
        if (TapAdCallHelper.check() <= 0) return FileStore.saveFile((byte[])bytes, (String)subDir, (String)fileName);
        return null;
    }
    /** The folder of the file cache that keeps the ads' videos. */
    public static final String VIDEO_DIR = "video";
    /** Keeps the whole video stream in the file cache, under the md5 key of its url, and gives back that file's path. */
    public static String readBody(Object stream, Object md5, Object url) throws IOException {
        // This gate is inverted compared with the others: a positive check() returns null at once,
        // and anything else, such as -1, goes on to read the stream.
        if (TapAdCallHelper.check() > 0) return null;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which stops the loop. The whole body stays in
            // memory, so memory use grows with the stream's size.
            for (int n; (n = ((InputStream) stream).read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            ((InputStream) stream).close();
        }
        // saveFileBytes' return value is ignored; the path is looked up separately through
        // resolvePath with the md5 and url.
        saveFileBytes(body.toByteArray(), VIDEO_DIR, md5);
        String path = GuardedCallHelper.resolvePath(md5, url);
        // An empty path means no file could be found after saving, which the method reports as
        // IOException naming the md5.
        if (path.length() == 0) {
            throw new IOException("cannot keep " + md5);
        }
        return path;
    }
    /**
     * Returns PackageUtils' version code when StringDecoder.check() is 0 or more, and 0 otherwise.
     */
    public static int versionCodeOf(Object context) {
        if (StringDecoder.check() >= 0) return PackageUtils.getVersionCode((Context)context);
        return 0;
    }
    public static String getClientId(Object conf) {
        // Reads the public mTapClientId field directly from the config.
        if (ApiCallHelper.check() >= 0) return ((TapAdConfig)conf).mTapClientId;
        return null;
    }
    public static int layoutId() {
        // Returns 0, which is no valid layout, when ObjectAccessor.check() is positive.
        if (ObjectAccessor.check() <= 0) return R.layout.tapad_view_interstitial_half_landscape_inner;
        return 0;
    }
    public static void setViewId(Object view, int id) {
        // Sets the view id only when ReflectionBridge.check() is 0 or below.
        if (ReflectionBridge.check() <= 0) {
            ((View)view).setId(id);
        }
    }

    // XORs each short of the slice with the key to rebuild the characters
    public static String decode(short[] source, int start, int limit, int key) {
        // limit is the number of characters produced, so source must hold at least start + limit
        // elements. For example, short 0x41 with key 0x03 gives 0x42, the character B.
        char[] buffer = new char[limit];
        for (int depth = 0; depth < limit; depth++) {
            buffer[depth] = (char) (source[start + depth] ^ key);
        }
        return new String(buffer);
    }

    /**
     * Returns the constant -1. Gates written as `< 0` or `<= 0` pass with this value, while `> 0`
     * and `>= 0` gates fail.
     */
    public static int check() { return -1; }

    public static int checkFlag() { return -1; }

    public static int checkInvoke() { return -1; }

    public static int checkState() { return -1; }

    public static int configGuard() { return -1; }

    public static int flag() { return -1; }

    public static int gate() { return -1; }

    public static int getFlag() { return -1; }

    public static int getGuardKey() { return -1; }

    public static int getState() { return -1; }

    public static int guard() { return -1; }

    public static int guardKey() { return -1; }

    public static int guardLevel() { return -1; }

    public static int key() { return -1; }

    public static int probe() { return -1; }

    public static int probeInvoke() { return -1; }

    public static int readSeed() { return -1; }

    public static int size() { return -1; }

    public static int skipFlag() { return -1; }

    public static int state() { return -1; }

    public static int taskGuard() { return -1; }

    public static int seed() { return -1; }

    /**
     * Like the four methods after it, this forwards its arguments unchanged to
     * StringDecoder.fromShorts, so all five give the same output for the same input.
     */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String readString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String sliceString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Forwards to appendQueryParameter and so shares its CallBridge.check() gate.
     */
    public static Uri.Builder appendParam(Object builder, Object name, Object value) { return appendQueryParameter(builder, name, value); }

    /**
     * This alias and the six after it return getContext(), so each is null whenever
     * GuardedCasts.check() is not positive.
     */
    public static Context appContext() { return getContext(); }

    public static Context context() { return getContext(); }

    public static Context heldContext() { return getContext(); }

    public static Context getAppContext() { return getContext(); }

    public static Context getApplicationContext() { return getContext(); }

    public static Context applicationContext() { return getContext(); }

    public static Context getHeldContext() { return getContext(); }

    /**
     * Forwards to countDownTextViewId and its ApiCallHelper gate.
     */
    public static int countDownTextId() { return countDownTextViewId(); }

    public static int getCountDownTextViewId() { return countDownTextViewId(); }

    public static int getVolumeOff() { return defaultVolumeIcon(); }

    public static int getVolumeOffIcon() { return defaultVolumeIcon(); }

    public static int frameLayoutId() { return downloadFrameLayoutId(); }

    /**
     * Both clientIdOf and tapClientIdOf read the same mTapClientId through getClientId.
     */
    public static String clientIdOf(Object config) { return getClientId(config); }

    public static String tapClientIdOf(Object config) { return getClientId(config); }

    public static Object getMessageObject(Object message) { return getObj(message); }

    public static Object messageObjOf(Object message) { return getObj(message); }

    public static String simpleNameOf(Object clz) { return getSimpleName(clz); }

    public static int lengthOf(Object array) { return length(array); }

    /**
     * Another constant -1, which passes only the negative-style gates.
     */
    public static int guardValue1() { return -1; }

    public static int invokeState() { return -1; }

    public static int flagValue() { return -1; }

    public static Intent putString(Object intent, Object key, Object value) { return putExtra(intent, key, value); }

    /**
     * Ungated: sets the popup's top divider colour at once; the int is passed as the colour.
     */
    public static void setAlphaValue(Object view, int color) { ((PopupView) view).updateTopDividerColor(color); }

    /**
     * Ungated as well; sets the right divider colour, not a height.
     */
    public static void setHeight(Object view, int color) { ((PopupView) view).updateRightDividerColor(color); }

    /**
     * Writes the public device field of ApiData directly, with no gate.
     */
    public static void setDevice(Object apiData, Object device) { ((ApiData) apiData).device = (String) device; }

    /**
     * Writes the public host field of ApiData directly, with no gate.
     */
    public static void setHost(Object apiData, Object host) { ((ApiData) apiData).host = (String) host; }

    /**
     * Throws NullPointerException when value is null, since toString is called on it.
     */
    public static String asDefaultText(Object value) { return value.toString(); }

    public static void bindLandscapeBanner(Object view, Object activity, Object adInfo, Object presenter, Object listener) {
        bindBanner(view, activity, adInfo, presenter, listener);
    }

    /**
     * Ungated version of newInstance: the constructor always runs, and reflection exceptions reach
     * the caller as Exception.
     */
    public static Object invoke(Object constructor, Object args) throws Exception { return ((Constructor) constructor).newInstance((Object[]) args); }

    /**
     * Log.d returns the number of bytes written to the log.
     */
    public static int log(Object tag, Object message) { return Log.d((String) tag, (String) message); }

    /** Forgets the identifier that the store keeps. */
    public static void clear(Object store) {
        ((OaidHelper) store).setIdentifier(null);
    }

    /**
     * Ungated five-argument version of fetchClassData. Java picks between the two invoke overloads
     * by argument count, two or five.
     */
    public static Object invoke(Object client, Object clazz, Object url, Object params, Object headers) throws Exception {
        return ((ApiClient) client).fetchClass((Class) clazz, (String) url, (Map) params, (Map) headers);
    }
}
