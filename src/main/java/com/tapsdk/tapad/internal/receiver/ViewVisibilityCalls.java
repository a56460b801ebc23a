/*
 * Sets a view's visibility through a typed View parameter, so no cast is needed.
 */
package com.tapsdk.tapad.internal.receiver;

import android.view.View;

public class ViewVisibilityCalls {
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
