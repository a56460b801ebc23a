/*
 * Holds an image's URL and its width and height as an immutable Parcelable value, built from a
 * TapAdResp.AdImage, from a JSONObject or from a Parcel. Every constructor and most methods run
 * their work inside a loop whose state is a phase string or an XOR'd integer seed: each pass does
 * one step, such as one read, one decode or one append, then sets the next state, until a
 * terminating state leaves the loop. The JSON field names and the literal text in toString come
 * from decoding slices of the private static short table, which is reached through
 * getEncodedShorts. writeToParcel and the Parcel constructor are a pair that must agree on the
 * order of one string and two ints, and CREATOR is the entry point Android uses to rebuild
 * instances and arrays.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances cannot be changed after construction. Each constructor collects values into locals and
 * assigns the final fields once, after its loop ends.
 */
public class ImageInfo implements Parcelable {
    public final int width;
    public final int height;
    public final String imageUrl;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Parcel reads are strictly
     * sequential, so the two readInt calls and the readString call must consume values in the same
     * order in which they were written. Reordering the phase chain here without matching it on the
     * write side would swap width, height and URL.
     */
    protected ImageInfo(Parcel in) {
        String readPhase = "\u06e3\u06e8\u06e0";
        int readWidth = 0;
        int readHeight = 0;
        String readUrl = null;

        // Each phase string selects the next step until the final phase ends the loop.
        while (true) {
            // TrackerCryptoHelper.keyOf turns the current phase string into the integer that picks
            // the branch below. The order of steps is therefore fixed entirely by which phase
            // string each branch hands on.
            int phaseIndex = TrackerCryptoHelper.keyOf(readPhase);
            if (phaseIndex != 1747749) {
                if (phaseIndex != 1748705) {
                    if (phaseIndex != 1748865) {
                        if (phaseIndex != 1751778) {
                            switch (phaseIndex) {
                                case 1753480: {
                                    String nextPhase = "\u06e4\u06e8\u06e6";
                                    readWidth = TapAdCallHelper.readInt(in);
                                    readPhase = nextPhase;
                                    break;
                                }
                                case 1754566: {
                                    String nextPhase = "\u06e1\u06e7\u06e7";
                                    readPhase = nextPhase;
                                    break;
                                }
                                // Any phase value not matched above lands here and reads the URL
                                // string, so this default branch is itself a real step of the
                                // sequence and not a fallback.
                                default: {
                                    String nextPhase = "\u06e1\u06e2\u06e2";
                                    readUrl = DownloadAdBridge.readString(in);
                                    readPhase = nextPhase;
                                    break;
                                }
                            }
                        } else {
                            String nextPhase = "\u06e0\u06e2\u06e7";
                            readPhase = nextPhase;
                        }
                    } else {
                        // This is the only exit from the loop. Any phase chain that never reaches
                        // this value would spin forever.
                        break;
                    }
                } else {
                    String nextPhase = "\u06e6\u06e1\u06e3";
                    readPhase = nextPhase;
                }
            } else {
                String nextPhase = "\u06e7\u06e5\u06e4";
                readHeight = TapAdCallHelper.readInt(in);
                readPhase = nextPhase;
            }
        }
        // Final fields can be set only once, so the values gathered above are applied here.
        this.imageUrl = readUrl;
        this.width = readWidth;
        this.height = readHeight;
    }

