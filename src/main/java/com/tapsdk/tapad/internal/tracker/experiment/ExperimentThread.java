/*
 * Runs a background looper thread that owns an ExperimentTrackHandler and reports readiness to a
 * Callback2. onLooperPrepared creates the tracker on the new thread and notifies any callback
 * already set, while setCallback notifies at once if the tracker exists, covering either order of
 * thread start and callback registration. initialize and applyConfig reach the tracker through
 * getTracker, so before the looper is prepared they pass null to their helpers. Static accessors
 * pick between their real result and null, or no action, by the sign of a guard value from a
 * helper class.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Application;
import android.os.HandlerThread;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerEvent;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public class ExperimentThread extends HandlerThread {

    /**
     * Written on this thread in onLooperPrepared and read from other threads; volatile makes that
     * write visible to them.
     */
    private volatile ExperimentTrackHandler tracker;

    /**
     * Written by setCallback on any thread and read on this thread in onLooperPrepared.
     */
    private volatile Callback2 callback;

    public ExperimentThread(String name) {
        // The second argument is the Android thread priority; 1 is one step below the default of
        // 0, since larger values mean lower priority.
        super(name, 1);
    }

    // Returns the callback while the guard value is non-negative, otherwise null.
    public static Callback2 getCallback(Object o) {
        // 49 turns a guard >= 0 into 1709, which XORs to 204 and returns the field; a negative
        // guard takes 239 and returns null.
        int guard = AndroidApiBridge.guardValue();
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    Callback2 result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^= 0x6dd) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
                case 49:
                    state = guard >= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return ((ExperimentThread) o).callback;
            }
        }
    }

    // Returns the tracker while the guard value is not positive, otherwise null.
    public static ExperimentTrackHandler getTracker(Object o) {
        int guard = AdCallDispatcher.guardValue();
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    ExperimentTrackHandler result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^= 0x6dd) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return result;
                        }
                    }
                case 49:
                    state = guard <= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    // The cast null always equals null, so this branch always yields the field,
                    // which is null until onLooperPrepared has run.
                    return ((ExperimentTrackHandler) null == null ? ((ExperimentThread) o).tracker : null);
            }
        }
    }

    // Hands the subject to the tracker only while the guard value is positive.
    public static void applySubject(Object o, Object subject) {
        // o is the tracker, not the thread; case 204 sets its subject and then sets 1678, which
        // XORs to 239 and returns, so the setter runs at most once per call.
        int guard = GuardedCasts.guardValue();
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^= 0x6dd) {
                            case 17:
                                innerState = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
                case 49:
                    state = guard > 0 ? 1709 : 1678;
                    continue;
                case 204:
                    ((ExperimentTrackHandler) o).setSubject((PublishSubject<TrackerEvent>) subject);
                    state = 1678;
                    continue;
            }
        }
    }

    void initialize(Application application, PublishSubject<TrackerEvent> eventSubject) {
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    return;
                case 49:
                    // A null application skips both steps below, so the tracker gets neither the
                    // subject nor the attach.
                    state = application != null ? 1709 : 1678;
                    continue;
                case 204:
                    // The subject is applied before attach; both calls fetch the tracker afresh,
                    // and before the looper is prepared each helper receives null.
                    applySubject(getTracker(this), eventSubject);
                    TapAdCallHelper.invokeAttach(
                            getTracker(this),
                            application
                    );
                    state = 1678;
                    continue;
            }
        }
    }

    void applyConfig(ExpTdsTrackerConfig config, Map<String, String> params) {
        ExperimentTrackHandler experimentTrackHandler = null;
        String step = "\u06e2\u06e4\u06e6";
        while (true) {
            // Each step string is hashed and matched: one case reads the tracker, another passes
            // it with config and params to ReceiverHelper2.invokeTrackEvent, and any unmatched
            // hash returns; break leaves only the switch, so the loop goes on with the new step.
            switch (StringSwitch.hash(step)) {
                case 1749732:
                    experimentTrackHandler = getTracker(this);
                    step = "\u06e5\u06e6\u06e4";
                    break;
                case 1752675:
                    ReceiverHelper2.invokeTrackEvent(
                            experimentTrackHandler,
                            config,
                            params
                    );
                    step = "\u06e7\u06e8\u06e0";
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * Read in onLooperPrepared; set after that, it is registered at once.
     */
    public void setCallback(Callback2 callback2) {
        this.callback = callback2;
        // The thread is started when Experiment loads, so its looper may already be prepared: the
        // callback is then registered here. Both fields are volatile, so at least one of the two
        // sides sees the other's write.
        if (tracker != null) {
            // If both sides see each other's write, notifyReady is called here and also in
            // onLooperPrepared.
            ApiCompat.notifyReady(callback2);
        }
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        // Created on this thread once its Looper exists and assigned before the callback is read;
        // this order pairs with setCallback, which writes the callback before reading tracker.
        tracker = new ExperimentTrackHandler(ReflectionBridge.resolveContext(this));
        Callback2 callback1 = getCallback(this);
        int state = 1616;
        while (true) {
            switch (state ^= 0x661) {
                case 239:
                    return;
                case 49:
                    // 49 sends a set callback to 204, which notifies and then moves to 1678 (XOR
                    // gives 239) to return; with no callback it returns directly.
                    state = callback1 != null ? 1709 : 1678;
                    break;
                case 204:
                    ApiCompat.notifyReady(callback1);
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Implemented by callers that must wait until the tracker exists; passed to
     * ApiCompat.notifyReady from onLooperPrepared or setCallback.
     */
    public interface Callback2 {

        void onReady();

    }

}
