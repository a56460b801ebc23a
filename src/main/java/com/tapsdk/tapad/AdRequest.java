/*
 * Holds the settings of one ad request (space id, reward name and amount, user id, an extra string
 * and the accepted express-view size) as immutable public fields, and moves them between processes
 * as an Android Parcelable. A Builder collects the values, and build() hands the builder to the
 * private constructor. That constructor pulls each field through a static reader, which calls a
 * Builder accessor; both layers check a helper's seed() value before returning the real value or a
 * 0/null fallback. writeToParcel sends the fields out through helper write calls driven by a token
 * loop, and the Parcel constructor reads them back in a fixed order, so the two must agree on
 * field order and types.
 */
package com.tapsdk.tapad;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.helper.SeedHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

/**
 * Instances cannot change after construction; only the reward pair has getters, and the other
 * values are read directly from the public final fields.
 */
public class AdRequest implements Parcelable {
    public final int spaceId;
    public final String rewardName;
    public final int rewardAmount;
    public final String userId;
    public final String extra1;
    /**
     * Width and height hold -1 when the builder's size was never set and every guard check passed;
     * a failed guard leaves 0 instead.
     */
    public final int expressViewAcceptedWidth;
    public final int expressViewAcceptedHeight;

    /**
     * A value reaches this object only if both the reader's and the builder accessor's seed()
     * checks pass; for example withSpaceId(7) gives spaceId 7 only when DownloadBridge.seed() is
     * positive and AdCallDispatcher.seed() is negative, and 0 otherwise.
     */
    private AdRequest(Builder builder) {
        this.spaceId = readSpaceId(builder);
        this.extra1 = readExtra1(builder);
        this.userId = readUserId(builder);
        this.rewardName = readRewardName(builder);
        this.rewardAmount = readRewardAmount(builder);
        this.expressViewAcceptedWidth = readExpressViewAcceptedWidth(builder);
        this.expressViewAcceptedHeight = readExpressViewAcceptedHeight(builder);
    }

    /**
     * Reads int, string, string, string, int, int, int (spaceId, extra1, userId, rewardName,
     * rewardAmount, width, height); writeToParcel has to produce exactly this sequence, because
     * Parcel values carry no field names and a shifted read would put one field's data into
     * another.
     */
    protected AdRequest(Parcel parcel) {
        this.spaceId = TapAdCallHelper.readInt(parcel);
        this.extra1 = DownloadAdBridge.readString(parcel);
        this.userId = DownloadAdBridge.readString(parcel);
        this.rewardName = DownloadAdBridge.readString(parcel);
        this.rewardAmount = TapAdCallHelper.readInt(parcel);
        this.expressViewAcceptedWidth = TapAdCallHelper.readInt(parcel);
        this.expressViewAcceptedHeight = TapAdCallHelper.readInt(parcel);
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each state token selects the next write step.
        String str = "\u06e3\u06e5\u06e0";
        // intValue and stringValue hold the field fetched most recently until a later write case
        // sends it to the parcel, so each fetch has to be written before the next fetch of the
        // same type overwrites the slot.
        int intValue = 0;
        String stringValue = null;
        long longValue = 0L;
        // TrackerCryptoHelper.select maps the current token to a case number; each case does one
        // fetch or one write and then sets the next token, and the loop ends only at the case that
        // returns.
        while (true) {
            switch (TrackerCryptoHelper.select(str)) {
                case 1746785:
                    CallBridge.writeString(parcel, stringValue);
                    str = "\u06e3\u06e3\u06df";
                    break;
                case 1746787:
                    return;
                case 1746813:
                    // Fields are fetched through static helper requests that take this object
                    // rather than being read directly, so what gets written is whatever those
                    // helpers return.
                    stringValue = CallDispatchHelper.requestUserId(this);
                    str = "\u06e5\u06e7\u06e6";
                    break;
                case 1748676:
                    // Copies the held int into longValue, which only the default step writes, with
                    // writeInt.
                    longValue = intValue;
                    str = "\u06e2\u06e8\u06df";
                    break;
                case 1749821:
                    intValue = DownloadBridge.requestExpressViewAcceptedWidth(this);
                    str = "\u06e6\u06e5\u06e7";
                    break;
                case 1750531:
                    CallDispatchHelper.writeInt(parcel, intValue);
                    str = "\u06df\u06e2\u06e6";
                    break;
                case 1750655:
                    intValue = ReflectiveCallHelper.requestRewardAmount(this);
                    str = "\u06e1\u06e1\u06e4";
                    break;
                case 1750718:
                    intValue = TapAdHelper.requestSpaceId(this);
                    str = "\u06e3\u06e5\u06e2";
                    break;
                case 1750720:
                    CallDispatchHelper.writeInt(parcel, intValue);
                    str = "\u06e8\u06e1\u06df";
                    break;
                case 1752487:
                    stringValue = ActivityApiHelper.requestRewardName(this);
                    str = "\u06df\u06e2\u06e4";
                    break;
                case 1752708:
                    CallBridge.writeString(parcel, stringValue);
                    str = "\u06e5\u06e0\u06e2";
                    break;
                case 1753608:
                    CallDispatchHelper.writeInt(parcel, intValue);
                    str = "\u06e8\u06e2\u06e2";
                    break;
                case 1754530:
                    CallBridge.writeString(parcel, stringValue);
                    str = "\u06df\u06e3\u06e1";
                    break;
                case 1755398:
                    stringValue = ObjectAccessors.requestExtra1(this);
                    str = "\u06e7\u06e4\u06df";
                    break;
                case 1755432:
                    intValue = SafeCalls.requestExpressViewAcceptedHeight(this);
                    str = "\u06e3\u06df\u06df";
                    break;
                // Handles every token that has no case of its own by writing longValue narrowed
                // back to int; longValue only ever receives a copy of an int, so the cast loses
                // nothing.
                default:
                    CallDispatchHelper.writeInt(parcel, (int) longValue);
                    str = "\u06e2\u06e7\u06e2";
                    break;
            }
        }
    }

