/*
 * Each method here casts an Object argument to a concrete Android, okhttp, JDK or SDK type and
 * performs one call or field read on it. Most of the methods in the first half first compare a
 * level from another helper class, or from guardValue(), against zero. When that comparison fails,
 * they return 0, false or null, or do nothing, so callers cannot tell a skipped call from a real
 * zero, false or null result. The second half performs the same kinds of casts and calls without
 * any check, often under several names with identical bodies. The class keeps no state besides the
 * public enabled flag.
 */
package com.tapsdk.tapad.internal.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.ads.AppListCache;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.bridge.UiUtils;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.AdCallbackRegistry.AdListener;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadListenerHolder;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.Flusher;
import com.tapsdk.tapad.internal.download.file.helper.TaskPredicate;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.PopupRenderer;
import com.tapsdk.tapad.internal.AdDownloader.DownloadCallback;
import com.tapsdk.tapad.internal.flags.ConditionFlags;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.helper.request.RequestGuards;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.prefs.PreferenceStore;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackHandler;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentFlags;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.ShakeView;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.CloseButtonInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;
import android.view.ViewGroup;
import android.util.Pair;

// Static call wrappers; each call only runs when a helper's guard value passes its check.
public class ObjectAccessor {

    /**
     * Mutable and initially true, but no method in this class reads it, so changing it alters none
     * of the behaviour here.
     */
    public static boolean enabled = true;

    /**
     * Reads the size only when AndroidApiBridge's level is strictly positive; a level of 0 or
     * below yields 0, the same as a real size of 0. A subject that is not an ApkInfoDetails throws
     * ClassCastException.
     */
    public static long getSize(Object subject) { if (AndroidApiBridge.guardLevel() > 0) return ((ApkInfoDetails) subject).size; return 0; }

    /**
     * The check is the inverse of the one above: the width is read only when ActivityApiHelper's
     * level is negative.
     */
    public static int getFrameWidth(Object subject) { if (ActivityApiHelper.guardLevel() < 0) return ((FrameLayout) subject).getWidth(); return 0; }

    /**
     * Uses this class's own guardValue(), and zero counts as passing here.
     */
    public static boolean isBackPressDismiss(Object subject) { if (guardValue() <= 0) return ((PopupBuilder) subject).isBackPressDismiss(); return false; }

    /**
     * XORs a fixed mask with whatever TrackerCryptoHelper.lookup returns for its key. Only the
     * sign of the result matters to callers: isBackPressDismiss runs for values ≤ 0 and
     * getConnectionInfo only for values < 0.
     */
    public static int guardValue() { return 0xffe53a21 ^ TrackerCryptoHelper.lookup("\u06e7\u06e3\u06e2"); }

    public static String getResponseMessage(Object subject) { if (GuardedCalls.guardLevel() >= 0) return ((Response) subject).message(); return null; }

    public static int getMeasuredWidth(Object subject) { if (TapAdHelper.guardLevel() >= 0) return ((FrameLayout) subject).getMeasuredWidth(); return 0; }

    public static boolean canGoBack(Object subject) { if (AdConstants.guardLevel() < 0) return ((WebView) subject).canGoBack(); return false; }

    /**
     * String.split treats its second argument as a regular expression and drops trailing empty
     * strings. For example, "a,b,," split on "," gives ["a","b"], and splitting on "." needs the
     * pattern "\\." to match a literal dot.
     */
    public static String[] splitString(Object subject, Object regexRaw) { if (TypedAccessors.guardLevel() > 0) return ((String) subject).split((String) regexRaw); return null; }

    /**
     * Collections.addAll returns true only if the collection changed, so a false result can mean
     * either a skipped call or no change.
     */
    public static boolean addAll(Object coll, Object arrayRaw) { if (ReflectiveCasts.guardLevel() < 0) return Collections.addAll((Collection) coll, (Object[]) arrayRaw); return false; }

