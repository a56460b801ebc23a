/*
 * Static helpers that accept untyped Object arguments, cast each one to a concrete SDK, Android or
 * JDK type, and read a field or make one call on it. Most of them run that call only when a probe
 * value from another class passes a sign test (less than, at most, at least or greater than zero);
 * otherwise they return null, 0, false or '\0', or do nothing. A later group makes the same kinds
 * of calls with no test at all, and several of them duplicate each other. The class also holds
 * constant-returning int methods and two string decoders. A cast to the wrong type throws
 * ClassCastException, and this happens only on the paths that actually perform the cast.
 */
package com.tapsdk.tapad.internal.tracker.entities;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Checkable;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.ads.AppListCache;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.banner.dialog.BannerDialog;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.ConnectionStarter;
import com.tapsdk.tapad.internal.download.DownloadChain;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.store.BridgeConfig;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.file.text.StringBufferHelper;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredResponse;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.prefs.PreferenceStore;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentGate;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ReportProvider;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.LandscapeSplashView;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment;
import com.tapsdk.tapad.internal.utils.codec.ApkFileUtils;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate;
import android.util.Log;

/**
 * Static accessors whose call only runs when the owning guard check passes;
 * otherwise they return a default value or do nothing.
 */
public class GuardedAccessors {
    /**
     * The gate needs a strictly negative probe. On the default path it returns null, which callers
     * cannot tell apart from a config whose locale field is itself null.
     */
    public static String getLocale(Object config) {
        return TapAdCallHelper.probe() < 0 ? ((ExpTdsTrackerConfig) config).locale : null;
    }

    /**
     * Declares Exception because toParams may throw. Nothing is thrown when the gate fails, since
     * the provider is then never touched.
     */
    public static Map getReportMap(Object provider) throws Exception {
        return GuardedCalls.probe() > 0 ? ((ReportProvider) provider).toParams() : null;
    }

    public static long getApkSize(Object info) {
        return ObjectBridge.probe() < 0 ? ((AppInfo) info).apkSize : 0L;
    }

    /**
     * When the gate fails, the view is not cast, so a wrong-typed argument goes unnoticed on that
     * path.
     */
    public static void stopFeedVideo(Object view) {
        if (ErrorLogger.probe() < 0) {
            ((FeedAdVideoView) view).stop();
        }
    }

    /**
     * The gate accepts zero as well as negatives. When it passes, an index outside the string
     * throws StringIndexOutOfBoundsException. decodeHex relies on this method for every character
     * it reads.
     */
    public static char charAt(Object text, int index) {
        return ReflectiveCasts.probe() <= 0 ? ((String) text).charAt(index) : '\0';
    }

    /**
     * Unlike its neighbours, this gate is computeKey() from this class, not a probe from another
     * class.
     */
    public static String getWebTag() {
        return computeKey() >= 0 ? WebViewDialogFragment.TAG : null;
    }

    /**
     * Settings.Secure.getString returns null for a setting that does not exist. A null result can
     * therefore mean either a failed gate or an absent setting.
     */
    public static String getSecureString(Object resolver, Object name) {
        return GuardedCallHelper.probe() < 0 ? Settings.Secure.getString((ContentResolver) resolver, (String) name) : null;
    }

    /**
     * Any IOException from start reaches the caller only on the gated path. The headers map is
     * passed through as a raw Map.
     */
    public static void startConnection(Object starter, Object connection, Object info, Object headers) throws IOException {
        if (TypedAccessors.probe() > 0) {
            ((ConnectionStarter) starter).start((DownloadConnection) connection, (DownloadConnection.ConnectionInfo) info, (Map) headers);
        }
    }

    public static void drawRoundRect(Object canvas, Object rect, float radiusX, float radiusY, Object paint) {
        if (DownloadInvokeHelper.probe() < 0) {
            ((Canvas) canvas).drawRoundRect((RectF) rect, radiusX, radiusY, (Paint) paint);
        }
    }

    /**
     * Returns a constant when the gate passes, so callers must still handle null on the other
     * path.
     */
    public static TimeUnit getMillisUnit() {
        return DownloadCasts.probe() >= 0 ? TimeUnit.MILLISECONDS : null;
    }

    public  static int getPopupOffset(Object view, int index) {
        return ReceiverHelper2.probe() < 0 ? ((PopupView) view).getOffset(index) : 0;
    }

