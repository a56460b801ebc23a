/*
 * Cuts a URL down to its last path segment. extractFileName drops any query or fragment, then
 * splits on either kind of slash. getFileName splits only on forward slashes and keeps everything
 * after them.
 */
package com.tapsdk.tapad.internal.utils.codec;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;

public class UrlUtils {
    public static String extractFileName(String url) {
        // 查找字符'?'和'#'的索引
        int queryParamIndex = ReflectiveCallHelper.indexOf(url, '?');
        int fragmentIndex = ReflectiveCallHelper.indexOf(url, '#');

        // 如果没有找到'?'或'#'，则将索引设置为URL的长度+1
        if (queryParamIndex == -1) {
             // Length + 1 marks a missing character, so it loses the min below and cannot trigger
             // a cut.
             queryParamIndex = ObjectAccessors.lengthOf(url) + 1;
        }
        if (fragmentIndex == -1) {
             fragmentIndex = ObjectAccessors.lengthOf(url) + 1;
        }

        // 获取'?'和'#'中较早出现的索引并截掉后面的部分
            // 移除'?'和'#'后面的部分
             queryParamIndex = Casts.min(queryParamIndex, fragmentIndex);
        // For "a/b.apk?x#y" the '?' is at 7 and the '#' at 9, so the text is cut to "a/b.apk".
        if (queryParamIndex < ObjectAccessors.lengthOf(url)) {
            url = ObjectBridge.substring(url, 0, queryParamIndex);
        }

        // 从URL中获取最后一个'/'或'\'的索引，获取URL的文件名部分
        int lastSlashIndex = GuardedCalls.max(SafeCalls.lastIndexOf(url, '/') ,  SafeCalls.lastIndexOf(url,'\\'));

        // 如果找到了'/'或'\'，截掉最后一个'/'或'\'及其之前的部分
            return TapAdHelper.substringFrom(url, lastSlashIndex + 1);
    }

    /** The last path segment of the url. */
    public static String getFileName(String url) {
        // Without any '/', lastIndexOf gives -1 and the whole string comes back, including any
        // query or fragment.
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