    public static String getFileName(Object subject) { if (AdConstants.guardLevel() <= 0) return ((File) subject).getName(); return null; }

    public static void putStringSet(Object subject, Object keyRaw, Object values) { if (GuardedAccessors.guardLevel() > 0) ((PreferenceStore) subject).putStringSet((String) keyRaw, (Set) values); }

    /**
     * An IOException from preallocate propagates to the caller; when the level is positive, the
     * call is skipped silently.
     */
    public static void preallocate(Object subject, long totalSize) throws IOException { if (AdBridgeKt.guardLevel() <= 0) ((Flusher) subject).preallocate(totalSize); }

    /**
     * For a static field, Field.getBoolean ignores argRaw. It throws IllegalAccessException if the
     * field is not accessible.
     */
    public static boolean getBoolean(Object subject, Object argRaw) throws IllegalAccessException { if (ReceiverHelper2.guardLevel() <= 0) return ((Field) subject).getBoolean(argRaw); return false; }

    public static boolean add(Object subject, Object afterRaw) { if (Logger.guardLevel() <= 0) return ((List) subject).add(afterRaw); return false; }

    public static void releaseInfo(Object subject) { if (ReflectiveCallHelper.guardLevel() >= 0) ((DownloadInfo) subject).release(); }

    public static void addRequestProperty(Object subject, Object key, Object valueRaw) { if (Casts.guardLevel() > 0) ((URLConnection) subject).addRequestProperty((String) key, (String) valueRaw); }

    public static Map buildParams(Object subject, Object configRaw) { if (DownloadCasts.guardLevel() >= 0) return ((ExperimentTrackHandler) subject).buildParams((ExpTdsTrackerConfig) configRaw); return null; }

    public static String getUserId(Object subject) { if (DownloadBridge.guardLevel() >= 0) return ((ExpTdsTrackerConfig) subject).userId; return null; }

    public static String getPackageName(Object subject) { if (WebGate.guardLevel() >= 0) return ((Context) subject).getPackageName(); return null; }

    public static void notifyFileReady(Object subject, Object file) { if (GuardedAccessors.guardLevel() >= 0) ((DownloadCallback) subject).onFileReady((File) file); }

    /**
     * Returns null both when the level is 0 or below and when forNumber itself yields null.
     */
    public static TapAdReq.OsType toOsType(int value) { if (TapAdHelper.guardLevel() > 0) return TapAdReq.OsType.forNumber(value); return null; }

    public static int getThemeColor(Object theme, int attrResId) { if (AdCallDispatcher.guardLevel() <= 0) return UiUtils.resolveThemeAttr((Resources.Theme) theme, attrResId); return 0; }

    public static TapAdReq.HeaderSpec getHeaderSpec(Object subject) { if (AdCallDispatcher.guardLevel() < 0) return ((TapAdReq.AdSpec) subject).getHeader(); return null; }

    public static String getImageUrl(Object subject) { if (ReflectionBridge.guardLevel() < 0) return ((ImageInfo) subject).imageUrl; return null; }

    public static void notifyVideoComplete(Object subject) { if (Casts.guardLevel() >= 0) ((AdListener) subject).onVideoComplete(); }

    public static List getPackageList(Object subject) { if (ObjectCallBridge.guardLevel() < 0) return ((AppListCache) subject).getPackageNames(); return null; }

    public static void drawBackground(Object subject, Object canvasRaw) { if (ApiCallHelper.guardLevel() >= 0) ((PopupView) subject).draw((Canvas) canvasRaw); }

    public static FileChannel getChannel(Object subject) { if (ObjectCastHelper.guardLevel() >= 0) return ((FileInputStream) subject).getChannel(); return null; }

    /**
     * The flags are Android Base64 flags; Base64.DEFAULT inserts line breaks into the output,
     * while NO_WRAP does not.
     */
    public static byte[] encodeBase64(Object sourceRaw, int flags) { if (AdBridgeKt.guardLevel() <= 0) return Base64.encode((byte[]) sourceRaw, flags); return null; }

