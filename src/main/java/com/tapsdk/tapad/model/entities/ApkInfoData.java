package com.tapsdk.tapad.model.entities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data of the apk info response (read by JsonMapper into JsonResult): the details of the apk.
 */
public class ApkInfoData {

    public final ApkInfoDetails details;

    public ApkInfoData(JSONObject jsonObject) throws JSONException {
        details = new ApkInfoDetails(jsonObject);
    }
}
