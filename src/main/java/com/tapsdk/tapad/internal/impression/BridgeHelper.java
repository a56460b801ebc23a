/*
 * Static one-line adapters that take untyped Object arguments, cast each to a concrete Android,
 * JDK, OkHttp or ad-model type, and read one field or call one method on it, so callers can reach
 * those members without holding the type. In the first group, each call runs only when an integer
 * from another helper's flag method passes a sign test; otherwise the call is skipped and a type
 * default comes back (0, null or false, or nothing for void). Callers of that group must therefore
 * accept those defaults as possible results. The later group makes the same kinds of calls with no
 * test, and many of its methods share one body under different names. Two decoders rebuild
 * strings: decodeChars XORs a slice of shorts with a key, and decodeString turns pairs of
 * characters into bytes through a built alphabet, then XORs them with a built key.
 */
package com.tapsdk.tapad.internal.impression;

import com.tapsdk.tapad.internal.ui.views.web.ADWebView;

import android.widget.TextView;

import android.view.Window;

import android.view.View;

import android.content.pm.PackageManager;

import android.content.pm.PackageInfo;

import android.content.Intent;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.util.Pair;
import android.view.WindowManager;

import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadCollectionSink;
import com.tapsdk.tapad.internal.download.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.DownloadCall;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle;
import com.tapsdk.tapad.internal.download.listener.multiblock.PopupRenderer;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.crypto.RequestCodec;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackHandler;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerEntityFlags;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.guard.ExperimentGate;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.dialog2.DialogViews;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.FileDescriptor;
import java.lang.reflect.Array;
import java.util.List;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import android.os.Build;

public class BridgeHelper {
    /**
     * Public, static and non-final, so one value is shared by the whole process and any caller can
     * reassign it.
     */
    public static int FLAG_VALUE = 56;

    /**
     * Returns the portrait splash layout only when GuardedCasts' flag is non-negative; otherwise
     * it returns 0, which Android treats as no resource, so inflating with it fails.
     */
    public static int getSplashLayoutId() {
        if (GuardedCasts.getFlag() >= 0)
            return R.layout.tapad_view_splash_portrait;

        return 0;
    }

    /**
     * COMPLETED comes back only when SafeCalls' flag is negative; otherwise the result is null,
     * and a switch on that null enum throws NullPointerException.
     */
    public static EndCause completedCause() {
        if (SafeCalls.getSafeFlag() < 0)
            return EndCause.COMPLETED;

        return null;
    }

    /**
     * The cast runs only after the flag test passes, so a wrong-typed argument goes unnoticed
     * while the test fails and throws ClassCastException once it passes; every test-then-cast
     * method below behaves the same way.
     */
    public static int paddingLeftOf(Object p) {
        if (ApiCompat.getApiFlag() < 0)
            return ((PopupBuilder) p).getPaddingLeft();

        return 0;
    }

    /**
     * Being void, this gives the caller no sign that the back navigation was skipped when
     * WebGate's flag is not positive.
     */
    public static void goBackWebView(Object wv) {
        if (WebGate.getWebFlag() > 0)
            ((android.webkit.WebView) wv).goBack();
    }

    /**
     * Reads the int versionCode field; on newer platforms this holds only the low 32 bits of the
     * long version code, and 0 comes back when the test fails.
     */
    public static int versionCodeOf(Object pi) {
        if (GuardedCasts.getFlag() > 0)
            return ((android.content.pm.PackageInfo) pi).versionCode;

        return 0;
    }

    /**
     * ArrayList.add always returns true, so a false result here means only that the test failed
     * and the add was skipped.
     */
    public static boolean addToList(Object list, Object item) {
        if (ApiCompat.getApiFlag() <= 0)
            return ((java.util.ArrayList) list).add(item);

        return false;
    }

    public static void processExpMessage(Object handler, Object msg) {

        if (ObjectAccessors.getObjectFlag() <= 0)
            ((ExperimentTrackHandler) handler).processMessage((ExpTrackMessage) msg);
    }

    public static AppInfo appInfoOf(Object info) {
        if (ObjectBridge.getCallFlag() >= 0)
            return ((AdInfo) info).appInfo;

        return null;
    }

    /**
     * Mac.doFinal digests the input and resets the Mac for reuse; an uninitialised Mac throws
     * IllegalStateException. The result is null when InvokeHelper's flag is negative.
     */
    public static byte[] doFinalMac(Object mac, Object input) {
        if (InvokeHelper.getFlag() >= 0)
            return ((javax.crypto.Mac) mac).doFinal((byte[]) input);

        return null;
    }

