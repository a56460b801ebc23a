/*
 * Static helpers that each take untyped Object arguments, cast them to a platform or SDK type and
 * forward one call, such as closing a stream, reading a preference set, cancelling a download or
 * setting a view's text. Most methods in the first half first compare the int from some class's
 * guard(), or from magicKey(), against zero. They then either make the call or return a fixed
 * fallback of null, false, 0, 0L or 0.0 without touching the arguments. Later methods forward with
 * no check, and several repeat one another under different names. A separate pair of routines
 * rebuilds strings: shortsToString XORs each short with a key, while decodeValue reads hex pairs
 * through a built alphabet and XORs the bytes with a built key.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import com.tapsdk.tapad.CustomController;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.geometry.AdDialog.PopupClickHandler;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InternalEvent;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.AdCache;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.ConnectionHolder;
import com.tapsdk.tapad.internal.download.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadErrorHandler;
import com.tapsdk.tapad.internal.download.engine.chain.DownloadErrorInfo;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.prefs.PreferenceStore;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.check.ExperimentChecks;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentGuards;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.DownloadNotifier;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.DialogPopup.PopupFragment;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import okhttp3.Interceptor;
import okhttp3.Request;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;

/**
 * Has no instance members, so it is used only through static methods. Arguments are cast inside
 * the guarded branch, so a wrong argument type raises ClassCastException only when the guard lets
 * the call through.
 */
public class ErrorLogger {

    /**
     * Public and not final, so any class can change its value of 38 at run time.
     */
    public static int flagValue = 38;

    /**
     * Handed out only through getKeyShorts(); decodeValue passes it to two short decoders, one
     * element each, starting at index 0 and index 1 with different keys.
     */
    private static final short[] keyShorts = {2953, 2172};

    /**
     * Reads the set only when ReceiverHelper2.guard() is negative; for zero or a positive guard it
     * returns null without reading the store, so a null result does not by itself mean the key is
     * absent.
     */
    public static Set readStringSet(Object prefStore, Object key, Object defaultValue) {
        if (ReceiverHelper2.guard() < 0)
            return ((PreferenceStore) prefStore).getStringSet((String) key, (Set) defaultValue);
        return null;
    }

    /**
     * Closes only when AndroidApiBridge.guard() is positive; otherwise the stream stays open and
     * nothing is thrown. An IOException from close() passes straight to the caller.
     */
    public static void closeStream(Object stream) throws IOException {
        if (AndroidApiBridge.guard() > 0)
            ((BufferedOutputStream) stream).close();
    }

    /**
     * Forwards to TapAdManager.init only for a positive PopupViewHelper.guard(); with any other
     * value the manager is not initialised and no error is raised. prepareManager makes the same
     * call without a check.
     */
    public static void initManager(Object manager, Object context, Object config) {
        if (PopupViewHelper.guard() > 0)
            ((TapAdManager) manager).init((Context) context, (TapAdConfig) config);
    }

    /**
     * XORs a fixed mask with the marker value looked up for a short key, so its sign depends on
     * TrackerCryptoHelper.markerValue. That sign decides which branch progressBarId, closeHelper
     * and getConstructor take.
     */
    public static int magicKey() {
        return 0xffe545b5 ^ TrackerCryptoHelper.markerValue("\u06e4\u06e1\u06e3");
    }

    /**
     * Null unless GuardedCasts.guard() is positive.
     */
    public static View windowView(Object popup) {
        if (GuardedCasts.guard() > 0)
            return ((PopupFragment) popup).findWindowView();
        return null;
    }

    /**
     * False comes back both when ObjectBridge.guard() is zero or negative and when the SQLite
     * store's update itself reports false, so callers can't tell the two apart.
     */
    public static boolean isResolvable(Object resolver, Object info) {
        if (ObjectBridge.guard() > 0)
            return ((BreakpointStoreOnSQLite) resolver).update((BreakpointInfo) info);
        return false;
    }

