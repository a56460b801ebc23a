/*
 * Shows an ad popup through a framework DialogFragment: DialogPopup is the BasePopup side, owning
 * one PopupFragment from onBind until onDestroy, and PopupFragment carries the popup, its
 * DialogFragmentConfig and a cached content view through the fragment lifecycle. A fragment made
 * by create is stored in a shared registry under its hash code, and onCreate looks the popup up
 * again by that key. A fragment rebuilt from a saved Bundle reads its config from the Bundle and
 * sets state to 1, so onCreateView builds the popup from the fragment side instead. onAfterShow
 * passes the fragment with a manager and tag to ApiCompat.showFragment, onStart passes the live
 * dialog and view to DialogPopupSupport.attach, and onDismiss hands banner and interstitial
 * presenters back to the config before releasing the popup. Most static helpers take Object and
 * cast, so a wrong argument type throws ClassCastException.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.accessor.bridge.FragmentCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.calls.ShowCalls;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public final class DialogPopup extends BasePopup<DialogFragmentConfig, Object> {

    /**
     * Null before onBind and after onDestroy; onRefresh, getContentView and isReady check for
     * that, while getPopup, getPopupFragment and onAfterShow pass it on as is.
     */
    private PopupFragment fragment;

    public DialogPopup(DialogFragmentConfig config) {
        super(config);
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onHide() {
        // Hands this popup and its config to DialogPopupSupport.prepare; the returned builder is
        // not used.
        buildPopupWith(this, CallBridge.getPopupConfig(this));
    }

    @Override
    protected void onBind() {
        // Must come before the style call below, which reads the fragment back through
        // getFragment.
        fragment = GuardedCasts.createFragment(this);
        int code;
        // A config code of 0 falls back to the default one
        if (DownloadAdBridge.themeOf(CallBridge.getPopupConfig(this)) == 0) {
            code = ApiCallHelper.defaultConfigCode();
        } else {
            code = DownloadAdBridge.themeOf(CallBridge.getPopupConfig(this));
        }
        // The code comes from the branch above, so a config theme of 3 is passed as 3 and only a
        // theme of 0 is replaced.
        Logger.setStyle(getFragment(this), AdConstants.styleOf(CallBridge.getPopupConfig(this)), code);
    }

    @Override
    protected void onCreate2() {
        // Binds with no fragment yet; PopupFragment.onCreateView makes the same call with itself
        // as the fragment and a null popup when restored.
        buildPopup(this, null, CallBridge.getPopupConfig(this));
    }

    @Override
    protected void onRefresh() {
        // A no-op when no fragment exists; otherwise the fragment goes to FragmentCalls.dismiss.
        PopupFragment fragment = getFragment(this);
        if (fragment == null) return;
        FragmentCalls.dismiss(fragment);
    }

    @Override
    public View getContentView() {
        // Fragment, dialog, window and decor view can each be missing, for example before the
        // dialog is created, and any missing step returns null.
        PopupFragment fragment = getFragment(this);
        if (fragment == null) return null;
        Dialog dialog = ObjectCastHelper.getDialog(getFragment(this));

        if (dialog == null) return null;

        Window window = AdConstants.getWindow(ObjectCastHelper.getDialog(getFragment(this)));
        if (window == null) return null;
        return DownloadCasts.getDecorView(AdConstants.getWindow(ObjectCastHelper.getDialog(getFragment(this))));
    }

    @Override
    public Object getPopup() {
        return getFragment(this);
    }

    @Override
    public boolean isReady() {
        // Ready only when a fragment exists and SafeCalls.isFragmentShowing reports it.
        PopupFragment fragment = getFragment(this);
        if (fragment == null) return false;
        if (!SafeCalls.isFragmentShowing(getFragment(this))) return false;
        return true;
    }

    @Override
    protected void onDestroy() {
        // Drops only this reference; the fragment still holds the popup in its own field.
        fragment = null;
    }

    @Override
    protected void onAfterShow() {
        FragmentManager manager = PopupViewHelper.managerOf(CallBridge.getPopupConfig(this));
        String tag = DownloadCasts.getTag(CallBridge.getPopupConfig(this));
        // getFragment(this) is null unless onBind has run before this call.
        ApiCompat.showFragment(getFragment(this), manager, tag);
    }

    public PopupFragment getPopupFragment() {
        return getFragment(this);
    }

    /**
     * onCreate2 passes null as the fragment, and PopupFragment.onCreateView passes null as the
     * popup.
     */
    public static PopupBuilder buildPopup(Object obj, Object support,
                                          Object config) {
        return DialogPopupSupport.bind((AdDialog) obj, (PopupFragment) support,
                (PopupBuilder) config);
    }

    public static PopupBuilder buildPopupWith(Object obj,
                                              final Object config) {
        return DialogPopupSupport.prepare((AdDialog) obj, (PopupBuilder) config);
    }

    /**
     * Reached from PopupFragment.onDismiss through releaseFragmentPopup; it calls BasePopup's
     * release.
     */
    public static void releasePopup(Object obj) {
        ((DialogPopup) obj).release();
    }

    /**
     * Returns null before onBind creates the fragment and after onDestroy drops it.
     */
    public static PopupFragment getFragment(Object obj) {
        return ((DialogPopup) obj).fragment;
    }

    /**
     * Gets its popup from create or from the registry in onCreate; a fragment rebuilt from a saved
     * Bundle keeps popup null and works from its config alone.
     */
    public static class PopupFragment extends DialogFragment {

        /**
         * Three segments of 21 values, decoded from offsets 0, 21 and 42, each with its own last
         * argument: the first gives TAG, the second the key read in onCreate, the third the key
         * written in onSaveInstanceState.
         */
        private static final short[] ENCODED = {2098, 2079, 2071, 2074, 2073, 2065, 2096, 2052, 2071, 2065, 2075, 2067,
                2072, 2050, 2089, 2101, 2073, 2072, 2064, 2079, 2065, 2742, 2715, 2707, 2718, 2717, 2709, 2740, 2688,
                2707, 2709, 2719, 2711, 2716, 2694, 2733, 2737, 2717, 2716, 2708, 2715, 2709, 911, 930, 938, 935, 932,
                940, 909, 953, 938, 940, 934, 942, 933, 959, 916, 904, 932, 933, 941, 930, 940};

        private static final String TAG = CallDispatchHelper.decode(encodedData(), 0, 21, 2166);

        private DialogPopup popup;

        private DialogFragmentConfig config;

        /**
         * Built in onCreateView only while null and reset in onDestroyView, so repeated view
         * creations reuse it until the view is destroyed.
         */
        private View view;

        /**
         * 0 for a fragment made from a live popup, 1 once onCreate sees a saved Bundle;
         * onCreateView reads it to choose how the view is built.
         */
        private volatile int state = 0;

        public static PopupFragment create(DialogPopup popup) {
            PopupFragment fragment = new PopupFragment();
            PopupRegistry registry = ObjectAccessors.getRegistry();
            // The key is this instance's hash code; onCreate and onDestroyView derive the same key
            // from the same object, so only this fragment matches its entry.
            int key = DownloadAdBridge.hashCodeOf(fragment);
            // Lets a fragment recreated by the system find its popup again
            ObjectAccessors.saveState(registry, key, popup);
            // Both fields are set again in onCreate from the registry and the popup config.
            fragment.popup = popup;
            fragment.config = (DialogFragmentConfig) CallBridge.getPopupConfig(popup);
            return fragment;
        }

        private DialogFragmentConfig getConfig() {
            return configField(this);
        }

        /**
         * Called from onStart with the live dialog and cached view, casting like the outer static
         * bridges.
         */
        public static void attachDialogView(Object obj, Object fragment,
                                            Object dialog, Object contentView, Object config) {
            DialogPopupSupport.attach((AdDialog) obj, (PopupFragment) fragment,
                    (Dialog) dialog, (View) contentView, (PopupBuilder) config);
        }

        public static View viewOf(Object obj) {
            return ((PopupFragment) obj).view;
        }

        public static DialogPopup popupOf(Object obj) {
            return ((PopupFragment) obj).popup;
        }

        public static DialogFragmentConfig configField(Object obj) {
            return ((PopupFragment) obj).config;
        }

        public static DialogFragmentConfig configOf(Object obj) {
            return ((PopupFragment) obj).getConfig();
        }

        public static short[] encodedData() {
            return PopupFragment.ENCODED;
        }

        public static int stateOf(Object obj) {
            return ((PopupFragment) obj).state;
        }

        public static PopupBuilder buildPopupFor(Object obj, Object support, Object config) {
            return DialogPopupSupport.bind((AdDialog) obj, (PopupFragment) support,
                    (PopupBuilder) config);
        }

        public static void releaseFragmentPopup(Object obj) {
            DialogPopup.releasePopup(obj);
        }

        /**
         * Same null chain as DialogPopup.getContentView, applied to this fragment's own dialog.
         */
        public View findWindowView() {
            Dialog dialog = ObjectCastHelper.getDialog(this);
            if (null == dialog) return null;
            Window window = AdConstants.getWindow(ObjectCastHelper.getDialog(this));
            if (null == window) return null;
            return DownloadCasts.getDecorView(AdConstants.getWindow(ObjectCastHelper.getDialog(this)));
        }

        public boolean isShowing() {
            Dialog dialog = ObjectCastHelper.getDialog(this);
            // False while no dialog exists; otherwise ReceiverHelper2.dialogVisible decides.
            if (dialog == null) return false;
            return ReceiverHelper2.dialogVisible(ObjectCastHelper.getDialog(this));
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A null Bundle means a first creation, so the popup stored by create is fetched under
            // this fragment's hash code.
            if (savedInstanceState == null) {
                popup = (DialogPopup) WebGate.getSavedPopup(ObjectAccessors.getRegistry(), DownloadAdBridge.hashCodeOf(this));
                config = (DialogFragmentConfig) CallBridge.getPopupConfig(popup);
            } else {
                // Recreated by the system: the config comes from the saved state
                config = (DialogFragmentConfig) AdConstants.readConfig(savedInstanceState, DownloadInvokeHelper.decode(encodedData(), 21, 21, 2802));
                // popup stays null here because a recreated fragment is a fresh instance that
                // never went through create; onDismiss then skips its release step.
                state = 1;
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return super.onCreateDialog(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Builds the view only on the first call after creation or after onDestroyView.
            if (viewOf(this) == null) {
                if (stateOf(this) == 1) {
                    // With no popup to drive the build, the config is set up from the fragment
                    // arguments, bound with a null popup and attached under this fragment's key
                    // before the view is fetched.
                    GuardedCasts.setup(configOf(this), ObjectAccessors.getArgument(this));
                    buildPopupFor(null, this, configOf(this));
                    FragmentCalls.attachTo(configOf(this), AdBridgeKt.popupKey(this));
                }
                view = TapAdCallHelper.fragmentView(configOf(this));
            }
            // A reused view may still sit in an old container, and Android throws when a view that
            // already has a parent is added again, so it goes with that parent to
            // ReceiverHelper.removeView first.
            if (ActivityApiHelper.parentOf(viewOf(this)) != null) {
                ReceiverHelper.removeView((ViewGroup) ActivityApiHelper.parentOf(viewOf(this)), viewOf(this));
            }
            return viewOf(this);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Uses the same hash-code key as create and onCreate.
            CallBridge.unbind(ObjectAccessors.getRegistry(),
                    DownloadAdBridge.hashCodeOf(this));
            AdBridgeKt.clear(configOf(this), null);
            CallDispatchHelper.clearFragmentManager(configOf(this));
            if (ActivityApiHelper.parentOf(viewOf(this)) != null) {
                ReceiverHelper.removeView((ViewGroup) ActivityApiHelper.parentOf(viewOf(this)), viewOf(this));
            }
            // Clearing the cache makes the next onCreateView build a fresh view.
            view = null;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // Each of the four ad view types is looked up by id in the config's fragment view;
            // when found, its presenter goes with the config to GuardedCallHelper.bindView, and
            // when absent that step is skipped.
            RightBannerView rightView = (RightBannerView) ReceiverHelper2.findView(TapAdCallHelper.fragmentView(configOf(this)), Casts.rightViewId());
            if (rightView != null) {
                GuardedCallHelper.bindView(configOf(this), PopupViewHelper.getRightBannerPresenter(rightView));
            }

            BottomBannerView bottomBannerView = (BottomBannerView) ReceiverHelper2.findView(TapAdCallHelper.fragmentView(configOf(this)), SafeCalls.bottomViewId());
            if (bottomBannerView != null) {
                GuardedCallHelper.bindView(configOf(this), PopupViewHelper.getBottomBannerPresenter(bottomBannerView));
            }

            InterstitialProtraitView portraitView = (InterstitialProtraitView) ReceiverHelper2.findView(TapAdCallHelper.fragmentView(configOf(this)), AdConstants.portraitViewId());
            if (portraitView != null) {
                GuardedCallHelper.bindView(configOf(this), ReflectiveBridge.downloadPresenterOf(portraitView));
            }

            InterstitialLandscapeView landscapeView = (InterstitialLandscapeView) ReceiverHelper2.findView(TapAdCallHelper.fragmentView(configOf(this)), WebGate.landscapeViewId());
            if (landscapeView != null) {
                GuardedCallHelper.bindView(configOf(this), BridgeHelper.getDownloadPresenter(landscapeView));
            }

            // The dismiss config, when set, receives the popup through
            // ObjectCastHelper.attachPopup before the popup is released.
            if (InvokeHelper.getDismissConfig(configOf(this)) != null) {
                ObjectCastHelper.attachPopup(InvokeHelper.getDismissConfig(configOf(this)), popupOf(this));
            }
            DialogPopup popup = popupOf(this);
            // Null for a fragment restored from a Bundle, which has no popup to release.
            if (popup == null) return;
            releaseFragmentPopup(popup);
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            DialogFragmentConfig config = configField(this);
            // The config is written before super.onSaveInstanceState so onCreate can read it back
            // when the system recreates the fragment.
            DownloadCasts.putSerializable(outState, ObjectCastHelper.decode(encodedData(), 42, 21, 971), config);
            super.onSaveInstanceState(outState);
        }

        @Override
        public void onStart() {
            // super.onStart shows the dialog first, so the dialog and its window exist when
            // attached; this runs on every start, not only the first.
            super.onStart();
            attachDialogView(popupOf(this), this, ObjectCastHelper.getDialog(this),
                    viewOf(this), configOf(this));
        }

        @Override
        public void show(FragmentManager manager, String tag) {
            super.show(manager, tag);
            // Runs only after super.show has committed the fragment transaction, and only when the
            // config has a holder.
            if (InvokeHelper.holderOf(configOf(this)) != null) {
                ShowCalls.showPopup(InvokeHelper.holderOf(configOf(this)), popupOf(this));
            }
        }
    }

}
