/*
 * Stores an x,y int pair. The getters go through static accessors that cast their Object argument
 * to Point and return the field only while the related guard value is negative, and 0 otherwise.
 * The setters write the fields directly.
 */
package com.tapsdk.tapad.geometry;

import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;

public class Point {

    int x;
    int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getY() {
        return yOf(this);
    }
    public void setY(int y) {
        this.y = y;
    }

    public int getX() {
        return xOf(this);
    }
    public void setX(int x) {
        this.x = x;
    }

    // Each accessor reads its field only while the guard value allows it; otherwise it yields 0.
    public static int yOf(Object point) {
        if (ObjectBridge.guardValue() < 0) {
            return ((Point) point).y;
        }
        return 0;
    }

    /**
     * Once the guard passes, an argument that is not a Point throws ClassCastException.
     */
    public static int xOf(Object point) {
        if (ObjectAccessor.guardValue() < 0) {
            return ((Point) point).x;
        }
        return 0;
    }

}
