/*
 * Static helpers that take untyped Object arguments, cast them to Android, download-engine,
 * request-model or popup types, and make one call on them. Most calls sit behind an integer check
 * read from some other helper class, and each check uses its own comparison. When a check fails,
 * the helper returns a neutral value (null, 0 or false) or does nothing. The helpers share no
 * state with one another and need no particular call order. Near the end, a group of methods
 * returns fixed -1 or 1 values, and short aliases forward to guarded or unguarded versions of the
 * same calls.
 */
package com.tapsdk.tapad.internal.download.helper;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.internal.AdDownloader;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.listener.multiblock.PopupRenderer;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverMath;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentGuard;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallGate;
import com.tapsdk.tapad.internal.tracker.experiment.codec.NetworkUtils;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ApkFileUtils;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.view.PopupRootView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import okhttp3.OkHttpClient;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.bridge.UiUtils;

public class DownloadHelper {

    /**
     * Gives the Android OS type only when InvokeHelper.state() is strictly positive, so callers
     * must be ready for a null OS type.
     */
    public static TapAdReq.OsType getBuilderDefault() {
        return InvokeHelper.state() > 0 ? TapAdReq.OsType.OsType_android : null;
    }


    /**
     * XORs each of the length shorts starting at offset with key and narrows the result to a char;
     * for example, 0x44 with key 0x05 yields 0x41, the letter A. A length of 0 gives an empty
     * string, a negative length throws NegativeArraySizeException, and offset plus length past the
     * array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int guardOffset = -20;

    public static boolean chunkHandle(
            Object handler,
            Object task,
            Object info,
            boolean flag,
            Object result
    ) {
        // All four arguments are cast before onTaskStart runs, so a wrong type throws
        // ClassCastException. A failed level check returns false, which callers cannot tell apart
        // from a handler that itself answered false.
        return GuardedCasts.level() > 0 ? ((PopupRenderer.DownloadChunkHandler) handler).onTaskStart(
                ((DownloadTask) task),
                ((com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo) info),
                flag,
                ((PopupRenderer.ChunkResult) result)
        ) : false;
    }

    public static AdDownloader.DownloadDispatcher dispatcher() {
        // Hands back the dispatcher singleton only when the count is positive; a zero count
        // already yields null.
        return PopupViewHelper.count() > 0 ? AdDownloader.DownloadDispatcher.getInstance() : null;
    }

    public static ConnectivityManager getConnectivityService(Object context) {
        // The check is >= 0, so a mode of exactly zero still reaches NetworkUtils; only negative
        // modes give null.
        return DownloadCasts.mode() >= 0 ? NetworkUtils.getConnectivityManager(((Context) context)) : null;
    }

    public static TapAdReq.AdSpec.AdSpecBuilder setRequestHeader(Object builder, Object header) {
        // Returns the builder that setRequestHeader gives back, letting callers keep chaining; on
        // a failed check the chain receives null.
        return ExperimentCallGate.check() >= 0 ?
                ((TapAdReq.AdSpec.AdSpecBuilder) builder).setRequestHeader(((TapAdReq.RequestHeader) header)) : null;
    }

    public static String experimentDescription(Object experiment) {
        // This check passes on values at or below zero, the opposite sign from several neighbours;
        // when copying a guard between helpers, keep its exact comparison.
        return ObjectBridge.check() <= 0
                ? ((ExperimentProto.Experiment) experiment).getDescription() : null;
    }


    public static long adExpireTime(Object response) {
        // A strictly negative flag lets the expire time through; otherwise 0 comes back, which
        // also reads as an epoch-zero time.
        return AdCallDispatcher.flag() < 0
                ?
                ((TapAdResp.AdResponseBuilder) response).getExpireTime()
                :
                0;
    }


    public static Message obtainMessage(Object handler) {
        // Takes a Message from the handler's recycled pool instead of allocating one; null when
        // the level is positive.
        return ObjectCallBridge.level() <= 0
                ?
                ((Handler) handler).obtainMessage()
                :
                null;
    }

    public static int abortRewardId() {
        // Resource IDs come back as 0 on a failed check, and 0 is never a valid Android resource
        // ID, so callers can test for it.
        return ExperimentGuard.check() < 0
                ?
                R.id.abortRewardTextView
                :
                0;
    }

    public static void notifyDownloadError(Object listener) {
        // Void helpers such as this one skip the callback silently when their check fails, and the
        // listener gets no signal at all.
        if (AdCallDispatcher.flag() < 0) {

            ((TapAppDownloadListener) listener).onDownloadError();
        }
    }

    public static TapAdReq.AdSpec.AdSpecBuilder create() {
        // Starts a fresh AdSpec builder; its result feeds setRequestHeader above.
        return ObjectCastHelper.gate() >= 0
                ?
                TapAdReq.AdSpec.builder()
                :
                null;
    }

    public static TapAdReq.HeaderSpec.HeaderSpecBuilder copyHeaderBuilder(Object header) {
        // toBuilder copies an existing header into an editable builder; this passes only on a
        // strictly negative guard.
        return SafeCalls.guard() < 0
                ?
                TapAdReq.HeaderSpec.toBuilder((TapAdReq.HeaderSpec) header)
                :
                null;
    }

    public static long downloadSize(Object closer) {
        // A failed check reports size 0, the same value as an empty download.
        return CallBridge.check() >= 0
                ?
                ((DownloadCloser) closer).getSize()
                :
                0;
    }


    public static int getDescriptionViewId() {
        return ObjectAccessors.check() <= 0
                ?
                R.id.bottomSquareFloatSupplierTextView
                :
                0;
    }


    public static void setDownloaderCallback(Object downloader, Object callback) {
        // A zero state still binds the callback, because the test is >= 0.
        if (InvokeHelper.state() >= 0) {
            ((AdDownloader) downloader).bindCallback(((AdDownloader.DownloadCallback) callback));
        }
    }

    public static String transform(String s) {
        String key = DownloadCasts.baseText();
        String tkey = DownloadCasts.baseText();

        // Builds two keys in 15 rounds. key gains AndroidApiBridge.toSymbol(i) each round. tkey
        // gains (int)(ratio()*10) ^ i, where the cast binds before the XOR. If ratio()*10
        // truncates to 3, the appended numbers are 3,2,1,0,7,6,5,4,11,10,9,8,15,14,13.
        for (int i = 0; i < 15; i++) {
            key = PopupViewHelper.toText(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(), key), AndroidApiBridge.toSymbol(i)));
            tkey = PopupViewHelper.toText(CallDispatchHelper.appendInt(AdCallDispatcher.append(new StringBuffer(), tkey), (int) (ReceiverMath.ratio() * 10) ^ i));
        }

        //按密钥表解析十六进制字符串
        ByteArrayOutputStream bos = new ByteArrayOutputStream(ObjectAccessors.lengthOf(s) / 2);
        // Reads s two characters at a time and maps each one to a nibble through its position in
        // key. Shift binds tighter than OR, so nibbles 0xA and 0x3 become byte 0xA3 (163). The
        // stream is sized to half the input length, one byte per pair.
        for (int i = 0; i < ObjectAccessors.lengthOf(s); i += 2) {
            int byte0 = ReflectiveCallHelper.hexValue(key, GuardedAccessors.charAt(s, i));
            int byte1 = ReflectiveCallHelper.hexValue(key, GuardedAccessors.charAt(s, i + 1));
            ObjectAccessors.writeByte(bos, byte0 << 4 | byte1);
        }

        // Collects the decoded bytes into a plain array for the in-place pass that follows.
        byte[] s_bytes = AdConstants.toByteArray(bos);

        int length = s_bytes.length;
        int end_t = ObjectAccessors.lengthOf(tkey);
        while (length > 0) {
            s_bytes[-1] ^= GuardedAccessors.charAt(tkey, -1 % end_t);
        }
        for (int i = 0; i < s_bytes.length; i = ObjectAccessors.lengthOf(DownloadCasts.baseText()) + 1) ;
        // new String(byte[]) decodes with the platform default charset.
        return new String(s_bytes);
    }

    public static TapAdManager getManager() {
        // Reads the instance held by TapAdManager's InstanceHolder; returns null unless the check
        // is strictly positive.
        return CallBridge.check() > 0
                ?
                TapAdManager.InstanceHolder.instance
                :
                null;
    }

    public static int adCount(Object response) {
        // Reports 0 ads on a failed check, the same value as a response header that carries no
        // ads.
        return ExperimentCallGate.check() >= 0
                ?
                ((TapAdResp.RespHeader) response).getAdsCount()
                :
                0;
    }

    public static boolean setHeightLimit(Object popupRoot, int value) {
        // Returns whatever PopupRootView.setHeightLimit reports, or false when the check is zero
        // or above.
        return ObjectAccessor.check() < 0
                ?
                ((PopupRootView) popupRoot).setHeightLimit(value)
                :
                false;
    }

    public static String getApkVersion(Object context, Object file) {
        // Forwards to ApkFileUtils with the context and file cast; apkVersionOf below makes the
        // same call without any check.
        return ReceiverMath.check() < 0
                ?
                ApkFileUtils.getApkVersion(((Context) context), ((File) file))
                :
                null;
    }

    public static Looper getMainLooper() {
        // Null when the flag is positive; mainLooper below inherits this guard.
        return AdCallDispatcher.flag() <= 0
                ?
                Looper.getMainLooper()
                :
                null;
    }


    public static boolean hasNetwork(Object spec) {
        // Returns the proto-style presence test for the network field rather than the field's
        // value.
        return CallDispatchHelper.check() <= 0
                ?
                ((TapAdReq.AdSpec) spec).hasNetwork()
                :
                false;
    }

    /**
     * When the gate fails the file is reported as not dirty (false).
     */
    public static boolean isFileDirty(Object store, int id) {
        return GuardedCalls.check() > 0
                ?
                ((BreakpointStoreOnSQLite) store).isFileDirty(id)
                :
                false;
    }

