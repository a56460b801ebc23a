/*
 * Abstract popup base that holds its builder config, an attached popup with its view, and a view
 * chain, and runs hooks that subclasses supply. The constructor calls five hooks in a fixed order.
 * show(chain) stores the chain, then show2 posts a ShowTask that calls onAfterShow, plus a delayed
 * ShownTask when the config's duration is positive. dismiss posts a task that ends in
 * checkAndPrepare, and release tears down the attached popup.
 */
package com.tapsdk.tapad.geometry;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.PopupController;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;

public abstract class BasePopup<Config extends PopupBuilder<Config, ?>, Popup> implements AdDialog {

    private final Config config;

    private com.tapsdk.tapad.popup.core.Popup<?> popup;
    private PopupView popupView;
    private PopupViewChain viewChain;

    protected BasePopup(Config config) {
        this.config = config;
        // These hooks run inside the superclass constructor, before a subclass's own field
        // initializers, so subclass fields still hold default values when onResume, onHide,
        // onBind, onPause and onCreate2 run.
        onResume();
        onHide();
        onBind();
        onPause();
        onCreate2();
    }

    protected abstract void onCreate2();

    protected abstract void onBind();

    protected abstract void onAfterShow();

    protected void onPause() {}

    protected void onResume() {}

    protected abstract void onHide();

    /**
     * Called by {@link #release()} while a popup is still attached.
     */

    protected abstract void onDestroy();


    public Config getConfig() {
        return config;
    }


    public PopupView getView() {
        return popupView;
    }

    @Override
    public void setPopup(com.tapsdk.tapad.popup.core.Popup<?> popup) {
        this.popup = popup;
    }

    @Override
    public void setPopupView(PopupView popupView) {
        this.popupView = popupView;
    }

    public abstract android.view.View getContentView();

    public abstract Popup getPopup();

    public abstract boolean isReady();

    @Override
    public void show2() {
        // When this guard fails nothing is posted, neither the show task nor the delayed shown
        // task.
        if (!GuardedCasts.check(ObjectAccessors.unwrap(CallBridge.getPopupConfig(this)))) {
            return;
        }
        ReflectiveBridge.post(new ShowTask(this));
        // A duration of zero or less skips the delayed shown notice, so only ShowTask is posted.
        if (TypedAccessors.getDuration(config) > 0) {
            WebGate.postDelayed(new ShownTask(this), TypedAccessors.getDuration(config));
        }
    }

    public void show() {
        show(getViewChain());
    }

    /** Shows the popup with the chain that its show listener is to get. */
    @Override
    public void show(PopupViewChain chain) {
        viewChain = chain;
        show2();
    }

    /** The chain given to show, else one over the root view that the builder holds. */
    public PopupViewChain getViewChain() {
        // While no chain is stored, each call builds a new chain; the result is not kept in
        // viewChain.
        return viewChain != null ? viewChain : new PopupViewChain(config.getView());
    }

    protected void release() {
        // A second call returns here, because popup is set to null at the end of the first.
        if (popup == null) {
            return;
        }
        // onDestroy runs first, while popup and popupView are still set.
        onDestroy();
        popupView = null;
        Lifecycle lifecycle = CallBridge.getPopupConfig(this).getLifecycle();
        if (lifecycle != null) {
            // The cast throws ClassCastException if the attached popup does not implement
            // LifecycleObserver.
            CallBridge.getPopupConfig(this).getLifecycle().removeObserver((LifecycleObserver) popup);
        }
        TapAdHelper.recycle(popup);
        popup = null;
    }

    @Override
    public void dismiss() {
        // When this check passes, or a controller is found, DismissTask is posted; both task types
        // end in checkAndPrepare.
        if (!ObjectBridge.check(CallBridge.getPopupConfig(this))) {
            PopupController controller = ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(this));
            // Without a controller the deferred check is only posted when the guard passes
            if (controller == null) {
                if (GuardedCasts.check(ObjectAccessors.unwrap(CallBridge.getPopupConfig(this)))) {
                    ReflectiveBridge.post(new DismissedTask(this));
                }
                return;
            }
        }
        try {
            ReflectiveBridge.post(new DismissTask(this));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    void checkAndPrepare() {
        // onRefresh runs only when canPrepare allows it; otherwise the posted dismiss task does
        // nothing.
        if (!ObjectCastHelper.canPrepare(this)) {
            return;
        }
        onRefresh();
    }

    protected abstract void onRefresh();

}
