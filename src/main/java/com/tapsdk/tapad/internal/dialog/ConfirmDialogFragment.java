/*
 * Fixed-size, non-cancelable confirmation dialog that reports the user's choice to a Callback2.
 * newInstance stores an int in the arguments and keeps the required listener in a field.
 * onViewCreated rounds the corners through CornerOutlineProvider, binds three TextViews and then
 * wires them: two get ConfirmClickListener and CancelClickListener, and the third shows text built
 * from the int. onStart then sizes the window and makes it fullscreen. Fields and the string table
 * are reached through static accessors that return null or do nothing unless a helper's state flag
 * is in the required range.
 */
package com.tapsdk.tapad.internal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.accessor.res.ResourcesHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.res.ResourceIds;
import com.tapsdk.tapad.internal.codec2.BaseDialogFragment;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public class ConfirmDialogFragment extends BaseDialogFragment {

    /**
     * Sentinel for an absent int argument; initView treats a stored -1 the same as no value and
     * shows the default text.
     */
    public static final int NONE = -1;

    // Encoded string data, read through the decodeRange helpers
    private static final short[] ENCODED = {1274, 1229, 1247, 1225, 1242, 1228, 1275, 1219, 1217, 1240, 1260, 1217, 1225,
            1220, 1223, 1231, 1262, 1242, 1225, 1231, 1221, 1229, 1222, 1244, 1838, 1853, 1832, 1850, 1826, 1834, 1825,
            1851, 1808, 1827, 1834, 1833, 1851, 1808, 1851, 1830, 1826, 1834, 1808, 1830, 1825, 1808, 1852, 1834, 1836,
            1824, 1825, 1835, 1852, 1535, 1516, 1529, 1515, 1523, 1531, 1520, 1514, 1473, 1522, 1531, 1528, 1514, 1473,
            1514, 1527, 1523, 1531, 1473, 1527, 1520, 1473, 1517, 1531, 1533, 1521, 1520, 1530, 1517, 2142, 2121, 2139,
            2125, 2142, 2120, 2175, 2119, 2117, 2140, 2149, 2114, 2136, 2121, 2142, 2122, 2125, 2127, 2121, 2060, 2127,
            2125, 2114, 2059, 2136, 2060, 2126, 2121, 2060, 2114, 2137, 2112, 2112, 658, 669, 663, 641, 668, 666, 663,
            713, 666, 663, 732, 647, 666, 647, 671, 662, 695, 666, 645, 666, 663, 662, 641, 2462, 2445, 2456, 2442,
            2450, 2458, 2449, 2443, 2464, 2451, 2458, 2457, 2443, 2464, 2443, 2454, 2450, 2458, 2464, 2454, 2449, 2464,
            2444, 2458, 2460, 2448, 2449, 2459, 2444};

    /**
     * Static initializers run in textual order, so ENCODED must stay declared above these
     * constants for getEncoded to return it here. Callers slice consecutive ranges of the table by
     * offset and length (0+24, 24+29, 53+29, 82+33, 115+23, 138+29), ending at index 167.
     */
    public static final String ARG_TAG = WebGate.decodeRange(getEncoded(), 0, 24, 1192);
    public static final String ARG_EXTRA = ActivityApiHelper.decodeRange(getEncoded(), 24, 29, 1871);

    /**
     * These three are filled by bindView and stay null until onViewCreated has run it.
     */
    private TextView titleView;
    private TextView messageView;
    private TextView confirmView;

    /**
     * Handed to the click listeners through getListener; newInstance refuses a null one.
     */
    private Callback2 listener;

    /**
     * Looks up the three views by resource id within the inflated root; the casts assume each
     * found view is a TextView.
     */
    private void bindView(View root) {
        TextView title = (TextView) ReceiverHelper2.findViewById(root, GuardedCalls.getTitleId());
        titleView = title;
        TextView message = (TextView) ReceiverHelper2.findViewById(root, ResourceIds.getMessageId());
        messageView = message;
        TextView confirm = (TextView) ReceiverHelper2.findViewById(root, GuardedCalls.getConfirmId());
        confirmView = confirm;
    }

    private void initView() {
        // The view held in titleView gets the confirm handler and the one in messageView the
        // cancel handler; confirmView only receives text.
        Casts.setOnClickListener(getTitleView(ConfirmDialogFragment.this), new ConfirmClickListener(this));
        Casts.setOnClickListener(getMessageView(ConfirmDialogFragment.this), new CancelClickListener(this));
        // Arguments are null unless they were set, for instance when the fragment is built with
        // its plain constructor, so title falls back to NONE.
        Bundle args = ObjectCastHelper.getArguments(this);
        int title;
        if (args != null) {
            title = ReflectiveCasts.getInt(ObjectCastHelper.getArguments(this), InvokeHelper.decodeRange(getEncoded(), 138, 29, 2559), NONE);
        } else {
            title = NONE;
        }
        // Example: an argument of 5 formats the resource from downloadLastDurationTextId with 5 as
        // its only format argument, while a missing or -1 value shows the default text resource
        // instead.
        if (NONE == title) {
            ErrorLogger.setText(getConfirmView(ConfirmDialogFragment.this), ApiCompat.getString(ConfirmDialogFragment.this, Logger.getDefaultTextResId()));
            return;
        }
        ErrorLogger.setText(getConfirmView(ConfirmDialogFragment.this), GuardedCalls.getString(ConfirmDialogFragment.this, ReceiverHelper2.downloadLastDurationTextId(), new Object[]{ReflectionBridge.boxInt(title)}));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the dialog style with the Material alert theme; onCreate runs before the dialog is
        // created, so the theme is in place for it.
        Logger.setStyle(this, 2, android.R.style.Theme_Material_Dialog_Alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container; DialogFragment places the returned view itself.
        int layoutId = ReceiverHelper.getLayoutId();
        return DownloadAdBridge.inflate(inflater, layoutId, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = ObjectAccessors.getActivity(this);
        Dialog dialog = ObjectCastHelper.getDialog(this);
        // Nothing is adjusted when the fragment has no activity, the activity is finishing, or the
        // dialog has no window.
        if (activity == null) {
            return;
        }

        if (ObjectCallBridge.isFinishing(activity)) {
            return;
        }

        if (dialog != null) {
            Window window = AdConstants.getWindow(dialog);
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = BridgeHelper.getAttributes(AdConstants.getWindow(dialog));
            // Fixed size of 300 by 336 dp, converted to pixels for this activity.
            params.width = DownloadHelper.dpToPx(activity, 300.0F);
            params.height = DownloadHelper.dpToPx(activity, 336.0F);
            if (ObjectCastHelper.getDialog(this) != null) {
                Window window1 = AdConstants.getWindow(ObjectCastHelper.getDialog(this));
                if (window1 != null) {
                    Window window2 = AdConstants.getWindow(ObjectCastHelper.getDialog(this));
                    View decorView = DownloadCasts.findDecorView(window2);
                    // Cutout mode exists only from API 28, so only there are the edited params,
                    // size included, written back through setAttributes.
                    if (ReflectiveCallHelper.sdkInt() >= Build.VERSION_CODES.P) {
                        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        ObjectAccessors.setAttributes(window2, params);
                    }
                    // Lets the content lay out behind the status bar, pairing with the
                    // FLAG_FULLSCREEN set below.
                    TrackerCryptoHelper.applyUiFlags(decorView, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
            // Neither an outside touch nor the back key dismisses the dialog, which leaves the
            // click handlers as the way the user closes it.
            ObjectBridge.setCanceledOnTouchOutside(dialog, false);
            ObjectCallBridge.setCancelable(dialog, false);
            CallDispatchHelper.setFlags(AdConstants.getWindow(dialog), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            TapAdHelper.applyLayout(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clips the root to a rounded outline computed by CornerOutlineProvider.
        CornerOutlineProvider outlineProvider = new CornerOutlineProvider(this);
        ReflectiveCasts.setOutlineProvider(view, outlineProvider);
        PopupViewHelper.setClipEnabled(view, true);
        // bindView must run before initView, which reads the three view fields it fills; reversing
        // them would attach listeners and text to null views.
        bindViewSafely(this, view);
        initViewSafely(this);
    }

    public interface Callback2 {
        void onConfirm();

        void onCancel();
    }

    /**
     * Example: newInstance(5, cb) stores 5 under a decoded argument key and keeps cb. A null cb
     * throws IllegalArgumentException after the Bundle is already attached, so no fragment is
     * returned.
     */
    public static ConfirmDialogFragment newInstance(int title, Callback2 listener) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        AdConstants.putInt(args, GuardedAccessors.decodeRange(getEncoded(), 53, 29, 1438), title);
        ReflectionBridge.setArguments(fragment, args);
        if (listener == null) {
            throw new IllegalArgumentException(ReflectiveCallHelper.decodeRange(getEncoded(), 82, 33, 2092));
        }
        fragment.listener = listener;
        return fragment;
    }

    // The accessors below act only while their helper's state flag allows it
    public static void dismissSafely(Object dialog) {
        if (AdCallDispatcher.stateFlag() <= 0) {
            ((ConfirmDialogFragment) dialog).dismissIfShowing();
        }
    }

    public static void bindViewSafely(Object dialog, Object view) {
        // Both view setup steps share the AdConstants gate, so for a given flag value either both
        // run or neither does.
        if (AdConstants.stateFlag() < 0) {
            ((ConfirmDialogFragment) dialog).bindView((View) view);
        }
    }

    public static void initViewSafely(Object dialog) {
        if (AdConstants.stateFlag() < 0) {
            ((ConfirmDialogFragment) dialog).initView();
        }
    }

    public static Callback2 getListener(Object dialog) {
        if (CallBridge.stateFlag() < 0) {
            return ((ConfirmDialogFragment) dialog).listener;
        }
        return null;
    }

    public static TextView getTitleView(Object dialog) {
        // getTitleView is the only accessor in this class gated on a positive flag; on zero or a
        // negative value it returns null.
        if (DownloadHelper.stateFlag() > 0) {
            return ((ConfirmDialogFragment) dialog).titleView;
        }
        return null;
    }

    public static TextView getMessageView(Object dialog) {
        if (ObjectCallBridge.stateFlag() < 0) {
            return ((ConfirmDialogFragment) dialog).messageView;
        }
        return null;
    }

    public static TextView getConfirmView(Object dialog) {
        if (GuardedCallHelper.stateFlag() <= 0) {
            return ((ConfirmDialogFragment) dialog).confirmView;
        }
        return null;
    }

    /**
     * When this gate fails, every decodeRange call in the class receives null instead of the
     * table.
     */
    public static short[] getEncoded() {
        if (ReflectionBridge.stateFlag() <= 0) {
            return ENCODED;
        }
        return null;
    }

    public static void showContent(Dialog dialog) {
        try {
            // Looks up an identifier by a decoded resource name with null type and package, finds
            // that view inside the dialog and makes it VISIBLE if present.
            int resourceId = ObjectBridge.getIdentifier(ResourcesHelper.getResources(Logger.getContext(dialog)), ApiCompat.decodeRange(getEncoded(), 115, 23, 755), null, null);
            View viewContent = TapAdHelper.findDialogView(dialog, resourceId);
            if (viewContent != null) {
                ReceiverHelper2.setVisibility(viewContent, View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure in the lookup is logged and swallowed, leaving the dialog unchanged.
            ErrorLogger.logError(e);
        }
    }
}
