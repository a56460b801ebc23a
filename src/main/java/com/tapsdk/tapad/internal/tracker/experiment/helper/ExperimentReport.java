/*
 * Collects the values of one experiment report through chained setters and turns them into a
 * string map in toParams. Map keys and the public key constants are each decoded from a slice of
 * one shared short table. Long and int fields start at their type's minimum as an unset marker,
 * and toParams leaves those fields out, as it does strings the empty check rejects. Every read in
 * toParams goes through a static reader that returns the field only while some helper's guard
 * value passes. Flag, mode and count are written on every call.
 */
package com.tapsdk.tapad.internal.tracker.experiment.helper;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.query.QueryHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.text.ExperimentStrings;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ReportProvider, so callers receive its values only through toParams; the setters
 * return this so a report can be filled in one chained expression.
 */
public class ExperimentReport implements ReportProvider {

    /**
     * Must stay declared above the key constants: static initializers run in source order, so each
     * constant's getShortTable call needs this array already assigned. The constants use
     * consecutive slices from offset 0 to 180, and toParams uses consecutive slices from 180 to
     * 360.
     */
    private static final short[] shortTable = {1557, 1558, 1543, 1552, 1563, 1558, 1559, 1580, 1562, 1565, 1536, 1543, 1554, 1567, 1567, 1558, 1559, 1580, 1567, 1562, 1536, 1543, 1722, 1714, 1715, 1726, 1718, 1672, 1714, 1721, 1718, 1717, 1723, 1714, 1672, 1712, 1714, 1699, 1672, 1726, 1721, 1700, 1699, 1718, 1723, 1723, 1714, 1715, 1672, 1723, 1726, 1700, 1699, 483, 484, 506, 1063, 1071, 1086, 1058, 1061, 1070, 1552, 1559, 1547, 1548, 2514, 2501, 2513, 2517, 2501, 2515, 2516, 2559, 2515, 2505, 2522, 2501, 1778, 1765, 1779, 1776, 1775, 1774, 1779, 1765, 1759, 1779, 1769, 1786, 1765, 1764, 1781, 1778, 1761, 1780, 1769, 1775, 1774, 2789, 2786, 2807, 2786, 2787, 2789, 2761, 2805, 2809, 2802, 2803, 828, 801, 826, 828, 809, 813, 816, 822, 823, 1623, 1625, 1617, 1628, 2772, 2753, 2768, 2815, 2755, 2764, 2761, 2757, 2766, 2772, 2815, 2761, 2756, 1924, 1937, 1920, 1967, 1951, 1920, 1941, 1950, 1967, 1945, 1940, 1137, 1124, 1143, 1144, 1122, 1139, 1138, 1097, 1151, 1144, 1125, 1122, 1143, 1146, 1146, 1139, 1138, 1097, 1146, 1151, 1125, 1122, 1097, 1126, 1139, 1124, 1147, 1151, 1125, 1125, 1151, 1145, 1144, 1810, 1813, 1803, 1130, 1122, 1139, 1135, 1128, 1123, 1463, 1456, 1452, 1451, 2723, 2740, 2720, 2724, 2740, 2722, 2725, 2702, 2722, 2744, 2731, 2740, 1812, 1795, 1813, 1814, 1801, 1800, 1813, 1795, 1849, 1813, 1807, 1820, 1795, 2704, 2689, 2694, 2709, 2688, 2717, 2715, 2714, 2755, 2756, 2769, 2756, 2757, 2755, 2799, 2771, 2783, 2772, 2773, 1997, 2000, 1995, 1997, 2008, 2012, 1985, 1991, 1990, 1468, 1458, 1466, 1463, 2577, 2564, 2581, 2618, 2566, 2569, 2572, 2560, 2571, 2577, 2618, 2572, 2561, 2726, 2739, 2722, 2701, 2749, 2722, 2743, 2748, 2701, 2747, 2742, 1315, 1334, 1317, 1322, 1328, 1313, 1312, 1307, 1325, 1322, 1335, 1328, 1317, 1320, 1320, 1313, 1312, 1307, 1320, 1325, 1335, 1328, 1307, 1332, 1313, 1334, 1321, 1325, 1335, 1335, 1325, 1323, 1322, 900, 903, 918, 897, 906, 903, 902, 957, 907, 908, 913, 918, 899, 910, 910, 903, 902, 957, 910, 907, 913, 918, 1828, 1836, 1837, 1824, 1832, 1814, 1836, 1831, 1832, 1835, 1829, 1836, 1814, 1838, 1836, 1853, 1814, 1824, 1831, 1850, 1853, 1832, 1829, 1829, 1836, 1837, 1814, 1829, 1824, 1850, 1853};