    /**
     * Null when Casts.guard() is zero or negative.
     */
    public static TapAdResp.VideoType getVideoType(Object timer) {
        if (Casts.guard() > 0)
            return ((TapAdResp.RespTimer) timer).getVideoType();
        return null;
    }

    /**
     * Unlike most guarded helpers here, the call happens when ExperimentGuards.guard() is zero or
     * negative. A positive guard returns null instead of the builder, so chained calls on the
     * result would throw NullPointerException.
     */
    public static Object applyTouchOutside(Object builder, boolean outside) {
        if (ExperimentGuards.guard() <= 0)
            return ((PopupBuilder) builder).setTouchOutside(outside);
        return null;
    }

    /**
     * commitAllowingStateLoss commits even after the activity has saved its state, at the cost of
     * losing the change if that state is restored. With a positive AdBridgeKt guard it returns 0
     * and the transaction is never committed.
     */
    public static int commitTransaction(Object transaction) {
        if (AdBridgeKt.guard() <= 0)
            return ((FragmentTransaction) transaction).commitAllowingStateLoss();
        return 0;
    }

    /**
     * For a non-negative ApiCallHelper.guard() this is Math.pow, e.g. power(2, 10) gives 1024.0.
     * For a negative guard it returns 0.0 whatever the inputs, even for exp 0, where Math.pow
     * would give 1.0.
     */
    public static double power(double base, double exp) {
        if (ApiCallHelper.guard() >= 0)
            return Math.pow(base, exp);
        return 0.0D;
    }

    /**
     * Returns what setMode returns, for chaining; null when StringDecoder.guard() is zero or
     * negative.
     */
    public static TapAdReq.AdSpec.AdSpecBuilder getSpecBuilder(Object builder, int mode) {
        if (StringDecoder.guard() > 0)
            return ((TapAdReq.AdSpec.AdSpecBuilder) builder).setMode(mode);
        return null;
    }

    /**
     * Android resource ids are never 0, so a 0 result can only mean the guard was not positive.
     */
    public static int getTextViewId() {
        if (AndroidApiBridge.guard() > 0)
            return R.id.permissionSectionTitleTextView;
        return 0;
    }

    /**
     * Prints to System.err only when ActivityApiHelper.guard() is zero or negative.
     */
    public static void printError(Object exception) {
        if (ActivityApiHelper.guard() <= 0)
            ((Exception) exception).printStackTrace();
    }

    /**
     * Passes the event to the presenter when ReflectiveCasts.guard() is zero or negative.
     * applyAction, attach, execute and the other two-argument forwarders further down make the
     * same call with no check.
     */
    public static void dispatchEvent(Object listener, Object event) {
        if (ReflectiveCasts.guard() <= 0)
            ((DownloadPresenter) listener).handleEvent((InternalEvent) event);
    }

    /**
     * Gated by magicKey() rather than a guard() call: the id comes back only when that XORed value
     * is negative.
     */
    public static int progressBarId() {
        if (magicKey() < 0)
            return R.id.portraitDownloadProgressBar;
        return 0;
    }

    /**
     * The dispatcher is asked to cancel the task, and this happens for any non-negative
     * WebGate.guard().
     */
    public static void handleDownload(Object handler, Object task) {
        if (WebGate.guard() >= 0)
            ((DownloadDispatcher) handler).cancel((DownloadTask) task);
    }

    /**
     * Copies the header map onto the connection through DownloadUtil.copyHeaders when
     * AndroidApiBridge.guard() is positive; otherwise it does nothing.
     */
    public static void resolveConnection(Object source, Object connection) {
        if (AndroidApiBridge.guard() > 0)
            DownloadUtil.copyHeaders((Map) source, (DownloadConnection) connection);
    }

    /**
     * Returns the banner logo view id only for a negative AdConstants.guard().
     */
    public static int adLogoImageViewId() {
        if (AdConstants.guard() < 0)
            return R.id.bottomSquareBannerAdLogoImageView;
        return 0;
    }

