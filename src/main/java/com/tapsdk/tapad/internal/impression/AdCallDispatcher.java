/*
 * Static helpers that forward a call or field read to SDK, Android and JDK objects. Most take
 * plain Object arguments, cast them to the concrete type and make one call. The first group runs
 * the call only when a guard value from another class passes a sign test, and otherwise returns
 * null, 0 or false without touching the target. Methods from add onward mostly forward without any
 * test, and many no-argument methods return a fixed -1 or 0. decryptHexString assembles its
 * strings through appendToBuffer, so it relies on that helper's guard passing; process is the only
 * method that also clears cached ads.
 */
package com.tapsdk.tapad.internal.impression;

import com.tapsdk.tapad.internal.cache.AdCache;

import android.graphics.drawable.AnimationDrawable;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.geometry.Point;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.codec.Base64Codec;
import com.tapsdk.tapad.internal.download.DownloadCall;
import com.tapsdk.tapad.internal.download.DownloadEngine;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.DownloadResultListener;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointHandler;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.LongIntSetter;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.file.DownloadFile;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadCollectionSink;
import com.tapsdk.tapad.internal.download.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadCloser;
import com.tapsdk.tapad.internal.download.DownloadCall;
import com.tapsdk.tapad.internal.download.error.DataSource;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestBuilder;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.listener.multiblock.MultiBlockListener.BlockInfo;
import com.tapsdk.tapad.internal.download.listener.multiblock.MultiBlockListener.Callback2;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.NetworkUtils;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerGuards;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentReport;
import com.tapsdk.tapad.internal.ui.views.DownloadNotifier;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.UrlUtils;
import com.tapsdk.tapad.model.entities.AdExpoResult;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import com.tapsdk.tapad.internal.download.listener.multiblock.MultiBlockListener;
import com.tapsdk.tapad.internal.tracker.experiment.model.ApiData;

/**
 * Holds only static members and is never instantiated here; enabled is its only field.
 */
public class AdCallDispatcher {
    /**
     * Public and mutable, but no method in this class reads it, so any effect it has lies with the
     * code that checks it.
     */
    public static boolean enabled = true;

    /**
     * Returns the default AdImage only when ObjectAccessors.guardValue() is negative and null
     * otherwise, so callers must be ready for null.
     */
    public static TapAdResp.AdImage newAdImage() {
        TapAdResp.AdImage adImage = null;
        if (ObjectAccessors.guardValue() < 0) {
            adImage = TapAdResp.AdImage.getDefaultInstance();
        }

        return adImage;
    }

    // Decodes a hex string: nibbles are looked up in a generated alphabet, then every byte is XORed with a generated key.
    public static String decryptHexString(String hexStr) {
        // pos is used only by the filler loop further down and never affects the decoded bytes.
        int pos = 0;
        // key and str both start from DownloadCasts.seedString(), and the loop below extends each
        // of them 15 times.
        String key = DownloadCasts.seedString();
        String str = DownloadCasts.seedString();

        for (int i = 0; i < 15; i++) {
            // On each of the 15 rounds, key gains AndroidApiBridge.stringFor(i). A hex character's
            // first position in key becomes its 4-bit value, so every character of hexStr has to
            // appear in key.
            key = PopupViewHelper.bufferToString(appendToBuffer(appendToBuffer(new StringBuffer(), key), AndroidApiBridge.stringFor(i)));
            // On each round, str gains the decimal text of (int)(randomValue() * 10) ^ i; for
            // example, 0.35 at i = 3 gives (int) 3.5 = 3, and 3 ^ 3 = 0, so "0" is appended.
            str = PopupViewHelper.bufferToString(CallDispatchHelper.appendInt(appendToBuffer(new StringBuffer(), str), (int) (ReceiverHelper2.randomValue() * 10) ^ i));
        }
        // The capacity is half the input length because every two hex characters yield one byte.
        ByteArrayOutputStream out = new ByteArrayOutputStream(ObjectAccessors.lengthOf(hexStr) / 2);

        for (int i = 0; i < ObjectAccessors.lengthOf(hexStr); i += 2) {

            // Character i supplies the high nibble and character i + 1 the low one; positions 4
            // and 11 give (4 << 4) | 11 = 75.
            ObjectAccessors.writeByte(out,
                    (ReflectiveCallHelper.indexOf(key, GuardedAccessors.charAt(hexStr, i)) << 4)
                            | ReflectiveCallHelper.indexOf(key, GuardedAccessors.charAt(hexStr, i + 1))
            );
        }
        byte[] arr = AdConstants.toByteArray(out);

        // The loop walks from the last byte down to the first and XORs byte i with str's character
        // at i % j, so str repeats cyclically; with j = 5, byte 7 uses character 2.
        for (int i = arr.length, j = ObjectAccessors.lengthOf(str); i-- > 0; ) {
            arr[i] ^= GuardedAccessors.charAt(str, i % j);
        }

        // Filler loop without effect on the result
        for (; pos < arr.length; pos = ObjectAccessors.lengthOf(DownloadCasts.seedString()) + 1) {
        }

        // The byte array becomes a String in the platform default charset, so non-ASCII output
        // depends on that charset.
        return new String(arr);
    }

