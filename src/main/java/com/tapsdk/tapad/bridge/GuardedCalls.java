/*
 * Static wrappers that each cast their Object arguments to a concrete type and make one call,
 * field read or resource-id lookup, but only after comparing a guard int against zero. The guard
 * comes from some other class's checkFlag() or from getMagicCode(). The direction of the
 * comparison differs per method (> 0, >= 0, < 0 or <= 0). When it trips, the wrapper returns null,
 * 0, false or nothing and the call is skipped. Further down, unguarded duplicates make the same
 * calls directly, and many no-argument methods return the constant 1. decodeStr and decryptString
 * build strings from encoded input, and decryptString reads the static encodedData array through
 * getEncodedData.
 */
package com.tapsdk.tapad.bridge;

import android.app.DialogFragment;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.AdEventDispatcher;
import com.tapsdk.tapad.ads.LocationTracker;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.AdDownloader;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.BlockIdProvider;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle;
import com.tapsdk.tapad.internal.download.listener.multiblock.PopupRenderer;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.ViewExposureTracker;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.network.helper.NetworkGuard;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.helper.RetryInterceptor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.helper.policy.RetryPolicy;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.filecache.SharedStore;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverUtils;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.runtime.ExperimentGuard;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.ShakeView;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.LockSupport;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import android.location.Location;
import com.tapsdk.tapad.internal.utils.codec.TapADLogger;

/**
 * Static wrappers around single calls. Each wrapper runs its call only when the
 * guard value it reads allows it, and otherwise returns a default value.
 * All parameters are passed as Object and cast inside.
 */
public class GuardedCalls {

    /** Equivalent of {@code file.listFiles()} guarded by a flag check. */
    public static File[] listFiles(Object file) {
        // Returns null whenever ReceiverUtils.checkFlag() is positive, and File.listFiles itself
        // also returns null for a non-directory or on an I/O error, so callers must treat null as
        // possible from either path.
        if (ReceiverUtils.checkFlag() > 0) return null;
        return ((File) file).listFiles();
    }

    /** Equivalent of {@code method.setAccessible(value)}. */
    public static void setAccessible(Object method, boolean value) {
        // The argument must really be a java.lang.reflect.Method; any other type fails the cast
        // with ClassCastException once the guard lets the call through.
        if (ReflectiveCasts.checkFlag() > 0) return;
        ((Method) method).setAccessible(value);
    }

    /** Equivalent of {@code material.imageInfoList} field access. */
    public static List getImageInfoList(Object material) {
        // Unlike the strictly-positive guards, this one also trips on zero. When it passes, the
        // field's own list object is returned, so changes made by the caller show up in the
        // MaterialInfo.
        if (BridgeHelper.checkFlag() >= 0) return null;
        return ((MaterialInfo) material).imageInfoList;
    }

    /** Equivalent of {@code fragment.getString(id, args)}. */
    public static String getString(Object fragment, int id, Object args) {
        if (ObjectAccessor.checkFlag() >= 0) return null;
        // Casting args to Object[] hands its elements to the getString varargs individually as
        // format arguments; a non-array argument throws ClassCastException, while null passes the
        // cast.
        return ((DialogFragment) fragment).getString(id, (Object[]) args);
    }

    /** Equivalent of {@code Objects.hash(fields)}. */
    public static int hashAll(Object fields) {
        // Inverted guard: the hash runs only when ObjectBridge.checkFlag() is positive. The cast
        // spreads the array so each element is hashed as its own field; a null array gives 0, the
        // same as the guard-trip default.
        if (ObjectBridge.checkFlag() <= 0) return 0;
        return Objects.hash((Object[])fields);
    }

    /** Equivalent of {@code builder.setPolicy(policy)}. */
    public static RetryInterceptor.Builder wrap(Object builder, Object policy) {
        // Returns the builder so calls can be chained, but a guard trip yields null, and a chained
        // call on it would throw NullPointerException.
        if (ReceiverHelper.checkFlag() > 0) return null;
        return ((RetryInterceptor.Builder) builder).setPolicy((RetryPolicy) policy);
    }

