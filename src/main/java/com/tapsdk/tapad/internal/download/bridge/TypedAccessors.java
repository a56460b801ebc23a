/*
 * Static wrappers that take untyped Object arguments, cast them to a concrete SDK, Android, OkHttp
 * or collection type, and forward one call or field read. Most of them do so only when a probe
 * method on another class returns a value on the required side of zero; otherwise they return
 * null, 0 or false, or do nothing. The comparison differs from wrapper to wrapper (below zero, at
 * most zero, at least zero, above zero), so one probe result can allow one call and block another.
 * Other members return resource IDs under the same kind of gate, decode strings from short arrays
 * or hex text, return the constant 1, or delegate to the wrappers.
 */
package com.tapsdk.tapad.internal.download.bridge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.DownloadCall;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.helper.Flusher;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.PopupRenderer;
import com.tapsdk.tapad.internal.download.callback.DownloadCallback;
import com.tapsdk.tapad.internal.download.callback.NetworkSpeedMonitor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.DownloadSession;
import com.tapsdk.tapad.internal.download.DownloadFlag;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.cache.InstallPrompt;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverSeeds;
import com.tapsdk.tapad.internal.store.PreferenceStore;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackHandler;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.TrackerCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.DensityUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import com.tapsdk.tapad.core.codec.StringDecoder;

/**
 * Static accessors that cast their Object arguments and only call through
 * when the paired guard check passes.
 */
public class TypedAccessors {
    
    public static boolean enabled = true;

    /**
     * Yields the PLAYING constant when TrackerCallBridge.probeLevel() is zero or more and null
     * otherwise, so callers must handle a null state.
     */
    public static FeedAdVideoView.PlayState playingState() {
        return TrackerCallBridge.probeLevel() >= 0 ? FeedAdVideoView.PlayState.PLAYING : null;
    }

    /**
     * Gated on this class's own magicKey() rather than on an outside probe. A non-negative key
     * returns OkHttpClient.newBuilder(), a builder starting from the given client's settings. A
     * negative key returns null without touching the argument.
     */
    public static OkHttpClient.Builder newClientBuilder(Object client) {
        return magicKey() >= 0
                ? ((OkHttpClient) client).newBuilder()
                : null;
    }

    /**
     * The gate is inverted compared with its neighbours: the ext count is read only while
     * ActivityApiHelper.probeActivity() is negative. Zero or above yields 0, which looks the same
     * as a spec with no exts.
     */
    public static int adRequestCount(Object request) {
        return ActivityApiHelper.probeActivity() < 0 ?
                ((TapAdReq.AdSpec) request).getExtsCount() : 0;
    }

    /**
     * The wildcard cast accepts any Collection. A non-positive PopupViewHelper.probeCount() yields
     * 0, which callers cannot tell from an empty collection.
     */
    public static int collectionSize(Object collection) {
        return PopupViewHelper.probeCount() > 0 ?
                ((Collection<?>) collection).size() : 0;
    }

    public static float popupDimAmount(Object builder) {
        return ObjectCallBridge.probeDim() < 0 ?
                ((PopupBuilder) builder).getDimAmount() : 0f;
    }

    /**
     * Declares IOException because DownloadCloser.getLength() can throw it. A negative
     * CallBridge.probeMode() returns 0 without touching the closer.
     */
    public static long fileLength(Object closer) throws IOException {
        return CallBridge.probeMode() >= 0 ?
                ((DownloadCloser) closer).getLength() : 0;
    }

    public static int readRadius(Object popupView) {
        return DownloadBridge.probeAccess() >= 0 ?
                ((PopupView) popupView).getRadius() : 0;
    }

    /**
     * Reads the public adInfo field directly, and zero passes this gate (probeInfo() <= 0). A null
     * wrapper with a passing gate throws NullPointerException.
     */
    public static AdInfo getAdInfo(Object wrapper) {
        return ObjectAccessors.probeInfo() <= 0 ?
                ((UninstalledAdInfo) wrapper).adInfo : null;
    }

    /**
     * The key and default set are cast too, and the unchecked Set<String> cast is not verified at
     * runtime. SharedPreferences.getStringSet returns defValues when the key is absent, so a null
     * result can come from that default or from a failed gate.
     */
    public static Set<String> getStringSet(Object prefs, Object key, Object defValues) {
        return ReceiverHelper.probeSet() < 0
                ? ((SharedPreferences) prefs).getStringSet((String) key, (Set<String>) defValues)
                : null;
    }

