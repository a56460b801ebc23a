/*
 * Static helpers that take plain Object arguments, cast them to concrete Android or SDK types, and
 * forward a single call, field read or constant. The first group of methods is gated: each
 * compares some other class's flag() result with zero and only runs the call when the test passes,
 * otherwise returning null, 0, 0.0 or false or doing nothing, so a caller cannot tell a skipped
 * call from a real default result. Later methods return fixed ints, forward string-table slices to
 * StringDecoder, or repeat the same ungated forward under several names. The class keeps no state
 * between calls, and its calls need no particular order.
 */
package com.tapsdk.tapad.internal.tracker.experiment.codec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.ads.AppListCache;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.dialog.DialogConfigProvider;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.banner.dialog.BannerDialog;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.RequestSignature;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadErrorHandler;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestSpec;
import com.tapsdk.tapad.internal.download.helper.Flusher;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.StringBufferHelper;
import com.tapsdk.tapad.internal.interaction.IntentLauncher;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerEntityHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ApkFileUtils;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.PermissionHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import android.os.Build;

public class ObjectBridge {
    /**
     * Public and static, so it starts as false until some caller assigns it; no method here reads
     * or writes it.
     */
    public static boolean enabled;

    /**
     * Looper.quit drops every message still queued, including delayed ones not yet due, so work
     * posted to that looper may never run.
     */
    public static void quitLooper(Object looper) {
        if (PopupViewHelper.flag() > 0) {
            ((Looper) looper).quit();
        }
    }

    /**
     * XORs a fixed mask with whatever index keyIndex reports for a fixed three-char key, so the
     * result changes only if keyIndex does.
     */
    public static int hashKey() {
        return 0xffe55856 ^ TrackerCryptoHelper.keyIndex("\u06df\u06e3\u06e6");
    }

    /**
     * When the gate passes, this rounds up toward positive infinity: 2.1 gives 3.0 and -2.1 gives
     * -2.0; a failed gate gives 0.0 whatever the input.
     */
    public static double ceilOrZero(double value) {
        return ErrorLogger.flag() < 0 ? Math.ceil(value) : 0.0;
    }

    public static void setPaintAntiAlias(Object paint, boolean antiAlias) {
        if (AdBridgeKt.flag() < 0) {
            ((Paint) paint).setAntiAlias(antiAlias);
        }
    }

    /**
     * Set.addAll is true only if the set changed: with set {a}, items [a, b] gives true and items
     * [a] gives false, the same false a failed gate returns.
     */
    public static boolean addAllToSet(Object set, Object items) {
        return DownloadInvokeHelper.flag() <= 0 ? ((Set) set).addAll((Collection) items) : false;
    }

    /**
     * Throwable.initCause returns the same exception; it throws IllegalStateException if a cause
     * was already set and IllegalArgumentException if cause is the error itself.
     */
    public static Throwable initCause(Object error, Object cause) {
        return ActivityApiHelper.flag() <= 0 ? ((JSONException) error).initCause((Throwable) cause) : null;
    }

    public static String getDownloadFilePath(Object info) {
        return ReceiverHelper2.flag() < 0 ? ((UninstalledAdInfo) info).downloadFilePath : null;
    }

    public static int getWinStatus(Object action) {
        return StringDecoder.flag() >= 0 ? ((UserAction) action).winStatus : 0;
    }

    /**
     * Gated twin of withFlag further down; both cast the builder and call setMaxCacheSize, but
     * only this one can return null.
     */
    public static ExpTdsTrackerConfig.Builder applyMaxCacheSize(Object builder, int size) {
        return SafeCalls.flag() <= 0 ? ((ExpTdsTrackerConfig.Builder) builder).setMaxCacheSize(size) : null;
    }

    public static void seekSpec(Object spec, int offset) throws IOException {
        if (ObjectCallBridge.flag() <= 0) {
            ((DownloadRequestSpec) spec).seekTo(offset);
        }
    }

