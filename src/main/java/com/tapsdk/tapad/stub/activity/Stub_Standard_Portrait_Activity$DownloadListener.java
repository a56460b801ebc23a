/*
 * Relays each download lifecycle callback to the activity captured at construction and refreshes
 * its portrait and bottom banner views through static accessors that take Object and cast it. Each
 * callback body is a loop over a String state. StringSwitch.keyOf maps the current state to a
 * case, and that case sets the next state and does one step. The loop exits only through the case
 * that returns. Steps pass the activity, views and message to later steps through locals declared
 * before the loop, so a step that reads one relies on the step that fills it having already run.
 * The progress and failure callbacks also log text decoded from slices of the shared encodedChars
 * table.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Forwards download callbacks to the captured activity. Each one refreshes both the portrait and
 * the bottom banner views. Completion also passes an InstallEvent for the captured ad to the
 * activity's presenter.
 */
class Stub_Standard_Portrait_Activity$DownloadListener implements DownloadPresenter.DownloadActionHandler {
   /**
    * Activity whose banner views and presenter every callback reaches; set once in the
    * constructor.
    */
   final Stub_Standard_Portrait_Activity activity;
   /**
    * Ad this handler was made for; only onDownloadCompleted reads it, to build the InstallEvent.
    */
   final AdInfo info;
   // Encoded strings, decoded at runtime by offset, length and key.
   private static final short[] encodedChars = new short[]{1028, 1025, 1045, 1040, 1029, 1044, 1077, 1054, 1030, 1055, 1053, 1054, 1040, 1045, 1057, 1027, 1054, 1046, 1027, 1044, 1026, 1026, 1099, 2655, 2644, 2636, 2645, 2647, 2644, 2650, 2655, 2686, 2633, 2633, 2644, 2633};

   /**
    * Captures the activity and ad for the life of this handler; both fields are final.
    */
   Stub_Standard_Portrait_Activity$DownloadListener(Stub_Standard_Portrait_Activity activity, AdInfo info) {
      this.activity = activity;
      this.info = info;
   }

   /**
    * Fetches the activity, looks up its portrait and bottom banner views, and refreshes each, in
    * the order set by the state strings the cases assign. Two cases fetch the activity, and either
    * one fills currentActivity for the view lookups.
    */
   @Override
   public void onDownloadStarted() {
      // Starting state; the case its key maps to does the first step.
      String state = "\u06e1\u06e0\u06e3";
      Stub_Standard_Portrait_Activity currentActivity = null;
      PortraitBannerView portraitBannerView = null;
      BottomBannerView bottomBannerView = null;

      while(true) {
         switch(StringSwitch.keyOf(state)) {
         case 56358:
            state = "\u06df\u06e8\u06e6";
            TapAdHelper.refreshView(portraitBannerView);
            break;
         case 1746973:
            state = "\u06e6\u06e7\u06e0";
            currentActivity = getActivity(this);
            break;
         case 1748644:
            state = "\u06e6\u06e7\u06e5";
            currentActivity = getActivity(this);
            break;
         case 1753663:
            state = "\u06e7\u06df\u06e0";
            bottomBannerView = getBottomBannerView(currentActivity);
            break;
         case 1753668:
            state = "\u06e1\u06e7";
            portraitBannerView = getPortraitBannerView(currentActivity);
            break;
         // The only way out of the loop. A state whose key matches no label goes to default, which
         // refreshes the bottom banner and moves on.
         case 1754658:
            return;
         default:
            state = "\u06e7\u06e8\u06e3";
            ReflectionBridge.refreshView(bottomBannerView);
         }
      }
   }