    /**
     * Android looks up this exact public static final field by name when unparcelling, so it must
     * keep the name CREATOR and stay static.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        // The seed walk starts at 1616, and 1616 XOR 1633 gives 49. At 49 the seed becomes 1709
        // when the guard is negative or 1678 otherwise. 1709 XOR 1633 is 204, which calls
        // fromParcel, while 1678 XOR 1633 is 239, which returns null. The result therefore depends
        // on the sign of ObjectCallBridge.pollState().
        private ImageInfo parseFromParcel(Parcel in) {
            int guard = ObjectCallBridge.pollState();
            int seed = 1616;

            while (true) {
                int next = seed ^ 1633;
                switch (next) {
                    case 14:
                        return null;
                    // Case 49 has no break, so it falls into default, whose break only leaves the
                    // switch; the while loop then recomputes next from the new seed.
                    case 49:
                        seed = guard < 0 ? 1709 : 1678;
                    default:
                        break;
                    case 204:
                        return fromParcel(in);
                    case 239:
                        return null;
                }
            }
        }

        // Uses the same 1616 to 49 to 204 or 239 seed walk as parseFromParcel. Here 204, which
        // allocates an array, is reached only when the probe is zero or negative. Otherwise 239
        // returns null instead of an array.
        private ImageInfo[] allocateArray(int size) {
            int probe = TapAdCallHelper.countHint();
            int seed = 1616;

            while (true) {
                int next = seed ^ 1633;
                switch (next) {
                    case 14:
                        return null;
                    case 49:
                        seed = probe <= 0 ? 1709 : 1678;
                    default:
                        break;
                    case 204:
                        return arrayOf(size);
                    case 239:
                        return null;
                }
            }
        }

        // Public direct path that skips the seed walk and always constructs a new instance from
        // the Parcel.
        public ImageInfo fromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        // Returns an array of the requested size with every slot null. A negative size throws
        // NegativeArraySizeException.
        public ImageInfo[] arrayOf(int size) {
            return new ImageInfo[size];
        }

        // Delegates to parseFromParcel, so whether a caller gets an object or null depends on that
        // method's guard.
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return parseFromParcel(in);
        }

        // Delegates to allocateArray, so it can likewise return null rather than an array.
        @Override
        public ImageInfo[] newArray(int size) {
            return allocateArray(size);
        }
    };

    /**
     * Copies width, height and URL out of an ad response image. Each value is fetched through a
     * separate helper in its own phase, and the three results are applied only after the loop
     * exits.
     */
    public ImageInfo(TapAdResp.AdImage adImage) {
        String readPhase = "\u06e1\u06e3\u06e7";
        int readWidth = 0;
        int readHeight = 0;
        String readUrl = null;

        while (true) {
            // The phase branches that only set a new phase do no work. They just lengthen the
            // chain between the three reads.
            int phaseIndex = TrackerCryptoHelper.keyOf(readPhase);
            if (phaseIndex != 56295) {
                if (phaseIndex != 56568) {
                    if (phaseIndex != 1748741) {
                        if (phaseIndex != 1749787) {
                            if (phaseIndex != 1752677) {
                                switch (phaseIndex) {
                                    case 1753609: {
                                        String nextPhase = "\u06e8\u06e0";
                                        readHeight = TapAdCallHelper.getHeight(adImage);
                                        readPhase = nextPhase;
                                        break;
                                    }
                                    default: {
                                        String nextPhase = "\u06df\u06e6";
                                        readWidth = TapAdHelper.getWidth(adImage);
                                        readPhase = nextPhase;
                                        break;
                                    }
                                }
                            } else {
                                // Reaching this phase ends the loop. The values read so far, or
                                // the zero and null defaults for any step not yet reached, become
                                // the fields.
                                break;
                            }
                        } else {
                            String nextPhase = "\u06e6\u06e5\u06e8";
                            readPhase = nextPhase;
                        }
                    } else {
                        String nextPhase = "\u06e2\u06e6\u06df";
                        readUrl = GuardedAccessors.getUrl(adImage);
                        readPhase = nextPhase;
                    }
                } else {
                    String nextPhase = "\u06e2\u06df\u06e7";
                    readPhase = nextPhase;
                }
            } else {
                String nextPhase = "\u06e5\u06e6\u06e6";
                readPhase = nextPhase;
            }
        }
        this.imageUrl = readUrl;
        this.height = readHeight;
        this.width = readWidth;
    }