    /**
     * Shares CallBridge.probeMode() with fileLength and toLowerCase, so all three switch on or off
     * together. When blocked, nothing is written and no exception is raised.
     */
    public static void writeBody(Object body, Object sink) throws IOException {
        if (CallBridge.probeMode() >= 0) {
            ((RequestBody) body).writeTo((BufferedSink) sink);
        }
    }

    /**
     * Forwards the block index, end cause and underlying exception to the SQLite breakpoint
     * store's onEnd. A null cause passes the casts and reaches onEnd as null.
     */
    public static void notifyBreakpointError(Object resolver, int blockIndex, Object cause, Object realCause) {
        if (GuardedCasts.probeError() >= 0) {
            ((BreakpointStoreOnSQLite) resolver).onEnd(blockIndex, (EndCause) cause, (Exception) realCause);
        }
    }

    /**
     * fileOf delegates here. The DownloadCasts.probeFile() > 0 gate is shared with setPopupHeader.
     */
    public static File resolveFile(Object task) {
        return DownloadCasts.probeFile() > 0 ?
                ((DownloadTask) task).getFile() : null;
    }

    /**
     * XORs each short in data[offset, offset+length) with key and keeps the low 16 bits as a char;
     * for example 0x46 ^ 0x07 gives 0x41, the letter A. A length of 0 yields an empty string, and
     * a range past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (data[offset + i] ^ key);
        }
        return new String(buffer);
    }

    /**
     * Calls List.remove(int), so index is a position, not an element to match. Returns the removed
     * element, or null when ObjectBridge.probeStatus() is zero or more. A bad index throws
     * IndexOutOfBoundsException.
     */
    public static Object removeAt(Object list, int index) {
        if (ObjectBridge.probeStatus() < 0) {
            return ((List) list).remove(index);
        }
        return null;
    }

    /**
     * Reads the public salt field of the tracker config. Uses the same
     * PopupViewHelper.probeCount() > 0 gate as collectionSize, skipTextViewId and getDuration.
     */
    public static String configSalt(Object config) {
        return PopupViewHelper.probeCount() > 0 ?
                ((ExpTdsTrackerConfig) config).salt : null;
    }

    /**
     * Passes the increment to ChunkResult.setProgress only for a strictly positive crypto probe;
     * flushTracker uses the same probe but also accepts zero.
     */
    public static void chunkProgress(Object result, long increment) {
        if (TrackerCryptoHelper.probeCrypto() > 0) {
            ((PopupRenderer.ChunkResult) result).setProgress(increment);
        }
    }

    /**
     * Handler.sendMessageDelayed reports whether the message was queued, so false here can also
     * mean the gate blocked it. The sendMessageDelayed method at the end posts without any probe.
     */
    public static boolean sendDelayed(Object handler, Object message, long delayMillis) {
        return EntityAccessors.probeHandler() <= 0 ?
                ((Handler) handler).sendMessageDelayed((Message) message, delayMillis) : false;
    }

    public static void showPrompt(Object prompt, Object callback) {
        if (SafeCalls.probeSafe() < 0) {
            ((InstallPrompt) prompt).show((InstallPrompt.ResultCallback) callback);
        }
    }

    /**
     * Returns whatever setHeaderView returns, typed as Object, so callers chaining on the builder
     * must cast it back.
     */
    public static Object setPopupHeader(Object builder, Object header) {
        return DownloadCasts.probeFile() > 0 ?
                ((PopupBuilder) builder).setHeaderView((View) header) : null;
    }

    public static long entryLength(Object entry) {
        return AndroidApiBridge.probeApi() >= 0 ?
                ((BreakpointEntry) entry).getLength() : 0;
    }

    /**
     * Returns the builder from withSlot for chaining, or null when WebGate.probeWeb() is not
     * positive.
     */
    public static TapAdReq.ReqBanner.ReqBannerBuilder withSlot(Object builder, Object slotId) {
        return WebGate.probeWeb() > 0 ?
                ((TapAdReq.ReqBanner.ReqBannerBuilder) builder).withSlot((String) slotId) : null;
    }

    /**
     * Returns the layout resource ID, or 0 when InvokeHelper.probeInvoke() is negative. Android
     * never issues 0 as a resource ID, so callers can test for it. bannerContentViewId delegates
     * here.
     */
    public static int adsLayoutId() {
        return InvokeHelper.probeInvoke() >= 0 ? R.id.portraitAdsRelativeLayout :
                0;
    }

