/*
 * Static pass-through helpers. Most methods take their target as Object, cast it to the platform
 * or SDK type and forward one call or field read, so an argument of the wrong type fails with
 * ClassCastException at the cast. The no-argument int methods return fixed constants. Every
 * String-to-int method returns String.hashCode of its key, and every short-table method hands its
 * four arguments to StringDecoder.fromShorts. The class has no fields, so calls share no state and
 * need no order; each result depends only on its arguments.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.core.codec.StringDecoder;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.internal.AdTimerController;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.AppInfo;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.content.Context;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import java.util.List;
import java.util.Map;
import android.net.NetworkInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate;
import com.tapsdk.tapad.R;
import android.content.pm.ResolveInfo;
import java.util.Set;
import com.tapsdk.tapad.internal.utils.codec.TapADLogger;
import java.net.URL;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.tapsdk.tapad.model.entities.VideoInfo;
import android.view.View;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.bridge3.EventReporter;
import java.io.IOException;
import android.content.pm.PackageInfo;
import com.tapsdk.tapad.internal.download.callback.RequestTask;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.model.entities.TapAdReq;
import java.io.File;

public class TrackerCryptoHelper {

    /**
     * Fixed value 0. None of the no-argument int methods in this class read any field or input, so
     * each one returns the same number on every call.
     */
    public static int check() {
        return 0;
    }

    public static int checkFlag() {
        return 1;
    }

    /**
     * Uses String.hashCode, so equal keys always give equal codes but distinct keys can collide,
     * and a null key throws NullPointerException. For example, "a" gives 97 and "ab" gives 97 * 31
     * + 98 = 3105. Every other String-to-int method in this class has the same body and gives the
     * same code for the same key.
     */
    public static int code(String key) {
        return key.hashCode();
    }

    public static int codeOf(String key) {
        return key.hashCode();
    }

    public static int cryptoFlag() {
        return 1;
    }

    public static int decode(String key) {
        return key.hashCode();
    }

    /**
     * Overload choice matters here. A String argument binds to decode(String) and is hashed, while
     * any other Object reaches this method and must be a File. File.getPath returns the path as it
     * was given, not made absolute.
     */
    public static String decode(Object file) {
        return ((File) file).getPath();
    }

    /**
     * Passes table, offset, length and key unchanged to StringDecoder.fromShorts. fromShorts,
     * decodeKey, decodeString and readString in this class do the same, so each gives the same
     * string for the same arguments.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int decodeInt(String key) {
        return key.hashCode();
    }

    public static int decodeKey(String key) {
        return key.hashCode();
    }

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int decodeString(String key) {
        return key.hashCode();
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int decodeText(String key) {
        return key.hashCode();
    }

    public static int fileGuard() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static String fromShorts(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int gate() {
        return 1;
    }

    public static int getCode(String key) {
        return key.hashCode();
    }

    public static int getFlag() {
        return 1;
    }

    public static int getFlagValue() {
        return 1;
    }

    public static int guardLevel() {
        return 0;
    }

    public static int guardValue9() {
        return 1;
    }

    public static int hash(String key) {
        return key.hashCode();
    }

    public static int hashKey(String key) {
        return key.hashCode();
    }

    public static int hashOf(String key) {
        return key.hashCode();
    }

    public static int hashStep(String key) {
        return key.hashCode();
    }

    public static int hashText(String key) {
        return key.hashCode();
    }

    public static int keyFor(String key) {
        return key.hashCode();
    }

    public static int keyIndex(String key) {
        return key.hashCode();
    }

    public static int keyOf(String key) {
        return key.hashCode();
    }

    public static int lookup(String key) {
        return key.hashCode();
    }

    public static int lookupCode(String key) {
        return key.hashCode();
    }

    public static int markerValue(String key) {
        return key.hashCode();
    }

    public static int observableGuard() {
        return 0;
    }

    public static int probeCrypto() {
        return 1;
    }

    public static int probeState() {
        return 1;
    }

    public static int probeValue() {
        return 0;
    }

    public static String readString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int resolveKey(String key) {
        return key.hashCode();
    }

    public static int select(String key) {
        return key.hashCode();
    }

    public static int selector(String key) {
        return key.hashCode();
    }

    public static int state() {
        return 0;
    }

    public static int stateCode() {
        return 0;
    }

    public static int stateCode(String key) {
        return key.hashCode();
    }

    public static int stateHash(String key) {
        return key.hashCode();
    }

    public static int stateKey(String key) {
        return key.hashCode();
    }

    public static int stateOf(String key) {
        return key.hashCode();
    }

    public static int step(String key) {
        return key.hashCode();
    }

    public static int switchKey(String key) {
        return key.hashCode();
    }

    public static int trackerGuard() {
        return 1;
    }

    public static int uuidGate() {
        return 1;
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, so callers must check the
     * result before reading its state; getActiveNetworkInfo below makes the same call.
     */
    public static NetworkInfo activeNetworkInfo(Object manager) {
        return ((ConnectivityManager) manager).getActiveNetworkInfo();
    }

    public static NetworkInfo getActiveNetworkInfo(Object manager) {
        return ((ConnectivityManager) manager).getActiveNetworkInfo();
    }

    /**
     * activityInfo is filled only when the ResolveInfo came from an activity query; for a service
     * or provider match it is null.
     */
    public static ActivityInfo activityInfoOf(Object resolveInfo) {
        return ((ResolveInfo) resolveInfo).activityInfo;
    }

    /**
     * setSystemUiVisibility replaces the view's whole flag set, so any flag not included in flags
     * is cleared.
     */
    public static void applyUiFlags(Object view, int flags) {
        ((View) view).setSystemUiVisibility(flags);
    }

    /**
     * A null video throws NullPointerException at the field read; coverImage, getCoverImage and
     * getImageInfo all read the same field.
     */
    public static ImageInfo coverImage(Object video) {
        return ((VideoInfo) video).coverImage;
    }

    public static ImageInfo getCoverImage(Object video) {
        return ((VideoInfo) video).coverImage;
    }

    public static ImageInfo getImageInfo(Object video) {
        return ((VideoInfo) video).coverImage;
    }

    /**
     * The privacy text of the banners and interstitials opens the app's privacy policy.
     */
    public static String describeAppInfo(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    public static String getDeeplinkUrl(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    public static String installTargetOf(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    public static String linkOf(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    /**
     * Returns the float field unchanged; getScore and parseFloat read the same tapScore field.
     */
    public static float scoreOf(Object appInfo) {
        return ((AppInfo) appInfo).tapScore;
    }

    public static DownloadPresenter.DownloadState downloadingState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static DownloadPresenter.DownloadState getDownloadingState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static DownloadPresenter.DownloadState getDefaultState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static DownloadPresenter.DownloadState idleState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    /**
     * A changed size limit has to be laid out again.
     */
    public static void ensureReady(Object view) {
        ((View) view).requestLayout();
    }

    /**
     * Returns the map's own entry view rather than a copy, so removing through it, or calling
     * Map.Entry.setValue where supported, changes the map itself.
     */
    public static <K, V> Set<Map.Entry<K, V>> entrySet(Map<K, V> map) {
        return map.entrySet();
    }

    public static <K, V> Set<Map.Entry<K, V>> entrySetOf(Map<K, V> map) {
        return map.entrySet();
    }

    /**
     * Casts the event to AdTimerController.AdInfoEvent and returns the very AdInfo object its
     * field holds.
     */
    public static AdInfo extractInfo(Object event) {
        return ((AdTimerController.AdInfoEvent) event).adInfo;
    }

    /**
     * Works only for a generic type instance. For the type of a List<String> field it yields one
     * element, String.class, while a plain Class fails the cast.
     */
    public static Type[] getActualTypeArguments(Object type) {
        return ((ParameterizedType) type).getActualTypeArguments();
    }

    public static ApplicationInfo getApplicationInfo(Object activity) {
        return ((Activity) activity).getApplicationInfo();
    }

    public static Thread getCurrentThread() {
        return Thread.currentThread();
    }

    public static String getIdentifier(Object details) {
        return ((ApkInfoDetails) details).identifier;
    }

    /**
     * Returns a generated R.id constant for view lookup; iconImageViewId and logoLayoutId below do
     * the same for other views.
     */
    public static int getSkipFrameLayoutId() {
        return R.id.portraitSplashSkipFrameLayout;
    }

    public static int iconImageViewId() {
        return R.id.bottomSquareBannerIconImageView;
    }

    public static int logoLayoutId() {
        return R.id.portraitBannerAdLogoLinearLayout;
    }

    /**
     * URL.getPath leaves out host, query and fragment. For a URL whose path is /a/b with query x=1
     * it returns /a/b, and a URL with no path gives an empty string.
     */
    public static String getUrlValue(Object url) {
        return ((URL) url).getPath();
    }

    public static boolean isActive(Object delegate) {
        return ((PopupLayoutDelegate) delegate).hasRightDivider();
    }

    public static void setDimensions(Object delegate, int radius, int hideRadiusSide) {
        ((PopupLayoutDelegate) delegate).setRadius(radius, hideRadiusSide);
    }

    /**
     * Checks the device's feature list, not any permission; devices without telephony hardware,
     * such as many tablets, give false.
     */
    public static boolean isTelephonyAvailable(Object context) {
        return ((Context) context).getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * Writes at warning level through TapADLogger; logError and report both write at error level
     * through the same TapADLogger.e call.
     */
    public static void log(String message) {
        TapADLogger.w(message);
    }

    public static void logError(String message) {
        TapADLogger.e(message);
    }

    public static void report(String message) {
        TapADLogger.e(message);
    }

    /**
     * Double.parseDouble accepts leading and trailing whitespace, so " 2.5 " gives 2.5. It throws
     * NumberFormatException for text like "abc" and NullPointerException for null.
     */
    public static double parseDouble(String text) {
        return Double.parseDouble(text);
    }

    /**
     * The action runs on the view's UI thread after delayMillis; false means it could not be
     * queued, as when the message queue is quitting.
     */
    public static boolean postDelayed(Object view, Runnable action, long delayMillis) {
        return ((View) view).postDelayed(action, delayMillis);
    }

    public static void requestLayout(Object view) {
        ((View) view).requestLayout();
    }

    /**
     * Back in the foreground, the banner shows the current download state again.
     */
    public static void resumeBanner(Object banner) {
        ((LandscapeBannerView) banner).updateInteractionLayout();
    }

    /**
     * Same call as resumeBanner; both make the LandscapeBannerView rebuild its interaction layout.
     */
    public static void resumeLandscapeBanner(Object banner) {
        ((LandscapeBannerView) banner).updateInteractionLayout();
    }

    /**
     * writeList records each element's type so readList can rebuild mixed values. writeTypedList
     * below writes only Parcelable contents and must be read back with readTypedList and the same
     * CREATOR.
     */
    public static void writeList(Object parcel, List list) {
        ((Parcel) parcel).writeList(list);
    }

    public static void writeTypedList(Object parcel, List list) {
        ((Parcel) parcel).writeTypedList(list);
    }

    public static int guard() {
        return 0;
    }

    public static int guardValue() {
        return 1;
    }

    /**
     * Returns -1, the only negative value among this class's no-argument int methods.
     */
    public static int probe() {
        return -1;
    }

    public static float getScore(Object appInfo) {
        return ((AppInfo) appInfo).tapScore;
    }

    /**
     * The List<String> and Map<String, String> casts are unchecked, so elements of other types are
     * not caught here. track, trackEvent and post all make this same reportAllWithParams call.
     */
    public static void track(Object reporter, Object urls, Object params) {
        ((EventReporter) reporter).reportAllWithParams((List<String>) urls, (Map<String, String>) params);
    }

    public static void trackEvent(Object reporter, Object urls, Object params) {
        ((EventReporter) reporter).reportAllWithParams((List<String>) urls, (Map<String, String>) params);
    }

    public static void post(Object reporter, Object urls, Object params) {
        ((EventReporter) reporter).reportAllWithParams((List<String>) urls, (Map<String, String>) params);
    }

    /** Whether the app of the package is installed: the banner opens it instead of downloading. */
    public static boolean checkPermission(Object context, String packageName) {
        return isInstalled(context, packageName);
    }

    /**
     * Casts to Context and leaves the lookup to DeviceInfo.isPackageInstalled; checkPermission
     * above returns the same result.
     */
    public static boolean isInstalled(Object context, String packageName) {
        return DeviceInfo.isPackageInstalled((Context) context, packageName);
    }

    public static float parseFloat(Object appInfo) {
        return ((AppInfo) appInfo).tapScore;
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package of that name is found. Flags
     * such as PackageManager.GET_ACTIVITIES choose which optional fields get filled.
     */
    public static PackageInfo readValue(Object packageManager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return ((PackageManager) packageManager).getPackageInfo(packageName, flags);
    }

    /**
     * The exception is cast to IOException, so passing any other Exception throws
     * ClassCastException here and onFailure is never reached.
     */
    public static void notifyIoError(Object task, Object info, Exception e) {
        ((RequestTask) task).onFailure((DownloadTaskInfo) info, (IOException) e);
    }

    /**
     * The reward time was reached: the listener reports the verified reward to the host
     * (onRewardVerify with the request's reward values).
     */
    public static void onRewardComplete(Object listener) {
        ((RewardPresenter.RewardListener) listener).onReward();
    }

    /**
     * Skip click in the presenter's first state: the video ends now as a skip (the presenter
     * grants the reward first only when its state says skipping keeps it) and the end card shows.
     */
    public static void applyPresenter(RewardPresenter presenter) {
        presenter.finish();
    }

    /**
     * The skip countdown ran out: the presenter clears it and the activity refreshes its texts.
     */
    public static void onPollFinish(RewardPresenter presenter) {
        presenter.onPollFinish();
    }

    /**
     * Puts the SDK section (the request impression) into the client info being built.
     */
    public static TapAdReq.ClientInfo.Builder toSection(Object builder, Object impression) {
        return ((TapAdReq.ClientInfo.Builder) builder).setSdk((TapAdReq.RequestImpression) impression);
    }
}