    /**
     * Reads height, width and a URL string from a JSONObject. Each lookup first fetches the short
     * table and then decodes its key from a different slice into fieldName. fieldName is shared
     * and overwritten, so each decode must run directly before the lookup that uses it. Any
     * JSONException raised inside the loop propagates out, and no instance is produced.
     */
    public ImageInfo(JSONObject json) throws JSONException {
        String readPhase = "\u06e6\u06e4\u06e6";
        String popularityStr = null;
        short[] encodedShorts = null;
        int readWidth = 0;
        String fieldName = null;
        int readHeight = 0;

        while (true) {
            int phaseIndex = TrackerCryptoHelper.keyOf(readPhase);
            if (phaseIndex != 56359) {
                if (phaseIndex != 1746880) {
                    if (phaseIndex != 1746966) {
                        if (phaseIndex != 1748678) {
                            if (phaseIndex != 1748800) {
                                if (phaseIndex != 1751557) {
                                    if (phaseIndex != 1751623) {
                                        if (phaseIndex != 1753576) {
                                            if (phaseIndex != 1753669) {
                                                if (phaseIndex != 1754472) {
                                                    if (phaseIndex != 1754660) {
                                                        if (phaseIndex == 1754570) {
                                                            break;
                                                        }
                                                        String nextPhase = "\u06e4\u06e3\u06e6";
                                                        // Reads width using whichever key was decoded most
                                                        // recently into fieldName.
                                                        readWidth = Casts.getInt(json, fieldName);
                                                        readPhase = nextPhase;
                                                    } else {
                                                        String nextPhase = "\u06df\u06e5\u06e6";
                                                        encodedShorts = getEncodedShorts();
                                                        readPhase = nextPhase;
                                                    }
                                                } else {
                                                    String nextPhase = "\u06e7\u06e5\u06e8";
                                                    readPhase = nextPhase;
                                                }
                                            } else {
                                                String nextPhase = "\u06df\u06e8\u06df";
                                                // Decodes the slice at offset 0 with length 9 and
                                                // key 2540. This is one of three disjoint slices,
                                                // starting at offsets 0, 9 and 14, used for the JSON
                                                // keys.
                                                fieldName = ApiCallHelper.decodeString(encodedShorts, 0, 9, 2540);
                                                readPhase = nextPhase;
                                            }
                                        } else {
                                            String nextPhase = "\u06e6\u06e7\u06e6";
                                            encodedShorts = getEncodedShorts();
                                            readPhase = nextPhase;
                                        }
                                    } else {
                                        String nextPhase = "\u06e7\u06e8\u06e5";
                                        readPhase = nextPhase;
                                    }
                                } else {
                                    String nextPhase = "\u06e7\u06e2\u06e3";
                                    readHeight = Casts.getInt(json, fieldName);
                                    readPhase = nextPhase;
                                }
                            } else {
                                String nextPhase = "\u06e4\u06e6\u06e0";
                                // Decodes the slice at offset 9 with length 5 and key 380. This
                                // slice ends at 14, exactly where the next slice starts.
                                fieldName = TapAdCallHelper.decodeString(encodedShorts, 9, 5, 380);
                                readPhase = nextPhase;
                            }
                        } else {
                            String nextPhase = "\u06e1\u06e5\u06e4";
                            encodedShorts = getEncodedShorts();
                            readPhase = nextPhase;
                        }
                    } else {
                        String nextPhase = "\u06e1\u06e8";
                        // The string fetched here into popularityStr is the value later stored as
                        // imageUrl.
                        popularityStr = ReflectionBridge.getString(json, fieldName);
                        readPhase = nextPhase;
                    }
                } else {
                    String nextPhase = "\u06e4\u06e1\u06e2";
                    // Decodes the slice at offset 14 with length 6 and key 3266. Together with the
                    // two earlier slices this uses table entries 0 through 19.
                    fieldName = AdBridgeKt.decodeString(encodedShorts, 14, 6, 3266);
                    readPhase = nextPhase;
                }
            } else {
                String nextPhase = "\u06e1\u06e1\u06e6";
                readPhase = nextPhase;
            }
        }
        // Defaults still apply if a phase was skipped: null for imageUrl and 0 for the dimensions.
        this.imageUrl = popularityStr;
        this.width = readWidth;
        this.height = readHeight;
    }

    // Returns the encoded string table.
    public static short[] getEncodedShorts() {
        // Uses the same seed walk as CREATOR. A negative probe leads to 204, which returns the
        // shared table. A zero or positive probe leads to 239, which returns null, and callers
        // then pass null into their decode calls.
        int guard = GuardedCallHelper.probe();
        int seed = 1616;

        while (true) {
            int next = seed ^ 1633;
            switch (next) {
                case 14:
                    return null;
                case 49:
                    seed = guard < 0 ? 1709 : 1678;
                default:
                    break;
                case 204:
                    // The table itself is returned rather than a copy, so a caller writing into it
                    // would change later decodes for every instance.
                    return encodedShorts;
                case 239:
                    return null;
            }
        }
    }

