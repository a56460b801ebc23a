/*
 * Callback given to the shared ExperimentThread. When onReady fires, it initialises that thread
 * with the Application and event subject captured at construction. The static helpers read the
 * fields and call initialize through Object parameters, and each one returns early or returns null
 * depending on a flag on another class.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Application;

import com.tapsdk.tapad.core.codec.CodecFlags;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

import io.reactivex.subjects.PublishSubject;

class TrackerCallback implements ExperimentThread.Callback2 {

  final Experiment experiment;

  final Application application;

  final PublishSubject subject;

  TrackerCallback(Experiment experiment, Application application, PublishSubject subject) {
    this.experiment = experiment;
    this.application = application;
    this.subject = subject;
  }

  public static void invokeInitialize(Object o, Object o2, Object o3) {
    if (TapAdCallHelper.getFlag() >= 0) return;
    ((ExperimentThread) o).initialize((Application) o2, (PublishSubject) o3);

  }

  public static PublishSubject subjectOf(Object o) {
    if (GuardedCallHelper.getFlag() > 0) return null;
    return ((TrackerCallback) o).subject;

  }

  /**
   * Reads the same static thread that Experiment creates, so both classes act on one instance.
   */
  public static ExperimentThread getThread() {
    if (BridgeHelper.getFlag() > 0) return null;
    return Experiment.thread;

  }

  public static Application applicationOf(Object o) {
    if (CodecFlags.getFlag() < 0) return null;
    return ((TrackerCallback) o).application;

  }

  @Override
  public void onReady() {
    ExperimentThread thread2;
    String key = "\u06e7\u06e4\u06e8";
    PublishSubject subject3 = null;
    Application application2 = null;
    ExperimentThread thread3 = null;
    do {
      // Each branch sets the key for the next pass. The thread, application and subject locals
      // start as null, so initialize only gets real values after the branches that fill them have
      // run.
      switch (TrackerCryptoHelper.hash(key)) {
        case 1747657 :
          invokeInitialize(thread3, application2, subject3);
          key = "\u06e2\u06e1\u06df";
          break;
        case 1748676 :
          subject3 = subjectOf(this);
          key = "\u06e0\u06df\u06e8";
          break;
        case 1749632:
          return;
        case 1754599 :
          application2 = applicationOf(this);
          key = "\u06e1\u06e1\u06e4";
          break;
        default :
          thread2 = getThread();
          thread3 = thread2;
          key = "\u06e7\u06e6\u06e6";
          break;
      }

    } while (true);
  }
}
