/*
 * Static forwarders that cast an untyped argument to its real type and make one platform, library
 * or SDK call. The class also has methods that return a fixed 1 or 0, and some that return fixed
 * resource ids. The only shared state written is ActivityApiHelper.enabled, through setEnabled,
 * which Logger's log methods read on every call. Logger's gates return -1, while the gates here
 * return 1 or 0.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import com.tapsdk.tapad.internal.download.listener.multiblock.MultiBlockListener;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadStateSetter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.popup.core.PopupRegistry;
import com.tapsdk.tapad.internal.helper.RetryInterceptor;
import java.io.InputStream;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.HandlerThread;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.AdDownloader;
import com.tapsdk.tapad.internal.AdTimerController;
import com.tapsdk.tapad.internal.InternalEvent;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;
import com.tapsdk.tapad.bridge.UiUtils;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import android.app.Activity;

/**
 * One-line calls used across the SDK, and the gate values their callers test.
 */
public class WebGate {

    /**
     * Each int gate here returns a constant. Most return 1; gateLevel, guardCode, guardLevel,
     * opaqueSign, seedValue, guardValue11 and stateCode return 0. None of them reads state.
     */
    public static int check() {
        return 1;
    }

    public static int checkFlag() {
        return 1;
    }

    public static int checkState() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        // decode, decodeChars, decodeKey, decodeRange, decodeString, getPattern and slice all pass
        // their four arguments unchanged to StringDecoder.fromShorts. They return the same text
        // for the same input.
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int flag() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int gateLevel() {
        // Returns 0, unlike the gates around it that return 1.
        return 0;
    }

    public static int getFlag() {
        return 1;
    }

