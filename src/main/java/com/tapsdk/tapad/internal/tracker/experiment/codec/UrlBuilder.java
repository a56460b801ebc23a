/*
 * Builds URL strings with Android's Uri.Builder. buildUrl assembles a scheme, authority and path
 * into a new URL. buildUrlWithParams parses an existing URL and appends query parameters from a
 * map. Only buildUrl catches failures: it logs them and returns an empty string.
 * buildUrlWithParams lets its exceptions propagate to the caller.
 */
package com.tapsdk.tapad.internal.tracker.experiment.codec;

import android.net.Uri;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.util.Map;

/**
 * URL 构建工具类
 */
public class UrlBuilder {

    /**
     * 使用指定的 scheme、authority 和路径构建完整的 URL。
     *
     * @param scheme URL 的 scheme
     * @param authority URL 的 authority
     * @param path URL 的路径
     * @return 指定参数构建的 URL，构建失败时返回空字符串
     */
    public static String buildUrl(String scheme, String authority, String path) {
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(scheme)
                .authority(authority)
                .path(path);

        // Only the build and string conversion run inside the try block. Any exception there is
        // logged and "" is returned, so callers must check for an empty result rather than catch
        // an exception.
        try {
            String str = ApiCallHelper.uriToString(AdBridgeKt.buildUri(uriBuilder));
            return str;
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        return "";
    }

    /**
     * 将给定的查询参数添加到现有的 URL 中。
     *
     * @param existingUrl 现有的 URL
     * @param parameters 查询参数以键值对的形式，可以为 null
     * @return 添加查询参数后的 URL
     */
    public static String buildUrlWithParams(String existingUrl, Map<String, String> parameters) {
        Uri uri = AdConstants.parseUri(existingUrl);
        Uri.Builder uriBuilder = ObjectAccessors.toBuilder(uri);

        // When parameters is null the loop is skipped, and the URL is simply rebuilt from its
        // parsed form.
        if (null != parameters) {
            // Parameters are appended in the map's iteration order. For example, a LinkedHashMap
            // keeps insertion order, while a HashMap gives no fixed order.
            for (Map.Entry<String, String> entry : TrackerCryptoHelper.entrySet(parameters)) {
                String key = WebGate.getKey(entry);
                String value = ActivityApiHelper.getValue(entry);
                DownloadInvokeHelper.appendQueryParameter(uriBuilder, key, value);
            }
        }

        Uri uri2 = AdBridgeKt.buildUri(uriBuilder);
        String str = ApiCallHelper.uriToString(uri2);
        return str;
    }
}
