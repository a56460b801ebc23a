package com.tapsdk.tapad.constants;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StatFs;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.tapsdk.tapad.core.codec.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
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

    public static int validateCall() { return GUARD; }

    public static int viewGuard() { return GUARD; }

    // Decode members over the short[] tables; each forwards to the one decoder.
    public static String decode(short[] data, int offset, int length, int key) {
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

    public static Uri parseUri(Object uri) {
        return Uri.parse((String) uri);
    }

    public static Uri toUri(Object uri) {
        return Uri.parse((String) uri);
    }

    public static Object getParcelable(Object bundle, Object key) {
        return ((Bundle) bundle).getParcelable((String) key);
    }

    public static Object readExtra(Object bundle, Object key) {
        return ((Bundle) bundle).getParcelable((String) key);
    }

    public static Object readConfig(Object bundle, Object key) {
        return ((Bundle) bundle).getSerializable((String) key);
    }

    public static Serializable getSerializable(Object bundle, Object key) {
        return ((Bundle) bundle).getSerializable((String) key);
    }

    public static void putInt(Object bundle, Object key, int value) {
        ((Bundle) bundle).putInt((String) key, value);
    }

    public static SharedPreferences.Editor putString(Object editor, Object key, Object value) {
        return ((SharedPreferences.Editor) editor).putString((String) key, (String) value);
    }

    public static long getBlockCount(Object statFs) {
        return ((StatFs) statFs).getBlockCountLong();
    }

    public static long getBlockCountLong(Object statFs) {
        return ((StatFs) statFs).getBlockCountLong();
    }

    public static MessageDigest getMessageDigest(Object algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance((String) algorithm);
    }

    public static byte[] getBytes(Object text, Object charsetName) throws UnsupportedEncodingException {
        return ((String) text).getBytes((String) charsetName);
    }

    public static void clearList(Object list) {
        ((List) list).clear();
    }

    public static int commitAllowingStateLoss(Object transaction) {
        return ((FragmentTransaction) transaction).commitAllowingStateLoss();
    }

    public static RequestBody createBody(Object mediaType, Object content) {
        return RequestBody.create((MediaType) mediaType, (String) content);
    }

    public static boolean isAlive(Object observer) {
        return observer != null && ((ViewTreeObserver) observer).isAlive();
    }
}
