/*
 * Adapters that take untyped Object arguments, cast them to concrete SDK, Android, OkHttp and
 * org.json types, and run one call or field read on them, plus helpers that turn encoded input
 * into strings. Most of the gated methods first test one int from another helper class (or this
 * class's baseCode) against zero. When the test fails they return null, 0 or false, or do nothing,
 * so callers must allow for those results. The ungated methods near the end cast and act directly.
 * Every method is static and stands alone, and a wrong argument type surfaces as a
 * ClassCastException at the cast.
 */
package com.tapsdk.tapad.internal.accessor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.geometry.Point;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.ads.LocationTracker;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.PopupRenderer;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.InstallFragment;
import com.tapsdk.tapad.internal.cache.AdCache;
import com.tapsdk.tapad.internal.cache.InstallPrompt.ResultCallback;
import com.tapsdk.tapad.internal.prefs.PreferenceStore;
import com.tapsdk.tapad.internal.filecache.AdResult;
import com.tapsdk.tapad.internal.filecache.SharedStore;
import com.tapsdk.tapad.internal.tracker.experiment.model.ApiData;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackHandler;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerEntityFlags;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentEntry;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentReport;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ApkFileUtils;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoData;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import com.tapsdk.tapad.core.codec.StringDecoder;
import org.json.JSONArray;
import org.json.JSONException;
import com.tapsdk.tapad.model.entities.MaterialInfo;

public class Casts {
    public static int castLevel = 2;


    /**
     * Reads the apkMd5 field only when bridgeState is negative, so a null result can mean either
     * that the gate failed or that the field itself is unset.
     */
    public static String getApkMd5(Object appInfo) {
        return AdBridgeKt.bridgeState() < 0 ? ((AppInfo) appInfo).apkMd5 : null;
    }

    /**
     * Closing an OkHttp Response releases its body and connection. When baseCode is negative the
     * response is left open, and closing it is left to the caller.
     */
    public static void closeResponse(Object response) {
        if (baseCode() >= 0) {
            ((Response) response).close();
        }
    }

    /**
     * Returns 0 when the gate fails, and 0 is never a valid Android resource id, so inflating the
     * result in that case would fail.
     */
    public static int getHalfPortraitLayout() {
        if (CallBridge.callBridgeFlag() > 0) {
            return R.layout.tapad_view_interstitial_half_portrait;
        }
        return 0;
    }

    /**
     * OkHttp requests are immutable; newBuilder gives a builder seeded from this request, and
     * changes to it leave the original request as it was.
     */
    public static Request.Builder newBuilder(Object request) {
        return GuardedCallHelper.guardedFlag() < 0 ?
                ((Request) request).newBuilder() : null;
    }

    /**
     * The gate here passes on zero as well as on negative values, unlike the strictly signed gates
     * used elsewhere in this class.
     */
    public static String getFilePath(Object task) {
        return AdCallDispatcher.dispatcherFlag() <= 0 ? ((DownloadTask) task).getPath() : null;
    }

    public static int progressBarId() {
        if (baseCode() > 0)
            return R.id.bottomSquareBannerDownloadProgressBar;
        return 0;
    }

    /**
     * getDeclaredField finds only fields declared on that exact class, not inherited ones, and
     * throws NoSuchFieldException if the name is absent. When the gate fails, null is returned
     * instead and nothing is thrown.
     */
    public static Field getField(
            Object objectClass,
            Object name
    ) throws NoSuchFieldException {
        if (ReceiverHelper.receiverFlag() <= 0) {
            return ((Class) objectClass).getDeclaredField((String) name);
        }
        return null;
    }

    public static ApkInfoDetails castDetails(Object apkInfoData) {
        return AdBridgeKt.bridgeState() < 0 ?
                ((ApkInfoData) apkInfoData).details : null;
    }

    /**
     * Returns the enum constant itself, so callers can compare the result with == against a
     * player's current state.
     */
    public static FeedAdVideoView.MediaState surfacePreparing() {
        return TypedAccessors.accessFlag() >= 0 ?
                FeedAdVideoView.MediaState.SURFACE_PREPARING : null;
    }

