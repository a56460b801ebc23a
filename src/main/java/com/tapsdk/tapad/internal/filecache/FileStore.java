/*
 * Stores and reads byte files in named sub-folders under a base folder of the app's storage area,
 * keeping each sub-folder near a 200 MB cap. saveFile creates the sub-folder when needed, adds the
 * new data's length to the current folder size, and deletes files first if the total would exceed
 * the cap. It then writes the data and returns the file's content read back as text.
 * readFileAsString and readFileBytes resolve the same three-level path and differ in what a
 * missing file yields. Each method decodes the base folder name from an eight-entry slice of
 * encodedChars.
 */
package com.tapsdk.tapad.internal.filecache;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.apk.info.streams.StreamHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ObjectAccessors;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileStore {
    /**
     * Cap in bytes for one sub-folder: 200 * 1024 * 1024 = 209,715,200, which fits in an int.
     */
    private static final int maxSize = 200 * 1024 * 1024; // 200MB

    /**
     * Holds four eight-entry slices, at offsets 0, 8, 16 and 24, and each is decoded with its own
     * key.
     */
    private static final short[] encodedChars = {1157, 1227, 1230, 1269, 1240, 1221, 1221, 1246, 2875, 2933, 2928, 2891, 2918, 2939, 2939, 2912, 3249, 3327, 3322, 3265, 3308, 3313, 3313, 3306, 1602, 1548, 1545, 1586, 1567, 1538, 1538, 1561};
    /**
     * Decoded once when the class loads, from the first slice.
     */
    private static final String encodedDirName = CallDispatchHelper.decode(getEncodedChars(), 0, 8, 1194);


    /**
     * Counts only plain files directly inside dir and does not descend into sub-folders. A null
     * listing gives 0.
     */
    private static long directorySize(File dir) {
        long size = 0L;
        File[] files = GuardedCalls.listFiles(dir);
        if (files != null) {
            for (File f : files) {
                if (DownloadInvokeHelper.isFile(f)) {
                    size += Logger.fileLength(f);
                }
            }
        }
        return size;
    }

    /**
     * Path is base/subDir/fileName. A missing file gives DownloadCasts.emptyString().
     */
    public static String readFileAsString(String subDir, String fileName) {
        File dir = new File(ObjectAccessors.toFile(DownloadInvokeHelper.appContext()), BridgeHelper.decode(getEncodedChars(), 8, 8, 2836));
        File subDirFile = new File(dir, subDir);
        File file = new File(subDirFile, fileName);
        if (ObjectCallBridge.exists(file)) {
            try {
                return ApiCallHelper.bytesToString(PopupViewHelper.readBytes(file));
            } catch (IOException e) {
                // A file that cannot be read counts as empty, like a missing one.
            }
        }
        return DownloadCasts.emptyString();
    }

    public static String saveFile(byte[] data, String subDir, String fileName) throws IOException {
        File dir = new File(ObjectAccessors.toFile(DownloadInvokeHelper.appContext()), ObjectAccessor.decode(getEncodedChars(), 16, 8, 3230));
        File subDirFile = new File(dir, subDir);
        if (!ObjectCallBridge.exists(subDirFile)) {
            if (!GuardedAccessors.ensureDirectory(subDirFile)) {
                // If the sub-folder cannot be created, nothing is written and the empty string is
                // returned.
                return DownloadCasts.emptyString();
            }
        }

        // Example: 195 MB already stored plus 10 MB of data gives 205 MB, so at least 5 MB is
        // trimmed before the write.
        long newSize = directorySizeOf(subDirFile) + data.length;

        if (newSize > maxSize) {
            // trimToSizeOf runs trimToSize only when its probe check passes, so the folder can
            // stay above the cap.
            trimToSizeOf(subDirFile, newSize - maxSize);
        }

        File file = new File(subDirFile, fileName);
        if (!ObjectCallBridge.exists(subDirFile)) {
            GuardedAccessors.ensureDirectory(file);
        }

        // Opening the stream replaces any existing file with the same name.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            DownloadAdBridge.write(fos, data);
        } finally {
            // Runs in finally, so the stream is flushed and closed even when the write throws;
            // that exception still reaches the caller.
            TypedAccessors.flush(fos);
            InvokeHelper.closeQuietly(fos);
        }

        // Returns the saved content as a string, not the file path.
        return ApiCallHelper.bytesToString(PopupViewHelper.readBytes(file));
    }

    /** The file that saveFile writes for this folder and name. */
    public static File fileOf(String subDir, String fileName) {
        // Uses the same slice and key as saveFile, so it names the same file that saveFile writes.
        File dir = new File(ObjectAccessors.toFile(DownloadInvokeHelper.appContext()), ObjectAccessor.decode(getEncodedChars(), 16, 8, 3230));
        return new File(new File(dir, subDir), fileName);
    }

    public static byte[] readFileBytes(String subDir, String fileName) throws IOException {
        File dir = new File(ObjectAccessors.toFile(DownloadInvokeHelper.appContext()), ErrorLogger.decode(getEncodedChars(), 24, 8, 1645));
        File subDirFile = new File(dir, subDir);
        File file = new File(subDirFile, fileName);

        if (!ObjectCallBridge.exists(file)) {
            // Gives null for a missing file, where readFileAsString gives an empty string.
            return null;
        }

        // The buffer is sized from the file length at this moment, and readFully fills it.
        byte[] buf = new byte[(int) Logger.fileLength(file)];
        FileInputStream fis = new FileInputStream(file);
        try {
            Logger.readFully(fis, buf);
        } finally {
            StreamHelper.close(fis);
        }

        return buf;
    }

    // Deletes files in listing order until at least bytesToDelete bytes have been freed.
    private static void trimToSize(File dir, long bytesToDelete) {
        // Example: for files of 3, 4 and 5 MB and bytesToDelete of 6 MB, the first two are deleted
        // (3, then 7 ≥ 6), freeing 7 MB.
        long deletedSize = 0L;
        File[] files = GuardedCalls.listFiles(dir);
        if (files != null) {
            for (File f : files) {
                // The length is added before the exists check.
                deletedSize += Logger.fileLength(f);
                if (ObjectCallBridge.exists(f)) {
                    ApiCompat.deleteFile(f);
                }
                if (deletedSize >= bytesToDelete) {
                    return;
                }
            }
        }
    }

    public static void trimToSizeOf(Object dir, long bytesToDelete) {
        if (ObjectCastHelper.probe() >= 0) trimToSize((File) dir, bytesToDelete);
    }

    public static long directorySizeOf(Object dir) {
        // When the probe is non-negative this returns 0, so saveFile counts only data.length.
        return ObjectAccessor.probe() < 0 ? directorySize((File) dir) : 0L;
    }

    public static short[] getEncodedChars() {
        // Returns null when the probe is non-negative.
        return BridgeHelper.probe() < 0 ? encodedChars : null;
    }
}
