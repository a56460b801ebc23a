/*
 * Static wrappers that take untyped Object arguments, cast them to a concrete Android, JDK or SDK
 * type, and make one call, field read or static-helper call on them. Each wrapper first tests the
 * sign of an integer from a check() method on another class, or from getMask() here. If the test
 * passes it does the call; if not it returns a fixed default (null, 0 or false) or does nothing,
 * so a wrong argument type only throws ClassCastException when the test passes. Also present are
 * string decoders that XOR short arrays or hex text, constant -1 probe methods, enum-state getters
 * and alias methods. The aliases either forward to a gated wrapper or make the same call with no
 * gate. No method here reads or writes shared state, so the calls can be made in any order.
 */
package com.tapsdk.tapad.internal.download.interceptor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.StatFs;
import android.system.ErrnoException;
import android.system.Os;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.Callback;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.bridge.UiUtils;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointHandler;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.DownloadContext;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.file.DownloadFile;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadCollectionSink;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.engine.chain.DownloadErrorInfo;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadErrorHandler;
import com.tapsdk.tapad.internal.download.file.dispatch.ResumeStatus;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestSpec;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.PopupRenderer;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.ExposureTracker;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverCalls;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.Lz4Codec;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.ActivityUtils;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.prefs.PreferenceStore;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.core.codec.StringDecoder;

/**
 * 调用包装 - 在检查条件满足时转换参数类型并调用目标方法，否则返回默认值
 */
public class ReflectiveCasts {

    public static boolean enabled = true;

    /**
     * The gate passes only when ReceiverHelper.check() is negative. The list's toArray(T[]) fills
     * the given array if it is large enough, nulling the slot after the last element, and
     * otherwise allocates a new array of the same runtime type. For example, a 2-element list with
     * a 5-slot array gives back that same array with slot 2 set to null.
     */
    public static Object[] copyInto(Object var, Object param) {
        if (ReceiverHelper.check() < 0) {
            return ((CopyOnWriteArrayList) var).toArray((Object[]) param);
        }
        return null;
    }

    /**
     * A failed gate yields 0, which a caller cannot tell apart from a real task id of 0.
     */
    public static int getTaskId(Object arg) {
        if (ReceiverHelper.check() < 0) {
            return ((DownloadTask) arg).getId();
        }
        return 0;
    }

    public static String urlToString(Object param) {
        if (TapAdCallHelper.check() < 0) {
            return ((URL) param).toString();
        }
        return null;
    }

    /**
     * Builds a new builder pre-filled from the given close button, so edits to the builder do not
     * touch the source message. The result is null when the gate fails.
     */
    public static TapAdResp.CloseButton.Builder copyCloseButton(Object arg) {
        if (ObjectCallBridge.check() < 0) {
            return TapAdResp.CloseButton.newBuilder((TapAdResp.CloseButton) arg);
        }
        return null;
    }

    /**
     * Unlike most wrappers here, this one needs a strictly positive check. URLConnection itself
     * throws IllegalStateException if the connection is already open.
     */
    public static Map getRequestProperties(Object var) {
        if (DownloadBridge.check() > 0) {
            return ((URLConnection) var).getRequestProperties();
        }
        return null;
    }

    /**
     * The branches are inverted compared with the other getters. The field is read when
     * BridgeHelper.check() is 0 or less, and null is returned when it is positive. getDetails
     * below reads the same field with no gate.
     */
    public static PermissionDetails getPermissionDetails(Object arg) {
        if (BridgeHelper.check() > 0) {
            return null;
        } else {
            return ((PermissionGroup) arg).permissionDetails;
        }
    }

    /**
     * Runs only on a positive check. Timer.schedule(task, delay, period) uses fixed-delay repeats.
     * It throws IllegalArgumentException for a negative delay or a period of 0 or less, and
     * IllegalStateException if the timer was cancelled or the task was already scheduled.
     */
    public static void scheduleTimer(Object var, Object arg, long param, long param1) {
        if (TypedAccessors.check() > 0) {
            ((Timer) var).schedule((TimerTask) arg, param, param1);
        }
    }

