/*
 * Adapts request outcomes into calls on a wrapped DownloadListener. onRequestSuccess sorts the
 * task's response code into a status class and hands the listener to a matching helper.
 * onRequestFailure forwards everything to CallDispatchHelper. Both paths fetch the listener
 * through getListener, so when the guard value is not positive the helpers receive null instead of
 * the listener.
 */
package com.tapsdk.tapad.internal.download.callback;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;

public class DownloadCallbackImpl implements DownloadCallback {

    /**
     * Set once by the constructor; the callbacks never read it directly, only through getListener.
     */
    private final DownloadListener listener;

    public DownloadCallbackImpl(DownloadListener listener) {
        this.listener = listener;
    }

    // Yields the listener only while the guard value is positive.
    public static DownloadListener getListener(Object callback) {
        if (GuardedAccessors.guardValue() > 0) {
            // The argument must be a DownloadCallbackImpl; any other type makes the cast throw
            // ClassCastException.
            return ((DownloadCallbackImpl) callback).listener;
        }
        return null;
    }

    @Override
    public void onRequestSuccess(NetworkInfo networkInfo, DownloadTaskInfo downloadTaskInfo) {
        // A null task info is ignored, so no helper is called at all.
        if (downloadTaskInfo != null) {
            int code = ApiCallHelper.getResponseCode(downloadTaskInfo);
            // Codes 200–399 go to DownloadInvokeHelper and 400–599 to GuardedCasts; for example,
            // 404 takes the 400–499 branch. Codes outside 200–599, such as 100 or 600, match no
            // branch and are dropped without notice.
            if (code >= 200 && code <= 299) {
                DownloadInvokeHelper.notifyNetworkChanged(getListener(this), networkInfo, downloadTaskInfo);
            } else if (code >= 300 && code <= 399) {
                DownloadInvokeHelper.notifyNetworkChanged(getListener(this), networkInfo, downloadTaskInfo);
            } else if (code >= 400 && code <= 499) {
                GuardedCasts.notifyNetworkChanged(getListener(this), networkInfo, downloadTaskInfo);
            } else if (code >= 500 && code <= 599) {
                GuardedCasts.notifyNetworkChanged(getListener(this), networkInfo, downloadTaskInfo);
            }
        }
    }

    @Override
    public void onRequestFailure(NetworkInfo networkInfo, DownloadTaskInfo downloadTaskInfo, Exception exception) {
        // Unlike the success path there is no null check here, so a null task info and the
        // exception are passed through unchanged.
        CallDispatchHelper.dispatchFailure(getListener(this), networkInfo, downloadTaskInfo, exception);
    }
}
