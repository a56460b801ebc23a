/*
 * Static wrappers that cast Object arguments to SDK, Android, OkHttp or JDK types and make one
 * call, plus helpers that turn short arrays or encoded strings back into text. Most one-line
 * wrappers first compare an int from some helper with zero, using a different comparison per
 * method (>, >=, <, <=). When that test fails they skip the call and return null, false, 0 or 0L,
 * or do nothing. Every no-argument int method declared here returns -1, so any test against one of
 * them has a fixed outcome. The later unguarded methods make the same casts with no test, and
 * several of them repeat an earlier wrapper's call. A wrong argument type throws
 * ClassCastException only when the cast actually runs.
 */
package com.tapsdk.tapad.internal.bridge3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.hardware.SensorEvent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.ads.AppListCache;
import com.tapsdk.tapad.ads.OaidHelper;
import com.tapsdk.tapad.ads.UninstalledAdCache;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.UiUtils;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.click.FeedAdImpl;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequestCallback;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.core.connection.ConnectionResponse;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestBuilder;
import com.tapsdk.tapad.internal.download.util.helper.DownloadResult;
import com.tapsdk.tapad.internal.download.util.listener.group.block.ChunkResult;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ActivityUtils;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.NetworkUtils;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.view.PopupRootView;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import android.text.TextUtils;

/**
 * Static call wrappers; each one only performs its call when its guard value has the expected sign,
 * otherwise it returns a default value.
 */
public class AdBridgeKt {

    /**
     * Public and non-final, so any class can change it; it starts as true and no method in this
     * class reads it.
     */
    public static boolean enabled = true;
    /**
     * Runs only when typeCode() is strictly positive. When it is zero or negative, nothing is
     * saved and the caller gets no sign of it.
     */
    public static void saveUninstalledAd(Object obj) { if (TypedAccessors.typeCode() > 0) UninstalledAdCache.saveUninstalledAd((UninstalledAdInfo) obj); }

    /**
     * A false result is ambiguous: it can mean the flag was false, or that the guard failed
     * because logLevel() was zero or positive.
     */
    public static boolean readAtomicFlag(Object obj) { return ErrorLogger.logLevel() < 0 ? ((AtomicBoolean) obj).get() : false; }

    /**
     * Returns null when callFlag() is zero or negative, so callers must tell that apart from an
     * empty array.
     */
    public static String[] toPackageArray(Object obj) { return GuardedCalls.callFlag() > 0 ? ((AppListCache) obj).toArray() : null; }

    public static String btnName(Object obj) { return ErrorLogger.logLevel() <= 0 ? ((AdInfo) obj).btnName : null; }

    /**
     * setRetryCount is reached only when apiLevel() is negative. Otherwise the builder is left
     * unchanged and null comes back instead of the builder, so a chained call on the result would
     * throw.
     */
    public static ExpTdsTrackerConfig.Builder applyRetryCount(Object obj, int i) { return ApiCompat.apiLevel() < 0 ? ((ExpTdsTrackerConfig.Builder) obj).setRetryCount(i) : null; }

    public static FragmentManager popupKey(Object obj) { return CallBridge.dialogFlag() > 0 ? ((DialogFragment) obj).getFragmentManager() : null; }

    public static TapAdResp.MaterialType getMaterialType(Object obj) { return TapAdCallHelper.callLevel() <= 0 ? ((TapAdResp.AdResponseData) obj).getMaterialType() : null; }

    public static String getFlag(Object obj) { return TrackerCryptoHelper.cryptoFlag() > 0 ? NetworkUtils.getNetworkType((Context) obj) : null; }

    /**
     * Message.obtain takes a message from the platform pool and sets its target handler, what code
     * and obj. With the guard closed, no message is allocated.
     */
    public static Message obtainMessage(Object obj, int i, Object obj2) { return ExperimentAccessors.experimentFlag() < 0 ? Message.obtain((Handler) obj, i, obj2) : null; }

    public static AdInfo getHolderAdInfo(Object obj) { return ObjectBridge.presenterFlag() <= 0 ? ((DownloadPresenter.DownloadInfo) obj).adInfo : null; }