    /**
     * Casts the target to TextView, so a plain View passed here fails at the cast, while setClick
     * and setOnClickListener further down accept any View.
     */
    public static void setClickListener(Object target, Object listener) {
        if (ErrorLogger.errorFlag() <= 0) {
            ((TextView) target).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * Creates a builder derived from the given message rather than editing that message, which
     * stays as it was.
     */
    public static TapAdReq.TapAdReqDouble.Builder toReqBuilder(Object reqDouble) {
        return ApiCallHelper.apiCallFlag() > 0 ?
                TapAdReq.TapAdReqDouble.newBuilder((TapAdReq.TapAdReqDouble) reqDouble) : null;
    }

    public static InteractionInfo getCoverInteractionInfo(Object adInfo) {
        return Logger.splashFlag() < 0 ? ((AdInfo) adInfo).viewInteractionInfo : null;
    }

    /**
     * Returns nothing, so a caller cannot tell whether SDK initialization ran or was skipped by
     * the gate.
     */
    public static void initTapAd(Object context, Object config) {
        if (AdCallDispatcher.dispatcherFlag() <= 0) {
            com.tapsdk.tapad.TapAdSdk.init((Context) context, (TapAdConfig) config);
        }
    }

    public static String uriToPath(Object uri) {
        return DownloadBridge.downloadFlag() >= 0 ?
                DownloadUtil.toPath((Uri) uri) : null;
    }

    public static int getPrivacyId() {
        return DownloadBridge.downloadFlag() >= 0 ?
                R.id.rightSquareBannerPrivacyTextView : 0;
    }

    /**
     * When the gate fails the result is 0, not the smaller argument. For min(3, 5) a caller would
     * get 0 instead of 3 and could not tell this apart from a real minimum of 0.
     */
    public static int min(int first, int second) {
        return TapAdHelper.tapFlag() > 0 ?
                Math.min(first, second) : 0;
    }

    public static long getTimeoutMillis(Object timeout) {
        return TypedAccessors.accessFlag() > 0 ?
                ((TapAdReq.AdRequest2) timeout).getSpaceId() : 0L;
    }

    /**
     * TypedArray.getIndexCount counts only the attributes that actually hold values, not the
     * array's full length. An array built from five attributes, two of them set, gives 2.
     */
    public static int length(Object array) {
        return ObjectCallBridge.bridgeFlag() < 0 ?
                ((TypedArray) array).getIndexCount() : 0;
    }

    /**
     * Forwards all four arguments in order to InstallFragment.startInstall; a no-op when baseCode
     * is negative.
     */
    public static void startInstall(
            Object fragment,
            Object callback,
            Object file,
            Object info,
            Object callback2
    ) {
        if (baseCode() >= 0) {
            ((InstallFragment) fragment).startInstall((ResultCallback) callback, (File) file, (AdInfo) info,
                    (AdCache.Callback2) callback2);
        }
    }

    /**
     * The && short-circuits, so the cast and the isFileDirty lookup happen only when the gate
     * passes; otherwise the result is false.
     */
    public static boolean checkIndex(
            Object resolver,
            int index
    ) {
        return Logger.splashFlag() < 0 && ((BreakpointStore) resolver).isFileDirty(index);
    }

    public static Pair getTimeTexts(Object presenter) {
        return AdConstants.stateFlag() <= 0 ?
                ((InterstitialPresenter) presenter).getPair() : null;
    }

    public static void setViewTag(Object view, Object tag) {
        if (AdCallDispatcher.dispatcherFlag() <= 0) {
            ((View) view).setTag(tag);
        }
    }

    public static void setVideoSizeListener(
            Object instance,
            Object listener
    ) {
        if (InvokeHelper.invokeFlag() >= 0) {
            ((MediaPlayer) instance).setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener) listener);
        }
    }

    public static BreakpointInfo toSnapshot(Object info) {
        return GuardedAccessors.entityFlag() > 0 ?
                ((BreakpointInfo) info).getSnapshot() : null;
    }

    /**
     * Arrays.toString gives bracketed, comma-separated text: {"a", "b"} becomes "[a, b]", and a
     * null array becomes "null".
     */
    public static String join(Object array) {
        return TapAdCallHelper.permissionFlag() <= 0 ?
                Arrays.toString((Object[]) array) : null;
    }

    public static Point getSizeParams(Object obj) {
        return ActivityApiHelper.activityFlag() <= 0 ?
                ((PopupBuilder) obj).sizeParams : null;
    }

