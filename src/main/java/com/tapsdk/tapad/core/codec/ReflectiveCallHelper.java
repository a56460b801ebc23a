/*
 * Wraps single SDK, Android, JSON, OkHttp and cipher calls in static methods that take their
 * receivers as Object and cast them just before the call. Most wrappers in the first group first
 * read a gate value from another helper class and, depending on its sign, either make the call or
 * return a fixed fallback (null, 0, false or nothing). The direction of each test differs from
 * method to method, so a gate value of zero lets some calls through and blocks others.
 * decryptPayload is the one multi-step routine: it rebuilds a lookup alphabet and a key string,
 * then turns the hex payload into bytes by looking up each character's position in that alphabet.
 * The methods from callFlag onward run without gates: constant-1 returns, SDK-level readers and
 * plain cast-and-call forwarders.
 */
package com.tapsdk.tapad.core.codec;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.FrameLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.BlockIdProvider;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointHandler;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.helper.Flusher;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.PopupRenderer;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.codec.RequestSignature;
import com.tapsdk.tapad.internal.apk.info.ClickDelegate;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.transfer.speed.SpeedMonitor;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredResponse;
import com.tapsdk.tapad.internal.bridge2.CountingInputStream;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge2.ProgressCounter;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentEntry;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.ADWebView;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Guarded call wrappers and a string decoder used across the SDK.
 */
public class ReflectiveCallHelper {

    /**
     * Two-entry table that decryptPayload reads through getEncodedChars, taking entry 0 and entry
     * 1 with different keys.
     */
    private static final short[] encodedChars = { 2595, 1583 };

    /**
     * Returns null when guardState is positive; otherwise hands the receiver, cast to
     * BreakpointStoreOnSQLite, to DownloadUtil.resolve, so a receiver of any other type throws
     * ClassCastException.
     */
    public static BreakpointStoreOnSQLite resolveChecker(Object receiver) {
        return AdCallDispatcher.guardState() > 0 ? null : DownloadUtil.resolve((BreakpointStoreOnSQLite) receiver);

    }

    /**
     * Prints nothing when guardLevel is positive; the argument must be a
     * ReflectiveOperationException, so passing a plain Throwable here throws ClassCastException,
     * unlike report and reportFailure.
     */
    public static void handleError(Object e) {
        if (ObjectBridge.guardLevel() > 0) return;

        ((ReflectiveOperationException) e).printStackTrace();
    }

    /**
     * Does nothing when flagValue is positive; otherwise Context.startActivity runs and can throw
     * ActivityNotFoundException when no activity matches the intent.
     */
    public static void startActivitySafely(Object context, Object intent) {
        if (AdConstants.flagValue() > 0) return;

        ((Context) context).startActivity((Intent) intent);
    }

    /**
     * A positive gate yields 0, which a caller cannot tell apart from parsing "0"; otherwise, for
     * example, "ff" with radix 16 gives 255, and text that is not a number in that radix throws
     * NumberFormatException.
     */
    public static int parseIntRadix(Object strObj, int radix) {
        if (PermissionCallHelper.checkGate() > 0) return 0;

        String str = (String) strObj;

        return Integer.parseInt(str, radix);

    }

    /**
     * The listener is only told of progress when gateValue is zero or above; otherwise the call is
     * dropped silently.
     */
    public static void notifyProgress(Object listenerObj, long progress) {
        if (GuardedCalls.gateValue() >= 0) {
            ProgressCounter.ProgressListener listener = (ProgressCounter.ProgressListener) listenerObj;
            listener.onProgress(progress);
        }

    }

    /**
     * Gives 0 unless guardFlag is positive, and only then the styleable attribute index.
     */
    public static int getTypeColor() {
        if (DownloadBridge.guardFlag() <= 0) return 0;

        return R.styleable.popupAnimationStyle_android_activityCloseExitAnimation;
    }

    /**
     * Returns 0 instead of the API level whenever sdkGuard is positive.
     */
    public static int getSdkInt() {
        if (ApiCompat.sdkGuard() > 0) return 0;

        return Build.VERSION.SDK_INT;
    }

    public static int seed = 0x4f;

    /**
     * Combines a fixed constant with the lookupCode result by XOR; getMd5 and notifyWebEvent act
     * only when this result is positive.
     */
    public static int getXorSeed() {
        return 0x1ab6ae ^ TrackerCryptoHelper.lookupCode("\u06e3\u06e6\u06e5");
    }