    /**
     * The guard passes on zero as well as on positive values (>= 0). This differs from the show
     * method further down, which always calls show.
     */
    public static void showDialog(Object obj, Object obj2, Object obj3) { if (TrackerCryptoHelper.cryptoFlag() >= 0) ((DialogFragment) obj).show((FragmentManager) obj2, (String) obj3); }

    /**
     * Returns 0 when the guard fails, and 0 is never a valid resource id, so a caller passing it
     * on to a lookup will fail there.
     */
    public static int bannerRelativeLayoutId() { return DownloadCasts.builderFlag() >= 0 ? R.id.bottomSquareBannerRelativeLayout : 0; }

    public static DisplayMetrics getDisplayMetrics(Object obj) { return ReceiverHelper.sensorFlag() <= 0 ? UiUtils.getDisplayMetrics((Context) obj) : null; }

    public static Object applyTranslationX(Object obj, float f) { return SafeCalls.safeFlag() <= 0 ? ((PopupBuilder) obj).setTranslationX(f) : null; }

    public static Activity activityOf(Object obj) { return TapAdCallHelper.callLevel() <= 0 ? ActivityUtils.findActivity((Context) obj) : null; }

    /**
     * Each call moves the matcher forward to its next match. If the guard fails, the matcher is
     * not touched and false comes back, exactly as it would at the end of the input.
     */
    public static boolean findNext(Object obj) { return ReflectiveCasts.viewFlag() <= 0 ? ((Matcher) obj).find() : false; }

    /** Builds a string from {@code count} shorts starting at {@code offset}, each XORed with {@code key}. */
    public static String decodeChars(short[] shortArray, int offset, int count, int key) {
        // The output has exactly count chars, so count 0 gives an empty string and a negative
        // count throws NegativeArraySizeException. Any offset + count past the array end throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[count];
        int j = 0;
        while (j < count) {
            // The XOR is done in int and then cut to 16 bits by the char cast. For example, a
            // short of 0x48 with key 5 gives 0x4D, and XORing 0x4D with 5 again gives back 0x48.
            char c = (char) (shortArray[offset + j] ^ key);
            chars[j] = c;
            j++;
        }
        return new String(chars);
    }

    public static String getPermissionUrl(Object obj) { return AdCallDispatcher.dispatchFlag() < 0 ? ((AppInfo) obj).appPermissionsLink : null; }

    public static boolean hasBreakpoint(Object obj, int i) { return ActivityApiHelper.activityFlag() <= 0 ? ((BreakpointStoreOnSQLite) obj).hasBreakpoint(i) : false; }

    /**
     * Bytes are parsed only when experimentFlag() is negative. Malformed input then throws
     * InvalidProtocolBufferException. When the guard fails, null comes back without the bytes ever
     * being read.
     */
    public static TapAdResp.RespHeader toRespHeader(Object obj) throws InvalidProtocolBufferException { return ExperimentAccessors.experimentFlag() < 0 ? TapAdResp.RespHeader.parseFrom((byte[]) obj) : null; }

    public static Object applyTextSetter(Object obj, Object obj2) { return GuardedAccessors.guardFlag() > 0 ? ((PopupBuilder) obj).setTextSetter((AdDialog.PopupTextSetter) obj2) : null; }

    public static String getDownloadPath(Object obj) { return CallBridge.dialogFlag() > 0 ? ((BreakpointInfo) obj).getFilePath() : null; }

    public static String getTitle(Object obj) { return ObjectCastHelper.castFlag() >= 0 ? ((TapAdResp.AdResponseData) obj).getTitle() : null; }

    public static int getMaxHeight(Object obj) { return Casts.intFlag() >= 0 ? ((PopupBuilder) obj).getMaxHeight() : 0; }

    /**
     * Despite its name this calls reset(), which returns the player to its idle state; it does not
     * prepare the player.
     */
    public static void prepare(Object obj) { if (ApiCompat.apiLevel() <= 0) ((MediaPlayer) obj).reset(); }

    public static void applyOuterNormalColor(Object obj, int i) { if (ReflectionBridge.bridgeLevel() < 0) ((PopupView) obj).setOuterNormalColor(i); }

