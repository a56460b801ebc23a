/*
 * Turns ad request bodies into data and back. One method writes an OkHttp RequestBody into an Okio
 * Buffer and passes its stream to a parser that yields an AdRequestInfo, and another reads the
 * body as text. Three methods run a javax.crypto Cipher in encrypt or decrypt mode, taking key
 * bytes from a key string and the IV from the first 16 of those bytes. Algorithm and
 * transformation names come from the shared short table returned by getShortTable. Four methods
 * loop over a phase string: each case does one step and names the next phase, and the loop ends
 * only in the case that returns.
 */
package com.tapsdk.tapad.internal.crypto;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.Base64Codec;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.RequestBody;

import okio.Buffer;

/**
 * 广告请求加解密工具类
 */
public class RequestCodec {

    /**
     * 从 RequestBody 中读取并解析出 AdRequestInfo。
     */
    public static TapAdReq.AdRequestInfo parseRequestBody(RequestBody requestBody) throws IOException {
        // Holds the parsed result; it stays null until the parse step runs, and the return case
        // hands back whatever it holds at that moment.
        TapAdReq.AdRequestInfo requestInfo = null;
        // Starting phase: StringDecoder is not involved here; StringSwitch.hashOf of this string
        // picks the case, and each case sets the phase for the next pass, so steps run in the
        // order the hashes chain, not in the order the cases are written.
        String phase = "\u06e8\u06e3\u06e5";
        InputStream decryptedStream = null;
        Buffer encryptedBuffer = null;
        // A phase whose hash matches no case runs the default step, which is where the buffer gets
        // created.
        while (true) {
            switch (StringSwitch.hashOf(phase)) {
                case 1748641:
                    // Copies the request body into the buffer, which must already exist from the
                    // default step, otherwise the write target would be null.
                    TypedAccessors.writeBody(requestBody, encryptedBuffer);
                    phase = "\u06e7\u06e7\u06df";
                    continue;
                case 1752489:
                    // Parses the stream read from the buffer; no cipher is applied in this method,
                    // so any decoding of the body bytes is left to PopupViewHelper.parseRequest.
                    requestInfo = PopupViewHelper.parseRequest(decryptedStream);
                    phase = "\u06e5\u06e4\u06e1";
                    continue;
                case 1752610:
                    return requestInfo;
                case 1754623:
                    // Wraps the buffer as an InputStream; it has to follow the write step so the
                    // stream sees the body contents.
                    decryptedStream = DownloadCasts.inputStreamOf(encryptedBuffer);
                    phase = "\u06e5\u06e0\u06e4";
                    continue;
                default:
                    // A new Buffer per call, so separate calls never share buffered bytes.
                    encryptedBuffer = new Buffer();
                    phase = "\u06e1\u06e0\u06e0";
                    continue;
            }
        }
    }

