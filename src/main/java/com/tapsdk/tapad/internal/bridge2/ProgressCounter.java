/*
 * Keeps an int running total of the byte counts fed to addProgress, and on report hands that
 * total, together with the ProgressListener, to ReflectiveCallHelper.notifyProgress. Both the
 * total and the listener are read through static accessors that return them only for a negative
 * seed value, and 0 or null otherwise.
 */
package com.tapsdk.tapad.internal.bridge2;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

public class ProgressCounter implements FlushableCallback {

    /**
     * The callback takes progress as a long, while the total kept here is an int.
     */
    public interface ProgressListener {
        void onProgress(long bytes);
    }

    /**
     * The listener is stored under the name stream and read only through getStream.
     */
    private final ProgressListener stream;
    /**
     * Bytes added so far; the int addition wraps negative past Integer.MAX_VALUE.
     */
    private int count = 0;

    public ProgressCounter(ProgressListener stream) {
        this.stream = stream;
    }

    @Override
    public void addProgress(int bytes) {
        // The new total is built from getCount, not from the field directly. With a negative seed,
        // 100 plus 50 gives 150, but with any other seed the old total reads as 0 and the result
        // is just 50.
        count = getCount(this) + bytes;
    }

    @Override
    public void report() {
        // Nothing is cleared here, so repeated reports send the same total until more progress is
        // added; when the accessors' seeds are not negative, notifyProgress gets a null listener
        // and a total of 0.
        ReflectiveCallHelper.notifyProgress(getStream(this), getCount(this));
    }

    // Yields the count only while the guard value is negative, otherwise 0.
    public static int getCount(Object _instance) {
        // This follows the same dispatch as the other accessors: 1616 XOR 0x661 gives 49, a
        // negative seed goes through 14 and 239 to read count, and any other seed goes via 1709 to
        // 204 and returns 0.
        int _g = ErrorLogger.seed();
        int _r = 0;
        int _s = 1616;
        while (true) {
            switch ((_s ^= 0x661)) {
                case 14: _s = 1678; continue;
                case 49:
                    if (_g < 0) {
                        _s = 14;
                        continue;
                    }
                    _s = 1709;
                    continue;
                case 204: {
                    int _p = 1740;
                    while (true) {
                        switch ((_p ^= 0x6dd)) {
                            case 17: {
                                _p = 1771;
                                continue;
                            }
                            case 54: { return _r; }
                        }
                    }
                }
                case 239: {
                    _r = ((ProgressCounter) _instance).count;
                    _s = 204;
                    continue;
                }
            }
        }
    }

    // Yields the listener only while the guard value is negative, otherwise null.
    public static ProgressListener getStream(Object _instance) {
        // This is the same walk as getCount, seeded by AdBridgeKt; a non-ProgressCounter argument
        // throws ClassCastException on the cast.
        int _g = AdBridgeKt.seed();
        ProgressListener _r = null;
        int _s = 1616;
        while (true) {
            switch ((_s ^= 0x661)) {
                case 14: _s = 1678; continue;
                case 49:
                    if (_g < 0) {
                        _s = 14;
                        continue;
                    }
                    _s = 1709;
                    continue;
                case 204: {
                    int _p = 1740;
                    while (true) {
                        switch ((_p ^= 0x6dd)) {
                            case 17: {
                                _p = 1771;
                                continue;
                            }
                            case 54: { return _r; }
                        }
                    }
                }
                case 239: {
                    _r = ((ProgressCounter) _instance).stream;
                    _s = 204;
                    continue;
                }
            }
        }
    }
}
