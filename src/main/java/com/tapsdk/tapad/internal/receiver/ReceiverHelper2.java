/*
 * Static calls in the same style: literal -1 or 0 int results, Math.random doubles, StringDecoder
 * pass-throughs, resource ids, and casts that forward to collections, views, media, Parcel,
 * fragments, OkHttp, JSON, download listeners and tracker types. There are no fields, so calls
 * share no state. A few members add behaviour: loadClassOrNull turns a missing class into null,
 * getTopMargin chains two casts, and setChannel writes a field and returns its argument. Several
 * methods share one call, such as getOaid, startShake or IntentLauncher.openLink.
 */
package com.tapsdk.tapad.internal.receiver;

import java.util.concurrent.atomic.AtomicInteger;

import java.util.Set;

import java.util.Map;

import java.lang.reflect.Array;

import com.tapsdk.tapad.model.entities.TapAdResp;


import com.tapsdk.tapad.internal.ui.views.splash.ShakeView;

import com.tapsdk.tapad.internal.cache.InstallPrompt;

import com.tapsdk.tapad.TapBannerAd;

import com.tapsdk.tapad.R;

import android.widget.FrameLayout;

import android.view.ViewGroup;

import android.view.View;


import android.os.Bundle;


import android.media.MediaPlayer;

import android.content.Intent;

import android.app.Dialog;

import android.app.Activity;

import com.tapsdk.tapad.internal.interaction.IntentLauncher;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.crypto.RequestCodec;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackHandler;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.view.PopupRootView;
import com.tapsdk.tapad.ads.OaidHelper;
import com.tapsdk.tapad.internal.utils.codec.PermissionHelper;
import com.tapsdk.tapad.internal.tracker.experiment.model.ApiData;

public class ReceiverHelper2 {

    /**
     * Returns -1 without reading anything. Every argumentless int method in this class other than
     * those whose names end in Id likewise returns a literal -1 or 0.
     */
    public static int accessibleGuard() {
        return -1;
    }

    /**
     * Builder.build throws IllegalStateException when the request, protocol or message is missing
     * or the code is negative.
     */
    public static okhttp3.Response build(Object target) {
        return ((okhttp3.Response.Builder) target).build();
    }

    /**
     * Passes all four arguments unchanged to StringDecoder.fromShorts; decode, decodeChars,
     * decodeKey, decodeRange, decodeString and transform make the identical call.
     */
    public static String buildString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int check() {
        return -1;
    }

