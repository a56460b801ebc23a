/*
 * Shows an ad, carried in the fragment arguments, as a full-screen transparent dialog with a
 * bottom banner and a close button. newInstance stores the AdInfo, onCreateDialog builds a
 * FullScreenDialog with no title, and onViewCreated reads the arguments back, looks up the views,
 * keeps one of two banner views chosen by the ad material's orientation and binds it to the
 * activity, ad and presenter. onStart then sizes the window to the whole screen and shows it. A
 * presenter given through setPresenter sends download events back through PresenterCallback.
 * Closing, or setup that cannot finish, goes through notifyDismiss to the optional
 * DismissListener.
 */
package com.tapsdk.tapad.internal.banner.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.codec2.BaseDialogFragment;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerViewCalls;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCalls;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.splash.SplashCalls;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

/**
 * 横幅广告弹窗
 */
public class BannerDialog extends BaseDialogFragment {

    /**
     * Encoded text table shared by TAG, EXTRA_TAG and the two argument-key calls; each use decodes
     * its own slice with its own start, length and numeric argument, so entries here must stay in
     * step with those calls.
     */
    private static final short[] STRING_DATA = {2369, 2411, 2408, 2406, 2419, 2414, 2409, 2400, 2371, 2414, 2406,
            2411, 2408, 2400, 2369, 2421, 2406, 2400, 2410, 2402, 2409, 2419, 1861, 1880, 1876, 1874, 1857, 1919,
            1857, 1860, 1919, 1865, 1870, 1862, 1871, 2928, 2925, 2913, 2919, 2932, 2890, 2932, 2929, 2890, 2940,
            2939, 2931, 2938, 1546, 1559, 1563, 1565, 1550, 1584, 1550, 1547, 1584, 1542, 1537, 1545, 1536};

    public static final String TAG = ObjectCastHelper.decodeString(getStringData(), 0, 22, 2311);

    private static final String EXTRA_TAG = ActivityApiHelper.decodeString(getStringData(), 22, 13, 1824);

    /**
     * After bindView only one of the two banner fields stays non-null; the other is removed from
     * the layout and cleared, which releaseBanners relies on.
     */
    private FloatBottomPortraitBannerView portraitBanner;

    private FloatBottomLandscapeBannerView landscapeBanner;

    private DismissListener listener;

    /**
     * Filled with the display size only on the landscape path of bindView, where it sets the
     * container height.
     */
    private DisplayMetrics metrics = new DisplayMetrics();

    private RelativeLayout container;

    private ImageView closeView;

    private AdInfo adInfo;

    /**
     * Must be set before the view is created, because initView dismisses the dialog instead of
     * binding when this is null.
     */
    private DownloadPresenter presenter;

