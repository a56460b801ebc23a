/*
 * PopupRootView is a FrameLayout that implements PopupLayout by passing each call on to one
 * PopupLayoutDelegate, which its constructors create. Every interface method fetches the delegate
 * through getDelegate and hands it, with the caller's arguments, to a static helper. Many setters
 * then redraw the view with GuardedCasts.invalidateView(this). onMeasure lets the delegate adjust
 * the measure specs and may measure twice. dispatchDraw draws the children first and then passes
 * the canvas to helpers. If the guard in initDelegate fails, the delegate stays null and every
 * helper receives null.
 */
package com.tapsdk.tapad.popup.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

/**
 * The delegate reference is the only state this class keeps. Radius, shadow, border and divider
 * values live behind the delegate, and the getters read them back through helpers.
 */
public final class PopupRootView extends FrameLayout implements PopupLayout {

    /**
     * This field is assigned once, in createDelegate, during construction. It has no initializer,
     * so nothing resets it after initDelegate runs. It stays null when DownloadCasts.guardValue()
     * is not positive.
     */
    private PopupLayoutDelegate delegate;

    /**
     * Each constructor calls super before initDelegate, so the FrameLayout is fully set up before
     * the delegate is built. This constructor passes null attrs and style 0.
     */
    public PopupRootView(Context context) {
        super(context);
        initDelegate(this, context, null, 0);
    }

