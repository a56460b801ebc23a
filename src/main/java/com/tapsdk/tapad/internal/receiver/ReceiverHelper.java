/*
 * Static calls for the receiver classes: fixed int results of -1 or 0, short-array slices turned
 * into strings by StringDecoder, resource ids, and casts that forward to platform, JSON, download,
 * popup and tracker types. The class has no fields, so calls share no state and may come in any
 * order. Only getBackgroundUrl holds logic, walking a null-checked chain from the loader's current
 * configuration to the portrait image URL. The other methods each make one call or read one field,
 * and an argument of the wrong type fails with ClassCastException.
 */
package com.tapsdk.tapad.internal.receiver;

import org.json.JSONObject;

import org.json.JSONArray;

import java.util.Set;

import java.security.DigestInputStream;

import java.io.IOException;

import com.tapsdk.tapad.model.entities.AdInfo;

import com.tapsdk.tapad.TapAdNative;

import com.tapsdk.tapad.R;

import android.view.View;

import android.os.Message;

import android.content.pm.PackageManager;

import android.content.pm.PackageInfo;

import com.tapsdk.tapad.core.codec.StringDecoder;
import android.net.NetworkInfo;
import com.tapsdk.tapad.ads.AdConfigLoader;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.callback.DownloadCallback;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.download.listener.multiblock.MultiBlockListener;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate;

public class ReceiverHelper {

    /**
     * Returns -1 without reading anything. Every argumentless int method from here through
     * receiverLevel likewise returns a literal -1 or 0, so changing one affects only the callers
     * of that name.
     */
    public static int check() {
        return -1;
    }

    public static int checkFlag() {
        return 0;
    }

    public static int checkGuard() {
        return 0;
    }

    public static int checkRecv() {
        return -1;
    }

    public static int checkState() {
        return -1;
    }

