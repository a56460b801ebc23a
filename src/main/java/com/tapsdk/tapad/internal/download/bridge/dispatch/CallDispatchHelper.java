/*
 * Wraps single calls on Android, okhttp, JSON and ad SDK objects in static methods that take
 * untyped Object arguments, cast them to the expected type and forward one call. Most wrappers
 * first ask a gate method on another helper for an int and make the call only when its sign passes
 * the test; otherwise they return null, zero or false, or do nothing for void methods. Many later
 * methods are aliases that forward to an earlier wrapper such as fetch, appendInt or
 * getAdConfigLoader, so they share that wrapper's gate and exceptions. Two methods build strings
 * from hex text or short arrays by XOR.
 */
package com.tapsdk.tapad.internal.download.bridge.dispatch;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.ads.AdConfigLoader;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.crypto.RequestCodec;
import com.tapsdk.tapad.internal.dialog.ConfirmDialogFragment;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestSpec;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointHandler;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequest;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge.TypeToken;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackHandler;
import com.tapsdk.tapad.internal.tracker.experiment.codec.HexDigest;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Collection;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.CustomUser;

/**
 * All members are static and hold no per-instance data, so nothing here needs an instance; every
 * cast throws ClassCastException when an argument has the wrong runtime type.
 */
public class CallDispatchHelper {
    public static int BASE_OFFSET = -32;

    /**
     * Reads a JVM system property only when the probe is negative; otherwise it returns null, the
     * same value System.getProperty gives for an unset key, so callers cannot tell the two cases
     * apart.
     */
    public static String getSystemProperty(Object k) {
        return ReflectionBridge.probeState() < 0 ? System.getProperty((String) k) : null;
    }

    /**
     * Returns false without touching r when the flag is negative, so a false result alone does not
     * prove the response lacks a view interaction.
     */
    public static boolean hasViewInteraction(Object r) {
        return StringDecoder.checkFlag() >= 0 ? ((TapAdResp.AdResponseBuilder) r).hasViewInteraction() : false;
    }

    /**
     * Margins are applied only for a strictly positive level; a level of zero skips the call just
     * as a negative one does.
     */
    public static void applyMargins(Object p, int l, int t, int r, int b) {
        if (ApiCallHelper.checkLevel() > 0) ((PopupView) p).setMargins(l, t, r, b);
    }

    /**
     * Returns null when isIdle is positive, so callers must be ready for a missing observer.
     */
    public static ViewTreeObserver getViewTreeObserver(Object v) {
        return AdCallDispatcher.isIdle() <= 0 ? ((View) v).getViewTreeObserver() : null;
    }

    public static void postExperimentConfig(Object t, Object c, long s) {
        if (ErrorLogger.checkState() <= 0) ((ExperimentTrackHandler) t).postConfig((ExpTdsTrackerConfig) c, s);
    }

    /**
     * The network info, task info and exception are all cast before onError runs, so a wrong type
     * throws before the listener sees anything.
     */
    public static void dispatchFailure(Object l, Object n, Object d, Object e) {
        if (TapAdCallHelper.checkCall() <= 0)
            ((com.tapsdk.tapad.internal.download.callback.DownloadListener) l).onError((NetworkInfo) n, (DownloadTaskInfo) d, (Exception) e);
    }

    public static ExperimentProto.KeyValue.Builder newKeyValueBuilder() {
        return StringDecoder.checkFlag() >= 0 ? ExperimentProto.KeyValue.newBuilder() : null;
    }

    public static String requestUserId(Object r) {
        return AndroidApiBridge.checkApi() > 0 ? ((AdRequest) r).userId : null;
    }

    /**
     * Returns the same channel after moving its position to o, or null when the readiness check is
     * not negative; FileChannel.position throws IllegalArgumentException for a negative offset.
     */
    public static FileChannel seekChannel(Object c, long o) throws IOException {
        return AdBridgeKt.checkReady() < 0 ? ((FileChannel) c).position(o) : null;
    }

    /**
     * Zero is also the fallback for a negative level, so it cannot be told apart from a real
     * elapsed value of zero.
     */
    public static int getTimerValue(Object t) {
        return InvokeHelper.invokeLevel() >= 0 ? ((TapAdResp.RespTimer) t).getElapsed() : 0;
    }

    public static byte[] decryptToBytes(Object i, Object t) throws Exception {
        return ErrorLogger.checkState() < 0 ? RequestCodec.decryptToBytes((String) i, (String) t) : null;
    }

