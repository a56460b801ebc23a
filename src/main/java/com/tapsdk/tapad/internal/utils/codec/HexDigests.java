/*
 * Turns bytes into hexadecimal text, either directly from an array or after digesting a string.
 * digestToHex decodes an algorithm name and a charset name from segments of a shared short table,
 * digests the string's encoded bytes, and turns the two checked failures into RuntimeException.
 * bytesToHex writes uppercase text from HEX_DIGITS. Both the table and the alphabet are reached
 * through accessors that return them only when an outside condition holds and null otherwise.
 */
package com.tapsdk.tapad.internal.utils.codec;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * Converts binary data and digests of strings to hexadecimal strings.
 */
public class HexDigests {
    /**
     * Computes a digest of a string and converts it to hexadecimal.
     *
     * @param str The string to digest.
     *
     * @return The hexadecimal representation of the digest.
     */
    public static String digestToHex(String str) {
        byte[] digest = null;
        try {
            // The algorithm and charset names come from table segments given as offset and length,
            // 0/3 and 3/5, each decoded with its own key number.
            digest = AdCallDispatcher
                    .computeDigest(AdConstants.toAlgorithm(
                                    ReflectiveCallHelper.decodeSegment(getShortTable(), 0, 3
                                            , 2431)),
                            AdConstants.getBytes(str, ActivityApiHelper.decodeSegment(getShortTable(), 3, 5, 1202)));
        } catch (NoSuchAlgorithmException e) {
            // Both catch blocks rethrow as unchecked exceptions whose messages are decoded from
            // the table, so callers need no try block.
            throw new RuntimeException(DownloadAdBridge
                    .decodeSegment(getShortTable(), 39, 29, 2044), e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(ErrorLogger
                    .decodeSegment(getShortTable(), 8, 31, 1932),
                    e);
        }

        // Create Hex String
        StringBuilder hexString = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking turns signed bytes into 0..255, so a byte of -1 is handled as 255.
            int v = b & 0xFF;
            // Values below 16 get an extra append of 0 before their digit so small bytes still
            // take two characters.
            if (v < 16) {
                ActivityApiHelper.append(hexString, 0);
            }
            ObjectBridge.append(hexString, AndroidApiBridge.digitChar(v));
        }
        return TapAdCallHelper.builderToString(hexString);
    }


    /**
     * Read only in segments of offset and length: 0/3, 3/5, 8/31 and 39/29, which together cover
     * all 68 entries.
     */
    private static final short[] shortTable = {


            2354,2363,2378,1255,1254,1268,1183,1162,1988,2041,2020,1952,1964,2009,2008,1994,
            1953,1972,1964,2047,2020,2019,2041,2016,2024,1964,2030,2025,1964,2047,2041,2044,
            2044,2019,2046,2040,2025,2024,1971,1972,1929,1940,2000,2012,1969,1976,1993,2012,
            1935,1940,1939,1929,1936,1944,2012,1950,1945,2012,1935,1929,1932,1932,1939,1934,
            1928,1945,1944,1987};


    public static  short[] getShortTable(){

        // The table is handed out only while the seed is negative; otherwise the decode calls
        // receive null.
        if (DownloadHelper.getSeed() < 0){
            return shortTable;
        }else {
            return null;
        }

    }

    /**
     * Uppercase alphabet indexed by a 4-bit value from 0 to 15.
     */
    private final static char[] HEX_DIGITS = new char[]{ '0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * Convert to hex string
     *
     * @param digest Digest.
     * @return Hex string.
     */

    public static String bytesToHex(byte[] digest) {
        // Null or empty input returns this default string instead of throwing.
        String hash = DownloadCasts.defaultString();
        if (digest != null) {
            int hashLen = digest.length;
            if (hashLen > 0) {
                // Shifting left by one doubles the length, giving two characters per byte.
                char[] buf = new char[hashLen << 1];
                for (int i = 0, j = 0; i < hashLen; i++) {
                    // The alphabet is fetched on every iteration, so it is only available while
                    // Casts.getLength() is non-negative.
                    char[] toDigits = getHexDigits();
                    // The mask is needed because >> sign-extends: for 0xAB (-85), -85 >> 4 is -6,
                    // -6 & 0x0F is 10 giving 'A', and -85 & 0x0F is 11 giving 'B'.
                    buf[j++] = toDigits[(digest[i] >> 4) & 0x0F];
                    buf[j++] = toDigits[digest[i] & 0x0F];
                }
                hash = new String(buf);
            }
        }
        return hash;
    }

    /**
     * Get hex digits
     *
     * @return Hex digits.
     */
    public static  char[] getHexDigits(){
        if (Casts.getLength() >= 0){
            return HEX_DIGITS;
        }else {
            return null;
        }

    }



}
