/*
 * Every public method funnels into execute, which builds and runs one blocking OkHttp call and
 * returns an open Response. The string and JSON methods read the answer through text, postParsed
 * reads bytes into a TapAdResp.RespHeader, and postRaw keeps only the status; each of these closes
 * the Response before returning. The Observable methods only wrap this client and their arguments
 * in subscriber objects, so no request leaves until subscription. The constructor reads the
 * Builder fields once.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.bridge.JsonMapper;
import com.tapsdk.tapad.internal.bridge.TypeToken;
import com.tapsdk.tapad.internal.net.HttpClient;
import com.tapsdk.tapad.internal.net.model.RequestMethod;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls one server: a path is resolved against the base URL (an absolute URL is used as it is),
 * the params go into the query, the token goes out as the User-Agent header. A request with a body
 * is a POST, any other a GET. An answer outside 2xx throws ServiceException.
 */
public class ApiClient implements HttpClient {
    /**
     * Content type of every JSON body that jsonBody creates, including the empty object that
     * request sends for a POST.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");

    /**
     * Read only when a path is not itself an absolute http or https URL.
     */
    private final String baseUrl;
    private final String token;
    private final OkHttpClient client;

    ApiClient(Builder builder) {
        // The tapad.server setting points every client at a server on this machine.
        this.baseUrl = System.getProperty("tapad.server", builder.baseUrl);
        this.token = builder.token;
        // Without a client from the builder, each ApiClient creates its own OkHttpClient, so such
        // instances share no connection pool.
        this.client = builder.client != null ? builder.client : new OkHttpClient();
    }

    /**
     * Unset fields stay null; the constructor reads them directly, so changing a Builder after
     * build() does not affect the built client.
     */
    public static class Builder {
        String baseUrl;
        String token;
        OkHttpClient client;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public ApiClient build() {
            return new ApiClient(this);
        }
    }