    /**
     * Returns 0 because the written content holds only a string and two ints, and no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a description in one StringBuilder by appending, in phase order, decoded literal
     * pieces, the URL, the quote characters, the width, the height and a closing brace. The
     * builder must be created before the first append phase runs.
     */
    @Override
    public String toString() {
        String readPhase = "\u06e4\u06e6\u06e8";
        StringBuilder builder = null;
        // resultStr is reused for each decoded literal piece, then for the image URL, and finally
        // for the finished string. Each value must therefore be appended before the next phase
        // overwrites it.
        String resultStr = null;
        short[] encodedShorts = null;
        int readWidth = 0;
        int readHeight = 0;

        while (true) {
            switch (TrackerCryptoHelper.keyOf(readPhase)) {
                case 56540: {
                    String nextPhase = "\u06e4\u06e1\u06e6";
                    resultStr = ObjectAccessor.getImageUrl(this);
                    readPhase = nextPhase;
                    break;
                }
                case 1747750: {
                    String nextPhase = "\u06e8\u06e7\u06e6";
                    ObjectBridge.appendText(builder, resultStr);
                    readPhase = nextPhase;
                    break;
                }
                case 1747932: {
                    String nextPhase = "\u06e1\u06e8\u06e7";
                    ActivityApiHelper.appendInt(builder, readWidth);
                    readPhase = nextPhase;
                    break;
                }
                case 1748640: {
                    String nextPhase = "\u06e4\u06df\u06e7";
                    readHeight = GuardedCallHelper.getHeight(this);
                    readPhase = nextPhase;
                    break;
                }
                case 1748709: {
                    String nextPhase = "\u06e1\u06e0\u06df";
                    ObjectBridge.appendText(builder, resultStr);
                    readPhase = nextPhase;
                    break;
                }
                case 1748896: {
                    String nextPhase = "\u06e7\u06df\u06e3";
                    encodedShorts = getEncodedShorts();
                    readPhase = nextPhase;
                    break;
                }
                case 1749703: {
                    String nextPhase = "\u06e6\u06e7\u06e6";
                    BridgeHelper.appendChar(builder, '\'');
                    readPhase = nextPhase;
                    break;
                }
                case 1750565: {
                    String nextPhase = "\u06e3\u06e2\u06e6";
                    resultStr = TapAdCallHelper.buildString(builder);
                    readPhase = nextPhase;
                    break;
                }
                case 1750631: {
                    // The only exit, which returns the finished text produced by buildString in an
                    // earlier phase.
                    return resultStr;
                }
                case 1750688: {
                    String nextPhase = "\u06e0\u06e2\u06e8";
                    // Decodes the slice at offset 40 with length 8 and key 369, which follows
                    // directly after the slice at 20 with length 20 used in the default branch.
                    resultStr = Logger.decodeString(encodedShorts, 40, 8, 369);
                    readPhase = nextPhase;
                    break;
                }
                case 1751492: {
                    String nextPhase = "\u06e3\u06e0\u06e2";
                    BridgeHelper.appendChar(builder, '}');
                    readPhase = nextPhase;
                    break;
                }
                case 1751495: {
                    String nextPhase = "\u06e7\u06e3";
                    ObjectBridge.appendText(builder, resultStr);
                    readPhase = nextPhase;
                    break;
                }
                case 1751500: {
                    String nextPhase = "\u06e4\u06df\u06df";
                    ActivityApiHelper.appendInt(builder, readHeight);
                    readPhase = nextPhase;
                    break;
                }
                case 1751561: {
                    String nextPhase = "\u06e2\u06e3\u06e8";
                    ObjectBridge.appendText(builder, resultStr);
                    readPhase = nextPhase;
                    break;
                }
                case 1751718: {
                    String nextPhase = "\u06e6\u06e3\u06e8";
                    builder = new StringBuilder();
                    readPhase = nextPhase;
                    break;
                }
                case 1753547: {
                    String nextPhase = "\u06e6\u06e8";
                    encodedShorts = getEncodedShorts();
                    readPhase = nextPhase;
                    break;
                }
                case 1753669: {
                    String nextPhase = "\u06e3\u06e4\u06e1";
                    encodedShorts = getEncodedShorts();
                    readPhase = nextPhase;
                    break;
                }
                case 1754379: {
                    String nextPhase = "\u06e1\u06e2\u06e6";
                    // Decodes the slice at offset 48 with length 9 and key 3207. This ends at
                    // entry 57, the table's full length.
                    resultStr = AdConstants.decodeString(encodedShorts, 48, 9, 3207);
                    readPhase = nextPhase;
                    break;
                }
                case 1755591: {
                    String nextPhase = "\u06e0\u06e8\u06e4";
                    readWidth = BridgeHelper.getWidth(this);
                    readPhase = nextPhase;
                    break;
                }
                default: {
                    String nextPhase = "\u06e4\u06df\u06e2";
                    // The default branch is a real step: it decodes the slice at offset 20 with
                    // length 20 and key 3185, the first literal piece placed in the output.
                    resultStr = ApiCompat.decodeString(encodedShorts, 20, 20, 3185);
                    readPhase = nextPhase;
                    break;
                }
            }
        }
    }