    public static void setBannerPresenter(Object banner, Object presenter) {
        if (DownloadInvokeHelper.probe() < 0) {
            ((BannerDialog) banner).setPresenter((DownloadPresenter) presenter);
        }
    }

    /**
     * Hands back the builder that addAll returns, so calls can be chained. When the gate fails it
     * returns null, which breaks such a chain.
     */
    public static TapAdReq.AdSpec.AdSpecBuilder addSpecs(Object builder, Object items) {
        return ReflectiveCasts.probe() < 0 ? ((TapAdReq.AdSpec.AdSpecBuilder) builder).addAll((Iterable) items) : null;
    }

    /**
     * isConnectedOrConnecting is also true while a connection is still being set up, which is
     * looser than isInfoConnected further down.
     */
    public static boolean isNetworkConnected(Object info) {
        return TypedAccessors.probe() > 0 ? ((NetworkInfo) info).isConnectedOrConnecting() : false;
    }

    public static void initPreferences(Object context) {
        if (DownloadBridge.probe() > 0) {
            PreferenceStore.init((Context) context);
        }
    }

    public static List getPermissionContentList(Object details) {
        return CallBridge.probe() >= 0 ? ((PermissionDetails) details).permissionContentList : null;
    }

    public static void installApk(Object context, Object file) {
        if (ObjectAccessors.probe() < 0) {
            ApkFileUtils.installApk((Context) context, (File) file);
        }
    }

    public static String getImageUrl(Object image) {
        return ActivityApiHelper.probe() <= 0 ? ((TapAdResp.AdImage) image).getImageUrl() : null;
    }

    public static int SEED = 17;

    /**
     * 0x1ab9fc has bit 31 clear, so the XOR never changes the sign of the lookup result.
     * computeKey() >= 0 therefore holds exactly when the lookup returns a non-negative value, and
     * that decides getWebTag and getHeaderCount.
     */
    public  static int computeKey() {
        return 0x1ab9fc ^ TrackerCryptoHelper.lookup("\u06e4\u06e0\u06e1");
    }

    public static void removePackage(Object cache, Object packageName) {
        if (DownloadInvokeHelper.probe() <= 0) {
            ((AppListCache) cache).removePackage((String) packageName);
        }
    }

    public static void releaseConnection(Object connection) {
        if (PopupViewHelper.probe() >= 0) {
            ((DownloadConnection) connection).release();
        }
    }

    public static TapAdResp.AdResponseData getResponseData() {
        return StringDecoder.probe() >= 0 ? TapAdResp.AdResponseData.getDefaultInstance() : null;
    }

    public static void configLandscape(Object view, Object info, Object listener) {
        if (DownloadCasts.probe() > 0) {
            ((LandscapeSplashView) view).config((AdInfo) info, (TapSplashAd.AdInteractionListener) listener);
        }
    }

    public static Object getFromMap(Object map, Object key) {
        // ConcurrentHashMap.get throws NullPointerException for a null key, but only when the gate
        // passes. A missing key gives null, the same as a failed gate.
        return ActivityApiHelper.probe() < 0 ? ((ConcurrentHashMap) map).get(key) : null;
    }

    /**
     * Returns the application context, not the activity itself, so a caller that keeps it does not
     * hold the activity.
     */
    public static Context getAppContext(Object activity) {
        return AndroidApiBridge.probe() >= 0 ? ((Activity) activity).getApplicationContext() : null;
    }

    public static Class getFloatClass() {
        return ReceiverHelper2.probe() <= 0 ? Float.TYPE : null;
    }

    public static void translateCanvas(Object canvas, float dx, float dy) {
        if (TapAdCallHelper.probe() < 0) {
            ((Canvas) canvas).translate(dx, dy);
        }
    }

    public static int getResponseCount(Object data) {
        return DownloadHelper.probe() < 0 ? ((TapAdResp.AdResponseData) data).getCount() : 0;
    }

    public static double getAccuracy(Object location) {
        return CallBridge.probe() >= 0 ? ((TapAdLocation) location).accuracy : 0;
    }

    public static String getFilename(Object info) {
        return ErrorLogger.probe() < 0 ? ((BreakpointInfo) info).getFilename() : null;
    }

