/*
 * Builds a table from AdType positions to small case numbers: the slot of the first kind holds 1,
 * the slot of the second holds 2, and every other slot stays 0. The static initializer fills it
 * once, when the class is initialized, and getIndexMap reads it back, with a guard that decides
 * between the array and null.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

class AdTypeIndexMap {
    /**
     * Sized to the number of values from adTypeValues(). Slots not written below stay 0, so 0
     * means "no mapped kind".
     */
    static final int[] $switchMap$com$tapsdk$tapad$internal$AdType = new int[TapAdCallHelper.adTypeValues().length];

    static {
        // In the catch, 1616 ^ 0x661 = 49 sets 1647, and 1647 ^ 0x661 = 14 breaks. A kind that
        // cannot be resolved leaves its slot at 0, and the second write still runs.
        int n = 1616;
        try {
            $switchMap$com$tapsdk$tapad$internal$AdType[ReflectiveBridge.indexOf(DownloadInvokeHelper.getFirstKind())] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
            while (true) {
                n ^= 0x661;
                if (n != 14) {
                    if (n == 49) {
                        n = 1647;
                    }
                    continue;
                }
                break;
            }
        }
        int n2 = 1740;
        try {
            // This write goes through getIndexMap instead of the field, so it relies on that
            // accessor's guard returning the array.
            AdTypeIndexMap.getIndexMap()[ReflectiveBridge.indexOf(GuardedCallHelper.getSecondKind())] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
            // 1740 ^ 0x6dd = 17 sets 1771, and 1771 ^ 0x6dd = 54 ends the loop without effect.
            while (true) {
                n2 ^= 0x6dd;
                if (n2 == 17) {
                    n2 = 1771;
                    continue;
                }
                if (n2 != 54) continue;
                break;
            }
        }
    }

    // Returns the map while the guard value is not positive, otherwise null.
    public static int[] getIndexMap() {
        int[] indexMap;
        // A guard of zero or less goes from 49 through 1709 to 204 and the array. A positive guard
        // goes through 1678 to 239 and null.
        int guard = ReceiverHelper2.guardValue();
        int n = 1616;
        while (true) {
            n ^= 0x661;
            if (n == 14) {
                n = 1678;
                continue;
            }
            if (n == 49) {
                if (guard <= 0) {
                    n = 1709;
                    continue;
                }
                n = 1678;
                continue;
            }
            if (n == 204) {
                indexMap = $switchMap$com$tapsdk$tapad$internal$AdType;
                break;
            }
            if (n == 239) {
                indexMap = null;
                int n2 = 1740;
                while (true) {
                    n2 ^= 0x6dd;
                    if (n2 == 17) {
                        n2 = 1771;
                        continue;
                    }
                    if (n2 == 54) break;
                }
                break;
            }
        }
        return indexMap;
    }
}