   /**
    * Logs a message built from a decoded prefix and the progress value, then refreshes both banner
    * views like the other callbacks.
    */
   @Override
   public void onDownloadProgress(int progress) {
      String state = "\u06e6\u06df\u06e7";
      short[] chars = null;
      String message = null;
      StringBuilder builder = null;
      Stub_Standard_Portrait_Activity currentActivity = null;
      BottomBannerView bottomBannerView = null;
      PortraitBannerView portraitBannerView = null;

      while(true) {
         switch(StringSwitch.keyOf(state)) {
         case 1746782:
            return;
         case 1747865:
            state = "\u06e4\u06e2\u06e0";
            currentActivity = getActivity(this);
            break;
         case 1748764:
            state = "\u06e8\u06e3\u06df";
            // Logs message, which holds the builder's text once the builder-to-string step has
            // run, rather than the bare decoded prefix.
            Logger.log(message);
            break;
         case 1749607:
            state = "\u06e1\u06e4\u06df";
            // Overwrites message with the builder's contents, so the decoded prefix and the
            // progress number end up in one string.
            message = TapAdCallHelper.builderToString(builder);
            break;
         case 1751586:
            state = "\u06e5\u06e0\u06e6";
            bottomBannerView = getBottomBannerView(currentActivity);
            break;
         case 1752484:
            state = "\u06e2\u06e0\u06e5";
            // Appends the int progress after the prefix; builder must already exist from the state
            // that creates it, or this receives null.
            ActivityBridge.append(builder, progress);
            break;
         case 1752491:
            state = "\u06df\u06e2\u06e1";
            ReflectionBridge.refreshView(bottomBannerView);
            break;
         case 1752612:
            state = "\u06e7\u06e6\u06e0";
            // Fetches the 36-entry table shared with onDownloadFailed.
            chars = getEncodedChars();
            break;
         case 1753422:
            state = "\u06e5\u06e4\u06e3";
            // Creates the builder that the two append steps write into.
            builder = new StringBuilder();
            break;
         case 1753600:
            state = "\u06e5\u06e0\u06df";
            // Appends the decoded prefix; this reads message before it is replaced by the builder
            // text.
            ObjectBridge.append(builder, message);
            break;
         case 1754412:
            state = "\u06e0\u06e6\u06df";
            TapAdHelper.refreshView(portraitBannerView);
            break;
         case 1754593:
            state = "\u06e6\u06e5\u06df";
            // Decodes entries 0 to 22 (offset 0, length 23) with key 1137. onDownloadFailed uses
            // the remaining 13 entries, 23 to 35, so together the two slices cover the whole
            // table.
            message = DownloadHelper.decode(chars, 0, 23, 1137);
            break;
         case 1755460:
            state = "\u06e3\u06e6";
            currentActivity = getActivity(this);
            break;
         default:
            state = "\u06e7\u06e0\u06e5";
            portraitBannerView = getPortraitBannerView(currentActivity);
         }
      }
   }

   /**
    * Same refresh steps as onDownloadStarted: fetch the activity, look up both banner views and
    * refresh each, with no logging.
    */
   @Override
   public void onDownloadPaused() {
      String state = "\u06e5\u06e6\u06e4";
      PortraitBannerView portraitBannerView = null;
      BottomBannerView bottomBannerView = null;
      Stub_Standard_Portrait_Activity currentActivity = null;

      while(true) {
         switch(StringSwitch.keyOf(state)) {
         case 56477:
            return;
         case 1746908:
            state = "\u06e5\u06e8\u06e1";
            bottomBannerView = getBottomBannerView(currentActivity);
            break;
         case 1748897:
            state = "\u06e6\u06e7\u06e3";
            portraitBannerView = getPortraitBannerView(currentActivity);
            break;
         case 1752675:
            state = "\u06e1\u06e8\u06e8";
            currentActivity = getActivity(this);
            break;
         case 1752734:
            state = "\u06e5\u06e2";
            ReflectionBridge.refreshView(bottomBannerView);
            break;
         case 1753666:
            state = "\u06e4\u06e3\u06e7";
            TapAdHelper.refreshView(portraitBannerView);
            break;
         default:
            state = "\u06df\u06e6\u06e3";
            currentActivity = getActivity(this);
         }
      }
   }

   /**
    * Refreshes both banner views when installation is reported; like the pause handler it logs
    * nothing and reaches no presenter.
    */
   @Override
   public void onInstalled() {
      String state = "\u06e2\u06e4\u06e4";
      BottomBannerView bottomBannerView = null;
      PortraitBannerView portraitBannerView = null;
      Stub_Standard_Portrait_Activity currentActivity = null;

      while(true) {
         switch(StringSwitch.keyOf(state)) {
         case 1748647:
            state = "\u06e7\u06e7";
            TapAdHelper.refreshView(portraitBannerView);
            break;
         case 1749730:
            state = "\u06e2\u06e5\u06e2";
            currentActivity = getActivity(this);
            break;
         case 1749759:
            state = "\u06e1\u06e0\u06e6";
            portraitBannerView = getPortraitBannerView(currentActivity);
            break;
         case 1752675:
            state = "\u06e6\u06e6\u06e1";
            bottomBannerView = getBottomBannerView(currentActivity);
            break;
         case 1753633:
            state = "\u06e7\u06e8\u06e6";
            ReflectionBridge.refreshView(bottomBannerView);
            break;
         case 1754661:
            return;
         default:
            state = "\u06e5\u06e6\u06e4";
            currentActivity = getActivity(this);
         }
      }
   }

