/*
 * Outline provider that gives a view a rounded-rectangle outline covering its full width and
 * height, with the corner radius scaled through the owning fragment's activity.
 */
package com.tapsdk.tapad.internal.dialog;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;

class CornerOutlineProvider extends ViewOutlineProvider {
    final ConfirmDialogFragment fragment;

    CornerOutlineProvider(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static ConfirmDialogFragment getFragment(Object provider) {
        if (GuardedCalls.stateFlag() > 0) {
            return ((CornerOutlineProvider) provider).fragment;
        }
        return null;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int width = ObjectAccessor.getWidth(view);
        int height = InvokeHelper.getHeight(view);
        // Corner radius is 8 dp converted to pixels through the fragment's activity; getFragment
        // yields null unless the GuardedCalls flag is positive.
        float cornerRadius = DownloadHelper.dpToPx(ObjectAccessors.getActivity(getFragment(CornerOutlineProvider.this)), 8.0F);
        // Bounds start at 0,0 and span the view's current size, so the rounded rect follows the
        // view each time the outline is recomputed.
        ApiCompat.setRoundRect(outline, 0, 0, width, height, cornerRadius);
    }
}
