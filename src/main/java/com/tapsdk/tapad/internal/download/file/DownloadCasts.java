/*
 * Static helpers that each take an untyped Object, cast it to one concrete type and make a single
 * call on it. Most helpers first test the check() value of some other class against zero, using <,
 * <=, > or >=. When the test fails, the helper returns a fallback (null, 0, 0L, 0.0F or false) or
 * does nothing, so the cast and the call never run. Two methods build text: decodeString turns
 * character pairs into bytes and XORs them with a seed, and fromShorts XORs each short with a
 * mask. The other members are constant getters or aliases that forward to these helpers.
 */
package com.tapsdk.tapad.internal.download.file;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.ads.ConfigManager;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointEntry;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.DownloadSource;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.file.dispatch.DownloadSize;
import com.tapsdk.tapad.internal.download.DownloadCall;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.file.listener.assist.multiblock.ToggleListener;
import com.tapsdk.tapad.internal.click.FeedAdImpl;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.transfer.speed.ContentLengthParser;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.bridge.ExperimentCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.view.PopupRootView;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;

import okhttp3.Headers;
import okhttp3.Response;

import okio.Buffer;
import java.io.Serializable;

public class DownloadCasts {

    /**
     * A public, non-final static that check() returns as it stands, so any code that assigns it
     * changes the gate value this class reports. It starts at 50.
     */
    public static int LIMIT = 50;

    /**
     * When ObjectBridge.check() is positive, this returns null without touching o, so callers must
     * handle a null Context.
     */
    public static Context getContext(Object o) {
        return ObjectBridge.check() <= 0 ? ((DownloadSource) o).getContext() : null;
    }

    /**
     * The stream is opened only when the gate passes. Otherwise no connection is made and the
     * caller gets null, not an IOException.
     */
    public static InputStream openStream(Object o) throws IOException {
        return ActivityApiHelper.check() <= 0 ? ((URL) o).openStream() : null;
    }

    public static boolean setWidthLimit(Object o, int p0) {
        return DownloadBridge.check() >= 0 ? ((PopupRootView) o).setWidthLimit(p0) : false;
    }

    /**
     * A failed gate yields 0L, which callers cannot tell apart from a header set whose parsed
     * length really is zero.
     */
    public static long getContentLength(Object o) {
        return ReflectiveCasts.check() <= 0 ? ContentLengthParser.getContentLength((Headers) o) : 0L;
    }

    public static TapAdReq.RequestHeader.Builder toBuilder(Object o) {
        return AdBridgeKt.check() <= 0 ? TapAdReq.RequestHeader
            .toBuilder((TapAdReq.RequestHeader) o) : null;
    }

    public static Headers getHeaders(Object o) {
        return AndroidApiBridge.check() >= 0 ? ((Response) o).headers() : null;
    }

    public static String getHeaderMsg(Object o) {
        return ReflectiveCallHelper.check() >= 0 ? ((TapAdResp.RespHeader) o).getMsg() : null;
    }

    public static InputStream toInputStream(Object o) {
        return GuardedAccessors.check() > 0 ? ((Buffer) o).inputStream() : null;
    }

    public static TapAdReq.AdRequestInfo.AdRequestInfoBuilder createInfoBuilder() {
        return TapAdCallHelper.check() < 0 ? TapAdReq.AdRequestInfo.newBuilder() : null;
    }

    /**
     * This adds the entry only when CallBridge.check() is strictly positive. Otherwise the
     * breakpoint info is left unchanged and nothing reports the skip.
     */
    public static void addEntry(Object o, Object p0) {
        if (CallBridge.check() > 0) {
            ((BreakpointInfo) o).addEntry((BreakpointEntry) p0);
        }
    }

    /**
     * When the gate fails, nothing is read, so the parcel's read position does not move and the
     * caller gets null.
     */
    public static ArrayList readStringList(Object o) {
        return AdConstants.check() <= 0 ? ((Parcel) o).createStringArrayList() : null;
    }

    public static ConfigManager getConfigManager() {
        return WebGate.check() > 0 ? ConfigManager.getInstance() : null;
    }

    public static ViewConfiguration getViewConfiguration(Object o) {
        return ObjectCallBridge.check() < 0 ? ViewConfiguration.get((Context) o) : null;
    }