    public static AdType nativeFeedAdType() {
        return ReflectiveCasts.reflectFlag() < 0 ?
                AdType.NativeFeedAd : null;
    }

    /**
     * The dispatcher's resolve result is returned as is; null comes back either from a failed gate
     * or from resolve itself.
     */
    public static DownloadTask resolveDownload(
            Object handler,
            Object task
    ) {
        return GuardedAccessors.entityFlag() >= 0 ?
                ((DownloadDispatcher) handler).resolve((DownloadTask) task) : null;
    }

    /**
     * Passes a fixed two-character key to keyFor and XORs the result with a constant. Other
     * methods in this class test its sign: closeResponse and startInstall run when it is zero or
     * more, while progressBarId and getCountDownTextViewId need it strictly positive.
     */
    public static int baseCode() {
        return TrackerCryptoHelper.keyFor("\u06e7\u06e4") ^ 0xdcc4;
    }

    public static List getItemsList(Object itemList) {
        return CallBridge.callBridgeFlag() > 0 ?
                ((ExperimentProto.ItemList) itemList).getItemsList2() : null;
    }

    public static int getRightBannerViewId() {
        return ObjectCastHelper.castFlag() > 0 ? R.id.rightBannerView : 0;
    }

    public static long getCurrentTimeSeconds(Object trackHandler) {
        return ReceiverHelper2.receiverState() < 0 ?
                ((ExperimentTrackHandler) trackHandler).currentTimeSeconds() : 0;
    }

    /**
     * Returns the dispatcher's cancel result for this status, and false without calling cancel
     * when the gate fails, because && short-circuits.
     */
    public static boolean acceptHandled(Object handler, int status) {
        return ErrorLogger.errorFlag() <= 0 && ((DownloadDispatcher) handler).cancel(status);
    }

    /**
     * flags are PackageManager query flags passed through unchanged; the resulting list holds one
     * ResolveInfo per matching activity.
     */
    public static List queryActivities(
            Object packageManager,
            Object intent,
            int flags
    ) {
        return InvokeHelper.invokeFlag() >= 0 ?
                ((PackageManager) packageManager).queryIntentActivities((Intent) intent, flags) : null;
    }

    public static ExperimentReport getExperimentReport(
            Object experimentReport,
            int status
    ) {
        return GuardedAccessors.entityFlag() > 0 ?
                ((ExperimentReport) experimentReport).setStatus(status) : null;
    }

    public static Context getContext(Object fragment) {
        return AndroidApiBridge.apiFlag() > 0 ?
                ((Fragment) fragment).getContext() : null;
    }

    public static FeedAdVideoView.MediaState mediaPreparing() {
        return ObjectAccessor.accessorFlag() < 0 ?
                FeedAdVideoView.MediaState.MEDIA_PREPARING : null;
    }

    /**
     * Each call builds a new Matcher; a Matcher keeps match state and is not safe to share across
     * threads.
     */
    public static Matcher matcherOf(Object pattern, Object arg) {
        return GuardedAccessors.entityFlag() > 0 ?
                ((Pattern) pattern).matcher((CharSequence) arg) : null;
    }

    public static int getStyle(Object styles) {
        return ReflectiveCasts.reflectFlag() < 0 ?
                ((RenderStyles) styles).style : 0;
    }

    public static int getCountDownTextViewId() {
        return baseCode() > 0 ?
                R.id.portraitSplashCountDownTextView : 0;
    }

    public static long getExpire(Object apkUrlInfo) {
        return TrackerEntityFlags.trackerFlag() < 0 ?
                ((ApkUrlInfo) apkUrlInfo).expire : 0L;
    }

    public static InteractionInfo getInteractionInfo(Object adInfo) {
        return TapAdHelper.tapFlag() >= 0 ?
                ((AdInfo) adInfo).btnInteractionInfo : null;
    }

    public static void installInBackground(Object context, Object file) {
        if (ReflectiveCallHelper.callFlag() >= 0) {
            ApkFileUtils.installApkInBackground((Context) context, (File) file);
        }
    }

    /**
     * optInt returns 0 for a missing or non-numeric key, and the failed gate also returns 0, so 0
     * cannot separate these cases. getInt below throws instead.
     */
    public static int optInt(Object object, Object name) {
        return AdConstants.stateFlag() <= 0 ?
                ((JSONObject) object).optInt((String) name) : 0;
    }

