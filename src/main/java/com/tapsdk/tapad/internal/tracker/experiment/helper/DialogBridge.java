package com.tapsdk.tapad.internal.tracker.experiment.helper;

public class DialogBridge {
}
