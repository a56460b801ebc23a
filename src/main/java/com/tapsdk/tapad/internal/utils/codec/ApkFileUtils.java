/*
 * Static helpers for files on disk: copying a stream or bytes into a file, deleting, reading a
 * file into a byte array, hashing a file to a hex string, reading an archive's package info, and
 * starting the system installer. installApkInBackground ties several together:
 * createVersionObservable wraps ApkVersionSource in an Observable, subscribeOnScheduler and
 * observeOn move the archive parse to the io scheduler and its result to the main thread, and
 * subscribeConsumer hands that result to ApkInstaller. Every public helper from getFileUri to
 * getEncodedTable runs its body only when a state check on another helper passes, and otherwise
 * returns null, so callers of these helpers can receive null.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.apk.info.reader.PackageInfoHelper;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverStateHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ChannelAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerCryptoHelper;
import com.tapsdk.tapad.internal.tracker.experiment.writer.BufferWriter;
import com.tapsdk.tapad.internal.ui.views.permissions.CallHelper;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.DigestInputStream;
import java.security.NoSuchAlgorithmException;

/**
 * 安装 Apk 相关工具
 */
public class ApkFileUtils {

    /**
     * Returns without doing anything for a null or missing file. The Disposable from
     * subscribeConsumer is discarded, so the caller has no handle to cancel the chain once it
     * starts.
     */
    public static void installApkInBackground(Context context, File file) {

        if (file == null) {
            return;
        }
        if (!ObjectCallBridge.fileExists(file)) {
            return;
        }

        // The order matters: subscribeOn puts ApkVersionSource.subscribe, which parses the
        // archive, on the io scheduler, and observeOn then delivers its single value on the main
        // thread, so ApkInstaller starts activities from there.
        subscribeConsumer(observeOn(subscribeOnScheduler(createVersionObservable(context, file),
                getIoScheduler()), getMainThreadScheduler())
        , new ApkInstaller(context, file));
    }

