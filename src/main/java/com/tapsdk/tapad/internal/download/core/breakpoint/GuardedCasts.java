/*
 * Wraps single calls into Android, OkHttp and SDK types behind static methods that take Object
 * arguments. Each wrapper casts its arguments to the expected type and makes the call only when
 * some class's gate() value passes a comparison; otherwise it returns null, 0 or false, or does
 * nothing. Each wrapper reads a different class's gate() with its own operator, so whether a call
 * runs depends on that class and not on anything stored here. The class also holds an XOR decoder
 * over short arrays and a hex decoder that uses encodedShorts and two generated key strings. The
 * rest are constant-1 methods and one-line aliases that forward to the wrappers.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.ads.AdConfigLoader;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.bridge.UiUtils;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.AdTimerController;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.DownloadEntry;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.StatusUtil;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.support.PathValidator;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.support.bridge2.group.block.BlockTaskGroup;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.engine.chain.DownloadErrorInfo;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestSpec;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge.JsonMapper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.download.callback.DownloadListener;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.helper.RetryInterceptor.Timing;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ErrorMessages;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentGate;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.SdkBootstrap;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdExpoInfo;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogPopup;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.common.activity.ActivityChecker;

/**
 * Holds no instance state. The only shared state is the static encodedShorts table and the static
 * mutable offset field.
 */
public class GuardedCasts {

    /**
     * Read only through getEncodedShorts. decryptHexString passes that array to two decoders, one
     * taking the element at index 0 and the other the element at index 1.
     */
    private static final short[] encodedShorts = {3104, 1837};
    /**
     * Public and not final, so any caller may change it. The offset parameters of decode and of
     * the decode* forwarders shadow this field and never read it.
     */
    public static int offset = -58;

    /**
     * A wrong argument type throws ClassCastException only when the gate passes. When the gate
     * fails the argument is never touched, so even null is accepted.
     */
    public static String getNetwork(Object config) {
        return ObjectBridge.gate() <= 0 ? ((ExpTdsTrackerConfig) config).network : null;
    }

    /**
     * Runs validation only for a strictly positive gate, so a zero gate skips it. This is the
     * opposite of the <= 0 test in getNetwork.
     */
    public static void checkPath(Object first, Object second) {
        if (InvokeHelper.gate() > 0) {
            PathValidator.validatePath((String) first, (String) second);
        }
    }

    /**
     * Returns null when the gate is positive, so a null result may mean the call was skipped
     * rather than that the response had no image.
     */
    public static TapAdResp.AdImage toAdImage(Object response) {
        return AdCallDispatcher.gate() <= 0 ? ((TapAdResp.AdResponse) response).getAdImage() : null;
    }

    /**
     * ResponseBody.string() reads the whole body into memory and closes it, so a given body can be
     * read this way only once. An IOException from the read propagates to the caller.
     */
    public static String readString(Object body) throws IOException {
        return TypedAccessors.gate() >= 0 ? ((ResponseBody) body).string() : null;
    }

    /**
     * Returns 0 when the gate is not positive. 0 is also the value of
     * View.MeasureSpec.UNSPECIFIED, so a skipped call looks like an unspecified mode.
     */
    public static int getMeasureMode(int spec) {
        return ExperimentGate.gate() > 0 ? View.MeasureSpec.getMode(spec) : 0;
    }

    public static TapAdLocation getTapAdLocation(Object controller) {
        return TapAdHelper.gate() >= 0 ? ((CustomController) controller).getTapAdLocation() : null;
    }

    /**
     * The index is passed straight to the store's get, with no range check here.
     */
    public static BreakpointInfo getBreakpointInfo(Object resolver, int index) {
        return TypedAccessors.gate() > 0 ? ((BreakpointStoreOnSQLite) resolver).get(index) : null;
    }

    /**
     * Falls back to 0, which callers cannot tell apart from an enum constant whose number is 0.
     */
    public static int getOsTypeNumber(Object osType) {
        return DownloadCasts.gate() > 0 ? ((TapAdReq.OsType) osType).getNumber() : 0;
    }