    /**
     * Writes length bytes starting at offset. BufferedOutputStream throws
     * IndexOutOfBoundsException when offset plus length runs past the array, e.g. offset 8 with
     * length 4 on a 10-byte array.
     */
    public static void writeBytes(Object stream, Object bytes, int offset, int length) throws IOException {
        if (InvokeHelper.guard() > 0)
            ((BufferedOutputStream) stream).write((byte[]) bytes, offset, length);
    }

    /**
     * Passes the url to AdCache.removeCachedAds when DownloadInvokeHelper.guard() is zero or
     * negative.
     */
    public static void removeCache(Object url) {
        if (DownloadInvokeHelper.guard() <= 0)
            AdCache.removeCachedAds((String) url);
    }

    /**
     * Calls onConnected on the first argument, with the second argument as the task and the third
     * as its breakpoint info.
     */
    public static void dispatch(Object dispatcher, Object listener, Object info) {
        if (ActivityApiHelper.guard() <= 0)
            ((DownloadListener) dispatcher).onConnected((DownloadTask) listener, (BreakpointInfo) info);
    }

    /**
     * Returns the builder's key listener as a click handler only for a negative Logger.guard().
     */
    public static PopupClickHandler getClickHandler(Object builder) {
        if (Logger.guard() < 0)
            return ((PopupBuilder) builder).getKeyListener();
        return null;
    }

    /**
     * Reads the config's mIsDebug field directly; false both for a non-negative guard and for a
     * non-debug config.
     */
    public static boolean isDebugMode(Object config) {
        if (AdBridgeKt.guard() < 0)
            return ((TapAdConfig) config).mIsDebug;
        return false;
    }

    /**
     * An IOException from report propagates. ReflectionBridge has no import, so it resolves to a
     * class in this same package.
     */
    public static void reportProgress(Object progress, Object method, Object task, Object info) throws IOException {
        if (ReflectionBridge.guard() <= 0)
            ((DownloadProgress) progress).report((String) method, (DownloadTask) task, (BreakpointInfo) info);
    }

    /**
     * Null rather than the digits unless SafeCalls.guard() is negative; in that case 42 gives "42"
     * and -7 gives "-7".
     */
    public static String intToString(int value) {
        if (SafeCalls.guard() < 0)
            return Integer.toString(value);
        return null;
    }

    // Decodes a hex string through a generated alphabet and XORs the bytes with a generated key.
    public static String decodeValue(String encoded) {
        int i = 0;
        String alphabet = DownloadCasts.nextString();
        String key = DownloadCasts.nextString();
        // Both strings start from DownloadCasts.nextString() and grow over 15 rounds. The alphabet
        // gains AndroidApiBridge.indexString(round) each round, and the key gains the int
        // (randomValue() * 10) ^ round, so the key can differ between calls.
        for (int round = 0; round < 15; round++) {
            alphabet = PopupViewHelper.bufferToString(AdCallDispatcher.appendString(AdCallDispatcher.appendString(new StringBuffer(), alphabet), AndroidApiBridge.indexString(round)));
            key = PopupViewHelper.bufferToString(CallDispatchHelper.appendInt(AdCallDispatcher.appendString(new StringBuffer(), key), (int) (ReceiverHelper2.randomValue() * 10) ^ round));
        }
        // Each pair of encoded chars becomes one byte, so the buffer is sized to half the input
        // length, e.g. 8 chars give 4 bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(ObjectAccessors.lengthOf(encoded) / 2);
        // The first char of a pair gives the high four bits and the second gives the low four,
        // each as its index in the alphabet; indices 3 and 10 yield (3 << 4) | 10 = 58.
        for (int pos = 0; pos < ObjectAccessors.lengthOf(encoded); pos += 2)
            ObjectAccessors.writeByte(byteArrayOutputStream, ReflectiveCallHelper.indexOfChar(alphabet, GuardedAccessors.charAt(encoded, pos)) << 4 | ReflectiveCallHelper.indexOfChar(alphabet, GuardedAccessors.charAt(encoded, pos + 1)));
        byte[] arrayOfByte = AdConstants.toBytes(byteArrayOutputStream);
        // Only the salt's length is used below, to set how many leading bytes get XORed; its
        // characters are never read.
        String salt = ApiCallHelper.decodeShorts(getKeyShorts(), 0, 1, 3048);
        while (ObjectAccessors.lengthOf(salt) > 0) {
            salt = DownloadCasts.nextString();
            if (ObjectAccessors.lengthOf(salt) == 0)
                salt = SafeCalls.decodeShorts(getKeyShorts(), 1, 1, 2077);
        }
        int saltLength = ObjectAccessors.lengthOf(salt);
        int keyLength = ObjectAccessors.lengthOf(key);
        // Byte pos is XORed with the key char at pos modulo the key length, so with a 3-char key,
        // positions 0, 3 and 6 all use key char 0.
        for (int pos = 0; pos < saltLength; pos++)
            arrayOfByte[pos] ^= GuardedAccessors.charAt(key, pos % keyLength);
        for (; i < arrayOfByte.length; i = ObjectAccessors.lengthOf(DownloadCasts.nextString()) + 1) {
        }
        // new String(byte[]) decodes the bytes with the platform's default charset.
        return new String(arrayOfByte);
    }