    /**
     * Copies through a 4 KiB buffer until readInto returns -1. Any exception during the copy is
     * swallowed, which leaves dst with whatever was written so far. The input stream is closed in
     * every case, so the caller gives up ownership of it.
     */
    public static void copyStreamToFile(final InputStream inputStream, File dst) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(dst);
            byte[] buffer = new byte[1024 * 4];
            int len;
            while ((len = AndroidApiBridge.readInto(inputStream, buffer)) != -1) {
                ObjectCallBridge.writeChunk(fileOutputStream, buffer, 0, len);
            }
            CallHelper.flushStream(fileOutputStream);
        } catch (Exception e) {
            // copy failures are ignored
        } finally {
            try {
                DownloadCasts.closeStream(inputStream);
            } catch (IOException e) {
                ObjectAccessor.logError(e);
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    ObjectAccessor.logError(e);
                }
            }
        }
    }

    /**
     * Replaces any existing content at filePath. An IOException is logged, not thrown.
     */
    public static void writeBytesToFile(final byte[] bytes, final String filePath) {
        final File file = new File(filePath);
        FileOutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(file);
            final BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
            BufferWriter.writeBytes(bufferedOutputStream, bytes);
            // The buffered wrapper is flushed before outputStream is closed, because closing the
            // underlying stream directly does not push the wrapper's buffered bytes to disk.
            ErrorLogger.flushStream(bufferedOutputStream);
            InvokeHelper.closeStream(outputStream);
        } catch (IOException e) {
            ObjectAccessor.logError(e);
        } finally {
            // This second close covers the path where writing threw before the close above.
            // Closing a FileOutputStream that is already closed has no effect.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    ObjectAccessor.logError(e);
                }
            }
        }
    }

    // Deletes the file at the given path if it exists.
    public static boolean deleteFile(final String path) {
        final File file = new File(path);
        if (ObjectCallBridge.fileExists(file)) {
            return ApiCompat.deleteFile(file);
        }
        return false;
    }

    /**
     * Hashes the file through readDigestedBytesFrom and renders the digest with
     * ApiCallHelper.toHexString. Returns null when the file is null, the read fails or the guard
     * check fails.
     */
    public static String readFileAsString(final File apkFile) {
        final byte[] bytes = readDigestedBytesFrom(apkFile);
        return bytes != null ? ApiCallHelper.toHexString(bytes) : null;
    }

    /**
     * Reads the whole file at path through its FileChannel into a ByteBuffer whose capacity comes
     * from the channel size. A failure to open or read the file propagates as an IOException.
     */
    public static byte[] readFileBytes(final String path) throws IOException {
        byte[] bytes = null;
        FileInputStream fileInputStream = null;
        FileChannel channel = null;
        long size = 0;
        ByteBuffer byteBuffer = null;
        int num = 0;

        String key = "\u06e5\u06e1\u06e8";

        // Each pass maps key through TrackerCryptoHelper.keyOf to choose one step, and that step
        // sets the next key. The only exit is the case that closes fileInputStream and returns
        // bytes. Any value without its own case runs the default step, which gets the channel.
        while (true) {
            switch (TrackerCryptoHelper.keyOf(key)) {
                case 1749571:
                    size = ChannelAccessors.channelSize(channel);
                    key = "\u06e4\u06e6\u06e8";
                    break;
                case 1749796:
                    fileInputStream.close();
                    return bytes;
                case 1750721:
                    byteBuffer = ActivityApiHelper.allocate(num);
                    key = "\u06e3\u06e6\u06e8";
                    break;
                case 1750757:
                    num = GuardedCasts.readChannel(channel, byteBuffer);
                    key = "\u06e5\u06e6\u06e2";
                    break;
                case 1751718:
                    // num holds the channel size narrowed to int and serves as the buffer
                    // capacity. The read step later overwrites num with the count actually read.
                    num = (int) size;
                    key = "\u06e3\u06e5\u06e3";
                    break;
                case 1752524:
                    fileInputStream = new FileInputStream(path);
                    key = "\u06e1\u06e7\u06e1";
                    break;
                case 1752673:
                    bytes = ReceiverHelper.toByteArray(byteBuffer);
                    key = "\u06e2\u06e6\u06e8";
                    break;
                default:
                    channel = ObjectAccessor.getChannel(fileInputStream);
                    key = "\u06e2\u06df\u06e0";
                    break;
            }
        }
    }

    // ------------------------------------------------------------------------
    // Reads the package info of the archive; returns an empty string when it is unavailable.
    public static String getApkVersion(Context context, File apkFile) {
        String versionName = DownloadCasts.emptyString();
        if (apkFile != null && ObjectCallBridge.fileExists(apkFile)) {
            // The version string is read only when the package manager could parse the archive
            // into package info.
            PackageInfo packageInfo = ReceiverHelper.getPackageArchiveInfo(ApiCallHelper.getPackageManager(context),
                    CallHelper.getFilePath(apkFile), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                versionName = ApiCallHelper.toStringValue(PackageInfoHelper.getVersionName(packageInfo));
            }
        }

        return versionName;
    }

    // ------------------------------------------------------------------------
    // 尝试安装 Apk 文件
    public static void installApk(Context context, File file) {

        if (!ObjectCallBridge.fileExists(file)) {
            return;
        }

        // The intent action here and the MIME type below are decoded from slices of
        // getEncodedTable, each selected by three numeric arguments.
        Intent intent = new Intent(ReflectiveCallHelper.decodeString(getEncodedTable(), 3, 26, 1901));
        if (ReflectiveCallHelper.getSdkInt() >= 24) { // install apk with a FileProvider uri.
            DownloadAdBridge.addFlags(intent, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            StringBuilder sb = new StringBuilder();
            ObjectBridge.appendText(sb, ObjectAccessor.getAppName(context));
            ObjectBridge.appendText(sb, StringDecoder.decode(getEncodedTable(), 29, 24, 603));
            // The authority is the text from ObjectAccessor.getAppName followed by a decoded
            // suffix. FileProvider.getUriForFile throws IllegalArgumentException when no declared
            // provider matches that authority or covers the file's directory.
            Uri fileUri = getFileUri(context, CallHelper.buildString(sb), file);
            ReflectiveBridge.setDataAndType(intent, fileUri,
                    ReflectiveCallHelper.decodeString(getEncodedTable(), 53, 39, 1300));
        } else { // install apk with a plain file uri.
            // Below API 24 a plain file Uri is accepted. NEW_TASK is still needed so the activity
            // can start from a non-Activity context.
            DownloadAdBridge.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri fileUri = PopupViewHelper.toUri(file);
            ReflectiveBridge.setDataAndType(intent, fileUri,
                    ReflectiveCallHelper.decodeString(getEncodedTable(), 53, 39, 1300));
        }

        ReflectiveCallHelper.startActivitySafely(context, intent);
    }

    // ------------------------------------------------------------------------
    private static byte[] readDigestedBytes(File apkFile) {
        // Streams the file through a DigestInputStream, which updates its digest on every read, so
        // the data is read only to feed the hash. Returns null for a null file, an unknown
        // algorithm or a read error; each error is passed to ErrorLogger.
        if (apkFile == null) {
            return null;
        }
        DigestInputStream in = null;
        byte[] bytes = null;
        try {
            in = new DigestInputStream(
                    new FileInputStream(apkFile),
                    AdConstants.getMessageDigest(TrackerCryptoHelper.decodeString(getEncodedTable(), 0, 3, 2915)));
            // Reads in 256 KiB chunks. For example, a 600 KiB file takes three reads of 256, 256
            // and 88 KiB before a read with no bytes ends the loop.
            byte[] buffer = new byte[256 * 1024];

            while (ReceiverHelper.readChunk(in, buffer) > 0) {
            }

            // The digest is taken only after the loop has passed every byte through the stream.
            bytes = ObjectAccessors.digest(AdConstants.getDigest(in));
        } catch (NoSuchAlgorithmException e) {
            ErrorLogger.handleError(e);
        } catch (IOException e) {
            ErrorLogger.handleError(e);
        } finally {
            if (in != null) {
                try {
                    ApiCompat.closeStream(in);
                } catch (IOException e) {
                    ObjectAccessor.logError(e);
                }
            }
        }
        return bytes;
    }

    /**
     * Casts each argument to its expected type, so a value of the wrong type throws
     * ClassCastException. Returns null when the guard check fails.
     */
    public static Uri getFileUri(Object context, Object authority, Object file) {
        if (ObjectCastHelper.getState() > 0) {
            return FileProvider.getUriForFile((Context) context, (String) authority, (File) file);
        }
        return null;
    }

    public static Scheduler getMainThreadScheduler() {
        if (ObjectBridge.getState() < 0) {
            return AndroidSchedulers.mainThread();
        }
        return null;
    }

    public static Scheduler getIoScheduler() {
        if (GuardedCalls.getState() >= 0) {
            return Schedulers.io();
        }
        return null;
    }

    /**
     * subscribeOn decides the thread on which the source's subscribe runs, wherever it is applied
     * in the chain.
     */
    public static Observable subscribeOnScheduler(Object observable, Object scheduler) {
        if (ReceiverStateHelper.getState() <= 0) {
            return ((Observable) observable).subscribeOn((Scheduler) scheduler);
        }
        return null;
    }

    /**
     * observeOn affects only the steps after it, which here is the consumer.
     */
    public static Observable observeOn(Object observable, Object scheduler) {
        if (PackageInfoHelper.getState() >= 0) {
            return ((Observable) observable).observeOn((Scheduler) scheduler);
        }
        return null;
    }

    /**
     * Subscribes with an onNext consumer only. The returned Disposable, or null when the guard
     * check fails, is the only handle to the subscription.
     */
    public static Disposable subscribeConsumer(Object observable, Object consumer) {
        if (CallBridge.getState() >= 0) {
            return ((Observable) observable).subscribe((Consumer) consumer);
        }
        return null;
    }

    /**
     * Observable.create runs the given ObservableOnSubscribe again for each subscriber, so each
     * subscription re-reads the archive.
     */
    public static Observable createEmitter(Object emitter) {
        if (CallDispatchHelper.getState() <= 0) {
            return Observable.create((ObservableOnSubscribe<String>) emitter);
        }
        return null;
    }

    public static Observable createVersionObservable(Object context, Object file) {
        if (ReceiverHelper.getState() <= 0) {
            return observeApkVersion((Context) context, (File) file);
        }
        return null;
    }

    public static byte[] readDigestedBytesFrom(Object file) {
        if (ReflectiveCallHelper.getState() > 0) {
            return readDigestedBytes((File) file);
        }
        return null;
    }

    /**
     * Backs the decodeString and StringDecoder.decode calls in installApk and readDigestedBytes.
     * When the guard check fails, those decoders receive null.
     */
    public static short[] getEncodedTable() {
        if (ReflectiveCallHelper.getState() > 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * Has no guard of its own, but createEmitter inside it is guarded and can return null.
     */
    public static Observable<String> observeApkVersion(Context context, File file) {
        return createEmitter(new ApkVersionSource(file, context));
    }

    private static final short[] encodedTable = {2862, 2855, 2902, 1804, 1795, 1801, 1823, 1794, 1796, 1801, 1859, 1796, 1795, 1817, 1800, 1795, 1817, 1859, 1804, 1806, 1817, 1796, 1794, 1795, 1859, 1851, 1828, 1832, 1850, 629, 568, 564, 566, 629, 559, 575, 552, 629, 570, 575, 629, 573, 562, 567, 574, 555, 553, 564, 557, 562, 575, 574, 553, 1397, 1380, 1380, 1400, 1405, 1399, 1397, 1376, 1405, 1403, 1402, 1339, 1378, 1402, 1392, 1338, 1397, 1402, 1392, 1382, 1403, 1405, 1392, 1338, 1380, 1397, 1399, 1407, 1397, 1395, 1393, 1337, 1397, 1382, 1399, 1404, 1405, 1378, 1393};
}
