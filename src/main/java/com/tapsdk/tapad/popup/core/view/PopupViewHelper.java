/*
 * Gathers static one-call wrappers that take untyped Object arguments, cast them to concrete SDK,
 * Android or JDK types and make a single call or field read on them. Most wrappers run their call
 * only when an integer from some other helper class passes a sign test: negative, non-positive,
 * positive or non-negative, and the test differs from method to method. When the test fails, the
 * wrapper returns null, 0, 0L or false, or does nothing. Many later methods are plain aliases that
 * forward to an earlier wrapper, so they inherit its test and fallback. A few methods do their own
 * work: XOR text decoding, the unscramble routine, reading a whole file into memory and filling
 * display metrics. The class keeps no shared state apart from the public mutable seed field, so
 * calls need no particular order.
 */
package com.tapsdk.tapad.popup.core.view;

import com.tapsdk.tapad.internal.tracker.experiment.model.ApiData;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.geometry.Point;
import com.tapsdk.tapad.internal.AppointmentInfo;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.AdDownloader.DownloadCallback;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.DownloadContext;
import com.tapsdk.tapad.internal.download.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.DownloadController;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestSpec;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.callback.RequestTask;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityChecks;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentManager;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentThread;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionGroupAdapter;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.ShakeView;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.PopupEvent;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;
import java.io.FileInputStream;

/**
 * All members are static. Callers pass plain Objects, so a wrong argument type surfaces as a
 * ClassCastException at the cast, and only when the method's test lets the cast run.
 */
public class PopupViewHelper {

    /**
     * Yields UTF-8 only while charsetGuard() is zero or above. A negative result makes this return
     * null, so a caller that hands the value straight to new String would then get a
     * NullPointerException.
     */
    public static Charset getUtf8Charset() {
        return AndroidApiBridge.charsetGuard() >= 0 ? StandardCharsets.UTF_8 : null;
    }

