/*
 * Static adapters that take untyped Object arguments, cast them to a concrete Android, JDK, OkHttp
 * or SDK type, and make one call or field read on it. The targets include preferences, display
 * metrics, streams, download listeners, breakpoint stores, popups, ad request and response models,
 * and experiment protos. Most helpers first compare a guard() value from another SDK class with
 * zero and make the call only on one side of that comparison; on the other side they return 0,
 * false or null, or do nothing. Because parameters are Object, a wrong argument type shows up as a
 * ClassCastException inside the helper rather than at compile time. A closing group of
 * literal-returning methods and ungated casts follows the same shape without the check.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.UserActionHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.bridge.UiUtils;
import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.geometry.Bounds;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.engine.dispatch.DispatchCallback;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadErrorHandler;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestSpec;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.api.guard.ApiGuard;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.transfer.speed.PrefsStore;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityGuards;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessageList;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto.Experiment;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.PopupRegistry;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.SyncFailedException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Mac;

import okhttp3.MediaType;

import org.json.JSONObject;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ParcelCodec;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;

/**
 * 调用辅助工具类
 */
public class CallBridge {

    public static boolean initialized;

    /**
     * Reads the int only when DownloadInvokeHelper.guard() is zero or negative; otherwise it
     * returns 0, not defaultValue, so a caller cannot tell a skipped read from a stored 0.
     */
    public static int getIntPref(Object prefs, Object key, int defaultValue) {
        return DownloadInvokeHelper.guard() <= 0 ? ((SharedPreferences) prefs).getInt((String) key, defaultValue) : 0;
    }

    /**
     * The second argument must be a java.nio.charset.Charset instance, not a charset name; when
     * the gate is not met the result is null rather than an empty array.
     */
    public static byte[] toBytes(Object text, Object charset) {
        return Logger.guard() <= 0 ? ((String) text).getBytes((Charset) charset) : null;
    }

    public static int getExperimentVersion(Object experiment) {
        return AdBridgeKt.guard() <= 0 ? ((Experiment) experiment).getVersion() : 0;
    }

    /**
     * Fills the caller's DisplayMetrics in place; if WebGate.guard() is negative, the object keeps
     * whatever values it held before.
     */
    public static void fillMetrics(Object display, Object metrics) {
        if (WebGate.guard() >= 0) {
            ((Display) display).getMetrics((DisplayMetrics) metrics);
        }
    }

    /**
     * Resource-id helpers like this return 0 when their gate fails, and 0 is never a valid
     * resource id, so a findViewById with it finds no view.
     */
    public static int getInterstitialInnerId() {
        return Casts.guard() > 0 ? R.id.interstitial_half_portait_inner : 0;
    }

    public static int getIntrinsicWidth(Object drawable) {
        return ObjectBridge.guard() < 0 ? ((Drawable) drawable).getIntrinsicWidth() : 0;
    }

    /**
     * On the failing side of the gate this returns 0 rather than the def the caller passed.
     */
    public static int getResourceId(Object array, int index, int def) {
        return ObjectAccessor.guard() < 0 ? ((TypedArray) array).getResourceId(index, def) : 0;
    }

    /**
     * Reads the MemoryInfo field directly, in bytes; the MemoryInfo must already have been filled
     * by ActivityManager.getMemoryInfo for the value to mean anything.
     */
    public static long getTotalMem(Object info) {
        return WebGate.guard() >= 0 ? ((ActivityManager.MemoryInfo) info).totalMem : 0;
    }

    /**
     * FileDescriptor.sync blocks until buffered data reaches the device and throws
     * SyncFailedException if that cannot be guaranteed.
     */
    public static void syncFile(Object fd) throws SyncFailedException {
        if (ApiCompat.guard() <= 0) {
            ((FileDescriptor) fd).sync();
        }
    }

    public static FeedAdVideoView.PlayState getDefaultPlayState() {
        return CallDispatchHelper.guard() <= 0 ? FeedAdVideoView.PlayState.DEFAULT : null;
    }

    public static int getBidType(Object info) {
        return WebGate.guard() >= 0 ? ((AdInfo) info).bidType : 0;
    }

