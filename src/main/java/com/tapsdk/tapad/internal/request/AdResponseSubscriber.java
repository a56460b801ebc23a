/*
 * Builds an RxJava source that sends a serialized protobuf request and emits the
 * TapAdResp.RespHeader returned by DownloadCasts.executeRequestWithBody. The constructor captures
 * an ApiClient, a url, params and headers maps, and a TapAdReq.AdRequestInfo. subscribe reads
 * these back through static getters, turns the request info into bytes with toBytes, and passes
 * everything to the call. A normal return leads to emitNext and then emitComplete. A thrown
 * Exception or Error reaches emitError only while checkDisposed does not report the emitter as
 * disposed. Each static helper gates its real action behind a guardValue() comparison walked by an
 * XOR state variable, and returns null, false or nothing when the comparison fails.
 */
package com.tapsdk.tapad.internal.request;

import com.tapadn.protobuf.AbstractMessageLite;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

/**
 * Each subscription issues its own request, and the request info is serialized again every time.
 */
class AdResponseSubscriber implements ObservableOnSubscribe<TapAdResp.RespHeader> {

    /**
     * Passed first to executeRequestWithBody, and read back only through getOwner.
     */
    private final ApiClient owner;

    private final String url;

    /**
     * Raw Map, so the parameter types are not checked at compile time.
     */
    private final Map params;

    private final Map headers;

    /**
     * Request message; it is turned into the request body by toBytes, which needs it to be an
     * AbstractMessageLite.
     */
    private final TapAdReq.AdRequestInfo requestInfo;

    /**
     * Stores the references without copying, so the maps and message are read as they stand when
     * subscribe runs.
     */
    AdResponseSubscriber(ApiClient owner, String url, Map params, Map headers, TapAdReq.AdRequestInfo requestInfo) {
        this.owner = owner;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.requestInfo = requestInfo;
    }

    /**
     * Completion is signalled only inside the try, after a successful emitNext. A failure
     * therefore produces at most an onError, never an onComplete.
     */
    @Override
    public void subscribe(ObservableEmitter<TapAdResp.RespHeader> emitter) throws Exception {
        try {
            // The arguments are evaluated left to right before the call. If getRequestInfo returns
            // null and toBytes' guard passes, the cast-and-call throws NullPointerException, which
            // lands in the catch below.
            TapAdResp.RespHeader respHeader = DownloadCasts.executeRequestWithBody(getOwner(this), getUrl(this), getParams(this), getHeaders(this), toBytes(getRequestInfo(this)));

            // Any throwable from emitNext or emitComplete is also caught below and forwarded to
            // emitError.
            emitNext(emitter, respHeader);
            // Placed after emitNext, so completion follows the single value.
            emitComplete(emitter);
        } catch (Exception | Error e) {
            // When checkDisposed's guard fails, it returns false, which reads here as "not
            // disposed". The error is then forwarded anyway, subject to emitError's own guard.
            if (!checkDisposed(emitter)) {
                emitError(emitter, e);
            }
        }
    }

    // Each helper below only performs its action when the guard value passes; otherwise it returns a default.
    public static void emitNext(Object emitter, Object value) {
        // Calls onNext when AdBridgeKt.guardValue() is zero or negative. Trace with a guard of -3:
        // 1616 ^ 1633 = 49, the test holds, the state becomes 1709, and 1709 ^ 1633 = 204 reaches
        // onNext. A guard of 4 returns from the 49 branch with no effect.
        int guard = AdBridgeKt.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((ObservableEmitter) emitter).onNext(value);
                    return;
                case 239:
                    // Inner walk: 1740 ^ 1757 = 17, which sets the state to 1771, and 1771 ^ 1757
                    // = 54, which returns.
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Calls onError when AdConstants.guardValue() is zero or negative. The argument is cast to
     * Throwable, which always holds here because subscribe passes the caught Exception or Error.
     */
    public static void emitError(Object emitter, Object error) {
        int guard = AdConstants.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((ObservableEmitter) emitter).onError((Throwable) error);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Calls onComplete when DownloadBridge.guardValue() is zero or more. Since this guard comes
     * from a different source than emitNext's, the two helpers are gated independently.
     */
    public static void emitComplete(Object emitter) {
        int guard = DownloadBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((ObservableEmitter) emitter).onComplete();
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Reports isDisposed() only when CallBridge.guardValue() is positive; otherwise it returns
     * false. subscribe relies on this to avoid sending onError to a disposed emitter.
     */
    public static boolean checkDisposed(Object emitter) {
        int guard = CallBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return false;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return false;
                case 204:
                    return ((ObservableEmitter) emitter).isDisposed();
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return false;
                        }
                    }
            }
        }
    }

    /**
     * Returns the owner field when ObjectCastHelper.guardValue() is positive, and null otherwise.
     * The argument is cast to AdResponseSubscriber, so any other type throws once the guard
     * passes.
     */
    public static ApiClient getOwner(Object subscriber) {
        int guard = ObjectCastHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return ((AdResponseSubscriber) subscriber).owner;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Returns url for a positive ApiCallHelper.guardValue(), and null for zero or negative values.
     */
    public static String getUrl(Object subscriber) {
        int guard = ApiCallHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return ((AdResponseSubscriber) subscriber).url;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Returns params when ReceiverHelper.guardValue() is zero or negative. This is the opposite
     * sign test to getUrl, but from a different guard source.
     */
    public static Map getParams(Object subscriber) {
        int guard = ReceiverHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return ((AdResponseSubscriber) subscriber).params;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Returns headers when ReceiverHelper2.guardValue() is zero or negative, and null otherwise.
     */
    public static Map getHeaders(Object subscriber) {
        int guard = ReceiverHelper2.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return ((AdResponseSubscriber) subscriber).headers;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Returns requestInfo only for a negative ObjectAccessors.guardValue(). With a guard of 0, it
     * returns null, and that null is what subscribe passes into toBytes.
     */
    public static TapAdReq.AdRequestInfo getRequestInfo(Object subscriber) {
        int guard = ObjectAccessors.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return ((AdResponseSubscriber) subscriber).requestInfo;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    /**
     * Serializes the message with toByteArray after casting it to AbstractMessageLite, but only
     * when GuardedCasts.guardValue() is zero or more. When the guard fails, it returns null, and
     * executeRequestWithBody then receives null as the body bytes.
     */
    public static byte[] toBytes(Object message) {
        int guard = GuardedCasts.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return ((AbstractMessageLite) message).toByteArray();
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

}