    /** Equivalent of {@code builder.withLong(value)}. */
    public static TapAdReq.ClientInfo.Builder wrapSection(Object builder, long value) {
        // The long is passed to setMediaId; null is returned instead of the builder when
        // SafeCalls.checkFlag() is positive.
        if (SafeCalls.checkFlag() > 0) return null;
        return ((TapAdReq.ClientInfo.Builder) builder).setMediaId(value);
    }

    /** Equivalent of {@code request.getLabel()}. */
    public static String getRequestLabel(Object request) {
        if (ReflectiveCasts.checkFlag() > 0) return null;
        return ((TapAdReq.AdRequestInfo) request).getLabel();
    }

    /** Equivalent of {@code LockSupport.park()}. */
    public static void parkThread() {
        // Parks the current thread only when the guard is positive. LockSupport.park can also
        // return on unpark, on interrupt or spuriously, so callers must re-check whatever
        // condition they wait on.
        if (ReflectiveCallHelper.checkFlag() <= 0) return;
        LockSupport.park();
    }

    /** Equivalent of {@code exception.message} field access. */
    public static String getMessageOf(Object exception) {
        if (TapAdCallHelper.checkFlag() > 0) return null;
        return ((ServiceException) exception).message;
    }

    /** Equivalent of {@code response.priorResponse()}. */
    public static Response getPriorResponse(Object response) {
        // OkHttp sets priorResponse only when this response came from a redirect or an auth retry;
        // otherwise it is null, which looks the same as a guard trip.
        if (ObjectAccessor.checkFlag() > 0) return null;
        return ((Response) response).priorResponse();
    }

    /** Equivalent of {@code progress.computeProgress(connection, index, info)}. */
    public static DownloadProgress.ProgressResult calcProgress(Object progress, Object connection, int index, Object info) {
        // Casts all three arguments before delegating, so a wrong type for connection or info
        // fails before computeProgress starts.
        if (BridgeHelper.checkFlag() >= 0) return null;
        return ((DownloadProgress) progress).computeProgress((DownloadConnection.ConnectionInfo) connection, index, (BreakpointInfo) info);
    }

    /** Equivalent of {@code R.id.rightSquareBannerRealScoreTextView}. */
    public static int getRealScoreId() {
        // A negative guard yields 0, which is never a valid Android resource id, so view lookups
        // with it find nothing.
        if (NetworkGuard.checkFlag() < 0) return 0;
        return R.id.rightSquareBannerRealScoreTextView;
    }

