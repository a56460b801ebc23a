/*
 * Returns the generated resource id of the horizontal cover image view.
 */
package com.tapsdk.tapad.internal.tracker.experiment.ids;

import com.tapsdk.tapad.R;

public class ViewIds {

    public static int horizontalCoverImageId() {
        return R.id.horizontalCoverImageView;
    }
}