    /**
     * Reads the builder's getOffset() value despite the method's name; a failed gate returns 0,
     * which may also be a real offset.
     */
    public static int readCode(Object builder) {
        return DownloadHelper.flag() <= 0 ? ((TapAdResp.AdResponseBuilder) builder).getOffset() : 0;
    }

    /**
     * Parcel.writeStringList writes the element count followed by each string, and writes -1 for a
     * null list, so the reader must use the matching list read.
     */
    public static void writeStrings(Object parcel, Object list) {
        if (DownloadBridge.flag() >= 0) {
            ((Parcel) parcel).writeStringList((List) list);
        }
    }

    public static long getTotalMemory() {
        return StringDecoder.flag() >= 0 ? DeviceInfoUtils.getTotalMemory() : 0L;
    }

    /**
     * Returns the primitive boolean class, distinct from Boolean.class, for reflective lookups of
     * methods with boolean parameters; a failed gate gives null.
     */
    public static Class primitiveClass() {
        return TrackerCryptoHelper.flag() > 0 ? boolean.class : null;
    }

    public static double getRatio(Object req) {
        return WebGate.flag() >= 0 ? ((TapAdReq.TapAdReqDouble) req).getRatio() : 0.0;
    }

    public static int getUid(Object info) {
        return DownloadInvokeHelper.flag() < 0 ? ((ApplicationInfo) info).uid : 0;
    }

    /**
     * substring is end-exclusive: ("abcdef", 1, 4) gives "bcd"; start below 0, end past the
     * length, or start after end throws IndexOutOfBoundsException.
     */
    public static String safeSubstring(Object s, int start, int end) {
        return PopupViewHelper.flag() >= 0 ? ((String) s).substring(start, end) : null;
    }

