/*
 * A headless Fragment that launches an install activity through a posted InstallTask and turns
 * that activity's result into a boolean on an InstallPrompt.ResultCallback. startInstall stores
 * the listener and records a start time, then posts the task on a new Handler. The task stores its
 * callback in this fragment's callback field and calls startActivityForResult on the fragment with
 * REQUEST_INSTALL. onActivityResult then calls the listener, logs the result and reports true or
 * false. The volatile startTime is the state that throttles repeated launches.
 */
package com.tapsdk.tapad.internal.cache;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.File;

/*
Class: com.tapsdk.tapad.internal.cache.InstallFragment
Description: 启动文件 Intent 并接收其结果的 Fragment
*/
public class InstallFragment extends Fragment {
    /**
     * Request code that InstallTask passes to startActivityForResult; onActivityResult only
     * reports success when it gets this code back.
     */
    public static final int REQUEST_INSTALL = 1;

    /**
     * Encoded text table, read in three slices: offset 0 length 15 for TAG, offset 15 length 17
     * for the log prefix, and offset 32 length 24 for the extras log label.
     */
    private static final short[] encodedChars = {1475, 1508, 1529, 1534, 1515, 1510, 1510, 1484, 1528, 1515, 1517, 1511, 1519, 1508, 1534, 3301, 3298, 3327, 3320, 3309, 3296, 3296, 3244, 3311, 3309, 3296, 3296, 3310, 3309, 3311, 3303, 3254, 1690, 1693, 1664, 1671, 1682, 1695, 1695, 1747, 1680, 1682, 1695, 1695, 1681, 1682, 1680, 1688, 1747, 1665, 1686, 1664, 1670, 1695, 1671, 1737};
    /**
     * -1 means nothing has been launched yet; any other value is the time in ms of the last posted
     * launch.
     */
    private volatile long startTime = -1;
    private AdCache.Callback2 listener;
    /**
     * Package-private so that InstallTask.setCallback can assign it before the activity starts;
     * onActivityResult reads it.
     */
    InstallPrompt.ResultCallback callback;
    public static final String TAG = ReflectiveCallHelper.decodeString(getEncodedChars(), 0, 15, 1418);

    /**
     * The first call always posts a task. A later call posts only if more than 1000 ms have passed
     * since the recorded start, e.g. start 5000, call at 5800 gives a gap of 800 and is ignored.
     * The listener is overwritten either way, and the callback argument reaches the fragment only
     * through the posted task.
     */
    public void startInstall(InstallPrompt.ResultCallback callback, File apk, AdInfo adInfo, AdCache.Callback2 listener) {
        this.listener = listener;
        if (getStartTime(this) == -1) {
            startTime = ObjectCallBridge.currentTimeMillis();
            InstallTask installTask = new InstallTask(this, adInfo, callback, apk);
            // The no-argument Handler binds to the calling thread's Looper, so startInstall must
            // run on a thread that has one; the task runs on a later pass of that loop.
            Handler handler = new Handler();
            ObjectBridge.post(handler, installTask);
        } else {
            long currentTime = ObjectCallBridge.currentTimeMillis();
            // 距上次启动不足 1000ms 时不再重复启动
            if (currentTime - getStartTime(this) > 1000) {
                startTime = ObjectCallBridge.currentTimeMillis();
                InstallTask installTask = new InstallTask(this, adInfo, callback, apk);
                ObjectBridge.post(new Handler(), installTask);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listener is called for every result, whatever the request or result code.
        AdCache.Callback2 currentListener = getListener(this);
        if (currentListener != null) {
            ApiCompat.invokeCallback(currentListener);
        }
        StringBuilder builder = new StringBuilder();
        String prefix = ObjectAccessors.decodeString(getEncodedChars(), 15, 17, 3212);
        ObjectBridge.append(builder, prefix);
        ActivityApiHelper.append(builder, requestCode);
        Logger.log(TapAdCallHelper.build(builder));
        // The outcome depends only on the request code and on whether a callback is set;
        // resultCode is not consulted.
        if (requestCode == REQUEST_INSTALL) {
            // The Intent and its extras are logged only when the activity returned data.
            if (data != null) {
                StringBuilder builder3 = new StringBuilder();
                ObjectBridge.append(builder3, prefix);
                ObjectBridge.append(builder3, ReflectiveBridge.describeIntent(data));
                Logger.log(TapAdCallHelper.build(builder3));
                Bundle extras = ActivityApiHelper.getExtras(data);
                if (extras != null) {
                    StringBuilder builder6 = new StringBuilder();
                    ObjectBridge.append(builder6, ReflectionBridge.decodeString(getEncodedChars(), 32, 24, 1779));
                    BridgeHelper.append(builder6, ActivityApiHelper.getExtras(data));
                    Logger.log(TapAdCallHelper.build(builder6));
                }
            }
            InstallPrompt.ResultCallback tempCallback = getCallback(this);
            if (tempCallback != null) {
                ReceiverHelper2.dispatchResult(tempCallback, true);
                // Returning here keeps the false dispatch below from also firing for the same
                // result.
                return;
            }
        }
        // Reached for any other request code; for REQUEST_INSTALL without a callback this also
        // finds null and does nothing.
        InstallPrompt.ResultCallback resultCallback = getCallback(this);
        if (resultCallback != null) {
            ReceiverHelper2.dispatchResult(resultCallback, false);
        }
    }


    /**
     * Returns the field only when the guard value is negative; otherwise it returns 0, which
     * startInstall treats as a recorded time and not as -1.
     */
    public static long getStartTime(Object o) {
        if (AdBridgeKt.guard() < 0) {
            return ((InstallFragment) o).startTime;
        }
        return 0L;
    }

    /**
     * Gives the listener only when the guard is negative; otherwise null, and onActivityResult
     * then skips the listener call.
     */
    public static AdCache.Callback2 getListener(Object o) {
        if (ReflectionBridge.guard() < 0) {
            return ((InstallFragment) o).listener;
        }
        return null;
    }

    /**
     * Gives the callback only when the guard is zero or negative; otherwise null, so neither true
     * nor false is dispatched.
     */
    public static InstallPrompt.ResultCallback getCallback(Object o) {
        if (Logger.guard() <= 0) {
            return ((InstallFragment) o).callback;
        }
        return null;
    }

    /**
     * Returns the table only when the guard is zero or negative; otherwise null is handed to the
     * decoders.
     */
    public static short[] getEncodedChars() {
        if (TapAdCallHelper.guard() <= 0) {
            return InstallFragment.encodedChars;
        }
        return null;
    }
}