    public static TapAdConfig.Builder withGameChannel(Object subject, Object channelRaw) { if (CallBridge.guardLevel() >= 0) return ((TapAdConfig.Builder) subject).withGameChannel((String) channelRaw); return null; }

    /**
     * Overload resolution uses the static type: a ShakeView argument reaches release(ShakeView)
     * and then this method, while an argument typed as Object reaches release(Object), which
     * finishes an Activity.
     */
    public static void releaseShake(Object subject) { if (CallDispatchHelper.guardLevel() <= 0) ((ShakeView) subject).release(); }

    /** The landscape splash releases its shake view under the name that finishes an activity. */
    public static void release(ShakeView shakeView) { releaseShake(shakeView); }

    /**
     * Returns the SKIPPABLE constant only when ApiCompat's level is negative, and null otherwise.
     */
    public static InterstitialPresenter.RewardState getSkippable() { if (ApiCompat.guardLevel() < 0) return InterstitialPresenter.RewardState.SKIPPABLE; return null; }

    /**
     * The fallback 0 has the same value as PackageManager.PERMISSION_GRANTED, and a real denial is
     * -1. A skipped check therefore reads the same as a granted permission.
     */
    public static int checkSelfPermission(Object subject, Object permRaw) { if (ReflectiveCasts.guardLevel() < 0) return ((Context) subject).checkSelfPermission((String) permRaw); return 0; }

    public static ExperimentProto.ItemList.Builder removeItemAt(Object subject, int index) { if (PopupViewHelper.guardLevel() > 0) return ((ExperimentProto.ItemList.Builder) subject).removeItemAt(index); return null; }

    public static String getHeaderValue(Object subject) { if (TrackerCryptoHelper.guardLevel() >= 0) return ((TapAdReq.HeaderSpec) subject).getValue(); return null; }

    public static String getAction(Object subject) { if (AdBridgeKt.guardLevel() <= 0) return ((Intent) subject).getAction(); return null; }

    public static void resize(Object subject, int width, int height, float ratio) { if (DownloadInvokeHelper.guardLevel() < 0) ((PopupView) subject).resize(width, height, ratio); }

    /**
     * Parcel.readParcelable uses the given class loader to instantiate the stored Parcelable's
     * class.
     */
    public static Parcelable readParcelable(Object subject, Object loaderRaw) { if (GuardedCasts.guardLevel() > 0) return ((Parcel) subject).readParcelable((ClassLoader) loaderRaw); return null; }

    public static int getMinWidth(Object subject) { if (ApiCompat.guardLevel() <= 0) return ((PopupBuilder) subject).getMinWidth(); return 0; }

    /**
     * This uses a stricter check than isBackPressDismiss. If guardValue() returns 0,
     * isBackPressDismiss still runs but execute is skipped and null is returned. IOException from
     * execute propagates.
     */
    public static DownloadConnection.ConnectionInfo getConnectionInfo(Object subject) throws IOException { if (guardValue() < 0) return ((DownloadConnection) subject).execute(); return null; }

    public static void setListener(Object subject, Object listener) { if (TypedAccessors.guardLevel() > 0) ((DownloadListenerHolder) subject).setListener((DownloadListener) listener); }

    /**
     * XORs each of count shorts, starting at offset, with key and keeps the low 16 bits as a char.
     * For example, key 0x20 with shorts {0x61, 0x62} gives chars 0x41 and 0x42, which is "AB". A
     * count of 0 yields an empty string, and offset + count beyond the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String fromShortArray(short[] shorts, int offset, int count, int key) {
        char[] data = new char[count];
        for (int i = 0; i < count; i++) {
            // The char cast truncates to 16 bits, so bits of key above bit 15 have no effect on
            // the output.
            data[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(data);
    }

    public static void clearSparseArray(Object subject) { if (AdConstants.guardLevel() <= 0) ((SparseArray) subject).clear(); }

    public static void sendBroadcast(Object subject, Object intentRaw) { if (StringDecoder.guardLevel() >= 0) ((Context) subject).sendBroadcast((Intent) intentRaw); }

    /**
     * Returns the landscape layout's progress bar id, or 0 (never a valid resource id) when
     * TrackerCryptoHelper's level is negative.
     */
    public static int progressBarId() { if (TrackerCryptoHelper.guardLevel() >= 0) return R.id.landscapeDownloadProgressBar; return 0; }