    public static String getResponseTitle(Object response) {
        return ExperimentGate.probe() >= 0 ? ((TapAdResp.AdResponse) response).getTitle() : null;
    }

    /**
     * Returns the spec's user-agent string.
     */
    public static String getSlotId(Object spec) {
        return SafeCalls.probe() < 0 ? ((TapAdReq.AdSpec) spec).getUserAgent() : null;
    }

    public static int getNetworkSubtype(Object info) {
        return WebGate.probe() > 0 ? ((NetworkInfo) info).getSubtype() : 0;
    }

    /**
     * incrementAndGet is atomic and returns the new value, for example 4 after 3. When the gate
     * fails the counter is left unchanged and 0 comes back, which cannot be confused with a real
     * result because every result after an increment from zero is positive.
     */
    public static int incrementCounter(Object counter) {
        return Logger.probe() < 0 ? ((AtomicInteger) counter).incrementAndGet() : 0;
    }

    /** How often the measured request was tried again. */
    public static int getRetryCount(Object response) {
        return ((MeasuredResponse) response).getRetryCount();
    }

    /**
     * Reads the same retry count as getRetryCount, but behind a gate, with 0 as the default.
     */
    public static int getPendingCount(Object response) {
        return InvokeHelper.probe() >= 0 ? ((MeasuredResponse) response).getRetryCount() : 0;
    }

    /**
     * mkdirs also returns false when the directory already exists, so false does not by itself
     * mean that creation failed.
     */
    public static boolean makeDirs(Object dir) {
        return DownloadInvokeHelper.probe() <= 0 ? ((File) dir).mkdirs() : false;
    }

    public static int getHeaderCount(Object spec) {
        return computeKey() >= 0 ? ((TapAdReq.HeaderSpec) spec).getHeaderCount() : 0;
    }

    /**
     * parkNanos can return before the time is up, so this does not promise a full sleep. A zero or
     * negative value returns at once.
     */
    public static void sleepNanos(long nanos) {
        if (WebGate.probe() > 0) {
            LockSupport.parkNanos(nanos);
        }
    }

    public static void applyChecked(Object view, boolean checked) {
        if (DownloadHelper.probe() <= 0) {
            ((Checkable) view).setChecked(checked);
        }
    }

    public static int getShakeViewId() {
        return GuardedCalls.probe() > 0 ? R.id.shakeView : 0;
    }

    public static void executeTask(Object executor, Object task) {
        if (InvokeHelper.probe() > 0) {
            ((ExecutorService) executor).execute((Runnable) task);
        }
    }

    public static String getMediaKey(Object config) {
        return ReflectiveCasts.probe() <= 0 ? ((TapAdConfig) config).mMediaKey : null;
    }

    public static TapAdResp.Interaction.Builder toSizeBuilder(Object size) {
        return ExperimentAccessors.probe() <= 0 ? TapAdResp.Interaction.newBuilder((TapAdResp.Interaction) size) : null;
    }

    public static FragmentManager getFragmentManager(Object activity) {
        return AdCallDispatcher.probe() <= 0 ? ((Activity) activity).getFragmentManager() : null;
    }

    public static void adjustVideoSize(Object view, int width, int height) {
        if (ObjectAccessor.probe() <= 0) {
            ((VideoSurfaceView) view).adjustSize(width, height);
        }
    }

    public static long getTotalLength(Object info) {
        return ReflectionBridge.probe() <= 0 ? ((BreakpointInfo) info).getTotalLength() : 0;
    }

    public static int getPortraitLayout() {
        return ReflectiveCasts.probe() <= 0 ? R.layout.tapad_activity_interstital_graphic_portrait : 0;
    }

    public static void setSurfaceSize(Object holder, int width, int height) {
        if (ReflectiveCallHelper.probe() >= 0) {
            ((SurfaceHolder) holder).setFixedSize(width, height);
        }
    }

    public static List getApkUrlInfoList(Object details) {
        return ReflectiveCallHelper.probe() >= 0 ? ((ApkInfoDetails) details).apkUrlInfoList : null;
    }

    public static String getVersionName(Object info) {
        return ReceiverHelper.probe() < 0 ? ((PackageInfo) info).versionName : null;
    }

    public static long currentUptime() {
        return ActivityApiHelper.probe() < 0 ? SystemClock.uptimeMillis() : 0;
    }

