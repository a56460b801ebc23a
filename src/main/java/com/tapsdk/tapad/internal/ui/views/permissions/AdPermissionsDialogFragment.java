/*
 * Shows the permission groups of an ad in a full-screen, frameless dialog. newInstance puts an
 * AdPermissionCollections into the argument bundle. Once the view is inflated, onViewCreated binds
 * the title, list, back and close views and then calls initView. initView reads the collection
 * back from the arguments and fills a vertical RecyclerView through PermissionGroupAdapter.
 * onStart then stretches the dialog window to the whole screen with a transparent background, and
 * both the back and close icons dismiss it.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.BaseDialogFragment;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public class AdPermissionsDialogFragment extends BaseDialogFragment {
    // Encoded string table; must be initialized before the decoded constants below.
    private static final short[] encodedData = {2989, 3006, 2987, 3001, 2977, 2985, 2978, 3000, 2963, 3004, 2985, 3006, 2977, 2981, 3007, 3007, 2981, 2979, 2978, 2963, 2991, 2979, 2976, 2976, 2985, 2991, 3000, 2981, 2979, 2978, 3007, 1210, 1183, 1195, 1182, 1161, 1174, 1170, 1160, 1160, 1170, 1172, 1173, 1160, 2895, 2908, 2889, 2907, 2883, 2891, 2880, 2906, 2929, 2910, 2891, 2908, 2883, 2887, 2909, 2909, 2887, 2881, 2880, 2929, 2893, 2881, 2882, 2882, 2891, 2893, 2906, 2887, 2881, 2880, 2909, 581, 598, 579, 593, 585, 577, 586, 592, 635, 596, 577, 598, 585, 589, 599, 599, 589, 587, 586, 635, 583, 587, 584, 584, 577, 583, 592, 589, 587, 586, 599};
    /**
     * Each decodeString call reads one slice of the 106-entry table with its own key. Here the
     * slice starts at index 31 and is 13 entries long, so it covers indices 31 to 43; the other
     * slices are 0–30, 44–74 and 75–105.
     */
    public static final String TAG = ReflectiveBridge.decodeString(loadEncodedData(), 31, 13, 1275);
    public static final String ARGUMENT_PERMISSION_COLLECTIONS = ReflectiveBridge.decodeString(loadEncodedData(), 0, 31, 3020);
    protected RecyclerView permissionsRecyclerView;
    private ImageView backImageView;
    private TextView titleTextView;
    private ImageView closeImageView;

    /**
     * Must run before initView, which uses all four fields without null checks; calling them in
     * the other order would throw NullPointerException.
     */
    private void bindView(View rootView) {
        titleTextView = (TextView) rootView.findViewById(R.id.title);
        permissionsRecyclerView = (RecyclerView) rootView.findViewById(R.id.permissions_rv);
        closeImageView = (ImageView) rootView.findViewById(R.id.close_iv);
        backImageView = (ImageView) rootView.findViewById(R.id.arrow_iv);
    }

    /**
     * The collection travels in the fragment's argument bundle rather than a field, so it is still
     * available if the system recreates the fragment. It is stored under the slice at 44–74 of the
     * table.
     */
    public static AdPermissionsDialogFragment newInstance(AdPermissionCollections collections) {
        AdPermissionsDialogFragment fragment = new AdPermissionsDialogFragment();

        Bundle bundle = new Bundle();
        DownloadCasts.putArg(bundle, ReceiverHelper.decodeString(loadEncodedData(), 44, 31, 2862), collections);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hands the table to the decoding helpers only when ReflectiveCallHelper.nextSeed() is zero or
     * more; a negative seed makes it return null, and that null goes straight into the decode
     * call.
     */
    public static short[] loadEncodedData() {
        int i = ReflectiveCallHelper.nextSeed();
        if (i < 0) {
            return null;
        }
        return encodedData;
    }

    /**
     * The early returns for a missing or finished activity skip every step below, including the
     * click listeners. The listeners are set before the argument checks, so back and close still
     * dismiss the dialog when there are no arguments or no groups.
     */
    protected void initView() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (ObjectCallBridge.isFinished(activity)) {
            return;
        }

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissIfShowing();
            }
        });

        WebGate.applyTitle(titleTextView, GuardedCasts.titleValue());

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissIfShowing();
            }
        });

        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // The collection is read back under the slice at 75–105 of the table. If it is missing,
        // the title and listeners stay set up but the list has no adapter.
        AdPermissionCollections permissionCollections = (AdPermissionCollections) AdConstants.getSerializable(arguments, CallBridge.decodeString(loadEncodedData(), 75, 31, 548));
        if (permissionCollections == null) {
            return;
        }

        // The list is shown as long as at least one of the two groups is present.
        PermissionGroup androidPermissionsGroup = ActivityApiHelper.toGroup(permissionCollections);
        if (androidPermissionsGroup == null) {
            PermissionGroup adPermissionsGroup = DownloadBridge.toGroup(permissionCollections);
            if (adPermissionsGroup == null) {
                return;
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        permissionsRecyclerView.setLayoutManager(layoutManager);
        // Both groups are looked up again and passed as they are, so one of them can be null when
        // only the other exists; the adapter receives the activity as its Context.
        PermissionGroupAdapter permissionsGroupAdapter = new PermissionGroupAdapter(
                ActivityApiHelper.toGroup(permissionCollections),
                DownloadBridge.toGroup(permissionCollections),
                activity);
        permissionsRecyclerView.setAdapter(permissionsGroupAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style has to be set in onCreate, before the dialog is created, or it has no effect on
        // the frame and theme.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_NoActionBar_TranslucentDecor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view to its
        // dialog itself.
        View rootView = inflater.inflate(CallBridge.getPermissionLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        // Window attributes are changed here instead of in onCreateView because the dialog and its
        // window exist by the time onStart runs; each null or finished check just leaves the
        // default size in place.
        super.onStart();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (ObjectCallBridge.isFinished(activity)) {
            return;
        }

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The transparent background removes the default dialog backdrop, so only the inflated
        // layout is drawn across the full-size window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
        // Hides the status bar for this window.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Calls getDialog() again; this is the same dialog checked for null above, so its window
        // is the one just configured.
        AndroidApiBridge.applyFlags(getDialog().getWindow());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding first and initializing second is the order initView depends on.
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        initView();
    }
}
