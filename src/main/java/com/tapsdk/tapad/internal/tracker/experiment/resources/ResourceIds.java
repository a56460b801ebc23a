/*
 * Returns the generated resource id of the portrait icon image view.
 */
package com.tapsdk.tapad.internal.tracker.experiment.resources;

import com.tapsdk.tapad.R;

public class ResourceIds {

    public static int appIconViewId() {
        return R.id.portraitIconImageView;
    }
}
