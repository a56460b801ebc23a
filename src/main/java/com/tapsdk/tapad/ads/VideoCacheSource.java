/*
 * Acts as the ObservableOnSubscribe that supplies one video path string per subscription. It emits
 * the default value from DownloadCasts.getDefaultValue() unless four checks pass in order:
 * material status is 2, the apk info list is non-empty, the normalized URL contains a marker text,
 * and no cached copy exists. A cached copy is emitted directly. Otherwise the raw URL is fetched
 * with OkHttp, and whatever DownloadInvokeHelper.readBody returns is emitted. Each return path
 * calls emitNext once, then emitComplete. Log and error texts come from slices of encodedData.
 */
package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class VideoCacheSource implements ObservableOnSubscribe<String> {
    /**
     * The offsets passed to the slice calls, 0, 20, 36, 39, 81 and 92, each equal the previous
     * offset plus the previous count, and 92 + 23 reaches the array's 115 entries.
     */
    private static final short[] encodedData = {2504, 2543, 2541, 2531, 2532, 2474, 2558, 2533, 2474, 2537, 2539, 2537,
            2530, 2543, 2474, 2556, 2531, 2542, 2543, 2533, 2932, 2934, 2932, 2943, 2930, 2871, 2929, 2942, 2939, 2930,
            2871, 2937, 2934, 2938, 2930, 2861, 953, 932, 992, 1567, 1597, 1599, 1588, 1593, 1660, 1594, 1597, 1589,
            1584, 1660, 1544, 1588, 1589, 1583, 1660, 1562, 1589, 1584, 1593, 1660, 1592, 1587, 1593, 1583, 1586, 1659,
            1576, 1660, 1583, 1577, 1580, 1580, 1587, 1582, 1576, 1660, 1599, 1597, 1599, 1588, 1593, 448, 482, 480,
            491, 486, 419, 485, 482, 490, 495, 419, 1203, 1211, 1214, 1207, 1206, 1266, 1190, 1213, 1266, 1206, 1213,
            1189, 1212, 1214, 1213, 1203, 1206, 1266, 1204, 1211, 1214, 1207, 1256};
    final AdVideoCacher owner;
    final AdInfo info;

    VideoCacheSource(AdVideoCacher owner, AdInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public static void emitComplete(Object emitter) {
        int guard = DownloadCasts.probe();
        if (guard >= 0) {
            ((ObservableEmitter) emitter).onComplete();
        }
    }

    public static AdInfo getInfo(Object source) {
        int guard = InvokeHelper.probe();
        if (guard >= 0) {
            return ((VideoCacheSource) source).info;
        }
        return null;
    }

    public static void emitNext(Object emitter, Object value) {
        // Emission happens only for a probe value of zero or more, the opposite sign from
        // getEncodedData's check.
        int guard = StringSwitch.probe();
        if (guard >= 0) {
            ((ObservableEmitter) emitter).onNext(value);
        }
    }

    public static short[] getEncodedData() {
        int guard = ObjectAccessors.probe();
        if (guard < 0) {
            return encodedData;
        }
        return null;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        Logger.log(WebGate.slice(getEncodedData(), 0, 20, 2442));

        MaterialInfo materialInfo = CallBridge.toMaterialInfo(getInfo(this));
        int status = ObjectCallBridge.getStatus(materialInfo);
        String defaultValue = DownloadCasts.getDefaultValue();

        // Only a status of exactly 2 goes on. Any other status emits the default value and
        // completes at once.
        if (status != 2) {
            emitNext(emitter, defaultValue);
            emitComplete(emitter);
            return;
        }

        // Check apkInfo existence
        int count = ReceiverHelper2.count(TapAdHelper.getApkInfo(materialInfo));
        // A count of zero or less ends the same way, which guarantees that getItem(..., 0) below
        // has an entry to read.
        if (count <= 0) {
            emitNext(emitter, defaultValue);
            emitComplete(emitter);
            return;
        }

        // Get video URL and process it
        String videoUrl = ApiCallHelper.getVideoUrl((VideoInfo) ObjectBridge.getItem(
                TapAdHelper.getApkInfo(CallBridge.toMaterialInfo(getInfo(this))), 0));
        // The normalized URL drives the cache key, the log line and the cache lookup, while the
        // raw videoUrl is what the HTTP request fetches.
        String modifiedUrl = AdCallDispatcher.normalizeUrl(videoUrl);

        StringBuilder logMessage = new StringBuilder();
        ObjectBridge.appendTo(logMessage, AdConstants.slice(getEncodedData(), 20, 16, 2839));
        ObjectBridge.appendTo(logMessage, modifiedUrl);
        Logger.log(TapAdCallHelper.build(logMessage));

        boolean isValidUrl = TypedAccessors.containsText(modifiedUrl,
                ObjectAccessor.slice(getEncodedData(), 36, 3, 980));
        // A normalized URL without the marker text logs an error and falls back to the default
        // value without touching cache or network.
        if (!isValidUrl) {
            StringSwitch.logError(ObjectCastHelper.slice(getEncodedData(), 39, 42, 1628));
            emitNext(emitter, defaultValue);
            emitComplete(emitter);
            return;
        }

        // Process local cached file
        String cachedPath = GuardedCallHelper.resolvePath(ErrorLogger.getKey(modifiedUrl), modifiedUrl);
        int cachedFileLength = ObjectAccessors.lengthOf(cachedPath);
        // A positive lengthOf result counts as a cache hit, so the existing path is emitted and
        // the network is skipped; zero or less falls through to downloading.
        if (cachedFileLength > 0) {
            emitNext(emitter, cachedPath);
            emitComplete(emitter);
            return;
        }

        // Make HTTP request
        Response response = DownloadInvokeHelper.execute(ActivityApiHelper.newCall(
                WebGate.buildClient(new OkHttpClient.Builder()),
                ApiCallHelper.buildRequest(GuardedCasts.withUrl(new Request.Builder(), videoUrl))));
        boolean isSuccessful = GuardedCalls.isSuccessful(response);
        String errorMessage;
        if (isSuccessful) {
            // Process response body
            ResponseBody body = ReflectiveCallHelper.body(response);
            // A successful response with a null body does not return here; it falls through to the
            // close-and-default path at the end.
            if (body != null) {
                try {
                    // readBody gets the same key and normalized URL as the cache lookup, so its
                    // result is keyed like a later cache hit would be.
                    emitNext(emitter, DownloadInvokeHelper.readBody(
                            WebGate.toStream(ReflectiveCallHelper.body(response)),
                            ErrorLogger.getKey(modifiedUrl),
                            modifiedUrl));
                } catch (IOException e) {
                    StringBuilder errorLog = new StringBuilder();
                    ObjectBridge.appendTo(errorLog, AdCallDispatcher.slice(getEncodedData(), 81, 11, 387));
                    ObjectBridge.appendTo(errorLog, AndroidApiBridge.describe(e));
                    errorMessage = TapAdCallHelper.build(errorLog);
                    StringSwitch.logError(errorMessage);
                    // Only an IOException from reading the body is caught here. The response is
                    // closed before the default value is emitted.
                    response.close();
                    emitNext(emitter, defaultValue);
                    emitComplete(emitter);
                    return;
                }
                // On success, the single onNext from readBody is followed by completion and
                // nothing else.
                emitComplete(emitter);
                return;
            }
        }

        // Reached when the response is not successful or its body is null. Both cases log the same
        // error and emit the default value.
        response.close();
        errorMessage = DownloadCasts.sliceString(getEncodedData(), 92, 23, 1234);
        StringSwitch.logError(errorMessage);
        emitNext(emitter, defaultValue);
        emitComplete(emitter);
    }
}
