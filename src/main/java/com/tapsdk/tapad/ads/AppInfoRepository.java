/*
 * Builds RxJava Observables that deliver app details for an ad. loadAppInfo wraps an
 * AppInfoSource, which converts the AdInfo when subscribed. loadApkInfo requests a JsonResult of
 * ApkInfoData through an ApiClient and maps it to ApkInfoDetails. Each static helper casts its
 * Object arguments to the real types and makes one call, but only when a seed read at entry passes
 * a sign test; otherwise it returns null. loadApkInfo is a state loop whose steps pass values
 * through locals, so they must run in dependency order: decode a parameter, build a client,
 * declare the response type, request, map and return.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.AdEventDispatcher;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge.TypeToken;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoData;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.AppInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

public class AppInfoRepository {
    /**
     * Holds ten fixed shorts filled in by the static block. getEncodedData hands out this same
     * array rather than a copy, so a caller that changes it changes every later read.
     */
    private static final short[] encodedData;

    /**
     * Uses the same selector trace as the other helpers: 1616 ^ 1633 = 49. A negative seed sets
     * 1709, which becomes 204 and calls client.observeObject with the TypeToken and path. A seed
     * of zero or more goes through 1678 to 239 and returns null. The arguments must be an
     * ApiClient, a TypeToken and a String, or the casts throw ClassCastException.
     */
    public static Observable observeObject(Object client, Object type, Object path) {
        int nextInt = GuardedCallHelper.seed();
        int selector = 1616;
        while (true) {
            selector ^= 1633;
            guard: {
                Observable observable;
                switch (selector) {
                    case 14:
                        break guard;
                    case 49:
                        if (nextInt < 0) {
                            selector = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        observable = ((ApiClient) client).observeObject((TypeToken) type, (String) path);
                        break;
                    case 239:
                        {
                            observable = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return observable;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return observable;
            }
            selector = 1678;
        }
    }

    /**
     * Wraps an ObservableOnSubscribe in Observable.create when the seed is zero or negative (49,
     * then 204); a positive seed goes through 239 and yields null. Nothing runs until a subscriber
     * arrives, and then RxJava calls the source's subscribe method.
     */
    public static Observable create(Object source) {
        int nextInt = ObjectBridge.seed();
        int selector = 1616;
        while (true) {
            selector ^= 1633;
            guard: {
                Observable observable;
                switch (selector) {
                    case 14:
                        break guard;
                    case 49:
                        if (nextInt <= 0) {
                            selector = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        observable = Observable.create((ObservableOnSubscribe) source);
                        break;
                    case 239:
                        {
                            observable = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return observable;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return observable;
            }
            selector = 1678;
        }
    }

    /**
     * Applies the given Function to each item of the source Observable when the seed is at most
     * zero. For a positive seed, the 239 branch returns null instead of a mapped Observable.
     */
    public static Observable map(Object source, Object callback) {
        int nextInt = ObjectAccessor.seed();
        int selector = 1616;
        while (true) {
            selector ^= 1633;
            guard: {
                Observable observable;
                switch (selector) {
                    case 14:
                        break guard;
                    case 49:
                        if (nextInt <= 0) {
                            selector = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        observable = ((Observable) source).map((Function) callback);
                        break;
                    case 239:
                        {
                            observable = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return observable;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return observable;
            }
            selector = 1678;
        }
    }

    static {
        // Fills the array read by getEncodedData. loadApkInfo decodes ten entries starting at
        // index 0, so the array must keep at least ten elements.
        short[] sArr = new short[10];
        sArr[0] = 2524;
        sArr[1] = 2553;
        sArr[2] = 2512;
        sArr[3] = 2556;
        sArr[4] = 2537;
        sArr[5] = 2552;
        sArr[6] = 2543;
        sArr[7] = 2548;
        sArr[8] = 2556;
        sArr[9] = 2545;
        encodedData = sArr;
    }

    /** Encoded characters, decoded with {@link AdConstants#decode}. */
    public static short[] getEncodedData() {
        // Returns the shared encodedData array only for a negative seed. A seed of zero or more
        // ends in the 239 branch and returns null, and loadApkInfo then passes that null on to
        // AdConstants.decode.
        int nextInt = ObjectAccessor.seed();
        int selector = 1616;
        while (true) {
            selector ^= 1633;
            guard: {
                short[] data;
                switch (selector) {
                    case 14:
                        break guard;
                    case 49:
                        if (nextInt < 0) {
                            selector = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        data = encodedData;
                        break;
                    case 239:
                        {
                            data = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return data;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return data;
            }
            selector = 1678;
        }
    }

    /**
     * Defers the work to subscription time: AppInfoSource keeps this repository and the AdInfo,
     * and converts the AdInfo only when someone subscribes. Returns whatever create yields, which
     * is null for a positive seed.
     */
    public Observable<AppInfo> loadAppInfo(AdInfo adInfo) {
        return create(new AppInfoSource(this, adInfo));
    }

    /**
     * Each pass reads a key from TrackerCryptoHelper.keyOf for the current state string, runs one
     * step and stores the next state. Values flow only through the locals declared above, so a
     * step that runs before its input is set sees null. The decoded param needs encoded, the
     * ApiClient needs dispatcher and param, the request needs apiClient and typeToken, and mapping
     * needs both observable and mapper. The loop exits only through the case that returns mapped.
     */
    public Observable<ApkInfoDetails> loadApkInfo(String appId) {
        Observable mapped = null;
        String state = "\u06e8\u06e6\u06e5";
        Function mapper = null;
        Observable observable = null;
        TypeToken typeToken = null;
        ApiClient apiClient = null;
        String param = null;
        short[] encoded = null;
        AdEventDispatcher dispatcher = null;
        while (true) {
            switch (TrackerCryptoHelper.keyOf(state)) {
                case 1749575:
                    // Decodes the ten shorts from index 0, with 2461 as the last argument, into
                    // the string that the default step gives to createClient along with the
                    // dispatcher.
                    param = AdConstants.decode(encoded, 0, 10, 2461);
                    state = "\u06e0\u06e6";
                    break;
                case 56537:
                    encoded = getEncodedData();
                    state = "\u06e2\u06df\u06e4";
                    break;
                case 1755559:
                    // Gets the AdEventDispatcher that the default step hands to
                    // GuardedCalls.createClient.
                    dispatcher = ObjectCastHelper.getDispatcher();
                    state = "\u06e7\u06e0";
                    break;
                case 1750722:
                    // Sends the request with appId as the path, asking for JsonResult<ApkInfoData>
                    // as described by typeToken.
                    observable = observeObject(apiClient, typeToken, appId);
                    state = "\u06e6\u06e8\u06e8";
                    break;
                case 56542:
                    mapped = map(observable, mapper);
                    state = "\u06e2\u06e3\u06e6";
                    break;
                case 1753702:
                    // Converts each JsonResult into ApkInfoDetails. RxJava 2's map does not accept
                    // a null result, so a null from toDetails ends the stream with an error
                    // instead of an item.
                    mapper = new Function() {
                        // Unwraps the payload through ReflectiveBridge and casts it with
                        // Casts.castDetails; a null payload gives null rather than an exception.
                        public ApkInfoDetails toDetails(JsonResult<ApkInfoData> result) throws Exception {
                            ApkInfoData unwrap = (ApkInfoData) ReflectiveBridge.unwrap(result);
                            if (unwrap != null) {
                                return Casts.castDetails(unwrap);
                            }
                            return null;
                        }

                        // Forwards to toDetails when the seed is negative (49, then 204).
                        // Otherwise the 239 branch returns null, which map rejects as described
                        // above.
                        @Override
                        public Object apply(Object jsonResult) throws Exception {
                            int nextInt = ObjectCallBridge.seed();
                            int selector = 1616;
                            while (true) {
                                selector ^= 1633;
                                guard: {
                                    ApkInfoDetails details;
                                    switch (selector) {
                                        case 14:
                                            break guard;
                                        case 49:
                                            if (nextInt < 0) {
                                                selector = 1709;
                                                continue;
                                            }
                                            break guard;
                                        case 204:
                                            details = toDetails((JsonResult) jsonResult);
                                            break;
                                        case 239:
                                            {
                                                details = null;
                                                int inner = 1740;
                                                while (true) {
                                                    inner ^= 1757;
                                                    switch (inner) {
                                                        case 17:
                                                            inner = 1771;
                                                            continue;
                                                        case 54:
                                                            return details;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        default:
                                            continue;
                                    }
                                    return details;
                                }
                                selector = 1678;
                            }
                        }
                    };
                    state = "\u06e7\u06e5";
                    break;
                case 1750723:
                    // The anonymous subclass records JsonResult<ApkInfoData> in its generic
                    // superclass signature, where reflection can still read the full type argument
                    // at runtime.
                    typeToken = new TypeToken<JsonResult<ApkInfoData>>() {
                    };
                    state = "\u06e3\u06e5\u06e4";
                    break;
                case 1749701:
                    // This is the only exit. It returns null if the map step has not run or if map
                    // itself returned null.
                    return mapped;
                default:
                    // Runs for any key not matched above. It builds the ApiClient from the
                    // dispatcher and the decoded param, so both must already be set when this
                    // state comes up.
                    apiClient = GuardedCalls.createClient(dispatcher, param);
                    state = "\u06e3\u06e5\u06e5";
                    break;
            }
        }
    }
}
