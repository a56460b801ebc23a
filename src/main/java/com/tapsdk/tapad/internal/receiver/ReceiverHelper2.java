package com.tapsdk.tapad.internal.receiver;

import com.tapsdk.tapad.internal.interaction.IntentLauncher;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class ReceiverHelper2 {

    public static int accessibleGuard() {
        return -1;
    }

    public static okhttp3.Response build(Object target) {
        return ((okhttp3.Response.Builder) target).build();
    }

    public static String buildString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int check() {
        return -1;
    }

    public static int checkState() {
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

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static android.view.View findViewById(Object target, int p1) {
        return ((android.view.View) target).findViewById(p1);
    }

    public static int flag() {
        return -1;
    }

    public static int flagValue() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static java.lang.Object get(Object target, Object p1) {
        return ((java.util.Map) target).get(p1);
    }

    public static int getData(Object target) {
        return ((android.util.TypedValue) target).data;
    }

    public static int getEncodedIndex() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardKey() {
        return -1;
    }

    public static org.json.JSONArray getJSONArray(Object target, Object p1) throws org.json.JSONException {
        return ((org.json.JSONObject) target).getJSONArray((java.lang.String) p1);
    }

    public static int getSeed() {
        return 1;
    }

    public static int getState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int guardLevel() {
        return 0;
    }

    public static int guardValue() {
        return -1;
    }

    public static int intercept() {
        return -1;
    }

    public static int key() {
        return -1;
    }

    public static int nextValue() {
        return 0;
    }

    public static int opaqueSign() {
        return -1;
    }

    public static int probeFlag() {
        return 0;
    }

    public static int probeReceiver() {
        return -1;
    }

    public static int propsFlag() {
        return -1;
    }

    public static java.lang.String readLine(Object target) throws java.io.IOException {
        return ((java.io.BufferedReader) target).readLine();
    }

    public static int receiverGate() {
        return -1;
    }

    public static int receiverState() {
        return -1;
    }

    public static boolean remove(Object target, Object p1) {
        return ((java.util.concurrent.CopyOnWriteArrayList) target).remove(p1);
    }

    public static int seed() {
        return -1;
    }

    public static int sentinelValue() {
        return 0;
    }

    public static void setOnClickListener(Object target, Object p1) {
        ((android.widget.ImageView) target).setOnClickListener((android.view.View.OnClickListener) p1);
    }

    public static void setVisibility(Object target, int p1) {
        ((android.widget.RelativeLayout) target).setVisibility(p1);
    }

    public static int size(Object target) {
        return ((java.util.List) target).size();
    }

    public static void start(Object target) {
        ((android.media.MediaPlayer) target).start();
    }

    public static int state() {
        return -1;
    }

    public static String transform(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int value() {
        return 0;
    }

    public static void writeParcelable(Object target, Object p1, int p2) {
        ((android.os.Parcel) target).writeParcelable((android.os.Parcelable) p1, p2);
    }

    public static void start(Object activity, Object url) {
        IntentLauncher.openLink((android.app.Activity) activity, (String) url);
    }

    public static int probe() {
        return -1;
    }

    public static void readMap(Object target, Object p1, Object p2) {
        ((android.os.Parcel) target).readMap((java.util.Map) p1, (java.lang.ClassLoader) p2);
    }

    public static android.app.FragmentTransaction addFragment(Object target, Object p1, Object p2) {
        return ((android.app.FragmentTransaction) target).add((android.app.Fragment) p1, (java.lang.String) p2);
    }

    public static android.view.View findView(Object target, int id) {
        return ((android.view.View) target).findViewById(id);
    }

    public static int getFrameHeight(Object target) {
        return ((android.widget.FrameLayout) target).getHeight();
    }

    public static boolean isDialogShowing(Object target) {
        return ((android.app.Dialog) target).isShowing();
    }

    public static int listSize(Object target) {
        return ((java.util.List) target).size();
    }

    public static int sizeOf(Object target) {
        return ((java.util.List) target).size();
    }
}