    /**
     * Hands the array, offset, length and key unchanged to StringDecoder.fromShorts; decodeChars,
     * decodeKey, decodeString and readSlice make the identical call.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int gate() {
        return -1;
    }

    public static int getArrayGuard() {
        return -1;
    }

    /**
     * Reads the public fileName field directly, so it returns whatever was last assigned to it.
     */
    public static java.lang.String getFileName(Object target) {
        return ((com.tapsdk.tapad.internal.download.info.DownloadTaskInfo) target).fileName;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int guardCode() {
        return 0;
    }

    public static int guardLevel() {
        return 0;
    }

    public static int guardValue() {
        return -1;
    }

    public static int opaqueSign() {
        return -1;
    }

    public static int probeSet() {
        return -1;
    }

    /**
     * RandomAccessFile.readLine takes each byte as one character, with no UTF-8 decoding. It moves
     * the file pointer past the line terminator and returns null at end of file.
     */
    public static java.lang.String readLine(Object target) throws java.io.IOException {
        return ((java.io.RandomAccessFile) target).readLine();
    }

    public static String readSlice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int receiverFlag() {
        return 0;
    }

    public static int receiverGate() {
        return -1;
    }

    /**
     * True only when the element was present and has been removed.
     */
    public static boolean remove(Object target, Object p1) {
        return ((java.util.Set) target).remove(p1);
    }

    public static void removeView(Object target, Object p1) {
        ((android.view.ViewGroup) target).removeView((android.view.View) p1);
    }

    public static int score() {
        return -1;
    }

    public static int sensorFlag() {
        return -1;
    }

    /**
     * Returns the same Intent, so calls can be chained.
     */
    public static android.content.Intent setAction(Object target, Object p1) {
        return ((android.content.Intent) target).setAction((java.lang.String) p1);
    }

    public static int state() {
        return -1;
    }

    public static int stateCode() {
        return 0;
    }

    /**
     * A value that is not Serializable makes the stream throw NotSerializableException, an
     * IOException that is passed on to the caller.
     */
    public static void writeObject(Object target, Object p1) throws java.io.IOException {
        ((java.io.ObjectOutputStream) target).writeObject(p1);
    }

    public static int probe() {
        return -1;
    }

    public static int receiverLevel() {
        return -1;
    }

    /**
     * Null when no view in the subtree has the id.
     */
    public static android.view.View findView(Object target, int id) {
        return ((android.view.View) target).findViewById(id);
    }

    /**
     * TelephonyManager.getDeviceId may throw SecurityException when the app lacks the permission,
     * and this method does not catch it.
     */
    public static java.lang.String readDeviceId(Object target) {
        return ((android.telephony.TelephonyManager) target).getDeviceId();
    }

    /**
     * Returns the whole backing array, ignoring position and limit, and shares it with the buffer;
     * a direct or read-only buffer throws instead.
     */
    public static byte[] toByteArray(Object target) {
        return ((java.nio.ByteBuffer) target).array();
    }

    public static com.tapsdk.tapad.popup.core.view.PopupViewChain toViewChain(Object target) {
        return ((com.tapsdk.tapad.geometry.BasePopup) target).getViewChain();
    }

    /**
     * This method and the six after it return the same open-button string id, so changing one
     * leaves the others on the old id.
     */
    public static int actionTextId() {
        return R.string.tapad_btn_open;
    }

    public static int buttonTextId() {
        return R.string.tapad_btn_open;
    }

    public static int defaultActionTextId() {
        return R.string.tapad_btn_open;
    }

    public static int getDefaultActionTextId() {
        return R.string.tapad_btn_open;
    }

    public static int getLabelId() {
        return R.string.tapad_btn_open;
    }

    public static int getOpenTextRes() {
        return R.string.tapad_btn_open;
    }

    public static int openTextId() {
        return R.string.tapad_btn_open;
    }

    public static int gotoTapTapDownloadTextId() {
        return R.string.tapad_str_goto_taptap_download;
    }

    public static int titleTextViewId() {
        return R.id.titleTextView;
    }

    /**
     * Returns a different layout from layoutId below, although the two names are nearly the same.
     */
    public static int getLayoutId() {
        return R.layout.tapad_dialog_abort_reward;
    }

    public static int layoutId() {
        return R.layout.tapad_activity_portrait;
    }

    /**
     * JSONArray.put appends at the end and returns the same array; addItem makes the identical
     * call.
     */
    public static JSONArray add(Object array, Object value) {
        return ((JSONArray) array).put(value);
    }

    public static JSONArray addItem(Object array, Object value) {
        return ((JSONArray) array).put(value);
    }

    /**
     * Reads incentiveTime as it is stored, the same field that ReceiverAccess.getDisplayDuration
     * reads.
     */
    public static int getCountDownSeconds(Object adInfo) {
        return ((AdInfo) adInfo).incentiveTime;
    }

    /**
     * Returns null when the file at the path cannot be parsed as a package.
     */
    public static PackageInfo getPackageArchiveInfo(Object packageManager, Object path, int flags) {
        return ((PackageManager) packageManager).getPackageArchiveInfo((String) path, flags);
    }

    /**
     * Takes a recycled Message from the global pool when one is free, and otherwise a new one; its
     * target and what are not set here.
     */
    public static Message obtainMessage() {
        return Message.obtain();
    }

    /**
     * Returns the count of bytes read, or -1 at end of stream. With digesting on, the bytes read
     * also update the stream's digest.
     */
    public static int readChunk(Object stream, Object buffer) throws IOException {
        return ((DigestInputStream) stream).read((byte[]) buffer);
    }

    public static String readBodyText(Object body) throws IOException {
        return com.tapsdk.tapad.internal.accessor.ObjectAccessors.bodyToString(body);
    }

    /**
     * The same Set.remove as removeFromSet below; true only when the element was in the set.
     */
    public static boolean release(Object set, Object adNative) {
        return ((Set) set).remove(adNative);
    }

    public static void setClickListener(Object view, View.OnClickListener listener) {
        ((View) view).setOnClickListener(listener);
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    /**
     * Negative input gives NaN.
     */
    public static double sqrt(double value) {
        return Math.sqrt(value);
    }

    /**
     * JSONObject.toString gives compact JSON with no whitespace.
     */
    public static String stringify(Object json) {
        return ((JSONObject) json).toString();
    }

    public static void dispatchProgress(Object callback, Object task, long bytes, Object info) {
        ((MultiBlockListener.Callback2) callback).onProgress((DownloadTask) task, bytes, (DownloadInfo) info);
    }

    /** The speed of a block or task counts again from zero. */
    public static void reset(Object info) {
        ((DownloadInfo) info).reset();
    }

    /** The URL of the portrait default image of the loaded ad configuration; null before one is loaded. */
    public static String getBackgroundUrl(Object loader) {
        AdConfiguration configuration = ((AdConfigLoader) loader).getCurrentConfiguration();
        // Any missing link returns null, so a loaded configuration whose defaultImages is null
        // gives null. When all three links are present the result is imageUrl, which may itself be
        // null.
        if (configuration == null || configuration.defaultImages == null
                || configuration.defaultImages.verticalDefaultImageInfo == null) {
            return null;
        }
        return configuration.defaultImages.verticalDefaultImageInfo.imageUrl;
    }

    /**
     * An alias of getBackgroundUrl, with the same null cases.
     */
    public static String getBackgroundImageUrl(Object loader) {
        return getBackgroundUrl(loader);
    }

    public static int getInt(Object store, Object key, int defaultValue) {
        return ((com.tapsdk.tapad.internal.prefs.PreferenceStore) store).getInt((String) key, defaultValue);
    }

    public static TapAdReq.RequestExtra.ReqVideoBuilder newRequestExtraBuilder() {
        return TapAdReq.RequestExtra.newBuilder();
    }

    public static int responseStatusOf(Object response) {
        return ((TapAdResp.AdResponse) response).getStatus();
    }

    /**
     * The network info and task are cast but not checked, so a null passes through to
     * onRequestSuccess.
     */
    public static void notifySuccess(Object callback, Object networkInfo, Object task) {
        ((DownloadCallback) callback).onRequestSuccess((NetworkInfo) networkInfo, (DownloadTaskInfo) task);
    }

    public static boolean removeFromSet(Object set, Object callback) {
        return ((Set) set).remove(callback);
    }

    public static float readShadowAlpha(Object delegate) {
        return ((PopupLayoutDelegate) delegate).getShadowAlpha();
    }

    /**
     * All four values are forwarded as given, with no range check here.
     */
    public static void setRadiusAndShadow(Object delegate, int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha) {
        ((PopupLayoutDelegate) delegate).setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowAlpha);
    }

    /**
     * Returns the builder, so setName and the other setters can be chained.
     */
    public static ExpTdsTrackerConfig.Builder setClientId(Object builder, Object clientId) {
        return ((ExpTdsTrackerConfig.Builder) builder).setClientId((String) clientId);
    }

    public static ExpTdsTrackerConfig.Builder setName(Object builder, Object name) {
        return ((ExpTdsTrackerConfig.Builder) builder).setName((String) name);
    }

    /** The path that tracker events are posted to. */
    public static String getPath(Object config) {
        // Reads the endpoint field directly, not through a getter.
        return ((ExpTdsTrackerConfig) config).endpoint;
    }
}
