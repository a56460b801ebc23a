/*
 * Returns the generated resource id of the portrait icon image view.
 */
package com.tapsdk.tapad.internal.tracker.experiment.handler;

import com.tapsdk.tapad.R;

public class IconIds {

    public static int getAppIconId() {
        return R.id.portraitIconImageView;
    }
}
