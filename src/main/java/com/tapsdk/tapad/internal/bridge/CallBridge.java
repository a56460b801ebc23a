/*
 * Static forwarding helpers that take untyped Object arguments, cast them to Android, JSON,
 * download or ad types, and make one call on them, so callers need not name those types. Most
 * methods first read an int from a probe method, usually on another class. When the probe's sign
 * matches the test, they return a default (null, 0, 0L, 0f, false or nothing) instead of making
 * the call; the comparison operator and its direction differ from method to method. A later group
 * forwards with no probe, and several of those repeat a guarded method's call under another name.
 * A wrongly typed argument throws ClassCastException at the cast, and a null target fails when the
 * method is invoked on it.
 */
package com.tapsdk.tapad.internal.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapsdk.tapad.ITapAd;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.ads.OaidHelper;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection.ConnectionInfo;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.HttpRedirects;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadErrorHandler;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.DownloadCall;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.FileTaskFactory;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.callback.NetworkSpeedMonitor;
import com.tapsdk.tapad.internal.download.callback.RequestTask;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.transfer.speed.PrefsStore;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentGuard;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.banner.dialog.BannerDialog;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.DialogPopup;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Static helpers that cast their arguments and forward each call only when a
 * guard value read from another class allows it; otherwise a default is returned.
 */
public class CallBridge {

    public static boolean enabled = false;

    /**
     * Returned by reference from getShortValues, so a caller that writes into this array changes
     * what decodeString later passes to its slice decoders at offsets 0 and 1.
     */
    private static final short[] shortValues = new short[]{299, 2994};

    /**
     * Returns UNRECOGNIZED only when queryStatus is negative; a zero or positive status yields
     * null, so callers must handle null rather than an enum value.
     */
    public static TapAdResp.InteractionType interactionType() {
        if (ActivityApiHelper.queryStatus() >= 0) {
            return null;
        }
        return TapAdResp.InteractionType.UNRECOGNIZED;
    }

    /**
     * Forwards a resume failure to the download listener only when queryFlag is negative. The
     * casts sit on the forwarding path only, so wrongly typed arguments go unnoticed whenever the
     * guard blocks.
     */
    public static void notifyResumeFailed(Object listener,
                                          Object task, Object info, Object cause) {
        if (ExperimentGuard.queryFlag() >= 0) {
            return;
        }
        ((com.tapsdk.tapad.internal.download.DownloadListener) listener)
                .onResumeFailed((DownloadTask) task, (BreakpointInfo) info, (ResumeFailedCause) cause);
    }

    /**
     * Returns the save count from Canvas.saveLayer, which callers hand to restoreCanvas to pop
     * this layer and any saves above it; a positive gateState returns 0 and pushes nothing.
     */
    public static int saveLayerSafe(Object canvas,
                                    float left, float top, float right, float bottom,
                                    Object paint, int saveFlags) {
        if (ObjectAccessors.gateState() > 0) {
            return 0;
        }
        return ((Canvas) canvas).saveLayer(left, top, right, bottom, (Paint) paint, saveFlags);
    }

    /**
     * Null can come from a non-negative probeState or from getSubtypeName itself, so a null result
     * does not show which.
     */
    public static String describeInfo(Object info) {
        if (ReflectionBridge.probeState() >= 0) {
            return null;
        }
        return ((NetworkInfo) info).getSubtypeName();
    }

    /**
     * Yields the style resource id only when queryStatus is zero or negative; a positive status
     * gives 0, which Android never assigns as a resource id.
     */
    public static int defaultAnimStyle() {
        if (ActivityApiHelper.queryStatus() > 0) {
            return 0;
        }
        return R.style.ActivityEnter0Exit0Animation;
    }

    /**
     * Returns the shared array itself, not a copy, when checkState is zero or positive. A negative
     * state returns null, which decodeString would then pass to its slice decoders.
     */
    public static short[] getShortValues() {
        if (GuardedCasts.checkState() < 0) {
            return null;
        }
        return shortValues;
    }

    /**
     * Sets the device type and returns whatever setDeviceType returns, but only when probeBridge
     * is negative; otherwise null, so a chained call on the result throws NullPointerException.
     */
    public static TapAdReq.AdSpec.AdSpecBuilder apply(Object builder,
                                                                             Object deviceType) {
        if (BridgeHelper.probeBridge() >= 0) {
            return null;
        }
        return ((TapAdReq.AdSpec.AdSpecBuilder) builder).setDeviceType((TapAdReq.DeviceType) deviceType);
    }