    // XORs a slice of the array with the key and returns it as text
    public static String shortsToString(short[] values, int offset, int length, int key) {
        // One char is made per short: the buffer length equals length, and reads run from
        // values[offset] to values[offset + length - 1]. A slice past the array end throws
        // ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with the full int key and then narrowed to 16 bits. For example,
            // 0x48 with key 0x01 gives 0x49; key bits above the low 16 are lost in the cast.
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    // Guard value that other helpers here compare against zero
    public static int guardValue() {
        // Combines a fixed constant with the decoded value by XOR. The sign of the result gates
        // releaseMediaPlayer, which needs it above zero, and notifyBannerShow, which also accepts
        // zero.
        return 0x1ac1b1 ^ TrackerCryptoHelper.decode("\u06e6\u06e4\u06e3");
    }

    /**
     * Calls update only while entityGuard() is zero or below; otherwise it returns false without
     * touching the store. So false can mean either a skipped call or an update that reported
     * failure. An IOException from update propagates.
     */
    public static boolean saveBreakpoint(Object store, Object info) throws IOException {
        return EntityChecks.entityGuard() <= 0 ? ((com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStore) store).update((com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo) info) : false;
    }

    /**
     * The view event fires only when listenerGuard() is negative. With any other result the click
     * is dropped, and the caller gets no sign of it.
     */
    public static void handleClick(Object listener, Object dialog, Object view, Object chain) {
        if (ErrorLogger.listenerGuard() < 0) {
            ((com.tapsdk.tapad.geometry.AdDialog.ViewListener) listener).onViewEvent((com.tapsdk.tapad.geometry.AdDialog) dialog, (View) view, (PopupViewChain) chain);
        }
    }

    /**
     * Returns the clickMonitorUrls field reference as it stands, so changes a caller makes to the
     * list show in the AdInfo. Null comes back when errorGuard() is zero or more, and also when
     * the field is null. Ten aliases further down forward here.
     */
    public static List getClickMonitorUrls(Object adInfo) {
        return AdBridgeKt.errorGuard() < 0 ? ((AdInfo) adInfo).clickMonitorUrls : null;
    }

    /**
     * Passes through the header's getItems() list when bufferGuard() is positive, else null.
     * extractAds and getBuilders forward here.
     */
    public static List adBuilders(Object data) {
        return TapAdHelper.bufferGuard() > 0 ? ((TapAdResp.RespHeader) data).getItems() : null;
    }

    /**
     * Reads the button name from the response builder when readGuard() is negative, and returns
     * null otherwise.
     */
    public static String getBtnName(Object data) {
        return GuardedCallHelper.readGuard() < 0 ? ((TapAdResp.AdResponseBuilder) data).getBtnName() : null;
    }

    /**
     * Creates a fresh HeaderSpec through its static create() when idGuard() is positive. Callers
     * must allow for null.
     */
    public static TapAdReq.HeaderSpec newHeaderSpec() {
        return StringDecoder.idGuard() > 0 ? TapAdReq.HeaderSpec.create() : null;
    }

    /**
     * Casts value to String before setRequestId, so a non-String value throws ClassCastException.
     * The result of setRequestId is returned as is, or null when schemeGuard() is zero or below.
     */
    public static com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentReport withRequestId(Object data, Object value) {
        return WebGate.schemeGuard() > 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentReport) data).setRequestId((String) value) : null;
    }

    /**
     * Applies data as the header value when builderGuard() is zero or below and returns what
     * setValue returns, which lets callers chain further builder calls. Returns null otherwise.
     */
    public static TapAdReq.HeaderSpec.HeaderSpecBuilder applyHeaderValue(Object builder, Object data) {
        return AdCallDispatcher.builderGuard() <= 0 ? ((TapAdReq.HeaderSpec.HeaderSpecBuilder) builder).setValue((String) data) : null;
    }

    /**
     * Fetches the singleton through getInstance() only when managerGuard() is negative.
     */
    public static ExperimentManager getExperimentManager() {
        return ReflectionBridge.managerGuard() < 0 ? ExperimentManager.getInstance() : null;
    }

    /**
     * Marks the given id through markFileDirty when checkGuard() is zero or below. The cast
     * requires the SQLite-backed store, so any other store type throws ClassCastException.
     */
    public static void discardBreakpoint(Object store, int id) {
        if (ReceiverHelper.checkGuard() <= 0) {
            ((BreakpointStoreOnSQLite) store).markFileDirty(id);
        }
    }

    /**
     * Returns the Interaction from the builder when listenerGuard() is non-negative, else null.
     * getDeepLinkUrl below takes this kind of value.
     */
    public static TapAdResp.Interaction getViewInteraction(Object data) {
        return GuardedCasts.listenerGuard() >= 0 ? ((TapAdResp.AdResponseBuilder) data).getViewInteraction() : null;
    }

    /**
     * Returns the resource id of the landscape score text view when idGuard() is positive, and 0
     * otherwise, which Android never assigns as a resource id.
     */
    public static int getLandscapeScoreId() {
        return StringDecoder.idGuard() > 0 ? R.id.landscapeRealScoreTextView : 0;
    }

    /**
     * Registers the dispatcher on the controller only when registerGuard() is negative.
     */
    public static void registerDispatcher(Object controller, Object dispatcher) {
        if (ReflectiveCasts.registerGuard() < 0) {
            ((DownloadController) controller).register((DownloadDispatcher) dispatcher);
        }
    }

    /**
     * Asks the store for the file name recorded for url when viewTypeGuard() is negative. The url
     * argument must be a String, not a URL.
     */
    public static String getBreakpointString(Object store, Object url) {
        return ApiCompat.viewTypeGuard() < 0 ? ((com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStore) store).getResponseFilename((String) url) : null;
    }

    /**
     * The Status is looked up from code through StatusUtil.fromCode. statusGuard() must be
     * negative, else the result is null.
     */
    public static com.tapsdk.tapad.internal.download.StatusUtil.Status getTaskStatus(Object data, int code) {
        return ObjectCallBridge.statusGuard() < 0 ? com.tapsdk.tapad.internal.download.StatusUtil.fromCode(code) : null;
    }

    /**
     * Forwards the task info and exception to onError when errorGuard() is negative. notifyFailure
     * is an alias, and both share their test with getClickMonitorUrls.
     */
    public static void reportRequestError(Object requestTask, Object taskInfo, Object exception) {
        if (AdBridgeKt.errorGuard() < 0) {
            ((RequestTask) requestTask).onError((com.tapsdk.tapad.internal.download.info.DownloadTaskInfo) taskInfo, (Exception) exception);
        }
    }

    /**
     * check() runs when registerGuard() is negative. A false result covers both a failed check and
     * a skipped one.
     */
    public static boolean checkDispatch(Object data) {
        return ReflectiveCasts.registerGuard() < 0 ? ((com.tapsdk.tapad.internal.download.file.dispatch.DispatchChecker) data).check() : false;
    }

    /**
     * Returns the response body when entityGuard() is negative. The threshold differs from
     * saveBreakpoint, which also runs at zero.
     */
    public static ResponseBody getResponseBody(Object data) {
        return EntityChecks.entityGuard() < 0 ? ((com.tapsdk.tapad.internal.transfer.listener.MeasuredResponse) data).getBody() : null;
    }

    /**
     * Writes the progress for the task and breakpoint when managerGuard() is zero or below.
     * Returns update's result, or false when skipped.
     */
    public static boolean saveProgress(Object progress, Object task, Object breakpointInfo, long length) {
        return ReflectionBridge.managerGuard() <= 0 ? ((DownloadProgress) progress).update((com.tapsdk.tapad.internal.download.DownloadTask) task, (com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo) breakpointInfo, length) : false;
    }

    /**
     * Returns the volume image view id when accessibleGuard() is negative. Three aliases below
     * return the same id.
     */
    public static int getVolumeId() {
        return ReceiverHelper2.accessibleGuard() < 0 ? R.id.volumeImageView : 0;
    }

    /**
     * Starts asynchronous preparation when prepareGuard() is positive. prepareAsync returns at
     * once, so the player is ready only after its prepared callback fires. The player needs a data
     * source before this call, or Android throws IllegalStateException.
     */
    public static void prepareMediaPlayer(Object data) {
        if (DownloadCasts.prepareGuard() > 0) {
            ((MediaPlayer) data).prepareAsync();
        }
    }

    /**
     * Returns the landscape splash cover view id when DownloadAdBridge's idGuard() is positive,
     * else 0.
     */
    public static int getLandscapeSplashCoverId() {
        return DownloadAdBridge.idGuard() > 0 ? R.id.landscapeSplashCoverImageView : 0;
    }

    /**
     * Frees the player when guardValue() is above zero. After release, the same MediaPlayer must
     * not be used again.
     */
    public static void releaseMediaPlayer(Object data) {
        if (guardValue() > 0) {
            ((MediaPlayer) data).release();
        }
    }

    /**
     * Returns the FragmentManager of the dialog config when fragmentGuard() is positive, else
     * null.
     */
    public static FragmentManager managerOf(Object data) {
        return CallBridge.fragmentGuard() > 0 ? ((DialogFragmentConfig) data).getFragmentManager() : null;
    }

    /**
     * Returns the presenter of a right banner view when loggerGuard() is zero or below.
     * getBottomBannerPresenter does the same for bottom banners behind a different test.
     */
    public static DownloadPresenter getRightBannerPresenter(Object data) {
        return Logger.loggerGuard() <= 0 ? ((RightBannerView) data).getDownloadPresenter() : null;
    }

    /**
     * Applies the spec to the block index when specGuard() is zero or above.
     */
    public static void applyRequestSpec(Object spec, int blockIndex) {
        if (Casts.specGuard() >= 0) {
            ((DownloadRequestSpec) spec).apply(blockIndex);
        }
    }

    /**
     * Parses a decimal long; non-numeric text throws NumberFormatException. The 0L fallback, used
     * when visibilityGuard() is zero or more, looks the same as parsing "0".
     */
    public static long parseLong(Object data) {
        return ObjectAccessor.visibilityGuard() < 0 ? Long.parseLong((String) data) : 0L;
    }

    /**
     * Returns a boxed result, or null when taskGuard() is positive. A caller that unboxes it into
     * a boolean then gets a NullPointerException.
     */
    public static Boolean isFilenameFromResponse(Object data) {
        return DownloadInvokeHelper.taskGuard() <= 0 ? ((com.tapsdk.tapad.internal.download.DownloadTask) data).isFilenameFromResponse() : null;
    }

    // Decodes hex-like pairs through a generated alphabet, then XORs with a generated key
    public static String unscramble(String data) {
        // The output is built in three stages. An alphabet and an XOR key are grown over fifteen
        // rounds, character pairs of data become bytes through the alphabet, and the bytes are
        // then XORed with the key.
        int total = 0;
        String info = DownloadCasts.emptyKey();
        String progress = DownloadCasts.emptyKey();
        for (int report = 0; report < 15; report++) {
            // Each round appends the keyChar for that round index to the alphabet string, so the
            // alphabet's content depends only on keyChar.
            info = bufferToString(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(), info), AndroidApiBridge.keyChar(report)));
            // The key gains one integer per round: a random value scaled by 10 and truncated,
            // XORed with the round index, then appended in decimal. For example, a draw of 0.37 in
            // round 5 gives 3 ^ 5 = 6, and a draw below 0.1 in round 12 gives 12, two digits. So
            // the key's length and content can vary between calls.
            progress = bufferToString(CallDispatchHelper.appendInt(AdCallDispatcher.append(new StringBuffer(), progress), (int) (ReceiverHelper2.nextRandom() * 10) ^ report));
        }
        // Sized at half the input length, because two input characters form one byte.
        ByteArrayOutputStream params = new ByteArrayOutputStream(ObjectAccessors.lengthOf(data) / 2);
        while (ObjectAccessors.lengthOf(data) > 0) {
            // Each pair of characters maps to alphabet positions that become the high and low four
            // bits of one byte. For example, positions 3 and 10 give (3 << 4) | 10 = 58.
            ObjectAccessors.writeByte(params, (ReflectiveCallHelper.indexOfChar(info, GuardedAccessors.charAt(data, -2)) << 4) | ReflectiveCallHelper.indexOfChar(info, GuardedAccessors.charAt(data, -1)));
        }
        byte[] flags = AdConstants.toByteArray(params);
        int count = flags.length;
        int flag = ObjectAccessors.lengthOf(progress);
        // Bytes are XORed with key characters in a cycle via total % flag. With a 17-character
        // key, byte 17 reuses key character 0.
        for (; total < count; total++) {
            flags[total] = (byte) (flags[total] ^ GuardedAccessors.charAt(progress, total % flag));
        }
        // The bytes are decoded with the platform default charset, so non-ASCII results depend on
        // that setting.
        return new String(flags);
    }

    /**
     * Arrays.toString renders the bytes as a bracketed list such as [1, -2, 3], not as text.
     * Returns null when arrayGuard() is zero or more.
     */
    public static String byteArrayToString(Object data) {
        return DownloadHelper.arrayGuard() < 0 ? Arrays.toString((byte[]) data) : null;
    }

    /**
     * Reads the url field directly when listenerGuard() is non-negative. getUrl forwards here.
     */
    public static URL getDownloadUrl(Object data) {
        return GuardedCasts.listenerGuard() >= 0 ? ((com.tapsdk.tapad.internal.download.info.DownloadTaskInfo) data).url : null;
    }

    /**
     * Sets outline clipping when builderGuard() is negative. setClipEnabled forwards here.
     */
    public static void applyClipToOutline(Object view, boolean clipToOutline) {
        if (AdCallDispatcher.builderGuard() < 0) {
            ((View) view).setClipToOutline(clipToOutline);
        }
    }

    /**
     * onAdShow fires when guardValue() is zero or above, a looser test than releaseMediaPlayer
     * uses.
     */
    public static void notifyBannerShow(Object data) {
        if (guardValue() >= 0) {
            ((TapBannerAd.BannerInteractionListener) data).onAdShow();
        }
    }

    /**
     * Flushes the progress writer when viewGuard() is negative. An IOException from flush
     * propagates.
     */
    public static void flushProgress(Object data) throws IOException {
        if (AdConstants.viewGuard() < 0) {
            ((DownloadProgress.Writer) data).flush();
        }
    }

    /**
     * Returns TapAdManager.get() when accessibleGuard() is zero or below. getAdManager, getManager
     * and probeManager forward here.
     */
    public static TapAdManager getTapAdManager() {
        return ReceiverHelper2.accessibleGuard() <= 0 ? TapAdManager.get() : null;
    }

    /**
     * Returns the handler of the controller when taskGuard() is negative.
     */
    public static DownloadDispatcher getDownloadHandler(Object data) {
        return DownloadInvokeHelper.taskGuard() < 0 ? ((DownloadController) data).getHandler() : null;
    }

    /**
     * Delegates to ConnectivityUtil.checkConnectivity when networkGuard() is zero or below.
     * Otherwise returns false, which looks the same as having no connection.
     */
    public static boolean isNetworkAvailable(Object data) {
        return TapAdCallHelper.networkGuard() <= 0 ? com.tapsdk.tapad.internal.download.util.ConnectivityUtil.checkConnectivity(data) : false;
    }

    /**
     * Returns the installed packages for the given flags when packageGuard() is non-negative.
     * queryPackages forwards here.
     */
    public static List getInstalledPackageList(Object packageManager, int flags) {
        return ExperimentCallBridge.packageGuard() >= 0 ? ((PackageManager) packageManager).getInstalledPackages(flags) : null;
    }

    /**
     * Passes the task, block index and header map to onEvent when listenerGuard() is non-negative.
     * notifyProgress forwards here.
     */
    public static void notifyListener(Object listener, Object task, int blockIndex, Object requestHeaders) {
        if (GuardedCasts.listenerGuard() >= 0) {
            ((com.tapsdk.tapad.internal.download.DownloadListener) listener).onEvent((com.tapsdk.tapad.internal.download.DownloadTask) task, blockIndex, (Map) requestHeaders);
        }
    }

    /**
     * Returns the item view type for the position when viewTypeGuard() is zero or below. The 0
     * fallback cannot be told apart from a real view type 0.
     */
    public static int getItemViewTypeOrZero(Object adapter, int position) {
        return ApiCompat.viewTypeGuard() <= 0 ? ((PermissionGroupAdapter) adapter).getItemViewType(position) : 0;
    }

    /**
     * Returns the language code of the Locale when typedGuard() is positive.
     */
    public static String getLanguageOrNull(Object data) {
        return TypedAccessors.typedGuard() > 0 ? ((Locale) data).getLanguage() : null;
    }

    /**
     * Returns a new ClientInfo builder when fragmentGuard() is positive.
     */
    public static TapAdReq.ClientInfo.Builder newClientInfoBuilder() {
        return CallBridge.fragmentGuard() > 0 ? TapAdReq.ClientInfo.newBuilder() : null;
    }

    /**
     * Returns the StringBuffer contents when bufferGuard() is positive. unscramble builds its
     * alphabet and key through this, and nine aliases near the end forward here.
     */
    public static String bufferToString(Object data) {
        return TapAdHelper.bufferGuard() > 0 ? ((StringBuffer) data).toString() : null;
    }

    /**
     * Returns the string resource id for the ads label when typedGuard() is positive. Five aliases
     * below return it.
     */
    public static int getAdsStringId() {
        return TypedAccessors.typedGuard() > 0 ? R.string.tapad_str_ads : 0;
    }

    /**
     * Writes length bytes from offset when flusherGuard() is positive. An IOException propagates.
     */
    public static void writeFlusherBytes(Object flusher, Object bytes, int offset, int length) throws IOException {
        if (InvokeHelper.flusherGuard() > 0) {
            ((com.tapsdk.tapad.internal.download.helper.Flusher) flusher).write((byte[]) bytes, offset, length);
        }
    }

    /**
     * Public and mutable, so any class can change it. The seed() method returns 1 and does not
     * read this field.
     */
    public static int seed = 71;

    /**
     * Returns the bottom banner presenter when presenterGuard() is zero or below.
     */
    public static DownloadPresenter getBottomBannerPresenter(Object data) {
        return ObjectBridge.presenterGuard() <= 0 ? ((BottomBannerView) data).getDownloadPresenter() : null;
    }

    /**
     * Maps a number to a TriggerStyle via forNumber when styleGuard() is zero or below.
     */
    public static TapAdResp.TriggerStyle getTriggerStyle(int number) {
        return ActivityApiHelper.styleGuard() <= 0 ? TapAdResp.TriggerStyle.forNumber(number) : null;
    }

    /**
     * Reports the status to the download callback when arrayGuard() is zero or below. notifyStatus
     * forwards here.
     */
    public static void onStatusCallback(Object callback, int status) {
        if (DownloadHelper.arrayGuard() <= 0) {
            ((DownloadCallback) callback).onStatus(status);
        }
    }

    /**
     * Sets the AtomicBoolean when typedGuard() is positive. Other threads see the new value
     * through its atomic set.
     */
    public static void setFlag(Object flag, boolean value) {
        if (TypedAccessors.typedGuard() > 0) {
            ((AtomicBoolean) flag).set(value);
        }
    }

    /**
     * Reads the beginMissionFinished field when idGuard() is non-negative. getUserLevel and
     * readIntField forward here.
     */
    public static int getBeginMissionFinished(Object data) {
        return StringDecoder.idGuard() >= 0 ? ((CustomUser) data).beginMissionFinished : 0;
    }

    /**
     * Returns the PopupView value for the measure spec and width when viewGuard() is zero or
     * below, else 0.
     */
    public static int getPopupViewValue(Object popupView, int widthMeasureSpec, int measuredWidth) {
        return AdConstants.viewGuard() <= 0 ? ((PopupView) popupView).getValue(widthMeasureSpec, measuredWidth) : 0;
    }

    /**
     * Returns the mCustomController field of the config when taskGuard() is negative.
     * getController, configOf and getViewConfig forward here.
     */
    public static TapAdCustomController getCustomController(Object data) {
        return DownloadInvokeHelper.taskGuard() < 0 ? ((TapAdConfig) data).mCustomController : null;
    }

    /**
     * Installs the shake listener when schemeGuard() is positive. bindShake forwards here.
     */
    public static void setShakeListener(Object shakeView, Object listener) {
        if (WebGate.schemeGuard() > 0) {
            ((ShakeView) shakeView).setOnShakeListener((ShakeView.OnShakeListener) listener);
        }
    }

    /**
     * Returns the Uri scheme when schemeGuard() is positive. Uri.getScheme itself returns null for
     * a relative Uri, so a null result has two causes.
     */
    public static String getUriScheme(Object data) {
        return WebGate.schemeGuard() > 0 ? ((Uri) data).getScheme() : null;
    }

    /**
     * Returns the deep link URL from an Interaction when errorGuard() is zero or below.
     */
    public static String getDeepLinkUrl(Object data) {
        return AdBridgeKt.errorGuard() <= 0 ? ((TapAdResp.Interaction) data).getDeepLinkUrl() : null;
    }

    /**
     * Dispatches the event when prepareGuard() is positive, the same test that gates
     * prepareMediaPlayer.
     */
    public static void dispatchPopupEvent(Object data, Object event) {
        if (DownloadCasts.prepareGuard() > 0) {
            ((PopupController) data).dispatchEvent((PopupEvent) event);
        }
    }

    /**
     * Returns a Uri with the file scheme when fileGuard() is positive. toUri forwards here.
     */
    public static Uri toFileUri(Object data) {
        return TrackerCryptoHelper.fileGuard() > 0 ? Uri.fromFile((File) data) : null;
    }

    /**
     * Reads an AdRequestInfo from the stream when readGuard() is negative. The stream is not
     * closed here.
     */
    public static TapAdReq.AdRequestInfo parseRequest(Object data) throws IOException {
        return GuardedCallHelper.readGuard() < 0 ? TapAdReq.AdRequestInfo.read((InputStream) data) : null;
    }

    /**
     * Removes the listener for this one sensor when sensorGuard() is positive. If the call is
     * skipped, the listener stays registered and keeps receiving events. unregisterListener
     * forwards here.
     */
    public static void unregisterSensor(Object sensorManager, Object listener, Object sensor) {
        if (GuardedCalls.sensorGuard() > 0) {
            ((SensorManager) sensorManager).unregisterListener((SensorEventListener) listener, (Sensor) sensor);
        }
    }

    /**
     * Sets one-shot playback when accessibleGuard() is negative. setOneShot forwards here.
     */
    public static void setOneShotAnimation(Object drawable, boolean oneShot) {
        if (ReceiverHelper2.accessibleGuard() < 0) {
            ((AnimationDrawable) drawable).setOneShot(oneShot);
        }
    }

    /**
     * Returns the X coordinate when pointGuard() is positive, else 0.
     */
    public static int getPointX(Object data) {
        return ReflectiveCallHelper.pointGuard() > 0 ? ((Point) data).getX() : 0;
    }

    /**
     * Installs the callback on the experiment thread when accessibleGuard() is zero or below.
     */
    public static void setCallback(Object thread, Object callback) {
        if (ReceiverHelper2.accessibleGuard() <= 0) {
            ((ExperimentThread) thread).setCallback((ExperimentThread.Callback2) callback);
        }
    }

    /**
     * Forwards the appointment to the presenter when pointGuard() is non-negative.
     */
    public static void notifyAppointmentSuccess(Object presenter, Object appointmentInfo) {
        if (ReflectiveCallHelper.pointGuard() >= 0) {
            ((InterstitialPresenter) presenter).notifyAppointmentSuccess((AppointmentInfo) appointmentInfo);
        }
    }

    /**
     * The 0 fallback equals View.VISIBLE, so a skipped call reads as a visible view. getVisibility
     * forwards here.
     */
    public static int getVisibilityOrZero(Object data) {
        return ObjectAccessor.visibilityGuard() < 0 ? ((View) data).getVisibility() : 0;
    }

    /**
     * Keeps the animation's end state when loggerGuard() is negative.
     */
    public static void setFillAfter(Object animation, boolean fillAfter) {
        if (Logger.loggerGuard() < 0) {
            ((AlphaAnimation) animation).setFillAfter(fillAfter);
        }
    }

    /**
     * Returns the delegate of the popup when popupGuard() is non-negative.
     */
    public static BasePopup getDelegate(Object data) {
        return ObjectCastHelper.popupGuard() >= 0 ? ((Popup) data).getDelegate() : null;
    }

    /**
     * Sets the spot shadow color of the outline when statusGuard() is zero or below.
     */
    public static void setOutlineShadowColor(Object view, int color) {
        if (ObjectCallBridge.statusGuard() <= 0) {
            ((View) view).setOutlineSpotShadowColor(color);
        }
    }

    /**
     * Changes reflective access on the Field when accessibleGuard() is negative. setAccessible
     * forwards here.
     */
    public static void setFieldAccessible(Object field, boolean accessible) {
        if (ReceiverHelper2.accessibleGuard() < 0) {
            ((Field) field).setAccessible(accessible);
        }
    }

    /**
     * Opens a Flusher from the factory for the context, uri and mode when typedGuard() is
     * positive. A FileNotFoundException from create propagates.
     */
    public static com.tapsdk.tapad.internal.download.helper.Flusher openFlusher(Object factory, Object context, Object uri, int mode) throws FileNotFoundException {
        return TypedAccessors.typedGuard() > 0 ? ((com.tapsdk.tapad.internal.download.helper.Flusher.Factory) factory).create((Context) context, (Uri) uri, mode) : null;
    }

    /**
     * Reads cachedVideoUri when registerGuard() is zero or below. getImageUrl, getVideoUrl and
     * videoUri forward here, so they return this same field.
     */
    public static String getCachedVideoUri(Object adInfo) {
        return ReflectiveCasts.registerGuard() <= 0 ? ((AdInfo) adInfo).cachedVideoUri : null;
    }

    /**
     * Returns totalBytes of the task when sizeGuard() is non-negative. The 0L fallback looks like
     * an empty download.
     */
    public static long getTaskSize(Object data) {
        return DownloadBridge.sizeGuard() >= 0 ? ((com.tapsdk.tapad.internal.download.info.DownloadTaskInfo) data).totalBytes : 0L;
    }

    /**
     * Returns a builder seeded from an existing RenderStylesInfo, but only when listenerGuard() is
     * strictly positive. The other listenerGuard() callers here accept zero as well.
     */
    public static TapAdResp.RenderStylesInfo.Builder newResponseSectionBuilder(Object data) {
        return GuardedCasts.listenerGuard() > 0 ? TapAdResp.RenderStylesInfo.newBuilder((TapAdResp.RenderStylesInfo) data) : null;
    }

    /**
     * Returns the DisplayMetrics of the Resources when accessibleGuard() is negative.
     */
    public static DisplayMetrics getDisplayMetrics(Object data) {
        return ReceiverHelper2.accessibleGuard() < 0 ? ((Resources) data).getDisplayMetrics() : null;
    }

    /**
     * These fixed-value probes return 1, except checkValue, guardCode and mode, which return 0.
     * None of them reads any state.
     */
    public static int check() {
        return 1;
    }

    public static int guardValue5() {
        return 1;
    }

    public static int probeState() {
        return 1;
    }

    public static int checkFlag() {
        return 1;
    }

    public static int checkState() {
        return 1;
    }

    public static int checkValue() {
        return 0;
    }

    public static int count() {
        return 1;
    }

    /**
     * All five decode methods pass the same arguments straight to StringDecoder.fromShorts and
     * differ only in name.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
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

    public static int flag() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static int getViewFlag() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardCode() {
        return 0;
    }

    public static int guardJson() {
        return 1;
    }

    public static int guardLevel() {
        return 1;
    }

    public static int inflateFlag() {
        return 1;
    }

    public static int mode() {
        return 0;
    }

    public static int popupLevel() {
        return 1;
    }

    public static int popupState() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int probeCount() {
        return 1;
    }

    public static int readMode() {
        return 1;
    }

    public static int readSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    /**
     * adLogoTextId, defaultLogoTextId, getDefaultLogoTextId, getAppNameId and getRatingText all
     * return the ads label id, or 0 under the same test.
     */
    public static int adLogoTextId() {
        return getAdsStringId();
    }

    public static int defaultLogoTextId() {
        return getAdsStringId();
    }

    public static int getDefaultLogoTextId() {
        return getAdsStringId();
    }

    public static int getAppNameId() {
        return getAdsStringId();
    }

    public static int getRatingText() {
        return getAdsStringId();
    }

    /**
     * Same id and fallback as getLandscapeSplashCoverId.
     */
    public static int coverImageViewId() {
        return getLandscapeSplashCoverId();
    }

    /**
     * Same id and fallback as getLandscapeScoreId.
     */
    public static int realScoreTextViewId() {
        return getLandscapeScoreId();
    }

    public static int getVolumeImageViewId() {
        return getVolumeId();
    }

    public static int volumeImageId() {
        return getVolumeId();
    }

    public static int volumeImageViewId() {
        return getVolumeId();
    }

    /**
     * The ten methods from getAdId through buildClickEvent all return the click monitor URL list,
     * whatever their names suggest.
     */
    public static List getAdId(Object adInfo) {
        return getClickMonitorUrls(adInfo);
    }

    public static List getAdKey(Object adInfo) {
        return getClickMonitorUrls(adInfo);
    }

    public static List getClickTrackData(Object adInfo) {
        return getClickMonitorUrls(adInfo);
    }

    public static List getClickTracking(Object adInfo) {
        return getClickMonitorUrls(adInfo);
    }

    public static List clickUrls(Object adInfo) {
        return getClickMonitorUrls(adInfo);
    }

    public static List getPopupKey(Object adInfo) {
        return getClickMonitorUrls(adInfo);
    }

    public static List tagOf(Object adInfo) {
        return getClickMonitorUrls(adInfo);
    }

    public static List wrapInfo(Object adInfo) {
        return getClickMonitorUrls(adInfo);
    }

    public static List createPopup(Object adInfo) {
        return getClickMonitorUrls(adInfo);
    }

    public static List buildClickEvent(Object adInfo) {
        return getClickMonitorUrls(adInfo);
    }

    /**
     * All three return the cached video URI field.
     */
    public static String getImageUrl(Object adInfo) {
        return getCachedVideoUri(adInfo);
    }

    public static String getVideoUrl(Object adInfo) {
        return getCachedVideoUri(adInfo);
    }

    public static String videoUri(Object adInfo) {
        return getCachedVideoUri(adInfo);
    }

    public static TapAdManager getAdManager() {
        return getTapAdManager();
    }

    public static TapAdManager getManager() {
        return getTapAdManager();
    }

    public static TapAdManager probeManager() {
        return getTapAdManager();
    }

    public static TapAdCustomController getController(Object config) {
        return getCustomController(config);
    }

    /**
     * attach, prepareAsync and preparePlayer all start asynchronous preparation under
     * prepareGuard().
     */
    public static void attach(Object player) {
        prepareMediaPlayer(player);
    }

    public static void prepareAsync(Object player) {
        prepareMediaPlayer(player);
    }

    public static void preparePlayer(Object player) {
        prepareMediaPlayer(player);
    }

    /**
     * Frees the player under the guardValue() test.
     */
    public static void release(Object player) {
        releaseMediaPlayer(player);
    }

    public static void bindShake(Object shakeView, Object listener) {
        setShakeListener(shakeView, listener);
    }

    public static void unregisterListener(Object sensorManager, Object listener, Object sensor) {
        unregisterSensor(sensorManager, listener, sensor);
    }

    public static void setOneShot(Object drawable, boolean oneShot) {
        setOneShotAnimation(drawable, oneShot);
    }

    /**
     * Has no gate. Decodes as UTF-8, replacing malformed byte sequences with U+FFFD, and throws
     * NullPointerException on null bytes.
     */
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, Charset.forName("UTF-8"));
    }

    /**
     * Gives the same UTF-8-or-null result as getUtf8Charset.
     */
    public static Charset getCharset() {
        return getUtf8Charset();
    }

    public static byte[] readBytes(Object file) throws IOException {
        // The buffer is sized from File.length() cast to int, so files of 2 GiB or more overflow
        // the cast. A file that grows after this line is read only up to the buffer size.
        byte[] buffer = new byte[(int) ((File) file).length()];
        // The stream opens after sizing. A missing file has length 0 here, and this constructor
        // then throws FileNotFoundException.
        FileInputStream input = new FileInputStream((File) file);
        try {
            Logger.readFully(input, buffer);
        } finally {
            // The finally block closes the stream even when the read throws. An exception from
            // close itself then replaces the earlier one.
            input.close();
        }
        return buffer;
    }

    public static Uri toUri(Object file) {
        return toFileUri(file);
    }

    /**
     * Has no gate. Locale.toString gives the underscore form such as en_US, while getLocaleTag
     * gives the hyphenated tag form en-US.
     */
    public static String formatLocale(Object locale) {
        return ((Locale) locale).toString();
    }

    public static String getLocaleTag(Object locale) {
        return ((Locale) locale).toLanguageTag();
    }

    /**
     * Returns the beginMissionFinished field via getBeginMissionFinished.
     */
    public static int getUserLevel(Object customUser) {
        return getBeginMissionFinished(customUser);
    }

    public static int readIntField(Object customUser) {
        return getBeginMissionFinished(customUser);
    }

    /**
     * Returns the visibility with the same 0 fallback as getVisibilityOrZero.
     */
    public static int getVisibility(Object view) {
        return getVisibilityOrZero(view);
    }

    /**
     * Returns the same view type, with the same 0 fallback, as getItemViewTypeOrZero.
     */
    public static int getItemViewType(Object adapter, int position) {
        return getItemViewTypeOrZero(adapter, position);
    }

    public static List queryPackages(Object packageManager, int flags) {
        return getInstalledPackageList(packageManager, flags);
    }

    public static void setAccessible(Object field, boolean accessible) {
        setFieldAccessible(field, accessible);
    }

    public static void setClipEnabled(Object view, boolean clip) {
        applyClipToOutline(view, clip);
    }

    /**
     * Returns the end of the byte range, read by GuardedCalls.getRangeEnd. getEnd below does the
     * same, while rangeStartOf reads its field directly with no gate.
     */
    public static long getRangeEnd(Object info) {
        return GuardedCalls.getRangeEnd(info);
    }

    public static long rangeStartOf(Object info) {
        return ((DownloadTaskInfo) info).rangeStart;
    }

    public static URL getUrl(Object info) {
        return getDownloadUrl(info);
    }

    public static List extractAds(Object header) {
        return adBuilders(header);
    }

    public static List getBuilders(Object header) {
        return adBuilders(header);
    }

    /**
     * Always builds a new AdInfo from the response builder, with no gate.
     */
    public static AdInfo build(Object ad) {
        return new AdInfo((TapAdResp.AdResponseBuilder) ad);
    }

    /** The track id of the ad, the entry that the loader reports for it. */
    public static String getTrackId(Object ad) {
        return ((TapAdResp.AdResponseBuilder) ad).getTrackId();
    }

    /** The controller that decides which device values go into the requests. */
    public static TapAdCustomController configOf(Object config) {
        return getCustomController(config);
    }

    /**
     * Returns the same controller as getCustomController, under its test.
     */
    public static TapAdCustomController getViewConfig(Object config) {
        return getCustomController(config);
    }

    /** The width spec for the second measure of a PopupRootView. */
    public static int computeWidth(Object delegate, int widthMeasureSpec, int measuredWidth) {
        return ((PopupLayoutDelegate) delegate).handleMiniWidth(widthMeasureSpec, measuredWidth);
    }

    /**
     * The nine methods from asString through toText all return bufferToString's result.
     */
    public static String asString(Object buffer) {
        return bufferToString(buffer);
    }

    public static String buildString(Object buffer) {
        return bufferToString(buffer);
    }

    public static String copyOf(Object buffer) {
        return bufferToString(buffer);
    }

    public static String foldString(Object buffer) {
        return bufferToString(buffer);
    }

    public static String stringOf(Object buffer) {
        return bufferToString(buffer);
    }

    public static String toStr(Object buffer) {
        return bufferToString(buffer);
    }

    public static String toStringOf(Object buffer) {
        return bufferToString(buffer);
    }

    public static String toStringValue(Object buffer) {
        return bufferToString(buffer);
    }

    public static String toText(Object buffer) {
        return bufferToString(buffer);
    }

    /**
     * A new empty DisplayMetrics is passed to CallBridge.fillMetrics together with the display and
     * then returned. The caller receives this newly created object.
     */
    public static DisplayMetrics createMetrics(Object display) {
        DisplayMetrics metrics = new DisplayMetrics();
        com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge.fillMetrics(display, metrics);
        return metrics;
    }

    public static long getEnd(Object info) {
        return GuardedCalls.getRangeEnd(info);
    }

    /**
     * Writes span onto the given ApiData and returns that same object, so calls can be chained.
     * Has no gate.
     */
    public static ApiData setSpan(Object apiData, long span) {
        ((ApiData) apiData).span = span;
        return (ApiData) apiData;
    }

    /**
     * Stops the popup event on the controller with no gate, unlike dispatchPopupEvent.
     */
    public static void stop(Object controller, Object popup) {
        ((PopupController) controller).stop((PopupEvent) popup);
    }

    /**
     * Sets the value directly on the builder with no gate and returns setAndroidIdMd5's builder
     * result for chaining.
     */
    public static TapAdReq.HeaderSpec.HeaderSpecBuilder setAndroidIdMd5(Object builder, Object androidIdMd5) {
        return ((TapAdReq.HeaderSpec.HeaderSpecBuilder) builder).setAndroidIdMd5((String) androidIdMd5);
    }

    /** The install could not start: the handler is back at a completed download. */
    public static void onDownloadCompleted(Object handler) {
        ((DownloadPresenter.DownloadActionHandler) handler).onDownloadCompleted();
    }

    /**
     * Alias of reportRequestError, with the same errorGuard() test.
     */
    public static void notifyFailure(Object requestTask, Object info, Object exception) {
        reportRequestError(requestTask, info, exception);
    }

    public static void notifyProgress(Object listener, Object task, int blockIndex, Object requestHeaders) {
        notifyListener(listener, task, blockIndex, requestHeaders);
    }

    public static void notifyStatus(Object callback, int status) {
        onStatusCallback(callback, status);
    }

    /**
     * Returns the dispatcher of a DownloadContext with no gate, unlike getDownloadHandler, which
     * reads a DownloadController behind taskGuard().
     */
    public static DownloadDispatcher getDispatcher(Object downloadContext) {
        return ((DownloadContext) downloadContext).getDispatcher();
    }
}
