package com.tapsdk.tapad.core.model;

/**
 * An ad with its detail.
 */
public class AdModel {

    public AdModelDetail detail;
}