    public static DownloadResult buildRequest(Object obj) { return TypedAccessors.typeCode() >= 0 ? ((DownloadRequestBuilder) obj).build() : null; }

    /**
     * System.getProperties() returns the live JVM property set, not a snapshot, so changes made
     * through the result affect the whole process.
     */
    public static Properties getSystemProperties() { return ReceiverHelper2.propsFlag() <= 0 ? System.getProperties() : null; }

    public static long getChunkLength(Object obj) { return ObjectCastHelper.castFlag() >= 0 ? ((ChunkResult) obj).getContentLength() : 0L; }

    public static void notifyCreated(Object obj, Object obj2) { if (InvokeHelper.invokeFlag() > 0) ((FeedAdImpl.FeedAdCallback) obj).onCreated((TapFeedAd) obj2); }

    public static FileChannel getFileChannel(Object obj) { return AndroidApiBridge.apiFlag() >= 0 ? ((FileOutputStream) obj).getChannel() : null; }

    /**
     * Passes on zero or positive decoderFlag(). With a closed guard it returns false, as if the
     * progress object had declined the task.
     */
    public static boolean canHandleTask(Object obj, Object obj2) { return StringDecoder.decoderFlag() >= 0 ? ((DownloadProgress) obj).accept((DownloadTask) obj2) : false; }

    public static AlertDialog.Builder setTitle(Object obj, Object obj2) { return ApiCallHelper.dialogBuilderFlag() > 0 ? ((AlertDialog.Builder) obj).setTitle((CharSequence) obj2) : null; }

    public static View inflate(Object obj, int i, Object obj2) { return PopupViewHelper.inflateFlag() > 0 ? LinearLayout.inflate((Context) obj, i, (ViewGroup) obj2) : null; }

    public static void setAccessible(Object obj, boolean z) { if (Logger.logFlag() < 0) ((Constructor) obj).setAccessible(z); }

    public static int getOpenBackgroundRes() { return Casts.intFlag() >= 0 ? R.drawable.tapad_bg_reward_button_light_green_corner20dp : 0; }

    /**
     * Returns a fixed enum constant instead of making a call, and only when apiLevel() is
     * negative; otherwise the result is null.
     */
    public static ResumeFailedCause getResumeFailedCause() { return ApiCompat.apiLevel() < 0 ? ResumeFailedCause.RESPONSE_CREATED_RANGE_NOT_FROM_0 : null; }

    public static TapAdReq.ConnectType get5GConnectType() { return CallBridge.dialogFlag() >= 0 ? TapAdReq.ConnectType.ConnectType_5G : null; }

    public static boolean endsWith(Object obj, Object obj2) { return ReflectiveCallHelper.stringFlag() > 0 ? ((String) obj).endsWith((String) obj2) : false; }

    public static float[] getValues(Object obj) { return ReceiverHelper.sensorFlag() < 0 ? ((SensorEvent) obj).values : null; }

    public static void setAnchorView(Object obj, Object obj2) { if (InvokeHelper.invokeFlag() > 0) ((PopupBuilder) obj).setAnchorView((View) obj2); }

    /**
     * Only a strictly negative closeFlag() lets the interval reach the closer. Zero is treated the
     * same as positive.
     */
    public static void setMinInterval(Object obj, long j) { if (AdConstants.closeFlag() < 0) ((DownloadCloser) obj).setMinInterval(j); }

    /**
     * TimeUnit.toNanos saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
     * Returning 0L on a closed guard cannot be told apart from converting a zero duration.
     */
    public static long toNanos(Object obj, long j) { return ReceiverHelper2.propsFlag() < 0 ? ((TimeUnit) obj).toNanos(j) : 0L; }

    public static String getHost(Object obj) { return ReflectiveCallHelper.stringFlag() > 0 ? ((HttpUrl) obj).host() : null; }

    /**
     * Despite its name, this reads getStartTime() from a MeasuredRequest, not a byte offset.
     */
    public static long getRangeStart(Object obj) { return TypedAccessors.typeCode() >= 0 ? ((com.tapsdk.tapad.internal.transfer.listener.MeasuredRequest) obj).getStartTime() : 0L; }