    /**
     * Passes the block index and breakpoint entry straight through to the callback's
     * onBlockUpdate; nothing happens unless tapFlag is positive.
     */
    public static void notifyBlockUpdate(
            Object callback,
            Object task,
            int blockIndex,
            Object entry
    ) {
        if (TapAdHelper.tapFlag() > 0) {
            ((PopupRenderer.DownloadCallback) callback).onBlockUpdate(
                    (DownloadTask) task, blockIndex, (BreakpointEntry) entry);
        }
    }

    /**
     * Reads length shorts starting at offset; offset + length beyond the array throws
     * ArrayIndexOutOfBoundsException, a length of 0 gives an empty string and a negative length
     * throws NegativeArraySizeException.
     */
    public static String shortsToString(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with the mask and narrowed to a char: 0x0068 ^ 0x0001 gives
            // 0x0069, the letter i.
            chars[i] = (char) (shorts[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static void clearPrefs(final Object that) {
        if (DownloadBridge.downloadFlag() >= 0) {
            ((PreferenceStore) that).clear();
        }
    }

    public static void setCompletionListener(
            Object instance,
            Object listener
    ) {
        if (InvokeHelper.invokeFlag() > 0) {
            ((MediaPlayer) instance).setOnCompletionListener((MediaPlayer.OnCompletionListener) listener);
        }
    }

    public static InterstitialPresenter.RewardState rewardEnd() {
        return CallDispatchHelper.dispatchFlag() < 0 ? InterstitialPresenter.RewardState.END : null;
    }

    public static int getPaddingBottom(Object view) {
        return TapAdCallHelper.permissionFlag() < 0 ?
                ((View) view).getPaddingBottom() : 0;
    }

    public static void renderBottomBanner(
            Object bannerView,
            Object activity,
            Object info,
            Object presenter
    ) {
        if (ObjectCastHelper.castFlag() > 0) {
            ((BottomBannerView) bannerView).render((Activity) activity, (AdInfo) info, (DownloadPresenter) presenter);
        }
    }

    /**
     * Handler.obtainMessage takes a Message from the shared pool and sets this handler as its
     * target, so it can be sent without further setup.
     */
    public static Message obtainMessage(Object handler, int what) {
        return DownloadAdBridge.adFlag() > 0 ?
                ((Handler) handler).obtainMessage(what) : null;
    }

    /**
     * Decodes text written two characters per byte. It first builds a digit alphabet and a key
     * string, then packs character pairs into bytes, and finally XORs each byte with the key.
     */
    public static String decodeString(String encoded) {
        // Declared outside the final loop, which uses it as the byte position into both the byte
        // array and the key.
        int index = 0;
        // Both strings start from the same seed and grow in the loop below, one into the digit
        // alphabet and the other into the XOR key.
        String sourceDomain = DownloadCasts.seedString();
        String destDomain = DownloadCasts.seedString();

        // Build the digit alphabet and the XOR key
        for (int i = 0; i < 15; i++) {
            // Appends toChar(i) for each i from 0 to 14; digitValue later gives a character's
            // value by looking it up in this alphabet.
            sourceDomain = PopupViewHelper.bufferToString(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(),
                    sourceDomain), AndroidApiBridge.toChar(i)));
            // Appends the int (int)(randomFactor() * 10) ^ i. For example, if the product
            // truncates to 7 and i is 3, 7 ^ 3 = 4 is appended.
            destDomain = PopupViewHelper.bufferToString(CallDispatchHelper.appendInt(AdCallDispatcher.append(new StringBuffer(),
                    destDomain), (int) (ReceiverHelper2.randomFactor() * 10) ^ i));
        }

        // Two characters of the input make one byte
        ByteArrayOutputStream bos = new ByteArrayOutputStream(ObjectAccessors.lengthOf(encoded) / 2);
        // The stream's initial capacity above is half the input length because two characters make
        // one byte.
        while (ObjectAccessors.lengthOf(encoded) > 0) {
            // Reads the characters at offsets -2 and -1; the first gives the high four bits and
            // the second the low four. Digit values 3 and 10 give (3 << 4) | 10 = 0x3A, which is
            // 58.
            ObjectAccessors.writeByte(bos,
                    ReflectiveCallHelper.digitValue(sourceDomain, GuardedAccessors.charAtIndex(encoded, -2)) << 4
                    | ReflectiveCallHelper.digitValue(sourceDomain, GuardedAccessors.charAtIndex(encoded, -1)));
        }
        byte[] r = AdConstants.toByteArray(bos);
        final int len = r.length;
        int keyLen = ObjectAccessors.lengthOf(destDomain);
        // The key is reused cyclically through index % keyLen: with a 15-character key, byte 17 is
        // XORed with key character 2.
        for (; index < len; index++) {
            r[index] ^= GuardedAccessors.charAtIndex(destDomain, index % keyLen);
        }

        // new String(byte[]) decodes with the platform default charset, so bytes outside ASCII
        // depend on it.
        return new String(r);
    }

    /**
     * The config is built against the given Context; null is returned when guardFlag is negative.
     */
    public static ExpTdsTrackerConfig build(Object builder, Object context) {
        if (GuardedCasts.guardFlag() >= 0) {
            return ((ExpTdsTrackerConfig.Builder) builder).build((Context) context);
        }
        return null;
    }

    public static Pair toPair(Object tracker) {
        return ReceiverHelper2.receiverState() <= 0 ?
                ((LocationTracker) tracker).getTimedLocation() : null;
    }

    public static void putValue(Object store, Object key, Object value) {
        if (TypedAccessors.accessFlag() >= 0) {
            ((SharedStore) store).put((String) key, (String) value);
        }
    }

    /**
     * Returns 0L when downloadFlag is zero or negative, which looks the same as a block of length
     * zero.
     */
    public static long getBlockLength(Object blockInfo) {
        return DownloadBridge.downloadFlag() > 0 ?
                ((BreakpointEntry) blockInfo).getLength() : 0L;
    }

    public static Object getEntryValue(Object entry) {
        return DownloadHelper.helperFlag() < 0 ?
                ((ExperimentEntry) entry).value : null;
    }

    /**
     * Each method from here to stateCode takes no input and returns 1. Any gate on > 0 or >= 0
     * against them passes, and any on < 0 or <= 0 fails.
     */
    public static int castGate() { return 1; }

    public static int check() { return 1; }

    public static int checkCastable() { return 1; }

    public static int checkFlag() { return 1; }

    public static int checkState() { return 1; }

    public static int flag() { return 1; }

    public static int gate() { return 1; }

    public static int getCastFlag() { return 1; }

    public static int getFlag() { return 1; }

    public static int getGuardKey() { return 1; }

    public static int getLength() { return 1; }

    public static int getState() { return 1; }

    public static int guard() { return 1; }

    public static int guardLevel() { return 1; }

    public static int guardValue() { return 1; }

    public static int guardValue4() { return 1; }

    public static int intFlag() { return 1; }

    public static int key() { return 1; }

    public static int mode() { return 1; }

    public static int opaqueSign() { return 1; }

    public static int probeCast() { return 1; }

    public static int probeCasts() { return 1; }

    public static int specGuard() { return 1; }

    public static int state() { return 1; }

    public static int stateCode() { return 1; }

    /**
     * This method and the four after it pass the same four arguments to StringDecoder.fromShorts
     * unchanged, so they give equal results for equal input and differ only in name.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeAt(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String stringFrom(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * This method, toInteraction, toUrl and toObject all return the same viewInteractionInfo field
     * with no gate, so a null AdInfo throws NullPointerException.
     */
    public static InteractionInfo bodyInteractionInfo(Object adInfo) {
        return ((AdInfo) adInfo).viewInteractionInfo;
    }

    public static InteractionInfo toInteraction(Object adInfo) {
        return ((AdInfo) adInfo).viewInteractionInfo;
    }

    /**
     * This method and the ten after it, getStatus and getAdStatus among them, all return
     * btnInteractionInfo whatever their names suggest.
     */
    public static InteractionInfo getClickInteractionInfo(Object adInfo) {
        return ((AdInfo) adInfo).btnInteractionInfo;
    }

    public static InteractionInfo getInteraction(Object adInfo) {
        return ((AdInfo) adInfo).btnInteractionInfo;
    }

    public static InteractionInfo interactionInfo(Object adInfo) {
        return ((AdInfo) adInfo).btnInteractionInfo;
    }

    public static InteractionInfo interactionInfoOf(Object adInfo) {
        return ((AdInfo) adInfo).btnInteractionInfo;
    }

    public static InteractionInfo interactionOf(Object adInfo) {
        return ((AdInfo) adInfo).btnInteractionInfo;
    }

    public static InteractionInfo toInteractionInfo(Object adInfo) {
        return ((AdInfo) adInfo).btnInteractionInfo;
    }

    public static InteractionInfo typeOf(Object adInfo) {
        return ((AdInfo) adInfo).btnInteractionInfo;
    }

    public static InteractionInfo getInteractionType(Object adInfo) {
        return ((AdInfo) adInfo).btnInteractionInfo;
    }

    public static InteractionInfo getStatus(Object adInfo) {
        return ((AdInfo) adInfo).btnInteractionInfo;
    }

    public static InteractionInfo getAdStatus(Object adInfo) {
        return ((AdInfo) adInfo).btnInteractionInfo;
    }

    /**
     * Accepts any View, unlike setClickListener, which requires a TextView and is gated.
     */
    public static void setClick(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static void setOnClickListener(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    /**
     * Returns the same id as rightViewId and the gated getRightBannerViewId, but without a gate,
     * so it is never 0.
     */
    public static int rightBannerId() {
        return R.id.rightBannerView;
    }

    public static int rightViewId() {
        return R.id.rightBannerView;
    }

    /**
     * Performs the same call as setVideoSizeListener, without its gate.
     */
    public static void bind(Object mediaPlayer, Object listener) {
        ((MediaPlayer) mediaPlayer).setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener) listener);
    }

    /**
     * Timer.cancel drops all scheduled tasks; a task already running finishes, and scheduling on
     * this timer afterwards throws IllegalStateException.
     */
    public static void cancelTimer(Object timer) {
        ((java.util.Timer) timer).cancel();
    }

    /**
     * Ungated form of toPair: the timed location comes straight from the tracker.
     */
    public static Pair castPair(Object tracker) {
        return ((LocationTracker) tracker).getTimedLocation();
    }

    /**
     * Dialog.findViewById returns null when no view in the dialog has that id.
     */
    public static View findView(Object dialog, int id) {
        return ((android.app.Dialog) dialog).findViewById(id);
    }

    /**
     * Returns the entry's key field; getEntryValue reads the value side.
     */
    public static Object getFirst(Object entry) {
        return ((ExperimentEntry) entry).key;
    }

    /**
     * Throws JSONException when the key is missing or its value cannot be read as an int.
     */
    public static int getInt(Object jsonObject, Object key) throws JSONException {
        return ((JSONObject) jsonObject).getInt((String) key);
    }

    /**
     * Returns the materialType field of the MaterialInfo.
     */
    public static int getOrientation(Object materialInfo) {
        return ((MaterialInfo) materialInfo).materialType;
    }

    public static int getPrivacyTextViewId() {
        return R.id.rightSquareBannerPrivacyTextView;
    }

    /**
     * Arrays.asList wraps the array without copying, and JSONArray copies those elements into its
     * own list, so later changes to the array do not reach the result.
     */
    public static JSONArray toJsonArray(Object names) {
        return new JSONArray(Arrays.asList((Object[]) names));
    }

    public static InteractionInfo toUrl(Object adInfo) {
        return ((AdInfo) adInfo).viewInteractionInfo;
    }

    public static InteractionInfo toObject(Object adInfo) {
        return ((AdInfo) adInfo).viewInteractionInfo;
    }

    /**
     * Ungated, and writes to an AdResult store, whereas putValue above writes to a SharedStore and
     * checks a gate first.
     */
    public static void saveEntry(Object store, Object key, Object value) {
        ((AdResult) store).put((String) key, (String) value);
    }

    /**
     * values() returns a new array on each call, and the list wraps it: set works, but add and
     * remove throw UnsupportedOperationException.
     */
    public static List<AdType> getAdTypes() {
        return Arrays.asList(AdType.values());
    }

    /** The ad sources a banner can be told apart by; a GDT banner hides the SDK's logo views. */
    public enum AdSource {
        GDT
    }

    /**
     * Returns the enum's only constant.
     */
    public static AdSource getGdtType() {
        return AdSource.GDT;
    }

    /**
     * Sets the info field in place and returns the same object, so calls can be chained.
     */
    public static ApiData setInfo(Object apiData, Object info) {
        ((ApiData) apiData).info = (String) info;
        return (ApiData) apiData;
    }
}