    public static boolean handleInteraction(Object activity, Object info) {
        return ActivityApiHelper.flag() < 0 ? IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info) : false;
    }

    public static List getVideoMonitorUrls(Object info) {
        return ObjectCallBridge.flag() < 0 ? ((AdInfo) info).videoViewMonitorUrls : null;
    }

    public static int postRawRequest(Object client, Object url, Object query, Object headers, Object body) throws IOException {
        return ApiCallHelper.flag() > 0 ? ((ApiClient) client).postRaw((String) url, (Map) query, (Map) headers, (byte[]) body) : 0;
    }

    // XORs each short of the slice with the key to build a string.
    public static String fromShorts(short[] shorts, int offset, int length, int key) {
        // Reads shorts[offset] through shorts[offset + length - 1]; a slice past the array end
        // throws ArrayIndexOutOfBoundsException and a negative length throws
        // NegativeArraySizeException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR happens on ints and the char cast keeps only the low 16 bits, so a key of
            // 0x10020 applied to 0x41 yields 0x10061 and then char 0x61.
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static DialogFragmentConfig getDialogConfig(Object provider, Object activity, int type) {
        return ErrorLogger.flag() <= 0 ? ((DialogConfigProvider) provider).getConfig((Activity) activity, type) : null;
    }

    public static void setDomStorage(Object settings, boolean enabled) {
        if (CallDispatchHelper.flag() <= 0) {
            ((WebSettings) settings).setDomStorageEnabled(enabled);
        }
    }

    public static void renameFile(Object from, Object to) {
        if (GuardedCallHelper.flag() < 0) {
            DownloadUtil.rename((String) from, (String) to);
        }
    }

    public static int getLandscapeBannerId() {
        // Android never assigns resource id 0, so the 0 from a failed gate here and in the other
        // id getters can be told apart from a real id.
        return ReceiverHelper2.flag() < 0 ? R.id.landscapeBannerView : 0;
    }

    public static float getTouchX(Object event) {
        return AndroidApiBridge.flag() > 0 ? ((MotionEvent) event).getX() : 0.0f;
    }

    public static Object applyAdConfig(Object builder, Object holder) {
        return CallBridge.flag() > 0 ? ((PopupBuilder) builder).applyConfig((AdDialog.AdConfigHolder) holder) : null;
    }

    public static String readFile(Object file) {
        return ErrorLogger.flag() <= 0 ? ApkFileUtils.readFileAsString((File) file) : null;
    }

    public static int getLandscapeLayoutId() {
        return ActivityApiHelper.flag() < 0 ? R.layout.tapad_view_feed_float_landscape : 0;
    }

    /**
     * Forwards to RequestSignature.decrypt, which may throw any Exception; callers must catch it
     * even though a failed gate simply returns null.
     */
    public static String decryptSignature(Object signature, Object text) throws Exception {
        return GuardedAccessors.flag() >= 0 ? ((RequestSignature) signature).decrypt((String) text) : null;
    }

    public static EndCause getPreAllocateFailedCause() {
        return TypedAccessors.flag() > 0 ? EndCause.PRE_ALLOCATE_FAILED : null;
    }

    public static void handleDownloadError(Object handler, Object error) {
        if (ActivityApiHelper.flag() < 0) {
            ((DownloadErrorHandler) handler).handle((IOException) error);
        }
    }

    public static AdDialog.AdSlot getSlot(Object popup) {
        return ObjectCallBridge.flag() <= 0 ? ((PopupBuilder) popup).getShowListener() : null;
    }

    // Maps each character pair to a byte through the first derived key, then XORs with the second.
    public static String transform(String s) {
        int pos = 0;
        String keyA = DownloadCasts.defaultString();
        String keyB = DownloadCasts.defaultString();
        // Both keys grow by one entry per round for 15 rounds: keyA gets keyByte(r), keyB gets a
        // char from the scaled factor XOR r.
        for (int r = 0; r < 15; r++) {
            keyA = PopupViewHelper.toText(StringBufferHelper.append(StringBufferHelper.append(new StringBuffer(), keyA), AndroidApiBridge.keyByte(r)));
            keyB = PopupViewHelper.toText(CallDispatchHelper.appendChar(StringBufferHelper.append(new StringBuffer(), keyB), (int) (ReceiverHelper2.factor() * 10) ^ r));
        }
        // Sized to half the input length because every two input chars become one output byte.
        ByteArrayOutputStream out = new ByteArrayOutputStream(ObjectAccessors.length(s) / 2);
        for (int j = 0; j < ObjectAccessors.length(s); j += 2) {
            // Each char's position in keyA becomes a nibble, first char high: positions 3 and 10
            // give 3 << 4 | 10 = 58; each step consumes chars j and j + 1.
            ObjectAccessors.writeByte(out, ReflectiveCallHelper.indexOfChar(keyA, GuardedAccessors.charAt(s, j)) << 4 | ReflectiveCallHelper.indexOfChar(keyA, GuardedAccessors.charAt(s, j + 1)));
        }
        byte[] bytes = AdConstants.toByteArray(out);
        int len = bytes.length;
        int keyLen = ObjectAccessors.length(keyB);
        // Repeats keyB cyclically over the bytes: with 15 key chars, byte 16 uses key char 1; a
        // zero keyLen would make the modulo throw ArithmeticException.
        for (int i = 0; i < len; i++) {
            bytes[i] ^= GuardedAccessors.charAt(keyB, i % keyLen);
        }
        for (; pos < bytes.length; pos = ObjectAccessors.length(DownloadCasts.defaultString()) + 1) {

        }
        // new String(byte[]) decodes with the platform default charset, so byte values outside
        // ASCII depend on that charset.
        return new String(bytes);
    }

    public static String getFilename(Object info) {
        return GuardedCalls.flag() > 0 ? ((BreakpointInfo) info).getFilename() : null;
    }

    public static void onWebMessage(Object callback, Object message) {
        if (GuardedCalls.flag() > 0) {
            ((ADWebView.WebCallback) callback).onMessage((String) message);
        }
    }

    public static void setPlayerVolume(Object player, float left, float right) {
        if (ObjectCastHelper.flag() > 0) {
            ((MediaPlayer) player).setVolume(left, right);
        }
    }

    /**
     * Despite its name, returns the app data's getItunesId() value, the same call getItunesId
     * makes without a gate.
     */
    public static long getRespTimestamp(Object holder) {
        return BridgeHelper.flag() < 0 ? ((TapAdResp.AppData) holder).getItunesId() : 0L;
    }

    /**
     * Hands the task, its breakpoint info, an offset and a flag to DownloadUtil.resolve; nothing
     * is returned, so a skipped call leaves no trace for the caller.
     */
    public static void resolveBreakpoint(Object task, Object info, long offset, boolean flag) {
        if (CallDispatchHelper.flag() <= 0) {
            DownloadUtil.resolve((DownloadTask) task, (BreakpointInfo) info, offset, flag);
        }
    }

    public static void dismissPopup(Object popup) {
        if (ObjectAccessor.flag() <= 0) {
            ((BasePopup) popup).dismiss();
        }
    }

    public static String getImei(Object controller) {
        return AndroidApiBridge.flag() > 0 ? ((TapAdCustomController) controller).getDevImei() : null;
    }

    public static void addLayoutRule(Object params, int verb, int anchor) {
        if (CallDispatchHelper.flag() < 0) {
            ((RelativeLayout.LayoutParams) params).addRule(verb, anchor);
        }
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index outside 0 to size - 1; a failed gate
     * returns null, the same as a stored null element.
     */
    public static Object getItem(Object list, int index) {
        return DownloadCasts.flag() > 0 ? ((List) list).get(index) : null;
    }

    public static int getExitAnimation(Object popup) {
        return SafeCalls.flag() <= 0 ? ((PopupBuilder) popup).getExitAnimation() : 0;
    }

    public static void setBannerListener(Object banner, Object listener) {
        if (GuardedAccessors.flag() > 0) {
            ((BannerDialog) banner).setListener((BannerDialog.DismissListener) listener);
        }
    }

    public static boolean isPopupCancelable(Object popup) {
        return PopupViewHelper.flag() >= 0 ? ((PopupBuilder) popup).isCancelable() : false;
    }

    /**
     * Handler.post queues the runnable on the handler's looper and returns false when that looper
     * is exiting; a failed gate also returns false without queuing.
     */
    public static boolean postTask(Object handler, Object runnable) {
        return WebGate.flag() > 0 ? ((Handler) handler).post((Runnable) runnable) : false;
    }

    public static void setTouchOutside(Object dialog, boolean outside) {
        if (GuardedCallHelper.flag() <= 0) {
            ((Dialog) dialog).setCanceledOnTouchOutside(outside);
        }
    }

    public static boolean isAppListEmpty(Object cache) {
        return ApiCallHelper.flag() >= 0 ? ((AppListCache) cache).isEmpty() : false;
    }

    public static int getFrameTop(Object frame) {
        return ReflectiveCasts.flag() < 0 ? ((FrameLayout) frame).getTop() : 0;
    }

    public static int[] getScreenSize(Object context) {
        return ReflectionBridge.flag() < 0 ? DeviceInfoUtils.getScreenSize((Context) context) : null;
    }

    public static int getHeightPixels(Object metrics) {
        return Casts.flag() > 0 ? ((DisplayMetrics) metrics).heightPixels : 0;
    }

    public static int getRightSquareId() {
        return TrackerEntityHelper.flag() < 0 ? R.id.rightSquareBannerPrivacyVersionTextView : 0;
    }

    public static RelativeLayout getContainer(Object popup) {
        return TapAdHelper.flag() > 0 ? ((PopupBuilder) popup).getContainer() : null;
    }

    public static int getRewardHintId() {
        return ApiCallHelper.flag() >= 0 ? R.id.rewardHintTextView : 0;
    }

    public static StringBuilder appendString(Object builder, Object text) {
        return Logger.flag() < 0 ? ((StringBuilder) builder).append((String) text) : null;
    }

    public static AdCallbackRegistry.AdListener lookupCallback(Object id) {
        return DownloadCasts.flag() > 0 ? AdCallbackRegistry.getCallback((Integer) id) : null;
    }

    public static String readToken(Object builder) {
        return DownloadAdBridge.flag() >= 0 ? ((TapAdResp.AdResponseBuilder) builder).getToken() : null;
    }

    /**
     * Resources.getIdentifier returns 0 when no resource matches the name, type and package, the
     * same 0 a failed gate returns.
     */
    public static int getResourceId(Object resources, Object name, Object type, Object pkg) {
        return DownloadCasts.flag() > 0 ? ((Resources) resources).getIdentifier((String) name, (String) type, (String) pkg) : 0;
    }

    public static List getWinNoticeUrls(Object info) {
        return SafeCalls.flag() < 0 ? ((AdInfo) info).winNoticeUrls : null;
    }

    public static AdType getSplashAdType() {
        return ObjectCastHelper.flag() > 0 ? AdType.SplashAd : null;
    }

    public static void invalidateView(Object view) {
        if (WebGate.flag() > 0) {
            ((View) view).invalidateOutline();
        }
    }

    public static boolean isSectionEnabled(Object req) {
        return TrackerCryptoHelper.flag() > 0 ? ((TapAdReq.ClientInfo) req).hasSdk() : false;
    }

    /**
     * Natural log when the gate passes: log(0) is negative infinity and a negative input gives
     * NaN; a failed gate returns 0.0, which is also log(1).
     */
    public static double logOrZero(double value) {
        return TrackerCryptoHelper.flag() > 0 ? Math.log(value) : 0.0;
    }

    public static void flushStream(Object flusher) throws IOException {
        if (TrackerEntityHelper.flag() <= 0) {
            ((Flusher) flusher).flush();
        }
    }

    /**
     * Tells the listener that the task goes on from its breakpoint. Called by DownloadStarter with
     * the values it read, which may be null when its guards fail.
     */
    public static void startTask(DownloadListener listener, DownloadTask task, BreakpointInfo info) {
        // Calls the listener with no gate and no null check: a null listener throws
        // NullPointerException, while null task or info are passed through to onConnected.
        listener.onConnected(task, info);
    }

    /**
     * Gated form of startTask; the casts run only when the gate passes, so wrong argument types go
     * unnoticed while it fails.
     */
    public static void notifyConnected(Object listener, Object task, Object info) {
        if (ObjectCastHelper.flag() > 0) {
            ((DownloadListener) listener).onConnected((DownloadTask) task, (BreakpointInfo) info);
        }
    }

    public static boolean isPermissionGranted(Object context, Object permission) {
        return TrackerCryptoHelper.flag() > 0 ? PermissionHelper.isPermissionGranted((Context) context, (String) permission) : false;
    }

    /**
     * This and the following no-argument int methods return fixed values, -1, 0 or 1, and read no
     * state, so any comparison made on one of them always takes the same branch.
     */
    public static int bridgeState() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int checkFlag() {
        return 1;
    }

    /**
     * This and the other four short-table methods forward their arguments unchanged to
     * StringDecoder.fromShorts, not to this class's own fromShorts.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static String extractString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    /**
     * Always 0, so a test of flag() <= 0 or >= 0 on this class always holds and < 0 or > 0 never
     * does.
     */
    public static int flag() {
        return 0;
    }

    public static int flagValue() {
        return 0;
    }

    public static int flowState() {
        return 1;
    }

    public static int getCallFlag() {
        return 1;
    }

    public static int getCheck() {
        return 0;
    }

    public static int getCheckValue() {
        return -1;
    }

    public static int getCount() {
        return 0;
    }

    public static int getGuardKey() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int guardKey() {
        return -1;
    }

    public static int guardLevel() {
        return 0;
    }

    public static int guardValue() {
        return -1;
    }

    public static int guardValue16() {
        return -1;
    }

    public static int nextKey() {
        return 0;
    }

    public static int opaqueSign() {
        return -1;
    }

    public static int presenterFlag() {
        return 0;
    }

    public static int presenterGuard() {
        return 0;
    }

    public static int probe() {
        return -1;
    }

    public static int probeObjects() {
        return -1;
    }

    public static int probeStatus() {
        return -1;
    }

    public static int readCount() {
        return 0;
    }

    public static int readKey() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int sentinel() {
        return 0;
    }

    public static int size() {
        return -1;
    }

    public static String sliceString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    /**
     * Ungated twin of getWinStatus: reads winStatus directly, so a null action throws
     * NullPointerException instead of yielding 0.
     */
    public static int actionFlag(Object action) {
        return ((UserAction) action).winStatus;
    }

    public static void addRule(Object params, int verb, int subject) {
        ((RelativeLayout.LayoutParams) params).addRule(verb, subject);
    }

    public static StringBuilder append(Object builder, String text) {
        return ((StringBuilder) builder).append(text);
    }

    public static StringBuilder appendText(Object builder, String text) {
        return ((StringBuilder) builder).append(text);
    }

    public static StringBuilder appendTo(Object builder, String text) {
        return ((StringBuilder) builder).append(text);
    }

    public static boolean canDismiss(Object config) {
        return ((PopupBuilder) config).isCancelable();
    }

    /**
     * Widening a float to double is exact but shows float rounding: 0.1f becomes
     * 0.10000000149011612.
     */
    public static double castDouble(float value) {
        return value;
    }

    /**
     * This and hasPermission go to NetworkUtils.isPermissionGranted, while the gated
     * isPermissionGranted above goes to PermissionHelper.
     */
    public static boolean checkPermission(Object context, String permission) {
        return NetworkUtils.isPermissionGranted((Context) context, permission);
    }

    public static boolean hasPermission(Object context, String permission) {
        return NetworkUtils.isPermissionGranted((Context) context, permission);
    }

    public static String decodeRange(String text, int start, int end) {
        return text.substring(start, end);
    }

    public static String substring(String text, int start, int end) {
        return text.substring(start, end);
    }

    /**
     * Passes both arguments as raw Objects to dispatchInteractionObjects without casting, unlike
     * the open family, which casts them first and returns handleInteraction's result.
     */
    public static void dispatch(Object activity, Object interactionInfo) {
        IntentLauncher.dispatchInteractionObjects(activity, interactionInfo);
    }

    public static boolean open(Object activity, Object interactionInfo) {
        return IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) interactionInfo);
    }

    public static boolean openAction(Object activity, Object interactionInfo) {
        return IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) interactionInfo);
    }

    public static boolean openInteraction(Object activity, Object interactionInfo) {
        return IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) interactionInfo);
    }

    public static boolean openPage(Object activity, Object interactionInfo) {
        return IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) interactionInfo);
    }

    /**
     * The (T) cast is unchecked, so a wrong element type is not caught here; ClassCastException
     * appears where the caller assigns the result.
     */
    public static <T> T elementAt(List list, int index) {
        return (T) list.get(index);
    }

    public static <T> T get(List list, int index) {
        return (T) list.get(index);
    }

    public static <T> T getAt(List list, int index) {
        return (T) list.get(index);
    }

    public static <T> T listGet(List list, int index) {
        return (T) list.get(index);
    }

    /**
     * Build.MANUFACTURER is the device maker string from the system build, and value() below
     * returns Build.MODEL the same way.
     */
    public static String getFieldValue() {
        return Build.MANUFACTURER;
    }

    public static String value() {
        return Build.MODEL;
    }

    public static int getHeight(Object view) {
        return ((View) view).getHeight();
    }

    public static List<String> getItems(Object info) {
        return ((AdInfo) info).viewMonitorUrls;
    }

    public static List<String> getTrackList(Object info) {
        return ((AdInfo) info).viewMonitorUrls;
    }

    public static List<String> toList(Object info) {
        return ((AdInfo) info).viewMonitorUrls;
    }

    public static long getItunesId(Object appData) {
        return ((TapAdResp.AppData) appData).getItunesId();
    }

    public static float getRawX(Object event) {
        return ((MotionEvent) event).getRawX();
    }

    public static int[] getSizes(Object context) {
        // The display metrics reflect the current configuration, so width and height swap when the
        // screen rotates; the array holds width first, then height.
        DisplayMetrics metrics = ((Context) context).getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int[] toIntArray(Object context) {
        return getSizes(context);
    }

    public static int getWidth(Object metrics) {
        return ((DisplayMetrics) metrics).widthPixels;
    }

    /**
     * Integer.TYPE is the primitive int class, the same object as int.class, used for reflective
     * parameter matching.
     */
    public static Class intType() {
        return Integer.TYPE;
    }

    /**
     * Runs when the popup's configured duration is over: the popup goes away.
     */
    public static void notifyShown(Object popup) {
        ((BasePopup) popup).dismiss();
    }

    /**
     * Ungated form of postTask; it returns Handler.post's own result, false only when the looper
     * is exiting.
     */
    public static boolean post(Object handler, Runnable runnable) {
        return ((Handler) handler).post(runnable);
    }

    public static void setCanceledOnTouchOutside(Object dialog, boolean cancel) {
        ((Dialog) dialog).setCanceledOnTouchOutside(cancel);
    }

    public static void setVolume(Object player, float left, float right) {
        ((MediaPlayer) player).setVolume(left, right);
    }

    /**
     * TapAdImpl's second tracker number: the most bytes the tracker's pending logs may take.
     */
    public static ExpTdsTrackerConfig.Builder withFlag(Object builder, int size) {
        // No gate, so the builder's setMaxCacheSize result is always returned and a null builder
        // throws NullPointerException.
        return ((ExpTdsTrackerConfig.Builder) builder).setMaxCacheSize(size);
    }

    public static int gate() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static StringBuilder appendValue(Object builder, String text) {
        return ((StringBuilder) builder).append(text);
    }

    public static String encrypt(Object signature, String text) throws Exception {
        // Despite its name, calls RequestSignature.decrypt, the same call decryptSignature makes
        // behind a gate.
        return ((RequestSignature) signature).decrypt(text);
    }

    /**
     * The device IMEI the host's controller gives when the SDK may not read it itself.
     */
    public static String getCallerName(Object controller) {
        return ((TapAdCustomController) controller).getDevImei();
    }

    public static String keyFor(Object controller) {
        return ((TapAdCustomController) controller).getDevImei();
    }

    public static String getTarget(Object controller) {
        return ((TapAdCustomController) controller).getDevImei();
    }

    /**
     * Reads the config's network field directly, so a null config throws NullPointerException.
     */
    public static String getChannel(Object config) {
        return ((ExpTdsTrackerConfig) config).network;
    }

    public static int getIdentifier(Object resources, String name, String defType, String defPackage) {
        return ((Resources) resources).getIdentifier(name, defType, defPackage);
    }

    /**
     * Whether the popup may be dismissed at once; otherwise its controller, or a deferred check,
     * decides.
     */
    public static boolean check(Object config) {
        // Same cast and isCancelable call as canDismiss and the gated isPopupCancelable, but
        // without a gate.
        return ((PopupBuilder) config).isCancelable();
    }

    public static List<String> extractTrackInfo(Object info) {
        return ((AdInfo) info).videoViewMonitorUrls;
    }

    public static List<String> getTrackInfo(Object info) {
        return ((AdInfo) info).videoViewMonitorUrls;
    }

    public static AdCallbackRegistry.AdListener findListener(Object id) {
        return AdCallbackRegistry.getCallback((Integer) id);
    }

    public static AdCallbackRegistry.AdListener wrapListener(Object id) {
        return AdCallbackRegistry.getCallback((Integer) id);
    }

    public static boolean showInteraction(Object activity, Object interactionInfo) {
        return IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) interactionInfo);
    }

    public static boolean handleClick(Object activity, Object interactionInfo) {
        return IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) interactionInfo);
    }

    public static boolean startActivity(Object activity, Object interactionInfo) {
        return IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) interactionInfo);
    }

    /**
     * The id of a view named "package:type/entry", looked up through the view's resources.
     */
    public static int wrap(Object view, String name, String defType, String defPackage) {
        // Uses the resources of the view's own context, so the lookup sees that context's packages
        // and configuration; no match returns 0.
        return ((View) view).getResources().getIdentifier(name, defType, defPackage);
    }
}
