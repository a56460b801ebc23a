package com.tapsdk.tapad.internal;

/**
 * Base type of the events that views post to a presenter or controller through onEvent or
 * handleEvent.
 */
public class InternalEvent {
}