    /**
     * Passes through only when guardJson is positive. optJSONObject also yields null for a missing
     * key or a non-object value, so null here has three causes.
     */
    public static JSONObject getJsonObject(Object json, Object key) {
        if (PopupViewHelper.guardJson() <= 0) {
            return null;
        }
        return ((JSONObject) json).optJSONObject((String) key);
    }

    /**
     * The argument must be a HeaderSpec, whatever the call site names it; null on a zero or
     * negative probeCall.
     */
    public static String getId(Object req) {
        if (ReflectiveCallHelper.probeCall() <= 0) {
            return null;
        }
        return ((TapAdReq.HeaderSpec) req).getAndroidId();
    }

    /**
     * The cast is to HashMap, not Map, so a TreeMap or any other Map throws ClassCastException;
     * size uses the general Map cast instead. A positive guardAd returns 0, which looks the same
     * as an empty map.
     */
    public static int sizeOf(Object map) {
        if (AdBridgeKt.guardAd() > 0) {
            return 0;
        }
        return ((HashMap) map).size();
    }

    /**
     * Returns a view backed by the original list; from is inclusive and to is exclusive, e.g. from
     * 1, to 3 covers elements 1 and 2. Changes to either list show in the other, and from > to or
     * an out-of-range index throws IndexOutOfBoundsException. Null on a negative probeGate.
     */
    public static List subList(Object list, int from, int to) {
        if (WebGate.probeGate() < 0) {
            return null;
        }
        return ((List) list).subList(from, to);
    }

    /**
     * Sets the background drawable from a resource id only when probeConstants is negative.
     */
    public static void setBackgroundRes(Object view, int resId) {
        if (AdConstants.probeConstants() >= 0) {
            return;
        }
        ((View) view).setBackgroundResource(resId);
    }

    /**
     * Returns the brand field of the AdSpec; null when probeSafe is zero or positive.
     */
    public static String getSlot(Object params) {
        if (SafeCalls.probeSafe() >= 0) {
            return null;
        }
        return ((TapAdReq.AdSpec) params).getBrand();
    }

    /**
     * Stores the fragment manager on the dialog config only when queryStatus is negative;
     * otherwise the config keeps whatever manager it already had.
     */
    public static void setFragmentManager(Object config, Object manager) {
        if (ActivityApiHelper.queryStatus() >= 0) {
            return;
        }
        ((DialogFragmentConfig) config).setFragmentManager((FragmentManager) manager);
    }

    /**
     * Reports task end to the download listener when probeGuarded is negative; notifyEnd makes the
     * same call with no guard.
     */
    public static void dispatch(Object listener,
                                     Object task, Object endCause, Object exception) {
        if (GuardedCallHelper.probeGuarded() >= 0) {
            return;
        }
        ((com.tapsdk.tapad.internal.download.DownloadListener) listener)
                .onTaskEnd((DownloadTask) task, (EndCause) endCause, (Exception) exception);
    }