    public static int getActionViewId() {
        if (ApiCompat.getApiFlag() <= 0)
            return R.id.bottomSquareFloatInteractionTextView;

        return 0;
    }

    /**
     * On success this returns the same builder that was passed in, so calls can be chained; on a
     * failed test it returns null, which breaks such a chain.
     */
    public static StringBuilder appendChar(Object builder, char c) {
        if (CallBridge.getFlag() >= 0)
            return ((StringBuilder) builder).append(c);

        return null;
    }

    /**
     * Parcel.writeMap writes the map's entries into the parcel; nothing is written when Casts'
     * flag is negative.
     */
    public static void writeMap(Object parcel, Object map) {
        if (Casts.getCastFlag() >= 0)
            ((android.os.Parcel) parcel).writeMap((java.util.Map) map);
    }

    public static void setTextColorIfAllowed(Object tv, int color) {
        if (AndroidApiBridge.getBridgeFlag() > 0)
            ((android.widget.TextView) tv).setTextColor(color);
    }

    public static void setTaskTag(Object task, Object tag) {
        if (AdBridgeKt.getFlag() <= 0)
            ((DownloadTask) task).setTag(tag);
    }

    public static int bannerLayoutId() {
        if (GuardedCalls.getFlag() >= 0)
            return R.layout.tapad_view_banner_h400;

        return 0;
    }

    public static Object trackedViewData(Object view) {
        if (ObjectAccessors.getObjectFlag() <= 0)
            return ((ViewExposureTracker.TrackedView) view).data;

        return null;
    }

    public static ImageInfo logoImageOf(Object info) {
        if (TypedAccessors.getFlag() > 0)
            return ((LogoInfo) info).logoImage;

        return null;
    }

    /**
     * A false result mixes two cases, a mismatched expected value and a failed flag test, so the
     * caller cannot tell whether the swap was tried.
     */
    public static boolean compareAndSetValue(Object aint, int expect, int update) {
        if (StringDecoder.getFlag() >= 0)
            return ((java.util.concurrent.atomic.AtomicInteger) aint).compareAndSet(expect, update);

        return false;
    }

    public static DownloadPresenter downloadPresenterOf(Object view) {
        if (ApiCompat.getApiFlag() < 0)
            return ((com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView) view).getDownloadPresenter();

        return null;
    }

    /**
     * getLaunchIntentForPackage itself returns null for a package with no launcher activity; this
     * method adds a second null case when DownloadBridge's flag is negative.
     */
    public static Intent launchIntentFor(Object pm, Object pkg) {
        if (DownloadBridge.getFlag() >= 0)
            return ((android.content.pm.PackageManager) pm).getLaunchIntentForPackage((java.lang.String) pkg);

        return null;
    }

    public static int bottomSquarePrivacyVersionId() {
        if (ObjectBridge.getCallFlag() > 0)
            return R.id.bottomSquareFloatPrivacyVersionTextView;

        return 0;
    }

    public static void setChunkHandler(Object renderer, Object handler) {
        // The test uses keySeed rather than a flag helper, so the handler is installed only when
        // that XOR result is negative.
        if (keySeed() < 0)
            ((PopupRenderer) renderer).setChunkHandler((PopupRenderer.DownloadChunkHandler) handler);
    }

    public static FeedAdVideoView.PlayState pausedPlayState() {
        if (ReceiverHelper.getFlag() <= 0) return FeedAdVideoView.PlayState.PAUSE;

        return null;
    }

    public static int getWebViewId() {
        if (SafeCalls.getSafeFlag() <= 0)
            return R.id.containerWebView;

        return 0;
    }

    /**
     * On a failed test this returns 0, not defVal, so callers that rely on their default must also
     * accept 0.
     */
    public static int getIntExtra(Object intent, Object name, int defVal) {
        if (Casts.getCastFlag() > 0)
            return ((Intent) intent).getIntExtra((java.lang.String) name, defVal);

        return 0;
    }

    public static long chunkLength(Object info) {
        if (ObjectAccessor.getAccessFlag() < 0)
            return ((BreakpointEntry) info).getLength();

        return 0;
    }

    public static int yOffsetOf(Object p) {
        if (AdBridgeKt.getFlag() <= 0)
            return ((PopupBuilder) p).getYOffset();

        return 0;
    }

