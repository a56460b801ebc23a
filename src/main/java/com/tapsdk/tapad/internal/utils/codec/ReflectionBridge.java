package com.tapsdk.tapad.internal.utils.codec;

import com.tapsdk.tapad.internal.InternalEvent;

import android.telephony.TelephonyManager;

import android.media.MediaPlayer;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.StatusUtil;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.KeyCodes;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import org.json.JSONObject;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.ads.AppListCache;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.Experiment;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentManager;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentThread;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequest;

/**
 * Gathers static one-line adapters that take untyped Object receivers, cast them to SDK, Android,
 * OkHttp, Okio or JSON types, and forward a single call or field read. Most methods in the first
 * group run their call only when a guard value from another helper class compares a certain way
 * with zero. Otherwise they return null, 0, 0L, 0.0F or false, or do nothing. A second group
 * returns fixed -1 or 0 constants of the kind those guards compare, and several methods forward
 * short arrays to StringDecoder.fromShorts. Two local routines rebuild strings: decode reads
 * hex-style pairs and XORs them with a built key, and xorDecode XORs each short with one key.
 */
public class ReflectionBridge {

    public static boolean enabled = true;

    /**
     * Casts call to String, so a non-String throws ClassCastException once the guard passes.
     * Returns null whenever ObjectAccessor.inspect() is zero or positive.
     */
    public static String trim(Object call) {
        return ObjectAccessor.inspect() < 0 ? ((String) call).trim() : null;
    }