    public static int getStyleNumber(Object style) {
        return AdCallDispatcher.probe() < 0 ? ((TapAdResp.TriggerStyle) style).getNumber() : 0;
    }

    /**
     * Returns Object so that primitive component types such as Float.TYPE (see getFloatClass) can
     * produce int[] or float[] arrays. A negative length throws NegativeArraySizeException.
     */
    public static Object newArray(Object type, int length) {
        return ObjectCastHelper.probe() > 0 ? Array.newInstance((Class) type, length) : null;
    }

    public static void registerCallback(Object id, Object listener) {
        if (ReflectionBridge.probe() < 0) {
            AdCallbackRegistry.setCallback((Integer) id, (AdCallbackRegistry.AdListener) listener);
        }
    }

    public static BridgeConfig buildBridgeConfig(Object builder) {
        return ReceiverHelper2.probe() < 0 ? ((BridgeConfig.Builder) builder).build() : null;
    }

    public static void recycleArray(Object array) {
        if (ObjectAccessor.probe() < 0) {
            ((TypedArray) array).recycle();
        }
    }

    public static String getExceptionText(Object exception) {
        return ObjectBridge.probe() < 0 ? ((Exception) exception).toString() : null;
    }

    /** Builds a string from {@code length} values starting at {@code offset}, each XORed with {@code key}. */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // The output has exactly length chars and needs offset + length <= data.length. Each short
        // is XORed with key and cut to 16 bits, so with data[offset] = 0x48 and key = 0x20 the
        // first char is 0x68.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int findBreakpointIndex(Object lookup, Object task) {
        return DownloadInvokeHelper.probe() <= 0 ? ((BreakpointStoreOnSQLite) lookup).getId((DownloadTask) task) : 0;
    }

    public static File getExternalCacheDirectory(Object context) {
        return AdBridgeKt.probe() < 0 ? ((Context) context).getExternalCacheDir() : null;
    }

    public static TapAdResp.AppData getHolder(Object data) {
        return TrackerCryptoHelper.probe() > 0 ? ((TapAdResp.AdResponseBuilder) data).getApp() : null;
    }

    public static int getHeaderCode(Object header) {
        return PopupViewHelper.probe() > 0 ? ((TapAdResp.RespHeader) header).getCode() : 0;
    }

    public static String getKeyValue(Object keyValue) {
        return ReflectionBridge.probe() < 0 ? ((ExperimentProto.KeyValue) keyValue).getValue() : null;
    }

    public static Context getViewContext(Object view) {
        return ReceiverHelper.probe() <= 0 ? ((View) view).getContext() : null;
    }

    public static File resolveFile(Object file) {
        return GuardedCasts.probe() >= 0 ? DownloadUtil.resolve((File) file) : null;
    }

    public static void writeLong(Object parcel, long value) {
        if (ObjectCastHelper.probe() >= 0) {
            ((Parcel) parcel).writeLong(value);
        }
    }

    public static String intToString(int value) {
        return GuardedCalls.probe() > 0 ? String.valueOf(value) : null;
    }

    /**
     * Decodes pairs of characters from {@code input} as nibbles via their position in a built
     * alphabet, then XORs the resulting bytes with a generated key.
     */
    public static String decodeHex(String input) {
        int index = 0;
        // Both strings start from DownloadCasts.emptyText() and grow over 15 rounds. Each round,
        // alphabet gains toCharCode(page) and key gains the integer (int)(nextDouble()*10) ^ page,
        // written in decimal.
        String alphabet = DownloadCasts.emptyText();
        String key = DownloadCasts.emptyText();
        for (int page = 0; page < 15; page++) {
            alphabet = PopupViewHelper.asString(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(),
                    alphabet), AndroidApiBridge.toCharCode(page)));
            key = PopupViewHelper.asString(StringBufferHelper.appendInt(AdCallDispatcher.append(new StringBuffer(),
                    key), (int) (ReceiverHelper2.nextDouble() * 10) ^ page));
        }
        // Two input characters make one output byte, so the stream is sized at half the input
        // length.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(ObjectAccessors.lengthOf(input) / 2);
        for (int i = 0; i < ObjectAccessors.lengthOf(input); i += 2) {
            // The first character's alphabet index fills the high nibble and the second's the low
            // nibble. For example, indices 3 and 10 give (3 << 4) | 10 = 58. An odd-length input
            // makes the last pair read one character past the end.
            ObjectAccessors.write(stream,
                    ReflectiveCallHelper.indexOf(alphabet, charAt(input, i)) << 4
                    | ReflectiveCallHelper.indexOf(alphabet, charAt(input, i + 1)));
        }
        byte[] data = AdConstants.toByteArray(stream);
        int length = data.length;
        int keyLength = ObjectAccessors.lengthOf(key);
        // The key is reused cyclically through i % keyLength. Each key char is XORed into a byte,
        // and only its low 8 bits take effect.
        for (int i = 0; i < length; i++) {
            data[i] ^= charAt(key, i % keyLength);
        }
        for (; index < data.length; index = ObjectAccessors.lengthOf(DownloadCasts.emptyText()) + 1) {}
        // new String(byte[]) decodes with the platform default charset.
        return new String(data);
    }

    /**
     * Returns 0, as probeRemoval does, while the other constant methods below return 1. A caller
     * testing > 0 gets a different branch here than on those.
     */
    public static int accessGate() {
        return 0;
    }

    public static int accessorLevel() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int checkFlag() {
        return 1;
    }

    public static int checkState() {
        return 1;
    }

    /**
     * The five decode* methods below all forward the same four arguments to
     * StringDecoder.fromShorts, so they can be used interchangeably.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static String decodeRange(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int entityFlag() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int flagValue() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int getAccessFlag() {
        return 1;
    }

    public static int getCode() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int getGuardKey() {
        return 1;
    }

    public static int getGuardValue() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static int getVisitorGuard() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardFlag() {
        return 1;
    }

    public static int guardLevel() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int opaqueSign() {
        return 1;
    }

    /**
     * Always 1. Against this class, a gate written as > 0 or >= 0 passes and one written as < 0 or
     * <= 0 fails.
     */
    public static int probe() {
        return 1;
    }

    public static int probeAccess() {
        return 1;
    }

    public static int probeRemoval() {
        return 0;
    }

    public static int probeState() {
        return 1;
    }

    public static int readCount() {
        return 1;
    }

    public static int sentinelValue() {
        return 1;
    }

    public static int size() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    /**
     * adCount, adCountOf and sizeOf all return the header's ad count and have no gate.
     */
    public static int adCount(Object header) {
        return ((TapAdResp.RespHeader) header).getAdsCount();
    }

    public static int adCountOf(Object header) {
        return ((TapAdResp.RespHeader) header).getAdsCount();
    }

    public static int sizeOf(Object header) {
        return ((TapAdResp.RespHeader) header).getAdsCount();
    }

    /**
     * Returns the activity itself as its Context, not the application context. A reference kept
     * from here keeps the activity reachable.
     */
    public static Context asContext(Object activity) {
        return (Activity) activity;
    }

    public static Context contextOf(Object activity) {
        return (Activity) activity;
    }

    public static Context getContext(Object activity) {
        return (Activity) activity;
    }

    /**
     * Java chooses this overload at compile time only for arguments whose static type is View. A
     * View passed as Object goes to the Activity-casting overload above and throws
     * ClassCastException.
     */
    public static Context contextOf(View view) {
        return view.getContext();
    }

    public static Context getParent(Object view) {
        return ((View) view).getContext();
    }

    /**
     * Gives the preference store its context, so named stores can be opened.
     */
    public static void bindContext(Object context) {
        PreferenceStore.init((Context) context);
    }

    /**
     * Identical to bindContext, with no gate, unlike initPreferences.
     */
    public static void initContext(Object context) {
        PreferenceStore.init((Context) context);
    }

    public static char charAtIndex(String text, int index) {
        return text.charAt(index);
    }

    public static char charValue(String text, int index) {
        return text.charAt(index);
    }

    /**
     * The media key, which the request and response codecs are keyed with.
     */
    public static String configOf(Object config) {
        return ((TapAdConfig) config).mMediaKey;
    }

    /**
     * Returns the config's media key, the same value as configOf, not a hash.
     */
    public static String getAdIdHash(Object config) {
        return ((TapAdConfig) config).mMediaKey;
    }

    /**
     * Also returns the media key, the same as configOf.
     */
    public static String getAppName(Object config) {
        return ((TapAdConfig) config).mMediaKey;
    }

    /**
     * Ungated twin of makeDirs, so it has the same false-when-present result.
     */
    public static boolean ensureDirectory(Object file) {
        return ((File) file).mkdirs();
    }

    public static FragmentManager fragmentManager(Object activity) {
        return ((Activity) activity).getFragmentManager();
    }

    public static List<PermissionContent> getContentList(Object details) {
        return ((PermissionDetails) details).permissionContentList;
    }

    /**
     * Exception.getMessage may be null. getExceptionText uses toString instead, which also
     * includes the class name.
     */
    public static String getErrorMessage(Exception e) {
        return e.getMessage();
    }

    public static String toMessage(Exception e) {
        return e.getMessage();
    }

    public static int getImageCount(Object adData) {
        return ((TapAdResp.AdResponseData) adData).getImageCount();
    }

    /**
     * Gives the network type, not the subtype that getNetworkSubtype reads. getNetworkInfoType
     * below is identical.
     */
    public static int getInfoType(Object networkInfo) {
        return ((NetworkInfo) networkInfo).getType();
    }

    public static int getNetworkInfoType(Object networkInfo) {
        return ((NetworkInfo) networkInfo).getType();
    }

    /**
     * True only once the network is connected, not while it is still connecting.
     */
    public static boolean isInfoConnected(Object networkInfo) {
        return ((NetworkInfo) networkInfo).isConnected();
    }

    public static String getSettingString(Object resolver, String name) {
        return Settings.Secure.getString((ContentResolver) resolver, name);
    }

    public static TimeUnit getTimeUnit() {
        return TimeUnit.MILLISECONDS;
    }

    public static String getUrl(Object adImage) {
        return ((TapAdResp.AdImage) adImage).getImageUrl();
    }

    /**
     * Returns accuracy, not an extra field, and matches getAccuracy without its gate.
     */
    public static double locationExtra(Object location) {
        return ((TapAdLocation) location).accuracy;
    }

    public static double readLatitude(Object location) {
        return ((TapAdLocation) location).latitude;
    }

    public static String logoTitleOf(Object response) {
        return ((TapAdResp.AdResponse) response).getTitle();
    }

    public static String lookupKey(int value) {
        return String.valueOf(value);
    }

    /**
     * An Integer argument whose static type is Integer binds to valueOf(Object) below, because
     * Java tries overloads that need no unboxing first. That call then fails with
     * ClassCastException, so pass a plain int to reach this method.
     */
    public static String valueOf(int value) {
        return String.valueOf(value);
    }

    public static int measureHeight(Object delegate, int heightMeasureSpec) {
        return ((PopupLayoutDelegate) delegate).getMeasuredHeightSpec(heightMeasureSpec);
    }

    public static void recycle(Object typedArray) {
        ((TypedArray) typedArray).recycle();
    }

    public static void setVideoSize(Object view, int width, int height) {
        ((VideoSurfaceView) view).adjustSize(width, height);
    }

    /**
     * Ungated twin of getReportMap. It declares the map as Map<String, String> and propagates any
     * exception from toParams.
     */
    public static Map<String, String> unwrap(Object provider) throws Exception {
        return ((ReportProvider) provider).toParams();
    }

    public static String value(Object keyValue) {
        return ((ExperimentProto.KeyValue) keyValue).getValue();
    }

    public static String valueOf(Object keyValue) {
        return ((ExperimentProto.KeyValue) keyValue).getValue();
    }

    public static int seed() {
        return 1;
    }

    public static void applyVideoSize(Object view, int width, int height) {
        ((VideoSurfaceView) view).adjustSize(width, height);
    }

    /**
     * Logs at info level through android.util.Log. The return value of Log.i is discarded.
     */
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * longValue truncates toward zero for floating-point inputs, for example 3.9 becomes 3. A
     * non-Number argument throws ClassCastException, and null throws NullPointerException.
     */
    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }

    /**
     * Returns the package's versionName, the same as getVersionName without the gate.
     */
    public static String transform(Object packageInfo) {
        return ((PackageInfo) packageInfo).versionName;
    }

    /**
     * Adds every string in parts to the builder's exts. Unlike addSpecs, it returns nothing and
     * has no gate.
     */
    public static void applyParts(Object builder, List<String> parts) {
        ((TapAdReq.AdSpec.AdSpecBuilder) builder).addAllExts(parts);
    }
}
