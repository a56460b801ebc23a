package com.tapsdk.tapad.internal;

/**
 * The event a view posts when it detaches: the receiver stops what it runs for the view.
 */
public class ExperimentTracker extends InternalEvent {
}
