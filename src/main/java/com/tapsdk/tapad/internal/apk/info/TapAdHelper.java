/*
 * Static helpers that take plain Object arguments, cast them to SDK, Android or JDK types, and
 * make one call or field read each. Most methods in the first half make that call only when a
 * level value read from another class passes a comparison; otherwise they return null, false or 0,
 * or do nothing. A caller therefore cannot tell a skipped call from a real null, false or 0
 * result. The second half repeats many of the same reads and calls with no check, alongside
 * methods that return the constant 1 and decoders over short arrays. No state is shared between
 * methods, and none of them reads the public enabled flag.
 */
package com.tapsdk.tapad.internal.apk.info;

import com.tapsdk.tapad.core.codec.StringDecoder;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.Callback;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.ads.AppListCache;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.engine.bridge.DigitCalls;
import com.tapsdk.tapad.engine.bridge.SearchCalls;
import com.tapsdk.tapad.engine.bridge.SettingsGate;
import com.tapsdk.tapad.engine.data.ExposureGate;
import com.tapsdk.tapad.engine.data.RequestGate;
import com.tapsdk.tapad.internal.CountGate;
import com.tapsdk.tapad.internal.download.DownloadChain;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.support.request.DownloadRequest;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.StatusUtil;
import com.tapsdk.tapad.internal.download.assist.DownloadExecutor;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.file.DownloadRunner;
import com.tapsdk.tapad.internal.download.file.TextGate;
import com.tapsdk.tapad.internal.download.file.dispatch.DispatchGate;
import com.tapsdk.tapad.internal.download.file.dispatch.ResolveGate;
import com.tapsdk.tapad.internal.download.file.dispatch.ViewGate;
import com.tapsdk.tapad.internal.download.file.event.AppendCalls;
import com.tapsdk.tapad.internal.download.file.event.DispatchState;
import com.tapsdk.tapad.internal.download.file.event.DispatchTask;
import com.tapsdk.tapad.internal.download.file.flow.ListGate;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestSpec;
import com.tapsdk.tapad.internal.impression.BufferCalls;
import com.tapsdk.tapad.internal.impression.DialogGate;
import com.tapsdk.tapad.internal.impression.ViewExposureTracker;
import com.tapsdk.tapad.internal.journal.UrlGate;
import com.tapsdk.tapad.internal.kit.config.LayoutGate;
import com.tapsdk.tapad.internal.kit.config.StreamTextCalls;
import com.tapsdk.tapad.internal.layout.StringGate;
import com.tapsdk.tapad.internal.layout.content.SplashGate;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequestCallback;
import com.tapsdk.tapad.internal.layout.frame.FrameGate;
import com.tapsdk.tapad.internal.dialog.ConfirmDialogFragment;
import com.tapsdk.tapad.internal.queue.QueueGate;
import com.tapsdk.tapad.internal.receiver.RandomCalls;
import com.tapsdk.tapad.internal.runtime.base.ContextGate;
import com.tapsdk.tapad.internal.tracker.entities.CharCalls;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;
import com.tapsdk.tapad.internal.tracker.experiment.codec.InteractionGate;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentGate;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.KeyCalls;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentReport;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ReportGate;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionGate;
import com.tapsdk.tapad.internal.ui.views.splash.PortraitSplashView;
import com.tapsdk.tapad.internal.ui.views.splash.SplashViewGate;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.CollectionGate;
import com.tapsdk.tapad.internal.utils.codec.ContentGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.PopupEvent;
import com.tapsdk.tapad.popup.core.view.BufferTextCalls;
import com.tapsdk.tapad.stub.activity.ActivityGate;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.Key;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.tracker.experiment.model.ApiData;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredResponse;
import com.tapsdk.tapad.internal.utils.codec.WindowUtils;

public class TapAdHelper {

    /**
     * Public, mutable and unsynchronized; no method in this class reads it, so changing it does
     * not change what any helper here returns.
     */
    public static boolean enabled = true;

    /**
     * Field.get ignores the target for a static field and throws IllegalAccessException when the
     * field is not accessible; when the breakpoint level is negative, null comes back without
     * touching the field.
     */
    public static Object getFieldValue(Object field, Object target) throws IllegalAccessException {
        return GuardedCasts.breakpointLevel() >= 0 ? ((Field) field).get(target) : null;
    }

