package com.tapsdk.tapad.internal.tracker.experiment.model;

public class ApiData {
}