    public static String getPattern(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int getSeed() {
        return 1;
    }

    public static int getWebFlag() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardCode() {
        return 0;
    }

    public static int guardKey() {
        return 1;
    }

    public static int guardLevel() {
        return 0;
    }

    public static int guardValue() {
        return 1;
    }

    public static int opaqueSign() {
        return 0;
    }

    public static int probe() {
        return 1;
    }

    public static int probeGate() {
        return 1;
    }

    public static int probeState() {
        return 1;
    }

    public static int probeWeb() {
        return 1;
    }

    public static int schemeGuard() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int seedValue() {
        return 0;
    }

    public static String slice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int state() {
        return 1;
    }

    public static int webFlag() {
        return 1;
    }

    public static int webGate() {
        return 1;
    }

    public static int webLevel() {
        return 1;
    }
    public static int adLogoImageId() {
        // Fixed ids from the generated R class.
        return R.id.portraitBannerAdLogoImageView;
    }

    public static int landscapeViewId() {
        return R.id.interstitial_half_landscape;
    }

    /** Switches the SDK's log output on or off; Logger.log reads the flag. */
    public static void setEnabled(boolean enabled) {
        // Takes effect on the next log call. Logger.log and Logger.logError read the flag each
        // time, and Logger.prepare never changes it.
        ActivityApiHelper.enabled = enabled;
    }

    /**
     * Seven setters here make the same TextView.setText(int) call: setInteractionText, setText,
     * applyTitle, setCountDownText, setInitialCountDown, setActionText and setTextRes. An id that
     * names no string resource throws Resources.NotFoundException.
     */
    public static void setInteractionText(Object textView, int resId) {
        ((TextView) textView).setText(resId);
    }

    public static void setText(Object textView, int resId) {
        ((TextView) textView).setText(resId);
    }

    public static void updateTopDivider(Object delegate, int left, int right, int height, int color) {
        ((PopupLayoutDelegate) delegate).updateTopDivider(left, right, height, color);
    }

    public static void applyOutlineExcludePadding(Object delegate, boolean excludePadding) {
        ((PopupLayoutDelegate) delegate).setOutlineExcludePadding(excludePadding);
    }

    /**
     * The string passed in is stored as the header's imei through setImei.
     */
    public static void setImei(Object headerSpecBuilder, String packageNameExt) {
        ((TapAdReq.HeaderSpec.HeaderSpecBuilder) headerSpecBuilder).setImei(packageNameExt);
    }

    public static OkHttpClient buildClient(Object builder) {
        // Each call builds a new client from the builder's current settings, so the builder can be
        // changed and built again.
        return ((OkHttpClient.Builder) builder).build();
    }

    public static Class classOf(Object object) {
        // classOf and getObjectClass are the same call. A null object throws NullPointerException.
        return object.getClass();
    }

    public static Class<?> getObjectClass(Object object) {
        return object.getClass();
    }

    public static String getName(Object clazz) {
        // Returns the binary name, so an inner class reads as Outer$Inner.
        return ((Class) clazz).getName();
    }

    /**
     * dispatch and send make the same call on an AdTimerController.
     */
    public static void dispatch(Object controller, Object event) {
        ((AdTimerController) controller).onEvent((InternalEvent) event);
    }

    public static void send(Object controller, Object event) {
        ((AdTimerController) controller).onEvent((InternalEvent) event);
    }

    public static boolean isTouchOutside(Object view, Object event) {
        return UiUtils.isTouchOutside((View) view, (MotionEvent) event);
    }

    public static Object renderStylesOf(Object adInfo) {
        // renderStylesOf and getRenderStyles both return GuardedCallHelper.getDownloadInfo for the
        // argument.
        return GuardedCallHelper.getDownloadInfo(adInfo);
    }

    public static Object getRenderStyles(Object adInfo) {
        return GuardedCallHelper.getDownloadInfo(adInfo);
    }

    public static Cipher getCipher(String transformation) throws Exception {
        // An unsupported transformation string makes Cipher.getInstance throw
        // NoSuchAlgorithmException or NoSuchPaddingException. Both surface here under the declared
        // Exception.
        return Cipher.getInstance(transformation);
    }

    public static Sensor getDefaultSensor(Object sensorManager, int type) {
        // Returns null when the device has no sensor of that type.
        return ((SensorManager) sensorManager).getDefaultSensor(type);
    }

    public static TapAdResp.AdImage getIconImage(Object appData) {
        return ((TapAdResp.AppData) appData).getIconImage();
    }

    @SuppressWarnings("unchecked")
    public static <K> K getKey(Object entry) {
        // The unchecked cast lets the caller choose K. Because of erasure, a wrong choice fails
        // only where the key is used, not here.
        return ((Map.Entry<K, ?>) entry).getKey();
    }

    public static long getLong(Object array, int index) throws JSONException {
        return ObjectCastHelper.jsonArrayLong(array, index);
    }

    public static NetworkCapabilities getNetworkCapabilities(Object connectivityManager, Object network) {
        // Returns null when the network is unknown to the ConnectivityManager.
        return ((ConnectivityManager) connectivityManager).getNetworkCapabilities((Network) network);
    }

    public static String getNetworkOperatorName(Object telephonyManager) {
        return ((TelephonyManager) telephonyManager).getNetworkOperatorName();
    }

    public static boolean hasTransportType(Object capabilities, int transport) {
        // hasTransportType and hasTransport are the same call.
        return ((NetworkCapabilities) capabilities).hasTransport(transport);
    }

    public static boolean hasTransport(Object capabilities, int transport) {
        return ((NetworkCapabilities) capabilities).hasTransport(transport);
    }

    public static boolean isPositive(double value) {
        // NaN and 0 both give false; only values strictly above 0 give true.
        return value > 0;
    }

    public static Iterator keys(Object jsonObject) {
        // Returns a raw Iterator over the object's key names.
        return ((JSONObject) jsonObject).keys();
    }

    public static Object poll(Object queue) {
        // Queue.poll returns null on an empty queue rather than throwing.
        return ((Queue) queue).poll();
    }

    public static Response proceed(Object chain, Object request) throws java.io.IOException {
        // Passes the request down the interceptor chain and returns its response. Any IOException
        // from the chain propagates to the caller.
        return ((Interceptor.Chain) chain).proceed((Request) request);
    }

    /**
     * put and putValue are the same call. JSONObject.put removes the key when the value is null,
     * and throws JSONException for a non-finite number.
     */
    public static void put(Object jsonObject, String name, Object value) throws JSONException {
        ((JSONObject) jsonObject).put(name, value);
    }

    public static void putValue(Object jsonObject, String name, Object value) throws JSONException {
        ((JSONObject) jsonObject).put(name, value);
    }

    /**
     * startThread and start are the same call. Starting a thread that was already started throws
     * IllegalThreadStateException.
     */
    public static void startThread(Object thread) {
        ((HandlerThread) thread).start();
    }

    public static void release(Object downloader) {
        ((AdDownloader) downloader).release();
    }

    public static void requestLayout(Object view) {
        ((ImageView) view).requestLayout();
    }

    public static void setLayoutVisibility(Object layout, int visibility) {
        // setLayoutVisibility and setVisibility both go through StringSwitch.setViewVisibility.
        StringSwitch.setViewVisibility(layout, visibility);
    }

    public static void setVisibility(Object shakeView, int visibility) {
        StringSwitch.setViewVisibility(shakeView, visibility);
    }

    public static void start(Object thread) {
        ((HandlerThread) thread).start();
    }

    public static void applyTitle(Object textView, int resId) {
        ((TextView) textView).setText(resId);
    }

    public static void setCountDownText(Object textView, int resId) {
        ((TextView) textView).setText(resId);
    }

    public static void setInitialCountDown(Object textView, int resId) {
        ((TextView) textView).setText(resId);
    }

    /**
     * Makes the same call as WebAccess.setContentView.
     */
    public static void setContentView(Object activity, int layoutId) {
        ((Activity) activity).setContentView(layoutId);
    }

    public static void postDelayed(Object task, long delayMillis) {
        // Casts the task to Runnable and hands it, with the delay in milliseconds, to
        // UiUtils.runOnMainThreadDelayed.
        UiUtils.runOnMainThreadDelayed((Runnable) task, delayMillis);
    }

    public static void setActionText(Object textView, int resId) {
        ((TextView) textView).setText(resId);
    }

    public static void setTextRes(Object textView, int resId) {
        ((TextView) textView).setText(resId);
    }

    public static int currentToken() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static int guardValue11() {
        return 0;
    }

    public static int stateCode() {
        return 0;
    }

    public static String keyFor(Object keyValue) {
        // keyFor, keyOf and resolveKey all return KeyValue2.getKey.
        return ((ExperimentProto.KeyValue2) keyValue).getKey();
    }

    public static String keyOf(Object keyValue) {
        return ((ExperimentProto.KeyValue2) keyValue).getKey();
    }

    public static InputStream toStream(Object body) {
        // Hands the object to ObjectAccessors.byteStream without casting it here.
        return ObjectAccessors.byteStream(body);
    }

    public static String nameOf(Object type) {
        // Enum.name gives the constant exactly as declared, unaffected by any toString override.
        return ((Enum) type).name();
    }

    public static RetryInterceptor.Builder setRetryEnabled(Object builder, boolean active) {
        // Returns the builder that setRetryEnabled returns, so further builder calls can be
        // chained onto it.
        return ((RetryInterceptor.Builder) builder).setRetryEnabled(active);
    }

    /** The popup that the registry keeps under the fragment's key. */
    public static Object getSavedPopup(Object registry, int key) {
        return ((PopupRegistry) registry).getListener(key);
    }

    /** The key of the default message, which a cleared key goes back to. */
    public static String resolveKey(Object keyValue) {
        return ((ExperimentProto.KeyValue2) keyValue).getKey();
    }

    /**
     * getState, stateOf and getRewardState all return the presenter's current RewardState. This
     * getState overloads the no-argument getState, which returns 1.
     */
    public static RewardPresenter.RewardState getState(Object presenter) {
        return ((RewardPresenter) presenter).getState();
    }

    public static RewardPresenter.RewardState stateOf(Object presenter) {
        return ((RewardPresenter) presenter).getState();
    }

    public static RewardPresenter.RewardState getRewardState(Object presenter) {
        return ((RewardPresenter) presenter).getState();
    }

    /** The per-task model of a multi-block listener: what the task's blocks hold. */
    public static DownloadStateSetter.Dispatcher newDispatcher(Object listener, int id) {
        return ((MultiBlockListener) listener).createBlockInfo(id);
    }
}