    public static boolean hasText(Object text) {
        // The false returned when the text level is zero or below looks the same as a real
        // non-match from matchesText.
        return TextGate.textLevel() > 0 ? DownloadUtil.matchesText((CharSequence) text) : false;
    }

    public static void checkExposureIfNeeded(Object tracker) {
        // The tracker is updated only for a negative exposure level. notifyExposureCheck further
        // down calls checkExposure instead and has no condition.
        if (ExposureGate.exposureLevel() < 0) {
            ((ViewExposureTracker) tracker).update();
        }
    }

    public static List getInstalledPackages(Object appList) throws TimeoutException {
        // TimeoutException from awaitList reaches the caller. A negative report level gives null,
        // which callers must handle separately from an empty list.
        return ReportGate.reportLevel() >= 0 ? ((AppListCache) appList).awaitList() : null;
    }

    public static String getDeviceName() {
        return StreamTextCalls.textStreamLevel() < 0 ? DeviceInfo.getDeviceName() : null;
    }

    public static DownloadExecutor executeDownload(Object executor, Object request) {
        // Hands the request to the executor and returns whatever attach returns; a buffer level
        // above zero skips the attach and yields null.
        return BufferCalls.bufferLevel() <= 0
                ? ((DownloadExecutor) executor).attach((DownloadRequest) request) : null;
    }

    public static int getPopupGrayColor() {
        // Returns 0 instead of a color resource when the digit level is not positive. Android
        // treats 0 as no resource, so passing it on to a resources lookup fails.
        return DigitCalls.digitLevel() > 0 ? R.color.tapad_popup_color_gray : 0;
    }

    public static String getBuilderValue(Object builder) {
        // Reads the OAID from the request header spec only when the buffer text level is positive.
        return BufferTextCalls.bufferTextLevel() > 0 ? ((TapAdReq.HeaderSpec) builder).getOaid() : null;
    }

    public static Uri getDownloadUri(Object task) {
        return ContentGate.contentLevel() < 0 ? ((DownloadTask) task).uri() : null;
    }

    public static ExperimentReport withDeviceId(Object report, Object deviceId) {
        return SplashViewGate.splashViewLevel() < 0
                ? ((ExperimentReport) report).setDeviceId((String) deviceId) : null;
    }

    public static String getTitle(Object content) {
        return ContentGate.contentLevel() <= 0 ? ((PermissionContent) content).title : null;
    }

    public static TapAdReq.AdRequestInfo createRequestInfo() {
        return QueueGate.queueLevel() < 0 ? TapAdReq.AdRequestInfo.create() : null;
    }

    public static void dispatchPopupEvent(Object controller, Object event) {
        if (GuardedCasts.breakpointLevel() >= 0) {
            ((PopupController) controller).dispatch((PopupEvent) event);
        }
    }

    public static void setSystemUiListener(Object view, Object listener) {
        if (ViewGate.viewLevel() <= 0) {
            ((View) view).setOnSystemUiVisibilityChangeListener((View.OnSystemUiVisibilityChangeListener) listener);
        }
    }

    public static long getLongValue(Object response) {
        // Reports the bytes downloaded so far for the measured response, or 0L when the exposure
        // level is positive. getDownloadedBytes below does the same read with no check.
        return ExposureGate.exposureLevel() <= 0 ? ((com.tapsdk.tapad.internal.transfer.listener.MeasuredResponse) response).getDownloadedBytes() : 0L;
    }

    public static boolean getBooleanValue(Object builder) {
        return WebGate.webLevel() > 0 ? ((TapAdResp.AdResponseBuilder) builder).hasLogo() : false;
    }

    public static int getPermissionItemLayoutId() {
        return ActivityGate.activityLevel() <= 0 ? R.layout.tapad_itemview_permission_content : 0;
    }

    public static float getFloatValue(Object holder) {
        return ExperimentGate.experimentLevel() <= 0 ? ((TapAdResp.AppData) holder).getScore() : 0.0F;
    }

