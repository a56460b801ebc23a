/*
 * Static adapters that take untyped Object arguments, cast each to a concrete Android, OkHttp,
 * JSON or SDK type, and make a single call or field read on it, so callers reach those members
 * through one class. Most of the earlier methods first compare an int from some other class's flag
 * method against zero. On one side of that test they cast and call; on the other they return null,
 * 0 or false, or do nothing. The later methods skip the test and cast straight away, so a wrong
 * argument type there fails at once with a ClassCastException. decodeText and decodeShorts rebuild
 * strings from encoded input, and the only state is one public static int field.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;

import com.tapsdk.tapad.internal.utils.codec.TapADLogger;

import com.tapsdk.tapad.internal.bridge3.TrackHandler;

import android.graphics.drawable.ColorDrawable;

import android.app.Activity;
import android.content.ContentValues;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.StatFs;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tapsdk.tapad.AdEventDispatcher;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.ads.UninstalledAdCache;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.data.DataFlags;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.dialog.common.support.DialogCompat;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.StatusUtil;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.DownloadProgress;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle;
import com.tapsdk.tapad.internal.filecache.AdResult;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.request.service.AccessGuard;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.internal.utils.codec.StateFlags;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;

public class InvokeHelper {
    /**
     * XORs a fixed mask with the int from TrackerCryptoHelper.decodeString. getJsonValue, dispatch
     * and getUserActionAmount act when the result is zero or more, while getResponseLabel needs it
     * to be strictly positive.
     */
    public static int getGuardValue() {
        int mask = 0x001aaeb9;
        return mask ^ TrackerCryptoHelper.decodeString("\u06e1\u06e1\u06df");
    }

    /**
     * Public and non-final, so any caller can overwrite it; it starts at 40. Java lets it share
     * its name with the no-argument defaultValue() method further down.
     */
    public static int defaultValue = 40;

    /**
     * Gives the banner permission text view id only when AdConstants.getAdMode() is negative; any
     * other mode gives 0.
     */
    public static int permissionTextViewId() {
        if (AdConstants.getAdMode() < 0)
        {
            return R.id.bottomSquareBannerPermissionTextView;
        }

        return 0;
    }

    /**
     * Closes the stream only when ReflectionBridge.getFlag() is negative; otherwise the stream
     * stays open and the caller still has to close it. An IOException from close propagates here,
     * unlike in closeQuietly.
     */
    public static void closeStream(Object obj) throws IOException {
        if (ReflectionBridge.getFlag() < 0) {
            FileOutputStream fos = (FileOutputStream) obj;
            fos.close();
        }
    }

    /**
     * Reads avatarSex when the access flag is zero or more. getIndex and readIntField read the
     * same field with no check.
     */
    public static int getAvatarSex(Object obj) {
        if (GuardedAccessors.getAccessFlag() >= 0) {
           return ((CustomUser) obj).avatarSex;
        }

        return 0;
    }

    /**
     * Needs a strictly positive WebGate flag; zero or below gives null, so callers cannot tell a
     * skipped call from a header whose value is null.
     */
    public static String getHeaderValue(Object obj) {
        if (WebGate.getFlag() > 0)
        {
            return ((TapAdReq.RequestHeader) obj).getValue();
        }

        return null;
    }

    /**
     * A flag of zero or more leaves the alpha unchanged and does not signal the caller.
     */
    public static void setAlpha(Object obj, float alpha) {
        if (TapAdCallHelper.getFlag() < 0) {
            FrameLayout fl = (FrameLayout) obj;
            fl.setAlpha(alpha);
        }
    }

    /**
     * Forwards the index to getAt only when Casts.getFlag() is positive; any other flag gives null
     * without reading the registry.
     */
    public static DownloadTask.DownloadRegistry getRegistryAt(Object obj, int arg) {
        if (Casts.getFlag() > 0)
        {
            return ((DownloadTask.DownloadRegistry) obj).getAt(arg);
        }

        return null;
    }

    /**
     * Guarded twin of setOnClickListener below, which does the same cast and call with no flag
     * check.
     */
    public static void setClickListener(Object obj, Object listener) {
        if (ReflectiveCasts.getFlag() < 0) {
            LinearLayout layout = (LinearLayout) obj;
            layout.setOnClickListener((View.OnClickListener) listener);
        }
    }

    // Builds two keys, then turns pairs of input characters into bytes and XORs them with the second key.
    public static String decodeText(String arg) {
        // Both keys start from the same seed; the loop below is what makes them differ.
        String key1 = DownloadCasts.getSeed();

        String key2 = DownloadCasts.getSeed();

        // Runs 15 rounds. key1 gets AndroidApiBridge.getCode(i) appended for i from 0 to 14. key2
        // gets CallDispatchHelper.mix applied with the scale times ten, truncated to int, XOR i;
        // for example a truncated value of 7 at i = 3 gives 7 ^ 3 = 4.
        for (int i = 0; i < 15; i++) {

            key1 = PopupViewHelper.toStringValue(AdCallDispatcher.append(
                    AdCallDispatcher.append(new StringBuffer(), key1), AndroidApiBridge.getCode(i)));

            key2 = PopupViewHelper.toStringValue(CallDispatchHelper.mix(
                    AdCallDispatcher.append(new StringBuffer(), key2), (int) (ReceiverHelper2.getScale() * 10) ^ i));
        }
        // Each pair of input characters yields one byte, so the buffer's starting capacity is half
        // the input length.
        ByteArrayOutputStream buf = new ByteArrayOutputStream(ObjectAccessors.length(arg)/2);
        while(ObjectAccessors.length(arg)>0){
            // The character at offset -2 is mapped through digitAt against key1 and becomes the
            // high nibble, and the one at -1 becomes the low nibble. For example nibbles 3 and 10
            // give (3 << 4) | 10 = 0x3A.
            int bHigh = ReflectiveCallHelper.digitAt(key1, GuardedAccessors.charAt(arg, -2)) << 4;
            int bLow = ReflectiveCallHelper.digitAt(key1, GuardedAccessors.charAt(arg, -1));
            ObjectAccessors.writeByte(buf, bHigh | bLow);
        }
        byte[] data = AdConstants.toByteArray(buf);

        // The key is reused cyclically: with five data bytes and a key of length 3, the bytes are
        // XORed with key positions 0, 1, 2, 0, 1.
        int dataLen = data.length;
        int keyLen = ObjectAccessors.length(key2);
        for(int i=0;i<dataLen;i++){
            data[i] = (byte)(data[i] ^ GuardedAccessors.charAt(key2, i % keyLen));
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(data);
    }

    /**
     * The test is inverted compared with most guards here: a positive flag gives null, and any
     * other value returns the AdInfo's downloadStartMonitorUrls field.
     */
    public static List getDownloadStartUrls(Object obj) {
        if (AdBridgeKt.getBridgeFlag2() > 0)
        {
            return null;
        }

        return ((AdInfo) obj).downloadStartMonitorUrls;
    }

    /**
     * arg is a ConnectivityManager network type constant. The framework call gives null for a type
     * the device does not support, as does a positive flag.
     */
    public static NetworkInfo getNetworkInfo(Object obj, int arg) {
        if (StateFlags.getFlag() <= 0)
        {
            return ((ConnectivityManager) obj).getNetworkInfo(arg);
        }
        return null;
    }

    /**
     * Reads the public style field only for a positive flag; zero or below gives 0.
     */
    public static int getStyleF(Object obj) {
        if (GuardedAccessors.getAccessFlag() > 0)
        {
            return ((RenderStyles) obj).style;
        }

        return 0;
    }

    /**
     * StatFs.getAvailableBlocks counts free blocks, not bytes; multiply by the block size from the
     * same StatFs to get bytes.
     */
    public static int getAvailableBlocks(Object obj) {
        if (ApiCallHelper.getFlag() > 0)
        {
            return ((StatFs) obj).getAvailableBlocks();
        }

        return 0;
    }

    /**
     * The parameter named obj is the array index. JSONArray.get throws JSONException when the
     * index is out of range or the slot holds null. The unguarded get method further down makes
     * the same call.
     */
    public static Object getJsonValue(Object arg, int obj) throws JSONException {
        if (getGuardValue() >= 0) {
            JSONArray array = (JSONArray) arg;
            return array.get(obj);
        }

        return null;
    }

    /**
     * Casts v to View and ad to TapFeedAd before notifying, so both must already have those types.
     */
    public static void onAdClicked(Object obj, Object v, Object ad) {
        if (AccessGuard.getFlag() >= 0) {
            TapFeedAd.AdInteractionListener listener = (TapFeedAd.AdInteractionListener) obj;
            listener.onAdClicked((View) v, (TapFeedAd) ad);
        }
    }

    /**
     * Needs getGuardValue() strictly above zero, unlike the >= 0 tests in the other getGuardValue
     * callers. It forwards the index to getClickMonitorUrls.
     */
    public static String getResponseLabel(Object arg, int index) {
        if (getGuardValue() > 0)
        {
            return ((TapAdResp.AdResponseBuilder) arg).getClickMonitorUrls(index);
        }

        return null;
    }

    /**
     * Accepts any Drawable. setBackground further down casts to ColorDrawable, so it rejects other
     * drawable types.
     */
    public static void setWindowBackground(Object window, Object background) {
        if (TypedAccessors.getFlag() >= 0) {
            Window w = (Window) window;
            w.setBackgroundDrawable((Drawable) background);
        }
    }

    /**
     * Gives EndCause.FILE_BUSY for a non-negative code and null otherwise. fallback() gives
     * FILE_BUSY with no check.
     */
    public static EndCause getFileBusyCause() {
        if (DownloadCasts.getFileBusyCode() >= 0) {
            return EndCause.FILE_BUSY;
        }
        return null;
    }

    public static TapAdReq.ClientInfo.Builder buildSection(Object arg, Object req) {
        // A flag >= 0 returns null before the cast, so only a negative flag calls setApp.
        if (AdBridgeKt.getBridgeFlag2() >= 0) {
            return null;
        }
        // req must be a TapAdReq.ReqBanner even though it is passed to setApp; any other type
        // throws ClassCastException.
        TapAdReq.ClientInfo.Builder builder = (TapAdReq.ClientInfo.Builder) arg;
        return builder.setApp((TapAdReq.ReqBanner) req);
    }

    /**
     * ViewTreeObserver throws IllegalStateException when it is no longer alive, so the observer
     * should be fetched fresh from the view just before this call.
     */
    public static void addPreDrawListener(Object obj, Object listener) {
        if (TypedAccessors.getFlag() >= 0) {
            ViewTreeObserver vto = (ViewTreeObserver) obj;
            vto.addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listener);
        }
    }

    /**
     * The id goes straight to Activity.findViewById, which gives null when no view in the content
     * hierarchy has it.
     */
    public static View findViewById(Object obj, int id) {
        if (StringDecoder.getFlag() >= 0) {
            Activity activity = (Activity) obj;
            return activity.findViewById(id);
        }

        return null;
    }

    /**
     * Forwards the task and cause only when the dispatch flag is negative; otherwise the listener
     * is not told.
     */
    public static void onResumeFailed(Object arg, Object task, Object cause) {
        if (AdCallDispatcher.getDispatchFlag() < 0) {
            DownloadToggle.ResumeFailureListener listener = (DownloadToggle.ResumeFailureListener) arg;
            listener.onResumeFailed((DownloadTask) task, (ResumeFailedCause) cause);
        }
    }

    /**
     * Guarded form of bind further down; key is passed as the String name for the dispatcher.
     */
    public static void dispatch(Object dispatcher, Object key, Object client) {
        if (getGuardValue() >= 0) {
            AdEventDispatcher d = (AdEventDispatcher) dispatcher;
            d.dispatch((String) key, (ApiClient) client);
        }
    }

    /**
     * Despite its name this saves nothing: it calls remove on the AdResult with data cast to a
     * String key, which is the same as invoke further down.
     */
    public static void saveResult(Object result, Object data) {
        if (TypedAccessors.getFlag() >= 0) {
            AdResult r = (AdResult) result;
            r.remove((String) data);
        }
    }

    /**
     * Parcel.marshall throws a RuntimeException if the parcel holds live binder objects, so only
     * plain-data parcels should be passed.
     */
    public static byte[] marshallParcel(Object obj) {
        if (StringDecoder.getFlag() > 0)
        {
            return ((Parcel) obj).marshall();
        }

        return null;
    }

    /**
     * Needs a strictly positive DialogCompat flag; posId must be a String.
     */
    public static TapAdReq.AdSpec.AdSpecBuilder setSpecId(Object builder, Object posId) {
        if (DialogCompat.getFlag() > 0)
        {
            return ((TapAdReq.AdSpec.AdSpecBuilder) builder).setSpecId((String) posId);
        }

        return null;
    }

    /**
     * A flag of zero or below gives false, which reads the same as an activity that is not
     * finishing.
     */
    public static boolean isActivityFinishing(Object obj) {
        if (GuardedAccessors.getAccessFlag() > 0)
        {
            return ((Activity) obj).isFinishing();
        }

        return false;
    }

    /**
     * Gives the landscape bottom banner view id when the flag is zero or negative; a positive flag
     * gives 0.
     */
    public static int getLandscapeBottomBannerId() {
        if (ReflectiveCasts.getFlag() <= 0)
        {
            return R.id.landscapeBottomBannerView;
        }

        return 0;
    }

    /**
     * Checks the Uri with DownloadUtil.isValidUri only when the flag is negative; otherwise gives
     * false.
     */
    public static boolean isValidUri(Object obj) {
        if (ReflectiveCasts.getFlag() < 0) {
            Uri uri = (Uri) obj;
            return DownloadUtil.isValidUri(uri);
        }

        return false;
    }

    /**
     * When the flag is negative, the caller owns the returned stream and must close it. Otherwise
     * the result is null and the connection info is left untouched.
     */
    public static InputStream openStream(Object obj) throws IOException {
        if (DownloadInvokeHelper.getFlag() < 0) {
            DownloadConnection.ConnectionInfo info = (DownloadConnection.ConnectionInfo) obj;
            return info.getInputStream();
        }

        return null;
    }

    /**
     * OkHttp's method() throws IllegalArgumentException when a method that needs a body gets none,
     * or one that allows none (such as GET) gets one.
     */
    public static Request.Builder setMethod(Object arg, Object method, Object body) {
        if (ApiCompat.getFlag() <= 0)
        {
            return ((Request.Builder) arg).method((String) method, (RequestBody) body);
        }
        return null;
    }

    /**
     * Passes values as a raw Iterable to addAllGroups, so element types are not checked at this
     * point.
     */
    public static ExperimentProto.Experiment.ExperimentBuilder addAllChildren(Object obj, Object values) {
        if (ObjectAccessors.getFlag2() < 0) {
            ExperimentProto.Experiment.ExperimentBuilder builder = (ExperimentProto.Experiment.ExperimentBuilder) obj;
            return builder.addAllGroups((Iterable) values);
        }

        return null;
    }

    /**
     * The cache key is read only when the ad mode is negative; otherwise null.
     */
    public static String getUninstalledCacheKey() {
        if (AdConstants.getAdMode() < 0)
        {
            return UninstalledAdCache.getCacheKey();
        }

        return null;
    }

    /**
     * Gives the close button string resource only for a negative ErrorLogger flag.
     */
    public static int getCloseStringId() {
        if (ErrorLogger.getFlag() < 0) {
            return R.string.tapad_btn_close;
        }
        return 0;
    }

    /**
     * Reads the response header's code when the dispatch flag is zero or below; otherwise 0, which
     * cannot be told apart from a real code of 0.
     */
    public static int getRespValue(Object arg) {
        if (AdCallDispatcher.getDispatchFlag() <= 0)
        {
            return ((TapAdResp.RespHeader) arg).getCode();
        }

        return 0;
    }

    /**
     * Returns the package name only when DataFlags.getFlag() is negative.
     */
    public static String getHolderValue(Object item) {
        if (DataFlags.getFlag() < 0) {
            return ((TapAdResp.AppData) item).getPackageName();
        }

        return null;
    }

    /**
     * The argument must be a NoSuchAlgorithmException; other exception types throw
     * ClassCastException rather than being printed.
     */
    public static void printStackTrace(Object obj) {
        if (ObjectCastHelper.getCastFlag() > 0)
        {
            ((NoSuchAlgorithmException)obj).printStackTrace();
        }
    }

    /**
     * Accepts any SurfaceView. wrap further down needs the narrower VideoSurfaceView type.
     */
    public static SurfaceHolder getHolder(Object arg) {

        if (ErrorLogger.getFlag() <= 0) {
            return ((SurfaceView) arg).getHolder();
        }

        return null;
    }

    /**
     * Guarded twin of isNetworkInfoConnected; any non-negative flag gives false whatever the
     * connection state.
     */
    public static boolean isConnected(Object obj) {
        if (ReflectiveCasts.getFlag() < 0) {
            NetworkInfo info = (NetworkInfo) obj;
            return info.isConnected();
        }

        return false;
    }

    /**
     * Reads the timer's getTime value only for a negative bridge flag; otherwise 0.
     */
    public static int getTimerT0(Object obj) {
        if (AdBridgeKt.getBridgeFlag2() < 0) {
            TapAdResp.RespTimer timer = (TapAdResp.RespTimer) obj;
            return timer.getTime();
        }

        return 0;
    }

    /**
     * Gives the sensitive-permission title string id when the flag is zero or more;
     * getPreviouslyGrantedTitleId gives a different string id with no check.
     */
    public static int getPermissionTitleId() {
        if (AccessGuard.getFlag() >= 0) {
            return R.string.tapad_sensitive_permission_title;
        }
        return 0;
    }

    /**
     * ImageView.getDrawable gives null when no drawable is set, as does a flag of zero or below.
     */
    public static Drawable getDrawable(Object arg) {

        if (TrackerCryptoHelper.getFlagValue() > 0)
        {
            return ((ImageView) arg).getDrawable();
        }

        return null;
    }

    /**
     * value is cast to Long, so a boxed Integer throws ClassCastException instead of being
     * widened.
     */
    public static void putLong(Object values, Object key, Object value) {
        if (AdCallDispatcher.getDispatchFlag() < 0) {
            ContentValues v = (ContentValues) values;
            v.put((String) key, (Long) value);
        }
    }

    /**
     * Gives the value of DownloadProgress.update for the task and offset, or 0 when the flag is
     * zero or more.
     */
    public static int updateProgress(Object arg, Object downloadTask, long currentOffset) {
        if (GuardedCallHelper.getFlag() < 0) {
            DownloadProgress progress = (DownloadProgress) arg;
            return progress.update((DownloadTask) downloadTask, currentOffset);
        }

        return 0;
    }

    /**
     * Prints arg through PrintStream.println(Object), so it writes its String.valueOf form, and
     * "null" for null.
     */
    public static void println(Object obj, Object arg) {
        if (ApiCompat.getFlag() <= 0)
        {
            ((PrintStream) obj).println(arg);
        }
    }

    /**
     * Gives the full-screen web view layout id only for a negative bridge flag.
     */
    public static int getLayoutId() {
        if (AdBridgeKt.getBridgeFlag2() < 0) {
            return R.layout.tapad_common_webview_fullscreen;
        }

        return 0;
    }

    /**
     * Needs PopupViewHelper.getFlag() strictly positive; otherwise null.
     */
    public static Map getHeaders(Object obj) {
        if (PopupViewHelper.getFlag() > 0)
        {
            return ((DownloadConnection) obj).getHeaders();
        }

        return null;
    }

    /**
     * screenLayout packs several bit fields together; mask it with
     * Configuration.SCREENLAYOUT_SIZE_MASK to get the size class.
     */
    public static int getScreenLayout(Object arg) {
        if (GuardedCallHelper.getFlag() < 0) {
            Configuration cfg = (Configuration) arg;
            return cfg.screenLayout;
        }

        return 0;
    }

    /**
     * Passes the reward result and the error details through unchanged; rewardName and errorMsg
     * must be Strings or null.
     */
    public static void onRewardVerify(Object obj, boolean rewardVerify, int rewardAmount, Object rewardName, int errorCode, Object errorMsg) {
        if (PopupViewHelper.getFlag() > 0)
        {
            ((TapRewardVideoAd.RewardAdInteractionListener)obj).onRewardVerify(rewardVerify, rewardAmount, (String) rewardName, errorCode, (String) errorMsg);
        }
    }

    /**
     * Each call builds a new client from the builder's current settings when the ErrorLogger flag
     * is zero or below.
     */
    public static com.tapsdk.tapad.internal.request.ApiClient build(Object arg) {

        if (ErrorLogger.getFlag() <= 0)
        {
            ApiClient.Builder builder = (ApiClient.Builder) arg;
            return builder.build();
        }

        return null;
    }

    /**
     * Same drawable as activeVolumeIcon and getVolumeOn, but only when the access flag is zero or
     * more.
     */
    public static int getVolumeOnIcon() {
        if (GuardedAccessors.getAccessFlag() >= 0) {
            return R.drawable.tapad_ic_audio_open;
        }
        return 0;
    }

    /**
     * Reads the header content when ReceiverHelper2's flag is zero or below; otherwise null.
     */
    public static String getHeaderC(Object arg) {
        if (ReceiverHelper2.getFlag() <= 0) {
            TapAdResp.RespHeader header = (TapAdResp.RespHeader) arg;
            return header.getContent();
        }

        return null;
    }

    /**
     * Calls dismiss on the presenter for a flag of zero or below; finish and onCountdownFinished
     * are reached through other methods further down.
     */
    public static void dismiss(Object arg) {
        if (DownloadInvokeHelper.getFlag() <= 0)
        {
            RewardPresenter presenter = (RewardPresenter) arg;
            presenter.dismiss();
        }
    }

    /**
     * Handler.sendMessage gives false when the target looper is quitting, so false here may mean
     * either that or a non-negative flag.
     */
    public static boolean sendMessage(Object obj, Object msg) {
        if (StateFlags.getFlag() < 0) {
            Handler h = (Handler) obj;
            return h.sendMessage((Message) msg);
        }

        return false;
    }

    /**
     * Gives the landscape supplier text view id only for a strictly positive access flag.
     */
    public static int supplierTextViewId() {
        if (GuardedAccessors.getAccessFlag() > 0)
        {
            return R.id.landscapeSupplierTextView;
        }

        return 0;
    }

    /**
     * Reads the builder's config holder only when ActivityApiHelper.getFlag() is negative.
     */
    public static AdDialog.AdConfigHolder getDismissConfig(Object builder) {
        if (ActivityApiHelper.getFlag() < 0) {

            PopupBuilder b = (PopupBuilder) builder;
            return b.getConfig();
        }

        return null;
    }

    /**
     * The status code is mapped through StatusUtil.fromCode. A zero or negative flag returns
     * null instead.
     */
    public static StatusUtil.Status getStatus(int status) {
        if (ApiCallHelper.getFlag() > 0)
        {
            return StatusUtil.fromCode(status);
        }

        return null;
    }

    /**
     * Reads shorts[offset] to shorts[offset + length - 1], XORing each with the same value. For
     * example offset 2 and length 3 read indices 2, 3 and 4. A range past the array end throws
     * ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (shorts[offset + i] ^ xor);
        }
        return new String(chars);
    }

    /**
     * Sets the tracker config's user id when the AccessGuard flag is zero or more; otherwise the
     * builder is left unchanged and null is returned.
     */
    public static ExpTdsTrackerConfig.Builder userIdBuilder(Object builder, Object id) {
        if (AccessGuard.getFlag() >= 0) {
            ExpTdsTrackerConfig.Builder b = (ExpTdsTrackerConfig.Builder) builder;
            return b.setUserId((String) id);
        }

        return null;
    }

    /**
     * Asks the popup whether it is created only when the flag is negative; otherwise false.
     */
    public static boolean isPopupCreated(Object obj) {
        if (DownloadInvokeHelper.getFlag() < 0) {
            PopupView p = (PopupView) obj;
            return p.isCreated();
        }

        return false;
    }

    /**
     * ServiceException and IOException from fetch propagate to the caller; post further down makes
     * the same call with no flag check.
     */
    public static String fetchText(Object arg, Object content) throws ServiceException, IOException {

        if (AndroidApiBridge.getFlag() > 0)
        {
            ApiClient client = (ApiClient) arg;

            return client.fetch((String) content);
        }

        return null;
    }

    /**
     * Hands the connection to DownloadUtil.checkConnection only when the SafeCalls flag is
     * negative.
     */
    public static void checkConnection(Object arg) {
        if (SafeCalls.getFlag() < 0) {
            DownloadUtil.checkConnection((DownloadConnection) arg);
        }
    }

    /**
     * getGlobalVisibleRect fills rect with the visible area in global coordinates and gives false
     * when no part of the view is visible.
     */
    public static boolean isGlobalVisible(Object obj, Object rect) {
        if (DataFlags.getFlag() < 0) {
            View v = (View) obj;
            return v.getGlobalVisibleRect((Rect) rect);
        }

        return false;
    }

    /**
     * View.getHeight is 0 until layout has run, so callers should not read 0 as a skipped call;
     * getHeight, height and viewHeight return the same value unguarded.
     */
    public static int getViewHeight(Object arg) {

        if (ReceiverHelper.getFlag() <= 0)
        {
            return ((View) arg).getHeight();
        }

        return 0;
    }

    /**
     * Reads the same amount field as actionKind, but only when getGuardValue() is zero or more.
     */
    public static int getUserActionAmount(Object obj) {
        if (getGuardValue() >= 0) {
            return ((UserAction) obj).amount;
        }

        return 0;
    }

    /**
     * Needs StringDecoder.getFlag() strictly positive; otherwise null.
     */
    public static Resources getResources(Object obj) {
        if (StringDecoder.getFlag() > 0)
        {
            return ((Activity) obj).getResources();
        }

        return null;
    }

    /**
     * Gives the shared default Experiment instance when the ReflectionBridge flag is zero or
     * below.
     */
    public static ExperimentProto.Experiment getExperimentDefault() {
        if (ReflectionBridge.getFlag() <= 0) {
            return ExperimentProto.Experiment.getDefaultInstance();
        }

        return null;
    }

    /**
     * Returns the builder's download-start monitor URL list only for a negative flag.
     */
    public static List getResponseList(Object obj) {
        if (ReflectiveCasts.getFlag() < 0) {
            TapAdResp.AdResponseBuilder data = (TapAdResp.AdResponseBuilder) obj;
            return data.getDownloadStartMonitorUrlsList();
        }

        return null;
    }

    /**
     * Gives the shared default AppData instance when the StateFlags flag is zero or below.
     */
    public static TapAdResp.AppData getDefaultHolder() {
        if (StateFlags.getFlag() <= 0)
        {
            return TapAdResp.AppData.getDefaultInstance();
        }

        return null;
    }

    /**
     * Unguarded twin of addPreDrawListener.
     */
    public static void addOnPreDrawListener(Object target, Object p1) {
        ((android.view.ViewTreeObserver) target).addOnPreDrawListener((android.view.ViewTreeObserver.OnPreDrawListener) p1);
    }

    /**
     * Like the other no-argument int methods below, gives 1 on every call with no side effects.
     */
    public static int check() {
        return 1;
    }

    public static int checkState() {
        return 1;
    }

    public static int currentCount() {
        return 1;
    }

    /**
     * This method and the five decode-named methods after it all forward the same four arguments
     * to StringDecoder.fromShorts.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChunk(short[] data, int offset, int length, int key) {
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

    public static int flusherGuard() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    /**
     * The same JSONArray lookup as getJsonValue without the guard; JSONException propagates.
     */
    public static java.lang.Object get(Object target, int p1) throws org.json.JSONException {
        return ((org.json.JSONArray) target).get(p1);
    }

    public static int getFlag() {
        return 1;
    }

    public static int getGuardKey() {
        return 1;
    }

    public static int getHeight(Object target) {
        return ((android.view.View) target).getHeight();
    }

    /**
     * Reads the public primary field directly, while getStyleF reads style behind a flag.
     */
    public static int getPrimary(Object target) {
        return ((com.tapsdk.tapad.model.entities.RenderStyles) target).primary;
    }

    public static int getStaticCheck() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardLevel() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int height(Object target) {
        return ((android.view.View) target).getHeight();
    }

    public static int invokeFlag() {
        return 1;
    }

    public static int invokeGate() {
        return 1;
    }

    public static int invokeLevel() {
        return 1;
    }

    public static int invokeState() {
        return 1;
    }

    /**
     * Activity.isDestroyed needs API level 17 or later.
     */
    public static boolean isDestroyed(Object target) {
        return ((android.app.Activity) target).isDestroyed();
    }

    public static int mask() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int probeInvoke() {
        return 1;
    }

    public static int readSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    /**
     * Accepts any Drawable for the window background, as setWindowBackground does behind its flag.
     */
    public static void setBackgroundDrawable(Object target, Object p1) {
        ((android.view.Window) target).setBackgroundDrawable((android.graphics.drawable.Drawable) p1);
    }

    public static int setKeyBytesGuard() {
        return 1;
    }

    public static void setOnClickListener(Object target, Object p1) {
        ((android.widget.LinearLayout) target).setOnClickListener((android.view.View.OnClickListener) p1);
    }

    public static int state() {
        return 1;
    }

    public static int typeGuard() {
        return 1;
    }

    public static int value() {
        return 1;
    }

    public static int visitGuard() {
        return 1;
    }

    /**
     * Overload of the three-argument dispatch; this one only gives 1.
     */
    public static int dispatch() {
        return 1;
    }

    /**
     * Like getHeight, this is 0 before the view has been laid out.
     */
    public static int getViewWidth(Object target) {
        return ((android.view.View) target).getWidth();
    }

    public static boolean isNetworkInfoConnected(Object target) {
        return ((android.net.NetworkInfo) target).isConnected();
    }

    public static int viewHeight(Object target) {
        return ((android.view.View) target).getHeight();
    }

    /**
     * activeVolumeIcon and getVolumeOn give the same drawable id.
     */
    public static int activeVolumeIcon() {
        return R.drawable.tapad_ic_audio_open;
    }

    public static int getVolumeOn() {
        return R.drawable.tapad_ic_audio_open;
    }

    public static int permissionId() {
        return R.id.bottomSquareBannerPermissionTextView;
    }

    public static int getLandscapeId() {
        return R.id.landscapeBanner;
    }

    /**
     * Differs from getPermissionTitleId, which gives the sensitive-permission title and only when
     * its flag allows it.
     */
    public static int getPreviouslyGrantedTitleId() {
        return R.string.tapad_permission_title;
    }

    /**
     * Reads UserAction.amount, the same field getUserActionAmount reads behind its guard.
     */
    public static int actionKind(Object userAction) {
        return ((UserAction) userAction).amount;
    }

    /**
     * Unguarded twin of setMethod, with the same OkHttp body rules.
     */
    public static Request.Builder applyMethod(Object builder, Object method, Object body) {
        return ((Request.Builder) builder).method((String) method, (RequestBody) body);
    }

    /**
     * Unguarded form of dispatch; name must be a String and client an ApiClient.
     */
    public static void bind(Object dispatcher, Object name, Object client) {
        ((AdEventDispatcher) dispatcher).dispatch((String) name, (ApiClient) client);
    }

    public static ApiClient buildApiClient(Object builder) {
        return ((ApiClient.Builder) builder).build();
    }

    /**
     * An IOException from close is logged as a warning and swallowed; other exceptions, including
     * a ClassCastException for a wrong type, still propagate.
     */
    public static void closeQuietly(Object stream) {
        try {
            ((FileOutputStream) stream).close();
        } catch (IOException e) {
            TapADLogger.w(String.valueOf(e));
        }
    }

    /** Skips the rest of the video: the reward presenter ends it. */
    public static void completeReward(Object presenter) {
        ((RewardPresenter) presenter).finish();
    }

    /**
     * Makes the same finish call on the presenter as completeReward.
     */
    public static void invokePresenter(Object presenter) {
        ((RewardPresenter) presenter).finish();
    }

    /**
     * Forwards the countdown end to the presenter without any check of its own.
     */
    public static void onCountdownFinished(Object presenter) {
        ((RewardPresenter) presenter).onCountdownFinished();
    }

    /**
     * Gives the empty string typed as Object; it has no tie to the int field of the same name.
     */
    public static Object defaultValue() {
        return "";
    }

    public static String emptyString() {
        return "";
    }

    public static View findView(Object activity, int id) {
        return ((Activity) activity).findViewById(id);
    }

    /**
     * SAME_TASK_BUSY, whereas fallback() and getFileBusyCause give FILE_BUSY.
     */
    public static EndCause getBusyCause() {
        return EndCause.SAME_TASK_BUSY;
    }

    public static EndCause fallback() {
        return EndCause.FILE_BUSY;
    }

    /**
     * Reads the privacy policy straight from the AppData with no flag check.
     */
    public static String getPrivacyPolicy(Object holder) {
        return ((TapAdResp.AppData) holder).getPrivacyPolicy();
    }

    /**
     * The narrowing cast keeps only the low 32 bits: 4294967297L becomes 1, and 2147483648L
     * becomes Integer.MIN_VALUE.
     */
    public static int intValueOf(long value) {
        return (int) value;
    }

    /** Drops the stored record under the key. */
    public static void invoke(AdResult store, Object key) {
        store.remove((String) key);
    }

    /** The stored record of the ad that waits for its install. */
    public static String readString() {
        // The lookup key comes from ObjectAccessors.decode over the cache's key table with offset
        // 38, length 19 and key 355. The result is whatever the cache's get returns for that key.
        return UninstalledAdCache.getCache().get(com.tapsdk.tapad.internal.accessor.ObjectAccessors.decode(UninstalledAdCache.getKeyTable(), 38, 19, 355));
    }

    /**
     * String.valueOf makes a null argument log as "null" rather than throw.
     */
    public static void logError(Object exception) {
        TapADLogger.e(String.valueOf(exception));
    }

    /**
     * Despite the name, this calls fetch, the same call fetchText makes behind its flag.
     */
    public static String post(Object client, Object url) throws ServiceException, IOException {
        return ((ApiClient) client).fetch((String) url);
    }

    /**
     * The handler must be a TrackHandler; sendMessage is given the message cast to Message.
     */
    public static boolean send(Object handler, Object message) {
        return ((TrackHandler) handler).sendMessage((Message) message);
    }

    /**
     * Casts to ColorDrawable, so any other Drawable subclass throws ClassCastException;
     * setBackgroundDrawable accepts any Drawable.
     */
    public static void setBackground(Object window, Object drawable) {
        ((Window) window).setBackgroundDrawable((ColorDrawable) drawable);
    }

    public static byte[] toByteArray(Object parcel) {
        return ((Parcel) parcel).marshall();
    }

    /**
     * Needs a VideoSurfaceView, narrower than the SurfaceView that getHolder accepts.
     */
    public static SurfaceHolder wrap(Object surfaceView) {
        return ((VideoSurfaceView) surfaceView).getHolder();
    }

    /** Whether the activity is on its way out. */
    public static boolean checkActivity(Object activity) {
        return ((Activity) activity).isFinishing();
    }

    /**
     * getIndex and readIntField both read avatarSex with no check.
     */
    public static int getIndex(Object user) {
        return ((CustomUser) user).avatarSex;
    }

    public static int readIntField(Object user) {
        return ((CustomUser) user).avatarSex;
    }

    /** The show listener, which the builder gives the popup's views to once it shows. */
    public static Object holderOf(Object config) {
        return ((PopupBuilder) config).getShowListener();
    }

    /**
     * Sets the user agent on the spec builder, unlike setSpecId, which sets the id.
     */
    public static TapAdReq.AdSpec.AdSpecBuilder invokeWith(Object builder, Object userAgent) {
        return ((TapAdReq.AdSpec.AdSpecBuilder) builder).setUserAgent((String) userAgent);
    }

    /**
     * Gives the delegate's hasBorder result.
     */
    public static boolean isEnabled(Object delegate) {
        return ((com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate) delegate).hasBorder();
    }

    public static ExpTdsTrackerConfig.Builder setVersion(Object builder, Object version) {
        return ((ExpTdsTrackerConfig.Builder) builder).setVersion((String) version);
    }

    /**
     * Joins tag and throwable with ": " through string concatenation, so a null tag logs as
     * "null".
     */
    public static void logException(Object tag, Object throwable) {
        TapADLogger.e(tag + ": " + throwable);
    }

    /**
     * resolveCode and toInt both return their argument unchanged.
     */
    public static int resolveCode(int value) {
        return value;
    }

    public static int toInt(int value) {
        return value;
    }
}
