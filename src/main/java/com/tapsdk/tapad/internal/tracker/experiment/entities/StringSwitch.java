/*
 * Wraps single Android, JSON, file, okio and in-project calls behind static methods that take
 * their receivers as Object and cast them at the call. Most wrappers first read a guardValue()
 * from another class and compare it with zero; the call runs only when that test passes, and
 * otherwise the wrapper does nothing or returns null, 0, 0.0F or false. decrypt turns a hex-style
 * string into bytes using an alphabet and an XOR key it builds at call time, and uses
 * getShortTable and the short-table decoders to choose how many bytes get the XOR. The remaining
 * methods call straight through with no gate, return constants, or pass checked exceptions on
 * through rethrow.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.display.DisplayHelper;
import com.tapsdk.tapad.core.view.ViewHost;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.callback.ChangeNotifier;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.DownloadCall;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge.helper.ValueSink;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.listener.assist.ListenerBinder;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointCache;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.registry.DownloadRegistry;
import com.tapsdk.tapad.internal.AdTimerController.AdInfoEvent;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.download.callback.RequestTask;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.bridge3.EventReporter;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.TapADLogger;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okio.Buffer;

import org.json.JSONObject;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;

/**
 * Every gate compares with zero in its own way (<0, <=0, >0 or >=0), so copying one wrapper's
 * condition onto another changes when that call runs; the casts run only after the gate passes, so
 * a wrongly typed argument throws ClassCastException only then.
 */
public class StringSwitch {
    public static int guardSeed = 58;
    /**
     * Two entries that decrypt reads through getShortTable, each taken alone (offset 0 or 1,
     * length 1) and XORed with the key given at that call.
     */
    private static final short[] SHORT_TABLE = {1584, 805};

    /**
     * Thread.setDaemon throws IllegalThreadStateException if the thread has already started, so
     * this must run before start().
     */
    public static void setThreadDaemon(Object obj, boolean b) {
        if (Logger.guardValue() <= 0) {
            ((Thread) obj).setDaemon(b);
        }
    }

    /**
     * When the gate fails, close() is skipped and the closer stays open.
     */
    public static void closeDownload(Object obj) {
        if (DownloadInvokeHelper.guardValue() <= 0) {
            ((DownloadCloser) obj).close();
        }
    }

    public static ListenerBinder bindListener(Object obj, Object obj2) {
        return AdConstants.guardValue() < 0
                ? ((ListenerBinder) obj).bind((DownloadTask) obj2) : null;
    }

    public static DefaultImages getDefaultImages(Object obj) {
        return InvokeHelper.guardValue() > 0 ? ((AdConfiguration) obj).defaultImages : null;
    }

    public static void requestLinearLayout(Object obj) {
        if (PopupViewHelper.guardValue() >= 0) {
            ((LinearLayout) obj).requestLayout();
        }
    }

    /**
     * A gate failure returns 0, which a caller cannot tell apart from a configured size of zero.
     */
    public static int getMaxCacheSize(Object obj) {
        return ErrorLogger.guardValue() < 0 ? ((ExpTdsTrackerConfig) obj).maxCacheSize : 0;
    }

    /**
     * Reads the image width, not a general size; 0 when the gate fails.
     */
    public static int getSizeValue(Object obj) {
        return DownloadHelper.guardValue() <= 0 ? ((TapAdResp.AdImage) obj).getWidth() : 0;
    }

    public static int getSplashSkipId() {
        return CallDispatchHelper.guardValue() < 0 ? R.id.portraitSplashSkipFrameLayout : 0;
    }

    public static void setDimAmount(Object obj, float f) {
        if (AdConstants.guardValue() <= 0) {
            ((Window) obj).setDimAmount(f);
        }
    }

    public static void requestFrameLayout(Object obj) {
        if (AdCallDispatcher.guardValue() <= 0) {
            ((FrameLayout) obj).requestLayout();
        }
    }

    public static DownloadPresenter.DownloadState getStartedState() {
        return Logger.guardValue() <= 0 ? DownloadPresenter.DownloadState.STARTED : null;
    }

    public static ApplicationInfo getApplicationInfo(Object obj) {
        return ApiCompat.guardValue() <= 0 ? ((Activity) obj).getApplicationInfo() : null;
    }

