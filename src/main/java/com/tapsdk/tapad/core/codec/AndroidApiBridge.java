/*
 * Gives the rest of the ad library one place to reach Android, JSON, regex, stream and its own
 * model types through static methods that take plain Object arguments. Most methods in the first
 * half cast their argument to a concrete type and make one call. That call runs only when some
 * helper's checkState() value, or keyMask(), passes a sign test. When the test fails they return
 * null, 0, 0.0 or false, or do nothing. A few decoders turn short arrays or hex text into strings
 * by XOR, and a later block of ungated methods repeats single calls under many names. The class
 * holds no state besides the public baseOffset field.
 */
package com.tapsdk.tapad.core.codec;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.bridge.UiUtils;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge.UrlUtils;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.KeyTable;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerEntityHelper;
import com.tapsdk.tapad.internal.tracker.experiment.handler.TrackerReadHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.SplashViewHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.StringChecks;
import com.tapsdk.tapad.internal.utils.codec.WindowUtils;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;

/**
 * Every member is static, so callers never need an instance. A wrong argument type surfaces as
 * ClassCastException only when the method's gate lets the cast run.
 */
public class AndroidApiBridge {

    /**
     * Public and not final, so any code in the process can reassign it.
     */
    public static int baseOffset = -92;

    public static Object setAt(Object arrayList, int index, Object value) {
        // ArrayList.set returns the element that was at index before, and throws
        // IndexOutOfBoundsException outside 0..size-1. The set runs only when
        // GuardedCallHelper.checkState() is zero or less. Otherwise null comes back, which a
        // caller cannot tell apart from a replaced null element.
        return GuardedCallHelper.checkState() <= 0 ? ((java.util.ArrayList<java.lang.Object>) arrayList).set(index, value) : null;
    }

    public static int getBlockCount(Object statFs) {
        // Runs only for a positive CallBridge.checkState(); otherwise 0, which also reads as an
        // empty filesystem.
        return CallBridge.checkState() > 0 ? ((android.os.StatFs) statFs).getBlockCount() : 0;
    }

    public static String slotIdOf(Object adSpec) {
        // The slot id is read only when TrackerEntityHelper.checkState() is negative; any other
        // value yields null.
        return TrackerEntityHelper.checkState() < 0 ? ((TapAdReq.AdSpec) adSpec).getSlotId() : null;
    }

    public static boolean chainSupports(Object downloadChainHttp, Object task, Object listener) {
        // A failed gate returns false, the same answer as a chain that does not support the task.
        return DownloadInvokeHelper.checkState() < 0 ? ((com.tapsdk.tapad.internal.download.DownloadChain) downloadChainHttp).supports((com.tapsdk.tapad.internal.download.DownloadTask) task, (com.tapsdk.tapad.internal.download.DownloadListener) listener) : false;
    }