    /**
     * Null unless ExperimentGuards.guard() is negative.
     */
    public static BreakpointInfo getBreakpointInfo(Object task) {
        if (ExperimentGuards.guard() < 0)
            return ((DownloadTask) task).getInfo();
        return null;
    }

    /**
     * Null when ObjectAccessor.guard() is positive.
     */
    public static String getErrorMessage(Object error) {
        if (ObjectAccessor.guard() <= 0)
            return ((DownloadErrorInfo) error).getMessage();
        return null;
    }

    /**
     * Returns the wrapped cause only for a positive ObjectCastHelper.guard().
     */
    public static Throwable causeOf(Object exception) {
        if (ObjectCastHelper.guard() > 0)
            return ((Exception) exception).getCause();
        return null;
    }

    /**
     * Float.valueOf turns "1.5" into 1.5f but throws NumberFormatException on text such as "abc"
     * and NullPointerException on null.
     */
    public static Float toFloat(Object str) {
        if (DownloadBridge.guard() >= 0)
            return Float.valueOf((String) str);
        return null;
    }

    public static int portraitBannerViewId() {
        if (InvokeHelper.guard() >= 0)
            return R.id.portraitBannerView;
        return 0;
    }

    /**
     * Null unless TapAdHelper.guard() is positive; getOutput returns System.out unconditionally.
     */
    public static PrintStream stdout() {
        if (TapAdHelper.guard() > 0)
            return System.out;
        return null;
    }

    /**
     * Sets the version name on the impression builder for a negative ReflectionBridge.guard();
     * wrapError further down does the same without a check.
     */
    public static TapAdReq.RequestImpression.Builder resolveField(Object resolver, Object name) {
        if (ReflectionBridge.guard() < 0)
            return ((TapAdReq.RequestImpression.Builder) resolver).setVersionName((String) name);
        return null;
    }

    /**
     * Closes the SQLite helper only when magicKey() is zero or negative.
     */
    public static void closeHelper(Object helper) {
        if (magicKey() <= 0)
            ((SQLiteOpenHelper) helper).close();
    }

    public static boolean canUsePhoneState(Object config) {
        if (ReflectiveCallHelper.guard() > 0)
            return ((TapAdCustomController) config).isCanUsePhoneState();
        return false;
    }

    /**
     * The Class[] selects a constructor by exact parameter types. getDeclaredConstructor also
     * finds private constructors and throws NoSuchMethodException when none matches.
     */
    public static Constructor getConstructor(Object clazz, Object params) throws NoSuchMethodException {
        if (magicKey() <= 0)
            return ((Class) clazz).getDeclaredConstructor((Class[]) params);
        return null;
    }

    public static int getSubtitleViewId() {
        if (BridgeHelper.guard() <= 0)
            return R.id.permissionContentDescriptionTextView;
        return 0;
    }

