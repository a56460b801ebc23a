package com.tapsdk.tapad.internal.tracker.experiment.handler;

public class ExperimentHelper {
}