    public static int getSpaceId(Object request) {
        // requestSpaceId, getAdCount, requestParams, toRequestSource, getStoreValue and
        // getHelperSource further down read this same spaceId field with no check.
        return RequestGate.requestLevel() >= 0 ? ((AdRequest) request).spaceId : 0;
    }

    public static boolean checkDownload(Object chain, Object task, Object listener) {
        return BufferCalls.bufferLevel() <= 0
                ? ((DownloadChain) chain).handleTask((DownloadTask) task, (DownloadListener) listener)
                : false;
    }

    /**
     * Null here can mean either that the key level was negative or that statusOf returned null.
     */
    public static StatusUtil.Status getDownloadStatus(Object task) {
        return KeyCalls.keyLevel() >= 0 ? StatusUtil.statusOf((DownloadTask) task) : null;
    }

    /**
     * An IOException from createAndStore propagates. A resolve level of zero or less returns null
     * without creating or storing a breakpoint.
     */
    public static BreakpointInfo resolveBreakpoint(Object provider, Object task) throws IOException {
        return ResolveGate.resolveLevel() > 0
                ? ((BreakpointStoreOnSQLite) provider).createAndStore((DownloadTask) task) : null;
    }

    public static void setAtomicLong(Object atomic, long value) {
        // The AtomicLong is set only for a negative frame level; otherwise it keeps its previous
        // value.
        if (FrameGate.frameLevel() < 0) {
            ((AtomicLong) atomic).set(value);
        }
    }

    public static void closePopup(Object popup) {
        if (DispatchGate.dispatchLevel() >= 0) {
            ((Popup) popup).dismiss();
        }
    }

    /**
     * XORs each short with the mask and keeps the low 16 bits as a char. For example, with mask
     * 0x20 a value of 0x41 becomes 0x61.
     */
    public static String decodeChars(short[] payload, int start, int count, int mask) {
        // A negative count throws NegativeArraySizeException. A count of zero returns an empty
        // string without reading payload.
        char[] chars = new char[count];
        int index = 0;
        while (index < count) {
            // Reads payload[start] through payload[start + count - 1]; if start + count passes the
            // array length, ArrayIndexOutOfBoundsException is thrown.
            chars[index] = (char) (payload[start + index] ^ mask);
            index++;
        }
        return new String(chars);
    }

    public static void setImage(Object view, Object bitmap) {
        if (ViewGate.viewLevel() < 0) {
            ((ImageView) view).setImageBitmap((Bitmap) bitmap);
        }
    }

    public static ExperimentReport withStartTime(Object report, long startTime) {
        return CountGate.countLevel() > 0 ? ((ExperimentReport) report).setStartTime(startTime) : null;
    }

    public static Long parseLong(Object value) {
        return FrameGate.frameLevel() <= 0 ? Long.valueOf((String) value) : null;
    }

    public static void setJsEnabled(Object settings, boolean enabled) {
        if (SettingsGate.settingsLevel() >= 0) {
            ((WebSettings) settings).setJavaScriptEnabled(enabled);
        }
    }

    public static int getMagicKey() {
        // XORs the constant with whatever keyOf returns for the given text. animateAlpha,
        // getIconId and getRunningStatus below use the result only through its sign.
        return 0x1ab308 ^ KeyCalls.keyOf("\u06e2\u06e6\u06e2");
    }

    public static boolean isCompleted(Object target) {
        // Returns false both when the dispatch state is not ready and when the text stream level
        // is positive.
        return StreamTextCalls.textStreamLevel() <= 0 ? ((DispatchState) target).isReady() : false;
    }

