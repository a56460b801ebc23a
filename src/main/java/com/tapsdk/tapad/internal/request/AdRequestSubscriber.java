/*
 * Turns a stored request (an ApiClient plus a url and params and headers maps) into an RxJava
 * source that emits the String returned by DownloadInvokeHelper.executeRequest. The constructor
 * captures the four values, and subscribe reads them back through the static getters. It then runs
 * the request in the thread that calls subscribe and hands the outcome to the static emit helpers.
 * Every static helper has the same shape: it fetches an int from some guardValue() method and
 * steps an XOR-driven state variable. That path reaches the real action only when the int passes a
 * comparison specific to the helper; otherwise the helper returns with no effect, or returns null.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

/**
 * Each subscribe call performs a new request with the same captured arguments, so resubscribing to
 * the Observable repeats the call.
 */
class AdRequestSubscriber implements ObservableOnSubscribe<String> {

    /**
     * Passed as the first argument of executeRequest, and read back only through getOwner.
     */
    private final ApiClient owner;

    private final String url;

    /**
     * Raw Map, so the key and value types of the request parameters are not checked at compile
     * time.
     */
    private final Map params;

    private final Map headers;

    /**
     * Stores the references as given, so changes made to the passed maps before subscribe runs are
     * seen by the request.
     */
    AdRequestSubscriber(ApiClient owner, String url, Map params, Map headers) {
        this.owner = owner;
        this.url = url;
        this.params = params;
        this.headers = headers;
    }

    /**
     * Runs the request synchronously inside subscribe. The result goes to emitNext and any
     * Exception or Error goes to emitError, while the finally block calls emitComplete on both
     * paths; each of these calls still depends on its own guard.
     */
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        try {
            // 请求
            String resp = DownloadInvokeHelper.executeRequest(getOwner(this), getUrl(this), getParams(this), getHeaders(this));
            // Reached only when executeRequest returns normally; resp is handed on as is.
            emitNext(emitter, resp);
        } catch (Exception | Error e) {
            // Catching Error alongside Exception keeps failures raised by the request or by the
            // getters' casts from escaping subscribe, and routes them to onError instead.
            emitError(emitter, e);
        } finally {
            // Runs after either branch, so a failed request goes through emitError and then still
            // reaches emitComplete.
            emitComplete(emitter);
        }
    }

    // Each helper below only performs its action when the guard value passes; otherwise it returns a default.
    public static void emitNext(Object emitter, Object value) {
        // Calls onNext only when PopupViewHelper.guardValue() is positive. Trace: the state starts
        // at 1616, and 1616 ^ 1633 = 49. With a guard of 5, the state is set to 1709, and 1709 ^
        // 1633 = 204 reaches the onNext branch. With a guard of 0 or less, the 49 branch returns
        // at once.
        int guard = PopupViewHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard > 0) {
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
     * Calls onError when CallBridge.guardValue() is zero or more, so unlike emitNext a guard of 0
     * passes here. The error argument is cast to Throwable, so a non-Throwable value throws
     * ClassCastException once the guard passes.
     */
    public static void emitError(Object emitter, Object error) {
        int guard = CallBridge.guardValue();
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
     * Calls onComplete only when ReflectiveCasts.guardValue() is negative, the opposite sign test
     * to emitNext. It takes the same 49 → 1709 → 204 path when the test holds.
     */
    public static void emitComplete(Object emitter) {
        int guard = ReflectiveCasts.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (guard < 0) {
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
     * Returns the owner field only when DownloadHelper.guardValue() is negative, and null
     * otherwise. The argument is cast to AdRequestSubscriber, so any other type throws
     * ClassCastException once the guard passes.
     */
    public static ApiClient getOwner(Object subscriber) {
        int guard = DownloadHelper.guardValue();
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
                    return ((AdRequestSubscriber) subscriber).owner;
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
     * Returns url when TypedAccessors.guardValue() is zero or more, and null otherwise.
     */
    public static String getUrl(Object subscriber) {
        int guard = TypedAccessors.guardValue();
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
                    return ((AdRequestSubscriber) subscriber).url;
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
     * Uses the same guard source and the same >= 0 test as getUrl, and returns the params map or
     * null.
     */
    public static Map getParams(Object subscriber) {
        int guard = TypedAccessors.guardValue();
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
                    return ((AdRequestSubscriber) subscriber).params;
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
     * Returns headers only for a positive CallBridge.guardValue(). A guard of exactly 0 therefore
     * yields null headers here, while the same value still lets emitError proceed.
     */
    public static Map getHeaders(Object subscriber) {
        int guard = CallBridge.guardValue();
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
                    return ((AdRequestSubscriber) subscriber).headers;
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
