/*
 * Holds one int, taken from a close-button response, passed in directly, or read back from a
 * Parcel, and makes it Parcelable. The response and Parcel constructors run a loop:
 * StringSwitch.key turns a state string into an int, and the matching case does one step. The
 * final field is assigned only after that loop ends. writeToParcel writes one int obtained from
 * ObjectAccessor.flagOf(this), and the Parcel constructor reads one int back. CREATOR sends both
 * object and array creation through static helpers that either build the result or return null,
 * depending on a guard value.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;

public class CloseButtonInfo implements Parcelable {
    /**
     * Only field of the class; each constructor assigns it exactly once, from a local, after any
     * loop has finished.
     */
    public final int type;

    public CloseButtonInfo(TapAdResp.CloseButton resp) {
        // value carries the fetched int to the case that copies it into result; both start at 0,
        // so if the loop ended before those cases ran the field would be 0.
        int value = 0;
        // the final field is set once the state loop has finished
        int result = 0;
        String state = "\u06e7\u06e7\u06e2";
        // Each pass maps the current state string to a key and runs one case, which stores the
        // next state string; the labelled break is the only exit, so the field assignment below
        // always follows the loop.
        loop:
        while (true) {
            switch (StringSwitch.key(state)) {
                case 1747652:
                    break loop;
                case 1754626:
                    // Extracts the int from the response through ObjectAccessors.fromResp; the
                    // response object itself is not kept.
                    value = ObjectAccessors.fromResp(resp);
                    state = "\u06e5\u06e1\u06e4";
                    continue;
                default:
                    // Any key not listed lands here and copies the fetched value into result, so
                    // the order the states visit these cases decides whether result sees the
                    // fetched value or the initial 0.
                    result = value;
                    state = "\u06e0\u06df\u06e3";
                    continue;
            }
        }
        this.type = result;
    }

    public CloseButtonInfo(int type) {
        this.type = type;
    }

    /**
     * Must read exactly what writeToParcel writes, one int, in the same order; reading more or
     * fewer values would shift every later read from the same Parcel.
     */
    protected CloseButtonInfo(Parcel in) {
        int value = 0;
        // the final field is set once the state loop has finished
        int result = 0;
        String state = "\u06e0\u06e7\u06e6";
        loop:
        while (true) {
            switch (StringSwitch.key(state)) {
                case 1747903:
                    // Takes the next int from the Parcel through TapAdCallHelper.readInt.
                    value = TapAdCallHelper.readInt(in);
                    state = "\u06e5\u06e3\u06e1";
                    continue;
                case 1752579:
                    result = value;
                    state = "\u06e2\u06e3";
                    continue;
                // Unlisted keys end the loop here; in the response constructor the default case
                // does the copy instead.
                default:
                    break loop;
            }
        }
        this.type = result;
    }

    @Override
    public int describeContents() {
        // Only a plain int goes into the Parcel, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // value holds the int from ObjectAccessor.flagOf(this) until the default case passes it to
        // CallDispatchHelper.writeInt; the return case is the only way out of the loop.
        int value = 0;
        String state = "\u06e1\u06e0\u06e5";
        while (true) {
            switch (StringSwitch.key(state)) {
                case 1748646:
                    value = ObjectAccessor.flagOf(this);
                    state = "\u06e7\u06e2\u06e5";
                    continue;
                case 1748773:
                    return;
                default:
                    CallDispatchHelper.writeInt(dest, value);
                    state = "\u06e1\u06e4\u06e8";
                    continue;
            }
        }
    }

    /**
     * Android finds this public static field named CREATOR to rebuild instances, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<CloseButtonInfo> CREATOR = new CloseButtonInfoCreator();

    static class CloseButtonInfoCreator implements Parcelable.Creator<CloseButtonInfo> {
        @Override
        public CloseButtonInfo createFromParcel(Parcel source) {
            return decodeFromParcel(this, source);
        }

        // yields null when the guard check fails
        public static CloseButtonInfo decodeFromParcel(Object thisObj, Object sourceObj) {
            int count = AndroidApiBridge.count();
            // Worked path: 1616 ^ 1633 = 49; with count above 0 the state becomes 1709, and 1709 ^
            // 1633 = 204 builds the object through create. Otherwise the block exits, the state
            // becomes 1678, and 1678 ^ 1633 = 239, where the inner walk goes 1740 ^ 1757 = 17,
            // then 1771 ^ 1757 = 54, and returns null.
            int state = 1616;
            while (true) {
                state ^= 1633;
                exit:
                {
                    CloseButtonInfo closeButtonInfo;
                    switch (state) {
                        case 14:
                            break exit;
                        case 49:
                            if (count > 0) {
                                state = 1709;
                                continue;
                            }
                            break exit;
                        case 204:
                            closeButtonInfo = ((CloseButtonInfoCreator) thisObj).create((Parcel) sourceObj);
                            break;
                        case 239: {
                            closeButtonInfo = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return closeButtonInfo;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return closeButtonInfo;
                }
                state = 1678;
            }
        }

        /**
         * Plain factory reached from the guarded path; hands the Parcel to the protected
         * constructor.
         */
        public CloseButtonInfo create(Parcel parcel) {
            return new CloseButtonInfo(parcel);
        }

        @Override
        public CloseButtonInfo[] newArray(int size) {
            return decodeArray(this, size);
        }

        // yields null when the guard check fails
        public static CloseButtonInfo[] decodeArray(Object thisObj, int size) {
            int level = Logger.level();
            // Same state walk as decodeFromParcel, but the guard is Logger.level() at or below 0,
            // not a count above 0: 49 leads to 1709 and then 204, which allocates; otherwise 239
            // returns null.
            int state = 1616;
            while (true) {
                state ^= 1633;
                exit:
                {
                    CloseButtonInfo[] closeButtonInfoArr;
                    switch (state) {
                        case 14:
                            break exit;
                        case 49:
                            if (level <= 0) {
                                state = 1709;
                                continue;
                            }
                            break exit;
                        case 204:
                            closeButtonInfoArr = ((CloseButtonInfoCreator) thisObj).createArray(size);
                            break;
                        case 239: {
                            closeButtonInfoArr = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return closeButtonInfoArr;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return closeButtonInfoArr;
                }
                state = 1678;
            }
        }

        /**
         * A new array's slots all start as null.
         */
        public CloseButtonInfo[] createArray(int size) {
            return new CloseButtonInfo[size];
        }
    }
}
