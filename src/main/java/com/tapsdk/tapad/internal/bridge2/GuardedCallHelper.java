/*
 * Wraps single calls and field reads on SDK, Android, JSON and OkHttp objects so that callers can
 * pass every argument as a plain Object. Each wrapper casts its arguments to the concrete types
 * and makes one call or reads one field. Many wrappers first compare the gate() value of another
 * class with zero and, when the comparison fails, return a fallback (null, 0, false) or do
 * nothing. Later wrappers skip that check, and several small groups of methods give identical
 * results. String helpers build text from short arrays, either by XOR with a key or by forwarding
 * to StringDecoder.fromShorts, and a createParcel helper rebuilds a Parcel from bytes.
 */
package com.tapsdk.tapad.internal.bridge2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.dialog.DialogConfigProvider;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.settings.SettingStore;
import com.tapsdk.tapad.internal.AdDownloader.DownloadCallback;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BlockIdProvider;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.util.DownloadUtil;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadErrorHandler;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.filecache.FileStore;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.ViewExposureTracker.ExposureInfo;
import com.tapsdk.tapad.internal.impression.ViewExposureTracker.TrackedView;
import com.tapsdk.tapad.internal.prefs.PreferenceStore;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ParcelCodec;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityGate;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentGate;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

public class GuardedCallHelper {
    /**
     * Reads the closer's code only while ReflectiveCasts.gate() is negative; otherwise returns 0,
     * which a caller cannot tell apart from a real code of 0.
     */
    public static int closerCode(Object closer) {
        if (ReflectiveCasts.gate() < 0) {
            return ((DownloadCloser) closer).code();
        }
        return 0;
    }

    /**
     * The fallback of 0L comes back whenever ObjectAccessors.gate() is positive, so it doubles as
     * "no time" and as "gate closed".
     */
    public static long actionValue(Object action) {
        if (ObjectAccessors.gate() <= 0) {
            return ((UserAction) action).actionTime;
        }
        return 0L;
    }

    /**
     * Reads the title field of the material, not an app name. The fallback is null when
     * ApiCallHelper.gate() is negative.
     */
    public static String appNameOf(Object material) {
        if (ApiCallHelper.gate() >= 0) {
            return ((MaterialInfo) material).title;
        }
        return null;
    }

    /**
     * Installs the listener only when TapAdCallHelper.gate() is zero or less; otherwise the view
     * keeps whatever listener it already had.
     */
    public static void setTextureListener(Object textureView, Object listener) {
        if (TapAdCallHelper.gate() <= 0) {
            ((TextureView) textureView).setSurfaceTextureListener(
                    (TextureView.SurfaceTextureListener) listener
            );
        }
    }

    public static int blockCount(Object info) {
        if (ReflectiveCasts.gate() <= 0) {
            return ((BreakpointInfo) info)
                    .getBlockCount();
        }
        return 0;
    }

    /**
     * StringBuilder.append(double) changes the builder passed in and returns that same builder.
     * For example, 1.5 appends "1.5". When GuardedCasts.gate() is negative, nothing is appended
     * and null comes back.
     */
    public static StringBuilder appendDouble(Object builder, double value) {
        if (GuardedCasts.gate() >= 0) {
            return ((StringBuilder) builder).append(value);
        }
        return null;
    }

    /**
     * The resource-id getters in this class return 0 as their fallback, and Android never assigns
     * 0 to a real resource, so 0 means "no id".
     */
    public static int getSupplierId() {
        return GuardedCasts.gate() >= 0 ?
                R.id.rightSquareBannerSupplierTextView : 0;
    }

    public static void log(Object message) {
        if (DownloadAdBridge.gate() >= 0) {
            TapADLogger.w((String) message);
        }
    }

    /**
     * Asks the SQLite breakpoint store for another BreakpointInfo matching the task. A null result
     * can mean that no match was found or that ErrorLogger.gate() was positive.
     */
    public static BreakpointInfo resolveBreakpoint(
            Object resolver, Object task, Object info) {
        if (ErrorLogger.gate() <= 0) {
            return ((BreakpointStoreOnSQLite) resolver).findAnotherInfo(
                    (DownloadTask) task,
                    (BreakpointInfo) info
            );
        }
        return null;
    }