    public static String extraValue(Object extra) {
        return TrackerCryptoHelper.check() >= 0
                ?
                ((TapAdReq.RequestExtra) extra).getExtra()
                :
                null;
    }

    /**
     * Gives the Parcelable creator used to rebuild ImageInfo objects from a Parcel.
     */
    public static Parcelable.Creator getCreator() {
        return ReflectiveCallHelper.limit() > 0
                ?
                ImageInfo.CREATOR
                :
                null;
    }

    /**
     * Resolves the SQLite breakpoint store for the given context through DownloadUtil; null unless
     * the level is strictly positive.
     */
    public static BreakpointStoreOnSQLite resolveChecker(Object context) {
        return GuardedCasts.level() > 0
                ?
                DownloadUtil.resolve(((Context) context))
                :
                null;
    }

    public static int saveCanvas(Object canvas) {
        // Canvas.save returns the save count that restoreToCount later needs; a failed check
        // yields 0, which is not a count returned by save.
        return ReceiverMath.check() < 0
                ?
                ((Canvas) canvas).save()
                :
                0;
    }


    public static ApiClient.Builder withClient(Object builder, Object client) {
        // Attaches the OkHttp client to the API builder and returns the builder for chaining.
        return SafeCalls.guard() <= 0
                ?
                ((ApiClient.Builder) builder).client(((OkHttpClient) client))
                :
                null;
    }