    /**
     * The error is cast to IOException, so passing any other Throwable fails with
     * ClassCastException before the handler runs.
     */
    public static void handleError(Object handler, Object error) {
        if (TrackerCryptoHelper.guard() >= 0) {
            ((DownloadErrorHandler) handler).handleError((IOException) error);
        }
    }

    /**
     * writeBytes and flushStream check different guard classes with different comparisons, so each
     * runs or skips independently; callers cannot rely on a write being followed by a flush.
     */
    public static void writeBytes(Object stream, Object bytes) throws IOException {
        if (DownloadInvokeHelper.guard() < 0) {
            ((BufferedOutputStream) stream).write((byte[]) bytes);
        }
    }

    public static void flushStream(Object stream) throws IOException {
        if (ObjectCastHelper.guard() >= 0) {
            ((BufferedOutputStream) stream).flush();
        }
    }

    /**
     * Returns the AdSpec's model string.
     */
    public static String getParamId(Object params) {
        return DownloadBridge.guard() > 0 ? ((TapAdReq.AdSpec) params).getModel() : null;
    }

    /**
     * Returns whatever PopupBuilder.setWidth returns, which lets callers keep chaining; null when
     * the gate fails.
     */
    public static Object setBuilderWidth(Object builder, int width) {
        return GuardedCallHelper.guard() < 0 ? ((PopupBuilder) builder).setWidth(width) : null;
    }

    public static View getAnchorView(Object builder) {
        return ObjectAccessors.guard() < 0 ? ((PopupBuilder) builder).getAnchorView() : null;
    }

    /**
     * Forwards the base URL, header map, query map and JSON body to ApiClient.fetchText; the maps
     * are raw types, so any entry types pass the cast, and ServiceException and IOException
     * propagate unchanged.
     */
    public static String fetchText(Object client, Object baseUrl, Object headers, Object params, Object body) throws ServiceException, IOException {
        return ErrorLogger.guard() <= 0 ? ((ApiClient) client).fetchText((String) baseUrl, (Map) headers, (Map) params, (JSONObject) body) : null;
    }

    public static int getRealAge(Object user) {
        return AdConstants.guard() <= 0 ? ((CustomUser) user).realAge : 0;
    }

    /**
     * Gated by this class's own cursorGuard(), like getCursorString; the listener receives the
     * task, the int progress and the long total unchanged.
     */
    public static void notifyProgress(Object listener, Object task, int progress, long total) {
        if (cursorGuard() >= 0) {
            ((DownloadListener) listener).onProgress((DownloadTask) task, progress, total);
        }
    }

    /**
     * Writes through PrefsStore, not SharedPreferences, so this is not the counterpart of
     * getIntPref's store.
     */
    public static void putFloatPref(Object prefs, Object key, float value) {
        if (ReceiverHelper2.guard() <= 0) {
            ((PrefsStore) prefs).putFloat((String) key, value);
        }
    }

    public static int getLandscapeLayoutId() {
        return ApiCallHelper.guard() >= 0 ? R.layout.tapad_activity_interstitial_graphic_landscape : 0;
    }

    /**
     * Resolves the drawable through UiUtils against the explicit theme passed in, so themed
     * attributes follow that theme rather than the context's own.
     */
    public static Drawable getThemeDrawable(Object context, Object theme, int resId) {
        return SafeCalls.guard() <= 0 ? UiUtils.getThemeDrawable((Context) context, (Resources.Theme) theme, resId) : null;
    }

    public static int getBottom(Object bounds) {
        return TapAdCallHelper.guard() < 0 ? ((Bounds) bounds).getBottom() : 0;
    }

    public static int getPortraitIconId() {
        return ApiCallHelper.guard() > 0 ? R.id.portraitIconImageView : 0;
    }

    /**
     * Returns the AppData description text.
     */
    public static String getRespData(Object holder) {
        return TapAdCallHelper.guard() <= 0 ? ((TapAdResp.AppData) holder).getDesc() : null;
    }

    /**
     * Returns the Interaction message's interaction type as its numeric value.
     */
    public static int getRespSize(Object size) {
        return GuardedAccessors.guard() > 0 ? ((TapAdResp.Interaction) size).getInteractionTypeValue() : 0;
    }

