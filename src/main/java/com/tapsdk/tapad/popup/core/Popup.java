/*
 * Wraps a popup delegate that is built by reflection from a builder, and ties it to an Android
 * Lifecycle. The constructor creates the delegate through newDelegate and createDelegate. It
 * registers this object as a lifecycle observer when the builder's config supplies a Lifecycle,
 * then passes itself to DownloadHelper.setPopup. show, dismiss and getViewChain go through
 * PopupViewHelper.getDelegate. The lifecycle callbacks forward to a PopupController read from the
 * delegate's config, when there is one. The delegate and type fields are the shared state that
 * reset clears.
 */
package com.tapsdk.tapad.popup.core;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

public class Popup<Delegate extends BasePopup<?, ?>> implements PopupEvent, LifecycleObserver {
    private static final short[] encodedData = {1197, 1170, 1165, 1160, 1165};
    private static final String decodedValue = DownloadHelper.decode(getEncodedData(), 0, 5, 1277);

    /**
     * Popup type given at construction and returned by getType; reset sets it back to 0.
     */
    private int type;
    /**
     * Built in the constructor; null when createDelegate fails or after reset, and show, dismiss
     * and the lifecycle callbacks return early in that case.
     */
    private Delegate delegate;

    protected <Config extends PopupBuilder<Config, Delegate>> Popup(Config builder,
                                                                    Class<Delegate> clazz, int type) {
        this.type = type;
        // newDelegate casts this back to Popup and calls the instance createDelegate, so a
        // subclass override runs here, before that subclass's own field initializers have run.
        delegate = (Delegate) newDelegate(this, clazz, builder);

        // Registration only happens when the config exposes a Lifecycle; without one, this popup
        // never receives the lifecycle callbacks below.
        Lifecycle lifecycle = lifecycleOf(CallBridge.getPopupConfig(delegate));
        if (lifecycle != null) {
            try {
                addLifecycleObserver(lifecycleOf(CallBridge.getPopupConfig(delegateOf(this))), this);
            } catch (Exception e) {
                // Registering the observer can fail; log it and go on with the attach below.
                ObjectCastHelper.logError(WebGate.getName(CallBridge.getPopupConfig(delegateOf(this))), GuardedCasts.describe(e));
            }
        }

        // Runs whether or not observer registration succeeded, linking the delegate back to this
        // popup.
        DownloadHelper.setPopup(delegateOf(this), this);
    }

    /**
     * The static helpers take Object and cast inside, so passing the wrong type fails with
     * ClassCastException at runtime instead of at compile time.
     */
    public static Lifecycle lifecycleOf(Object builder) {
        return ((PopupBuilder) builder).getLifecycle();
    }

    public static void removeLifecycleObserver(Object lifecycle, Object observer) {
        ((Lifecycle) lifecycle).removeObserver((LifecycleObserver) observer);
    }

    /**
     * Delegates to the instance method so that subclass overrides of createDelegate apply.
     */
    public static BasePopup newDelegate(Object popup, Object clazz, Object builder) {
        return ((Popup) popup).createDelegate((Class) clazz, (PopupBuilder) builder);
    }

    public static void addLifecycleObserver(Object lifecycle, Object observer) {
        ((Lifecycle) lifecycle).addObserver((LifecycleObserver) observer);
    }

    public static short[] getEncodedData() {
        return Popup.encodedData;
    }

    public static BasePopup delegateOf(Object popup) {
        return ((Popup) popup).delegate;
    }

    public static int typeOf(Object popup) {
        return ((Popup) popup).type;
    }

