/*
 * Reads the privacy policy text and the tap score from an AppInfo passed as Object, and writes a
 * Parcelable list into a Parcel. An argument of the wrong type throws ClassCastException.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.model.entities.AppInfo;
import java.util.List;
import android.os.Parcel;

public class TrackerHelper {

    public static String getAppPrivacyPolicy(Object appInfo) {
        return ((AppInfo) appInfo).appPrivacyPolicy;
    }

    public static float getTapScore(Object appInfo) {
        return ((AppInfo) appInfo).tapScore;
    }

    public static void writeTypedList(Object parcel, List list) {
        ((Parcel) parcel).writeTypedList(list);
    }
}
