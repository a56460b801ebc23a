/*
 * Classifies HTTP status codes as redirects and reads a required value from a connection response,
 * throwing a ProtocolException that carries the response code when that value is absent.
 * readRequiredValue, and readStatusLine which forwards to it, take both the lookup key and the
 * error message text from slices of one shared short table served by loadTable. Each slice goes to
 * a decoding helper with its own start, length and numeric key.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.core.connection.DownloadConnection;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;

/**
 * @noinspection ALL
 */
public class HttpRedirects {
    /**
     * 重定向跟随最大次数
     */
    public static final int MAX_FOLLOW_UPS = 10;
    /**
     * 临时重定向
     */
    static final int HTTP_TEMP_REDIRECT = 307;

    /**
     * 永久重定向
     */
    static final int HTTP_PERM_REDIRECT = 308;

    /**
     * Read only through loadTable; the slices used below (start 0 length 8, start 8 length 17,
     * start 25 length 30) together cover all 55 entries.
     */
    private static final short[] encodedTable = {1697, 1666, 1678, 1676, 1689, 1668, 1666, 1667, 2449, 2470, 2480, 2483, 2476, 2477, 2480, 2470, 2531, 2464, 2476, 2471, 2470, 2531, 2474, 2480, 2531, 1722, 1784, 1775, 1774, 1722, 1785, 1787, 1780, 1725, 1774, 1722, 1788, 1779, 1780, 1790, 1722, 1750, 1781, 1785, 1787, 1774, 1779, 1781, 1780, 1722, 1788, 1779, 1791, 1782, 1790};

    /**
     * 是否是重定向code
     */
    public static boolean isRedirectStatus(final int code) {
        // Accepts the four HttpURLConnection redirect constants (301, 302, 303 and 300) plus 307
        // and 308; for example 304 or 200 gives false.
        return code == HttpURLConnection.HTTP_MOVED_PERM
                || code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HttpURLConnection.HTTP_SEE_OTHER
                || code == HttpURLConnection.HTTP_MULT_CHOICE
                || code == HTTP_TEMP_REDIRECT
                || code == HTTP_PERM_REDIRECT;
    }

    /**
     * 读取响应中的必需字段，缺失时抛出异常
     *
     * @param response 连接响应
     * @return 字段值
     * @throws IOException 获取错误
     */
    public static String readRequiredValue(final DownloadConnection.ConnectionInfo response, final int responseCode) throws IOException {
        // The lookup key comes from the first 8 table entries decoded with key 1773, and the
        // response is queried with it once.
        final String value = ObjectCallBridge.readString(response, DownloadInvokeHelper.decodeRange(loadTable(), 0, 8, 1773));

        if (value != null) {
            return value;
        }

        final StringBuilder builder = new StringBuilder();
        // The message is two decoded slices with responseCode between them.
        ObjectBridge.append(builder, InvokeHelper.decodeChunk(loadTable(), 8, 17, 2499));
        // responseCode is placed between the two decoded message slices, so it appears
        // mid-sentence in the exception text.
        ActivityApiHelper.appendInt(builder, responseCode);
        ObjectBridge.append(builder, ObjectAccessors.decodeSlice(loadTable(), 25, 30, 1690));
        throw new ProtocolException(TapAdCallHelper.toText(builder));
    }

    public static short[] loadTable() {
        // Every decode call above fetches the table again through here, so each one depends on
        // CallBridge.getSize() being positive at that moment.
        final int sequence = CallBridge.getSize();

        // 计数不为正时返回 null
        if (sequence > 0) {
            return encodedTable;
        }
        return null;
    }

    public static String readStatusLine(final DownloadConnection.ConnectionInfo response, final int code) throws IOException {
        // Pure delegation; code is used only in the exception message when the value is missing.
        return readRequiredValue(response, code);
    }
}
