package com.tapsdk.tapad.internal.bridge3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tapsdk.tapad.internal.ui.views.permissions.AdPermissionsDialogFragment;
import com.tapsdk.tapad.model.entities.AppInfo;

public class AdBridge {

    public static int seed() { return -1; }

    public static int state() { return -1; }

    public static String getAppPermissionsLink(Object appInfo) {
        return ((AppInfo) appInfo).appPermissionsLink;
    }

    public static void launch(AdPermissionsDialogFragment fragment, Context activity, String tag) {
        fragment.show(((Activity) activity).getFragmentManager(), tag);
    }

    public static void launch(Intent intent, Context context, int flags) {
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
