/*
 * Static adapters that take untyped Object arguments, cast each one to the SDK, Android, OkHttp or
 * JDK type the call needs, and forward a single call or field read. Most adapters up to
 * allocateBuffer first compare some class's gate() result with zero. They run the call only when
 * that comparison holds, and otherwise return null, 0 or false or do nothing, so callers must
 * handle those defaults. A block of parameterless methods returns a fixed -1 or 0, and several
 * short-array decoders pass the same arguments to StringDecoder.fromShorts. The later adapters
 * skip any gate, and no instance state is kept.
 */
package com.tapsdk.tapad.stub.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.StatusUtil;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.AdTimerController;
import com.tapsdk.tapad.internal.settings.SettingStore;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge.TypeToken;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTrackHandler;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.PermissionHelper;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import android.app.Activity;
import android.widget.ProgressBar;
import java.nio.charset.Charset;
import com.tapsdk.tapad.internal.download.engine.chain.DownloadErrorInfo;

public class ActivityApiHelper {
    public static boolean enabled;

    public static void sendConfig(Object handler, Object config) {
        // The handler receives the config only when AdBridgeKt.gate() is negative. Otherwise the
        // call is dropped and neither cast is attempted.
        if (AdBridgeKt.gate() < 0) {
            ((ExperimentTrackHandler) handler).sendConfigMessage((ExpTdsTrackerConfig) config);
        }
    }

    public static boolean isEqual(Object url, Object task) {
        // The && short-circuits, so url is not touched unless the gate is at most zero. When the
        // gate passes, a null url throws NullPointerException rather than returning false.
        return DownloadInvokeHelper.gate() <= 0 && url.equals(task);
    }

    public static boolean hasMaterial(Object builder) {
        return DownloadBridge.gate() > 0 && ((TapAdResp.AdResponseBuilder) builder).hasMaterial();
    }

    public static String getViewMonitorUrl(Object builder, int index) {
        // index goes straight to the builder's list accessor, so range checking is the builder's.
        // A null result can mean the gate was not positive.
        return InvokeHelper.gate() > 0 ? ((TapAdResp.AdResponseBuilder) builder).getViewMonitorUrls(index) : null;
    }

    public static ExperimentProto.Experiment.ExperimentBuilder setName(Object builder, Object value) {
        return ReceiverHelper2.gate() < 0 ? ((ExperimentProto.Experiment.ExperimentBuilder) builder).setName((String) value) : null;
    }

    // Each char is the short at offset + index, XORed with the key.
    public static String decodeChars(short[] buffer, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException, and zero yields an empty string.
        char[] arr = new char[length];
        for (int i = 0; i < length; i++) {
            // buffer must hold offset + length entries. The XOR is done in int and cast back to
            // char, keeping the low 16 bits; for example, short 0x0048 with key 0x0005 gives char
            // 0x004D.
            arr[i] = (char) (buffer[offset + i] ^ key);
        }
        return new String(arr);
    }

    public static ParameterizedType getParameterizedType(Object callback) {
        // superType is a public field on TypeToken and is read directly. The result is null when
        // TapAdCallHelper.gate() is not negative.
        return TapAdCallHelper.gate() < 0 ? ((TypeToken) callback).superType : null;
    }

    public static void applyTask(Object toggle, Object task, long period) {
        // period is passed unchanged to DownloadToggle.applyTask. Nothing runs when
        // ReceiverHelper.gate() is positive.
        if (ReceiverHelper.gate() <= 0) {
            ((com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle) toggle).applyTask((DownloadTask) task, period);
        }
    }

    public static TapAdReq.RequestImpression getSdk(Object clientInfo) {
        return ObjectCastHelper.gate() >= 0 ? ((TapAdReq.ClientInfo) clientInfo).getSdk() : null;
    }

    public static String getHeader(Object request, Object key) {
        return ObjectBridge.gate() < 0 ? ((Request) request).header((String) key) : null;
    }

    public static TapAdResp.RespTimer getTimer(Object responseData, int index) {
        return TapAdCallHelper.gate() < 0 ? ((TapAdResp.AdResponseData) responseData).getTimer(index) : null;
    }

    public static Call newCall(Object client, Object request) {
        // The Call is only built here, not executed, so the caller still has to execute or enqueue
        // it.
        return SafeCalls.gate() <= 0 ? ((OkHttpClient) client).newCall((Request) request) : null;
    }