    /**
     * Null comes either from a non-negative probeState or from getDefaultAdapter on a device that
     * has no Bluetooth.
     */
    public static BluetoothAdapter defaultBluetoothAdapter() {
        if (ReflectionBridge.probeState() >= 0) {
            return null;
        }
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Builds the web dialog fragment from a url and a title, both cast to String; a positive
     * probeGuarded returns null without creating it.
     */
    public static WebViewDialogFragment newWebDialog(Object url, Object title) {
        if (GuardedCallHelper.probeGuarded() > 0) {
            return null;
        }
        return WebViewDialogFragment.newInstance((String) url, (String) title);
    }

    /**
     * Reads resources through a RelativeLayout cast, so any other View type throws; null on a
     * negative probeView.
     */
    public static Resources resourcesOf(Object layout) {
        if (AndroidApiBridge.probeView() < 0) {
            return null;
        }
        return ((RelativeLayout) layout).getResources();
    }

    /**
     * Accepts any Map, unlike sizeOf; returns 0 when probeObjects is zero or positive.
     */
    public static int size(Object map) {
        if (ObjectBridge.probeObjects() >= 0) {
            return 0;
        }
        return ((Map) map).size();
    }

    /**
     * Sets padding on the popup view in left, top, right, bottom order, only when probeSafe is
     * negative.
     */
    public static void applyPadding(Object view, int left, int top, int right, int bottom) {
        if (SafeCalls.probeSafe() >= 0) {
            return;
        }
        ((com.tapsdk.tapad.popup.core.view.PopupView) view).setPadding(left, top, right, bottom);
    }

    /**
     * Closes the file when probeTap is zero or negative. A positive probe leaves it open, so the
     * caller still owns the handle; an IOException from close propagates.
     */
    public static void closeFile(Object file) throws IOException {
        if (TapAdCallHelper.probeTap() > 0) {
            return;
        }
        ((RandomAccessFile) file).close();
    }

    /**
     * Submits the task info to the request task when checkState is zero or positive; notifySuccess
     * makes the same call unguarded.
     */
    public static void submitTask(Object task, Object info) {
        if (GuardedCasts.checkState() < 0) {
            return;
        }
        ((RequestTask) task).submit((DownloadTaskInfo) info);
    }

    /**
     * Builds a thread factory through DownloadUtil with the given name and daemon flag; null on a
     * negative probeTyped.
     */
    public static ThreadFactory newThreadFactory(Object name, boolean daemon) {
        if (TypedAccessors.probeTyped() < 0) {
            return null;
        }
        return DownloadUtil.newThreadFactory((String) name, daemon);
    }

    /**
     * Height from the popup builder, or 0 when probeState is zero or positive.
     */
    public static int popupHeight(Object popup) {
        if (ReflectionBridge.probeState() >= 0) {
            return 0;
        }
        return ((PopupBuilder) popup).getHeight();
    }

    /**
     * Forwards onDismiss only when probeAdBridge is positive; at zero or below the listener is not
     * told.
     */
    public static void onDismiss(Object listener) {
        if (DownloadAdBridge.probeAdBridge() <= 0) {
            return;
        }
        ((BannerDialog.DismissListener) listener).onDismiss();
    }

    /**
     * Turns each character pair of {@code encoded} into a byte through its positions in a
     * generated alphabet, then XORs the leading bytes with a second generated key.
     */
    public static String decodeString(String encoded) {
        // Both keys start from successive segments. keyA becomes the alphabet for decoding the
        // character pairs, and keyB becomes the XOR key.
        String keyA = DownloadCasts.nextSegment();
        String keyB = DownloadCasts.nextSegment();
        // Fifteen rounds lengthen both keys. Each round, keyA gains tableValue(round), and keyB
        // gains a value mixed from ten times nextRandom(), truncated to int and XORed with the
        // round number.
        for (int round = 0; round < 15; round++) {
            keyA = PopupViewHelper.toText(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(), keyA), AndroidApiBridge.tableValue(round)));
            keyB = PopupViewHelper.toText(CallDispatchHelper.mixRound(AdCallDispatcher.append(new StringBuffer(), keyB), ((int) (10 * ReceiverHelper2.nextRandom())) ^ round));
        }
        // The size hint is half the input length, because two characters make one byte.
        ByteArrayOutputStream out = new ByteArrayOutputStream(ObjectAccessors.lengthOf(encoded) / 2);
        for (int k = 0; k < ObjectAccessors.lengthOf(encoded); k += 2) {
            // A character's position in keyA becomes a 4-bit value: the first character of each
            // pair supplies the high nibble and the second the low one. E.g. positions 3 and 10
            // give (3 << 4) | 10 = 58.
            ObjectAccessors.writeByte(out, ReflectiveCallHelper.indexOf(keyA, GuardedAccessors.charAt(encoded, k)) << 4 | ReflectiveCallHelper.indexOf(keyA, GuardedAccessors.charAt(encoded, k + 1)));
        }
        byte[] bytes = AdConstants.toBytes(out);
        // Seeds the marker loop from the shared short table. The loop keeps drawing segments while
        // the marker is non-empty, and falls back to the second table slice whenever a draw comes
        // back empty.
        String marker = ObjectCastHelper.decodeSlice(getShortValues(), 0, 1, 330);
        while (ObjectAccessors.lengthOf(marker) > 0) {
            marker = DownloadCasts.nextSegment();
            if (ObjectAccessors.lengthOf(marker) == 0) {
                marker = PopupViewHelper.decodeChunk(getShortValues(), 1, 1, 3027);
            }
        }
        int markerLen = ObjectAccessors.lengthOf(marker);
        int keyLen = ObjectAccessors.lengthOf(keyB);
        // XORs byte idx with keyB character idx % keyLen, cycling through the key; with keyLen 4,
        // byte 5 uses keyB character 1.
        for (int idx = 0; idx < markerLen; idx++) {
            bytes[idx] ^= GuardedAccessors.charAt(keyB, idx % keyLen);
        }
        for (int pos = 0; pos < bytes.length; pos = ObjectAccessors.lengthOf(DownloadCasts.nextSegment()) + 1) {
        }
        // The bytes become text in the platform default charset.
        return new String(bytes);
    }

    /**
     * Returns the proto default instance when probeLogger is zero or negative and null when it is
     * positive; here the non-null result is on the guarded branch.
     */
    public static TapAdResp.AdResponseData responseDetail() {
        if (Logger.probeLogger() <= 0) {
            return TapAdResp.AdResponseData.getDefaultInstance();
        }
        return null;
    }

    /**
     * Null on a non-negative probeBridge; otherwise the shared instance from
     * OaidHelper.getInstance.
     */
    public static OaidHelper oaidHelper() {
        if (BridgeHelper.probeBridge() >= 0) {
            return null;
        }
        return OaidHelper.getInstance();
    }

    /**
     * Casts to View, so any view subclass works; null when probeTap is zero or positive.
     * getContext makes the same call with no guard.
     */
    public static Context contextOf(Object layout) {
        if (TapAdCallHelper.probeTap() >= 0) {
            return null;
        }
        return ((View) layout).getContext();
    }

    /**
     * Atomically adds delta and returns the new total, e.g. 5 plus 3 gives 8, and int overflow
     * wraps. A positive probeConstants returns 0 without touching the counter, which callers
     * cannot tell apart from a real total of 0.
     */
    public static int addAndGetCount(Object counter, int delta) {
        if (AdConstants.probeConstants() > 0) {
            return 0;
        }
        return ((AtomicInteger) counter).addAndGet(delta);
    }

    /**
     * Float read from the prefs store by key when probeDecoder is zero or positive; 0f otherwise.
     */
    public static float invokeGetFloat(Object store, Object key) {
        if (StringDecoder.probeDecoder() < 0) {
            return 0f;
        }
        return ((PrefsStore) store).getFloat((String) key);
    }

    /**
     * Null comes either from a non-negative probeGuarded or from an intent that carries no data.
     * getData returns the same data as a string and has no guard.
     */
    public static Uri dataOf(Object intent) {
        if (GuardedCallHelper.probeGuarded() >= 0) {
            return null;
        }
        return ((Intent) intent).getData();
    }

    /**
     * Declares IOException so that a getLength failure reaches the caller; 0L on a non-negative
     * guardAd, which matches a real zero length.
     */
    public static long lengthOf(Object closer) throws IOException {
        if (AdBridgeKt.guardAd() >= 0) {
            return 0L;
        }
        return ((DownloadCloser) closer).getLength();
    }

    /**
     * Each output char is the short at offset + k XORed with key and narrowed to 16 bits, e.g. 5 ^
     * 3 gives char code 6. offset + count must stay within the array, else
     * ArrayIndexOutOfBoundsException; a negative count throws NegativeArraySizeException. Unlike
     * decode and its siblings, this does not go through StringDecoder.
     */
    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int k = 0; k < count; k++) {
            chars[k] = (char) (values[offset + k] ^ key);
        }
        return new String(chars);
    }

    /**
     * Obtains a Parcel from the pool when probeConstants is zero or negative, and the caller must
     * recycle it. Null when the probe is positive.
     */
    public static Parcel obtainParcel() {
        if (AdConstants.probeConstants() <= 0) {
            return Parcel.obtain();
        }
        return null;
    }

    /**
     * Returns the styleable attribute array itself when gateState is zero or negative, else null.
     */
    public static int[] getAttrs() {
        if (ObjectAccessors.gateState() <= 0) {
            return R.styleable.popupAnimationStyle;
        }
        return null;
    }

    /**
     * Closes only when probeDownload is positive; at zero or below the closer is left open.
     */
    public static void closeQuietly(Object closer) {
        if (DownloadBridge.probeDownload() <= 0) {
            return;
        }
        ((DownloadCloser) closer).close();
    }

    /**
     * Returns the builder from setNegativeButton for chaining, or null on a non-negative
     * probeHelper, which breaks any chain built on the result.
     */
    public static AlertDialog.Builder setNegativeButton(Object builder, Object text, Object listener) {
        if (DownloadHelper.probeHelper() >= 0) {
            return null;
        }
        return ((AlertDialog.Builder) builder).setNegativeButton((CharSequence) text, (DialogInterface.OnClickListener) listener);
    }

    /**
     * Writes the string when probeInvoke is zero or positive. Parcel reads are positional, so a
     * skipped write shifts every later read from this parcel.
     */
    public static void writeString(Object parcel, Object value) {
        if (InvokeHelper.probeInvoke() < 0) {
            return;
        }
        ((Parcel) parcel).writeString((String) value);
    }

    /**
     * Uses the state-checked dismiss, which fails once the host has saved its state; notifyDismiss
     * uses dismissAllowingStateLoss instead. Skipped on a non-negative guardAd.
     */
    public static void dismissFragment(Object fragment) {
        if (AdBridgeKt.guardAd() >= 0) {
            return;
        }
        ((DialogFragment) fragment).dismiss();
    }

    /**
     * setOutlineAmbientShadowColor exists only from API level 28, so on older devices the call
     * throws whenever the guard lets it through. Skipped on a positive probeTap.
     */
    public static void setShadowColor(Object view, int color) {
        if (TapAdCallHelper.probeTap() > 0) {
            return;
        }
        ((View) view).setOutlineAmbientShadowColor(color);
    }

    /**
     * Visibility takes View.VISIBLE, INVISIBLE or GONE and is applied only when probeState is
     * negative.
     */
    public static void setImageVisibility(Object image, int visibility) {
        if (ReflectionBridge.probeState() >= 0) {
            return;
        }
        ((ImageView) image).setVisibility(visibility);
    }

    /**
     * Network info from the speed monitor, or null when probeState is positive.
     */
    public static NetworkInfo invokeGetNetworkInfo(Object monitor) {
        if (ReflectionBridge.probeState() > 0) {
            return null;
        }
        return ((NetworkSpeedMonitor) monitor).getNetworkInfo();
    }

    /**
     * Returns null when probeDecoder is zero or negative; a positive probe gives the context's
     * resources.
     */
    public static Resources getResources(Object context) {
        if (StringDecoder.probeDecoder() <= 0) {
            return null;
        }
        return ((Context) context).getResources();
    }

    /**
     * The result is DeviceInfoUtils.isTablet for the context when queryFlag is negative, false
     * otherwise; matchesDevice asks the same without a guard.
     */
    public static boolean isEnabled(Object context) {
        if (ExperimentGuard.queryFlag() >= 0) {
            return false;
        }
        return DeviceInfoUtils.isTablet((Context) context);
    }

    /**
     * Returns what withFile gives for the file when probeAccess is positive; null otherwise.
     */
    public static FileTaskFactory fileTask(Object factory, Object file) {
        if (GuardedAccessors.probeAccess() <= 0) {
            return null;
        }
        return ((FileTaskFactory) factory).withFile((File) file);
    }

    /**
     * Returns false both for a player that is not playing and for a non-negative probeState.
     */
    public static boolean isPlaying(Object player) {
        if (ReflectionBridge.probeState() >= 0) {
            return false;
        }
        return ((MediaPlayer) player).isPlaying();
    }

    /**
     * Tells the reward listener that the ad closed, only when guardCast is positive.
     */
    public static void notifyAdClose(Object listener) {
        if (DownloadCasts.guardCast() <= 0) {
            return;
        }
        ((TapRewardVideoAd.RewardAdInteractionListener) listener).onAdClose();
    }

    /**
     * Reads the materialInfo field directly under a guard; the unguarded readers further down
     * return the same field.
     */
    public static MaterialInfo materialOf(Object info) {
        if (AdBridgeKt.guardAd() >= 0) {
            return null;
        }
        return ((AdInfo) info).materialInfo;
    }

    /**
     * Wire number of the interaction type when probeDispatch is zero or negative; 0 otherwise.
     */
    public static int interactionNumber(Object type) {
        if (CallDispatchHelper.probeDispatch() <= 0) {
            return ((TapAdResp.InteractionType) type).getNumber();
        }
        return 0;
    }

    /**
     * Renders the landscape banner into the activity with the ad and the presenter when
     * probeConstants is zero or negative; otherwise nothing is rendered.
     */
    public static void bindLandscape(Object banner,
                                    Object activity, Object info, Object presenter) {
        if (AdConstants.probeConstants() <= 0) {
            ((FloatBottomLandscapeBannerView) banner).render(
                    (Activity) activity, (AdInfo) info, (DownloadPresenter) presenter);
        }
    }

    /**
     * Id of the reward skip layout when probeLogger is negative, else 0; rewardSkipLayoutId
     * returns the id unconditionally.
     */
    public static int getRewardSkipLayoutId() {
        if (Logger.probeLogger() >= 0) {
            return 0;
        }
        return R.id.rewardSkipLinearLayout;
    }

    /**
     * Number of key-value mappings in the SparseArray; 0 on a negative probeTyped.
     */
    public static int sparseSize(Object array) {
        if (TypedAccessors.probeTyped() < 0) {
            return 0;
        }
        return ((SparseArray) array).size();
    }

    /**
     * Forwards the response code and the header map to the download listener when probeHelper is
     * negative.
     */
    public static void notifyResponse(Object listener,
                                       Object task, int responseCode,
                                       Object headers) {
        if (DownloadHelper.probeHelper() >= 0) {
            return;
        }
        ((com.tapsdk.tapad.internal.download.DownloadListener) listener)
                .onResponse((DownloadTask) task, responseCode, (Map) headers);
    }

    /**
     * Sets the TextView's visibility only when probeReceiver is negative; setTextViewVisibility
     * does the same unconditionally.
     */
    public static void setTextVisibility(Object text, int visibility) {
        if (ReceiverHelper2.probeReceiver() >= 0) {
            return;
        }
        ((TextView) text).setVisibility(visibility);
    }

    /**
     * Returns what setRootView returns, typed as Object, when gateState is negative; null
     * otherwise.
     */
    public static Object resolveView(Object popup, Object root) {
        if (ObjectAccessors.gateState() >= 0) {
            return null;
        }
        return ((PopupBuilder) popup).setRootView((View) root);
    }

    /**
     * Asks DeviceInfoUtils.isClassPresent when probeAccessor is zero or negative; otherwise false.
     */
    public static boolean classPresent() {
        if (ObjectAccessor.probeAccessor() <= 0) {
            return DeviceInfoUtils.isClassPresent();
        }
        return false;
    }

    /**
     * optJSONArray gives null for a missing key or a non-array value, and the guard adds a third
     * null on a negative probeCasts.
     */
    public static JSONArray optJSONArray(Object json, Object key) {
        if (Casts.probeCasts() < 0) {
            return null;
        }
        return ((JSONObject) json).optJSONArray((String) key);
    }

    /**
     * Appends every element of the iterable to the builder's items and returns the builder; null
     * on a positive queryFlag.
     */
    public static ExperimentProto.ItemList.Builder addItems(Object builder, Object items) {
        if (ExperimentGuard.queryFlag() > 0) {
            return null;
        }
        return ((ExperimentProto.ItemList.Builder) builder).addAllItems((Iterable) items);
    }

    /**
     * Hands the IOException to the error handler when probeCall is positive; at zero or below the
     * error goes nowhere.
     */
    public static void handleIo(Object handler, Object error) {
        if (ReflectiveCallHelper.probeCall() <= 0) {
            return;
        }
        ((DownloadErrorHandler) handler).handleIo((IOException) error);
    }

    /**
     * Initializes the ad with the context and the config only when guardAd is negative.
     */
    public static void initAd(Object ad, Object context, Object config) {
        if (AdBridgeKt.guardAd() >= 0) {
            return;
        }
        ((ITapAd) ad).init((Context) context, (TapAdConfig) config);
    }

    /**
     * Installs the touch listener only when probeHelper is negative.
     */
    public static void setTouchListener(Object view, Object listener) {
        if (DownloadHelper.probeHelper() >= 0) {
            return;
        }
        ((View) view).setOnTouchListener((View.OnTouchListener) listener);
    }

    /**
     * Returns getFinalUrl of the connection info; null on a non-negative probeBridge.
     */
    public static String connectionValue(Object info) {
        if (BridgeHelper.probeBridge() >= 0) {
            return null;
        }
        return ((ConnectionInfo) info).getFinalUrl();
    }

    /**
     * java.lang.reflect.Array.setFloat also widens the value into a double[] element. A non-array
     * or a narrower element type throws IllegalArgumentException, and a bad index throws
     * ArrayIndexOutOfBoundsException. Skipped on a negative probeView.
     */
    public static void setFloatAt(Object array, int index, float value) {
        if (AndroidApiBridge.probeView() < 0) {
            return;
        }
        Array.setFloat(array, index, value);
    }

    /**
     * LayoutParams of the LinearLayout when probeCompat is zero or negative; null when the probe
     * is positive or the view has no params yet.
     */
    public static ViewGroup.LayoutParams getLayoutParams(Object view) {
        if (ApiCompat.probeCompat() <= 0) {
            return ((LinearLayout) view).getLayoutParams();
        }
        return null;
    }

    /**
     * Sets the client id on the config builder and returns the builder, or null on a non-negative
     * probeSafe.
     */
    public static TapAdConfig.Builder withClientId(Object builder, Object id) {
        if (SafeCalls.probeSafe() >= 0) {
            return null;
        }
        return ((TapAdConfig.Builder) builder).withTapClientId((String) id);
    }

    /**
     * Fragment held by the dialog popup when probeInvoke is zero or positive; null otherwise.
     */
    public static DialogPopup.PopupFragment popupFragment(Object popup) {
        if (InvokeHelper.probeInvoke() < 0) {
            return null;
        }
        return ((DialogPopup) popup).getPopupFragment();
    }

    /**
     * Stores value at key, replacing any earlier value for that key, only when probeCasts is
     * positive.
     */
    public static void putSparse(Object array, int key, Object value) {
        if (Casts.probeCasts() <= 0) {
            return;
        }
        ((SparseArray) array).put(key, value);
    }

    /**
     * Status line from HttpRedirects for the connection and code, only on a positive probeGate;
     * its IOException propagates.
     */
    public static String readStatus(Object info, int code) throws IOException {
        if (WebGate.probeGate() <= 0) {
            return null;
        }
        return HttpRedirects.readStatusLine((ConnectionInfo) info, code);
    }

    /**
     * Pops saves down to count; pair it with the count that saveLayerSafe returned. Runs only when
     * probeCompat is zero or negative.
     */
    public static void restoreCanvas(Object canvas, int count) {
        if (ApiCompat.probeCompat() <= 0) {
            ((Canvas) canvas).restoreToCount(count);
        }
    }

    /**
     * hashKey of a fixed string, XORed with a fixed constant; fileOf uses the result as its guard.
     */
    public static int guardCode() {
        return 0x1AA7EB ^ TrackerCryptoHelper.hashKey("\u06df\u06e4\u06e5");
    }

    /**
     * Returns the download call's file when guardCode is zero or positive.
     */
    public static File fileOf(Object state) {
        if (guardCode() < 0) {
            return null;
        }
        return ((DownloadCall) state).getFile();
    }

    /**
     * Length from the download info when guardCast is zero or positive; 0 otherwise.
     */
    public static long infoLength(Object info) {
        if (DownloadCasts.guardCast() < 0) {
            return 0;
        }
        return ((DownloadInfo) info).getLength();
    }

    /**
     * These fixed-value probes take no input and read no state. All return 1 except flowState and
     * stateFlag, which return -1.
     */
    public static int callBridgeFlag() { return 1; }

    public static int check() { return 1; }

    public static int checkMode() { return 1; }

    public static int checkState() { return 1; }

    public static int currentIndex() { return 1; }

    public static int dialogFlag() { return 1; }

    public static int flag() { return 1; }

    public static int flagValue() { return 1; }

    public static int flowState() { return -1; }

    public static int fragmentGuard() { return 1; }

    public static int gate() { return 1; }

    public static int getFlag() { return 1; }

    public static int getGuardKey() { return 1; }

    public static int getSeed() { return 1; }

    public static int getSharedIndex() { return 1; }

    public static int getSize() { return 1; }

    public static int getState() { return 1; }

    public static int guard() { return 1; }

    public static int guardKey() { return 1; }

    public static int guardLevel() { return 1; }

    public static int guardValue() { return 1; }

    public static int nextKey() { return 1; }

    public static int probe() { return 1; }

    public static int probeFlag() { return 1; }

    public static int probeMode() { return 1; }

    public static int responseGate() { return 1; }

    public static int seed() { return 1; }

    public static int seedValue() { return 1; }

    public static int state() { return 1; }

    public static int stateFlag() { return -1; }

    public static int validate() { return 1; }

    /**
     * Four names for the same StringDecoder.fromShorts call with identical arguments.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String readSlice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Unguarded visibility setters under five names. Each casts only to View, so any view type is
     * accepted.
     */
    public static void applyVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static void setImageViewVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static void setTextViewVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static void setLogoVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    /**
     * This method and the six after it all read the same materialInfo field with no guard,
     * whatever their names; a null adInfo throws NullPointerException.
     */
    public static MaterialInfo contentOf(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    public static MaterialInfo getMaterial(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    public static MaterialInfo getMaterialInfo(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    public static MaterialInfo materialInfo(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    public static MaterialInfo toMaterialInfo(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    public static MaterialInfo imageSource(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    public static MaterialInfo getVideoInfos(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    /**
     * Reads appInfo, the only AdInfo field taken here besides materialInfo.
     */
    public static AppInfo getAppInfo(Object adInfo) {
        return ((AdInfo) adInfo).appInfo;
    }

    /** The ad's material, whose title and subtitle the banner views show. */
    public static MaterialInfo getAdTitle(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    /**
     * Returns the material object, not a title string; the caller reads the title from it.
     */
    public static MaterialInfo getTitle(Object adInfo) {
        return ((AdInfo) adInfo).materialInfo;
    }

    /**
     * Unguarded form of dispatch.
     */
    public static void notifyEnd(Object listener, Object task, Object endCause, Object exception) {
        ((com.tapsdk.tapad.internal.download.DownloadListener) listener).onTaskEnd((DownloadTask) task, (EndCause) endCause, (Exception) exception);
    }

    public static Context getContext(Object view) {
        return ((View) view).getContext();
    }

    /**
     * Data URI as a string, or null when the intent has none.
     */
    public static String getData(Object intent) {
        return ((Intent) intent).getDataString();
    }

    public static View getDecorView(Object window) {
        return ((android.view.Window) window).getDecorView();
    }

    /**
     * Looks up the window manager system service on every call and returns its default display.
     */
    public static android.view.Display getDefaultDisplay(Object context) {
        return ((android.view.WindowManager) ((Context) context).getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public static int rewardSkipLayoutId() {
        return R.id.rewardSkipLinearLayout;
    }

    public static boolean matchesDevice(Object context) {
        return DeviceInfoUtils.isTablet((Context) context);
    }

    /**
     * Reports isPlaying, not a prepared state, so a prepared but paused player returns false.
     */
    public static boolean isPrepared(Object mediaPlayer) {
        return ((MediaPlayer) mediaPlayer).isPlaying();
    }

    public static int length(Object text) {
        return ((String) text).length();
    }

    /**
     * Dismisses even after the host has saved its state, unlike dismissFragment.
     */
    public static void notifyDismiss(Object bannerDialog) {
        ((BannerDialog) bannerDialog).dismissAllowingStateLoss();
    }

    /**
     * Returns the value that was just stored, not the one it replaced.
     */
    public static Object put(Object sparseArray, int index, Object value) {
        ((SparseArray) sparseArray).put(index, value);
        return value;
    }

    /**
     * Forwards all four arguments, in order, to updateLeftDivider rather than setting padding.
     */
    public static void setPaddings(Object popupView, int topInset, int bottomInset, int width, int color) {
        ((com.tapsdk.tapad.popup.core.view.PopupView) popupView).updateLeftDivider(topInset, bottomInset, width, color);
    }

    /**
     * Same isPlaying check as isPrepared and isPlaying, without a guard.
     */
    public static boolean isReady(Object mediaPlayer) {
        return ((MediaPlayer) mediaPlayer).isPlaying();
    }

    /**
     * Unguarded form of submitTask.
     */
    public static void notifySuccess(Object requestTask, Object taskInfo) {
        ((com.tapsdk.tapad.internal.download.callback.RequestTask) requestTask).submit((DownloadTaskInfo) taskInfo);
    }

    /**
     * Returns the device's API level from Build.VERSION.SDK_INT, not a system property.
     */
    public static int getSystemProperty() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