    /**
     * Passes the call to DownloadDispatcher.finish only when ObjectCastHelper's flag is positive;
     * its sibling below needs TapAdCallHelper's flag to be negative.
     */
    public static void handleStateRemoval(Object handler, Object state) {
        if (ObjectCastHelper.getFlag() > 0)
            ((DownloadDispatcher) handler).finish((DownloadCall) state);
    }

    public static void handleStateNotify(Object handler, Object state) {
        if (TapAdCallHelper.getFlag() < 0)
            ((DownloadDispatcher) handler).notifyState((DownloadCall) state);
    }

    public static TapAdResp.AdResponse logoOf(Object value) {
        if (ObjectAccessor.getAccessFlag() < 0)
            return ((TapAdResp.AdResponseBuilder) value).getLogo();

        return null;
    }

    public static Object firstOf(Object pair) {
        if (AdCallDispatcher.getDispatchFlag() < 0)
            return ((Pair) pair).first;

        return null;
    }

    /**
     * Cipher.doFinal finishes the operation and returns the cipher to its initialised state;
     * padding and block-size errors pass through to the caller, but none can arise when the test
     * fails and null comes back.
     */
    public static byte[] cipherFinal(Object cipher, Object data) throws BadPaddingException, IllegalBlockSizeException {
        if (DownloadAdBridge.getFlag() >= 0)
            return ((javax.crypto.Cipher) cipher).doFinal((byte[]) data);

        return null;
    }

    public static String localeString() {
        if (TrackerEntityFlags.getEntityFlag() <= 0)
            return DeviceInfoUtils.getLocaleString();

        return null;
    }

    public static float readFloatFrom(Object fromSource) {
        if (ObjectAccessor.getAccessFlag() <= 0)
            return ((android.os.Parcel) fromSource).readFloat();

        return 0;
    }

    /**
     * Message.obtain takes a message from the shared pool, sets its target handler and what code,
     * and does not send it.
     */
    public static Message obtainMessage(Object handler, int what) {
        if (TrackerEntityFlags.getEntityFlag() <= 0)
            return Message.obtain((android.os.Handler) handler, what);

        return null;
    }

    public static String fileNameOf(Object task) {
        if (TypedAccessors.getFlag() >= 0)
            return ((DownloadTask) task).getFileName();

        return null;
    }

    public static String osVersionOf(Object config) {
        if (CallDispatchHelper.getFlag() < 0)
            return ((ExpTdsTrackerConfig) config).osVersion;

        return null;
    }

    /**
     * False comes back both when the handler returns false and when TapAdCallHelper's flag is
     * non-negative.
     */
    public static boolean handleChunk(Object handler, Object task, int modelId, long startOffset, Object result) {
        if (TapAdCallHelper.getFlag() < 0)
            return ((PopupRenderer.DownloadChunkHandler) handler).onBlockProgress((DownloadTask) task, modelId, startOffset, (PopupRenderer.ChunkResult) result);

        return false;
    }

    public static FileDescriptor fileDescriptorOf(Object pfd) {
        if (InvokeHelper.getFlag() >= 0)
            return ((ParcelFileDescriptor) pfd).getFileDescriptor();

        return null;
    }

    public static String h265UrlOf(Object info) {
        if (ObjectAccessor.getAccessFlag() < 0)
            return ((VideoInfo) info).videoUrlH265;

        return null;
    }

    public static List extsOf(Object info) {
        if (ErrorLogger.getErrorFlag() < 0)
            return ((TapAdReq.AdSpec) info).getExtsList();

        return null;
    }

    public static boolean isPrimitiveType(Object clazz) {
        if (Casts.getCastFlag() >= 0)
            return ((Class) clazz).isPrimitive();

        return false;
    }

    public static TapAdReq.TapAdReqDouble.Builder createDoubleBuilder() {
        if (ActivityApiHelper.getFlag() <= 0)
            return TapAdReq.TapAdReqDouble.newBuilder();

        return null;
    }

    /**
     * Same cipher path as encryptWithToken and encryptText below, but it runs only when
     * TapAdHelper's flag is positive and returns null otherwise.
     */
    public static String encrypt(Object text, Object key) throws Exception {
        if (TapAdHelper.getFlag() > 0)
            return RequestCodec.encryptText((java.lang.String) text, (java.lang.String) key);

        return null;
    }

