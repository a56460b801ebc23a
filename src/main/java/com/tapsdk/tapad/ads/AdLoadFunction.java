/*
 * Turns a list of ads into an RxJava source for the next loading step. apply hands the list to
 * applyFetch, which calls fetchAdsFor; that re-emits a non-empty list through justObservable, or
 * for an empty list asks the stored AdLoader to fetchAds with the stored request, config and type.
 * The four fields are set once in the constructor and are read only through the static accessors.
 * Each static helper runs the same small state loop, where a value from a helper class decides
 * between the real result and null. Checked exceptions from fetchAdsFor leave applyFetch through
 * sneakyThrow without being wrapped.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.model.entities.AdInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class AdLoadFunction
implements Function {
    /**
     * The loader, request, config and type are kept together so that one fetchAds call can be
     * rebuilt later from this instance alone.
     */
    final AdLoader loader;
    final AdRequest request;
    final TapAdConfig config;
    final AdType type;

    /**
     * Stores the four values as given, with no null checks; a null loader only fails later, when
     * fetchFor calls fetchAds on it.
     */
    AdLoadFunction(AdLoader adLoader, AdRequest adRequest, TapAdConfig tapAdConfig, AdType adType) {
        this.loader = adLoader;
        this.request = adRequest;
        this.config = tapAdConfig;
        this.type = adType;
    }

    // Loads ads when the given list is empty, otherwise emits the list as it is.
    public ObservableSource<? extends List<AdInfo>> fetchAdsFor(List<AdInfo> list) throws Exception {
        // Only whether this size is zero matters below.
        int n = ReceiverHelper2.sizeOf(list);
        int n2 = 1616;
        while (true) {
            // Trace: 1616 ^ 0x661 = 49, so the first pass tests n. A zero size sets 1709, and 1709
            // ^ 0x661 = 204 loads new ads. Any other size falls through to 1678, and 1678 ^ 0x661
            // = 239 re-emits the list.
            n2 ^= 0x661;
            Observable observable;
            if (n2 == 49) {
                if (n == 0) {
                    n2 = 1709;
                    continue;
                }
            } else if (n2 == 204) {
                // Each accessor returns its field only when its own guard allows it and returns
                // null otherwise, so fetchAds may receive nulls.
                observable = AdLoadFunction.fetchFor(AdLoadFunction.getLoader(this), AdLoadFunction.getRequest(this), AdLoadFunction.getConfig(this), AdLoadFunction.getType(this));
                return observable;
            } else if (n2 == 239) {
                observable = AdLoadFunction.justObservable(list);
                return observable;
            } else if (n2 != 14) {
                // States 14 and 49 with a non-zero size both reach 1678 below; other values just
                // loop again.
                continue;
            }
            n2 = 1678;
        }
    }

    public static Observable justObservable(Object object) {
        Observable observable;
        // A negative guard value leads from 49 through 1709 to 204 and Observable.just(object).
        // Zero or positive leads through 1678 to 239 and a null result.
        int n = BridgeHelper.guardValue();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            if (n2 == 14) {
                n2 = 1678;
                continue;
            }
            if (n2 == 49) {
                if (n < 0) {
                    n2 = 1709;
                    continue;
                }
                n2 = 1678;
                continue;
            }
            if (n2 == 204) {
                observable = Observable.just(object);
                break;
            }
            if (n2 == 239) {
                observable = null;
                // 1740 ^ 0x6dd = 17, which sets 1771, and 1771 ^ 0x6dd = 54 breaks, so this inner
                // loop ends after two passes and changes nothing.
                int n3 = 1740;
                while (true) {
                    n3 ^= 0x6dd;
                    if (n3 == 17) {
                        n3 = 1771;
                        continue;
                    }
                    if (n3 == 54) break;
                }
                break;
            }
        }
        return observable;
    }

    /**
     * Returns the type field only when InvokeHelper.typeGuard() is positive, otherwise null. The
     * argument must be an AdLoadFunction, or the cast throws ClassCastException.
     */
    public static AdType getType(Object object) {
        AdType adType;
        int n = InvokeHelper.typeGuard();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            if (n2 == 14) {
                n2 = 1678;
                continue;
            }
            if (n2 == 49) {
                if (n > 0) {
                    n2 = 1709;
                    continue;
                }
                n2 = 1678;
                continue;
            }
            if (n2 == 204) {
                adType = ((AdLoadFunction)object).type;
                break;
            }
            if (n2 == 239) {
                adType = null;
                int n3 = 1740;
                while (true) {
                    n3 ^= 0x6dd;
                    if (n3 == 17) {
                        n3 = 1771;
                        continue;
                    }
                    if (n3 == 54) break;
                }
                break;
            }
        }
        return adType;
    }

    /**
     * Returns the request field when the BridgeHelper guard value is zero or negative, and null
     * when it is positive.
     */
    public static AdRequest getRequest(Object object) {
        AdRequest adRequest;
        int n = BridgeHelper.guardValue();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            if (n2 == 14) {
                n2 = 1678;
                continue;
            }
            if (n2 == 49) {
                if (n <= 0) {
                    n2 = 1709;
                    continue;
                }
                n2 = 1678;
                continue;
            }
            if (n2 == 204) {
                adRequest = ((AdLoadFunction)object).request;
                break;
            }
            if (n2 == 239) {
                adRequest = null;
                int n3 = 1740;
                while (true) {
                    n3 ^= 0x6dd;
                    if (n3 == 17) {
                        n3 = 1771;
                        continue;
                    }
                    if (n3 == 54) break;
                }
                break;
            }
        }
        return adRequest;
    }

    /**
     * Returns the loader field when DownloadBridge.loaderGuard() is zero or positive, and null
     * when it is negative.
     */
    public static AdLoader getLoader(Object object) {
        AdLoader adLoader;
        int n = DownloadBridge.loaderGuard();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            if (n2 == 14) {
                n2 = 1678;
                continue;
            }
            if (n2 == 49) {
                if (n >= 0) {
                    n2 = 1709;
                    continue;
                }
                n2 = 1678;
                continue;
            }
            if (n2 == 204) {
                adLoader = ((AdLoadFunction)object).loader;
                break;
            }
            if (n2 == 239) {
                adLoader = null;
                int n3 = 1740;
                while (true) {
                    n3 ^= 0x6dd;
                    if (n3 == 17) {
                        n3 = 1771;
                        continue;
                    }
                    if (n3 == 54) break;
                }
                break;
            }
        }
        return adLoader;
    }

    /**
     * Returns the config field when DownloadInvokeHelper.configGuard() is zero or negative, and
     * null when it is positive.
     */
    public static TapAdConfig getConfig(Object object) {
        TapAdConfig tapAdConfig;
        int n = DownloadInvokeHelper.configGuard();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            if (n2 == 14) {
                n2 = 1678;
                continue;
            }
            if (n2 == 49) {
                if (n <= 0) {
                    n2 = 1709;
                    continue;
                }
                n2 = 1678;
                continue;
            }
            if (n2 == 204) {
                tapAdConfig = ((AdLoadFunction)object).config;
                break;
            }
            if (n2 == 239) {
                tapAdConfig = null;
                int n3 = 1740;
                while (true) {
                    n3 ^= 0x6dd;
                    if (n3 == 17) {
                        n3 = 1771;
                        continue;
                    }
                    if (n3 == 54) break;
                }
                break;
            }
        }
        return tapAdConfig;
    }

    /**
     * Calls fetchAds only when TrackerCryptoHelper.observableGuard() is zero or positive, and
     * otherwise returns null. The four arguments are cast to AdLoader, AdRequest, TapAdConfig and
     * AdType in that order, so a wrong argument order fails with ClassCastException.
     */
    public static Observable fetchFor(Object object, Object object2, Object object3, Object object4) {
        int n = TrackerCryptoHelper.observableGuard();
        int n2 = 1616;
        Observable<List<AdInfo>> observable;
        while (true) {
            n2 ^= 0x661;
            if (n2 == 14) {
                n2 = 1678;
                continue;
            }
            if (n2 == 49) {
                if (n >= 0) {
                    n2 = 1709;
                    continue;
                }
                n2 = 1678;
                continue;
            }
            if (n2 == 204) {
                observable = ((AdLoader)object).fetchAds((AdRequest)object2, (TapAdConfig)object3, (AdType)object4);
                break;
            }
            if (n2 == 239) {
                observable = null;
                int n3 = 1740;
                while (true) {
                    n3 ^= 0x6dd;
                    if (n3 == 17) {
                        n3 = 1771;
                        continue;
                    }
                    if (n3 == 54) break;
                }
                break;
            }
        }
        return observable;
    }

    /**
     * Calls fetchAdsFor when GuardedCasts.casterGuard() is positive, and otherwise returns null.
     * Any throwable, including a checked Exception, is rethrown unchanged through sneakyThrow.
     */
    public static ObservableSource applyFetch(Object object, Object object2) {
        try {
            int guard = GuardedCasts.casterGuard();
            int n = 1616;
            ObservableSource observableSource;
            while (true) {
                n ^= 0x661;
                if (n == 14) {
                    n = 1678;
                    continue;
                }
                if (n == 49) {
                    if (guard > 0) {
                        n = 1709;
                        continue;
                    }
                    n = 1678;
                    continue;
                }
                if (n == 204) {
                    observableSource = ((AdLoadFunction)object).fetchAdsFor((List<AdInfo>)object2);
                    break;
                }
                if (n == 239) {
                    observableSource = null;
                    int n2 = 1740;
                    while (true) {
                        n2 ^= 0x6dd;
                        if (n2 == 17) {
                            n2 = 1771;
                            continue;
                        }
                        if (n2 == 54) break;
                    }
                    break;
                }
            }
            return observableSource;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only lets this line end the
            // method without a return value.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object apply(Object object) throws Exception {
        // The cast only checks that the input is a List; its elements are cast to AdInfo later,
        // when they are used.
        return AdLoadFunction.applyFetch(this, (List)object);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast does nothing at run time and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