    public static DownloadProgress.Snapshot progressOf(Object info) {
        if (ExperimentGate.gate() >= 0) {
            return ((BreakpointInfo) info)
                    .getProgress();
        }
        return null;
    }

    /**
     * OkHttp Headers.get matches the name case-insensitively and returns the last value for it, or
     * null when the header is missing, which matches the gate fallback.
     */
    public static String getHeader(Object headers, Object name) {
        if (DownloadAdBridge.gate() >= 0) {
            return ((Headers) headers).get((String) name);
        }
        return null;
    }

    public static void setBottomDivider(Object popupView, int alpha) {
        if (ReflectiveCasts.gate() <= 0) {
            ((PopupView) popupView)
                    .setBottomDividerAlpha(alpha);
        }
    }

    /**
     * Here the gate is strict: AdBridgeKt.gate() must be below zero, so a gate value of exactly 0
     * leaves the margins unchanged.
     */
    public static void setMargins(Object popupView, int left, int top,
                                  int right, int bottom) {
        if (AdBridgeKt.gate() < 0) {
            ((PopupView) popupView)
                    .setMargins(left, top, right, bottom);
        }
    }

    public static Double boxDouble(double v) {
        if (ErrorLogger.gate() < 0) {
            return Double.valueOf(v);
        }
        return null;
    }

    /**
     * Collections.synchronizedSet returns a wrapper backed by the given set. All access must go
     * through the returned wrapper, and iterating over it still needs a manual synchronized block
     * on that wrapper.
     */
    public static Set register(Object set) {
        if (ObjectBridge.gate() < 0) {
            return Collections.synchronizedSet((Set) set);
        }
        return null;
    }