    /**
     * Array.set unwraps primitive wrappers as needed; a non-array target or an incompatible value
     * throws IllegalArgumentException, and a bad index throws ArrayIndexOutOfBoundsException.
     */
    public static void setArrayElement(Object array, int index, Object value) {
        if (GuardedCasts.getFlag() >= 0)
            Array.set(array, index, value);
    }

    /**
     * A failed test returns false, which callers cannot tell apart from the controller refusing
     * phone-state access.
     */
    public static boolean canUsePhoneState(Object info) {
        if (DownloadCasts.getCustomFlag() >= 0)
            return ((CustomController) info).isCanUsePhoneState();

        return false;
    }

    /**
     * Set.add returns false for a duplicate item; a failed test also gives false, with the set
     * left unchanged.
     */
    public static boolean addToSet(Object set, Object item) {
        if (AdBridgeKt.getFlag() <= 0)
            return ((Set) set).add(item);

        return false;
    }

    public static int widthOf(Object info) {
        if (PopupViewHelper.getViewFlag() > 0)
            return ((ImageInfo) info).width;

        return 0;
    }

    public static int typeOf(Object info) {
        if (GuardedCallHelper.getGuardFlag() < 0)
            return ((TapAdReq.AdSpec) info).getDeviceTypeValue();

        return 0;
    }

    public static DownloadToggle.ToggleItem getItem(Object list, int index) {
        if (ExperimentGate.getFlag() < 0)
            return ((DownloadToggle) list).getItem(index);

        return null;
    }

    public static int interactionTextViewId() {
        if (ReflectionBridge.getReflectionFlag() <= 0)
            return R.id.landscapeSplashInteractionTextView;

        return 0;
    }

    public static String mediaVersionOf(Object config) {
        if (AndroidApiBridge.getBridgeFlag() > 0)
            return ((TapAdConfig) config).mMediaVersion;

        return null;
    }

    /**
     * Builds from the existing spec through the static toBuilder, so edits go into the builder and
     * leave the original spec unchanged.
     */
    public static TapAdReq.AdSpec.AdSpecBuilder toBuilder(Object spec) {
        if (ReceiverHelper2.getFlag() < 0)
            return TapAdReq.AdSpec.toBuilder((TapAdReq.AdSpec) spec);

        return null;
    }

    public static void updateInteraction(Object view) {
        if (TrackerCryptoHelper.getFlag() > 0)
            ((InterstitialLandscapeView) view).updateInteractionLayout();
    }

    public static int paddingTopOf(Object p) {
        if (ReflectiveCallHelper.getMaskFlag() >= 0)
            return ((android.view.View) p).getPaddingTop();

        return 0;
    }

    /**
     * Does nothing when GuardedCallHelper's flag is positive, so the timer keeps running and its
     * callbacks still fire.
     */
    public static void cancelTimer(Object timer) {
        if (GuardedCallHelper.getGuardFlag() <= 0)
            ((android.os.CountDownTimer) timer).cancel();
    }

    // XORs each char of the slice with the key.
    public static String decodeChars(short[] data, int offset, int len, int key) {
        // With len 0 the result is an empty string; a negative len throws
        // NegativeArraySizeException, and offset + len past the array's end throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++)
            chars[i] = (char) (data[offset + i] ^ key);
        return new String(chars);
    }

    /**
     * A failed test reports false, so the call reads as not finished rather than unknown.
     */
    public static boolean isTerminal(Object state) {
        if (PopupViewHelper.getViewFlag() >= 0)
            return ((DownloadCall) state).isFinished();

        return false;
    }

    public static List apkUrlsOf(Object info) {
        if (TapAdCallHelper.getFlag() <= 0)
            return ((AppInfo) info).apkUrls;

        return null;
    }

    public static int privacyVersionTextViewId() {
        if (ObjectBridge.getCallFlag() >= 0)
            return R.id.landscapePrivacyVersionTextView;

        return 0;
    }

    public static String methodOf(Object request) {
        if (ReflectiveCasts.getReflectFlag() < 0)
            return ((Request) request).method();

        return null;
    }

    public static void cancelNotification(Object manager, int id) {
        if (ReceiverHelper2.getFlag() <= 0)
            ((android.app.NotificationManager) manager).cancel(id);
    }

    public static List installStartUrls(Object info) {
        if (ApiCompat.getApiFlag() < 0)
            return ((AdInfo) info).installStartMonitorUrls;

        return null;
    }

    public static void showDialog(Object dialog) {
        if (DownloadBridge.getFlag() > 0)
            DialogViews.showDialogView((android.app.Dialog) dialog);
    }

