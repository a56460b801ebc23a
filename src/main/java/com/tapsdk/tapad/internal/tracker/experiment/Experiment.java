/*
 * Creates one shared ExperimentThread when the class loads and routes tracker reports to it. The
 * constructor keeps the config, builds a TrackerCallback from itself, the Application and the
 * event subject, and passes the thread and that callback to PopupViewHelper.setCallback. Later,
 * report hands the thread the stored config plus a map unwrapped from a ReportProvider. Several
 * static accessors return null or skip their call depending on a flag read from another class.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Application;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerEvent;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ReportProvider;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public class Experiment {
  private static final short[] encodedData = {
      737,
      721,
      710,
      737,
      711,
      724,
      726,
      734,
      720,
      711,
      746,
      737,
      733,
      711,
      720,
      724,
      721
  };
  /**
   * Shared with TrackerCallback, which reads it directly rather than through this class's
   * accessor. It is assigned once, in the static block below.
   */
  static ExperimentThread thread;

  static {
    // The thread name is decoded from the 17-entry table above. That table therefore has to be
    // initialised before this block runs, which source order ensures.
    thread = new ExperimentThread(ObjectAccessor.decodeString(loadEncodedData(), 0, 17, 693));
    WebGate.startThread(thread);
  }

  private ExpTdsTrackerConfig config;

  public Experiment(ExpTdsTrackerConfig config, Application application, PublishSubject<TrackerEvent> subject) {
    this.config = config;

    ExperimentThread thread;
    String key = "\u06e8\u06df\u06e0";
    ExperimentThread thread2 = null;
    TrackerCallback callback = null;
    do {
      // Each branch assigns the key for the next pass. The thread and callback locals start as
      // null, so setCallback only receives real values once the branches that fetch the thread and
      // build the callback have run.
      switch (TrackerCryptoHelper.hash(key)) {
        case 1749573 :
          PopupViewHelper.setCallback(thread2, callback);
          key = "\u06e7\u06e4\u06e3";
          break;
        case 1754534:
          return;
        case 1755622 :
          callback = new TrackerCallback(this, application, subject);
          key = "\u06e2\u06df\u06e2";
          break;
        default :
          thread = getThread();
          thread2 = thread;
          key = "\u06e8\u06e8\u06e6";
          break;
      }

    } while (true);
  }

  public static short[] loadEncodedData() {
    if (GuardedCalls.getFlag() < 0) return null;
    return encodedData;

  }

  public static ExperimentThread getThread() {
    if (BridgeHelper.getFlag() >= 0) return null;
    return thread;

  }

  public static void invokeApplyConfig(Object o, Object o2, Object o3) {
    if (ObjectAccessors.getFlag() > 0) return;
    ((ExperimentThread) o).applyConfig((ExpTdsTrackerConfig) o2, (Map) o3);

  }

  public static ExpTdsTrackerConfig configOf(Object o) {
    if (ReceiverHelper2.getFlag() > 0) return null;
    return ((Experiment) o).config;

  }

  public void report(ReportProvider provider) {
    try {
      // Any exception is logged rather than thrown to the caller, including one caused by a null
      // thread or config returned by the guarded accessors.
      invokeApplyConfig(getThread(), configOf(this), GuardedAccessors.unwrap(provider));
    } catch (Exception e) {
      ErrorLogger.logError(e);
    }
  }
}