    // Builds a lookup text and an XOR key, hex-decodes the payload against the lookup text,
    // then XORs the bytes with the key.
    public static String decodeString(String payload) {
        int index = 0;
        // key and keyData both start from the same seed text. Each of the 15 rounds then appends
        // one more piece to each of them.
        String key = TextGate.seedText();
        String keyData = TextGate.seedText();
        for (int i = 0; i < 15; i++) {
            // Each round appends digitOf(i) for i from 0 to 14, so the position of a character in
            // key gives the nibble value used in the hex step below.
            key = BufferTextCalls.textOf(BufferCalls.appendText(BufferCalls.appendText(new StringBuffer(),
                    key), DigitCalls.digitOf(i)));
            // Each round appends an int computed as the truncated nextRandom() * 10 XOR the round
            // index. keyData therefore depends on RandomCalls output as well as on the seed.
            keyData = BufferTextCalls.textOf(AppendCalls.appendInt(BufferCalls.appendText(new StringBuffer(),
                    keyData), (int) (RandomCalls.nextRandom() * 10) ^ i));
        }
        // Two payload characters make one output byte, so half the payload length is the buffer's
        // starting capacity.
        ByteArrayOutputStream output = new ByteArrayOutputStream(StreamTextCalls.lengthOf(payload) / 2);
        for (int i = 0; i < StreamTextCalls.lengthOf(payload); i += 2) {
            // The first character's position in key becomes the high nibble and the second's the
            // low nibble. For example, positions 3 and 10 give (3 << 4) | 10 = 58.
            StreamTextCalls.writeByte(output,
                    SearchCalls.indexIn(key, CharCalls.charAt(payload, i)) << 4
                    | SearchCalls.indexIn(key, CharCalls.charAt(payload, i + 1)));
        }
        byte[] binary = AdConstants.toBytes(output);
        int length = binary.length;
        int keyLength = StreamTextCalls.lengthOf(keyData);
        // Each byte is XORed with a keyData character chosen cyclically. With keyLength 15, byte
        // 17 uses character 17 % 15 = 2. An empty keyData throws ArithmeticException on the modulo
        // as soon as there is a byte.
        for (int i = 0; i < length; i++) {
            binary[i] ^= CharCalls.charAt(keyData, i % keyLength);
        }
        for (; index < binary.length; index = StreamTextCalls.lengthOf(TextGate.seedText()) + 1) {}
        // new String(byte[]) decodes with the platform default charset, so multi-byte sequences
        // depend on that charset.
        return new String(binary);
    }

    public static boolean isFlagSet(Object task) {
        // isFlagged is called only when the digit level is positive; false otherwise.
        return DigitCalls.digitLevel() > 0 ? ((DownloadTask) task).isFlagged() : false;
    }

    public static ViewPropertyAnimator animateAlpha(Object view, float alpha) {
        // Animates only when getMagicKey is non-negative. alpha, alphaTo and setAlpha below make
        // the same call with no condition.
        return getMagicKey() >= 0 ? ((ViewPropertyAnimator) view).alpha(alpha) : null;
    }

    public static boolean isValidUri(Object uri) {
        return PermissionGate.permissionLevel() < 0 ? DownloadUtil.matchesUri((Uri) uri) : false;
    }

    public static ApplicationInfo getApplicationInfo(Object manager, Object packageName, int flags) throws PackageManager.NameNotFoundException {
        // NameNotFoundException from the package manager propagates to the caller. The flags are
        // passed through unchanged.
        return CharCalls.charLevel() > 0 ? ((PackageManager) manager).getApplicationInfo((String) packageName, flags) : null;
    }

    public static String getHeaderField(Object connection, Object name) {
        // URLConnection.getHeaderField returns null for an absent header, which matches the null
        // returned when the digit level is negative.
        return DigitCalls.digitLevel() >= 0 ? ((URLConnection) connection).getHeaderField((String) name) : null;
    }

    public static void runDownloadTask(Object task) {
        // run() executes on the calling thread and returns when the runner finishes, so calling
        // this from the main thread blocks it.
        if (QueueGate.queueLevel() <= 0) {
            ((DownloadRunner) task).run();
        }
    }

    public static int getImageValue(Object image) {
        return ViewGate.viewLevel() < 0 ? ((TapAdResp.AdImage) image).readInt() : 0;
    }

    public static void initMac(Object mac, Object key) throws InvalidKeyException {
        // Mac.init throws InvalidKeyException for an unsuitable key. When the append level is
        // positive, the Mac stays uninitialized and later use of it fails.
        if (AppendCalls.appendLevel() <= 0) {
            ((Mac) mac).init((Key) key);
        }
    }