    /**
     * Each output char is the short at start + i XOR key, cut to 16 bits. For example, shorts 0x61
     * and 0x63 with key 1 give chars 0x60 and 0x62. A length of 0 yields an empty string, and a
     * negative length or a range that runs past data throws.
     */
    public static String xorShortsToString(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * TextUtils.isEmpty is true for null and for length 0. When ReflectionBridge.gate() is
     * positive, the result is false, so even null counts as non-empty.
     */
    public static boolean isEmpty(Object text) {
        if (ReflectionBridge.gate() <= 0) {
            return TextUtils.isEmpty((CharSequence) text);
        }
        return false;
    }

    public static boolean listContains(Object list, Object element) {
        if (Casts.gate() >= 0) {
            return ((List) list).contains(element);
        }
        return false;
    }

    /**
     * Reports whether the store has marked the given id dirty, not whether it holds the id. The
     * fallback is false when ObjectCastHelper.gate() is negative.
     */
    public static boolean storeContains(Object store, int id) {
        if (ObjectCastHelper.gate() >= 0) {
            return ((BreakpointStoreOnSQLite) store).isMarkedDirty(id);
        }
        return false;
    }

    public static int respHeaderCode(Object header) {
        if (AdBridgeKt.gate() <= 0) {
            return ((TapAdResp.RespHeader) header).getCode();
        }
        return 0;
    }

    /**
     * The gated enum and instance getters return null as their fallback, so callers must check for
     * null before using them in a switch.
     */
    public static AdType getSecondKind() {
        return Casts.gate() > 0 ?
                AdType.RewardedAd : null;
    }

    /**
     * JSONObject.optLong already returns 0 for a missing or non-numeric key, so a closed gate and
     * an absent value look the same to the caller.
     */
    public static long optLong(Object json, Object key) {
        if (ApiCompat.gate() <= 0) {
            return ((org.json.JSONObject) json).optLong((String) key);
        }
        return 0;
    }

    public static List getInstalledPackages(Object context) {
        if (CallDispatchHelper.gate() < 0) {
            return DeviceInfoUtils
                    .getInstalledPackages((Context) context);
        }
        return null;
    }

    /**
     * Timer.cancel drops every scheduled task, and calling it a second time has no further effect.
     * This only happens while ObjectBridge.gate() is negative.
     */
    public static void cancelTimer(Object timer) {
        if (ObjectBridge.gate() < 0) {
            ((Timer) timer).cancel();
        }
    }

    public static void setBlockIndex(Object provider, int index) {
        if (CallBridge.gate() > 0) {
            ((BlockIdProvider) provider).setIndex(index);
        }
    }

    public static int getHeight(Object imageInfo) {
        if (PopupViewHelper.gate() >= 0) {
            return ((ImageInfo) imageInfo).height;
        }
        return 0;
    }

    public static View findView(Object layout, int id) {
        if (ObjectBridge.gate() <= 0) {
            return ((RelativeLayout) layout).findViewById(id);
        }
        return null;
    }

    /**
     * Despite its name, this returns the builder's incentive time.
     */
    public static int responseSize(Object builder) {
        if (AdBridgeKt.gate() < 0) {
            return ((TapAdResp.AdResponseBuilder) builder).getIncentiveTime();
        }
        return 0;
    }

    public static int getLayoutId() {
        if (ObjectCallBridge.gate() < 0) {
            return R.layout.tapad_floating_dialog;
        }
        return 0;
    }

    public static int requestValue(Object req, int index) {
        if (ObjectBridge.gate() < 0) {
            return ((TapAdReq.AdRequest2) req).valueAt(index);
        }
        return 0;
    }

    /**
     * Forwards the bytes to ParcelCodec under a gate; createParcel further down unmarshalls them
     * directly without a gate.
     */
    public static Parcel parcelFrom(Object bytes) {
        if (ObjectAccessors.gate() < 0) {
            return ParcelCodec.toParcel((byte[]) bytes);
        }
        return null;
    }

    public static void setViewVisibility(Object layout, int id, int visibility) {
        if (ApiCompat.gate() <= 0) {
            ((RemoteViews) layout).setViewVisibility(id, visibility);
        }
    }

    /**
     * Only stages the int on the editor. It takes effect after the caller runs apply() or commit()
     * on the returned editor.
     */
    public static SharedPreferences.Editor putInt(Object editor, Object key, int value) {
        if (ApiCompat.gate() < 0) {
            return ((SharedPreferences.Editor) editor).putInt((String) key, value);
        }
        return null;
    }

    /**
     * Forwards the code and exception to the download callback when TapAdHelper.gate() is zero or
     * more; invokeOnError does the same with no gate.
     */
    public static void notifyError(Object callback, int code, Object exception) {
        if (TapAdHelper.gate() >= 0) {
            ((DownloadCallback) callback)
                    .onError(code, (Exception) exception);
        }
    }

    public static View contentViewOf(Object popRoot) {
        if (AdCallDispatcher.gate() <= 0) {
            return ((PopupBuilder) popRoot).getContentView();
        }
        return null;
    }

    public static long progressSize(Object progress) {
        if (AdCallDispatcher.gate() < 0) {
            return ((DownloadProgress) progress).size();
        }
        return 0;
    }

    public static void feedAdLoaded(Object listener, Object ads) {
        if (AndroidApiBridge.gate() > 0) {
            ((TapAdNative.FeedAdListener) listener).onFeedAdLoad((List) ads);
        }
    }

    public static float translationYOf(Object root) {
        if (AdBridgeKt.gate() < 0) {
            return ((PopupBuilder) root).getTranslationY();
        }
        return 0;
    }

    /**
     * Reads the start offset of the task's byte range; 0 also stands for "gate closed".
     */
    public static long rangeStartOf(Object task) {
        if (ErrorLogger.gate() <= 0) {
            return ((DownloadTaskInfo) task).rangeStart;
        }
        return 0;
    }

    /**
     * JSONObject.put stores the double under the key, replacing any earlier value, and returns the
     * same object. It throws JSONException for a NaN or infinite value. Runs only when
     * GuardedCasts.gate() is positive.
     */
    public static JSONObject putLocation(Object json, Object key, double value) throws JSONException {
        if (GuardedCasts.gate() > 0) {
            return ((JSONObject) json).put((String) key, value);
        }
        return null;
    }

    // Builds a digit table and an XOR key, maps hex digit pairs to bytes and XORs them with the key.
    public static String hexXorToString(String hex) {
        // The index marks where decoded bytes are consumed in the final loop.
        int index = 0;
        String digits = DownloadCasts.keyTable();
        String key = DownloadCasts.keyTable();
        // Over rounds 0 to 14, both strings grow by one piece each. The digit table gains
        // AndroidApiBridge.keyAt(i), and the key gains the char whose code is
        // (int)(ReceiverHelper2.unitValue() * 10) XOR i.
        for (int i = 0; i < 15; i++) {
            digits = PopupViewHelper.toText(AdCallDispatcher.append(
                    AdCallDispatcher.append(new StringBuffer(), digits),
                    AndroidApiBridge.keyAt(i))
            );
            key = PopupViewHelper.toText(CallDispatchHelper.appendChar(
                    AdCallDispatcher.append(new StringBuffer(), key),
                    (int) (ReceiverHelper2.unitValue() * 10) ^ i)
            );
        }
        // Each pair of hex characters forms one byte, so half the input length is the exact final
        // size.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(ObjectAccessors.length(hex) / 2);
        for (int i = 0; i < ObjectAccessors.length(hex); i += 2) {
            // Combines the nibble for character i, shifted left four bits, with the nibble for
            // character i + 1, so hex must have an even length.
            ObjectAccessors.writeByte(bytes,
                    ReflectiveCallHelper.nibbleOf(digits, GuardedAccessors.charAt(hex, i)) << 4 |
                            ReflectiveCallHelper.nibbleOf(digits, GuardedAccessors.charAt(hex, i + 1))
            );
        }
        byte[] data = AdConstants.toBytes(bytes);
        int length = data.length;
        int keyLength = ObjectAccessors.length(key);
        while (length > 0) {
            data[-1] ^= GuardedAccessors.charAt(key, -1 % keyLength);
        }
        for (; index < data.length; index = ObjectAccessors.length(DownloadCasts.keyTable()) + 1) {
        }
        return new String(data);
    }

    /**
     * Replaces the presenter's download action handler when BridgeHelper.gate() is zero or less.
     */
    public static void addDownloadActionHandler(Object presenter, Object handler) {
        if (BridgeHelper.gate() <= 0) {
            ((DownloadPresenter) presenter).setActionHandler(
                    (DownloadPresenter.DownloadActionHandler) handler
            );
        }
    }

    public static TapAdReq.ConnectType defaultConnectType() {
        return TapAdHelper.gate() > 0 ?
                TapAdReq.ConnectType.ConnectType_4G : null;
    }

    public static TapAdReq.ReqBanner defaultBanner() {
        return StringDecoder.gate() >= 0 ?
                TapAdReq.ReqBanner.getDefaultInstance() : null;
    }

    public static int feedVolumeId() {
        return EntityGate.gate() <= 0 ?
                R.id.feedVolumeImageView : 0;
    }

    /**
     * Attaches the presenter to the popup builder and returns whatever setPresenter gives back, or
     * null when WebGate.gate() is negative.
     */
    public static Object bindView(Object builder, Object presenter) {
        if (WebGate.gate() >= 0) {
            return ((PopupBuilder) builder)
                    .setPresenter((DownloadPresenter) presenter);
        }
        return null;
    }

    /**
     * String.toString returns the same string, so this only checks the cast. A null value throws.
     */
    public static String stringValue(Object value) {
        if (ReflectionBridge.gate() < 0) {
            return ((String) value).toString();
        }
        return null;
    }

    /** The title of an ad's material. */
    public static String getString(Object material) {
        // Reads the same title field as appNameOf, getAppTitle and titleOf, but only while
        // ReflectionBridge.gate() is strictly negative.
        if (ReflectionBridge.gate() < 0) {
            return ((MaterialInfo) material).title;
        }
        return null;
    }

    /**
     * Any IOException from DownloadUtil.validate passes through to the caller. When
     * AndroidApiBridge.gate() is negative, no validation happens.
     */
    public static void validateMap(Object fields) throws IOException {
        if (AndroidApiBridge.gate() >= 0) {
            DownloadUtil.validate((Map) fields);
        }
    }

    public static void logEvent(Object thread, Object name) {
        // Renames the given thread to the string given; it does not log anything.
        if (ErrorLogger.gate() < 0) {
            ((Thread) thread).setName((String) name);
        }
    }

    public static PreferenceStore getPrefStore(Object name) {
        if (ObjectAccessor.gate() <= 0) {
            return PreferenceStore.getInstance((String) name);
        }
        return null;
    }

    /**
     * SQLiteDatabase.enableWriteAheadLogging returns false when the database cannot use
     * write-ahead logging, so false covers both that case and a gate that is not positive.
     */
    public static boolean enableWal(Object db) {
        if (GuardedCalls.gate() > 0) {
            return ((SQLiteDatabase) db).enableWriteAheadLogging();
        }
        return false;
    }

    public static String readFile(Object context, Object fileName) {
        if (DownloadInvokeHelper.gate() < 0) {
            return FileStore.readFileAsString((String) context, (String) fileName);
        }
        return null;
    }

    /** The path of the video that the file cache keeps under the md5 key of its url, or an empty string when there is none. */
    public static String resolvePath(Object md5, Object url) {
        // The md5 value is used as the file name inside the video directory of the file store.
        if (DownloadInvokeHelper.gate() < 0) {
            File file = FileStore.fileOf(DownloadInvokeHelper.VIDEO_DIR, (String) md5);
            // isFile is false both for a missing path and for a directory, and either case yields
            // the empty string. Callers therefore see three outcomes: a path, empty, or null when
            // the gate is closed.
            return file.isFile() ? file.getAbsolutePath() : DownloadCasts.emptyString();
        }
        return null;
    }

    public static RewardPresenter.RewardState presenterState() {
        return DownloadCasts.stateGate() > 0 ?
                RewardPresenter.RewardState.COMPLETE : null;
    }

    public static AdInfo adInfoOf(Object root) {
        if (ReceiverHelper2.gate() < 0) {
            return ((PopupBuilder) root).getAdInfo();
        }
        return null;
    }

    /**
     * When TrackerCryptoHelper.gate() is zero or less, this returns 0 rather than defaultValue. A
     * stored value of another type makes getFloat throw ClassCastException.
     */
    public static float readFloat(Object prefs, Object key, float defaultValue) {
        if (TrackerCryptoHelper.gate() > 0) {
            return ((SharedPreferences) prefs).getFloat((String) key, defaultValue);
        }
        return 0;
    }

    public static int experimentCount(Object experiment) {
        if (CallBridge.gate() > 0) {
            return ((ExperimentProto.Experiment) experiment)
                    .getCount();
        }
        return 0;
    }

    public static TapAdReq.BidType bidTypeOf(Object builder) {
        if (ObjectAccessors.gate() <= 0) {
            return ((TapAdResp.AdResponseBuilder) builder).getBidType();
        }
        return null;
    }

    public static String deviceIdOf(Object config) {
        if (AndroidApiBridge.gate() >= 0) {
            return ((ExpTdsTrackerConfig) config).deviceId;
        }
        return null;
    }

    public static List itemList(Object list) {
        if (ErrorLogger.gate() < 0) {
            return ((ExperimentProto.ExperimentList) list).getItemList();
        }
        return null;
    }

    /**
     * Forwards a failed resume, with its task, breakpoint info and cause, to the download listener
     * when TrackerCryptoHelper.gate() is zero or more.
     */
    public static void resumeFailed(Object listener, Object task, Object info, Object cause) {
        if (TrackerCryptoHelper.gate() >= 0) {
            ((DownloadListener) listener).onResumeFailed(
                    (DownloadTask) task,
                    (BreakpointInfo) info,
                    (ResumeFailedCause) cause
            );
        }
    }

    /**
     * Returns the view's animator, which any later property calls act on; animateView below does
     * the same with no gate.
     */
    public static ViewPropertyAnimator animate(Object imageView) {
        if (ApiCallHelper.gate() >= 0) {
            return ((ImageView) imageView).animate();
        }
        return null;
    }

    public static void setSettingFlag(Object store, boolean enabled) {
        if (DownloadBridge.gate() >= 0) {
            ((SettingStore) store).setFlag(enabled);
        }
    }

    public static DialogConfigProvider dialogConfig() {
        if (ReflectiveCasts.gate() < 0) {
            return DialogConfigProvider.getInstance();
        }
        return null;
    }

    /**
     * Returns the ad's render styles; downloadState reads the same field without a gate.
     */
    public static RenderStyles getDownloadInfo(Object info) {
        if (ReflectionBridge.gate() <= 0) {
            return ((AdInfo) info).renderStyles;
        }
        return null;
    }

    public static int halfPortraitId() {
        return ObjectCastHelper.gate() >= 0 ?
                R.id.interstitial_half_portait : 0;
    }

    public static int downloadErrorText() {
        return ReceiverHelper2.gate() <= 0 ?
                R.string.tapad_download_error : 0;
    }

    public static void clearErrors(Object handler) {
        if (GuardedCalls.gate() >= 0) {
            ((DownloadErrorHandler) handler).clear();
        }
    }

    /**
     * Despite its name, this returns the interaction's floating layer style.
     */
    public static int respSize(Object size) {
        if (StringDecoder.gate() >= 0) {
            return ((TapAdResp.Interaction) size).getFloatingLayerStyle();
        }
        return 0;
    }

    public static ExposureInfo exposureOf(Object view) {
        if (TypedAccessors.gate() >= 0) {
            return ((TrackedView) view).exposure;
        }
        return null;
    }

    /**
     * Exposes the Parcelable creator used to rebuild PermissionContent from a Parcel, or null when
     * ObjectBridge.gate() is zero or more.
     */
    public static Parcelable.Creator contentCreator() {
        if (ObjectBridge.gate() < 0) {
            return PermissionContent.CREATOR;
        }
        return null;
    }

    public static int seed = 61;

    /**
     * Folds a fixed mask into the hash that TrackerCryptoHelper.hashKey computes for a fixed
     * three-character key, so the result is only as stable as that hash.
     */
    public static int tagHash() {
        return 0xffe541cc ^ TrackerCryptoHelper.hashKey("\u06e5\u06e7\u06df");
    }

    public static ExpTdsTrackerConfig.Builder setAppName(Object builder, Object value) {
        if (AdCallDispatcher.gate() < 0) {
            return ((ExpTdsTrackerConfig.Builder) builder).setAppName((String) value);
        }
        return null;
    }

    /**
     * Environment.getDataDirectory returns the device's data directory; getEncodedPath reaches it
     * through this gate.
     */
    public static File getDataDirectory() {
        if (ObjectAccessors.gate() <= 0) {
            return Environment.getDataDirectory();
        }
        return null;
    }

    /**
     * This and each following parameterless int method down to stateFlag returns the constant -1.
     * A caller testing the result with < 0 or <= 0 takes its guarded call, while one testing with
     * > 0 or >= 0 takes its fallback.
     */
    public static int callFlag() { return -1; }

    public static int callGuard() { return -1; }

    public static int check() { return -1; }

    public static int checkFlag() { return -1; }

    public static int checkGuard() { return -1; }

    public static int checkState() { return -1; }

    public static int currentCount() { return -1; }

    public static int flag() { return -1; }

    public static int flagValue() { return -1; }

    public static int gate() { return -1; }

    public static int getDecodeState() { return -1; }

    public static int getGuardFlag() { return -1; }

    public static int getGuardKey() { return -1; }

    public static int getState() { return -1; }

    public static int guard() { return -1; }

    public static int guardCount() { return -1; }

    public static int guardKey() { return -1; }

    public static int guardState() { return -1; }

    public static int guardValue() { return -1; }

    public static int guardValue6() { return -1; }

    public static int guardedFlag() { return -1; }

    public static int guardedGate() { return -1; }

    public static int probe() { return -1; }

    public static int probeGuarded() { return -1; }

    public static int probeVideo() { return -1; }

    public static int readGuard() { return -1; }

    public static int score() { return -1; }

    public static int sentinel() { return -1; }

    public static int sentinelValue() { return -1; }

    public static int state() { return -1; }

    public static int stateCode() { return -1; }

    public static int stateFlag() { return -1; }

    /**
     * This and the later four-argument String methods up to stringOf all forward their arguments
     * unchanged to StringDecoder.fromShorts, so equal inputs give equal text. Unlike
     * xorShortsToString, the decoding rule lives in StringDecoder.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String getPattern(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String getText(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String resolveString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String sliceString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Like the constant methods above, seed() returns -1; the public seed field does not affect
     * it.
     */
    public static int seed() { return -1; }

    public static String stringOf(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Returns -1, the same as the other parameterless int methods.
     */
    public static int getFlag() { return -1; }

    /**
     * From here on, wrappers cast and call without a gate check of their own. A wrong argument
     * type throws ClassCastException, and a null receiver throws NullPointerException.
     */
    public static ViewPropertyAnimator animateView(Object imageView) {
        return ((ImageView) imageView).animate();
    }

    /**
     * Passes the two insets, height and color to the popup view's bottom divider in one call;
     * setBottomDivider changes only its alpha.
     */
    public static void applyShadow(Object popupView, int leftInset, int rightInset, int height, int color) {
        ((PopupView) popupView).updateBottomDivider(leftInset, rightInset, height, color);
    }

    public static Parcel createParcel(Object data) {
        // A null argument survives the cast but fails when bytes.length is read.
        byte[] bytes = (byte[]) data;
        // Parcel.obtain hands out a pooled Parcel, and the caller owns it and must call recycle()
        // when done.
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data; resetting it to 0 lets reads
        // start at the first byte instead of finding nothing.
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * findViewById, findChild and findViewIn behave the same. Each searches the view and its
     * descendants and returns null when no view has the id.
     */
    public static View findViewById(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    public static View findChild(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    public static View findViewIn(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    /**
     * getAppName and getTitle both return the appName field of the AppInfo.
     */
    public static String getAppName(Object appInfo) {
        return ((AppInfo) appInfo).appName;
    }

    public static String getTitle(Object appInfo) {
        return ((AppInfo) appInfo).appName;
    }

    /**
     * getAppTitle and titleOf both return the material's title, the same field that getString and
     * appNameOf read under their gates.
     */
    public static String getAppTitle(Object materialInfo) {
        return ((MaterialInfo) materialInfo).title;
    }

    public static String titleOf(Object materialInfo) {
        return ((MaterialInfo) materialInfo).title;
    }

    public static String getDescription(Object materialInfo) {
        return ((MaterialInfo) materialInfo).description;
    }

    public static int heightOf(Object imageInfo) {
        return ((ImageInfo) imageInfo).height;
    }

    /**
     * JSONObject.getLong throws JSONException for a missing or non-numeric key, unlike optLong
     * above, which returns 0.
     */
    public static long getLong(Object jsonObject, Object key) throws JSONException {
        return ((JSONObject) jsonObject).getLong((String) key);
    }

    public static MaterialInfo getMaterial(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    public static int getSupplierTextViewId() {
        return R.id.rightSquareBannerSupplierTextView;
    }

    /**
     * Returns the task's totalBytes field as stored, with no check against rangeStart.
     */
    public static long getTotalBytes(Object taskInfo) {
        return ((DownloadTaskInfo) taskInfo).totalBytes;
    }

    public static void invokeOnError(Object callback, int code, Object exception) {
        ((DownloadCallback) callback).onError(code, (Exception) exception);
    }

    /**
     * isBlank and isEmptyString both use TextUtils.isEmpty, so whitespace-only text counts as
     * non-empty.
     */
    public static boolean isBlank(Object text) {
        return TextUtils.isEmpty((CharSequence) text);
    }

    public static boolean isEmptyString(Object text) {
        return TextUtils.isEmpty((CharSequence) text);
    }

    /**
     * Logs the message at warning level with no gate; log() does the same only when
     * DownloadAdBridge.gate() is zero or more.
     */
    public static void report(Object message) {
        TapADLogger.w((String) message);
    }

    /** A report's param into its map. */
    public static Object put(Object params, Object key, Object value) {
        // Map.put returns the previous value or null, so a null result cannot tell a new key apart
        // from one that was mapped to null.
        return ((Map) params).put(key, value);
    }

    public static PreferenceStore openPrefs(Object name) {
        return PreferenceStore.getInstance((String) name);
    }

    public static ExpTdsTrackerConfig.Builder setEndpoint(Object builder, Object endpoint) {
        return ((ExpTdsTrackerConfig.Builder) builder).setEndpoint((String) endpoint);
    }

    public static RenderStyles downloadState(Object info) {
        return ((AdInfo) info).renderStyles;
    }

    /**
     * getRewardSetting and infoCode both return the ad's incentiveTime field.
     */
    public static int getRewardSetting(Object adInfo) {
        return ((AdInfo) adInfo).incentiveTime;
    }

    public static int infoCode(Object adInfo) {
        return ((AdInfo) adInfo).incentiveTime;
    }

    /**
     * Goes through getDataDirectory, so it inherits the ObjectAccessors gate and returns null when
     * that gate is positive.
     */
    public static File getEncodedPath() {
        return getDataDirectory();
    }

    /**
     * Returns the dispatcher's cancel result for the task id.
     */
    public static boolean apply(Object dispatcher, int taskId) {
        return ((com.tapsdk.tapad.internal.download.DownloadDispatcher) dispatcher).cancel(taskId);
    }
}