    /**
     * Reads the entry for blockIndex from the store unless the gate is positive, in which case
     * null comes back.
     */
    public static BreakpointInfo getBlockInfo(Object checkerObj, int blockIndex) {
        if (BridgeHelper.gate() > 0) return null;

        return ((BreakpointStoreOnSQLite) checkerObj).get(blockIndex);
    }

    /**
     * Takes any Throwable, so it covers checked and unchecked failures alike; a positive
     * bridgeLevel suppresses the print.
     */
    public static void report(Object throwableObj) {
        if (AdBridgeKt.bridgeLevel() > 0) return;

        Throwable throwable = (Throwable) throwableObj;
        throwable.printStackTrace();
    }

    /**
     * Null can mean either that getXorSeed was not positive or that the md5 field itself is null.
     */
    public static String getMd5(Object infoObj) {
        if (getXorSeed() <= 0) return null;

        return ((ApkInfoDetails) infoObj).md5;
    }

    /**
     * Asks the callback only when guardedGate is negative; otherwise false comes back, so "not
     * ready" and "gated" look the same to the caller.
     */
    public static boolean isReady(Object callbackObj) {
        if (GuardedCallHelper.guardedGate() < 0) {
            Flusher.ReadyCheckable callback = (Flusher.ReadyCheckable) callbackObj;
            return callback.isReady();
        }

        return false;
    }

    /**
     * Returns null when checkGate is positive; otherwise any exception thrown by sign propagates
     * unchanged through the declared throws clause.
     */
    public static String signRequest(Object signerObj, Object requestObj) throws Exception {
        if (PermissionCallHelper.checkGate() > 0) return null;

        RequestSignature signer = (RequestSignature) signerObj;
        TapAdReq.AdRequestInfo request = (TapAdReq.AdRequestInfo) requestObj;

        return signer.sign(request);
    }

    /**
     * Follows List.toArray(T[]): with an array of length 0 and a list of 3 a new length-3 array of
     * the same runtime type is made, while a large enough array is filled in place and the slot
     * after the last element set to null.
     */
    public static Object[] toArrayOf(Object listObj, Object dummyArr) {
        if (ObjectAccessors.arrayGate() > 0) return null;

        ArrayList list = (ArrayList) listObj;
        Object[] arr = (Object[]) dummyArr;

        return list.toArray(arr);
    }

    /**
     * Only a negative guardState yields the real index (-1 when the char is absent); otherwise 0
     * comes back, which decryptPayload then reads as nibble value 0.
     */
    public static int indexOfChar(Object strObj, int ch) {
        if (AdCallDispatcher.guardState() < 0) {
            String str = (String) strObj;
            return str.indexOf(ch);
        }

        return 0;
    }

    /**
     * All four arguments are cast before the call; null values pass the casts and reach onTaskEnd
     * as nulls.
     */
    public static void notifyMultiError(Object callbackObj, Object task,
                                        Object cause, Object ex,
                                        Object aggregated) {
        if (ReflectiveCasts.dispatchGate() < 0) {
            PopupRenderer.DownloadCallback callback =
                    (PopupRenderer.DownloadCallback) callbackObj;
            DownloadTask t = (DownloadTask) task;
            EndCause c = (EndCause) cause;
            Exception e = (Exception) ex;
            PopupRenderer.ChunkResult agg = (PopupRenderer.ChunkResult) aggregated;

            callback.onTaskEnd(t, c, e, agg);
        }

    }

    /**
     * Gives Path.Direction.CW only while directionGate is negative, null otherwise.
     */
    public static Path.Direction getDirectionCw() {
        if (ObjectAccessor.directionGate() < 0) return Path.Direction.CW;

        return null;
    }

    /**
     * The boxed result may be null either from the gate or from blockIdOf itself.
     */
    public static Integer getBlockId(Object providerObj, Object task) {
        if (SafeCalls.callGate() < 0)
            return ((BlockIdProvider) providerObj).blockIdOf((DownloadTask) task);

        return null;
    }

    /**
     * The returned view is backed by the CopyOnWriteArrayList; from greater than to or out of
     * range throws IndexOutOfBoundsException, and changing the backing list outside the view makes
     * later use of the view throw ConcurrentModificationException.
     */
    public static List subListOf(Object listObj, int from, int to) {
        if (DownloadAdBridge.adBridgeGate() >= 0)
            return ((CopyOnWriteArrayList) listObj).subList(from, to);

        return null;
    }

    /**
     * Applies the color only when castGate is zero or above.
     */
    public static void applyBorderColor(Object popupObj, int color) {
        if (Casts.castGate() >= 0)
            ((PopupView) popupObj).setBorderColor(color);

    }