    public static void createChannel(Object manager, Object channel) {
        // NotificationChannel exists only from API level 26, so callers must check the SDK level
        // before reaching this cast.
        if (ReflectiveCallHelper.gate() > 0) {
            ((NotificationManager) manager).createNotificationChannel((NotificationChannel) channel);
        }
    }

    public static String getNetworkType(Object context) {
        return InvokeHelper.gate() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.codec.NetworkUtils.getNetworkType((Context) context) : null;
    }

    public static void notifyTick(Object callback, long ms) {
        if (DownloadAdBridge.gate() > 0) {
            ((AdTimerController.TimerListener) callback).onTick(ms);
        }
    }

    public static Bundle getExtras(Object intent) {
        return AndroidApiBridge.gate() > 0 ? ((Intent) intent).getExtras() : null;
    }

    public static Boolean parseBoolean(Object value) {
        // Boolean.valueOf(String) yields TRUE only for "true" in any letter case, and FALSE for
        // anything else, null included. The method returns null only when the gate is positive.
        return ReceiverHelper2.gate() <= 0 ? Boolean.valueOf((String) value) : null;
    }

    public static void printStackTrace(Object error) {
        // The cast is to GeneralSecurityException, so any other throwable fails with
        // ClassCastException instead of printing.
        if (ReceiverHelper2.gate() <= 0) {
            ((GeneralSecurityException) error).printStackTrace();
        }
    }

    public static boolean isWifiAllowed(Object callback) {
        return Logger.gate() < 0 && ((CustomController) callback).isCanUseWifiState();
    }

    public static int getRightSquareAdLogoId() {
        // 0 is never a generated resource id, so it marks the failed-gate case for this and the
        // other id getters.
        return ObjectCallBridge.gate() <= 0 ? R.id.rightSquareAdLogoImageView : 0;
    }

    public static String getRewardName(Object request) {
        return ExperimentCallBridge.gate() > 0 ? ((AdRequest) request).rewardName : null;
    }

    public static int getInterstitialHalfLandscapeId() {
        return PopupViewHelper.gate() >= 0 ? R.id.interstitial_half_landscape : 0;
    }

    public static com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo getBreakpointInfo(Object holder) {
        return AdConstants.gate() < 0 ? ((DownloadTask) holder).getInfo() : null;
    }

    public static void drawPath(Object canvas, Object path, Object paint) {
        if (CallBridge.gate() > 0) {
            ((Canvas) canvas).drawPath((Path) path, (Paint) paint);
        }
    }

    public static boolean isActive(Object state) {
        return DownloadHelper.gate() <= 0 && ((com.tapsdk.tapad.internal.download.listener.multiblock.DownloadStateSetter) state).isActive();
    }

    public static TapAdReq.ConnectType getConnectTypeMobile() {
        return WebGate.gate() > 0 ? TapAdReq.ConnectType.ConnectType_mobile : null;
    }

    public static int getRealSex(Object customUser) {
        // 0 is both the failed-gate default and a possible stored realSex, so the result alone
        // cannot tell the two apart.
        return AdConstants.gate() < 0 ? ((CustomUser) customUser).realSex : 0;
    }

    public static StringBuilder appendInt(Object builder, int value) {
        // StringBuilder.append returns the same builder, so the result can be chained. null comes
        // back only when the gate is positive.
        return ReceiverHelper2.gate() <= 0 ? ((StringBuilder) builder).append(value) : null;
    }

    public static void setMargins(Object params, int left, int top, int right, int bottom) {
        if (StringDecoder.gate() >= 0) {
            ((FrameLayout.LayoutParams) params).setMargins(left, top, right, bottom);
        }
    }

    public static int getBottomSquareFloatDownloadProgressBarId() {
        return ObjectCastHelper.gate() >= 0 ? R.id.bottomSquareFloatDownloadProgressBar : 0;
    }

    public static TapAdReq.AdSpec.AdSpecBuilder setAdSpecName(Object builder, Object value) {
        return WebGate.gate() > 0 ? ((TapAdReq.AdSpec.AdSpecBuilder) builder).setName((String) value) : null;
    }

    public static boolean hasNotificationPermission(Object context) {
        // Both the gate and PermissionHelper.canPostNotifications must pass. A non-positive gate
        // reads as if permission were missing.
        return PopupViewHelper.gate() > 0 && PermissionHelper.canPostNotifications((Context) context);
    }

    public static StatusUtil.Status getIdleStatus() {
        return StringDecoder.gate() > 0 ? StatusUtil.Status.IDLE : null;
    }