    public static int getActionType(Object action) {
        return UserActionHelper.guard() > 0 ? ((UserAction) action).actionType : 0;
    }

    /**
     * Hands back the message's extras field itself; changes a caller makes to this map are visible
     * through the message.
     */
    public static Map getExtras(Object message) {
        return Casts.guard() >= 0 ? ((TrackADMessage) message).extras : null;
    }

    /**
     * The Mac returned is uninitialised; javax.crypto requires init(key) before update or doFinal,
     * and an unknown algorithm name throws NoSuchAlgorithmException.
     */
    public static Mac getMac(Object algorithm) throws NoSuchAlgorithmException {
        return com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts.guard() > 0
                ? Mac.getInstance((String) algorithm) : null;
    }

    public static int getPermissionLayoutId() {
        return InvokeHelper.guard() >= 0 ? R.layout.tapad_ad_permission_fullscreen : 0;
    }

    /**
     * The downloader reported progress (DownloadCallback.onStatus logs it as onProgress): every
     * action handler of the presenter gets the percent.
     */
    public static void dispatchStatus(DownloadPresenter.DownloadActionHandler handler, int progress) {
        // Ungated: forwards the percent to the single handler passed in, so a null handler throws
        // NullPointerException.
        handler.onDownloadProgress(progress);
    }

    public static Context getContext(Object layout) {
        return Logger.guard() < 0 ? ((LinearLayout) layout).getContext() : null;
    }

    /**
     * Removes the registry listener registered under this int id; unbind below does the same
     * without a gate.
     */
    public static void removeListener(Object registry, int id) {
        if (ApiGuard.guard() > 0) {
            ((PopupRegistry) registry).removeListener(id);
        }
    }

    public static String getMethodName(Object method) {
        return GuardedAccessors.guard() >= 0 ? ((Method) method).getName() : null;
    }

    /**
     * Returns the Parcelable.Creator used to rebuild an ExpTrackMessageList from a Parcel.
     */
    public static Parcelable.Creator getCreator() {
        return ActivityApiHelper.guard() <= 0 ? ExpTrackMessageList.CREATOR : null;
    }

    public static DownloadTask.DownloadRegistry getChild(Object registry, int index) {
        return DownloadHelper.guard() < 0 ? ((DownloadTask.DownloadRegistry) registry).getChild(index) : null;
    }

    /**
     * Long.TYPE is the primitive long class, not Long.class, which matters when matching
     * reflective method signatures that take long.
     */
    public static Class getLongClass() {
        return com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts.guard() > 0 ? Long.TYPE : null;
    }

