/*
 * Supplies DialogFragmentConfig objects for a style from a single shared instance. Access to that
 * instance is gated twice: resolveInstance checks ActivityApiHelper.seed() and InstanceHolder.get
 * checks AdCallDispatcher.checkValue(), and both must be negative or the caller gets null.
 * getConfig runs a small state machine that builds a base config from the activity, passes it with
 * the style to resolveConfig, casts the result back and returns it.
 */
package com.tapsdk.tapad.dialog;

import android.app.Activity;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.popup.core.DialogFragmentConfig;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DialogConfigProvider {

    /**
     * Both annotations have no members, and SOURCE retention means they are dropped at compile
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StyleType {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PositionType {

    }

    /**
     * Position values 0 to 4 are plain ints, so nothing stops a caller from passing other numbers.
     */
    public static final int TYPE_TOP = 0;
    public static final int TYPE_CENTER = 1;
    public static final int TYPE_BOTTOM = 2;
    public static final int TYPE_FULLSCREEN = 3;
    public static final int TYPE_CUSTOM = 4;

    /**
     * With the constructor private, the only instance is the one InstanceHolder creates when that
     * class first loads.
     */
    private DialogConfigProvider() {}

    private static class InstanceHolder {
        private final static DialogConfigProvider INSTANCE = new DialogConfigProvider();

        // Yields the instance only while the guard value is negative, otherwise null.
        public static DialogConfigProvider get() {
            if (AdCallDispatcher.checkValue() < 0) {
                return INSTANCE;
            }
            return null;
        }
    }

    /**
     * May return null when either guard is not negative, so callers must check the result.
     */
    public static DialogConfigProvider getInstance() {
        return resolveInstance();
    }

    // Yields the holder's instance only while the guard value is negative, otherwise null.
    public static DialogConfigProvider resolveInstance() {
        if (ActivityApiHelper.seed() < 0) {
            return InstanceHolder.get();
        }
        return null;
    }

    public DialogFragmentConfig getConfig(Activity activity, int styleType) {
        Object resolved = null;
        String h = "\u06e5\u06e4\u06e6";
        DialogFragmentConfig config = null;
        while (true) {
            // Each pass maps the current state string through selector to a case. Every case
            // except the return sets the next state, so the loop ends only in the case that
            // returns config.
            switch (TrackerCryptoHelper.selector(h)) {
                case 1746966:
                    config = (DialogFragmentConfig) resolved;
                    h = "\u06e3\u06e1\u06e3";
                    continue;
                case 1750597:
                    return config;
                case 1752615:
                    config = ReflectiveBridge.createDialogConfig(activity);
                    h = "\u06e1\u06e2\u06df";
                    continue;
                default:
                    resolved = AndroidApiBridge.resolveConfig(config, styleType);
                    h = "\u06df\u06e8\u06df";
                    continue;
            }
        }
    }
}
