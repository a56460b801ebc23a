package com.tapsdk.tapad.model.entities;

/**
 * The data of the apk info response (read by Gson into JsonResult): the apk it describes.
 */
public class ApkInfoData {

    public ApkInfo apkInfo;
}
