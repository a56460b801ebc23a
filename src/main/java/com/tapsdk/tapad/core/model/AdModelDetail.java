package com.tapsdk.tapad.core.model;

/**
 * The detail of an ad.
 */
public class AdModelDetail {
}
