/*
 * Wraps one request as an RxJava source whose result type comes from a TypeToken instead of a
 * Class. The constructor keeps the client, token, URL, parameters and headers. Each subscription
 * hands them to ObjectAccessors.invoke and emits the returned value. It then ends the stream, and
 * all emitter calls and field reads go through static casting helpers.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.TypeToken;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

class ResponseSubscriber implements ObservableOnSubscribe {
    final ApiClient client;
    final TypeToken typeToken;
    final String url;
    final Map params;
    final Map headers;

    ResponseSubscriber(ApiClient client, TypeToken typeToken, String url, Map params, Map headers) {
        this.client = client;
        this.typeToken = typeToken;
        this.url = url;
        this.params = params;
        this.headers = headers;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        try {
            try {
                emitNext(emitter, ObjectAccessors.invoke(getClient(this), getTypeToken(this), getUrl(this), getParams(this), getHeaders(this)));
            } catch (Exception | Error error) {
                // Catching Error as well as Exception means even a linkage or memory error from
                // the invoke call is delivered to the subscriber as onError.
                emitError(emitter, error);
            }
        } finally {
            // The finally block calls onComplete after success and after failure alike. After
            // onError, RxJava's create emitter is already terminated and drops this call.
            emitComplete(emitter);
        }
    }

    public static void emitNext(Object obj, Object value) {
        ((ObservableEmitter<Object>) obj).onNext(value);
    }

    public static void emitError(Object obj, Object error) {
        ((ObservableEmitter) obj).onError((Throwable) error);
    }

    public static void emitComplete(Object obj) {
        ((ObservableEmitter) obj).onComplete();
    }

    /**
     * These static getters cast their Object argument to ResponseSubscriber. Passing anything else
     * throws ClassCastException before a field is read.
     */
    public static ApiClient getClient(Object obj) {
        return ((ResponseSubscriber) obj).client;
    }

    public static TypeToken getTypeToken(Object obj) {
        return ((ResponseSubscriber) obj).typeToken;
    }

    public static String getUrl(Object obj) {
        return ((ResponseSubscriber) obj).url;
    }

    public static Map getParams(Object obj) {
        return ((ResponseSubscriber) obj).params;
    }

    public static Map getHeaders(Object obj) {
        return ((ResponseSubscriber) obj).headers;
    }
}