    /**
     * This returns a styleable index, not a value. The fallback 0 is itself a valid index, so a
     * failed gate can't be told apart from a real index of 0.
     */
    public static int getAspectRatioWidthId() {
        return DownloadHelper.check() <= 0 ? R.styleable.tapad_FixedAspectRatioFrameLayout_tapad_aspectRatioWidth
            : 0;
    }

    public static void setOutlineProvider(Object o, Object p0) {
        if (ReflectiveCallHelper.check() >= 0) {
            ((RelativeLayout) o).setOutlineProvider((ViewOutlineProvider) p0);
        }
    }

    /**
     * The status is read only when ObjectAccessor.check() <= 0. Compare countOf, which uses < 0 on
     * the same class, so a gate value of 0 lets this method pass while countOf returns 0.
     */
    public static int statusOf(Object o) {
        return ObjectAccessor.check() <= 0 ? ((TapAdResp.AdResponse) o).getStatus() : 0;
    }

    public static View getDecorView(Object o) {
        return AdCallDispatcher.check() < 0 ? ((Window) o).getDecorView() : null;
    }

    public static float getAccuracy(Object o) {
        return ErrorLogger.check() <= 0 ? ((Location) o).getAccuracy() : 0.0F;
    }

    public static boolean checkShowing(Object o) {
        return ReceiverHelper.check() < 0 ? ((PopupView) o).isShowing() : false;
    }

    public static TapAdReq.AdSpec.AdSpecBuilder setSlot(Object o, int p0) {
        return StringDecoder.check() > 0 ? ((TapAdReq.AdSpec.AdSpecBuilder) o).setSlotIndex(p0) : null;
    }

    public static Object getSecond(Object o) {
        return InvokeHelper.check() >= 0 ? ((Pair) o).second : null;
    }

    public static String getTag(Object o) {
        return ErrorLogger.check() < 0 ? ((DialogFragmentConfig) o).getTag() : null;
    }

    public static CustomUser getCustomUser(Object o) {
        return GuardedAccessors.check() > 0 ? ((TapAdCustomController) o).provideCustomUser() : null;
    }

    public static int getLayoutId() {
        return ReceiverHelper2.check() < 0 ? R.layout.tapad_view_banner_w320 : 0;
    }

    /**
     * This uses AdConstants.check() < 0, while readStringList uses <= 0 on the same class. With a
     * gate value of 0, readStringList reads the parcel but this returns 0L.
     */
    public static long getSize(Object o) {
        return AdConstants.check() < 0 ? ((DownloadSize) o).getSize() : 0L;
    }

    public static int getMediaPlayerId() {
        return ApiCallHelper.check() >= 0 ? R.id.mediaPlayerImageView : 0;
    }

    /**
     * LockSupport.unpark has no effect on a null thread. If the thread is not yet parked, the
     * permit makes its next park return at once.
     */
    public static void unpark(Object o) {
        if (DownloadBridge.check() >= 0) {
            LockSupport.unpark((Thread) o);
        }
    }

    /**
     * This also backs classLoaderOf and loaderOf, so all three return null whenever
     * DownloadHelper.check() is not negative.
     */
    public static ClassLoader getClassLoader(Object o) {
        return DownloadHelper.check() < 0 ? ((Class) o).getClassLoader() : null;
    }

    public static void addChildView(Object o, Object p0, Object p1) {
        if (Logger.check() < 0) {
            ((FrameLayout) o).addView((View) p0, (ViewGroup.LayoutParams) p1);
        }
    }

    public static long getSpaceId(Object o) {
        return ObjectBridge.check() <= 0 ? ((TapAdReq.AdRequest2) o).getSpaceId() : 0L;
    }

    public static TapFeedAd.AdInteractionListener getInteractionListener(Object o) {
        return GuardedCasts.check() > 0 ? ((FeedAdImpl) o).getInteractionListener() : null;
    }