    /**
     * Feeds the task info to the monitor only when castLevel is zero or above.
     */
    public static void addSample(Object monitorObj, Object infoObj) {
        if (ObjectCastHelper.castLevel() >= 0)
            ((SpeedMonitor) monitorObj).addSample((DownloadTaskInfo) infoObj);

    }

    /**
     * Runs with no gate: each output char is data[start+i] XOR xor, kept to 16 bits, so data {72,
     * 73}, start 0, count 2, xor 1 gives 73 and 72, the string "IH"; count 0 gives an empty string
     * and start+count beyond the array throws.
     */
    public static String xorChars(short[] data, int start, int count, int xor) {
        char[] arr = new char[count];
        for (int i = 0; i < count; i++)
            arr[i] = (char) (data[start + i] ^ xor);

        return new String(arr);
    }

    /**
     * Requires a strictly positive uuidGate, unlike notifyClick and releaseView below, which make
     * the same call with no gate.
     */
    public static void bindView(Object viewObj) {
        if (TrackerCryptoHelper.uuidGate() <= 0) return;

        ((FloatBottomLandscapeBannerView) viewObj).updateInteractionLayout();
    }

    /**
     * The visibility change needs gateValue above zero; zero or below leaves the view as it was.
     */
    public static void setVisibility(Object viewObj, int visibility) {
        if (GuardedCalls.gateValue() <= 0) return;

        ((FrameLayout) viewObj).setVisibility(visibility);
    }

    /**
     * Returns the creator only when objectGate is negative, whereas apkUrlInfoCreator returns it
     * unconditionally.
     */
    public static Parcelable.Creator getCreator() {
        if (ObjectCallBridge.objectGate() >= 0) return null;

        return ApkUrlInfo.CREATOR;
    }

    /**
     * UUID.toString gives the 36-character hyphenated form; a uuidGate of zero or below gives
     * null.
     */
    public static String getDefaultApi(Object uuidObj) {
        if (TrackerCryptoHelper.uuidGate() <= 0) return null;

        return ((UUID) uuidObj).toString();
    }

    /**
     * Needs a positive castGate; zero or below gives null instead of the builder's delegate.
     */
    public static PopupController getDelegate(Object builderObj) {
        if (Casts.castGate() <= 0) return null;

        return ((PopupBuilder) builderObj).getDelegate();
    }

    /**
     * An index outside the exts range fails inside getExts; the gate gives null when accessorGate
     * is negative.
     */
    public static String getParam(Object paramsObj, int index) {
        if (TypedAccessors.accessorGate() >= 0)
            return ((TapAdReq.AdSpec) paramsObj).getExts(index);

        return null;
    }

    /**
     * Sets the resumable flag only when invokeGate is positive.
     */
    public static void setResumable(Object infoObj, boolean value) {
        if (InvokeHelper.invokeGate() <= 0) return;

        ((BreakpointInfo) infoObj).setResumable(value);
    }

    /**
     * Reads a typed list from the parcel's current position using the given creator; the read
     * advances the parcel, so calls must match the order used when writing.
     */
    public static ArrayList createTypedArrayList(Object parcelObj, Object creatorObj) {
        if (GuardedCasts.gateLevel() >= 0)
            return ((Parcel) parcelObj).createTypedArrayList((Parcelable.Creator) creatorObj);

        return null;
    }