    public static void claimReward(Object obj) {
        if (SafeCalls.guardValue() <= 0) {
            ((RewardPresenter.RewardListener) obj).onReward();
        }
    }

    public static void notifyStatus(Object obj, Object obj2, Object obj3) {
        if (ReceiverHelper2.guardValue() <= 0) {
            ((ChangeNotifier) obj).notifyChange((String) obj2, (String) obj3);
        }
    }

    public static String getPackageName(Object obj) {
        return ErrorLogger.guardValue() < 0 ? ((PackageInfo) obj).packageName : null;
    }

    public static float getTapScore(Object obj) {
        return DownloadHelper.guardValue() <= 0 ? ((AppInfo) obj).tapScore : 0.0F;
    }

    public static SparseArray getBreakpointArray(Object obj) {
        return AndroidApiBridge.guardValue() >= 0 ? ((BreakpointCache) obj).getBreakpoints() : null;
    }

    public static SparseArray getViewCallbacks(Object obj) {
        return AdCallDispatcher.guardValue() < 0 ? ((ViewHost) obj).getViewCallbacks() : null;
    }

    /**
     * JSONObject.get throws JSONException for a missing key; the catch hands it to rethrow, so it
     * leaves this method unwrapped even though nothing is declared.
     */
    public static Object getJsonValue(Object obj, Object obj2) {
        try {
            return TypedAccessors.guardValue() > 0 ? ((JSONObject) obj).get((String) obj2) : null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void reportEvents(Object obj, Object obj2, Object obj3) {
        if (ReflectiveCasts.guardValue() <= 0) {
            ((EventReporter) obj).reportAllWithParams((List) obj2, (Map) obj3);
        }
    }

    /**
     * Reads the image height; 0 when the gate fails.
     */
    public static int getResponseSize(Object obj) {
        return AdCallDispatcher.guardValue() < 0 ? ((TapAdResp.AdImage) obj).getHeight() : 0;
    }

    /**
     * When the gate fails, any two calls compare as equal (0), so a sort that uses this keeps no
     * order between them.
     */
    public static int compareDownloadState(Object obj, Object obj2) {
        return Casts.guardValue() >= 0
                ? ((DownloadCall) obj).compareTo((DownloadCall) obj2) : 0;
    }

    public static int getBannerLogoId() {
        return GuardedAccessors.guardValue() > 0 ? R.id.portraitBannerAdLogoLinearLayout : 0;
    }

    public static void setPopupPosition(Object obj, int i, int i2) {
        if (AdCallDispatcher.guardValue() < 0) {
            ((PopupView) obj).setPopupOffset(i, i2);
        }
    }

    public static int getLinearHeight(Object obj) {
        return CallDispatchHelper.guardValue() < 0 ? ((LinearLayout) obj).getHeight() : 0;
    }

    /**
     * Hands out the same static array on every call, not a copy.
     */
    public static short[] getShortTable() {
        return ObjectBridge.guardValue() < 0 ? SHORT_TABLE : null;
    }

    public static AdInfo getAdInfo(Object obj) {
        return PopupViewHelper.guardValue() > 0 ? ((AdInfoEvent) obj).adInfo : null;
    }

    public static void finishReward(Object obj) {
        if (ReceiverHelper2.guardValue() < 0) {
            ((RewardPresenter) obj).finish();
        }
    }

    public static DownloadRegistry getDownloadTask(Object obj, int i) {
        return TypedAccessors.guardValue() > 0 ? ((DownloadRegistry) obj).getTask(i) : null;
    }

    public static Set getEntrySet(Object obj) {
        return AdCallDispatcher.guardValue() < 0 ? ((Map) obj).entrySet() : null;
    }

    public static TapAdReq.AdRequestInfo.AdRequestInfoBuilder buildAdRequest(Object obj, Object obj2) {
        return DownloadCasts.guardValue() >= 0
                ? ((TapAdReq.AdRequestInfo.AdRequestInfoBuilder) obj).setDevice((TapAdReq.AdSpec) obj2) : null;
    }

    public static PorterDuff.Mode getDstOutMode() {
        return TapAdHelper.guardValue() >= 0 ? PorterDuff.Mode.DST_OUT : null;
    }

    public static String getPrivacyPolicy(Object obj) {
        return ObjectAccessor.guardValue() < 0 ? ((AppInfo) obj).appPrivacyPolicy : null;
    }

    /**
     * The gate here is getKeySeed(), which depends only on a constant string's hashCode, so it
     * gives the same answer on every call.
     */
    public static File[] listFilesByFilter(Object obj, Object obj2) {
        return getKeySeed() > 0 ? ((File) obj).listFiles((FileFilter) obj2) : null;
    }

    public static String readUtf8(Object obj) {
        return ActivityApiHelper.guardValue() <= 0 ? ((Buffer) obj).readUtf8() : null;
    }

    public static Iterator iteratorOf(Object obj) {
        return GuardedCasts.guardValue() >= 0 ? ((Iterable) obj).iterator() : null;
    }

    public static void applyValue(Object obj, Object obj2) {
        if (BridgeHelper.guardValue() < 0) {
            ((ValueSink) obj).applyValue((String) obj2);
        }
    }

    public static String getFilePath(Object obj) {
        return ObjectBridge.guardValue() <= 0 ? ((File) obj).getPath() : null;
    }

    public static boolean isPopupShowing(Object obj) {
        return AdCallDispatcher.guardValue() < 0 ? ((PopupView) obj).isShowing() : false;
    }

    // Decodes a hex string with a hex alphabet and an XOR key that are both built at runtime.
    public static String decrypt(String str) {
        // Used only by the empty loop before the return.
        int i = 0;
        String emptyString = DownloadCasts.emptyString();
        String emptyString2 = DownloadCasts.emptyString();
        // Fifteen passes build two strings: the alphabet gets toHexDigit(i2) appended, and the key
        // gets the decimal text of (int)(receiverFraction() * 10) ^ i2. If receiverFraction()
        // returned 0.37, the base would be 3, and the pass with i2 = 2 would append "1" (3 ^ 2).
        for (int i2 = 0; i2 < 15; i2++) {
            emptyString = PopupViewHelper.toStringOf(AdCallDispatcher.appendString(AdCallDispatcher.appendString(new StringBuffer(),
                    emptyString), AndroidApiBridge.toHexDigit(i2)));
            emptyString2 = PopupViewHelper.toStringOf(CallDispatchHelper.appendInt(AdCallDispatcher.appendString(new StringBuffer(),
                    emptyString2), (int) (ReceiverHelper2.receiverFraction() * 10) ^ i2));
        }
        // The starting capacity is half the input length because two input chars make one byte.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(ObjectAccessors.length(str) / 2);
        // Each pair of chars becomes one byte: the alphabet index of the first char, shifted left
        // four bits, ORed with the index of the second. For indexes 2 and 10 the byte is 2 << 4 |
        // 10 = 42. An odd-length input makes charAt(i2 + 1) read past the end.
        for (int i2 = 0; i2 < ObjectAccessors.length(str); i2 += 2) {
            ObjectAccessors.writeByte(byteArrayOutputStream,
                    ReflectiveCallHelper.indexOf(emptyString, GuardedAccessors.charAt(str, i2)) << 4
                    | ReflectiveCallHelper.indexOf(emptyString, GuardedAccessors.charAt(str, i2 + 1)));
        }
        byte[] byteArray = AdConstants.toByteArray(byteArrayOutputStream);
        // The string settled here is used only for its length, which caps how many leading bytes
        // the XOR loop changes.
        String decodeShorts = AdCallDispatcher.decodeShorts(getShortTable(), 0, 1, 1617);
        while (ObjectAccessors.length(decodeShorts) > 0) {
            decodeShorts = DownloadCasts.emptyString();
            if (ObjectAccessors.length(decodeShorts) == 0) {
                decodeShorts = ErrorLogger.decodeChars(getShortTable(), 1, 1, 836);
            }
        }
        int length2 = ObjectAccessors.length(decodeShorts);
        // The key length varies with its contents, because each appended number may be one or two
        // decimal digits.
        int length3 = ObjectAccessors.length(emptyString2);
        // Byte i2 is XORed with key char i2 % length3, so the key repeats. With a key of length
        // 16, byte 17 uses key char 1.
        for (int i2 = 0; i2 < length2; i2++) {
            byteArray[i2] ^= GuardedAccessors.charAt(emptyString2, i2 % length3);
        }
        for (; i < byteArray.length; i = ObjectAccessors.length(DownloadCasts.emptyString()) + 1) {}
        // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
        return new String(byteArray);
    }

    public static NetworkInfo getNetworkInfo(Object obj) {
        return InvokeHelper.guardValue() >= 0 ? ((ConnectivityManager) obj).getActiveNetworkInfo() : null;
    }

    /**
     * Throws NullPointerException on null; used by getKeySeed on a constant string.
     */
    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Class.forName loads and initializes the class through the caller's class loader and throws
     * ClassNotFoundException if the name does not resolve.
     */
    public static Class<?> loadClass(String str) throws ClassNotFoundException {
        return Class.forName(str);
    }

    /**
     * Output char k is sArr[i + k] ^ i3 for k from 0 to i2 - 1. With sArr = {10, 12}, i = 0, i2 =
     * 2 and i3 = 3, the chars are 9 and 15. ArrayIndexOutOfBoundsException is thrown if i + i2
     * runs past the array.
     */
    public static String decodeShorts(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    /**
     * writeTypedList writes each element's own Parcelable form; the list is written only when
     * getKeySeed() is positive.
     */
    public static void writeList(Object obj, Object obj2) {
        if (getKeySeed() > 0) {
            ((Parcel) obj).writeTypedList((List) obj2);
        }
    }

    public static int getOffset(Object obj) {
        return DisplayHelper.guardValue() >= 0 ? ((AdInfo) obj).offset : 0;
    }

    public static Object setContentView(Object obj, Object obj2) {
        return Logger.guardValue() <= 0 ? ((ViewHost) obj).setContentView((View) obj2) : null;
    }

    public static String getUrlRef(Object obj) {
        return ReflectiveCasts.guardValue() <= 0 ? ((URL) obj).getRef() : null;
    }

    public static ResumeFailedCause getResumeFailedCause() {
        return ActivityApiHelper.guardValue() < 0 ? ResumeFailedCause.OUTPUT_STREAM_NOT_SUPPORT : null;
    }

    public static String getIdentifier(Object obj) {
        return getKeySeed() >= 0 ? ((ApkInfoDetails) obj).identifier : null;
    }

    public static boolean createFile(Object obj) {
        try {
            return ApiCompat.guardValue() <= 0 ? ((File) obj).createNewFile() : false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onDownloadFailed(Object obj, Object obj2, Object obj3) {
        if (DownloadInvokeHelper.guardValue() < 0) {
            ((RequestTask) obj).onFailure((DownloadTaskInfo) obj2, (IOException) obj3);
        }
    }

    public static void onDownloadProgress(Object obj, int i) {
        if (DisplayHelper.guardValue() >= 0) {
            ((TapAppDownloadListener) obj).onUpdateDownloadProgress(i);
        }
    }

    public static void setProgressMax(Object obj, int i) {
        if (ReflectiveCasts.guardValue() <= 0) {
            ((ProgressBar) obj).setMax(i);
        }
    }

    public static List getGroups(Object obj) {
        return DisplayHelper.guardValue() >= 0 ? ((ExperimentProto.Experiment) obj).getGroupsList() : null;
    }

    public static Thread getCurrentThread() {
        return DownloadBridge.guardValue() >= 0 ? Thread.currentThread() : null;
    }

    public static void setViewVisibility(Object obj, int i) {
        if (WebGate.guardValue() > 0) {
            ((View) obj).setVisibility(i);
        }
    }

    /**
     * A fixed constant XORed with the hashCode of a constant string; it is computed again on each
     * call, and listFilesByFilter, writeList and getIdentifier use it as their gate.
     */
    public static int getKeySeed() {
        return 0x1ac1d7 ^ hashCodeOf("\u06e6\u06e4\u06e7");
    }

    public static void setSystemUiVisibility(Object obj, int i) {
        if (Casts.guardValue() > 0) {
            ((View) obj).setSystemUiVisibility(i);
        }
    }

    /**
     * Same loop as decodeShorts, with the same bounds rule.
     */
    public static String decodeShortChars(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    public static void logError(Object obj) {
        if (ObjectAccessors.guardValue() <= 0) {
            // Logs at error level; a non-String argument throws ClassCastException at the cast.
            TapADLogger.e((String) obj);
        }
    }

    public static Map getParams(Object obj) {
        return ObjectBridge.guardValue() <= 0 ? ((ExpTdsTrackerConfig) obj).params : null;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * decode, decodeClassName, decodeString and resolveKey all pass their four arguments unchanged
     * to StringDecoder.fromShorts.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static String decodeClassName(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    /**
     * gate, mode and probe return 1; getState, guardValue and switchFlag return 0, so a caller
     * testing this class's guardValue() against zero with <= or >= always passes.
     */
    public static int gate() {
        return 1;
    }

    public static int getState() {
        return 0;
    }

    public static int guardValue() {
        return 0;
    }

    /**
     * This and the other String hashers return key.hashCode(), so equal strings give equal
     * results; each throws NullPointerException on null.
     */
    public static int hash(String key) {
        return key.hashCode();
    }

    public static int hashKey(String key) {
        return key.hashCode();
    }

    public static int hashOf(String key) {
        return key.hashCode();
    }

    public static int key(String key) {
        return key.hashCode();
    }

    public static int keyOf(String key) {
        return key.hashCode();
    }

    public static int lookup(String key) {
        return key.hashCode();
    }

    public static int mode() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static String resolveKey(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int switchFlag() {
        return 0;
    }

    public static int switchKey(String key) {
        return key.hashCode();
    }

    public static int toKey(String key) {
        return key.hashCode();
    }

    /**
     * downloadingState, getDefaultState and getIdle all return DOWNLOADING, whatever their names
     * say.
     */
    public static DownloadPresenter.DownloadState downloadingState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static DownloadPresenter.DownloadState getDefaultState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static DownloadPresenter.DownloadState getIdle() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    /**
     * encode, getPrivacyUrl and urlOf all read the appPrivacyPolicy field as is, with no encoding.
     * A null argument throws NullPointerException, and a non-AppInfo throws ClassCastException.
     */
    public static String encode(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    public static String getPrivacyUrl(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    public static String urlOf(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    public static <K, V> Set<Map.Entry<K, V>> entrySet(Map<K, V> map) {
        // Returns the map's live entry view, so changes to the map show through it.
        return map.entrySet();
    }

    public static NetworkInfo getActiveNetworkInfo(Object manager) {
        // Ungated counterpart of getNetworkInfo; the result is null when no network is active.
        return ((ConnectivityManager) manager).getActiveNetworkInfo();
    }

    public static int getHeight(Object view) {
        // View.getHeight returns 0 until the view has been through a layout pass.
        return ((View) view).getHeight();
    }

    public static int getLayoutTop(Object view) {
        return ((View) view).getTop();
    }

    public static void log(String message) {
        // Logs at warning level, unlike logError.
        TapADLogger.w(message);
    }

    public static String readString(Object buffer) {
        // readUtf8 consumes every byte in the buffer, so a second call returns an empty string.
        return ((Buffer) buffer).readUtf8();
    }

    public static void requestLayout(Object view) {
        ((View) view).requestLayout();
    }

    /**
     * The configuration in the text form getConfigJson hands out.
     */
    public static String select(Object configuration) {
        // Relies entirely on the object's own toString.
        return configuration.toString();
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    /**
     * Despite its name, reads the stored tapScore field and parses nothing; getScore does the
     * same.
     */
    public static float parseFloat(Object appInfo) {
        return ((AppInfo) appInfo).tapScore;
    }

    public static float getScore(Object appInfo) {
        return ((AppInfo) appInfo).tapScore;
    }

    /**
     * Skip click in the presenter's first state: the video ends now as a skip (the presenter
     * grants the reward first only when its state says skipping keeps it) and the end card shows.
     */
    public static void handleClick(RewardPresenter presenter) {
        // Only finish() is called; whether a reward is granted is decided inside RewardPresenter.
        presenter.finish();
    }
}
