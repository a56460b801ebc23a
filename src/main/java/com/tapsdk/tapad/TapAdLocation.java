/*
 * Holds an immutable latitude, longitude and accuracy triple and renders it as text. toString
 * builds its output by interleaving three text segments, decoded from one shared short array, with
 * the three values and then a closing brace. The array is reached only through getEncodedShorts,
 * which hands it out depending on a guard value.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

/**
 * 广告位置
 */
public class TapAdLocation {
    // Encoded text used by toString()
    private static final short[] ENCODED_STRINGS = {1908, 1857, 1872, 1889, 1860, 1900, 1871, 1859, 1857, 1876, 1865, 1871, 1870,
            1883, 1868, 1857, 1876, 1865, 1876, 1877, 1860, 1861, 1821, 731, 727, 667, 664, 665, 656, 670, 643, 642,
            659, 658, 714, 903, 907, 970, 968, 968, 990, 985, 970, 968, 978, 918};

    /**
     * 纬度
     */
    public final double latitude;

    /**
     * 经度
     */
    public final double longitude;

    /**
     * 准确度
     */
    public final double accuracy;

    public TapAdLocation(double latitude, double longitude, double accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    /**
     * Returns the shared array itself rather than a copy, so callers must not modify it. When the
     * guard value is zero or positive, the result is null.
     */
    public static short[] getEncodedShorts() {
        // Only hands out the data when the guard value is negative
        if (SafeCalls.guardValue() < 0) {
            return ENCODED_STRINGS;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The three segments tile the 46-entry array exactly: offsets 0, 23 and 35 with lengths
        // 23, 12 and 11 (0+23=23, 23+12=35, 35+11=46). Each segment is passed its own trailing
        // constant.
        ObjectBridge.appendString(stringBuilder, AdConstants.decodeString(getEncodedShorts(), 0, 23, 1824));
        GuardedCallHelper.appendDouble(stringBuilder, SafeCalls.readLongitude(this));
        ObjectBridge.appendString(stringBuilder, ObjectAccessors.decodeString(getEncodedShorts(), 23, 12, 759));
        GuardedCallHelper.appendDouble(stringBuilder, ApiCompat.readAccuracy(this));
        ObjectBridge.appendString(stringBuilder, ReceiverHelper2.decodeString(getEncodedShorts(), 35, 11, 939));
        GuardedCallHelper.appendDouble(stringBuilder, GuardedAccessors.readLatitude(this));
        BridgeHelper.appendChar(stringBuilder, '}');
        return TapAdCallHelper.toStringOf(stringBuilder);
    }
}
