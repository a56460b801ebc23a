/*
 * Holds constant probes (checkFlag gives 0, probe gives -1), a Math.random reader, and
 * cast-then-call helpers that turn an untyped target into an ImageView, RelativeLayout, List or
 * MediaPlayer for one call.
 */
package com.tapsdk.tapad.internal.receiver;

public class ReceiverUtils {

    public static int checkFlag() {
        return 0;
    }

    public static int probe() {
        return -1;
    }

    /**
     * A target or listener of another type throws ClassCastException.
     */
    public static void setOnClickListener(Object target, Object p1) {
        ((android.widget.ImageView) target).setOnClickListener((android.view.View.OnClickListener) p1);
    }

    public static void setVisibility(Object target, int p1) {
        ((android.widget.RelativeLayout) target).setVisibility(p1);
    }

    public static int size(Object target) {
        return ((java.util.List) target).size();
    }

    public static void start(Object target) {
        ((android.media.MediaPlayer) target).start();
    }

    public static double readDouble() {
        return Math.random();
    }
}
