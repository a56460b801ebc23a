/*
 * Performs one API call when an Observable subscribes, passing the stored client, type token, URL,
 * params, headers and body to CallDispatchHelper.dispatch, then emitting its result once before
 * completing.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.bridge.TypeToken;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

import org.json.JSONObject;

class ResultSubscriber implements ObservableOnSubscribe {
    final String url;
    final TypeToken typeToken;
    final Map params;
    final Map headers;
    final ApiClient client;
    final JSONObject body;

    ResultSubscriber(ApiClient client, TypeToken typeToken, String url, Map params, Map headers, JSONObject body) {
        this.client = client;
        this.typeToken = typeToken;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        try {
            try {
                Object result = CallDispatchHelper.dispatch(client, typeToken, url, params, headers, body);
                emitter.onNext(result);
            } catch (Exception | Error error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }
        } finally {
            // Runs on both paths; after onError the RxJava emitter reports itself disposed, so
            // completion is signalled only after a successful emission.
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }
    }
}