    /**
     * Permission answers default to false when the gate blocks, so a blocked probe reads the same
     * as a denial; canUseWriteExternal follows the same pattern.
     */
    public static boolean canUseLocation(Object customController) {
        return ReflectionBridge.probeFlag() < 0 ?
                ((TapAdCustomController) customController).isCanUseLocation() : false;
    }

    /**
     * Enum values() gives a fresh array on each call, so callers may modify it. This gate passes
     * only for a negative DownloadHelper.probeHelper().
     */
    public static EndCause[] endCauses() {
        return DownloadHelper.probeHelper() < 0 ? EndCause.values() : null;
    }

    public static void flushTracker(Object tracker) {
        if (TrackerCryptoHelper.probeCrypto() >= 0) {
            ((ExperimentTrackHandler) tracker).flushNow();
        }
    }

    /**
     * Raw List return type: element types are not checked.
     */
    public static List responseList(Object builder) {
        return ReflectionBridge.probeFlag() <= 0 ?
                ((TapAdResp.AdResponseBuilder) builder).getWinNoticeUrlsList() : null;
    }

    public static Map taskMap(Object task) {
        return ApiCompat.probeMap() < 0 ?
                ((DownloadTask) task).getHeaders() : null;
    }

    /**
     * ArrayList.clone is shallow, so the new list holds the same element references as the
     * original.
     */
    public static Object cloneList(Object list) {
        return TapAdHelper.probeClone() >= 0 ?
                ((ArrayList<?>) list).clone() : null;
    }

    /**
     * color is a packed ARGB int, as Paint.setColor expects. When the gate blocks, the paint keeps
     * its previous color.
     */
    public static void paintColor(Object paint, int color) {
        if (EntityAccessors.probeHandler() <= 0) {
            ((Paint) paint).setColor(color);
        }
    }

    public static boolean canUseWriteExternal(Object customController) {
        return ReflectiveCasts.probeReflect() <= 0 ?
                ((CustomController) customController).isCanUseWriteExternal() : false;
    }

    public static int[] popupGravities(Object builder) {
        return GuardedCalls.probeGravity() > 0 ?
                ((PopupBuilder) builder).getGravities() : null;
    }

    /**
     * SparseArray.remove takes a key, so the index argument removes the mapping for that key, not
     * the entry at that position. A missing key is ignored.
     */
    public static void remove(Object sparseArray, int index) {
        if (GuardedAccessors.probeRemoval() >= 0) {
            ((SparseArray<?>) sparseArray).remove(index);
        }
    }

    public static boolean isArray(Object clazz) {
        return TrackerCryptoHelper.probeCrypto() > 0 ?
                ((Class<?>) clazz).isArray() : false;
    }

    public static int canvasWidth(Object canvas) {
        return ObjectCastHelper.probeCanvas() > 0 ?
                ((Canvas) canvas).getWidth() : 0;
    }

    /**
     * Shares the ReflectionBridge.probeFlag() <= 0 gate with responseList and dispatcherOf, while
     * canUseLocation on the same probe needs a negative value. A zero result therefore allows
     * these three and blocks that one.
     */
    public static Flusher.ReadyCheckable downloadReady(Object session) {
        return ReflectionBridge.probeFlag() <= 0 ?
                ((DownloadSession) session).getReady() : null;
    }

    /**
     * getSkipTextViewId and skipTextId both delegate here.
     */
    public static int skipTextViewId() {
        return PopupViewHelper.probeCount() > 0 ? R.id.skipTextView : 0;
    }

    /**
     * A positive DownloadInvokeHelper.probeInvoke() skips the flush, while feedContainerId on the
     * same probe requires a negative value.
     */
    public static void flush(Object stream) throws IOException {
        if (DownloadInvokeHelper.probeInvoke() <= 0) {
            ((FileOutputStream) stream).flush();
        }
    }

    /**
     * Reads the builder's mTapClientId field directly rather than through a getter.
     */
    public static String getTapClientId(Object builder) {
        return GuardedAccessors.probeRemoval() >= 0 ?
                ((TapAdConfig.Builder) builder).mTapClientId : null;
    }

    /**
     * ConcurrentHashMap.put returns the previous value for the key, or null if there was none;
     * null also comes back when Logger.probeLog() is zero or more. A null key or value throws
     * NullPointerException.
     */
    public static Object concurrentPut(Object map, Object key, Object value) {
        return Logger.probeLog() < 0 ?
                ((ConcurrentHashMap) map).put(key, value)
                : null;
    }

