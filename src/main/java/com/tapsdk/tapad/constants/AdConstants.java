/*
 * Static helpers that the SDK's classes call instead of using the types directly. Each takes
 * Object arguments, casts them to the Android, JDK, okhttp or SDK type it needs, and makes one
 * call or reads one field, so an argument of the wrong type fails with ClassCastException at the
 * cast. Many members repeat another under a different name and give the same result. getApkPath is
 * the only member with a branch, and the eight file members after it wrap it. The class keeps no
 * mutable state of its own; setFlag and setDuration change only the ApiData they are given.
 */
package com.tapsdk.tapad.constants;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StatFs;
import android.app.FragmentTransaction;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.DownloadContext;
import com.tapsdk.tapad.internal.prefs.PreferenceStore;
import com.tapsdk.tapad.internal.tracker.experiment.model.ApiData;
import com.tapsdk.tapad.model.entities.AdExpoInfo;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.PopupEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shared accessors: guard values, decode members over the hidden string tables and one-line calls
 * on Android, stream and okhttp types.
 */
public class AdConstants {

    // Every caller of the guard members below takes its working branch on a negative value.
    private static final int GUARD = -1;

    /**
     * Every gate member from here through viewGuard returns GUARD, so changing that one constant
     * changes them all; none of them reads any state.
     */
    public static int buildFlag() { return GUARD; }

    public static int check() { return GUARD; }

    public static int checkConst() { return GUARD; }

    public static int checkFlag() { return GUARD; }

    public static int checkState() { return GUARD; }

    public static int closeFlag() { return GUARD; }

    public static int constantsFlag() { return GUARD; }

    public static int constantsLevel() { return GUARD; }

    public static int flagValue() { return GUARD; }

    public static int gate() { return GUARD; }

    public static int getAdMode() { return GUARD; }

    public static int getConstantValue() { return GUARD; }

    public static int getCount() { return GUARD; }

    public static int getFlag() { return GUARD; }

    public static int getFlagValue() { return GUARD; }

    public static int getGuardKey() { return GUARD; }

    public static int getMode() { return GUARD; }

    public static int getSeed() { return GUARD; }

    public static int getState() { return GUARD; }

    public static int guard() { return GUARD; }

    public static int guardKey() { return GUARD; }

    public static int guardLevel() { return GUARD; }

    public static int guardValue() { return GUARD; }

    public static int mask() { return GUARD; }

    public static int nextKey() { return GUARD; }

    public static int nextSeed() { return GUARD; }

    public static int opaqueSign() { return GUARD; }

    public static int probe() { return GUARD; }

    public static int probeConstant() { return GUARD; }

    public static int probeConstants() { return GUARD; }

    public static int probeValue() { return GUARD; }

    public static int readSeed() { return GUARD; }

    public static int sentinelValue() { return GUARD; }

    public static int state() { return GUARD; }

    public static int stateFlag() { return GUARD; }

    public static int streamLevel() { return GUARD; }

    public static int validateCall() { return GUARD; }

    public static int viewGuard() { return GUARD; }

