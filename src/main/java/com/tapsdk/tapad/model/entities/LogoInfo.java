/*
 * Holds a logo's image, title and status, built either from an ad response or from a Parcel, and
 * written back to a Parcel as image, then title, then status. The nested creator sends unparceling
 * and array creation through static helpers that check outside guard values before calling the
 * instance methods that do the work.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

public class LogoInfo implements Parcelable {

    public final ImageInfo logoImage;
    public final String logoTitle;
    public final int logoStatus;

    /**
     * Reads the fields in the order writeToParcel writes them: image, then title, then status.
     * Changing either side alone misaligns every later read.
     */
    protected LogoInfo(Parcel in) {
        // The loader obtained for ImageInfo is passed to the read of the nested image parcelable.
        ClassLoader loader = DownloadCasts.classLoaderOf(ImageInfo.class);
        Parcelable parcelable = ObjectAccessor.readParcelable(in, loader);
        logoImage = (ImageInfo) parcelable;
        logoTitle = DownloadAdBridge.readString(in);
        logoStatus = TapAdCallHelper.readInt(in);
    }

    /**
     * All three fields come from the same response through helper lookups, and the image is
     * wrapped in a new ImageInfo.
     */
    public LogoInfo(TapAdResp.AdResponse resp) {
        TapAdResp.AdImage logoImage = GuardedCasts.toAdImage(resp);
        this.logoImage = new ImageInfo(logoImage);
        this.logoTitle = GuardedAccessors.logoTitleOf(resp);
        this.logoStatus = ReceiverHelper.responseStatusOf(resp);
    }

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is fetched through a helper rather than from the field directly, then written
        // in the same order the Parcel constructor reads it.
        ImageInfo logoInfoImage = BridgeHelper.logoImageOf(this);
        ReceiverHelper2.writeParcelable(dest, logoInfoImage, flags);
        String logoInfoTitle = ErrorLogger.titleOf(this);
        CallBridge.writeString(dest, logoInfoTitle);
        int logoInfoStatus = Logger.logoStatusOf(this);
        CallDispatchHelper.writeInt(dest, logoInfoStatus);
    }

    /**
     * Android's Parcelable mechanism looks up this static field by the name CREATOR to rebuild
     * instances.
     */
    public static final Parcelable.Creator<LogoInfo> CREATOR = new LogoInfoCreator();

    static class LogoInfoCreator implements Parcelable.Creator<LogoInfo> {
        @Override
        public LogoInfo createFromParcel(Parcel in) {
            // Delegates to the static form, so callers can receive null instead of an object.
            return createFromParcelImpl(this, in);
        }

        // Reads the entry only while the guard value is not positive; otherwise yields null.
        public static LogoInfo createFromParcelImpl(Object factory, Object in) {
            if (AdBridgeKt.parcelCount() <= 0) {
                return ((LogoInfoCreator) factory).fromParcel((Parcel) in);
            }
            return null;
        }

        public LogoInfo fromParcel(Parcel in) {
            return new LogoInfo(in);
        }

        @Override
        public LogoInfo[] newArray(int size) {
            // As with unparceling, the static form can return null instead of an array of the
            // requested size.
            return newArrayImpl(this, size);
        }

        // Creates the array only while the guard value is negative; otherwise yields null.
        public static LogoInfo[] newArrayImpl(Object factory, int size) {
            if (Logger.arrayLimit() < 0) {
                return ((LogoInfoCreator) factory).arrayOf(size);
            }
            return null;
        }

        public LogoInfo[] arrayOf(int size) {
            return new LogoInfo[size];
        }
    }
}