    /**
     * Decodes a hex payload through a generated alphabet, then XORs the bytes with a generated key.
     */
    public static String decryptPayload(String hexPayload) {
        // Both key strings start from successive nextSegment results, so their final content
        // depends on the order of calls to DownloadCasts.nextSegment.
        String keyHex = DownloadCasts.nextSegment();
        String keyAscii = DownloadCasts.nextSegment();

        // Fifteen rounds, i from 0 to 14: keyHex gets hexOf(i) appended and keyAscii one char
        // code, each round copying into a fresh StringBuffer and back to a String.
        for (int i = 0; i < 15; i++) {
            keyHex = PopupViewHelper.bufferToString(
                    AdCallDispatcher.appendTo(
                            AdCallDispatcher.appendTo(new StringBuffer(), keyHex),
                            AndroidApiBridge.hexOf(i)));

            // The appended code is the truncated product 10 * scaleFactor XOR i; if that product
            // truncates to 7, round 3 appends code 4 (7 ^ 3).
            keyAscii = PopupViewHelper.bufferToString(
                    CallDispatchHelper.appendCode(
                            AdCallDispatcher.appendTo(new StringBuffer(), keyAscii),
                            ((int) (10 * ReceiverHelper2.scaleFactor())) ^ i));
        }

        // Capacity is half the payload length because two hex characters make one byte; the pair
        // loop reads index j + 1, so the payload is expected to have even length.
        ByteArrayOutputStream buffer =
                new ByteArrayOutputStream(ObjectAccessors.stringLength(hexPayload) / 2);

        for (int j = 0; j < ObjectAccessors.stringLength(hexPayload); j += 2) {
            char hi = GuardedAccessors.charAtIndex(hexPayload, j);
            char lo = GuardedAccessors.charAtIndex(hexPayload, j + 1);

            // A character's position in keyHex is its nibble value; indexOfChar gives -1 for a
            // character not in keyHex and 0 for every character when its own gate is not negative.
            int highVal = indexOfChar(keyHex, hi);
            int lowVal = indexOfChar(keyHex, lo);

            // High nibble shifted left four bits, OR-ed with the low one: positions 3 and 10 give
            // 48 | 10 = 58.
            int combined = (highVal << 4) | lowVal;
            ObjectAccessors.writeByte(buffer, combined);
        }

        byte[] output = AdConstants.toByteArray(buffer);

        String framePart = ExperimentCallBridge.sliceString(getEncodedChars(), 0, 1, 2626);
        while (ObjectAccessors.stringLength(framePart) > 0) {
            framePart = DownloadCasts.nextSegment();
            if (ObjectAccessors.stringLength(framePart) == 0)
                framePart = ObjectBridge.extractString(getEncodedChars(), 1, 1, 1614);
        }

        int maskLen = ObjectAccessors.stringLength(framePart);
        int keyLen = ObjectAccessors.stringLength(keyAscii);

        for (int k = 0; k < maskLen; k++)
            output[k] ^= GuardedAccessors.charAtIndex(keyAscii, k % keyLen);

        skip(output);

        // new String(byte[]) decodes with the platform default charset, which on Android is UTF-8.
        return new String(output);
    }

    private static void skip(byte[] encoded) {
        int pos = 0;
        while (pos < encoded.length) {
            String skipStr = DownloadCasts.nextSegment();
            pos = ObjectAccessors.stringLength(skipStr) + 1;
        }
    }

    /**
     * Returns the builder's width when accessorGate is zero or above, 0 otherwise.
     */
    public static int getWidth(Object builderObj) {
        if (TypedAccessors.accessorGate() >= 0)
            return ((PopupBuilder) builderObj).getWidth();

        return 0;
    }

    /**
     * JSONObject.put returns the same object, so calls chain; a null key throws JSONException, and
     * a negative gate gives null with nothing stored.
     */
    public static JSONObject putLong(Object objObj, Object key, long value) throws JSONException {
        if (DownloadCasts.jsonPutGate() >= 0)
            return ((JSONObject) objObj).put((String) key, value);

        return null;
    }

    /**
     * Null when activityGate is positive; otherwise the builder returned by withMediaName, for
     * chaining.
     */
    public static TapAdConfig.Builder withMediaName(Object builderObj, Object name) {
        if (ActivityApiHelper.activityGate() > 0) return null;

        return ((TapAdConfig.Builder) builderObj).withMediaName((String) name);
    }

    /**
     * Initialises the cipher only when logGate is negative; when skipped the cipher stays
     * uninitialised and a later update or doFinal on it throws IllegalStateException.
     */
    public static void initCipher(Object cipherObj, int mode, Object keyObj, Object specObj)
            throws InvalidAlgorithmParameterException, InvalidKeyException {
        if (ErrorLogger.logGate() < 0) {
            Cipher c = (Cipher) cipherObj;
            Key key = (Key) keyObj;

            AlgorithmParameterSpec spec = (AlgorithmParameterSpec) specObj;

            c.init(mode, key, spec);
        }

    }

    /**
     * Returns the layout resource id only when castGate is zero or above; callers inflating 0 will
     * fail.
     */
    public static int getBannerLayoutId() {
        if (Casts.castGate() >= 0)
            return R.layout.tapad_view_feed_float_h400;

        return 0;
    }

    /**
     * Null when guardState is positive, otherwise the DEFAULT constant.
     */
    public static RewardPresenter.RewardState getDefaultRewardState() {
        if (AdCallDispatcher.guardState() > 0) return null;

        return RewardPresenter.RewardState.DEFAULT;
    }