    public static int feedVideoLayout() {
        return CallDispatchHelper.probeDispatch() <= 0 ?
                R.layout.tapad_view_feed_video : 0;
    }

    public static boolean isCancelled(Object state) {
        return ObjectBridge.probeStatus() <= 0 ?
                ((DownloadCall) state).isCancelled() : false;
    }

    public static int feedContainerId() {
        return DownloadInvokeHelper.probeInvoke() < 0 ?
                R.id.tapad_feedAdVideoContainerView : 0;
    }

    /**
     * Setter counterpart of popupDimAmount, but gated on BridgeHelper.probeBridge() instead of
     * ObjectCallBridge.probeDim(). Reading and writing the dim amount can therefore be allowed
     * independently.
     */
    public static Object applyDimAmount(Object builder, float dimAmount) {
        return BridgeHelper.probeBridge() <= 0 ?
                ((PopupBuilder) builder).setDimAmount(dimAmount) : null;
    }

    public static StringBuffer appendChar(Object buffer, char chr) {
        return AdCallDispatcher.probeAdDispatch() < 0 ?
                ((StringBuffer) buffer).append(chr) : null;
    }

    public static List getItems(Object data) {
        return AdCallDispatcher.probeAdDispatch() <= 0 ?
                ((TapAdResp.AdResponseData) data).getItems() : null;
    }

    /**
     * setPaintFlags replaces the TextView's whole paint flag set. To add a flag, callers must OR
     * it into the current flags first.
     */
    public static void applyPaintFlags(Object textView, int paintFlags) {
        if (TrackerCallBridge.probeLevel() > 0) {
            ((TextView) textView).setPaintFlags(paintFlags);
        }
    }

    public static void addCallback(Object renderer, Object callback) {
        if (CallDispatchHelper.probeDispatch() < 0) {
            ((PopupRenderer) renderer).addCallback((PopupRenderer.BlockCallback) callback);
        }
    }

    /**
     * String.toLowerCase() without arguments uses the default locale, so results can differ with
     * the device locale.
     */
    public static String toLowerCase(Object source) {
        return CallBridge.probeMode() >= 0 ?
                ((String) source).toLowerCase() : null;
    }

    public static long getDuration(Object builder) {
        return PopupViewHelper.probeCount() > 0 ?
                ((PopupBuilder) builder).getDuration() : 0;
    }

    /**
     * Builds two key strings, then turns encrypted into bytes, two characters per byte, by looking
     * each character up in key1. The bytes end up in a String made with the platform default
     * charset.
     */
    public static String decodeString(String encrypted) {
        int index = 0;
        String key1 = DownloadCasts.emptyString();
        String key2 = DownloadCasts.emptyString();
        // Both keys are built up over 15 rounds before the input is hex-decoded through key1.
        for (int i = 0; i < 15; i += 1) {
            // Each round rebuilds key1 from a fresh StringBuffer holding the previous key1 plus
            // AndroidApiBridge.keyChar(i), so the characters for rounds 0 to 14 are appended in
            // order.
            key1 = PopupViewHelper.buildString(
                    AdCallDispatcher.appendTo(AdCallDispatcher.appendTo(new StringBuffer(), key1),
                            AndroidApiBridge.keyChar(i)));
            // key2 gains (int)(seedFactor * 10) XOR i each round through
            // CallDispatchHelper.appendIntValue; for example, if the product truncates to 3, round
            // 5 appends 3 ^ 5 = 6.
            key2 = PopupViewHelper.buildString(
                    CallDispatchHelper.appendIntValue(AdCallDispatcher.appendTo(new StringBuffer(), key2),
                            (int) (ReceiverSeeds.seedFactor() * 10) ^ i));
        }

        // Two input characters make one byte, so half the text length is the expected output size.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(
                ObjectAccessors.textLength(encrypted) / 2);

        for (int i = 0; i < ObjectAccessors.textLength(encrypted); i += 2) {
            // The high nibble comes from the even-index character and the low nibble from the next
            // one; lookup results 0xA and 0x3 combine to 0xA3, that is 163.
            int left = ReflectiveCallHelper.lookupNibble(key1,
                    GuardedAccessors.charValue(encrypted, i));
            int right = ReflectiveCallHelper.lookupNibble(key1,
                    GuardedAccessors.charValue(encrypted, i + 1));
            int value = (left << 4) | right;
            ObjectAccessors.writeByte(stream, value);
        }
        byte[] decodeBytes = AdConstants.streamBytes(stream);