    private Response execute(String path, Map params, Map headers, RequestBody body) throws IOException {
        // parse returns null for anything that is not an absolute http or https URL, which sends
        // relative paths to resolve.
        HttpUrl url = HttpUrl.parse(path);
        if (url == null) {
            url = HttpUrl.get(baseUrl).resolve(path);
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        if (params != null) {
            for (Object key : params.keySet()) {
                // Keys and values pass through String.valueOf, so a null value is sent as the text
                // null; the order follows the map's iteration.
                urlBuilder.addQueryParameter(String.valueOf(key), String.valueOf(params.get(key)));
            }
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        // The token is set before the caller's headers, so a User-Agent entry in headers replaces
        // it, since header() overwrites.
        if (token != null) {
            request.header("User-Agent", token);
        }
        if (headers != null) {
            for (Object key : headers.keySet()) {
                request.header(String.valueOf(key), String.valueOf(headers.get(key)));
            }
        }
        if (body != null) {
            request.post(body);
        }
        return client.newCall(request.build()).execute();
    }

    /**
     * The body is read before the status check so that a ServiceException carries the server's
     * error text; finally closes the Response on both paths.
     */
    private String text(String path, Map params, Map headers, RequestBody body) throws ServiceException, IOException {
        Response response = execute(path, params, headers, body);
        try {
            String content = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new ServiceException(response.code(), response.message(), content);
            }
            return content;
        } finally {
            response.close();
        }
    }

    /**
     * A null JSONObject gives a null body, which makes the call a GET.
     */
    private static RequestBody jsonBody(JSONObject body) {
        return body == null ? null : RequestBody.create(JSON, body.toString());
    }

    public String fetch(String path) throws ServiceException, IOException {
        return text(path, null, null, null);
    }

    public String fetchText(String path, Map params) throws ServiceException, IOException {
        return text(path, params, null, null);
    }

    public String fetchText(String path, Map params, Map headers) throws ServiceException, IOException {
        return text(path, params, headers, null);
    }

    /**
     * Passing a null body here sends a GET, not an empty POST.
     */
    public String fetchText(String path, Map params, Map headers, JSONObject body) throws ServiceException, IOException {
        return text(path, params, headers, jsonBody(body));
    }

    /**
     * A POST goes out with an empty JSON body.
     */
    @Override
    public String request(RequestMethod method, String path, Map params, Map headers) throws ServiceException, IOException {
        // Any method other than POST goes out as a GET with no body.
        return text(path, params, headers, method == RequestMethod.POST ? jsonBody(new JSONObject()) : null);
    }

    /**
     * Sends the bytes as they are and gives back the status code.
     */
    public int postRaw(String path, Map params, Map headers, byte[] body) throws IOException {
        // Non-2xx answers come back as codes and are not thrown; the body is never read, and
        // code() stays readable after close.
        Response response = execute(path, params, headers, RequestBody.create(PROTOBUF, body));
        response.close();
        return response.code();
    }

    /**
     * Posts a protobuf body and reads the answer as a TapAdResp.RespHeader.
     */
    public TapAdResp.RespHeader postParsed(String path, Map params, Map headers, byte[] body) throws Exception {
        Response response = execute(path, params, headers, RequestBody.create(PROTOBUF, body));
        try {
            byte[] content = response.body() == null ? new byte[0] : response.body().bytes();
            if (!response.isSuccessful()) {
                throw new ServiceException(response.code(), response.message(), new String(content, "UTF-8"));
            }
            // Malformed bytes make parseFrom throw, and that exception passes to the caller.
            return TapAdResp.RespHeader.parseFrom(content);
        } finally {
            response.close();
        }
    }

    public <T> T fetchClass(Class<T> clazz, String path, Map params, Map headers) throws ServiceException, JSONException, IOException {
        // The whole answer text goes to JsonMapper with the target class; no body is given, so
        // this is a GET.
        return JsonMapper.fromJsonClass(text(path, params, headers, null), clazz);
    }

    public <T> T fetchClass(Class<T> clazz, String path, Map params, Map headers, JSONObject body) throws ServiceException, JSONException, IOException {
        return JsonMapper.fromJsonClass(text(path, params, headers, jsonBody(body)), clazz);
    }

    public <T> T fetchObject(TypeToken<T> typeToken, String path, Map params, Map headers) throws ServiceException, JSONException, IOException {
        return JsonMapper.fromJson(text(path, params, headers, null), typeToken);
    }

    public <T> T fetchObject(TypeToken<T> typeToken, String path, Map params, Map headers, JSONObject body) throws ServiceException, JSONException, IOException {
        return JsonMapper.fromJson(text(path, params, headers, jsonBody(body)), typeToken);
    }

    /**
     * Each subscription posts the body again and emits the parsed answer.
     */
    public <T> Observable<T> request(TypeToken<T> typeToken, String path, JSONObject body) {
        // Fresh empty maps are passed so the subscriber never receives null params or headers.
        return request(typeToken, path, new HashMap(), new HashMap(), body);
    }

    public <T> Observable<T> request(TypeToken<T> typeToken, String path, Map params, Map headers, JSONObject body) {
        // Building the Observable sends nothing; ResultSubscriber receives this client and every
        // argument to run later.
        return Observable.create(new ResultSubscriber(this, typeToken, path, params, headers, body));
    }

    public <T> Observable<T> observeObject(TypeToken<T> typeToken, String path) {
        return Observable.create(new ResponseSubscriber(this, typeToken, path, new HashMap(), new HashMap()));
    }

    public Observable<TapAdResp.RespHeader> observeAds(String path, Map params, Map headers, TapAdReq.AdRequestInfo requestInfo) {
        // Nothing is sent until subscription; AdResponseSubscriber receives the request info as it
        // is.
        return Observable.create(new AdResponseSubscriber(this, path, params, headers, requestInfo));
    }
}