    public PopupRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate(this, context, attrs, 0);
    }

    public PopupRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDelegate(this, context, attrs, defStyleAttr);
    }

    /**
     * The arguments are typed as Object and cast here. Passing anything other than a PopupRootView
     * as self throws ClassCastException. The delegate is created only when the guard value is
     * strictly above zero.
     */
    public static void initDelegate(Object self, Object context, Object attrs, int defStyleAttr) {
        if (DownloadCasts.guardValue() > 0) {
            ((PopupRootView) self).createDelegate((Context) context, (AttributeSet) attrs, defStyleAttr);
        }
    }

    /**
     * Every method reads the delegate through this call instead of the field, so one guard
     * controls them all. With guard value 0, initDelegate skips creation because it needs a value
     * above 0, but this call still returns the field, which is then null. With a negative guard
     * value it returns null without reading the field.
     */
    public static PopupLayoutDelegate getDelegate(Object self) {
        if (AndroidApiBridge.guardValue() >= 0) {
            return ((PopupRootView) self).delegate;
        }
        return null;
    }

    /**
     * The view passes itself as the last argument, so the delegate is tied to this one host view.
     */
    private void createDelegate(Context context, AttributeSet attrs, int defStyleAttr) {
        delegate = new PopupLayoutDelegate(context, attrs, defStyleAttr, this);
    }

    @Override
    public void setBottomDividerAlpha(int dividerAlpha) {
        // Divider and border setters follow the delegate update with invalidateView(this). Color,
        // radius, outline and shadow setters do not; keep that pairing when adding setters.
        GuardedCallHelper.setBottomDivider(getDelegate(this), dividerAlpha);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void onlyShowBottomDivider(int leftInset, int rightInset, int height, int color) {
        // The four values go to the helper in the same order the caller gave them, and the view is
        // redrawn after the helper returns.
        CallDispatchHelper.dispatchInsets(getDelegate(this), leftInset, rightInset, height, color);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void setLeftDividerAlpha(int dividerAlpha) {
        ReflectiveBridge.setLeftDivider(getDelegate(this), dividerAlpha);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void setRightDividerAlpha(int dividerAlpha) {
        ObjectAccessors.setRightDivider(getDelegate(this), dividerAlpha);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void updateBottomDivider(int leftInset, int rightInset, int height, int color) {
        GuardedCallHelper.applyShadow(getDelegate(this), leftInset, rightInset, height, color);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void onlyShowTopDivider(int leftInset, int rightInset, int height, int color) {
        GuardedCalls.showTopDividerOnly(getDelegate(this), leftInset, rightInset, height, color);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void onlyShowLeftDivider(int topInset, int bottomInset, int width, int color) {
        Logger.onlyShowLeftDivider(getDelegate(this), topInset, bottomInset, width, color);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void updateLeftDividerColor(int color) {
        Logger.updateLeftDividerColor(getDelegate(this), color);
    }

    @Override
    public void updateTopDividerColor(int color) {
        DownloadInvokeHelper.setAlphaValue(getDelegate(this), color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each axis gets a new spec by passing the incoming spec and the delegate to a helper. The
        // first measuring pass uses these results, not the raw specs.
        int widthSpec = SafeCalls.measureWidth(getDelegate(this), widthMeasureSpec);
        int heightSpec = GuardedAccessors.measureHeight(getDelegate(this), heightMeasureSpec);
        super.onMeasure(widthSpec, heightSpec);
        // The limited spec is computed from the delegate's spec, not the incoming one. The measured
        // width and height are read from this view.
        int limitedWidthSpec = PopupViewHelper.computeWidth(getDelegate(this), widthSpec, ObjectAccessor.readBorderLimit(this));
        int limitedHeightSpec = GuardedCalls.computeHeight(getDelegate(this), heightSpec, ApiCompat.getMeasuredHeight(this));
        // Measure again only when the limits changed the specs.
        if (widthSpec != limitedWidthSpec || heightSpec != limitedHeightSpec) {
            super.onMeasure(limitedWidthSpec, limitedHeightSpec);
        }
    }

    @Override
    public void setOutlineExcludePadding(boolean excludePadding) {
        WebGate.applyOutlineExcludePadding(getDelegate(this), excludePadding);
    }

    @Override
    public void setRadius(int radius) {
        DownloadInvokeHelper.applyRadius(getDelegate(this), radius);
    }

    @Override
    public boolean hasBottomDivider() {
        // This query and the other has-methods below keep no flag in the view. Each returns
        // whatever its helper reports for the current delegate.
        return ExperimentCallBridge.hasState(getDelegate(this));
    }

    @Override
    public boolean hasTopDivider() {
        return ObjectCallBridge.isOpen(getDelegate(this));
    }

    @Override
    public void updateLeftDivider(int topInset, int bottomInset, int width, int color) {
        CallBridge.setPaddings(getDelegate(this), topInset, bottomInset, width, color);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void setBorderWidth(int borderWidth) {
        GuardedCasts.applyBorderWidth(getDelegate(this), borderWidth);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL) {
        ReflectiveBridge.setBorderOnlyBeforeL(getDelegate(this), showBorderOnlyBeforeL);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void setBorderColor(int borderColor) {
        ReflectiveCallHelper.applyBorderColor(getDelegate(this), borderColor);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void setHideRadiusSide(int hideRadiusSide) {
        Logger.applyHideRadiusSide(getDelegate(this), hideRadiusSide);
    }

    @Override
    public void setTopDividerAlpha(int dividerAlpha) {
        TapAdCallHelper.setTopDivider(getDelegate(this), dividerAlpha);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void setShadowAlpha(float alpha) {
        CallDispatchHelper.applyShadowAlpha(getDelegate(this), alpha);
    }

    @Override
    public void setShadowElevation(int elevation) {
        DownloadBridge.applyShadowElevation(getDelegate(this), elevation);
    }

    @Override
    public void setShadowColor(int shadowColor) {
        ExperimentCallBridge.applyShadowColor(getDelegate(this), shadowColor);
    }

    /**
     * These getters do no caching here, so each call asks the delegate again. With a null
     * delegate, the result depends entirely on the helper.
     */
    @Override
    public int getRadius() {
        return TypedAccessors.readRadius(getDelegate(this));
    }

    @Override
    public int getHideRadiusSide() {
        return ApiCompat.readHideRadiusSide(getDelegate(this));
    }

    @Override
    public int getShadowElevation() {
        return TapAdCallHelper.readShadowElevation(getDelegate(this));
    }

    @Override
    public float getShadowAlpha() {
        return ReceiverHelper.readShadowAlpha(getDelegate(this));
    }

    @Override
    public int getShadowColor() {
        return DownloadAdBridge.readShadowColor(getDelegate(this));
    }

    /**
     * Each of the three overloads of setRadiusAndShadow goes to a different helper, and none of
     * them calls invalidateView.
     */
    @Override
    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha) {
        ReflectiveCallHelper.setCorners(getDelegate(this), radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    @Override
    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        ObjectAccessor.setOffset(getDelegate(this), radius, shadowElevation, shadowAlpha);
    }

    @Override
    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha) {
        ReceiverHelper.setRadiusAndShadow(getDelegate(this), radius, hideRadiusSide, shadowElevation, shadowAlpha);
    }

    /**
     * This two-argument overload changes radius and hidden side together through one helper call.
     */
    @Override
    public void setRadius(int radius, int hideRadiusSide) {
        TrackerCryptoHelper.setDimensions(getDelegate(this), radius, hideRadiusSide);
    }

    @Override
    public void updateBottomDividerColor(int color) {
        ReflectiveCallHelper.applyMode(getDelegate(this), color);
    }

    @Override
    public void updateRightDivider(int topInset, int bottomInset, int width, int color) {
        // The order of the arguments matches updateLeftDivider: top inset, bottom inset, width,
        // color.
        AndroidApiBridge.setPadding(getDelegate(this), topInset, bottomInset, width, color);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void updateTopDivider(int leftInset, int rightInset, int height, int color) {
        WebGate.updateTopDivider(getDelegate(this), leftInset, rightInset, height, color);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public void setOutlineInset(int left, int top, int right, int bottom) {
        Logger.setOutlineInset(getDelegate(this), left, top, right, bottom);
    }


    @Override
    public void onlyShowRightDivider(int topInset, int bottomInset, int width, int color) {
        AndroidApiBridge.setSpacing(getDelegate(this), topInset, bottomInset, width, color);
        GuardedCasts.invalidateView(this);
    }

    @Override
    public boolean hasRightDivider() {
        return TrackerCryptoHelper.isActive(getDelegate(this));
    }

    @Override
    public boolean hasLeftDivider() {
        return DownloadCasts.hasLeftDivider(getDelegate(this));
    }

    @Override
    public void setOuterNormalColor(int color) {
        AdBridgeKt.applyOuterNormalColor(getDelegate(this), color);
    }

    @Override
    public boolean hasBorder() {
        return InvokeHelper.isEnabled(getDelegate(this));
    }

    /**
     * The method returns true whether or not the limit changed, so the return value does not show
     * whether work was done.
     */
    @Override
    public boolean setHeightLimit(int heightLimit) {
        // Only a changed limit triggers ensureReady and invalidateView. An unchanged limit does no
        // further work.
        boolean changed = GuardedCasts.handleBack(getDelegate(this), heightLimit);
        if (changed) {
            // ensureReady receives the view itself, not the delegate, and runs before
            // invalidateView.
            TrackerCryptoHelper.ensureReady(this);
            GuardedCasts.invalidateView(this);
        }
        return true;
    }

    @Override
    public boolean setWidthLimit(int widthLimit) {
        // The width limit follows the same pattern as the height limit: the helper's boolean
        // decides whether the follow-up calls run.
        boolean changed = SafeCalls.setWidthLimit(getDelegate(this), widthLimit);
        if (changed) {
            TrackerCryptoHelper.ensureReady(this);
            GuardedCasts.invalidateView(this);
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so anything the two helpers below paint lands on top of
        // them.
        super.dispatchDraw(canvas);
        // The width and height are read from this view at draw time, not cached in the
        // delegate by this class.
        Logger.drawDividers(getDelegate(this), canvas, ObjectAccessor.getBorderInset(this), ReceiverHelper2.rootViewHeight(this));
        // This runs after drawDividers on the same canvas, so where their paint overlaps it covers
        // the dividers.
        ObjectAccessor.drawBackground(getDelegate(this), canvas);
    }

    @Override
    public void updateRightDividerColor(int color) {
        // Only the delegate receives the color here. No redraw is requested by this method.
        DownloadInvokeHelper.setHeight(getDelegate(this), color);
    }

}