    /**
     * c must be a Queue; the iterator it returns is meant for hasNext below, which is guarded by a
     * different check.
     */
    public static Iterator iteratorOf(Object c) {
        return ApiCompat.checkCompat() < 0 ? ((Queue) c).iterator() : null;
    }

    public static AdConfigLoader getAdConfigLoader() {
        return ObjectAccessors.checkAccessor() <= 0 ? AdConfigLoader.getInstance() : null;
    }

    public static com.tapsdk.tapad.model.entities.TapAdReq.RequestExtra.ReqVideoBuilder applyExtra(Object b, Object v) {
        return AdBridgeKt.checkReady() <= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.RequestExtra.ReqVideoBuilder) b).setMediaExt((String) v) : null;
    }

    /**
     * Writes only for a positive level; because Parcel reads are positional, a skipped write
     * shifts every later read from the same Parcel.
     */
    public static void writeInt(Object p, int v) {
        if (InvokeHelper.invokeLevel() > 0) ((Parcel) p).writeInt(v);
    }

    /**
     * The id is unboxed from an Integer, so a null argument throws NullPointerException before the
     * registry is reached.
     */
    public static void unregisterCallback(Object i) {
        if (TypedAccessors.checkRemove() > 0) AdCallbackRegistry.removeCallback((Integer) i);
    }

    public static boolean resolveAttribute(Object r, int a, Object v, boolean r2) {
        return AdBridgeKt.checkReady() < 0 ? ((Resources.Theme) r).resolveAttribute(a, (TypedValue) v, r2) : false;
    }

    public static String getUrl(Object u) {
        return PopupViewHelper.popupState() >= 0 ? ((ApkUrlInfo) u).url : null;
    }

    public static void closeDownload(Object c) {
        if (AdCallDispatcher.isIdle() < 0) ((DownloadCloser) c).close();
    }

    /**
     * Hashes a fixed text and XORs the hash with a fixed mask; only the sign of the result
     * matters, because bannerContentId uses it as its gate.
     */
    public static int computeKey() {
        return TrackerCryptoHelper.hashText("\u06e0\u06e2\u06e5") ^ 0xffe55494;
    }

    public static String toHexDigest(Object d) {
        return TapAdCallHelper.checkCall() <= 0 ? HexDigest.digestToHex((byte[]) d) : null;
    }

    /**
     * Exposes OsConstants.ENOTSUP, one of the errno values that Os.posix_fallocate in allocateFile
     * can raise.
     */
    public static int getNotSupportedCode() {
        return InvokeHelper.invokeLevel() >= 0 ? OsConstants.ENOTSUP : 0;
    }

    public static int getTriggerStyle(Object i) {
        return GuardedCallHelper.checkGuard() <= 0 ? ((InteractionInfo) i).triggerStyle : 0;
    }

    public static String getApkMd5(Object v) {
        return AdConstants.checkConst() < 0 ? ((TapAdResp.AppData) v).getApkMd5() : null;
    }

    /**
     * Turns a hex string into bytes and XORs them with a key text, then builds a String from the
     * result; both the digit lookup text r and the key text b are assembled at runtime.
     */
    public static String decodeHex(String hex) {
        // Both texts start from a seed and are rebuilt over fifteen rounds: r gains one token per
        // round, and b gains one number, the random scale times ten truncated and XORed with the
        // round index; for example, round 3 with a scale of 0.5 appends 5 ^ 3 = 6.
        String r = DownloadCasts.nextSeed();
        String b = DownloadCasts.nextSeed();
        int i = 0;

        while (i < 15) {
            r = PopupViewHelper.foldString(AdCallDispatcher.appendTo(AdCallDispatcher.appendTo(new StringBuffer(), r), AndroidApiBridge.tokenAt(i)));
            b = PopupViewHelper.foldString(appendInt(AdCallDispatcher.appendTo(new StringBuffer(), b), (int) (ReceiverHelper2.randomScale() * 10) ^ i));
            i++;
        }

        while (ObjectAccessors.lengthOf(r) > 0) {}

        // The buffer is sized to half the hex length because two hex characters make one byte.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(ObjectAccessors.lengthOf(hex) / 2);

        // Each step reads characters h and h+1, so the input is expected to have even length;
        // digitValue looks each character up against r, and two nibbles such as 4 and 10 combine
        // as (4 << 4) | 10 = 0x4A.
        for (int h = 0; h < ObjectAccessors.lengthOf(hex); h += 2) {
            int high = ReflectiveCallHelper.digitValue(r, GuardedAccessors.charAt(hex, h));
            int low = ReflectiveCallHelper.digitValue(r, GuardedAccessors.charAt(hex, h + 1));
            ObjectAccessors.writeByte(baos, (high << 4) | low);
        }

        byte[] data = AdConstants.toBytes(baos);
        int bLen = ObjectAccessors.lengthOf(b);

        // The key repeats cyclically through j modulo its length; with a three-character key, byte
        // 4 uses key character 1.
        for (int j = 0; j < data.length; j++) {
            data[j] = (byte) (data[j] ^ GuardedAccessors.charAt(b, j % bLen));
        }

        // new String(byte[]) decodes with the platform default charset.
        return new String(data);
    }

    public static String getReqItem(Object b, int i) {
        return GuardedCallHelper.checkGuard() <= 0 ? ((TapAdReq.AdSpec) b).getExts(i) : null;
    }

    /**
     * The toggle is applied only when the cast check is positive.
     */
    public static void applyToggle(Object l, boolean e) {
        if (Casts.checkCastable() > 0) ((DownloadToggle) l).toggle(e);
    }

    public static void pause(Object p) {
        if (AdBridgeKt.checkReady() < 0) ((MediaPlayer) p).pause();
    }

    public static List itemsOf(Object b) {
        return GuardedCallHelper.checkGuard() <= 0 ? ((TapAdReq.AdSpec) b).getExtsList() : null;
    }

    public static int descriptionId() {
        return GuardedCasts.checkId() >= 0 ? R.id.portraitDescriptionTextView : 0;
    }

    /**
     * Returns false without calling update when the level is negative, so false may mean the call
     * was skipped.
     */
    public static boolean updateProgressFlag(Object u, int r, boolean p) {
        return ApiCallHelper.checkLevel() >= 0 ? ((DownloadProgress) u).update(r, p) : false;
    }

    /**
     * Clears only for a positive check; a zero result skips the call, as a negative one does.
     */
    public static void clearFragmentManager(Object c) {
        if (DownloadCasts.checkCast() > 0)
            ((com.tapsdk.tapad.popup.core.DialogFragmentConfig) c).clearFragmentManager();
    }

    public static String getFileName(Object c) {
        return PopupViewHelper.popupState() > 0 ? ((MeasuredRequest) c).getTag() : null;
    }

    public static int downloadFrameLayoutId() {
        return R.id.portraitDownloadFrameLayout;
    }

    /**
     * Unlike most wrappers here, this one has no gate and always calls dismiss.
     */
    public static void dismiss(Object d) {
        ((AdDialog.Controller) d).dismiss();
    }

    /**
     * Returns the same buffer after appending the decimal form of n, so calls can be chained;
     * decodeHex relies on this to grow its key text.
     */
    public static StringBuffer appendInt(Object b, int n) {
        return ApiCallHelper.checkLevel() >= 0 ? ((StringBuffer) b).append(n) : null;
    }

    public static String getErrorMessage(Object i) {
        return ReceiverHelper.checkRecv() < 0 ? ((DownloadTaskInfo) i).errorMessage : null;
    }

    /**
     * HashMap.remove returns the previous value or null, so a null result does not separate a
     * missing key, a null value and a skipped call.
     */
    public static Object removeEntry(Object m, Object k) {
        return InvokeHelper.invokeLevel() > 0 ? ((HashMap) m).remove(k) : null;
    }

    public static void setClipToOutline(Object l, boolean e) {
        if (DownloadInvokeHelper.checkInvoke() <= 0) ((RelativeLayout) l).setClipToOutline(e);
    }

    /**
     * Makes l chars from the shorts starting at index o, XORing each one with the single key x;
     * for o = 2 and l = 3 it reads b[2], b[3] and b[4], and throws ArrayIndexOutOfBoundsException
     * when o + l passes the array end.
     */
    public static String decode(short[] b, int o, int l, int x) {
        char[] m = new char[l];

        for (int i = 0; i < l; i++) {
            m[i] = (char) (b[o + i] ^ x);
        }

        return new String(m);
    }

    public static int layoutId() {
        return StringDecoder.checkFlag() > 0 ? R.layout.tapad_view_banner_portrait : 0;
    }

    public static Integer getTaskId(Object t) {
        return Casts.checkCastable() >= 0 ? ((DownloadTask) t).getId() : null;
    }

    public static void showPopup(Object p) {
        if (GuardedCalls.isCallable() > 0) ((BasePopup) p).show();
    }

    /**
     * Returns false both when the popup state is not positive and when the breakpoint does not
     * match the task.
     */
    public static boolean matchesTask(Object i, Object t) {
        return PopupViewHelper.popupState() > 0 ? ((BreakpointInfo) i).matches((DownloadTask) t) : false;
    }

    /**
     * Fetches the child registry at index n only when the activity check is negative.
     */
    public static DownloadTask.DownloadRegistry blockAt(Object i, int n) {
        return ActivityApiHelper.checkActivity() < 0 ? ((DownloadTask.DownloadRegistry) i).getChild(n) : null;
    }

    public static void applyShadowAlpha(Object p, float a) {
        if (StringDecoder.checkFlag() >= 0) ((PopupView) p).setShadowAlpha(a);
    }

    /**
     * Replaces the Parcel contents with l bytes of d starting at offset o; afterwards the Parcel's
     * read position sits at the end of the data, so it must be reset before reading.
     */
    public static void unmarshall(Object p, Object d, int o, int l) {
        if (ActivityApiHelper.checkActivity() <= 0) ((Parcel) p).unmarshall((byte[]) d, o, l);
    }

    public static int downloadBackgroundId() {
        return ApiCallHelper.checkLevel() >= 0 ? R.drawable.tapad_bg_reward_button_green_corner20dp : 0;
    }

    public static int getLabelViewId() {
        return BridgeHelper.checkHelper() < 0 ? R.id.bottomSquareFloatTitleTextView : 0;
    }

    /**
     * Window.setFlags changes only the bits set in mask, setting each of them to its value in f.
     */
    public static void setFlags(Object w, int f, int m) {
        if (DownloadCasts.checkCast() >= 0) ((Window) w).setFlags(f, m);
    }

    public static void notifyAdShow(Object l, Object a) {
        if (StringDecoder.checkFlag() >= 0) ((TapFeedAd.AdInteractionListener) l).onAdShow((TapFeedAd) a);
    }

    /**
     * The argument order is reversed from the call: c is the callback that starts, and l is the
     * listener passed to it along with the flag.
     */
    public static void dispatchToListener(Object l, Object c, boolean f) {
        if (AndroidApiBridge.checkApi() > 0) ((com.tapsdk.tapad.internal.download.DownloadCallback) c).start((DownloadListener) l, f);
    }

    /**
     * Returns the registry from setFlag, or null when the receiver check is not negative.
     */
    public static DownloadTask.DownloadRegistry withFlagged(Object i, boolean p) {
        return ReceiverHelper.checkRecv() < 0 ? ((DownloadTask.DownloadRegistry) i).setFlag(p) : null;
    }

    /**
     * Returns the builder from setToken for chaining, or null when the callable check is not
     * positive.
     */
    public static ApiClient.Builder setToken(Object b, Object t) {
        return GuardedCalls.isCallable() > 0 ? ((ApiClient.Builder) b).setToken((String) t) : null;
    }

    /**
     * Reserves l bytes of disk space from offset o for the descriptor; failures come back as
     * ErrnoException, whose errno can be compared with getNotSupportedCode.
     */
    public static void allocateFile(Object d, long o, long l) throws ErrnoException {
        if (GuardedCalls.isCallable() >= 0) Os.posix_fallocate((FileDescriptor) d, o, l);
    }

    public static String getHeaderMsg(Object v) {
        return AndroidApiBridge.checkApi() >= 0 ? ((TapAdResp.RespHeader) v).getMsg() : null;
    }

    /**
     * The handler may throw IOException, which passes straight through to the caller.
     */
    public static void handleBreakpoint(Object h, Object i) throws IOException {
        if (ApiCompat.checkCompat() < 0) ((BreakpointHandler) h).handle((BreakpointInfo) i);
    }

    /**
     * Enum.equals compares by identity, so this is true only for the same constant; a non-Enum l
     * throws ClassCastException.
     */
    public static boolean isSame(Object l, Object r) {
        return DownloadInvokeHelper.checkInvoke() <= 0 ? ((Enum) l).equals(r) : false;
    }

    public static void confirmDialog(Object c) {
        if (ObjectCastHelper.checkCast() >= 0) ((ConfirmDialogFragment.Callback2) c).onConfirm();
    }

    /**
     * Hands the remaining time t to the presenter callback's onTimeout when the safe check is not
     * positive.
     */
    public static void updateRemainingCountdown(Object c, long t) {
        if (SafeCalls.checkSafe() <= 0) ((InterstitialPresenter.Callback) c).onTimeout(t);
    }

    public static String getMediaExt(Object s) {
        return Casts.checkCastable() >= 0 ? ((TapAdReq.RequestExtra) s).getMediaExt() : null;
    }

    public static com.tapsdk.tapad.model.entities.TapAdReq.HeaderSpec.HeaderSpecBuilder setAndroidId(Object b, Object n) {
        return AdConstants.checkConst() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.HeaderSpec.HeaderSpecBuilder) b).setAndroidId((String) n) : null;
    }

    public static TapAdReq.DeviceType deviceTypeOf(Object d) {
        return ActivityApiHelper.checkActivity() <= 0 ? ((TapAdReq.AdSpec) d).getDeviceType() : null;
    }

    /**
     * A null argument throws NullPointerException when the gate passes; otherwise the result is
     * false.
     */
    public static boolean isEmpty(Object s) {
        return GuardedCalls.isCallable() >= 0 ? ((String) s).isEmpty() : false;
    }

    public static ContentResolver getContentResolver(Object c) {
        return DownloadBridge.checkBridge() > 0 ? ((Context) c).getContentResolver() : null;
    }

    /**
     * The returned transaction has no effect until it is committed.
     */
    public static FragmentTransaction beginTransaction(Object f) {
        return AdConstants.checkConst() < 0 ? ((FragmentManager) f).beginTransaction() : null;
    }

    public static int privacyTextViewId() {
        return CallBridge.checkMode() >= 0 ? R.id.landscapePrivacyTextView : 0;
    }

    /**
     * Passes the IOException to the handler only when the reflect check is positive; otherwise the
     * error is dropped.
     */
    public static void reportIo(Object h, Object e) {
        if (ReflectiveCallHelper.checkReflect() > 0) ((DownloadErrorHandler) h).handle((IOException) e);
    }

    /**
     * Casts the arguments to a type token, a path string, two maps and a JSON body for
     * ApiClient.fetchObject; dispatch and invoke forward here, so all three share this gate and
     * the same checked exceptions.
     */
    public static Object fetch(Object c, Object t, Object r, Object h, Object ci, Object p) throws ServiceException, IOException, JSONException {
        return TapAdHelper.checkActive() > 0 ? ((ApiClient) c).fetchObject((TypeToken) t, (String) r, (Map) h, (Map) ci, (JSONObject) p) : null;
    }

    public static Object dispatch(Object c, Object t, Object r, Object h, Object ci, Object p) throws ServiceException, IOException, JSONException {
        return fetch(c, t, r, h, ci, p);
    }

    public static boolean hasNext(Object i) {
        return InvokeHelper.invokeLevel() > 0 ? ((Iterator) i).hasNext() : false;
    }

    /**
     * Returns the response builder at index i in the header, or null when the active check is not
     * positive.
     */
    public static TapAdResp.AdResponseBuilder responseAt(Object t, int i) {
        return TapAdHelper.checkActive() > 0 ? ((TapAdResp.RespHeader) t).getByIndex(i) : null;
    }

    public static Request requestOf(Object r) {
        return GuardedCalls.isCallable() > 0 ? ((Response) r).request() : null;
    }

    /**
     * Returns the landscape ads layout id only when computeKey is negative; getBannerContentId
     * forwards here.
     */
    public static int bannerContentId() {
        return computeKey() < 0 ? R.id.landscapeAdsRelativeLayout : 0;
    }

    /**
     * Reads the request spec from the closer, or null when the bridge check is not positive.
     */
    public static DownloadRequestSpec specOf(Object c) {
        return DownloadBridge.checkBridge() > 0 ? ((DownloadCloser) c).getSpec() : null;
    }

    /**
     * From here on, each no-argument int method returns the constant -1, so any sign test against
     * it takes the negative branch.
     */
    public static int check() { return -1; }

    public static int checkFlag() { return -1; }

    public static int dispatchFlag() { return -1; }

    public static int dispatchGate() { return -1; }

    public static int flag() { return -1; }

    public static int gate() { return -1; }

    public static int getCode() { return -1; }

    public static int getFlag() { return -1; }

    public static int getGuardKey() { return -1; }

    public static int getState() { return -1; }

    public static int guard() { return -1; }

    public static int guardLevel() { return -1; }

    public static int guardValue() { return -1; }

    public static int probeDispatch() { return -1; }

    public static int readOffset() { return -1; }

    public static int seed() { return -1; }

    public static int seedValue() { return -1; }

    public static int sentinelValue() { return -1; }

    public static int state() { return -1; }

    /**
     * These five methods forward the same four arguments to StringDecoder.fromShorts and differ
     * only in name.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String invokeReadRange(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String newString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String sliceChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Forwards to appendInt, so it returns null when that method's level check is negative.
     */
    public static StringBuffer append(Object buffer, int value) { return appendInt(buffer, value); }

    public static int getBannerContentId() { return bannerContentId(); }

    /**
     * All four config accessors forward to getAdConfigLoader and return null whenever its accessor
     * check is positive.
     */
    public static AdConfigLoader currentConfig() { return getAdConfigLoader(); }

    public static AdConfigLoader getBackgroundConfig() { return getAdConfigLoader(); }

    public static AdConfigLoader getConfig() { return getAdConfigLoader(); }

    public static AdConfigLoader getSettings() { return getAdConfigLoader(); }

    public static int getDownloadBackgroundRes() { return downloadBackgroundId(); }

    /**
     * Has no gate; appData must be a TapAdResp.AppData or the cast throws.
     */
    public static String getPermissionsLink(Object appData) { return ((TapAdResp.AppData) appData).getPermissionsLink(); }

    /**
     * Calls onCancel on the callback every time it runs; confirmDialog covers the confirm path
     * behind a gate.
     */
    public static void notifyCancel(Object callback) { ((ConfirmDialogFragment.Callback2) callback).onCancel(); }

    /**
     * Reads the field directly, so a null user throws NullPointerException.
     */
    public static int avatarLevelOf(Object user) { return ((CustomUser) user).avatarLevel; }

    public static String userIdOf(Object request) { return requestUserId(request); }

    /**
     * These two also return the constant -1.
     */
    public static int guardValue14() { return -1; }

    public static int currentStep() { return -1; }

    /**
     * Has no gate and forwards the two insets, the height and the color to onlyShowBottomDivider
     * in the same order.
     */
    public static void dispatchInsets(Object view, int leftInset, int rightInset, int height, int color) {
        ((PopupView) view).onlyShowBottomDivider(leftInset, rightInset, height, color);
    }

    /**
     * Window.setLayout also accepts the layout constants MATCH_PARENT and WRAP_CONTENT in place of
     * pixel sizes.
     */
    public static void setSize(Object window, int width, int height) { ((Window) window).setLayout(width, height); }

    /**
     * Same result as isSame, including false when its gate is positive.
     */
    public static boolean canProceed(Object state, Object other) { return isSame(state, other); }

    /**
     * A third name for fetch, with the same arguments, gate and exceptions.
     */
    public static Object invoke(Object client, Object type, Object path, Object headers, Object params, Object body) throws ServiceException, IOException, JSONException {
        return fetch(client, type, path, headers, params, body);
    }

    /**
     * Returns zero either when the info's trigger style is zero or when the guard skipped the
     * read.
     */
    public static int triggerStyleOf(Object info) { return getTriggerStyle(info); }

    /**
     * Collection.contains compares with equals; the first argument is the element and the second
     * is the collection searched.
     */
    public static boolean isEnabled(Object type, Object types) { return ((Collection) types).contains(type); }

    /**
     * These eight aliases all forward to appendInt, so each one appends the decimal digits of
     * value and not a character; for example, appendChar(buf, 65) appends "65".
     */
    public static StringBuffer appendChar(Object buffer, int value) { return appendInt(buffer, value); }

    public static StringBuffer appendCharCode(Object buffer, int value) { return appendInt(buffer, value); }

    public static StringBuffer appendCode(Object buffer, int value) { return appendInt(buffer, value); }

    public static StringBuffer appendDigit(Object buffer, int value) { return appendInt(buffer, value); }

    public static StringBuffer appendIntValue(Object buffer, int value) { return appendInt(buffer, value); }

    public static StringBuffer mix(Object buffer, int value) { return appendInt(buffer, value); }

    public static StringBuffer mixIn(Object buffer, int value) { return appendInt(buffer, value); }

    public static StringBuffer mixRound(Object buffer, int value) { return appendInt(buffer, value); }
}