    /**
     * Returns whatever clone produces for the delegate; a positive objectGate gives null.
     */
    public static ClickDelegate cloneClickDelegate(Object delegateObj) {
        if (ObjectCallBridge.objectGate() > 0) return null;

        return ((ClickDelegate) delegateObj).clone();
    }

    /**
     * Same field read as rewardAmountOf, but that method has no gate and this one returns 0 when
     * gateValue is negative.
     */
    public static int requestRewardAmount(Object requestObj) {
        if (GuardedCalls.gateValue() >= 0)
            return ((AdRequest) requestObj).rewardAmount;

        return 0;
    }

    /**
     * The timestamp argument is passed straight to setSpaceId on the builder, which is returned
     * for chaining when receiverGate is negative.
     */
    public static TapAdReq.AdRequest2.AdRequestTimestampBuilder wrapRequest(Object builderObj, long ts) {
        if (ReceiverHelper2.receiverGate() < 0)
            return ((TapAdReq.AdRequest2.AdRequestTimestampBuilder) builderObj).setSpaceId(ts);

        return null;
    }

    /**
     * Reads newUserStatus only when webGate is positive; otherwise 0.
     */
    public static int getUserMode(Object userObj) {
        if (WebGate.webGate() <= 0) return 0;

        return ((CustomUser) userObj).newUserStatus;
    }

    /**
     * Gives the rect's left edge when rectGate is zero or above, 0 otherwise; getRectTop reads the
     * top edge with no gate.
     */
    public static int getRectLeft(Object rectObj) {
        if (AndroidApiBridge.rectGate() >= 0)
            return ((Rect) rectObj).left;

        return 0;
    }

    /**
     * Needs a positive guardFlag; the fallback info is passed through to findAnotherInfo
     * untouched.
     */
    public static BreakpointInfo queryBreakpoint(Object storeObj, Object task, Object fallback) {
        if (DownloadBridge.guardFlag() <= 0) return null;

        BreakpointStoreOnSQLite store = (BreakpointStoreOnSQLite) storeObj;
        DownloadTask t = (DownloadTask) task;

        BreakpointInfo fb = (BreakpointInfo) fallback;

        return store.findAnotherInfo(t, fb);
    }

    /**
     * Null when helperGate is positive, else the 3G constant.
     */
    public static TapAdReq.ConnectType getConnectType() {
        if (DownloadHelper.helperGate() > 0) return null;

        return TapAdReq.ConnectType.ConnectType_3G;
    }

    /**
     * Fires onSkippedVideo only when accessGate is zero or above; notifyListener makes the same
     * call with no gate.
     */
    public static void callListener(Object callbackObj) {
        if (GuardedAccessors.accessGate() >= 0) {
            AdCallbackRegistry.AdListener callback = (AdCallbackRegistry.AdListener) callbackObj;
            callback.onSkippedVideo();
        }
    }

    /**
     * Canvas.restore throws IllegalStateException when there is no matching save, so calls must
     * pair with earlier saves.
     */
    public static void restoreCanvas(Object canvasObj) {
        if (ReceiverHelper.receiverGate() < 0)
            ((Canvas) canvasObj).restore();

    }

    /**
     * Returns the default RequestExtra instance only when adBridgeGate is positive.
     */
    public static TapAdReq.RequestExtra createSettings() {
        if (DownloadAdBridge.adBridgeGate() <= 0) return null;

        return TapAdReq.RequestExtra.getDefaultInstance();
    }

    /**
     * A gated call returns 0 bytes, distinct from the -1 end-of-stream value that read gives once
     * the stream is drained.
     */
    public static int invokeRead(Object inObj, Object bufObj, int off, int len) throws IOException {
        if (ObjectAccessors.arrayGate() < 0) {
            CountingInputStream in = (CountingInputStream) inObj;
            byte[] buf = (byte[]) bufObj;
            return in.read(buf, off, len);
        }

        return 0;
    }

    /**
     * Reads aggregationChannel, whereas resolve further down reads mMediaKey from the same config
     * type.
     */
    public static String getAltKey(Object configObj) {
        if (GuardedCallHelper.guardedGate() > 0) return null;

        return ((TapAdConfig) configObj).aggregationChannel;
    }

    /**
     * False both when reflectGate is not negative and when the request has no media.
     */
    public static boolean isRequestEnabled(Object requestObj) {
        if (ReflectionBridge.reflectGate() < 0)
            return ((TapAdReq.AdRequestInfo) requestObj).hasMedia();

        return false;
    }