    public static int getContainerLayoutId() {
        return Casts.check() > 0
                ?
                R.id.bottomSquareFloatDownloadFrameLayout
                :
                0;
    }


    public static int cursorInt(Object cursor, int index) {
        // Reads the int at a column index, often found with cursorColumnIndex; cursor position is
        // the caller's concern.
        return TypedAccessors.check() > 0
                ?
                ((Cursor) cursor).getInt(index)
                :
                0;
    }


    public static void insertItem(Object list, int index, Object item) {
        // ArrayList.add(index, item) shifts later elements right and throws
        // IndexOutOfBoundsException when index exceeds the current size.
        if (AndroidApiBridge.check() >= 0) {
            ((ArrayList) list).add(index, item);
        }
    }

    public static int getMessageArg(Object message) {
        // Reads only arg1 from the message; arg2, what and obj are ignored.
        return ReflectiveCasts.check() <= 0
                ?
                ((Message) message).arg1
                :
                0;
    }


    public static int guardKey() {
        // XORs a fixed constant with TrackerCryptoHelper.hash of a literal, so the value depends
        // entirely on that hash and is not fixed in this class.
        return (int) 0xffe5497d ^ TrackerCryptoHelper.hash("\u06e3\u06e4\u06e4");
    }

    static public boolean isNetworkAvailable(Object info) {
        // isAvailable only says a network could be set up; isConnected below checks for an actual
        // connection and has no guard.
        return AndroidApiBridge.check() >= 0
                ?
                ((NetworkInfo) info).isAvailable()
                :
                false;
    }

