/*
 * Attaches the owning activity's media player to the video surface when that surface is created,
 * and logs two messages decoded from one shared array. The static helpers read the activity, its
 * player and the array, and each helper returns a value only when a guard read from another class
 * allows it. The callback does nothing on surface resize or destruction.
 */
package com.tapsdk.tapad.stub.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

class Stub_Standard_Landscape_Activity$SurfaceCallback implements SurfaceHolder.Callback {

   final Stub_Standard_Landscape_Activity activity;

   Stub_Standard_Landscape_Activity$SurfaceCallback(Stub_Standard_Landscape_Activity activity) {
      this.activity = activity;
   }

   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      Logger.log(ReflectiveBridge.decode(getEncodedData(), 0, 14, 913));
      // A null player, or a guard that blocks either lookup, skips attaching the display and the
      // second log.
      if (getPlayer(getActivity(this)) != null) {
         // Each call fetches the player again through both guarded lookups, so every fetch depends
         // on those guards.
         GuardedCalls.setDisplay(getPlayer(getActivity(this)), holder);
         // If the player is already playing, nothing further is logged.
         if (!CallBridge.isPlaying(getPlayer(getActivity(this)))) {
            // Read as offset and length, the two decode calls cover entries 0–13 and 14–33, which
            // is all 34 entries.
            Logger.log(AndroidApiBridge.decode(getEncodedData(), 14, 20, 2274));
            return;
         }
      }

   }

   @Override
   public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
   }

   @Override
   public void surfaceDestroyed(SurfaceHolder holder) {
   }

   // Yields null unless the guard value is positive.
   public static Stub_Standard_Landscape_Activity getActivity(Object target) {
      int guard = StringDecoder.guard();
      if (guard > 0) {
         // A target that is not this callback type throws ClassCastException here.
         return ((Stub_Standard_Landscape_Activity$SurfaceCallback) target).activity;
      }
      return null;
   }

   // Yields null unless the guard value is positive.
   public static MediaPlayer getPlayer(Object target) {
      int guard = WebGate.guard();
      if (guard > 0) {
         // This passes the target straight to the activity's accessor after the cast, so a null
         // target stays null.
         return Stub_Standard_Landscape_Activity.getMediaPlayer((Stub_Standard_Landscape_Activity) target);
      }
      return null;
   }

   // Yields null unless the guard value is not positive.
   public static short[] getEncodedData() {
      int guard = AdCallDispatcher.guard();
      // This test is the reverse of the other two helpers: the array is returned only when the
      // guard is zero or negative.
      if (guard <= 0) {
         return encodedData;
      }
      return null;
   }

   private static final short[] encodedData = new short[]{(short)994, (short)996, (short)995, (short)1015, (short)1008, (short)1010, (short)1012, (short)978, (short)995, (short)1012, (short)1008, (short)997, (short)1012, (short)1013, (short)2193, (short)2199, (short)2192, (short)2180, (short)2179, (short)2177, (short)2183, (short)2209, (short)2192, (short)2183, (short)2179, (short)2198, (short)2183, (short)2182, (short)2242, (short)2187, (short)2188, (short)2188, (short)2183, (short)2192};
}
