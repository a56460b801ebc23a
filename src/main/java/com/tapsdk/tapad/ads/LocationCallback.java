/*
 * Receives the outcome of the location request that LocationTracker.startTracking starts, and
 * writes it back into that tracker's package-private fields. A success turns the android Location
 * into a TapAdLocation, stores it as tracker.location and records how long the request took. A
 * failure only logs the reason. Both paths clear started and set startTime to -1, so a later
 * startTracking call can issue a new request.
 */
package com.tapsdk.tapad.ads;

import android.location.Location;

import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

class LocationCallback implements Callback {

    // Encoded log texts for success and failure
    private static final short[] encodedData = {
            1573, 1575, 1590, 1550, 1581, 1569, 1571, 1590, 1579, 1581,
            1580, 1634, 1581, 1580, 1553, 1591, 1569, 1569, 1575, 1585,
            1585, 1656, 676, 678, 695, 655, 684, 672, 674, 695, 682,
            684, 685, 739, 677, 674, 682, 687, 761,
    };
    /**
     * The tracker whose request this callback answers; each startTracking call creates a new
     * callback bound to the singleton.
     */
    final LocationTracker tracker;

    LocationCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onFail(Exception exception) {
        StringBuilder builder = new StringBuilder();
        ObjectBridge.append(builder, ActivityApiHelper.decode(encodedData, 22, 17, 707));
        // A null exception still produces a log line, using DownloadCasts' default message.
        ObjectBridge.append(builder, exception != null ? GuardedCasts.messageOf(exception) : DownloadCasts.defaultMessage());
        Logger.log(TapAdCallHelper.toStringOf(builder));
        // location is left as it was, so a fix from an earlier success is still returned by
        // getTimedLocation.
        tracker.started = false;
        tracker.startTime = -1;
    }

    @Override
    public void onSuccess(Object result) {
        // Relies on the request delivering an android Location; any other result type fails this
        // cast.
        onLocation((Location) result);
    }

    public void onLocation(Location location) {
        StringBuilder builder = new StringBuilder();
        ObjectBridge.append(builder, TapAdHelper.decode(encodedData, 0, 22, 1602));
        BridgeHelper.appendObject(builder, location);
        Logger.log(TapAdCallHelper.toStringOf(builder));
        TapAdLocation tapAdLocation = new TapAdLocation(GuardedCalls.readLatitude(location), GuardedCalls.readLongitude(location), DownloadCasts.getAccuracy(location));
        tracker.location = tapAdLocation;
        tracker.started = false;
        long now = ReflectiveCallHelper.getCurrentTimeMillis();
        // startTime was set when the request began, so a request started at 1000 ms and answered
        // at 1350 ms gives elapsed = 350.
        tracker.elapsed = now - tracker.startTime;
        // -1 marks that no request is pending.
        tracker.startTime = -1;
    }
}