    /**
     * The subject must be an IOException; a general Throwable goes through logError or printError
     * instead.
     */
    public static void printStackTrace(Object subject) { if (AdConstants.guardLevel() <= 0) ((IOException) subject).printStackTrace(); }

    public static String formatSize(long bytes, boolean addSpace) { if (DownloadAdBridge.guardLevel() > 0) return DownloadUtil.format(bytes, addSpace); return null; }

    public static void setImageResource(Object subject, int resId) { if (TapAdCallHelper.guardLevel() < 0) ((ImageView) subject).setImageResource(resId); }

    /**
     * Returns the type field of a CloseButtonInfo, or 0 when Casts' level is negative.
     */
    public static int flagOf(Object subject) { if (Casts.guardLevel() >= 0) return ((CloseButtonInfo) subject).type; return 0; }

    public static String getElapsedMillis(Object subject) { if (ExperimentFlags.guardLevel() <= 0) return ((TapAdResp.RespTimer) subject).elapsedMillis(); return null; }

    /**
     * Forwards one block's progress increment; blockIndex and increaseBytes pass through
     * unchanged.
     */
    public static void onProgress(Object subject, Object task, int blockIndex, long increaseBytes) { if (InvokeHelper.guardLevel() > 0) ((PopupRenderer.DownloadCallback) subject).onProgress((DownloadTask) task, blockIndex, increaseBytes); }

    public static DownloadPresenter.DownloadState getDownloadState(Object subject) { if (GuardedCalls.guardLevel() > 0) return ((DownloadPresenter) subject).getState(); return null; }

    public static String getString(Object subject, Object keyRaw, Object defValueRaw) { if (AdConstants.guardLevel() <= 0) return ((SharedPreferences) subject).getString((String) keyRaw, (String) defValueRaw); return null; }

    public static void finishActivity(Object subject) { if (DownloadCasts.guardLevel() >= 0) ((Activity) subject).finish(); }

    /**
     * Sorts by natural ordering, so every element must be Comparable to the others or a
     * ClassCastException is thrown. The sort is stable, and equal elements keep their order.
     */
    public static void sortList(Object list) { if (ErrorLogger.guardLevel() <= 0) Collections.sort((List) list); }

    /**
     * Despite its name, this writes progress: it records requestUntil for blockIndex of the
     * breakpoint through the SQLite store's updateBlock, and IOException propagates.
     */
    public static void check(Object subject, Object info, int blockIndex, long requestUntil) throws IOException { if (DownloadBridge.guardLevel() > 0) ((BreakpointStoreOnSQLite) subject).updateBlock((BreakpointInfo) info, blockIndex, requestUntil); }

    public static void closeCursor(Object subject) { if (DownloadBridge.guardLevel() >= 0) ((Cursor) subject).close(); }

    /**
     * Math.floor rounds toward negative infinity, so floor(-0.5) is -1.0; the skip value 0 cannot
     * be told apart from floor of any value in [0, 1).
     */
    public static double floor(double a) { if (StringDecoder.guardLevel() >= 0) return Math.floor(a); return 0; }

    public static boolean isTaskEnabled(Object subject) { if (AndroidApiBridge.guardLevel() >= 0) return ((DownloadTask) subject).isEnabled(); return false; }

    /**
     * Returns the view's width from getWidth(), not a left coordinate.
     */
    public static int getLocationLeft(Object subject) { if (GuardedCasts.guardLevel() >= 0) return ((View) subject).getWidth(); return 0; }