    /**
     * Forwards the task, an int and a long unchanged to the renderer's progress callback, only
     * when CallBridge.check() is positive.
     */
    public static void notifyProgress(Object var, Object arg, int param, long param1) {
        if (CallBridge.check() > 0) {
            ((PopupRenderer) var).onProgress((DownloadTask) arg, param, param1);
        }
    }

    /**
     * Zero from CallBridge.check() still passes the gate (<= 0). A failed gate yields width 0
     * rather than an exception.
     */
    public static int getScreenWidth(Object arg) {
        if (ReceiverHelper.check() <= 0) {
            return UiUtils.getScreenWidth((Context) arg);
        }
        return 0;
    }

    /**
     * Reads the group at the given index from the experiment. The index is passed through with no
     * bounds check here.
     */
    public static ExperimentProto.ItemList groupAt(Object param, int arg) {
        if (ReceiverHelper.check() <= 0) {
            return ((ExperimentProto.Experiment) param).getGroups(arg);
        }
        return null;
    }

    /**
     * The gate accepts 0 as well as positive values. A failed gate yields an expire time of 0.
     */
    public static long getExpireTime(Object arg) {
        if (ObjectCastHelper.check() >= 0) {
            return ((AdInfo) arg).expireTime;
        }
        return 0;
    }

    /**
     * The gate here is getMask() rather than an external check. Whether the assertion status is
     * read therefore depends only on the hash computed there.
     */
    public static boolean desiredAssertionStatus(Object param) {
        if (getMask() < 0) {
            return ((Class) param).desiredAssertionStatus();
        }
        return false;
    }

    /**
     * All three arguments are cast and passed in order (message, second string, exception). A null
     * argument survives the cast, because casting null never throws.
     */
    public static void reportError(Object var, Object param, Object param1, Object arg) {
        if (GuardedCalls.check() >= 0) {
            ((DownloadUtil.ErrorListener) var).onError((String) param, (String) param1, (Exception) arg);
        }
    }

    /**
     * Shares its gate (ReflectionBridge.check() < 0) with isRecoverable and getTitleLayoutId. All
     * three fall back to their type's zero value.
     */
    public static int getPresenterStatus(Object arg) {
        if (ReflectionBridge.check() < 0) {
            return ((DownloadPresenter) arg).getStatus();
        }
        return 0;
    }

    public static boolean isRecoverable(Object arg) {
        if (ReflectionBridge.check() < 0) {
            return ((DownloadErrorInfo) arg).isRecoverable();
        }
        return false;
    }

    /**
     * Moves the parcel's read/write cursor, so the next read or write starts at that byte offset.
     * The call is skipped entirely when AdCallDispatcher.check() is positive.
     */
    public static void setDataPosition(Object arg, int param) {
        if (AdCallDispatcher.check() <= 0) {
            ((Parcel) arg).setDataPosition(param);
        }
    }

    public static View getHeaderView(Object arg) {
        if (TapAdCallHelper.check() <= 0) {
            return ((PopupBuilder) arg).getHeaderView();
        }
        return null;
    }

    /**
     * A failed gate reports the error as not handled (false).
     */
    public static boolean isErrorHandled(Object arg) {
        if (AndroidApiBridge.check() >= 0) {
            return ((DownloadErrorHandler) arg).isHandled();
        }
        return false;
    }

    /**
     * Resource ids are never 0, so a 0 return marks a failed gate and must not be passed to an
     * inflater.
     */
    public static int getTitleLayoutId() {
        if (ReflectionBridge.check() < 0) {
            return R.layout.tapad_itemview_permission_section_title;
        }
        return 0;
    }

    /**
     * Only a strictly positive Casts.check() lets the enabled state change.
     */
    public static void setViewEnabled(Object arg, boolean param) {
        if (Casts.check() > 0) {
            ((View) arg).setEnabled(param);
        }
    }

    // 由固定字符串的哈希与常量异或得到的判断值
    public static int getMask() {
        return TrackerCryptoHelper.hash("\u06e3\u06e4\u06e7") ^ 0xffe5495b;
    }