    public static boolean checkDownloadStatus(Object task) {
        return KeyCalls.keyLevel() >= 0 ? StatusUtil.hasTaskState((DownloadTask) task) : false;
    }

    public static ViewTreeObserver getViewTreeObserver(Object layout) {
        return LayoutGate.layoutLevel() > 0 ? ((LinearLayout) layout).getViewTreeObserver() : null;
    }

    public static List getExperimentItems(Object experiment) {
        return QueueGate.queueLevel() <= 0
                ? ((ExperimentProto.Experiment) experiment).itemList() : null;
    }

    public static Object getSparseValue(Object array, int key) {
        // SparseArray.get returns null for a missing key, the same as the skipped-call default.
        // valueAt below takes an index, not a key.
        return SearchCalls.searchLevel() > 0 ? ((SparseArray) array).get(key) : null;
    }

    public static String substringFrom(Object target, int start) {
        // String.substring throws StringIndexOutOfBoundsException when start is negative or
        // greater than the length.
        return ContextGate.contextLevel() > 0 ? ((String) target).substring(start) : null;
    }

    public static TapAdResp.AdImage getImageFromTimer(Object timer) {
        return ListGate.listLevel() < 0 ? ((TapAdResp.RespTimer) timer).image() : null;
    }

    public static Object[] toArray(Object list, Object array) {
        // List.toArray fills the given array when it is large enough and otherwise allocates a new
        // one of the same component type.
        return ListGate.listLevel() <= 0 ? ((List) list).toArray((Object[]) array) : null;
    }

    public static boolean checkDispatchTask(Object task) {
        return QueueGate.queueLevel() <= 0 ? ((DispatchTask) task).isDone() : false;
    }

    public static ExperimentReport setReportField(Object report, Object sessionId) {
        // Sets the session id on the report and returns what the setter returns, so calls can be
        // chained; null when the search level is negative.
        return SearchCalls.searchLevel() >= 0
                ? ((ExperimentReport) report).setSessionId((String) sessionId) : null;
    }

    public static int getIconId() {
        return getMagicKey() > 0 ? R.id.rightSquareBannerIconImageView : 0;
    }

    public static void configSplash(Object view, Object info, Object listener) {
        // Configures the splash view with the ad info and listener only for a negative splash
        // level; otherwise the view is left unconfigured.
        if (SplashGate.splashLevel() < 0) {
            ((PortraitSplashView) view).config((AdInfo) info, (TapSplashAd.AdInteractionListener) listener);
        }
    }

    public static int getDownloadFrameLayoutId() {
        return FrameGate.frameLevel() <= 0 ? R.id.rightSquareBannerDownloadFrameLayout : 0;
    }

    public static String getAppVersion(Object info) {
        return AdConstants.streamLevel() < 0 ? ((AppInfo) info).appVersion : null;
    }

    public static void notifyBannerClick(Object listener) {
        if (AdConstants.streamLevel() <= 0) {
            ((TapBannerAd.BannerInteractionListener) listener).onAdClick();
        }
    }

    public static void showConfirmDialog(Object dialog) {
        if (InteractionGate.interactionLevel() < 0) {
            // Hands the dialog to ConfirmDialogFragment.showContent only when the interaction
            // level is negative.
            ConfirmDialogFragment.showContent((Dialog) dialog);
        }
    }

    public static void notifySuccess(Object callback) {
        if (GuardedCasts.breakpointLevel() >= 0) {
            ((Callback) callback).onSuccess();
        }
    }

    public static boolean addAllToList(Object list, Object collection) {
        // addAll returns true only if the list changed. The same false is returned when the
        // collection level is positive and nothing is added.
        return CollectionGate.collectionLevel() <= 0 ? ((List) list).addAll((Collection) collection) : false;
    }

    public static List getDownloadFinishUrls(Object info) {
        return UrlGate.urlLevel() <= 0 ? ((AdInfo) info).downloadFinishUrls : null;
    }

    public static List getVideoInfoList(Object info) {
        return ActivityGate.activityLevel() <= 0 ? ((MaterialInfo) info).videoInfoList : null;
    }

    public static ApplicationInfo getPackageApplicationInfo(Object info) {
        return CharCalls.charLevel() > 0 ? ((PackageInfo) info).applicationInfo : null;
    }

