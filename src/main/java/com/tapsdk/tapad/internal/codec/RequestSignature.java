/*
 * Builds and reads token-bound signature strings from four values fixed at construction. sign and
 * decrypt assemble the same layout: a head of app name, separator and device id; then a body of
 * timestamp, separator, the codec-encoded head, separator and a token-processed payload; the whole
 * body is then encoded once more with the codec. sign takes its payload from a serialized
 * AdRequestInfo protobuf and decrypt from a caller string, and each decodes its separator from its
 * own slot of the shared short array. encrypt goes the other way: it decodes a codec string, drops
 * the text up to the first '.', and passes the rest with the token to a byte-returning helper.
 */
package com.tapsdk.tapad.internal.codec;

import com.tapadn.protobuf.AbstractMessageLite;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.nio.charset.Charset;

public class RequestSignature {

    /**
     * Holds two entries: sign reads index 0 and decrypt reads index 1, each with its own numeric
     * argument, so the two methods may produce different separators.
     */
    private static final short[] encodedData = {1125, 3255};
    private final long timestamp;
    private final String token;
    private final String appName;
    private final String deviceId;

    public RequestSignature(long timestamp, String token, String appName, String deviceId) {
        this.timestamp = timestamp;
        this.token = token;
        this.appName = appName;
        this.deviceId = deviceId;
    }

    public String sign(TapAdReq.AdRequestInfo info) throws Exception {
        // header: appName, constant part, deviceId
        StringBuilder headBuilder = new StringBuilder();
        ObjectBridge.append(headBuilder, getAppName(this));
        // Decoded once and appended three times below, so the head and the body share the same
        // separator.
        String constantPart = ApiCallHelper.fromShorts(getEncodedData(), 0, 1, 1099);
        ObjectBridge.append(headBuilder, constantPart);
        ObjectBridge.append(headBuilder, getDeviceId(this));
        String head = TapAdCallHelper.build(headBuilder);

        // body: timestamp, encoded header, request bytes processed with the token
        StringBuilder stringBuilder = new StringBuilder();
        DownloadAdBridge.append(stringBuilder, getTimestamp(this));
        ObjectBridge.append(stringBuilder, constantPart);
        Base64Codec codec = TapAdCallHelper.getCodec();
        byte[] headBytes = ActivityApiHelper.toBytes(head);
        // The head is encoded on its own before it joins the body, so it ends up encoded twice
        // once the whole body is encoded at the end.
        String encodedHead = DownloadBridge.bytesToString(codec, headBytes);
        ObjectBridge.append(stringBuilder, encodedHead);
        ObjectBridge.append(stringBuilder, constantPart);
        // The cast in toBytes requires info to be a protobuf message; a null info fails with a
        // NullPointerException when toByteArray is called.
        byte[] protoBytes = toBytes(info);
        String rawCode = ReceiverHelper2.encryptWithToken(protoBytes, getToken(this));
        ObjectBridge.append(stringBuilder, rawCode);
        String raw = TapAdCallHelper.build(stringBuilder);

        Base64Codec base64Codec = TapAdCallHelper.getCodec();
        byte[] codeBytes = ActivityApiHelper.toBytes(raw);
        return DownloadBridge.bytesToString(base64Codec, codeBytes);
    }

    /**
     * Expects a codec string whose decoded text carries a prefix ending at the first '.'; only the
     * text after that point is combined with the token.
     */
    public byte[] encrypt(String sign) throws Exception {
        Base64Codec codec = TapAdCallHelper.getCodec();
        byte[] decoded = ApiCompat.stringToBytes(codec, sign);
        Charset charset = PopupViewHelper.getCharset();
        String text = new String(decoded, charset);
        // keep only the part after the first '.'
        int dotIndex = SafeCalls.indexOf(text, 46);
        String originalTxt = TapAdHelper.substring(text, dotIndex + 1);
        return CallDispatchHelper.decryptToBytes(originalTxt, getToken(this));
    }

    public String decrypt(String signature) throws Exception {
        // header: appName, constant part, deviceId
        StringBuilder headBuilder = new StringBuilder();
        ObjectBridge.append(headBuilder, getAppName(this));
        // Reads index 1 with a different numeric argument than sign uses, so this separator need
        // not match the one in sign's output.
        String constantPart = ReceiverHelper2.buildString(getEncodedData(), 1, 1,
                3225);
        ObjectBridge.append(headBuilder, constantPart);
        ObjectBridge.append(headBuilder, getDeviceId(this));
        String head = TapAdCallHelper.build(headBuilder);

        // body: timestamp, encoded header, input combined with the token
        StringBuilder stringBuilder = new StringBuilder();
        DownloadAdBridge.append(stringBuilder, getTimestamp(this));
        ObjectBridge.append(stringBuilder, constantPart);
        Base64Codec codec = TapAdCallHelper.getCodec();
        byte[] headBytes = ActivityApiHelper.toBytes(head);
        String encodedHead = DownloadBridge.bytesToString(codec, headBytes);
        ObjectBridge.append(stringBuilder, encodedHead);
        ObjectBridge.append(stringBuilder, constantPart);
        // Unlike sign, the payload here is the caller's string rather than serialized protobuf
        // bytes.
        String signStr = BridgeHelper.encryptWithToken(signature, getToken(this));
        ObjectBridge.append(stringBuilder, signStr);
        String raw = TapAdCallHelper.build(stringBuilder);

        Base64Codec base64Codec = TapAdCallHelper.getCodec();
        byte[] signByte = ActivityApiHelper.toBytes(raw);
        return DownloadBridge.bytesToString(base64Codec, signByte);
    }

    /**
     * These static accessors take Object and cast it, so passing anything other than a
     * RequestSignature throws ClassCastException.
     */
    public static long getTimestamp(Object var) {
        return ((RequestSignature) var).timestamp;
    }

    public static String getToken(Object var) {
        return ((RequestSignature) var).token;
    }

    public static String getAppName(Object var) {
        return ((RequestSignature) var).appName;
    }

    public static String getDeviceId(Object var) {
        return ((RequestSignature) var).deviceId;
    }

    /**
     * Returns the shared array itself, not a copy, so writes through it change the separators that
     * later calls decode.
     */
    public static short[] getEncodedData() {
        return encodedData;
    }

    public static byte[] toBytes(Object var) {
        return ((AbstractMessageLite) var).toByteArray();
    }
}