    /**
     * 0 is returned both when ObjectAccessors.guard() is non-negative and when the header's own
     * code is 0.
     */
    public static int responseCode(Object data) {
        if (ObjectAccessors.guard() < 0)
            return ((TapAdResp.RespHeader) data).getCode();
        return 0;
    }

    /**
     * Returns the request info's content when ReflectionBridge.guard() is zero or negative.
     */
    public static String requestString(Object info) {
        if (ReflectionBridge.guard() <= 0)
            return ((TapAdReq.AdRequestInfo) info).getContent();
        return null;
    }

    public static BreakpointInfo getBreakpoint(Object snapshot) {
        if (InvokeHelper.guard() >= 0)
            return ((DownloadCloser) snapshot).getInfo();
        return null;
    }

    /**
     * Returns the green color resource only for a negative CallDispatchHelper.guard(); the
     * unguarded installedColorId returns the same id.
     */
    public static int installedTextColorId() {
        if (CallDispatchHelper.guard() < 0)
            return R.color.tapad_color_green;
        return 0;
    }

    /**
     * Applies the alpha for any non-negative TrackerCryptoHelper.guard().
     */
    public static void setAlpha(Object paint, int alpha) {
        if (TrackerCryptoHelper.guard() >= 0)
            ((Paint) paint).setAlpha(alpha);
    }

    /**
     * Hands out the shared array itself, not a copy, so a caller that writes into it changes the
     * key for every later decode.
     */
    public static short[] getKeyShorts() {
        if (AdConstants.guard() < 0)
            return keyShorts;
        return null;
    }

    /**
     * Returns what setBaseUrl returns, for chaining; null unless DownloadBridge.guard() is
     * positive.
     */
    public static ApiClient.Builder applyBaseUrl(Object builder, Object url) {
        if (DownloadBridge.guard() > 0)
            return ((ApiClient.Builder) builder).setBaseUrl((String) url);
        return null;
    }

    public static String getLogoTitle(Object info) {
        if (AdCallDispatcher.guard() < 0)
            return ((LogoInfo) info).logoTitle;
        return null;
    }

    public static void setText(Object view, Object text) {
        if (ExperimentChecks.guard() < 0)
            ((TextView) view).setText((CharSequence) text);
    }

    /**
     * Parses through DownloadUtil.parseLength, and returns 0L when AdCallDispatcher.guard() is
     * positive.
     */
    public static long fileLength(Object source) {
        if (AdCallDispatcher.guard() <= 0)
            return DownloadUtil.parseLength((String) source);
        return 0L;
    }

    public static void setPreparedListener(Object player, Object listener) {
        if (ObjectCallBridge.guard() <= 0)
            ((MediaPlayer) player).setOnPreparedListener((MediaPlayer.OnPreparedListener) listener);
    }

    /**
     * Uses the same digest as getKey and wrapValue, but returns null unless DownloadHelper.guard()
     * is negative.
     */
    public static String digest(Object input) {
        if (DownloadHelper.guard() < 0)
            return HexDigests.digestToHex((String) input);
        return null;
    }

    /**
     * capability is one of the NetworkCapabilities.NET_CAPABILITY_ constants. A negative
     * InvokeHelper.guard() gives false whatever the network offers.
     */
    public static boolean hasCapability(Object caps, int capability) {
        if (InvokeHelper.guard() >= 0)
            return ((NetworkCapabilities) caps).hasCapability(capability);
        return false;
    }

    public static void initNotifier(Object notifier) {
        if (ReflectiveCasts.guard() <= 0)
            ((DownloadNotifier) notifier).initNotifications();
    }

    public static int getWebBackId() {
        if (InvokeHelper.guard() > 0)
            return R.id.webBackImageView;
        return 0;
    }

    /**
     * Each output char is the short at offset + i XORed with key, e.g. 100 with key 5 gives 97,
     * the char 'a'. An offset plus length past the array throws ArrayIndexOutOfBoundsException.
     */
    public static String shortsToString(short[] data, int offset, int length, int key) {
        char[] arrayOfChar = new char[length];
        for (int i = 0; i < length; i++)
            arrayOfChar[i] = (char) (data[offset + i] ^ key);
        return new String(arrayOfChar);
    }

