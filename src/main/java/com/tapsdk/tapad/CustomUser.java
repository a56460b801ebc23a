/*
 * CustomUser holds eight integer profile attributes that are fixed once the object is constructed,
 * and it is filled through the nested Builder. Each Builder field defaults to -1. The constructor
 * copies every field through two static readers: an outer CustomUser reader and then the matching
 * Builder reader. Each reader returns the value only when a guard value from a helper class meets
 * its comparison, and returns 0 otherwise. toString takes eight consecutive slices of one shared
 * short array, passes each to a decode method, and follows each result with an integer obtained
 * from a helper call on this object.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.CodecAccessors;
import com.tapsdk.tapad.core.codec.CodecGuard;
import com.tapsdk.tapad.core.codec.CodecStrings;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentGuards;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;

public class CustomUser {
    // Encoded text pieces used by toString()
    private static final short[] encodedStrings = {1329, 1287, 1281, 1286, 1309, 1311, 1319, 1281, 1303, 1280, 1289, 1280, 1303,
            1299, 1310, 1331, 1301, 1303, 1359, 1214, 1202, 1248, 1271, 1267, 1278, 1217, 1271, 1258, 1199, 3063, 3067,
            3002, 2989, 3002, 2991, 3002, 2985, 2952, 3006, 2979, 3046, 1576, 1572, 1637, 1650, 1637, 1648, 1637, 1654,
            1608, 1633, 1650, 1633, 1640, 1593, 2398, 2386, 2332, 2327, 2309, 2343, 2305, 2327, 2304, 2337, 2310, 2323,
            2310, 2311, 2305, 2383, 2809, 2805, 2725, 2740, 2732, 2736, 2737, 2688, 2726, 2736, 2727, 2694, 2721, 2740,
            2721, 2720, 2726, 2792, 2276, 2280, 2218, 2221, 2223, 2209, 2214, 2181, 2209, 2235, 2235, 2209, 2215, 2214,
            2190, 2209, 2214, 2209, 2235, 2208, 2221, 2220, 2293, 880, 892, 829, 810, 829, 808, 829, 814, 780, 829, 805,
            825, 824, 776, 819, 819, 816, 799, 818, 808, 865};

    /**
     * Set once in the constructor. The value is the builder's setting, or 0 when either guard
     * check along its read path fails, so a stored 0 cannot be told apart from a real 0.
     */
    public final int realAge;
    public final int realSex;
    public final int avatarSex;
    public final int avatarLevel;
    public final int newUserStatus;
    public final int payedUserStatus;
    public final int beginMissionFinished;
    public final int avatarPayedToolCnt;

    /**
     * Each field needs both of its guard checks to pass. For example, realAge comes from the
     * builder only when GuardUtils.guardValue() >= 0 and TapAdCallHelper.guardValue() < 0. A null
     * builder throws NullPointerException only if both checks pass; if the outer check fails, the
     * field becomes 0 without the builder being read.
     */
    public CustomUser(Builder builder) {
        realAge = readRealAge(builder);
        realSex = readRealSex(builder);
        avatarSex = readAvatarSex(builder);
        avatarLevel = readAvatarLevel(builder);
        newUserStatus = readNewUserStatus(builder);
        payedUserStatus = readPayedUserStatus(builder);
        beginMissionFinished = readBeginMissionFinished(builder);
        avatarPayedToolCnt = readAvatarPayedToolCnt(builder);
    }

    public static short[] getEncodedStrings() {
        // Returns the shared array itself, not a copy, or null when the guard value is zero or
        // negative. A caller that writes into the array changes the text for every later toString
        // call.
        return CodecAccessors.guardValue() > 0 ? encodedStrings : null;
    }


    public static class Builder {
        /**
         * -1 marks an unset value. A build() with no setters passes -1 through wherever the guards
         * pass.
         */
        private int realAge = -1;
        private int realSex = -1;
        private int avatarSex = -1;
        private int avatarLevel = -1;
        private int newUserStatus = -1;
        private int payedUserStatus = -1;
        private int beginMissionFinished = -1;
        private int avatarPayedToolCnt = -1;

        public Builder() {
        }

        /**
         * No range or validity check is made. Returning this lets calls chain before build().
         */
        public Builder withRealAge(int realAge) {
            this.realAge = realAge;
            return this;
        }


        public Builder withRealSex(int realSex) {
            this.realSex = realSex;
            return this;
        }

        public Builder withAvatarSex(int avatarSex) {
            this.avatarSex = avatarSex;
            return this;
        }

        public Builder withAvatarLevel(int avatarLevel) {
            this.avatarLevel = avatarLevel;
            return this;
        }

        public Builder withNewUserStatus(int newUserStatus) {
            this.newUserStatus = newUserStatus;
            return this;
        }

        public Builder withPayedUserStatus(int payedUserStatus) {
            this.payedUserStatus = payedUserStatus;
            return this;
        }

        public Builder withBeginMissionFinished(int beginMissionFinished) {
            this.beginMissionFinished = beginMissionFinished;
            return this;
        }

        public Builder withAvatarPayedToolCnt(int avatarPayedToolCnt) {
            this.avatarPayedToolCnt = avatarPayedToolCnt;
            return this;
        }


        /**
         * Each call creates a new instance from the builder's current values. Because they are
         * copied into final ints, later setter calls on a reused builder do not change instances
         * already built.
         */
        public CustomUser build() {
            return new CustomUser(this);
        }

        // Each reader returns the field only when its guard value passes, otherwise 0.
        public static int readAvatarPayedToolCnt(Object builder) {
            // The guard comparisons differ from reader to reader (>= 0, > 0, <= 0, < 0), so each
            // field's path must be checked on its own. A non-Builder argument throws
            // ClassCastException once the guard passes.
            return CodecStrings.guardValue() >= 0 ? ((Builder) builder).avatarPayedToolCnt : 0;
        }

        public static int readBeginMissionFinished(Object builder) {
            return CallBridge.guardValue() > 0 ? ((Builder) builder).beginMissionFinished : 0;
        }

        public static int readPayedUserStatus(Object builder) {
            return com.tapsdk.tapad.internal.utils.codec.GuardUtils.guardValue() >= 0 ? ((Builder) builder).payedUserStatus : 0;
        }

        public static int readNewUserStatus(Object builder) {
            // Unlike most readers here, this one passes when the guard value is zero or negative.
            return ExperimentGuards.guardValue() <= 0 ? ((Builder) builder).newUserStatus : 0;
        }

        public static int readAvatarLevel(Object builder) {
            return GuardedCasts.guardValue() > 0 ? ((Builder) builder).avatarLevel : 0;
        }

        public static int readAvatarSex(Object builder) {
            // Passes only for a strictly negative guard value. Zero falls to the 0 result.
            return GuardedCallHelper.guardValue() < 0 ? ((Builder) builder).avatarSex : 0;
        }

        public static int readRealSex(Object builder) {
            return SafeCalls.guardValue() < 0 ? ((Builder) builder).realSex : 0;
        }

        public static int readRealAge(Object builder) {
            return TapAdCallHelper.guardValue() < 0 ? ((Builder) builder).realAge : 0;
        }

    }

    // Each reader returns the builder's value only when its guard value passes, otherwise 0.
    public static int readBeginMissionFinished(Object builder) {
        // The argument is cast to Builder before delegation, so a wrong type fails here even
        // before the inner guard is checked.
        return GuardedAccessors.guardValue() >= 0 ? Builder.readBeginMissionFinished((Builder) builder) : 0;
    }

    public static int readRealAge(Object builder) {
        return com.tapsdk.tapad.internal.utils.codec.GuardUtils.guardValue() >= 0 ? Builder.readRealAge((Builder) builder) : 0;
    }

    public static int readAvatarPayedToolCnt(Object builder) {
        return CallBridge.guardValue() > 0 ? Builder.readAvatarPayedToolCnt((Builder) builder) : 0;
    }

    public static int readPayedUserStatus(Object builder) {
        return ApiCallHelper.guardValue() > 0 ? Builder.readPayedUserStatus((Builder) builder) : 0;
    }

    public static int readAvatarLevel(Object builder) {
        return CallBridge.guardValue() >= 0 ? Builder.readAvatarLevel((Builder) builder) : 0;
    }

    public static int readNewUserStatus(Object builder) {
        return ReceiverHelper.guardValue() <= 0 ? Builder.readNewUserStatus((Builder) builder) : 0;
    }

    public static int readAvatarSex(Object builder) {
        // avatarSex reaches the builder only when CodecGuard.guardValue() > 0 and
        // GuardedCallHelper.guardValue() < 0.
        return CodecGuard.guardValue() > 0 ? Builder.readAvatarSex((Builder) builder) : 0;
    }

    public static int readRealSex(Object builder) {
        // Uses the same outer guard as readAvatarSex, so both fields fall to 0 together whenever
        // CodecGuard.guardValue() is zero or negative.
        return CodecGuard.guardValue() > 0 ? Builder.readRealSex((Builder) builder) : 0;
    }

    @Override
    public String toString() {
        // Builds the text in eight rounds. Each round fetches the array, decodes one slice by
        // start index and count, appends it, then appends an int. The slices are contiguous:
        // 0+19=19, 19+10=29, 29+12=41, 41+14=55, 55+16=71, 71+18=89, 89+23=112, and 112+21=133,
        // which is the array's full length. Changing one count means shifting every later start
        // index.
        StringBuilder stringBuilder = new StringBuilder();
        short[] encodedStrings = getEncodedStrings();
        String str = ApiCompat.decode(encodedStrings, 0, 19, 1394);
        ObjectBridge.appendString(stringBuilder, str);
        // The variable length holds the int appended after each text piece, not a length.
        int length = CallBridge.readIntField(this);
        ActivityApiHelper.appendInt(stringBuilder, length);

        // The array is fetched again each round, so the guard in getEncodedStrings is evaluated
        // eight times per call.
        encodedStrings = getEncodedStrings();
        str = CallBridge.decode(encodedStrings, 19, 10, 1170);
        ObjectBridge.appendString(stringBuilder, str);
        length = ActivityApiHelper.readRealSex(this);
        ActivityApiHelper.appendInt(stringBuilder, length);

        encodedStrings = getEncodedStrings();
        str = Logger.decode(encodedStrings, 29, 12, 3035);
        ObjectBridge.appendString(stringBuilder, str);
        length = InvokeHelper.readIntField(this);
        ActivityApiHelper.appendInt(stringBuilder, length);

        encodedStrings = getEncodedStrings();
        str = CallBridge.decode(encodedStrings, 41, 14, 1540);
        ObjectBridge.appendString(stringBuilder, str);
        length = CallDispatchHelper.avatarLevelOf(this);
        ActivityApiHelper.appendInt(stringBuilder, length);

        encodedStrings = getEncodedStrings();
        str = DownloadCasts.decode(encodedStrings, 55, 16, 2418);
        ObjectBridge.appendString(stringBuilder, str);
        length = CodecAccessors.readIntField(this);
        ActivityApiHelper.appendInt(stringBuilder, length);

        encodedStrings = getEncodedStrings();
        str = CodecStrings.decode(encodedStrings, 71, 18, 2773);
        ObjectBridge.appendString(stringBuilder, str);
        length = AdConstants.readIntField(this);
        ActivityApiHelper.appendInt(stringBuilder, length);

        encodedStrings = getEncodedStrings();
        str = ReceiverHelper2.decode(encodedStrings, 89, 23, 2248);
        ObjectBridge.appendString(stringBuilder, str);
        length = PopupViewHelper.readIntField(this);
        ActivityApiHelper.appendInt(stringBuilder, length);

        encodedStrings = getEncodedStrings();
        str = GuardedCasts.decode(encodedStrings, 112, 21, 860);
        ObjectBridge.appendString(stringBuilder, str);
        length = TapAdCallHelper.readAvatarPayedToolCount(this);
        ActivityApiHelper.appendInt(stringBuilder, length);
        // The closing brace is appended only after all eight pairs of text and value.
        ObjectAccessors.appendChar(stringBuilder, '}');
        // The finished text is returned through a helper call instead of stringBuilder.toString()
        // directly.
        return TapAdCallHelper.builderToString(stringBuilder);
    }

}
