package com.tapsdk.tapad.internal.tracker.experiment.info;

public class StringAppender {
}
