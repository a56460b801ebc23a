package com.tapsdk.tapad.internal.tracker.experiment.entities;

/**
 * A key with its value, as one result: ViewExposureTracker returns whether a view is exposed
 * together with its exposure info.
 */
public class ExperimentEntry<K, V> {
    public final K key;
    public final V value;

    public ExperimentEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