    /**
     * Gives the layout resource only for a strictly negative gate. Android never uses 0 as a
     * resource id, so callers can test the result against 0.
     */
    public static int layoutId() {
        return AdCallDispatcher.gate() < 0 ? R.layout.tapad_view_interstitial_half_protrait_inner : 0;
    }

    /**
     * Turns a string of character pairs into bytes and then into a String. lookupNibble finds each
     * character's position in shufKey; the first character of a pair gives the high four bits and
     * the second the low four. With nibbles 3 and 10 the byte is 3 << 4 | 10 = 58. The first
     * tagLen bytes are then XORed with padKey characters.
     */
    public static String decryptHexString(String hex) {
        int index = 0;
        String shufKey = DownloadCasts.emptyString();
        String padKey = DownloadCasts.emptyString();
        // Each pass adds one char to both keys, for fifteen passes. padKey folds in
        // ReceiverHelper2.getRandomValue() scaled by 10 and XORed with the loop index, so it can
        // differ from one call to the next.
        for (int i = 0; i < 15; i++) {
            shufKey = PopupViewHelper.bufferToString(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(), shufKey), AndroidApiBridge.getCharCode(i)));
            padKey = PopupViewHelper.bufferToString(CallDispatchHelper.appendCharCode(AdCallDispatcher.append(new StringBuffer(), padKey), (int) (ReceiverHelper2.getRandomValue() * 10) ^ i));
        }
        // The capacity is half the input length because every two input characters yield one byte.
        // It is only a starting size; the stream grows as needed.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(ObjectAccessors.length(hex) / 2);
        // Steps two characters at a time. For an odd-length input, the second read in the last
        // pass uses index i + 1, one past the last character.
        for (int i = 0; i < ObjectAccessors.length(hex); i += 2) {
            int hi = ReflectiveCallHelper.lookupNibble(shufKey, GuardedAccessors.charAt(hex, i));
            int lo = ReflectiveCallHelper.lookupNibble(shufKey, GuardedAccessors.charAt(hex, i + 1));
            ObjectAccessors.writeByte(bos, hi << 4 | lo);
        }
        byte[] data = AdConstants.toByteArray(bos);
        // Both tag strings come from one-element slices of encodedShorts. Afterwards only tag's
        // length is used, as the count of leading bytes to XOR.
        String tag = CallBridge.decodeShorts(getEncodedShorts(), 0, 1, 3137);
        while (ObjectAccessors.length(tag) > 0) {
            tag = DownloadCasts.emptyString();
            if (ObjectAccessors.length(tag) == 0) {
                tag = GuardedCallHelper.decodeShorts(getEncodedShorts(), 1, 1, 1868);
            }
        }
        int tagLen = ObjectAccessors.length(tag);
        int padLen = ObjectAccessors.length(padKey);
        // Walks padKey cyclically with i % padLen. An empty padKey makes this throw
        // ArithmeticException, and data shorter than tagLen throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tagLen; i++) {
            data[i] ^= GuardedAccessors.charAt(padKey, i % padLen);
        }
        // index is recomputed from an empty string on every pass
        for (; index < data.length; index = ObjectAccessors.length(DownloadCasts.emptyString()) + 1) {
        }
        // Uses the platform default charset, so the same bytes can give different text on
        // platforms with different defaults.
        return new String(data);
    }

    /**
     * Returns false, not an exception, when the gate is positive; that result reads the same as an
     * activity that is not alive.
     */
    public static boolean isContextAlive(Object context) {
        return DownloadHelper.gate() <= 0 ? UiUtils.isActivityAlive((Context) context) : false;
    }

    /**
     * The listener is cast and called only for a non-negative gate; a null listener then throws
     * NullPointerException.
     */
    public static void notifyAdError(Object listener) {
        if (TypedAccessors.gate() >= 0) {
            ((TapInterstitialAd.InterstitialAdInteractionListener) listener).onAdError();
        }
    }

    public static int getMasterLayoutId() {
        return ObjectBridge.gate() < 0 ? R.id.rightBannerMasterLinearLayout : 0;
    }

    /**
     * Returns false both when the gate blocks the call and when SensorManager rejects the
     * registration, so callers cannot tell the two apart.
     */
    public static boolean registerListener(Object manager, Object listener, Object sensor, int rate) {
        return DownloadBridge.gate() > 0 ? ((SensorManager) manager).registerListener((SensorEventListener) listener, (Sensor) sensor, rate) : false;
    }

    public static TapAdConfig.Builder withMediaVersion(Object builder, Object version) {
        return ReceiverHelper.gate() <= 0 ? ((TapAdConfig.Builder) builder).withMediaVersion((String) version) : null;
    }

    public static void setup(Object popup, Object activity) {
        if (ActivityApiHelper.gate() < 0) {
            ((PopupBuilder) popup).attachActivity((Activity) activity);
        }
    }

    public static Response.Builder withBody(Object builder, Object body) {
        return BridgeHelper.gate() <= 0 ? ((Response.Builder) builder).body((ResponseBody) body) : null;
    }

    /**
     * The flags are Base64 flags such as Base64.NO_WRAP, passed through unchanged. A null result
     * means the gate was not positive.
     */
    public static String bytesToString(Object bytes, int flags) {
        return DownloadAdBridge.gate() > 0 ? Base64.encodeToString((byte[]) bytes, flags) : null;
    }

    /**
     * Uses getScaledWindowTouchSlop, the window-level slop scaled for screen density, not the
     * ordinary touch slop.
     */
    public static int getTouchSlop(Object config) {
        return DownloadCasts.gate() >= 0 ? ((ViewConfiguration) config).getScaledWindowTouchSlop() : 0;
    }

    /**
     * OkHttpClient.Builder.addInterceptor returns the same builder, so a non-null result can be
     * chained. Null means the gate blocked the call.
     */
    public static OkHttpClient.Builder addInterceptor(Object builder, Object interceptor) {
        return ObjectAccessor.gate() <= 0 ? ((OkHttpClient.Builder) builder).addInterceptor((Interceptor) interceptor) : null;
    }

    /**
     * Reads the static Build.CPU_ABI field. The method takes no argument, so only the gate decides
     * between that value and null.
     */
    public static String getBuildProperty() {
        return DownloadAdBridge.gate() > 0 ? Build.CPU_ABI : null;
    }

    public static void refresh(Object view) {
        if (ObjectAccessors.gate() <= 0) {
            ((InterstitialProtraitView) view).updateInteractionLayout();
        }
    }

    public static String getDeepLinkUrl(Object info) {
        return DownloadInvokeHelper.gate() <= 0 ? ((InteractionInfo) info).deepLinkUrl : null;
    }

    public static TapAdReq.AdSpec.AdSpecBuilder toSpecBuilder(Object builder, Object header) {
        return GuardedCallHelper.gate() <= 0 ? ((TapAdReq.AdSpec.AdSpecBuilder) builder).withHeader((TapAdReq.HeaderSpec) header) : null;
    }

    /**
     * A false result can mean either a clean file or a blocked call.
     */
    public static boolean isFileDirty(Object store, int id) {
        return ApiCompat.gate() <= 0 ? ((BreakpointStoreOnSQLite) store).isFileDirty(id) : false;
    }

    /**
     * Returns the primitive type double.class, not the boxed Double.class.
     */
    public static Class doubleType() {
        return ReflectionBridge.gate() < 0 ? double.class : null;
    }

    public static List getResponseList(Object response) {
        return ActivityApiHelper.gate() <= 0 ? ((TapAdResp.RespHeader) response).getAdsList() : null;
    }

    /**
     * toProgress forwards here, so both methods share this gate.
     */
    public static DownloadProgress getProgress(Object download) {
        return DownloadInvokeHelper.gate() < 0 ? ((DownloadEntry) download).getProgress() : null;
    }

    public static DownloadProgress toProgress(Object download) {
        return getProgress(download);
    }

    /**
     * Runs the Runnable synchronously on the calling thread, and only for a negative gate;
     * otherwise the work is dropped, not deferred.
     */
    public static void runNow(Object runnable) {
        if (ReceiverHelper2.gate() < 0) {
            ((Runnable) runnable).run();
        }
    }

    /**
     * Returns the Pair from RewardPresenter.getReward. timeTexts forwards here as well.
     */
    public static Pair getTimerTexts(Object presenter) {
        return StringDecoder.gate() >= 0 ? ((RewardPresenter) presenter).getReward() : null;
    }

    public static String getUriPath(Object uri) {
        return ObjectAccessors.gate() < 0 ? ((Uri) uri).getPath() : null;
    }

    public static TapAdReq.DeviceType resolveType() {
        return AndroidApiBridge.gate() > 0 ? TapAdReq.DeviceType.DeviceType_pad : null;
    }

    /**
     * spaceId is a Long field, so a null result can come either from the field itself or from a
     * blocked gate.
     */
    public static Long getSpaceId(Object info) {
        return ApiCallHelper.gate() > 0 ? ((AdInfo) info).spaceId : null;
    }

    public static DownloadInfo blockTaskAt(Object blockInfo, int index) {
        return ObjectCastHelper.gate() > 0 ? ((BlockTaskGroup) blockInfo).getBlockTaskAt(index) : null;
    }

    /**
     * Casts all three arguments before the call, so a wrong type in any one of them throws
     * ClassCastException, but only when the gate passes.
     */
    public static void notifyNetworkChanged(Object listener, Object networkInfo, Object taskInfo) {
        if (WebGate.gate() >= 0) {
            ((DownloadListener) listener).onNetworkChanged((NetworkInfo) networkInfo, (DownloadTaskInfo) taskInfo);
        }
    }

    public static String getConfigJson(Object loader) {
        return ActivityApiHelper.gate() < 0 ? ((AdConfigLoader) loader).getConfigJson() : null;
    }

    public static int countDownText() {
        return TapAdCallHelper.gate() <= 0 ? R.string.tapad_btn_skip : 0;
    }

    public static String describe(Object timer) {
        return DownloadCasts.gate() >= 0 ? ((AdTimerController) timer).formatTime() : null;
    }

    public static Paint.Style getFillStyle() {
        return CallBridge.gate() > 0 ? Paint.Style.FILL : null;
    }

    public static void clearInfo(Object info) {
        if (PopupViewHelper.gate() > 0) {
            ((BreakpointInfo) info).clear();
        }
    }

    public static long getStartTime(Object timing) {
        // Reads the Timing field directly; 0L signals a skipped read.
        return ObjectBridge.gate() <= 0 ? ((Timing) timing).startTime : 0L;
    }

    public static int getHorizontalRewardCompleteLayoutId() {
        return ReflectiveCasts.gate() < 0 ? R.id.horizontalRewardCompleteRelativeLayout : 0;
    }

    public static String readStreamText(Object context) {
        return ObjectAccessors.gate() < 0 ? SdkBootstrap.readStreamText((Context) context) : null;
    }

    /**
     * Uses this class's own getKeyValue instead of an external gate. Because && short-circuits,
     * the cast and checkFlag run only when the key value is positive.
     */
    public static boolean handleBack(Object view, int flag) {
        return (getKeyValue() > 0) && ((PopupView) view).checkFlag(flag);
    }

    public static void invalidateView(Object frame) {
        if (ReflectionBridge.gate() < 0) {
            ((FrameLayout) frame).invalidate();
        }
    }

    public static String getExceptionMessage(Object exception) {
        return ObjectCastHelper.gate() >= 0 ? ((Exception) exception).getMessage() : null;
    }

    public static StatusUtil.Status getPendingStatus() {
        return ReflectiveCallHelper.gate() >= 0 ? StatusUtil.Status.PENDING : null;
    }

    /**
     * Returns the byte count from FileChannel.read, which is -1 at end of stream, or 0 when the
     * gate blocks the call.
     */
    public static int readChannel(Object channel, Object buffer) throws IOException {
        return CallDispatchHelper.gate() <= 0 ? ((FileChannel) channel).read((ByteBuffer) buffer) : 0;
    }

    /**
     * Request.Builder.url(String) throws IllegalArgumentException for text that is not an HTTP or
     * HTTPS URL.
     */
    public static Request.Builder withUrl(Object builder, Object url) {
        return DownloadCasts.gate() > 0 ? ((Request.Builder) builder).url((String) url) : null;
    }

    public static int getPermissionTextViewId() {
        return ExperimentAccessors.gate() < 0 ? R.id.rightSquareBannerPermissionTextView : 0;
    }

    /**
     * Passes when getKeyValue is zero or above. value must be an Integer, because the cast selects
     * ContentValues.put(String, Integer).
     */
    public static void putInteger(Object values, Object key, Object value) {
        if (getKeyValue() >= 0) {
            ((ContentValues) values).put((String) key, (Integer) value);
        }
    }

    public static void drawColor(Object canvas, int color) {
        if (DownloadCasts.gate() > 0) {
            ((Canvas) canvas).drawColor(color);
        }
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes the data every
     * later decode sees.
     */
    public static short[] getEncodedShorts() {
        return TapAdHelper.gate() > 0 ? encodedShorts : null;
    }

    public static int getInteractionTextId() {
        return TrackerCryptoHelper.gate() >= 0 ? R.id.rightSquareBannerInteractionTextView : 0;
    }

    public static void applyBorderWidth(Object view, int width) {
        if (SafeCalls.gate() <= 0) {
            ((PopupView) view).setBorderWidth(width);
        }
    }

    public static Intent setData(Object intent, Object uri) {
        return ExperimentAccessors.gate() < 0 ? ((Intent) intent).setData((Uri) uri) : null;
    }

    public static boolean isDeviceRooted() {
        return ObjectCallBridge.gate() <= 0 ? DeviceInfoUtils.isRooted() : false;
    }

    /**
     * tryCount is forwarded unchanged, and an IOException from prepare propagates to the caller.
     */
    public static void prepareRequest(Object spec, int tryCount) throws IOException {
        if (AdConstants.gate() <= 0) {
            ((DownloadRequestSpec) spec).prepare(tryCount);
        }
    }

    public static int titleValue() {
        return TrackerCryptoHelper.gate() >= 0 ? R.string.tapad_permission_title : 0;
    }

    public static String getResponseValue(Object response, int index) {
        return ErrorLogger.gate() < 0 ? ((TapAdResp.AdResponseBuilder) response).getInstalledMonitorUrls(index) : null;
    }

    public static int getAdLogoImageViewId() {
        return TapAdHelper.gate() > 0 ? R.id.adLogoImageView : 0;
    }

    public static int getVideoBlackFrameId() {
        return TypedAccessors.gate() > 0 ? R.id.videoBlackFrameLayout : 0;
    }

    /**
     * Request.Builder.header replaces any earlier value for the same name instead of adding a
     * second one.
     */
    public static Request.Builder addHeader(Object builder, Object name, Object value) {
        return ObjectAccessor.gate() < 0 ? ((Request.Builder) builder).header((String) name, (String) value) : null;
    }

    /**
     * Uses getKeyValue, as handleBack does, and returns 0L when that value is zero or negative.
     */
    public static long getConfigTtl(Object loader) {
        return (getKeyValue() > 0) ? ((AdConfigLoader) loader).getTtl() : 0L;
    }

    public static void bindPortrait(Object view, Object activity, Object info, Object presenter) {
        if (CallDispatchHelper.gate() <= 0) {
            ((FloatBottomPortraitBannerView) view).bind((Activity) activity, (AdInfo) info, (DownloadPresenter) presenter);
        }
    }

    /**
     * XORs a fixed constant with the int that TrackerCryptoHelper.decodeText returns for a
     * literal. handleBack, putInteger and getConfigTtl test only the sign of the result.
     */
    public static int getKeyValue() {
        return 0x1aa797 ^ TrackerCryptoHelper.decodeText("\u06df\u06e4\u06e6");
    }

    public static int getAspectRatioHeightIndex() {
        return CallDispatchHelper.gate() <= 0 ? R.styleable.tapad_FixedAspectRatioFrameLayout_tapad_aspectRatioHeight : 0;
    }

    /**
     * 0 is also TelephonyManager.NETWORK_TYPE_UNKNOWN, so a blocked call reads as an unknown
     * network type.
     */
    public static int getNetworkType(Object telephony) {
        return ErrorLogger.gate() < 0 ? ((TelephonyManager) telephony).getNetworkType() : 0;
    }

    public static Intent getIntent(Object activity) {
        return DownloadInvokeHelper.gate() < 0 ? ((Activity) activity).getIntent() : null;
    }

    /**
     * Parses json into an instance of type through JsonMapper; a JSONException from parsing
     * propagates.
     */
    public static Object fromJson(Object json, Object type) throws JSONException {
        return ApiCallHelper.gate() > 0 ? JsonMapper.fromJsonClass((String) json, (Class) type) : null;
    }

    public static URL getUrl(Object httpUrl) {
        return ErrorLogger.gate() < 0 ? ((HttpUrl) httpUrl).url() : null;
    }

    public static boolean hasError(Object info) {
        return GuardedAccessors.gate() > 0 ? ((DownloadErrorInfo) info).isErrorState() : false;
    }

    public static String getErrorMessageText(int code) {
        return ObjectCastHelper.gate() >= 0 ? ErrorMessages.getErrorMessage(code) : null;
    }

    /**
     * Collection.add returns false when the collection did not change, for example on a duplicate
     * in a set, which looks the same as a blocked call.
     */
    public static boolean addToCollection(Object collection, Object element) {
        return AndroidApiBridge.gate() > 0 ? ((Collection) collection).add(element) : false;
    }

    public static DialogPopup.PopupFragment createFragment(Object popup) {
        return TypedAccessors.gate() >= 0 ? DialogPopup.PopupFragment.create((DialogPopup) popup) : null;
    }

    /**
     * XORs each short with key and keeps the low 16 bits as a char; with key 7, the value 70
     * becomes 65, the char 'A'. offset + length must fit within values, or it throws
     * ArrayIndexOutOfBoundsException. A negative length throws NegativeArraySizeException, and
     * zero gives an empty string. Unlike the wrappers, it has no gate.
     */
    public static String decode(short[] values, int offset, int length, int key) {
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            int xorVal = values[offset + i] ^ key;
            data[i] = (char) xorVal;
        }
        return new String(data);
    }

    public static boolean isAlistEnabled(Object controller) {
        return SafeCalls.gate() <= 0 ? ((CustomController) controller).alist() : false;
    }

    public static int getInteractionFrameLayoutId() {
        return InvokeHelper.gate() > 0 ? R.id.rightSquareBannerInteractionFrameLayout : 0;
    }

    public static int getExpoStatus(Object info) {
        return WebGate.gate() > 0 ? ((AdExpoInfo) info).expoStatus : 0;
    }

    /**
     * Each of these methods takes no input and always returns 1, as gate() in this class does.
     */
    public static int castFlag() { return 1; }

    public static int casterGuard() { return 1; }

    public static int check() { return 1; }

    public static int checkFlag() { return 1; }

    public static int checkId() { return 1; }

    public static int checkState() { return 1; }

    public static int encodedLength() { return 1; }

    public static int gate() { return 1; }

    public static int gateLevel() { return 1; }

    public static int getFlag() { return 1; }

    public static int getGuardKey() { return 1; }

    public static int getSeed() { return 1; }

    public static int getValue() { return 1; }

    public static int guard() { return 1; }

    public static int guardFlag() { return 1; }

    public static int guardKey() { return 1; }

    public static int guardLevel() { return 1; }

    public static int guardValue() { return 1; }

    public static int level() { return 1; }

    public static int listenerGuard() { return 1; }

    public static int nextKey() { return 1; }

    public static int opaqueSign() { return 1; }

    public static int probe() { return 1; }

    public static int probeError() { return 1; }

    public static int readSeed() { return 1; }

    public static int seed() { return 1; }

    public static int state() { return 1; }

    /**
     * The five decode* methods forward their arguments unchanged to StringDecoder.fromShorts, not
     * to decode above.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeSegment(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeValue(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Each alias returns what its named getter returns, with that getter's gate included.
     */
    public static int adLogoImageViewId() { return getAdLogoImageViewId(); }

    public static int getIndex() { return getAspectRatioHeightIndex(); }

    public static int rewardCompleteLayoutId() { return getHorizontalRewardCompleteLayoutId(); }

    public static int getInteractionFrameId() { return getInteractionFrameLayoutId(); }

    public static int getInteractionTextViewId() { return getInteractionTextId(); }

    public static int getPermissionId() { return getPermissionTextViewId(); }

    public static int getInitialCountDown() { return countDownText(); }

    /**
     * initialize and refreshView both run refresh, so each calls updateInteractionLayout only when
     * that gate allows it.
     */
    public static void initialize(Object view) { refresh(view); }

    public static void refreshView(Object view) { refresh(view); }

    /**
     * Unlike the wrappers above it has no gate. A null argument throws NullPointerException, and
     * an argument that is not a Throwable throws ClassCastException.
     */
    public static String getMessage(Object throwable) { return ((Throwable) throwable).getMessage(); }

    /**
     * Overload resolution picks this version over describe(Object) whenever the static type is
     * Exception or a subtype, so such calls never reach the timer cast.
     */
    public static String describe(Exception e) { return getMessage(e); }

    public static String describeException(Object e) { return getMessage(e); }

    public static String messageOf(Object e) { return getMessage(e); }

    public static String textOf(Object e) { return getMessage(e); }

    /**
     * Forwards the id to ExpTdsTrackerConfig.toKey, with no gate.
     */
    public static String invokeToKey(int id) { return ExpTdsTrackerConfig.toKey(id); }

    public static int castGuard() { return 1; }

    public static int flag() { return 1; }

    public static int getState() { return 1; }

    /**
     * Has no gate and casts the loader directly, so a null loader throws NullPointerException. A
     * missing configuration, defaultImages or horizontalDefaultImageInfo yields null instead of
     * the URL.
     */
    public static String backgroundImageUrl(Object loader) {
        AdConfiguration configuration = ((AdConfigLoader) loader).getCurrentConfiguration();
        if (configuration == null || configuration.defaultImages == null || configuration.defaultImages.horizontalDefaultImageInfo == null) {
            return null;
        }
        return configuration.defaultImages.horizontalDefaultImageInfo.imageUrl;
    }

    public static String backgroundImageUrlOf(Object loader) { return backgroundImageUrl(loader); }

    public static Pair timeTexts(Object presenter) { return getTimerTexts(presenter); }

    public static int opaqueValue() { return 1; }

    public static int breakpointLevel() { return 1; }

    /** Whether a popup may still show in this context: an activity must not be finishing or gone. */
    public static boolean check(Object context) {
        // instanceof is false for null, so null and every non-Activity give true. For an Activity,
        // the result is the negation of ActivityChecker.isAvailable.
        return !(context instanceof Activity) || !ActivityChecker.isAvailable((Activity) context);
    }
}
