/*
 * Stores a rectangle as four int edges, set through the constructor or the setters. Each getter
 * passes this object to a static accessor, which casts its Object argument to Bounds and returns
 * the field only when a guard value from another class passes that accessor's test, and 0
 * otherwise. Setters write the fields directly, so a stored edge can still read back as 0.
 */
package com.tapsdk.tapad.geometry;

import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

public class Bounds {

    int left;
    int top;
    int right;
    int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getTop() {
        return topOf(this);
    }
    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottomOf(this);
    }
    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getRight() {
        return rightOf(this);
    }
    public void setRight(int right) {
        this.right = right;
    }

    public int getLeft() {
        return leftOf(this);
    }
    public void setLeft(int left) {
        this.left = left;
    }

    // Each accessor reads its field only while the guard value allows it; otherwise it yields 0.
    public static int rightOf(Object bounds) {
        // Unlike the other three accessors, this one needs a strictly positive guard, so a guard
        // of 0 or less yields 0.
        if (ObjectCastHelper.guardValue() > 0) {
            return ((Bounds) bounds).right;
        }
        return 0;
    }

    public static int bottomOf(Object bounds) {
        if (Logger.guardValue() < 0) {
            return ((Bounds) bounds).bottom;
        }
        return 0;
    }

    public static int topOf(Object bounds) {
        // A guard of exactly 0 passes here, whereas bottomOf and leftOf need a negative one.
        if (Logger.guardValue() <= 0) {
            return ((Bounds) bounds).top;
        }
        return 0;
    }

    public static int leftOf(Object bounds) {
        if (ObjectAccessors.guardValue() < 0) {
            return ((Bounds) bounds).left;
        }
        return 0;
    }
}
