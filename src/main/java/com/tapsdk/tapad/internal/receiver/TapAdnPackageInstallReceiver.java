/*
 * Receives broadcasts and compares the intent action with two strings decoded from one shared
 * short table. On a match, the intent's data string is passed through AdCallDispatcher.process,
 * and the result is logged to one of two loggers, one per action. The table is only available
 * while a download flag is positive.
 */
package com.tapsdk.tapad.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.file.bridge.DownloadBridgeFlags;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

/**
 * Hands the intent's data to one of two handlers, depending on the intent action.
 */
public class TapAdnPackageInstallReceiver extends BroadcastReceiver {
    /**
     * The table is read as three slices, 0–14, 14–49 and 49–86, whose lengths of 14, 35 and 37 add
     * up to its 86 entries. A change to any slice must keep the offsets adjacent.
     */
    private static final short[] encodedData = {1509, 1492, 1494, 1502, 1492, 1490, 1488, 1532, 1499, 1478, 1473, 1492, 1497, 1497, 3044, 3051, 3041, 3063, 3050, 3052, 3041, 2987, 3052, 3051, 3057, 3040, 3051, 3057, 2987, 3044, 3046, 3057, 3052, 3050, 3051, 2987, 3029, 3012, 3014, 3022, 3012, 3010, 3008, 3034, 3012, 3009, 3009, 3008, 3009, 282, 277, 287, 265, 276, 274, 287, 341, 274, 277, 271, 286, 277, 271, 341, 282, 280, 271, 274, 276, 277, 341, 299, 314, 312, 304, 314, 316, 318, 292, 297, 318, 310, 308, 301, 318, 319};
    /**
     * The value is computed once, when the class loads. It therefore depends on the flag's value
     * at that moment.
     */
    private static final String decodedText = PopupViewHelper.decode(getEncodedData(), 0, 14, 1461);

    // Returns the encoded data only while the flag is positive, otherwise null.
    public static short[] getEncodedData() {
        if (DownloadBridgeFlags.getFlag() > 0) {
            return encodedData;
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The first action is decoded from the slice at offset 14, length 35, with key 2949.
            if (DownloadAdBridge.isSame(ObjectAccessor.getAction(intent), ReceiverHelper2.decode(getEncodedData(), 14, 35, 2949))) {
                String data = CallBridge.getData(intent);
                String packageName = AdCallDispatcher.process(data);
                DownloadInvokeHelper.log(ReflectionBridge.getTag(), packageName);
            } else if (DownloadAdBridge.isSame(ObjectAccessor.getAction(intent), TapAdCallHelper.decode(getEncodedData(), 49, 37, 379))) {
                String data = CallBridge.getData(intent);
                String packageName = AdCallDispatcher.process(data);
                GuardedAccessors.log(ReflectionBridge.getTag(), packageName);
            }
        } catch (Throwable t) {
        }
    }
}
