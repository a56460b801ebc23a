package com.tapsdk.tapad.internal;

/**
 * What a presenter is told when an appointment for the advertised app succeeds.
 */
public class AppointmentInfo {
}
