/*
 * Consumer that acts on the string from ApkVersionSource. When the string is non-empty and the
 * package manager yields a launch intent for it, that intent is started; otherwise the file is
 * passed to GuardedAccessors.installApk. accept goes through installFromPath, and field reads go
 * through getContext and getFile, each of which checks a state value first.
 */
package com.tapsdk.tapad.internal.utils.codec;

import android.content.Context;
import android.content.Intent;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Runs on the main thread with the value ApkVersionSource emits, which is the archive's package
 * name or null.
 */
final class ApkInstaller implements Consumer<String> {
    final Context context;
    final File file;

    ApkInstaller(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    /**
     * A null or empty value skips the launch-intent lookup and goes straight to installation.
     */
    public void installApkFile(String filePath) throws Exception {
        if (!GuardedCallHelper.isEmptyString(filePath)) {
            Intent intent = BridgeHelper.getLaunchIntent(ApiCallHelper.getPackageManager(getContext(this)), filePath);
            if (intent != null) {
                ReflectiveCallHelper.startActivitySafely(getContext(this), intent);
                return;
            }
        }

        GuardedAccessors.installApk(getContext(this), getFile(this));
    }

    public void accept(String filePath) throws Exception {
        installFromPath(this, filePath);
    }

    /**
     * Calls installApkFile only when the guard check passes and otherwise does nothing. Any
     * Throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static void installFromPath(Object receiver, Object filePath) {
        try {
            if (GuardedAccessors.getState() > 0) {
                ((ApkInstaller) receiver).installApkFile((String) filePath);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null when the guard check fails, and installApkFile then passes that null on.
     */
    public static File getFile(Object receiver) {
        if (GuardedCallHelper.getState() < 0) {
            return ((ApkInstaller) receiver).file;
        }
        return null;
    }

    public static Context getContext(Object receiver) {
        if (GuardedCallHelper.getState() < 0) {
            return ((ApkInstaller) receiver).context;
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