    /**
     * The platform finds this static CREATOR field by name when it rebuilds AdRequest instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<AdRequest> CREATOR = new ParcelFactory();

    private static class ParcelFactory implements Parcelable.Creator<AdRequest> {

        // Creates the request only when the guard value allows it, otherwise null.
        public static AdRequest createFromParcelOf(Object factory, Object parcel) {
            int guard = DownloadBridge.seed();
            if (guard > 0) {
                return ((ParcelFactory) factory).createAdRequest((Parcel) parcel);
            }
            return null;
        }

        /**
         * Returns an array of the given size with null slots when ApiCompat.seed() is positive,
         * and null instead of an array otherwise.
         */
        public static AdRequest[] newArrayOf(Object factory, int size) {
            int guard = ApiCompat.seed();
            if (guard > 0) {
                return ((ParcelFactory) factory).createAdRequestArray(size);
            }
            return null;
        }

        /**
         * These two methods create objects with no guard; the static wrappers above delegate here
         * once their check passes.
         */
        public AdRequest createAdRequest(Parcel parcel) {
            return new AdRequest(parcel);
        }

        public AdRequest[] createAdRequestArray(int size) {
            return new AdRequest[size];
        }

        @Override
        public AdRequest createFromParcel(Parcel parcel) {
            // Goes through the static guarded wrapper, passing this instance as the factory, which
            // the wrapper casts back.
            return createFromParcelOf(this, parcel);
        }

