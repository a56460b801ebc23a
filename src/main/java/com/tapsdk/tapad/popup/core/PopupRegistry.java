/*
 * Lazily created singleton that keeps popup listeners in a SparseArray keyed by an int type and
 * remembers one presenter for a launched popup activity. startPopupActivity launches the activity
 * and stores the presenter, and a later dismissPending dismisses it once against the given
 * activity and clears it. Only instance creation takes a lock.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.geometry.AdDialog.DownloadPresenter;
import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.internal.apk.info.helper.ArrayReadHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;

/**
 * 中央注册
 */
public final class PopupRegistry {

    private final SparseArray<BasePopup<?, ?>> listeners = new SparseArray<>();

    private PopupRegistry() {
    }

    private static PopupRegistry instance;

    private DownloadPresenter pendingDialog;

    public static PopupRegistry getInstance() {
        // The class lock stops racing first calls from creating two instances; each call takes it.
        synchronized (PopupRegistry.class) {
            if (peekInstance() == null) {
                instance = new PopupRegistry();
            }
            return peekInstance();
        }
    }

    private static PopupRegistry peekInstance() {
        return instance;
    }

    public <T extends BasePopup<?, ?>> T getListener(int type) {
        // The cast is unchecked, so a T that does not match the stored popup fails with
        // ClassCastException where the caller uses the result.
        BasePopup popup = (BasePopup) ArrayReadHelper.readListener(listeners, type);
        return (T) popup;
    }

    public void putListener(int type, BasePopup<?, ?> listener) {
        CallBridge.putSparse(listeners, type, listener);
    }

    public void removeListener(int type) {
        TypedAccessors.remove(listeners, type);
    }

    public void dismissPending(Activity activity) {
        if (pendingDialog != null) {
            AdConstants.dismissDialog(pendingDialog, activity);
            pendingDialog = null;
        }
    }

    public void startPopupActivity(Context context, Class<? extends Activity> clazz, DownloadPresenter presenter) {
        Intent intent = new Intent(context, clazz);
        // A context that is not an activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            DownloadAdBridge.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ReflectiveCallHelper.startActivity(context, intent);
        // A second launch before dismissPending replaces the stored presenter without dismissing
        // the earlier one.
        pendingDialog = presenter;
    }
}
