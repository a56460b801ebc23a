/*
 * Collects static wrappers that cast an Object argument to a concrete type and make one call or
 * field read on it. Most wrappers sit behind a guard: they ask another class's gate() and compare
 * it with zero, and only on a pass make the real call; otherwise they return null, 0 or false, or
 * do nothing. A second group makes the same kind of calls with no guard. A third group returns
 * fixed ints (-1 for all but copyGuard, which returns 0) or resource ids. xorChars and
 * decodeHexXor build strings by XOR, and four decode methods forward to StringDecoder.fromShorts;
 * the only state is the public static seed.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.internal.tracker.experiment.model.ApiData;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.ads.UninstalledAdCache;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.codec.Base64Codec;
import com.tapsdk.tapad.internal.crypto.RequestCodec;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.LongIntSetter;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.file.DownloadFile;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.file.dispatch.DownloadDispatchState;
import com.tapsdk.tapad.internal.download.engine.chain.DownloadErrorInfo;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle;
import com.tapsdk.tapad.internal.download.task.DownloadCreator;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.bridge3.TrackHandler;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.Experiment;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackHandler;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityGuards;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentReport;
import com.tapsdk.tapad.internal.tracker.experiment.report.ReportGate;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ReportProvider;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.GUIDHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.codec.DeviceIdProvider;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate;
import okio.Buffer;

// Static call wrappers; each call only runs when the guard value of another class passes its check.
public class TapAdCallHelper {

    /**
     * As a signed 32-bit int this literal equals -64, since 0xFFFFFFC0 is 2^32 minus 64.
     */
    public static int seed = 0xFFFFFFC0;

    /**
     * The listener is removed only when TypedAccessors.gate() is above zero; otherwise it stays
     * registered on the observer and is called again on later global layout passes.
     */
    public static void removeLayoutListener(Object target, Object arg) {
        if (TypedAccessors.gate() > 0) {
            ((ViewTreeObserver) target).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) arg);
        }
    }

    /**
     * Gives the landscape description view id when Logger.gate() is negative, and 0 otherwise,
     * which callers must treat as no id.
     */
    public static int landscapeDescriptionId() {
        if (Logger.gate() < 0) {
            return R.id.landscapeDescriptionTextView;
        }
        return 0;
    }

    /**
     * A null result can mean that CallDispatchHelper.gate() was positive or that the weak referent
     * was already cleared, and the caller cannot tell these two cases apart.
     */
    public static Object getReferent(Object target) {
        if (CallDispatchHelper.gate() <= 0) {
            return ((WeakReference) target).get();
        }
        return null;
    }

    /**
     * An IOException from getConnectionInfo reaches the caller unchanged, and a target that is not
     * a DownloadCloser fails the cast with ClassCastException.
     */
    public static DownloadConnection.ConnectionInfo getConnectionInfo(Object target) throws IOException {
        if (SafeCalls.gate() < 0) {
            return ((DownloadCloser) target).getConnectionInfo();
        }
        return null;
    }

    /**
     * Returns a fresh builder from TapAdReq.AdRequest2.create() only while BridgeHelper.gate() is
     * negative; otherwise it returns null, so the caller must check for null before chaining.
     */
    public static TapAdReq.AdRequest2.AdRequestTimestampBuilder newAdRequest2Builder() {
        if (BridgeHelper.gate() < 0) {
            return TapAdReq.AdRequest2.create();
        }
        return null;
    }

    /**
     * Returns the RESPONSE_PRECONDITION_FAILED constant when ApiCompat.gate() is negative, and
     * null otherwise.
     */
    public static ResumeFailedCause preconditionFailedCause() {
        if (ApiCompat.gate() < 0) {
            return ResumeFailedCause.RESPONSE_PRECONDITION_FAILED;
        }
        return null;
    }

    /**
     * When ObjectBridge.gate() is positive nothing is set, yet the method still returns normally,
     * so the caller is not told that the value was dropped.
     */
    public static void setIntValue(Object target, int arg) {
        if (ObjectBridge.gate() <= 0) {
            ((LongIntSetter) target).setValue(arg);
        }
    }

    /**
     * XORs a fixed int constant with TrackerCryptoHelper.hashOf of a fixed string, so each bit set
     * in the hash flips the matching bit of the constant, and the result changes only if that hash
     * changes.
     */
    public static int switchKey() {
        int something = TrackerCryptoHelper.hashOf("\u06e8\u06e8\u06df");
        int key = 0xffe53668;
        return key ^ something;
    }

    /**
     * Each output char is the low 16 bits of one short XOR key, read from data[start] through
     * data[start + length - 1]. For example, data {0x41} with start 0, length 1 and key 0x20 gives
     * char 0x61, 'a'. A length of 0 yields an empty string, a negative length throws
     * NegativeArraySizeException, and reading past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * Calls markFileDirty on the SQLite breakpoint store with the given id, but only while
     * ObjectCallBridge.gate() is negative.
     */
    public static void discardBreakpoint(Object target, int arg) {
        if (ObjectCallBridge.gate() < 0) {
            ((BreakpointStoreOnSQLite) target).markFileDirty(arg);
        }
    }

    public static String toPathString(Object target) {
        if (ApiCompat.gate() <= 0) {
            return ((File) target).getAbsolutePath();
        }
        return null;
    }

    /**
     * Here the guard passes on zero or above (>= 0), unlike most wrappers in this class, which
     * pass on negative values.
     */
    public static String threadNameOf(Object target) {
        if (GuardedCasts.gate() >= 0) {
            return ((Thread) target).getName();
        }
        return null;
    }

    public static void enqueueMessage(Object target, Object arg) {
        if (ObjectCallBridge.gate() <= 0) {
            ((TrackHandler) target).enqueue((TrackADMessage) arg);
        }
    }

    /**
     * Returns DeviceIdProvider.provide for the context when ObjectAccessor.gate() is zero or
     * negative, and null otherwise.
     */
    public static String deviceIdOf(Object target) {
        if (ObjectAccessor.gate() <= 0) {
            return DeviceIdProvider.provide((Context) target);
        }
        return null;
    }

    /**
     * Passes the Application to ExperimentTrackHandler.attach only when ReportGate.gate() is zero
     * or above.
     */
    public static void invokeAttach(Object target, Object arg) {
        if (ReportGate.gate() >= 0) {
            ((ExperimentTrackHandler) target).attach((Application) arg);
        }
    }

    /**
     * GUIDHelper.init runs only when PopupViewHelper.gate() is positive; otherwise the context is
     * ignored.
     */
    public static void initGuidHelper(Object target, Object arg) {
        if (PopupViewHelper.gate() > 0) {
            ((GUIDHelper) target).init((Context) arg);
        }
    }

    /**
     * Autoboxing goes through Long.valueOf, so values from -128 to 127 come back as shared cached
     * instances; compare results with equals rather than ==, and expect null when the gate fails.
     */
    public static Long boxLong(long arg) {
        if (CallDispatchHelper.gate() <= 0) {
            return arg;
        }
        return null;
    }

    /**
     * Integer.valueOf turns "42" into 42 but throws NumberFormatException for text such as "4a" or
     * for null.
     */
    public static Integer parseInteger(Object target) {
        if (AdConstants.gate() < 0) {
            return Integer.valueOf((String) target);
        }
        return null;
    }

    /**
     * Reading advances the parcel position by one long. When the gate fails nothing is read, so
     * any later reads from the same parcel land on the wrong fields.
     */
    public static long readLong(Object target) {
        if (ActivityApiHelper.gate() < 0) {
            return ((Parcel) target).readLong();
        }
        return 0;
    }

    /**
     * Like readLong, a skipped read leaves the parcel position unmoved, and the 0 returned then
     * cannot be told apart from a real stored 0.
     */
    public static int readInt(Object target) {
        if (ObjectCastHelper.gate() >= 0) {
            return ((Parcel) target).readInt();
        }
        return 0;
    }

    /**
     * SQLiteDatabase.replace inserts or replaces a row and returns its row id, or -1 on error.
     * This wrapper returns 0 when DownloadHelper.gate() is not negative.
     */
    public static long replaceRecord(Object target, Object arg1, Object arg2, Object arg3) {
        if (DownloadHelper.gate() < 0) {
            return ((SQLiteDatabase) target).replace((String) arg1, (String) arg2, (ContentValues) arg3);
        }
        return 0;
    }

    public static TapAdResp.TriggerStyle unrecognizedTriggerStyle() {
        if (GuardedAccessors.gate() > 0) {
            return TapAdResp.TriggerStyle.UNRECOGNIZED;
        }
        return null;
    }

    /**
     * Despite the name, this returns what DeviceInfoUtils.getSerial gives for the context, and it
     * does so only when DownloadAdBridge.gate() is positive.
     */
    public static String appVersionNameOf(Object target) {
        if (DownloadAdBridge.gate() > 0) {
            return DeviceInfoUtils.getSerial((Context) target);
        }
        return null;
    }

    public static AssetManager assetsOf(Object target) {
        if (StringDecoder.gate() > 0) {
            return ((Context) target).getAssets();
        }
        return null;
    }

    /**
     * Reads the shadow elevation from a PopupView. The ungated readShadowElevation reads from
     * PopupLayoutDelegate instead.
     */
    public static int shadowElevationOf(Object target) {
        if (ObjectAccessors.gate() <= 0) {
            return ((PopupView) target).getShadowElevation();
        }
        return 0;
    }

    public static String toStringOf(Object target) {
        if (DownloadAdBridge.gate() > 0) {
            return ((StringBuilder) target).toString();
        }
        return null;
    }

    /**
     * Hands the provider to Experiment.report when ObjectAccessor.gate() is zero or negative.
     */
    public static void addReportProvider(Object target, Object arg) {
        if (ObjectAccessor.gate() <= 0) {
            ((Experiment) target).report((ReportProvider) arg);
        }
    }

    public static TapAdReq.ConnectType connectType2G() {
        if (ActivityApiHelper.gate() <= 0) {
            return TapAdReq.ConnectType.ConnectType_2G;
        }
        return null;
    }

    /**
     * Returns false when SafeCalls.gate() is not negative, which reads the same as a download with
     * no error.
     */
    public static boolean hasError(Object target) {
        if (SafeCalls.gate() < 0) {
            return ((DownloadErrorInfo) target).hasError();
        }
        return false;
    }

    public static String fileNameOf(Object target) {
        if (AdCallDispatcher.gate() < 0) {
            return ((DownloadFile) target).getFileName();
        }
        return null;
    }

    public static int landscapePermissionId() {
        if (DownloadBridge.gate() >= 0) {
            return R.id.landscapePermissionTextView;
        }
        return 0;
    }

    public static int shakeLayoutId() {
        if (ReflectionBridge.gate() < 0) {
            return R.id.shakeLinearLayout;
        }
        return 0;
    }

    public static FeedAdVideoView.MediaState surfacePreparedState() {
        if (AdCallDispatcher.gate() < 0) {
            return FeedAdVideoView.MediaState.SURFACE_PREPARED;
        }
        return null;
    }

    public static String trackerIdOf(Object target) {
        if (ReflectionBridge.gate() < 0) {
            return ((ExperimentTrackHandler) target).getTrackerId();
        }
        return null;
    }

    /**
     * Reads the public avatarPayedToolCnt field directly, and returns 0 when
     * ObjectCastHelper.gate() is negative.
     */
    public static int avatarToolCount(Object target) {
        if (ObjectCastHelper.gate() >= 0) {
            return ((CustomUser) target).avatarPayedToolCnt;
        }
        return 0;
    }

    public static URL urlOf(Object target) {
        if (CallDispatchHelper.gate() < 0) {
            return ((URLConnection) target).getURL();
        }
        return null;
    }

    /**
     * ApplicationInfo.icon is a resource id and is 0 when the app declares no icon, the same value
     * this returns when the gate fails.
     */
    public static int iconOf(Object target) {
        if (CallDispatchHelper.gate() < 0) {
            return ((ApplicationInfo) target).icon;
        }
        return 0;
    }

    /**
     * Returns the shared Base64Codec instance only while PopupViewHelper.gate() is positive;
     * getCodec does the same with no guard.
     */
    public static Base64Codec base64Codec() {
        if (PopupViewHelper.gate() > 0) {
            return Base64Codec.getInstance();
        }
        return null;
    }

    public static String descriptionOf(Object target) {
        if (WebGate.gate() >= 0) {
            return ((MaterialInfo) target).description;
        }
        return null;
    }

    /**
     * Builds a DownloadTask from the registry through DownloadCreator.create, or returns null when
     * DownloadBridge.gate() is negative.
     */
    public static DownloadTask createTask(Object target, Object arg) {
        if (DownloadBridge.gate() >= 0) {
            return ((DownloadCreator) target).create((DownloadTask.DownloadRegistry) arg);
        }
        return null;
    }

    public static int rightSquareAdLogoId() {
        if (ApiCompat.gate() < 0) {
            return R.id.rightSquareAdLogoTextView;
        }
        return 0;
    }

    /**
     * Sets the view's elevation only when DownloadInvokeHelper.gate() is negative; otherwise the
     * view keeps its current elevation.
     */
    public static void setElevation(Object target, float arg) {
        if (DownloadInvokeHelper.gate() < 0) {
            ((View) target).setElevation(arg);
        }
    }

    /**
     * Returns the config's mMediaId only when InvokeHelper.gate() is positive, and 0 otherwise.
     */
    public static long mediaIdOf(Object target) {
        if (InvokeHelper.gate() > 0) {
            return ((TapAdConfig) target).mMediaId;
        }
        return 0;
    }

    public static int adCoverImageId() {
        if (ActivityApiHelper.gate() < 0) {
            return R.id.adCoverImage;
        }
        return 0;
    }

    /**
     * Double.valueOf turns "1.5" into 1.5, throws NumberFormatException for text that is not a
     * number, and throws NullPointerException for null.
     */
    public static Double parseDouble(Object target) {
        if (TypedAccessors.gate() > 0) {
            return Double.valueOf((String) target);
        }
        return null;
    }

    /**
     * Returns the request's media ClientInfo when ReflectionBridge.gate() is negative, and null
     * otherwise.
     */
    public static TapAdReq.ClientInfo mediaOf(Object target) {
        if (ReflectionBridge.gate() < 0) {
            return ((TapAdReq.AdRequestInfo) target).getMedia();
        }
        return null;
    }

    // Hex digit pairs are looked up in a generated alphabet, then XOR-ed with a generated key.
    public static String decodeHexXor(String target) {
        // j indexes the decoded bytes during the XOR pass further down.
        int j = 0;
        // Both strings start from DownloadCasts.seedText() and grow by one piece on each pass of
        // the loop below.
        String hexChars = DownloadCasts.seedText();
        String keyChars = DownloadCasts.seedText();
        int i = 0;
        // Runs fifteen passes. Each pass appends AndroidApiBridge.keyChar(i) to hexChars, and
        // appends to keyChars the int made by scaling ReceiverHelper2.random() by 10, truncating
        // it and XOR-ing it with i; for example, a truncated 7 at i equal to 3 gives 4.
        while (i < 15) {
            hexChars = PopupViewHelper.asString(AdCallDispatcher.append(
                    AdCallDispatcher.append(new StringBuffer(), hexChars), AndroidApiBridge.keyChar(i)));
            keyChars = PopupViewHelper.asString(CallDispatchHelper.appendInt(
                    AdCallDispatcher.append(new StringBuffer(), keyChars), (int) (ReceiverHelper2.random() * 10) ^ i));
            i++;
        }
        // The buffer is sized to half the input length because two input chars make one output
        // byte; the size is only an initial capacity, and the stream grows if more bytes arrive.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(ObjectAccessors.lengthOf(target) / 2);
        while (ObjectAccessors.lengthOf(target) > 0) {
            // The positions of the two chars within hexChars become the high and low nibble of one
            // byte; for example, positions 3 and 10 give (3 << 4) | 10 = 58.
            int high = ReflectiveCallHelper.indexOf(hexChars, GuardedAccessors.charAt(target, -2));
            int low = ReflectiveCallHelper.indexOf(hexChars, GuardedAccessors.charAt(target, -1));
            ObjectAccessors.write(byteArrayOutputStream, (high << 4) | low);
        }
        byte[] hexBytes = AdConstants.toByteArray(byteArrayOutputStream);
        int hexBytesLength = hexBytes.length;
        int keySongLength = ObjectAccessors.lengthOf(keyChars);
        // Each byte is XOR-ed with the key char at j modulo the key length, so the key repeats;
        // with a 20-char key, byte 21 uses key char 1 again.
        while (j < hexBytesLength) {
            hexBytes[j] ^= GuardedAccessors.charAt(keyChars, j % keySongLength);
            j++;
        }
        // new String(byte[]) decodes with the platform default charset, so any byte above 0x7F
        // depends on that charset.
        return new String(hexBytes);
    }

    /**
     * AdType.values() returns a new array on each call, so callers may change it without affecting
     * the enum.
     */
    public static AdType[] adTypes() {
        if (ReportGate.gate() > 0) {
            return AdType.values();
        }
        return null;
    }

    /**
     * Draws nothing when WebGate.gate() is zero or negative, and the Paint is then never used.
     */
    public static void drawLine(Object target, float x1, float y1, float x2, float y2, Object arg) {
        if (WebGate.gate() > 0) {
            ((Canvas) target).drawLine(x1, y1, x2, y2, (Paint) arg);
        }
    }

    public static int imageIndex(Object target) {
        if (ReflectionBridge.gate() < 0) {
            return ((TapAdResp.AdImage) target).getIndex();
        }
        return 0;
    }

    public static int bottomSquareBannerLogoId() {
        if (CallBridge.gate() >= 0) {
            return R.id.bottomSquareBannerAdLogoTextView;
        }
        return 0;
    }

    /**
     * Passes the task, its breakpoint info and the resume-failure cause to DownloadToggle.apply
     * when DownloadCasts.gate() is zero or above.
     */
    public static void toggleDownload(Object target, Object task, Object info, Object cause) {
        if (DownloadCasts.gate() >= 0) {
            ((DownloadToggle) target).apply((DownloadTask) task, (BreakpointInfo) info, (ResumeFailedCause) cause);
        }
    }

    public static String nameOf(Object target) {
        if (TypedAccessors.gate() >= 0) {
            return ((ApkInfoDetails) target).name;
        }
        return null;
    }

    /**
     * Returns the gravity array held by the PopupBuilder, or null when ApiCompat.gate() is
     * positive.
     */
    public static int[] gravitiesOf(Object target) {
        if (ApiCompat.gate() <= 0) {
            return ((PopupBuilder) target).getGravities();
        }
        return null;
    }

    public static View viewOf(Object target) {
        if (GuardedCasts.gate() > 0) {
            return ((PopupBuilder) target).getView();
        }
        return null;
    }

    /**
     * A false result can mean the dispatcher did not cancel the task, or that AdBridgeKt.gate()
     * was positive and cancel was never called.
     */
    public static boolean cancelTask(Object target, Object arg) {
        if (AdBridgeKt.gate() <= 0) {
            return ((DownloadDispatcher) target).cancel((DownloadTask) arg);
        }
        return false;
    }

    /**
     * JSONArray.getJSONObject throws JSONException when the index is out of range or the element
     * is not an object; optJsonObject returns null in those cases instead.
     */
    public static JSONObject getJsonObject(Object target, int arg) throws JSONException {
        if (ReceiverHelper2.gate() <= 0) {
            return ((JSONArray) target).getJSONObject(arg);
        }
        return null;
    }

    /**
     * Does the same as readBody, but only while ApiCallHelper.gate() is positive, and returns null
     * otherwise.
     */
    public static TapAdReq.AdRequestInfo parseRequest(Object target) throws IOException {
        if (ApiCallHelper.gate() > 0) {
            return RequestCodec.parseRequestBody((RequestBody) target);
        }
        return null;
    }

    /**
     * Throwable.getMessage may itself be null, so a null result does not show whether the gate
     * failed.
     */
    public static String messageOf(Object target) {
        if (EntityGuards.gate() < 0) {
            return ((IOException) target).getMessage();
        }
        return null;
    }

    public static int widthOf(Object target) {
        if (InvokeHelper.gate() > 0) {
            return ((DisplayMetrics) target).widthPixels;
        }
        return 0;
    }

    /**
     * Sets the TextView's background from a resource id when ReceiverHelper2.gate() is zero or
     * negative.
     */
    public static void setBackground(Object target, int arg) {
        if (ReceiverHelper2.gate() <= 0) {
            ((TextView) target).setBackgroundResource(arg);
        }
    }

    public static int rightSquareBannerTitleId() {
        if (AdConstants.gate() <= 0) {
            return R.id.rightSquareBannerTitleTextView;
        }
        return 0;
    }

    /**
     * Reports whether the download dispatch state is already dispatched, and returns false when
     * AdBridgeKt.gate() is zero or above.
     */
    public static boolean isDispatched(Object target) {
        if (AdBridgeKt.gate() < 0) {
            return ((DownloadDispatchState) target).isDispatched();
        }
        return false;
    }

    public static String landingUrlOf(Object target) {
        if (ObjectCastHelper.gate() > 0) {
            return ((TapAdResp.Interaction) target).getLandingUrl();
        }
        return null;
    }

    /**
     * An ActivityNotFoundException from startActivity reaches the caller; when the gate fails the
     * intent is silently dropped.
     */
    public static void startActivity(Object target, Object arg) {
        if (ReflectionBridge.gate() <= 0) {
            ((Activity) target).startActivity((Intent) arg);
        }
    }

    /**
     * Starts the task through DownloadTask.Starter.start with its breakpoint info, and only when
     * ObjectCastHelper.gate() is positive.
     */
    public static void startTask(Object target, Object arg) {
        if (ObjectCastHelper.gate() > 0) {
            DownloadTask.Starter.start((DownloadTask) target, (BreakpointInfo) arg);
        }
    }

    /**
     * The three strings are scheme, scheme-specific part and fragment; for example, ("package",
     * "a.b", null) gives the Uri package:a.b, and a null fragment adds no '#' part.
     */
    public static Uri fromParts(Object target, Object arg1, Object arg2) {
        if (CallDispatchHelper.gate() < 0) {
            return Uri.fromParts((String) target, (String) arg1, (String) arg2);
        }
        return null;
    }

    public static ExperimentReport setCount(Object target, boolean arg) {
        if (ObjectBridge.gate() <= 0) {
            return ((ExperimentReport) target).setCount(arg);
        }
        return null;
    }

    /**
     * View.post returns true once the runnable is queued; false here can also mean that
     * ReceiverHelper2.gate() was positive.
     */
    public static boolean post(Object target, Object arg) {
        if (ReceiverHelper2.gate() <= 0) {
            return ((ImageView) target).post((Runnable) arg);
        }
        return false;
    }

    public static Type rawTypeOf(Object target) {
        if (DownloadAdBridge.gate() >= 0) {
            return ((ParameterizedType) target).getRawType();
        }
        return null;
    }

    /**
     * Loads the cached uninstalled-ad info through UninstalledAdCache only when
     * ReflectiveCasts.gate() is zero or negative.
     */
    public static UninstalledAdInfo getUninstalledAd() {
        if (ReflectiveCasts.gate() <= 0) {
            return UninstalledAdCache.loadUninstalledAd();
        }
        return null;
    }

    /**
     * An IOException from flush reaches the caller; when the gate fails, buffered bytes stay
     * unflushed.
     */
    public static void flushStream(Object target) throws IOException {
        if (ActivityApiHelper.gate() < 0) {
            ((OutputStream) target).flush();
        }
    }

    /**
     * Forwards the flag to DownloadProgress.update and returns its result, or false when
     * GuardedCasts.gate() is negative.
     */
    public static boolean updateProgress(Object target, boolean arg) {
        if (GuardedCasts.gate() >= 0) {
            return ((DownloadProgress) target).update(arg);
        }
        return false;
    }

    public static void setTopDividerAlpha(Object target, int arg) {
        if (GuardedAccessors.gate() > 0) {
            ((PopupView) target).setTopDividerAlpha(arg);
        }
    }

    /**
     * Returns a fixed -1, as the other constant methods below do except copyGuard. A caller
     * testing the result with < 0 or <= 0 always passes, and one testing > 0 or >= 0 always fails.
     */
    public static int callLevel() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int checkCall() {
        return -1;
    }

    public static int checkFlag() {
        return -1;
    }

    public static int checkState() {
        return -1;
    }

    public static int countHint() {
        return -1;
    }

    /**
     * The four decode methods here forward their arguments unchanged to StringDecoder.fromShorts,
     * so they all behave the same; the decoding rule lives there, not in this class.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChar(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * This class's own gate() is also fixed at -1, so a check written as TapAdCallHelper.gate() <
     * 0 would always pass.
     */
    public static int gate() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getFlags() {
        return -1;
    }

    public static int getGuardKey() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int guardLevel() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int key() {
        return -1;
    }

    public static int mask() {
        return -1;
    }

    public static int mode() {
        return -1;
    }

    public static int networkGuard() {
        return -1;
    }

    public static int permissionFlag() {
        return -1;
    }

    public static int permissionLevel() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int probeTap() {
        return -1;
    }

    public static int readTag() {
        return -1;
    }

    public static int seed() {
        return -1;
    }

    public static int seedValue() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    /**
     * adCoverId and adCoverImageViewId return the same id, adCoverImageView, which is a different
     * id from adCoverImage returned by the gated adCoverImageId.
     */
    public static int adCoverId() {
        return R.id.adCoverImageView;
    }

    public static int adCoverImageViewId() {
        return R.id.adCoverImageView;
    }

    /**
     * Returns the same id as bottomSquareBannerLogoId, but with no guard and so never 0.
     */
    public static int adLogoTextViewId() {
        return R.id.bottomSquareBannerAdLogoTextView;
    }

    /**
     * Returns the same id as the gated rightSquareAdLogoId, but always.
     */
    public static int getAdLogoTextViewId() {
        return R.id.rightSquareAdLogoTextView;
    }

    /**
     * getPermissionId and permissionTextViewId both return the id that landscapePermissionId
     * returns only when its guard passes.
     */
    public static int getPermissionId() {
        return R.id.landscapePermissionTextView;
    }

    public static int permissionTextViewId() {
        return R.id.landscapePermissionTextView;
    }

    public static int getShakeViewId() {
        return R.id.shakeView;
    }

    public static int getTitleId() {
        return R.id.titleTextView;
    }

    /**
     * This and the following forwarders take any object, not only builders, and throw
     * NullPointerException for null instead of returning null as the gated toStringOf does.
     */
    public static String asString(Object builder) {
        return builder.toString();
    }

    public static String build(Object builder) {
        return builder.toString();
    }

    public static String buildString(Object builder) {
        return builder.toString();
    }

    public static String builderToString(Object builder) {
        return builder.toString();
    }

    public static String stringOf(Object builder) {
        return builder.toString();
    }

    public static String toStr(Object builder) {
        return builder.toString();
    }

    public static String toText(Object builder) {
        return builder.toString();
    }

    /**
     * Converts the builder to a string first and passes it to Logger.log, so a null builder throws
     * before anything is logged.
     */
    public static void log(Object builder) {
        Logger.log(builder.toString());
    }

    public static String textOf(StringBuilder builder) {
        return builder.toString();
    }

    /**
     * mediaIdFrom and the ungated readers down to mediaIdOfConfig all read mMediaId directly,
     * unlike mediaIdOf and configMediaId, which give 0 when InvokeHelper.gate() is not positive.
     */
    public static long mediaIdFrom(TapAdConfig config) {
        return config.mMediaId;
    }

    public static long getMediaId(Object config) {
        return ((TapAdConfig) config).mMediaId;
    }

    public static long readMediaId(Object config) {
        return ((TapAdConfig) config).mMediaId;
    }

    /**
     * Returns the config's mMediaKey field with no guard; no other method in this class reads that
     * field.
     */
    public static String mediaKeyOf(Object config) {
        return ((TapAdConfig) config).mMediaKey;
    }

    public static long mediaId(Object config) {
        return ((TapAdConfig) config).mMediaId;
    }

    public static long mediaIdValue(Object config) {
        return ((TapAdConfig) config).mMediaId;
    }

    public static long mediaIdOfConfig(Object config) {
        return ((TapAdConfig) config).mMediaId;
    }

    public static String getDesc(Object appData) {
        return ((TapAdResp.AppData) appData).getDesc();
    }

    /**
     * A DisplayMetrics gives heightPixels; anything else is cast to AdImage, so a wrong type
     * throws ClassCastException and null throws NullPointerException at getHeight.
     */
    public static int getHeight(Object imageOrMetrics) {
        if (imageOrMetrics instanceof DisplayMetrics) {
            return ((DisplayMetrics) imageOrMetrics).heightPixels;
        }
        return ((TapAdResp.AdImage) imageOrMetrics).getHeight();
    }

    public static int getWidthPixels(Object metrics) {
        return ((DisplayMetrics) metrics).widthPixels;
    }

    public static JSONObject getJSONObject(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }

    /**
     * Returns null when the index is out of range or the element is not an object, where
     * getJSONObject would throw.
     */
    public static JSONObject optJsonObject(Object array, int index) {
        return ((JSONArray) array).optJSONObject(index);
    }

    public static String getName(Object details) {
        return ((ApkInfoDetails) details).name;
    }

    public static String getTitle(Object materialInfo) {
        return ((MaterialInfo) materialInfo).title;
    }

    public static AssetManager getAssets(Object context) {
        return ((Context) context).getAssets();
    }

    public static AdType[] adTypeValues() {
        return AdType.values();
    }

    /**
     * getUninstalled, getUninstalledAdInfo and uninstalledAdInfo all call
     * UninstalledAdCache.loadUninstalledAd with no guard, unlike getUninstalledAd.
     */
    public static UninstalledAdInfo getUninstalled() {
        return UninstalledAdCache.loadUninstalledAd();
    }

    public static UninstalledAdInfo getUninstalledAdInfo() {
        return UninstalledAdCache.loadUninstalledAd();
    }

    public static UninstalledAdInfo uninstalledAdInfo() {
        return UninstalledAdCache.loadUninstalledAd();
    }

    /**
     * avatarPayedToolCount and readAvatarPayedToolCount read the same field as avatarToolCount,
     * but never fall back to 0.
     */
    public static int avatarPayedToolCount(Object customUser) {
        return ((CustomUser) customUser).avatarPayedToolCnt;
    }

    public static int readAvatarPayedToolCount(Object customUser) {
        return ((CustomUser) customUser).avatarPayedToolCnt;
    }

    /** Runs the binder once the image view has been laid out. */
    public static void loadImage(Object imageView, Object binder) {
        ((ImageView) imageView).post((Runnable) binder);
    }

    /** The protobuf ad request that the body carries. */
    public static TapAdReq.AdRequestInfo readBody(Object body) throws java.io.IOException {
        return RequestCodec.parseRequestBody((RequestBody) body);
    }

    /**
     * Reads the elevation through PopupLayoutDelegate, whereas the gated shadowElevationOf casts
     * its target to PopupView.
     */
    public static int readShadowElevation(Object delegate) {
        return ((PopupLayoutDelegate) delegate).getShadowElevation();
    }

    /**
     * Sets the divider alpha with no guard; setTopDividerAlpha does the same on a PopupView and
     * only when GuardedAccessors.gate() is positive.
     */
    public static void setTopDivider(Object delegate, int alpha) {
        ((PopupLayoutDelegate) delegate).setTopDividerAlpha(alpha);
    }

    /**
     * Returns null only when the weak referent has been cleared, because this version has no
     * guard.
     */
    public static Object referent(Object reference) {
        return ((WeakReference) reference).get();
    }

    public static void removeOnGlobalLayoutListener(Object observer, Object listener) {
        ((ViewTreeObserver) observer).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
    }

    public static void setBackgroundResource(Object view, int resId) {
        ((TextView) view).setBackgroundResource(resId);
    }

    public static Base64Codec getCodec() {
        return Base64Codec.getInstance();
    }

    /**
     * Being static with one parameter, this is a separate method and does not override
     * Object.toString().
     */
    public static String toString(Object builder) {
        return builder.toString();
    }

    /**
     * Returns 0, which passes checks written as <= 0 or >= 0 and fails those written as < 0 or >
     * 0, unlike the -1 constants.
     */
    public static int copyGuard() {
        return 0;
    }

    public static int flagValue() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int getStatus() {
        return -1;
    }

    /**
     * Accepts any Exception, while messageOf accepts only an IOException and only when
     * EntityGuards.gate() is negative.
     */
    public static String getMessage(Object exception) {
        return ((Exception) exception).getMessage();
    }

    /** The root view that DialogPopupSupport made for the config. */
    public static View fragmentView(Object config) {
        return ((DialogFragmentConfig) config).getView();
    }

    /** The version of the host app, as the payloads send it next to its package name. */
    public static String appVersionName(Object context) {
        // Goes through appVersionNameOf, so the result is DeviceInfoUtils.getSerial for the
        // context, or null unless DownloadAdBridge.gate() is positive.
        return appVersionNameOf(context);
    }

    /**
     * Behaves exactly like appVersionName, with the same guard and the same null result when the
     * guard fails.
     */
    public static String getAppVersionName(Object context) {
        return appVersionNameOf(context);
    }

    /** The media id of the config. */
    public static long configMediaId(Object config) {
        // Inherits the guard of mediaIdOf, so it returns 0 unless InvokeHelper.gate() is positive,
        // unlike the ungated mediaId readers above.
        return mediaIdOf(config);
    }

    /**
     * Reads the public appDesc field of AppInfo, not the TapAdResp.AppData read by getDesc.
     */
    public static String getDescription(Object appInfo) {
        return ((AppInfo) appInfo).appDesc;
    }

    /**
     * Overwrites the region field of ApiData; a region that is not a String throws
     * ClassCastException, and null stores null.
     */
    public static void setRegion(Object apiData, Object region) {
        ((ApiData) apiData).region = (String) region;
    }
}
