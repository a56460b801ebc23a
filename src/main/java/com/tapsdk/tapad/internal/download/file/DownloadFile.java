/*
 * Describes a downloadable file through abstract accessors for its target file, temp file, name,
 * key and length, and decides whether two such descriptions refer to the same file. isSameFile
 * reaches the subclass accessors through static helper calls rather than calling them directly.
 */
package com.tapsdk.tapad.internal.download.file;

import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

import java.io.File;

public abstract class DownloadFile {
    public static final String EMPTY = "";
    public static final File BASE_DIR = new File(DownloadCasts.getBaseDir());

    protected abstract File getTargetFile();

    public abstract File getTempFile();

    public abstract String getFileName();

    public abstract String getKey();

    public abstract int getLength();

    /**
     * Equal target files return true at once; otherwise differing lengths give false, a null name
     * on either side gives false, and only then does DownloadAdBridge.sameName decide from the two
     * names.
     */
    public boolean isSameFile(DownloadFile downloadFile) {
        if (CallBridge.isEqual(targetFileOf(this), targetFileOf(downloadFile))) {
            return true;
        }

        if (!CallBridge.isEqual(ApiCallHelper.lengthOf(this), ApiCallHelper.lengthOf(downloadFile))) {
            return false;
        }

        String selfName = TapAdCallHelper.nameOf(this);
        String targetName = TapAdCallHelper.nameOf(downloadFile);

        if (targetName == null || selfName == null) {
            return false;
        }

        return DownloadAdBridge.sameName(targetName, selfName);
    }

    /**
     * The argument is cast to DownloadFile, so any other type throws ClassCastException. When
     * SafeCalls.guardIndex() is zero or more, it returns null without calling getTargetFile.
     */
    public static File targetFileOf(Object downloadFile) {
        if (!(SafeCalls.guardIndex() < 0)) {
            File targetFile = null;
            return targetFile;
        }

        File targetFile = ((DownloadFile) downloadFile).getTargetFile();

        return targetFile;
    }
}