    /**
     * Each decode call receives the table, a start offset, a length and a further number; this key
     * takes the 22 entries at offsets 0 to 21, and the next key starts at 22.
     */
    public static final String keyPrefix = AdCallDispatcher.decode(getShortTable(), 0, 22, 1651);

    public static final String keyName = ObjectCallBridge.decode(getShortTable(), 22, 31, 1751);

    public static final String keyOsVersion = ReflectiveCasts.decode(getShortTable(), 53, 3, 406);

    public static final String keyNetwork = PopupViewHelper.decode(getShortTable(), 56, 6, 1098);

    public static final String keyCarrier = CallDispatchHelper.decode(getShortTable(), 62, 4, 1656);

    public static final String keyModel = TypedAccessors.decode(getShortTable(), 66, 12, 2464);

    public static final String keyBrand = DownloadHelper.decode(getShortTable(), 78, 13, 1664);

    public static final String keyScreen = ReceiverHelper.decode(getShortTable(), 91, 8, 1664);

    public static final String keyLocale = ExperimentStrings.decode(getShortTable(), 99, 11, 2710);

    public static final String keyTimezone = SafeCalls.decode(getShortTable(), 110, 9, 857);

    public static final String keyBuild = TypedAccessors.decode(getShortTable(), 119, 4, 1592);

    public static final String keyAppVersion = AdBridgeKt.decode(getShortTable(), 123, 13, 2720);

    public static final String keyRegion = ApiCompat.decode(getShortTable(), 136, 11, 2032);

    /**
     * The last constant slice: offset 147 plus length 33 ends at 180, where toParams' first key
     * slice begins.
     */
    public static final String keySdkVersion = ObjectCallBridge.decode(getShortTable(), 147, 33, 1046);

    private String sourceName;

    private String channelId;

    private String requestId;

    private String errorMessage;

    private String deviceId;

    private String sessionId;

    private String packageName;

    /**
     * Long.MIN_VALUE means never set; toParams leaves out any long field still holding it, so a
     * real value of Long.MIN_VALUE cannot be reported.
     */
    private long startTime = Long.MIN_VALUE;

    private long endTime = Long.MIN_VALUE;

    private long duration = Long.MIN_VALUE;

    /**
     * Integer.MIN_VALUE is the unset marker for status, checked the same way in toParams.
     */
    private int status = Integer.MIN_VALUE;

    /**
     * Holds 0 or 1, written only by setFlag from a boolean; mode and count below work the same
     * way.
     */
    private int flag = 0;

    private int mode = 0;

    private int count = 0;

    /**
     * Field initializers have already run when this body starts, so the unset markers are in place
     * whatever the loop does.
     */
    public ExperimentReport() {
        // Steps through state markers until the helper reports the final state.
        String state = "\u06e4\u06e1\u06e0";
        while (true) {
            // Only result 1751555 leaves the loop; every other result assigns a new marker and
            // loops again, so the constructor returns only once the helper maps a marker to that
            // value.
            switch (TrackerCryptoHelper.stateCode(state)) {
                case 1746967:
                    state = "\u06e0\u06e0\u06e3";
                    continue;
                case 1747683:
                    state = "\u06e0\u06e0\u06e3";
                    continue;
                case 1751555:
                    return;
                default:
                    state = "\u06df\u06e8\u06e0";
                    continue;
            }
        }
    }

    // Each static reader returns the field only while its guard value holds, otherwise the type's default.
    public static String getDeviceId(Object report) {
        // When the guard passes, an argument that is not an ExperimentReport fails the cast with
        // ClassCastException; the same holds for every reader below.
        if (Casts.guard() > 0) {
            return ((ExperimentReport) report).deviceId;
        }
        return null;
    }

    public static int getMode(Object report) {
        if (PopupViewHelper.guard() > 0) {
            return ((ExperimentReport) report).mode;
        }
        return 0;
    }

    public static String getErrorMessage(Object report) {
        if (ActivityApiHelper.guard() < 0) {
            return ((ExperimentReport) report).errorMessage;
        }
        return null;
    }