    /**
     * Builds a key string and a seed string, maps the input two characters at a time into bytes,
     * XORs each byte with the seed, and returns the bytes as a String.
     */
    public static String decodeString(String cypherText) {
        // Both strings start from initialKey(), which is called twice, and the gate it checks is
        // read again on each call.
        String keyString = initialKey();
        String seedString = initialKey();
        // Each of the 15 rounds, for i from 0 to 14, grows both strings.
        for (int i = 0; i < 15; i++) {
            // The key gets its previous text plus the character AndroidApiBridge.toChar makes from
            // the round index.
            keyString = PopupViewHelper.toText(AdCallDispatcher
                .append(AdCallDispatcher.append(new StringBuffer(), keyString), AndroidApiBridge.toChar(i)));
            // The seed gets its previous text mixed with (int)(ReceiverHelper2.random() * 10) XOR
            // i, so it can differ from call to call.
            seedString = PopupViewHelper.toText(CallDispatchHelper.mixIn(
                AdCallDispatcher.append(new StringBuffer(), seedString),
                (int) (ReceiverHelper2.random() * 10) ^ i));
        }

        // spins for as long as the key is non-empty
        while (ObjectAccessors.length(keyString) > 0) {
        }

        // Each pair of input characters gives one byte, so half the input length is the expected
        // output size. For example, 8 characters give 4 bytes.
        ByteArrayOutputStream encryptedStream = new ByteArrayOutputStream(ObjectAccessors.length(cypherText) / 2);

        int currentPos = 0;
        // Input is read two characters at a time, so it is expected to have an even length.
        while (currentPos < ObjectAccessors.length(cypherText)) {
            // The first character's position in the key table becomes the high four bits and the
            // second's the low four. For example, lookups of 3 and 10 give (3 << 4) | 10 = 58.
            int value =
                (ReflectiveCallHelper.lookup(keyString, GuardedAccessors.charAt(cypherText, currentPos)) << 4) |
                    ReflectiveCallHelper.lookup(keyString,
                        GuardedAccessors.charAt(cypherText, currentPos + 1));

            ObjectAccessors.write(encryptedStream, value);
            currentPos += 2;
        }

        // The seed length must be non-zero, because it is used as the divisor in i % seedLength
        // below and Java throws ArithmeticException on modulo by zero.
        byte[] txtByte = AdConstants.toByteArray(encryptedStream);
        int seedLength = ObjectAccessors.length(seedString);

        for (int i = 0; i < txtByte.length; i++) {
            // The seed repeats over the bytes. With a 4-character seed, byte 5 is XORed with seed
            // character 5 % 4 = 1.
            txtByte[i] = (byte) (txtByte[i] ^ GuardedAccessors.charAt(seedString, i % seedLength));
        }

        // The String(byte[]) constructor decodes with the platform default charset.
        return new String(txtByte);
    }

    /**
     * Any exception from ApiClient.postParsed propagates unchanged. A failed gate returns null and
     * sends no request.
     */
    public static TapAdResp.RespHeader postParsed(Object o, Object p0, Object p1, Object p2, Object p3)
        throws Exception {
        return ObjectCallBridge.check() <= 0
            ? ((ApiClient) o).postParsed((String) p0, (Map) p1, (Map) p2, (byte[]) p3) : null;
    }

    /**
     * This gate is strict (< 0), while postParsed allows <= 0 on the same class. With a value of
     * 0, a request can run but its exception message comes back as null.
     */
    public static String getMessage(Object o) {
        return ObjectCallBridge.check() < 0 ? ((Throwable) o).getMessage() : null;
    }

    public static void setGravity(Object o, int p0) {
        if (WebGate.check() >= 0) {
            ((RelativeLayout) o).setGravity(p0);
        }
    }

    public static void putParcelable(Object o, Object p0, Object p1) {
        if (AndroidApiBridge.check() > 0) {
            ((Bundle) o).putParcelable((String) p0, (Parcelable) p1);
        }
    }

    public static void setTaskKey(Object o, Object p0) {
        if (CallDispatchHelper.check() < 0) {
            ((DownloadTask) o).setKey((String) p0);
        }
    }

    public static int countOf(Object o) {
        return ObjectAccessor.check() < 0 ? ((TapAdResp.RespHeader) o).getAdsCount() : 0;
    }

    /**
     * The task and store are passed straight to DownloadCall.create. A failed BridgeHelper gate
     * returns null and creates no call.
     */
    public static DownloadCall createCall(Object o, boolean p0, Object p1) {
        return BridgeHelper.check() <= 0 ? DownloadCall.create((DownloadTask) o, p0, (BreakpointStoreOnSQLite) p1) : null;
    }

    public static void onBreakpoint(Object o, Object p0) {
        if (ObjectBridge.check() < 0) {
            ((ToggleListener) o).onBreakpoint((BreakpointInfo) p0);
        }
    }