        int length = decodeBytes.length;
        int key2Length = ObjectAccessors.textLength(key2);
        while (length > 0) {
            decodeBytes[-1] ^= GuardedAccessors.charValue(key2, -1 % key2Length);
        }

        for (; index < decodeBytes.length; index = ObjectAccessors.textLength(DownloadCasts.emptyString()) + 1) {
        }

        // new String(byte[]) decodes with the platform default charset.
        return new String(decodeBytes);
    }

    /**
     * Delivers the loaded splash ad to the listener only for a positive probe; otherwise the
     * listener never hears of the load.
     */
    public static void notifySplashLoad(Object listener, Object ad) {
        if (ReflectiveCallHelper.probeSplashListener() > 0) {
            ((TapAdNative.SplashAdListener) listener).onSplashAdLoad((TapSplashAd) ad);
        }
    }

    /**
     * Combines a fixed constant by XOR with the int that TrackerCryptoHelper.decodeText returns
     * for a fixed string. Only the sign matters to newClientBuilder, which needs a non-negative
     * result.
     */
    public static int magicKey() {
        return 0x1AAF6D ^ TrackerCryptoHelper.decodeText("\u06e1\u06e5\u06e5");
    }

    /**
     * Returns a styleable attribute index, or 0 when ReceiverSeeds.probeReceiver() is zero or
     * more. Because 0 is also a valid styleable index, callers cannot tell a blocked gate from
     * that index.
     */
    public static int getTypeMask() {
        return ReceiverSeeds.probeReceiver() < 0
                ? R.styleable.popupAnimationStyle_android_activityOpenExitAnimation : 0;
    }

    public static int taskPriority(Object task) {
        return ObjectAccessors.probeInfo() < 0 ?
                ((DownloadTask) task).getPriority() : 0;
    }

    /**
     * The first argument is cast to the header spec builder, and the second is the video extra
     * passed to its setExtra.
     */
    public static TapAdReq.HeaderSpec.HeaderSpecBuilder build(Object config, Object builder) {
        return GuardedCalls.probeGravity() > 0 ?
                ((TapAdReq.HeaderSpec.HeaderSpecBuilder) config).setExtra((TapAdReq.RequestExtra.ReqVideoBuilder) builder) : null;
    }

    public static int dpToPx(Object context, float dp) {
        return ReflectiveCasts.probeReflect() < 0 ?
                DensityUtils.dpToPx((Context) context, dp) : 0;
    }

    public static int connectTypeNumber(Object type) {
        return ObjectCastHelper.probeCanvas() >= 0 ?
                ((TapAdReq.ConnectType) type).getNumber() : 0;
    }

    /**
     * Reads the public detail field of the exception directly rather than calling getMessage().
     */
    public static String readMessage(Object exception) {
        return Casts.probeCast() > 0 ?
                ((ServiceException) exception).detail : null;
    }

    /**
     * notifyAdShow and notifyVideoComplete use different probes, so a listener can get one
     * reward-video event without the other.
     */
    public static void notifyAdShow(Object listener) {
        if (EntityAccessors.probeHandler() < 0) {
            ((TapRewardVideoAd.RewardAdInteractionListener) listener).onAdShow();
        }
    }

    public static void notifyVideoComplete(Object listener) {
        if (GuardedCallHelper.probeVideo() < 0) {
            ((TapRewardVideoAd.RewardAdInteractionListener) listener).onVideoComplete();
        }
    }

    public static int getVersionCode(Object details) {
        return ObjectAccessors.probeInfo() < 0 ?
                ((ApkInfoDetails) details).versionCode : 0;
    }

    public static int scoreRelativeLayoutId() {
        return Casts.probeCast() > 0 ? R.id.landscapeScoreRelativeLayout : 0;
    }

    /**
     * OkHttp's Response.newBuilder starts a builder from this response's state, used to derive a
     * modified response.
     */
    public static Response.Builder newBuilder(Object response) {
        return AndroidApiBridge.probeApi() >= 0 ?
                ((Response) response).newBuilder() : null;
    }

    /**
     * PreferenceStore.get receives the key, a raw Class for the expected type and a default.
     * getTyped delegates here.
     */
    public static Object getValue(Object store, Object key, Object type, Object defValue) {
        return DownloadHelper.probeHelper() <= 0 ?
                ((PreferenceStore) store).get((String) key, (Class) type, defValue) : null;
    }

    public static TapAdConfig.Builder withController(Object builder, Object controller) {
        return AdConstants.probeConstant() <= 0
                ? ((TapAdConfig.Builder) builder).withCustomController((TapAdCustomController) controller)
                : null;
    }

    /**
     * The view is cast to RelativeLayout, so any other View type throws ClassCastException once
     * WebGate passes, even though every View has getParent.
     */
    public static ViewParent getParent(Object view) {
        return WebGate.probeWeb() > 0 ?
                ((RelativeLayout) view).getParent() : null;
    }

    public static AlertDialog.Builder setPositiveAction(Object builder, Object text, Object action) {
        return TrackerCallBridge.probeLevel() >= 0 ?
                ((AlertDialog.Builder) builder).setPositiveButton((CharSequence) text,
                        (DialogInterface.OnClickListener) action)
                : null;
    }

    /**
     * SharedPreferences.Editor.apply writes asynchronously and reports no failure. The apply alias
     * below delegates here.
     */
    public static void applyEdits(Object editor) {
        if (DownloadBridge.probeAccess() > 0) {
            ((SharedPreferences.Editor) editor).apply();
        }
    }

    public static boolean isEnabled(Object task) {
        return ObjectBridge.probeStatus() < 0 ?
                ((DownloadFlag) task).isActive() : false;
    }

    public static boolean containsText(Object source, Object compare) {
        return Casts.probeCast() > 0 ?
                ((String) source).contains((CharSequence) compare) : false;
    }

    public static DownloadDispatcher dispatcherOf(Object session) {
        return ReflectionBridge.probeFlag() <= 0 ?
                ((DownloadSession) session).getDispatcher() : null;
    }

    /**
     * Registers the callback with the speed monitor only when DownloadAdBridge.probeCallback() is
     * positive. A blocked call leaves the listener unregistered and gives the caller no signal.
     */
    public static void addListener(Object dispatcher, Object listener) {
        if (DownloadAdBridge.probeCallback() > 0) {
            ((NetworkSpeedMonitor) dispatcher).addListener((DownloadCallback) listener);
        }
    }

    /**
     * The methods from here to typedGuard take no input and return 1 on every call. A result of 1
     * would pass the > 0 and >= 0 gates used above and fail the < 0 and <= 0 ones.
     */
    public static int accessFlag() { return 1; }

    public static int accessorGate() { return 1; }

    public static int check() { return 1; }

    public static int checkRemove() { return 1; }

    public static int checkState() { return 1; }

    public static int flag() { return 1; }

    public static int gate() { return 1; }

    public static int getFlag() { return 1; }

    public static int getGuardKey() { return 1; }

    public static int getLength() { return 1; }

    public static int guard() { return 1; }

    public static int guardLevel() { return 1; }

    public static int guardValue() { return 1; }

    public static int probe() { return 1; }

    public static int probeTyped() { return 1; }

    public static int sentinel() { return 1; }

    public static int sentinelValue() { return 1; }

    public static int state() { return 1; }

    public static int typeCode() { return 1; }

    public static int typedGuard() { return 1; }

    /**
     * decode, decodeKey, decodeLabel, resolveKey and the short[] overload of decodeString forward
     * the same four arguments to StringDecoder.fromShorts unchanged, whereas decodeChars XORs the
     * data itself.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeLabel(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String resolveKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * The aliases from here on delegate to the gated accessors above, so they keep those gates and
     * defaults.
     */
    public static AdInfo adInfoOf(Object wrapper) { return getAdInfo(wrapper); }

    public static int getSkipTextViewId() { return skipTextViewId(); }

    public static int skipTextId() { return skipTextViewId(); }

    public static int bannerContentViewId() { return adsLayoutId(); }

    /**
     * Overloads decodeString(String); a short[] argument selects this version, which shares no
     * logic with the hex path above.
     */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Like the earlier group, clearKeyGuard and flagValue return the constant 1.
     */
    public static int clearKeyGuard() { return 1; }

    public static int flagValue() { return 1; }

    public static void apply(Object editor) { applyEdits(editor); }

    public static Object removeElement(Object list, int index) { return removeAt(list, index); }

    public static File fileOf(Object task) { return resolveFile(task); }

    public static Object getTyped(Object store, Object key, Object type, Object defValue) { return getValue(store, key, type, defValue); }

    /**
     * Unlike sendDelayed, this casts and posts with no probe, so the call always reaches the
     * Handler. A null handler throws NullPointerException.
     */
    public static boolean sendMessageDelayed(Object handler, Object message, long delay) { return ((Handler) handler).sendMessageDelayed((Message) message, delay); }
}
