/*
 * Each callback copies the event into a fresh DownloadTaskInfo using static helper getters on the
 * request and response, then hands it with the delegate to a notify helper. Success and failure
 * fill the same fields and differ only in the notify helper and the exception passed along. The IO
 * error path has no response, so it fills only the request-side fields. Events with a null request
 * are dropped without notifying anyone, and so are success or failure events with a null response.
 */
package com.tapsdk.tapad.internal.transfer.listener;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.callback.RequestTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.IOException;

/**
 * Turns MeasuredRequestCallback events into DownloadTaskInfo snapshots and forwards each one to
 * the wrapped RequestTask.
 */
public class CallbackAdapter implements MeasuredRequestCallback {
    /**
     * Target of every notification; it is read only through getDelegate, which can yield null.
     */
    private final RequestTask delegate;

    public CallbackAdapter(RequestTask delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRequestSuccess(MeasuredRequest request, MeasuredResponse response) {
        // A null request or response ends the call silently, so the delegate never hears of this
        // success.
        if (request == null) return;
        if (response == null) return;
        // The constructor takes the response code; the request supplies rangeStart, url, fileName,
        // errorMessage and requestBody, and the response supplies the other five fields.
        DownloadTaskInfo info = new DownloadTaskInfo(AndroidApiBridge.getResponseCode(response));
        info.rangeStart = AdBridgeKt.getRangeStart(request);
        info.url = DownloadInvokeHelper.getUrl(request);
        info.fileName = CallDispatchHelper.getFileName(request);
        info.errorMessage = ObjectCastHelper.getErrorMessage(request);
        info.requestBody = DownloadBridge.getRequestBody(request);
        info.rangeEnd = ReflectiveCallHelper.getRangeEnd(response);
        info.retryCount = GuardedAccessors.getRetryCount(response);
        info.downloadedBytes = TapAdHelper.getDownloadedBytes(response);
        info.totalBytes = ObjectAccessors.getTotalBytes(response);
        info.responseBody = PopupViewHelper.getResponseBody(response);

        // The delegate is fetched through getDelegate, so for a seed of 0 or more
        // CallBridge.notifySuccess receives null instead.
        CallBridge.notifySuccess(getDelegate(this), info);
    }


    @Override
    public void onRequestFailure(MeasuredRequest request, MeasuredResponse response, Exception exception) {
        // The failure is dropped in the same way, and the exception goes unreported, when either
        // the request or the response is null.
        if (request == null) return;
        if (response == null) return;
        // This builds the same snapshot as the success path.
        DownloadTaskInfo info = new DownloadTaskInfo(AndroidApiBridge.getResponseCode(response));
        info.rangeStart = AdBridgeKt.getRangeStart(request);
        info.url = DownloadInvokeHelper.getUrl(request);
        info.fileName = CallDispatchHelper.getFileName(request);
        info.errorMessage = ObjectCastHelper.getErrorMessage(request);
        info.requestBody = DownloadBridge.getRequestBody(request);
        info.rangeEnd = ReflectiveCallHelper.getRangeEnd(response);
        info.retryCount = GuardedAccessors.getRetryCount(response);
        info.downloadedBytes = TapAdHelper.getDownloadedBytes(response);
        info.totalBytes = ObjectAccessors.getTotalBytes(response);
        info.responseBody = PopupViewHelper.getResponseBody(response);
        // Only this path passes the exception on, together with the snapshot.
        PopupViewHelper.notifyFailure(getDelegate(this), info, exception);
    }

    @Override
    public void onRequestIoError(MeasuredRequest request, IOException e) {
        // Only the request is required here, since this callback carries no response.
        if (request == null) return;
        // The constructor gets the request index from ReflectionBridge instead of a response code,
        // and rangeEnd, retryCount, the byte counts and responseBody are left as DownloadTaskInfo
        // sets them.
        DownloadTaskInfo info = new DownloadTaskInfo(ReflectionBridge.getRequestIndex(request));
        info.url = DownloadInvokeHelper.getUrl(request);
        info.fileName = CallDispatchHelper.getFileName(request);
        info.errorMessage = ObjectCastHelper.getErrorMessage(request);
        info.rangeStart = AdBridgeKt.getRangeStart(request);
        info.requestBody = DownloadBridge.getRequestBody(request);
        // The IOException is handed on to TrackerCryptoHelper.notifyIoError as received.
        TrackerCryptoHelper.notifyIoError(getDelegate(this), info, e);
    }

    // Yields the delegate only while the guard value is negative, otherwise null.
    public static RequestTask getDelegate(Object _instance) {
        // The state walk matches the other accessors: 1616 XOR 0x661 gives case 49. A seed of -1
        // from AdBridgeKt goes through 14 and 239 and returns delegate, while 0 or 5 goes from
        // 1709 to 204 and returns null.
        int _g = AdBridgeKt.seed();
        RequestTask _r = null;
        int _s = 1616;
        while (true) {
            switch ((_s ^= 0x661)) {
                case 14: _s = 1678; continue;
                case 49:
                    if (_g < 0) {
                        _s = 14;
                        continue;
                    }
                    _s = 1709;
                    continue;
                case 204: {
                    int _p = 1740;
                    while (true) {
                        switch ((_p ^= 0x6dd)) {
                            case 17: {
                                _p = 1771;
                                continue;
                            }
                            case 54: { return _r; }
                        }
                    }
                }
                case 239: {
                    // The cast throws ClassCastException for any object that is not a
                    // CallbackAdapter.
                    _r = ((CallbackAdapter) _instance).delegate;
                    _s = 204;
                    continue;
                }
            }
        }
    }
}