    /**
     * Looks up a constructor of clazz whose single parameter type is WebGate.classOf(builder),
     * then invokes it with the builder. Any exception from lookup or invocation is logged and
     * turned into a null delegate.
     */
    protected <Config extends PopupBuilder<Config, Delegate>> Delegate createDelegate(Class<Delegate> clazz, Config builder) {
        BasePopup result;
        try {
            result = (BasePopup) DownloadInvokeHelper.invoke(
                    ReceiverCallHelper.getConstructor(clazz, new Class[]{WebGate.classOf(builder)}),
                    new Object[]{builder});
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
        return (Delegate) result;
    }

    @Override
    public void show() {
        BasePopup basePopup = delegateOf(this);
        if (basePopup == null) {
            return;
        }
        // Showing acts on PopupViewHelper.getDelegate(this) rather than on the field directly; the
        // null check above only covers the field.
        CallDispatchHelper.showPopup(PopupViewHelper.getDelegate(this));
    }

    @Override
    public Delegate getDelegate() {
        return (Delegate) delegateOf(this);
    }

    @Override
    public Context getContext() {
        // The context comes from the delegate's config through ObjectAccessors.
        return ObjectAccessors.getContext(CallBridge.getPopupConfig(delegateOf(this)));
    }

    @Override
    public int getType() {
        return typeOf(this);
    }

    @Override
    public void dismiss() {
        BasePopup basePopup = delegateOf(this);
        if (basePopup == null) {
            return;
        }
        // Like show, this checks the delegate first and then dismisses through the view helper's
        // delegate.
        ObjectBridge.dismissPopup(PopupViewHelper.getDelegate(this));
    }

    @Override
    public PopupViewChain getViewChain() {
        return ReceiverHelper.toViewChain(PopupViewHelper.getDelegate(this));
    }

    /**
     * Only clears fields. The lifecycle observer stays registered, but each callback then returns
     * at its null check, and show and dismiss do nothing.
     */
    public void reset() {
        delegate = null;
        type = 0;
    }

    /**
     * Removes this observer first so no further events are delivered for a destroyed owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        BasePopup basePopup = delegateOf(this);
        if (basePopup == null) {
            return;
        }

        Lifecycle lifecycle = lifecycleOf(CallBridge.getPopupConfig(basePopup));
        if (lifecycle != null) {
            removeLifecycleObserver(lifecycleOf(CallBridge.getPopupConfig(delegateOf(this))), this);
        }

        // With a controller present, the popup is unregistered from it and left undismissed.
        // Without one, it is dismissed only if ObjectBridge.canDismiss approves the config.
        PopupController controller = ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(delegateOf(this)));
        if (controller != null) {
            AdConstants.unregister(ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(delegateOf(this))), this);
            return;
        }

        if (ObjectBridge.canDismiss(CallBridge.getPopupConfig(delegateOf(this)))) {
            CallBridge.dismissPopup(this);
        }
    }

    /**
     * Pause is forwarded only when the config carries a PopupController; otherwise the event is
     * ignored.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {
        BasePopup basePopup = delegateOf(this);
        if (basePopup == null) {
            return;
        }

        PopupController controller = ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(basePopup));
        if (controller != null) {
            ObjectCallBridge.pause(
                    ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(delegateOf(this))),
                    this);
        }
    }

    /**
     * Same pattern as onPause: resume reaches the controller through TapAdHelper.resume only when
     * a controller exists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {
        BasePopup basePopup = delegateOf(this);
        if (basePopup == null) {
            return;
        }

        PopupController controller = ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(basePopup));
        if (controller != null) {
            TapAdHelper.resume(
                    ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(delegateOf(this))),
                    this);
        }
    }

    /**
     * Start is forwarded through ReceiverCallHelper.start, again only when a controller exists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onStart() {
        BasePopup basePopup = delegateOf(this);
        if (basePopup == null) {
            return;
        }

        PopupController controller = ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(basePopup));
        if (controller != null) {
            ReceiverCallHelper.start(
                    ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(delegateOf(this))),
                    this);
        }
    }

    /**
     * Stop is forwarded through PopupViewHelper.stop when a controller exists. Unlike onDestroy,
     * it never removes the observer or dismisses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop() {
        BasePopup basePopup = delegateOf(this);
        if (basePopup == null) {
            return;
        }

        PopupController controller = ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(basePopup));
        if (controller != null) {
            PopupViewHelper.stop(
                    ReflectiveCallHelper.getDelegate(CallBridge.getPopupConfig(delegateOf(this))),
                    this);
        }
    }
}