    public void setPresenter(DownloadPresenter presenter) {
        // The download handler is added only while no presenter is held yet, so a later call
        // replaces the field without adding a handler to the new presenter.
        if (this.presenter == null) {
            GuardedCallHelper.addDownloadActionHandler(presenter, new PresenterCallback(this));
        }
        this.presenter = presenter;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    /**
     * The ad travels in the argument Bundle so a re-created fragment still has it; readArguments
     * takes it back out in onViewCreated.
     */
    public static BannerDialog newInstance(AdInfo adInfo) {
        BannerDialog fragment = new BannerDialog();
        Bundle args = new Bundle();
        DownloadCasts.putAdInfo(args, ExperimentCalls.decodeString(getStringData(), 35, 13, 2837), adInfo);
        ReflectionBridge.setArguments(fragment, args);
        return fragment;
    }

    public static short[] getStringData() {
        return STRING_DATA;
    }

    /**
     * These static accessors take Object and cast to BannerDialog, so passing any other type
     * throws ClassCastException; the rest of this class reads its own fields through them.
     */
    public static DownloadPresenter getPresenter(Object o) {
        return ((BannerDialog) o).presenter;
    }

    public static FloatBottomLandscapeBannerView getLandscapeBanner(Object o) {
        return ((BannerDialog) o).landscapeBanner;
    }

    public static FloatBottomPortraitBannerView getPortraitBanner(Object o) {
        return ((BannerDialog) o).portraitBanner;
    }

    public static AdInfo getAdInfo(Object o) {
        return ((BannerDialog) o).adInfo;
    }

    public static RelativeLayout getContainer(Object o) {
        return ((BannerDialog) o).container;
    }

    public static ImageView getCloseView(Object o) {
        return ((BannerDialog) o).closeView;
    }

    public static DismissListener getListener(Object o) {
        return ((BannerDialog) o).listener;
    }

    public static DisplayMetrics getDisplayMetrics(Object o) {
        return ((BannerDialog) o).metrics;
    }

    public static void notifyDismiss(Object o) {
        ((BannerDialog) o).notifyDismiss();
    }

    public static void releaseBanners(Object o) {
        ((BannerDialog) o).releaseBanners();
    }

    public static void readArguments(Object o) {
        ((BannerDialog) o).readArguments();
    }

    public static void bindView(Object o, Object view) {
        ((BannerDialog) o).bindView((View) view);
    }

    public static void initView(Object o) {
        ((BannerDialog) o).initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style and theme are set here, before onCreateDialog reads the theme back to build
        // the dialog.
        SplashCalls.setStyle(this, 2, android.R.style.Theme_Material_Dialog_Alert);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = ObjectAccessors.getActivity(this);
        // The dialog keeps a reference to this fragment so that pressing Back can report the
        // dismissal.
        FullScreenDialog fullScreenDialog = new FullScreenDialog(this, activity, SafeCalls.getTheme(this));
        Window window = AdConstants.getWindow(fullScreenDialog);
        // Turning off the title has to happen before any content is set on the window, which is
        // why it is done while the dialog is being built.
        ObjectCastHelper.requestFeature(window, Window.FEATURE_NO_TITLE);
        return fullScreenDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DownloadAdBridge.inflate(inflater, GuardedCallHelper.getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 上下文检查
        Activity activity = ObjectAccessors.getActivity(this);
        Dialog dialog = ObjectCastHelper.getDialog(this);
        // Nothing is configured or shown when the activity is unavailable, the dialog is missing
        // or it has no window.
        if (ReflectiveCasts.isActivityUnavailable(activity)) {
            return;
        }
        // 弹窗参数配置
        if (dialog == null) {
            return;
        }
        Window window = AdConstants.getWindow(dialog);
        if (window == null) {
            return;
        }

        // The window is made to fill the screen and given a transparent background, so only the
        // banner layout is seen.
        WindowManager.LayoutParams layoutParams = BridgeHelper.getAttributes(AdConstants.getWindow(dialog));
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        InvokeHelper.setBackgroundDrawable(AdConstants.getWindow(dialog), new ColorDrawable(Color.TRANSPARENT));
        Dialog currentDialog = ObjectCastHelper.getDialog(this);
        if (currentDialog != null) {
            Window currentWindow = AdConstants.getWindow(ObjectCastHelper.getDialog(this));
            if (currentWindow != null) {
                Window decorWindow = AdConstants.getWindow(ObjectCastHelper.getDialog(this));
                View decorView = DownloadCasts.getDecorView(decorWindow);
                int sdkInt = ReflectiveCallHelper.getSdkInt();
                // On Android 9 and later the window may draw into the display cutout along the
                // short edges; earlier versions have no such field, so it is skipped there.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    layoutParams.layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    ObjectAccessors.setAttributes(decorWindow, layoutParams);
                }
                // Lets the content lay out behind the status bar.
                TrackerViewCalls.setSystemUiVisibility(decorView, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // The attributes are applied to the dialog window again, and the full-screen flag is set,
        // before the dialog is shown.
        ObjectAccessors.setAttributes(AdConstants.getWindow(dialog), layoutParams);
        CallDispatchHelper.setFlags(AdConstants.getWindow(dialog), WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BridgeHelper.show(dialog);
    }

    /**
     * With no arguments adInfo is left as it was, which is null on a new instance.
     */
    private void readArguments() {
        Bundle bundle = ObjectCastHelper.getArguments(this);
        if (bundle != null) {
            adInfo = (AdInfo) AdConstants.getParcelable(bundle,
                    AdCallDispatcher.decodeString(getStringData(), 48, 13, 1647));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: bindView needs adInfo from readArguments to choose a banner, and
        // initView needs the view fields that bindView sets.
        readArguments(this);
        bindView(this, view);
        initView(this);
    }

    private void bindView(View view) {
        Activity activity = ObjectAccessors.getActivity(this);
        // Without an activity the dialog is dismissed and no view fields are set.
        if (activity == null) {
            notifyDismiss(this);
            return;
        }
        container = (RelativeLayout) ReceiverHelper.findView(view, ExperimentCalls.getContainerId());
        portraitBanner = (FloatBottomPortraitBannerView) ReceiverHelper.findView(view, SafeCalls.getPortraitId());
        landscapeBanner = (FloatBottomLandscapeBannerView) ReceiverHelper.findView(view,
                InvokeHelper.getLandscapeId());
        this.closeView = (ImageView) ReceiverHelper.findView(view, ObjectCastHelper.getCloseId());
        int orientation = Casts.getOrientation(GuardedCallHelper.getMaterial(getAdInfo(this)));
        // 取值 2 或 1 时使用竖版横幅，其余使用横版横幅
        if (orientation == 2 || orientation == 1) {
            ReceiverHelper.setVisibility(getLandscapeBanner(this), View.GONE);
            // The unused banner is taken out of the layout and its field cleared, so later code
            // sees only one non-null banner; for example, orientation 1 keeps the portrait view
            // pinned to the bottom, while 0 keeps the landscape view.
            AdCallDispatcher.removeView((ViewGroup) view, getLandscapeBanner(this));
            landscapeBanner = null;
            ReceiverHelper.setVisibility(getPortraitBanner(this), View.VISIBLE);
            DownloadCasts.setGravity(getPortraitBanner(this), Gravity.BOTTOM);
        } else {
            ReceiverHelper.setVisibility(getPortraitBanner(this), View.GONE);
            AdCallDispatcher.removeView((ViewGroup) view, getPortraitBanner(this));
            portraitBanner = null;
            ReceiverHelper.setVisibility(getLandscapeBanner(this), View.VISIBLE);
            // Reads the current display size into metrics and makes the container as tall as the
            // display in pixels.
            ExperimentCalls.getMetrics(SplashCalls.getDefaultDisplay(AdCallDispatcher.getWindowManager(activity)),
                    getDisplayMetrics(this));
            ActivityApiHelper.getLayoutParams(getContainer(this)).height =
                    ObjectBridge.getHeightPixels(getDisplayMetrics(this));
        }
    }

    private void initView() {
        Activity activity = ObjectAccessors.getActivity(this);
        // Binding needs both the activity and a presenter; if either is missing the dialog is
        // dismissed instead.
        if (activity == null) {
            notifyDismiss(this);
            return;
        }
        DownloadPresenter presenter = getPresenter(this);
        if (presenter == null) {
            notifyDismiss(this);
            return;
        }
        AdInfo adInfo = getAdInfo(this);
        int orientation = Casts.getOrientation(GuardedCallHelper.getMaterial(adInfo));
        // Same orientation test as in bindView, so this binds the banner that bindView kept.
        if (orientation == 2 || orientation == 1) {
            GuardedCasts.bindPortrait(getPortraitBanner(this), activity, getAdInfo(this),
                    getPresenter(this));
        } else {
            CallBridge.bindLandscape(getLandscapeBanner(this), activity, adInfo,
                    presenter);
        }
        ReceiverHelper.setClickListener(getCloseView(this), new CloseClickListener(this));
    }

    /**
     * Runs on every download event and acts on whichever banner bindView kept; if neither field is
     * set, as after bindView returned early, it does nothing.
     */
    private void releaseBanners() {
        if (getPortraitBanner(this) != null) {
            BridgeHelper.refreshBannerDownloadState(getPortraitBanner(this));
        } else if (getLandscapeBanner(this) != null) {
            ReflectiveCallHelper.releaseView(getLandscapeBanner(this));
        }
    }

    /**
     * Reached from the close button and from setup that cannot finish in bindView and initView;
     * the listener is optional.
     */
    private void notifyDismiss() {
        CallBridge.notifyDismiss(this);
        DismissListener listener = getListener(this);
        if (listener != null) {
            CallBridge.onDismiss(listener);
        }
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    public interface DismissListener {
        void onDismiss();
    }

}
