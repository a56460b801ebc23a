/*
 * Keeps a record of an ad whose package is not installed in a shared key-value store and reads it
 * back. saveUninstalledAd serializes the info into a text entry, loadUninstalledAd deserializes a
 * stored string and returns it only when the apk check fails, and the remaining methods run a
 * decoded operation or lookup on the same store. Store keys and names are decoded from four
 * 19-entry slices of keyTable.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.filecache.AdResult;
import com.tapsdk.tapad.internal.filecache.SharedStore;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;

import java.io.File;

public class UninstalledAdCache {

    /**
     * Four slices of 19 entries start at 0, 19, 38 and 57, covering all 76 entries; each slice is
     * decoded with its own final argument.
     */
    private static final short[] keyTable = new short[]{
            1659, 1632, 1639, 1632, 1661, 1658, 1647, 1634, 1634, 1643, 1642, 1617, 1647, 1642, 1617, 1639, 1632,
            1640, 1633, 2237, 2214, 2209, 2214, 2235, 2236, 2217, 2212, 2212, 2221, 2220, 2199, 2217, 2220,
            2199, 2209, 2214, 2222, 2215, 278, 269, 266, 269, 272, 279, 258, 271, 271, 262, 263,
            316, 258, 263, 316, 266, 269, 261, 268, 1534, 1509, 1506, 1509, 1528, 1535, 1514, 1511,
            1511, 1518, 1519, 1492, 1514, 1519, 1492, 1506, 1509, 1517, 1508
    };
    /**
     * keyTable is declared above, so it is already set when this initializer runs at class load.
     */
    private static final String cacheKey = DownloadHelper.decodeShorts(getKeyTable(), 0, 19, 1550);
    /**
     * One store is created at class load from the application context and handed out only through
     * getCache.
     */
    private static final AdResult cache = new SharedStore(DownloadInvokeHelper.getApplicationContext());

    public static void reportUninstalledAds() {
        InvokeHelper.invoke(getCache(), ObjectAccessor.decode(getKeyTable(), 19, 19, 2248));
    }

    public static void saveUninstalledAd(UninstalledAdInfo info) {
        // The entry key comes from the third slice (offset 38).
        final String k = ObjectAccessors.decode(getKeyTable(), 38, 19, 355);

        AdResult a = getCache();
        byte[] data = CallBridge.serialize(info);

        // The serialized bytes are converted to text with flag 0 before being saved, since the
        // store holds strings.
        Casts.saveEntry(a, k, GuardedCasts.bytesToString(data, 0));

    }

    public static String getCacheKey() {
        return com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors.get(getCache(), ReflectionBridge.decode(getKeyTable(), 57, 19, 1419));
    }

    public static UninstalledAdInfo loadUninstalledAd() {
        String data = InvokeHelper.readString();
        if (data != null && ObjectAccessors.length(data) > 0) {
            try {
                // The stored text is base64-decoded and then deserialized with the shared reader;
                // a malformed value throws and ends in the catch below.
                UninstalledAdInfo info = (UninstalledAdInfo) ApiCallHelper.call(DownloadAdBridge.decodeBase64(data, 0), ObjectAccessors.getReader());

                //定位 apk 文件并检查，检查不通过时返回该记录
                File file = AdConstants.resolveFile(DownloadInvokeHelper.getApplicationContext(), TypedAccessors.adInfoOf(info));
                // The check takes the apk version read from the resolved file and tests it against
                // the application context.
                boolean exists = com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors.exists(DownloadInvokeHelper.getApplicationContext(), DownloadHelper.apkVersionOf(DownloadInvokeHelper.getApplicationContext(), file));

                if (!exists) {
                    return info;
                }
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    public static AdResult getCache() {
        AdResult result = null;
        // The store is returned only while ObjectAccessors.size() is zero or below; otherwise
        // callers receive null.
        if (ObjectAccessors.size() <= 0) {
            return cache;
        }
        return result;
    }

    public static short[] getKeyTable() {
        short[] table = null;
        // The table is returned only when DownloadHelper.length() is negative, so every decode in
        // this class depends on that call.
        if (DownloadHelper.length() < 0) {
            return keyTable;
        }
        return table;
    }
}