    public static int getDownloadedId() {
        return StringGate.stringLevel() < 0 ? R.string.tapad_banner_install : 0;
    }

    public static void updateInteractionLayout(Object view) {
        if (InteractionGate.interactionLevel() < 0) {
            ((PortraitBannerView) view).updateInteractionLayout();
        }
    }

    public static StringBuilder appendBoolean(Object builder, boolean value) {
        return LayoutGate.layoutLevel() >= 0 ? ((StringBuilder) builder).append(value) : null;
    }

    public static StatusUtil.Status getRunningStatus() {
        // Gated on the sign of getMagicKey; when that is zero or negative, null is returned
        // instead of RUNNING.
        return getMagicKey() > 0 ? StatusUtil.Status.RUNNING : null;
    }

    public static Context getApplicationContext(Object context) {
        return ContextGate.contextLevel() > 0 ? ((Context) context).getApplicationContext() : null;
    }

    public static void finishDownloadRequest(Object request) {
        // The request is completed only for a negative random level.
        if (RandomCalls.randomLevel() < 0) {
            ((DownloadRequestSpec) request).complete();
        }
    }

    public static void closeFileStream(Object stream) throws IOException {
        // The stream is closed only when the buffer text level is positive; in every other case it
        // stays open and the caller still owns it.
        if (BufferTextCalls.bufferTextLevel() > 0) {
            ((FileInputStream) stream).close();
        }
    }

    public static int getCloseEnterAnimRes() {
        // Returns the styleable index of the close-enter animation attribute; getOther below
        // returns the same index with no check.
        return DialogGate.dialogLevel() <= 0 ? R.styleable.popupAnimationStyle_android_activityCloseEnterAnimation
                : 0;
    }

    public static Fragment findFragmentByTag(Object manager, Object tag) {
        return StreamTextCalls.textStreamLevel() < 0 ? ((FragmentManager) manager).findFragmentByTag((String) tag) : null;
    }

    public static View findViewById(Object dialog, int id) {
        return DialogGate.dialogLevel() < 0 ? ((Dialog) dialog).findViewById(id) : null;
    }

    public static android.view.ViewPropertyAnimator alpha(Object target, float p1) {
        // Ungated form of animateAlpha; alphaTo and setAlpha are identical to it.
        return ((android.view.ViewPropertyAnimator) target).alpha(p1);
    }

    /**
     * Returns the constant 1 and reads no state. Every int method from here to validate that takes
     * no arguments does the same.
     */
    public static int bufferGuard() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int checkActive() {
        return 1;
    }

    public static int checkFlag() {
        return 1;
    }