    /**
     * Sets the popup's elevation only when receiverGate is negative.
     */
    public static void setPopupElevation(Object popupObj, int elevation) {
        if (ReceiverHelper2.receiverGate() < 0)
            ((PopupView) popupObj).setElevation(elevation);

    }

    /**
     * Returns the entry's key field; getSecond returns its value field with no gate.
     */
    public static Object getEntryKey(Object entryObj) {
        if (BridgeHelper.gate() > 0) return null;

        return ((ExperimentEntry) entryObj).key;
    }

    /**
     * View id for the title, or 0 when objectGate is positive.
     */
    public static int getTitleTextViewId() {
        if (ObjectCallBridge.objectGate() > 0) return 0;

        return R.id.titleTextView;
    }

    /**
     * Passes the value, cast to String, to setField and returns the builder when the gate is
     * negative.
     */
    public static TapAdReq.AdRequestInfo.AdRequestInfoBuilder wrapResult(Object builderObj, Object value) {
        if (BridgeHelper.gate() < 0)
            return ((TapAdReq.AdRequestInfo.AdRequestInfoBuilder) builderObj).setField((String) value);

        return null;
    }

    /**
     * moveToFirst returns false on an empty cursor, the same value a positive helperGate produces.
     */
    public static boolean moveToFirstRow(Object cursorObj) {
        if (DownloadHelper.helperGate() > 0) return false;

        return ((Cursor) cursorObj).moveToFirst();
    }

    /**
     * Builds the response only when logGate is negative.
     */
    public static TapAdResp.AdResponseData buildResponse(Object builderObj) {
        if (ErrorLogger.logGate() < 0)
            return ((TapAdResp.AdResponseBuilder) builderObj).build();

        return null;
    }

    /**
     * Requires a positive decoderGate; getTypedInt makes the same read with no gate.
     */
    public static int getInteger(Object typedArrayObj, int index, int defVal) {
        if (StringDecoder.decoderGate() <= 0) return 0;

        return ((TypedArray) typedArrayObj).getInt(index, defVal);
    }

    /**
     * -1 means the substring is absent, while 0 can also mean a negative webGate.
     */
    public static int lastIndexOfString(Object strObj, Object subObj) {
        if (WebGate.webGate() >= 0)
            return ((String) strObj).lastIndexOf((String) subObj);

        return 0;
    }

    /**
     * Forwards position, size and alpha together to setBounds only when the gate is negative.
     */
    public static void applyBounds(Object viewObj, int x, int y, int width, int height, float alpha) {
        if (BridgeHelper.gate() < 0)
            ((PopupView) viewObj).setBounds(x, y, width, height, alpha);

    }

    /**
     * Returns the response's end time when activityGate is negative, else 0.
     */
    public static long getRangeEnd(Object response) {
        if (ActivityApiHelper.activityGate() < 0)
            return ((MeasuredResponse) response).getEndTime();

        return 0;
    }

    /**
     * Launches for a result only when objectGate is negative; the request code comes back in the
     * fragment's onActivityResult.
     */
    public static void startActivityForResult(Object fragmentObj, Object intentObj, int request) {
        if (ObjectCallBridge.objectGate() < 0) {
            Fragment fragment = (Fragment) fragmentObj;
            Intent intent = (Intent) intentObj;
            fragment.startActivityForResult(intent, request);
        }
    }

    /**
     * Null when the gate is positive, otherwise whatever DeviceInfo reports.
     */
    public static String getDeviceModel() {
        if (BridgeHelper.gate() > 0) return null;

        return DeviceInfo.getDeviceModel();
    }

    /**
     * View id for the logo text, or 0 unless dispatchGate is negative.
     */
    public static int adLogoTextId() {
        if (CallDispatchHelper.dispatchGate() < 0)
            return R.id.portraitBannerAdLogoTextView;

        return 0;
    }

    /**
     * Wall-clock time in milliseconds since the epoch when decoderGate is zero or above, 0
     * otherwise.
     */
    public static long getCurrentTimeMillis() {
        if (StringDecoder.decoderGate() >= 0)
            return System.currentTimeMillis();

        return 0L;
    }

    /**
     * Count of exts entries, pairing with getParam for index bounds 0 to count minus 1.
     */
    public static int getCount(Object paramsObj) {
        if (DownloadAdBridge.adBridgeGate() >= 0)
            return ((TapAdReq.AdSpec) paramsObj).getExtsCount();

        return 0;
    }

