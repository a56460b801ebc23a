/*
 * Hides the cover image of a Stub_Standard_Landscape_Activity once an animation ends.
 * onAnimationEnd reaches it through three static accessors, each gated by its own guard call. Each
 * result feeds the next: the owner listener, then its activity, then that activity's cover image
 * view.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;

class AnimationListener extends AnimatorListenerAdapter {

   /**
    * The listener whose activity is reached when the animation ends; in this class it is read only
    * through getOwner.
    */
   final Stub_Standard_Landscape_Activity$PreparedListener owner;

   AnimationListener(Stub_Standard_Landscape_Activity$PreparedListener owner) {
      this.owner = owner;
   }

   // Hides the activity's image view once the animation has finished.
   @Override
   public void onAnimationEnd(Animator animation) {
      ImageView view = null;
      String state = "\u06e6\u06e5\u06e1";
      Stub_Standard_Landscape_Activity activity = null;
      Stub_Standard_Landscape_Activity$PreparedListener animationOwner = null;
      // Each pass runs one step, which stores its result and sets the next key. view needs
      // activity, and activity needs animationOwner, so view is non-null only if the steps ran in
      // that order: owner, activity, image view, then visibility.
      while (true) {
         switch (TrackerCryptoHelper.hash(state)) {
            case 1746846:
               // GONE, so the image drops out of layout rather than just turning invisible.
               CallBridge.setVisibility(view, View.GONE);
               state = "\u06e8\u06e0\u06e4";
               continue;
            case 1748643:
               animationOwner = getOwner(this);
               state = "\u06df\u06e3";
               continue;
            case 1749667:
               view = getImageView(activity);
               state = "\u06df\u06e4\u06e3";
               continue;
            case 1753602:
               super.onAnimationEnd(animation);
               state = "\u06e1\u06e0\u06e2";
               continue;
            case 1755372:
               return;
            default:
               activity = getActivity(animationOwner);
               state = "\u06e2\u06e2\u06e3";
               continue;
         }
      }
   }

   // Yields null unless the guard value is positive.
   public static ImageView getImageView(Object target) {
      int guard = com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge.guard();
      if (guard > 0) {
         return Stub_Standard_Landscape_Activity.getCoverImageView((Stub_Standard_Landscape_Activity) target);
      }
      return null;
   }

   // Yields null unless the guard value is positive.
   public static Stub_Standard_Landscape_Activity$PreparedListener getOwner(Object target) {
      int guard = Casts.guard();
      if (guard > 0) {
         // When the guard passes, target must be a non-null AnimationListener, or the cast or the
         // field read throws.
         return ((AnimationListener) target).owner;
      }
      return null;
   }

   // Yields null unless the guard value is not positive.
   public static Stub_Standard_Landscape_Activity getActivity(Object target) {
      int guard = SafeCalls.guard();
      if (guard <= 0) {
         // When the guard passes, target must be a non-null PreparedListener, or the cast or the
         // field read throws.
         return ((Stub_Standard_Landscape_Activity$PreparedListener) target).activity;
      }
      return null;
   }
}