    /**
     * getExternalFilesDir may return null when shared storage is unavailable, and a closed guard
     * also returns null, so callers must check for null either way.
     */
    public static File getExternalDir(Object obj, Object obj2) { return DownloadHelper.dirFlag() < 0 ? ((Context) obj).getExternalFilesDir((String) obj2) : null; }

    /**
     * The headers map comes from ConnectionResponse.getHeaders() as it is, not copied here.
     */
    public static Map getResponseHeaders(Object obj) { return InvokeHelper.invokeFlag() >= 0 ? ((ConnectionResponse) obj).getHeaders() : null; }

    /**
     * Decodes a hex-like string: the digit alphabet and the XOR key are both built up from the initial key,
     * then each decoded byte is XORed with the key characters in turn.
     */
    public static String decryptString(String str) {
        int i = 0;
        // Both the digit alphabet and the XOR key start from the same initial key string. Each of
        // the 15 passes below then lengthens both by one piece.
        String str2 = DownloadCasts.getInitialKey();
        String str3 = DownloadCasts.getInitialKey();
        int i2 = 0;
        while (i2 < 15) {
            // Appends charFor(i2) for i2 = 0 through 14. The pair of nibbles decoded below is
            // looked up by index in this string.
            StringBuffer stringBuffer = AdCallDispatcher.appendTo(AdCallDispatcher.appendTo(new StringBuffer(), str2), AndroidApiBridge.charFor(i2));
            str2 = PopupViewHelper.bufferToString(stringBuffer);
            // Each pass appends the integer (int)(seedValue() * 10) ^ i2. For example, with a
            // product of 3 and i2 = 5, the value 3 ^ 5 = 6 is appended.
            str3 = PopupViewHelper.bufferToString(CallDispatchHelper.appendDigit(AdCallDispatcher.appendTo(new StringBuffer(), str3), (int) (ReceiverHelper2.seedValue() * 10) ^ i2));
            i2++;
        }
        // Sized for one byte per two input characters. The stream still grows if more bytes are
        // written.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(ObjectAccessors.lengthOf(str) / 2);
        while (ObjectAccessors.lengthOf(str) > 0) {
            // Two characters make one byte: the index of the first is the high nibble and the
            // index of the second is the low nibble. For example, indices 3 and 10 give (3 << 4) |
            // 10 = 58.
            int b = (ReflectiveCallHelper.indexOfChar(str2, GuardedAccessors.charAt(str, -2)) << 4) | ReflectiveCallHelper.indexOfChar(str2, GuardedAccessors.charAt(str, -1));
            ObjectAccessors.writeByte(byteArrayOutputStream, b);
        }
        byte[] byteArray = AdConstants.toByteArray(byteArrayOutputStream);
        int length = byteArray.length;
        int lengthOf = ObjectAccessors.lengthOf(str3);
        while (i < length) {
            // The key repeats cyclically through i % lengthOf. With a 15-character key, byte 16
            // uses key character 1. Only the low 8 bits of each XOR are kept.
            byteArray[i] = (byte) (byteArray[i] ^ GuardedAccessors.charAt(str3, i % lengthOf));
            i++;
        }
        // new String(byte[]) uses the platform default charset, so the output depends on that
        // charset for any bytes outside ASCII.
        return new String(byteArray);
    }

    /**
     * This notifies a skip event and does so whenever skipFlag() is zero or negative. The
     * notifySkip method further down does the same with no guard.
     */
    public static void callListener(Object obj) { if (DownloadInvokeHelper.skipFlag() <= 0) ((TapSplashAd.AdInteractionListener) obj).onAdSkip(); }

    public static List getImageInfoList(Object obj) { return ObjectAccessors.listFlag() <= 0 ? ((FeedAdImpl) obj).getImageInfoList() : null; }

    public static View inflateRoot(Object obj, int i, Object obj2) { return ErrorLogger.logLevel() <= 0 ? RelativeLayout.inflate((Context) obj, i, (ViewGroup) obj2) : null; }

    public static List queryIntentActivities(Object obj) { return ErrorLogger.logLevel() <= 0 ? DeviceInfoUtils.queryResolveInfo((Context) obj) : null; }

    public static void reportUninstalledAds() { if (SafeCalls.safeFlag() <= 0) UninstalledAdCache.reportUninstalledAds(); }

