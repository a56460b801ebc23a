/*
 * Finds a view inside a dialog's window and makes it visible. The decor view is wrapped together
 * with a string decoded from the class's short table, and that pair is used to locate the target
 * view. The table is only handed out while a flag is positive.
 */
package com.tapsdk.tapad.internal.dialog2;

import android.app.Dialog;
import android.view.View;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge.access.BridgeFlags;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

public class DialogViews {
    public static void showDialogView(Dialog dialog) {
        try {
            // The decode reads the 23 shorts from offset 0 with key 1193. That covers the whole
            // table. When the flag is not positive the table is null, and any resulting exception
            // goes to the catch.
            View view = Casts.findView(dialog,
                    ObjectBridge.wrap(CallBridge.getDecorView(Logger.getWindow(dialog)),
                            AdConstants.decode(getEncodedData(), 0, 23, 1193), null, null));
            // The lookup may return null. In that case nothing is shown and no error is logged.
            if (view != null) {
                ReceiverHelper2.setVisibility(view, android.view.View.VISIBLE);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    /**
     * The table holds exactly 23 entries, matching the length passed to the decode call above.
     */
    private static final short[] encodedData = {1224, 1223, 1229, 1243, 1222, 1216, 1229, 1171, 1216, 1229, 1158, 1245, 1216, 1245, 1221, 1228, 1261, 1216, 1247, 1216, 1229, 1228, 1243};

    // Returns the encoded data only while the flag is positive, otherwise null.
    public static short[] getEncodedData() {
        if (BridgeFlags.getFlag() > 0) {
            return encodedData;
        }
        return null;
    }
}
