package com.tapsdk.tapad.internal.connectivity.stats.data;

/**
 * Traffic counted for one kind of network.
 */
public interface StatsRecord {
    long getTotal();
}
