/*
 * Decrypts successful HTTP responses as an OkHttp interceptor. intercept forwards the request,
 * reads the response body as text, logs it with a prefix, decrypts it through the RequestSignature
 * passed to the constructor, and rebuilds the response around the decrypted bytes. The message
 * strings and a key string are decoded from the shared short table. Both static accessors gate
 * their result on CallBridge.getSeed(), and intercept reads the table and the key holder only
 * through them.
 */
package com.tapsdk.tapad.internal.codec;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecryptInterceptor implements Interceptor {

    private static final short[] encodedChars = { 1260, 1216, 1217, 1243, 1226, 1217, 1243, 1154, 1275, 1238, 1247, 1226, 2629, 2644, 2644, 2632, 2637, 2631, 2629, 2640, 2637, 2635, 2634, 2571, 2638, 2647, 2635, 2634, 1051, 1036, 1050, 1049, 1030, 1031, 1050, 1036, 1082, 1053, 1051, 1107, 2760, 2761, 2767, 2782, 2773, 2780, 2776, 2761, 2760, 2815, 2776, 2782, 2700, 2762, 2765, 2757, 2752, 3318, 3287, 3224, 3293, 3286, 3291, 3274, 3265, 3272, 3276, 3281, 3287, 3286, 3224, 3275, 3276, 3274, 3289, 3276, 3293, 3295, 3265 };

    /**
     * Decryptor for response bodies; intercept reads it through getKeyHolder rather than directly.
     */
    private final RequestSignature keyHolder;

    public DecryptInterceptor(RequestSignature keyHolder) {
        this.keyHolder = keyHolder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest = ErrorLogger.getRequest(chain);
        Response response = WebGate.proceed(chain, newRequest);
        // Unsuccessful responses skip all decoding and are returned unchanged at the end.
        if (GuardedCalls.isSuccessful(response)) {
            // The builder is taken before the body is read, so the rebuilt response keeps the
            // status and headers of the original.
            Response.Builder newResponse = TypedAccessors.newBuilder(response);
            String key = SafeCalls.getHeader(response, GuardedCallHelper.decodeString(getEncodedChars(), 0, 12, 1199));
            // A header that is absent or has zero length falls back to a fixed decoded string, so
            // key is non-null past this point.
            if (key == null || ObjectAccessors.parseLength(key) == 0) {
                key = PopupViewHelper.decodeString(getEncodedChars(), 12, 16, 2596);
            }
            ResponseBody responseBody = ReflectiveCallHelper.getBody(response);
            if (responseBody != null) {
                byte[] bytes = null;
                // The later branches build new bodies from content and the decrypted bytes; they
                // do not reuse responseBody.
                String content = GuardedCasts.readString(ReflectiveCallHelper.getBody(response));

                {
                    StringBuilder sb = new StringBuilder();
                    ObjectBridge.append(sb, TapAdHelper.decodeString(getEncodedChars(), 28, 12, 1129));
                    ObjectBridge.append(sb, content);
                    Logger.log(TapAdCallHelper.buildString(sb));
                }

                // 解密
                RequestSignature holder = getKeyHolder(this);
                // A missing holder throws IllegalArgumentException, and a decrypt failure is
                // logged and rethrown as RuntimeException, so the call fails instead of passing
                // the undecrypted body on.
                if (holder != null) {
                    try {
                        bytes = ReflectiveCallHelper.decrypt(holder, content);
                    } catch (Exception e) {
                        ErrorLogger.logError(e);
                        throw new RuntimeException(ActivityApiHelper.decodeString(getEncodedChars(), 40, 17, 2732));
                    }
                } else {
                    throw new IllegalArgumentException(GuardedAccessors.decodeString(getEncodedChars(), 57, 22, 3256));
                }
                // Null decrypted bytes return the original response with its undecrypted body.
                if (bytes == null) {
                    return newResponse.body(ResponseBody.create(responseBody.contentType(), content)).build();
                }
                // The decrypted bytes become the body, wrapped together with a value derived from
                // the key string.
                GuardedCasts.withBody(newResponse, ApiCallHelper.wrap(
                        com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge.toKey(key), bytes));
                response = ReceiverHelper2.build(newResponse);
            }
        }
        return response;
    }

    /**
     * Returns the encoded string table, or null when the guard value is not positive.
     */
    public static short[] getEncodedChars() {
        // Only a positive seed yields the table; at zero or below the caller gets null.
        if (CallBridge.getSeed() > 0) {
            return encodedChars;
        }
        return null;
    }

    /**
     * Returns the key holder of the given interceptor, or null when the guard value is negative.
     */
    public static RequestSignature getKeyHolder(Object interceptor) {
        // Unlike getEncodedChars, a seed of zero still returns the holder; the cast throws
        // ClassCastException for any argument that is not a DecryptInterceptor.
        if (CallBridge.getSeed() >= 0) {
            return ((DecryptInterceptor) interceptor).keyHolder;
        }
        return null;
    }
}
