/*
 * Computes the outline Android uses to clip and shadow a popup view, from the corner radius,
 * insets, padding flag, shadow settings and hidden-radius side of the PopupView held in a field.
 * getOutline reads each setting through a static accessor. Each accessor returns the PopupView
 * value only when a guard call meets its condition, and otherwise returns zero, false or null.
 * With no hidden side the outline is an inset rectangle or rounded rectangle, optionally shrunk by
 * the view's padding. With a hidden side it is a rounded rectangle stretched past one edge.
 */
package com.tapsdk.tapad.popup.core.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

/**
 * Supplies the outline of a popup view as a rectangle or rounded rectangle.
 */
class PopupOutlineProvider extends ViewOutlineProvider {
    /**
     * The popup whose settings shape the outline; set once in the constructor and read only
     * through getPopupView.
     */
    final PopupView popupView;

    PopupOutlineProvider(PopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int w = ObjectAccessor.getWidth(view);
        int h = InvokeHelper.getHeight(view);
        // A zero width or height leaves the outline as it is, so no radius or rectangle is worked
        // out for an empty view.
        if (w == 0 || h == 0) {
            return;
        }

        float radius = getCornerRadius(getPopupView(this));
        // Limit the radius to half of the shorter side.
        final float shorterSide = Casts.min(w, h);
        // For a 100 by 40 view with radius 30, 60 exceeds 40, so the radius drops to 20 and the
        // short ends become full semicircles.
        if (radius * 2 > shorterSide) {
            radius = shorterSide / 2;
        }

        // Inset the outline on every side, optionally also by the view's padding.
        if (!hasHiddenRadiusSide(getPopupView(this))) {
            final int topInset = getInsetTop(getPopupView(this));
            // Keeps the bottom at least one pixel below the top, so oversized insets still give a
            // non-empty rectangle; with h 10, top inset 8 and bottom inset 5, max(9, 5) gives 9.
            final int bottom = GuardedCalls.max(topInset + 1, h - getInsetBottom(getPopupView(this)));
            final int leftInset = getInsetLeft(getPopupView(this));
            final int right = w - getInsetRight(getPopupView(this));

            final boolean excludePadding = isOutlineExcludePadding(getPopupView(this));
            int popupViewLeft = leftInset;
            int popupViewRight = right;
            int popupViewTop = topInset;
            int popupViewBottom = bottom;
            if (excludePadding) {
                popupViewLeft += AdBridgeKt.getPaddingLeft(view);
                popupViewTop += BridgeHelper.getPaddingTop(view);
                // Applies the same one-pixel floor after subtracting padding, so the right edge
                // stays past the left and the bottom stays below the top.
                popupViewRight = GuardedCalls.max(popupViewLeft + 1, popupViewRight - ObjectCastHelper.getPaddingRight(view));
                popupViewBottom = GuardedCalls.max(popupViewTop + 1, popupViewBottom - Casts.getPaddingBottom(view));
            }

            // Outline alpha, fully opaque when the shadow elevation is zero.
            float alpha = getShadowAlpha(getPopupView(this));
            if (getShadowElevation(getPopupView(this)) == 0) {
                alpha = 1;
            }
            BridgeHelper.setAlpha(outline, alpha);

            // Without a corner radius the outline is a plain rectangle.
            if (radius <= 0) {
                ObjectCallBridge.setRect(outline, popupViewLeft, popupViewTop, popupViewRight,
                        popupViewBottom);
            } else {
                ApiCompat.setRoundRect(outline, popupViewLeft, popupViewTop, popupViewRight, popupViewBottom,
                        radius);
            }
        } else {
            // With a hidden side the outline ignores insets and padding and always spans the full view.
            int left = 0;
            int top = 0;

            // Move one edge out by the radius so that the corners on that edge fall outside the view.
            if (getHideRadiusSide(getPopupView(this)) == PopupView.SIDE_LEFT) {
                // With radius 16, SIDE_LEFT gives left -16, so only the right-hand corners show as
                // rounded. The int cast drops any fraction of the radius.
                left = (int) (0 - radius);
            } else if (getHideRadiusSide(getPopupView(this)) == PopupView.SIDE_TOP) {
                top = (int) (0 - radius);
            } else if (getHideRadiusSide(getPopupView(this)) == PopupView.SIDE_RIGHT) {
                // Here w and h act as the outline's right and bottom coordinates, so enlarging
                // them pushes the right or bottom corners outside the view.
                w = (int) (w + radius);
            } else if (getHideRadiusSide(getPopupView(this)) == PopupView.SIDE_BOTTOM) {
                h = (int) (h + radius);
            }
            // A side value matching none of the four constants leaves every edge at the view
            // bounds, so all four corners are rounded.
            ApiCompat.setRoundRect(outline, left , top , w, h, radius);
        }
    }

