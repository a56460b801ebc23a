/*
 * Holds two ImageInfo values, one vertical and one horizontal, built from a JSONObject. The
 * constructor runs a string-keyed state loop. Inside it, it fetches a packed short table through
 * shortData, decodes a key from the table, looks up a nested object with SafeCalls.optObject and
 * wraps it in an ImageInfo. It does this twice, and assigns the final fields only after the loop
 * ends. toString also draws on that table: it decodes label text and collects those labels, two
 * ImageInfo values obtained through helper calls and a closing '}' in a StringBuilder. shortData
 * hands out the table only when a logger-level guard passes, and otherwise returns null.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultImages {
    /**
     * Both fields are assigned once, after the loop, from locals filled inside it.
     */
    public final ImageInfo verticalDefaultImageInfo;
    public final ImageInfo horizontalDefaultImageInfo;

    /**
     * A JSONException raised inside the loop leaves the constructor uncaught, so no partly built
     * DefaultImages ever reaches the caller.
     */
    public DefaultImages(JSONObject jo) throws JSONException {
        JSONObject tempObject = null;
        String state = "\u06e3\u06e1\u06e6";
        ImageInfo vInfo = null;
        ImageInfo hInfo = null;
        String key = null;
        // Two cases call shortData and two decode a key, one through AdBridgeKt.decodeString and
        // one through SafeCalls.decodeSafe; each decode passes the shared table with its own three
        // numbers.
        short[] data = null;
        // the final fields are set once the state loop has finished
        ImageInfo vertical = null;
        ImageInfo horizontal = null;
        loop:
        while (true) {
            switch (StringSwitch.key(state)) {
                case 56416:
                    vertical = vInfo;
                    state = "\u06e1\u06e8\u06e1";
                    continue;
                case 1748706:
                    // tempObject is shared by both lookups, so each ImageInfo has to be built from
                    // it before the other lookup overwrites it; reordering these cases would hand
                    // the wrong object to an ImageInfo.
                    tempObject = SafeCalls.optObject(jo, key);
                    state = "\u06e6\u06e0\u06e6";
                    continue;
                case 1748858:
                    data = shortData();
                    state = "\u06e6\u06e5\u06e4";
                    continue;
                case 1748890:
                    break loop;
                case 1749732:
                    tempObject = SafeCalls.optObject(jo, key);
                    state = "\u06e8\u06df\u06e5";
                    continue;
                case 1750600:
                    data = shortData();
                    state = "\u06e7\u06e0\u06e3";
                    continue;
                case 1750783:
                    horizontal = hInfo;
                    state = "\u06e1\u06e7\u06e0";
                    continue;
                case 1753452:
                    // hInfo and vInfo are only staged here; separate cases copy them into
                    // horizontal and vertical, which become the fields after the loop.
                    hInfo = new ImageInfo(tempObject);
                    state = "\u06e3\u06e7\u06e3";
                    continue;
                case 1753605:
                    key = SafeCalls.decodeSafe(data, 30, 28, 1760);
                    state = "\u06e2\u06e4\u06e6";
                    continue;
                case 1755342:
                    vInfo = new ImageInfo(tempObject);
                    state = "\u06e3\u06e3";
                    continue;
                default:
                    key = AdBridgeKt.decodeString(data, 0, 30, 2343);
                    state = "\u06e1\u06e2\u06e3";
                    continue;
            }
        }
        this.verticalDefaultImageInfo = vertical;
        this.horizontalDefaultImageInfo = horizontal;
    }

    // yields null when the guard check fails
    public static short[] shortData() {
        int level = Logger.level();
        // Trace: 1616 ^ 1633 = 49; with level at or below 0 the state becomes 1709, and 1709 ^
        // 1633 = 204 returns the table. With level above 0 it becomes 1678, 1678 ^ 1633 = 239, and
        // the inner walk 1740 ^ 1757 = 17, 1771 ^ 1757 = 54 returns null.
        int state = 1616;
        while (true) {
            state ^= 1633;
            exit:
            {
                short[] packedData;
                switch (state) {
                    case 14:
                        break exit;
                    case 49:
                        if (level <= 0) {
                            state = 1709;
                            continue;
                        }
                        break exit;
                    case 204:
                        // Returns the static array itself, not a copy, so any caller that writes
                        // into it changes what every later decode reads.
                        packedData = DefaultImages.packedData;
                        break;
                    case 239: {
                        packedData = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
                                    continue;
                                case 54:
                                    return packedData;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return packedData;
            }
            state = 1678;
        }
    }

    /**
     * Read by both the constructor and toString, each call with its own numbers; changing or
     * moving entries changes the JSON keys the constructor looks up and the labels toString
     * builds.
     */
    private static final short[] packedData = {2383, 2376, 2389, 2382, 2397, 2376, 2377, 2387, 2374, 2379, 2424, 2385, 2382,
            2371, 2370, 2376, 2424, 2371, 2370, 2369, 2374, 2386, 2379, 2387, 2424, 2382, 2378, 2374, 2368, 2370, 1686,
            1669, 1682, 1684, 1673, 1667, 1665, 1676, 1727, 1686, 1673, 1668, 1669, 1679, 1727, 1668, 1669, 1670, 1665,
            1685, 1676, 1684, 1727, 1673, 1677, 1665, 1671, 1669, 1465, 1432, 1435, 1436, 1416, 1425, 1417, 1460, 1424,
            1436, 1434, 1432, 1422, 1414, 1429, 1426, 1423, 1428, 1415, 1426, 1427, 1417, 1436, 1425, 1465, 1432, 1435,
            1436, 1416, 1425, 1417, 1460, 1424, 1436, 1434, 1432, 1460, 1427, 1435, 1426, 1472, 2891, 2887, 2833, 2818,
            2837, 2835, 2830, 2820, 2822, 2827, 2851, 2818, 2817, 2822, 2834, 2827, 2835, 2862, 2826, 2822, 2816, 2818,
            2862, 2825, 2817, 2824, 2906};

    @Override
    public String toString() {
        // info, text and data are reused across cases: each decoded label and each fetched
        // ImageInfo must be appended before the next case overwrites the same local.
        ImageInfo info = null;
        String state = "\u06e5\u06e2\u06e3";
        String text = null;
        short[] data = null;
        StringBuilder builder = null;
        while (true) {
            switch (StringSwitch.key(state)) {
                case 1747686:
                    ObjectBridge.append(builder, text);
                    state = "\u06e4\u06e2\u06e3";
                    continue;
                case 1747719:
                    // The only exit; by this point text should hold the builder's content, which
                    // the TapAdCallHelper.toText case stores into it.
                    return text;
                case 1748835:
                    // Decodes a label from the table with AdConstants.decodeConst; a case calling
                    // ObjectBridge.append must run before text is replaced.
                    text = AdConstants.decodeConst(data, 99, 27, 2919);
                    state = "\u06e5\u06e2\u06e2";
                    continue;
                case 1749853:
                    BridgeHelper.appendChar(builder, '}');
                    state = "\u06e3\u06e7\u06e7";
                    continue;
                case 1750692:
                    // A second label, decoded through TapAdHelper.decodeHelper with its own
                    // numbers into the same table.
                    text = TapAdHelper.decodeHelper(data, 58, 41, 1533);
                    state = "\u06e0\u06e0\u06e6";
                    continue;
                case 1750787:
                    text = TapAdCallHelper.toText(builder);
                    state = "\u06e0\u06e1\u06e8";
                    continue;
                case 1751589:
                    // Fetches one ImageInfo through ObjectAccessors.infoFrom(this); the other
                    // comes from SafeCalls.infoOf(this), and each reaches the builder through
                    // BridgeHelper.appendValue.
                    info = ObjectAccessors.infoFrom(this);
                    state = "\u06e6\u06e8\u06e7";
                    continue;
                case 1752462:
                    info = SafeCalls.infoOf(this);
                    state = "\u06df\u06e4\u06e3";
                    continue;
                case 1752549:
                    ObjectBridge.append(builder, text);
                    state = "\u06e5\u06df\u06e8";
                    continue;
                case 1752550:
                    builder = new StringBuilder();
                    state = "\u06e8\u06e4\u06e2";
                    continue;
                case 1753701:
                    BridgeHelper.appendValue(builder, info);
                    state = "\u06e8\u06e3\u06e2";
                    continue;
                case 1755463:
                    data = shortData();
                    state = "\u06e1\u06e6\u06e8";
                    continue;
                case 1755494:
                    data = shortData();
                    state = "\u06e3\u06e4\u06e5";
                    continue;
                default:
                    BridgeHelper.appendValue(builder, info);
                    state = "\u06e2\u06e8\u06e3";
                    continue;
            }
        }
    }
}
