/*
 * Emits the AppInfo for one ad to an RxJava subscriber. AppInfoRepository.loadAppInfo creates this
 * source with the repository and AdInfo. subscribe reads the AdInfo back, converts it with
 * BridgeHelper, sends it with onNext and then calls onComplete. Each step is one case of a state
 * loop, and data passes between cases through locals, so the conversion must follow the AdInfo
 * read and the emission must follow the conversion. Three static helpers do the read and the
 * emitter calls, each acting only when a seed read at entry passes a sign test.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class AppInfoSource implements ObservableOnSubscribe<AppInfo> {
    /**
     * Both fields are final and set once in the constructor. adInfo is read through getAdInfo on
     * every subscription, so repeated subscribers get the same ad converted afresh.
     */
    final AppInfoRepository repository;
    final AdInfo adInfo;

    AppInfoSource(AppInfoRepository repository, AdInfo adInfo) {
        this.repository = repository;
        this.adInfo = adInfo;
    }

    /**
     * Keys come from TrackerCryptoHelper.keyOf on the state string, and any key not listed falls
     * to default, which completes the emitter. onNext has to run before that default step, because
     * RxJava 2 ignores items sent after onComplete. The loop ends only in the case that returns.
     */
    @Override
    public void subscribe(ObservableEmitter<AppInfo> emitter) {
        AppInfo appInfo = null;
        String selector = "\u06e3\u06e4\u06e0";
        AdInfo currentAdInfo = null;
        while (true) {
            switch (TrackerCryptoHelper.keyOf(selector)) {
                case 1748733:
                    // A null appInfo is not delivered as an item: RxJava 2's create emitter turns
                    // a null onNext into an error signal.
                    emitNext(emitter, appInfo);
                    selector = "\u06e0\u06e2\u06e0";
                    break;
                case 1749760:
                    return;
                case 1750687:
                    currentAdInfo = getAdInfo(this);
                    selector = "\u06e8\u06e1\u06e0";
                    break;
                case 1755399:
                    appInfo = BridgeHelper.convert(currentAdInfo);
                    selector = "\u06e1\u06e3\u06df";
                    break;
                default:
                    emitComplete(emitter);
                    selector = "\u06e2\u06e5\u06e3";
                    break;
            }
        }
    }

    /**
     * Reads the adInfo field of the given AppInfoSource when the seed is zero or positive: 49 with
     * such a seed sets 1709, and 1709 ^ 1633 = 204. A negative seed goes through 1678 to 239,
     * where the inner loop reaches 54 and returns null. Unlike the two emitter helpers in this
     * class, the test here passes on a non-negative seed.
     */
    public static AdInfo getAdInfo(Object access) {
        int nextInt = AndroidApiBridge.seed();
        int selector = 1616;
        while (true) {
            selector ^= 1633;
            guard: {
                AdInfo info;
                switch (selector) {
                    case 14:
                        break guard;
                    case 49:
                        if (nextInt >= 0) {
                            selector = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        info = ((AppInfoSource) access).adInfo;
                        break;
                    case 239:
                        {
                            info = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return info;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return info;
            }
            selector = 1678;
        }
    }

    /**
     * Passes the item to onNext only for a seed of zero or less. A positive seed takes the 239
     * branch and returns without sending anything.
     */
    public static void emitNext(Object emitter, Object access) {
        int nextInt = ErrorLogger.seed();
        int selector = 1616;
        while (true) {
            selector ^= 1633;
            guard: {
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
                        ((ObservableEmitter) emitter).onNext(access);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            selector = 1678;
        }
    }

    /**
     * Calls onComplete only for a negative seed. Otherwise it returns without completing, which
     * leaves the subscriber waiting, because subscribe has no other path that ends the stream.
     */
    public static void emitComplete(Object emitter) {
        int nextInt = ObjectAccessor.seed();
        int selector = 1616;
        while (true) {
            selector ^= 1633;
            guard: {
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
                        ((ObservableEmitter) emitter).onComplete();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 1757;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            selector = 1678;
        }
    }
}