    /**
     * Uses the manager passed in, unlike getTracker below, which ignores its manager argument and
     * asks the ExperimentManager singleton; null when the ReceiverHelper2 guard is zero or
     * positive.
     */
    public static com.tapsdk.tapad.internal.tracker.experiment.Experiment getExperiment(Object call, int arg) {
        return ReceiverHelper2.intercept() < 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.ExperimentManager) call).getExperiment(arg) : null;
    }

    /**
     * The guard sense is the reverse of trim's: BidType_cpm comes back for a zero or positive
     * validate() result and null for a negative one.
     */
    public static TapAdReq.BidType getBidType() {
        return TapAdHelper.validate() >= 0 ? TapAdReq.BidType.BidType_cpm : null;
    }

    /**
     * TextUtils.equals treats two nulls as equal; a false result is ambiguous because false is
     * also returned when the guard is positive.
     */
    public static boolean textEquals(Object call, Object arg) {
        return CallDispatchHelper.check() <= 0 ? android.text.TextUtils.equals((CharSequence) call, (CharSequence) arg) : false;
    }

    public static void setCount(Object call, int arg) {
        // When Logger.obtain() is positive nothing is set and the caller gets no signal of it.
        if (Logger.obtain() <= 0) ((com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointHandler) call).setCount(arg);
    }

    public static void updateLayout(Object call) {
        if (InvokeHelper.dispatch() > 0) ((BottomBannerView) call).updateInteractionLayout();
    }

    public static Boolean boxBoolean(boolean arg) {
        return ActivityApiHelper.guard() <= 0 ? Boolean.valueOf(arg) : null;
    }

    public static long availableBytes(Object call) {
        // 0L is both the skipped result and a possible real free-space figure, so callers cannot
        // tell the two apart.
        return CallDispatchHelper.check() < 0 ? com.tapsdk.tapad.internal.download.file.StorageStats.availableBytes((StatFs) call) : 0L;
    }

    public static String getSetting(Object call) {
        return UtilsGuard.check() <= 0 ? ((TapAdReq.RequestExtra) call).getExtra() : null;
    }

    public static TapAdResp.InteractionType toInteractionType(int arg) {
        // Shares setCount's Logger.obtain() guard, so the two methods are both skipped or both run
        // for the same guard value.
        return Logger.obtain() <= 0 ? TapAdResp.InteractionType.forNumber(arg) : null;
    }

    public static boolean hasCarrierPrivileges(Object call) {
        // TelephonyManager.hasCarrierPrivileges exists only from Android API level 22.
        return GuardedCalls.execute() >= 0 ? ((android.telephony.TelephonyManager) call).hasCarrierPrivileges() : false;
    }

    public static Looper getLooper(Object call) {
        return StringDecoder.execute() > 0 ? ((android.os.HandlerThread) call).getLooper() : null;
    }

    public static Integer boxInt(int arg) {
        return AdConstants.validateCall() <= 0 ? Integer.valueOf(arg) : null;
    }

    public static void setFollowRedirects(Object call, boolean arg) {
        // setInstanceFollowRedirects changes only this connection, not the process-wide
        // HttpURLConnection default.
        if (ObjectCallBridge.guard() <= 0) ((java.net.HttpURLConnection) call).setInstanceFollowRedirects(arg);
    }

    public static int getDownloadId(Object call) {
        return ObjectCastHelper.check() >= 0 ? ((com.tapsdk.tapad.internal.download.DownloadTask) call).getId() : 0;
    }

    public static EndCause canceledCause() {
        return ApiCompat.guard() <= 0 ? EndCause.CANCELED : null;
    }

    public static int getVideoHeight(Object call) {
        return ObjectAccessors.guard() < 0 ? ((android.media.MediaPlayer) call).getVideoHeight() : 0;
    }

    public static void execSql(Object call, Object arg) {
        // execSQL runs one statement that returns no rows; an SQLException from bad SQL reaches
        // the caller.
        if (CallBridge.validate() >= 0) ((android.database.sqlite.SQLiteDatabase) call).execSQL((String) arg);
    }

    public static long getItunesId(Object call) {
        return DownloadCasts.inspect() > 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) call).itunesId : 0L;
    }

    public static StatusUtil.Status getStatus(Object call) {
        return ObjectAccessor.inspect() < 0 ? StatusUtil.getStatus((com.tapsdk.tapad.internal.download.DownloadTask) call) : null;
    }

    public static File parentFile(Object call) {
        // getParentFile gives null for a path without a parent, so a null result here has two
        // possible causes.
        return DownloadBridge.check() >= 0 ? ((java.io.File) call).getParentFile() : null;
    }

    public static void applyBreakpoint(Object call, Object arg) throws IOException {
        // An IOException from BreakpointHandler.apply passes through unchanged; when
        // CallDispatchHelper.check() is zero or positive, no breakpoint is applied and nothing is
        // thrown.
        if (CallDispatchHelper.check() < 0) {
            ((com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointHandler) call)
                    .apply((BreakpointInfo) arg);
        }
    }

    public static String getRequestValue(Object call, int arg) {
        return CallDispatchHelper.check() <= 0 ? ((TapAdReq.AdSpec) call).getExts(arg) : null;
    }

    // Decodes a hex-encoded string and XORs the resulting bytes with a generated key.
    public static String decode(String encoded) {
        int counter = 0;
        // Both working strings start from the same seed text. The first becomes the lookup table
        // for four-bit values, and the second becomes the XOR key.
        String alphabet = DownloadCasts.seed();
        String key = DownloadCasts.seed();
        // Fifteen rounds, with index running from 0 to 14. Round i appends digitOf(i) to the
        // table, and appends the truncated ReceiverHelper2.random() times 10, XORed with i, to the
        // key.
        for (int index = 0; index < 15; index++) {
            alphabet = PopupViewHelper.stringOf(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(),
                    alphabet), AndroidApiBridge.digitOf(index)));
            key = PopupViewHelper.stringOf(CallDispatchHelper.append(AdCallDispatcher.append(new StringBuffer(),
                    key), (int) (ReceiverHelper2.random() * 10) ^ index));
        }
        // The capacity is half the input length because every two input characters yield one byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(ObjectAccessors.length(encoded) / 2);
        for (int index = 0; index < ObjectAccessors.length(encoded); index += 2) {
            // The first character of a pair gives the high four bits and the second gives the low
            // four; each value is the character's position in the table. Positions 1 and 2 give (1
            // << 4) | 2 = 18.
            ObjectAccessors.write(stream,
                    StringDecoder.indexOf(alphabet, GuardedAccessors.charAt(encoded, index)) << 4
                    | StringDecoder.indexOf(alphabet, GuardedAccessors.charAt(encoded, index + 1)));
        }
        byte[] bytes = AdConstants.toByteArray(stream);
        int length = bytes.length;
        int keyLength = ObjectAccessors.length(key);
        // The key repeats over the bytes through j modulo keyLength; with a 20-character key, byte
        // 21 uses key character 1.
        for (int j = 0; j < length; j++) {
            bytes[j] ^= GuardedAccessors.charAt(key, j % keyLength);
        }
        for (; counter < bytes.length; counter = ObjectAccessors.length(DownloadCasts.seed()) + 1) {}
        // new String(bytes) uses the platform default charset, which on Android is UTF-8.
        return new String(bytes);
    }

    public static BufferedSource bufferSource(Object call) {
        // Closing the returned BufferedSource also closes the wrapped Source.
        return TrackerCryptoHelper.guard() < 0 ? Okio.buffer((Source) call) : null;
    }

    public static com.tapsdk.tapad.runtime.RuntimeState runtimeState() {
        return PopupViewHelper.guard() > 0 ? com.tapsdk.tapad.runtime.RuntimeState.getInstance() : null;
    }

    public static Map getLogContents(Object call) {
        // Hands back the message's own map field, so changes made through the result affect the
        // message.
        return Casts.guard() > 0 ? ((ExpTrackMessage) call).logContentsMap : null;
    }

    public static int maskedCode() {
        // The result is known only at run time: a fixed mask is XORed with whatever
        // KeyCodes.codeOf returns for the given text.
        return 0xffe539cd ^ KeyCodes.codeOf("\u06e7\u06e8\u06e7");
    }

    public static List getRequestItems(Object call) {
        // Same AdSpec as getRequestValue, but this returns the whole exts list instead of one
        // indexed entry.
        return ObjectAccessors.guard() <= 0 ? ((TapAdReq.AdSpec) call).getExtsList() : null;
    }

    public static int getSerializedSize(Object call) {
        return WebGate.guard() >= 0 ? ((TapAdReq.AdRequestInfo) call).getSerializedSize() : 0;
    }

    public static float getY(Object call) {
        return GuardedCallHelper.check() < 0 ? ((MotionEvent) call).getY() : 0.0F;
    }

    public static TapAdReq.HeaderSpec.HeaderSpecBuilder newSectionBuilder() {
        return GuardedAccessors.guard() > 0 ? TapAdReq.HeaderSpec.newBuilder() : null;
    }

    public static void setArguments(Object call, Object arg) {
        if (AdBridgeKt.guard() < 0) {
            ((DialogFragment) call).setArguments((Bundle) arg);
        }
    }

    // Builds a string from a slice of shorts, each XOR-ed with the given key.
    public static String xorDecode(short[] data, int offset, int count, int key) {
        // A negative count throws NegativeArraySizeException here, and a count of 0 yields an
        // empty string.
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // Each short is XORed with key and narrowed to a char, keeping the low 16 bits; with
            // offset 4 and count 2, data[4] and data[5] are read.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static void onAdCreativeClick(Object call, Object arg, Object value) {
        // Forwards a click to the listener; when ReflectiveCallHelper.guard() is negative, the
        // listener is not told.
        if (ReflectiveCallHelper.guard() >= 0) {
            ((TapFeedAd.AdInteractionListener) call).onAdCreativeClick((View) arg, (TapFeedAd) value);
        }
    }

    public static int getNetworkType(Object call) {
        return DownloadAdBridge.guard() >= 0 ? ((NetworkInfo) call).getType() : 0;
    }

    public static TapAdReq.AdRequestInfo defaultRequestPayload() {
        return AdBridgeKt.guard() < 0 ? TapAdReq.AdRequestInfo.getDefaultInstance() : null;
    }

    public static RequestBody createRequestBody(Object call, Object arg) {
        // In OkHttp 3, a null MediaType gives a body that carries no Content-Type.
        return ApiCompat.guard() <= 0 ? RequestBody.create((MediaType) call, (byte[]) arg) : null;
    }

    public static void invokeCallback(Object call) {
        if (TrackerCryptoHelper.guard() < 0) {
            ((DownloadPresenter.Callback) call).invoke();
        }
    }

    public static com.tapsdk.tapad.core.model.AdModelDetail getDetail(Object call) {
        return StringDecoder.execute() >= 0 ? ((com.tapsdk.tapad.core.model.AdModel) call).detail : null;
    }

    public static LayoutInflater layoutInflater(Object call) {
        return AndroidApiBridge.guard() >= 0 ? LayoutInflater.from((Context) call) : null;
    }

    public static boolean isStateActive() {
        // Reads the static NetworkFlags.failFast field; false is returned both for a cleared flag
        // and when the AdConstants guard is zero or positive.
        return AdConstants.validateCall() < 0 ? com.tapsdk.tapad.internal.helper.state.NetworkFlags.failFast : false;
    }

    public static int verticalCoverImageViewId() {
        return ReceiverHelper2.intercept() < 0 ? R.id.verticalCoverImageView : 0;
    }

    public static File downloadDirectory() {
        return ObjectCastHelper.check() >= 0 ? com.tapsdk.tapad.internal.download.file.DownloadPaths.directory : null;
    }

    public static void clearList(Object call) {
        // A raw ArrayList cast, so any list element type is accepted.
        if (ActivityApiHelper.guard() <= 0) {
            ((ArrayList) call).clear();
        }
    }

    public static List getInstalledMonitorUrls(Object call) {
        // Returns the AdInfo's own list field, not a copy; getList below reads the same field with
        // no guard.
        return SafeCalls.guard() <= 0 ? ((AdInfo) call).installedMonitorUrls : null;
    }

    public static void loadUrl(Object call, Object arg) {
        // The page loads only for a strictly positive GuardedCalls.execute() result; zero skips
        // it, unlike hasCarrierPrivileges, where zero passes.
        if (GuardedCalls.execute() > 0) {
            ((WebView) call).loadUrl((String) arg);
        }
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.ItemList defaultTrackEvent() {
        return KeyCodes.guard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.ItemList.getDefaultInstance() : null;
    }

    public static String optString(Object call, Object arg) {
        // JSONObject.optString returns an empty string for a missing key, while getString further
        // down throws JSONException instead.
        return ReflectiveCallHelper.guard() >= 0 ? ((JSONObject) call).optString((String) arg) : null;
    }

    public static String getResponseText(Object call) {
        return AdCallDispatcher.guard() <= 0 ? ((TapAdResp.AdResponse) call).getTitle() : null;
    }

    public static int getEntryCode(Object call) {
        return WebGate.guard() >= 0 ? ((TapAdReq.RequestHeader) call).getConnectTypeValue() : 0;
    }

    public static Intent putExtra(Object call, Object arg, Object value) {
        // putExtra returns the same Intent it was called on, so calls can be chained.
        return AndroidApiBridge.guard() > 0 ? ((Intent) call).putExtra((String) arg, (Parcelable) value) : null;
    }

    public static String getAppDeveloper(Object call) {
        return AdBridgeKt.guard() <= 0 ? ((AppInfo) call).appDeveloper : null;
    }

    public static int getEntryValue(Object call) {
        return AdCallDispatcher.guard() <= 0 ? ((com.tapsdk.tapad.internal.helper.entry.model.EntrySource) call).getValue() : 0;
    }

    /**
     * Returns the constant -1, so a caller comparing it with zero always takes the negative
     * branch.
     */
    public static int bridgeLevel() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int checkFlag() {
        return -1;
    }

    public static int checkState() {
        return -1;
    }

    /**
     * The five short-array decoders (decodeChars, decodeKey, decodeString, resolveKey and decode
     * with a short array) all pass their arguments unchanged to StringDecoder.fromShorts.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int flag() {
        return -1;
    }

    public static int flagValue() {
        // Returns 0, which satisfies both <= 0 and >= 0 tests but neither < 0 nor > 0.
        return 0;
    }

    public static int gate() {
        return -1;
    }

    public static int getCode() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardKey() {
        return -1;
    }

    public static float getRawY(Object target) {
        // Has no guard, unlike getY; getRawY is measured against the screen rather than the view.
        return ((android.view.MotionEvent) target).getRawY();
    }

    public static int getReflectionFlag() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    public static java.lang.String getString(Object target, Object p1) throws org.json.JSONException {
        // Throws JSONException when the key is absent, where optString gives an empty string.
        return ((org.json.JSONObject) target).getString((java.lang.String) p1);
    }

    public static int getValue() {
        return 0;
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

    public static int managerGuard() {
        return -1;
    }

    public static int measure() {
        return 0;
    }

    public static int probeFlag() {
        return -1;
    }

    public static int probeState() {
        return -1;
    }

    public static int readCount() {
        return 0;
    }

    public static int readSeed() {
        return 0;
    }

    public static int reflectGate() {
        return -1;
    }

    public static String resolveKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int seedValue() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int stateFlag() {
        return 0;
    }

    public static int videoHeight(Object target) {
        // The same unguarded call as height further down; getVideoHeight above wraps it in a
        // guard.
        return ((android.media.MediaPlayer) target).getVideoHeight();
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int probe() {
        return -1;
    }

    public static int getNetworkTypeOf(Object target) {
        return ((android.net.NetworkInfo) target).getType();
    }

    public static android.os.Looper looperOf(Object target) {
        // Casts to TrackHandlerThread, whereas getLooper above accepts any HandlerThread and
        // resolveContext needs an ExperimentThread.
        return ((com.tapsdk.tapad.internal.bridge3.TrackHandlerThread) target).getLooper();
    }

    public static void bind(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    public static Boolean box(boolean value) {
        return Boolean.valueOf(value);
    }

    public static Integer box(int value) {
        // box, boxId, listenerKey and getListener all use Integer.valueOf, which reuses cached
        // instances for -128 to 127.
        return Integer.valueOf(value);
    }

    public static Integer boxId(int value) {
        return Integer.valueOf(value);
    }

    public static Integer listenerKey(int value) {
        return Integer.valueOf(value);
    }

    public static Integer getListener(int value) {
        return Integer.valueOf(value);
    }

    public static Boolean valueOf(boolean value) {
        return Boolean.valueOf(value);
    }

    public static String developerNameOf(Object appInfo) {
        // developerNameOf, getDefault, getSupplier, getSupplierName, supplierOf and urlText all
        // return the same appDeveloper field, as does the guarded getAppDeveloper.
        return ((AppInfo) appInfo).appDeveloper;
    }

    public static String getDefault(Object appInfo) {
        return ((AppInfo) appInfo).appDeveloper;
    }

    public static String getSupplier(Object appInfo) {
        return ((AppInfo) appInfo).appDeveloper;
    }

    public static String getSupplierName(Object appInfo) {
        return ((AppInfo) appInfo).appDeveloper;
    }

    public static String supplierOf(Object appInfo) {
        return ((AppInfo) appInfo).appDeveloper;
    }

    public static String getTitle(Object appInfo) {
        return ((AppInfo) appInfo).appName;
    }

    public static String getTitleText(Object appInfo) {
        return ((AppInfo) appInfo).appName;
    }

    public static String getDescription(Object appInfo) {
        return ((AppInfo) appInfo).appDesc;
    }

    public static EndCause fallback() {
        // Same constant as canceledCause, but without its ApiCompat guard.
        return EndCause.CANCELED;
    }

    public static String getApkMd5(Object holder) {
        return ((TapAdResp.AppData) holder).getApkMd5();
    }

    public static LayoutInflater getLayoutInflater(Object context) {
        return LayoutInflater.from((Context) context);
    }

    public static LayoutInflater obtainInflater(Object context) {
        return LayoutInflater.from((Context) context);
    }

    public static List<String> getList(Object adInfo) {
        return ((AdInfo) adInfo).installedMonitorUrls;
    }

    public static int height(Object player) {
        return ((MediaPlayer) player).getVideoHeight();
    }

    public static boolean isSimAvailable(Object telephonyManager) {
        // Only SIM_STATE_READY counts, so absent, locked or unknown SIM states give false;
        // isTelephonyReady performs the identical check.
        return ((TelephonyManager) telephonyManager).getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean isTelephonyReady(Object telephonyManager) {
        return ((TelephonyManager) telephonyManager).getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static void notifyAvailable(Object handler) {
        ((DownloadPresenter.DownloadActionHandler) handler).onInstalled();
    }

    public static Intent putAdInfo(Object intent, Object key, Object adInfo) {
        return ((Intent) intent).putExtra((String) key, (Parcelable) adInfo);
    }

    public static void refresh(Object bannerView) {
        ((BottomBannerView) bannerView).updateInteractionLayout();
    }

    public static void refreshView(Object bannerView) {
        ((BottomBannerView) bannerView).updateInteractionLayout();
    }

    public static void recycle(Object bannerView) {
        ((BottomBannerView) bannerView).updateInteractionLayout();
    }

    public static void resumeBanner(Object bannerView) {
        ((BottomBannerView) bannerView).updateInteractionLayout();
    }

    public static TapAdReq.ReqBanner.ReqBannerBuilder getContext() {
        // Each call returns a fresh ReqBanner builder, so builders are never shared between
        // callers.
        return TapAdReq.ReqBanner.newBuilder();
    }

    /** The packages found installed; the list stays empty unless the host allowed reading it. */
    public static AppListCache getNames() {
        return AppListCache.getInstance();
    }

    public static AppListCache getSplitSource() {
        // Returns the same AppListCache singleton as getNames and value.
        return AppListCache.getInstance();
    }

    public static AppListCache value() {
        return AppListCache.getInstance();
    }

    public static int getRequestIndex(Object request) {
        return ((MeasuredRequest) request).getIndex();
    }

    /** The config of the network tracker that TapAdImpl registers under 268435470. */
    public static ExpTdsTrackerConfig getRoute() {
        // Passing null for the manager works because getTracker never reads that parameter.
        return Experiment.configOf(getTracker(null, 268435470));
    }

    public static String getTag() {
        return "AdSdk";
    }

    /** The tracker registered under the id; the manager holds no tracker of its own. */
    public static Experiment getTracker(Object manager, int id) {
        // The id alone selects the experiment from the ExperimentManager singleton, so the object
        // passed as manager has no effect.
        return ExperimentManager.getInstance().getExperiment(id);
    }

    public static Looper resolveContext(Object thread) {
        // Casts to ExperimentThread, so passing any other thread type throws ClassCastException.
        return ((ExperimentThread) thread).getLooper();
    }

    public static void setVisible(Object view) {
        ((BottomBannerView) view).updateInteractionLayout();
    }

    /** Whether the SDK's log output is on. */
    public static boolean shouldSkip() {
        return ActivityApiHelper.enabled;
    }

    public static ExperimentProto.KeyValue2 target() {
        // Returns the shared default KeyValue2 instance each time rather than a new one.
        return ExperimentProto.KeyValue2.getDefaultInstance();
    }

    public static String urlText(Object appInfo) {
        return ((AppInfo) appInfo).appDeveloper;
    }
}