    /**
     * A failed guard yields 0L rather than Long.MIN_VALUE, so toParams treats it as a set value
     * and writes "0".
     */
    public static long getStartTime(Object report) {
        if (QueryHelper.guard() < 0) {
            return ((ExperimentReport) report).startTime;
        }
        return 0L;
    }

    public static String getPackageName(Object report) {
        if (GuardedCasts.guard() >= 0) {
            return ((ExperimentReport) report).packageName;
        }
        return null;
    }

    public static String getRequestId(Object report) {
        if (GuardedCalls.guard() > 0) {
            return ((ExperimentReport) report).requestId;
        }
        return null;
    }

    public static long getEndTime(Object report) {
        if (DownloadCasts.guard() >= 0) {
            return ((ExperimentReport) report).endTime;
        }
        return 0L;
    }

    public static String getSourceName(Object report) {
        if (GuardedCasts.guard() > 0) {
            return ((ExperimentReport) report).sourceName;
        }
        return null;
    }

    public static String getSessionId(Object report) {
        if (AndroidApiBridge.guard() >= 0) {
            return ((ExperimentReport) report).sessionId;
        }
        return null;
    }

    /**
     * A failed guard yields 0, which is not the Integer.MIN_VALUE marker, so toParams writes
     * status "0" in that case.
     */
    public static int getStatus(Object report) {
        if (GuardedCalls.guard() >= 0) {
            return ((ExperimentReport) report).status;
        }
        return 0;
    }

    public static int getCount(Object report) {
        if (ErrorLogger.guard() < 0) {
            return ((ExperimentReport) report).count;
        }
        return 0;
    }

    public static int getFlag(Object report) {
        if (TypedAccessors.guard() > 0) {
            return ((ExperimentReport) report).flag;
        }
        return 0;
    }

    /**
     * Returns the shared array itself rather than a copy, so a caller that writes into it changes
     * every later decode.
     */
    public static short[] getShortTable() {
        if (TapAdHelper.guard() >= 0) {
            return shortTable;
        }
        return null;
    }

    public static long getDuration(Object report) {
        if (AndroidApiBridge.guard() >= 0) {
            return ((ExperimentReport) report).duration;
        }
        return 0L;
    }

    public static String getChannelId(Object report) {
        // The guard condition differs between readers: greater than zero, at least zero, below
        // zero or at most zero.
        if (ReflectionBridge.guard() <= 0) {
            return ((ExperimentReport) report).channelId;
        }
        return null;
    }

