package com.tapsdk.tapad.internal.tracker.experiment.resources;

public class ResourceIds {
}