    // XORs each short of the slice with the key and returns the resulting characters.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Worked example: with key 5, shorts 0x44 and 0x47 become 0x41 'A' and 0x42 'B'. A
        // negative short is sign-extended before the XOR, and the char cast keeps only the low 16
        // bits. offset+length past the array end throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static Pattern compilePattern(Object regex) {
        // Pattern.compile throws PatternSyntaxException for bad syntax, and a non-String argument
        // fails the cast. Both can happen only when Casts.checkState() is zero or more.
        return Casts.checkState() >= 0 ? java.util.regex.Pattern.compile((String) regex) : null;
    }

    public static InputStream inputStreamOf(Object connection) throws IOException {
        // URLConnection.getInputStream connects if needed and lets IOException through. Null comes
        // back unless WebGate.checkState() is positive.
        return WebGate.checkState() > 0 ? ((java.net.URLConnection) connection).getInputStream() : null;
    }

    public static void runStep(Object step) throws IOException {
        // The step executes only when ReflectionBridge.checkState() is zero or less, and any
        // IOException it throws reaches the caller.
        if (ReflectionBridge.checkState() <= 0) ((com.tapsdk.tapad.internal.download.bridge.dispatch.DispatchStep) step).execute();
    }

    public static String configValueOf(Object config) {
        // Reads the public configValue field directly, with no getter involved.
        return ReceiverHelper.checkState() < 0 ? ((com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig) config).configValue : null;
    }

    public static Object setViewMargins(Object popupBuilder, Object contentView, int left, int top, int right, int bottom) {
        return ObjectAccessors.checkState() <= 0 ? ((com.tapsdk.tapad.geometry.PopupBuilder) popupBuilder).setViewWithMargin((View) contentView, left, top, right, bottom) : null;
    }

    public static int keyMask() {
        // The result is 0x1aab3d XORed with whatever KeyTable.codeOf returns for its fixed
        // argument. findBreakpoint, enqueueTask and getKey use only the sign of this value as
        // their gate. A change to either side of the XOR can therefore switch those three on or
        // off together.
        return 0x1aab3d ^ KeyTable.codeOf("\u06e0\u06e1\u06e1");
    }

    public static void applyInnerInsets(Object popupView, int left, int top, int right, int bottom) {
        // Inner insets need a positive CallGuard.checkState(), while applyOuterInsets below uses
        // GuardedCalls, so the two can apply independently.
        if (CallGuard.checkState() > 0) ((com.tapsdk.tapad.popup.core.view.PopupView) popupView).setInnerInsets(left, top, right, bottom);
    }

    public static void setRemoteText(Object remoteViews, int viewId, Object text) {
        if (WebGate.checkState() >= 0) ((android.widget.RemoteViews) remoteViews).setTextViewText(viewId, (CharSequence) text);
    }

    public static void setBreakpointEtag(Object breakpointInfo, Object etag) {
        if (SplashViewHelper.checkState() <= 0) ((com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo) breakpointInfo).setEtag((String) etag);
    }

    public static void beginTx(Object sqLiteDatabase) {
        // SQLiteDatabase commits at endTransaction only if setTransactionSuccessful was called in
        // between; otherwise the work is rolled back.
        if (InvokeHelper.checkState() > 0) ((android.database.sqlite.SQLiteDatabase) sqLiteDatabase).beginTransaction();
    }

    public static void setLongClickListener(Object targetView, Object listener) {
        if (GuardedAccessors.checkState() >= 0) ((android.view.View) targetView).setOnLongClickListener((android.view.View.OnLongClickListener) listener);
    }

    public static int boundsLeft(Object bounds) {
        // Returns 0 when the gate fails, which is also a valid left edge.
        return CallGuard.checkState() > 0 ? ((com.tapsdk.tapad.geometry.Bounds) bounds).getLeft() : 0;
    }

    public static void reportBytes(Object flushable, int version) {
        if (InvokeHelper.checkState() >= 0) ((com.tapsdk.tapad.internal.bridge2.FlushableCallback) flushable).addProgress(version);
    }

    public static int getSecondary(Object renderStyles) {
        return TypedAccessors.checkState() > 0 ? ((com.tapsdk.tapad.model.entities.RenderStyles) renderStyles).secondary : 0;
    }

    public static void removeListener(Object interactionListener) {
        // This does not detach the listener. It calls onAdTimeOver on it, only when
        // ReflectiveCasts.checkState() is zero or less.
        if (ReflectiveCasts.checkState() <= 0) ((com.tapsdk.tapad.TapSplashAd.AdInteractionListener) interactionListener).onAdTimeOver();
    }

    public static TapAdReq.RequestHeader requestHeaderOf(Object adRequestInfo) {
        // The argument is cast to AdSpec, whatever the parameter is called.
        return TapAdCallHelper.checkState() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.AdSpec) adRequestInfo).getRequestHeader() : null;
    }

    public static void cancelCallback(Object callback) {
        // onCancel fires only for a negative ObjectAccessors.checkState().
        if (ObjectAccessors.checkState() < 0) ((com.tapsdk.tapad.internal.dialog.ConfirmDialogFragment.Callback2) callback).onCancel();
    }

    public static String asString(Object value) {
        // String.valueOf turns a null value into the text "null", unlike the real null returned
        // when the gate fails.
        return PopupViewHelper.checkState() > 0 ? String.valueOf(value) : null;
    }

    public static TapAdResp.VideoType unrecognizedVideoType() {
        return TapAdHelper.checkState() >= 0 ? com.tapsdk.tapad.model.entities.TapAdResp.VideoType.UNRECOGNIZED : null;
    }

    public static TapAdReq.DeviceType deviceTypeOf(int typeId) {
        return GuardedAccessors.checkState() >= 0 ? com.tapsdk.tapad.model.entities.TapAdReq.DeviceType.forNumber(typeId) : null;
    }

    public static int sizeOf(Object list) {
        return CallBridge.checkState() > 0 ? ((java.util.ArrayList) list).size() : 0;
    }

    public static TapAdReq.RequestExtra.ReqVideoBuilder apply(Object reqVideoBuilder, Object value) {
        // The value is cast to String before putExtra, and the builder call's result is passed
        // back.
        return ObjectCastHelper.checkState() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.RequestExtra.ReqVideoBuilder) reqVideoBuilder).putExtra((String) value) : null;
    }

    public static Context getBaseContext(Object contextWrapper) {
        // Unwraps one level of ContextWrapper only; a nested wrapper returns the next wrapper, not
        // the innermost context.
        return AdConstants.checkState() < 0 ? ((android.content.ContextWrapper) contextWrapper).getBaseContext() : null;
    }

    public static byte[] decompressBytes(Object input, int totalSize) {
        // Input and totalSize go to Lz4Codec.decompress2 unchanged when
        // PopupViewHelper.checkState() is zero or more.
        return PopupViewHelper.checkState() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.codec.Lz4Codec.decompress2((byte[]) input, totalSize) : null;
    }

    public static Intent addFlags(Object intent, int cast) {
        // Intent.addFlags ORs the given bits into the existing flags and returns the same Intent.
        return WebGate.checkState() >= 0 ? ((android.content.Intent) intent).addFlags(cast) : null;
    }

    public static int defaultButtonTextId() {
        // 0 is never a valid Android resource id, so callers can test for it.
        return KeyTable.checkState() > 0 ? R.string.tapad_str_goto_taptap_download : 0;
    }

    public static JSONObject putInt(Object jsonObject, Object key, int value) throws JSONException {
        // JSONObject.put replaces any earlier value under the key and returns the same object. A
        // null key throws JSONException.
        return ActivityApiHelper.checkState() < 0 ? ((org.json.JSONObject) jsonObject).put((String) key, value) : null;
    }

    public static boolean startsWithSafe(Object str, Object prefix) {
        // A null str throws NullPointerException once the gate passes; only a positive
        // StringChecks.checkState() yields false without touching the strings.
        return StringChecks.checkState() <= 0 ? ((String) str).startsWith((String) prefix) : false;
    }

    public static boolean isCacheLoading(Object appListCache) {
        return DownloadAdBridge.checkState() > 0 ? ((com.tapsdk.tapad.ads.AppListCache) appListCache).isLoading() : false;
    }

    public static double longitudeOf(Object location) {
        // The 0.0 fallback is also a real longitude, so callers cannot tell it from a failed gate.
        return CallBridge.checkState() > 0 ? ((android.location.Location) location).getLongitude() : 0.0;
    }

    public static Object setMinHeightSafe(Object popupBuilder, int minHeight) {
        return Casts.checkState() >= 0 ? ((com.tapsdk.tapad.geometry.PopupBuilder) popupBuilder).setMinHeight(minHeight) : null;
    }

    public static double latitudeOf(Object info) {
        return ObjectCastHelper.checkState() > 0 ? ((android.location.Location) info).getLatitude() : 0.0;
    }

    public static String appendParams(Object baseUrlValue, Object params) {
        // The map is passed as a raw Map, so its entry types are not checked here.
        return ReceiverHelper2.checkState() < 0 ? UrlUtils.buildUrlWithParams((String) baseUrlValue, (Map) params) : null;
    }

    public static String describe(Object rawException) {
        // IOException.toString gives the class name, then ": " and the message when the message is
        // non-null.
        return ObjectCallBridge.checkState() <= 0 ? ((java.io.IOException) rawException).toString() : null;
    }

    public static String digitChar(int value) {
        // Integer.toHexString gives lowercase digits with no leading zeros and reads negatives as
        // unsigned: 10 gives "a", 255 gives "ff", -1 gives "ffffffff".
        return SafeCalls.checkState() <= 0 ? Integer.toHexString(value) : null;
    }

    public static void refresh(Object rightBannerView) {
        if (DownloadHelper.checkState() <= 0) ((com.tapsdk.tapad.internal.ui.views.banner.RightBannerView) rightBannerView).updateInteractionLayout();
    }

    public static BreakpointInfo findBreakpoint(Object breakpointStoreOnSQLite, Object task) throws IOException {
        // createAndStore runs only when keyMask() is zero or more, and its IOException reaches the
        // caller.
        return keyMask() >= 0 ? ((com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite) breakpointStoreOnSQLite).createAndStore((com.tapsdk.tapad.internal.download.DownloadTask) task) : null;
    }

    // Decodes a hex string with a digit table built at runtime, then XORs the bytes with a generated key.
    public static String decodeHex(String encoded) {
        int position = 0;
        // Both the digit table and the key start from DownloadCasts.emptyString() and grow by
        // appending.
        String digits = DownloadCasts.emptyString();
        String key = DownloadCasts.emptyString();
        // Each of the fifteen rounds appends toHex(index) to digits, which adds "0" to "9" and
        // then "a" to "e". It also appends to key the int from ReceiverHelper2.random() times ten,
        // truncated and XORed with index.
        for (int index = 0; index < 15; index++) {
            digits = PopupViewHelper.bufferToString(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(),
                    digits), toHex(index)));
            key = PopupViewHelper.bufferToString(CallDispatchHelper.appendInt(AdCallDispatcher.append(new StringBuffer(),
                    key), (int) (ReceiverHelper2.random() * 10) ^ index));
        }
        while (ObjectAccessors.length(digits) > 0) {}
        // Each output byte comes from two input characters, so half the input length is the
        // starting capacity.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(ObjectAccessors.length(encoded) / 2);
        for (int index = 0; index < ObjectAccessors.length(encoded); index += 2) {
            // The high nibble is the first character's position in digits and the low nibble is
            // the second's. Positions 3 and 10 give 3<<4 | 10 = 0x3A.
            ObjectAccessors.write(stream,
                    CharTable.indexOf(digits, GuardedAccessors.charAt(encoded, index)) << 4
                    | CharTable.indexOf(digits, GuardedAccessors.charAt(encoded, index + 1)));
        }
        byte[] bytes = AdConstants.toByteArray(stream);
        int length = bytes.length;
        int keyLength = ObjectAccessors.length(key);
        // The key repeats: byte i is XORed with key character i % keyLength. With a 20-character
        // key, byte 23 uses key character 3, by its char code rather than its digit value.
        for (; position < length; position++) {
            bytes[position] ^= GuardedAccessors.charAt(key, position % keyLength);
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(bytes);
    }

    public static void endTx(Object sqLiteDatabase) {
        // Pairs with beginTx, but is gated on a positive CallBridge.checkState() rather than
        // InvokeHelper's.
        if (CallBridge.checkState() > 0) ((android.database.sqlite.SQLiteDatabase) sqLiteDatabase).endTransaction();
    }

    public static void applyOuterInsets(Object popupView, int left, int top, int right, int bottom) {
        if (GuardedCalls.checkState() > 0) ((com.tapsdk.tapad.popup.core.view.PopupView) popupView).setOuterInsets(left, top, right, bottom);
    }

    public static String requestIdOf(Object headerSpec) {
        return ReceiverHelper.checkState() < 0 ? ((TapAdReq.HeaderSpec) headerSpec).getRequestId() : null;
    }

    public static void applyFlags(Object window) {
        // Same call as applyLayout, here run only when DownloadInvokeHelper.checkState() is
        // negative.
        if (DownloadInvokeHelper.checkState() < 0) WindowUtils.enableImmersiveMode((android.view.Window) window);
    }

    public static Map mediaExtraOf(Object adInfo) {
        // Returns the field's own Map object, so changes made through it are seen by the AdInfo.
        return AdBridgeKt.checkState() < 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).mediaExtraInfoMap : null;
    }

    public static int responseCodeOf(Object connectionInfo) throws IOException {
        return ReflectionBridge.checkState() < 0 ? ((com.tapsdk.tapad.internal.download.core.connection.DownloadConnection.ConnectionInfo) connectionInfo).getResponseCode() : 0;
    }

    public static int interactionFrameLayoutId() {
        // The landscape frame id; the portrait one comes from getInteractionFrameLayoutId under a
        // different gate.
        return DownloadInvokeHelper.checkState() < 0 ? R.id.landscapeSplashInteractionFrameLayout : 0;
    }

    public static int readInto(Object inputStream, Object buffer) throws IOException {
        // InputStream.read returns -1 at end of stream, else the count read, which may be less
        // than the buffer length. The 0 fallback looks like a zero-byte read.
        return TrackerReadHelper.checkState() > 0 ? ((java.io.InputStream) inputStream).read((byte[]) buffer) : 0;
    }

    public static String getKey(Object tapAdConfig) {
        // Reads gameChannel only for a strictly positive keyMask(), while findBreakpoint and
        // enqueueTask also accept zero.
        return keyMask() > 0 ? ((com.tapsdk.tapad.TapAdConfig) tapAdConfig).gameChannel : null;
    }

    public static String manufacturer() {
        return CallBridge.checkState() > 0 ? android.os.Build.MANUFACTURER : null;
    }

    public static long unbox(Object value) {
        // A null value throws NullPointerException on unboxing, and an Integer or other non-Long
        // type throws ClassCastException.
        return ObjectCallBridge.checkState() < 0 ? (long) (Long) value : 0L;
    }

    public static void enqueueTask(Object dispatcher, Object downloadTask) {
        // Enqueues only when keyMask() is zero or more; otherwise the task is silently dropped.
        if (keyMask() >= 0) ((com.tapsdk.tapad.internal.download.DownloadDispatcher) dispatcher).enqueue((com.tapsdk.tapad.internal.download.DownloadTask) downloadTask);
    }

    public static void releaseVideo(Object feedAdVideoView) {
        if (DownloadAdBridge.checkState() > 0) ((com.tapsdk.tapad.internal.feed.views.FeedAdVideoView) feedAdVideoView).release();
    }

    public static int ratioOf(Object exposureInfo) {
        // Reads the ratio field directly; 0 on a failed gate reads the same as no exposure.
        return GuardedAccessors.checkState() > 0 ? ((com.tapsdk.tapad.internal.impression.ViewExposureTracker.ExposureInfo) exposureInfo).ratio : 0;
    }

    public static void requestLocationUpdates(Object locationManager, Object provider, long minTime, float minDistance, Object locationListener) {
        // Throws SecurityException without location permission. This listener form also needs a
        // Looper on the calling thread.
        if (GuardedCasts.checkState() >= 0) ((android.location.LocationManager) locationManager).requestLocationUpdates((String) provider, minTime, minDistance, (android.location.LocationListener) locationListener);
    }

    public static int getResponseCode(Object response) {
        // Reads the code from MeasuredResponse.getCode only when AdCallDispatcher.checkState() is
        // zero or less.
        return AdCallDispatcher.checkState() <= 0 ? ((com.tapsdk.tapad.internal.transfer.listener.MeasuredResponse) response).getCode() : 0;
    }

    public static int countOf(Object responseData) {
        // The argument is treated as a RespHeader, and its ad count is returned.
        return TypedAccessors.checkState() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.RespHeader) responseData).getAdsCount() : 0;
    }

    public static AlertDialog.Builder setCancelable(Object builder, boolean cancelable) {
        // AlertDialog.Builder.setCancelable returns the same builder, so calls can chain.
        return TypedAccessors.checkState() >= 0 ? ((android.app.AlertDialog.Builder) builder).setCancelable(cancelable) : null;
    }

    public static TapAdReq.AdRequestInfo.AdRequestInfoBuilder wrapSource(Object builder, Object section) {
        // The section is cast to ClientInfo and passed to setMedia.
        return BridgeHelper.checkState() < 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.AdRequestInfo.AdRequestInfoBuilder) builder).setMedia((TapAdReq.ClientInfo) section) : null;
    }

    public static TapAdResp.RespTimer newRespTimer() {
        return TapAdHelper.checkState() >= 0 ? com.tapsdk.tapad.model.entities.TapAdResp.RespTimer.create() : null;
    }

    public static int getInteractionFrameLayoutId() {
        return SafeCalls.checkState() <= 0 ? R.id.portraitSplashInteractionFrameLayout : 0;
    }

    public static CountDownTimer startCountdown(Object loadTimer) {
        // CountDownTimer.start returns the same timer; null means the gate failed and the timer
        // was not started.
        return ObjectAccessor.checkState() < 0 ? ((android.os.CountDownTimer) loadTimer).start() : null;
    }

    public static Drawable getDrawableCompat(Object context, int resId) {
        return ReceiverHelper2.checkState() <= 0 ? UiUtils.getDrawableSafely((Context) context, resId) : null;
    }

    public static String getModel() {
        return GuardedCasts.checkState() >= 0 ? android.os.Build.MODEL : null;
    }

    public static String hardwareAddress() {
        // Goes through DeviceInfoUtils.getHardwareAddress, not readHardwareAddress further below.
        return ReceiverHelper.checkState() <= 0 ? DeviceInfoUtils.getHardwareAddress() : null;
    }

    /**
     * Each method from here through stateFlag returns the constant 1 and reads nothing, so any > 0
     * or >= 0 test against them passes.
     */
    public static int apiFlag() { return 1; }

    public static int charsetGuard() { return 1; }

    public static int check() { return 1; }

    public static int checkApi() { return 1; }

    public static int checkFlag() { return 1; }

    public static int count() { return 1; }

    public static int flag() { return 1; }

    public static int gate() { return 1; }

    public static int getBridgeFlag() { return 1; }

    public static int getCreateGuard() { return 1; }

    public static int getFlag() { return 1; }

    public static int getGuardKey() { return 1; }

    public static int getLevel() { return 1; }

    public static int getState() { return 1; }

    public static int guard() { return 1; }

    public static int guardLevel() { return 1; }

    public static int guardState() { return 1; }

    public static int guardValue() { return 1; }

    public static int guardValue7() { return 1; }

    public static int nextSeed() { return 1; }

    public static int probe() { return 1; }

    public static int probeApi() { return 1; }

    public static int probeFlag() { return 1; }

    public static int probeState() { return 1; }

    public static int probeView() { return 1; }

    public static int readCount() { return 1; }

    public static int readInt() { return 1; }

    public static int readSeed() { return 1; }

    public static int rectGate() { return 1; }

    public static int score() { return 1; }

    public static int seed() { return 1; }

    public static int sentinel() { return 1; }

    public static int sentinelValue() { return 1; }

    public static int state() { return 1; }

    public static int stateFlag() { return 1; }

    /**
     * This and the next four forward their arguments unchanged to StringDecoder.fromShorts;
     * decodeChars does its XOR inline instead.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String readEncoded(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * This and every method through toHexChar return Integer.toHexString(value), as digitChar does
     * but without a gate, so they never return null.
     */
    public static String charFor(int value) {
        return Integer.toHexString(value);
    }

    public static String codeAt(int value) {
        return Integer.toHexString(value);
    }

    public static String digitOf(int value) {
        return Integer.toHexString(value);
    }

    public static String getCharAt(int value) {
        return Integer.toHexString(value);
    }

    public static String getCharCode(int value) {
        return Integer.toHexString(value);
    }

    public static String getCode(int value) {
        return Integer.toHexString(value);
    }

    public static String hexOf(int value) {
        return Integer.toHexString(value);
    }

    public static String indexString(int value) {
        return Integer.toHexString(value);
    }

    public static String intToCode(int value) {
        return Integer.toHexString(value);
    }

    public static String intToKey(int value) {
        return Integer.toHexString(value);
    }

    public static String keyAt(int value) {
        return Integer.toHexString(value);
    }

    public static String keyByte(int value) {
        return Integer.toHexString(value);
    }

    public static String keyChar(int value) {
        return Integer.toHexString(value);
    }

    public static String keyPart(int value) {
        return Integer.toHexString(value);
    }

    public static String numberText(int value) {
        return Integer.toHexString(value);
    }

    public static String seedPart(int value) {
        return Integer.toHexString(value);
    }

    public static String stepValue(int value) {
        return Integer.toHexString(value);
    }

    public static String stringFor(int value) {
        return Integer.toHexString(value);
    }

    public static String tableValue(int value) {
        return Integer.toHexString(value);
    }

    public static String textOf(int value) {
        return Integer.toHexString(value);
    }

    public static String toChar(int value) {
        return Integer.toHexString(value);
    }

    public static String toCharCode(int value) {
        return Integer.toHexString(value);
    }

    public static String toHexDigit(int value) {
        return Integer.toHexString(value);
    }

    public static String toSymbol(int value) {
        return Integer.toHexString(value);
    }

    public static String tokenAt(int value) {
        return Integer.toHexString(value);
    }

    public static String valueOf(int value) {
        return Integer.toHexString(value);
    }

    public static String toHexChar(int value) {
        return Integer.toHexString(value);
    }

    /**
     * Ungated form of applyFlags.
     */
    public static void applyLayout(Object window) {
        WindowUtils.enableImmersiveMode((android.view.Window) window);
    }

    /**
     * Returns "null" for a null value.
     */
    public static String format(Object value) {
        return String.valueOf(value);
    }

    /**
     * Ungated form of defaultButtonTextId, so it always returns the real id.
     */
    public static int getDefaultButtonText() {
        return R.string.tapad_str_goto_taptap_download;
    }

    /**
     * Returns gameChannel like getKey but without a gate. It has nothing to do with configValueOf,
     * which reads a tracker config.
     */
    public static String configValue(Object tapAdConfig) {
        return ((com.tapsdk.tapad.TapAdConfig) tapAdConfig).gameChannel;
    }

    /**
     * Overloads are chosen from the declared type: an argument declared as RightBannerView picks
     * this method. One declared as Object picks the MediaPlayer overload below, even if it holds a
     * RightBannerView.
     */
    public static void dispatch(com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView) {
        rightBannerView.updateInteractionLayout();
    }

    /**
     * recycleRight, refreshView, resumeBanner, resumeRightBanner and trackClick each make this
     * same single call, whatever their names say.
     */
    public static void recycleRight(Object rightBannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.RightBannerView) rightBannerView).updateInteractionLayout();
    }

    public static void refreshView(Object rightBannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.RightBannerView) rightBannerView).updateInteractionLayout();
    }

    public static void resumeBanner(Object rightBannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.RightBannerView) rightBannerView).updateInteractionLayout();
    }

    public static void resumeRightBanner(Object rightBannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.RightBannerView) rightBannerView).updateInteractionLayout();
    }

    public static void trackClick(Object rightBannerView) {
        ((com.tapsdk.tapad.internal.ui.views.banner.RightBannerView) rightBannerView).updateInteractionLayout();
    }

    /**
     * MediaPlayer.start throws IllegalStateException when the player is not in a startable state.
     * invoke and show make the same call.
     */
    public static void dispatch(Object mediaPlayer) {
        ((android.media.MediaPlayer) mediaPlayer).start();
    }

    public static void invoke(Object mediaPlayer) {
        ((android.media.MediaPlayer) mediaPlayer).start();
    }

    public static void show(Object mediaPlayer) {
        ((android.media.MediaPlayer) mediaPlayer).start();
    }

    /**
     * A null text or part throws NullPointerException.
     */
    public static boolean containsText(Object text, Object part) {
        return ((String) text).contains((String) part);
    }

    /**
     * Returns the user-visible Android version string.
     */
    public static String getRelease() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * The four values go to updateRightDivider in the same order; setSpacing below calls
     * onlyShowRightDivider instead.
     */
    public static void setPadding(Object delegate, int topInset, int bottomInset, int width, int color) {
        ((com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate) delegate).updateRightDivider(topInset, bottomInset, width, color);
    }

    public static void setSpacing(Object delegate, int topInset, int bottomInset, int width, int color) {
        ((com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate) delegate).onlyShowRightDivider(topInset, bottomInset, width, color);
    }

    /**
     * Returns mMediaName, not the gameChannel that configValue and getKey return.
     */
    public static String configure(Object tapAdConfig) {
        return ((com.tapsdk.tapad.TapAdConfig) tapAdConfig).mMediaName;
    }

    /**
     * This and the next two return Build.MODEL, the same value as getModel but ungated.
     */
    public static String getApiDefault() {
        return android.os.Build.MODEL;
    }

    public static String defaultValue() {
        return android.os.Build.MODEL;
    }

    public static String emptyValue() {
        return android.os.Build.MODEL;
    }

    /**
     * decodeHex builds its digit table from this method's output.
     */
    public static String toHex(int value) {
        return Integer.toHexString(value);
    }

    /**
     * getDownloadState, getStatus and statusCode all return the same style field; getSecondary
     * reads secondary instead.
     */
    public static int getDownloadState(Object renderStyles) {
        return ((com.tapsdk.tapad.model.entities.RenderStyles) renderStyles).style;
    }

    public static int getStatus(Object renderStyles) {
        return ((com.tapsdk.tapad.model.entities.RenderStyles) renderStyles).style;
    }

    public static int statusCode(Object renderStyles) {
        return ((com.tapsdk.tapad.model.entities.RenderStyles) renderStyles).style;
    }

    /**
     * The style goes into setStyle, and the result of that call is returned.
     */
    public static com.tapsdk.tapad.popup.core.DialogFragmentConfig resolveConfig(Object config, int style) {
        return ((com.tapsdk.tapad.popup.core.DialogFragmentConfig) config).setStyle(style);
    }

    public static String readHardwareAddress() {
        try {
            // getNetworkInterfaces can return null when the device has no interfaces, hence the
            // null test in the loop condition.
            java.util.Enumeration<java.net.NetworkInterface> interfaces = java.net.NetworkInterface.getNetworkInterfaces();
            while (interfaces != null && interfaces.hasMoreElements()) {
                java.net.NetworkInterface networkInterface = interfaces.nextElement();
                byte[] address = networkInterface.getHardwareAddress();
                // Loopback interfaces and those with no address are skipped, so the first
                // remaining interface in enumeration order wins.
                if (networkInterface.isLoopback() || address == null || address.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : address) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // b & 0xff turns the signed byte into 0..255, so %02X prints two uppercase
                    // digits. Bytes 0x02, 0x00 and (byte) 0xAC give "02:00:AC".
                    sb.append(String.format("%02X", b & 0xff));
                }
                return sb.toString();
            }
        } catch (java.net.SocketException e) {
            // No readable interface: the caller gets null, as for a device without one.
        }
        // Reached when no interface qualifies or a SocketException was caught.
        return null;
    }

    public static String readMacAddress() {
        // Delegates to readHardwareAddress, with the same null result when no address is found.
        return readHardwareAddress();
    }
}