    /**
     * Returns the connection info only for a non-negative GuardedAccessors.guard().
     */
    public static DownloadConnection.ConnectionInfo getConnection(Object snapshot) {
        if (GuardedAccessors.guard() >= 0)
            return ((ConnectionHolder) snapshot).getConnected();
        return null;
    }

    public static boolean canUseAndroidId(Object config) {
        if (CallDispatchHelper.guard() < 0)
            return ((CustomController) config).isCanUseAndroidId();
        return false;
    }

    /**
     * Returns the chain's current request, as an OkHttp interceptor reads it before calling
     * proceed().
     */
    public static Request getRequest(Object chain) {
        if (BridgeHelper.guard() <= 0)
            return ((Interceptor.Chain) chain).request();
        return null;
    }

    /**
     * Returns what setFragmentManagerAndTag returns on the same config object, or null for a
     * positive BridgeHelper.guard().
     */
    public static DialogFragmentConfig createConfig(Object config, Object manager, Object tag) {
        if (BridgeHelper.guard() <= 0)
            return ((DialogFragmentConfig) config).setFragmentManagerAndTag((FragmentManager) manager, (String) tag);
        return null;
    }

    public static DownloadConnection openConnection(Object call) throws IOException {
        if (GuardedCallHelper.guard() < 0)
            return ((DownloadCloser) call).openConnection();
        return null;
    }

    /**
     * Counts down only for a negative DownloadHelper.guard(); clearLatch does it with no check.
     */
    public static void countDown(Object latch) {
        if (DownloadHelper.guard() < 0)
            ((CountDownLatch) latch).countDown();
    }

    public static void applyConnection(Object source, Object connection) throws IOException {
        if (ExperimentChecks.guard() <= 0)
            DownloadUtil.applyHeaders((Map) source, (DownloadConnection) connection);
    }

    public static int builderLength(Object builder) {
        if (SafeCalls.guard() <= 0)
            return ((StringBuilder) builder).length();
        return 0;
    }

    public static long getDownloadedBytes(Object info) {
        if (ActivityApiHelper.guard() < 0)
            return ((DownloadTaskInfo) info).downloadedBytes;
        return 0L;
    }

    /**
     * Returns the id the SQLite store gives for the task, or 0 unless ReflectiveCasts.guard() is
     * negative.
     */
    public static int storeBreakpoint(Object store, Object task) {
        if (ReflectiveCasts.guard() < 0)
            return ((BreakpointStoreOnSQLite) store).getId((DownloadTask) task);
        return 0;
    }

    /**
     * The args array is spread as varargs, so "%d of %d" with {3, 5} gives "3 of 5"; a pattern
     * needing more args than given throws MissingFormatArgumentException.
     */
    public static String format(Object pattern, Object args) {
        if (ObjectCastHelper.guard() >= 0)
            return String.format((String) pattern, (Object[]) args);
        return null;
    }

    /**
     * False for a non-positive CallBridge.guard(), whether or not the handler has an error.
     */
    public static boolean hasError(Object callback) {
        if (CallBridge.guard() > 0)
            return ((DownloadErrorHandler) callback).hasError();
        return false;
    }

    public static int contentTextId() {
        if (DownloadAdBridge.guard() >= 0)
            return R.id.tv_content;
        return 0;
    }

    /**
     * Every parameterless int method from here to stateCode returns a fixed -1 or 0 and reads
     * nothing.
     */
    public static int check() {
        return -1;
    }

    public static int checkFlag() {
        return -1;
    }

    public static int checkState() {
        return -1;
    }

    /**
     * Plain commit() throws IllegalStateException once the activity has saved its state, unlike
     * the lenient call in commitTransaction.
     */
    public static int commit(Object target) {
        return ((android.app.FragmentTransaction) target).commit();
    }

