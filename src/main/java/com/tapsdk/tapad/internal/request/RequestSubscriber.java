/*
 * Wraps one request as an RxJava source. The constructor stores the client, result class, URL,
 * parameters and headers. Each subscription passes these to DownloadInvokeHelper.invoke and emits
 * its return value. Static helpers that take Object and cast it handle every field read and
 * emitter call.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

class RequestSubscriber implements ObservableOnSubscribe {
    final ApiClient client;
    final Class clazz;
    final String url;
    final Map params;
    final Map headers;

    RequestSubscriber(ApiClient client, Class clazz, String url, Map params, Map headers) {
        this.client = client;
        this.clazz = clazz;
        this.url = url;
        this.params = params;
        this.headers = headers;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        try {
            try {
                emitNext(emitter, DownloadInvokeHelper.invoke(getClient(this), getClazz(this), getUrl(this), getParams(this), getHeaders(this)));
            } catch (Exception | Error error) {
                emitError(emitter, error);
            }
        } finally {
            // Runs after either onNext or onError. RxJava's create emitter ignores any terminal
            // signal after the first, so onComplete only takes effect when no error was sent.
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
     * Each static getter casts its argument to RequestSubscriber, so any other object throws
     * ClassCastException.
     */
    public static ApiClient getClient(Object obj) {
        return ((RequestSubscriber) obj).client;
    }

    public static Class getClazz(Object obj) {
        return ((RequestSubscriber) obj).clazz;
    }

    public static String getUrl(Object obj) {
        return ((RequestSubscriber) obj).url;
    }

    public static Map getParams(Object obj) {
        return ((RequestSubscriber) obj).params;
    }

    public static Map getHeaders(Object obj) {
        return ((RequestSubscriber) obj).headers;
    }
}
