/*
 * Returns the application Context of the given Context through getApplicationContext.
 */
package com.tapsdk.tapad.internal.apk.info.app;

import android.content.Context;

public class AppContextHelper {
    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }
}