    /**
     * The six decode methods from here on make one identical call to StringDecoder.fromShorts
     * under different names; none of them goes through shortsToString.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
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

    public static String describe(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int errorFlag() {
        return 0;
    }

    public static int flag() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int getCheckValue() {
        return -1;
    }

    /**
     * Unguarded form of getConstructor, with the parameter types already typed as Class[].
     */
    public static java.lang.reflect.Constructor getDeclaredConstructor(Object target, Class[] p1) throws NoSuchMethodException {
        return ((java.lang.Class) target).getDeclaredConstructor(p1);
    }

    public static int getErrorFlag() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardKey() {
        return -1;
    }

    /**
     * Reads the task info's rangeStart field directly; getStart does the same.
     */
    public static long getRangeStart(Object target) {
        return ((com.tapsdk.tapad.internal.download.info.DownloadTaskInfo) target).rangeStart;
    }

    public static int getState() {
        return 0;
    }

    public static int guard() {
        return -1;
    }

    public static int guardCode() {
        return -1;
    }

    public static int guardKey() {
        return 0;
    }

    public static int guardLevel() {
        return 0;
    }

    public static int guardValue() {
        return -1;
    }

    public static int guardValue3() {
        return -1;
    }

    public static int levelFlag() {
        return 0;
    }

    public static int listenerGuard() {
        return -1;
    }

    public static int logGate() {
        return -1;
    }

    public static int logLevel() {
        return -1;
    }

    public static int opaqueSign() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int seed() {
        return -1;
    }

    public static void setOnPreparedListener(Object target, Object p1) {
        ((android.media.MediaPlayer) target).setOnPreparedListener((android.media.MediaPlayer.OnPreparedListener) p1);
    }

    public static int state() {
        return -1;
    }

    public static int stateCode() {
        return 0;
    }

    public static String logoTitle(Object target) {
        return ((com.tapsdk.tapad.model.entities.LogoInfo) target).logoTitle;
    }

