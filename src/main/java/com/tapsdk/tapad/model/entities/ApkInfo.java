package com.tapsdk.tapad.model.entities;

/**
 * One apk entry of the apk info response (read by Gson): the details of the package.
 */
public class ApkInfo {

    public ApkInfoDetails details;
}