    public static int checkState() {
        return -1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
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

    /**
     * Null when no view in the target's subtree has the id; findView makes the same call.
     */
    public static android.view.View findViewById(Object target, int p1) {
        return ((android.view.View) target).findViewById(p1);
    }

    public static int flag() {
        return -1;
    }

    public static int flagValue() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    /**
     * Returns null both for an absent key and for a key mapped to null.
     */
    public static java.lang.Object get(Object target, Object p1) {
        return ((java.util.Map) target).get(p1);
    }

    /**
     * Returns the raw data field, whose meaning depends on the TypedValue's type.
     */
    public static int getData(Object target) {
        return ((android.util.TypedValue) target).data;
    }

    public static int getEncodedIndex() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardKey() {
        return -1;
    }

    /**
     * Throws JSONException when the key is absent or its value is not an array.
     */
    public static org.json.JSONArray getJSONArray(Object target, Object p1) throws org.json.JSONException {
        return ((org.json.JSONObject) target).getJSONArray((java.lang.String) p1);
    }

    public static int getSeed() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int guardLevel() {
        return 0;
    }

    public static int guardValue() {
        return -1;
    }

    public static int intercept() {
        return -1;
    }

    public static int key() {
        return -1;
    }

    public static int nextValue() {
        return 0;
    }

    public static int opaqueSign() {
        return -1;
    }

    public static int probeFlag() {
        return 0;
    }

    public static int probeReceiver() {
        return -1;
    }

    public static int propsFlag() {
        return -1;
    }

    /**
     * Returns the line without its terminator, or null at end of stream.
     */
    public static java.lang.String readLine(Object target) throws java.io.IOException {
        return ((java.io.BufferedReader) target).readLine();
    }

    public static int receiverGate() {
        return -1;
    }

    public static int receiverState() {
        return -1;
    }

    /**
     * Removes the first equal element by copying the backing array; iterations already running
     * keep seeing the old array.
     */
    public static boolean remove(Object target, Object p1) {
        return ((java.util.concurrent.CopyOnWriteArrayList) target).remove(p1);
    }

    public static int seed() {
        return -1;
    }

    public static int sentinelValue() {
        return 0;
    }

    /**
     * Only ImageView targets are accepted, and the listener replaces any earlier one.
     */
    public static void setOnClickListener(Object target, Object p1) {
        ((android.widget.ImageView) target).setOnClickListener((android.view.View.OnClickListener) p1);
    }

    /**
     * Casts to RelativeLayout, so any other view type throws ClassCastException; setViewVisibility
     * takes any View.
     */
    public static void setVisibility(Object target, int p1) {
        ((android.widget.RelativeLayout) target).setVisibility(p1);
    }

    /**
     * size, listSize, sizeOf and count all return List.size; an argument that is not a List throws
     * ClassCastException.
     */
    public static int size(Object target) {
        return ((java.util.List) target).size();
    }

    /**
     * MediaPlayer.start throws IllegalStateException when the player is not in a startable state;
     * startPlayer makes the same call.
     */
    public static void start(Object target) {
        ((android.media.MediaPlayer) target).start();
    }

    public static int state() {
        return -1;
    }

    public static String transform(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int value() {
        return 0;
    }

    /**
     * The int is passed on as the parcelable write flags.
     */
    public static void writeParcelable(Object target, Object p1, int p2) {
        ((android.os.Parcel) target).writeParcelable((android.os.Parcelable) p1, p2);
    }

    /**
     * Drops the boolean that openLink returns; dispatch, open, openLink, openTarget and openUrl
     * make the same call and return it.
     */
    public static void launchLink(Object activity, Object url) {
        IntentLauncher.openLink((android.app.Activity) activity, (String) url);
    }

    public static int probe() {
        return -1;
    }

    /**
     * Fills the given map in place, and the class loader resolves the classes of its values.
     */
    public static void readMap(Object target, Object p1, Object p2) {
        ((android.os.Parcel) target).readMap((java.util.Map) p1, (java.lang.ClassLoader) p2);
    }

    /**
     * Adds a fragment with a tag and no container; the transaction has no effect until the caller
     * commits it.
     */
    public static android.app.FragmentTransaction addFragment(Object target, Object p1, Object p2) {
        return ((android.app.FragmentTransaction) target).add((android.app.Fragment) p1, (java.lang.String) p2);
    }

    public static android.view.View findView(Object target, int id) {
        return ((android.view.View) target).findViewById(id);
    }

    /**
     * Zero until the frame has been laid out.
     */
    public static int getFrameHeight(Object target) {
        return ((android.widget.FrameLayout) target).getHeight();
    }

    public static boolean isDialogShowing(Object target) {
        return ((android.app.Dialog) target).isShowing();
    }

    public static int listSize(Object target) {
        return ((java.util.List) target).size();
    }

    public static int sizeOf(Object target) {
        return ((java.util.List) target).size();
    }

    /**
     * Math.random gives a double in [0.0, 1.0). This method and the fifteen methods through
     * unitValue make the same call and take no seed, despite names such as seedValue.
     */
    public static double factor() {
        return Math.random();
    }

    public static double getFactor() {
        return Math.random();
    }

    public static double getRandomValue() {
        return Math.random();
    }

    public static double getScale() {
        return Math.random();
    }

    public static double nextDouble() {
        return Math.random();
    }

    public static double nextRandom() {
        return Math.random();
    }

    public static double random() {
        return Math.random();
    }

    public static double randomFactor() {
        return Math.random();
    }

    public static double randomScale() {
        return Math.random();
    }

    public static double randomValue() {
        return Math.random();
    }

    public static double ratio() {
        return Math.random();
    }

    public static double receiverFraction() {
        return Math.random();
    }

    public static double scale() {
        return Math.random();
    }

    public static double scaleFactor() {
        return Math.random();
    }

    public static double seedValue() {
        return Math.random();
    }

    public static double unitValue() {
        return Math.random();
    }

    /**
     * A plain read of the counter, which is not incremented.
     */
    public static int attemptNumber(Object count) {
        return ((AtomicInteger) count).get();
    }

    /**
     * Empties the Set in place, so every other holder of that Set sees it empty.
     */
    public static void clearAll(Object set) {
        ((Set) set).clear();
    }

    /**
     * clearCache and clearMap empty the map in the same way.
     */
    public static void clearCache(Object map) {
        ((Map) map).clear();
    }

    public static void clearMap(Object map) {
        ((Map) map).clear();
    }

    /**
     * getCacheEntry, mapGet and getValue make the same Map.get; removeCacheEntry returns the
     * removed value or null.
     */
    public static Object getCacheEntry(Object map, Object key) {
        return ((Map) map).get(key);
    }

    public static Object removeCacheEntry(Object map, Object key) {
        return ((Map) map).remove(key);
    }

    public static Object mapGet(Object map, Object key) {
        return ((Map) map).get(key);
    }

    public static Object getValue(Object map, Object key) {
        return ((Map) map).get(key);
    }

    /**
     * The same Dialog.isShowing as isDialogShowing; false before show and once dismissed.
     */
    public static boolean dialogVisible(Object dialog) {
        return ((Dialog) dialog).isShowing();
    }

    /**
     * The boolean goes to onResult unchanged, and the callback's type is checked only by the cast.
     */
    public static void dispatchResult(Object callback, boolean result) {
        ((InstallPrompt.ResultCallback) callback).onResult(result);
    }

    public static boolean dispatch(Object activity, Object url) {
        return IntentLauncher.openLink((Activity) activity, (String) url);
    }

    public static boolean open(Object activity, Object url) {
        return IntentLauncher.openLink((Activity) activity, (String) url);
    }

    public static boolean openLink(Object activity, Object url) {
        return IntentLauncher.openLink((Activity) activity, (String) url);
    }

    public static boolean openTarget(Object activity, Object url) {
        return IntentLauncher.openLink((Activity) activity, (String) url);
    }

    public static boolean openUrl(Object activity, Object url) {
        return IntentLauncher.openLink((Activity) activity, (String) url);
    }

    /** Opens the system page of this app's settings, where its permissions are granted. */
    public static void openSettings(Object activity) {
        PermissionHelper.openPermissionSettings((Activity) activity);
    }

    public static int getFixedAspectRatioFrameLayoutId() {
        return R.id.portraitSplashFixedAspectRatioFrameLayout;
    }

    public static int realScoreTextViewId() {
        return R.id.bottomSquareFloatRealScoreTextView;
    }

    public static int privacyId() {
        return R.id.portraitPrivacyTextView;
    }

    /**
     * The size comes back as a String, not a number.
     */
    public static String getSize(Object holder) {
        return ((TapAdResp.AppData) holder).getSize();
    }

    /**
     * The default is returned when the key is absent or mapped to null.
     */
    public static String getString(Object bundle, Object key, Object defaultValue) {
        return ((Bundle) bundle).getString((String) key, (String) defaultValue);
    }

    /**
     * getLayoutParams is null before params are set, which throws NullPointerException here;
     * params that are not margin params throw ClassCastException.
     */
    public static int getTopMargin(Object layout) {
        return ((ViewGroup.MarginLayoutParams) ((FrameLayout) layout).getLayoutParams()).topMargin;
    }

    public static int readTertiary(Object renderStyles) {
        return ((TapAdResp.RenderStylesInfo) renderStyles).getTertiary();
    }

    /**
     * java.lang.reflect.Array.setDouble needs an array whose element type takes a double, such as
     * double[]. An int[] or float[] throws IllegalArgumentException, and a bad index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void setDouble(Object array, int index, double value) {
        Array.setDouble(array, index, value);
    }

    public static void setViewVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    /**
     * The same call as start(Object), so the player must already be prepared.
     */
    public static void startPlayer(Object player) {
        ((MediaPlayer) player).start();
    }

    /**
     * Runs the shake view's own animation; the start(ShakeView) overload below routes here.
     */
    public static void startShake(Object shakeView) {
        ((ShakeView) shakeView).startShakeAnimation();
    }

    /** The landscape splash starts its shake view under the name that starts a player. */
    public static void start(ShakeView shakeView) {
        startShake(shakeView);
    }

    /**
     * notifyBannerClick makes the identical call on the listener.
     */
    public static void dispatchAdClick(Object listener) {
        ((TapBannerAd.BannerInteractionListener) listener).onAdClick();
    }

    public static void notifyBannerClick(Object listener) {
        ((TapBannerAd.BannerInteractionListener) listener).onAdClick();
    }

    public static int downloadLastDurationTextId() {
        return com.tapsdk.tapad.R.string.tapad_download_last_duration;
    }

    public static int count(Object list) {
        return ((java.util.List) list).size();
    }

    /**
     * Returns the builder for chaining; the os type must be a TapAdReq.OsType.
     */
    public static TapAdReq.AdSpec.AdSpecBuilder setOsType(Object builder, Object osType) {
        return ((TapAdReq.AdSpec.AdSpecBuilder) builder).setOsType((TapAdReq.OsType) osType);
    }

    /** The request bytes encrypted with the token, as the signed body carries them. */
    public static String encryptWithToken(Object data, Object token) throws Exception {
        // encryptWithKey below makes the identical RequestCodec call, and only the name differs.
        return RequestCodec.encryptToString((byte[]) data, (String) token);
    }

    /** A response as it is kept in the ad cache: encrypted with the key. */
    public static String encryptWithKey(Object data, Object key) throws Exception {
        return RequestCodec.encryptToString((byte[]) data, (String) key);
    }

    public static void notifyProgress(Object listener, Object task, int blockIndex, long increaseBytes) {
        ((DownloadListener) listener).onProgress((DownloadTask) task, blockIndex, increaseBytes);
    }

    /**
     * Forwards to onConnectEnd, not to a response callback, with the status code and the headers
     * map.
     */
    public static void notifyResponse(Object listener, Object task, int blockIndex, int responseCode, Object headers) {
        ((DownloadListener) listener).onConnectEnd((DownloadTask) task, blockIndex, responseCode, (Map) headers);
    }

    /**
     * Zero until the root view has been laid out.
     */
    public static int rootViewHeight(Object view) {
        return ((PopupRootView) view).getHeight();
    }

    /** The class of that name as the loader finds it, or null when it has none. */
    public static Class loadClassOrNull(Object classLoader, Object className) {
        // Only ClassNotFoundException becomes null; linkage errors raised while loading still
        // propagate.
        try {
            return ((ClassLoader) classLoader).loadClass((String) className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Calls configKey on the config each time, with nothing cached here.
     */
    public static String invokeConfigKey(Object config) {
        return ((ExpTdsTrackerConfig) config).configKey();
    }

    /**
     * The params object itself, not a copy, is handed to trackEvent.
     */
    public static void invokeTrackEvent(Object handler, Object config, Object params) {
        ((ExperimentTrackHandler) handler).trackEvent((ExpTdsTrackerConfig) config, (Map) params);
    }

    public static DownloadTask toTask(Object download) {
        return ((DownloadCloser) download).getTask();
    }

    /** The OAID the helper holds; null until the host gave one. */
    public static String getOaid(Object helper) {
        return ((OaidHelper) helper).getIdentifier();
    }

    /**
     * readOaid and oaidOf forward to getOaid, so they share its null case.
     */
    public static String readOaid(Object helper) {
        return getOaid(helper);
    }

    public static String oaidOf(Object helper) {
        return getOaid(helper);
    }

    public static ApiData setChannel(Object apiData, Object channel) {
        ((ApiData) apiData).channel = (String) channel;
        // Returns the same object it changed, not a copy, so the caller's reference sees the new
        // channel.
        return (ApiData) apiData;
    }
}
