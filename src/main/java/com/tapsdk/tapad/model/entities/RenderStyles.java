/*
 * Holds four integer render settings for an ad and moves them across Android Parcels. The
 * response-based constructor looks up each setting in a preference store, under a key decoded from
 * a slice of the private short table. It takes the response's value only when the store yields -1.
 * The Parcel constructor and writeToParcel must handle the four ints in the same order, because a
 * Parcel is read back in sequence. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.numbers.IntValues;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.NumberHelper;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

public class RenderStyles implements Parcelable {
    /**
     * All four fields are final, so each constructor path must assign every field exactly once,
     * and both constructors do.
     */
    public final int style;
    public final int primary;
    public final int secondary;
    public final int tertiary;

    /**
     * Reads primary, secondary, tertiary, then style; Parcel ints carry no names, so any order
     * differing from writeToParcel would silently swap values.
     */
    protected RenderStyles(Parcel in) {
        this.primary = TapAdCallHelper.readInt(in);
        this.secondary = TapAdCallHelper.readInt(in);
        this.tertiary = TapAdCallHelper.readInt(in);
        this.style = TapAdCallHelper.readInt(in);
    }

    /**
     * Each of the four lookups passes the same boxed -1 as its default and unboxes the result, and
     * each key is decoded by a different helper from its own slice of the table.
     */
    public RenderStyles(TapAdResp.RenderStylesInfo renderStyles) {
        Integer defaultValue = NumberHelper.valueOf(-1);
        int tempPrimary = IntValues.intValue((Integer) TypedAccessors.getValue(
                ReflectiveBridge.getPreferenceStore(),
                GuardedCalls.decodeString(getShortValues(), 0, 10, 2247),
                Integer.class,
                defaultValue));
        int tempSecondary = IntValues.intValue((Integer) TypedAccessors.getValue(
                ReflectiveBridge.getPreferenceStore(),
                AdConstants.decodeString(getShortValues(), 10, 13, 1958),
                Integer.class,
                defaultValue));
        int tempTertiary = IntValues.intValue((Integer) TypedAccessors.getValue(
                ReflectiveBridge.getPreferenceStore(),
                PopupViewHelper.decodeString(getShortValues(), 23, 14, 2692),
                Integer.class,
                defaultValue));
        int tempStyle = IntValues.intValue((Integer) TypedAccessors.getValue(
                ReflectiveBridge.getPreferenceStore(),
                ReflectiveBridge.decodeString(getShortValues(), 37, 11, 449),
                Integer.class,
                defaultValue));

        // A stored value of -1 means no override, so the response value is used
        if (tempPrimary == -1) {
            this.primary = DownloadCasts.readPrimary(renderStyles);
        } else {
            this.primary = tempPrimary;
        }

        // For example, a stored secondary of 5 gives secondary 5, while a stored -1 falls back to
        // the response's secondary; tertiary and style follow the same rule, so a real setting of
        // -1 can never come from the store.
        if (tempSecondary == -1) {
            this.secondary = DownloadCasts.readSecondary(renderStyles);
        } else {
            this.secondary = tempSecondary;
        }

        if (tempTertiary == -1) {
            this.tertiary = ReceiverHelper2.readTertiary(renderStyles);
        } else {
            this.tertiary = tempTertiary;
        }

        if (tempStyle == -1) {
            this.style = ReflectiveCasts.readStyle(renderStyles);
        } else {
            this.style = tempStyle;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The locals start at 0; one loop step assigns each of them from an accessor, and another
        // step writes it.
        int tempPrimary = 0;
        int tempSecondary = 0;
        int tempTertiary = 0;
        int tempStyle = 0;

        // String-keyed state machine: writes primary, secondary, tertiary, then style
        String step = "\u06e2\u06e4\u06e1";
        // Each pass hashes the current step string, runs one action and sets the next step string;
        // the loop ends only through the case that returns.
        while (true) {
            switch (TrackerCryptoHelper.hashStep(step)) {
                case 56357:
                    return;
                case 1746847:
                    CallDispatchHelper.writeInt(dest, tempStyle);
                    step = "\u06e1\u06e6";
                    break;
                case 1752646:
                    CallDispatchHelper.writeInt(dest, tempPrimary);
                    step = "\u06e2\u06e1\u06e4";
                    break;
                case 1753516:
                    CallDispatchHelper.writeInt(dest, tempTertiary);
                    step = "\u06e8\u06e5\u06e3";
                    break;
                case 1754533:
                    CallDispatchHelper.writeInt(dest, tempSecondary);
                    step = "\u06e8\u06e3\u06e2";
                    break;
                case 1749637:
                    tempSecondary = AndroidApiBridge.getSecondary(this);
                    step = "\u06e7\u06e4\u06e2";
                    break;
                case 1755463:
                    tempTertiary = DownloadAdBridge.getTertiary(this);
                    step = "\u06e6\u06e2\u06e8";
                    break;
                case 1755526:
                    tempStyle = Casts.getStyle(this);
                    step = "\u06df\u06e4\u06e4";
                    break;
                // Any hash without its own case lands here, reads primary and moves on.
                default:
                    tempPrimary = InvokeHelper.getPrimary(this);
                    step = "\u06e5\u06e5\u06e6";
            }
        }
    }

    public static final Parcelable.Creator<RenderStyles> CREATOR = new Parcelable.Creator<RenderStyles>() {
        @Override
        public RenderStyles createFromParcel(Parcel in) {
            // The guard value decides whether an instance is created at all
            if (AndroidApiBridge.getCreateGuard() > 0) {
                return new RenderStyles(in);
            }
            // When the guard is zero or negative, the creator yields null instead of an instance.
            return null;
        }

        @Override
        public RenderStyles[] newArray(int size) {
            // Allocates the array only when this guard is negative; otherwise the result is null.
            if (ReceiverHelper.getArrayGuard() < 0) {
                return new RenderStyles[size];
            }
            return null;
        }
    };

    /**
     * The constructor decodes four keys from consecutive slices at offsets 0, 10, 23 and 37, with
     * lengths 10, 13, 14 and 11, which together cover all 48 entries.
     */
    private static final short[] shortValues = new short[]{2228, 2220, 2222, 2231, 2200, 2228, 2227, 2238, 2219, 2210, 1999, 1992, 2005, 2002, 1991, 1994, 1994, 2041, 2005, 2002, 2015, 1994, 1987, 2789, 2784, 2779, 2807, 2804, 2789, 2791, 2785, 2779, 2807, 2800, 2813, 2792, 2785, 430, 435, 424, 420, 431, 437, 416, 437, 424, 430, 431};

    /**
     * Hands out the shared array itself rather than a copy, so callers must not change its
     * entries.
     */
    public static short[] getShortValues() {
        int targetInitVector = StringDecoder.getCheckValue();
        // The table is only handed out while the check value is non-negative
        if (targetInitVector >= 0) {
            return shortValues;
        }
        return null;
    }
}