    /**
     * Returns the popup's radius only when DownloadBridge.guard() is positive, otherwise 0, which
     * makes getOutline set a plain rectangle.
     */
    public static int getCornerRadius(Object _this) {
        int result = 0;
        if (DownloadBridge.guard() > 0) {
            result = PopupView.getCornerRadius((PopupView) _this);
        }
        return result;
    }

    /**
     * Returns 0 unless CallBridge.guard() is non-negative, and a zero result forces the outline
     * alpha to 1 in getOutline.
     */
    public static int getShadowElevation(Object _this) {
        int result = 0;
        if (CallBridge.guard() >= 0) {
            result = PopupView.getShadowElevation((PopupView) _this);
        }
        return result;
    }

    /**
     * Chooses between getOutline's two branches; false unless TapAdCallHelper.guard() is negative.
     */
    public static boolean hasHiddenRadiusSide(Object _this) {
        boolean result = false;
        if (TapAdCallHelper.guard() < 0) {
            result = PopupView.hasHiddenRadiusSide((PopupView) _this);
        }
        return result;
    }

    public static int getInsetRight(Object _this) {
        int result = 0;
        if (BridgeHelper.guard() < 0) {
            result = PopupView.getInsetRight((PopupView) _this);
        }
        return result;
    }

    /**
     * False unless AdBridgeKt.guard() is negative, in which case padding is left out of the
     * outline.
     */
    public static boolean isOutlineExcludePadding(Object _this) {
        boolean result = false;
        if (AdBridgeKt.guard() < 0) {
            result = PopupView.isOutlineExcludePadding((PopupView) _this);
        }
        return result;
    }

    public static int getInsetLeft(Object _this) {
        int result = 0;
        if (Casts.guard() > 0) {
            result = PopupView.getInsetLeft((PopupView) _this);
        }
        return result;
    }

    /**
     * Defaults to 0, a fully transparent outline, when TapAdHelper.guard() is negative, unless a
     * zero elevation overrides it.
     */
    public static float getShadowAlpha(Object _this) {
        float result = 0.0F;
        if (TapAdHelper.guard() >= 0) {
            result = PopupView.getShadowAlpha((PopupView) _this);
        }
        return result;
    }

    /**
     * A default of 0 falls through to the no-match case in getOutline unless a side constant
     * equals 0.
     */
    public static int getHideRadiusSide(Object _this) {
        int result = 0;
        if (ObjectCallBridge.guard() < 0) {
            result = PopupView.getHideRadiusSide((PopupView) _this);
        }
        return result;
    }

    /**
     * Every accessor in getOutline receives this result, so when GuardedCallHelper.guard() is
     * positive they are handed null instead of a PopupView.
     */
    public static PopupView getPopupView(Object _this) {
        PopupView result = null;
        if (GuardedCallHelper.guard() <= 0) {
            result = ((PopupOutlineProvider) _this).popupView;
        }
        return result;
    }

    /**
     * Uses the same guard and condition as getPopupView and returns 0 otherwise.
     */
    public static int getInsetBottom(Object _this) {
        int result = 0;
        if (GuardedCallHelper.guard() <= 0) {
            result = PopupView.getInsetBottom((PopupView) _this);
        }
        return result;
    }

    /**
     * Returns 0 when WebGate.guard() is negative, so the outline then starts at the view's top
     * edge.
     */
    public static int getInsetTop(Object _this) {
        int result = 0;
        if (WebGate.guard() >= 0) {
            result = PopupView.getInsetTop((PopupView) _this);
        }
        return result;
    }
}