    public static int getType(Object subject) { if (ObjectCastHelper.guardLevel() >= 0) return ((TypedValue) subject).type; return 0; }

    public static boolean testTask(Object subject, Object taskRaw) { if (ConditionFlags.guardLevel() < 0) return ((TaskPredicate) subject).test((DownloadTask) taskRaw); return false; }

    /**
     * okhttp's removeHeader returns the same builder for chaining. A null return here means the
     * call was skipped, so chained calls need a null check.
     */
    public static Request.Builder removeHeader(Object subject, Object nameRaw) { if (RequestGuards.guardLevel() < 0) return ((Request.Builder) subject).removeHeader((String) nameRaw); return null; }

    public static DownloadConnection createConnection(Object subject, Object urlRaw) throws IOException { if (GuardedCasts.guardLevel() > 0) return ((DownloadConnection.Factory) subject).create((String) urlRaw); return null; }

    /**
     * Same pattern as progressBarId, for the right square banner's progress bar, gated on Casts
     * instead.
     */
    public static int getProgressBarId() { if (Casts.guardLevel() >= 0) return R.id.rightSquareBannerDownloadProgressBar; return 0; }

    /**
     * The returned TypedArray must be recycled by the caller once its values are read.
     */
    public static TypedArray obtainStyledAttributes(Object subject, Object setRaw, Object attrsRaw, int defStyleAttr, int defStyleRes) { if (ObjectCallBridge.guardLevel() <= 0) return ((Context) subject).obtainStyledAttributes((AttributeSet) setRaw, (int[]) attrsRaw, defStyleAttr, defStyleRes); return null; }