    /**
     * 解密密文，返回 byte[]。
     */
    public static byte[] decryptToBytes(String encryptedBase64, String keyBase64) throws Exception {
        Base64Codec codec = null;
        Cipher cipher = null;
        PrintStream output = null;
        byte[] ivBytes = null;
        SecretKeySpec secretKeySpec = null;
        String value = null;
        // Shared table from getShortTable; it is fetched before each step that turns part of it
        // into a string.
        short[] table = null;
        byte[] keyBytes = null;
        String phase = "\u06e4\u06e3\u06e3";
        IvParameterSpec ivParameterSpec = null;
        while (true) {
            switch (StringSwitch.hashOf(phase)) {
                case 1746944:
                    output = ErrorLogger.getOutput();
                    phase = "\u06e1\u06e7\u06e8";
                    continue;
                case 1747744:
                    ivParameterSpec = new IvParameterSpec(ivBytes);
                    phase = "\u06e7\u06e0\u06e7";
                    continue;
                case 1747902:
                    // Turns part of the shared table into a string held in value, which other
                    // steps read as a name.
                    value = ApiCompat.decodeString(table, 23, 3, 601);
                    phase = "\u06e8\u06e7\u06df";
                    continue;
                case 1748863:
                    GuardedCalls.printLine(output, value);
                    phase = "\u06e7\u06e2\u06e4";
                    continue;
                case 1748866:
                    // Key bytes come from the key string; the same variable later carries the
                    // ciphertext, so every step that needs the key must read it before that
                    // overwrite.
                    keyBytes = ActivityApiHelper.utf8Bytes(keyBase64);
                    phase = "\u06e7\u06e2\u06e4";
                    continue;
                case 1749733:
                    // Base64-decodes the ciphertext with the codec into keyBytes, reusing that
                    // variable as the input for the final cipher step.
                    keyBytes = ApiCompat.decodeBase64(codec, encryptedBase64);
                    phase = "\u06e6\u06e7\u06df";
                    continue;
                case 1750748:
                    // The IV is the first 16 bytes of the key bytes, so key and IV share those
                    // bytes; for a 32-byte key, bytes 0 to 15 form the IV.
                    ivBytes = ReflectiveCasts.copyRange(keyBytes, 0, 16);
                    phase = "\u06df\u06e7\u06e8";
                    continue;
                case 1751620:
                    keyBytes = ActivityApiHelper.utf8Bytes(keyBase64);
                    phase = "\u06e4\u06e8\u06e8";
                    continue;
                case 1751681:
                    value = PopupViewHelper.bytesToString(keyBytes);
                    phase = "\u06e1\u06e7\u06e5";
                    continue;
                case 1751780:
                    // getShortTable gives null when StringDecoder.readFlag is negative, so
                    // decoding steps after it receive whatever that call returned.
                    table = getShortTable();
                    phase = "\u06e0\u06e7\u06e5";
                    continue;
                case 1753607:
                    // The codec from TapAdCallHelper is what decodes the Base64 ciphertext, so it
                    // must be fetched before the decode step.
                    codec = TapAdCallHelper.getCodec();
                    phase = "\u06e2\u06e4\u06e7";
                    continue;
                case 1753662:
                    // Runs the cipher over the decoded ciphertext in one call; the output lands in
                    // ivBytes, which the IV spec no longer reads once it has been built.
                    ivBytes = BridgeHelper.cipherFinal(cipher, keyBytes);
                    phase = "\u06e8\u06e7\u06e0";
                    continue;
                case 1754414:
                    // Sets decrypt mode with the key spec and IV; both must be built before this,
                    // and the final cipher step only works after this init.
                    ReflectiveCallHelper.initCipher(cipher, Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                    phase = "\u06e6\u06e5\u06e6";
                    continue;
                case 1754473:
                    table = getShortTable();
                    phase = "\u06e7\u06e2\u06e6";
                    continue;
                case 1754475:
                    keyBase64 = CallBridge.decodeString(table, 26, 20, 753);
                    phase = "\u06e0\u06e6\u06e0";
                    continue;
                case 1755584:
                    // Builds the key spec from keyBytes, with the string in value as the algorithm
                    // name.
                    secretKeySpec = new SecretKeySpec(keyBytes, value);
                    phase = "\u06e8\u06e8\u06e5";
                    continue;
                case 1755585:
                    // Returns whatever ivBytes holds at this phase; after the final cipher step
                    // that is the decrypted output, not the IV.
                    return ivBytes;
                case 1755621:
                    keyBytes = ActivityApiHelper.utf8Bytes(keyBase64);
                    phase = "\u06e3\u06e6\u06df";
                    continue;
                default:
                    // Obtains the Cipher through WebGate.getCipher from the string currently in
                    // keyBase64.
                    cipher = WebGate.getCipher(keyBase64);
                    phase = "\u06e0\u06e2\u06e2";
                    continue;
            }
        }
    }

    /**
     * 将请求体读为字符串。
     */
    public static String readBodyAsString(RequestBody requestBody) throws IOException {
        // A fresh buffer collects the body bytes; writeBody fills it and readString turns all of
        // them into one string.
        Buffer tmpBuffer = new Buffer();
        TypedAccessors.writeBody(requestBody, tmpBuffer);
        return StringSwitch.readString(tmpBuffer);
    }

    /**
     * 加密明文并编码为字符串返回。
     */
    public static String encryptToString(byte[] plainBytes, String keyBase64) throws Exception {
        Base64Codec codec = null;
        // Starting phase for the encrypt-to-text steps; it follows the same hash dispatch as the
        // other loops.
        String phase = "\u06e2\u06df";
        IvParameterSpec ivParameterSpec = null;
        byte[] ivBytes = null;
        Cipher cipher = null;
        SecretKeySpec secretKeySpec = null;
        String value = null;
        short[] table = null;
        byte[] keyBytes = null;
        while (true) {
            switch (StringSwitch.hashOf(phase)) {
                case 56381:
                    keyBytes = ActivityApiHelper.utf8Bytes(keyBase64);
                    phase = "\u06e8\u06e4\u06e6";
                    continue;
                case 56450:
                    // Sets encrypt mode; it needs the cipher from WebGate.getCipher(value), the
                    // key spec and the IV spec to exist already.
                    ReflectiveCallHelper.initCipher(cipher, Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
                    phase = "\u06e6\u06e2\u06e8";
                    continue;
                case 1747780:
                    codec = TapAdCallHelper.getCodec();
                    phase = "\u06e1\u06e6\u06df";
                    continue;
                case 1748709:
                    ivParameterSpec = new IvParameterSpec(ivBytes);
                    phase = "\u06e4\u06e6";
                    continue;
                case 1748826:
                    // Encodes keyBytes to text with the codec; when keyBytes holds the output of
                    // the final cipher step, this is the ciphertext string the return case hands
                    // back.
                    value = DownloadBridge.encodeToString(codec, keyBytes);
                    phase = "\u06e7\u06e7\u06e5";
                    continue;
                case 1748892:
                    // The cipher is requested with value as its argument, so the table string
                    // meant for it must be in value at this point.
                    cipher = WebGate.getCipher(value);
                    phase = "\u06e8\u06e8\u06e5";
                    continue;
                case 1751647:
                    // value here serves as the algorithm name; since value is reused for names and
                    // for the final text, each step must read it before the next step overwrites
                    // it.
                    secretKeySpec = new SecretKeySpec(keyBytes, value);
                    phase = "\u06e8\u06e1\u06e4";
                    continue;
                case 1753516:
                    // Encrypts the caller's bytes in one call and stores the result in keyBytes,
                    // reusing the key variable once the key spec and IV have been taken from it.
                    keyBytes = BridgeHelper.cipherFinal(cipher, plainBytes);
                    phase = "\u06e0\u06e3\u06e7";
                    continue;
                case 1754629:
                    return value;
                case 1755403:
                    table = getShortTable();
                    phase = "\u06e8\u06e1\u06e8";
                    continue;
                case 1755407:
                    // Another name read from the shared table into value, replacing whatever value
                    // held before.
                    value = Logger.decodeString(table, 3, 20, 2955);
                    phase = "\u06e1\u06e8\u06e3";
                    continue;
                case 1755498:
                    table = getShortTable();
                    phase = "\u06e8\u06e8\u06e2";
                    continue;
                case 1755618:
                    // Reads a name from the table into value; like every value step, it must come
                    // before the step that consumes it.
                    value = GuardedCallHelper.decodeString(table, 0, 3, 1357);
                    phase = "\u06e4\u06e4\u06df";
                    continue;
                case 1755621:
                    keyBytes = ActivityApiHelper.utf8Bytes(keyBase64);
                    phase = "\u06df\u06e6\u06e1";
                    continue;
                default:
                    // IV taken from the first 16 key bytes, the same derivation used by the other
                    // two cipher methods.
                    ivBytes = ReflectiveCasts.copyRange(keyBytes, 0, 16);
                    phase = "\u06e1\u06e2\u06e6";
                    continue;
            }
        }
    }

    /**
     * 加密字符串，返回编码后的密文。
     */
    public static String encryptText(String plainText, String keyBase64) throws Exception {
        Base64Codec codec = null;
        // Starting phase for encrypting a text; the steps follow the hash dispatch like the other
        // loops.
        String phase = "\u06e2\u06e1\u06e7";
        IvParameterSpec ivParameterSpec = null;
        byte[] ivBytes = null;
        Cipher cipher = null;
        SecretKeySpec secretKeySpec = null;
        String value = null;
        short[] table = null;
        byte[] keyBytes = null;
        while (true) {
            switch (StringSwitch.hashOf(phase)) {
                case 1749574:
                    secretKeySpec = new SecretKeySpec(keyBytes, value);
                    phase = "\u06e7\u06e3\u06df";
                    continue;
                case 1749640:
                    keyBytes = ActivityApiHelper.utf8Bytes(keyBase64);
                    phase = "\u06e4\u06df\u06df";
                    continue;
                case 1749823:
                    // Encodes ivBytes with the codec; after the final cipher step ivBytes holds
                    // the ciphertext, so this produces the returned text.
                    value = DownloadBridge.encodeToString(codec, ivBytes);
                    phase = "\u06e3\u06e2\u06e1";
                    continue;
                case 1749825:
                    // Reads a name from the table into value; the cipher and the key spec each
                    // read value, so this order matters.
                    value = AndroidApiBridge.decodeString(table, 49, 20, 2410);
                    phase = "\u06e4\u06e5\u06e8";
                    continue;
                case 1750626:
                    return value;
                case 1751492:
                    table = getShortTable();
                    phase = "\u06e8\u06e4\u06e0";
                    continue;
                case 1751647:
                    ivParameterSpec = new IvParameterSpec(ivBytes);
                    phase = "\u06e6\u06e1\u06e4";
                    continue;
                case 1751687:
                    cipher = WebGate.getCipher(value);
                    phase = "\u06e8\u06e7\u06e2";
                    continue;
                case 1751713:
                    codec = TapAdCallHelper.getCodec();
                    phase = "\u06e2\u06e7\u06e4";
                    continue;
                case 1753481:
                    ReflectiveCallHelper.initCipher(cipher, Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
                    phase = "\u06e6\u06e6\u06e4";
                    continue;
                case 1753574:
                    // IV from the first 16 key bytes; this must run before the text bytes
                    // overwrite keyBytes.
                    ivBytes = ReflectiveCasts.copyRange(keyBytes, 0, 16);
                    phase = "\u06e4\u06e4\u06df";
                    continue;
                case 1753636:
                    // Converts the plain text to bytes in keyBytes, replacing the key bytes, so
                    // the key spec and IV must already be built from them.
                    keyBytes = ActivityApiHelper.utf8Bytes(plainText);
                    phase = "\u06e6\u06e6";
                    continue;
                case 1754499:
                    table = getShortTable();
                    phase = "\u06e2\u06e7\u06e6";
                    continue;
                case 1755492:
                    // Another name read from the table into value, which a later step consumes.
                    value = PopupViewHelper.decodeString(table, 46, 3, 2430);
                    phase = "\u06e2\u06df\u06e3";
                    continue;
                case 1755587:
                    keyBytes = ActivityApiHelper.utf8Bytes(keyBase64);
                    phase = "\u06e6\u06e4\u06e4";
                    continue;
                default:
                    // Encrypts the text bytes and stores the output in ivBytes; the IV spec was
                    // built earlier, so replacing ivBytes does not change the cipher state.
                    ivBytes = BridgeHelper.cipherFinal(cipher, keyBytes);
                    phase = "\u06e4\u06e6\u06e3";
                    continue;
            }
        }
    }
    /**
     * The shared table handed out by getShortTable; the string-decoding helpers read parts of it.
     */
    private static final short[] encodedData = { 1292, 1288, 1310, 3018, 3022, 3032, 2980, 3016, 3017, 3016, 2980, 3035, 3008, 3016, 3032, 3006, 3035, 3050, 3055, 3055, 3042, 3045, 3052, 536, 540, 522, 688, 692, 674, 734, 690, 691, 690, 734, 673, 698, 690, 674, 708, 673, 656, 661, 661, 664, 671, 662, 2367, 2363, 2349, 2347, 2351, 2361, 2373, 2345, 2344, 2345, 2373, 2362, 2337, 2345, 2361, 2399, 2362, 2315, 2318, 2318, 2307, 2308, 2317 };

    /**
     * 返回编码字符表；标志为负时返回 null。
     */
    public static short[] getShortTable() {
        // The sign of this flag alone decides the result, as the state trace below shows.
        int flag = StringDecoder.readFlag();
        // Each pass XORs the state with 0x661: 1616 ^ 0x661 = 49, which reaches the flag check.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                short[] table;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // For a non-negative flag, 1709 ^ 0x661 = 204, the case that returns
                        // encodedData.
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        // A negative flag leaves the labelled block, so the state becomes 1678,
                        // and 1678 ^ 0x661 = 239 enters the null branch.
                        break fallback;
                    case 204:
                        // The shared array itself is returned, so every caller gets the same
                        // instance, and a change made to it shows up in every later decode.
                        table = encodedData;
                        break;
                    case 239:
                        {
                            table = null;
                            // Inner walk: 1740 ^ 0x6dd = 17, which sets 1771, and 1771 ^ 0x6dd =
                            // 54, which returns the null table.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return table;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return table;
            }
            state = 1678;
        }
    }
}