    // Decode members over the short[] tables; each forwards to the one decoder.
    public static String decode(short[] data, int offset, int length, int key) {
        // Passes its four arguments on unchanged, as do the six members below, so any of them
        // gives the same string for the same table, slice and key.
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeConst(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String fromChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String slice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * ByteArrayOutputStream.toByteArray returns a new copy of the bytes written so far; toBytes
     * and streamBytes make the same call.
     */
    public static byte[] toByteArray(Object stream) {
        return ((ByteArrayOutputStream) stream).toByteArray();
    }

    public static byte[] toBytes(Object stream) {
        return ((ByteArrayOutputStream) stream).toByteArray();
    }

    public static byte[] streamBytes(Object stream) {
        return ((ByteArrayOutputStream) stream).toByteArray();
    }

    public static Window getWindow(Object dialog) {
        return ((Dialog) dialog).getWindow();
    }

    /**
     * Uri.parse does not validate the text and throws NullPointerException on null; toUri makes
     * the same call.
     */
    public static Uri parseUri(Object uri) {
        return Uri.parse((String) uri);
    }

    public static Uri toUri(Object uri) {
        return Uri.parse((String) uri);
    }

    /**
     * Bundle.getParcelable returns null when the key is absent or holds another type; readExtra
     * makes the same call.
     */
    public static Object getParcelable(Object bundle, Object key) {
        return ((Bundle) bundle).getParcelable((String) key);
    }

    public static Object readExtra(Object bundle, Object key) {
        return ((Bundle) bundle).getParcelable((String) key);
    }

    /**
     * Unlike the two members above, this reads a Serializable and not a Parcelable.
     */
    public static Object readConfig(Object bundle, Object key) {
        return ((Bundle) bundle).getSerializable((String) key);
    }

    /** The dialog's argument, which newInstance puts in as a Parcelable. */
    public static Parcelable getSerializable(Object bundle, Object key) {
        // Makes the same getParcelable call as getParcelable and readExtra, but is typed as
        // Parcelable so the caller needs no cast.
        return ((Bundle) bundle).getParcelable((String) key);
    }

    public static void putInt(Object bundle, Object key, int value) {
        ((Bundle) bundle).putInt((String) key, value);
    }

    /**
     * Returns the editor so calls can chain; nothing is stored until the caller applies or commits
     * the editor.
     */
    public static SharedPreferences.Editor putString(Object editor, Object key, Object value) {
        return ((SharedPreferences.Editor) editor).putString((String) key, (String) value);
    }

    /**
     * Gives the total number of blocks on the filesystem, not the free ones, e.g. 1000 blocks of
     * 4096 bytes is 4,096,000 bytes; getBlockCountLong below makes the same call.
     */
    public static long getBlockCount(Object statFs) {
        return ((StatFs) statFs).getBlockCountLong();
    }

    public static long getBlockCountLong(Object statFs) {
        return ((StatFs) statFs).getBlockCountLong();
    }

    /**
     * Throws NoSuchAlgorithmException for a name that no provider supports, and each call gives a
     * new digest; toAlgorithm below makes the same call.
     */
    public static MessageDigest getMessageDigest(Object algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance((String) algorithm);
    }

    /**
     * Throws UnsupportedEncodingException for a charset name that is not known.
     */
    public static byte[] getBytes(Object text, Object charsetName) throws UnsupportedEncodingException {
        return ((String) text).getBytes((String) charsetName);
    }

    /**
     * Casts to a raw List, so any element type works; an unmodifiable list throws
     * UnsupportedOperationException.
     */
    public static void clearList(Object list) {
        ((List) list).clear();
    }

    /**
     * The commit goes through even after the activity's state is saved, and can be lost on
     * restore; the result is the back-stack id, or a negative number when the transaction was not
     * added to the back stack.
     */
    public static int commitAllowingStateLoss(Object transaction) {
        return ((FragmentTransaction) transaction).commitAllowingStateLoss();
    }

    /**
     * Encodes the string in the media type's charset, or in UTF-8 when none is given.
     */
    public static RequestBody createBody(Object mediaType, Object content) {
        return RequestBody.create((MediaType) mediaType, (String) content);
    }

    /**
     * The null check makes a missing observer read as not alive instead of throwing; an observer
     * that is no longer alive has to be got again from its view.
     */
    public static boolean isAlive(Object observer) {
        return observer != null && ((ViewTreeObserver) observer).isAlive();
    }

    public static MessageDigest toAlgorithm(Object algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance((String) algorithm);
    }

    /**
     * Returns the digest that the stream updates as it is read, so it holds the full hash only
     * after the stream has been read to the end.
     */
    public static MessageDigest getDigest(Object stream) {
        return ((DigestInputStream) stream).getMessageDigest();
    }

    /**
     * BitmapFactory.decodeStream returns null when the data cannot be decoded, and it does not
     * close the stream.
     */
    public static Bitmap decodeBitmap(Object stream) {
        return BitmapFactory.decodeStream((InputStream) stream);
    }

    public static String readProperty() {
        return Build.MODEL;
    }

    /**
     * Calls setBrand on the builder with the brand text and returns whatever setBrand returns.
     */
    public static TapAdReq.AdSpec.AdSpecBuilder getConstant(Object builder, Object brand) {
        return ((TapAdReq.AdSpec.AdSpecBuilder) builder).setBrand((String) brand);
    }

    /**
     * This and readIntField both return payedUserStatus; CodecAccessors.readIntField reads
     * newUserStatus instead.
     */
    public static int getUserSize(Object user) {
        return ((CustomUser) user).payedUserStatus;
    }

    public static int readIntField(Object user) {
        return ((CustomUser) user).payedUserStatus;
    }

    /**
     * readTrackId and toJson both return a trackId field, from an AdExpoInfo and from an AdInfo;
     * toJson builds nothing and only reads the field.
     */
    public static String readTrackId(Object info) {
        return ((AdExpoInfo) info).trackId;
    }

    public static String toJson(Object adInfo) {
        return ((AdInfo) adInfo).trackId;
    }

    public static int statusCodeOf(Object exception) {
        return ((ServiceException) exception).code;
    }

    /**
     * Unlike putString above, this writes through the SDK's PreferenceStore and returns nothing.
     */
    public static void storePref(Object store, Object key, Object value) {
        ((PreferenceStore) store).putString((String) key, (String) value);
    }

    /**
     * The handler is typed as PopupClickHandler, so it takes both clicks and long clicks.
     */
    public static AdDialog.PopupClickHandler builderTarget(Object builder) {
        return ((PopupBuilder) builder).getClickHandler();
    }

    public static void dismissDialog(Object presenter, Object activity) {
        ((AdDialog.DownloadPresenter) presenter).dismiss((Activity) activity);
    }

    public static int styleOf(Object config) {
        return ((DialogFragmentConfig) config).getStyle();
    }

    public static void unregister(Object controller, Object popup) {
        ((PopupController) controller).unregister((PopupEvent) popup);
    }

    /**
     * Sets the field and returns the same object, so setFlag and setDuration can chain on one
     * ApiData; setDuration(setFlag(d, 1), 250L) leaves flag 1 and duration 250.
     */
    public static ApiData setFlag(Object apiData, int flag) {
        ((ApiData) apiData).flag = flag;
        return (ApiData) apiData;
    }

    public static ApiData setDuration(Object apiData, long duration) {
        ((ApiData) apiData).duration = duration;
        return (ApiData) apiData;
    }

    /**
     * create and get both return DownloadContext.with(), so either name gives the same result.
     */
    public static DownloadContext create() {
        return DownloadContext.with();
    }

    public static DownloadContext get() {
        return DownloadContext.with();
    }

    /**
     * The file that the ad's apk is downloaded to: the app package name with an apk suffix, in the
     * downloads folder of the app's external files (of its internal files when there is no external
     * storage). A click installs it when it exists and downloads it otherwise.
     */
    public static File getApkPath(Object context, Object adInfo) {
        File dir = AdBridgeKt.getExternalDir(context, Environment.DIRECTORY_DOWNLOADS);
        // When no external folder comes back, falls back to the Download folder under getFilesDir
        // in the app's internal storage.
        if (dir == null) {
            // new File only builds the path and does not create the folder on disk.
            dir = new File(((Context) context).getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // The file name is the package name plus .apk, so com.example.game becomes
        // com.example.game.apk; the same ad always maps to the same file, which lets a later call
        // find an earlier download; an AdInfo with a null appInfo throws NullPointerException.
        return new File(dir, ((AdInfo) adInfo).appInfo.packageName + ".apk");
    }

    /**
     * Each of the eight members from here to resolve returns getApkPath's file, so they all agree
     * on the path.
     */
    public static File getDownloadTarget(Object context, Object adInfo) {
        return getApkPath(context, adInfo);
    }

    public static File appOf(Object context, Object adInfo) {
        return getApkPath(context, adInfo);
    }

    public static File resolveFile(Object context, Object adInfo) {
        return getApkPath(context, adInfo);
    }

    public static File buildKey(Object context, Object adInfo) {
        return getApkPath(context, adInfo);
    }

    public static File evaluate(Object context, Object adInfo) {
        return getApkPath(context, adInfo);
    }

    public static File getKey(Object context, Object adInfo) {
        return getApkPath(context, adInfo);
    }

    public static File matches(Object context, Object adInfo) {
        return getApkPath(context, adInfo);
    }

    public static File resolve(Object context, Object adInfo) {
        return getApkPath(context, adInfo);
    }

    // Resource ids.
    public static int getAdsLayoutId() {
        // R.id and R.string values are fixed when the app is built; these members only return
        // them.
        return R.id.rightSquareBannerAdsRelativeLayout;
    }

    public static int getDescViewId() {
        return R.id.descView;
    }

    public static int portraitViewId() {
        return R.id.interstitial_half_portait;
    }

    /**
     * installTextId, getDownloadedText and getResumeTextRes all give tapad_download_resume, while
     * getReadyTextId and getDownloadText both give tapad_str_goto_taptap_download.
     */
    public static int installTextId() {
        return R.string.tapad_download_resume;
    }

    public static int getReadyTextId() {
        return R.string.tapad_str_goto_taptap_download;
    }

    public static int getDownloadText() {
        return R.string.tapad_str_goto_taptap_download;
    }

    public static int getDownloadedText() {
        return R.string.tapad_download_resume;
    }

    public static int getResumeTextRes() {
        return R.string.tapad_download_resume;
    }
}