    public static String deviceModel() {
        if (PopupViewHelper.getViewFlag() >= 0)
            return DeviceInfoUtils.getDeviceModel();

        return null;
    }

    public static void updateBanner(Object view) {
        if (DownloadAdBridge.getFlag() > 0)
            ((FloatBottomPortraitBannerView) view).updateDownloadState();
    }

    public static TapAdReq.RequestImpression.Builder createSlotBuilder() {
        if (Casts.getCastFlag() > 0)
            return TapAdReq.RequestImpression.newBuilder();

        return null;
    }

    /**
     * Rect.height is bottom minus top, so an inverted rect gives a negative height.
     */
    public static int heightOf(Object rect) {
        if (ObjectAccessor.getAccessFlag() < 0)
            return ((android.graphics.Rect) rect).height();

        return 0;
    }

    public static ResumeFailedCause resumeResetCause() {
        if (DownloadHelper.getFlag() <= 0)
            return ResumeFailedCause.RESPONSE_RESET_RANGE_NOT_FROM_0;

        return null;
    }

    /**
     * Note the tests differ here: urlOf needs TapAdCallHelper's flag to be at most 0, while
     * methodOf needs ReflectiveCasts' flag to be negative.
     */
    public static HttpUrl urlOf(Object request) {
        if (TapAdCallHelper.getFlag() <= 0)
            return ((Request) request).url();

        return null;
    }

    public static void setOutlineAlpha(Object outline, float alpha) {
        if (TapAdCallHelper.getFlag() < 0)
            ((android.graphics.Outline) outline).setAlpha(alpha);
    }

    /**
     * Reads the errno field of an ErrnoException, or returns 0 on a failed test, which is not a
     * real errno value.
     */
    public static int errnoOf(Object exception) {
        if (ErrorLogger.getErrorFlag() < 0)
            return ((ErrnoException) exception).errno;

        return 0;
    }

    // Builds an alphabet and a key, maps each pair of chars to one byte via the alphabet, then XORs with the key.
    public static String decodeString(String encoded) {
        // The alphabet and the key both start from a seed string and are then extended over 15
        // rounds.
        String biSeedText = DownloadCasts.seedString();
        String xorKey = DownloadCasts.seedString();
        int rounds = 15;
        // Each round adds AndroidApiBridge.seedPart(i) to the alphabet, and adds a code to the key
        // built from ten times the scale, truncated, XORed with the round index; for example, a
        // scale of 1.2 gives 12, and round 3 adds 12 ^ 3 = 15.
        for (int i = 0; i < rounds; i++) {
            biSeedText = PopupViewHelper.bufferToString(AdCallDispatcher.appendText(AdCallDispatcher.appendText(new StringBuffer(), biSeedText), AndroidApiBridge.seedPart(i)));
            xorKey = PopupViewHelper.bufferToString(CallDispatchHelper.appendCode(AdCallDispatcher.appendText(new StringBuffer(), xorKey), (int) (ReceiverHelper2.getScale() * 10) ^ i));
        }
        while (ObjectAccessors.stringLength(biSeedText) > 0) {
        }

        // The stream is sized to half the input length because every two input characters produce
        // one byte.
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(ObjectAccessors.stringLength(encoded) / 2);
        // The loop reads positions i and i + 1 for every even i, so the input must have an even
        // length; each pair's alphabet positions become the high and low nibble, for example 3 and
        // 10 give (3 << 4) | 10 = 58.
        for (int i = 0; i < ObjectAccessors.stringLength(encoded); i += 2)
            ObjectAccessors.writeByte(stream, ReflectiveCallHelper.indexOf(biSeedText, GuardedAccessors.charAt(encoded, i)) << 4
                    | ReflectiveCallHelper.indexOf(biSeedText, GuardedAccessors.charAt(encoded, i + 1)));

        byte[] b = AdConstants.toByteArray(stream);
        // The key is reused cyclically through i % kLen; with a 4-character key, byte 5 is XORed
        // with key character 1. An empty key would make this a division by zero.
        int kLen = ObjectAccessors.stringLength(xorKey);
        for (int i = 0; i < b.length; i++)
            b[i] ^= GuardedAccessors.charAt(xorKey, i % kLen);
        // new String(byte[]) decodes with the platform default charset.
        return new String(b);
    }

    public static long valueOf(Object value) {
        if (PopupViewHelper.getViewFlag() > 0)
            return ((TapAdResp.RespHeader) value).getCode();

        return 0;
    }