    /**
     * Fires the web event only when getXorSeed is positive.
     */
    public static void notifyWebEvent(Object callbackObj) {
        if (getXorSeed() <= 0) return;

        ((ADWebView.WebCallback) callbackObj).onWebEvent();
    }

    /**
     * Hands out the array itself, not a copy, so any write into the returned array changes what
     * decryptPayload reads later.
     */
    public static short[] getEncodedChars() {
        if (GuardedAccessors.accessGate() >= 0)
            return encodedChars;

        return null;
    }

    /**
     * Returns the OkHttp body when responseGate is zero or above; the body must be closed by
     * whoever consumes it.
     */
    public static ResponseBody getBody(Object responseObj) {
        if (CallBridge.responseGate() >= 0)
            return ((Response) responseObj).body();

        return null;
    }

    /**
     * JSONArray.getBoolean also accepts the strings "true" and "false" and throws JSONException
     * for other values or an out-of-range index.
     */
    public static boolean getBooleanAt(Object arrayObj, int index) throws JSONException {
        if (CallBridge.responseGate() <= 0) return false;

        return ((JSONArray) arrayObj).getBoolean(index);
    }

    /**
     * INFO_DIRTY only when apiGate is positive, null otherwise.
     */
    public static ResumeFailedCause getResumeFailedCause() {
        if (ApiCallHelper.apiGate() <= 0) return null;

        return ResumeFailedCause.INFO_DIRTY;
    }

    /**
     * Registers the map with the registry when gateValue is zero or above and returns what
     * register gives back.
     */
    public static DownloadTask.DownloadRegistry registerDownload(Object storeObj, Object mapObj) {
        if (GuardedCalls.gateValue() >= 0) {
            DownloadTask.DownloadRegistry registry = (DownloadTask.DownloadRegistry) storeObj;
            Map map = (Map) mapObj;
            return registry.register(map);
        }

        return null;
    }

    /**
     * Calls encrypt on the RequestSignature and returns its bytes; null when helperGate is
     * positive.
     */
    public static byte[] decrypt(Object encoderObj, Object str) throws Exception {
        if (DownloadHelper.helperGate() > 0) return null;

        RequestSignature encoder = (RequestSignature) encoderObj;
        String dataStr = (String) str;

        return encoder.encrypt(dataStr);
    }

    /**
     * Returns the handler's breakpoint list when adBridgeGate is positive.
     */
    public static List getBreakpoints(Object storeObj) {
        if (DownloadAdBridge.adBridgeGate() <= 0) return null;

        return ((BreakpointHandler) storeObj).getBreakpoints();
    }