        @Override
        public AdRequest[] newArray(int size) {
            return newArrayOf(this, size);
        }
    }

    /**
     * Fields left unset keep Java defaults (0 or null), except the express-view size, which starts
     * at -1.
     */
    public static class Builder {

        private int spaceId;
        private String rewardName;
        private int rewardAmount;
        private String userId;
        private String extra1;
        private int expressViewAcceptedWidth = -1;
        private int expressViewAcceptedHeight = -1;

        public Builder withSpaceId(int spaceId) {
            this.spaceId = spaceId;
            return this;
        }

        /**
         * Each setter returns the same builder, so calls can be chained before build().
         */
        public Builder withRewordName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder withRewordAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withExtra1(String extra1) {
            this.extra1 = extra1;
            return this;
        }

        /**
         * Sets both dimensions through a token loop: one case stores width, the default case
         * stores height, and the loop ends at the case that returns this.
         */
        public Builder withExpressViewAcceptedSize(int width, int height) {
            String str = "\u06e1\u06e2\u06e5";
            while (true) {
                switch (TrackerCryptoHelper.select(str)) {
                    case 1748708:
                        this.expressViewAcceptedWidth = width;
                        str = "\u06e5\u06e2\u06e8";
                        break;
                    case 1754654:
                        return this;
                    default:
                        this.expressViewAcceptedHeight = height;
                        str = "\u06e7\u06e8\u06df";
                        break;
                }
            }
        }

        /**
         * Each call makes a new AdRequest from the builder's current values, so the builder can be
         * changed and built again.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }

        // The accessors below return the builder's value only when the guard value allows it.
        public static int expressViewAcceptedWidthOf(Object builder) {
            int guard = ApiCallHelper.seed();
            if (guard > 0) {
                return ((Builder) builder).expressViewAcceptedWidth;
            }
            return 0;
        }

        /**
         * Unlike the width accessor, this one needs a negative seed() value; zero or a positive
         * value gives 0.
         */
        public static int expressViewAcceptedHeightOf(Object builder) {
            int guard = CallDispatchHelper.seed();
            if (guard < 0) {
                return ((Builder) builder).expressViewAcceptedHeight;
            }
            return 0;
        }

        /**
         * The string accessors fall back to null and the int accessors to 0, the same fallbacks
         * the request's readers use.
         */
        public static String extra1Of(Object builder) {
            int guard = PopupViewHelper.seed();
            if (guard >= 0) {
                return ((Builder) builder).extra1;
            }
            return null;
        }

        public static String userIdOf(Object builder) {
            int guard = TapAdCallHelper.seed();
            if (guard <= 0) {
                return ((Builder) builder).userId;
            }
            return null;
        }

        public static String rewardNameOf(Object builder) {
            int guard = AdCallDispatcher.seed();
            if (guard < 0) {
                return ((Builder) builder).rewardName;
            }
            return null;
        }

        public static int rewardAmountOf(Object builder) {
            int guard = ObjectAccessor.seed();
            if (guard <= 0) {
                return ((Builder) builder).rewardAmount;
            }
            return 0;
        }

        public static int spaceIdOf(Object builder) {
            int guard = AdCallDispatcher.seed();
            if (guard < 0) {
                return ((Builder) builder).spaceId;
            }
            return 0;
        }
    }

    // The readers below take the builder's value only when the guard value allows it.
    public static int readExpressViewAcceptedWidth(Object builder) {
        int guard = SeedHelper.seed();
        if (guard <= 0) {
            return Builder.expressViewAcceptedWidthOf((Builder) builder);
        }
        return 0;
    }

    /**
     * Height gets through only when InvokeHelper.seed() is positive and then
     * CallDispatchHelper.seed() is negative; for example a builder height of 250 becomes 250 only
     * in that case, and 0 for any other pair of values.
     */
    public static int readExpressViewAcceptedHeight(Object builder) {
        int guard = InvokeHelper.seed();
        if (guard > 0) {
            return Builder.expressViewAcceptedHeightOf((Builder) builder);
        }
        return 0;
    }

    public static int readSpaceId(Object builder) {
        int guard = DownloadBridge.seed();
        if (guard > 0) {
            return Builder.spaceIdOf((Builder) builder);
        }
        return 0;
    }

    public static int readRewardAmount(Object builder) {
        int guard = PopupViewHelper.seed();
        if (guard > 0) {
            return Builder.rewardAmountOf((Builder) builder);
        }
        return 0;
    }

    /**
     * The cast to Builder throws ClassCastException for any other object, but only after the guard
     * has passed; a failing guard returns null without touching the argument.
     */
    public static String readUserId(Object builder) {
        int guard = AdBridge.seed();
        if (guard < 0) {
            return Builder.userIdOf((Builder) builder);
        }
        return null;
    }

    public static String readRewardName(Object builder) {
        int guard = TapAdCallHelper.seed();
        if (guard < 0) {
            return Builder.rewardNameOf((Builder) builder);
        }
        return null;
    }

    /**
     * extra1 needs AdCallDispatcher.seed() to be zero or negative here, and then
     * PopupViewHelper.seed() to be zero or positive inside extra1Of.
     */
    public static String readExtra1(Object builder) {
        int guard = AdCallDispatcher.seed();
        if (guard <= 0) {
            return Builder.extra1Of((Builder) builder);
        }
        return null;
    }
}
