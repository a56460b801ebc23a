/*
 * Holds a set of configuration values in final fields, filled from the nested Builder. A caller
 * chains with* and enableDebug calls on a Builder and then calls build(), which passes the Builder
 * to the constructor. The constructor runs a loop keyed by state strings, and its cases fetch
 * settings through this class's static read* methods. Each read* method calls the matching static
 * Builder getter. Every read* method and getter returns the real field only when the int from its
 * own key() helper passes a sign test; otherwise it returns 0, null or false. The nested Strings
 * class keeps one short array that three decoders slice into three constants.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

/**
 * Every field is final and is assigned once at the end of the constructor, so no field of a built
 * instance is ever reassigned.
 */
public class TapAdConfig {
    public final boolean mIsDebug;
    public final String mTapClientId;
    public final long mMediaId;
    public final String mMediaName;
    public final String mMediaVersion;
    public final String mMediaKey;
    public final String gameChannel;
    public final String aggregationChannel;
    /**
     * Stored by reference, so the same controller object the Builder held is shared with this
     * config.
     */
    public final TapAdCustomController mCustomController;

    /**
     * Values come only through the read* helpers, never from the Builder's fields directly. A
     * field here can therefore end up 0, null or false even when the Builder was filled in, if a
     * helper's gate fails.
     */
    public TapAdConfig(Builder builder) {
        String state = "\u06df\u06e5\u06e5";

        // Java forbids assigning a final field inside a loop. Each value is therefore staged in a
        // local, and its default (null, 0 or false) stays if its case never runs.
        String mediaVersion = null;
        TapAdCustomController controller = null;

        String key = null;
        boolean isDebug = false;
        String mediaName = null;
        String aggregationChannel = null;
        long mediaId = 0;
        String channel = null;
        String clientId = null;

        // The final fields are assigned once the state machine has finished.
        loop:
        while (true) {
            // StringSwitch.switchKey maps the current state string to an int label. Each case
            // reads at most one setting and then picks the next state string, so that mapping, not
            // the order of cases in the source, decides the order of reads.
            switch (StringSwitch.switchKey(state)) {
                case 1746879:
                    mediaId = readMediaId(builder);
                    state = "\u06e2\u06e1\u06e1";
                    break;
                case 56450:
                    mediaVersion = readMediaVersion(builder);
                    state = "\u06e5\u06e6\u06e3";
                    break;
                case 1748739:
                    channel = readGameChannel(builder);
                    state = "\u06e7\u06df\u06e6";
                    break;
                // Cases like this one read nothing; they only swap the state string and move the
                // loop on.
                case 1748643:
                    state = "\u06df\u06e8\u06e1";
                    break;
                case 1752703:
                    mediaName = readMediaName(builder);
                    state = "\u06e1\u06e0\u06e2";
                    break;
                case 1748897:
                    state = "\u06e2\u06df\u06e7";
                    break;
                // Any state string whose key matches no label lands here and reads the media key.
                default:
                    key = readMediaKey(builder);
                    state = "\u06e1\u06e8\u06e8";
                    break;
                case 1751744:
                    state = "\u06e6\u06e3\u06e1";
                    break;
                case 1752674:
                    state = "\u06e5\u06e0\u06e0";
                    break;
                case 1752521:
                    state = "\u06e4\u06e3\u06e2";
                    break;
                case 1754382:
                    state = "\u06e7\u06e0\u06e0";
                    break;
                case 1751619:
                    controller = readCustomController(builder);
                    state = "\u06e6\u06e0\u06e2";
                    break;
                case 1749578:
                    isDebug = readIsDebug(builder);
                    state = "\u06e3\u06e7\u06e6";
                    break;
                case 1749634:
                    state = "\u06e5\u06e7\u06e1";
                    break;
                case 1752485:
                    // The client id is the only value fetched through an outside accessor rather
                    // than through a read* method of this class.
                    clientId = TypedAccessors.getTapClientId(builder);
                    state = "\u06e5\u06e1\u06e5";
                    break;
                case 1754407:
                    aggregationChannel = readAggregationChannel(builder);
                    state = "\u06e4\u06e7\u06e3";
                    break;
                case 1753448:
                    state = "\u06e1\u06e3\u06e5";
                    break;
                case 1750786:
                    state = "\u06e4\u06e6";
                    break;
                // This is the only exit from the loop; a chain of state strings that never reaches
                // this label keeps the loop running.
                case 1753540:
                    break loop;
            }
        }

        // Copying from the locals in one block after the loop gives each final field its single
        // assignment.
        mTapClientId = clientId;
        mMediaId = mediaId;
        mMediaName = mediaName;
        mMediaVersion = mediaVersion;
        mMediaKey = key;
        this.aggregationChannel = aggregationChannel;
        gameChannel = channel;
        mIsDebug = isDebug;
        mCustomController = controller;
    }

