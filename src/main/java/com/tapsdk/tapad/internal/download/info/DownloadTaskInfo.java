/*
 * Holds the mutable state of one download task: a fixed index plus a URL, byte counters, a byte
 * range, a retry count, error text and the OkHttp request and response bodies. toString builds a
 * description by alternating text decoded from encodedTable with values read back through static
 * helper accessors. getEncodedTable gates access to that table, and every decode call in toString
 * goes through it.
 */
package com.tapsdk.tapad.internal.download.info;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.net.URL;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class DownloadTaskInfo {

    /**
     * Fixed at construction; the only final field, while all the others are public and can be
     * reassigned by any caller.
     */
    public final int index;
    public URL url;
    public long totalBytes;
    /**
     * downloadedBytes and totalBytes are independent longs; nothing here keeps downloadedBytes at
     * or below totalBytes.
     */
    public long downloadedBytes;
    public String fileName;
    public String errorMessage;
    public int retryCount;
    /**
     * Nothing here checks that rangeEnd is at least rangeStart, so the difference printed by
     * toString can be negative.
     */
    public long rangeStart;
    public long rangeEnd;
    public RequestBody requestBody;
    public ResponseBody responseBody;

    /**
     * Only the index is set; every other field keeps its default of null or 0 until assigned.
     */
    public DownloadTaskInfo(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // Each decode call gets an offset and a length into the table. The segments are
        // contiguous, each starting where the last ended (0+5=5, 5+10=15, ... 107+17=124), so
        // changing one length shifts every later offset. The range is printed as a difference, so
        // helper values 600 and 100 give 500.
        return AndroidApiBridge.decodeString(getEncodedTable(), 0, 5, 3053) + ObjectCastHelper.getIndex(this) +
                StringSwitch.decodeString(getEncodedTable(), 5, 10, 2722) + ReceiverHelper.getFileName(this) +
                ObjectAccessors.decodeString(getEncodedTable(), 15, 8, 3093) + CallDispatchHelper.getErrorMessage(this) +
                GuardedAccessors.decodeString(getEncodedTable(), 23, 14, 338) + ApiCallHelper.getResponseCode(this) +
                ObjectAccessor.decodeString(getEncodedTable(), 37, 16, 1483) + GuardedCallHelper.getTotalBytes(this) +
                ObjectBridge.decodeString(getEncodedTable(), 53, 17, 2457) + GuardedCalls.getDownloadedBytes(this) +
                ReflectionBridge.decodeString(getEncodedTable(), 70, 14, 1806) + (PopupViewHelper.getRangeEnd(this) - ErrorLogger.getRangeStart(this)) +
                GuardedAccessors.decodeString(getEncodedTable(), 84, 7, 724) + PopupViewHelper.getUrl(this) +
                ReflectiveCallHelper.decodeString(getEncodedTable(), 91, 16, 669) + ApiCompat.getRequestBody(this) +
                AdCallDispatcher.decodeString(getEncodedTable(), 107, 17, 1414) + DownloadBridge.getResponseBody(this);
    }

    // Yields the table only while the guard value is negative.
    public static short[] getEncodedTable() {
        // Any guard value of zero or more yields null, and that null is what each decode call in
        // toString then receives.
        if (AdConstants.guardValue() < 0) {
            return encodedTable;
        }
        return null;
    }

    // Encoded text segments used by toString().
    private static final short[] encodedTable = new short[]{
            2980, 2953, 3021, 3031, 3021, 2728, 2799, 2759, 2774, 2762, 2765, 2758, 2690,
            2712, 2690, 3103, 3165, 3194, 3174, 3169, 3125, 3119, 3125, 344, 257, 294, 307, 294, 295, 289, 273, 317,
            310, 311, 370, 360, 370, 1473, 1433, 1454, 1466, 1470, 1454, 1464, 1471, 1515, 1432, 1442, 1457, 1454, 1515,
            1521, 1515, 2451, 2507, 2556, 2538, 2537, 2550, 2551, 2538, 2556, 2489, 2506, 2544, 2531, 2556, 2489, 2467,
            2489, 1796, 1882, 1895, 1891, 1899, 1838, 1882, 1903, 1893, 1899, 1888, 1838, 1844, 1838, 734, 641, 678,
            696, 756, 750, 756, 663, 719, 760, 748, 744, 760, 750, 745, 701, 735, 754, 761, 740, 701, 679, 701, 1420,
            1492, 1507, 1525, 1526, 1513, 1512, 1525, 1507, 1446, 1476, 1513, 1506, 1535, 1446, 1468, 1446
    };

}
