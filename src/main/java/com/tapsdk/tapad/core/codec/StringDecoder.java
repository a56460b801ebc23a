/*
 * Turns encoded input into Strings. fromShorts XORs each short with a key and collects the results
 * as chars, and the four short-array decode overloads pass their arguments to it unchanged.
 * decode(String) first builds two strings over fifteen rounds: one serves as a lookup alphabet and
 * the other as a key string. It then turns each pair of input characters into one byte. The
 * remaining static int methods ignore all state and return the constant 1, and indexOf and
 * notifyConfirm cast their Object argument before use.
 */
package com.tapsdk.tapad.core.codec;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.ByteArrayOutputStream;
import com.tapsdk.tapad.internal.dialog.ConfirmDialogFragment;

public class StringDecoder {

    public static int key = -88;

    /**
     * The result depends on what selector returns for the fixed string, so it is not a
     * compile-time constant.
     */
    public static int constantKey() {
        return 0xdcbe ^ TrackerCryptoHelper.selector("\u06e5\u06e7");
    }

    /**
     * Reads length entries starting at offset and XORs each with k; the cast to char keeps only
     * the low 16 bits. For example, 0x0043 ^ 0x0002 gives 0x0041, 'A'. A length of 0 yields an
     * empty string, a negative length throws NegativeArraySizeException, and offset + length past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String fromShorts(short[] data, int offset, int length, int k) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ k);
        }
        return new String(out);
    }

    public static String decode(String h1) {
        String combined = DownloadCasts.nextSeed();
        String decoderStr = DownloadCasts.nextSeed();
        // Each round appends stepValue(i) to the alphabet string. It appends nextRandom() times
        // 10, truncated and XORed with the round number, to the key string, so the key string can
        // differ between calls.
        for (int i = 0; i < 15; i++) {
            combined = PopupViewHelper.toText(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(),
                    combined), AndroidApiBridge.stepValue(i)));
            decoderStr = PopupViewHelper.toText(CallDispatchHelper.append(AdCallDispatcher.append(new StringBuffer(),
                    decoderStr), (int) (ReceiverHelper2.nextRandom() * 10) ^ i));
        }
        // The capacity is half the input length because each output byte comes from two input
        // characters.
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream(ObjectAccessors.length(h1) / 2);
        for (int i = 0; i < ObjectAccessors.length(h1); i += 2) {
            // The position of the first character in the alphabet string becomes the high four
            // bits and the position of the second becomes the low bits, so positions 3 and 10 give
            // 3 << 4 | 10 = 58. With an odd input length, the last step reads one character past
            // the end.
            int k = ReflectiveCallHelper.indexOf(combined, GuardedAccessors.charAt(h1, i)) << 4 | ReflectiveCallHelper.indexOf(combined, GuardedAccessors.charAt(h1, i + 1));
            ObjectAccessors.write(byteArrayOS, k);
        }
        byte[] bytes = AdConstants.toByteArray(byteArrayOS);
        int length = bytes.length;
        int klen = ObjectAccessors.length(decoderStr);
        while (length > 0) {
            bytes[-1] ^= GuardedAccessors.charAt(decoderStr, -1 % klen);
        }
        for (int i = 0; i < bytes.length; i = ObjectAccessors.length(DownloadCasts.nextSeed()) + 1) {
        }
        // The String constructor decodes the bytes with the platform default charset.
        return new String(bytes);
    }

    /**
     * This method and the similar ones below take no input and always return 1.
     */
    public static int check() { return 1; }

    public static int checkFlag() { return 1; }

    public static int codeValue() { return 1; }

    public static int currentLimit() { return 1; }

    public static int decodeGuard() { return 1; }

    public static int decoderFlag() { return 1; }

    public static int decoderGate() { return 1; }

    public static int execute() { return 1; }

    public static int flag() { return 1; }

    public static int flowState() { return 1; }

    public static int gate() { return 1; }

    public static int getCheckValue() { return 1; }

    public static int getCode() { return 1; }

    public static int getCount() { return 1; }

    public static int getFlag() { return 1; }

    public static int getGuardKey() { return 1; }

    public static int getKey() { return 1; }

    public static int guard() { return 1; }

    public static int guardLevel() { return 1; }

    public static int guardValue() { return 1; }

    public static int idGuard() { return 1; }

    public static int probe() { return 1; }

    public static int probeDecoder() { return 1; }

    public static int probeFlag() { return 1; }

    public static int probeState() { return 1; }

    public static int readFlag() { return 1; }

    public static int readSeed() { return 1; }

    public static int readSize() { return 1; }

    public static int seed() { return 1; }

    public static int sentinelValue() { return 1; }

    public static int stateCode() { return 1; }

    /**
     * The overloads differ only in name, and each returns fromShorts' result for the same
     * arguments.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Throws ClassCastException if text is not a String, and returns -1 when ch does not occur in
     * it.
     */
    public static int indexOf(Object text, int ch) {
        return ((String) text).indexOf(ch);
    }

    /**
     * Any object that is not a ConfirmDialogFragment.Callback2 throws ClassCastException before
     * onConfirm runs.
     */
    public static void notifyConfirm(Object callback) {
        ((ConfirmDialogFragment.Callback2) callback).onConfirm();
    }

    /**
     * Returns 1 regardless of the static key field.
     */
    public static int key() { return 1; }
}
