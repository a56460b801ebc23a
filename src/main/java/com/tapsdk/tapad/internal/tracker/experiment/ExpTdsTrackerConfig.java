/*
 * Builder gathers the caller's settings, and build(context) turns them into a config whose fields
 * are final, reading the device facts and drawing a new session UUID on every build. The same
 * object can also be rebuilt from a Parcel. writeToParcel and the Parcel constructor list the same
 * fields in the same order. Fields that the builder never sets can only get values through a
 * Parcel.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;
import com.tapsdk.tapad.internal.tracker.experiment.codec.NetworkUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Where and as whom the experiment tracker sends its logs: the endpoint, project (name) and log
 * store (tag) with the client's identity, plus the device facts that build() reads once and every
 * log of this config carries. The id ties the config to its Experiment in ExperimentManager.
 */
public class ExpTdsTrackerConfig implements Parcelable {
    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<ExpTdsTrackerConfig> CREATOR = new Creator<ExpTdsTrackerConfig>() {
        @Override
        public ExpTdsTrackerConfig createFromParcel(Parcel in) {
            return new ExpTdsTrackerConfig(in);
        }

        @Override
        public ExpTdsTrackerConfig[] newArray(int size) {
            return new ExpTdsTrackerConfig[size];
        }
    };

    /**
     * configKey is this number as a decimal string, so two configs with equal ids share one key.
     */
    public final int id;
    public final String clientId;
    public final String appKey;
    public final String endpoint;
    public final String name;
    public final String tag;
    public final String version;
    public final String userId;
    /**
     * Takes the Builder's value when given, otherwise DeviceInfo.getSecureValue(context); the
     * tracker sets it as the Experiment source only when it is non-null.
     */
    public final String deviceId;
    public final String appVersion;
    public final String model;
    public final String osVersion;
    public final String network;
    public final String locale;
    /**
     * Country of the default locale; it can be empty, and the tracker's putIfSet then leaves it
     * out.
     */
    public final String region;
    /**
     * A new random UUID on each build, kept unchanged through a Parcel round trip.
     */
    public final String sessionId;
    /**
     * Not set by the builder; read through the bag accessors, they stay null (0 for timeout).
     */
    public final String salt;
    public final String primaryText;
    public final String secondaryText;
    public final String configString;
    public final String configValue;
    /**
     * Most bytes the pending logs may take in the cache file; past it the oldest are dropped. 0
     * keeps them all.
     */
    public final int maxCacheSize;
    /**
     * Post attempts per batch; the tracker tries Math.max(1, retryCount) times, so a value of 0 or
     * less still makes one attempt.
     */
    public final int retryCount;
    /**
     * Milliseconds a post may take; 0 keeps the HTTP client's default.
     */
    public final int timeout;
    /**
     * Empty after build, and final only as a reference; the tracker adds these entries after the
     * device facts, so an equal key here overrides them.
     */
    public final Map<String, String> params;

    /**
     * Private, so configs are made only through Builder.build or from a Parcel.
     */
    private ExpTdsTrackerConfig(Builder builder, Context context) {
        id = builder.id;
        clientId = builder.clientId;
        appKey = builder.appKey;
        endpoint = builder.endpoint;
        name = builder.name;
        tag = builder.tag;
        version = builder.version;
        userId = builder.userId;
        deviceId = builder.deviceId != null ? builder.deviceId : DeviceInfo.getSecureValue(context);
        // Device facts are read at this moment only; a config made before a network or locale
        // change keeps the old values.
        appVersion = DeviceInfo.getVersionName(context);
        model = DeviceInfo.getDeviceModel();
        osVersion = DeviceInfo.getOsVersion();
        network = NetworkUtils.getNetworkType(context);
        locale = DeviceInfo.getLocaleString();
        region = Locale.getDefault().getCountry();
        sessionId = UUID.randomUUID().toString();
        salt = null;
        primaryText = null;
        secondaryText = null;
        configString = null;
        configValue = null;
        maxCacheSize = builder.maxCacheSize;
        retryCount = builder.retryCount;
        timeout = 0;
        params = new HashMap<>();
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving or adding a field on one side only
     * shifts every later value.
     */
    protected ExpTdsTrackerConfig(Parcel in) {
        id = in.readInt();
        clientId = in.readString();
        appKey = in.readString();
        endpoint = in.readString();
        name = in.readString();
        tag = in.readString();
        version = in.readString();
        userId = in.readString();
        deviceId = in.readString();
        appVersion = in.readString();
        model = in.readString();
        osVersion = in.readString();
        network = in.readString();
        locale = in.readString();
        region = in.readString();
        sessionId = in.readString();
        salt = in.readString();
        primaryText = in.readString();
        secondaryText = in.readString();
        configString = in.readString();
        configValue = in.readString();
        maxCacheSize = in.readInt();
        retryCount = in.readInt();
        timeout = in.readInt();
        params = new HashMap<>();
        // The map is read last, into a fresh HashMap, matching writeMap at the end of
        // writeToParcel.
        in.readMap(params, ExpTdsTrackerConfig.class.getClassLoader());
    }

    /**
     * The key ExperimentManager caches this config's Experiment under.
     */
    public String configKey() {
        // Example: id 42 gives the string 42.
        return toKey(id);
    }

    /**
     * Static, so callers that hold only an id build the same key that configKey gives.
     */
    public static String toKey(int id) {
        return String.valueOf(id);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(clientId);
        dest.writeString(appKey);
        dest.writeString(endpoint);
        dest.writeString(name);
        dest.writeString(tag);
        dest.writeString(version);
        dest.writeString(userId);
        dest.writeString(deviceId);
        dest.writeString(appVersion);
        dest.writeString(model);
        dest.writeString(osVersion);
        dest.writeString(network);
        dest.writeString(locale);
        dest.writeString(region);
        dest.writeString(sessionId);
        dest.writeString(salt);
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
        dest.writeString(configString);
        dest.writeString(configValue);
        dest.writeInt(maxCacheSize);
        dest.writeInt(retryCount);
        dest.writeInt(timeout);
        dest.writeMap(params);
    }

    /**
     * Unset strings stay null and unset ints stay 0, except retryCount, which starts at 3.
     */
    public static class Builder {
        private int id;
        private String clientId;
        private String appKey;
        private String endpoint;
        private String name;
        private String tag;
        private String version;
        private String userId;
        private String deviceId;
        private int maxCacheSize;
        private int retryCount = 3;

        /**
         * The config's id; TrackerCallback finds the Experiment of this config by the same number.
         */
        public Builder withFlags(int id) {
            this.id = id;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Writes appKey, the same field that setAppKey writes, so whichever of the two is called
         * last wins.
         */
        public Builder setAppName(String appName) {
            this.appKey = appName;
            return this;
        }

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * The tracker applies the limit of the newest pending log's config: with a limit of 4096
         * and 5000 bytes marshalled, the oldest logs are dropped until the list fits.
         */
        public Builder setMaxCacheSize(int maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * Each call reads the device facts again and draws a new sessionId, so configs built from
         * one Builder differ in sessionId.
         */
        public ExpTdsTrackerConfig build(Context context) {
            return new ExpTdsTrackerConfig(this, context);
        }
    }
}
