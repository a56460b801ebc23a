/*
 * STAND-IN for the host manifest's <provider> entry of the support FileProvider. The SDK asks for
 * the authority "package name + a hidden suffix" (InstallTask, ApkFileUtils); the suffix may not be
 * decoded or written out, so src/main/AndroidManifest.xml cannot name the authority. This shadow of
 * the package manager resolves an authority that starts with the app's package name, and that
 * nothing else resolves, to android.support.v4.content.FileProvider with the SDK's paths file
 * (src/main/res/xml/tapad_file_paths.xml), as that manifest entry would; it looks at no more of
 * the authority than that prefix. Registered in src/test/resources/robolectric.properties.
 */
package com.nornevex.yunluozhidi;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.support.v4.content.FileProvider;

import com.tapsdk.tapad.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class HostPackageManager extends ShadowApplicationPackageManager {
    @Implementation
    @Override
    protected ProviderInfo resolveContentProvider(String authority, int flags) {
        ProviderInfo found = super.resolveContentProvider(authority, flags);
        Context app = RuntimeEnvironment.getApplication();
        if (found != null || authority == null || !authority.startsWith(app.getPackageName())) {
            return found;
        }
        ProviderInfo provider = new ProviderInfo();
        provider.authority = authority;
        provider.name = FileProvider.class.getName();
        provider.packageName = app.getPackageName();
        provider.applicationInfo = app.getApplicationInfo();
        provider.grantUriPermissions = true;
        provider.metaData = new Bundle();
        provider.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.tapad_file_paths);
        return provider;
    }

    /** A new app (each test is one) has new folders: the roots that FileProvider keeps per authority are found anew. */
    public HostPackageManager() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }
}