    /**
     * Each output char is data[offset + i] XOR key, truncated to 16 bits; for example 0x0048 with
     * key 0x0001 gives 0x0049. A count of 0 gives an empty string, a negative count throws
     * NegativeArraySizeException, and offset + count past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getSplashBgId() {
        return AdConstants.guard() <= 0 ? R.id.portraitSplashBackgroundImageView : 0;
    }

    /**
     * Counts free blocks, not bytes; multiply by StatFs.getBlockSizeLong to get a byte figure.
     */
    public static long getAvailableBlocks(Object stat) {
        return ObjectCastHelper.guard() > 0 ? ((StatFs) stat).getAvailableBlocksLong() : 0;
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String ivKey = DownloadCasts.getKey();
        String macKey = DownloadCasts.getKey();
        for (int i = 0; i < 15; i++) {
            ivKey = PopupViewHelper.bufferToString(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(), ivKey), UserActionHelper.keyPart(i)));
            macKey = PopupViewHelper.bufferToString(CallDispatchHelper.appendInt(AdCallDispatcher.append(new StringBuffer(), macKey), (int) (ReceiverHelper2.getFactor() * 10) ^ i));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(ObjectAccessors.length(encoded) / 2);
        for (int i = 0; i < ObjectAccessors.length(encoded); i += 2) {
            ObjectAccessors.writeByte(stream, ReflectiveCallHelper.nibbleValue(ivKey, GuardedAccessors.charAt(encoded, i)) << 4
                    | ReflectiveCallHelper.nibbleValue(ivKey, GuardedAccessors.charAt(encoded, i + 1)));
        }
        byte[] result = AdConstants.toByteArray(stream);
        int length = result.length;
        int keyLen = ObjectAccessors.length(macKey);
        while (length > 0) {
            result[-1] ^= GuardedAccessors.charAt(macKey, -1 % keyLen);
        }
        for (; index < result.length; index = ObjectAccessors.length(DownloadCasts.getKey()) + 1) {
        }
        return new String(result);
    }

    /**
     * File.equals compares abstract pathnames, not resolved files, so "a/../b" and "b" compare
     * unequal even when they name the same file.
     */
    public static boolean isSameFile(Object file1, Object file2) {
        return ApiCompat.guard() < 0 ? ((File) file1).equals(file2) : false;
    }

    /**
     * When ObjectBridge.guard() is zero or more the result is 0, not either argument.
     */
    public static long maxLong(long a1, long a2) {
        return ObjectBridge.guard() < 0 ? Math.max(a1, a2) : 0;
    }

    public static void execute(Object spec) {
        if (BridgeHelper.guard() < 0) {
            ((DownloadRequestSpec) spec).execute();
        }
    }

    public static String getLocaleLanguage() {
        return TapAdCallHelper.guard() <= 0 ? DeviceInfoUtils.getLocaleLanguage() : null;
    }

    /**
     * Looks up breakpoint info by task id in the SQLite-backed store; null on the failing side of
     * the gate.
     */
    public static BreakpointInfo getBreakpoint(Object collection, int id) {
        return ReflectiveCallHelper.guard() >= 0 ? ((BreakpointStoreOnSQLite) collection).get(id) : null;
    }

    public static void showDialog(Object dialog) {
        if (EntityGuards.guard() < 0) {
            ((AlertDialog) dialog).show();
        }
    }

    /**
     * Reports false both when the popup is not showing and when the gate fails.
     */
    public static boolean isPopupShowing(Object view) {
        return ApiGuard.guard() >= 0 ? ((PopupView) view).isShowing() : false;
    }

    public static int getHorizontalCoverId() {
        return DownloadHelper.guard() < 0 ? R.id.horizontalCoverImageView : 0;
    }

    public static void dismissPopup(Object popup) {
        if (ObjectBridge.guard() <= 0) {
            ((Popup) popup).dismiss();
        }
    }

    /**
     * Sets the PopupView's shadow colour as a packed ARGB int.
     */
    public static void setShadowColor(Object view, int color) {
        if (SafeCalls.guard() < 0) {
            ((PopupView) view).setShadowColor(color);
        }
    }

    public static int getLandscapeCloseId() {
        return ApiGuard.guard() > 0 ? R.id.landscapeCloseBannerImageView : 0;
    }

    public static PopupBuilder getPopupConfig(Object popup) {
        return TapAdHelper.guard() > 0 ? ((BasePopup) popup).getConfig() : null;
    }

    /**
     * Runs the callback's dispatch synchronously on the calling thread, so IOException from it
     * propagates to the caller.
     */
    public static void dispatchCall(Object callback) throws IOException {
        if (AdBridgeKt.guard() <= 0) {
            ((DispatchCallback) callback).dispatch();
        }
    }

    /**
     * Column index is zero-based and the cursor must already be positioned on a row; null is also
     * returned when cursorGuard() is negative.
     */
    public static String getCursorString(Object cursor, int column) {
        return cursorGuard() >= 0 ? ((Cursor) cursor).getString(column) : null;
    }

    public static long getOffset(Object entry) {
        return AdBridgeKt.guard() <= 0 ? ((BreakpointEntry) entry).getOffset() : 0;
    }

    /**
     * create only builds the dialog; it stays hidden until showDialog or show is called.
     */
    public static AlertDialog createDialog(Object builder) {
        return ObjectBridge.guard() < 0 ? ((AlertDialog.Builder) builder).create() : null;
    }

    public static int getBottomFrameId() {
        return ObjectCallBridge.guard() < 0 ? R.id.bottomFrameLayout : 0;
    }

    /**
     * Flattens the Parcelable into bytes through ParcelCodec; null when the gate fails.
     */
    public static byte[] marshallParcel(Object parcelable) {
        return CallDispatchHelper.guard() < 0 ? com.tapsdk.tapad.internal.tracker.experiment.codec.ParcelCodec.marshall((Parcelable) parcelable) : null;
    }

    /**
     * Rect.width is right minus left, for example left 10 and right 40 give 30, and it is negative
     * for an unsorted rect.
     */
    public static int getRectWidth(Object rect) {
        return Logger.guard() < 0 ? ((Rect) rect).width() : 0;
    }

    /**
     * clear only stages removal of every key; nothing changes in storage until the editor's commit
     * or apply runs.
     */
    public static SharedPreferences.Editor clearEditor(Object editor) {
        return AdConstants.guard() < 0 ? ((SharedPreferences.Editor) editor).clear() : null;
    }

    /**
     * Returns the AppData app id, widened to long.
     */
    public static long getRespTimestamp(Object holder) {
        return BridgeHelper.guard() <= 0 ? ((TapAdResp.AppData) holder).getAppId() : 0;
    }

    /**
     * Computed on every call by XORing a fixed constant with TrackerCryptoHelper.keyOf of a fixed
     * string; notifyProgress and getCursorString proceed only when the result is non-negative.
     */
    public static int cursorGuard() {
        return 0x1ac62d ^ TrackerCryptoHelper.keyOf("\u06e7\u06e8\u06e1");
    }

    /**
     * OkHttp 3's MediaType.parse returns null for a malformed content type, so null here has two
     * causes.
     */
    public static MediaType parseMediaType(Object value) {
        return AdConstants.guard() <= 0 ? MediaType.parse((String) value) : null;
    }

    /**
     * Literal-returning methods: each ignores all state and returns the same value on every call,
     * so any comparison made against one resolves the same way every time.
     */
    public static int callState() {
        return 1;
    }

    public static int checkFlag() {
        return -1;
    }

    /**
     * decode, fromShorts and the short-array decodeString overload all pass their four arguments
     * straight to StringDecoder.fromShorts.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int encodedLength() {
        return 1;
    }

    public static String fromShorts(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int getCode() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    /**
     * This class's guard always returns 1, so a caller comparing CallBridge.guard() with zero
     * always sees a positive value.
     */
    public static int guard() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int key() {
        return 0;
    }

    public static int probe() {
        return 0;
    }

    /**
     * From here the helpers repeat earlier ones without any guard check, so the cast and call
     * always run and a wrong type or null fails immediately.
     */
    public static SharedPreferences.Editor clear(Object editor) {
        return ((SharedPreferences.Editor) editor).clear();
    }

    /**
     * availMem is in bytes and is only meaningful after ActivityManager.getMemoryInfo has filled
     * the object.
     */
    public static long getAvailMem(Object memoryInfo) {
        return ((ActivityManager.MemoryInfo) memoryInfo).availMem;
    }

    public static int getInt(Object prefs, String key, int fallback) {
        return ((SharedPreferences) prefs).getInt(key, fallback);
    }

    /**
     * Throws NullPointerException when value is null; other may be null and then yields false
     * under the usual equals contract.
     */
    public static boolean isEqual(Object value, Object other) {
        return value.equals(other);
    }

    /**
     * Same field as getRealAge reads, without the gate.
     */
    public static int readIntField(Object user) {
        return ((CustomUser) user).realAge;
    }

    /**
     * The argument must be an UninstalledAdInfo, or the cast fails before marshalling.
     */
    public static byte[] serialize(Object info) {
        return ParcelCodec.marshall((UninstalledAdInfo) info);
    }

    public static void unbind(Object registry, int key) {
        ((PopupRegistry) registry).removeListener(key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    /**
     * Parses a content-type string such as "application/json; charset=utf-8"; the result is null
     * if it is malformed.
     */
    public static MediaType toKey(String contentType) {
        return MediaType.parse(contentType);
    }

    public static int getGuardKey() {
        return 0;
    }

    public static int getState() {
        return 0;
    }

    /**
     * Ungated form of getExperimentVersion.
     */
    public static int versionOf(Object experiment) {
        return ((ExperimentProto.Experiment) experiment).getVersion();
    }
}