    /**
     * Returns the builder's media id only when DownloadInvokeHelper.key() is negative, else 0.
     * Trace: 1616 ^ 0x661 gives 49. A negative key sets 1709, and 1709 ^ 0x661 gives 204, where
     * the id is read. Any other key returns the initial 0 straight from case 49.
     */
    public static long readMediaId(Object o) {
        int key = DownloadInvokeHelper.key();
        int state = 1616;

        long id = 0;

        while (true) {
            // XOR with 0x661 (1633) turns the stored state into the case label. The same start
            // value and constant recur in every accessor below, so 49 is always the first label
            // and 204 the read label.
            state ^= 0x661;
            switch (state) {
                case 14:
                    return id;
                default:
                    continue;
                case 49:
                    if (key < 0) {
                        state = 1709;
                        continue;
                    }

                    return id;
                case 204:
                    // The cast throws for an argument that is not a Builder. A null argument
                    // passes the cast and is handed on to getMediaId.
                    id = Builder.getMediaId((Builder) o);
                    return id;
                // Case 239 has no break and falls through into case 54; both end by returning the
                // current value.
                case 239:
                    id = 0;
                    state = 1740;

                case 54:
                    return id;
            }
        }
    }

    /**
     * Follows the same 49-to-204 path as readMediaId, but the gate is TapAdCallHelper.key() <= 0.
     * A key of 0 also reads the name, and a positive key yields null.
     */
    public static String readMediaName(Object o) {
        int key = TapAdCallHelper.key();
        int state = 1616;

        String name = null;

        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return name;
                default:
                    continue;
                case 49:
                    if (key <= 0) {
                        state = 1709;
                        continue;
                    }

                    return name;
                case 204:
                    name = Builder.getMediaName((Builder) o);
                    return name;
                case 239:
                    name = null;
                    state = 1740;

                case 54:
                    return name;
            }
        }
    }

    /**
     * The gate is TapAdHelper.key() >= 0, the opposite sign to readMediaId. A key of 0 or above
     * reads the version through getMediaVersion; a negative key returns null.
     */
    public static String readMediaVersion(Object o) {
        int key = TapAdHelper.key();
        int state = 1616;

        String version = null;

        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return version;
                default:
                    continue;
                case 49:
                    if (key >= 0) {
                        state = 1709;
                        continue;
                    }

                    return version;
                case 204:
                    version = Builder.getMediaVersion((Builder) o);
                    return version;
                case 239:
                    version = null;
                    state = 1740;

                case 54:
                    return version;
            }
        }
    }

    /**
     * Reads the media key when ApiCompat.key() is 0 or negative. A positive key gives null, which
     * the constructor stores in mMediaKey unchanged.
     */
    public static String readMediaKey(Object o) {
        int key = ApiCompat.key();
        int state = 1616;

        String mediaKey = null;

        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return mediaKey;
                default:
                    continue;
                case 49:
                    if (key <= 0) {
                        state = 1709;
                        continue;
                    }

                    return mediaKey;
                case 204:
                    mediaKey = Builder.getMediaKey((Builder) o);
                    return mediaKey;
                case 239:
                    mediaKey = null;
                    state = 1740;

                case 54:
                    return mediaKey;
            }
        }
    }

    /**
     * Reads the game channel only when ReceiverHelper2.key() is negative. Builder.getMediaKey uses
     * the same helper with the same < 0 test.
     */
    public static String readGameChannel(Object o) {
        int key = ReceiverHelper2.key();
        int state = 1616;

        String channel = null;

        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return channel;
                default:
                    continue;
                case 49:
                    if (key < 0) {
                        state = 1709;
                        continue;
                    }

                    return channel;
                case 204:
                    channel = Builder.getGameChannel((Builder) o);
                    return channel;
                case 239:
                    channel = null;
                    state = 1740;

                case 54:
                    return channel;
            }
        }
    }

    /**
     * The gate is ReflectionBridge.key() < 0, the same helper and test as Builder.getMediaName.
     * When it fails the result is null, even though the Builder starts with a default aggregation
     * channel.
     */
    public static String readAggregationChannel(Object o) {
        int key = ReflectionBridge.key();
        int state = 1616;

        String channel = null;

        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return channel;
                default:
                    continue;
                case 49:
                    if (key < 0) {
                        state = 1709;
                        continue;
                    }

                    return channel;
                case 204:
                    channel = Builder.getAggregationChannel((Builder) o);
                    return channel;
                case 239:
                    channel = null;
                    state = 1740;

                case 54:
                    return channel;
            }
        }
    }

    /**
     * Returns the builder's debug flag when ObjectAccessors.key() <= 0, otherwise false. Debug
     * mode is off whenever this gate fails, whatever enableDebug stored.
     */
    public static boolean readIsDebug(Object o) {
        int key = ObjectAccessors.key();
        int state = 1616;

        boolean isDebug = false;

        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return isDebug;
                default:
                    continue;
                case 49:
                    if (key <= 0) {
                        state = 1709;
                        continue;
                    }

                    return isDebug;
                case 204:
                    isDebug = Builder.isDebug((Builder) o);
                    return isDebug;
                case 239:
                    isDebug = false;
                    state = 1740;

                case 54:
                    return isDebug;
            }
        }
    }

    /**
     * The controller reaches the config only if two gates pass: AdBridgeKt.key() <= 0 here and
     * ObjectCastHelper.key() > 0 in getCustomController. If either fails, the result is null.
     */
    public static TapAdCustomController readCustomController(Object o) {
        int key = AdBridgeKt.key();
        int state = 1616;

        TapAdCustomController controller = null;

        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return controller;
                default:
                    continue;
                case 49:
                    if (key <= 0) {
                        state = 1709;
                        continue;
                    }

                    return controller;
                case 204:
                    controller = Builder.getCustomController((Builder) o);
                    return controller;
                case 239:
                    controller = null;
                    state = 1740;

                case 54:
                    return controller;
            }
        }
    }

    /**
     * Each setter overwrites its field and returns this for chaining. build() may be called more
     * than once, and each call yields a separate TapAdConfig that reads the fields as they stand
     * at that moment.
     */
    public static class Builder {
        /**
         * Unlike the other fields, the client id is public and has no static getter in this class.
         */
        public String mTapClientId;

        // 媒体id
        private long mMediaId;

        // 媒体名
        private String mMediaName;

        // 媒体版本号
        private String mMediaVersion;

        // 媒体 key
        private String mMediaKey;

        // 当前渠道标志
        private String gameChannel;

        // 聚合渠道标志
        private String aggregationChannel = DownloadCasts.defaultAggregationChannel();

        // 是否开启调试模式
        private boolean mIsDebug;

        // 自定义控制器
        private TapAdCustomController mCustomController;

        /**
         * Every field starts at its Java default except aggregationChannel, which starts from
         * DownloadCasts.defaultAggregationChannel().
         */
        public Builder() {
        }

        /**
         * Reads mMediaVersion only when DownloadBridge.key() is positive (49, then 1709 ^ 0x661 =
         * 204); a key of 0 or below returns null. Together with readMediaVersion, the version
         * reaches TapAdConfig only when TapAdHelper.key() >= 0 and DownloadBridge.key() > 0.
         */
        public static String getMediaVersion(Object o) {
            int key = DownloadBridge.key();
            int state = 1616;

            String version = null;

            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return version;
                    default:
                        continue;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }

                        return version;
                    case 204:
                        version = ((Builder) o).mMediaVersion;
                        return version;
                    case 239:
                        version = null;
                        state = 1740;

                    case 54:
                        return version;
                }
            }
        }

        /**
         * Reads mMediaKey when ReceiverHelper2.key() is negative, otherwise returns null without
         * touching o.
         */
        public static String getMediaKey(Object o) {
            int key = ReceiverHelper2.key();
            int state = 1616;

            String mediaKey = null;

            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return mediaKey;
                    default:
                        continue;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }

                        return mediaKey;
                    case 204:
                        mediaKey = ((Builder) o).mMediaKey;
                        return mediaKey;
                    case 239:
                        mediaKey = null;
                        state = 1740;

                    case 54:
                        return mediaKey;
                }
            }
        }

        /**
         * A null o reaches the field access only on the read path (AdCallDispatcher.key() < 0),
         * where it throws NullPointerException. On the other path null is returned and o is never
         * used.
         */
        public static String getGameChannel(Object o) {
            int key = AdCallDispatcher.key();
            int state = 1616;

            String channel = null;

            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return channel;
                    default:
                        continue;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }

                        return channel;
                    case 204:
                        channel = ((Builder) o).gameChannel;
                        return channel;
                    case 239:
                        channel = null;
                        state = 1740;

                    case 54:
                        return channel;
                }
            }
        }

        /**
         * The gate is ReflectionBridge.key() < 0. When it fails the name comes back null,
         * regardless of what withMediaName stored.
         */
        public static String getMediaName(Object o) {
            int key = ReflectionBridge.key();
            int state = 1616;

            String name = null;

            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return name;
                    default:
                        continue;
                    case 49:
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }

                        return name;
                    case 204:
                        name = ((Builder) o).mMediaName;
                        return name;
                    case 239:
                        name = null;
                        state = 1740;

                    case 54:
                        return name;
                }
            }
        }

        /**
         * Returns mIsDebug when Casts.key() > 0, else false. Case 239 falls through into 54 here
         * just as in the other accessors.
         */
        public static boolean isDebug(Object o) {
            int key = Casts.key();
            int state = 1616;

            boolean isDebug = false;

            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return isDebug;
                    default:
                        continue;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }

                        return isDebug;
                    case 204:
                        isDebug = ((Builder) o).mIsDebug;
                        return isDebug;
                    case 239:
                        isDebug = false;
                        state = 1740;
                    case 54:
                        return isDebug;
                }
            }
        }

        /**
         * Returns the stored controller reference, not a copy, when ObjectCastHelper.key() > 0;
         * otherwise returns null.
         */
        public static TapAdCustomController getCustomController(Object o) {
            int key = ObjectCastHelper.key();
            int state = 1616;

            TapAdCustomController controller = null;

            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return controller;
                    default:
                        continue;
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }

                        return controller;
                    case 204:
                        controller = ((Builder) o).mCustomController;
                        return controller;
                    case 239:
                        controller = null;
                        state = 1740;

                    case 54:
                        return controller;
                }
            }
        }

        /**
         * aggregationChannel holds either the DownloadCasts default or the last
         * withAggregationChannel value. It is read when Logger.key() <= 0; a positive key gives
         * null.
         */
        public static String getAggregationChannel(Object o) {
            int key = Logger.key();
            int state = 1616;

            String channel = null;

            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return channel;
                    default:
                        continue;
                    case 49:
                        if (key <= 0) {
                            state = 1709;
                            continue;
                        }

                        return channel;
                    case 204:
                        channel = ((Builder) o).aggregationChannel;
                        return channel;
                    case 239:
                        channel = null;
                        state = 1740;

                    case 54:
                        return channel;
                }
            }
        }

        /**
         * Returns mMediaId when TapAdHelper.key() >= 0, else 0. Example: with a key of 5 the state
         * goes 1616 to 49 to 1709 to 204 and the id is returned; with a key of -1, case 49 returns
         * 0.
         */
        public static long getMediaId(Object o) {
            int key = TapAdHelper.key();
            int state = 1616;

            long id = 0;

            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return id;
                    default:
                        continue;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }

                        return id;
                    case 204:
                        id = ((Builder) o).mMediaId;
                        return id;
                    case 239:
                        id = 0;
                        state = 1740;

                    case 54:
                        return id;
                }
            }
        }

        /**
         * Setters store their argument as given, null included, with no checks; a repeated call
         * replaces the earlier value.
         */
        public Builder withTapClientId(String tapClientId) {
            this.mTapClientId = tapClientId;
            return this;
        }

        public Builder withMediaId(long mediaId) {
            this.mMediaId = mediaId;
            return this;
        }

        public Builder withMediaName(String name) {
            this.mMediaName = name;
            return this;
        }

        public Builder withMediaVersion(String version) {
            this.mMediaVersion = version;
            return this;
        }

        public Builder withMediaKey(String key) {
            this.mMediaKey = key;
            return this;
        }

        public Builder withGameChannel(String channel) {
            this.gameChannel = channel;
            return this;
        }

        /**
         * Passing null here replaces the default aggregation channel with null rather than
         * restoring the default.
         */
        public Builder withAggregationChannel(String channel) {
            this.aggregationChannel = channel;
            return this;
        }

        public Builder enableDebug(boolean isDebug) {
            this.mIsDebug = isDebug;
            return this;
        }

        /**
         * The controller is kept by reference, so changes made to it after build() are visible
         * through the built config.
         */
        public Builder withCustomController(TapAdCustomController controller) {
            this.mCustomController = controller;
            return this;
        }

        /**
         * Each call runs the full constructor loop against this Builder, so the result depends on
         * the gated readers at the time of the call.
         */
        public TapAdConfig build() {
            return new TapAdConfig(this);
        }
    }

    /**
     * Holds three string constants, built at class initialisation from slices of one short array
     * by three separate decoders.
     */
    public static class Strings {
        /**
         * The offset and length arguments below split these 18 entries 8 + 5 + 5: indices 0 to 7,
         * 8 to 12 and 13 to 17.
         */
        private static final short[] shortValues = {1460, 1458, 1441, 1444, 1456, 1452, 1461, 1459, 3065, 3042,
                3069, 3042, 3043, 1682, 1673, 1668, 1679, 1666};

        /**
         * Static initialisers run in textual order, so shortValues must stay declared above these
         * constants. If it were moved below them, getShortValues would hand null to the decoders.
         */
        public static final String valueA = StringDecoder.decode(getShortValues(), 0, 8, 1472);

        public static final String valueB = ObjectAccessors.decode(getShortValues(), 8, 5, 2957);

        /**
         * Reads the last five entries; 13 + 5 = 18 ends exactly at the array's length.
         */
        public static final String valueC = DownloadAdBridge.decode(getShortValues(), 13, 5, 1766);

        /**
         * Returns the array itself, not a copy, when CallBridge.key() >= 0. A negative key returns
         * null, and the constants above would then be decoded from null.
         */
        public static short[] getShortValues() {
            int key = CallBridge.key();
            int state = 1616;

            short[] values = null;

            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return values;
                    default:
                        continue;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }

                        return values;
                    case 204:
                        values = TapAdConfig.Strings.shortValues;
                        return values;
                    case 239:
                        values = null;
                        state = 1740;

                    case 54:
                        return values;
                }
            }
        }
    }
}