    public static SharedPreferences.Editor putStringSet(Object o, Object p0, Object p1) {
        return ReceiverHelper.check() < 0
            ? ((SharedPreferences.Editor) o).putStringSet((String) p0, (Set) p1) : null;
    }

    public static Intent setAction(Object o, Object p0) {
        return ObjectAccessors.check() < 0 ? ((Intent) o).setAction((String) p0) : null;
    }

    public static int getPrimary(Object o) {
        return DownloadHelper.check() < 0 ? ((TapAdResp.RenderStylesInfo) o).getPrimary() : 0;
    }

    public static int getIncentiveTime(Object o) {
        return ActivityApiHelper.check() <= 0 ? ((AdInfo) o).incentiveTime : 0;
    }

    public static void setRect(Object o, float p0, float p1, float p2, float p3) {
        if (InvokeHelper.check() >= 0) {
            ((RectF) o).set(p0, p1, p2, p3);
        }
    }

    /**
     * When the gate fails, the stream stays open and the caller still owns it.
     */
    public static void closeStream(Object o) throws IOException {
        if (ObjectAccessors.check() <= 0) {
            ((InputStream) o).close();
        }
    }

    public static long getTime(Object o) {
        return DownloadHelper.check() < 0 ? ((TapAdResp.AdResponseBuilder) o).getExpireTime() : 0L;
    }

    public static int canvasHeight(Object o) {
        return GuardedCallHelper.check() < 0 ? ((Canvas) o).getHeight() : 0;
    }

    public static String requestIdOf(Object o) {
        return ReceiverHelper.check() <= 0 ? ((TapAdReq.AdRequestInfo) o).getRequestId() : null;
    }

    public static Iterator iteratorOf(Object o) {
        return ApiCompat.check() <= 0 ? ((Set) o).iterator() : null;
    }

    /**
     * Array.setInt throws IllegalArgumentException if o is not an array that can take an int, and
     * ArrayIndexOutOfBoundsException if p0 is out of range.
     */
    public static void setInt(Object o, int p0, int p1) {
        if (TapAdHelper.check() > 0) {
            Array.setInt(o, p0, p1);
        }
    }

    /**
     * When the gate fails, the iterator is not advanced and null comes back, which looks the same
     * as a null element. nextElement, nextOf and nextTask all go through here.
     */
    public static Object next(Object o) {
        return Logger.check() <= 0 ? ((Iterator) o).next() : null;
    }

    public static String toPathString(Object o) {
        return AdCallDispatcher.check() < 0 ? ((File) o).toString() : null;
    }

    /**
     * Returns either "" or null depending on ExperimentCallBridge.check(), unlike emptyString,
     * which has no gate.
     */
    public static String initialKey() {
        return ExperimentCallBridge.check() > 0 ? "" : null;
    }

    public static int getPermissionTextViewId() {
        return AdCallDispatcher.check() <= 0 ? R.id.portraitPermissionTextView : 0;
    }

