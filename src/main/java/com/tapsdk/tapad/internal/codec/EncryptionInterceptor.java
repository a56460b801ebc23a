/*
 * Encrypts the body of each outgoing OkHttp request with the RequestSignature given to the
 * constructor, rebuilds the request with a media type and headers that depend on the original
 * body's content type, and passes it down the chain. Requests without a body go through unchanged.
 * Two static gates, getCipher and getEncodedChars, each read a seed value and decide whether to
 * return the stored cipher or the shared character table. Every header name, media type and error
 * message comes from slices of that table passed to helper decode calls, and a null cipher makes
 * intercept throw instead of sending.
 */
package com.tapsdk.tapad.internal.codec;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EncryptionInterceptor implements Interceptor {

    /**
     * Supplies the encryption for request bodies and is read only through getCipher, never
     * directly inside intercept.
     */
    private final RequestSignature cipher;
    /**
     * One table holds all the text this class uses; each use picks a slice by start offset, length
     * and key, such as offset 0 and length 25 for the default media type, or offset 25 and length
     * 12 for the failure message.
     */
    private static final short[] encodedChars = {2890, 2907, 2886, 2890, 2833, 2894, 2898, 2911, 2903, 2896,
        2821, 2846, 2909, 2902, 2911, 2892, 2893, 2907, 2890, 2819, 2891, 2890, 2904, 2835, 2822, 1437,
        1430, 1435, 1418, 1409, 1416, 1420, 1496, 1438, 1433, 1425, 1428, 2452, 2437, 2437, 2457, 2460,
        2454, 2452, 2433, 2460, 2458, 2459, 2522, 2445, 2520, 2437, 2439, 2458, 2433, 2458, 2455, 2432,
        2451, 2852, 2824, 2825, 2835, 2818, 2825, 2835, 2890, 2867, 2846, 2839, 2818, 1451, 1415, 1414,
        1436, 1421, 1414, 1436, 1477, 1453, 1414, 1419, 1415, 1420, 1409, 1414, 1423, 2203, 2190, 2207,
        2224, 2188, 2205, 2198, 2207, 2203, 2176, 2205, 2450, 2494, 2495, 2469, 2484, 2495, 2469, 2556,
        2461, 2484, 2495, 2486, 2469, 2489, 3025, 3056, 3007, 3066, 3057, 3068, 3053, 3046, 3055, 3051,
        3062, 3056, 3057, 3007, 3052, 3051, 3053, 3070, 3051, 3066, 3064, 3046};

    public EncryptionInterceptor(RequestSignature cipher) {
        this.cipher = cipher;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = ErrorLogger.getRequest(chain);
        // The body is looked up through ReflectiveBridge several times in intercept; originalBody
        // is the one whose content gets encrypted.
        RequestBody originalBody = ReflectiveBridge.getBody(request);
        if (originalBody == null) {
            return WebGate.proceed(chain, request);
        } else {
            // Decoded once and used twice: to build the default MediaType and as a header value in
            // the default branch.
            String mediaTypeText = CallBridge.decode(getEncodedChars(), 0, 25, 2878);
            MediaType mediaType = CallBridge.parseMediaType(mediaTypeText);
            if (getCipher(this) != null) {
                RequestBody body = ReflectiveBridge.getBody(request);
                String errorMessage = GuardedCalls.decode(getEncodedChars(), 25, 12, 1528);
                String altMediaTypeText = PopupViewHelper.decode(getEncodedChars(), 37, 22, 2549);
                String encryptStr;
                // bodies already of the alternative media type are encrypted by a separate helper
                if (body != null
                        && GuardedCalls.getContentType(ReflectiveBridge.getBody(request)) != null
                        && DownloadAdBridge.matches(AdBridgeKt.mediaCharset(GuardedCalls.getContentType(ReflectiveBridge.getBody(request))), altMediaTypeText)) {
                    // Swaps in the alternative type so the rebuilt body keeps the media type the
                    // caller sent.
                    mediaType = CallBridge.parseMediaType(altMediaTypeText);
                    try {
                        // Reads the raw body content and encrypts it through ReflectiveCallHelper;
                        // any failure is logged and then rethrown as a RuntimeException carrying
                        // only the decoded message.
                        encryptStr = ReflectiveCallHelper.encrypt(getCipher(this), TapAdCallHelper.readBody(originalBody));
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                        throw new RuntimeException(errorMessage);
                    }
                } else {
                    // All other bodies, including those with no content type, are read as text and
                    // encrypted through ObjectBridge; a failure here is rethrown without being
                    // logged.
                    String bodyStr = ReceiverHelper.readBodyText(originalBody);
                    try {
                        encryptStr = ObjectBridge.encrypt(getCipher(this), bodyStr);
                    } catch (Exception e) {
                        throw new RuntimeException(errorMessage);
                    }
                }

                // The encrypted text replaces the body, under whichever media type was chosen
                // above.
                RequestBody encryptedBody = AdConstants.createBody(mediaType, encryptStr);
                Request.Builder requestBuilder = Casts.newBuilder(request);
                String headerName = DownloadCasts.decode(getEncodedChars(), 59, 12, 2919);
                Request.Builder headerBuilder;
                // Repeats the content-type test on the original request, so the header choice
                // follows the same branch as the encryption choice.
                if (ReflectiveBridge.getBody(request) != null
                        && GuardedCalls.getContentType(ReflectiveBridge.getBody(request)) != null
                        && DownloadAdBridge.matches(AdBridgeKt.mediaCharset(GuardedCalls.getContentType(ReflectiveBridge.getBody(request))), altMediaTypeText)) {
                    // Alternative-type requests get the alternative media type plus one more fixed
                    // header pair, both taken from the table.
                    headerBuilder = GuardedCasts.addHeader(GuardedCasts.addHeader(requestBuilder, headerName, altMediaTypeText), TypedAccessors.decode(getEncodedChars(), 71, 16, 1512), GuardedCalls.decode(getEncodedChars(), 87, 11, 2287));
                } else {
                    Request.Builder typedBuilder = GuardedCasts.addHeader(requestBuilder, headerName, mediaTypeText);
                    // Default requests get a header holding a hex digest of the encrypted body's
                    // string form, so the digest covers the content actually sent.
                    String hashText = DownloadAdBridge.hexDigestOf(ObjectAccessors.bodyToString(encryptedBody));
                    headerBuilder = GuardedCasts.addHeader(typedBuilder, DownloadAdBridge.decodeString(getEncodedChars(), 98, 14, 2513), hashText);
                }

                // Reapplies the original HTTP method together with the encrypted body.
                InvokeHelper.applyMethod(headerBuilder, BridgeHelper.getMethod(request), encryptedBody);
                return WebGate.proceed(chain, ApiCallHelper.build(requestBuilder));
            } else {
                // Reached when getCipher returns null, either because the constructor received no
                // cipher or because the seed was positive.
                throw new IllegalArgumentException(StringDecoder.decode(getEncodedChars(), 112, 22, 2975));
            }
        }
    }

    /**
     * Takes the instance as Object; when the seed is zero or negative, any argument that is not an
     * EncryptionInterceptor fails the cast with ClassCastException.
     */
    public static RequestSignature getCipher(Object thisRef) {
        int stateToken = ReflectiveCasts.getSeed();
        // the stored cipher is only handed out when the guard value is not positive
        if (stateToken <= 0) {
            return ((EncryptionInterceptor) thisRef).cipher;
        }
        return null;
    }

    /**
     * Gate on WebGate's seed; every decode call in intercept receives this method's return value
     * as its table.
     */
    public static short[] getEncodedChars() {
        int stateToken = WebGate.getSeed();
        // the encoded table is only handed out when the guard value is positive
        if (stateToken > 0) {
            return encodedChars;
        }
        return null;
    }

}
