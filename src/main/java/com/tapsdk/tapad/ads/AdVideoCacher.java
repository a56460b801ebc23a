/*
 * Builds an RxJava Observable<AdInfo> for one ad. A VideoCacheSource subscriber emits a video path
 * string, and a CachedUriMapper maps that string onto the same AdInfo. prepareCache builds these
 * pieces inside a loop, where a string state key picks each step until the returning case is
 * reached. Both static helpers run Observable.create or map only when their probe value passes,
 * and return null when it does not.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.model.entities.AdInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

public class AdVideoCacher {
    // Builds the observable only when the guard value allows it, otherwise yields null.
    public static Observable createObservable(Object onsubscribe) {
        int guard = AdBridgeKt.probe();
        if (guard <= 0) {
            return Observable.create((ObservableOnSubscribe) onsubscribe);
        }
        return null;
    }

    public static Observable mapObservable(Object observable, Object function) {
        int guard = ObjectBridge.probe();
        // Unlike createObservable, this needs a strictly negative probe value, so a probe of zero
        // already gives null.
        if (guard < 0) {
            return ((Observable) observable).map((Function) function);
        }
        return null;
    }

    public Observable<AdInfo> prepareCache(AdInfo info) {
        Observable result = null;
        String stateKey = "\u06e5\u06e0\u06e6";
        CachedUriMapper mapper = null;
        Observable source = null;
        VideoCacheSource videoSource = null;
        // Each state key selects the next build step.
        while (true) {
            // Each key goes through StringSwitch.switchKey, and any result without its own case
            // runs the default mapping step.
            int switchKey = StringSwitch.switchKey(stateKey);
            switch (switchKey) {
                case 1746968:
                    mapper = new CachedUriMapper(this, info);
                    stateKey = "\u06e3\u06e8\u06df";
                    break;
                case 1749576:
                    return result;
                case 1750537:
                    source = createObservable(videoSource);
                    stateKey = "\u06df\u06e8\u06e1";
                    break;
                case 1752491:
                    videoSource = new VideoCacheSource(this, info);
                    stateKey = "\u06e3\u06df\u06e5";
                    break;
                default:
                    // This step reads source and mapper, and source in turn needs videoSource, so
                    // the key sequence must run those build cases before this one for the map to
                    // have its inputs.
                    result = mapObservable(source, mapper);
                    stateKey = "\u06e2\u06df\u06e5";
                    break;
            }
        }
    }
}