    /**
     * Returns MediaType.toString(), which is the whole media type string, not just its charset
     * parameter.
     */
    public static String mediaCharset(Object obj) { return SafeCalls.safeFlag() < 0 ? ((MediaType) obj).toString() : null; }

    public static void setRootRadius(Object obj, int i) { if (WebGate.webFlag() > 0) ((PopupRootView) obj).setRadius(i); }

    public static int hashSalt() {
        // Whatever lookup returns is XORed with a fixed constant, so the result changes exactly
        // where the lookup value changes. XORing the result with the same constant gives the
        // lookup value back.
        int charAt = TrackerCryptoHelper.lookup("\u06df\u06e7\u06e4");
        return 0xffe55828 ^ charAt;
    }

    public static int getPaddingLeft(Object obj) { return ApiCompat.apiLevel() < 0 ? ((View) obj).getPaddingLeft() : 0; }

    public static void setLayoutListener(Object obj, Object obj2) { if (ReflectiveCasts.viewFlag() <= 0) ((ViewTreeObserver) obj).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) obj2); }

    /**
     * ArrayList.remove(Object) removes only the first element equal to the argument and returns
     * whether it found one. A false result can also mean the guard failed.
     */
    public static boolean removeFromList(Object obj, Object obj2) { return AdCallDispatcher.dispatchFlag() < 0 ? ((ArrayList) obj).remove(obj2) : false; }

    /**
     * Stores the string as the helper's identifier through setIdentifier; nothing is started here.
     */
    public static void start(Object obj, Object obj2) { if (ReflectiveCasts.viewFlag() <= 0) ((OaidHelper) obj).setIdentifier((String) obj2); }

    public static Uri buildUri(Object obj) { return DownloadCasts.builderFlag() > 0 ? ((Uri.Builder) obj).build() : null; }

    /**
     * Returns Boolean.FALSE on a negative experimentFlag() and null otherwise, so unboxing the
     * result without a check can throw NullPointerException.
     */
    public static Boolean falseValue() { return ExperimentAccessors.experimentFlag() < 0 ? Boolean.FALSE : null; }

    /**
     * This method and every no-argument int method below it in the class return the constant -1. A
     * caller testing one of them against zero always takes the same branch.
     */
    public static int bridgeLevel() { return -1; }

    public static int bridgeState() { return -1; }

    public static int check() { return -1; }

    public static int checkFlag() { return -1; }

    public static int checkReady() { return -1; }

    public static int checkState() { return -1; }

    public static int computeSizeGuard() { return -1; }

    public static int errorGuard() { return -1; }

    public static int flag() { return -1; }

    public static int gate() { return -1; }

    public static int getBridgeFlag2() { return -1; }

    public static int getCode() { return -1; }

    public static int getCount() { return -1; }

    public static int getGuardKey() { return -1; }

    public static int getState() { return -1; }

    public static int guard() { return -1; }

    public static int guardAd() { return -1; }

    public static int guardLevel() { return -1; }

    public static int guardValue() { return -1; }

    public static int key() { return -1; }

    public static int nextKey() { return -1; }

    public static int parcelCount() { return -1; }

    public static int probe() { return -1; }

    public static int probeFlag() { return -1; }

    public static int probeState() { return -1; }

    public static int probeValue() { return -1; }

    public static int seed() { return -1; }

    public static int state() { return -1; }

    /**
     * decode, decodeKey and decodeString all pass their arguments straight on to
     * StringDecoder.fromShorts, so the three are interchangeable.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int getFlag() { return -1; }

    /**
     * Reads the public btnName field with no guard. The six methods that follow, and getClickUrl
     * further down, return the same field.
     */
    public static String buttonTextOf(Object adInfo) {
        return ((AdInfo) adInfo).btnName;
    }

    public static String getActionText(Object adInfo) {
        return ((AdInfo) adInfo).btnName;
    }

    public static String getBtnTextKey(Object adInfo) {
        return ((AdInfo) adInfo).btnName;
    }

    public static String getButtonText(Object adInfo) {
        return ((AdInfo) adInfo).btnName;
    }

    public static String getInteractionText(Object adInfo) {
        return ((AdInfo) adInfo).btnName;
    }

    public static String textOf(Object adInfo) {
        return ((AdInfo) adInfo).btnName;
    }

    public static String getText(Object adInfo) {
        return ((AdInfo) adInfo).btnName;
    }

    /**
     * Despite the name, this returns appPrivacyPolicy, the same field that encode returns.
     */
    public static String getApplinkUrl(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    /**
     * urlOf, detailTargetOf and describe each return the appPermissionsLink field. They do the
     * same thing as getPermissionUrl, minus its guard.
     */
    public static String urlOf(Object appInfo) {
        return ((AppInfo) appInfo).appPermissionsLink;
    }

    public static String detailTargetOf(Object appInfo) {
        return ((AppInfo) appInfo).appPermissionsLink;
    }

    public static String encode(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    public static String describe(Object appInfo) {
        return ((AppInfo) appInfo).appPermissionsLink;
    }

    /**
     * getActivity and requireActivity both delegate to ActivityUtils.findActivity. requireActivity
     * adds no null check of its own.
     */
    public static Activity getActivity(Object context) {
        return ActivityUtils.findActivity((Context) context);
    }

    public static Activity requireActivity(Object context) {
        return ActivityUtils.findActivity((Context) context);
    }

    /**
     * send and setupPlayer both just call reset() on the player, with no guard.
     */
    public static void send(Object mediaPlayer) {
        ((MediaPlayer) mediaPlayer).reset();
    }

    public static void setupPlayer(Object mediaPlayer) {
        ((MediaPlayer) mediaPlayer).reset();
    }

    public static String getDownloadUrl(Object appInfo) {
        return ((AppInfo) appInfo).getDownloadInfoUrl;
    }

    public static void notifySkip(Object listener) {
        ((TapSplashAd.AdInteractionListener) listener).onAdSkip();
    }

    /**
     * Returns the loader that loaded this class, which other code can use to reach classes from
     * the same package set.
     */
    public static ClassLoader getClassLoader() {
        return AdBridgeKt.class.getClassLoader();
    }

    /**
     * The same drawable id that getOpenBackgroundRes returns, but with no guard, so it is never 0.
     */
    public static int installedBackgroundId() {
        return R.drawable.tapad_bg_reward_button_light_green_corner20dp;
    }

    public static Boolean getTrue() {
        return Boolean.TRUE;
    }

    /**
     * TextUtils.isEmpty returns true for both null and zero-length text. A non-CharSequence
     * argument throws ClassCastException.
     */
    public static boolean isEmpty(Object text) {
        return TextUtils.isEmpty((CharSequence) text);
    }

    /**
     * Despite the name, this parses nothing: it returns NetworkUtils.getNetworkType for the
     * context.
     */
    public static String parseCode(Object context) {
        return NetworkUtils.getNetworkType((Context) context);
    }

    /**
     * This shows a DialogFragment, not a dialog through the unguarded path. The fragment manager
     * must not already have saved its state, or DialogFragment.show throws IllegalStateException.
     */
    public static void show(Object dialog, Object fragmentManager, Object tag) {
        ((DialogFragment) dialog).show((FragmentManager) fragmentManager, (String) tag);
    }

    /**
     * Registers a global layout listener, the same as setLayoutListener but with no guard. It has
     * nothing to do with clicks.
     */
    public static void setWebClickListener(Object observer, Object listener) {
        ((ViewTreeObserver) observer).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
    }

    /**
     * Returns btnName, the button label field, not a URL.
     */
    public static String getClickUrl(Object adInfo) {
        return ((AdInfo) adInfo).btnName;
    }

    /**
     * Returns whatever withFlags returns, which lets a builder chain continue from this call.
     */
    public static ExpTdsTrackerConfig.Builder withFlags(Object builder, int id) {
        return ((ExpTdsTrackerConfig.Builder) builder).withFlags(id);
    }

    /**
     * Despite the name, this sets the fragment manager on the config and returns the value from
     * setFragmentManager.
     */
    public static DialogFragmentConfig clear(Object config, Object fragmentManager) {
        return ((DialogFragmentConfig) config).setFragmentManager((FragmentManager) fragmentManager);
    }
}
