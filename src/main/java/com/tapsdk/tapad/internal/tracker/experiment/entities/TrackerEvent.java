/*
 * Holds a tracked event's category, label and property map in final fields, set either from caller
 * values or, through the private constructor, from one shared default.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.download.file.DownloadCasts;

import java.util.HashMap;
import java.util.Map;

public class TrackerEvent {
    public final String category;
    public final String label;
    public final Map<String, Object> properties;

    // Category and label both take the same default value; properties start empty.
    private TrackerEvent() {
        String defaultValue = DownloadCasts.value();
        this.category = defaultValue;
        this.label = defaultValue;
        this.properties = new HashMap<>();
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later changes to it show through
     * properties; null arguments are stored unchanged.
     */
    public TrackerEvent(String category, String label, Map<String, Object> properties) {
        this.category = category;
        this.label = label;
        this.properties = properties;
    }
}