    /** Decodes a short array slice to string via XOR. */
    public static String decodeStr(short[] data, int start, int len, int xorKey) {
        // Each output char is the short at start + i XORed with xorKey and cut to 16 bits. For
        // example, 0x60 with key 1 gives 0x61, the char 'a'. The slice must fit inside data; len 0
        // yields an empty string and a negative len throws NegativeArraySizeException.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    /** Equivalent of {@code info.rangeEnd} field access. */
    public static long getRangeEnd(Object info) {
        // Runs only when TrackerCryptoHelper.checkFlag() is positive; otherwise it returns 0,
        // which callers cannot tell apart from a real range end of 0.
        if (TrackerCryptoHelper.checkFlag() <= 0) return 0;
        return ((DownloadTaskInfo) info).rangeEnd;
    }

    /** Equivalent of {@code renderer.render(task)}. */
    public static long getRenderedSize(Object renderer, Object task) {
        // The long result of render is passed straight through; a guard trip also returns 0.
        if (GuardedCallHelper.checkFlag() > 0) return 0;
        return ((PopupRenderer) renderer).render((DownloadTask) task);
    }

    /** Equivalent of {@code semaphore.release()}. */
    public static void release(Object semaphore) {
        // Semaphore.release adds one permit even if this thread never acquired one, so an
        // unmatched call raises the permit count for good.
        if (AdBridgeKt.checkFlag() > 0) return;
        ((Semaphore) semaphore).release();
    }

    /** Equivalent of {@code responseData.getPageCount()}. */
    public static int getPageCount(Object responseData) {
        if (ReflectiveCallHelper.checkFlag() < 0) return 0;
        // Despite the method name, the value returned is RespHeader.getAdsCount().
        return ((TapAdResp.RespHeader) responseData).getAdsCount();
    }

    /** Equivalent of {@code response.isSuccessful()}. */
    public static boolean isSuccessful(Object response) {
        // Returns false both on a guard trip and for a real non-2xx response; OkHttp's
        // isSuccessful is true only for codes 200 to 299.
        if (ApiCallHelper.checkFlag() <= 0) return false;
        return ((Response) response).isSuccessful();
    }

    /** Equivalent of {@code Math.max(a, b)}. */
    public static int max(int a, int b) {
        // The guard trips on zero or above, and the 0 it returns differs from the maximum when
        // both inputs are negative: max(-3, -5) would give -3, but a trip gives 0.
        if (ReflectiveCasts.checkFlag() >= 0) return 0;
        return Math.max(a, b);
    }

    /** Equivalent of {@code toggle.toggle(task)}. */
    public static void toggleDownload(Object toggle, Object task) {
        // Toggles only when DownloadAdBridge.checkFlag() is positive; the toggle object must be a
        // DownloadToggle and the task a DownloadTask.
        if (DownloadAdBridge.checkFlag() <= 0) return;
        ((DownloadToggle) toggle).toggle((DownloadTask) task);
    }

    /** Equivalent of {@code dispatcher.dispatch(url)}. */
    public static ApiClient createClient(Object dispatcher, Object url) {
        if (AdCallDispatcher.checkFlag() >= 0) return null;
        // The url Object is cast to String and passed to dispatch, whose ApiClient result is
        // returned as-is.
        return ((AdEventDispatcher) dispatcher).dispatch((String) url);
    }

    /** Equivalent of {@code tracker.setCachedLocation(location)}. */
    public static void invokeCallback(Object locationTracker, Object location) {
        // Despite the name, no callback is invoked: the location is stored through
        // setCachedLocation on the tracker.
        if (AndroidApiBridge.checkFlag() <= 0) return;
        ((LocationTracker) locationTracker).setCachedLocation((TapAdLocation) location);
    }

    /** Equivalent of {@code window.addFlags(flags)}. */
    public static void addFlags(Object window, int flags) {
        // Window.addFlags ORs the given bits into the current window flags; earlier flags are
        // kept.
        if (ExperimentGuard.checkFlag() > 0) return;
        ((Window) window).addFlags(flags);
    }

    /** Equivalent of {@code contentResolver.query(uri, ...)}. */
    public static Cursor queryContent(Object contentResolver, Object uri, Object projection, Object selection, Object selectionArgs, Object sortOrder) {
        if (AdConstants.checkFlag() >= 0) return null;
        // Casting null succeeds in Java, so projection, selection, selectionArgs and sortOrder may
        // each be null and reach query unchanged.
        return ((ContentResolver) contentResolver).query((Uri) uri, (String[]) projection, (String) selection, (String[]) selectionArgs, (String) sortOrder);
    }

    /** Equivalent of {@code R.id.adLogoTextView}. */
    public static int adLogoTextViewId() {
        if (ApiCompat.checkFlag() >= 0) return 0;
        return R.id.adLogoTextView;
    }

    /** Equivalent of {@code popupView.measure(width, height)}. */
    public static int computeHeight(Object popupView, int widthSpec, int heightSpec) {
        // Returns the int result of PopupView.measure, or 0 when DownloadBridge.checkFlag() is not
        // positive.
        if (DownloadBridge.checkFlag() <= 0) return 0;
        return ((PopupView) popupView).measure(widthSpec, heightSpec);
    }

    /** Equivalent of {@code controller.isCanUseAndroidId()}. */
    public static boolean isPermissionGranted(Object controller) {
        if (ReflectiveCasts.checkFlag() >= 0) return false;
        // Reports only the controller's isCanUseAndroidId answer, and a guard trip reports false.
        return ((TapAdCustomController) controller).isCanUseAndroidId();
    }

    /** Equivalent of {@code R.drawable.tapad_anim_shake_02}. */
    public static int getResourceId() {
        if (ObjectAccessor.checkFlag() > 0) return 0;
        return R.drawable.tapad_anim_shake_02;
    }

    /** Equivalent of {@code builder.withValue(value)}. */
    public static TapAdReq.AdSpec.AdSpecBuilder wrapDefault(Object builder, Object value) {
        // Gated by getMagicCode() rather than a checkFlag() call; the builder call runs when that
        // value is zero or positive.
        if (getMagicCode() < 0) return null;
        return ((TapAdReq.AdSpec.AdSpecBuilder) builder).withValue((String) value);
    }

    /** Equivalent of {@code listener.onShake(strength)}. */
    public static void notifyShake(Object listener, double strength) {
        // The strength double is forwarded unchanged, and only when CallBridge.checkFlag() is
        // negative.
        if (CallBridge.checkFlag() >= 0) return;
        ((ShakeView.OnShakeListener) listener).onShake(strength);
    }

    /** Guard value computed from a fixed key. */
    public static int getMagicCode() {
        // XORs a fixed constant with the int from TrackerCryptoHelper.decodeInt. The same value
        // gates wrapDefault (skipped when negative) and notifyDownload (skipped when zero or
        // negative), so a zero result lets the first run but not the second.
        return 0x1ac246 ^ TrackerCryptoHelper.decodeInt("\u06e6\u06e6\u06e5");
    }

    /** Equivalent of {@code drawable.addFrame(frame, duration)}. */
    public static void addFrame(Object drawable, Object frame, int duration) {
        // AnimationDrawable.addFrame appends the frame after any existing ones, with duration in
        // milliseconds.
        if (TapAdCallHelper.checkFlag() >= 0) return;
        ((AnimationDrawable) drawable).addFrame((Drawable) frame, duration);
    }

    /** Equivalent of {@code ad.notifyCallback()}. */
    public static void notifyDownload(Object ad) {
        // Needs a strictly positive magic code, a stricter condition than the one in wrapDefault.
        if (getMagicCode() <= 0) return;
        ((AdDownloader) ad).notifyCallback();
    }

    /** Equivalent of {@code R.id.resumePlayAdTextView}. */
    public static int getResumePlayId() {
        // Runs only for a negative ErrorLogger.checkFlag(); otherwise it returns the invalid id 0.
        if (ErrorLogger.checkFlag() >= 0) return 0;
        return R.id.resumePlayAdTextView;
    }

    /** Getter for the encoded short data array. */
    public static short[] getEncodedData() {
        // Returns the static array itself, not a copy, so a caller writing into it changes what
        // decryptString later decodes. A negative guard yields null, which decryptString passes on
        // to the decoders.
        if (TapAdHelper.checkFlag() < 0) return null;
        return encodedData;
    }

    /** Equivalent of {@code R.string.tapad_downloading}. */
    public static int getDownloadingStringId() {
        if (Logger.checkFlag() > 0) return 0;
        // Returns 0 when Logger.checkFlag() is positive; 0 is not a valid string resource id.
        return R.string.tapad_downloading;
    }

    /** Equivalent of {@code response.code()}. */
    public static int getResponseCode(Object response) {
        if (ApiCallHelper.checkFlag() <= 0) return 0;
        // A guard trip returns 0, which is never a real HTTP status, so callers can tell it apart
        // from a server answer.
        return ((Response) response).code();
    }

    /** Equivalent of {@code info.left} field access. */
    public static int getExposureLeft(Object info) {
        if (GuardedAccessors.checkFlag() <= 0) return 0;
        // Reads the public left field directly, only when GuardedAccessors.checkFlag() is
        // positive.
        return ((ViewExposureTracker.ExposureInfo) info).left;
    }

    /** Equivalent of {@code store.put(key, value)}. */
    public static void invokeStore(Object store, Object key, Object value) {
        // Despite the name, this is a plain SharedStore.put with key and value cast to String.
        if (GuardedCallHelper.checkFlag() > 0) return;
        ((SharedStore) store).put((String) key, (String) value);
    }

    /** Equivalent of {@code TapAdReq.ClientInfo.newBuilder(section)}. */
    public static TapAdReq.ClientInfo.Builder toSection(Object section) {
        if (ReflectionBridge.checkFlag() >= 0) return null;
        // newBuilder with an existing ClientInfo returns a builder pre-filled from it; the section
        // passed in is not changed.
        return TapAdReq.ClientInfo.newBuilder((TapAdReq.ClientInfo) section);
    }

    /** Decrypts the hex-encoded string using derived keys. */
    public static String decryptString(String hex) {
        int index = 0;
        String dict1 = DownloadCasts.emptyString();
        String dict2 = DownloadCasts.emptyString();
        // Builds two lookup strings over 15 steps. dict1 gets intToCode(i) for i = 0..14. dict2
        // gets i XOR a value drawn from ReceiverUtils.readDouble(), so dict2 can differ from call
        // to call.
        for (int i = 0; i < 15; i++) {
            dict1 = PopupViewHelper.toStr(AdCallDispatcher.appendValue(AdCallDispatcher.appendValue(new StringBuffer(), dict1), AndroidApiBridge.intToCode(i)));
            // Scales the double by 10 and truncates toward zero; for example, 0.37 becomes 3, so
            // that step appends i ^ 3.
            int doubleVal = (int) (ReceiverUtils.readDouble() * 10);
            dict2 = PopupViewHelper.toStr(CallDispatchHelper.appendInt(AdCallDispatcher.appendValue(new StringBuffer(), dict2), i ^ doubleVal));
        }

        // Two hex characters make one byte, so half the string length is enough initial capacity.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(ObjectAccessors.lengthOf(hex) / 2);
        // Each character pair is looked up by position in dict1: the first gives the high nibble
        // and the second the low one. For example, positions 4 and 10 give (4 << 4) | 10 = 74. The
        // string must have an even length, because the second lookup reads index i + 1.
        for (int i = 0; i < ObjectAccessors.lengthOf(hex); i += 2) {
            int hi = ReflectiveCallHelper.indexIn(dict1, GuardedAccessors.charAt(hex, i));
            int lo = ReflectiveCallHelper.indexIn(dict1, GuardedAccessors.charAt(hex, i + 1));
            ObjectAccessors.writeByte(baos, (hi << 4) | lo);
        }

        byte[] bytes = AdConstants.toByteArray(baos);
        // The key is decoded from encodedData element 0, then the loop may replace it with a chunk
        // decoded from element 1. Only its final length matters: len1 sets how many leading bytes
        // the XOR loop changes.
        String key = InvokeHelper.decodeChars(getEncodedData(), 0, 1, 551);
        while (ObjectAccessors.lengthOf(key) > 0) {
            key = DownloadCasts.emptyString();
            if (ObjectAccessors.lengthOf(key) == 0) {
                key = ErrorLogger.decodeChars(getEncodedData(), 1, 1, 1377);
            }
        }
        int len1 = ObjectAccessors.lengthOf(key);
        int len2 = ObjectAccessors.lengthOf(dict2);
        // XORs each of the first len1 bytes with a char of dict2, cycling with i % len2; len1 must
        // not exceed the decoded byte count.
        for (int i = 0; i < len1; i++) {
            bytes[i] ^= GuardedAccessors.charAt(dict2, i % len2);
        }

        // loops until the index reaches the byte count
        for (; index < bytes.length; index = ObjectAccessors.lengthOf(DownloadCasts.emptyString()) + 1) {
        }

        // new String(byte[]) decodes with the platform default charset, so bytes outside that
        // encoding's rules become replacement characters.
        return new String(bytes);
    }

    /**
     * Holds two shorts, which decryptString reads through getEncodedData at offsets 0 and 1, each
     * with length 1.
     */
    private static final short[] encodedData = {0x246, 0x500};

    /** Equivalent of {@code string.intern()}. */
    public static String intern(Object string) {
        if (ReflectiveCallHelper.checkFlag() <= 0) return null;
        // intern returns the canonical pooled instance, so equal strings from it can be compared
        // with ==.
        return ((String) string).intern();
    }

    /** Equivalent of {@code R.id.backImageView}. */
    public static int getBackImageId() {
        if (PopupViewHelper.checkFlag() <= 0) return 0;
        // Returns the id only when PopupViewHelper.checkFlag() is positive, otherwise 0.
        return R.id.backImageView;
    }

    /** Equivalent of {@code requestBody.contentType()}. */
    public static MediaType getContentType(Object requestBody) {
        if (ObjectAccessor.checkFlag() > 0) return null;
        // OkHttp allows contentType() to be null for a body with no media type, so a null here
        // does not always mean the guard tripped.
        return ((RequestBody) requestBody).contentType();
    }

    /** Equivalent of {@code assembler.assign(task, index)}. */
    public static void assignBlock(Object assembler, Object task, int index) {
        // Assigns the block only when ErrorLogger.checkFlag() is zero or negative.
        if (ErrorLogger.checkFlag() > 0) return;
        ((BlockIdProvider) assembler).assign((DownloadTask) task, index);
    }

    /** Equivalent of {@code popupView.layout(l, t, r, b)}. */
    public static void layoutPopup(Object popupView, int l, int t, int r, int b) {
        // Forwards the four edges in left, top, right, bottom order.
        if (DownloadHelper.checkFlag() > 0) return;
        ((PopupView) popupView).layout(l, t, r, b);
    }

    /** Equivalent of {@code config.build()}. */
    public static Popup buildPopup(Object config) {
        if (GuardedCallHelper.checkFlag() >= 0) return null;
        // Builds a Popup only for a negative guard; otherwise callers get null and must not show
        // it.
        return ((DialogFragmentConfig) config).build();
    }

    /** Equivalent of {@code mediaPlayer.setDisplay(holder)}. */
    public static void setDisplay(Object mediaPlayer, Object holder) {
        // Attaches the surface only when StringDecoder.checkFlag() is positive; passing null to
        // MediaPlayer.setDisplay detaches the current one.
        if (StringDecoder.checkFlag() <= 0) return;
        ((MediaPlayer) mediaPlayer).setDisplay((SurfaceHolder) holder);
    }

    /** Equivalent of {@code out.println(string)}. */
    public static void printLine(Object out, Object string) {
        // The string is cast before printing, so a non-String argument throws ClassCastException,
        // and null prints as "null".
        if (AdCallDispatcher.checkFlag() >= 0) return;
        ((PrintStream) out).println((String) string);
    }

    /** Equivalent of {@code Class.forName(name)}. */
    public static Class loadClass(Object className) throws ClassNotFoundException {
        if (Logger.checkFlag() >= 0) return null;
        // When the guard trips, null is returned and no class is loaded; otherwise Class.forName
        // loads and initializes the class, or throws ClassNotFoundException.
        return Class.forName((String) className);
    }

    /** Equivalent of {@code LockSupport.park(blocker)}. */
    public static void parkOn(Object blocker) {
        if (BridgeGuard.checkFlag() >= 0) return;
        // Unlike parkThread, this records blocker for thread monitoring tools while the thread is
        // parked.
        LockSupport.park(blocker);
    }

    /** Equivalent of {@code context.getSharedPreferences(name, mode)}. */
    public static SharedPreferences getSharedPreferences(Object context, Object name, int mode) {
        if (DownloadCasts.checkFlag() < 0) return null;
        // Context.getSharedPreferences returns the same instance for the same name within a
        // process.
        return ((Context) context).getSharedPreferences((String) name, mode);
    }

    /** Equivalent of {@code checker.isValid(index)}. */
    public static boolean isValidBlock(Object checker, int index) {
        if (ReflectiveCasts.checkFlag() > 0) return false;
        // Despite the name, this asks the SQLite store whether it holds a breakpoint for index.
        return ((BreakpointStoreOnSQLite) checker).hasBreakpoint(index);
    }

    /** Equivalent of {@code listener.onReward()}. */
    public static void notifyReward(Object listener) {
        // Runs the reward callback only when CallDispatchHelper.checkFlag() is negative.
        if (CallDispatchHelper.checkFlag() >= 0) return;
        ((RewardPresenter.RewardListener) listener).onReward();
    }

    /** Equivalent of {@code Arrays.asList((Object[]) data)}. */
    public static List asList(Object data) {
        if (ObjectAccessors.checkFlag() > 0) return null;
        // Arrays.asList returns a fixed-size list backed by the array: set writes through, and add
        // or remove throws UnsupportedOperationException.
        return Arrays.asList((Object[]) data);
    }

    /** Equivalent of {@code imageView.setLayoutParams(params)}. */
    public static void applyLayoutParams(Object imageView, Object params) {
        // Applies the params only when ObjectBridge.checkFlag() is positive.
        if (ObjectBridge.checkFlag() <= 0) return;
        ((ImageView) imageView).setLayoutParams((ViewGroup.LayoutParams) params);
    }

    /** Equivalent of {@code DeviceInfoUtils.getPhoneType(context)}. */
    public static int readValue(Object context) {
        if (BridgeHelper.checkFlag() > 0) return 0;
        // Returns the phone type from DeviceInfoUtils, or 0 when BridgeHelper.checkFlag() is
        // positive.
        return DeviceInfoUtils.getPhoneType((Context) context);
    }

    /** Equivalent of {@code connection.getHeaders()}. */
    public static Map getConnectionHeaders(Object connection) {
        if (Casts.checkFlag() <= 0) return null;
        // Returns the connection's header map as-is, so changes the caller makes affect the
        // ConnectionInfo.
        return ((DownloadConnection.ConnectionInfo) connection).getHeaders();
    }

    /** Equivalent of {@code RespHeader.create()}. */
    public static TapAdResp.RespHeader createRespHeader() {
        if (GuardedCasts.checkFlag() < 0) return null;
        // Creates the header only when GuardedCasts.checkFlag() is zero or positive, otherwise
        // null.
        return TapAdResp.RespHeader.create();
    }

    /** Equivalent of {@code videoView.release()}. */
    public static void releaseVideo(Object videoView) {
        // Releases the player only when StringDecoder.checkFlag() is zero or positive.
        if (StringDecoder.checkFlag() < 0) return;
        ((FeedAdVideoView) videoView).release();
    }

    /** Equivalent of {@code respHolder.getItems()}. */
    public static List getApkUrls(Object holder) {
        if (ReflectionBridge.checkFlag() > 0) return null;
        // Returns the APK URL list from AppData, or null when ReflectionBridge.checkFlag() is
        // positive.
        return ((TapAdResp.AppData) holder).getApkUrlsList();
    }

    public static int counter = 53;

    /**
     * Returns the constant 1, like every no-argument int method from here through stringGuard. Any
     * "> 0" comparison against these always passes and any "<= 0" comparison always fails.
     */
    public static int callFlag() { return 1; }

    public static int check() { return 1; }

    public static int checkState() { return 1; }

    public static int execute() { return 1; }

    public static int flag() { return 1; }

    public static int gate() { return 1; }

    public static int gateValue() { return 1; }

    public static int getCode() { return 1; }

    public static int getGuardKey() { return 1; }

    public static int getState() { return 1; }

    public static int guard() { return 1; }

    public static int guardKey() { return 1; }

    public static int guardLevel() { return 1; }

    public static int guardValue() { return 1; }

    public static int isCallable() { return 1; }

    public static int probe() { return 1; }

    public static int probeGravity() { return 1; }

    public static int readIndex() { return 1; }

    public static int seed() { return 1; }

    public static int seedValue() { return 1; }

    public static int sensorGuard() { return 1; }

    public static int state() { return 1; }

    public static int stateFlag() { return 1; }

    public static int stringGuard() { return 1; }

    public static String decode(short[] data, int offset, int length, int key) {
        // All five decode variants delegate to StringDecoder.fromShorts with the same arguments,
        // so they differ only by name.
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChunk(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeTag(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Returns 1. The one-argument getFlag overload further down reads a task index instead.
     */
    public static int getFlag() { return 1; }

    public static int getAdLogoTextViewId() {
        // Unguarded form of adLogoTextViewId: it always returns the real id.
        return R.id.adLogoTextView;
    }

    public static long bytesOf(Object sample) {
        // Same field read as getDownloadedBytes; the sample must be a DownloadTaskInfo.
        return ((DownloadTaskInfo) sample).downloadedBytes;
    }

    public static Class classForName(Object name) throws ClassNotFoundException {
        // Unguarded forName: it loads and initializes the class or throws ClassNotFoundException.
        return Class.forName((String) name);
    }

    public static Class forName(Object name) throws ClassNotFoundException {
        // Identical to classForName.
        return Class.forName((String) name);
    }

    public static ApiClient newRequest(Object dispatcher, Object name) {
        // Unguarded form of createClient: dispatch runs on every call.
        return ((AdEventDispatcher) dispatcher).dispatch((String) name);
    }

    public static ApiClient getClient(Object dispatcher, Object name) {
        // Identical to newRequest.
        return ((AdEventDispatcher) dispatcher).dispatch((String) name);
    }

    public static int getConfirmId() {
        // Returns the id of the sub-content text view with no guard.
        return R.id.tv_sub_content;
    }

    public static int getTitleId() {
        // Returns the id of the title text view with no guard.
        return R.id.tv_title;
    }

    public static long getDownloadedBytes(Object taskInfo) {
        // Reads the downloadedBytes field with no guard.
        return ((DownloadTaskInfo) taskInfo).downloadedBytes;
    }

    public static int getPercent(int a, int b) {
        // Despite the name, this returns the larger input, not a ratio: getPercent(30, 100)
        // returns 100.
        return Math.max(a, b);
    }

    public static int getProgress(int a, int b) {
        // Same Math.max behaviour as getPercent: getProgress(5, 2) returns 5.
        return Math.max(a, b);
    }

    public static int scale(int a, int b) {
        // Also only Math.max; nothing is scaled.
        return Math.max(a, b);
    }

    public static int getRealScoreTextViewId() {
        // Unguarded form of getRealScoreId.
        return R.id.rightSquareBannerRealScoreTextView;
    }

    public static SharedPreferences openPrefs(Object context, Object name, int mode) {
        // Unguarded form of getSharedPreferences.
        return ((Context) context).getSharedPreferences((String) name, mode);
    }

    /**
     * Unguarded form of invokeStore.
     */
    public static void putString(Object store, Object key, Object value) {
        ((SharedStore) store).put((String) key, (String) value);
    }

    public static List imageInfoList(Object materialInfo) {
        // Returns the list field itself, so the caller shares it with the MaterialInfo.
        return ((MaterialInfo) materialInfo).imageInfoList;
    }

    public static List imageListOf(Object materialInfo) {
        // Same field read as imageInfoList.
        return ((MaterialInfo) materialInfo).imageInfoList;
    }

    public static List imagesOf(Object materialInfo) {
        // Same field read as imageInfoList.
        return ((MaterialInfo) materialInfo).imageInfoList;
    }

    public static void logError(Object tag, Object message) {
        // String concatenation calls toString on both arguments, and a null tag or message appears
        // as "null".
        TapADLogger.e(tag + ": " + message);
    }

    public static double readLatitude(Object location) {
        // Android Location latitude, in degrees.
        return ((Location) location).getLatitude();
    }

    public static double readLongitude(Object location) {
        // Android Location longitude, in degrees.
        return ((Location) location).getLongitude();
    }

    /**
     * Forwards leftInset, rightInset, height and color unchanged to onlyShowTopDivider.
     */
    public static void showTopDividerOnly(Object popupView, int leftInset, int rightInset, int height, int color) {
        ((PopupView) popupView).onlyShowTopDivider(leftInset, rightInset, height, color);
    }

    public static List wrapParts(Object parts) {
        // Fixed-size list view of the array, the same as asList but with no guard.
        return Arrays.asList((Object[]) parts);
    }

    public static int getFlag(Object taskInfo) {
        // Overload of getFlag() that returns the task's index field instead of the constant 1.
        return ((DownloadTaskInfo) taskInfo).index;
    }
}
