/*
 * Hashes a byte array with a MessageDigest whose algorithm name is decoded from a three-entry
 * table. It renders the digest as lowercase-or-helper-chosen hex characters, two per byte.
 * digestToHex drives the work: it decodes the name, updates the digest, then passes it through
 * toHexString. toHexString converts only when the logger level is 0 or below and returns null
 * otherwise.
 */
package com.tapsdk.tapad.internal.tracker.experiment.codec;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.BuilderCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HexDigest {
    private static String toHex(MessageDigest messageDigest) {
        StringBuilder stringBuilder = new StringBuilder();
        byte[] digest = ObjectAccessors.getDigestBytes(messageDigest);
        int length = digest.length;
        for (int i = 0; i < length; i++) {
            byte b = digest[i];
            // The high nibble comes first. The & 15 clears sign extension: byte -1 shifts to -1,
            // and -1 & 15 gives 15. Byte 0x3A gives 3, then 10.
            ObjectBridge.append(stringBuilder, AndroidApiBridge.toHexChar((b >> 4) & 15));
            ObjectBridge.append(stringBuilder, AndroidApiBridge.toHexChar(b & 15));
        }
        return BuilderCallHelper.builderToString(stringBuilder);
    }


    public static String digestToHex(byte[] bArr) {
        try {
            // The algorithm name is entries 0–2 of the table, decoded with key 1468.
            MessageDigest instance = AdConstants.getMessageDigest(ErrorLogger.decode(getEncodedData(), 0, 3, 1468));
            ApiCallHelper.update(instance, bArr);
            return toHexString(instance);
        } catch (NoSuchAlgorithmException e) {
            InvokeHelper.logError(e);
            // An unknown algorithm logs the error and returns the empty string.
            return DownloadCasts.getEmptyString();
        }
    }


    public static String toHexString(Object messageDigest) {
        if (Logger.getLevel() <= 0) {
            // The argument must be a MessageDigest, or the cast throws ClassCastException.
            return toHex((MessageDigest) messageDigest);
        }
        return null;
    }

    // Returns the encoded table only while the gate value is not positive.
    public static short[] getEncodedData() {
        // Gate value from ObjectBridge; the table is returned only when it is 0 or less.
        if (ObjectBridge.getCount() <= 0) {
            return encodedData;
        }
        return null;
    }

    private static final short[] encodedData = new short[]{1521, 1528, 1417};
}