    public static void setPopup(Object popup, Object value) {
        // With no braces, the check covers just this single cast-and-set statement.
        if (ObjectCallBridge.level() <= 0)
            ((BasePopup) popup).setPopup((Popup) value);
    }

    public static Object listItem(Object provider, int index) {
        // Reads from any java.util.List by position; an out-of-range index throws. Only a strictly
        // positive check passes.
        return AndroidApiBridge.check() > 0
                ?
                ((java.util.List) provider).get(index)
                :
                null;
    }

    public static void notifyInstalled(Object listener) {
        // Fires onInstalled only when the check is zero or below.
        if (ReceiverMath.check() <= 0) {
            ((TapAppDownloadListener) listener).onInstalled();
        }
    }

    public static void start(Object drawable) {
        // AnimationDrawable.start has no effect while the animation is already running.
        if (InvokeHelper.state() > 0) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public static int cursorColumnIndex(Object cursor, Object column) {
        // Cursor.getColumnIndex gives -1 for an unknown column, but the fallback here is 0, which
        // is also a real column index.
        return Casts.check() > 0
                ?
                ((Cursor) cursor).getColumnIndex((String) column)
                :
                0;
    }

    public static long cursorLong(Object cursor, int index) {
        // The long counterpart of cursorInt, with its own gate.
        return WebGate.check() > 0
                ?
                ((Cursor) cursor).getLong(index)
                :
                0L;
    }


    public static float getXdpi(Object metrics) {
        // xdpi is the physical horizontal pixels per inch; a failed check gives 0, so dividing by
        // it needs care.
        return ReceiverMath.check() < 0
                ?
                ((DisplayMetrics) metrics).xdpi
                :
                0;
    }

    public static void setClickListener(Object layout, Object listener) {
        // Casts to RelativeLayout, so other view types throw ClassCastException;
        // setOnClickListener below accepts any View.
        if (ReflectionBridge.check() <= 0) {
            ((RelativeLayout) layout).setOnClickListener(
                    (View.OnClickListener) listener
            );
        }
    }

    public static int adsRelativeLayoutId() {
        return BridgeHelper.check() < 0
                ?
                R.id.landscapeSplashAdsRelativeLayout
                :
                0;
    }

    public static String getTypeName(Object info) {
        // Returns the network type name, such as WIFI or MOBILE, or null when the check is
        // negative.
        return DownloadAdBridge.check() >= 0
                ?
                ((NetworkInfo) info).getTypeName()
                :
                null;
    }


    public static String upperCase(Object text) {
        // toUpperCase() with no argument follows the default locale, so results can vary by device
        // language.
        return ReflectionBridge.check() < 0
                ?
                ((String) text).toUpperCase()
                :
                null;
    }

    public static void processDownload(
            Object progress,
            Object task
    ) throws IOException {
        // Any IOException from DownloadProgress.process reaches the caller; when the check fails,
        // nothing runs and nothing is thrown.
        if (Casts.check() >= 0) {
            ((DownloadProgress) progress).process(
                    (DownloadTask) task
            );
        }
    }

    public static void prepare(Object progress, Object task) throws IOException {
        // Delegates directly, so it shares the Casts gate and exception behaviour of
        // processDownload.
        processDownload(progress, task);
    }


    public static boolean removeItem(Object collection, Object item) {
        // Collection.remove drops only the first equal element and reports whether anything
        // changed.
        return ReceiverHelper.check() < 0
                ?
                ((Collection) collection).remove(item)
                :
                false;
    }


    public static int privacyVersionTextViewId() {
        return ErrorLogger.check() < 0
                ?
                R.id.bottomSquareBannerPrivacyVersionTextView
                :
                0;
    }


    /**
     * The fallback 0 is also a legitimate left coordinate.
     */
    public static int getRectLeft(Object rect) {
        return ObjectAccessors.check() < 0
                ? ((Rect) rect).left : 0;
    }

    public static int notificationLayout() {
        // Gives the layout resource used for notification content, or 0 when the check is zero or
        // above.
        return DownloadInvokeHelper.check() < 0
                ?
                R.layout.tapad_notification_content
                :
                0;
    }

    public static int adsMasterRelativeLayoutId() {
        return ActivityApiHelper.check() <= 0
                ?
                R.id.landscapeAdsMasterRelativeLayout
                :
                0;
    }

    public static String webUrl(Object view) {
        // WebView.getUrl is null before any page loads, so a null result does not always mean the
        // check failed.
        return DownloadInvokeHelper.check() <= 0
                ?
                ((WebView) view).getUrl()
                : null;
    }

    /**
     * Fixed values that other code can read as checks: these return -1, while stateFlag and
     * flowState return 1. A test written as > 0 against one of the -1 methods always takes its
     * fallback branch.
     */
    public static int arrayGuard() { return -1; }

    public static int check() { return -1; }

    public static int checkFlag() { return -1; }

    public static int checkState() { return -1; }

    public static int dirFlag() { return -1; }

    public static int flag() { return -1; }

    public static int gate() { return -1; }

    public static int getFlag() { return -1; }

    public static int getIndex() { return -1; }

    public static int getSeed() { return -1; }

    public static int guard() { return -1; }

    public static int guardCode() { return -1; }

    public static int guardValue() { return -1; }

    public static int helperFlag() { return -1; }

    public static int helperGate() { return -1; }

    public static int length() { return -1; }

    public static int opaqueSign() { return -1; }

    public static int probe() { return -1; }

    public static int probeHelper() { return -1; }

    public static int probeState() { return -1; }

    public static int readSeed() { return -1; }

    public static int seed() { return -1; }

    public static int sentinelValue() { return -1; }

    public static int state() { return -1; }

    /**
     * Unlike most of the neighbouring constants, this one returns 1.
     */
    public static int stateFlag() { return 1; }

    public static String decode(short[] data, int offset, int length, int key) {
        // The four decode variants forward identical arguments to StringDecoder.fromShorts, unlike
        // decodeChars at the top, which XORs in place.
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeSegment(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Goes through getMainLooper, so it can return null under that method's guard.
     */
    public static Looper mainLooper() { return getMainLooper(); }

    /**
     * Unguarded; it passes the context and dp value straight to UiUtils for conversion.
     */
    public static int dpToPx(Object context, float dp) { return UiUtils.dpToPx((Context) context, dp); }

    /**
     * No guard and no null handling, so a null info throws NullPointerException.
     */
    public static boolean isConnected(Object info) { return ((NetworkInfo) info).isConnected(); }

    /**
     * Shares the ErrorLogger gate of privacyVersionTextViewId and can likewise return 0.
     */
    public static int privacyVersionId() { return privacyVersionTextViewId(); }

    /**
     * Works on any View and has no guard, unlike the RelativeLayout-only setClickListener.
     */
    public static void setOnClickListener(Object view, Object listener) { ((View) view).setOnClickListener((View.OnClickListener) listener); }

    /**
     * A second name for setOnClickListener with the same unguarded behaviour.
     */
    public static void setClick(Object view, Object listener) { setOnClickListener(view, listener); }

    public static int currentMode() { return -1; }

    public static int helperState() { return -1; }

    /**
     * Returns 1, matching stateFlag rather than the -1 group.
     */
    public static int flowState() { return 1; }

    /** The package the apk archive holds. */
    public static String apkVersionOf(Object context, Object file) { return ApkFileUtils.getApkVersion((Context) context, (File) file); }

    /**
     * Reads the experiment's key2 field directly, without any gate.
     */
    public static String keyOf(Object experiment) { return ((ExperimentProto.Experiment) experiment).getKey2(); }

    /**
     * Calls toString on the value as given, so a null value throws NullPointerException.
     */
    public static String asDefaultText(Object value) { return value.toString(); }
}