    /**
     * Writes the URL and the two dimensions that the Parcel constructor reads back in the same
     * order. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String readPhase = "\u06e3\u06e5\u06e3";
        String url = null;
        // A single int carries first one dimension and then the other. Each getter phase must run
        // just before its matching writeInt, or the same value would be written twice.
        int dim = 0;

        while (true) {
            int phaseIndex = TrackerCryptoHelper.keyOf(readPhase);
            if (phaseIndex != 1749635) {
                if (phaseIndex != 1750655) {
                    if (phaseIndex != 1750721) {
                        if (phaseIndex != 1752487) {
                            if (phaseIndex != 1753572) {
                                if (phaseIndex != 1755616) {
                                    String nextPhase = "\u06e6\u06e4\u06e2";
                                    // Writes whatever dimension dim currently holds. This default
                                    // branch is one of the two int writes in the sequence.
                                    CallDispatchHelper.writeInt(dest, dim);
                                    readPhase = nextPhase;
                                } else {
                                    break;
                                }
                            } else {
                                String nextPhase = "\u06e3\u06e3\u06df";
                                dim = GuardedCallHelper.getHeight(this);
                                readPhase = nextPhase;
                            }
                        } else {
                            String nextPhase = "\u06e1\u06e5\u06e2";
                            dim = BridgeHelper.getWidth(this);
                            readPhase = nextPhase;
                        }
                    } else {
                        String nextPhase = "\u06e2\u06e1\u06e2";
                        url = ObjectAccessor.getImageUrl(this);
                        readPhase = nextPhase;
                    }
                } else {
                    String nextPhase = "\u06e8\u06e8\u06e0";
                    CallDispatchHelper.writeInt(dest, dim);
                    readPhase = nextPhase;
                }
            } else {
                String nextPhase = "\u06e5\u06e0\u06e2";
                // Writes the URL string, which may be null, since the constructors can leave
                // imageUrl unset.
                CallBridge.writeString(dest, url);
                readPhase = nextPhase;
            }
        }
    }

    /**
     * Shared table of 57 entries, cut into the contiguous slices 0 to 9, 9 to 14 and 14 to 20 for
     * JSON keys, and 20 to 40, 40 to 48 and 48 to 57 for toString. Inserting or removing any entry
     * shifts every later offset used by the decode calls.
     */
    private static final short[] encodedShorts = {
        2437, 2433, 2445, 2443, 2441, 2483, 2457, 2462, 2432, 267, 277, 280, 264, 276, 3242, 3239, 3243, 3237,
        3242, 3254, 3128, 3100, 3088, 3094, 3092, 3128, 3103, 3095, 3102, 3082, 3096, 3100, 3088, 3094, 3092,
        3108, 3075, 3101, 3148, 3158, 349, 337, 262, 280, 277, 261, 281, 332, 3243, 3239, 3311, 3298, 3310, 3296,
        3311, 3315, 3258
    };
}