    /**
     * The View only starts the Animation when StringDecoder.guardValue() is positive; otherwise
     * the call does nothing.
     */
    public static void startViewAnimation(Object object, Object result) {
        if (StringDecoder.guardValue() > 0) {
            ((View) object).startAnimation((Animation) result);
        }

    }

    /**
     * The Base64Codec alphabet changes only when Logger.guardValue() is zero or negative.
     */
    public static void setCodecAlphabet(Object object, Object result) {
        if (Logger.guardValue() <= 0) {
            ((Base64Codec) object).setAlphabet((String) result);
        }

    }

    /**
     * The drawable is set only when TrackerGuards.guardValue() is negative.
     */
    public static void setImageDrawable(Object object, Object result) {
        if (TrackerGuards.guardValue() < 0) {
            ((ImageView) object).setImageDrawable((Drawable) result);
        }

    }

    /**
     * Each char is noise[start + i] ^ mask, cut to 16 bits, so 0x63 ^ 0x02 gives 0x61. start +
     * length must not exceed noise.length, and a length of 0 yields an empty string.
     */
    public static String xorShortsToString(short[] noise, int start, int length, int mask) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (noise[start + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * The view leaves the tracker only when GuardedAccessors.guardValue() is positive.
     */
    public static void untrackView(Object object, Object result) {
        if (GuardedAccessors.guardValue() > 0) {
            ((ViewExposureTracker) object).untrack((View) result);
        }

    }

    /**
     * Gives DeviceType_unknown when DownloadCasts.guardValue() is zero or more, and null
     * otherwise.
     */
    public static TapAdReq.DeviceType defaultDeviceType() {
        TapAdReq.DeviceType deviceType = null;
        if (DownloadCasts.guardValue() >= 0) {
            deviceType = TapAdReq.DeviceType.DeviceType_unknown;
        }

        return deviceType;
    }

    /**
     * If DownloadHelper.guardValue() is not negative, the Runnable is dropped without being run or
     * reported.
     */
    public static void executeTask(Object object, Object result) {
        if (DownloadHelper.guardValue() < 0) {
            ((Executor) object).execute((Runnable) result);
        }

    }

    /**
     * Returns false when the guard fails, which looks the same as a header with no extra.
     */
    public static boolean hasExtra(Object object) {
        boolean z = false;
        if (GuardedCalls.guardValue() >= 0) {
            z = ((TapAdReq.HeaderSpec) object).hasExtra();
        }


        return z;
    }

    /**
     * Returns what setChannelId returns, for chaining, or null when GuardedCasts.guardValue() is
     * not positive.
     */
    public static ExperimentReport setExperimentChannel(Object object, Object result) {
        ExperimentReport experimentReport = null;

        if (GuardedCasts.guardValue() > 0) {
            experimentReport = ((ExperimentReport) object).setChannelId((String) result);
        }

        return experimentReport;
    }

    /**
     * Reads the logoInfo field straight from the AdInfo, with no getter involved.
     */
    public static LogoInfo getLogoInfo(Object object) {
        LogoInfo logoInfo = null;
        if (DownloadBridge.guardValue() >= 0) {
            logoInfo = ((AdInfo) object).logoInfo;
        }

        return logoInfo;
    }

    /**
     * A failed guard returns false, the same value the latch gives on a timeout, so a caller
     * cannot tell the two apart.
     */
    public static boolean awaitLatch(Object object, long time, Object unit) throws InterruptedException {
        return ReflectionBridge.guardValue() <= 0 ? ((CountDownLatch) object).await(time, (TimeUnit) unit) : false;
    }

    /**
     * Returns the view id only when the guard is zero or negative; 0 is never a valid resource id,
     * so it marks the failed case.
     */
    public static int getSkipDividerViewId() {
        return TrackerGuards.guardValue() <= 0 ? R.id.skipDividerView : 0;
    }

    /**
     * Forwards the boolean as the resume argument of Callback2.onTaskStart, and only when
     * GuardedCallHelper.guardValue() is negative.
     */
    public static void dispatchBlockCallback(Object object, Object arg1, Object arg2, boolean result, Object arg4) {
        if (GuardedCallHelper.guardValue() < 0) {
            ((Callback2) object).onTaskStart((DownloadTask) arg1, (BreakpointInfo) arg2, result, (BlockInfo) arg4);
        }

    }

    /**
     * Returns 0 instead of the id when DownloadCasts.guardValue() is not positive.
     */
    public static int getSubContentId() {
        return DownloadCasts.guardValue() > 0 ? R.id.tv_sub_content : 0;
    }

    /**
     * Passes the flag through as a Boolean and returns the registry for chaining, or null when the
     * guard is negative.
     */
    public static DownloadTask.DownloadRegistry setOptionalFlag(Object object, Object result) {
        return ObjectCastHelper.guardValue() >= 0 ? ((DownloadTask.DownloadRegistry) object).setOptionalFlag((Boolean) result) : null;
    }

    /**
     * Reads the trigger style only when ObjectCastHelper.guardValue() is positive.
     */
    public static TapAdResp.TriggerStyle getTriggerStyle(Object object) {
        TapAdResp.TriggerStyle triggerStyle = null;
        if (ObjectCastHelper.guardValue() > 0) {
            triggerStyle = ((TapAdResp.Interaction) object).getTriggerStyle();
        }


        return triggerStyle;
    }

    /**
     * Returns DataSource.DEFAULT, or null if ObjectAccessors.guardValue() is positive.
     */
    public static DataSource getDataSourceDefault() {
        return ObjectAccessors.guardValue() <= 0 ? DataSource.DEFAULT : null;
    }

    /**
     * Reads the task field of the DownloadCall directly.
     */
    public static DownloadTask getDownloadTask(Object object) {
        DownloadTask downloadTask = null;

        if (GuardedCasts.guardValue() > 0) {
            downloadTask = ((DownloadCall) object).task;
        }


        return downloadTask;
    }

    /**
     * removeViewInLayout detaches the child without requesting a new layout pass, unlike
     * removeView further down.
     */
    public static void removeViewLayout(Object object, Object result) {
        if (ReflectiveCallHelper.guardValue() > 0) {
            ((ViewGroup) object).removeViewInLayout((View) result);
        }

    }

    /**
     * ContentResolver throws FileNotFoundException when the Uri cannot be opened in the given
     * mode; a failed guard returns null instead.
     */
    public static ParcelFileDescriptor openFileDescriptor(Object object, Object result1, Object result2) throws FileNotFoundException {
        return InvokeHelper.guardValue() > 0 ? ((ContentResolver) object).openFileDescriptor((Uri) result1, (String) result2) : null;
    }

    /**
     * StringBuffer.append returns the same buffer, so decryptHexString gets back the buffer it
     * passed in, or null when CallDispatchHelper.guardValue() is positive.
     */
    public static StringBuffer appendToBuffer(Object object, Object result) {
        StringBuffer sb = null;

        if (CallDispatchHelper.guardValue() <= 0) {
            sb = ((StringBuffer) object).append((String) result);
        }

        return sb;
    }

    /**
     * Any ProtocolException from the connection propagates to the caller; a failed guard returns
     * false.
     */
    public static boolean setRequestMethod(Object object, Object method) throws ProtocolException {
        boolean z = false;
        if (GuardedAccessors.guardValue() >= 0) {
            z = ((DownloadConnection) object).setRequestMethod((String) method);
        }


        return z;
    }

    /**
     * Returns the string resource id, or 0 when TrackerGuards.guardValue() is positive.
     */
    public static int getLastDurationStringId() {
        return TrackerGuards.guardValue() <= 0 ? R.string.tapad_download_last_duration : 0;
    }

    /**
     * Returns the dispatcher's cancel result, or false when the guard is positive.
     */
    public static boolean cancelDownloadFile(Object object, Object file) {
        boolean z = false;
        if (ObjectAccessors.guardValue() <= 0) {
            z = ((DownloadDispatcher) object).cancel((DownloadFile) file);
        }


        return z;
    }

    /**
     * Returns 0 on a failed guard, which is also a valid scroll offset.
     */
    public static int getViewScrollX(Object object) {
        int scrollX = 0;
        if (ApiCallHelper.guardValue() > 0) {
            scrollX = ((View) object).getScrollX();
        }

        return scrollX;
    }

    /**
     * Returns ConnectType_ethernet whenever ReflectiveCallHelper.guardValue() is zero or more.
     */
    public static TapAdReq.ConnectType getEthernetConnectType() {
        TapAdReq.ConnectType connectType = null;
        if (ReflectiveCallHelper.guardValue() >= 0) {
            connectType = TapAdReq.ConnectType.ConnectType_ethernet;
        }

        return connectType;
    }

    /**
     * Takes the presenter from the PopupBuilder when ApiCompat.guardValue() is zero or negative.
     */
    public static DownloadPresenter getPopupPresenter(Object object) {
        DownloadPresenter presenter = null;
        if (ApiCompat.guardValue() <= 0) {
            presenter = ((PopupBuilder) object).getPresenter();
        }

        return presenter;
    }

    /**
     * Returns 0 on a failed guard, which cannot be told apart from a real y of 0.
     */
    public static int getPointY(Object object) {
        int y = 0;

        if (ReflectiveCasts.guardValue() <= 0) {
            y = ((Point) object).getY();
        }


        return y;
    }

    /**
     * Returns ConnectType_wifi only when InvokeHelper.guardValue() is positive.
     */
    public static TapAdReq.ConnectType getWifiConnectType() {
        TapAdReq.ConnectType connectType = null;
        if (InvokeHelper.guardValue() > 0) {
            connectType = TapAdReq.ConnectType.ConnectType_wifi;
        }


        return connectType;
    }

    /**
     * Closes only when DownloadInvokeHelper.guardValue() is zero or negative; otherwise the closer
     * stays open.
     */
    public static void closeDownload(Object object) {
        if (DownloadInvokeHelper.guardValue() <= 0) {
            ((DownloadCloser) object).close();
        }
    }

    /**
     * Uses this class's own getSwitchKey as the guard rather than another class's guardValue.
     */
    public static String getUriSchemeSpecificPart(Object object) {
        return getSwitchKey() <= 0 ? ((Uri) object).getSchemeSpecificPart() : null;
    }

    /**
     * Returns the layout id, or 0 when ReflectiveCallHelper.guardValue() is negative.
     */
    public static int downloadFrameLayoutId() {
        return ReflectiveCallHelper.guardValue() >= 0 ? R.id.landscapeDownloadFrameLayout : 0;
    }

    /**
     * Despite their names, fd and file are the offset and length passed to InputStream.read. The
     * result is the number of bytes read, -1 at end of stream, or 0 when the guard fails.
     */
    public static int readStream(Object object, Object result, int fd, int file) throws IOException {
        return WebGate.guardValue() >= 0 ? ((InputStream) object).read((byte[]) result, fd, file) : 0;
    }

    /**
     * Returns the builder for chaining, or null when ReceiverHelper.guardValue() is not negative.
     */
    public static TapAdReq.RequestImpression.Builder applyVersionCode(Object object, long versionCode) {
        TapAdReq.RequestImpression.Builder builder = null;

        if (ReceiverHelper.guardValue() < 0) {
            builder = ((TapAdReq.RequestImpression.Builder) object).setVersionCode(versionCode);
        }


        return builder;
    }

    /**
     * ActivityManager fills the passed MemoryInfo in place, so the caller reads the values from
     * that object afterwards.
     */
    public static void getMemoryInfo(Object object, Object result) { //获取内存信息
        if (TapAdHelper.guardValue() > 0) {
            ((ActivityManager) object).getMemoryInfo((ActivityManager.MemoryInfo) result);
        }
    }

    /**
     * List.add(index, value) shifts later elements right; an index outside 0 to size throws
     * IndexOutOfBoundsException.
     */
    public static void addAtIndex(Object object, int index, Object result) {
        if (ReceiverHelper.guardValue() <= 0) {
            ((List) object).add(index, result);
        }

    }

    /**
     * Looks up the stored response filename for the given key in the SQLite breakpoint store.
     */
    public static String queryBreakpointStore(Object object, Object arg) {
        return DownloadHelper.guardValue() <= 0 ? ((BreakpointStoreOnSQLite) object).queryResponseFilename((String) arg) : null;
    }

    /**
     * Returns the registry for chaining, or null when DownloadBridge.guardValue() is negative.
     */
    public static DownloadTask.DownloadRegistry setRegistryFlag(Object object, boolean result) {
        DownloadTask.DownloadRegistry downloadRegistry = null;

        if (DownloadBridge.guardValue() >= 0) {
            downloadRegistry = ((DownloadTask.DownloadRegistry) object).setFlag(result);
        }


        return downloadRegistry;
    }

    /**
     * XORs a fixed constant with TrackerCryptoHelper.codeOf of a three-character string; only the
     * sign of the result matters to getUriSchemeSpecificPart.
     */
    public static int getSwitchKey() {
        return 0xffe5465d ^ TrackerCryptoHelper.codeOf("\u06e4\u06e0\u06e4");
    }

    /**
     * Returns the Activity's WindowManager, or null when GuardedCallHelper.guardValue() is
     * positive.
     */
    public static WindowManager getWindowManager(Object object) {
        WindowManager windowManager = null;

        if (GuardedCallHelper.guardValue() <= 0) {
            windowManager = ((Activity) object).getWindowManager();
        }

        return windowManager;
    }

    /**
     * CopyOnWriteArrayList.add copies the backing array on every call; a failed guard returns
     * false without adding.
     */
    public static boolean addToList(Object object, Object result) {
        return StringDecoder.guardValue() >= 0 ? ((CopyOnWriteArrayList) object).add(result) : false;
    }

    /**
     * Removes the named JavaScript interface from the WebView when StringDecoder.guardValue() is
     * zero or more.
     */
    public static void removeJsInterface(Object object, Object result) {
        if (StringDecoder.guardValue() >= 0) {
            ((WebView) object).removeJavascriptInterface((String) result);
        }
    }

    /**
     * Renders the landscape interstitial only when ObjectCallBridge.guardValue() is negative.
     */
    public static void renderLandscape(Object object, Object arg1, Object arg2, Object arg3, Object arg4) {
        if (ObjectCallBridge.guardValue() < 0) {
            ((InterstitialLandscapeView) object).render((Activity) arg1, (AdInfo) arg2, (DownloadPresenter) arg3, (TapInterstitialAd.InterstitialAdInteractionListener) arg4);
        }
    }

    /**
     * Refreshes the notifier only when DownloadBridge.guardValue() is positive.
     */
    public static void refreshNotification(Object object, boolean info) {
        if (DownloadBridge.guardValue() > 0) {
            ((DownloadNotifier) object).refresh(info);
        }

    }

    /**
     * The whole call sits on one line; it requests a layout of the SurfaceView only when
     * CallBridge.guardValue() is positive.
     */
    public static void requestSurfaceLayout(Object object) {
        if (CallBridge.guardValue() > 0) ((SurfaceView) object).requestLayout();
    }

    /**
     * Copies the second BreakpointInfo into the first, in that direction.
     */
    public static void assignBreakpointInfo(Object object, Object result) {
        if (ReflectiveCallHelper.guardValue() > 0) {
            ((BreakpointInfo) object).assignFrom((BreakpointInfo) result);
        }
    }

    /**
     * Finishes the task only when ReflectionBridge.guardValue() is negative.
     */
    public static void finishDownloadTask(Object object) {
        if (ReflectionBridge.guardValue() < 0) {
            ((DownloadTask) object).finish();
        }
    }

    /**
     * Passes the int to LongIntSetter.setValue when ErrorLogger.guardValue() is zero or negative.
     */
    public static void setIntValue(Object object, int result) {
        if (ErrorLogger.guardValue() <= 0) {
            ((LongIntSetter) object).setValue(result);
        }
    }

    /**
     * Gated by ImpressionGuards, a class from this package that is otherwise not referenced in
     * this file.
     */
    public static int getDrawableId() {
        return ImpressionGuards.guardValue() < 0 ? R.drawable.tapad_anim_shake_03 : 0;
    }

    /**
     * Hands all three collections to the sink in one call, in the order given.
     */
    public static void dispatchCollections(Object object, Object arg1, Object arg2, Object arg3) {
        if (GuardedCasts.guardValue() >= 0) {
            ((DownloadCollectionSink) object).accept((Collection) arg1, (Collection) arg2, (Collection) arg3);
        }
    }

    /**
     * Forwards the block index and the long value to the breakpoint handler unchanged.
     */
    public static void handleBreakpoint(Object object, Object arg1, int arg2, long arg3) {
        if (TrackerGuards.guardValue() < 0) {
            ((BreakpointHandler) object).handle((BreakpointInfo) arg1, arg2, arg3);
        }
    }

    /**
     * Returns false on a failed guard, which also reads as a response with no app.
     */
    public static boolean hasApp(Object object) {
        boolean response = false;

        if (InvokeHelper.guardValue() > 0) {
            response = ((TapAdResp.AdResponseBuilder) object).hasApp();
        }


        return response;
    }

    /**
     * Asks NetworkUtils for the connection type of the given Context.
     */
    public static String getNetworkConnectionType(Object object) {
        return TrackerGuards.guardValue() <= 0 ? NetworkUtils.getConnectionType((Context) object) : null;
    }

    /**
     * Returns the header builder for chaining, or null when ReflectiveCasts.guardValue() is not
     * negative.
     */
    public static TapAdReq.HeaderSpec.HeaderSpecBuilder applyHeaderString(Object object, Object result) {
        TapAdReq.HeaderSpec.HeaderSpecBuilder headerSpecBuilder = null;

        if (ReflectiveCasts.guardValue() < 0) {
            headerSpecBuilder = ((TapAdReq.HeaderSpec.HeaderSpecBuilder) object).setHeader((String) result);
        }

        return headerSpecBuilder;
    }

    /**
     * Returns the engine's request builder, or null when DownloadAdBridge.guardValue() is
     * negative.
     */
    public static DownloadRequestBuilder getRequestBuilder(Object object) {
        return DownloadAdBridge.guardValue() >= 0 ? ((DownloadEngine) object).requestBuilder() : null;
    }

    /**
     * MessageDigest.digest(byte[]) feeds the block, completes the hash and resets the digest, so
     * any earlier update calls are included.
     */
    public static byte[] digestBytes(Object object, Object block) {
        return ObjectCallBridge.guardValue() < 0 ? ((MessageDigest) object).digest((byte[]) block) : null;
    }

    /**
     * Passes the download call, task, end cause, exception and int code to the listener in one
     * onResult call.
     */
    public static void dispatchDownloadResult(Object object, Object arg1, Object arg2, Object arg3, Object arg4, int arg5) {
        if (DownloadHelper.guardValue() < 0) {
            ((DownloadResultListener) object).onResult((DownloadCall) arg1, (DownloadTask) arg2, (EndCause) arg3, (Exception) arg4, arg5);
        }
    }

    /**
     * Returns false both when the key is absent and when the guard fails.
     */
    public static boolean hasJsonKey(Object object, Object result) {
        return CallDispatchHelper.guardValue() <= 0 ? ((JSONObject) object).has((String) result) : false;
    }

    /**
     * Returns the task key, or null when ObjectBridge.guardValue() is positive.
     */
    public static String getTaskKey(Object object) {
        return ObjectBridge.guardValue() <= 0 ? ((DownloadTask) object).getKey() : null;
    }

    /**
     * Returns the countdown TextView id, or 0 when TapAdCallHelper.guardValue() is positive.
     */
    public static int countDownTextViewId() {
        return TapAdCallHelper.guardValue() <= 0 ? R.id.landscapeSplashCountDownTextView : 0;
    }

    /**
     * Queue.add throws IllegalStateException when a bounded queue is full, while a failed guard
     * returns false.
     */
    public static boolean enqueue(Object object, Object element) {
        return ReceiverHelper2.guardValue() < 0 ? ((Queue) object).add(element) : false;
    }

    /**
     * Same callback as notifyListener and dispatchDownloadClick, but this one is guarded.
     */
    public static void notifyDownloadClick(Object object) {
        if (DownloadHelper.guardValue() < 0) {
            ((TapBannerAd.BannerInteractionListener) object).onDownloadClick();
        }

    }

    /**
     * Returns the list object held in the field, so changes made through it also change the
     * AdExpoResult.
     */
    public static List getExpoInfoList(Object object) {
        return ObjectAccessors.guardValue() <= 0 ? ((AdExpoResult) object).expoInfoList : null;
    }

    /**
     * Derives the file name from the URL string through UrlUtils.getFileName.
     */
    public static String extractFileName(Object arg) {
        String fileName = null;

        if (ObjectCastHelper.guardValue() >= 0) {
            fileName = UrlUtils.getFileName((String) arg);
        }

        return fileName;
    }

    /**
     * Guarded twin of dispatchTaskEnd that runs only when TrackerCryptoHelper.guardValue() is
     * positive.
     */
    public static void dispatchCallbackResult(Object object, Object arg1, Object arg2, Object arg3, Object arg4) {
        if (TrackerCryptoHelper.guardValue() > 0) {
            ((Callback2) object).onTaskEnd((DownloadTask) arg1, (EndCause) arg2, (Exception) arg3, (DownloadInfo) arg4);
        }

    }

    /**
     * Returns the permission-title string id, or 0 when TrackerGuards.guardValue() is positive.
     */
    public static int getPermissionTitleId() {
        return TrackerGuards.guardValue() <= 0 ? R.string.tapad_general_permission_title : 0;
    }

    /**
     * Reads the appName field directly.
     */
    public static String getAppName(Object object) {
        return WebGate.guardValue() >= 0 ? ((AppInfo) object).appName : null;
    }

    /**
     * From here on, most forwarders run without any guard, so a wrong argument type throws
     * ClassCastException.
     */
    public static boolean add(Object target, Object p1) {
        return ((java.util.Collection) target).add(p1);
    }

    public static java.lang.StringBuffer append(Object target, Object p1) {
        return ((java.lang.StringBuffer) target).append((java.lang.String) p1);
    }

    /**
     * buildMessage, decode, decodeChars, decodeKey, decodeShorts, decodeString, getMessage and
     * slice all pass their four arguments unchanged to StringDecoder.fromShorts.
     */
    public static String buildMessage(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Like the other fixed-value methods, it returns a constant; -1 passes a "< 0" or "<= 0" check
     * and fails a ">= 0" or "> 0" one.
     */
    public static int builderGuard() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int checkFlag() {
        return -1;
    }

    public static int checkState() {
        // A result of 0 passes "<= 0" and ">= 0" checks but fails both strict ones.
        return 0;
    }

    public static int checkValue() {
        return -1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int dispatchFlag() {
        return -1;
    }

    public static int dispatchGuard() {
        return 0;
    }

    public static int dispatchState() {
        return -1;
    }

    public static int dispatcherFlag() {
        return 0;
    }

    public static int flag() {
        return -1;
    }

    public static int flagValue() {
        return 0;
    }

    public static int gate() {
        return -1;
    }

    /**
     * Unguarded read of the appInfo field; a null AdInfo throws NullPointerException.
     */
    public static com.tapsdk.tapad.model.entities.AppInfo getAppInfo(Object target) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) target).appInfo;
    }

    public static int getDispatchFlag() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardKey() {
        return -1;
    }

    public static String getMessage(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int getSeed() {
        return -1;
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

    public static int guardState() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    /**
     * Same as hasKey and hasJsonKey, but without a guard.
     */
    public static boolean has(Object target, Object p1) {
        return ((org.json.JSONObject) target).has((java.lang.String) p1);
    }

    public static int isIdle() {
        return -1;
    }

    public static int key() {
        return -1;
    }

    /**
     * logoInfo, logoInfoOf and getInfo all read the same AdInfo field as the guarded getLogoInfo.
     */
    public static com.tapsdk.tapad.model.entities.LogoInfo logoInfo(Object target) {
        return ((com.tapsdk.tapad.model.entities.AdInfo) target).logoInfo;
    }

    public static int nextSeed() {
        return -1;
    }

    public static int opaqueSign() {
        return 0;
    }

    public static int probe() {
        return -1;
    }

    public static int probeAdDispatch() {
        return -1;
    }

    public static int probeState() {
        return 0;
    }

    public static int probeValue() {
        return 0;
    }

    public static int readSeed() {
        return 0;
    }

    /**
     * Unlike removeViewLayout, ViewGroup.removeView also requests a layout and invalidates the
     * parent.
     */
    public static void removeView(Object target, Object p1) {
        ((android.view.ViewGroup) target).removeView((android.view.View) p1);
    }

    public static int seed() {
        return -1;
    }

    public static String slice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int state() {
        return -1;
    }

    public static int stateFlag() {
        return 0;
    }

    /**
     * Returns true if the latch reached zero and false on timeout; the waiting thread can be
     * interrupted.
     */
    public static boolean await(Object target, long p1, Object p2) throws InterruptedException {
        return ((java.util.concurrent.CountDownLatch) target).await(p1, (java.util.concurrent.TimeUnit) p2);
    }

    public static java.lang.StringBuffer appendString(Object target, Object p1) {
        return ((java.lang.StringBuffer) target).append((String) p1);
    }

    public static java.lang.StringBuffer appendText(Object target, Object p1) {
        return ((java.lang.StringBuffer) target).append((String) p1);
    }

    public static java.lang.StringBuffer appendTo(Object target, Object p1) {
        return ((java.lang.StringBuffer) target).append((String) p1);
    }

    public static java.lang.StringBuffer appendValue(Object target, Object p1) {
        return ((java.lang.StringBuffer) target).append((String) p1);
    }

    /**
     * Has no guard, unlike getPermissionTitleId, so it always returns the resource id.
     */
    public static int getSensitiveTitleId() {
        return R.string.tapad_sensitive_permission_title;
    }

    /**
     * Returns the same id as skipDividerViewId and the guarded getSkipDividerViewId.
     */
    public static int skipDividerId() {
        return R.id.skipDividerView;
    }

    public static int skipDividerViewId() {
        return R.id.skipDividerView;
    }

    /**
     * The drawable argument must be an AnimationDrawable, or the cast throws ClassCastException.
     */
    public static void bind(Object imageView, Object drawable) {
        ((ImageView) imageView).setImageDrawable((AnimationDrawable) drawable);
    }

    public static byte[] computeDigest(Object digest, Object bytes) {
        return ((MessageDigest) digest).digest((byte[]) bytes);
    }

    /**
     * The only method here with a typed parameter; a null task throws NullPointerException.
     */
    public static String getFileName(DownloadTask task) {
        return task.getFilename();
    }

    public static boolean hasKey(Object json, Object key) {
        return ((JSONObject) json).has((String) key);
    }

    public static void notifyListener(Object listener) {
        ((TapBannerAd.BannerInteractionListener) listener).onDownloadClick();
    }

    public static void dispatchDownloadClick(Object listener) {
        ((TapBannerAd.BannerInteractionListener) listener).onDownloadClick();
    }

    /**
     * The package a package broadcast names in its data ("package:NAME"); the cached ad of that
     * package reports its install.
     */
    public static String process(String data) {
        // A null argument returns null and leaves the cache untouched.
        if (data == null) {
            return null;
        }
        // Keeps what follows the first colon, so "package:a.b" yields "a.b"; with no colon,
        // indexOf gives -1 and the whole string is kept.
        String packageName = data.substring(data.indexOf(':') + 1);
        // The cache is cleared before the name is returned, so callers see the package already
        // removed.
        AdCache.removeCachedAds(packageName);
        return packageName;
    }

    /**
     * Returns the bytes read, or -1 at end of stream.
     */
    public static int readBlock(Object stream, Object buffer, int offset, int length) throws IOException {
        return ((InputStream) stream).read((byte[]) buffer, offset, length);
    }

    /**
     * Sets the notifier's enable switch directly, with no guard.
     */
    public static void setNotifyEnabled(Object notifier, boolean enabled) {
        ((DownloadNotifier) notifier).setNotifyEnabled(enabled);
    }

    /**
     * List.set returns the element it replaced; setAt and setElement behave the same.
     */
    public static Object setAt(Object list, int index, Object value) {
        return ((List) list).set(index, value);
    }

    public static Object setElement(Object list, int index, Object value) {
        return ((List) list).set(index, value);
    }

    /**
     * Unguarded form of dispatchCallbackResult.
     */
    public static void dispatchTaskEnd(Object callback, Object task, Object cause, Object exception, Object info) {
        ((MultiBlockListener.Callback2) callback).onTaskEnd((DownloadTask) task, (EndCause) cause,
                (Exception) exception, (DownloadInfo) info);
    }

    /**
     * Unguarded form of dispatchBlockCallback.
     */
    public static void dispatchTaskStart(Object callback, Object task, Object info, boolean resumed, Object blockInfo) {
        ((MultiBlockListener.Callback2) callback).onTaskStart((DownloadTask) task, (BreakpointInfo) info, resumed,
                (MultiBlockListener.BlockInfo) blockInfo);
    }

    public static LogoInfo logoInfoOf(Object adInfo) {
        return ((AdInfo) adInfo).logoInfo;
    }

    public static LogoInfo getInfo(Object adInfo) {
        return ((AdInfo) adInfo).logoInfo;
    }

    /** The video URL without the blanks around it. */
    public static String normalizeUrl(Object url) {
        // String.trim strips characters up to U+0020 from both ends; a null url throws
        // NullPointerException.
        return ((String) url).trim();
    }

    /** A view tracked again starts over: its earlier entry is dropped before the new one is kept. */
    public static void stopTracking(Object tracker, Object view) {
        ((ViewExposureTracker) tracker).untrack((View) view);
    }

    /**
     * Returns the header builder for chaining.
     */
    public static TapAdReq.HeaderSpec.HeaderSpecBuilder setImeiMd5(Object builder, Object imeiMd5) {
        return ((TapAdReq.HeaderSpec.HeaderSpecBuilder) builder).setImeiMd5((String) imeiMd5);
    }

    /**
     * Writes the entry field in place and returns the same ApiData for chaining.
     */
    public static ApiData setEntry(Object apiData, Object entry) {
        ((ApiData) apiData).entry = (String) entry;
        return (ApiData) apiData;
    }

    /**
     * Unguarded twin of applyVersionCode, returning the builder for chaining.
     */
    public static TapAdReq.RequestImpression.Builder setVersionCode(Object builder, long versionCode) {
        return ((TapAdReq.RequestImpression.Builder) builder).setVersionCode(versionCode);
    }
}
