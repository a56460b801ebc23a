/*
 * Handles a Throwable delivered to a download's RxJava error path. It reports the error, logs a
 * decoded prefix followed by a text form of the throwable, and refreshes the presenter's state
 * from the provider's current state before the downloader is released.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.state.provider.StateProvider;
import com.tapsdk.tapad.internal.tracker.experiment.entities.StringSwitch;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    private static final short[] encodedData = {847, 846, 870, 833, 841, 844, 794};

    final DownloadPresenter presenter;
    final DownloadCallback callback;

    ErrorConsumer(DownloadPresenter presenter, DownloadCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        ReflectiveCallHelper.report(t);
        StringBuilder builder = new StringBuilder();
        // The prefix comes from decoding all seven entries of encodedData from index 0 with key
        // 800, and the throwable's text is appended after it.
        builder.append(InvokeHelper.decode(encodedData, 0, 7, 800)).append(DownloadCasts.toText(t));
        StringSwitch.log(TapAdCallHelper.build(builder));
        // Reads the presenter's present state and hands it back along with
        // StateProvider.currentState(). This happens before the downloader is released.
        DownloadPresenter.updateState(presenter, DownloadPresenter.getState(presenter), StateProvider.currentState());
        // Runs last, after the state update, on every error: the callback's downloader is let go.
        WebGate.release(DownloadCallback.getDownloader(callback));
    }
}