    @Override
    public Map<String, String> toParams() throws Exception {
        // A plain HashMap, so the iteration order of the returned keys is not insertion order.
        HashMap<String, String> result = new HashMap<>();
        // The reader is called once for the test and again for the value; both calls go through
        // the guard.
        if (!AdBridgeKt.isEmpty(getSourceName(this))) {
            String name = getSourceName(this);
            GuardedCallHelper.put(result, ReflectionBridge.decode(getShortTable(), 180, 3, 1895), name);
        }
        if (!AdBridgeKt.isEmpty(getChannelId(this))) {
            String name = getChannelId(this);
            GuardedCallHelper.put(result, TapAdHelper.decode(getShortTable(), 183, 6, 1031), name);
        }
        if (!AdBridgeKt.isEmpty(getRequestId(this))) {
            // The request id is passed through AndroidApiBridge.format before it is stored; the
            // other string fields are stored as read.
            String name = AndroidApiBridge.format(getRequestId(this));
            GuardedCallHelper.put(result, AdConstants.decode(getShortTable(), 189, 4, 1503), name);
        }
        long time = getStartTime(this);
        // For example, after setStartTime(1500) the value is written as "1500", while a report
        // whose start time was never set gets no entry.
        if (time != Long.MIN_VALUE) {
            String timeString = DownloadAdBridge.valueOf(time);
            GuardedCallHelper.put(result, PopupViewHelper.decode(getShortTable(), 193, 12, 2769), timeString);
        }
        long endTime = getEndTime(this);
        if (endTime != Long.MIN_VALUE) {
            String timeString = DownloadAdBridge.valueOf(endTime);
            GuardedCallHelper.put(result, GuardedAccessors.decode(getShortTable(), 205, 13, 1894), timeString);
        }
        long duration = getDuration(this);
        if (duration != Long.MIN_VALUE) {
            String times = DownloadAdBridge.valueOf(duration);
            GuardedCallHelper.put(result, GuardedAccessors.decode(getShortTable(), 218, 8, 2804), times);
        }
        int statusCode = getStatus(this);
        // setStatus(0) is written as "0"; only the unset marker is skipped.
        if (statusCode != Integer.MIN_VALUE) {
            String statusName = GuardedAccessors.valueOf(statusCode);
            GuardedCallHelper.put(result, PopupViewHelper.decode(getShortTable(), 226, 11, 2736), statusName);
        }
        if (!AdBridgeKt.isEmpty(getErrorMessage(this))) {
            String name = getErrorMessage(this);
            // Keeps at most the first 1000 characters of the message.
            String trimmed = ObjectBridge.substring(name, 0, Casts.min(1000, CallBridge.length(name)));
            GuardedCallHelper.put(result, ObjectAccessors.decode(getShortTable(), 237, 9, 1960), trimmed);
        }
        if (!AdBridgeKt.isEmpty(getDeviceId(this))) {
            String name = getDeviceId(this);
            GuardedCallHelper.put(result, CallDispatchHelper.decode(getShortTable(), 246, 4, 1491), name);
        }
        if (!AdBridgeKt.isEmpty(getSessionId(this))) {
            String name = getSessionId(this);
            GuardedCallHelper.put(result, QueryHelper.decode(getShortTable(), 250, 13, 2661), name);
        }
        if (!AdBridgeKt.isEmpty(getPackageName(this))) {
            String name = getPackageName(this);
            GuardedCallHelper.put(result, ActivityApiHelper.decode(getShortTable(), 263, 11, 2770), name);
        }
        // Flag, mode and count have no unset marker, so their three entries are written on every
        // call, even when the value is 0.
        StringBuilder flagBuilder = new StringBuilder();
        ActivityApiHelper.append(flagBuilder, getFlag(this));
        // Fetched once and appended after each of the three numbers, so all three strings share
        // the same ending.
        String suffix = DownloadCasts.suffix();
        ObjectBridge.append(flagBuilder, suffix);
        String flagString = TapAdCallHelper.asString(flagBuilder);
        // This key's slice runs 274 to 307; the mode and count keys take 307 to 329 and 329 to
        // 360.
        GuardedCallHelper.put(result, ReflectiveCasts.decode(getShortTable(), 274, 33, 1348), flagString);
        StringBuilder modeBuilder = new StringBuilder();
        ActivityApiHelper.append(modeBuilder, getMode(this));
        ObjectBridge.append(modeBuilder, suffix);
        String modeString = TapAdCallHelper.asString(modeBuilder);
        GuardedCallHelper.put(result, ExperimentStrings.decode(getShortTable(), 307, 22, 994), modeString);
        StringBuilder countBuilder = new StringBuilder();
        ActivityApiHelper.append(countBuilder, getCount(this));
        ObjectBridge.append(countBuilder, suffix);
        String countString = TapAdCallHelper.asString(countBuilder);
        GuardedCallHelper.put(result, ObjectAccessors.decode(getShortTable(), 329, 31, 1865), countString);
        // Each call builds a new map from the current fields, so later setter calls do not change
        // maps already returned.
        return result;
    }

    /**
     * Passing Long.MIN_VALUE marks the start time as unset again, so toParams drops it; setEndTime
     * and setDuration behave the same way.
     */
    public ExperimentReport setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public ExperimentReport setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public ExperimentReport setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Passing Integer.MIN_VALUE clears the status in the same way.
     */
    public ExperimentReport setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * The message is stored in full; toParams cuts it to 1000 characters only when it builds the
     * map.
     */
    public ExperimentReport setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public ExperimentReport setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ExperimentReport setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public ExperimentReport setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public ExperimentReport setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public ExperimentReport setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public ExperimentReport setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    /**
     * Stores true as 1 and false as 0; toParams writes this number followed by the shared suffix.
     */
    public ExperimentReport setFlag(boolean state) {
        this.flag = state ? 1 : 0;
        return this;
    }

    public ExperimentReport setMode(boolean state) {
        this.mode = state ? 1 : 0;
        return this;
    }

    /**
     * Takes a boolean, so count only ever holds 0 or 1, like flag and mode.
     */
    public ExperimentReport setCount(boolean state) {
        this.count = state ? 1 : 0;
        return this;
    }

}
