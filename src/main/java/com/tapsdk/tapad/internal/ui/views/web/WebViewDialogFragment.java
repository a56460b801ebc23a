/*
 * Full-screen dialog fragment that shows one URL in an ADWebView with a back button and a close
 * button. newInstance puts the url and an optional title into the argument bundle. onViewCreated
 * binds the three views and runs initView, which wires the click listeners, registers a load
 * callback and calls loadWebView to read a url from the arguments and load it. onStart then
 * stretches the dialog window with a transparent background. Each of these steps returns early
 * when the activity is gone or finishing, and the static Object-taking helpers only cast and
 * forward to instance members.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.BaseDialogFragment;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;

public class WebViewDialogFragment extends BaseDialogFragment {
    // Encoded string table, decoded by offset, length and key
    private static final short[] ENCODED_DATA = {737, 754, 743, 757, 749, 741, 750, 756, 735, 756, 745, 756, 748, 741, 2703, 2716, 2697, 2715, 2691, 2699, 2688, 2714, 2737, 2715, 2716, 2690, 1646, 1661, 1640, 1658, 1634, 1642, 1633, 1659, 1616, 1658, 1661, 1635, 1800, 1819, 1806, 1820, 1796, 1804, 1799, 1821, 1846, 1821, 1792, 1821, 1797, 1804, 2637, 2654, 2635, 2649, 2625, 2633, 2626, 2648, 2675, 2649, 2654, 2624};

    public static final String TAG = DownloadInvokeHelper.getSimpleName(WebViewDialogFragment.class);
    /**
     * Set only in bindView, so it stays null until onViewCreated has run; both listeners and
     * loadWebView reach it through getContainerWebView.
     */
    protected ADWebView containerWebView;
    protected ImageView webBackImageView;
    protected ImageView webCloseImageView;

    /**
     * Static initialisers run in textual order, so ENCODED_DATA must stay declared above these
     * constants, or getEncodedData would return null here and class loading would fail.
     */
    protected static final String ARGUMENT_URL = ObjectCastHelper.decodeString(getEncodedData(), 14, 12, 2798);
    protected static final String ARGUMENT_TITLE = ErrorLogger.decodeString(getEncodedData(), 0, 14, 640);

    public static WebViewDialogFragment newInstance(String url, String title) {
        Bundle args = new Bundle();
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        ReflectionBridge.setArguments(fragment, args);
        // A url or title that GuardedCallHelper.isEmpty rejects is left out of the bundle
        // entirely, so the key is absent rather than holding an empty value.
        if (!GuardedCallHelper.isEmpty(url)) {
            Logger.putArgument(args, ObjectCallBridge.decodeString(getEncodedData(), 38, 14, 1897), url);
        }
        if (!GuardedCallHelper.isEmpty(title)) {
            Logger.putArgument(args, ErrorLogger.decodeString(getEncodedData(), 52, 12, 2604), title);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set in onCreate, before the dialog is built, so the frameless style and
        // translucent no-action-bar theme apply to it.
        Logger.setStyle(WebViewDialogFragment.this, STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_NoActionBar_TranslucentDecor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return DownloadAdBridge.inflate(inflater, InvokeHelper.getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because initView reads the image view and web view fields that
        // bindView assigns.
        bindView(WebViewDialogFragment.this, view);
        initView(WebViewDialogFragment.this);
    }

    private void bindView(View view) {
        webBackImageView = (ImageView) ReceiverHelper2.findViewById(view, ErrorLogger.getWebBackId());
        webCloseImageView = (ImageView) ReceiverHelper2.findViewById(view, ObjectAccessors.webCloseImageViewId());
        containerWebView = (ADWebView) ReceiverHelper2.findViewById(view, BridgeHelper.getWebViewId());
    }

    protected void initView() {
        Activity activity = ObjectAccessors.getActivity(WebViewDialogFragment.this);
        // When the fragment is detached or its activity is finishing, nothing is wired: no
        // listeners are set and no page is loaded.
        if (activity == null || ObjectCallBridge.isFinishing(activity)) {
            return;
        }
        // The back image gets DismissClickListener, which goes back in history or else dismisses.
        // The close image gets BackClickListener, which closes outright.
        ReceiverHelper2.setOnClickListener(getWebBackImageView(WebViewDialogFragment.this), new DismissClickListener(WebViewDialogFragment.this));
        ReceiverHelper2.setOnClickListener(getWebCloseImageView(WebViewDialogFragment.this), new BackClickListener(WebViewDialogFragment.this));

        // All four callback methods are empty, so load start and finish events have no effect in
        // this fragment.
        DownloadBridge.registerCallback(getContainerWebView(WebViewDialogFragment.this),
                new ADWebView.WebCallback() {
                    @Override
                    public void onLoadStarted() {

                    }

                    @Override
                    public void onLoadStarted(String url) {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onLoadFinished(String url) {

                    }
                });

        // Loading runs last, so the click listeners and the callback are in place before the first
        // page load starts.
        loadWebView(WebViewDialogFragment.this);
    }

    @Override
    public void onStart() {
        super.onStart();

        Activity activity = ObjectAccessors.getActivity(WebViewDialogFragment.this);
        Dialog dialog = ObjectCastHelper.getDialog(WebViewDialogFragment.this);
        if (activity == null || ObjectCallBridge.isFinishing(activity)) {
            return;
        }
        // With no dialog or no window there is nothing to size, so onStart stops before touching
        // layout params.
        if (dialog == null) {
            return;
        }

        Window window = AdConstants.getWindow(dialog);
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = BridgeHelper.getLayoutParams(AdConstants.getWindow(dialog));
        // MATCH_PARENT in both directions, so the dialog fills the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A transparent background, so no default dialog background shows around the page.
        InvokeHelper.setBackground(AdConstants.getWindow(dialog), new ColorDrawable(Color.TRANSPARENT));
        // Changes to the fetched params apply only once they are written back to the window here,
        // after the background has been made transparent.
        ObjectAccessors.setLayoutParams(AdConstants.getWindow(dialog), layoutParams);
        CallDispatchHelper.setSize(AdConstants.getWindow(dialog), 1024, 1024);
        AndroidApiBridge.applyLayout(AdConstants.getWindow(ObjectCastHelper.getDialog(WebViewDialogFragment.this)));
    }

    /**
     * Each guard returns silently. A missing or finishing activity, a null arguments bundle or an
     * empty url all leave the web view without a page.
     */
    private void loadWebView() {
        Activity activity = ObjectAccessors.getActivity(WebViewDialogFragment.this);
        if (activity == null) {
            return;
        }
        if (ObjectCallBridge.isFinishing(activity)) {
            return;
        }
        Bundle args = ObjectCastHelper.getArguments(WebViewDialogFragment.this);
        if (args == null) {
            return;
        }

        // A missing key yields the result of DownloadCasts.getDefaultValue(), and
        // GuardedCallHelper.isEmpty below then decides whether loadUrl is reached.
        String url = ReceiverHelper2.getString(args, CallBridge.decodeString(getEncodedData(), 26, 12, 1551), DownloadCasts.getDefaultValue());
        if (GuardedCallHelper.isEmpty(url)) {
            return;
        }
        ReflectionBridge.loadUrl(getContainerWebView(WebViewDialogFragment.this), url);
    }

    /**
     * These static helpers cast without checking, so any argument that is not a
     * WebViewDialogFragment throws ClassCastException.
     */
    public static void initView(Object instance) {
        ((WebViewDialogFragment) instance).initView();
    }

    public static ADWebView getContainerWebView(Object instance) {
        return ((WebViewDialogFragment) instance).containerWebView;
    }

    public static ImageView getWebBackImageView(Object instance) {
        return ((WebViewDialogFragment) instance).webBackImageView;
    }

    /**
     * Returns the shared array itself, which every decodeString call in this class reads slices
     * of.
     */
    public static short[] getEncodedData() {
        return ENCODED_DATA;
    }

    public static void loadWebView(Object instance) {
        ((WebViewDialogFragment) instance).loadWebView();
    }

    /**
     * DismissClickListener calls this when the web view cannot go back; it forwards to the
     * inherited dismissIfShowing.
     */
    public static void dismissDialog(Object instance) {
        ((WebViewDialogFragment) instance).dismissIfShowing();
    }

    public static ImageView getWebCloseImageView(Object instance) {
        return ((WebViewDialogFragment) instance).webCloseImageView;
    }

    /**
     * The second argument is cast to View, so it must be the inflated root that onViewCreated
     * passes in.
     */
    public static void bindView(Object instance, Object object) {
        ((WebViewDialogFragment) instance).bindView((View) object);
    }
}