    /**
     * The IOException from MediaPlayer propagates to the caller. MediaPlayer also throws
     * IllegalStateException if the player is not in its idle state.
     */
    public static void setDataSource(Object var, Object param, Object param1) throws IOException {
        if (ObjectCallBridge.check() < 0) {
            ((MediaPlayer) var).setDataSource((Context) param, (Uri) param1);
        }
    }

    /**
     * Passes the task, end cause, exception and chunk result through and returns the handler's
     * boolean. It returns false when AdConstants.check() is not negative.
     */
    public static boolean onChunkEnd(Object var, Object param, Object param1, Object param2, Object param3) {
        if (AdConstants.check() < 0) {
            return ((PopupRenderer.DownloadChunkHandler) var).onTaskEnd((DownloadTask) param, (EndCause) param1, (Exception) param2, (PopupRenderer.ChunkResult) param3);
        }
        return false;
    }

    /**
     * Removes the breakpoint entry keyed by the given int, only when GuardedCallHelper.check() is
     * negative.
     */
    public static void invokeBreakpoint(Object arg, int param) {
        if (GuardedCallHelper.check() < 0) {
            ((BreakpointHandler) arg).remove(param);
        }
    }

    public static void runAction(Object arg) {
        if (ReceiverHelper.check() <= 0) {
            ((DownloadPresenter.DownloadActionHandler) arg).onDownloadCompleted();
        }
    }

    /**
     * Gated, and returns DEFAULT. The ungated defaultState() further down returns PAUSED instead,
     * so the two are not interchangeable.
     */
    public static DownloadPresenter.DownloadState getDefaultState() {
        if (ObjectAccessor.check() < 0) {
            return DownloadPresenter.DownloadState.DEFAULT;
        }
        return null;
    }

    /**
     * Returns the Lz4Codec.compress2 output, or null when SafeCalls.check() is not negative.
     */
    public static byte[] compressBytes(Object arg) {
        if (SafeCalls.check() < 0) {
            return Lz4Codec.compress2((byte[]) arg);
        }
        return null;
    }

    public static long getBreakpointLength(Object arg) {
        if (ApiCallHelper.check() >= 0) {
            return ((BreakpointEntry) arg).getLength();
        }
        return 0;
    }

    /**
     * enableDebug returns the builder for chaining. A failed gate returns null, so chained calls
     * on the result would throw NullPointerException.
     */
    public static TapAdConfig.Builder setDebugEnabled(Object var, boolean param) {
        if (GuardedCasts.check() >= 0) {
            return ((TapAdConfig.Builder) var).enableDebug(param);
        }
        return null;
    }

    /**
     * Reads the display density scale factor, for example 2.0 for a 2x screen. It gives 0f when
     * the gate fails, and a pixel computation that multiplies by it would then collapse to 0.
     */
    public static float getDensity(Object arg) {
        if (ReceiverCalls.check() <= 0) {
            return ((DisplayMetrics) arg).density;
        }
        return 0;
    }


    /**
     * Arguments go to PendingIntent.getBroadcast as context, request code, intent and flags. Apps
     * targeting Android 12 or later must include FLAG_IMMUTABLE or FLAG_MUTABLE in the flags.
     */
    public static PendingIntent getBroadcastIntent(Object var, int param, Object param1, int param2) {
        if (DownloadInvokeHelper.check() <= 0) {
            return PendingIntent.getBroadcast((Context) var, param, (Intent) param1, param2);
        }
        return null;
    }

    /**
     * Passes the int, the byte array and the second int to write in that order. Any IOException
     * propagates.
     */
    public static void writeChunk(Object param, int var, Object arg, int param2) throws IOException {
        if (Logger.check() <= 0) {
            ((DownloadRequestSpec) param).write(var, (byte[]) arg, param2);
        }
    }

    public static void notifyError(Object param, Object arg) {
        if (AdConstants.check() < 0) {
            ((Callback) param).onError((AdException) arg);
        }
    }

    public static boolean isTouchOutside(Object arg) {
        if (ApiCallHelper.check() >= 0) {
            return ((PopupBuilder) arg).isTouchOutside();
        }
        return false;
    }