    /**
     * Reads the rangeEnd field, the counterpart of getRangeStart.
     */
    public static long rangeEndOf(Object target) {
        return ((com.tapsdk.tapad.internal.download.info.DownloadTaskInfo) target).rangeEnd;
    }

//import com.tapsdk.tapad.stub.activity.Stub_Standard_Portrait_Activity$PortraitPlayerListener;
    public static void applyAction(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    public static void attach(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    /**
     * This overload is chosen when the caller holds an InternalEvent, and the MediaPlayer one
     * below when it holds a prepared listener. A literal null as the second argument matches both,
     * so bind(x, null) does not compile.
     */
    public static void bind(Object presenter, InternalEvent event) {
        ((DownloadPresenter) presenter).handleEvent(event);
    }

    public static void bind(Object player, MediaPlayer.OnPreparedListener listener) {
        ((MediaPlayer) player).setOnPreparedListener(listener);
    }

    public static void bindHolder(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    public static void detach(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    public static void execute(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    public static void onClick(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    public static void post(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    public static void release(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    public static void submit(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    public static void submitTask(Object presenter, Object event) {
        ((DownloadPresenter) presenter).handleEvent((InternalEvent) event);
    }

    /** Lets every thread that waits on the latch go on. */
    public static void clearLatch(Object latch) {
        ((CountDownLatch) latch).countDown();
    }

    /**
     * Pushes bytes still held in the buffer to the underlying stream without closing it.
     */
    public static void flushStream(Object stream) throws IOException {
        ((BufferedOutputStream) stream).flush();
    }

    /**
     * String.valueOf gives "null" for a null argument; otherwise it gives the exception's
     * toString(), its class name and message, never its stack trace.
     */
    public static void handleError(Object exception) {
        TapADLogger.e(String.valueOf(exception));
    }

    public static void log(Exception exception) {
        TapADLogger.e(String.valueOf(exception));
    }

    /**
     * Logs at warning level, while the other log helpers here use error level.
     */
    public static void log(String message) {
        TapADLogger.w(message);
    }

    public static void logError(Object exception) {
        TapADLogger.e(String.valueOf(exception));
    }

    public static void logException(Object exception) {
        TapADLogger.e(String.valueOf(exception));
    }

    /**
     * Same parsing as toFloat but returns a primitive float, with the same exceptions on bad or
     * null text.
     */
    public static float parseFloat(Object text) {
        return Float.parseFloat((String) text);
    }

    /**
     * The float base is widened to double before Math.pow, so pow(1.5f, 2) gives 2.25.
     */
    public static double pow(float base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static void show(Object textView, Object text) {
        ((TextView) textView).setText((String) text);
    }

    public static long getStart(Object task) {
        return ((DownloadTaskInfo) task).rangeStart;
    }

    public static String titleOf(Object logoInfo) {
        return ((LogoInfo) logoInfo).logoTitle;
    }

    public static String getLogoText(Object logoInfo) {
        return ((LogoInfo) logoInfo).logoTitle;
    }

    public static String getStringValue(Object logoInfo) {
        return ((LogoInfo) logoInfo).logoTitle;
    }

    /**
     * Returns just the message, which is null for an exception built without one.
     */
    public static String wrap(Object exception) {
        return ((Exception) exception).getMessage();
    }

    public static ApiClient.Builder setBaseUrl(Object builder, Object baseUrl) {
        return ((ApiClient.Builder) builder).setBaseUrl((String) baseUrl);
    }

    /**
     * Reads the same debug flag as isDebugMode and validateConfig, with no guard and a typed
     * parameter, so a null config throws NullPointerException.
     */
    public static boolean isEnabled(TapAdConfig config) {
        return config.mIsDebug;
    }

    /** The cache key of a url: the hex digest of its text. */
    public static String getKey(Object url) {
        return HexDigests.digestToHex((String) url);
    }

    /**
     * Three methods return this same green color resource.
     */
    public static int installedColorId() {
        return R.color.tapad_color_green;
    }

    public static int getInstalledTextColorId() {
        return R.color.tapad_color_green;
    }

    public static int getOpenTextColorRes() {
        return R.color.tapad_color_green;
    }

    /**
     * The platform's white from android.R, not the SDK's own R.
     */
    public static int getWhite() {
        return android.R.color.white;
    }

    public static int getWhiteColor() {
        return android.R.color.white;
    }

    public static PrintStream getOutput() {
        return System.out;
    }

    /** The tag of the SDK's log lines. */
    public static String getTag() {
        return "AdSdk";
    }

    /** A debug config turns the manager's preparation on while it initialises. */
    public static boolean validateConfig(Object config) {
        return ((TapAdConfig) config).mIsDebug;
    }

    /** The ad module hands on to the manager's own init, which keeps the config and registers the rest. */
    public static void prepareManager(Object manager, Object context, Object config) {
        ((TapAdManager) manager).init((Context) context, (TapAdConfig) config);
    }

    /**
     * Asks the bottom banner view to update its interaction layout; nothing is logged.
     */
    public static void logOpen(Object view) {
        ((BottomBannerView) view).updateInteractionLayout();
    }

    /** The hex digest that a device id is sent as beside its plain value. */
    public static String wrapValue(Object value) {
        return HexDigests.digestToHex((String) value);
    }

    public static String getTextOrNull(Object logoInfo) {
        return ((LogoInfo) logoInfo).logoTitle;
    }

    public static String getTextValue(Object logoInfo) {
        return ((LogoInfo) logoInfo).logoTitle;
    }

    /**
     * Sets the version name on the impression builder and returns the builder's result, for
     * chaining.
     */
    public static TapAdReq.RequestImpression.Builder wrapError(Object builder, Object versionName) {
        return ((TapAdReq.RequestImpression.Builder) builder).setVersionName((String) versionName);
    }

    /**
     * Sets the screen height on the spec builder and returns what setScreenHeight returns, so
     * further setters can chain on it.
     */
    public static TapAdReq.AdSpec.AdSpecBuilder wrapBuilder(Object builder, int screenHeight) {
        return ((TapAdReq.AdSpec.AdSpecBuilder) builder).setScreenHeight(screenHeight);
    }
}
