/*
 * Moves one tracker log to and from a Parcel. writeToParcel emits createTime, the common params,
 * the contents map and then the config. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The public constructor keeps the given maps and config by
 * reference.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * One log waiting in the experiment tracker: when it was made, the common params of its config,
 * its own contents, and the config it goes out under. Parcelable so pending logs survive a restart.
 */
public class ExpTrackMessage implements Parcelable {
    /**
     * Parcel reads rebuild instances through this field, so it must stay public, static, final and
     * named CREATOR.
     */
    public static final Creator<ExpTrackMessage> CREATOR = new Creator<ExpTrackMessage>() {
        @Override
        public ExpTrackMessage createFromParcel(Parcel in) {
            return new ExpTrackMessage(in);
        }

        @Override
        public ExpTrackMessage[] newArray(int size) {
            return new ExpTrackMessage[size];
        }
    };

    /**
     * Seconds since the epoch.
     */
    public final long createTime;
    public final Map<String, String> logCommonParams;
    public final Map<String, String> logContentsMap;
    public final ExpTdsTrackerConfig tdsTrackerConfig;

    public ExpTrackMessage(ExpTdsTrackerConfig tdsTrackerConfig, Map<String, String> logCommonParams,
            Map<String, String> logContentsMap, long createTime) {
        this.tdsTrackerConfig = tdsTrackerConfig;
        this.logCommonParams = logCommonParams;
        this.logContentsMap = logContentsMap;
        this.createTime = createTime;
    }

    protected ExpTrackMessage(Parcel in) {
        // The read order must match writeToParcel exactly; reordering either side shifts every
        // later field.
        createTime = in.readLong();
        // Entries go into new HashMaps, so a restored message owns its maps whatever Map type the
        // sender used.
        logCommonParams = new HashMap<>();
        // The class loader lets readMap resolve Parcelable values stored in the map.
        in.readMap(logCommonParams, ExpTrackMessage.class.getClassLoader());
        logContentsMap = new HashMap<>();
        in.readMap(logContentsMap, ExpTrackMessage.class.getClassLoader());
        // Returns null if a null config was written.
        tdsTrackerConfig = in.readParcelable(ExpTdsTrackerConfig.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeMap(logCommonParams);
        dest.writeMap(logContentsMap);
        // Passes flags on so the nested config is written with the same flags as this message.
        dest.writeParcelable(tdsTrackerConfig, flags);
    }
}