    public static int checkState() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        // Forwards unchanged to StringDecoder.fromShorts. decodeHelper, decodeKey and the
        // short-array decodeString overload are identical to it.
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeHelper(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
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

    public static int getGuardKey() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardLevel() {
        return 1;
    }

    public static int guardState() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int guardValue13() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int mode() {
        return 1;
    }

    public static int opaqueSign() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int probeClone() {
        return 1;
    }

    public static int probeState() {
        return 1;
    }

    public static int probeValue() {
        return 1;
    }

    public static int readInt() {
        return 1;
    }

    public static int readTagGuard() {
        return 1;
    }

    public static int sentinelValue() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static java.lang.String substring(Object target, int p1) {
        // Ungated substring that withMask, combine and mixKey all reach. The same bounds rules as
        // String.substring apply.
        return ((java.lang.String) target).substring(p1);
    }

    public static int tapFlag() {
        return 1;
    }

    public static int validate() {
        return 1;
    }

    public static java.lang.Object valueAt(Object target, int p1) {
        // Takes a position from 0 to size() - 1, not a key; a position out of that range is not
        // checked here.
        return ((android.util.SparseArray) target).valueAt(p1);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static android.content.pm.ApplicationInfo getApplicationInfo(Object info) {
        // Ungated form of getPackageApplicationInfo; it returns the PackageInfo's applicationInfo
        // field as is.
        return ((android.content.pm.PackageInfo) info).applicationInfo;
    }

    public static android.view.ViewPropertyAnimator alphaTo(Object target, float p1) {
        return ((android.view.ViewPropertyAnimator) target).alpha(p1);
    }

    public static android.view.View findDialogView(Object target, int id) {
        return ((android.app.Dialog) target).findViewById(id);
    }

    public static java.lang.String getAppName(Object target) {
        return ((com.tapsdk.tapad.model.entities.AppInfo) target).appName;
    }

    public static java.lang.String getPermissionKey(Object target) {
        return ((com.tapsdk.tapad.model.entities.PermissionContent) target).title;
    }

    public static int requestSpaceId(Object target) {
        return ((com.tapsdk.tapad.AdRequest) target).spaceId;
    }

    public static android.view.ViewPropertyAnimator setAlpha(Object target, float p1) {
        return ((android.view.ViewPropertyAnimator) target).alpha(p1);
    }

    public static int downloadTextId() {
        // downloadTextId, getDownloadTextRes, getDownloadLabelId, getVisibility and fallbackTextId
        // all return this same string resource id.
        return R.string.tapad_str_goto_taptap_download;
    }

    public static int getDownloadTextRes() {
        return R.string.tapad_str_goto_taptap_download;
    }

    public static int getDownloadTextId() {
        // Returns the banner install string, the same id that getDownloadedId returns when its
        // check passes.
        return R.string.tapad_banner_install;
    }

    public static int getDownloadLabelId() {
        return R.string.tapad_str_goto_taptap_download;
    }

    public static int getVisibility() {
        // Despite the int return, the value is a string resource id, not a View visibility
        // constant.
        return R.string.tapad_str_goto_taptap_download;
    }

    public static int fallbackTextId() {
        return R.string.tapad_str_goto_taptap_download;
    }

    public static int getDownloadFrameId() {
        // Same resource ids as getDownloadFrameLayoutId and getIconId, returned with no check.
        return R.id.rightSquareBannerDownloadFrameLayout;
    }

    public static int getImageId() {
        return R.id.rightSquareBannerIconImageView;
    }

    public static Fragment findFragment(Object fragmentManager, Object tag) {
        // Returns null when no fragment carries the tag.
        return ((FragmentManager) fragmentManager).findFragmentByTag((String) tag);
    }

    public static Context getApplication(Object context) {
        // getApplication, toAppContext and resolveContext all return the application context of
        // the given context.
        return ((Context) context).getApplicationContext();
    }

    public static Context toAppContext(Object context) {
        return ((Context) context).getApplicationContext();
    }

    public static Context resolveContext(Object context) {
        return ((Context) context).getApplicationContext();
    }

    public static List getList(Object materialInfo) {
        // getList, videoList and getApkInfo all return the material's videoInfoList field.
        return ((MaterialInfo) materialInfo).videoInfoList;
    }

    public static List videoList(Object materialInfo) {
        return ((MaterialInfo) materialInfo).videoInfoList;
    }

    public static List getApkInfo(Object materialInfo) {
        return ((MaterialInfo) materialInfo).videoInfoList;
    }

    public static String getName(Object appInfo) {
        // getName reads appName; getVersionName and versionOf both read appVersion.
        return ((AppInfo) appInfo).appName;
    }

    public static String getVersionName(Object appInfo) {
        return ((AppInfo) appInfo).appVersion;
    }

    public static String versionOf(Object appInfo) {
        return ((AppInfo) appInfo).appVersion;
    }

    public static float getScore(Object holder) {
        // Ungated forms of getFloatValue and getImageValue's neighbors: getScore reads the app
        // score and getWidth below reads the image width.
        return ((TapAdResp.AppData) holder).getScore();
    }

    public static int getWidth(Object adImage) {
        return ((TapAdResp.AdImage) adImage).getWidth();
    }

    public static void notifyClick(Object listener) {
        ((TapBannerAd.BannerInteractionListener) listener).onAdClick();
    }

    public static void attach(Object bannerView) {
        ((PortraitBannerView) bannerView).updateInteractionLayout();
    }

    public static void refreshView(Object bannerView) {
        ((PortraitBannerView) bannerView).updateInteractionLayout();
    }

    public static void resumeBanner(Object bannerView) {
        ((PortraitBannerView) bannerView).updateInteractionLayout();
    }

    /** The dialog's window goes immersive once its size and flags are set. */
    public static void applyLayout(Object dialog) {
        // getWindow returns null for a dialog without a window, and that null is passed straight
        // to enableImmersiveMode.
        WindowUtils.enableImmersiveMode(((Dialog) dialog).getWindow());
    }

    /**
     * The key of the kept ad answers: the media key from the given index on, the same part that
     * decrypts the ad server's answers.
     */
    public static String withMask(Object mediaKey, int beginIndex) {
        // Keeps the characters from beginIndex to the end; for example, a ten-character key with
        // beginIndex 4 yields its last six characters.
        return substring(mediaKey, beginIndex);
    }

    public static String combine(Object mediaKey, int beginIndex) {
        // combine and mixKey both return exactly what withMask returns for the same arguments.
        return withMask(mediaKey, beginIndex);
    }

    public static String mixKey(Object mediaKey, int beginIndex) {
        return withMask(mediaKey, beginIndex);
    }

    public static int countOf(Object experiment) {
        // Returns the experiment's item count from getCount.
        return ((ExperimentProto.Experiment) experiment).getCount();
    }

    public static int getAdCount(Object request) {
        // Returns the request's spaceId.
        return ((AdRequest) request).spaceId;
    }

    public static int requestParams(Object request) {
        return ((AdRequest) request).spaceId;
    }

    public static int toRequestSource(Object request) {
        return ((AdRequest) request).spaceId;
    }

    public static long getHelperSource(Object request) {
        // Widens the int spaceId to long; the value is unchanged.
        return ((AdRequest) request).spaceId;
    }

    public static int getStoreValue(Object request) {
        return ((AdRequest) request).spaceId;
    }

    public static String getClickUrl(Object appInfo) {
        // getClickUrl, getDownloadText and getStatus all return the app's appVersion field.
        return ((AppInfo) appInfo).appVersion;
    }

    public static String getDownloadText(Object appInfo) {
        return ((AppInfo) appInfo).appVersion;
    }

    public static String getStatus(Object appInfo) {
        return ((AppInfo) appInfo).appVersion;
    }

    public static long getDownloadedBytes(Object response) {
        // Same read as getLongValue, with no exposure check.
        return ((MeasuredResponse) response).getDownloadedBytes();
    }

    public static ViewTreeObserver getLayout(Object layout) {
        // getLayout and getWebView both return the layout's ViewTreeObserver, as
        // getViewTreeObserver does when its check passes.
        return ((LinearLayout) layout).getViewTreeObserver();
    }

    public static ViewTreeObserver getWebView(Object layout) {
        return ((LinearLayout) layout).getViewTreeObserver();
    }

    public static int getOther() {
        return R.styleable.popupAnimationStyle_android_activityCloseEnterAnimation;
    }

    /** A forced refresh scans the installed packages again unless a scan already filled the cache. */
    public static List<String> loadAppList(Object cache) throws TimeoutException {
        // Same call as getInstalledPackages without the report-level check, so it never returns
        // the null default; a TimeoutException still propagates.
        return ((AppListCache) cache).awaitList();
    }

    public static void notifyExposureCheck(Object tracker) {
        ((ViewExposureTracker) tracker).checkExposure();
    }

    public static void prepareView(Object view) {
        ((PortraitBannerView) view).updateInteractionLayout();
    }

    public static void setupView(Object view) {
        ((PortraitBannerView) view).updateInteractionLayout();
    }

    public static void recycle(Object popup) {
        ((Popup) popup).reset();
    }

    public static void resume(Object controller, Object popup) {
        ((PopupController) controller).resume((Popup) popup);
    }

    public static ApiData setKey(Object apiData, Object key) {
        ((ApiData) apiData).key = (String) key;
        return (ApiData) apiData;
    }

    public static ApiData setMessage(Object apiData, Object message) {
        ((ApiData) apiData).message = (String) message;
        return (ApiData) apiData;
    }

    public static ApiData setSize(Object apiData, long size) {
        ((ApiData) apiData).size = size;
        return (ApiData) apiData;
    }
}