    /**
     * The constant has its top bit set, so the XOR flips the sign of decodeKey's result: keySeed
     * is negative exactly when decodeKey returns a non-negative value, which sets what
     * setChunkHandler and resolveBreakpoint do.
     */
    public static int keySeed() {
        return 0xFFE53E39 ^ TrackerCryptoHelper.decodeKey("\u06e6\u06e4\u06e7");
    }

    public static StringBuilder appendValue(Object builder, Object value) {
        if (GuardedCasts.getFlag() > 0)
            return ((StringBuilder) builder).append(value);

        return null;
    }

    public static DownloadListener listenerOf(Object info) {
        if (CallBridge.getFlag() >= 0)
            return ((DownloadCollectionSink) info).getListener();

        return null;
    }

    public static BreakpointInfo resolveBreakpoint(Object resolver, Object task) {
        // Creates and stores a breakpoint for the task only when keySeed is at most 0; otherwise
        // it returns null and stores nothing.
        if (keySeed() <= 0)
            return ((BreakpointStoreOnSQLite) resolver).createAndStore((DownloadTask) task);

        return null;
    }

    public static WindowManager.LayoutParams windowAttributes(Object window) {
        if (AdCallDispatcher.getDispatchFlag() < 0)
            return ((android.view.Window) window).getAttributes();

        return null;
    }

    public static void applyTask(Object list, Object task, long id) {
        if (GuardedAccessors.getFlag() > 0)
            ((DownloadToggle) list).applyTask((DownloadTask) task, id);
    }

    public static int getIconViewId() {
        if (ObjectAccessor.getAccessFlag() < 0)
            return R.id.bottomSquareFloatIconImageView;

        return 0;
    }

    /**
     * Reads the manager's tapAdConfig field directly, so the caller receives the manager's own
     * config instance and not a copy.
     */
    public static TapAdConfig tapAdConfigOf(Object manager) {
        if (GuardedCallHelper.getGuardFlag() <= 0)
            return ((TapAdManager) manager).tapAdConfig;

        return null;
    }

    /**
     * From here on, each method casts and calls with no flag test, so a wrong type throws
     * ClassCastException and a null target throws NullPointerException at once.
     */
    public static boolean add(Object target, Object p1) {
        return ((java.util.Set) target).add(p1);
    }

    public static boolean addAll(Object target, Object p1) {
        return ((java.util.Set) target).addAll((java.util.Collection) p1);
    }

    public static java.lang.StringBuilder append(Object target, Object p1) {
        return ((java.lang.StringBuilder) target).append(p1);
    }

    /**
     * The methods returning fixed numbers take no input and have no side effects; 0 and -1 fall on
     * opposite sides of a < 0 test but on the same side of a <= 0 test.
     */
    public static int bridgeFlag() {
        return 0;
    }

    public static void cancel(Object target) {
        ((android.os.CountDownTimer) target).cancel();
    }

    public static int check() {
        return -1;
    }

    public static int checkFlag() {
        return -1;
    }

    public static int checkHelper() {
        return -1;
    }

    public static int checkState() {
        return -1;
    }

    public static int currentState() {
        return 0;
    }

    /**
     * These four decoders, and decodeString(short[], ...) further down, all pass the same four
     * arguments straight to StringDecoder.fromShorts.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int encodedLength() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    /**
     * The one fixed-number method here that returns a positive value, so it passes > 0 tests that
     * the 0 and -1 methods fail.
     */
    public static int flowState() {
        return 1;
    }

    public static int gate() {
        return -1;
    }

    /**
     * Reads apkUrls directly from the AppInfo, while getApkUrlExpiry reaches the same list from an
     * AdInfo.
     */
    public static java.util.List getApkUrls(Object target) {
        return ((com.tapsdk.tapad.model.entities.AppInfo) target).apkUrls;
    }

