/*
 * Keeps one process-wide location tracker that runs at most one location request at a time.
 * startTracking marks a request as running, stamps its start time and hands a LocationCallback to
 * the request. That callback later fills location and elapsed and clears the running flag.
 * getTimedLocation reads the result, preferring the live fix over the value given to
 * setCachedLocation.
 */
package com.tapsdk.tapad.ads;

import android.util.Pair;

import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

public class LocationTracker {

    // Encoded log text
    private static final short[] encodedData = {
            1907, 1908, 1889, 1906, 1908,
            1824, 1895, 1893, 1908, 1868,
            1903, 1891, 1889, 1908, 1897,
            1903, 1902,
    };
    /**
     * Read and set under the class lock in startTracking; cleared by LocationCallback when the
     * request ends.
     */
    volatile boolean started = false;
    long startTime = -1;
    /**
     * Milliseconds from startTracking to the fix; reset to 0 by setCachedLocation.
     */
    long elapsed = 0;
    TapAdLocation location = null;

    private TapAdLocation cachedLocation = null;
    /**
     * The request's callback: DeviceInfoUtils holds it only weakly, so it is kept here until the
     * fix arrives.
     */
    private LocationCallback callback;

    private LocationTracker() {
    }

    public static LocationTracker getInstance() {
        return LocationTracker.SingletonHolder.instance;
    }

    /**
     * Falls back from the live fix to the cached one, then to null. The current elapsed value
     * comes with every result, so after setCachedLocation a live fix is paired with 0.
     */
    public Pair<TapAdLocation, Long> getTimedLocation() {
        if (location != null) {
            return Logger.pair(location, TapAdCallHelper.boxLong(elapsed));
        } else if (cachedLocation != null) {
            return Logger.pair(cachedLocation, TapAdCallHelper.boxLong(elapsed));
        } else {
            return Logger.pair(null, TapAdCallHelper.boxLong(elapsed));
        }
    }

    public void setCachedLocation(final TapAdLocation location) {
        this.cachedLocation = location;
        elapsed = 0;
    }

    public void startTracking() {
        synchronized (LocationTracker.class) {
            // A request is already pending, so a repeat call does nothing until the callback
            // clears started.
            if (started) {
                return;
            }
            started = true;
            startTime = ReflectiveCallHelper.getCurrentTimeMillis();
            Logger.log(AdConstants.decode(encodedData, 0, 17, 1792));
            callback = new LocationCallback(this);
            Logger.requestLocation(DownloadInvokeHelper.applicationContext(), callback);
        }
    }

    /**
     * The instance is created when getInstance first loads this holder class.
     */
    static class SingletonHolder {

        public static LocationTracker instance = new LocationTracker();
    }
}
