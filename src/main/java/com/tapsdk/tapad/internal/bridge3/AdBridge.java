/*
 * seed and state both return the constant -1. getAppPermissionsLink reads an AppInfo's
 * appPermissionsLink field. launch shows a dialog fragment under the given tag through the
 * Activity's fragment manager, so the context passed to it must be an Activity.
 */
package com.tapsdk.tapad.internal.bridge3;

import android.app.Activity;
import android.content.Context;

import com.tapsdk.tapad.internal.codec2.BaseDialogFragment;
import com.tapsdk.tapad.model.entities.AppInfo;

public class AdBridge {

    public static int seed() { return -1; }

    public static int state() { return -1; }

    public static String getAppPermissionsLink(Object appInfo) {
        return ((AppInfo) appInfo).appPermissionsLink;
    }

    public static void launch(BaseDialogFragment fragment, Context activity, String tag) {
        fragment.show(((Activity) activity).getFragmentManager(), tag);
    }
}
