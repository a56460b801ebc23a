package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.content.Context;

import com.tapsdk.tapad.ads.AppInfoRepository;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.cache.AdCache;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.utils.codec.PermissionHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads and installs the app an ad advertises, for one view or activity: the views hand it
 * their clicks as events (start, pause or go on, install), and it tells its action handlers how the
 * download goes. The apk lands at AdConstants.getApkPath(context, adInfo).
 */
public class DownloadPresenter {

    public enum DownloadState {
        /** Nothing downloaded yet. */
        DEFAULT,
        /** The download was asked for; its details are being fetched. */
        STARTED,
        DOWNLOADING,
        PAUSED,
        /** The apk is in place and can be installed. */
        DOWNLOADED,
        ERROR;

        /** The state a finished download reaches: the same as DOWNLOADED. */
        public static final DownloadState COMPLETE = DOWNLOADED;
    }

    /**
     * What a view is told about its download.
     */
    public interface DownloadActionHandler {
        void onDownloadStarted();

        void onDownloadProgress(int progress);

        void onDownloadPaused();

        /** The install of the downloaded apk was launched. */
        void onInstalled();

        /** The apk is ready: the handler asks for its install. */
        void onDownloadCompleted();

        void onDownloadFailed();
    }

    /**
     * A step that is run on the presenter's behalf.
     */
    public interface Callback {
        void invoke();
    }

    /**
     * An event about the download of one ad.
     */
    public static class DownloadInfo extends InternalEvent {
        public final AdInfo adInfo;

        public DownloadInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
        }
    }

    /** Start the download, or go on with it from where it stopped. */
    public static class DownloadEvent extends DownloadInfo {
        public DownloadEvent(AdInfo adInfo) {
            super(adInfo);
        }
    }

    /** Pause a running download, or go on with a paused or not yet begun one. */
    public static class ToggleEvent extends DownloadInfo {
        public ToggleEvent(AdInfo adInfo) {
            super(adInfo);
        }
    }

    /** Install the downloaded apk. */
    public static class InstallEvent extends DownloadInfo {
        public InstallEvent(AdInfo adInfo) {
            super(adInfo);
        }
    }

    private Context context;
    private AdInfo adInfo;
    private DownloadState state = DownloadState.DEFAULT;
    private final List<DownloadActionHandler> actionHandlers = new ArrayList<>();
    private final Set<AdDownloader> taskSet = new HashSet<>();
    /** The download's progress in percent. */
    int statusCode;
    boolean installLaunched;

    public DownloadPresenter(Context context, DownloadActionHandler handler) {
        this.context = context;
        if (handler != null) {
            actionHandlers.add(handler);
        }
    }

    /**
     * Later installs are asked for from this context, such as a popup's activity.
     */
    public void start(Context context) {
        this.context = context;
    }

    public void setActionHandler(DownloadActionHandler handler) {
        actionHandlers.add(handler);
    }

    public DownloadState getState() {
        return state;
    }

    public int getStatus() {
        return statusCode;
    }

    public boolean isReady() {
        return state == DownloadState.DOWNLOADED;
    }

    public void handleEvent(InternalEvent event) {
        if (!(event instanceof DownloadInfo)) {
            return;
        }
        AdInfo info = ((DownloadInfo) event).adInfo;
        if (event instanceof ToggleEvent) {
            if (state == DownloadState.STARTED || state == DownloadState.DOWNLOADING) {
                pause();
            } else if (state == DownloadState.PAUSED || state == DownloadState.DEFAULT) {
                download(info);
            }
        } else if (event instanceof InstallEvent) {
            install(info);
        } else {
            download(info);
        }
    }

    private void download(AdInfo info) {
        if (state == DownloadState.STARTED || state == DownloadState.DOWNLOADING) {
            return;
        }
        if (state != DownloadState.PAUSED) {
            // a new download, not one that goes on: the ad's download start tracking
            ApiCallHelper.reportAll(ReflectiveBridge.getSource(), InvokeHelper.getDownloadStartUrls(info));
        }
        adInfo = info;
        // The progress shows in a notification: where none may be posted, a dialog leads to the settings.
        if (context instanceof Activity && !ActivityApiHelper.hasNotificationPermission(context)) {
            PermissionHelper.showPermissionDialog((Activity) context);
        }
        AdDownloader downloader = new AdDownloader(context, info);
        DownloadCallback callback = new DownloadCallback(this, new DownloadInfo(info), downloader);
        String detailsUrl = info.appInfo.getDownloadInfoUrl;
        if (detailsUrl != null && detailsUrl.length() > 0) {
            // The apk's urls, size and checksum come from the details first.
            updateState(this, state, DownloadState.STARTED);
            new AppInfoRepository().loadApkInfo(detailsUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApkDetailsConsumer(this, info, downloader), new ErrorConsumer(this, callback));
            return;
        }
        taskSet.add(downloader);
        downloader.bindCallback(callback);
        downloader.start();
        updateState(this, state, DownloadState.DOWNLOADING);
    }

    private void pause() {
        for (AdDownloader downloader : taskSet) {
            downloader.release();
        }
        taskSet.clear();
        updateState(this, state, DownloadState.PAUSED);
    }

    private void install(AdInfo info) {
        adInfo = info;
        File apkFile = AdConstants.getApkPath(context, info);
        if (!(context instanceof Activity) || apkFile == null || !apkFile.exists()) {
            for (DownloadActionHandler handler : actionHandlers) {
                handler.onDownloadFailed();
            }
            return;
        }
        Activity activity = (Activity) context;
        AdCache.createDownloader(activity, apkFile, info).show(new PermissionCallback(this, activity, apkFile));
    }

    /**
     * Moves from one state to the next and tells the handlers of the new one.
     */
    public static void updateState(DownloadPresenter presenter, DownloadState from, DownloadState to) {
        presenter.state = to;
        // A download whose details came in goes on from STARTED: its start was told already.
        if (from == to || from == DownloadState.STARTED && to == DownloadState.DOWNLOADING) {
            return;
        }
        for (DownloadActionHandler handler : presenter.actionHandlers) {
            switch (to) {
                case STARTED:
                case DOWNLOADING:
                    handler.onDownloadStarted();
                    break;
                case PAUSED:
                    handler.onDownloadPaused();
                    break;
                case DOWNLOADED:
                    handler.onDownloadCompleted();
                    break;
                case ERROR:
                    handler.onDownloadFailed();
                    break;
                default:
                    break;
            }
        }
    }

    public static DownloadState getState(DownloadPresenter presenter) {
        return presenter.state;
    }

    public static List<DownloadActionHandler> getActionHandlers(DownloadPresenter presenter) {
        return presenter.actionHandlers;
    }

    public static Set<AdDownloader> getTaskSet(DownloadPresenter presenter) {
        return presenter.taskSet;
    }

    public static void setAdInfo(DownloadPresenter presenter, AdInfo adInfo) {
        presenter.adInfo = adInfo;
    }
}