    public static String getAppVersion(Object holder) {
        return ObjectAccessors.gate() <= 0 ? ((TapAdResp.AppData) holder).getVersion() : null;
    }

    public static String getSubTitle(Object material) {
        return InvokeHelper.gate() >= 0 ? ((MaterialInfo) material).subTitle : null;
    }

    public static Object getSystemService(Object context, Object name) {
        return AndroidApiBridge.gate() > 0 ? ((Context) context).getSystemService((String) name) : null;
    }

    public static boolean isTaskEqual(Object task, Object other) {
        // Equality is DownloadTask.equals. As with isEqual, false is returned without any
        // comparison when ReflectionBridge.gate() is positive.
        return ReflectionBridge.gate() <= 0 && ((DownloadTask) task).equals(other);
    }

    public static ExperimentProto.ItemList.Builder newItemListBuilder() {
        return DownloadCasts.gate() > 0 ? ExperimentProto.ItemList.newBuilder() : null;
    }

    public static byte[] getStringBytes(Object value) {
        // String.getBytes() with no argument uses the platform default charset, unlike utf8Bytes
        // and toBytes below, which fix UTF-8.
        return InvokeHelper.gate() >= 0 ? ((String) value).getBytes() : null;
    }

    public static void markTransactionSuccessful(Object db) {
        // Under the SQLite API this only marks the transaction. The caller must still call
        // endTransaction, and no further database work should run between the two calls.
        if (TapAdCallHelper.gate() <= 0) {
            ((SQLiteDatabase) db).setTransactionSuccessful();
        }
    }

    public static boolean isDownloadAvailable(Object task) {
        // The explicit false branch makes a failed gate read as an unavailable task.
        return StringDecoder.gate() >= 0 ? StatusUtil.isTaskAvailable((DownloadTask) task) : false;
    }

    public static InterstitialPresenter.RewardState rewardState(Object presenter) {
        return ObjectCallBridge.gate() <= 0 ? ((InterstitialPresenter) presenter).getRewardState() : null;
    }

