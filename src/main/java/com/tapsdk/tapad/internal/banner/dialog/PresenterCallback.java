/*
 * Download event handler that BannerDialog.setPresenter adds to the presenter. Every event, from
 * progress through install, goes to the same releaseBanners call on the owner, and the progress
 * value is ignored. So the banner is updated in the same way whatever the event.
 */
package com.tapsdk.tapad.internal.banner.dialog;

import com.tapsdk.tapad.internal.DownloadPresenter;

class PresenterCallback implements DownloadPresenter.DownloadActionHandler {

    final BannerDialog owner;

    PresenterCallback(BannerDialog dialogFragment) {
        owner = dialogFragment;
    }

    /**
     * Casts to BannerDialog, so it takes the owner returned by outerOf.
     */
    public static void notify(Object o) {
        BannerDialog.releaseBanners((BannerDialog) o);
    }

    public static BannerDialog outerOf(Object o) {
        return ((PresenterCallback) o).owner;
    }

    @Override
    public void onDownloadProgress(int i) {
        notify(outerOf(this));
    }

    @Override
    public void onDownloadStarted() {
        notify(outerOf(this));
    }

    @Override
    public void onDownloadPaused() {
        notify(outerOf(this));
    }

    @Override
    public void onDownloadCompleted() {
        notify(outerOf(this));
    }

    @Override
    public void onDownloadFailed() {
        notify(outerOf(this));
    }

    @Override
    public void onInstalled() {
        notify(outerOf(this));
    }

}