    /**
     * JSONObject.getInt throws JSONException when the key is absent or its value cannot be coerced
     * to int. A failed gate instead returns 0 silently.
     */
    public static int getIntValue(Object var, Object arg) throws JSONException {
        if (ObjectBridge.check() <= 0) {
            return ((JSONObject) var).getInt((String) arg);
        }
        return 0;
    }

    public static ResumeFailedCause getResumeCause(Object arg) {
        if (ErrorLogger.check() <= 0) {
            return ((ResumeStatus) arg).getResumeFailedCause();
        }
        return null;
    }

    public static boolean isRendererActive(Object arg) {
        if (AndroidApiBridge.check() >= 0) {
            return ((PopupRenderer) arg).isActive();
        }
        return false;
    }

    public static int charSequenceLength(Object arg) {
        if (ApiCallHelper.check() >= 0) {
            return ((CharSequence) arg).length();
        }
        return 0;
    }

    /**
     * Forwards the task, end cause and exception to the listener's end callback when
     * ApiCompat.check() is 0 or less.
     */
    public static void notifyTaskEnd(Object var, Object param, Object param1, Object arg) {
        if (ApiCompat.check() <= 0) {
            ((DownloadListener) var).onTaskEnd((DownloadTask) param, (EndCause) param1, (Exception) arg);
        }
    }