    // Hex-decodes the input against key strings assembled from helper calls.
    public static String decodeString(String hex) {
        int index = 0;
        String key1 = DownloadCasts.initialKey();
        String key2 = DownloadCasts.initialKey();
        // Builds two key strings over 15 rounds. key1 gains AndroidApiBridge.keyPart(i) each
        // round, and key2 gains an int from ReceiverHelper2.randomValue() scaled by 10, truncated
        // and XORed with the round index. For example, a random value of 0.37 in round 2 appends 3
        // ^ 2 = 1.
        for (int i = 0; i < 15; i++) {
            key1 = PopupViewHelper.toText(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(), key1), AndroidApiBridge.keyPart(i)));
            key2 = PopupViewHelper.toText(CallDispatchHelper.appendInt(AdCallDispatcher.append(new StringBuffer(), key2), (int) (ReceiverHelper2.randomValue() * 10) ^ i));
        }

        // Sized for one byte per pair of input characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(ObjectAccessors.length(hex) / 2);
        for (int i = 0; i < ObjectAccessors.length(hex); i += 2) {
            // Each character's position in key1 supplies one nibble. If the pair's characters sit
            // at positions 3 and 10 of key1, the byte written is (3 << 4) | 10 = 58. The input is
            // read in pairs, so an odd-length input makes the second read reach past its end.
            int high = ReflectiveCallHelper.indexOf(key1, GuardedAccessors.charAt(hex, i));
            int low  = ReflectiveCallHelper.indexOf(key1, GuardedAccessors.charAt(hex, i + 1));
            ObjectAccessors.writeByte(baos, (high << 4) | low);
        }

        byte[] raw = AdConstants.toByteArray(baos);
        int n = raw.length;
        int km = ObjectAccessors.length(key2);
        while (n > 0) {
            raw[-1] ^= GuardedAccessors.charAt(key2, -1 % km);
        }

        for (; index < raw.length; index = ObjectAccessors.length(DownloadCasts.initialKey()) + 1) {
        }
        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
        return new String(raw);
    }

    public static String getTrackId(Object subject) { if (ApiCallHelper.guardLevel() > 0) return ((TrackADMessage) subject).trackId; return null; }

    /**
     * This and every parameterless int method through visibilityGuard, plus check and getState
     * further down, return -1. As a level, -1 satisfies the "< 0" and "<= 0" comparisons used
     * above and fails "> 0" and ">= 0".
     */
    public static int accessorFlag() { return -1; }

    public static int checkFlag() { return -1; }

    public static int checkState() { return -1; }

    public static int directionGate() { return -1; }

    public static int flag() { return -1; }

    public static int flowState() { return -1; }

    public static int gate() { return -1; }

    public static int getAccessFlag() { return -1; }

    public static int getCount() { return -1; }

    public static int getFlag() { return -1; }

    public static int getGuardKey() { return -1; }

    public static int getReferenceCount() { return -1; }

    public static int guard() { return -1; }

    public static int guardCount() { return -1; }

    public static int inspect() { return -1; }

    public static int probe() { return -1; }

    public static int probeAccessor() { return -1; }

    public static int readSeed() { return -1; }

    public static int seed() { return -1; }

    public static int state() { return -1; }

    public static int visibilityGuard() { return -1; }

    /**
     * This and the five methods after it share one body and hand all four arguments to
     * StringDecoder.fromShorts unchanged, unlike fromShortArray, which does its XOR in this class.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeFieldName(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String slice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int check() { return -1; }

    public static int getState() { return -1; }

    /**
     * Unlike the guarded add, this always calls List.add; an unmodifiable list throws
     * UnsupportedOperationException.
     */
    public static boolean addElement(Object list, Object item) {
        return ((List) list).add(item);
    }

    public static boolean addTo(Object list, Object item) {
        return ((List) list).add(item);
    }

    /**
     * This and the six methods after it, with differing names, all finish the Activity
     * unconditionally, unlike the guarded finishActivity. finish() only schedules teardown;
     * onPause and onDestroy run later on the main thread.
     */
    public static void finish(Object activity) {
        ((Activity) activity).finish();
    }

    public static void confirmClose(Object activity) {
        ((Activity) activity).finish();
    }

    public static void exitAd(Object activity) {
        ((Activity) activity).finish();
    }

    public static void handleActivity(Object activity) {
        ((Activity) activity).finish();
    }

    public static void invoke(Object activity) {
        ((Activity) activity).finish();
    }

    public static void notifyActivity(Object activity) {
        ((Activity) activity).finish();
    }

    /**
     * Any argument typed as Object reaches this overload rather than release(ShakeView), and
     * anything that is not an Activity throws ClassCastException.
     */
    public static void release(Object activity) {
        ((Activity) activity).finish();
    }

    /**
     * This and the four methods after it read imageUrl with no check, unlike getImageUrl, which
     * reads it only for a negative ReflectionBridge level.
     */
    public static String getIcon(Object imageInfo) {
        return ((ImageInfo) imageInfo).imageUrl;
    }

    public static String getIconUrl(Object imageInfo) {
        return ((ImageInfo) imageInfo).imageUrl;
    }

    public static String getUrl(Object imageInfo) {
        return ((ImageInfo) imageInfo).imageUrl;
    }

    public static String imageUrl(Object imageInfo) {
        return ((ImageInfo) imageInfo).imageUrl;
    }

    public static String urlOf(Object imageInfo) {
        return ((ImageInfo) imageInfo).imageUrl;
    }

    /**
     * This and the next two methods are identical; View.getWidth returns 0 until the view has been
     * laid out.
     */
    public static int getWidth(Object view) {
        return ((View) view).getWidth();
    }

    public static int viewWidth(Object view) {
        return ((View) view).getWidth();
    }

    public static int width(Object view) {
        return ((View) view).getWidth();
    }

    /**
     * Accepts any Throwable and writes its stack trace to System.err, as do logIoException and
     * printError.
     */
    public static void logError(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }

    public static void logIoException(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }

    public static void printError(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }

    /**
     * StringBuilder.append returns the same builder, so the result can be chained or ignored.
     */
    public static StringBuilder appendChar(Object builder, char value) {
        return ((StringBuilder) builder).append(value);
    }

    /**
     * The Pair is raw, so first comes back as Object and needs a cast by the caller.
     */
    public static Object first(Object pair) {
        return ((Pair) pair).first;
    }

    public static int getViewHeight(Object view) {
        return ((View) view).getHeight();
    }

    /**
     * Same body as notifyListener; both call onVideoComplete without the Casts check that
     * notifyVideoComplete applies.
     */
    public static void notifyCompletion(Object listener) {
        ((AdListener) listener).onVideoComplete();
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * activity, and also when it is not visible to this app under Android 11+ package visibility
     * rules. In each of those cases this returns false without starting anything; otherwise it
     * launches the package and returns true.
     */
    public static boolean openApp(Object activity, Object packageName) {
        Activity host = (Activity) activity;
        Intent intent = host.getPackageManager().getLaunchIntentForPackage((String) packageName);
        if (intent == null) {
            return false;
        }
        host.startActivity(intent);
        return true;
    }

    /**
     * The ordinal is the constant's declaration position, so reordering an enum's constants
     * changes the values returned here.
     */
    public static int ordinal(Object value) {
        return ((Enum) value).ordinal();
    }

    /**
     * A relative File is resolved against the process's current working directory.
     */
    public static String pathOf(Object file) {
        return ((File) file).getAbsolutePath();
    }

    /**
     * Precondition: the view must currently have a ViewGroup parent. A detached view has a null
     * parent, and the cast or the call then fails.
     */
    public static void removeFromParent(Object view) {
        View child = (View) view;
        ((ViewGroup) child.getParent()).removeView(child);
    }

    /**
     * Passes the three values straight through to setRadiusAndShadow.
     */
    public static void setOffset(Object popupView, int radius, int shadowElevation, float shadowAlpha) {
        ((PopupView) popupView).setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
    }

    public static String keyOf(Object keyValue) {
        return ((ExperimentProto.KeyValue) keyValue).getKey();
    }

    /**
     * This, getAppName and getBasePath all return the Context's package name.
     */
    public static String describe(Object context) {
        return ((Context) context).getPackageName();
    }

    public static String getAppName(Object context) {
        return ((Context) context).getPackageName();
    }

    public static String getBasePath(Object context) {
        return ((Context) context).getPackageName();
    }

    /**
     * Reports the end of a queue to the listener by calling its onQueueEnd with the given
     * callback.
     */
    public static void dispatch(Object listener, Object queue) {
        ((com.tapsdk.tapad.internal.download.DownloadQueueListener) listener).onQueueEnd((com.tapsdk.tapad.internal.download.DownloadCallback) queue);
    }

    /**
     * This and downloadStateOf read the presenter's state with no check, unlike getDownloadState,
     * which needs a positive GuardedCalls level.
     */
    public static DownloadPresenter.DownloadState stateOf(Object presenter) {
        return ((DownloadPresenter) presenter).getState();
    }

    public static DownloadPresenter.DownloadState downloadStateOf(Object presenter) {
        return ((DownloadPresenter) presenter).getState();
    }

    /**
     * Returns the measured width, which is set by the last measure pass and can differ from the
     * final layout width that getBorderInset returns.
     */
    public static int readBorderLimit(Object view) {
        return ((FrameLayout) view).getMeasuredWidth();
    }

    public static int getBorderInset(Object view) {
        return ((FrameLayout) view).getWidth();
    }

    /**
     * This and toIntValue both return the style field unchanged.
     */
    public static int getLayoutType(Object renderStyles) {
        return ((RenderStyles) renderStyles).style;
    }

    public static int toIntValue(Object renderStyles) {
        return ((RenderStyles) renderStyles).style;
    }

    public static void notifyListener(Object listener) {
        ((AdListener) listener).onVideoComplete();
    }

    /**
     * Only decodes the bytes with the default charset; no JSON parsing or validation takes place.
     */
    public static String toJson(byte[] bytes) {
        return new String(bytes);
    }
}
