/*
 * Turns one request into an RxJava source, with the client, target class, URL, params, headers and
 * body fixed at construction. On subscribe the fields are read through static accessors and passed
 * to ApiCompat.performRequest. Its result becomes the emitted item, and a thrown Exception or
 * Error goes to onError. Static helpers take Object and cast, so passing the wrong type throws
 * ClassCastException.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.download.bridge.ApiCompat;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

import org.json.JSONObject;

/**
 * Each subscription runs the request again with the same stored values.
 */
class ResponseSubscriber2 implements ObservableOnSubscribe {
    final ApiClient owner;
    final Class<?> clazz;
    final String url;
    final Map<String, Object> params;
    final Map<String, String> headers;
    final JSONObject body;

    ResponseSubscriber2(ApiClient owner, Class<?> clazz, String url, Map<String, Object> params, Map<String, String> headers, JSONObject body) {
        this.owner = owner;
        this.clazz = clazz;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) throws Exception {
        // Runs the request and emits its result; completion is signalled in every case
        try {
            // Arguments go to performRequest in the order owner, class, URL, params, headers,
            // body.
            emitNext(emitter, ApiCompat.performRequest(getOwner(this), getClazz(this), getUrl(this), getParams(this), getHeaders(this), getBody(this)));
        } catch (Exception | Error e) {
            // Catching Error as well as Exception sends failures such as OutOfMemoryError to the
            // subscriber.
            emitError(emitter, e);
        } finally {
            emitComplete(emitter);
        }
    }

    /**
     * Returns the same map instance given to the constructor.
     */
    public static Map getHeaders(Object arg) {
        return ((ResponseSubscriber2) arg).headers;
    }

    public static ApiClient getOwner(Object arg) {
        return ((ResponseSubscriber2) arg).owner;
    }

    /**
     * arg1 must be a Throwable.
     */
    public static void emitError(Object arg, Object arg1) {
        ((ObservableEmitter) arg).onError((Throwable) arg1);
    }

    public static Class getClazz(Object arg) {
        return ((ResponseSubscriber2) arg).clazz;
    }

    public static String getUrl(Object arg) {
        return ((ResponseSubscriber2) arg).url;
    }

    public static void emitNext(Object arg, Object arg1) {
        ((ObservableEmitter) arg).onNext(arg1);
    }

    public static void emitComplete(Object arg) {
        ((ObservableEmitter) arg).onComplete();
    }

    public static Map getParams(Object arg) {
        return ((ResponseSubscriber2) arg).params;
    }

    public static JSONObject getBody(Object arg) {
        return ((ResponseSubscriber2) arg).body;
    }
}