    // 以生成的两个密钥串解码十六进制输入并逐字节异或还原
    public static String decryptString(String input) {
        // Both keys start from DownloadCasts.emptyString() and grow by one element per loop pass.
        String key1 = DownloadCasts.emptyString();
        String key2 = DownloadCasts.emptyString();
        // There are fifteen passes. key1 gets AndroidApiBridge.toChar(i) appended for i from 0 to
        // 14. key2 gets the integer (int)(randomValue() * 10) XOR i appended, as decimal text.
        for (int i = 0; i < 15; i++) {
            key1 = PopupViewHelper.toStringValue(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(), key1), AndroidApiBridge.toChar(i)));
            key2 = PopupViewHelper.toStringValue(CallDispatchHelper.append(AdCallDispatcher.append(new StringBuffer(), key2), (int) (ReceiverCalls.randomValue() * 10) ^ i));
        }
        // Two input characters become one output byte, so half the input length is enough initial
        // capacity.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(ObjectAccessors.length(input) / 2);
        String tempStr = input;
        while (ObjectAccessors.length(tempStr) > 0) {
            // The position of the character at offset -2 in key1 becomes the high nibble and the
            // position of the one at -1 becomes the low nibble. For example, positions 3 and 10
            // give (3 << 4) | 10 = 58.
            ObjectAccessors.writeByte(baos, (ReflectiveCallHelper.indexOf(key1, GuardedAccessors.charAt(tempStr, -2)) << 4) | (ReflectiveCallHelper.indexOf(key1, GuardedAccessors.charAt(tempStr, -1))));
        }
        byte[] bytes = AdConstants.toByteArray(baos);
        int keyLen = ObjectAccessors.length(key2);
        // Each byte is XORed with a key2 character, cycling through key2 by i % keyLen. With a
        // 20-character key2, byte 23 uses key2 character 3.
        for (int i = 0, len = bytes.length; i < len; i++) {
            bytes[i] ^= GuardedAccessors.charAt(key2, i % keyLen);
        }
        // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
        return new String(bytes);
    }

    /**
     * View.setTag(int, Object) throws IllegalArgumentException unless the key is an application
     * resource id.
     */
    public static void setViewTag(Object var, int param, Object arg) {
        if (ObjectCallBridge.check() <= 0) {
            ((View) var).setTag(param, arg);
        }
    }

    public static TapAdResp.CloseButton getCloseButton(Object arg) {
        if (ReceiverCalls.check() < 0) {
            return ((TapAdResp.AdResponseBuilder) arg).getCloseButton();
        }
        return null;
    }

    /**
     * Passes the context and config to DeviceInfoUtils, only when Casts.check() is 0 or more.
     * deviceIdOf and getDeviceId below forward here.
     */
    public static String resolveDeviceId(Object var, Object param) {
        if (Casts.check() >= 0) {
            return DeviceInfoUtils.resolveDeviceId((Context) var, (TapAdConfig) param);
        }
        return null;
    }

    /**
     * Only a positive WebGate.check() lets the filter decide. Otherwise exposure is refused
     * (false).
     */
    public static boolean checkExposure(Object var, int param, Object arg) {
        if (WebGate.check() > 0) {
            return ((ExposureTracker.ExposureFilter) var).shouldExpose(param, (View) arg);
        }
        return false;
    }

    public static int getFileLength(Object arg) {
        if (ObjectAccessor.check() <= 0) {
            return ((DownloadFile) arg).getLength();
        }
        return 0;
    }

    /**
     * Returns whatever setHeight returns, as Object, or null when the gate fails.
     */
    public static Object configureHeight(Object var, int param) {
        if (ReceiverCalls.check() < 0) {
            return ((PopupBuilder) var).setHeight(param);
        }
        return null;
    }

    /**
     * The third argument is the default that the store receives. A failed gate returns null
     * instead of that default.
     */
    public static String loadValue(Object var, Object param, Object arg) {
        if (ActivityApiHelper.check() < 0) {
            return ((PreferenceStore) var).getString((String) param, (String) arg);
        }
        return null;
    }

    /**
     * ImageView.getWidth() is 0 before layout, so a 0 result may mean either an unmeasured view or
     * a failed gate.
     */
    public static int widthOf(Object arg) {
        if (DownloadHelper.check() <= 0) {
            return ((ImageView) arg).getWidth();
        }
        return 0;
    }


    /**
     * Os.ftruncate sets the file behind the descriptor to exactly the given length in bytes. It
     * throws ErrnoException on failure, and that exception propagates.
     */
    public static void truncate(Object var, long param) throws ErrnoException {
        if (AdBridgeKt.check() < 0) {
            Os.ftruncate((FileDescriptor) var, param);
        }
    }

    /**
     * Same zero-means-unavailable convention as getTitleLayoutId. supplierId() below forwards
     * here.
     */
    public static int supplierTextViewId() {
        if (ReflectiveCallHelper.check() >= 0) {
            return R.id.bottomSquareBannerSupplierTextView;
        }
        return 0;
    }

    public static void setPlayerLooping(Object arg, boolean param) {
        if (DownloadInvokeHelper.check() <= 0) {
            ((MediaPlayer) arg).setLooping(param);
        }
    }

    /**
     * ArrayList.toArray() always returns a new Object[], so changing the array does not change the
     * list.
     */
    public static Object[] listToArray(Object arg) {
        if (TypedAccessors.check() > 0) {
            return ((ArrayList) arg).toArray();
        }
        return null;
    }

    public static int getCloseButtonType(Object arg) {
        if (ObjectAccessors.check() <= 0) {
            return ((TapAdResp.CloseButton) arg).getType();
        }
        return 0;
    }

    /**
     * A failed gate reports the list as not empty (false), the opposite of a safe-to-skip answer.
     */
    public static boolean isEmpty(Object arg) {
        if (DownloadAdBridge.check() >= 0) {
            return ((List) arg).isEmpty();
        }
        return false;
    }

    /**
     * Class.getMethod finds public methods, inherited ones included. A null parameter-type array
     * is treated as no parameters, and NoSuchMethodException propagates.
     */
    public static Method getMethod(Object var, Object param, Object arg) throws NoSuchMethodException {
        if (ActivityApiHelper.check() < 0) {
            return ((Class) var).getMethod((String) param, (Class[]) arg);
        }
        return null;
    }

    public static boolean isAlistEnabled(Object arg) {
        if (PopupViewHelper.check() >= 0) {
            return ((TapAdCustomController) arg).alist();
        }
        return false;
    }

    public static void setDuration(Object arg, long param) {
        if (TapAdHelper.check() >= 0) {
            ((DownloadInfo) arg).setDuration(param);
        }
    }

    /**
     * Seven aliases below forward here, so all of them share this gate and the null result when it
     * fails.
     */
    public static Context getContext(Object arg) {
        if (AndroidApiBridge.check() >= 0) {
            return ((RelativeLayout) arg).getContext();
        }
        return null;
    }

    public static ViewPropertyAnimator animateLayout(Object arg) {
        if (ObjectAccessor.check() <= 0) {
            return ((FrameLayout) arg).animate();
        }
        return null;
    }

    /**
     * Map.put returns the previous value or null. A null result therefore cannot distinguish a new
     * key from a failed gate.
     */
    public static Object mapPut(Object var, Object param, Object arg) {
        if (DownloadHelper.check() <= 0) {
            return ((Map) var).put(param, arg);
        }
        return null;
    }

    public static boolean checkActivityValid(Object arg) {
        if (ReflectiveCallHelper.check() >= 0) {
            return ActivityUtils.isActivityValid((Activity) arg);
        }
        return false;
    }

    public static int dpToPx(Object var, float param) {
        if (Casts.check() >= 0) {
            return UiUtils.dpToPx((Context) var, param);
        }
        return 0;
    }

    /**
     * Class.cast passes null through and throws ClassCastException when the object is not an
     * instance of the class.
     */
    public static Object cast(Object var, Object param) {
        if (ErrorLogger.check() <= 0) {
            return ((Class) var).cast(param);
        }
        return null;
    }

    public static void setOutlineProvider(Object var, Object arg) {
        if (GuardedCalls.check() >= 0) {
            ((View) var).setOutlineProvider((ViewOutlineProvider) arg);
        }
    }

    /**
     * Handler.postDelayed also returns false when its looper is exiting, so false alone does not
     * reveal a failed gate.
     */
    public static boolean postDelayed(Object var, Object arg, long param) {
        if (DownloadInvokeHelper.check() < 0) {
            return ((Handler) var).postDelayed((Runnable) arg, param);
        }
        return false;
    }

    /**
     * Requires a strictly positive TapAdHelper.check(). putExtra returns the same intent for
     * chaining, or null here when the gate fails.
     */
    public static Intent putIntExtra(Object var, Object param, int code) {
        if (TapAdHelper.check() > 0) {
            return ((Intent) var).putExtra((String) param, code);
        }
        return null;
    }

    /**
     * StatFs.getBlockSizeLong gives the filesystem block size in bytes as a long. getBlockSizeLong
     * below forwards here.
     */
    public static long getBlockSize(Object arg) {
        if (DownloadHelper.check() <= 0) {
            return ((StatFs) arg).getBlockSizeLong();
        }
        return 0;
    }

    public static TapAdResp.TriggerStyle getDefaultTriggerStyle() {
        if (GuardedCalls.check() >= 0) {
            return TapAdResp.TriggerStyle.TriggerStyle_default;
        }
        return null;
    }

    public static void notifyAdShow(Object arg) {
        if (ReceiverCalls.check() <= 0) {
            ((AdCallbackRegistry.AdListener) arg).onAdShow();
        }
    }

    /**
     * Requires a strictly positive PopupViewHelper.check() before asking the registry for its
     * task.
     */
    public static DownloadTask getDownloadTask(Object arg) {
        if (PopupViewHelper.check() > 0) {
            return ((DownloadTask.DownloadRegistry) arg).getTask();
        }
        return null;
    }

    public static int getTitleViewId() {
        if (ErrorLogger.check() < 0) {
            return R.id.permissionContentTitleTextView;
        }
        return 0;
    }

    /**
     * The third argument is the Bundle default for a missing key. A failed gate returns 0, not
     * that default.
     */
    public static int getInt(Object var, Object param, int arg) {
        if (ApiCallHelper.check() >= 0) {
            return ((Bundle) var).getInt((String) param, arg);
        }
        return 0;
    }

    public static RewardPresenter.RewardState getSkippableState() {
        if (TapAdCallHelper.check() < 0) {
            return RewardPresenter.RewardState.SKIPPABLE;
        }
        return null;
    }

    public static String getOsVersion(Object arg) {
        if (ActivityApiHelper.check() < 0) {
            return ((TapAdReq.AdSpec) arg).getOsVersion();
        }
        return null;
    }

    public static String getAppDesc(Object arg) {
        if (SafeCalls.check() <= 0) {
            return ((AppInfo) arg).appDesc;
        }
        return null;
    }

    /**
     * Sets the OAID MD5 string on the header builder and returns the builder, or null when
     * DownloadBridge.check() is negative.
     */
    public static TapAdReq.HeaderSpec.HeaderSpecBuilder setOaidMd5(Object var, Object arg) {
        if (DownloadBridge.check() >= 0) {
            return ((TapAdReq.HeaderSpec.HeaderSpecBuilder) var).setOaidMd5((String) arg);
        }
        return null;
    }


    public static DownloadCollectionSink getCollectionSink(Object arg) {
        if (ReflectionBridge.check() <= 0) {
            return ((DownloadContext) arg).getCollectionSink();
        }
        return null;
    }

    // 将 short 数组中的一段与 key 异或后还原为字符串
    public static String decode(short[] charData, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads charData[offset] through charData[offset + length - 1], XORs each with key and
            // keeps the low 16 bits as a char. With offset 4 and length 3, entries 4, 5 and 6 are
            // read.
            chars[i] = (char) (charData[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String getModel(Object arg) {
        if (ApiCallHelper.check() >= 0) {
            return ((ExpTdsTrackerConfig) arg).model;
        }
        return null;
    }

    /**
     * Arrays.copyOfRange treats the end index as exclusive and pads with zeros past the source
     * length. It throws IllegalArgumentException when the start exceeds the end.
     */
    public static byte[] copyRange(Object arg, int param, int param1) {
        if (InvokeHelper.check() >= 0) {
            return Arrays.copyOfRange((byte[]) arg, param, param1);
        }
        return null;
    }

    /**
     * The Object[] is passed as the varargs array, so each element fills one format specifier in
     * order.
     */
    public static String formatString(Object var, Object param, Object arg) {
        if (AdCallDispatcher.check() < 0) {
            return String.format((Locale) var, (String) param, (Object[]) arg);
        }
        return null;
    }

    /**
     * These probes take no arguments and always return -1 with no side effects. Any gate testing <
     * 0 or <= 0 against one of them always passes.
     */
    public static int check() { return -1; }

    public static int checkFlag() { return -1; }

    public static int checkState() { return -1; }

    public static int dispatchGate() { return -1; }

    public static int flag() { return -1; }

    public static int gate() { return -1; }

    public static int getFlag() { return -1; }

    public static int getGuardKey() { return -1; }

    public static int getReflectFlag() { return -1; }

    public static int getSeed() { return -1; }

    public static int guard() { return -1; }

    public static int guardLevel() { return -1; }

    public static int guardValue() { return -1; }

    public static int length() { return -1; }

    public static int probe() { return -1; }

    public static int probeFlag() { return -1; }

    public static int probeReflect() { return -1; }

    public static int reflectFlag() { return -1; }

    public static int registerGuard() { return -1; }

    public static int seed() { return -1; }

    public static int seedValue() { return -1; }

    public static int sentinelValue() { return -1; }

    public static int state() { return -1; }

    public static int viewFlag() { return -1; }

    /**
     * All five decoders below delegate identically to StringDecoder.fromShorts. Unlike decode
     * above, they do no XOR work in this class.
     */
    public static String decodeFieldName(short[] data, int offset, int length, int key) {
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

    public static String sliceString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * These getters are ungated and never return null. Several names share one constant:
     * defaultState, pausedState, getIdleState, getPausedState and idleState all give PAUSED, and
     * getErrorState, getDownloadState and getStateValue all give ERROR.
     */
    public static DownloadPresenter.DownloadState defaultState() { return DownloadPresenter.DownloadState.PAUSED; }

    public static DownloadPresenter.DownloadState pausedState() { return DownloadPresenter.DownloadState.PAUSED; }

    public static DownloadPresenter.DownloadState getErrorState() { return DownloadPresenter.DownloadState.ERROR; }

    public static DownloadPresenter.DownloadState getDownloadState() { return DownloadPresenter.DownloadState.ERROR; }

    public static DownloadPresenter.DownloadState getDownloadingState() { return DownloadPresenter.DownloadState.DOWNLOADING; }

    public static DownloadPresenter.DownloadState getIdleState() { return DownloadPresenter.DownloadState.PAUSED; }

    public static DownloadPresenter.DownloadState getPausedState() { return DownloadPresenter.DownloadState.PAUSED; }

    public static DownloadPresenter.DownloadState getStartedState() { return DownloadPresenter.DownloadState.STARTED; }

    public static DownloadPresenter.DownloadState getStateDownloaded() { return DownloadPresenter.DownloadState.DOWNLOADED; }

    public static DownloadPresenter.DownloadState getStateValue() { return DownloadPresenter.DownloadState.ERROR; }

    public static DownloadPresenter.DownloadState getTargetState() { return DownloadPresenter.DownloadState.DOWNLOADING; }

    public static DownloadPresenter.DownloadState idleState() { return DownloadPresenter.DownloadState.PAUSED; }

    public static Context contextOf(Object view) { return getContext(view); }

    public static Context fromView(Object view) { return getContext(view); }

    public static Context getViewContext(Object view) { return getContext(view); }

    public static Context viewContext(Object view) { return getContext(view); }

    public static Context contextOfView(Object view) { return getContext(view); }

    public static Context contextFromView(Object view) { return getContext(view); }

    public static Context getContextOf(Object view) { return getContext(view); }

    public static long getBlockSizeLong(Object statFs) { return getBlockSize(statFs); }

    /**
     * Reads the same field as getPermissionDetails, but with no gate, so a null group throws
     * NullPointerException.
     */
    public static PermissionDetails getDetails(Object group) { return ((PermissionGroup) group).permissionDetails; }

    /**
     * Returns ActivityUtils.isActivityValid unchanged, the same value as checkActivityValid but
     * without its gate.
     */
    public static boolean isActivityUnavailable(Object activity) { return ActivityUtils.isActivityValid((Activity) activity); }

    /**
     * Activity.isDestroyed reports true once onDestroy has been called for that activity.
     */
    public static boolean isDestroyed(Object activity) { return ((Activity) activity).isDestroyed(); }

    public static Object put(Object map, Object key, Object value) { return mapPut(map, key, value); }

    public static Object putCache(Object map, Object key, Object value) { return mapPut(map, key, value); }

    public static Object putInstance(Object map, Object key, Object value) { return mapPut(map, key, value); }

    /**
     * Ungated, like toHost below, so a wrong argument type throws ClassCastException at once.
     */
    public static int readStyle(Object info) { return ((TapAdResp.RenderStylesInfo) info).getStyle(); }

    public static int supplierId() { return supplierTextViewId(); }

    public static String toHost(Object url) { return ((URL) url).getHost(); }

    /**
     * Four more constant -1 probes, with the same behaviour as the group above.
     */
    public static int castMode() { return -1; }

    public static int getState() { return -1; }

    public static int guardValue8() { return -1; }

    public static int skipFieldGuard() { return -1; }

    public static String deviceIdOf(Object context, Object config) { return resolveDeviceId(context, config); }

    public static String getDeviceId(Object context, Object config) { return resolveDeviceId(context, config); }

    public static String getString(Object store, Object key, Object value) { return loadValue(store, key, value); }

    /**
     * Only sets the data source through the gated wrapper. MediaPlayer.prepare is not called here.
     */
    public static void prepare(Object player, Object context, Object uri) throws IOException { setDataSource(player, context, uri); }

    public static Object putEntry(Object map, Object key, Object value) { return mapPut(map, key, value); }

    /**
     * The three status aliases forward to getPresenterStatus and share its gate.
     */
    public static int statusOf(Object presenter) { return getPresenterStatus(presenter); }

    public static int getStatusOf(Object presenter) { return getPresenterStatus(presenter); }

    public static int presenterStatusOf(Object presenter) { return getPresenterStatus(presenter); }

    public static Intent putExtra(Object intent, Object key, int value) { return putIntExtra(intent, key, value); }

    public static Object putValue(Object map, Object key, Object value) { return mapPut(map, key, value); }
}
