/*
 * A FrameLayout that sizes itself to the largest box with a configured width-to-height ratio that
 * fits inside its measure specs. The ratio comes from XML attributes read in init, or from
 * resetExpectedSize. onMeasure reads the ratio only through the static getAspectRatioWidth and
 * getAspectRatioHeight accessors, so their guard results decide what it sees. A ratio value of 0
 * makes the view measure like a plain FrameLayout.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

/**
 * A {@link FrameLayout} that lets you set an expected aspect ratio and then adjusts itself to fit.
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {
  
  /**
   * Ratio terms, not pixel sizes; only their proportion matters, and 0 in either disables the
   * aspect fitting in onMeasure.
   */
  private int mAspectRatioWidth;
  private int mAspectRatioHeight;
  
  /**
   * Skips init, so both ratio fields stay 0 and measuring falls through to FrameLayout.
   */
  public FixedAspectRatioFrameLayout(Context context) {
    super(context);
  }
  
  /**
   * Attribute-based construction routes through invokeInit, which calls init only when its guard
   * check passes.
   */
  public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    invokeInit(this, context, attrs);
  }
  
  public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    invokeInit(this, context, attrs);
  }
  
  private void init(Context context, AttributeSet attrs) {
    TypedArray ta = ApiCallHelper.obtainStyledAttributes(context, attrs, ReflectiveBridge.getAttrIds());
    int aspectRatioWidthId = DownloadCasts.getAspectRatioWidthIndex();
    int aspectRatioHeightId = GuardedCasts.getAspectRatioHeightIndex();
    // 4 and 3 are the fallbacks passed for a missing attribute, giving a 4:3 ratio.
    int width = ReflectiveCallHelper.getInteger(ta, aspectRatioWidthId, 4);
    int height = ReflectiveCallHelper.getInteger(ta, aspectRatioHeightId, 3);
    mAspectRatioWidth = width;
    mAspectRatioHeight = height;
    // Logs the resolved ratio
    StringBuilder builder = new StringBuilder();
    // The three slices of the shared array used here are offsets 0 (length 14), 14 (length 1) and
    // 15 (length 1), together covering all 16 entries.
    ObjectBridge.append(builder, CallBridge.decode(getEncodedShorts(), 0, 14, 3124));
    ActivityApiHelper.append(builder, getAspectRatioWidth(this));
    ObjectBridge.append(builder, PopupViewHelper.decode(getEncodedShorts(), 14, 1, 1085));
    ActivityApiHelper.append(builder, getAspectRatioHeight(this));
    ObjectBridge.append(builder, ReflectionBridge.decode(getEncodedShorts(), 15, 1, 2583));
    Logger.log(TapAdCallHelper.asString(builder));
    // Runs after every read from ta, since the array is handed back and must not be used
    // afterwards.
    GuardedAccessors.recycleArray(ta);
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Only the spec sizes are used and the modes are dropped; when both ratio values are set, the
    // result is forced back as EXACTLY below.
    int originalWidth = ApiCompat.getSpecSize(widthMeasureSpec);
    int originalHeight = ApiCompat.getSpecSize(heightMeasureSpec);
    int aspectRatioHeight = getAspectRatioHeight(this);
    int aspectRatioWidth = getAspectRatioWidth(this);
    // Covers both an unset ratio and an accessor that returns 0 from its guard path, and also
    // avoids dividing by zero below.
    if (aspectRatioWidth == 0 || aspectRatioHeight == 0) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    
    // Keeps the full width unless the matching height would overflow the available height. Example
    // at 4:3: 1000x1000 gives 1000*3/4 = 750, not over 1000, so the result is 1000x750; 1200x600
    // gives 900 > 600, so the width becomes 600*4/3 = 800. Integer division truncates, and large
    // sizes times the ratio term are multiplied in int.
    if (originalWidth * aspectRatioHeight / aspectRatioWidth > originalHeight) {
      originalWidth = originalHeight * aspectRatioWidth / aspectRatioHeight;
    } else {
      originalHeight = originalWidth * aspectRatioHeight / aspectRatioWidth;
    }
    // Forcing EXACTLY makes children see the fitted box rather than the parent's constraints.
    super.onMeasure(ObjectAccessors.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY),
            ObjectAccessors.makeMeasureSpec(originalHeight, MeasureSpec.EXACTLY));
  }
  
  /**
   * Stores width and height as the new ratio terms and calls StringSwitch.requestLayout(this), so
   * the next measure pass applies them. Each case sets the next state string until the case that
   * returns.
   */
  public void resetExpectedSize(int width, int height) {
    String state = "\u06e5\u06e3\u06e4";
    while (true) {
      switch (StringSwitch.hashOf(state)) {
        case 1748801:
          return;
        case 1752553:
          mAspectRatioHeight = height;
          state = "\u06e0\u06e0";
          continue;
        case 1752582:
          mAspectRatioWidth = width;
          state = "\u06e5\u06e2\u06e6";
          continue;
        default:
          StringSwitch.requestLayout(this);
          state = "\u06e1\u06e5\u06e5";
      }
      
    }
  }
  
  /**
   * Trace: 1616 ^ 1633 = 49, so case 49 runs first. When the check is positive, 1709 ^ 1633 = 204
   * reads the field. Otherwise 1678 ^ 1633 = 239, whose inner loop goes 17 then 54 and returns 0.
   */
  public static int getAspectRatioHeight(Object obj) {
    int mts = InvokeHelper.getStaticCheck();
    int sc = 1616;
    
    for (; ; ) {
      sc ^= 1633;
      
      switch (sc) {
        case 14:
          sc = 1678;
          continue;
        
        case 49:
          if (mts > 0) {
            sc = 1709;
            continue;
          }
          
          sc = 1678;
          continue;
        
        case 239:
          int result1 = 0;
          
          for (int i = 1740; ; ) {
            i ^= 1757;
            
            switch (i) {
              case 54:
                return result1;
              
              case 17:
                i = 1771;
            }
          }
        
        case 204:
          result1 = ((FixedAspectRatioFrameLayout) obj).mAspectRatioHeight;
          return result1;
      }
    }
  }
  
  /**
   * Same state walk as the height accessor, but the field is returned when the seed is zero or
   * more and 0 when it is negative.
   */
  public static int getAspectRatioWidth(Object obj) {
    int mts = GuardedCasts.getSeed();
    int sc = 1616;
    
    for (; ; ) {
      sc ^= 1633;
      
      switch (sc) {
        case 14:
          sc = 1678;
          continue;
        
        case 49:
          if (mts >= 0) {
            sc = 1709;
            continue;
          }
          
          sc = 1678;
          continue;
        
        case 239:
          int result1 = 0;
          
          for (int i = 1740; ; ) {
            i ^= 1757;
            
            switch (i) {
              case 54:
                return result1;
              
              case 17:
                i = 1771;
            }
          }
        
        case 204:
          result1 = ((FixedAspectRatioFrameLayout) obj).mAspectRatioWidth;
          return result1;
      }
    }
  }
  
  /**
   * The same state walk reaches init only when the check is negative; otherwise it returns without
   * reading attributes, leaving the ratio at 0:0.
   */
  public static void invokeInit(Object obj, Object arg1, Object arg2) {
    int mts = ActivityApiHelper.getCheck();
    int sc = 1616;
    
    for (; ; ) {
      sc ^= 1633;
      
      switch (sc) {
        case 14:
          sc = 1678;
          continue;
        
        case 49:
          if (mts < 0) {
            sc = 1709;
            continue;
          }
          
          sc = 1678;
          continue;
        
        case 239:
          for (int i = 1740; ; ) {
            i ^= 1757;
            
            switch (i) {
              case 54:
                return;
              
              case 17:
                i = 1771;
            }
          }
        
        case 204:
          ((FixedAspectRatioFrameLayout) obj).init((Context) arg1, (AttributeSet) arg2);
          return;
      }
    }
  }
  
  /**
   * Read only in init, through the offset and length slices passed to the decode helpers there.
   */
  private static final short[] encodedShorts = { 3157, 3143, 3140, 3153, 3159, 3136, 3092, 3142, 3157, 3136, 3165, 3163, 3086, 3100, 1041, 2622, };
  
  /**
   * Returns the array when the guard is zero or less and null otherwise, following the same 49,
   * then 204 or 239 state path as the other accessors.
   */
  public static short[] getEncodedShorts() {
    int mts = BridgeHelper.getGuard();
    int sc = 1616;
    
    for (; ; ) {
      sc ^= 1633;
      
      switch (sc) {
        case 14:
          sc = 1678;
          continue;
        
        case 49:
          if (mts <= 0) {
            sc = 1709;
            continue;
          }
          
          sc = 1678;
          continue;
        
        case 239:
          short[] result1 = null;
          
          for (int i = 1740; ; ) {
            i ^= 1757;
            
            switch (i) {
              case 54:
                return result1;
              
              case 17:
                i = 1771;
            }
          }
        
        case 204:
          result1 = FixedAspectRatioFrameLayout.encodedShorts;
          return result1;
      }
    }
  }
  
}