    /**
     * Stages the float in the editor, which is returned for chaining; nothing is persisted until
     * apply or commit is called on it.
     */
    public static SharedPreferences.Editor putFloat(Object editorObj, Object key, float value) {
        if (CallBridge.responseGate() >= 0) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) editorObj;
            String k = (String) key;
            return editor.putFloat(k, value);
        }

        return null;
    }

    /**
     * Each method from here through stringFlag, apart from probe, returns the constant 1, a
     * positive value.
     */
    public static int callFlag() { return 1; }

    public static int check() { return 1; }

    public static int checkFlag() { return 1; }

    public static int checkReflect() { return 1; }

    public static int readInt() { return 1; }

    public static int currentFlag() { return 1; }

    public static int currentState() { return 1; }

    public static int flagValue() { return 1; }

    public static int flowState() { return 1; }

    public static int gate() { return 1; }

    public static int getFlag() { return 1; }

    public static int getMaskFlag() { return 1; }

    public static int getParserForTypeGuard() { return 1; }

    public static int getState() { return 1; }

    public static int guard() { return 1; }

    public static int guardKey() { return 1; }

    public static int guardLevel() { return 1; }

    public static int guardValue() { return 1; }

    public static int limit() { return 1; }

    public static int nextSeed() { return 1; }

    public static int nextValue() { return 1; }

    public static int pointGuard() { return 1; }

    /** The device's API level: InstallTask tests it against 24, the guards here want it positive. */
    public static int probe() { return Build.VERSION.SDK_INT; }

    public static int probeCall() { return 1; }

    public static int probeSplashListener() { return 1; }

    public static int readSeed() { return 1; }

    public static int state() { return 1; }

    public static int stringFlag() { return 1; }

    /**
     * All six decoders here pass their four arguments unchanged to StringDecoder.fromShorts.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String slice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeSegment(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * These nine lookups are ungated forms of indexOfChar: the real index, or -1 when absent, and
     * a null text throws NullPointerException.
     */
    public static int digitAt(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }

    public static int digitValue(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }

    public static int hexValue(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }

    public static int indexIn(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }

    public static int indexOf(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }

    public static int lookup(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }

    public static int lookupNibble(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }

    public static int nibbleOf(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }

    public static int nibbleValue(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }

    /**
     * JSONObject.put with a null value removes the key instead of storing null; all three variants
     * behave the same.
     */
    public static JSONObject put(Object jsonObject, Object key, Object value) throws JSONException {
        return ((JSONObject) jsonObject).put((String) key, value);
    }

    public static JSONObject putField(Object jsonObject, Object key, Object value) throws JSONException {
        return ((JSONObject) jsonObject).put((String) key, value);
    }

    public static JSONObject putValue(Object jsonObject, Object key, Object value) throws JSONException {
        return ((JSONObject) jsonObject).put((String) key, value);
    }

    /**
     * These four readers return the device API level with no gate, unlike getSdkInt.
     */
    public static int sdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static int sdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static int getIndexValue() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * Ungated form of signRequest, making the same sign call.
     */
    public static String encrypt(Object signature, Object requestInfo) throws Exception {
        return ((com.tapsdk.tapad.internal.codec.RequestSignature) signature).sign((com.tapsdk.tapad.model.entities.TapAdReq.AdRequestInfo) requestInfo);
    }

    /**
     * Ungated form of getBody.
     */
    public static ResponseBody body(Object response) {
        return ((Response) response).body();
    }

    public static void notifyListener(Object listener) {
        ((AdCallbackRegistry.AdListener) listener).onSkippedVideo();
    }

    /**
     * Ungated form of createTypedArrayList, with the same read-order rule for the parcel.
     */
    public static ArrayList readList(Object parcel, Object creator) {
        return ((Parcel) parcel).createTypedArrayList((Parcelable.Creator) creator);
    }

    public static int getTypedInt(Object typedArray, int index, int defaultValue) {
        return ((TypedArray) typedArray).getInt(index, defaultValue);
    }

    /**
     * Ungated form of report.
     */
    public static void reportFailure(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }

    /**
     * Ungated form of startActivitySafely.
     */
    public static void startActivity(Object context, Object intent) {
        ((Context) context).startActivity((Intent) intent);
    }

    public static void notifyClick(Object bannerView) {
        ((FloatBottomLandscapeBannerView) bannerView).updateInteractionLayout();
    }

    /**
     * Reads the rect's top edge.
     */
    public static int getRectTop(Object rect) {
        return ((Rect) rect).top;
    }

    public static Object getSecond(Object entry) {
        return ((ExperimentEntry) entry).value;
    }

    /**
     * JSONArray.getInt coerces numeric strings and throws JSONException when the value cannot be
     * read as a number.
     */
    public static int getInt(Object jsonArray, int index) throws JSONException {
        return ((JSONArray) jsonArray).getInt(index);
    }

    /**
     * Reads the integer stored under SettingStore.key, passing defaultValue through to getInt.
     */
    public static int readInt(Object preferenceStore, int defaultValue) {
        return ((com.tapsdk.tapad.internal.prefs.PreferenceStore) preferenceStore).getInt(com.tapsdk.tapad.internal.settings.SettingStore.key, defaultValue);
    }

    public static int rewardAmountOf(Object adRequest) {
        return ((AdRequest) adRequest).rewardAmount;
    }

    /**
     * Returns mMediaKey from the config, with no gate.
     */
    public static String resolve(Object tapAdConfig) {
        return ((TapAdConfig) tapAdConfig).mMediaKey;
    }

    /**
     * Forwards the color to updateBottomDividerColor on the layout delegate.
     */
    public static void applyMode(Object delegate, int color) {
        ((com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate) delegate).updateBottomDividerColor(color);
    }

    /**
     * Passes radius, hidden side, shadow elevation, color and alpha in that order to
     * setRadiusAndShadow.
     */
    public static void setCorners(Object delegate, int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha) {
        ((com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate) delegate).setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    public static Parcelable.Creator apkUrlInfoCreator() {
        return ApkUrlInfo.CREATOR;
    }

    /**
     * String.valueOf gives "null" for a null argument and toString otherwise.
     */
    public static String getAdCache(Object requestId) {
        return String.valueOf(requestId);
    }

    /**
     * Makes the same updateInteractionLayout call as notifyClick and bindView.
     */
    public static void releaseView(Object bannerView) {
        ((FloatBottomLandscapeBannerView) bannerView).updateInteractionLayout();
    }
}