   /**
    * Besides refreshing both banners, reads this handler's ad, wraps it in an InstallEvent and
    * passes that, with the activity's download presenter, to ErrorLogger.dispatchEvent.
    */
   @Override
   public void onDownloadCompleted() {
      String state = "\u06e2\u06e5\u06e5";
      AdInfo adInfo = null;
      DownloadPresenter.InstallEvent installEvent = null;
      BottomBannerView bottomBannerView = null;
      PortraitBannerView portraitBannerView = null;
      Stub_Standard_Portrait_Activity currentActivity = null;
      DownloadPresenter presenter = null;

      while(true) {
         switch(StringSwitch.keyOf(state)) {
         case 1747716:
            state = "\u06e8\u06e7\u06e8";
            // Wraps the ad read from this handler. adInfo must be set before this state, or the
            // event wraps null.
            installEvent = new DownloadPresenter.InstallEvent(adInfo);
            break;
         case 1747936:
            return;
         case 1748617:
            state = "\u06e5\u06df\u06e1";
            // Looks up the activity's DownloadPresenter, the dispatch target; it needs
            // currentActivity from an earlier state.
            presenter = getPresenter(currentActivity);
            break;
         case 1749762:
            state = "\u06e7\u06e4\u06e2";
            currentActivity = getActivity(this);
            break;
         case 1750756:
            state = "\u06e6\u06e4\u06e2";
            currentActivity = getActivity(this);
            break;
         case 1752455:
            state = "\u06e0\u06e1\u06e5";
            // getInfo reads the ad from this handler, not from the activity.
            adInfo = getInfo(this);
            break;
         case 1753572:
            state = "\u06e8\u06e5\u06e4";
            bottomBannerView = getBottomBannerView(currentActivity);
            break;
         case 1754380:
            state = "\u06e3\u06e6\u06e7";
            TapAdHelper.refreshView(portraitBannerView);
            break;
         case 1754533:
            state = "\u06e7\u06df\u06e4";
            portraitBannerView = getPortraitBannerView(currentActivity);
            break;
         case 1755527:
            state = "\u06e8\u06e3\u06e5";
            ReflectionBridge.refreshView(bottomBannerView);
            break;
         // This break keeps the default branch from falling into the dispatch case below it.
         // Without it, every default pass would also dispatch an event.
         default:
            state = "\u06e1\u06df\u06e7";
            currentActivity = getActivity(this);
            break;
         case 1755593:
            state = "\u06e0\u06e8\u06e8";
            // Needs both presenter and installEvent set by earlier states. Either one is still null
            // if its state has not yet run.
            ErrorLogger.dispatchEvent(presenter, installEvent);
         }
      }
   }

   /**
    * Logs a decoded message and refreshes both banner views; unlike onDownloadProgress it logs the
    * decoded text directly, with no builder.
    */
   @Override
   public void onDownloadFailed() {
      String state = "\u06e0\u06e5\u06e6";
      Stub_Standard_Portrait_Activity currentActivity = null;
      String message = null;
      PortraitBannerView portraitBannerView = null;
      BottomBannerView bottomBannerView = null;
      short[] chars = null;

      while(true) {
         switch(StringSwitch.keyOf(state)) {
         // Though listed first, default still matches only keys that no case label names; here it
         // refreshes the portrait view.
         default:
            state = "\u06e0\u06e4\u06e7";
            TapAdHelper.refreshView(portraitBannerView);
            break;
         case 1746846:
            return;
         case 1747650:
            state = "\u06e2\u06e8\u06e4";
            bottomBannerView = getBottomBannerView(currentActivity);
            break;
         case 1747811:
            state = "\u06e0\u06df\u06e1";
            currentActivity = getActivity(this);
            break;
         case 1747841:
            state = "\u06e7\u06e6\u06e2";
            chars = getEncodedChars();
            break;
         case 1749854:
            state = "\u06df\u06e4\u06e3";
            ReflectionBridge.refreshView(bottomBannerView);
            break;
         case 1752741:
            state = "\u06e8\u06e6\u06e3";
            currentActivity = getActivity(this);
            break;
         case 1753448:
            state = "\u06e5\u06e8\u06e8";
            Logger.log(message);
            break;
         case 1754595:
            state = "\u06e6\u06e0\u06e2";
            // Decodes entries 23 to 35 (offset 23, length 13) with key 2619, the part of the table
            // onDownloadProgress does not use.
            message = GuardedCallHelper.decode(chars, 23, 13, 2619);
            break;
         case 1755557:
            state = "\u06e7\u06e7";
            portraitBannerView = getPortraitBannerView(currentActivity);
         }
      }
   }

   /**
    * These static accessors take Object and cast it to the activity; passing any other type throws
    * ClassCastException.
    */
   public static DownloadPresenter getPresenter(Object target) {
      return Stub_Standard_Portrait_Activity.getDownloadPresenter((Stub_Standard_Portrait_Activity)target);
   }

   public static PortraitBannerView getPortraitBannerView(Object target) {
      return Stub_Standard_Portrait_Activity.getPortraitBannerView((Stub_Standard_Portrait_Activity)target);
   }

   public static BottomBannerView getBottomBannerView(Object target) {
      return Stub_Standard_Portrait_Activity.getBottomBannerView((Stub_Standard_Portrait_Activity)target);
   }

   public static short[] getEncodedChars() {
      return encodedChars;
   }

   /**
    * getInfo and getActivity cast to this handler type instead, so callers pass the handler
    * itself.
    */
   public static AdInfo getInfo(Object target) {
      return ((Stub_Standard_Portrait_Activity$DownloadListener)target).info;
   }

   public static Stub_Standard_Portrait_Activity getActivity(Object target) {
      return ((Stub_Standard_Portrait_Activity$DownloadListener)target).activity;
   }
}