    /**
     * Each output character is data[offset + i] XOR mask, with the cast keeping the low 16 bits.
     * For example, 0x61 with mask 3 gives 0x62.
     */
    public static String fromShorts(short[] data, int offset, int size, int mask) {
        // A negative size throws NegativeArraySizeException here. If offset + size goes past the
        // array, the loop throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[size];
        for (int i = 0; i < size; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static Object applyYOffset(Object o, int p0) {
        return WebGate.check() >= 0 ? ((PopupBuilder) o).setYOffset(p0) : null;
    }

    /**
     * The StringSwitch lookup runs on every call, so the result follows whatever that lookup
     * returns at the time.
     */
    public static int getHashSeed() {
        return 0x1ab9d2 ^ StringSwitch.lookup("\u06e4\u06e0\u06df");
    }

    public static void invalidate(Object o) {
        if (GuardedCasts.check() >= 0) {
            ((View) o).invalidate();
        }
    }

    /**
     * The gate value this class reports to others, read from LIMIT each time.
     */
    public static int check() {
        return LIMIT;
    }

    /**
     * This and the getters that follow up to streamGuard ignore all state and always return 1.
     * flowState and getState return -1.
     */
    public static int builderFlag() {
        return 1;
    }

    public static int checkCast() {
        return 1;
    }

    public static int checkFlag() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int getCustomFlag() {
        return 1;
    }

    public static int getFileBusyCode() {
        return 1;
    }

    public static int getFlag2() {
        return 1;
    }

    public static int getGuardKey() {
        return 1;
    }

    public static int getHandlerIndex() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardCast() {
        return 1;
    }

    public static int guardLevel() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int inspect() {
        return 1;
    }

    public static int jsonPutGate() {
        return 1;
    }

    public static int mode() {
        return 1;
    }

    public static int prepareGuard() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int probeFile() {
        return 1;
    }

    public static int probeFlag() {
        return 1;
    }

    public static int readLimit() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static int sentinelValue() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int stateGate() {
        return 1;
    }

    public static int streamGuard() {
        return 1;
    }

    /**
     * The empty text that callers start from or fall back to, as initialKey gives it.
     */
    public static String emptyString() {
        return "";
    }

    public static String baseString() {
        return emptyString();
    }

    public static String baseText() {
        return emptyString();
    }

    public static String currentSource() {
        return emptyString();
    }

    public static String defaultAggregationChannel() {
        return emptyString();
    }

    public static String defaultAppName() {
        return emptyString();
    }

    public static String defaultMessage() {
        return emptyString();
    }

    public static String defaultString() {
        return emptyString();
    }

    public static String defaultText() {
        return emptyString();
    }

    public static String defaultValue() {
        return emptyString();
    }

    public static String defaultVideoUri() {
        return emptyString();
    }

    public static String empty() {
        return emptyString();
    }

    public static String emptyKey() {
        return emptyString();
    }

    public static String emptyText() {
        return emptyString();
    }

    /**
     * The base of DownloadFile.BASE_DIR, the empty file that stands for "no file".
     */
    public static String getBaseDir() {
        return emptyString();
    }

    public static String getCast() {
        return emptyString();
    }

    public static String getDefaultBaseUrl() {
        return emptyString();
    }

    public static String getDefaultText() {
        return emptyString();
    }

    public static String getDefaultValue() {
        return emptyString();
    }

    public static String getDevice() {
        return emptyString();
    }

    public static String getEmpty() {
        return emptyString();
    }

    public static String getEmptyString() {
        return emptyString();
    }

    public static String getInitialKey() {
        return emptyString();
    }

    public static String getKey() {
        return emptyString();
    }

    public static String getKeyString() {
        return emptyString();
    }

    public static String getPlaceholderText() {
        return emptyString();
    }

    public static String getPlatformFlag() {
        return emptyString();
    }

    public static String getPrefix() {
        return emptyString();
    }

    public static String getPrivacyText() {
        return emptyString();
    }

    public static String getSeed() {
        return emptyString();
    }

    public static String getSeparator() {
        return emptyString();
    }

    public static String getUnknownMessage() {
        return emptyString();
    }

    public static String getValue() {
        return emptyString();
    }

    public static String getVideoUri() {
        return emptyString();
    }

    public static String initialString() {
        return emptyString();
    }

    public static String keyTable() {
        return emptyString();
    }

    public static String label() {
        return emptyString();
    }

    public static String nextKey() {
        return emptyString();
    }

    public static String nextSeed() {
        return emptyString();
    }

    public static String nextSegment() {
        return emptyString();
    }

    public static String nextString() {
        return emptyString();
    }

    public static String nextText() {
        return emptyString();
    }

    public static String nullValue() {
        return emptyString();
    }

    public static String seed() {
        return emptyString();
    }

    public static String seedString() {
        return emptyString();
    }

    public static String seedText() {
        return emptyString();
    }

    public static String suffix() {
        return emptyString();
    }

    public static String text() {
        return emptyString();
    }

    public static String value() {
        return emptyString();
    }

    public static int getAspectRatioWidthIndex() {
        return getAspectRatioWidthId();
    }

    public static int getIndex() {
        return getAspectRatioWidthId();
    }

    public static int getRawBannerLayout() {
        return getLayoutId();
    }

    public static int getMediaPlayerImageViewId() {
        return getMediaPlayerId();
    }

    public static int mediaPlayerImageId() {
        return getMediaPlayerId();
    }

    public static int mediaPlayerImageViewId() {
        return getMediaPlayerId();
    }

    public static int permissionId() {
        return getPermissionTextViewId();
    }

    public static ClassLoader classLoaderOf(Class type) {
        return getClassLoader(type);
    }

    public static ClassLoader loaderOf(Class type) {
        return getClassLoader(type);
    }

    public static String decode(short[] data, int offset, int size, int mask) {
        return fromShorts(data, offset, size, mask);
    }

    public static String decodeKey(short[] data, int offset, int size, int mask) {
        return fromShorts(data, offset, size, mask);
    }

    public static String decodeRange(short[] data, int offset, int size, int mask) {
        return fromShorts(data, offset, size, mask);
    }

    public static String sliceString(short[] data, int offset, int size, int mask) {
        return fromShorts(data, offset, size, mask);
    }

    public static View findDecorView(Object window) {
        return getDecorView(window);
    }

    public static InputStream inputStreamOf(Object buffer) {
        return toInputStream(buffer);
    }

    /**
     * Takes any Iterable, unlike iteratorOf, which casts to Set. Both use the same ApiCompat gate.
     */
    public static Iterator iterator(Object o) {
        return ApiCompat.check() <= 0 ? ((Iterable) o).iterator() : null;
    }

    public static Object nextElement(Object iterator) {
        return next(iterator);
    }

    public static Object nextOf(Object iterator) {
        return next(iterator);
    }

    public static Object nextTask(Object iterator) {
        return next(iterator);
    }

    public static String messageOf(Object throwable) {
        return getMessage(throwable);
    }

    public static Object second(Object pair) {
        return getSecond(pair);
    }

    public static Object pairFirst(Object pair) {
        return InvokeHelper.check() >= 0 ? ((Pair) pair).first : null;
    }

    /**
     * String.valueOf gives "null" for a null argument rather than throwing. wrap behaves the same
     * way.
     */
    public static String toText(Object throwable) {
        return String.valueOf(throwable);
    }

    public static String wrap(Object throwable) {
        return String.valueOf(throwable);
    }

    public static int currentCode() {
        return 1;
    }

    public static int currentPosition() {
        return 1;
    }

    public static int flowState() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int probeValue() {
        return 1;
    }

    public static TapAdResp.RespHeader executeRequestWithBody(Object client, Object path, Object params,
            Object headers, Object body) throws Exception {
        return postParsed(client, path, params, headers, body);
    }

    /**
     * There is no gate here, so a null argument throws NullPointerException and a wrong type
     * throws ClassCastException, instead of returning a fallback.
     */
    public static Resources getResources(Object context) {
        return ((Context) context).getResources();
    }

    public static CustomUser getUser(Object controller) {
        return getCustomUser(controller);
    }

    /**
     * Ungated, unlike checkShowing, which reads the same PopupView type only when
     * ReceiverHelper.check() < 0.
     */
    public static boolean hasLeftDivider(Object delegate) {
        return ((PopupView) delegate).hasLeftDivider();
    }

    public static void putAdInfo(Object bundle, Object key, Object adInfo) {
        putParcelable(bundle, key, adInfo);
    }

    public static void putArg(Object bundle, Object key, Object collections) {
        putParcelable(bundle, key, collections);
    }

    /**
     * Ungated counterpart of getPrimary, so it always reads the value rather than returning 0 when
     * DownloadHelper.check() is not negative.
     */
    public static int readPrimary(Object renderStyles) {
        return ((TapAdResp.RenderStylesInfo) renderStyles).getPrimary();
    }

    public static int readSecondary(Object renderStyles) {
        return ((TapAdResp.RenderStylesInfo) renderStyles).getSecondary();
    }

    public static Object secondOf(Object pair) {
        return getSecond(pair);
    }

    /**
     * Array.setLong accepts only arrays whose element type a long can widen to (long, float or
     * double). An int array, for example, throws IllegalArgumentException.
     */
    public static void setLong(Object array, int index, long value) {
        Array.setLong(array, index, value);
    }

    public static String urlOf(Object apkUrlData) {
        return ((TapAdResp.ApkUrlData) apkUrlData).getUrl();
    }

    /**
     * Unlike putParcelable, this write has no gate and always runs.
     */
    public static void putSerializable(Object bundle, Object key, Object config) {
        ((Bundle) bundle).putSerializable((String) key, (Serializable) config);
    }

    public static TapAdReq.AdSpec.AdSpecBuilder setScreenWidth(Object builder, int screenWidth) {
        return ((TapAdReq.AdSpec.AdSpecBuilder) builder).setScreenWidth(screenWidth);
    }

    /**
     * Overloads the String form of decodeString, but delegates to StringDecoder.fromShorts rather
     * than this class's fromShorts, which decode, decodeKey, decodeRange and sliceString use.
     */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }
}