    /**
     * Works in three steps. It builds a lookup string prefix and a key string keyPrefix over
     * fifteen rounds, turns each pair of input characters into one byte by their positions in
     * prefix, then XORs every byte with a cycling key character.
     */
    public static String decode(String value) {
        String prefix = DownloadCasts.emptyString();
        String keyPrefix = DownloadCasts.emptyString();
        // Round i appends AndroidApiBridge.numberText(i) to prefix and the int (int)(scale() * 10)
        // ^ i to keyPrefix. Both strings therefore grow in index order 0 through 14, and their
        // contents depend on those calls.
        for (int i = 0; i < 15; i++) {
            prefix = PopupViewHelper.toText(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(), prefix), AndroidApiBridge.numberText(i)));
            keyPrefix = PopupViewHelper.toText(CallDispatchHelper.appendInt(AdCallDispatcher.append(new StringBuffer(), keyPrefix), (int) (ReceiverHelper2.scale() * 10) ^ i));
        }
        // The stream is sized at half the input length because every two input characters yield
        // one byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(ObjectAccessors.length(value) / 2);
        while (ObjectAccessors.length(value) > 0) {
            // high and low are the positions of the two characters in prefix, combined as high <<
            // 4 | low; for example, positions 3 and 10 give 0x3A, which is 58.
            int high = ReflectiveCallHelper.indexOf(prefix, GuardedAccessors.charAt(value, -2));
            int low = ReflectiveCallHelper.indexOf(prefix, GuardedAccessors.charAt(value, -1));
            ObjectAccessors.write(stream, high << 4 | low);
        }
        byte[] data = AdConstants.toByteArray(stream);
        int length = data.length;
        int keyLength = ObjectAccessors.length(keyPrefix);
        // i % keyLength cycles through the key, so with a key of length 20, byte 23 is XORed with
        // key character 3.
        for (int i = 0; i < length; i++) {
            data[i] = (byte) (data[i] ^ GuardedAccessors.charAt(keyPrefix, i % keyLength));
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(data);
    }

    public static Object getEntryValue(Object entry) {
        // The raw Map.Entry cast returns the value as Object. getValue further down is the generic
        // variant.
        return DownloadBridge.gate() > 0 ? ((Map.Entry) entry).getValue() : null;
    }

    public static int getSettingValue(Object settingStore){
        return AdCallDispatcher.gate() <= 0 ? ((SettingStore) settingStore).getFlag() : 0;
    }

    public static DownloadTask.DownloadRegistry register(Object task, Object url, Object uri){
        // Registers url and uri on the task and returns the registry that DownloadTask.register
        // produces. null means DownloadBridge.gate() was not positive.
        return DownloadBridge.gate() > 0 ? ((DownloadTask) task).register((String) url, (Uri) uri) : null;
    }

    public static ViewParent getViewParent(Object view){
        // null comes back both for a failed gate and for a view that has no parent.
        return BridgeHelper.gate() <= 0 ? ((View) view).getParent() : null;
    }

    public static File getFilesDirOf(Object context){
        return GuardedAccessors.gate() > 0 ? ((Context) context).getFilesDir() : null;
    }

    public static String getDeveloper(Object appData){
        return DownloadAdBridge.gate() > 0 ? ((TapAdResp.AppData) appData).getDeveloper() : null;
    }

    public static boolean hasDevice(Object requestInfo){
        return DownloadAdBridge.gate() > 0 && ((TapAdReq.AdRequestInfo) requestInfo).hasDevice();
    }

    public static int getKey() {
        String encoded = "\u06e1\u06e3\u06e0";
        
        // The key is TrackerCryptoHelper.resolveKey applied to a fixed three-character string,
        // then XORed with a fixed 32-bit constant. The result therefore follows whatever
        // resolveKey returns.
        int param = TrackerCryptoHelper.resolveKey(encoded);
        return 0xffe55103 ^ param;
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object layout){
        return ObjectCastHelper.gate() > 0 ? ((RelativeLayout) layout).getLayoutParams() : null;
    }

    public static int getResponseCode(Object connection) throws IOException {
        // getResponseCode may open the connection itself, and its IOException passes to the
        // caller. A failed gate gives 0, which is not an HTTP status.
        return ReceiverHelper2.gate() <= 0 ? ((HttpURLConnection) connection).getResponseCode() : 0;
    }

    public static Object getTaskTag(Object task){
        return DownloadHelper.gate() < 0 ? ((DownloadTask) task).getTag() : null;
    }

    public static boolean isToggleEnabled(Object helper){
        return Casts.gate() >= 0 && ((com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle) helper).isEnabled();
    }

    public static void notifyFailure(Object listener, Object task, Object errorCode, Object throwable){
        // All four casts happen together inside the gate. errorCode must be a MeasuredResponse and
        // throwable an Exception, not just any Throwable, or the call fails with
        // ClassCastException.
        if (TypedAccessors.gate() > 0) {
            ((com.tapsdk.tapad.internal.transfer.listener.MeasuredRequestCallback) listener).onRequestFailure(
                    (com.tapsdk.tapad.internal.transfer.listener.MeasuredRequest) task,
                    (com.tapsdk.tapad.internal.transfer.listener.MeasuredResponse) errorCode,
                    (Exception) throwable
            );
        }
    }

    public static boolean isErrorPresent(Object state){
        // DownloadHelper.gate() is compared the same way as in isActive, so both methods read
        // false whenever that gate is positive.
        return DownloadHelper.gate() <= 0 && ((DownloadErrorInfo) state).hasError();
    }

    public static ByteBuffer allocateBuffer(int value){
        // ByteBuffer.allocate makes a heap buffer with position 0 and limit equal to value. A
        // negative value throws IllegalArgumentException.
        return ObjectCallBridge.gate() < 0 ? ByteBuffer.allocate(value) : null;
    }

    public static PermissionGroup getSensitivePermissionGroup(Object collections){
        return ObjectCastHelper.gate() >= 0 ? ((AdPermissionCollections) collections).sensitivePermissionGroup : null;
    }

    public static int activityFlag() {
        // These parameterless checks return a fixed -1. Against the gate comparisons above, -1
        // passes every < 0 and <= 0 test and fails every > 0 and >= 0 test.
        return -1;
    }

    public static int activityGate() {
        return -1;
    }

    public static int activityLevel() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int checkActivity() {
        return -1;
    }

    public static int checkState() {
        return -1;
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        // Every decoder of this signature forwards unchanged to StringDecoder.fromShorts, so each
        // gives the same result for the same arguments.
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeSegment(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int flag() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int getCheck() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardKey() {
        return -1;
    }

    public static String getPattern(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int getState() {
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

    public static int mask() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int probeActivity() {
        return -1;
    }

    public static int queryStatus() {
        return -1;
    }

    public static String readChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int seed() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int stateCode() {
        return -1;
    }

    public static int stateFlag() {
        return -1;
    }

    public static int styleGuard() {
        return -1;
    }

    public static String touchString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int getAdLogoImageViewId() {
        // From here on the adapters have no gate. Each casts and calls directly, so a wrong type
        // throws ClassCastException and no default is returned.
        return R.id.rightSquareAdLogoImageView;
    }

    public static int getProgressBarId() {
        return R.id.progressBar;
    }

    public static ByteBuffer allocate(int capacity) {
        return ByteBuffer.allocate(capacity);
    }

    public static StringBuilder append(Object builder, int value) {
        return ((StringBuilder) builder).append(value);
    }

    public static StringBuilder appendValue(Object builder, int value) {
        return ((StringBuilder) builder).append(value);
    }

    public static byte[] utf8Bytes(String text) {
        // Charset.forName("UTF-8") fixes the encoding, so the bytes do not depend on the platform.
        // toBytes below is identical.
        return text.getBytes(Charset.forName("UTF-8"));
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(Charset.forName("UTF-8"));
    }

    public static String rewardNameOf(Object request) {
        return ((AdRequest) request).rewardName;
    }

    public static String requestRewardName(Object request) {
        return ((AdRequest) request).rewardName;
    }

    public static String getDownloadInfoUrl(Object appData) {
        return ((TapAdResp.AppData) appData).getDownloadInfoUrl();
    }

    public static String getVersion(Object appData) {
        return ((TapAdResp.AppData) appData).getVersion();
    }

    public static Bundle getIntentExtras(Object intent) {
        return ((Intent) intent).getExtras();
    }

    public static ViewParent getParent(Object view) {
        return ((View) view).getParent();
    }

    public static ViewParent parentOf(Object view) {
        return ((View) view).getParent();
    }

    public static int realSexOf(Object customUser) {
        return ((CustomUser) customUser).realSex;
    }

    public static int readRealSex(Object customUser) {
        return ((CustomUser) customUser).realSex;
    }

    public static java.lang.reflect.Type getType(Object typeToken) {
        // Reads the same field as getParameterizedType, typed as the wider Type and with no gate.
        return ((TypeToken) typeToken).superType;
    }

    @SuppressWarnings("unchecked")
    public static <V> V getValue(Object entry) {
        // The unchecked cast is not checked at run time. A value of the wrong type fails with
        // ClassCastException where the caller assigns it to V.
        return ((Map.Entry<?, V>) entry).getValue();
    }

    @SuppressWarnings("unchecked")
    public static boolean isAssignable(Class<?> target, Class<?> source) {
        // True when source is target itself or a subclass or implementer of it; for example,
        // isAssignable(Number.class, Integer.class) is true and the reverse is false.
        return target.isAssignableFrom(source);
    }

    public static boolean isFinishing(Object activity) {
        // isFinishing is true once finish() has been called on the activity or it is otherwise
        // being finished.
        return ((Activity) activity).isFinishing();
    }

    public static int parseInt(String text) {
        // Throws NumberFormatException for null, empty or non-decimal text, and for values outside
        // the int range such as "2147483648".
        return Integer.parseInt(text);
    }

    public static PermissionGroup sensitiveGroup(Object collections) {
        return ((AdPermissionCollections) collections).sensitivePermissionGroup;
    }

    /** The group DownloadBridge.toGroup does not give: the dialog lists the sensitive one too. */
    public static PermissionGroup toGroup(Object collections) {
        // Reads the same field as sensitiveGroup and getSensitivePermissionGroup, with no gate.
        return ((AdPermissionCollections) collections).sensitivePermissionGroup;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int flowState() {
        // This method and the next return 0 rather than -1, so against the gate tests above they
        // pass >= 0 and <= 0 but fail < 0 and > 0.
        return 0;
    }

    public static int toBuilderGuard() {
        return 0;
    }

    public static TapAdReq.AdSpec.AdSpecBuilder setOsVersion(Object builder, Object osVersion) {
        // osVersion must be a String or null. The builder's return value is passed back so calls
        // can chain.
        return ((TapAdReq.AdSpec.AdSpecBuilder) builder).setOsVersion((String) osVersion);
    }

    public static boolean isDataEqual(Object data, Object other) {
        // Null-safe: two nulls compare equal, a null against a non-null is false, and otherwise
        // data.equals decides.
        return data == null ? other == null : data.equals(other);
    }
}