    public static com.tapsdk.tapad.model.entities.AppInfo getAppInfo(Object target) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) target).appInfo;
    }

    public static android.view.WindowManager.LayoutParams getAttributes(Object target) {
        return ((android.view.Window) target).getAttributes();
    }

    public static java.lang.Object getFirst(Object target) {
        return ((android.util.Pair) target).first;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuard() {
        return 0;
    }

    public static int getGuardKey() {
        return -1;
    }

    public static int getKeyGuard() {
        return -1;
    }

    public static java.lang.String getMethod(Object target) {
        return ((okhttp3.Request) target).method();
    }

    public static int getPaddingTop(Object target) {
        return ((android.view.View) target).getPaddingTop();
    }

    public static int getSeed() {
        return -1;
    }

    public static int getState() {
        return 0;
    }

    public static int getWidth(Object target) {
        return ((com.tapsdk.tapad.model.entities.ImageInfo) target).width;
    }

    public static int guard() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int helperState() {
        return 0;
    }

    /**
     * Class.isPrimitive is true only for the eight primitive types and void; arrays and wrapper
     * classes give false.
     */
    public static boolean isPrimitive(Object target) {
        return ((java.lang.Class) target).isPrimitive();
    }

    public static int mask() {
        return 0;
    }

    public static int nextSeed() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int probeBridge() {
        return -1;
    }

    public static int probeState() {
        return -1;
    }

    public static float readFloat(Object target) {
        return ((android.os.Parcel) target).readFloat();
    }

    public static int readSeed() {
        return -1;
    }

    public static int score() {
        return -1;
    }

    public static int seedValue() {
        return 0;
    }

    public static void setAlpha(Object target, float p1) {
        ((android.graphics.Outline) target).setAlpha(p1);
    }

    public static void setTextColor(Object target, int p1) {
        ((android.widget.TextView) target).setTextColor(p1);
    }

    /**
     * Calls Dialog.show directly, while showDialog above goes through DialogViews.showDialogView
     * and only when DownloadBridge's flag is positive.
     */
    public static void show(Object target) {
        ((android.app.Dialog) target).show();
    }

    public static int state() {
        return 0;
    }

    public static int stateFlag() {
        return -1;
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static java.lang.StringBuilder appendCause(Object target, Object p1) {
        return ((java.lang.StringBuilder) target).append(p1);
    }

    public static java.lang.StringBuilder appendObject(Object target, Object p1) {
        return ((java.lang.StringBuilder) target).append(p1);
    }

    public static java.lang.StringBuilder appendTaskInfo(Object target, Object p1) {
        return ((java.lang.StringBuilder) target).append(p1);
    }

    public static java.lang.StringBuilder appendThrowable(Object target, Object p1) {
        return ((java.lang.StringBuilder) target).append(p1);
    }

    public static int getRectWidth(Object target) {
        return ((android.graphics.Rect) target).width();
    }

    /**
     * This and the seven methods after it, and extract, getInteractionInfo, getValue, appInfoFrom
     * and unwrap further down, all return the same appInfo field of an AdInfo.
     */
    public static AppInfo adOf(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo appOf(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo getAdData(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo appInfoOfAd(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo toAppInfo(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo convert(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo getAdAppInfo(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo readAppInfo(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    /**
     * getList and getTrackUrl both return the install-start URLs; installedMonitorUrlsOf returns
     * the separate installed list.
     */
    public static List<String> getList(Object adInfo) {
        return ((AdInfo) adInfo).installStartMonitorUrls;
    }

    public static List<String> getTrackUrl(Object adInfo) {
        return ((AdInfo) adInfo).installStartMonitorUrls;
    }

    public static List<String> installedMonitorUrlsOf(Object adInfo) {
        return ((AdInfo) adInfo).installedMonitorUrls;
    }

    /**
     * When the ad's apk url stops being valid, or -1 when it never does.
     */
    public static Long getApkUrlExpiry(Object adInfo) {
        // Throws NullPointerException when the ad has no appInfo or its apkUrls list is null.
        List urls = ((AdInfo) adInfo).appInfo.apkUrls;
        // Only the first URL entry is checked; an empty list gives 0, which then maps to -1.
        long expire = urls.isEmpty() ? 0 : ((com.tapsdk.tapad.model.entities.ApkUrlInfo) urls.get(0)).expire;
        // Any non-positive expire maps to -1, so 0 and negative values both mean no expiry, while
        // for example 1800 is returned unchanged.
        return expire > 0 ? expire : -1L;
    }

    public static boolean addItem(Object set, Object item) {
        return ((Set) set).add(item);
    }

    /** The text encrypted with the token, as decrypt carries it. */
    public static String encryptWithToken(Object text, Object token) throws Exception {
        return RequestCodec.encryptText((String) text, (String) token);
    }

    /**
     * This and the next two methods return COMPLETED with no flag test, unlike completedCause.
     */
    public static EndCause defaultCause() {
        return EndCause.COMPLETED;
    }

    public static EndCause getWarnCause() {
        return EndCause.COMPLETED;
    }

    public static EndCause fallback() {
        return EndCause.COMPLETED;
    }

    public static int extractVersionCode(Object packageInfo) {
        return ((PackageInfo) packageInfo).versionCode;
    }

    public static Object first(Object pair) {
        return ((Pair) pair).first;
    }

    public static TapAdConfig getConfig(Object manager) {
        return ((TapAdManager) manager).tapAdConfig;
    }

    /**
     * Takes the typed TrackedView, so a wrong type fails at compile time rather than through a
     * cast.
     */
    public static Object getData(ViewExposureTracker.TrackedView tracked) {
        return tracked.data;
    }

    public static Intent getLaunchIntent(Object packageManager, Object packageName) {
        return ((PackageManager) packageManager).getLaunchIntentForPackage((String) packageName);
    }

    public static WindowManager.LayoutParams getLayoutParams(Object window) {
        return ((Window) window).getAttributes();
    }

    /**
     * Casts to ADWebView, so unlike goBackWebView it throws ClassCastException for a plain WebView
     * that is not an ADWebView.
     */
    public static void goBack(Object webView) {
        ((ADWebView) webView).goBack();
    }

    public static void set(Object array, int index, Object value) {
        Array.set(array, index, value);
    }

    public static void setActionTextColor(Object textView, int color) {
        ((TextView) textView).setTextColor(color);
    }

    /**
     * Sets the view's background color, not its text color, which differs from setActionTextColor
     * and setColor.
     */
    public static void setBackgroundColor(Object textView, int color) {
        ((TextView) textView).setBackgroundColor(color);
    }

    public static void setColor(Object textView, int color) {
        ((TextView) textView).setTextColor(color);
    }

    public static void updateDownloadState(Object view) {
        ((FloatBottomPortraitBannerView) view).updateDownloadState();
    }

    /** The encrypted form of the text under the key, as kept in the ad cache. */
    public static String encryptText(Object text, Object key) throws Exception {
        return RequestCodec.encryptText((String) text, (String) key);
    }

    public static String getMediaVersion(Object config) {
        return ((TapAdConfig) config).mMediaVersion;
    }

    /** The app name that ad requests and tracker events are signed with. */
    public static String getMediaName(Object config) {
        return ((TapAdConfig) config).mMediaName;
    }

    /**
     * This and the next two methods return the same OS release string, Build.VERSION.RELEASE.
     */
    public static String decodeValue() {
        return Build.VERSION.RELEASE;
    }

    public static String osRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String localeLanguage() {
        return DeviceInfoUtils.getLocaleLanguage();
    }

    public static String getLocaleLanguage() {
        return DeviceInfoUtils.getLocaleLanguage();
    }

    /**
     * Each call returns a new, empty builder; nothing is shared between calls.
     */
    public static TapAdReq.RequestImpression.Builder newRequestImpressionBuilder() {
        return TapAdReq.RequestImpression.newBuilder();
    }

    public static TapAdReq.TapAdReqDouble.Builder newTapAdReqDoubleBuilder() {
        return TapAdReq.TapAdReqDouble.newBuilder();
    }

    public static Object pairValue(Object pair) {
        return ((Pair) pair).first;
    }

    public static AppInfo extract(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo getInteractionInfo(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo getValue(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo appInfoFrom(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static AppInfo unwrap(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    public static int floatPrivacyVersionTextViewId() {
        return R.id.bottomSquareFloatPrivacyVersionTextView;
    }

    public static void updateInteractionLayout(Object view) {
        ((InterstitialLandscapeView) view).updateInteractionLayout();
    }

    public static void notifyView(Object view) {
        ((InterstitialLandscapeView) view).updateInteractionLayout();
    }

    /**
     * Goes through the static InterstitialLandscapeView.getPresenter, while downloadPresenterOf
     * calls the instance method and only when ApiCompat's flag is negative.
     */
    public static DownloadPresenter getDownloadPresenter(Object view) {
        return InterstitialLandscapeView.getPresenter(view);
    }

    /**
     * This and refreshBannerDownloadState run the same banner update as updateDownloadState, with
     * no flag test, unlike updateBanner.
     */
    public static void refreshDownloadState(Object view) {
        ((FloatBottomPortraitBannerView) view).updateDownloadState();
    }

    public static void refreshBannerDownloadState(Object view) {
        ((FloatBottomPortraitBannerView) view).updateDownloadState();
    }
}
