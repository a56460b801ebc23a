/*
 * A parcelable tracking message holding a track id, a map of extras and a retry counter. Both the
 * creator and the retry-count reads are gated by flags. When a flag is off, the creator returns
 * null and the count reads as 0.
 */
package com.tapsdk.tapad.internal.tracker.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.bridge.access.BridgeFlags;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.file.flags.DownloadFlags;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

import java.util.HashMap;
import java.util.Map;

public class TrackADMessage implements Parcelable {
    public static final Creator<TrackADMessage> CREATOR = new Creator<TrackADMessage>() {
        @Override
        public TrackADMessage createFromParcel(Parcel in) {
            // When the flag is not positive, unparcelling yields null instead of a message.
            if (BridgeFlags.getFlag() > 0) {
                return new TrackADMessage(in);
            }
            return null;
        }

        @Override
        public TrackADMessage[] newArray(int size) {
            // Array creation is gated by a different flag than single-object creation.
            if (DownloadFlags.getFlag() > 0) {
                return new TrackADMessage[size];
            }
            return null;
        }
    };
    public final String trackId;
    public final Map<String, String> extras;
    /**
     * Starts at 0 for new messages and is restored from the parcel when one is read.
     */
    private int retryCount = 0;

    public TrackADMessage(String trackId, Map<String, String> extras) {
        this.trackId = trackId;
        this.extras = extras;
    }

    /**
     * Fields are read as track id, then retry count, then extras, the same order writeToParcel
     * emits them. Reordering either method breaks the round trip.
     */
    protected TrackADMessage(Parcel in) {
        trackId = DownloadAdBridge.readString(in);
        retryCount = TapAdCallHelper.readInt(in);
        extras = new HashMap<>();
        ReceiverHelper2.readMap(in, extras, DownloadCasts.classLoaderOf(TrackADMessage.class));
    }

    public int getRetryCount() {
        return getRetryCountOf(this);
    }

    /**
     * The count comes from getRetryCountOf, so the result depends on the flag. With a negative
     * flag and a count of 2, the result is 3. Otherwise the read gives 0 and the count is set to
     * 1.
     */
    public int incrementRetryCount() {
        return retryCount = getRetryCountOf(this) + 1;
    }

    // Yields the stored count only while the flag is negative, otherwise 0.
    public static int getRetryCountOf(Object obj) {
        if (ReceiverHelper.getFlag() < 0) {
            return ((TrackADMessage) obj).retryCount;
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The retry count is written through the flag-gated getter, so it is parcelled as 0 unless
        // that flag is negative.
        CallBridge.writeString(dest, ObjectAccessor.getTrackId(this));
        CallDispatchHelper.writeInt(dest, getRetryCountOf(this));
        BridgeHelper.writeMap(dest, ExperimentBridge.getExtras(this));
    }
}
