package com.tapsdk.tapad.internal.tracker.experiment.util;

public class ListCheck {
}
